/*
 * Sends a Volley GET to the URL held in the given ObjectRef, using the owning FatcaFragment's
 * investor session for both sides of the exchange. getHeaders builds the request headers from that
 * session, and parseNetworkResponse hands the raw response and the fragment's activity to
 * AppUtils.handleAuthResponse before Volley's normal string decoding.
 */
package app.onboarding;

import com.android.volley.Request;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import mandate.EventRouter;

import java.util.Map;

public final class AuthParamsStringRequest extends StringRequest {
   public final FatcaFragment activity;

   public AuthParamsStringRequest(ObjectRef urlRef, FatcaFragment fragment, EventRouter listener, CallbackDispatcher2 errorListener) {
      super(Request.Method.GET, (String) urlRef.element, listener, errorListener);
      this.activity = fragment;
   }

   @Override
   public final Map<String, String> getHeaders() {
      UserSession session = activity.investor;
      // Throws if the fragment has no investor session yet, so queue this request only after that
      // session is set.
      Intrinsics.checkNotNull(session);
      activity.requireActivity();
      return AppUtils.buildHeaders(session);
   }

   @Override
   public final Response<String> parseNetworkResponse(NetworkResponse response) {
      UserSession session = activity.investor;
      Intrinsics.checkNotNull(session);
      AppUtils.handleAuthResponse(
         session, response, activity.requireActivity()
      );
      return super.parseNetworkResponse(response);
   }
}
