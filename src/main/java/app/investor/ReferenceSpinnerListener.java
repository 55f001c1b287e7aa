/*
 * Saves the selected reference position on the ImageLoader, then calls its refresh with the
 * "broker" key, so each new choice triggers a reload.
 */
package app.investor;

import android.view.View;
import android.widget.AdapterView;

public final class ReferenceSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ImageLoader fragment;

    public ReferenceSpinnerListener(final ImageLoader fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Assigned before the refresh so it runs with the new index.
        fragment.referenceIndex = position;
        fragment.refreshData("broker");
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}
