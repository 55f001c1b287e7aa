package app.onboarding;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher2;
import ee.j_2;
import ee.r_2;
import k3.l_2;
import k3.q;
import l3.k_2;
import mandate.EventRouter;

import java.util.Map;

/**
 * GET request whose headers and response handling are tied to the investor session held by the
 * fragment.
 */
public final class AuthParamsStringRequest extends k_2 {
   public final InvestorDetailsFragment activity;

   public AuthParamsStringRequest(r_2 urlRef, InvestorDetailsFragment fragment, EventRouter listener, CallbackDispatcher2 errorListener) {
      super(0, (String) urlRef.n, listener, errorListener);
      this.activity = fragment;
   }

   @Override
   public final Map<String, String> r() {
      // Fails immediately if the fragment has no investor session, since headers cannot be built
      // without one.
      UserSession session = activity.investor;
      j_2.b(session);
      activity.Q0();
      return AppUtils.buildHeaders(session);
   }

   @Override
   public final q<String> x(l_2 response) {
      UserSession session = activity.investor;
      j_2.b(session);
      // The response is handed to the session handler before the normal parse, so its side effects
      // run even if parsing later fails.
      AppUtils.handleAuthResponse(
         session, response, activity.Q0()
      );
      return super.x(response);
   }
}
