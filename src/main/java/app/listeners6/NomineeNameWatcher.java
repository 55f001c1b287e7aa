/*
 * Clears the nominee-name validation error in the nominee popup whenever that field's text
 * changes. Only afterTextChanged acts: it reads the owner's popUpBinding at call time and hands
 * its tilNomineeName layout to AppUtilsKt.clearError. The other callbacks do nothing.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;
import app.databinding.PopupNomineeFormNseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeNameWatcher implements TextWatcher {
    public final NomineeFragment owner;

    public NomineeNameWatcher(NomineeFragment nomineeFragment) {
        this.owner = nomineeFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        PopupNomineeFormNseBinding popupNomineeFormNseBinding = this.owner.popUpBinding;
        // popUpBinding is read fresh on each edit. If it is still null, the Kotlin helper throws
        // UninitializedPropertyAccessException naming popUpBinding.
        if (popupNomineeFormNseBinding != null) {
            TextInputLayout tilNomineeName = popupNomineeFormNseBinding.tilNomineeName;
            // This throws if the binding's layout field is null, so clearError is never called
            // with null.
            Intrinsics.checkNotNullExpressionValue(tilNomineeName, "tilNomineeName");
            AppUtilsKt.clearError(tilNomineeName);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            throw null;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
