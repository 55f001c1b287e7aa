/*
 * Maps the label selected in the owner's spinnerPlan to a one-digit code in the owner's
 * addressType field, comparing whole labels while ignoring case.
 */
package app.listeners6;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.InvestmentFormBinding5;

public final class ResidenceTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final BrokerNseFatcaFragment owner;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        BrokerNseFatcaFragment brokerNseFatcaFragment = this.owner;
        InvestmentFormBinding5 investmentFormBinding5 = brokerNseFatcaFragment.binding;
        if (investmentFormBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String selected = investmentFormBinding5.spinnerPlan.getSelectedItem().toString();
        // Whole-string matching means "Residential or Business" gives "1" and never the "2" of
        // "Residential", so the branch order does not change the result; "business" gives "3".
        if (kotlin.text.StringsKt.equals(selected, "Residential or Business", true)) {
            this.owner.addressType = "1";
        } else if (kotlin.text.StringsKt.equals(selected, "Residential", true)) {
            this.owner.addressType = "2";
        } else if (kotlin.text.StringsKt.equals(selected, "Business", true)) {
            this.owner.addressType = "3";
        } else if (kotlin.text.StringsKt.equals(selected, "Registered Office", true)) {
            this.owner.addressType = "4";
        } else if (kotlin.text.StringsKt.equals(selected, "Unspecified", true)) {
            // Labels outside these five leave addressType as it was.
            this.owner.addressType = "5";
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public ResidenceTypeSelectListener(BrokerNseFatcaFragment brokerNseFatcaFragment) {
        this.owner = brokerNseFatcaFragment;
    }
}
