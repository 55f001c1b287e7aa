/*
 * Clears the error on the nominee driving licence proof input layout after every edit, so a
 * validation message disappears once the user types. The other two TextWatcher callbacks do
 * nothing.
 */
package app.listeners3;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.AppUtilsKt;

import app.databinding.AccountFormBinding3;

import kotlin.jvm.internal.Intrinsics;

public final class NomineeDlProofWatcher implements TextWatcher {

    public final NomineeFragment popup;

    public NomineeDlProofWatcher(NomineeFragment popup) {
        this.popup = popup;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        AccountFormBinding3 b = this.popup.popUpBinding;

        // If popUpBinding was never assigned, the Kotlin helper always throws, so the throw null
        // after it is never reached.
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }

        // This runs on every edit, including deleting back to an empty field.
        AppUtilsKt.clearError(b.tilNomineeDLProof);
    }
}
