/*
 * Serves the host activity both as a listener for checked mandate rows and as a Volley error
 * listener. A checked index is looked up in the activity's mandateAdapter items, and any failure
 * is swallowed. A failed request is passed, together with the user session and the application
 * context, to AppUtils.handleVolleyError with an empty string argument.
 */
package app.transaction.listeners;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import app.ui.MandateAdapter;
import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NseSelectionCallback implements MandateAdapter.OnItemCheckedListener, Response.ErrorListener {
    public final NseTransactionActivity activity;

    public NseSelectionCallback(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChecked(int i) {
        NseTransactionActivity nseActivity = this.activity;
        int defaultMode = NseTransactionActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(nseActivity, "this$0");
        try {
            MandateAdapter mandateAdapter = nseActivity.mandateAdapter;
            ArrayList<JSONObject> items;
            if (mandateAdapter != null) {
                items = mandateAdapter.items;
            } else {
                items = null;
            }
            Intrinsics.checkNotNull(items);
            // The fetched row is not kept. A null adapter or an index outside the list throws, and
            // the catch below turns that into no effect.
            items.get(i);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        NseTransactionActivity nseActivity = this.activity;
        int defaultMode = NseTransactionActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(nseActivity, "this$0");
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = nseActivity.userSession;
        // Unlike the row callback, a missing userSession is not caught here: checkNotNull throws
        // before the error is handled.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = nseActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
