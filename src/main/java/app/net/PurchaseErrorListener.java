package app.net;

import app.api.AppUtils;

/**
 * Reports the error only when the owner's isAdded() check passes. It has no dialog to dismiss.
 */
public final class PurchaseErrorListener implements com.android.volley.Response.ErrorListener {
    public final OrdersFragment owner;

    public PurchaseErrorListener(OrdersFragment ordersFragment) {
        owner = ordersFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        if (!owner.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, owner.investor, owner.hostActivity, "");
    }
}
