package app.folio;

import app.api.AppUtils;

import java.util.Map;

import k3.l_2;
import k3.q;

import l3.k_2;

/**
 * GET request for a scheme-list page, with shared headers and auth handling.
 */
public final class ListRequest extends k_2 {
    public final SchemeListFragment listFragment;


    @Override
    public final Map<String, String> r() {
        return AppUtils.buildHeaders(this.listFragment.context);
    }

    @Override
    public final q<String> x(l_2 networkResponse) {
        // Runs on every response before the body is converted.
        AppUtils.handleAuthResponse(this.listFragment.context, networkResponse, this.listFragment.appSession);
        return super.x(networkResponse);
    }

    public ListRequest(SchemeListFragment listFragment, String str, ListResponseListener responseListener, ListErrorListener errLis) {
        // The response and error listeners are wired here; the URL is supplied by the caller.
        super(0, str, responseListener, errLis);
        this.listFragment = listFragment;
    }


}
