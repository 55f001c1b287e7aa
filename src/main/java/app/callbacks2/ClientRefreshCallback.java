/*
 * On a successful response, hides the shared progress indicator and asks the activity's refresh
 * handler to reload. The response text itself is ignored.
 */
package app.callbacks2;

import lorvabex.client.activity.ClientActivity;

import app.api.ProgressHelper;
import com.android.volley.Response;

public final class ClientRefreshCallback implements Response.Listener<String> {
    public final ClientActivity activity;

    public ClientRefreshCallback(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(String response) {
        ProgressHelper.hide();
        activity.refreshHandler.refresh();
    }
}
