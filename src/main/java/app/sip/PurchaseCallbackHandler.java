/*
 * Handles two outcomes for a SipPurchaseFragment: a failed order request hides the progress
 * indicator and reports the error, and pressing btDone in an alert resubmits the order through
 * submitPurchase(true).
 */
package app.sip;

import android.widget.Button;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.progress.AlertDialogBuilder;

/**
 * The NSE SIP order's error listener and its "order exists" alert: Continue places the order
 * again with ignoreDuplicate.
 */
public final class PurchaseCallbackHandler implements Response.ErrorListener, AlertDialogBuilder.ButtonListener {
    public final SipPurchaseFragment fragment;

    public PurchaseCallbackHandler(SipPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ProgressHelper.hide();
        // The progress indicator is hidden even after the fragment is detached; only the error
        // report depends on isAdded().
        if (fragment.isAdded()) {
            AppUtils.handleVolleyError(error, fragment.investor, fragment.hostActivity, "");
        }
    }

    @Override
    public void onButtonClick(Button button) {
        if (button.getId() == R.id.btDone) {
            fragment.submitPurchase(true);
        }
    }
}
