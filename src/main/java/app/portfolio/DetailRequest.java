package app.portfolio;

import java.util.Map;

import app.api.AppUtils;

/**
 * Folio detail GET request. It only adds session headers and does no auth-response handling.
 */
public final class DetailRequest extends l3.k_2 {
    public final FolioListFragment activity;

    public DetailRequest(FolioListFragment folioListFragment, String str, ToastResponseListener toastResponseListener, ProgressErrorListener progressErrorListener) {
        super(0, str, toastResponseListener, progressErrorListener);
        this.activity = folioListFragment;
    }

    @Override
    public final Map<String, String> r() {
        return AppUtils.buildHeaders(this.activity.userSession);
    }
}
