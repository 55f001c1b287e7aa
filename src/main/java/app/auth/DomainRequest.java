/*
 * GET string request for DomainActivity whose headers come from AppUtils.buildBasicHeaders on the
 * activity's session, built each time Volley asks. Responses go to the given
 * DomainResponseListener and errors to the DomainErrorListener.
 */
package app.auth;

import lorvabex.activity.DomainActivity;

import app.api.AppUtils;

import com.android.volley.toolbox.StringRequest;

import java.util.Map;

    public final class DomainRequest extends StringRequest {

        public final DomainActivity activity;

        public DomainRequest(
                DomainActivity activity,
                String url,
                DomainResponseListener listener,
                DomainErrorListener errorListener
        ) {
            super(Method.GET, url, listener, errorListener);
            this.activity = activity;
        }

        @Override
        public final Map<String, String> getHeaders() {
            return AppUtils.buildBasicHeaders(activity.session);
        }
    }
