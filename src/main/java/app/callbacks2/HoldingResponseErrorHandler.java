/*
 * Function object that forwards a failed holdings request's VolleyError to
 * AppUtils.handleVolleyError, with the transfer-holding screen's session, the screen as context
 * and an empty tag. It returns Unit.
 */
package app.callbacks2;

import app.api.AppUtils;
import com.android.volley.VolleyError;
import lorvabex.client.activity.TransferHoldingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class
HoldingResponseErrorHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public HoldingResponseErrorHandler(TransferHoldingActivity transferHoldingActivity) {
        super(1);
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        // A null error throws NullPointerException before reaching the shared handler.
        Intrinsics.checkNotNullParameter(volleyError, "it");
        AppUtils.handleVolleyError(volleyError, this.activity.getAppSession(), this.activity, "");
        return Unit.INSTANCE;
    }
}
