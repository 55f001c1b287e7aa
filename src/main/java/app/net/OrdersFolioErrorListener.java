package app.net;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.api.AppUtils;

/**
 * Dismisses the progress dialog, then hands the error to the shared handler if the fragment's isAdded()
 * check passes.
 */
public final class OrdersFolioErrorListener implements com.android.volley.Response.ErrorListener {

    public final PurchaseFragment owner;
    public final ProgressDialog progress;

    public OrdersFolioErrorListener(PurchaseFragment purchaseFragment, ProgressDialog progressDialog) {
        this.owner = purchaseFragment;
        this.progress = progressDialog;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        Dialog dialog = progress;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!owner.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, owner.investor, owner.hostActivity, "");
    }
}
