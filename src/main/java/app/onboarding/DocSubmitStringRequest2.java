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

import java.util.Map;

/**
 * GET request for document submission; session headers go out and every response is passed through
 * the shared auth handling.
 */
public final class DocSubmitStringRequest2 extends k_2 {
   public final DocSubmitActivity activity;

   public DocSubmitStringRequest2(r_2 urlRef, DocSubmitActivity activity, DocSubmitResponseListener listener, DocSubmitErrorListener errorListener) {
      super(0, (String) urlRef.n, listener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> r() {
      UserSession session = activity.session;
      // A null session fails here before any header is built.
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
      // Runs before super.x, so auth handling sees the raw response whatever the parse result.
      AppUtils.handleAuthResponse(session, response, applicationContext);
      return super.x(response);
   }
}
