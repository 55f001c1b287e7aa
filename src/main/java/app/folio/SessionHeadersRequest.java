/*
 * GET request that builds its headers by hand: fixed app and device fields, a Cookie header, and a
 * Referer derived from the session's domain and base path. The Cookie header joins the session's
 * connect.sid and c_ux with the four AWSALB* values stored on the fragment. Each response is first
 * passed to AppUtils.handleAuthResponse with the session and context, then decoded as a string for
 * the caller's listener.
 */
package app.folio;

import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class SessionHeadersRequest extends StringRequest {
    public final PdfDownloadFragment fragment;


    public SessionHeadersRequest(PdfDownloadFragment fragment, String contactUsRequest, Response.Listener<String> loginUser, Response.ErrorListener dismissingErrorListener) {
        // Method 0 is GET. Both listeners come from the caller.
        super(0, contactUsRequest, loginUser, dismissingErrorListener);
        this.fragment = fragment;
    }


    @Override
    public final Map<String, String> getHeaders() {

        UserSession session = fragment.userSession;
        String ss3 = fragment.awsAlbTg;
        String aws = fragment.awsAlb;
        String ss = fragment.awsAlbTgCors;
        String ss4 = fragment.awsAlbCors;
        // These checks throw if the session or any of the four fragment cookie fields is null.
        // Those fields must therefore be set, as SessionCookieRequest's parsing does, before this
        // request is sent.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "session");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ss3, "AWSALBTG");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aws, "AWSALB");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ss, "ss3");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ss4, "ss4");
        HashMap oi3 = new HashMap();
        oi3.put("User-Agent", "MintApp");
        String str = ApiEndpoints.defaultValue;
        oi3.put("mintAndroidRelease", "15");
        oi3.put("appAndroidVersion", "1.2.3");
        oi3.put("isCustomApp", "0");
        // deviceUniqueId is also checked for null here, as is Build.ID below.
        String deviceUniqueID = this.fragment.userSession.getDeviceUniqueID();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deviceUniqueID, "getDeviceUniqueID(...)");
        oi3.put("deviceUniqueId", deviceUniqueID);
        String DEVICE_VENDOR_CODE = Build.ID;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(DEVICE_VENDOR_CODE, "ID");
        oi3.put("deviceVendorCode", DEVICE_VENDOR_CODE);
        String DEVICE_TYPE = ApiEndpoints.manufacturerModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(DEVICE_TYPE, "manufacturerModel");
        oi3.put("deviceType", DEVICE_TYPE);
        // Example: with connect.sid "s1", c_ux "u1" and the four AWSALB* values a, b, c and d, the
        // header is "connect.sid=s1; c_ux=u1; AWSALBTG=a; AWSALB=b; AWSALBTGCORS=c; AWSALBCORS=d".
        StringBuilder sb = new StringBuilder("connect.sid=");
        sb.append(session.getConnectSid());
        sb.append("; c_ux=");
        sb.append(session.getCUx());
        sb.append("; AWSALBTG=");
        sb.append(ss3);
        sb.append("; AWSALB=");
        sb.append(aws);
        sb.append("; AWSALBTGCORS=");
        sb.append(ss);
        sb.append("; AWSALBCORS=");
        sb.append(ss4);
        oi3.put("Cookie", sb.toString());
        StringBuilder sb2 = new StringBuilder("https://");
        sb2.append(this.fragment.userSession.getDomain());
        sb2.append(this.fragment.userSession.getBasePath());
        oi3.put("Referer", sb2.toString().replace("webapi/", ""));

        return oi3;
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        // Runs on each successful network response, before StringRequest decodes the body.
        AppUtils.handleAuthResponse(this.fragment.userSession, networkResponse, this.fragment.getContext());
        return super.parseNetworkResponse(networkResponse);
    }
}
