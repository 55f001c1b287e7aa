/*
 * After any edit of the watched field, hides labelNine on BrokerNseFatcaFragment's form, so
 * whatever that label showed goes away as the user types.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.InvestmentFormBinding5;

import kotlin.jvm.internal.Intrinsics;

public final class ClearErrorVisibilityTextWatcher implements TextWatcher {

    public final BrokerNseFatcaFragment fragment;

    public ClearErrorVisibilityTextWatcher( BrokerNseFatcaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged( CharSequence s, int i, int i2, int i3) {}

    @Override
    public void onTextChanged( CharSequence s, int i, int i2, int i3) {}

    @Override
    public void afterTextChanged( Editable editable) {
        InvestmentFormBinding5 binding = fragment.binding;
        if (binding != null) {
            // INVISIBLE keeps the label's space, so the layout does not shift on each keystroke.
            binding.labelNine.setVisibility(View.INVISIBLE);
        } else {
            // Reached when the fragment's binding is not yet set. Kotlin raises
            // UninitializedPropertyAccessException here.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
