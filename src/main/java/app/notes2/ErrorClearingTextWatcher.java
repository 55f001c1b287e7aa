package app.notes2;

import android.text.Editable;
import android.text.TextWatcher;

public final class ErrorClearingTextWatcher implements TextWatcher {
    public final CreateNoteFragment fragment;

    public ErrorClearingTextWatcher(CreateNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // A null error removes the message, so the error shows only until the next keystroke.
        CreateNoteFragment.getBinding(this.fragment).secondInputLayout.setError(null);
    }
}
