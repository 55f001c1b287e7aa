/*
 * Handles the JSON reply to a dividend-option request that shows a progress dialog. Each reply
 * first triggers saveRefreshTime for the session. It is then passed with its request body, a
 * timestamp and the dialog log endpoint to logApiCall, and the dialog is closed. Status 0 hands
 * the result to the host activity. Status 3 goes to handleOrderExist with "nse". Any other status
 * shows its message in a "Failed" alert.
 */
package app.bse.stp;

import android.app.ProgressDialog;
import android.os.Bundle;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;

import app.util.DateUtils;

import com.android.volley.Response;

public final class DialogSuccessListener implements Response.Listener {
    public final DividendOptionFragment fragment;
    public final String url;
    public final JSONObject requestBody;
    public final ProgressDialog progressDialog;

    public DialogSuccessListener(DividendOptionFragment fragment, String url, JSONObject requestBody, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.url = url;
        this.requestBody = requestBody;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject resp = (JSONObject) response;
        // Called before the status is read, so failed replies trigger it too.
        AppUtils.saveRefreshTime(fragment.userSession);
        String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());

        DividendOptionFragment.logApiCall(
                fragment,
                url,
                requestBody.toString(),
                resp.toString(),
                timestamp,
               ApiEndpoints.DIALOG_LOG_URL
        );

       if (progressDialog != null){
           progressDialog.dismiss();
       }

        try {

            AppApplication application = (AppApplication) fragment.activity.getApplication();

            // optInt gives 0 when "status" is missing or not a number, so such a reply takes the
            // success path.
            int status = resp.optInt("status");

            if (status == 0) {

                JSONObject resultObj = resp.optJSONObject("result");
                Bundle b = new Bundle();
                // A status 0 reply without "result" throws and the user is shown an alert
                // instead.
                b.putString("resultObject", resultObj.toString());
                fragment.activity.onResult(38, b);

            }else if (resp.optInt("status")==3) {
                DividendOptionFragment.handleOrderExist(fragment, "nse");
            } else {

                String message = resp.optString("message");
                application.showAlertDialog(fragment.getActivity(), "Failed", message, "message");
            }

        } catch (Exception ignore) {
            // Alerts only while the fragment is attached, and falls back to a fixed text when the
            // reply has no "message".
            if (fragment.isAdded()) ((AppApplication) fragment.activity.getApplication()).showAlertDialog(fragment.getActivity(), "Failed",
                    resp.optString("message", "Unable to process the response"), "message");
        }
    }
}
