/*
 * Spinner selection listener with two empty callbacks. NomineeAuthBseActivity attaches it to the
 * second spinner, so selections there cause no immediate action.
 */
package lorvabex.client.activity;

import android.view.View;
import android.widget.AdapterView;

public final class EmptyItemSelectedListenerB implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
