/*
 * Multipart Volley request that uploads one file for GoalListFragment. The bytes are sent as the
 * "file" part, and the form fields carry fixed flags plus the fragment's app id and selected user.
 * Headers come from the fragment's user session, and the raw response goes through the shared
 * auth-response handling before MultipartRequest parses it.
 */
package app.pdf.download;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks4.ResponseCallback;
import lorvabex.callback.CallbackHandler;
import app.network.MultipartRequest;
import app.session.SessionUtils;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class MultipartUploadRequest extends MultipartRequest {
    public final GoalListFragment fragment;
    public final String fileName;
    public final byte[] fileBytes;

    public MultipartUploadRequest(
            GoalListFragment fragment,
            String url,
            ResponseCallback callback,
            CallbackHandler handler,
            String fileName,
            byte[] fileBytes) {
        super(url, callback, handler);
        this.fragment = fragment;
        this.fileName = fileName;
        this.fileBytes = fileBytes;
    }

    @Override
    public final Map<String, FilePart> getByteData() {
        // Each call builds a new map holding only the one "file" part, made from the name and
        // bytes given to the constructor.
        Map<String, FilePart> map = new HashMap<>();
        map.put("file", new FilePart(this.fileName, this.fileBytes));
        return map;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession userSession = this.fragment.userSession;
        // requireContext() is called before the headers are built, as in DownloadRequest.
        this.fragment.requireContext();
        return AppUtils.buildHeaders(userSession);
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("fileHandle", "1");
        // optString returns an empty string when appData has no "appid" key, so the field is still
        // sent.
        params.put("appid", this.fragment.appData.optString("appid"));
        params.put("isExternal", "1");
        // toString() is called on getSelectedUser's result, which therefore must not be null.
        params.put("selectedUser", SessionUtils.getSelectedUser(this.fragment.userSession).toString());
        return params;
    }

    @Override
    public final Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // requireActivity() throws if the fragment has detached before the response is parsed.
        AppUtils.handleAuthResponse(
                this.fragment.userSession,
                response,
                this.fragment.requireActivity()
        );
        return super.parseNetworkResponse(response);
    }
}
