/*
 * Sends layoutSeventeenth of the owner fragment's pop-up binding to AppUtilsKt.clearError whenever
 * the watched text has been edited. Only the after-change callback does any work.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;

public final class NomineePincodeWatcher implements TextWatcher {
    public final NomineeFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        MandateFormFieldsBinding mandateFormFieldsBinding = this.owner.popUpBinding;
        // Throws the uninitialized-property exception for popUpBinding when the pop-up binding has
        // not been assigned.
        if (mandateFormFieldsBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout layout = mandateFormFieldsBinding.layoutSeventeenth;
        // tilNomineePincode is only the label in the exception thrown if layoutSeventeenth is
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilNomineePincode");
        AppUtilsKt.clearError(layout);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public NomineePincodeWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }
}
