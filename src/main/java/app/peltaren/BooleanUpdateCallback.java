/*
 * Callback that forwards a boolean result to CasArnListFragment.showImportingState for the
 * fragment it was built with.
 */
package app.peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanUpdateCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CasArnListFragment fragment;

    public BooleanUpdateCallback(CasArnListFragment casArnListFragment) {
        super(1);
        this.fragment = casArnListFragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // A null Boolean throws NullPointerException when it is unboxed here.
        CasArnListFragment.showImportingState(this.fragment, bool.booleanValue());
        return Unit.INSTANCE;
    }
}
