package app.amc;

import app.api.ProgressHelper;

import de.l_2;
import ee.k_2;
import sd.i_2;

public final class LoadingToggleHandler extends k_2 implements l_2 {
    public final AmcSchemeFragment fragment;

    public LoadingToggleHandler(AmcSchemeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object isLoading) {
        // The argument must be a Boolean; null fails on unboxing. True shows progress, false
        // dismisses it.
        if ((Boolean) isLoading) {
            ProgressHelper.show(fragment.Q0());
        } else {
            ProgressHelper.dismiss();
        }
        return i_2.a;
    }
}
