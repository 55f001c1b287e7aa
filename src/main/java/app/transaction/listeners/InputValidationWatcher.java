/*
 * Text watcher on an NSE transaction form field that decides, as the user types, whether the entry
 * counts as a pending mandate date, then refreshes the activity's submit button to match.
 * beforeTextChanged records the old length so afterTextChanged can tell deletions from additions.
 * The result is written to the activity's isMandatePending flag before updateSubmitButtonState
 * runs.
 */
package app.transaction.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.DualIncludeBinding;
import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InputValidationWatcher implements TextWatcher {
    /**
     * Set in beforeTextChanged and read in afterTextChanged, so it is valid only within one edit
     * cycle.
     */
    public int previousLength;
    public final NseTransactionActivity activity;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        this.previousLength = charSequence.length();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    public InputValidationWatcher(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String bindingName = "binding";
        Intrinsics.checkNotNullParameter(editable, "editable");
        int length = editable.length();
        // Only validate while text is being added, not deleted.
        if (this.previousLength > length) {
            this.activity.isMandatePending = false;
            this.activity.updateSubmitButtonState();
            return;
        }
        // Only an entry of exactly ten characters reaches the date check. Any other length clears
        // the flag, so a partial entry never sets it.
        if (editable.toString().length() == 10) {
            // A date the activity rejects clears the flag, refreshes the button and returns focus
            // to rowThree with an empty error set on it.
            if (!this.activity.isDateNotInFuture(editable.toString())) {
                this.activity.isMandatePending = false;
                this.activity.updateSubmitButtonState();
                DualIncludeBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.rowThree.setError("");
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
                binding.leftInclude.rowThree.requestFocus();
                return;
            }
            // Accepted date: the flag is set, and the button is refreshed at the end of the
            // method.
            this.activity.isMandatePending = true;
        } else {
            this.activity.isMandatePending = false;
            DualIncludeBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
            binding.leftInclude.rowThree.setError("");
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                throw null;
            }
            binding.leftInclude.rowThree.requestFocus();
        }
        this.activity.updateSubmitButtonState();
    }
}
