package app.listeners6;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.InvestmentFormBinding5;

/**
 * Maps the chosen income-source label to a two-digit code on the owner, matching
 * case-insensitively.
 */
public final class IncomeSourceSelectListener implements AdapterView.OnItemSelectedListener {
    public final BrokerNseFatcaFragment owner;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ee.j_2.e(view, "view");
        BrokerNseFatcaFragment brokerNseFatcaFragment = this.owner;
        InvestmentFormBinding5 investmentFormBinding5 = brokerNseFatcaFragment.binding;
        if (investmentFormBinding5 == null) {
            ee.j_2.i("binding");
            throw null;
        }
        String selected = investmentFormBinding5.spinnerType.getSelectedItem().toString();
        if (le.l_2.y(selected, "Salary", true)) {
            this.owner.sourceOfWealth = "01";
        } else if (le.l_2.y(selected, "Business Income", true)) {
            this.owner.sourceOfWealth = "02";
        } else if (le.l_2.y(selected, "Gift", true)) {
            this.owner.sourceOfWealth = "03";
        } else if (le.l_2.y(selected, "Ancestral Property", true)) {
            this.owner.sourceOfWealth = "04";
        } else if (le.l_2.y(selected, "Rental Income", true)) {
            this.owner.sourceOfWealth = "05";
        } else if (le.l_2.y(selected, "Prize Money", true) || le.l_2.y(selected, "Royalty", true)) {
            this.owner.sourceOfWealth = "06";
        } else if (le.l_2.y(selected, "Others", true)) {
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
