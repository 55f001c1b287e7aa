package app.net;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.api.AppUtils;

public final class PurchaseDialogErrorListener implements com.android.volley.Response.ErrorListener {
    public final OrdersFragment owner;
    public final ProgressDialog progress;

    public PurchaseDialogErrorListener(OrdersFragment ordersFragment, ProgressDialog progressDialog) {
        this.owner = ordersFragment;
        this.progress = progressDialog;
    }

    /**
     * The dialog is dismissed whether or not the fragment passes the isAdded() check, so it never stays
     * open after a failure.
     */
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
