/*
 * A TextWatcher for a FatcaFragment input: after any edit it makes the fragment's noteText view
 * invisible, and the other two callbacks do nothing.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.InvestmentFormBinding3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the matching error text of {@link FatcaFragment} once the input changes.
 */
public final class NomineeThirdErrorWatcher implements TextWatcher {
    public final FatcaFragment fragment;

    public NomineeThirdErrorWatcher(FatcaFragment fatcaFragment) {
        this.fragment = fatcaFragment;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        InvestmentFormBinding3 investmentFormBinding3 = this.fragment.binding;
        if (investmentFormBinding3 != null) {
            // INVISIBLE rather than GONE keeps the view's space in the layout, so the form does
            // not shift; nothing in this class shows the text again.
            investmentFormBinding3.noteText.setVisibility(View.INVISIBLE);
        } else {
            // An edit that arrives before the fragment's binding is set throws here.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
