/*
 * Sends a tap on an item row to HostFragment.onItemSelected, together with the holder's host and
 * the JSON object captured for that row.
 */
package app.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class ItemClickListener implements View.OnClickListener {

    public final HostFragment.ItemHolder holder;

    public final JSONObject item;

    public ItemClickListener(HostFragment.ItemHolder itemHolder, JSONObject jSONObject) {
        this.holder = itemHolder;
        this.item = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        HostFragment.onItemSelected(this.holder.host, this.item);
    }
}
