/*
 * Saves the broker spinner's position on the PdfDownloadFragment, then triggers its refresh with
 * the "broker" key, so each new choice is followed by a reload.
 */
package app.investor;

import android.view.View;
import android.widget.AdapterView;

public final class BrokerSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PdfDownloadFragment fragment;

    public BrokerSpinnerListener(final PdfDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The position is assigned first, so the refresh call runs with the new value.
        fragment.selectedBrokerPosition = position;
        fragment.refreshData("broker");
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}
