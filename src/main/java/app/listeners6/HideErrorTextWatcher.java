/*
 * After every edit of the watched field, hides labelEight on BrokerNseFatcaFragment's form.
 */
package app.listeners6;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.InvestmentFormBinding5;

import kotlin.jvm.internal.Intrinsics;

public final class HideErrorTextWatcher implements TextWatcher {

    public final BrokerNseFatcaFragment fragment;

    public HideErrorTextWatcher( BrokerNseFatcaFragment fragment) {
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
            // INVISIBLE keeps the label's space, so nearby views stay in place. Nothing in this
            // watcher shows the label again.
            binding.labelEight.setVisibility(View.INVISIBLE);
        } else {
            // An unset binding raises UninitializedPropertyAccessException rather than a
            // NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
