/*
 * Volley error handler for PurchaseRequest of AdditionalPurchaseFragment. When the fragment passes
 * isStateSafe, the error goes to AppUtils.handleVolleyError with its investor, its host activity
 * and an empty string; otherwise it is dropped.
 */
package app.net;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PurchaseErrorListener2 implements Response.ErrorListener {
    public final AdditionalPurchaseFragment fragment;

    public PurchaseErrorListener2(AdditionalPurchaseFragment additionalPurchaseFragment) {
        this.fragment = additionalPurchaseFragment;
    }

    @Override // k3.q.a_2
    public final void onErrorResponse(VolleyError volleyError) {
        if (!this.fragment.isStateSafe()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, this.fragment.investor, this.fragment.hostActivity, "");
    }
}
