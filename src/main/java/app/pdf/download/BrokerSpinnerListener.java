/*
 * Spinner listener that records the chosen broker's position on a GoalListFragment and at once
 * asks the fragment to reload its data for the "broker" key.
 */
package app.pdf.download;

import android.view.View;
import android.widget.AdapterView;

public final class BrokerSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final GoalListFragment fragment;

    public BrokerSpinnerListener(GoalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The index is stored before loadData so the reload sees the new selection.
        this.fragment.selectedBrokerIndex = position;
        this.fragment.loadData("broker");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
