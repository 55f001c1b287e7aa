/*
 * Text watcher that hides the fragment's place-of-birth error after every edit of the field it is
 * attached to; the before-change and on-change callbacks do nothing.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.InvestmentFormBinding3;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorClearWatcher implements TextWatcher {


    public final FatcaFragment fragment;

    public ErrorClearWatcher(FatcaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        InvestmentFormBinding3 investmentFormBinding3 = fragment.binding;
        // A binding that is not yet set throws here instead of touching a view.
        if (investmentFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // INVISIBLE keeps the error's layout space, so the form does not shift when the
            // message goes away.
            investmentFormBinding3.placeOfBirthError.setVisibility(View.INVISIBLE);
        }
    }
}
