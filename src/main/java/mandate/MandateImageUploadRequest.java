/*
 * Multipart upload of a Bitmap from BseUploadMandateActivity. getFileParams encodes the bitmap
 * into bytes each time it is called and names the part from the current time in milliseconds.
 * getParams sends fileHandle, appid and selectedUser, but no filename field, unlike the file
 * upload request. Headers and response handling use the activity's session, which must be
 * non-null.
 */
package mandate;

import android.content.Context;
import android.graphics.Bitmap;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.CallbackDispatcher;
import app.callbacks3.ErrorListener;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.network.MultipartRequest;

import app.session.SessionUtils;

public final class MandateImageUploadRequest extends MultipartRequest {
    public final BseUploadMandateActivity activity;
    public final Bitmap bitmap;

    public MandateImageUploadRequest(String str, BseUploadMandateActivity bseUploadMandateActivity, Bitmap bitmap, CallbackDispatcher callbackDispatcher, ErrorListener multiCallback) {
        super(str, callbackDispatcher, multiCallback);
        this.activity = bseUploadMandateActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Map<String, MultipartRequest.FilePart> getFileParams() {
        HashMap hashMap = new HashMap();
        // The name comes from the clock, so each call to getFileParams produces a new file name.
        String str2 = System.currentTimeMillis() + ".jpeg";
        Bitmap bitmap = this.bitmap;
        // getClass() on the activity throws NullPointerException if the activity is null, before
        // any encoding starts.
        this.activity.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // The whole encoded image is built in memory as a byte array before the part is created,
        // so memory use grows with the bitmap's size.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        hashMap.put("file", new FilePart(str2, byteArray));
        return hashMap;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Map<String, String> getParams() {
        Map hashMap = new HashMap();
        hashMap.put("fileHandle", "1");
        hashMap.put("appid", this.activity.appId);
        // The selected user is sent as text; a null reference becomes the string "null".
        hashMap.put("selectedUser", "" + SessionUtils.getSelectedUser(this.activity.session));
        return hashMap;
    }

    @Override
    public final com.android.volley.Response<com.android.volley.NetworkResponse> parseNetworkResponse(com.android.volley.NetworkResponse networkResponse) {
        UserSession userSession = this.activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        Context applicationContext = this.activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleAuthResponse(userSession, networkResponse, applicationContext);
        // Auth handling sees the raw response before MultipartRequest parses it.
        return super.parseNetworkResponse(networkResponse);
    }
}
