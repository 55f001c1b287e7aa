/*
 * Clears the error on the guardian-relation field of a NomineeFragment popup after each text
 * change, using the shared clearError helper. Only afterTextChanged acts.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GuardianRelationTextWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public GuardianRelationTextWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        NomineeFragment nomineeFragment = this.fragment;

        // This reads the popup's binding, not the fragment's main one, so the popup must be
        // inflated before typing starts, or this throws.
        MandateFormFieldsBinding mandateFormFieldsBinding = nomineeFragment.popUpBinding;
        if (mandateFormFieldsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }

        TextInputLayout tilGuardianRelation = mandateFormFieldsBinding.layoutThird;
        Intrinsics.checkNotNullExpressionValue(tilGuardianRelation, "tilGuardianRelation");
        AppUtilsKt.clearError(tilGuardianRelation);
    }
}
