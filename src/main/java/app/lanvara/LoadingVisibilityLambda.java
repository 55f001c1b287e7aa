/*
 * Reacts to a loading flag for LanvaRaFragment2. On true it starts the shimmer on loadingView,
 * makes it visible and hides contentView, summaryView and emptyView. On false it changes nothing.
 */
package app.lanvara;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Starts and shows the loading view and hides the other views when loading begins.
 */
public final class LoadingVisibilityLambda extends Lambda implements Function1 {
    public final LanvaRaFragment2 owner;

    public LoadingVisibilityLambda(LanvaRaFragment2 fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object isLoading) {
        // The argument has to be a Boolean; a null value throws when it is unboxed here.
        if (((Boolean) isLoading).booleanValue()) {
            LanvaRaFragment2.getBinding(owner).loadingView.startShimmer();
            LanvaRaFragment2.getBinding(owner).loadingView.setVisibility(View.VISIBLE);
            LanvaRaFragment2.getBinding(owner).contentView.setVisibility(View.GONE);
            LanvaRaFragment2.getBinding(owner).summaryView.setVisibility(View.GONE);
            LanvaRaFragment2.getBinding(owner).emptyView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
