/*
 * OkHttp interceptor that adds headers to every outgoing request. These are fixed app
 * identification headers, the device id from the session, the build ID and the model string, a
 * cookie header built from the session's connect.sid, c_ux and reAuth values, and the referer
 * given at construction. Session values are read on each request, so a later session change
 * applies to the next call.
 */
package app.api;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.util.UrlBuilder;

public final class HeaderInterceptor2 implements Interceptor {
    public final UserSession session;
    public final String referer;

    public HeaderInterceptor2(UserSession userSession, String str) {
        this.session = userSession;
        this.referer = str;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        // addHeader appends, so a header the request already carries is sent twice rather than
        // replaced. ReauthAuthenticator uses header() instead.
        builder.addHeader("User-Agent", "MintApp");
        builder.addHeader("appAndroidVersion", "1.2.3");
        builder.addHeader("isCustomApp", "0");
        String str = this.session.getDeviceUniqueID();
        Intrinsics.checkNotNullExpressionValue(str, "getDeviceUniqueID(...)");
        builder.addHeader("deviceUniqueId", str);
        String buildId = Build.ID;
        Intrinsics.checkNotNullExpressionValue(buildId, "ID");
        builder.addHeader("deviceVendorCode", buildId);
        String s = ApiEndpoints.manufacturerModel;
        Intrinsics.checkNotNullExpressionValue(s, "manufacturerModel");
        builder.addHeader("deviceType", s);
        builder.addHeader("mintAndroidRelease", "15");
        UserSession userSession = this.session;
        String connectSid = userSession.getConnectSid();
        builder.addHeader("cookie", UrlBuilder.build("connect.sid=", connectSid, "; c_ux=", userSession.getCUx(), "; reAuth=") + userSession.getReAuth());
        builder.addHeader("Referer", this.referer);
        return chain.proceed(builder.build());
    }
}
