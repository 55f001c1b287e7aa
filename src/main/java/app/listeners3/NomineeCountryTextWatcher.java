/*
 * Clears any error shown on the nominee pop-up's country input after every edit, so a validation
 * message goes away once the field changes. Only afterTextChanged acts; the other two callbacks
 * are empty.
 */
package app.listeners3;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.AccountFormBinding3;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeCountryTextWatcher implements TextWatcher {
    public final NomineeFragment host;

    public NomineeCountryTextWatcher(NomineeFragment host) {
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
        // popUpBinding must be set before edits reach this watcher; otherwise
        // UninitializedPropertyAccessException is thrown.
        AccountFormBinding3 binding = host.popUpBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout tilNomineeCountry = binding.tilNomineeCountry;
        Intrinsics.checkNotNullExpressionValue(tilNomineeCountry, "tilNomineeCountry");
        AppUtilsKt.clearError(tilNomineeCountry);
    }
}
