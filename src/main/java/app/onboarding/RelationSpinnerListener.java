/*
 * A spinner selection listener that takes no action when an item is chosen.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class RelationSpinnerListener implements AdapterView.OnItemSelectedListener {
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Its only effect is that a null view throws.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
