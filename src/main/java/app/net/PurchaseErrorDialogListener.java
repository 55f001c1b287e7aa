/*
 * Volley error listener for OrdersFragment requests that closes their progress dialog and forwards
 * the error, the fragment's investor and hostActivity to AppUtils.handleVolleyError.
 */
package app.net;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.api.AppUtils;

public final class PurchaseErrorDialogListener implements com.android.volley.Response.ErrorListener {
    public final OrdersFragment owner;
    public final ProgressDialog progress;

    public PurchaseErrorDialogListener(OrdersFragment ordersFragment, ProgressDialog progressDialog) {
        this.owner = ordersFragment;
        this.progress = progressDialog;
    }

    /**
     * The dialog is dismissed first, so it closes even when the isAdded() check stops error handling.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // A null progress dialog is allowed and simply skipped.
        Dialog dialog = progress;
        if (dialog != null) {
            dialog.dismiss();
        }
        // isAdded() is false once the fragment is detached, and reporting stops there.
        if (!owner.isAdded()) {
            return;
        }
        // An empty string is passed as the final argument.
        AppUtils.handleVolleyError(volleyError, owner.investor, owner.hostActivity, "");
    }
}
