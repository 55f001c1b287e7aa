package app.auth;

import app.api.AppUtils;

import lorvabex.activity.AppApplication;

import java.util.Map;

/**
 * GET request (method 0) that sends the basic headers built from the application session.
 */
public final class AppHeaderRequest extends l3.k_2 {
    public final AppApplication application;

    public AppHeaderRequest(AppApplication application, String url,
                     NavUpdateListener successCallback,
                     EmptyErrorListener errorCallback){
        super(0, url, successCallback, errorCallback);
        this.application =  application;
    }

    @Override
    public final Map<String, String> r() {
        return AppUtils.buildBasicHeaders(application.session);
    }
}
