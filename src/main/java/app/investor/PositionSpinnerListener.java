/*
 * Stores the chosen spinner position in the ImageLoader's selectedPosition field and starts no
 * other work, so nothing reloads when the choice changes.
 */
package app.investor;

import android.view.View;
import android.widget.AdapterView;

public final class PositionSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ImageLoader fragment;

    public PositionSpinnerListener(final ImageLoader fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long itemId) {
        fragment.selectedPosition = position;
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }
}
