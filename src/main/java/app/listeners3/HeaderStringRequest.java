/*
 * Builds a Volley GET request (method code 0) for the nominee fragment, taking headers from its
 * clientSession. Each raw response passes through the session's auth handling, with the activity
 * as context, before the normal string parse.
 */
package app.listeners3;

import java.util.Map;
import java.util.Objects;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import kotlin.jvm.internal.Ref.ObjectRef;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallback;
import lorvabex.callback.CallbackHandler;

public final class HeaderStringRequest extends StringRequest {
    public final NomineeFragment owner;

    @Override public Map<String,String> getHeaders() {
        UserSession s = owner.clientSession;
        Objects.requireNonNull(s);
        // The result is unused, but requireActivity throws IllegalStateException when the fragment
        // is not attached, so headers are built only for an attached fragment.
        owner.requireActivity();
        return AppUtils.buildHeaders(s);
    }

    public HeaderStringRequest(ObjectRef url,
                            NomineeFragment host,
                            ResponseCallback ok,
                            CallbackHandler err) {
        // The URL is read from the ref once here, so later changes to url.element do not affect
        // this request.
        super(0, (String) url.element, (com.android.volley.Response.Listener) ok, err);
        this.owner = host;
    }

    @Override public Response<String> parseNetworkResponse(NetworkResponse response) {
        UserSession s = owner.clientSession;
        Objects.requireNonNull(s);
        AppUtils.handleAuthResponse(s, response, owner.requireActivity());
        return super.parseNetworkResponse(response);
    }
}
