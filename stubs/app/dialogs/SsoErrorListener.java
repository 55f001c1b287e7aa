package app.dialogs;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Stand-in for the Volt Money lending SDK's handler of its SSO token check (the SDK is not
 * served): whatever the reply, the loan screens are not available, and it says so.
 */
public class SsoErrorListener implements Response.Listener<JSONObject> {

    public final SsoLoginDialog dialog;

    public SsoErrorListener(SsoLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        Toast.makeText(dialog.context, "Loans are not available", Toast.LENGTH_SHORT).show();
    }
}
