package app.net;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.api.AppUtils;

/**
 * Dismisses the progress dialog, then reports the error through the shared handler while the
 * fragment's isAdded() check holds.
 */
public final class FolioDialogErrorListener implements com.android.volley.Response.ErrorListener {

    public final PurchaseFragment owner;
    public final ProgressDialog progress;

    public FolioDialogErrorListener(PurchaseFragment purchaseFragment, ProgressDialog progressDialog) {
        owner = purchaseFragment;
        progress = progressDialog;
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
