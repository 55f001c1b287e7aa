/*
 * Loading callback for FundSelectionFragment that shows its loading layout. It does this whatever
 * boolean it receives.
 */
package app.transaction.ui;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoaderVisibilityHandler extends Lambda implements Function1 {

    public final FundSelectionFragment fragment;

    public LoaderVisibilityHandler(FundSelectionFragment fundSelectionFragment) {
        super(1);
        this.fragment = fundSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        FundSelectionFragment.bindingOf(this.fragment).loadingLayout.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
