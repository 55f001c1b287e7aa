package app.bse.stp;

import android.view.View;
import android.widget.AdapterView;

/** The switch form's dividend frequency: the position picks the scheme of that frequency. */
public final class FrequencySelectedListener implements AdapterView.OnItemSelectedListener {
    public final DividendOptionFragment owner;

    public FrequencySelectedListener(DividendOptionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.onFrequencySelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
