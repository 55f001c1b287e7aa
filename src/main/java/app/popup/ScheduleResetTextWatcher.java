/*
 * A text watcher that clears the fragment's isScheduleChanged flag after each edit of the watched
 * field. The before and during callbacks do nothing.
 */
package app.popup;

import android.text.Editable;
import android.text.TextWatcher;

public final class ScheduleResetTextWatcher implements TextWatcher {
    public final ChequeScanFragment fragment;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ScheduleResetTextWatcher(ChequeScanFragment chequeScanFragment) {
        this.fragment = chequeScanFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs for programmatic setText as well as typing.
        this.fragment.isScheduleChanged = false;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
