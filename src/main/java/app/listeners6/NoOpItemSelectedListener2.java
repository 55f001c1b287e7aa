/*
 * Spinner selection listener with no effect apart from a Kotlin null check on the selected view;
 * onNothingSelected is empty.
 */
package app.listeners6;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener2 implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
