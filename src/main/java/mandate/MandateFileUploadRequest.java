/*
 * Multipart upload of a mandate file from BseUploadMandateActivity. getFileParams supplies a
 * single "file" part made from fileName and fileBytes. getParams adds form fields for the file
 * name, the activity's appId and the selected user. Headers and the auth-response hook use the
 * activity's session, which must be non-null when Volley calls them.
 */
package mandate;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseHandler;
import app.callbacks5.CallbackDispatcher;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;

import java.util.HashMap;
import java.util.Map;

import app.network.MultipartRequest;

import app.session.SessionUtils;

public final class MandateFileUploadRequest extends MultipartRequest {
    public final String fileName;
    public final BseUploadMandateActivity activity;
    /**
     * This class keeps the array reference without copying it and passes it to FilePart when the
     * parts are built.
     */
    public final byte[] fileBytes;

    public MandateFileUploadRequest(String str, String str2, BseUploadMandateActivity bseUploadMandateActivity, byte[] bArr, ResponseHandler responseHandler, CallbackDispatcher callbackDispatcher) {
        super(str, responseHandler, callbackDispatcher);
        this.fileName = str2;
        this.activity = bseUploadMandateActivity;
        this.fileBytes = bArr;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.activity.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Map<String, MultipartRequest.FilePart> getFileParams() {
        HashMap hashMap = new HashMap();
        // A new map is built on each call, with the part always keyed "file".
        hashMap.put("file", new FilePart(this.fileName, this.fileBytes));
        return hashMap;
    }

    @Override
    public final Map<String, String> getParams() {
        Map hashMap = new HashMap();
        // fileHandle is always sent as "1" alongside the file.
        hashMap.put("fileHandle", "1");
        hashMap.put("filename", this.fileName);
        hashMap.put("appid", this.activity.appId);
        // Concatenating with "" turns the selected user into text; a null reference would be sent
        // as "null".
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
        // The session hook runs on the raw response before MultipartRequest's own parsing.
        return super.parseNetworkResponse(networkResponse);
    }
}
