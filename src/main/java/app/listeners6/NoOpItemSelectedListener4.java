/*
 * Item-selection listener that does nothing beyond throwing when handed a null view; clearing the
 * selection is ignored.
 */
package app.listeners6;

import android.view.View;
import android.widget.AdapterView;

public final class NoOpItemSelectedListener4 implements AdapterView.OnItemSelectedListener {
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
