/*
 * Loading callback for a CasArnListFragment. It unboxes the Boolean and passes it, together with
 * the fragment, to CasArnListFragment.showImportingState.
 */
package app.peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressToggleHandler extends Lambda implements Function1 {
    public final CasArnListFragment owner;


    @Override
    public final Object invoke(Object p1) {

        boolean isLoading = (Boolean) p1;
        CasArnListFragment.showImportingState(this.owner, isLoading);
        return Unit.INSTANCE;
    }

    public ProgressToggleHandler(CasArnListFragment CasArnListFragment) {
        super(1);
        this.owner = CasArnListFragment;
    }
}
