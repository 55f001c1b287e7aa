/*
 * One Kotlin callback serves two fragments, and `type` picks which one. With type 0 it takes a
 * formatted date string and fills the date text and the parsed date on a CasOtpAuthFragment. With
 * any other type it takes an integer response code and, on 401, shows a sessionExpired alert on a
 * FolioListFragment. The fragment passed in must match the type, or the cast in invoke fails.
 */
package app.investor;

import com.selvevik.mobile.app.R;

import app.api.AppUtilsKt;
import app.portfolio.FolioListFragment;
import lorvabex.utils.BaseFragment;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {
    // 0: a date was picked; otherwise: a response code was received
    public final int type;
    public final BaseFragment fragment;

    public ActionCallback(final BaseFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String formattedDate = (String) obj;
                CasOtpAuthFragment casOtpAuthFragment = (CasOtpAuthFragment)this.fragment;

                casOtpAuthFragment.dobText.setText(formattedDate);
                // The text view shows the string exactly as given, while dobDate holds the value
                // convertDateOrNull derives from it.
                casOtpAuthFragment.dobDate = AppUtilsKt.convertDateOrNull(formattedDate);
                break;
            default:
                Integer code = (Integer) obj;
                FolioListFragment folioListFragment = (FolioListFragment) this.fragment;

                // Any code other than 401 is ignored and nothing is shown.
                if (code == 401) {
                    folioListFragment.messageHelper.showAlertDialog(folioListFragment.requireActivity(), folioListFragment.requireActivity().getString(R.string.txt_session_expired), folioListFragment.requireActivity().getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
                }
        }
        return null;
    }
}
