package app.amc;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;

import k3.v_2;

import de.l_2;
import ee.j_2;
import ee.k_2;
import sd.i_2;

public final class SchemeActionHandler extends k_2 implements l_2 {
    public final AmcSchemeFragment fragment;

    public SchemeActionHandler(AmcSchemeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object error) {
        v_2 it = (v_2) error;
        j_2.e(it, "it");
        // Progress is dismissed before the error is handed on, so a failed request never leaves
        // the indicator showing.
        ProgressHelper.dismiss();

        UserSession userSession = fragment.userInfo;
        j_2.b(userSession);
        AppUtils.handleVolleyError(it, userSession, fragment.Q0(), "");
        return i_2.a;
    }
}
