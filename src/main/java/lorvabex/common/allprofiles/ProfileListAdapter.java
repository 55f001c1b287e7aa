package lorvabex.common.allprofiles;

/**
 * The click contract of a profile list's rows as IndexedClickListener calls it: the row's position
 * is handed to the listener, and the row holder's view type is read beside it.
 */
public final class ProfileListAdapter {

    private ProfileListAdapter() {
    }

    /** Told which row was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static final class ViewHolder {
        public static final int VIEW_TYPE = 0;

        private ViewHolder() {
        }
    }
}
