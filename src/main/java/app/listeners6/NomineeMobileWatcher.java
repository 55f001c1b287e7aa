/*
 * After each edit of the watched text, gives layoutTwelfth of the owner fragment's pop-up binding
 * to AppUtilsKt.clearError. The before-change and on-change callbacks are empty.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;

public final class NomineeMobileWatcher implements TextWatcher {
    public final NomineeFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        MandateFormFieldsBinding mandateFormFieldsBinding = this.owner.popUpBinding;
        // The pop-up binding must exist before typing starts; otherwise the uninitialized-property
        // exception for popUpBinding is thrown.
        if (mandateFormFieldsBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout layout = mandateFormFieldsBinding.layoutTwelfth;
        // The tilNomineeMobile label appears only in the exception raised for a null
        // layoutTwelfth.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeMobile");
        AppUtilsKt.clearError(layout);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public NomineeMobileWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }
}
