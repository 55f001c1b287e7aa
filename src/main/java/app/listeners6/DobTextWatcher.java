package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ImportFormBaseBinding;

/**
 * Clears the date of birth error of the NSE PAN step on any edit, as ClearFieldErrorTextWatcher does for the
 * minor's date of birth (PanKycStep1Fragment adds it to the date of birth field).
 */
public final class DobTextWatcher implements TextWatcher {

    public final PanKycStep1Fragment fragment;

    public DobTextWatcher(PanKycStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        ImportFormBaseBinding binding = fragment.binding;
        binding.inputLayout1.setError(null);
        binding.inputLayout1.setErrorEnabled(false);
    }
}
