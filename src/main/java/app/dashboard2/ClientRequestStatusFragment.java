package app.dashboard2;

import android.app.Activity;
import android.content.Context;

import app.api.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * A client screen whose logo opens the debug log (app.click.ClickHandler kind 6): with debug mode
 * on, the launch progress shows and DelayedRefreshRunnable opens DebugActivity 3 s later; with it
 * off, every 50th tap asks for the debug key.
 */
public class ClientRequestStatusFragment extends BaseFragment {

    /** The session, whose debug-mode switch the logo tap reads. */
    public UserSession network;
    public Activity hostActivity;
    /** Logo taps while debug mode is off, since the last key prompt. */
    public int retryCount = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        network = UserSession.getInstance(context);
        hostActivity = mActivity;
    }
}
