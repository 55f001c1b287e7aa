/*
 * The same GET-with-basic-headers request as DomainRequest, except its errors go to
 * DomainErrorListener2. The parameter named summaryErrorListener is the success listener handed to
 * Volley. Headers are built from the activity's session on each call.
 */
package app.auth;

import lorvabex.activity.DomainActivity;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import app.api.AppUtils;

public final class DomainStringRequest extends StringRequest {

    public final DomainActivity activity;

    public DomainStringRequest(DomainActivity domainActivity, String str, DomainResponseListener summaryErrorListener, DomainErrorListener2 domainErrorListener2) {
        super(Method.GET, str, summaryErrorListener, domainErrorListener2);
        this.activity = domainActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildBasicHeaders(this.activity.session);
    }
}
