/*
 * Reacts to an HTTP status code on the dividend option screen, as a Kotlin one-argument function
 * whose branch is picked by caseIndex. A 401 shows the session-expired alert tagged
 * "sessionExpired", and other codes show nothing. The default branch also calls
 * ProgressHelper.hide first.
 */
package app.bse.stp;

import com.selvevik.mobile.app.R;

import kotlin.jvm.functions.Function1;

import app.api.ProgressHelper;

public final class SessionExpiredHandler2 implements Function1 {
    /**
     * 0 selects the branch that leaves the progress indicator alone; any other value selects the
     * one that hides it.
     */
    public final int caseIndex;
    public final DividendOptionFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                {
                    DividendOptionFragment owner = this.fragment;
                    // A null code fails when unboxed.
                    Integer statusCode = (Integer) obj;
                    if (statusCode.intValue() == 401) {
                        // requireContext throws if the fragment is detached.
                        owner.application.showAlertDialog(owner.requireContext(),
                                owner.requireContext().getString(R.string.txt_session_expired),
                                owner.requireContext().getString(R.string.txt_please_login_again_for_continue),
                                "sessionExpired");
                    }
                    return null;
                }
            default:
                {
                    DividendOptionFragment owner = this.fragment;
                    Integer statusCode = (Integer) obj;
                    // Runs for every code, not only 401.
                    ProgressHelper.hide();
                    if (statusCode.intValue() == 401) {
                        owner.application.showAlertDialog(owner.requireContext(),
                                owner.getResources().getString(R.string.txt_session_expired),
                                owner.getResources().getString(R.string.txt_please_login_again_for_continue),
                                "sessionExpired");
                    }
                    return null;
                }
        }
    }

    public SessionExpiredHandler2(DividendOptionFragment dividendOptionFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = dividendOptionFragment;
    }
}
