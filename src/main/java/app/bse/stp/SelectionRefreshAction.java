/*
 * Kotlin one-argument function object that shows the shared progress indicator using the
 * additional STP fragment's context when invoked. The Boolean argument is unboxed but otherwise
 * ignored.
 */
package app.bse.stp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.api.ProgressHelper;
import kotlin.Unit;

public final class SelectionRefreshAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AdditionalStpFragment fragment;

    public SelectionRefreshAction(AdditionalStpFragment additionalStpFragment) {
        // Arity 1 matches the single parameter of Function1.
        super(1);
        this.fragment = additionalStpFragment;
    }

    @Override
    public final Unit invoke(Object flagObj) {
        ((Boolean) flagObj).booleanValue();
        ProgressHelper.show(this.fragment.requireContext());
        return Unit.INSTANCE;
    }
}
