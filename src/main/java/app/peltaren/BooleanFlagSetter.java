/*
 * Callback that passes a boolean result on to CasArnListFragment.showImportState, always with
 * false as its second argument.
 */
package app.peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanFlagSetter extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final CasArnListFragment fragment;

    public BooleanFlagSetter(CasArnListFragment casArnListFragment) {
        super(1);
        this.fragment = casArnListFragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // Unboxing a null Boolean here throws NullPointerException.
        CasArnListFragment.showImportState(this.fragment, bool.booleanValue(), false);
        return Unit.INSTANCE;
    }
}
