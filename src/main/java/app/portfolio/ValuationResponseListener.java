/*
 * Closes the progress dialog when the valuation report request succeeds, then shows the "message"
 * field of the JSON reply as a short toast.
 */
package app.portfolio;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * The valuation report sent by e-mail: the progress dialog closes and the server's message shows.
 */
public final class ValuationResponseListener implements Response.Listener<String> {

    public final PortfolioHomeFragment fragment;
    public final ProgressDialog progressDialog;

    public ValuationResponseListener(PortfolioHomeFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        // The dialog closes before the reply is parsed, so it goes away even when the reply is not
        // JSON.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            // A reply without "message" shows an empty toast. A reply that is not JSON throws, and
            // then nothing is shown.
            Toast.makeText(fragment.context, new JSONObject(response).optString("message"), Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }
}
