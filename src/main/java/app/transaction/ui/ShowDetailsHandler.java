/*
 * Shows the issuer progress spinner on every call, whatever Boolean it receives.
 * FdIssuerCreatedHandler hides it on a reply, and HideDetailsHandler hides it on an error.
 */
package app.transaction.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowDetailsHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AddFdTxnFragment owner;

    public ShowDetailsHandler(AddFdTxnFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Boolean it) {
        AddFdTxnFragment.bindingOf(owner).issuerProgress.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
