/*
 * Receives the reply to a Volt login request made from ClientActivity and closes the shared
 * progress dialog on both the success and error paths. A statusCode of "400" shows the server
 * message. Any other reply stores auth_token in the session preferences under voltAuthToken and
 * then calls onVoltAuthenticated. Errors go to AppUtils.handleVolleyError.
 */
package app.callbacks2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import app.api.AppUtils;
import app.api.UserSession;

import lorvabex.client.activity.ClientActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Handles the Volt login response and its errors. */
public final class VoltLoginCallbacks
        implements
        com.android.volley.Response.Listener,
        com.android.volley.Response.ErrorListener {
    public final ClientActivity activity;
    public final ProgressDialog progressDialog;

    public VoltLoginCallbacks(ClientActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.progressDialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        ClientActivity activity = this.activity;
        Dialog dialog = this.progressDialog;
        JSONObject json = (JSONObject) response;
        int t0 = ClientActivity.DEFAULT_STATE;
        if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }
        try {
            // The reply is re-parsed from its string form, and a parse failure is rethrown as an
            // unchecked exception.
            JSONObject data = new JSONObject(json.toString());
            String statusCode = data.optString("statusCode");
            String message = data.optString("message");

            // Any statusCode other than "400", including a missing one, takes the success path.
            if (statusCode.equalsIgnoreCase("400")) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }

            UserSession session = activity.session;
            // A missing auth_token still overwrites the stored value.
            String authToken = data.optString("auth_token");
            android.content.SharedPreferences.Editor editor = session.preferences.edit();
            editor.putString("voltAuthToken", authToken);
            // apply updates the in-memory preferences at once, so onVoltAuthenticated can read the
            // new token before it is written to disk.
            editor.apply();
            activity.onVoltAuthenticated();

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        ClientActivity activity = this.activity;
        Dialog dialog = this.progressDialog;
        int t0 = ClientActivity.DEFAULT_STATE;
        if (!activity.isFinishing() && dialog.isShowing()) {
            dialog.dismiss();
        }
        AppUtils.handleVolleyError(error, activity.session, activity.getApplicationContext(), "");
    }
}
