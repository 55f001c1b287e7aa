/*
 * Clears the error on the nominee date-of-birth input layout whenever its text changes. The layout
 * is read from the fragment's popUpBinding. Only the after-change callback does anything.
 */
package app.listeners3;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.AppUtilsKt;
import app.databinding.AccountFormBinding3;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeDobTextWatcher implements TextWatcher {

    public final NomineeFragment nomineeFragment;

    public NomineeDobTextWatcher(NomineeFragment nomineeFragment) {
        this.nomineeFragment = nomineeFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // popUpBinding must be set before the first edit, or this throws
        // UninitializedPropertyAccessException.
        AccountFormBinding3 popUpBinding = nomineeFragment.popUpBinding;
        if (popUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout tilNomineeDob = popUpBinding.tilNomineeDob;
        Intrinsics.checkNotNullExpressionValue(tilNomineeDob, "tilNomineeDob");
        // Runs on every edit, including ones that empty the field, so an earlier message goes away
        // as soon as typing starts.
        AppUtilsKt.clearError(tilNomineeDob);
    }
}
