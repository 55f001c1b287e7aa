/*
 * Routes a tap on a fund row to HostFragment.onItemSelected, passing the holder's host and the
 * JSON object the row was bound with.
 */
package app.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class FundClickListener implements View.OnClickListener {

    public final HostFragment.FundHolder holder;

    public final JSONObject item;

    public FundClickListener(HostFragment.FundHolder fundHolder, JSONObject jSONObject) {
        this.holder = fundHolder;
        this.item = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        HostFragment.onItemSelected(this.holder.host, this.item);
    }
}
