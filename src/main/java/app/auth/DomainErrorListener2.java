/*
 * Volley error listener that passes every failure to AppUtils.handleVolleyError with the
 * DomainActivity's session, its application context and an empty label. It changes no UI itself.
 */
package app.auth;

import lorvabex.activity.DomainActivity;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DomainErrorListener2 implements Response.ErrorListener {

    public final DomainActivity activity;

    public DomainErrorListener2(DomainActivity domainActivity) {
        this.activity = domainActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        AppUtils.handleVolleyError(volleyError, this.activity.session, this.activity.getApplicationContext(), "");
    }
}
