package app.onboarding;

import app.api.AppUtils;
import app.api.UserSession;
import app.listeners6.ResponseResultHandler;
import ee.j_2;
import lorvabex.common.onboarding.OnBoardingActivity;
import k3.l_2;
import k3.q;
import l3.g_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * POST to a URL given by the caller, with session headers; the response is parsed with no auth
 * handling.
 */
public final class OnboardingUrlJsonRequest extends g_2 {
   public final OnBoardingActivity activity;

   public OnboardingUrlJsonRequest(String url, JSONObject body, OnBoardingActivity activity, ResponseResultHandler listener, OnBoardingCallback errorListener) {
      super(1, url, body, listener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> r() {
      UserSession session = activity.session;
      // Requires an active session; a null one fails as the headers are built.
      j_2.b(session);
      activity.getApplicationContext();
      return AppUtils.buildHeaders(session);
   }

   @Override
   public final q<JSONObject> x(l_2 response) {
      return super.x(response);
   }
}
