/*
 * Function object that maps a loading flag to the shared progress indicator: true shows it over
 * the transfer-holding screen, false hides it.
 */
package app.callbacks2;

import app.api.ProgressHelper;
import lorvabex.client.activity.TransferHoldingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class
HoldingToggleLambda extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public HoldingToggleLambda(TransferHoldingActivity transferHoldingActivity) {
        super(1);
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null flag fails here when unboxed.
        boolean bool = ((Boolean) obj).booleanValue();
        if (bool) {
            ProgressHelper.show(this.activity);
        } else {
            ProgressHelper.hide();
        }
        return Unit.INSTANCE;
    }
}
