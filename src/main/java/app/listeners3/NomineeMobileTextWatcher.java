/*
 * Clears the error on the nominee mobile input layout each time its text changes. The layout is
 * taken from the fragment's popUpBinding. The before-change and on-change callbacks do nothing.
 */
package app.listeners3;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.AppUtilsKt;
import app.databinding.AccountFormBinding3;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeMobileTextWatcher implements TextWatcher {

    public final NomineeFragment nomineeFragment;

    public NomineeMobileTextWatcher(NomineeFragment nomineeFragment) {
        this.nomineeFragment = nomineeFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {
        // popUpBinding has to be set before the first edit, or this throws
        // UninitializedPropertyAccessException.
        AccountFormBinding3 popUpBinding = nomineeFragment.popUpBinding;
        if (popUpBinding == null){
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout tilNomineeMobile = popUpBinding.tilNomineeMobile;
        Intrinsics.checkNotNullExpressionValue(tilNomineeMobile,"tilNomineeMobile");
        // Any edit, including deleting digits, clears the message so the user is not shown an old
        // error.
        AppUtilsKt.clearError(tilNomineeMobile);
    }
}
