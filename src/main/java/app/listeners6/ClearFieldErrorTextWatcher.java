/*
 * After each edit of the watched field, removes the error shown on inputLayout4 of
 * PanKycStep1Fragment's form. As a result, a validation message set elsewhere disappears as soon
 * as the user changes that field.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ImportFormBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClearFieldErrorTextWatcher implements TextWatcher {

    public final PanKycStep1Fragment fragment;

    public ClearFieldErrorTextWatcher( PanKycStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged( CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void onTextChanged( CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void afterTextChanged( Editable editable) {
        ImportFormBaseBinding binding = fragment.binding;
        if (binding != null) {
            // The error text is removed first, and error mode is turned off next, which leaves the
            // layout as it was before any error.
            binding.inputLayout4.setError(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The binding is read again before each use. If it is unset,
        // UninitializedPropertyAccessException is raised instead of a NullPointerException.
        binding = fragment.binding;
        if (binding != null) {
            binding.inputLayout4.setErrorEnabled(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
