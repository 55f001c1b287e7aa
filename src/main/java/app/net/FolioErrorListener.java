package app.net;

import app.api.AppUtils;

/**
 * Passes the error to the shared handler only when the owner's isAdded() check holds.
 */
public final class FolioErrorListener implements com.android.volley.Response.ErrorListener {

    public final PurchaseFragment owner;

    public FolioErrorListener(PurchaseFragment purchaseFragment) {
        this.owner = purchaseFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        if (!owner.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, owner.investor, owner.hostActivity, "");
    }

}
