/*
 * Performs a POST (Volley method 1) that sends the given JSONObject as its body. On success the
 * reply is turned into a string and passed to ActionDispatcher.onResponse, and errors go to the
 * CallbackDispatcher. Headers come from the fragment's session, and every response goes through
 * AppUtils.handleAuthResponse before the default JSON parsing.
 */
package app.listeners6;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.CallbackDispatcher;
import app.dispatch.ActionDispatcher;

public final class BrokerJsonHeaderRequest extends JsonObjectRequest {
    public final PanKycStep1Fragment fragment;

    public BrokerJsonHeaderRequest(String str, JSONObject jSONObject, PanKycStep1Fragment panKycStep1Fragment, ActionDispatcher actionDispatcher, CallbackDispatcher callbackDispatcher) {
      // The lambda turns the parsed JSONObject back into text, so the dispatcher always receives a
      // String.
      super(1, str, jSONObject, reply -> actionDispatcher.onResponse(reply.toString()), callbackDispatcher);
      fragment = panKycStep1Fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
      UserSession userSession = fragment.session;
      Intrinsics.checkNotNull(userSession);
      // Throws IllegalStateException when the fragment is detached; the returned activity is
      // discarded.
      fragment.requireActivity();
      return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
      UserSession userSession = fragment.session;
      Intrinsics.checkNotNull(userSession);
      // A null session throws before parsing, so the listener is not called for that response.
      AppUtils.handleAuthResponse(userSession, networkResponse, fragment.requireActivity());
      return super.parseNetworkResponse(networkResponse);
    }
  }
