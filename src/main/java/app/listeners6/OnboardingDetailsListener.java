package app.listeners6;

import com.android.volley.Response;

import org.json.JSONObject;

import app.api.AppUtils;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

/**
 * The reply of ONBOARDING_DETAILS for the NSE wizard (asked by
 * BrokerNseOnBoardingActivity.fetchOnboardingDetails, which hands it the domain, host name and
 * colour it was asked for): a profile under way is resumed at the step after the last one saved.
 */
public final class OnboardingDetailsListener implements Response.Listener<String> {
    public final BrokerNseOnBoardingActivity activity;
    public final String domain;
    public final String hostName;
    public final String apiColor;

    public OnboardingDetailsListener(BrokerNseOnBoardingActivity activity, String domain, String hostName, String apiColor) {
        this.activity = activity;
        this.domain = domain;
        this.hostName = hostName;
        this.apiColor = apiColor;
    }

    @Override
    public void onResponse(String response) {
        AppUtils.saveRefreshTime(activity.userSession);
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            if (json.optInt("status") != 0 || result == null) {
                return;
            }
            activity.resultJson = result;
            activity.mJSONObject = result;
            activity.iinId = result.optString("iinid", activity.iinId);
            activity.bundle.putString("result", result.toString());
            activity.bundle.putString("iinid", activity.iinId);
            activity.bundle.putString("appid", result.optString("appid"));
            activity.currentStep = Math.max(0, result.optInt("stepNo") - 1);
            activity.navigateToStep(activity.currentStep, activity.bundle);
        } catch (Exception ignored) {
        }
    }
}
