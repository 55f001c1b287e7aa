/*
 * Callback that switches ViewNoteFragment into its loading look: the shimmer is shown and started,
 * and the scroll view holding the content is hidden.
 */
package app.notes2;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressVisibilityHandler extends Lambda implements Function1 {
    public final ViewNoteFragment fragment;

    public ProgressVisibilityHandler(ViewNoteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The Boolean argument is only cast and discarded, so true and false have the same effect.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        ViewNoteFragment.getBinding(this.fragment).shimmerLayout.setVisibility(View.VISIBLE);
        ViewNoteFragment.getBinding(this.fragment).shimmerLayout.startShimmer();
        ViewNoteFragment.getBinding(this.fragment).nestedScrollView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
