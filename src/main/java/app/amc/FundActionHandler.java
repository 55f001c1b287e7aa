package app.amc;

import android.view.View;

import app.api.AppUtils;
import app.api.UserSession;

import k3.v_2;

import de.l_2;
import ee.j_2;
import ee.k_2;
import sd.i_2;

public final class FundActionHandler extends k_2 implements l_2 {
    public final AmcSearchFragment fragment;

    public FundActionHandler(AmcSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object error) {
        v_2 it = (v_2) error;
        j_2.e(it, "it");
        // The shimmer is stopped and hidden before the error is handed on, so the loading
        // placeholder never stays over a failed request.
        fragment.binding.shimmerLayout.c();
        fragment.binding.shimmerLayout.setVisibility(View.GONE);
        UserSession userSession = fragment.userInfo;
        j_2.b(userSession);
        AppUtils.handleVolleyError(it, userSession, fragment.Q0(), "");
        return i_2.a;
    }
}
