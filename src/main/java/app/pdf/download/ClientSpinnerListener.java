/*
 * Spinner listener that stores the chosen client's position on a GoalListFragment without starting
 * any reload, unlike the broker spinner; clearing the selection leaves the stored index unchanged.
 */
package app.pdf.download;

import android.view.View;
import android.widget.AdapterView;

public final class ClientSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final GoalListFragment fragment;

    public ClientSpinnerListener(GoalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.selectedClientIndex = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
