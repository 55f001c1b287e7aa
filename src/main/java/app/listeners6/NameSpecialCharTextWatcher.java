/*
 * After each edit of the watched field, tests its text against PanKycStep1Fragment's nameRegex and
 * shows or clears an error on inputLayout3. find() looks for a match anywhere in the text, so the
 * error appears only when no part of the text matches the pattern.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.ImportFormBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class NameSpecialCharTextWatcher implements TextWatcher {

    public final PanKycStep1Fragment fragment;

    public NameSpecialCharTextWatcher( PanKycStep1Fragment fragment) {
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

        // getClass() throws NullPointerException right here when nameRegex is null, before the
        // pattern is used.
        regex.getClass();

        // The Kotlin Regex is turned into a java.util.regex.Pattern, so the Editable can be
        // matched as a CharSequence without first building a String.
        if (!regex.toPattern().matcher(editable).find()) {
            ImportFormBaseBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Error mode is switched on before the message is set, and the message is rewritten on
            // every failing edit.
            binding.inputLayout3.setErrorEnabled(true);

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.inputLayout3.setError("Special characters allowed (' & . () )");
        } else {
            ImportFormBaseBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // On a match, the message is removed and error mode is turned off, so a corrected
            // entry loses its error at once.
            binding.inputLayout3.setError(null);

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.inputLayout3.setErrorEnabled(false);
        }
    }
}
