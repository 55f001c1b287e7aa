/*
 * After each edit of the watched field, tests its text against PanKycStep1Fragment's nameRegex and
 * sets or clears the error on inputLayout5. inputLayout5 is the layout whose hint
 * GuardianTypeSelectionListener switches between the applicant's name and the guardian's name. The
 * check therefore applies to whichever name the form currently asks for.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ImportFormBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class SpecialCharTextWatcher implements TextWatcher {

    public final PanKycStep1Fragment fragment;

    public SpecialCharTextWatcher( PanKycStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged( CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void onTextChanged( CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public void afterTextChanged( Editable editable) {
        // A null Editable is rejected here with an exception.
        Intrinsics.checkNotNull(editable);

        PanKycStep1Fragment fragment = this.fragment;
        Regex regex = fragment.nameRegex;

        // Throws NullPointerException right here if the fragment's nameRegex is null.
        regex.getClass();

        // Example: if the pattern matches nowhere in the text, find() is false and the error is
        // shown; a single match anywhere clears it.
        if (!regex.toPattern().matcher(editable).find()) {
            ImportFormBaseBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.inputLayout5.setErrorEnabled(true);

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The message is set again on every failing edit, replacing any earlier error text on
            // this layout.
            binding.inputLayout5.setError("Special characters allowed (' & . () )");

        } else {
            ImportFormBaseBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Passing text clears the message and turns error mode off, so the field returns to
            // normal without a separate reset.
            binding.inputLayout5.setError(null);

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.inputLayout5.setErrorEnabled(false);
        }
    }
}
