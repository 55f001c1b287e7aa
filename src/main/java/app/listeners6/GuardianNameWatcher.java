/*
 * After each edit of the guardian name in the nominee pop-up, passes that field's TextInputLayout
 * to AppUtilsKt.clearError. The pop-up binding is read from the fragment on every call.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.MandateFormFieldsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GuardianNameWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public GuardianNameWatcher(NomineeFragment nomineeFragment) {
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
        // popUpBinding is the nominee pop-up's own binding. If it is unset, the call throws before
        // any field is touched.
        MandateFormFieldsBinding mandateFormFieldsBinding = this.fragment.popUpBinding;
        if (mandateFormFieldsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            mandateFormFieldsBinding = null;
        }
        // layoutFirst holds the guardian name field. The check throws if the binding returns null
        // for it.
        TextInputLayout tilGuardianName = mandateFormFieldsBinding.layoutFirst;
        Intrinsics.checkNotNullExpressionValue(tilGuardianName, "tilGuardianName");
        AppUtilsKt.clearError(tilGuardianName);
    }
}
