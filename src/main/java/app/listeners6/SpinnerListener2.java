package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ImportFormBaseBinding;

/**
 * Clears the email error of the NSE PAN step on any edit, as ClearFieldErrorTextWatcher does for the
 * minor's date of birth (PanKycStep1Fragment adds it to the email field).
 */
public final class SpinnerListener2 implements TextWatcher {

    public final PanKycStep1Fragment fragment;

    public SpinnerListener2(PanKycStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void afterTextChanged(Editable editable) {
        ImportFormBaseBinding binding = fragment.binding;
        binding.inputLayout2.setError(null);
        binding.inputLayout2.setErrorEnabled(false);
    }
}
