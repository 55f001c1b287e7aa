/*
 * Sends a Volley GET whose headers come from the fragment's user session. On each response it
 * copies cookie values from the raw response headers: AWSALBTG and AWSALB go onto the fragment,
 * and connect.sid, c_ux and reAuth go into its userSession. Only then is the body decoded as a
 * string. The decoded body goes to the caller's JsonResponseListener and failures go to its
 * ProgressErrorListener.
 */
package app.folio;

import java.util.List;
import java.util.Map;

import app.api.AppUtils;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class CookieRefreshRequest extends StringRequest {
    public final PdfDownloadFragment fragment;


    public CookieRefreshRequest(PdfDownloadFragment pdfDownloadFragment, String str, JsonResponseListener jsonResponseListener, ProgressErrorListener progressErrorListener) {
        // Method 0 is Volley's GET. The fragment is kept so the response parser below can write
        // into its fields.
        super(0, str, jsonResponseListener, progressErrorListener);
        this.fragment = pdfDownloadFragment;
    }


    @Override
    public final Map<String, String> getHeaders() {
        // The headers are rebuilt from fragment.userSession each time Volley asks for them, so
        // they reflect the session as it stands when the request is sent.
        return AppUtils.buildHeaders(this.fragment.userSession);
    }

    // Keeps the load-balancer and session cookies sent back in the response headers.
    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            List<Header> headers = networkResponse.allHeaders;
            for (int count = 0; count < headers.size(); count++) {
                try {
                String value = headers.get(count).getValue();
                // Example: "AWSALBTG=abc; Path=/" splits to "abc; Path=/" and then to "abc".
                if (value.contains("AWSALBTG=")) {
                    this.fragment.awsAlbTg = value.split("AWSALBTG=")[1].split(";")[0];
                }
                // The trailing '=' in the test keeps this from matching an AWSALBTG header,
                // because in "AWSALBTG=" the character after AWSALB is 'T', not '='.
                if (value.contains("AWSALB=")) {
                    this.fragment.awsAlb = value.split("AWSALB=")[1].split(";")[0];
                }
                if (value.contains("c_ux")) {
                    PdfDownloadFragment pdfDownloadFragment2 = this.fragment;
                    String[] splitString = value.split(";");
                    // Assumes c_ux is the header's first name=value pair; a header without '='
                    // there throws and that header is skipped via the catch.
                    pdfDownloadFragment2.userSession.setCUx(splitString[0].split("=")[1]);
                }
                // The connect.sid pair may sit anywhere in the header. Everything after
                // "connect.sid=" up to the next ';' is kept.
                if (value.contains("connect.sid=")) {
                    PdfDownloadFragment pdfDownloadFragment3 = this.fragment;
                    String[] splitString2 = value.split("connect.sid=");
                    pdfDownloadFragment3.userSession.setConnectSid(splitString2[1].split(";")[0]);
                }
                if (value.contains("reAuth")) {
                    PdfDownloadFragment pdfDownloadFragment4 = this.fragment;
                    String[] splitString3 = value.split(";");
                    pdfDownloadFragment4.userSession.setReAuth(splitString3[0].split("=")[1]);
                }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception unused) {
        }
        // Cookie extraction never stops the body from being read: after the loop, StringRequest's
        // own parsing decodes the bytes into the Response passed to the listener.
        return super.parseNetworkResponse(networkResponse);
    }
}
