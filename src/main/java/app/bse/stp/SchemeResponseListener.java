/*
 * Success listener for two scheme requests made by the STP fragment, chosen by the type code. Both
 * branches log the raw response with its URL, time and endpoint, hide the shared progress
 * indicator, and act only on the JSON status field. Type 0 appends every object under result.data
 * to the fragment's scheme list and repopulates it. Other types read the first item under
 * result.data as the target scheme, reveal its layout, store its id and name, and continue the
 * flow when flowType is "2". A status of -1 shows the server message as a toast.
 */
package app.bse.stp;

import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.ProgressHelper;
import app.databinding.OrderFormBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.DateUtils;
import com.android.volley.Response;
import app.session.SessionUtils;

public final class SchemeResponseListener implements Response.Listener {

    /**
     * 0 selects the scheme list branch; any other value selects the target scheme branch.
     */
    public final int type;

    public final StpFragment fragment;

    public final String url;

    public SchemeResponseListener(StpFragment stpFragment, String str, int i) {
        this.type = i;
        this.fragment = stpFragment;
        this.url = str;
    }

    // type 0 handles the fund scheme list, any other type the target scheme details
    @Override
    public final void onResponse(Object obj) {
        int type = this.type;
        // Loop index for the case 0 loop, which counts up from this starting 0.
        int i = 0;
        switch (type) {
            case 0: {
                StpFragment fragment = this.fragment;
                String url = this.url;
                String response = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(url, "$finalUrl1");
                Intrinsics.checkNotNull(response);
                String time = DateUtils.formatTimestamp(System.currentTimeMillis());
                String endpoint = ApiEndpoints.GET_FUND_SCHEAMES;
                Intrinsics.checkNotNullExpressionValue(endpoint, "GET_FUND_SCHEAMES");
                // Logged before parsing, so malformed bodies are recorded as well.
                fragment.logApiResponse(url, "GET REQ CONTAINS URL IN REQ", response, time, endpoint);
                ProgressHelper.hide();
                try {
                    JSONObject responseObject = new JSONObject(response);
                    // Only status 0 fills the list; a missing data array throws from getJSONArray
                    // before any item is added, and the catch below absorbs it.
                    if (responseObject.optInt("status") == 0) {
                        JSONObject result = responseObject.optJSONObject("result");
                        Intrinsics.checkNotNull(result);
                        JSONArray data = result.getJSONArray("data");
                        int length = data.length();
                        for (; i < length; i++) {
                            fragment.schemes.add(data.optJSONObject(i));
                        }
                        fragment.populateSchemes();
                    }
                } catch (Exception e) {
                }
                return;
            }
            default: {
                StpFragment fragment = this.fragment;
                String url = this.url;
                String response = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(url, "$finalUrl");
                Intrinsics.checkNotNull(response);
                String time = DateUtils.formatTimestamp(System.currentTimeMillis());
                String endpoint = ApiEndpoints.GET_TARGET_SCHEME;
                Intrinsics.checkNotNullExpressionValue(endpoint, "GET_TARGET_SCHEME");
                fragment.logApiResponse(url, "GET REQ CONTAINS URL IN REQ", response, time, endpoint);
                ProgressHelper.hide();
                try {
                    JSONObject responseObject = new JSONObject(response);
                    if (responseObject.optInt("status") == 0) {
                        OrderFormBinding binding = fragment.binding;
                        // A null binding throws the Kotlin uninitialized-property exception; the
                        // surrounding catch takes it and the remaining steps are skipped.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.targetSchemeLayout.setVisibility(View.VISIBLE);
                        JSONObject result = responseObject.optJSONObject("result");
                        Intrinsics.checkNotNull(result);
                        JSONArray data = result.optJSONArray("data");
                        Intrinsics.checkNotNull(data);
                        // Only the first element is used; with an empty array optJSONObject
                        // returns null and the next call throws into the catch below.
                        JSONObject scheme = data.optJSONObject(0);
                        scheme.optLong("minAmount");
                        scheme.optLong("maxAmount");
                        String schemeCode = SessionUtils.getSchemeId(scheme);
                        Intrinsics.checkNotNull(schemeCode);
                        fragment.schemeCode = schemeCode;
                        String schemeName = scheme.optString("name");
                        Intrinsics.checkNotNullExpressionValue(schemeName, "optString(...)");
                        fragment.schemeName = schemeName;
                        // Only flowType "2" triggers onTargetSchemeLoaded; other flows just keep
                        // the stored code and name.
                        if (Intrinsics.areEqual(fragment.flowType, "2")) {
                            fragment.onTargetSchemeLoaded();
                        }
                    } else if (responseObject.optInt("status") == -1) {
                        Toast.makeText(fragment.getContext(), responseObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
