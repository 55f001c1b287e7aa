/*
 * Text watcher that forwards each change of the watched field to
 * FullScreenPopupFragment.updateSubmitButton. The before and after callbacks do nothing.
 */
package app.otp;

import android.text.Editable;
import android.text.TextWatcher;

public final class OtpTextWatcher implements TextWatcher {
    public final FullScreenPopupFragment fragment;

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        FullScreenPopupFragment popup = this.fragment;
        // String.valueOf turns a null sequence into the text "null" instead of throwing.
        String text = String.valueOf(s);
        String tag = FullScreenPopupFragment.TAG;
        popup.updateSubmitButton(text);
    }

    public OtpTextWatcher(FullScreenPopupFragment fragment) {
        this.fragment = fragment;
    }
}
