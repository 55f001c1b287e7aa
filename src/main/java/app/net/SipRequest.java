package app.net;

import app.api.AppUtils;

import java.util.Map;

import k3.l_2;
import k3.q;

import l3.k_2;

/**
 * GET request (method 0) for the folio details; every call carries the investor's headers.
 */
public final class SipRequest extends k_2 {
    public final DatePickerFragment fragment;

    public SipRequest(DatePickerFragment datePickerFragment, String str, FolioDetailsResponseListener folioDetailsResponseListener, FolioErrorListener folioErrorListener) {
        super(0, str, folioDetailsResponseListener, folioErrorListener);
        this.fragment = datePickerFragment;
    }

    @Override // l3.k_2
    public final q<String> x(l_2 networkResponse) {
        // Auth handling runs on the raw response before the parent parses it into a string.
        AppUtils.handleAuthResponse(this.fragment.investor, networkResponse, this.fragment.hostActivity);
        return super.x(networkResponse);
    }

    @Override // l3.k_2
    public final Map<String, String> r() {
        return AppUtils.buildHeaders(this.fragment.investor);
    }
}
