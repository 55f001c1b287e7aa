package app.net;

import app.api.AppUtils;

/**
 * Passes the error to the shared handler only when the owner's q0() check holds.
 */
public final class FolioErrorListener implements k3.q.a_2 {

    public final PurchaseFragment owner;

    public FolioErrorListener(PurchaseFragment purchaseFragment) {
        this.owner = purchaseFragment;
    }

    @Override
    public final void k(k3.v_2 volleyError) {
        if (!owner.q0()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, owner.investor, owner.hostActivity, "");
    }

}
