package app.onboarding;

import app.api.AppUtils;
import app.api.UserSession;
import ee.j_2;
import ee.r_2;
import lorvabex.common.onboarding.OnBoardingActivity;
import k3.l_2;
import k3.q;
import l3.g_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * POST of a JSON body with session headers; the response is parsed unchanged, with no auth
 * handling as in the string requests.
 */
public final class OnBoardingJsonRequest3 extends g_2 {
   public final OnBoardingActivity activity;

   public OnBoardingJsonRequest3(r_2 urlRef, JSONObject body, OnBoardingActivity activity, InvestorCreateResponseListener listener, OnBoardingCallback errorListener) {
      super(1, (String) urlRef.n, body, listener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> r() {
      UserSession session = activity.session;
      // Requires a session; a null one fails before the request can send.
      j_2.b(session);
      activity.getApplicationContext();
      return AppUtils.buildHeaders(session);
   }

   @Override
   public final q<JSONObject> x(l_2 response) {
      return super.x(response);
   }
}
