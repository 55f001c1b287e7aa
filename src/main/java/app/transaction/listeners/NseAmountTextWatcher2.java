/*
 * re-checks the NSE transaction screen's submit button after each edit by calling the activity's
 * updateSubmitButtonState from afterTextChanged. The other two TextWatcher callbacks only check
 * that their argument is not null.
 */
package app.transaction.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NseAmountTextWatcher2 implements TextWatcher {
    public final NseTransactionActivity activity;

    public NseAmountTextWatcher2(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // a null Editable fails the Kotlin parameter check before the activity is touched
        Intrinsics.checkNotNullParameter(editable, "editable");
        NseTransactionActivity activity = this.activity;
        int defaultMode = NseTransactionActivity.DEFAULT_MODE;
        // runs once per finished edit, so typing five characters refreshes the button five times
        activity.updateSubmitButtonState();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
