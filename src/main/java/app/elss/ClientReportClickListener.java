/*
 * Opens the client report detail screen when a row is tapped. It takes the tapped row's JSON from
 * the parent fragment's adapter, adds the client name to it, and sends it to screen 75 in a Bundle
 * together with the financial year.
 */
package app.elss;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

public final class ClientReportClickListener implements View.OnClickListener {
    public final ClientReportAdapter.ClientReportCallback owner;
    public final int position;

    public ClientReportClickListener(ClientReportAdapter.ClientReportCallback callback, int i) {
        this.owner = callback;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The stored callback is cast to ParentFragment. Any other implementation throws
        // ClassCastException here, outside the try block.
        ParentFragment parentFragment = (ParentFragment) this.owner;
        int i = this.position;
        parentFragment.getClass();
        // Any failure inside the try, such as a position outside the adapter's item list, is
        // swallowed, and no screen opens.
        try {
            JSONObject jSONObject = parentFragment.fragment.adapter.items.get(i);
            // put writes into the adapter's own item object, so the row still has the clientName
            // key after the click.
            jSONObject.put("clientName", parentFragment.fragment.clientName);
            Bundle bundle = new Bundle();
            bundle.putString("data", jSONObject.toString());
            bundle.putString("finYear", parentFragment.fragment.finYear);
            parentFragment.fragment.host.openScreen(75, bundle);
        } catch (Exception unused) {
        }
    }
}
