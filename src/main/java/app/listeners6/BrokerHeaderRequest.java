/*
 * Performs a GET (Volley method 0) whose URL is read from the ObjectRef when the request is built.
 * Before sending, it builds headers from the fragment's userSession. Each response passes through
 * AppUtils.handleAuthResponse before the normal string parsing, so that call runs even for bodies
 * the listener later ignores.
 */
package app.listeners6;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.api.AppUtils;
import app.api.UserSession;
import app.dispatch.ActionDispatcher;
import app.util2.ListenerAdapter;

public final class BrokerHeaderRequest extends StringRequest {
    public final BrokerNseFatcaFragment fragment;

    public BrokerHeaderRequest(ObjectRef ref, BrokerNseFatcaFragment brokerNseFatcaFragment, ListenerAdapter listenerAdapter, ActionDispatcher actionDispatcher) {
      // ref.element is read once here, so later changes to the ref do not change this request's
      // URL.
      super(0, (String) ref.element, listenerAdapter, actionDispatcher);
      fragment = brokerNseFatcaFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
      UserSession userSession = fragment.userSession;
      Intrinsics.checkNotNull(userSession);
      // requireActivity throws IllegalStateException if the fragment is not attached, which stops
      // header building for a detached fragment; its return value is not used.
      fragment.requireActivity();
      return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
      UserSession userSession = fragment.userSession;
      Intrinsics.checkNotNull(userSession);
      // Runs on Volley's parsing path before the listener sees the body.
      AppUtils.handleAuthResponse(userSession, networkResponse, fragment.requireActivity());
      return super.parseNetworkResponse(networkResponse);
    }
  }
