/*
 * Opens the client detail screen for one client row, passing that client's JSON and display name
 * in a Bundle.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

public final class ClientDetailClickListener implements View.OnClickListener {

    public final ClientListAdapter.ClientViewHolder listener;
    public final JSONObject detail;

    public ClientDetailClickListener(ClientListAdapter.ClientViewHolder listener, JSONObject detail) {
        this.listener = listener;
        this.detail = detail;
    }

    @Override
     public final void onClick(View view) {
        // Any exception, such as the outer adapter's context not being a ClientActivity, is caught
        // and dropped, so the tap then does nothing.
        try {
            ClientActivity activity = (ClientActivity) this.listener.outer.context;
            Bundle bundle = new Bundle();
            bundle.putString("data", this.detail.toString());
            bundle.putString("isAnimation", "true");
            // Prefers "name" when that key exists and otherwise uses "applicantName"; a record
            // with neither key gets the empty string.
            bundle.putString("applicant_name", this.detail.has("name") ? this.detail.optString("name") : this.detail.optString("applicantName"));
            activity.openScreen(31, bundle);
        } catch (Exception e) {
        }
    }
}
