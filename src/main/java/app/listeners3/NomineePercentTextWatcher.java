/*
 * Clears the error on the nominee percentage input layout whenever its text changes. The layout is
 * taken from the fragment's popUpBinding. Only the after-change callback does anything.
 */
package app.listeners3;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.AppUtilsKt;
import app.databinding.AccountFormBinding3;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class NomineePercentTextWatcher implements TextWatcher {

    public final NomineeFragment nomineeFragment;

    public NomineePercentTextWatcher(NomineeFragment nomineeFragment) {
        this.nomineeFragment = nomineeFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // The pop-up binding must be set before the field is edited, or the lateinit check throws.
        AccountFormBinding3 popUpBinding = nomineeFragment.popUpBinding;
        if (popUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout tilNomineePercent = popUpBinding.tilNomineePercent;
        Intrinsics.checkNotNullExpressionValue(tilNomineePercent, "tilNomineePercent");
        // Each edit, even one that leaves the field empty, removes an error set by earlier
        // percentage validation.
        AppUtilsKt.clearError(tilNomineePercent);
    }
}
