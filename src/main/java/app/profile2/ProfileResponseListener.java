/*
 * Handles successful profile-list responses for two screens: the BSE screen for variant 0 and the
 * MFU screen for every other value. Each branch clears its screen's loading guard, which the
 * matching scroll listener checks before requesting another page, and takes down the shimmer and
 * empty-state views. It then parses the body and logs the request URL and response through the
 * activity. A zero status stores the row total and hands the result object to showProfiles. A
 * non-zero status shows the header, hides the footer and reports the server message in a snackbar.
 */
package app.profile2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;
import app.api.AppUtils;

import com.android.volley.Response;

import app.databinding.ListShimmerBinding;
import databinding.MfuProfileBinding;

import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DateUtils;

public final class ProfileResponseListener implements Response.Listener {
    /**
     * Cast to BseProfileActivity or MfuProfileActivity depending on variant; a mismatch throws
     * ClassCastException only when a response arrives.
     */
    public final androidx.appcompat.app.AppCompatActivity target;
    /**
     * Holds the request URL by reference and is read when the response arrives, so the logged URL
     * is whatever the holder contains at that moment.
     */
    public final Ref.ObjectRef url;
    /**
     * Passed unchanged as the second argument of showProfiles.
     */
    public final boolean flag;
    /**
     * 0 selects the BSE branch; any other value selects the MFU branch.
     */
    public final int variant;

    public ProfileResponseListener(androidx.appcompat.app.AppCompatActivity baseActivity, Ref.ObjectRef objectRef, boolean flag, int variant) {
        this.variant = variant;
        this.target = baseActivity;
        this.url = objectRef;
        this.flag = flag;
    }

    /** The URL as text, as the profile screens build it. */
    public ProfileResponseListener(androidx.appcompat.app.AppCompatActivity baseActivity, String url, boolean flag, int variant) {
        // Builds an empty holder and fills it with the given text, so onResponse reads the URL the
        // same way as for the holder-based constructor.
        this(baseActivity, new Ref.ObjectRef(), flag, variant);
        this.url.element = url;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        switch (this.variant) {
            case 0: {
                BseProfileActivity activity = (BseProfileActivity) this.target;
                Ref.ObjectRef urlRef = this.url;
                boolean flag = this.flag;
                String str = (String) obj;
                int defaultCode = BseProfileActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(urlRef, "$url");
                // Cleared first, before parsing, so even a malformed body lets
                // BseProfileScrollListener request another page.
                activity.loading = false;
                ListShimmerBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerMain.stopShimmer();
                ListShimmerBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.shimmerMain.setVisibility(View.GONE);
                ListShimmerBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.includedEmpty.rootLayout.setVisibility(View.GONE);
                ListShimmerBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.includedEmpty.loadingIndicator.hide();
                // The views above are already reset, so a body that fails to parse leaves no
                // shimmer or spinner running.
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String requestUrl = (String) urlRef.element;
                    // The parsed object is serialised again for the log, so the logged text is
                    // JSONObject's output rather than the raw body.
                    String responseText = jsonObject.toString();
                    Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
                    String time = DateUtils.formatTimestamp(System.currentTimeMillis());
                    String apiName = ApiEndpoints.GET_BSE_BROKER_PROFILE_API;
                    Intrinsics.checkNotNullExpressionValue(apiName, "GET_BSE_BROKER_PROFILE_API");
                    // The second argument is a fixed note that the request data travels in the
                    // URL; the API name constant labels the log entry.
                    activity.logApiRequest(requestUrl, "GET REQUEST API CONTAINS REQ IN URL", responseText, time, apiName);
                    // optInt returns 0 when status is missing or not a number, so such a body
                    // counts as success. Example: status 0 with a result holding totalNoRows 45
                    // sets totalRows to 45 and calls showProfiles.
                    if (jsonObject.optInt("status") == 0) {
                        JSONObject result = jsonObject.optJSONObject("result");
                        // With no result object, the list stays as it was and no message is shown.
                        if (result != null) {
                            // A missing totalNoRows gives 0.
                            activity.totalRows = result.optInt("totalNoRows");
                            activity.showProfiles(result, flag);
                        }
                    } else {
                        // For any non-zero status, the header is shown and the footer hidden, the
                        // guard and loading views are reset again, and the message goes to a
                        // snackbar anchored on rvOnBoardBseProfile. Example: status 1 with message
                        // No records shows No records.
                        ListShimmerBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.includedHeader.rootLayout.setVisibility(View.VISIBLE);
                        ListShimmerBinding binding6 = activity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.includedFooter.getRoot().setVisibility(View.GONE);
                        activity.loading = false;
                        ListShimmerBinding binding7 = activity.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.shimmerMain.stopShimmer();
                        ListShimmerBinding binding8 = activity.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.shimmerMain.setVisibility(View.GONE);
                        ListShimmerBinding binding9 = activity.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding9.includedEmpty.rootLayout.setVisibility(View.GONE);
                        ListShimmerBinding binding10 = activity.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding10.includedEmpty.loadingIndicator.hide();
                        ListShimmerBinding binding11 = activity.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = binding11.rvOnBoardBseProfile;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardBseProfile");
                        // optString yields an empty string when message is absent, so the snackbar
                        // text may be blank.
                        String message = jsonObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showErrorSnackbar(recyclerView, message, activity);
                    }
                } catch (JSONException e) {
                    // a malformed response is ignored
                }
                return;
            }
            // Same flow for MfuProfileActivity, with its flag field as the loading guard and
            // rvOnBoardMfuProfile as the snackbar anchor.
            default: {
                MfuProfileActivity activity = (MfuProfileActivity) this.target;
                Ref.ObjectRef urlRef = this.url;
                boolean flag = this.flag;
                String str = (String) obj;
                int defaultCode = MfuProfileActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(urlRef, "$url");
                // Clearing flag before parsing is what lets MfuProfileScrollListener fetch the
                // next page, even when the body can't be parsed.
                activity.flag = false;
                MfuProfileBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.shimmerMain.stopShimmer();
                MfuProfileBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.shimmerMain.setVisibility(View.GONE);
                MfuProfileBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.includedEmpty.rootLayout.setVisibility(View.GONE);
                MfuProfileBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.includedEmpty.loadingIndicator.hide();
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String requestUrl = (String) urlRef.element;
                    String responseText = jsonObject.toString();
                    Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
                    String time = DateUtils.formatTimestamp(System.currentTimeMillis());
                    // This branch logs under the same API name constant as the BSE branch.
                    String apiName = ApiEndpoints.GET_BSE_BROKER_PROFILE_API;
                    Intrinsics.checkNotNullExpressionValue(apiName, "GET_BSE_BROKER_PROFILE_API");
                    activity.logApiRequest(requestUrl, "GET REQUEST API CONTAINS REQ IN URL", responseText, time, apiName);
                    // Same status rule as the BSE branch: zero, missing or non-numeric counts as
                    // success.
                    if (jsonObject.optInt("status") == 0) {
                        JSONObject result = jsonObject.optJSONObject("result");
                        if (result != null) {
                            activity.totalRows = result.optInt("totalNoRows");
                            activity.showProfiles(result, flag);
                        }
                    } else {
                        MfuProfileBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.includedHeader.rootLayout.setVisibility(View.VISIBLE);
                        MfuProfileBinding binding6 = activity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.includedFooter.getRoot().setVisibility(View.GONE);
                        activity.flag = false;
                        MfuProfileBinding binding7 = activity.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.shimmerMain.stopShimmer();
                        MfuProfileBinding binding8 = activity.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.shimmerMain.setVisibility(View.GONE);
                        MfuProfileBinding binding9 = activity.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding9.includedEmpty.rootLayout.setVisibility(View.GONE);
                        MfuProfileBinding binding10 = activity.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding10.includedEmpty.loadingIndicator.hide();
                        MfuProfileBinding binding11 = activity.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = binding11.rvOnBoardMfuProfile;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardMfuProfile");
                        String message = jsonObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showErrorSnackbar(recyclerView, message, activity);
                    }
                } catch (JSONException e) {
                    // a malformed response is ignored
                }
                return;
            }
        }
    }
}
