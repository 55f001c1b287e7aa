/*
 * Answers OkHttp authentication challenges by rebuilding the failed request with fixed client
 * headers, device identifiers, session cookies and the referer. OkHttp then resends the returned
 * request. Returning null stops further attempts. The retry counter lives on the instance, is
 * shared by every request using this authenticator, and is not reset here.
 */
package app.api;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class SessionHeaderInterceptor implements Authenticator {

    public final UserSession session;
    public final String referer;
    // Re-authentication attempts so far; after two the challenge is given up.
    public int retryCount = 0;

    public SessionHeaderInterceptor(UserSession session, String referer) {
        this.session = session;
        this.referer = referer;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");

        // A null return tells OkHttp to stop re-authenticating and hand the failing response back
        // to the caller, so the third challenge ends the loop.
        if (retryCount >= 2) {
            return null;
        }

        retryCount++;
        Request request = response.request();
        request.getClass();
        // The builder starts from the original method, URL, body and headers, and header()
        // replaces any existing value of the same name rather than adding a duplicate.
        Request.Builder builder = new Request.Builder(request);
        UserSession userSession = session;
        String referer = this.referer;
        builder.header("User-Agent", "MintApp");
        builder.header("appAndroidVersion", "1.2.3");
        builder.header("isCustomApp", "0");
        String deviceUniqueID = userSession.getDeviceUniqueID();
        Intrinsics.checkNotNullExpressionValue(deviceUniqueID, "getDeviceUniqueID(...)");
        builder.header("deviceUniqueId", deviceUniqueID);
        String str = Build.ID;
        Intrinsics.checkNotNullExpressionValue(str, "ID");
        builder.header("deviceVendorCode", str);
        String str2 = ApiEndpoints.manufacturerModel;
        Intrinsics.checkNotNullExpressionValue(str2, "manufacturerModel");
        builder.header("deviceType", str2);
        builder.header("mintAndroidRelease", "15");

        // With connect.sid "abc", c_ux "x" and reAuth "r" this gives "connect.sid=abc; c_ux=x;
        // reAuth=r"; a null value is written as the text "null".
        String str3 = "connect.sid=" + userSession.getConnectSid() + "; c_ux=" + userSession.getCUx() + "; reAuth=" + userSession.getReAuth();
        builder.header("cookie", str3);

        builder.header("Referer", referer);

        return builder.build();
    }
}
