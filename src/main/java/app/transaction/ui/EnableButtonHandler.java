/*
 * Disables the ARN input and shows the ARN spinner on every call, whatever Boolean it receives.
 * ArnListHandler hides the spinner again and re-enables the field once ARN data arrives.
 */
package app.transaction.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EnableButtonHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AddFdTxnFragment owner;

    public EnableButtonHandler(AddFdTxnFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Boolean it) {
        AddFdTxnFragment.bindingOf(owner).arnInput.setEnabled(false);
        AddFdTxnFragment.bindingOf(owner).arnProgress.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
