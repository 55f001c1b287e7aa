/*
 * Volley error callback that only hides the issuer progress spinner, which ShowDetailsHandler
 * shows; the error itself is not reported to the user.
 */
package app.transaction.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.android.volley.VolleyError;
import kotlin.Unit;

public final class HideDetailsHandler extends Lambda<Unit> implements Function1<VolleyError, Unit> {
    public final AddFdTxnFragment owner;

    public HideDetailsHandler(AddFdTxnFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(VolleyError it) {
        AddFdTxnFragment.bindingOf(owner).issuerProgress.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
