/*
 * Opens the item report detail screen (screen 74) for the tapped row. It passes the row's JSON,
 * the fragment's year, and a financial-year label built from the two year views.
 */
package app.elss;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class ItemReportClickListener implements View.OnClickListener {
    public final ItemReportAdapter.ItemReportCallback owner;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemReportHandler handler = (ItemReportHandler) this.owner;
        // There is no try block here, so an out-of-range position or a cast failure propagates to
        // the click dispatcher.
        JSONObject jSONObject = handler.fragment.adapter.items.get(this.position);
        Bundle bundle = new Bundle();
        bundle.putString("data", jSONObject.toString());
        // The year is turned into a string by concatenation, so a numeric year 2023 is stored as
        // "2023".
        bundle.putString("year", "" + handler.fragment.year);
        // Joins the start and end year texts with a hyphen. For example, "2022" and "2023" give
        // "2022-2023".
        bundle.putString("finYear", handler.fragment.startYearView.getText().toString() + "-" + handler.fragment.endYearView.getText().toString());
        handler.fragment.host.openScreen(74, bundle);
    }

    public ItemReportClickListener(ItemReportAdapter.ItemReportCallback callback, int i) {
        this.owner = callback;
        this.position = i;
    }
}
