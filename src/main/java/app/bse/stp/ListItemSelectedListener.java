/*
 * Keeps the additional STP fragment's schemeId in step with a spinner. The selected position
 * indexes schemeIdList, so that list must match the spinner's items in order and count.
 */
package app.bse.stp;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemSelectedListener implements AdapterView.OnItemSelectedListener{
    public final AdditionalStpFragment owner;

    public ListItemSelectedListener(AdditionalStpFragment owner) {
       this.owner=owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        Object selected = owner.schemeIdList.get(i);
        // A null entry fails this check with NullPointerException, and a non-String entry fails
        // the cast.
        Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
        owner.schemeId = (String) selected;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
