/*
 * Handles the replies to two GET calls made for ClientHomeFragment4 and picks the branch from the
 * mode it was built with. Mode 0 parses a top-schemes reply, logs it, and either shows the schemes
 * or shows the server's message in a snackbar. Any other mode logs a balance-summary reply, stores
 * the raw text in a static field of AppApplication and asks the fragment to show the investment
 * summary. Both branches need the fragment and the URL the call was made with.
 */
package app.callbacks5;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.activity.AppApplication;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import app.databinding.DrawerMainBinding;
import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;

/**
 * Response listener for the GET_TOP_SCHEME_DATA (mode 0) and BAL_SUMMERY API calls of ClientHomeFragment4.
 */
public final class ApiResponseListener implements Response.Listener {

    /**
     * Fragment whose binding, context and display methods the reply is applied to.
     */
    public final ClientHomeFragment4 owner;
    /**
     * URL the request was sent to; it is passed on to the log report with the reply.
     */
    public final String finalUrl;
    /**
     * Chooses the branch: 0 for the top-scheme reply, any other value for the balance summary.
     */
    public final int mode;

    public ApiResponseListener(ClientHomeFragment4 owner, String finalUrl, int mode) {
        this.owner = owner;
        this.finalUrl = finalUrl;
        this.mode = mode;
    }

    @Override
    public void onResponse(Object s) {
        switch (mode) {

            case 0: // GET_TOP_SCHEME_DATA
                int flag = ClientHomeFragment4.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.finalUrl, "$finalUrl");
                Intrinsics.checkNotNullParameter((String) s, "response");
                try {
                    JSONObject jsonObject = new JSONObject((String) s);
                    String str = DateUtils.formatTimestamp(System.currentTimeMillis());
                    String endpoint = ApiEndpoints.GET_TOP_SCHEME_DATA;
                    Intrinsics.checkNotNullExpressionValue(endpoint, "GET_TOP_SCHEME_DATA");
                    // The reply is logged as soon as it parses as JSON, before its status is
                    // checked, so failed replies are logged too; text that is not JSON is never
                    // logged.
                    owner.sendLogReport(finalUrl, "GET API CONTAINS REQUEST IN URL",(String) s , str, endpoint);
                    // optInt returns 0 when "status" is missing, so a reply with no status counts
                    // as a success.
                    if (jsonObject.optInt("status") == 0) {
                        // A success with no "result" object shows nothing, and no error either.
                        JSONObject jsonObject1 = jsonObject.optJSONObject("result");
                        if (jsonObject1 != null) {
                            owner.showTopSchemes(jsonObject1);
                        }
                    } else {
                        DrawerMainBinding binding = owner.binding;
                        if (binding == null) {
                            // This throws, and the catch below then shows nothing because binding
                            // is still null.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = binding.navigationInclude.rvPopularFunds;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvPopularFunds");
                        String optString = jsonObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        // A non-zero status shows the server's own "message" text, anchored to the
                        // popular-funds list.
                        AppUtils.showErrorSnackbar(recyclerView, optString, owner.requireContext());
                    }
                } catch (Exception ignored) {
                    // A reply that can't be read or shown gets the generic error, as a failed status does.
                    if (owner.binding != null && owner.isAdded()) {
                        // The binding and isAdded checks are needed because requireContext throws
                        // once the fragment is detached.
                        AppUtils.showErrorSnackbar(owner.binding.navigationInclude.rvPopularFunds, owner.getString(R.string.txt_something_is_getting_wrong), owner.requireContext());
                    }
                }
                break;

            // Any mode other than 0 lands here.
            default: // BAL_SUMMERY
                int defaultFlag = ClientHomeFragment4.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                Intrinsics.checkNotNullParameter(this.finalUrl, "$finalUrl");
                Intrinsics.checkNotNullParameter((String) s, "response");
                // This branch has no try block and never parses the text, so the raw reply is
                // logged and stored as it came.
                String str = DateUtils.formatTimestamp(System.currentTimeMillis());
                String endpoint = ApiEndpoints.BAL_SUMMERY;
                Intrinsics.checkNotNullExpressionValue(endpoint, "BAL_SUMMERY");
                owner.sendLogReport(this.finalUrl, "GET API CONTAINS REQUEST IN URL", (String) s, str, endpoint);
                // The static field is set before showInvestmentSummary is called, so it already
                // holds this reply during that call.
                AppApplication.balSummaryResponse = (String) s;
                owner.showInvestmentSummary();
                break;
        }
    }
}
