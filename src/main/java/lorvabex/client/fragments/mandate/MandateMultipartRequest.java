/*
 * A multipart upload of the chosen bitmap, sent with the activity's session headers and form
 * fields. getByteData builds the single part "file" with a name taken from the current time.
 * getParams adds form fields read from the activity. Every reply goes through
 * AppUtils.handleAuthResponse before the base class parses it.
 */
package lorvabex.client.fragments.mandate;

import android.content.Context;
import android.graphics.Bitmap;

import app.api.AppUtils;
import app.api.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import app.callbacks3.CallbackDispatcher;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import mandate.EventRouter;

import app.network.MultipartRequest;

import app.session.SessionUtils;

public final class MandateMultipartRequest
        extends MultipartRequest {

    public final NseUploadMandateActivity activity;
    public final Bitmap bitmap;

    @Override
    public final Map<String, MultipartRequest.DataPart> getByteData() {
        Map<String, MultipartRequest.DataPart> files = new HashMap<>();
        // Epoch milliseconds form the file name; for example, 12345 gives "12345.png" or
        // "12345.jpg".
        long imageName = System.currentTimeMillis();
        UserSession session = activity.userSession;
        // The comparison is case-sensitive, and a null session yields null. So only the exact flag
        // "1" picks the .jpg name; anything else, including a missing session, picks .png.
        files.put("file", StringsKt.equals(session != null ? session.getImageFormatFlag() : null, "1",
                false) ? new MultipartRequest.DataPart(imageName + ".jpg", toPngBytes(bitmap))
                : new MultipartRequest.DataPart(imageName + ".png", toPngBytes(bitmap)));

        return files;
    }

    // Both file names carry PNG data compressed at quality 80
    private static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Android ignores the quality argument for PNG, since that format is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
        return stream.toByteArray();
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        activity.getApplicationContext();
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("fileHandle", "1");
        map.put("appid", activity.appId);
        // String concatenation turns a null selected user into the text "null" instead of leaving
        // the field out.
        map.put("selectedUser", "" + SessionUtils.getSelectedUser(activity.userSession));

        return map;
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        Context applicationContext = activity.getApplicationContext();
        AppUtils.handleAuthResponse(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }

    public MandateMultipartRequest(String url, NseUploadMandateActivity activity, Bitmap bitmap, CallbackDispatcher callbacks, EventRouter callback) {
        super(url, callbacks, callback);
        this.activity = activity;
        this.bitmap = bitmap;
    }
}
