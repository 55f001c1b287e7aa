/*
 * GET string request for the additional STP fragment. Its URL comes from a Kotlin reference holder
 * and its headers from the fragment's investor session. Each raw response goes through the
 * fragment's auth handling before parsing. Results go to InvestmentDetailsResponseHandler and
 * errors to ErrorDispatcher.
 */
package app.bse.stp;

import java.util.Map;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class UserParamsRequest extends StringRequest {
    public final AdditionalStpFragment fragment;

    public UserParamsRequest(ObjectRef urlRef, AdditionalStpFragment fragment, InvestmentDetailsResponseHandler additionalStpResponseHandler, ErrorDispatcher additionalStpErrorListener) {
        // The URL is copied from urlRef.element at construction time, so later changes to the
        // holder do not affect this request.
        super(0, (String) urlRef.element, additionalStpResponseHandler, additionalStpErrorListener);
        this.fragment = fragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        AdditionalStpFragment fragment = this.fragment;
        UserSession investor = fragment.investor;
        Intrinsics.checkNotNull(investor);
        // getHeaders throws if either the investor or the host activity is null, even though only
        // the investor is passed on.
        Intrinsics.checkNotNull(fragment.hostActivity);
        return AppUtils.buildHeaders(investor);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        AdditionalStpFragment fragment = this.fragment;
        UserSession investor = fragment.investor;
        Intrinsics.checkNotNull(investor);
        // requireActivity fails with IllegalStateException once the fragment has detached, so a
        // late response throws during parsing.
        AppUtils.handleAuthResponse(investor, networkResponse, fragment.requireActivity());
        return super.parseNetworkResponse(networkResponse);
    }
}
