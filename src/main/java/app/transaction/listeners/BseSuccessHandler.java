/*
 * Reports failed Volley requests for the BSE transaction screen after first hiding the progress
 * indicator tied to the request that failed. The kind value picks the indicator: 0 hides
 * progressTwo, 1 hides progressOne, and any other value hides progressThree. Every branch then
 * passes the error, the activity's session and its application context to
 * AppUtils.handleVolleyError. The activity's binding and mSession must both be set before an error
 * arrives. If either is missing, an uninitialised-property exception is thrown and the error is
 * never reported.
 */
package app.transaction.listeners;

import android.view.View;
import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.ScreenFormBinding;

import lorvabex.common.alltransactions.BseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BseSuccessHandler implements Response.ErrorListener {
    // selects which progress view is hidden before the error is reported
    public final int kind;
    /**
     * The screen whose binding and session each branch reads when an error arrives.
     */
    public final BseTransactionActivity activity;

    @Override // volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // For example, a handler built with kind 1 hides progressOne, while one built with 2, or
        // with a negative value, falls to the default branch and hides progressThree.
        switch (this.kind) {
            case 0: {
                BseTransactionActivity bseTransactionActivity = this.activity;
                int i = BseTransactionActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                ScreenFormBinding screenFormBinding = bseTransactionActivity.binding;
                if (screenFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The indicator is hidden before the null check on the error, so it disappears
                // even when a null error then makes that check throw.
                screenFormBinding.progressTwo.setVisibility(View.GONE);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession = bseTransactionActivity.mSession;
                if (userSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext = bseTransactionActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The last argument is always an empty string for every kind handled here.
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            }
            case 1: {
                BseTransactionActivity bseTransactionActivity = this.activity;
                int i = BseTransactionActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                ScreenFormBinding screenFormBinding = bseTransactionActivity.binding;
                if (screenFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Kind 1 clears progressOne; apart from this line the branch matches the other
                // two.
                screenFormBinding.progressOne.setVisibility(View.GONE);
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
            default: {
                BseTransactionActivity bseTransactionActivity = this.activity;
                int i = BseTransactionActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                ScreenFormBinding screenFormBinding = bseTransactionActivity.binding;
                if (screenFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Every kind not matched above ends here and clears progressThree.
                screenFormBinding.progressThree.setVisibility(View.GONE);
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

    /**
     * The kind is fixed at construction, so one instance always hides the same indicator.
     */
    public BseSuccessHandler(BseTransactionActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
