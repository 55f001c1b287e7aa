/*
 * Volley error listener for requests made from AdditionalPurchaseFragment. It hands the error, the
 * fragment's investor and hostActivity to AppUtils.handleVolleyError.
 */
package app.net;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.api.AppUtils;

public final class OrdersDialogErrorListener implements com.android.volley.Response.ErrorListener {
    public final AdditionalPurchaseFragment owner;
    public final ProgressDialog progress;

    public OrdersDialogErrorListener(AdditionalPurchaseFragment ordersDialogFragment, ProgressDialog progressDialog) {
        owner = ordersDialogFragment;
        this.progress = progressDialog;
    }

    /**
     * Dismisses the progress dialog first, then reports the error only if the fragment's isAdded()
     * check passes.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        // The progress dialog may be null, so it is checked before dismissing.
        Dialog dialog = progress;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!owner.isAdded()) {
            return;
        }
        // The last argument is passed as an empty string.
        AppUtils.handleVolleyError(volleyError, owner.investor, owner.hostActivity,
                "");
    }
}
