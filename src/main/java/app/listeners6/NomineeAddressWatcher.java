/*
 * Clears the error on layoutSixth of the owner fragment's pop-up binding each time the watched
 * text is edited, by handing that layout to AppUtilsKt.clearError. The before-change and on-change
 * callbacks are empty.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;

public final class NomineeAddressWatcher implements TextWatcher {
    public final NomineeFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        MandateFormFieldsBinding mandateFormFieldsBinding = this.owner.popUpBinding;
        // Throws the uninitialized-property exception for popUpBinding if the pop-up binding has
        // not been created yet.
        if (mandateFormFieldsBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout layout = mandateFormFieldsBinding.layoutSixth;
        // The tilNomineeAddressLine1 label is only the text of the exception raised if layoutSixth
        // is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeAddressLine1");
        AppUtilsKt.clearError(layout);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public NomineeAddressWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }
}
