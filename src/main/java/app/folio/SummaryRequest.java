package app.folio;

import app.api.AppUtils;

import java.util.Map;

import k3.l_2;
import k3.q;

import l3.k_2;

/**
 * GET request for the folio summary, using shared headers and auth-response handling.
 */
public final class SummaryRequest extends k_2 {

    public final PdfDownloadFragment mainFragment;


    @Override
    public final Map<String, String> r() {
        return AppUtils.buildHeaders(this.mainFragment.context);
    }

    @Override
    public final q<String> x(l_2 networkResponse) {
        // Runs on each network response before the body is parsed into a string.
        AppUtils.handleAuthResponse(mainFragment.context, networkResponse, this.mainFragment.appSession);
        return super.x(networkResponse);
    }

    public SummaryRequest(PdfDownloadFragment mainFragment, String str, FolioSummaryResponseListener responseListener, FolioErrorListener errorLis) {
        // 0 is the method argument passed to the base request, the same as in the other requests
        // here.
        super(0, str, responseListener, errorLis);
        this.mainFragment = mainFragment;
    }


}
