package app.onboarding;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import ee.j_2;
import ee.r_2;
import lorvabex.common.onboarding.DocSubmitActivity;
import k3.l_2;
import k3.q;
import l3.k_2;
import mandate.EventRouter;

import java.util.Map;

/**
 * GET request for the cheque step of document submission; session headers go out and responses
 * pass through the auth handler.
 */
public final class DocSubmitAltStringRequest extends k_2 {
   public final DocSubmitActivity activity;

   public DocSubmitAltStringRequest(r_2 urlRef, DocSubmitActivity activity, DocSubmitChequeListener listener, EventRouter errorListener) {
      super(0, (String) urlRef.n, listener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> r() {
      UserSession session = activity.session;
      // A missing session fails here before the request is sent.
      j_2.b(session);
      activity.getApplicationContext();
      return AppUtils.buildHeaders(session);
   }

   @Override
   public final q<String> x(l_2 response) {
      UserSession session = activity.session;
      j_2.b(session);
      Context applicationContext = activity.getApplicationContext();
      j_2.d(applicationContext, "getApplicationContext(...)");
      // The auth check runs before the base parse, so it sees every response, including ones that
      // will not parse.
      AppUtils.handleAuthResponse(session, response, applicationContext);
      return super.x(response);
   }
}
