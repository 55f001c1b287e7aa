/*
 * After each edit of the nominee driving licence proof in the nominee pop-up, passes that field's
 * TextInputLayout to AppUtilsKt.clearError. The pop-up binding is read from the fragment every
 * time.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeDlWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineeDlWatcher(NomineeFragment nomineeFragment) {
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
        // If popUpBinding is still unset, this throws UninitializedPropertyAccessException before
        // any field is touched.
        MandateFormFieldsBinding mandateFormFieldsBinding = this.fragment.popUpBinding;
        if (mandateFormFieldsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            mandateFormFieldsBinding = null;
        }
        // layoutNinth holds the driving licence proof field. The null check throws if the binding
        // returns no view for it.
        TextInputLayout tilNomineeDLProof = mandateFormFieldsBinding.layoutNinth;
        Intrinsics.checkNotNullExpressionValue(tilNomineeDLProof, "tilNomineeDLProof");
        AppUtilsKt.clearError(tilNomineeDLProof);
    }
}
