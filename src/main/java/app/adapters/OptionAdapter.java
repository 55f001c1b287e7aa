package app.adapters;

/**
 * The click contract of an option list's rows as IndexedClickListener (mode 1) calls it: the
 * listener a row reports to, and the row holder's view type.
 */
public final class OptionAdapter {

    private OptionAdapter() {
    }

    /** The screen an option row reports to. */
    public interface OnOptionClickListener {
    }

    public static final class ViewHolder {
        public static final int VIEW_TYPE = 0;

        private ViewHolder() {
        }
    }
}
