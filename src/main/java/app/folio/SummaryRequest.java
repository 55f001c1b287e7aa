/*
 * A GET string request for PdfDownloadFragment's folio summary. Headers come from
 * AppUtils.buildHeaders with the fragment's context, and AppUtils.handleAuthResponse receives each
 * response with userSession before StringRequest decodes it for FolioSummaryResponseListener.
 */
package app.folio;

import app.api.AppUtils;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import com.android.volley.toolbox.StringRequest;

public final class SummaryRequest extends StringRequest {

    public final PdfDownloadFragment mainFragment;


    @Override
    public final Map<String, String> getHeaders() {
        // Fragment.getContext returns null once the fragment is detached, and buildHeaders would
        // then receive that null.
        return AppUtils.buildHeaders(this.mainFragment.getContext());
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        AppUtils.handleAuthResponse(mainFragment.getContext(), networkResponse, this.mainFragment.userSession);
        return super.parseNetworkResponse(networkResponse);
    }

    public SummaryRequest(PdfDownloadFragment mainFragment, String str, FolioSummaryResponseListener responseListener, FolioErrorListener errorLis) {
        // Method 0 is Volley's GET.
        super(0, str, responseListener, errorLis);
        this.mainFragment = mainFragment;
    }


}
