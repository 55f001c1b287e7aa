/*
 * OkHttp authenticator that, when a response asks for authentication, rebuilds the failed request
 * with the same app, device, cookie and referer headers as HeaderInterceptor2. It reads the
 * session's current cookie values so the retried request uses them, and allows two such retries
 * per instance.
 */
package app.api;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import app.util.UrlBuilder;

public final class ReauthAuthenticator implements Authenticator {
    public int retryCount;
    public final UserSession session;
    public final String referer;

    public ReauthAuthenticator(UserSession userSession, String str) {
        this.session = userSession;
        this.referer = str;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Give up after two attempts
        if (this.retryCount >= 2) {
            // Returning null tells OkHttp to stop and hand the failing response to the caller.
            return null;
        }
        // The counter belongs to the instance and nothing here resets it, so the two retries cover
        // the authenticator's whole life, not each request.
        this.retryCount++;
        Request.Builder builder = response.request().newBuilder();
        // header() replaces any existing value, so the rebuilt request carries one copy of each
        // header.
        builder.header("User-Agent", "MintApp");
        builder.header("appAndroidVersion", "1.2.3");
        builder.header("isCustomApp", "0");
        String str = this.session.getDeviceUniqueID();
        Intrinsics.checkNotNullExpressionValue(str, "getDeviceUniqueID(...)");
        builder.header("deviceUniqueId", str);
        String buildId = Build.ID;
        Intrinsics.checkNotNullExpressionValue(buildId, "ID");
        builder.header("deviceVendorCode", buildId);
        String s = ApiEndpoints.manufacturerModel;
        Intrinsics.checkNotNullExpressionValue(s, "manufacturerModel");
        builder.header("deviceType", s);
        builder.header("mintAndroidRelease", "15");
        UserSession userSession = this.session;
        String connectSid = userSession.getConnectSid();
        builder.header("cookie", UrlBuilder.build("connect.sid=", connectSid, "; c_ux=", userSession.getCUx(), "; reAuth=") + userSession.getReAuth());
        builder.header("Referer", this.referer);
        return builder.build();
    }
}
