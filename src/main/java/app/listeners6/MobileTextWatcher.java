package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ImportFormBaseBinding;

/**
 * Clears the mobile error of the NSE PAN step on any edit, as ClearFieldErrorTextWatcher does for the
 * minor's date of birth (PanKycStep1Fragment adds it to the mobile field).
 */
public final class MobileTextWatcher implements TextWatcher {

    public final PanKycStep1Fragment fragment;

    public MobileTextWatcher(PanKycStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        ImportFormBaseBinding binding = fragment.binding;
        binding.inputLayout7.setError(null);
        binding.inputLayout7.setErrorEnabled(false);
    }
}
