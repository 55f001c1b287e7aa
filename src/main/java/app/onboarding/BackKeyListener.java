/*
 * Dialog key listener that takes over the Back key while the dialog is shown. It consumes both the
 * press and the release of Back. On release it either shows a snackbar on the given text view,
 * when the session's isLead is "0", or passes Back on to the onboarding activity.
 */
package app.onboarding;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.TextView;

import app.api.AppUtils;
import app.api.UserSession;
import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.text.StringsKt;

public final class BackKeyListener implements DialogInterface.OnKeyListener {


    public final OnBoardingActivity activity;
    public final TextView textView;

    public BackKeyListener(OnBoardingActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK
        if (keyCode == 4) {
            // The key-down half of Back is consumed too, so the dialog's own Back handling never
            // sees either half of the press.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return true;
            }
            UserSession userSession = activity.session;
            // The comparison ignores case. A null session or a null isLead gives false, so Back is
            // then forwarded to the activity.
            if (StringsKt.equals(userSession != null ? userSession.getIsLead() : null, "0", true)) {
                AppUtils.showSuccessSnackbar(textView, "You profile is already created.Please proceed further", activity);
            } else {
                activity.onBackPressed();
            }
            return true;
        }
        // Any other key is left to the dialog's normal handling.
        return false;
    }
}
