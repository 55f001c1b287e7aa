/*
 * Hands layoutSeventh of the owner fragment's pop-up binding to AppUtilsKt.clearError after every
 * edit of the watched text. Only afterTextChanged has a body.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;

public final class NomineeCityWatcher implements TextWatcher {
    public final NomineeFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        MandateFormFieldsBinding mandateFormFieldsBinding = this.owner.popUpBinding;
        // An unset pop-up binding makes this throw the uninitialized-property exception named
        // popUpBinding.
        if (mandateFormFieldsBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout layout = mandateFormFieldsBinding.layoutSeventh;
        // The tilNomineeCity string only labels the exception thrown when layoutSeventh is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeCity");
        AppUtilsKt.clearError(layout);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public NomineeCityWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }
}
