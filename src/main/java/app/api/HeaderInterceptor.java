/*
 * Rewrites each outgoing request by adding fixed client headers, device identifiers, session
 * cookies and the referer, then passes it down the chain.
 */
package app.api;

import android.os.Build;

import af.f;
import ve.s_2;
import ve.v_2;
import ve.x_2;

public final class HeaderInterceptor implements s_2 {
    public final UserSession session;
    public final String referer;

    public HeaderInterceptor(UserSession session, String referer) {
        this.session = session;
        this.referer = referer;
    }

    @Override
    public final x_2 a(f chain) {
        // This is the request as received, and the new request is built from it.
        v_2 initialRequest = chain.f;
        // The cookie header joins the connect.sid, c_ux and reAuth values from the session as
        // name=value pairs separated by "; ". A null getter result appears as the text null.
        v_2 newRequest = new v_2.a_2(initialRequest)
                .a("User-Agent","MintApp")
                .a("appAndroidVersion","1.2.3")
                .a("isCustomApp","0")
                .a("deviceUniqueId", session.getDeviceUniqueID())
                .a("deviceVendorCode", Build.ID)
                .a("deviceType", ApiEndpoints.manufacturerModel)
                .a("mintAndroidRelease", "15")
                .a("cookie","connect.sid=" + session.getConnectSid() + "; c_ux=" + session.getCUx() + "; reAuth=" + session.getReAuth())
                .a("Referer", referer)
                .b();

        // Returns the response from continuing the chain with the rewritten request.
        return chain.b(newRequest);
    }
}
