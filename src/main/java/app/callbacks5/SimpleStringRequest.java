/*
 * GET request for the client home screen that sends basic headers built from the fragment's
 * session. Responses go to NavUpdateListener, and NoOpErrorListener ignores errors. Responses are
 * decoded by StringRequest alone, with no auth handling.
 */
package app.callbacks5;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;

public final class SimpleStringRequest extends StringRequest {
    public final ClientHomeFragment fragment;

    public SimpleStringRequest(ClientHomeFragment fragment, String str, NavUpdateListener navUpdateListener, NoOpErrorListener noOpErrorListener) {
        super(Method.GET, str, navUpdateListener, noOpErrorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = fragment.session;
        return AppUtils.buildBasicHeaders(session);
    }
}
