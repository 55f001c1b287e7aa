/*
 * Keeps the amount-in-words label in the NSE transaction screen's left panel in step with the
 * amount field as the user types. Each change converts the trimmed text with
 * NumberToWords.amountInWords. Empty input shows AppUtils.capitalizeFirst of an empty string
 * instead.
 */
package app.transaction.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.api.AppUtils;
import app.databinding.DualIncludeBinding;

import lorvabex.common.alltransactions.NseTransactionActivity;

import app.format.NumberToWords;

import kotlin.jvm.internal.Intrinsics;


public final class NseAmountWatcher implements TextWatcher {
    public final NseTransactionActivity activity;

    public NseAmountWatcher(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String str;
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                Intrinsics.checkNotNull(charSequence);
                if (charSequence.length() > 0) {
                    // Spaces at both ends are trimmed first, so " 1200" is converted as "1200".
                    str = NumberToWords.amountInWords(kotlin.text.StringsKt.trim((CharSequence) charSequence.toString()).toString());
                } else {
                    str = AppUtils.capitalizeFirst("");
                }
            } catch (Exception unused) {
                // Any exception from the conversion leaves the label blank instead of propagating
                // into the text field.
                str = "";
            }
        } else {
            str = AppUtils.capitalizeFirst("");
        }
        // The label sits in leftInclude of the activity's binding, which must be set before typing
        // starts.
        DualIncludeBinding dualIncludeBinding = this.activity.binding;
        if (dualIncludeBinding != null) {
            dualIncludeBinding.leftInclude.amountText.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
