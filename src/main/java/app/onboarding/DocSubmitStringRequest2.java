/*
 * Builds a GET for DocSubmitActivity from the URL held in the ObjectRef at construction time.
 * Headers are derived from the activity's session via AppUtils.buildHeaders. Each response is
 * first passed with that session and the application context to AppUtils.handleAuthResponse, then
 * decoded as a string and delivered to DocSubmitResponseListener, with errors routed to
 * DocSubmitErrorListener.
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

import java.util.Map;

public final class DocSubmitStringRequest2 extends StringRequest {
   public final DocSubmitActivity activity;

   public DocSubmitStringRequest2(ObjectRef urlRef, DocSubmitActivity activity, DocSubmitResponseListener listener, DocSubmitErrorListener errorListener) {
      super(Request.Method.GET, (String) urlRef.element, listener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> getHeaders() {
      UserSession session = activity.session;
      Intrinsics.checkNotNull(session);
      // The returned context is discarded; the headers depend only on the session.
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
      return super.parseNetworkResponse(response);
   }
}
