package app.folio;

import app.api.AppUtils;

import java.util.Map;

import k3.l_2;
import k3.q;

import l3.k_2;

/**
 * GET request for scheme detail, with shared headers and auth handling per response.
 */
public final class DetailRequest extends k_2 {
    public final DetailFragment detailFragment;

    @Override
    public final Map<String, String> r() {
        return AppUtils.buildHeaders(this.detailFragment.context);
    }

    @Override
    public final q<String> x(l_2 networkResponse) {
        // Runs on every response before the body is turned into a string for the listener.
        AppUtils.handleAuthResponse(this.detailFragment.context, networkResponse, this.detailFragment.appSession);
        return super.x(networkResponse);
    }

    public DetailRequest(DetailFragment detailFragment, String str, DetailResponseListener responseListener, DetailErrorListener errLis) {
        super(0, str, responseListener, errLis);
        this.detailFragment = detailFragment;
    }


}
