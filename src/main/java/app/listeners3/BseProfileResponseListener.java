/*
 * Handles the profile-list response for two screens, chosen by mode: 0 drives
 * BrokerBse_ProfileBrokerActivity and any other value drives NseProfileActivity, with host cast to
 * the matching class. Each branch first clears the screen's paging flag and hides the shimmer
 * placeholder and toolbar. It then parses the response text as JSON and logs the URL, response,
 * timestamp and endpoint constant through the activity. A status of 0 with a result object hands
 * that object and flagattr to the activity's list builder. A nonzero status shows the empty state
 * with the server message in a snackbar, and unparseable text shows the empty state with a
 * try-again message.
 */
package app.listeners3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import com.selvevik.mobile.app.R;
import app.databinding.ListShimmerBinding;
import app.databinding.SearchListBinding3;
import base.BaseActivity;
import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class BseProfileResponseListener implements Response.Listener {
    /**
     * Selects the screen: 0 for the BSE broker profile screen, anything else for the NSE profile
     * screen. Passing an activity that does not match the mode makes the cast in onResponse throw
     * ClassCastException.
     */
    public final int mode;
    public final android.app.Activity host;
    /**
     * Holds the request URL in a mutable ref supplied by the caller. onResponse reads element when
     * the response arrives, so it logs whatever the ref holds at that moment, not at construction.
     */
    public final ObjectRef url;
    /**
     * Passed unchanged to showProfiles or parseProfileList together with the result object; what
     * it changes is decided by those methods.
     */
    public final boolean flagattr;

    @Override
    public void onResponse(Object response) {
        switch (mode) {
            case 0:
                // Throws ClassCastException if host is not a BrokerBse_ProfileBrokerActivity.
                BrokerBse_ProfileBrokerActivity brokerBse_ProfileBrokerActivity = (BrokerBse_ProfileBrokerActivity) host;
                ObjectRef objectRef = url;
                boolean z = flagattr;
                String str = (String) response;
                int i = BrokerBse_ProfileBrokerActivity.defaultValue;
                Intrinsics.checkNotNullParameter(brokerBse_ProfileBrokerActivity, "this$0");
                Intrinsics.checkNotNullParameter(objectRef, "$url");
                // hasMore is cleared before parsing, so the paging flag ends up false on every
                // outcome, including malformed text.
                brokerBse_ProfileBrokerActivity.hasMore = false;
                // binding is a late-initialised field, so each access checks it. If the view was
                // never bound, UninitializedPropertyAccessException is thrown and nothing after it
                // runs, including the parse.
                SearchListBinding3 searchListBinding3 = brokerBse_ProfileBrokerActivity.binding;
                if (searchListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The shimmer is stopped and hidden, and the search app bar and toolbar are
                // hidden, before parsing. This removes the loading placeholder whatever the
                // response holds.
                searchListBinding3.shimmerContainer.stopShimmer();
                SearchListBinding3 searchListBinding32 = brokerBse_ProfileBrokerActivity.binding;
                if (searchListBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchListBinding32.shimmerContainer.setVisibility(View.GONE);
                SearchListBinding3 searchListBinding33 = brokerBse_ProfileBrokerActivity.binding;
                if (searchListBinding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchListBinding33.searchToolbar.appBar.setVisibility(View.GONE);
                SearchListBinding3 searchListBinding34 = brokerBse_ProfileBrokerActivity.binding;
                if (searchListBinding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchListBinding34.searchToolbar.toolbarBinding.hide();
                try {
                    // Malformed text throws JSONException here and jumps to the catch block.
                    // Because logging comes after parsing, such a response is never logged.
                    JSONObject jSONObject = new JSONObject(str);
                    String str2 = (String) objectRef.element;
                    // The logged text is re-serialised from the parsed object, so it is normalised
                    // JSON rather than the exact characters received.
                    String jSONObject2 = jSONObject.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                    String oVar = DateUtils.formatTimestamp(System.currentTimeMillis());
                    String str3 = ApiEndpoints.GET_BSE_BROKER_PROFILE_API;
                    Intrinsics.checkNotNullExpressionValue(str3, "GET_BSE_BROKER_PROFILE_API");
                    // Logs the GET call: the URL, a fixed label saying the request is carried in
                    // the URL, the response JSON, the current formatted timestamp and the endpoint
                    // constant.
                    brokerBse_ProfileBrokerActivity.sendRequest(str2, "GET REQUEST API CONTAINS REQ IN URL", jSONObject2, oVar, str3);
                    // optInt returns 0 when status is missing or cannot be read as a number, so
                    // such a response is treated as success. Example: {"status":0,"result":{...}}
                    // goes to showProfiles, while {"status":2,"message":"No data"} shows the empty
                    // state and a "No data" snackbar.
                    if (jSONObject.optInt("status") == 0) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("result");
                        if (optJSONObject != null) {
                            optJSONObject.optInt("totalNoRows");
                            // Hands the whole result object and flagattr to showProfiles, which
                            // builds the list from it.
                            brokerBse_ProfileBrokerActivity.showProfiles(optJSONObject, z);
                            return;
                        }
                        // A success status with no result object ends here. The placeholder is
                        // hidden, but neither the empty state nor a message is shown.
                        return;
                    }
                    SearchListBinding3 searchListBinding35 = brokerBse_ProfileBrokerActivity.binding;
                    if (searchListBinding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Nonzero status: the no-data layout replaces the data layout, and the logo
                    // and close icon are hidden.
                    searchListBinding35.emptyState.noDataLayout.setVisibility(View.VISIBLE);
                    SearchListBinding3 searchListBinding36 = brokerBse_ProfileBrokerActivity.binding;
                    if (searchListBinding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchListBinding36.emptyState.dataLayout.setVisibility(View.GONE);
                    SearchListBinding3 searchListBinding37 = brokerBse_ProfileBrokerActivity.binding;
                    if (searchListBinding37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchListBinding37.logoImage.setVisibility(View.GONE);
                    SearchListBinding3 searchListBinding38 = brokerBse_ProfileBrokerActivity.binding;
                    if (searchListBinding38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchListBinding38.closeIcon.setVisibility(View.GONE);
                    brokerBse_ProfileBrokerActivity.hasMore = false;
                    SearchListBinding3 searchListBinding39 = brokerBse_ProfileBrokerActivity.binding;
                    if (searchListBinding39 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchListBinding39.shimmerContainer.stopShimmer();
                    SearchListBinding3 searchListBinding310 = brokerBse_ProfileBrokerActivity.binding;
                    if (searchListBinding310 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchListBinding310.shimmerContainer.setVisibility(View.GONE);
                    SearchListBinding3 searchListBinding311 = brokerBse_ProfileBrokerActivity.binding;
                    if (searchListBinding311 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchListBinding311.searchToolbar.appBar.setVisibility(View.GONE);
                    SearchListBinding3 searchListBinding312 = brokerBse_ProfileBrokerActivity.binding;
                    if (searchListBinding312 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    searchListBinding312.searchToolbar.toolbarBinding.hide();
                    SearchListBinding3 searchListBinding313 = brokerBse_ProfileBrokerActivity.binding;
                    if (searchListBinding313 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = searchListBinding313.rvOnBoardBseProfile;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                    String optString = jSONObject.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    // The snackbar is anchored to the profile RecyclerView and carries the
                    // server's message text for this screen.
                    AppUtils.showErrorSnackbar(recyclerView, optString, brokerBse_ProfileBrokerActivity);
                    return;
                } catch (JSONException e) {
                    SearchListBinding3 binding = brokerBse_ProfileBrokerActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.emptyState.noDataLayout.setVisibility(View.VISIBLE);
                    binding.emptyState.dataLayout.setVisibility(View.GONE);
                    AppUtils.showErrorSnackbar(binding.rvOnBoardBseProfile, brokerBse_ProfileBrokerActivity.getString(R.string.text_try_again), brokerBse_ProfileBrokerActivity);
                    return;
                }
            default:
                // Throws ClassCastException if host is not an NseProfileActivity.
                NseProfileActivity nseProfileActivity = (NseProfileActivity) host;
                ObjectRef objectRef2 = url;
                boolean z2 = flagattr;
                String str4 = (String) response;
                int i2 = NseProfileActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(nseProfileActivity, "this$0");
                Intrinsics.checkNotNullParameter(objectRef2, "$url");
                // Cleared before parsing, like hasMore in the mode 0 branch, so it is false on
                // every outcome.
                nseProfileActivity.unusedFlag = false;
                ListShimmerBinding listShimmerBinding = nseProfileActivity.binding;
                if (listShimmerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Stops and hides the shimmer and hides the empty-state app bar and toolbar before
                // the response is parsed.
                listShimmerBinding.shimmerMain.stopShimmer();
                ListShimmerBinding listShimmerBinding2 = nseProfileActivity.binding;
                if (listShimmerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding2.shimmerMain.setVisibility(View.GONE);
                ListShimmerBinding listShimmerBinding3 = nseProfileActivity.binding;
                if (listShimmerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding3.includedEmpty.appBar.setVisibility(View.GONE);
                ListShimmerBinding listShimmerBinding4 = nseProfileActivity.binding;
                if (listShimmerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding4.includedEmpty.toolbarBinding.hide();
                try {
                    JSONObject jSONObject3 = new JSONObject(str4);
                    String str5 = (String) objectRef2.element;
                    String jSONObject4 = jSONObject3.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject4, "toString(...)");
                    String oVar2 = DateUtils.formatTimestamp(System.currentTimeMillis());
                    String str6 = ApiEndpoints.GET_BSE_BROKER_PROFILE_API;
                    Intrinsics.checkNotNullExpressionValue(str6, "GET_BSE_BROKER_PROFILE_API");
                    // Same log call as mode 0, made through logRequest, with the same endpoint
                    // constant GET_BSE_BROKER_PROFILE_API.
                    nseProfileActivity.logRequest(str5, "GET REQUEST API CONTAINS REQ IN URL", jSONObject4, oVar2, str6);
                    // Same status rule as mode 0: a missing or unreadable status counts as 0.
                    if (jSONObject3.optInt("status") == 0) {
                        JSONObject optJSONObject2 = jSONObject3.optJSONObject("result");
                        if (optJSONObject2 != null) {
                            // The row total is stored before parseProfileList runs. For example,
                            // totalNoRows 25 sets totalCount to 25, and a missing value stores 0.
                            nseProfileActivity.totalCount = optJSONObject2.optInt("totalNoRows");
                            nseProfileActivity.parseProfileList(optJSONObject2, z2);
                            return;
                        }
                        // A success status with no result object returns with the list unchanged
                        // and no empty state shown.
                        return;
                    }
                    ListShimmerBinding listShimmerBinding5 = nseProfileActivity.binding;
                    if (listShimmerBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Nonzero status shows the header's empty-state view and hides the footer text
                    // before the snackbar appears.
                    listShimmerBinding5.includedHeader.emptyState.setVisibility(View.VISIBLE);
                    ListShimmerBinding listShimmerBinding6 = nseProfileActivity.binding;
                    if (listShimmerBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listShimmerBinding6.includedFooter.footerText.setVisibility(View.GONE);
                    nseProfileActivity.unusedFlag = false;
                    ListShimmerBinding listShimmerBinding7 = nseProfileActivity.binding;
                    if (listShimmerBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listShimmerBinding7.shimmerMain.stopShimmer();
                    ListShimmerBinding listShimmerBinding8 = nseProfileActivity.binding;
                    if (listShimmerBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listShimmerBinding8.shimmerMain.setVisibility(View.GONE);
                    ListShimmerBinding listShimmerBinding9 = nseProfileActivity.binding;
                    if (listShimmerBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listShimmerBinding9.includedEmpty.appBar.setVisibility(View.GONE);
                    ListShimmerBinding listShimmerBinding10 = nseProfileActivity.binding;
                    if (listShimmerBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listShimmerBinding10.includedEmpty.toolbarBinding.hide();
                    ListShimmerBinding listShimmerBinding11 = nseProfileActivity.binding;
                    if (listShimmerBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = listShimmerBinding11.rvOnBoardBseProfile;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvOnBoardBseProfile");
                    String optString2 = jSONObject3.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                    AppUtils.showErrorSnackbar(recyclerView2, optString2, nseProfileActivity);
                    return;
                } catch (JSONException e2) {
                    // Malformed text shows the empty state, hides the footer and shows the
                    // try-again string; nothing is logged on this path.
                    ListShimmerBinding binding = nseProfileActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.includedHeader.emptyState.setVisibility(View.VISIBLE);
                    binding.includedFooter.footerText.setVisibility(View.GONE);
                    AppUtils.showErrorSnackbar(binding.rvOnBoardBseProfile, nseProfileActivity.getString(R.string.text_try_again), nseProfileActivity);
                    return;
                }
        }
    }

    /**
     * Primary constructor: the caller's ObjectRef is kept as given, so later writes to its element
     * are seen when the response arrives.
     */
    public BseProfileResponseListener(android.app.Activity baseActivity, ObjectRef objectRef, boolean z, int i) {
        this.mode = i;
        this.host = baseActivity;
        this.url = objectRef;
        this.flagattr = z;
    }

    /** The URL as text, as the NSE profile screen builds it. */
    public BseProfileResponseListener(android.app.Activity baseActivity, String url, boolean z, int i) {
        // Wraps the plain URL in a new ObjectRef so that, with either constructor, onResponse
        // reads it from url.element.
        this(baseActivity, new ObjectRef(), z, i);
        this.url.element = url;
    }
}
