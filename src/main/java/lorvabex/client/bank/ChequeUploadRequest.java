/*
 * Multipart upload of the cheque bitmap for the bank-list activity. The bitmap is encoded as PNG
 * into a single "file" part. Three form fields go with it: fileHandle "1", the activity's appId
 * and the serialized selected user. Headers come from AppUtils.buildHeaders on the activity's
 * session, just as in the JSON request. parseNetworkResponse only defers to MultipartRequest.
 */
package lorvabex.client.bank;

import android.graphics.Bitmap;

import app.api.AppUtils;
import app.api.UserSession;

import app.bank.BankListResponseListener;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.callback.ResponseHandler;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import app.network.MultipartRequest;

import app.session.SessionUtils;

public final class ChequeUploadRequest extends MultipartRequest {
    private final BankListNseActivity activity;
    private final Bitmap bitmap;

    @Override
    public final Map<String, String> getHeaders() {
        // Create a map of headers and return it
        UserSession userSession = activity.userSession;
        Intrinsics.checkNotNull(userSession);
        activity.getApplicationContext();

        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Map<String, MultipartRequest.FileData> getFileParams() {
        // Define a HashMap to store the file parameters
        Map<String, MultipartRequest.FileData> fileDataHashMap = new HashMap<>();
        // Generate a file name based on the current timestamp
        String uniqueFileName = System.currentTimeMillis() + ".png";
        // Compress the image to PNG format
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the 80 quality value; the bitmap is encoded again
        // each time this method is called.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);
        byte[] imageData = outputStream.toByteArray();
        MultipartRequest.FileData imagePart = new MultipartRequest.FileData(uniqueFileName, imageData);
        fileDataHashMap.put("file", imagePart);
        return fileDataHashMap;
    }


    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fileHandle", "1");
        // appId is empty until a bank-list response has set it.
        params.put("appid", activity.appId);
        params.put("selectedUser", String.valueOf(SessionUtils.getSelectedUserJson(activity.userSession)));
        return params;
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return super.parseNetworkResponse(response);
    }

    public ChequeUploadRequest(String url, BankListNseActivity activity, Bitmap bitmap, BankListResponseListener responseListener, ResponseHandler responseHandler) {
        super(url, responseListener, responseHandler);
        this.activity = activity;
        this.bitmap = bitmap;
    }
}
