/*
 * After each edit of the nominee Aadhaar proof in the nominee pop-up, passes that field's
 * TextInputLayout to AppUtilsKt.clearError. The fragment's pop-up binding is read on every call.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeAadhaarWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineeAadhaarWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // An unset popUpBinding throws UninitializedPropertyAccessException, so edits must not
        // arrive before the pop-up is inflated.
        MandateFormFieldsBinding mandateFormFieldsBinding = this.fragment.popUpBinding;
        if (mandateFormFieldsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            mandateFormFieldsBinding = null;
        }
        // layoutFifth holds the nominee Aadhaar proof field. The check throws if the binding
        // returns null for it.
        TextInputLayout tilNomineeAadhaarProof = mandateFormFieldsBinding.layoutFifth;
        Intrinsics.checkNotNullExpressionValue(tilNomineeAadhaarProof, "tilNomineeAadhaarProof");
        AppUtilsKt.clearError(tilNomineeAadhaarProof);
    }
}
