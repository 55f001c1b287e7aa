/*
 * Text watcher for the OTP entry field that sends the field's full current text to
 * CasOtpFragment.updateSubmitButton on every change.
 */
package app.peltaren;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
    public final CasOtpFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public TextChangeWatcher(CasOtpFragment casOtpFragment) {
        this.fragment = casOtpFragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // String.valueOf turns a null sequence into the text "null" rather than throwing.
        this.fragment.updateSubmitButton(String.valueOf(charSequence));
    }
}
