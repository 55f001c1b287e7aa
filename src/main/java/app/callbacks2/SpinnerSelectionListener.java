/*
 * Item-selection listener with no effect beyond requiring a non-null selected view, which Kotlin's
 * parameter check enforces by throwing; clearing the selection is ignored.
 */
package app.callbacks2;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int arg1, long arg2) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
