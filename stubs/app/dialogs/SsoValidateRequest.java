package app.dialogs;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import kotlin.jvm.internal.Ref;

/**
 * Stand-in for the Volt Money lending SDK's SSO token check (the SDK is not served): a POST of the
 * token, in JSON, to the URL held by the ref.
 */
public class SsoValidateRequest extends JsonObjectRequest {

    public final SsoLoginDialog dialog;

    public SsoValidateRequest(Ref.ObjectRef url, JSONObject body, SsoLoginDialog dialog,
                              Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, (String) url.element, body, listener, errorListener);
        this.dialog = dialog;
    }
}
