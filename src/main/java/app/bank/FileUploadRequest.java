/*
 * Multipart Volley upload for the add-bank screen. It sends the file bytes as the part "file"
 * together with form fields for the file name, app id and selected user, and adds the session's
 * headers. The shared auth handler inspects each reply before normal parsing, and the success
 * listener gets the reply body as a UTF-8 string.
 */
package app.bank;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.network.MultipartRequest;
import app.session.SessionUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import lorvabex.client.bank.AddBankActivity;

import java.util.HashMap;
import java.util.Map;

public final class FileUploadRequest extends MultipartRequest {
    public final AddBankActivity activity;
    public final String fileName;
    public final byte[] fileBytes;

    public FileUploadRequest(String url, String fileName, AddBankActivity activity, byte[] fileBytes,
                      Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The screen reads the upload's reply as its JSON text.
        super(url, (Response.Listener<NetworkResponse>) reply -> listener.onResponse(new String(reply.data, java.nio.charset.StandardCharsets.UTF_8)), errorListener);
        // The fields are set after super returns; the overrides below read them when Volley asks
        // for the body, params and headers.
        this.fileName = fileName;
        this.activity = activity;
        this.fileBytes = fileBytes;
    }

    @Override
    public Map<String, MultipartRequest.FilePart> getByteData() {
        HashMap<String, MultipartRequest.FilePart> data = new HashMap<>();
        // The same fileName is used both for the file part and for the filename form field.
        data.put("file", new MultipartRequest.FilePart(fileName, fileBytes));
        return data;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fileHandle", "1");
        params.put("filename", fileName);
        params.put("appid", activity.appId);
        // String concatenation turns a null selected user into the text "null".
        params.put("selectedUser", "" + SessionUtils.getSelectedUser(activity.userSession));
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        UserSession session = activity.userSession;
        // A missing session throws rather than building headers.
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        return AppUtils.buildHeaders(session);
    }

    @Override
    public Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        UserSession session = activity.userSession;
        kotlin.jvm.internal.Intrinsics.checkNotNull(session);
        Context applicationContext = activity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");

        // Runs on a Volley worker thread for every reply, before the base class parses it.
        AppUtils.handleAuthResponse(session, response, applicationContext);
        return super.parseNetworkResponse(response);
    }
}
