package app.orders;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import app.api.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.alltransactions.BseTransactionActivity;

/**
 * Error listener of the order requests, by kind: 12 is the BSE purchase / SIP order of
 * BseTransactionActivity, whose progress dialog is closed before the error is reported.
 */
public final class OrderErrorListener implements Response.ErrorListener {
    public final int kind;
    public final Object target;

    public OrderErrorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            default: {
                BseTransactionActivity activity = (BseTransactionActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ProgressHelper.hide();
                Intrinsics.checkNotNull(volleyError);
                AppUtils.handleVolleyError(volleyError, activity.mSession, activity.getApplicationContext(), "");
                return;
            }
        }
    }
}
