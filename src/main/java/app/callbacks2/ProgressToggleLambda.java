/*
 * Function object taking a Boolean loading flag for the transfer-holding screen: true shows the
 * shared progress indicator via ProgressHelper.show, and false hides it with ProgressHelper.hide.
 */
package app.callbacks2;

import app.api.ProgressHelper;
import lorvabex.client.activity.TransferHoldingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class
ProgressToggleLambda extends Lambda implements Function1 {
    public final TransferHoldingActivity activity;

    public ProgressToggleLambda(TransferHoldingActivity transferHoldingActivity) {
        super(1);
        this.activity = transferHoldingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing a null flag throws NullPointerException.
        boolean bool = ((Boolean) obj).booleanValue();
        if (bool) {
            ProgressHelper.show(this.activity);
        } else {
            ProgressHelper.hide();
        }
        return Unit.INSTANCE;
    }
}
