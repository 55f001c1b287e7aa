/*
 * Shows the amount typed into a field as words. Each text change is trimmed, converted by
 * NumberToWords.amountInWords and written into the host activity's textEight view. The view is
 * cleared when the text is empty. Only onTextChanged does any work.
 */
package app.transaction.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.api.AppUtils;
import app.databinding.ScreenFormBinding;
import app.format.NumberToWords;
import lorvabex.common.alltransactions.BseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BseAmountTextWatcher implements TextWatcher {
    public final BseTransactionActivity activity;

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        boolean empty = TextUtils.isEmpty(charSequence);
        String capitalize = "";
        if (!empty) {
            try {
                Intrinsics.checkNotNull(charSequence);
                // TextUtils.isEmpty counts both null and zero-length text as empty, so this branch
                // always has at least one character. If the conversion throws, the label keeps the
                // empty string set above.
                capitalize = charSequence.length() != 0 ? NumberToWords.amountInWords(kotlin.text.StringsKt.trim((CharSequence) charSequence.toString()).toString()) : AppUtils.capitalizeFirst("");
            } catch (Exception ignored) {
            }
        } else {
            capitalize = AppUtils.capitalizeFirst("");
        }
        ScreenFormBinding binding = this.activity.binding;
        // The activity's binding must be assigned before typing starts; until then a change throws
        // instead of updating the label.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.textEight.setText(capitalize);
    }

    public BseAmountTextWatcher(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
