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
public final class NseTransactionListener implements k3.q.a_2, AlertDialogBuilder.ButtonListener {
    @Override
    public final void onClick(Button button) {
        NseTransactionActivity nseActivity = activity;
        int defaultMode = NseTransactionActivity.DEFAULT_MODE;
        ee.j_2.e(nseActivity, "this$0");
        ee.j_2.e(button, "view");
        // Only the Done button submits; clicks on any other button are ignored.
        if (button.getId() == R.id.btDone) {
            // Submits the purchase with the flag set to true.
            nseActivity.submitPurchase(true);
        }
    }

    /**
     * Error handling reports no specific context, passing an empty string, and requires a non-null
     * user session, which is checked just above.
     */
    @Override
    public final void k(k3.v_2 error) {
        NseTransactionActivity nseActivity = activity;
        int defaultMode = NseTransactionActivity.DEFAULT_MODE;
        ee.j_2.e(nseActivity, "this$0");
        ee.j_2.b(error);
        UserSession userSession = nseActivity.userSession;
        ee.j_2.b(userSession);
        Context applicationContext = nseActivity.getApplicationContext();
        ee.j_2.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }

    public final NseTransactionActivity activity;

    public NseTransactionListener(NseTransactionActivity nseTransactionActivity) {
        this.activity = nseTransactionActivity;
    }
}
