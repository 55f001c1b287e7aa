/*
 * refreshes the NSE transaction screen's submit button whenever the watched text field finishes an
 * edit, by calling the activity's updateSubmitButtonState from afterTextChanged. The other two
 * TextWatcher callbacks only check their argument for null.
 */
package app.transaction.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NseTransactionTextWatcher implements TextWatcher {
    public final NseTransactionActivity activity;

    public NseTransactionTextWatcher(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // a null Editable fails the Kotlin parameter check before the activity is touched
        Intrinsics.checkNotNullParameter(editable, "editable");
        NseTransactionActivity activity = this.activity;
        int defaultMode = NseTransactionActivity.DEFAULT_MODE;
        // called after every change, including deletions, so clearing the field also re-evaluates
        // the button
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
