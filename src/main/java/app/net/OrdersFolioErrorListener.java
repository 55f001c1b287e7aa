package app.net;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.api.AppUtils;

/**
 * Dismisses the progress dialog, then hands the error to the shared handler if the fragment's q0()
 * check passes.
 */
public final class OrdersFolioErrorListener implements k3.q.a_2 {

    public final PurchaseFragment owner;
    public final ProgressDialog progress;

    public OrdersFolioErrorListener(PurchaseFragment purchaseFragment, ProgressDialog progressDialog) {
        this.owner = purchaseFragment;
        this.progress = progressDialog;
    }

    @Override
    public final void k(k3.v_2 volleyError) {
        Dialog dialog = progress;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!owner.q0()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, owner.investor, owner.hostActivity, "");
    }
}
