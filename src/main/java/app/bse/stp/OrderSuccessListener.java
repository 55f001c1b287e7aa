/*
 * Handles the JSON reply to a dividend-option order request. It calls saveRefreshTime and passes
 * the request, the reply, a timestamp and the order log endpoint to logApiCall, then acts on the
 * status. Status 0 with a result passes it to the host activity. A message containing "order
 * already exists" goes to handleOrderExist with "mfu". Other replies show a "Failed" alert.
 * setLoading(false) closes the handled part.
 */
package app.bse.stp;

import android.os.Bundle;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.ApiEndpoints;

import app.util.DateUtils;

import com.android.volley.Response;

import android.util.Log;

public final class OrderSuccessListener implements Response.Listener {
    public final DividendOptionFragment fragment;
    public final String url;
    public final JSONObject requestBody;


    public OrderSuccessListener(DividendOptionFragment fragment, String url, JSONObject requestBody) {
        this.fragment = fragment;
        this.url = url;
        this.requestBody = requestBody;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject resp = (JSONObject) response;
        AppUtils.saveRefreshTime(fragment.userSession);
        String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());

        DividendOptionFragment.logApiCall(
                fragment,
                url,
                requestBody.toString(),
                resp.toString(),
                timestamp,
                ApiEndpoints.ORDER_LOG_URL
        );

        try {
            AppApplication application = (AppApplication) fragment.activity.getApplication();

            // A missing or non-numeric "status" reads as 0.
            int status = resp.optInt("status");
            if (status == 0) {

                JSONObject resultObj = resp.optJSONObject("result");
                // A status 0 reply with no "result" object is reported as a failure.
                if (resultObj == null) {
                    application.showAlertDialog(fragment.getActivity(), "Failed", resp.optString("message"), "message");
                } else {
                    Bundle b = new Bundle();
                    b.putString("resultObject", resultObj.toString());
                    fragment.activity.onResult(38, b);
                }

            } else {

                String message = resp.optString("message");
                // This is a case-sensitive substring match anywhere in the message. A missing
                // message is an empty string and never matches.
                if (message.contains("order already exists")) {
                    DividendOptionFragment.handleOrderExist(fragment, "mfu");
                } else {
                    application.showAlertDialog(fragment.getActivity(), "Failed", message, "message");
                }

            }


        } catch (Exception e) {
            // Failures here are only logged, so the user sees no alert.
            Log.e("OrderSuccessListener", "Order reply could not be handled", e);
        } finally {

            // Runs whether the branches above succeed or throw.
            fragment.setLoading(false);

        }
    }
}
