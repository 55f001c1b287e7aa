package base;

import app.auth.ScheduledBaseActivity;
import app.session.SessionUtils;

/** The screens' common base: the scheduled job of ScheduledBaseActivity, and hiding the keyboard. */
public class BaseActivity extends ScheduledBaseActivity {
    public void hideKeyboard() {
        SessionUtils.hideKeyboard(this);
    }
}
