/*
 * Checks the date typed into the NSE transaction screen's left date field after each insertion,
 * then refreshes the submit button state. beforeTextChanged records the text length so that
 * afterTextChanged can skip deletions entirely. Otherwise, text of exactly 10 characters is passed
 * to isDateNotInFuture. Text of any other length, or a date that fails the check, gets an error
 * and takes focus. A 10-character date that passes has its error cleared.
 */
package app.transaction.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.DualIncludeBinding;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NseDateInputWatcher implements TextWatcher {
    public final NseTransactionActivity activity;
    // length before the edit; deletions are not validated
    public int previousLength;

    public NseDateInputWatcher(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // A shorter text means a deletion, and returning here also skips updateSubmitButtonState;
        // for example, deleting one character from a valid date leaves the button as it was.
        if (this.previousLength > editable.length()) {
            return;
        }
        // Only full-length input is checked; 9 characters are marked with an error even while the
        // user is still typing.
        if (editable.toString().length() == 10) {
            if (!this.activity.isDateNotInFuture(editable.toString())) {
                DualIncludeBinding dualIncludeBinding = this.activity.binding;
                if (dualIncludeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A date that fails isDateNotInFuture puts the field in error and takes focus back
                // to it.
                dualIncludeBinding.leftInclude.dateInput.setError("");
                DualIncludeBinding dualIncludeBinding2 = this.activity.binding;
                if (dualIncludeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                dualIncludeBinding2.leftInclude.dateInput.requestFocus();
            } else {
                DualIncludeBinding dualIncludeBinding5 = this.activity.binding;
                if (dualIncludeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Passing null clears any error left by an earlier incomplete or rejected entry.
                dualIncludeBinding5.leftInclude.dateInput.setError(null);
            }
        } else {
            DualIncludeBinding dualIncludeBinding3 = this.activity.binding;
            if (dualIncludeBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dualIncludeBinding3.leftInclude.dateInput.setError("");
            DualIncludeBinding dualIncludeBinding4 = this.activity.binding;
            if (dualIncludeBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dualIncludeBinding4.leftInclude.dateInput.requestFocus();
        }
        // Runs after each insertion, once the field's error state is settled.
        this.activity.updateSubmitButtonState();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        // Stored so afterTextChanged can compare it with the new length.
        this.previousLength = charSequence.length();
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
