/*
 * A JSON-body request to a plain URL string for OnBoardingActivity, with headers from the
 * activity's session; replies go to ResponseResultHandler and errors to OnBoardingCallback.
 */
package app.onboarding;

import app.api.AppUtils;
import app.api.UserSession;
import app.listeners6.ResponseResultHandler;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.onboarding.OnBoardingActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public final class OnboardingUrlJsonRequest extends JsonObjectRequest {
   public final OnBoardingActivity activity;

   public OnboardingUrlJsonRequest(String url, JSONObject body, OnBoardingActivity activity, ResponseResultHandler listener, OnBoardingCallback errorListener) {
      // Method 1 is Volley's Request.Method.POST.
      super(1, url, body, listener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> getHeaders() {
      UserSession session = activity.session;
      // Throws if the activity's session is not yet set.
      Intrinsics.checkNotNull(session);
      activity.getApplicationContext();
      return AppUtils.buildHeaders(session);
   }

   @Override
   public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
      // No auth handling runs on the response; JSON parsing is Volley's default.
      return super.parseNetworkResponse(response);
   }
}
