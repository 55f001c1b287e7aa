package app.bse.stp;

import android.app.ProgressDialog;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.util.ArrayList;

import app.api.ApiEndpoints;
import app.api.AppUtils;

/**
 * The switch form with the target scheme picked from the fund house's schemes (its own ARN and
 * scheme-list requests); otherwise as DividendOptionFragment (scheme type, frequency, amount or
 * units, the exchange's order with the BSE OTP). No ClientActivity screen opens it yet.
 */
public class SchemeListFragment extends DividendOptionFragment {

    /** The fund house's schemes, as the scheme-list reply appends them. */
    public ArrayList<JSONObject> schemes = new ArrayList<>();

    /** One request queue shared by every form, on the application context. */
    private static RequestQueue requestQueue;

    private static synchronized RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void loadArnList() {
        if (!"broker".equalsIgnoreCase(userSession.getUserType())) {
            return;
        }
        String url = AppUtils.appendRefreshKey(userSession, baseUrl() + ApiEndpoints.ARN_LIST + "exchange=" + exchange() + userQuery());
        ProgressDialog dialog = showProgress();
        ActivityStringRequest request = new ActivityStringRequest(this, url, new ArnListResponseHandler(this, dialog), new ActivityErrorListener(this, dialog));
        request.setRetryPolicy(new SessionExpiryRetryPolicy(this));
        request.setShouldCache(false);
        queue(hostActivity).add(request);
    }

    @Override
    protected void loadSchemes() {
        schemes = new ArrayList<>();
        String url = AppUtils.appendRefreshKey(userSession, baseUrl() + ApiEndpoints.SCHEME_LIST_PATH + "exchange=" + exchange()
                + "&fundid=" + oldObject.optString("fundid") + userQuery());
        ProgressDialog dialog = showProgress();
        FormDataRequest request = new FormDataRequest(this, url, new SchemeListResponseListener(this, url, dialog), new ProgressErrorListener(this, dialog));
        request.setRetryPolicy(new SchemeSessionRetryPolicy(this));
        request.setShouldCache(false);
        queue(hostActivity).add(request);
    }

    /** The loaded schemes become the target scheme's choices. */
    public void populateSchemes() {
        schemeList = new ArrayList<>(schemes);
        setupSchemeSpinner();
    }

    /** The ARN numbers behind a "Select ARN" entry at position 0. */
    public static void setArnSpinner(SchemeListFragment fragment, ArrayList<String> arnNumbers) {
        setupArnSpinner(fragment, arnNumbers);
    }
}
