/*
 * Clears the error on the nominee email input layout whenever its text changes. The layout is read
 * from the fragment's popUpBinding. Only the after-change callback does anything.
 */
package app.listeners3;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.AppUtilsKt;
import app.databinding.AccountFormBinding3;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeEmailTextWatcher implements TextWatcher {

    public final NomineeFragment nomineeFragment;

    public NomineeEmailTextWatcher(NomineeFragment nomineeFragment) {
        this.nomineeFragment = nomineeFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // The pop-up binding must exist before the first edit, or the lateinit check throws.
        AccountFormBinding3 popUpBinding = nomineeFragment.popUpBinding;
        if (popUpBinding == null){
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout tilNomineeEmail = popUpBinding.tilNomineeEmail;
        Intrinsics.checkNotNullExpressionValue(tilNomineeEmail,"tilNomineeEmail");
        // Runs on every change, so a validation message shown earlier is removed as soon as the
        // email is edited.
        AppUtilsKt.clearError(tilNomineeEmail);
    }
}
