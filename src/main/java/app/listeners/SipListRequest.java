/*
 * A Volley GET whose success lambda refills MySipFragment's adapter and then hands the parsed
 * reply to onResult. Its error lambda reports only an HTTP status. Headers and per-reply handling
 * both go through AppUtils with the fragment's session.
 */
package app.listeners;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import app.api.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * GET of MySipFragment's running SIPs (STPs, SWPs): a status-0 reply fills the fragment's list
 * with result.data (and its result.summary) before onResult gets the reply as JSON; a failed call
 * gives onStatus its HTTP status.
 */
public final class SipListRequest extends StringRequest {

    public final MySipFragment fragment;

    public SipListRequest(String url, MySipFragment fragment, Function1<Object, Unit> onResult, Function1<Object, Unit> onStatus) {
        super(Request.Method.GET, url, response -> {
            JSONObject json;
            try {
                // An unparsable reply becomes an empty object. Its missing status reads as 0, so
                // the adapter is then given an empty list and a null summary.
                json = new JSONObject(response);
            } catch (Exception e) {
                json = new JSONObject();
            }
            // With no adapter the list is left as it is, but onResult still receives the reply.
            if (json.optInt("status") == 0 && fragment.getSipAdapter() != null) {
                JSONObject result = json.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                ArrayList<JSONObject> rows = new ArrayList<>();
                for (int i = 0; data != null && i < data.length(); i++) {
                    // optJSONObject gives null for an entry that is not an object, and that null
                    // is added to the rows too.
                    rows.add(data.optJSONObject(i));
                }
                fragment.getSipAdapter().setData(fragment.getTxnType(), rows, result != null ? result.optJSONObject("summary") : null);
            }
            onResult.invoke(json);
        }, error -> {
            // A failure without a response, such as a timeout, calls neither callback.
            if (error.networkResponse != null) {
                onStatus.invoke(error.networkResponse.statusCode);
            }
        });
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(fragment.getSession());
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Runs on every reply before the body is parsed. requireActivity throws once the fragment
        // is detached.
        AppUtils.handleAuthResponse(fragment.getSession(), response, fragment.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
