/*
 * Spinner selection listener that takes no action on a selection or when nothing is selected.
 */
package app.listeners3;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpItemSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Its only effect is to throw if the selected view is null.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
