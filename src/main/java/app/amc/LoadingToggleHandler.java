/*
 * Shows the shared progress indicator over the scheme fragment's activity while the loading flag
 * is true and hides it otherwise; the argument must be a non-null Boolean.
 */
package app.amc;

import app.api.ProgressHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadingToggleHandler extends Lambda implements Function1 {
    public final AmcSchemeFragment fragment;

    public LoadingToggleHandler(AmcSchemeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object isLoading) {
        if ((Boolean) isLoading) {
            ProgressHelper.show(fragment.requireActivity());
        } else {
            ProgressHelper.hide();
        }
        return Unit.INSTANCE;
    }
}
