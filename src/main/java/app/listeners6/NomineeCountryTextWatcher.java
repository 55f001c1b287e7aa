/*
 * Removes any validation error from the nominee country field after each edit by passing the
 * field's TextInputLayout to the shared clearError helper. Only afterTextChanged does any work;
 * the other callbacks are empty.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import app.api.AppUtilsKt;

import app.databinding.PopupNomineeFormNseBinding;

public final class NomineeCountryTextWatcher implements TextWatcher {
    public final NomineeFragment dialog;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public NomineeCountryTextWatcher(NomineeFragment nomineeFragment) {
        this.dialog = nomineeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Reads the dialog's popup binding on every edit, so the watcher must only receive edits
        // after popUpBinding is set; an unset binding throws.
        PopupNomineeFormNseBinding popupNomineeFormNseBinding = this.dialog.popUpBinding;
        if (popupNomineeFormNseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
        TextInputLayout textInputLayout = popupNomineeFormNseBinding.tilNomineeCountry;
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilNomineeCountry");
        AppUtilsKt.clearError(textInputLayout);
    }
}
