/*
 * A GET string request for DocSubmitActivity whose URL is read once from the ObjectRef at
 * construction. Headers come from the activity's session through AppUtils.buildHeaders. Every
 * response is first passed with the session and application context to
 * AppUtils.handleAuthResponse, then decoded as a string for DocSubmitChequeListener, with failures
 * going to the EventRouter.
 */
package app.onboarding;

import com.android.volley.Request;
import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.common.onboarding.DocSubmitActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import mandate.EventRouter;

import java.util.Map;

public final class DocSubmitAltStringRequest extends StringRequest {
   public final DocSubmitActivity activity;

   public DocSubmitAltStringRequest(ObjectRef urlRef, DocSubmitActivity activity, DocSubmitChequeListener listener, EventRouter errorListener) {
      super(Request.Method.GET, (String) urlRef.element, listener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> getHeaders() {
      UserSession session = activity.session;
      // Fails with an exception when the activity's session is null.
      Intrinsics.checkNotNull(session);
      activity.getApplicationContext();
      return AppUtils.buildHeaders(session);
   }

   @Override
   public final Response<String> parseNetworkResponse(NetworkResponse response) {
      UserSession session = activity.session;
      Intrinsics.checkNotNull(session);
      Context applicationContext = activity.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
      AppUtils.handleAuthResponse(session, response, applicationContext);
      // Decoding happens only after the auth handling above has seen the response.
      return super.parseNetworkResponse(response);
   }
}
