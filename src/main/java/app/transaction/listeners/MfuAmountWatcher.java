/*
 * Keeps the amount-in-words label in the MFU transaction screen's header in step with the amount
 * field as the user types. Each change converts the trimmed text with NumberToWords.amountInWords.
 * Empty input shows AppUtils.capitalizeFirst of an empty string instead.
 */
package app.transaction.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.api.AppUtils;
import app.databinding.HeaderFooterBinding;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import app.format.NumberToWords;

import kotlin.jvm.internal.Intrinsics;


public final class MfuAmountWatcher implements TextWatcher {
    public final MfuTransactionActivity activity;

    public MfuAmountWatcher(MfuTransactionActivity mfuTransactionActivity) {
        this.activity = mfuTransactionActivity;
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
                if (charSequence.length() != 0) {
                    // Surrounding spaces are removed before conversion, so " 500 " is converted as
                    // "500".
                    str = NumberToWords.amountInWords(kotlin.text.StringsKt.trim((CharSequence) charSequence.toString()).toString());
                } else {
                    str = AppUtils.capitalizeFirst("");
                }
            } catch (Exception unused) {
                // Any exception from the conversion is swallowed, and the label is blanked rather
                // than letting typing crash the screen.
                str = "";
            }
        } else {
            str = AppUtils.capitalizeFirst("");
        }
        // The activity's binding must already be set, or the label update throws an
        // uninitialised-property exception.
        HeaderFooterBinding headerFooterBinding = this.activity.binding;
        if (headerFooterBinding != null) {
            headerFooterBinding.header.amountText.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
