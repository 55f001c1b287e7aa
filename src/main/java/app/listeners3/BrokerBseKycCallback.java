/*
 * Handles the reply to the video-KYC POST sent from the BSE onboarding activity. It saves the
 * refresh time and closes the progress loader. On status 0 it closes the activity's dialog and
 * logs the request and result against POST_DO_VIDEO_KYC_API. It then opens KycActivity with the
 * returned link, or shows the server error, and in both cases sends the activity back to its
 * current step 500 ms later. Any other status only shows the error on the app bar.
 */
package app.listeners3;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.AppBarFabBinding;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.common.onboarding.KycActivity;
import app.util.DateUtils;
import com.android.volley.Response;

import org.json.JSONObject;

public final class BrokerBseKycCallback implements Response.Listener {
    public final BrokerBseOnBoardingActivity activity;
    public final String url;
    public final JSONObject jsonObject;
    public final String resultData;
    public final String redirectUrl;

    /**
     * The url and request body are kept for the event log. The result data and redirect url are
     * kept to pass on to KycActivity.
     */
    public BrokerBseKycCallback(BrokerBseOnBoardingActivity activity, String url, JSONObject jsonObject, String resultData, String redirectUrl) {
        this.activity = activity;
        this.url = url;
        this.jsonObject = jsonObject;
        this.resultData = resultData;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final void onResponse(Object object) {
        BrokerBseOnBoardingActivity activity = this.activity;
        String url = this.url;
        JSONObject jsonObject = this.jsonObject;
        String resultData = this.resultData;
        String redirectUrl = this.redirectUrl;
        JSONObject response = (JSONObject) object;
        int defaultStep = BrokerBseOnBoardingActivity.defaultStep;
        // Each captured value must be non-null, or these checks throw before any work is done.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
        Intrinsics.checkNotNullParameter(resultData, "$mResultData");
        Intrinsics.checkNotNullParameter(redirectUrl, "$mUrl");
        UserSession userSession = activity.session;
        Intrinsics.checkNotNull(userSession);
        // The refresh time is saved before the status is read, so it is updated for error replies
        // too.
        AppUtils.saveRefreshTime(userSession);
        // Any exception thrown below is caught and dropped, leaving the screen in whatever state
        // it had reached.
        try {
            activity.getProgressLoader().getDialog().dismiss();
            // optInt gives 0 when status is missing, so a reply with no status takes this branch.
            if (response.optInt("status") == 0) {
                // dialog is a lateinit property, and reading it while unset throws
                // UninitializedPropertyAccessException.
                Dialog dialog = activity.dialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
                String requestText = jsonObject.toString();
                Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
                String result = response.optString("result").toString();
                String now = DateUtils.formatTimestamp(System.currentTimeMillis());
                String endpoint = ApiEndpoints.POST_DO_VIDEO_KYC_API;
                Intrinsics.checkNotNullExpressionValue(endpoint, "POST_DO_VIDEO_KYC_API");
                activity.logOnboardingEvent(url, requestText, result, now, endpoint);
                // optJSONObject gives null when result is missing or is not an object. The next
                // line then throws into the catch above, so the step is never reopened.
                JSONObject resultObject = response.optJSONObject("result");
                String signzyLink = resultObject.optString("signzyLink");
                resultObject.optString("onboardingId");
                // The link counts as missing when it is empty or equals the text null in any
                // letter case.
                if (!TextUtils.isEmpty(signzyLink) && !kotlin.text.StringsKt.equals(signzyLink, "null", true)) {
                    // KycActivity gets the original result data, the session domain, the link, a
                    // caller tag and the redirect url.
                    Intent intent = new Intent(activity, KycActivity.class);
                    intent.putExtra("result", resultData);
                    UserSession session = activity.session;
                    Intrinsics.checkNotNull(session);
                    intent.putExtra("domain_name", session.getDomain());
                    intent.putExtra("kyc_url", signzyLink);
                    intent.putExtra("callFrom", "onboardFromBroker");
                    intent.putExtra("redirect_url", redirectUrl);
                    activity.startActivity(intent);
                } else {
                    AppBarFabBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appBarLayout = binding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                    // With no usable link, the server's error text is shown on the app bar
                    // instead.
                    String error = response.optString("error");
                    Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
                    AppUtils.showErrorSnackbar(appBarLayout, error, activity);
                }
                // Both outcomes of a status-0 reply reopen the activity's current step with its
                // bundle after 500 ms. The no-argument Handler posts to the looper of the thread
                // running this callback.
                new Handler().postDelayed(() -> activity.navigateToStep(activity.currentStep, activity.getBundle()), 500L);
            } else {
                activity.getProgressLoader().getDialog().dismiss();
                AppBarFabBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appBarLayout2 = binding.appbar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout2, "appbar");
                String string = response.optString("error");
                Intrinsics.checkNotNullExpressionValue(string, "optString(...)");
                AppUtils.showErrorSnackbar(appBarLayout2, string, activity);
            }
        } catch (Exception unused) {
        }
    }
}
