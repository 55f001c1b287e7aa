/*
 * Looks up the code for the label selected in the owner's spinnerOption: the label is searched for
 * in occupationNames, and the entry at the same index of occupationCodes becomes occupationCode.
 * The search is exact and case-sensitive and stops at the first match.
 */
package app.listeners6;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.InvestmentFormBinding5;

public final class OccupationSelectListener implements AdapterView.OnItemSelectedListener {
    public final BrokerNseFatcaFragment owner;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        BrokerNseFatcaFragment brokerNseFatcaFragment = this.owner;
        InvestmentFormBinding5 investmentFormBinding5 = brokerNseFatcaFragment.binding;
        if (investmentFormBinding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String obj = investmentFormBinding5.spinnerOption.getSelectedItem().toString();
        String[] strArr = brokerNseFatcaFragment.occupationNames;
        // A null name array throws the uninitialized-property exception labelled
        // occupationNameList before any search starts.
        if (strArr != null) {
            int length = strArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                String[] strArr2 = brokerNseFatcaFragment.occupationNames;
                if (strArr2 != null) {
                    // With names {"A", "B"}, codes {"10", "20"} and "B" selected, the loop matches
                    // at index 1 and stores "20".
                    if (kotlin.jvm.internal.Intrinsics.areEqual(strArr2[i2], obj)) {
                        // The code list is parallel to the name list.
                        String[] strArr3 = brokerNseFatcaFragment.occupationCodes;
                        if (strArr3 != null) {
                            brokerNseFatcaFragment.occupationCode = strArr3[i2];
                            return;
                        }
                        // The code array is checked only once a name matches, so a null code array
                        // throws only on a match.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("occupationCode");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("occupationNameList");
                    throw null;
                }
            }
            // A label found nowhere in the names leaves occupationCode unchanged.
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("occupationNameList");
        throw null;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public OccupationSelectListener(BrokerNseFatcaFragment brokerNseFatcaFragment) {
        this.owner = brokerNseFatcaFragment;
    }
}
