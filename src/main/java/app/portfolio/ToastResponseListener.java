/*
 * Success listener for a folio list request. It closes the progress dialog if one was given, then
 * shows the server's message as a short toast when status is 0. A non-zero status or an unreadable
 * body shows nothing.
 */
package app.portfolio;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONObject;

public final class ToastResponseListener implements com.android.volley.Response.Listener {
    public final ProgressDialog dialog;
    public final FolioListFragment activity;

    public ToastResponseListener(FolioListFragment fragment, ProgressDialog progressDialog) {
        this.activity = fragment;
        this.dialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        Dialog dialog = this.dialog;
        // The dialog is closed before parsing, so it goes away even when the body fails to parse.
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                Toast.makeText(this.activity.hostContext, jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception unused) {
        }
    }
}
