package broker.clientsearch;

import java.util.Map;

import app.api.AppUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * GET of a client's report link (REPORT_PATH) with the session's headers; the text of the reply
 * goes to the share listener.
 */
public final class ShareRequest extends StringRequest {

    public final ShareHelper helper;

    public ShareRequest(ShareHelper helper, String url, ShareSuccessListener listener, ShareErrorListener errorListener) {
        // 0 = GET
        super(0, url, listener::invoke, errorListener);
        this.helper = helper;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.helper.session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Auth data in the response is processed before the body is parsed.
        AppUtils.handleAuthResponse(this.helper.session, networkResponse, this.helper.context);
        return super.parseNetworkResponse(networkResponse);
    }
}
