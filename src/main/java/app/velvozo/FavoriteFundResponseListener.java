/*
 * Handles the server's reply to a favorite-fund change made from ManageFundPickActivity. Volley
 * calls onResponse with the parsed JSON. The listener first records the refresh time on the
 * activity's session and dismisses its progress dialog, then branches on the reply's status. A
 * status of 0 logs the URL, request body and reply through logAnalytics, reloads the favorite list
 * for the activity's current pageNumber, and shows a success snackbar whose text depends on the
 * position flag. Any other status shows the server's message as an error snackbar, and a failure
 * anywhere ends the handling silently in one try block.
 */
package app.velvozo;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.PairedIncludeBinding;
import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.velvozo.ManageFundPickActivity;
import com.android.volley.Response;

import org.json.JSONObject;

public final class FavoriteFundResponseListener implements Response.Listener<JSONObject> {
    /**
     * Screen whose session, progress dialog, binding and reload method this reply drives.
     */
    public final ManageFundPickActivity activity;
    /**
     * URL and body the request was sent with; kept only so they can be logged alongside the reply.
     */
    public final String url;
    public final JSONObject json;
    /**
     * Add/remove flag read at the snackbar step below, not a list position.
     */
    public final int position;

    public FavoriteFundResponseListener(ManageFundPickActivity activity, String url, JSONObject json, int position) {
        this.activity = activity;
        this.url = url;
        this.json = json;
        this.position = position;
    }

    @Override // k3.Response.Listener
    public final void onResponse(JSONObject response) {
        ManageFundPickActivity activity = this.activity;
        String url = this.url;
        JSONObject json = this.json;
        int position = this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(json, "$json");
        try {
            UserSession userSession = activity.mSession;
            if (userSession != null) {
                // The refresh time is saved before the status check, so it is recorded for failed
                // replies too.
                AppUtils.saveRefreshTime(userSession);
                // The dialog is dismissed for both outcomes; only a missing session skips this,
                // because that throws first.
                activity.progressDialog.getDialog().dismiss();
                // optInt yields 0 when "status" is absent, so a reply without that key takes the
                // success path.
                if (response.optInt("status") == 0) {
                    String requestData = json.toString();
                    Intrinsics.checkNotNullExpressionValue(requestData, "toString(...)");
                    String responseData = response.toString();
                    Intrinsics.checkNotNullExpressionValue(responseData, "toString(...)");
                    String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                    String endpoint = ApiEndpoints.ADD_TO_FAV_FUND;
                    Intrinsics.checkNotNullExpressionValue(endpoint, "ADD_TO_FAV_FUND");
                    activity.logAnalytics(url, requestData, responseData, timestamp, endpoint);
                    // After logging, the favorites are fetched again at the page the activity is
                    // on, so the change appears in the list.
                    activity.loadFavoriteFunds(activity.pageNumber);
                    RecyclerView recyclerView;
                    String message;
                    // 1 means the fund was added, anything else that it was removed
                    if (position == 1) {
                        PairedIncludeBinding pairedIncludeBinding = activity.binding;
                        if (pairedIncludeBinding != null) {
                            recyclerView = pairedIncludeBinding.includeScrollableLayout.rvFavFund;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFavFund");
                            message = "Item added to your favorite funds";
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        PairedIncludeBinding pairedIncludeBinding2 = activity.binding;
                        if (pairedIncludeBinding2 != null) {
                            recyclerView = pairedIncludeBinding2.includeScrollableLayout.rvFavFund;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFavFund");
                            message = "Item removed from your favorite funds";
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Both branches anchor the snackbar on the favorites RecyclerView, so the
                    // binding must be set before any reply arrives.
                    AppUtils.showSuccessSnackbar(recyclerView, message, activity);
                } else {
                    PairedIncludeBinding pairedIncludeBinding3 = activity.binding;
                    if (pairedIncludeBinding3 != null) {
                        RecyclerView recyclerView = pairedIncludeBinding3.includeScrollableLayout.rvFavFund;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvFavFund");
                        // optString returns an empty string when the reply has no "message", which
                        // gives an error snackbar with no text.
                        String optString = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        AppUtils.showErrorSnackbar(recyclerView, optString, activity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // A null session throws here; the catch below swallows it, so the progress dialog
                // stays open and no snackbar appears.
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
        } catch (Exception unused) {
        }
    }
}
