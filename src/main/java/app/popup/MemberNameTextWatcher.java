package app.popup;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing in the member field drops the member picked before, until one is picked from the list
 * again.
 */
public final class MemberNameTextWatcher implements TextWatcher {
    public final ChequeScanFragment fragment;

    public MemberNameTextWatcher(ChequeScanFragment chequeScanFragment) {
        this.fragment = chequeScanFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.fragment.isMemberSelected = false;
    }
}
