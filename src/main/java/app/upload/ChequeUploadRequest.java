package app.upload;

import android.graphics.Bitmap;

import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.api.AppUtils;
import app.network.MultipartRequest;
import app.session.SessionUtils;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;

/**
 * Multipart upload of the picked cheque image of ChequeUploadActivity (UPLOAD_CHEQUE), with the
 * application id and the selected user as form fields; the reply is the raw network response.
 */
public final class ChequeUploadRequest extends MultipartRequest {
    private final ChequeUploadActivity activity;
    private final Bitmap bitmap;

    public ChequeUploadRequest(String url, ChequeUploadActivity activity, Bitmap bitmap, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(activity.session);
    }

    @Override
    public Map<String, MultipartRequest.FileData> getFileParams() {
        Map<String, MultipartRequest.FileData> files = new HashMap<>();
        // The bitmap was already scaled and JPEG-compressed when it was picked.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
        files.put("file", new MultipartRequest.FileData(System.currentTimeMillis() + ".jpg", outputStream.toByteArray()));
        return files;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fileHandle", "1");
        params.put("appid", activity.appId);
        params.put("selectedUser", String.valueOf(SessionUtils.getSelectedUserJson(activity.session)));
        return params;
    }
}
