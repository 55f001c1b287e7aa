package app.transaction.ui;

import android.view.View;

import de.Function1;
import ee.Lambda;
import sd.Unit;

/**
 * Shows the issuer spinner while the issuer request is in flight.
 */
public final class ShowDetailsHandler extends Lambda implements Function1<Boolean, Unit> {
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
