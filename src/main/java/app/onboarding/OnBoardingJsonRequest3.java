/*
 * A POST carrying a JSON body to the URL held in the ObjectRef, with headers built from
 * OnBoardingActivity's session; results go to InvestorCreateResponseListener and errors to
 * OnBoardingCallback.
 */
package app.onboarding;

import com.android.volley.Request;
import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.common.onboarding.OnBoardingActivity;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public final class OnBoardingJsonRequest3 extends JsonObjectRequest {
   public final OnBoardingActivity activity;

   public OnBoardingJsonRequest3(ObjectRef urlRef, JSONObject body, OnBoardingActivity activity, InvestorCreateResponseListener listener, OnBoardingCallback errorListener) {
      super(Request.Method.POST, (String) urlRef.element, body, listener, errorListener);
      this.activity = activity;
   }

   @Override
   public final Map<String, String> getHeaders() {
      UserSession session = activity.session;
      // The session must be set on the activity before Volley asks for headers, or this throws.
      Intrinsics.checkNotNull(session);
      activity.getApplicationContext();
      return AppUtils.buildHeaders(session);
   }

   @Override
   public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
      // Unlike the string requests for this flow, no auth handling runs here; the response is
      // parsed as JSON unchanged.
      return super.parseNetworkResponse(response);
   }
}
