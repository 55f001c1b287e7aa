/*
 * A TextWatcher tied to a NomineeFragment: after each edit it looks up layoutNineteenth in the
 * fragment's popUpBinding and passes it to AppUtilsKt.clearError, with the other callbacks left
 * empty.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.MandateFormFieldsBinding;
import app.api.AppUtilsKt;

/**
 * Clears the error of the nominee state field once its text changes.
 */
public final class NomineeStateTextWatcher implements TextWatcher {
    public final NomineeFragment fragmentInstance;
    @java.lang.Override
    public final void afterTextChanged(Editable s) {
        // popUpBinding is read at edit time, so it must already be set whenever this watcher
        // fires. A null value ends in an uninitialized-property exception.
        MandateFormFieldsBinding binding = fragmentInstance.popUpBinding;
        if (binding == null)
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
        TextInputLayout tilNomineeState = binding.layoutNineteenth;
        // This check throws if the layout is null, so clearError is never called with null.
        Intrinsics.checkNotNullExpressionValue(tilNomineeState, "tilNomineeState");
        AppUtilsKt.clearError(tilNomineeState);
    }

    public NomineeStateTextWatcher(NomineeFragment fragmentInstance) {
        this.fragmentInstance = fragmentInstance;
    }

    @java.lang.Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @java.lang.Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
