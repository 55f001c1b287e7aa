package app.lanvara;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item-selected listener that only checks that the selected view is not null.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public SpinnerSelectionListener() {}

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Throws if the view is null; otherwise the selection is ignored.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
