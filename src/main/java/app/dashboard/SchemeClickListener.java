/*
 * Passes a tap on a scheme row to HostFragment.onItemSelected, with the holder's host and the JSON
 * object this listener was built with.
 */
package app.dashboard;

import android.view.View;

import org.json.JSONObject;

public final class SchemeClickListener implements View.OnClickListener {

    public final HostFragment.SchemeHolder holder;

    public final JSONObject item;

    public SchemeClickListener(HostFragment.SchemeHolder schemeHolder, JSONObject jSONObject) {
        this.holder = schemeHolder;
        this.item = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        HostFragment.onItemSelected(this.holder.host, this.item);
    }
}
