/*
 * Passes layoutEleventh of the owner fragment's pop-up binding to AppUtilsKt.clearError each time
 * the watched text changes. The other two watcher callbacks do nothing.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;

public final class NomineeEmailWatcher implements TextWatcher {
    public final NomineeFragment owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        MandateFormFieldsBinding mandateFormFieldsBinding = this.owner.popUpBinding;
        // If popUpBinding is still null, the Kotlin uninitialized-property exception for it is
        // thrown and no layout is touched.
        if (mandateFormFieldsBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout layout = mandateFormFieldsBinding.layoutEleventh;
        // tilNomineeEmail is only the message text used if layoutEleventh turns out null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilNomineeEmail");
        AppUtilsKt.clearError(layout);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public NomineeEmailWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }
}
