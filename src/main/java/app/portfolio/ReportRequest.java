/*
 * A GET string request for ReportFragment that sends headers built from the owner's session and
 * lets AppUtils inspect each response for authentication before the default string parsing.
 */
package app.portfolio;

import java.util.Map;

import app.api.AppUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class ReportRequest extends StringRequest {

    public final ReportFragment owner;

    public ReportRequest( ReportFragment owner, String url, ReportResponseListener listener, ApiResponseListener errorListener ) {
        // 0 = GET
        super( 0, url, listener, errorListener );
        this.owner = owner;
    }

    // Request map built from the owner's session
    @Override
    public final Map< String, String > getHeaders() {
        return AppUtils.buildHeaders( this.owner.session );
    }

    @Override
    public final Response< String > parseNetworkResponse( NetworkResponse networkResponse ) {
        // Runs before the body is decoded, so the session handling sees every response, even one
        // whose body would fail to parse.
        AppUtils.handleAuthResponse( this.owner.session, networkResponse, this.owner.activity );
        return super.parseNetworkResponse( networkResponse );
    }
}
