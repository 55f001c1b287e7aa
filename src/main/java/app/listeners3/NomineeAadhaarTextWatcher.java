/*
 * Clears any error shown on the nominee pop-up's Aadhaar-proof input after every edit, so a
 * validation message goes away once the field is changed. Only afterTextChanged does anything; the
 * other callbacks are empty.
 */
package app.listeners3;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.AccountFormBinding3;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeAadhaarTextWatcher implements TextWatcher {
    public final NomineeFragment host;

    public NomineeAadhaarTextWatcher(NomineeFragment host) {
        this.host = host;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // popUpBinding must already be set when the user edits; otherwise
        // UninitializedPropertyAccessException is thrown.
        AccountFormBinding3 binding = host.popUpBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout tilNomineeAadhaarProof = binding.tilNomineeAadhaarProof;
        Intrinsics.checkNotNullExpressionValue(tilNomineeAadhaarProof, "tilNomineeAadhaarProof");
        AppUtilsKt.clearError(tilNomineeAadhaarProof);
    }
}
