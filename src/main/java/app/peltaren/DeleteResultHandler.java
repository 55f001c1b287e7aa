/*
 * Progress callback for the CAS delete request. true shows the shared progress indicator on the
 * fragment's progress context, and false hides it.
 */
package app.peltaren;

import app.api.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteResultHandler extends Lambda implements Function1 {
    public final CasListFragment owner;


    @Override
    public final Object invoke(Object p1) {

        // A null Boolean fails at unboxing, before either branch runs.
        boolean isProcessing = (Boolean) p1;

        if (isProcessing) {
            ProgressHelper.show(this.owner.getProgressContext());
        } else {
            ProgressHelper.hide();
        }

        return Unit.INSTANCE;
    }

    public DeleteResultHandler(CasListFragment CasListFragment) {
        super(1);
        this.owner = CasListFragment;
    }

}
