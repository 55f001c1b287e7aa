package app.callbacks;

import com.android.volley.Response;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.util.DateUtils;
import kotlin.jvm.internal.Ref;
import lorvabex.common.onboarding.OnBoardingActivity;

/**
 * Replies to the investor wizard's step saves that keep the request's URL and body for the API
 * log; kind 11 is the NSE nominees of step 3 (calculator.listeners.ClickDispatcher kind 12). A
 * status 0 moves to the server's next step (its one-based stepNo, else the step after this one);
 * any other status shows the server's message.
 */
public final class ResponseDispatcher implements Response.Listener {
    public final OnBoardingActivity activity;
    public final Ref.ObjectRef url;
    public final Object body;
    public final int kind;

    public ResponseDispatcher(OnBoardingActivity activity, Ref.ObjectRef url, Object body, int kind) {
        this.activity = activity;
        this.url = url;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        AppUtils.saveRefreshTime(activity.session);
        activity.progressLoader.getDialog().dismiss();
        if (json.optInt("status") != 0) {
            activity.showMessageDialog(json.optString("message"));
            return;
        }
        activity.trackOnboardingStep((String) url.element, String.valueOf(body), json.optString("result"),
                DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.saveNomineeEndpoint);
        JSONObject result = json.optJSONObject("result");
        int step = result != null && result.has("stepNo") ? result.optInt("stepNo") - 1 : activity.currentStep + 1;
        activity.navigateToStep(step, activity.getBundle());
    }
}
