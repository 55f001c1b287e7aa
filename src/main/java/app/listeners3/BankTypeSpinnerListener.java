/*
 * Selection listener for a spinner; it only checks that the selected row's view is non-null and
 * changes no state.
 */
package app.listeners3;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class BankTypeSpinnerListener implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
        Intrinsics.checkNotNullParameter(v, "view");
    }
}
