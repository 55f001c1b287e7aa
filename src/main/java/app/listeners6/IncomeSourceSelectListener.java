/*
 * Translates the label selected in the owner's spinnerType into a two-digit code stored in the
 * owner's sourceOfWealth field. The label is read from the spinner itself rather than from the
 * position argument and is compared ignoring case, so "rental income" yields "05".
 */
package app.listeners6;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.InvestmentFormBinding5;

public final class IncomeSourceSelectListener implements AdapterView.OnItemSelectedListener {
    public final BrokerNseFatcaFragment owner;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        BrokerNseFatcaFragment brokerNseFatcaFragment = this.owner;
        InvestmentFormBinding5 investmentFormBinding5 = brokerNseFatcaFragment.binding;
        if (investmentFormBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getSelectedItem is turned into text with toString, so the comparison uses whatever
        // string the adapter's items produce.
        String selected = investmentFormBinding5.spinnerType.getSelectedItem().toString();
        // Whole labels are compared; a label matching none of the eight names leaves
        // sourceOfWealth at its previous value instead of clearing it.
        if (kotlin.text.StringsKt.equals(selected, "Salary", true)) {
            this.owner.sourceOfWealth = "01";
        } else if (kotlin.text.StringsKt.equals(selected, "Business Income", true)) {
            this.owner.sourceOfWealth = "02";
        } else if (kotlin.text.StringsKt.equals(selected, "Gift", true)) {
            this.owner.sourceOfWealth = "03";
        } else if (kotlin.text.StringsKt.equals(selected, "Ancestral Property", true)) {
            this.owner.sourceOfWealth = "04";
        } else if (kotlin.text.StringsKt.equals(selected, "Rental Income", true)) {
            this.owner.sourceOfWealth = "05";
        } else if (kotlin.text.StringsKt.equals(selected, "Prize Money", true)) {
            this.owner.sourceOfWealth = "06";
        } else if (kotlin.text.StringsKt.equals(selected, "Royalty", true)) {
            this.owner.sourceOfWealth = "07";
        } else if (kotlin.text.StringsKt.equals(selected, "Others", true)) {
            this.owner.sourceOfWealth = "08";
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public IncomeSourceSelectListener(BrokerNseFatcaFragment brokerNseFatcaFragment) {
        this.owner = brokerNseFatcaFragment;
    }
}
