/*
 * Clears any error shown on the nominee pop-up's ID-proof input after every edit, so a validation
 * message disappears once the user changes the field. Only afterTextChanged acts; the other two
 * callbacks do nothing.
 */
package app.listeners3;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.AccountFormBinding3;
import kotlin.jvm.internal.Intrinsics;

public final class IdProofTextWatcher implements TextWatcher {
    public final NomineeFragment host;

    public IdProofTextWatcher(NomineeFragment host) {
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
        // popUpBinding must be set before any edit reaches this watcher; otherwise
        // UninitializedPropertyAccessException is thrown.
        AccountFormBinding3 binding = host.popUpBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout tilIdProof = binding.tilIdProof;
        Intrinsics.checkNotNullExpressionValue(tilIdProof, "tilIdProof");
        AppUtilsKt.clearError(tilIdProof);
    }
}
