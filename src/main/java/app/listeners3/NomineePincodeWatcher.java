/*
 * Text watcher for the nominee popup's pincode field that passes the popup's tilFifteen layout to
 * clearError after every edit. Only afterTextChanged does anything; the other two callbacks are
 * empty.
 */
package app.listeners3;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.AccountFormBinding3;
import kotlin.jvm.internal.Intrinsics;

public final class NomineePincodeWatcher implements TextWatcher {
    public final NomineeFragment fragment;

    public NomineePincodeWatcher(NomineeFragment nomineeFragment) {
        this.fragment = nomineeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The popup binding is read on each change and throws if it has not been set yet.
        AccountFormBinding3 accountFormBinding3 = this.fragment.popUpBinding;
        if (accountFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        // tilFifteen is the layout cleared, and the null check names it tilNomineePincode.
        TextInputLayout textInputLayout = accountFormBinding3.tilFifteen;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineePincode");
        AppUtilsKt.clearError(textInputLayout);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
