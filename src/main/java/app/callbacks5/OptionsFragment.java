package app.callbacks5;

import app.adapters.OptionAdapter;

/**
 * The options screen's click contract as IndexedClickListener (mode 1) calls it: the options at
 * positions 2 and 3 are handed on by position.
 */
public final class OptionsFragment {

    private OptionsFragment() {
    }

    /** Told which option was tapped. */
    public interface OptionClickHandler extends OptionAdapter.OnOptionClickListener {
        void onOptionClick(int position);
    }
}
