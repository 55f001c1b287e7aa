/*
 * Handles the server reply to the create-IIN call of NSE onboarding. It first stores the refresh
 * time on the session and dismisses the activity's loader. On status 0 it logs the request and the
 * reply, then either opens the KYC link inside the activity when an onboarding id comes back, or
 * starts KycActivity when only a link comes back. Every other outcome ends in a snackbar on the
 * app bar showing the reply's message. The URL, request body and the two strings given at
 * construction pass through unchanged to the log and the KYC screens.
 */
package app.listeners6;

import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.AppBarBinding3;
import app.util.DateUtils;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.KycActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class CreateIinResponseListener implements Response.Listener {
    public final BrokerNseOnBoardingActivity activity;
    /**
     * Request body that was sent; only its string form is used, as the body in the API log.
     */
    public final JSONObject jsonObject;
    public final String mResultData;
    public final String reDirectUrl;
    public final String url;

    public CreateIinResponseListener(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, String str, JSONObject jSONObject, String str2, String str3) {
        this.activity = brokerNseOnBoardingActivity;
        this.url = str;
        this.jsonObject = jSONObject;
        this.mResultData = str2;
        this.reDirectUrl = str3;
    }

    @Override
    public void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        UserSession session = this.activity.session;
        Intrinsics.checkNotNull(session);
        // This call runs outside the try, so an exception here reaches the caller instead of being
        // swallowed below.
        AppUtils.saveRefreshTime(session);
        try {
            this.activity.loader.getDialog().dismiss();
            AppBarBinding3 binding;
            // optInt returns 0 when status is missing or not numeric, so such a reply is handled
            // as a success.
            if (response.optInt("status") == 0) {
                String body = this.jsonObject.toString();
                // optString yields the result field as text: the object's JSON when present, an
                // empty string when the field is missing.
                String result = response.optString("result").toString();
                String time = DateUtils.formatTimestamp(System.currentTimeMillis());
                this.activity.saveApiLog(this.url, body, result, time, ApiEndpoints.POST_CREATE_IIN_API);
                // optJSONObject returns null when result is missing or not an object. The next
                // call then throws, and the catch below ends handling without a snackbar.
                JSONObject resultObject = response.optJSONObject("result");
                String signzyLink = resultObject.optString("signzyLink");
                String onboardingId = resultObject.optString("onboardingId");
                // A non-blank onboarding id picks the in-activity path. The broker call passes
                // mResultData first, while the onboarding call passes the id first and mResultData
                // last.
                if (onboardingId != null && !StringsKt.isBlank(onboardingId)) {
                    if (this.activity.isFromBroker) {
                        Intrinsics.checkNotNull(signzyLink);
                        this.activity.openBrokerKycLink(this.mResultData, this.reDirectUrl, signzyLink);
                        return;
                    }
                    Intrinsics.checkNotNull(signzyLink);
                    this.activity.openOnboardingKycLink(onboardingId, this.reDirectUrl, signzyLink, this.mResultData);
                    return;
                }
                // no onboarding id: continue with the KYC link in a separate screen
                if (!TextUtils.isEmpty(signzyLink) && !StringsKt.equals(signzyLink, "null", true)) {
                    // The current step is reloaded from its saved bundle before KycActivity is
                    // started on top of this activity.
                    this.activity.loadStep(this.activity.currentStep, this.activity.stepBundle);
                    Intent intent = new Intent(this.activity, KycActivity.class);
                    intent.putExtra("result", this.mResultData);
                    intent.putExtra("domain_name", this.activity.domainName);
                    intent.putExtra("kyc_url", signzyLink);
                    intent.putExtra("callFrom", "onboardFromBroker");
                    intent.putExtra("redirect_url", this.reDirectUrl);
                    this.activity.startActivity(intent);
                    return;
                }
                // A success reply with neither an id nor a usable link falls through to the
                // snackbar, which shows whatever message the reply carries, possibly an empty one.
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
            } else {
                this.activity.loader.getDialog().dismiss();
                binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
            }
            AppBarLayout appbar = binding.appbar;
            Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
            String message = response.optString("message");
            AppUtils.showSnackbar(appbar, message, this.activity);
        } catch (Exception e) {
            // failures while handling the response are ignored
        }
    }
}
