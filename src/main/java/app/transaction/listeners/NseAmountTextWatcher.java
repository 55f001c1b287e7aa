/*
 * Shows the amount typed into the NSE transaction field as formatted text in the left include's
 * amountLabel, updating after each change. Non-empty input is trimmed and passed to
 * AmountUtils.formatAmount. Empty input shows the result of capitalizeFirst on an empty string.
 */
package app.transaction.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import lorvabex.common.alltransactions.NseTransactionActivity;

import amounts.AmountUtils;
import app.databinding.DualIncludeBinding;
import app.api.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NseAmountTextWatcher implements TextWatcher {
    public final NseTransactionActivity activity;

    public NseAmountTextWatcher(NseTransactionActivity nseTransactionActivity) {
        this.activity = nseTransactionActivity;
    }

    /**
     * Only onTextChanged does work. The other two callbacks are required by TextWatcher.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Stays empty if formatAmount throws, so invalid input clears the label instead of keeping
        // the previous text.
        String str = "";
        // TextUtils.isEmpty is true for both null and zero-length text, so null input takes the
        // else branch and never reaches checkNotNull.
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                Intrinsics.checkNotNull(charSequence);
                if (charSequence.length() != 0) {
                    // Surrounding whitespace is removed before formatting. For example, " 500 " is
                    // formatted as "500".
                    str = AmountUtils.formatAmount(StringsKt.trim(charSequence.toString()).toString());
                } else {
                    str = AppUtils.capitalizeFirst("");
                }
            } catch (Exception unused) {
            }
        } else {
            str = AppUtils.capitalizeFirst("");
        }
        // The activity's binding must be initialized before the first text change. Otherwise an
        // UninitializedPropertyAccessException is thrown on every keystroke.
        DualIncludeBinding dualIncludeBinding = this.activity.binding;
        if (dualIncludeBinding != null) {
            dualIncludeBinding.leftInclude.amountLabel.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
