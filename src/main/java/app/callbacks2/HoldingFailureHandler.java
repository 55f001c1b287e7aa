/*
 * Kotlin function object taking a VolleyError for the transfer-holding screen. It passes the error
 * with the screen's session to AppUtils.handleVolleyError and returns Unit.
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
HoldingFailureHandler extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public HoldingFailureHandler(TransferHoldingActivity transferHoldingActivity) {
        super(1);
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        // A null error throws NullPointerException here, before any handling.
        Intrinsics.checkNotNullParameter(volleyError, "it");
        // Passes the activity itself as the context and an empty tag to the shared error handler.
        AppUtils.handleVolleyError(volleyError, this.activity.getAppSession(), this.activity, "");
        return Unit.INSTANCE;
    }
}
