/*
 * Clears AddFdTxnFragment's isInvestorLocked flag after any change to the watched text, including
 * programmatic changes, so the lock no longer holds once the text is altered.
 */
package app.transaction.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class ResetFlagTextWatcher implements TextWatcher {
    public final AddFdTxnFragment owner;

    public ResetFlagTextWatcher(AddFdTxnFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {
        owner.isInvestorLocked = false;
    }
}
