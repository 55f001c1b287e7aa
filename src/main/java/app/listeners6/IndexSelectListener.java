/*
 * Stores the income-range code found at the selected spinner position into the owner's
 * appIncomeCode field.
 */
package app.listeners6;

import android.view.View;
import android.widget.AdapterView;

import app.api.AppUtils;

public final class IndexSelectListener implements AdapterView.OnItemSelectedListener {
    public final BrokerNseFatcaFragment owner;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Positions map one-to-one onto AppUtils.incomeRangeCodes; a position past its end throws
        // ArrayIndexOutOfBoundsException.
        this.owner.appIncomeCode = AppUtils.incomeRangeCodes[i];
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public IndexSelectListener(BrokerNseFatcaFragment brokerNseFatcaFragment) {
        this.owner = brokerNseFatcaFragment;
    }
}
