/*
 * Handles two kinds of events for the BSE transaction screen: failed Volley requests, and clicks
 * on an alert dialog's buttons. A failed request is passed to AppUtils.handleVolleyError together
 * with the activity's session and its application context. A click on the done button does one of
 * two things. If the session reports that payments are enabled, it opens a BankDialogFragment
 * carrying the screen's bseId. Otherwise it submits the order at once. Both paths read the
 * activity's mSession, so an event that arrives before the session is assigned throws an
 * uninitialised-property exception.
 */
package app.transaction.listeners;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import app.api.AppUtils;
import app.api.UserSession;
import app.otp.BankDialogFragment;
import app.progress.AlertDialogBuilder;

import com.selvevik.mobile.app.R;

import lorvabex.common.alltransactions.BseTransactionActivity;

import kotlin.Unit;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BseButtonListener implements Response.ErrorListener, AlertDialogBuilder.ButtonListener {
    /**
     * Selects the branch in onErrorResponse; value 0 and any other value both report the error the
     * same way.
     */
    public final int kind;
    public final BseTransactionActivity activity;

    @Override // volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 0: {
                BseTransactionActivity bseTransactionActivity = this.activity;
                int i = BseTransactionActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                // A null error from Volley throws a NullPointerException here, before the session
                // is read.
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = bseTransactionActivity.mSession;
                // mSession is a late-initialised property; if it is still unassigned this throws
                // instead of passing null on to the error handler.
                if (userSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext = bseTransactionActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The error handler always receives an empty string as its last argument from this
                // listener.
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            }
            default: {
                BseTransactionActivity bseTransactionActivity = this.activity;
                int i = BseTransactionActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = bseTransactionActivity.mSession;
                if (userSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext = bseTransactionActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            }
        }
    }

    @Override // app.progress.AlertDialogBuilder.ButtonListener
    public final void onButtonClick(Button button) {
        BseTransactionActivity bseTransactionActivity = this.activity;
        int i = BseTransactionActivity.ZERO_CODE;
        Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
        Intrinsics.checkNotNullParameter(button, "view");
        // Only the done button acts; clicks on any other button of the dialog are ignored.
        if (button.getId() == R.id.btDone) {
            UserSession userSession = bseTransactionActivity.mSession;
            if (userSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            } else if (userSession.isPaymentEnabled()) {
                int code = BankDialogFragment.INITIAL_STATE;
                Bundle bundle = new Bundle();
                // The dialog receives the bseId under the key mBseId, and the activity is set as
                // its callback, so the dialog's result returns to the same screen.
                bundle.putString("mBseId", bseTransactionActivity.bseId);
                Unit unit = Unit.INSTANCE;
                BankDialogFragment dialog = new BankDialogFragment(bseTransactionActivity, bundle);
                dialog.callback = bseTransactionActivity;
                dialog.show();
            } else {
                // With payments disabled, no bank is chosen, and the order is submitted directly
                // with empty strings, FALSE and an empty JSON object.
                bseTransactionActivity.submitOrder(true, "", Boolean.FALSE, "", "", "", new JSONObject());
            }
        }
    }

    /**
     * The activity passed here is the one whose session, bseId and submitOrder every handler in
     * this class uses.
     */
    public BseButtonListener(BseTransactionActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
