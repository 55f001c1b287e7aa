/*
 * Serves NseTransactionActivity as both the Volley error listener for its requests and the button
 * listener of its AlertDialogBuilder dialog. A click on btDone resubmits the purchase with
 * submitPurchase(true). A failed request is passed, with the activity's user session and
 * application context, to AppUtils.handleVolleyError.
 */
package app.transaction.listeners;

import android.content.Context;
import android.widget.Button;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.api.UserSession;
import app.progress.AlertDialogBuilder;
import lorvabex.common.alltransactions.NseTransactionActivity;

/**
 * Request error and dialog button callbacks for {@link NseTransactionActivity}.
 */
public final class NseTransactionListener implements com.android.volley.Response.ErrorListener, AlertDialogBuilder.ButtonListener {
    @Override
    public final void onButtonClick(Button button) {
        NseTransactionActivity nseActivity = activity;
        int defaultMode = NseTransactionActivity.DEFAULT_MODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "view");
        // Any button other than btDone is ignored.
        if (button.getId() == R.id.btDone) {
            nseActivity.submitPurchase(true);
        }
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        NseTransactionActivity nseActivity = activity;
        int defaultMode = NseTransactionActivity.DEFAULT_MODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNull(error);
        UserSession userSession = nseActivity.userSession;
        // A null userSession throws here, so handleVolleyError is not reached.
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        Context applicationContext = nseActivity.getApplicationContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }

    /**
     * Set once in the constructor and used by both callbacks.
     */
    public final NseTransactionActivity activity;

    public NseTransactionListener(NseTransactionActivity nseTransactionActivity) {
        this.activity = nseTransactionActivity;
    }
}
