/*
 * GET request that, like CookieRefreshRequest, sends session-built headers and pulls cookies from
 * each response's headers before decoding the body as a string. It also captures the AWSALBTGCORS
 * and AWSALBCORS values. Success goes to a ProgressDismissListener and failure to a
 * DismissingErrorListener. The four AWSALB* fields it fills on the fragment are the ones
 * SessionHeadersRequest requires to be non-null when building its Cookie header.
 */
package app.folio;

import java.util.List;
import java.util.Map;

import app.api.AppUtils;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class SessionCookieRequest extends StringRequest {
    public final PdfDownloadFragment fragment;

    // Keeps the load-balancer and session cookies sent back in the response headers.
    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            List<Header> headers = networkResponse.allHeaders;
            for (int count = 0; count < headers.size(); count++) {
                try {
                String value = headers.get(count).getValue();
                // Each test ends in '=' so names sharing a prefix stay apart. For example,
                // "AWSALBTGCORS=x" contains neither "AWSALBTG=" nor "AWSALB=", because the
                // character after those prefixes is not '='.
                if (value.contains("AWSALBTG=")) {
                    PdfDownloadFragment pdfDownloadFragment = this.fragment;
                    pdfDownloadFragment.awsAlbTg = value.split("AWSALBTG=")[1].split(";")[0];
                }
                if (value.contains("AWSALB=")) {
                    this.fragment.awsAlb = value.split("AWSALB=")[1].split(";")[0];
                }
                if (value.contains("AWSALBTGCORS=")) {
                    this.fragment.awsAlbTgCors = value.split("AWSALBTGCORS=")[1].split(";")[0];
                }
                if (value.contains("AWSALBCORS=")) {
                    this.fragment.awsAlbCors = value.split("AWSALBCORS=")[1].split(";")[0];
                }
                // Only the header's first name=value pair is read: "c_ux=u1; Path=/" gives "u1".
                // If the token appears later in the header, the first pair's value is stored
                // instead.
                if (value.contains("c_ux")) {
                    PdfDownloadFragment pdfDownloadFragment2 = this.fragment;
                    String[] splitString = value.split(";");
                    pdfDownloadFragment2.userSession.setCUx(splitString[0].split("=")[1]);
                }
                if (value.contains("connect.sid=")) {
                    PdfDownloadFragment pdfDownloadFragment3 = this.fragment;
                    String[] splitString2 = value.split("connect.sid=");
                    pdfDownloadFragment3.userSession.setConnectSid(splitString2[1].split(";")[0]);
                }
                // Matches any header containing reAuth and, as for c_ux, stores the value of its
                // first pair.
                if (value.contains("reAuth")) {
                    PdfDownloadFragment pdfDownloadFragment4 = this.fragment;
                    String[] splitString3 = value.split(";");
                    pdfDownloadFragment4.userSession.setReAuth(splitString3[0].split("=")[1]);
                }
                } catch (Exception ignored) {
                    // A header that does not split as expected is skipped; later headers are still read.
                }
            }
        } catch (Exception unused) {
        }
        // StringRequest decodes the body regardless of what the cookie parsing did.
        return super.parseNetworkResponse(networkResponse);
    }

    public SessionCookieRequest(PdfDownloadFragment fragment, String str, ProgressDismissListener folioCardClicked, DismissingErrorListener wealthCardClicked) {
        // Method 0 is GET in Volley.
        super(0, str, folioCardClicked, wealthCardClicked);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Built from fragment.userSession when Volley sends the request.
        return AppUtils.buildHeaders(this.fragment.userSession);
    }
}
