package app.api;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session and device headers to every outgoing request before it proceeds down the chain.
 */
public final class HeaderInterceptor2 implements Interceptor {
    public final UserSession session;
    public final String referer;

    public HeaderInterceptor2(UserSession userSession, String str) {
        this.session = userSession;
        this.referer = str;
    }

    @Override
    public final Response intercept(af.f chain) {
        Request request = chain.f;
        Request.Builder builder = new Request.Builder(request);
        // These calls add headers rather than replace them, so a name the request already carries
        // ends up sent twice.
        builder.a("User-Agent", "MintApp");
        builder.a("appAndroidVersion", "1.2.3");
        builder.a("isCustomApp", "0");
        String str = this.session.getDeviceUniqueID();
        Intrinsics.checkNotNullExpressionValue(str, "getDeviceUniqueID(...)");
        builder.a("deviceUniqueId", str);
        String buildId = Build.ID;
        Intrinsics.checkNotNullExpressionValue(buildId, "ID");
        builder.a("deviceVendorCode", buildId);
        String s = ParentFragment.manufacturerModel;
        Intrinsics.checkNotNullExpressionValue(s, "manufacturerModel");
        builder.a("deviceType", s);
        builder.a("mintAndroidRelease", "15");
        UserSession userSession = this.session;
        String connectSid = userSession.getConnectSid();
        // The cookie is rebuilt from the session on each request, so it always reflects the
        // current session values.
        builder.a("cookie", androidx.recyclerview.widget.b_2.j("connect.sid=", connectSid, "; c_ux=", userSession.getCUx(), "; reAuth=") + userSession.getReAuth());
        builder.a("Referer", this.referer);
        return chain.b(builder.b());
    }
}
