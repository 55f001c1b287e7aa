/*
 * Serves two SipPurchaseFragment responses, chosen by the requestType given at construction, and
 * also acts as an error listener. When status is 0, type 0 hides the progress indicator, appends
 * every entry of result.data to schemeList and opens the scheme dialog; parse failures are routed
 * to onErrorResponse. Any other type replaces bankList with result.data and hands it to
 * fundAdapter under the netBanking key, ignoring failures. onErrorResponse checks attachment,
 * hides progress and calls handleVolleyError.
 */
package app.sip;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListResponseListener implements Response.Listener, Response.ErrorListener {
    public final int requestType;
    public final SipPurchaseFragment fragment;

    public ListResponseListener(SipPurchaseFragment fragment, int requestType) {
        this.requestType = requestType;
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object obj) {
        // Only 0 takes the scheme branch, and every other value loads banks.
        switch (requestType) {
            case 0:
                String str = (String) obj;
                SipPurchaseFragment fragment = this.fragment;
                int i = SipPurchaseFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProgressHelper.hide();
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // A non-zero status does nothing here: no dialog opens and no message appears.
                    if (jSONObject.optInt("status") == 0) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("result");
                        Intrinsics.checkNotNull(optJSONObject);
                        // getJSONArray throws when data is missing or is not an array, and that
                        // exception reaches the catch and is reported as a VolleyError.
                        JSONArray jSONArray = optJSONObject.getJSONArray("data");
                        int length = jSONArray.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            // schemeList is appended to without being cleared in this method.
                            fragment.schemeList.add(jSONArray.optJSONObject(i2));
                        }
                        fragment.showSchemeDialog();
                    }
                } catch (Exception e) {
                    // Wrapping the exception sends parse failures through the same attached check,
                    // hiding and reporting as network errors.
                    onErrorResponse(new VolleyError(e));
                }
                break;
            default:
                String str2 = (String) obj;
                SipPurchaseFragment fragment2 = this.fragment;
                int i3 = SipPurchaseFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                try {
                    // This branch has no status check. A missing result throws a
                    // NullPointerException that the empty catch drops, and bankList keeps its
                    // previous value because it is reassigned only afterwards.
                    JSONArray jSONArray2 = new JSONObject(str2).optJSONObject("result").optJSONArray("data");
                    Intrinsics.checkNotNull(jSONArray2);
                    fragment2.bankList = new ArrayList<>();
                    int length2 = jSONArray2.length();
                    for (int i4 = 0; i4 < length2; i4++) {
                        fragment2.bankList.add(jSONArray2.optJSONObject(i4));
                    }
                    fragment2.fundAdapter.setItems("netBanking", fragment2.bankList);
                } catch (Exception ignored) {
                }
                break;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        SipPurchaseFragment sipPurchaseFragment = this.fragment;
        int i = SipPurchaseFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(sipPurchaseFragment, "this$0");
        // A detached fragment skips everything, including hiding the progress indicator.
        if (!sipPurchaseFragment.isAdded()) {
            return;
        }
        ProgressHelper.hide();
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = sipPurchaseFragment.investor;
        Intrinsics.checkNotNull(userSession);
        Activity activity = sipPurchaseFragment.hostActivity;
        Intrinsics.checkNotNull(activity);
        AppUtils.handleVolleyError(volleyError, userSession, activity, "");
    }
}
