/*
 * Handles the reply to the create-IIN call. It saves the refresh time, closes the progress dialog
 * and logs the call, then picks one of three outcomes from the reply's result object. A non-blank
 * onboardingId goes to continueOnboarding. Otherwise a usable link opens KycActivity. Otherwise
 * the reply's message appears in a snackbar.
 */
package app.onboarding;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.material.appbar.AppBarLayout;

import lorvabex.common.onboarding.KycActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Objects;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.FabScreenBinding;
import app.util.DateUtils;
import kotlin.text.StringsKt;
import com.android.volley.Response;

/**
 * Response listener for the create-IIN call.
 * Continues the onboarding when an onboardingId is returned, otherwise opens
 * KycActivity with the signzyLink, or shows the returned message.
 */
public final class CreateIinResponseListener implements Response.Listener {

    public final OnBoardingActivity activity;
    public final String url;
    public final JSONObject jsonObject;
    public final String reDirectUrl;
    public final String resultData;

    public CreateIinResponseListener(OnBoardingActivity activity,
                                     String url,
                                     JSONObject jsonObject,
                                     String reDirectUrl,
                                     String resultData) {
        this.activity = activity;
        this.url = url;
        this.jsonObject = jsonObject;
        this.reDirectUrl = reDirectUrl;
        this.resultData = resultData;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject responseJson = (JSONObject) response;
        UserSession session = activity.session;
        Objects.requireNonNull(session);
        // Both steps come before the try block, so they run even when the reply cannot be read.
        AppUtils.saveRefreshTime(session);
        activity.progressDialog.getDialog().dismiss();

        try {
            String dataToAppend = jsonObject.toString();
            String resultText = responseJson.optString("result").toString();
            String time = DateUtils.formatTimestamp(System.currentTimeMillis());
            // The call is logged before any branch is chosen, so every reply reaches saveApiLog
            // with the sent body and the raw result text.
            activity.saveApiLog(url, dataToAppend, resultText, time, ApiEndpoints.POST_CREATE_IIN_API);
            FabScreenBinding binding;
            // optInt gives 0 for an absent key, so a reply without status also takes this branch.
            if (responseJson.optInt("status") == 0) {
                JSONObject result = responseJson.optJSONObject("result");
                String signzyLink = result.optString("signzyLink");
                String onboardingId = result.optString("onboardingId");
                // A whitespace-only id such as "  " counts as missing, and optString gives "" for
                // an absent key, so the link path is tried next.
                if (onboardingId != null && !onboardingId.trim().isEmpty()) {
                    Objects.requireNonNull(signzyLink);
                    activity.continueOnboarding(
                            onboardingId,
                            reDirectUrl,
                            signzyLink,
                            resultData);
                    return;
                }

                // The link must be non-empty and not the text "null" in any letter case, so "NULL"
                // also falls through to the message snackbar.
                if (!TextUtils.isEmpty(signzyLink)
                        && !StringsKt.equals(signzyLink, "null", true)) {
                    activity.storeProgress(
                            activity.progressState,
                            activity.getProgressTag());
                    Intent i = new Intent(activity, KycActivity.class);
                    i.putExtra("result", resultData);
                    i.putExtra("domain_name", activity.domainName);
                    i.putExtra("kyc_url", signzyLink);
                    i.putExtra("redirect_url", reDirectUrl);
                    activity.startActivity(i);
                    return;
                }

                binding = activity.binding;
            } else {
                activity.progressDialog.getDialog().dismiss();
                binding = activity.binding;
            }

            // Reached for a non-zero status, or for status 0 with neither a usable id nor a usable
            // link.
            AppBarLayout appBar = binding.appBar;
            String message = responseJson.optString("message");
            AppUtils.showErrorSnackbar(appBar, message, activity);
        } catch (Exception e) {
        }
    }
}
