/*
 * Stores the dividend option spinner's current choice in the fragment's selectedOption. It indexes
 * optionList with the selected position, so that list must match the spinner's items in order.
 */
package app.bse.stp;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
   public final DividendOptionFragment owner;

    public SpinnerItemListener(DividendOptionFragment dividendOptionFragment) {
        this.owner=dividendOptionFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {

        owner.selectedOption = owner.optionList.get(i);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

}
