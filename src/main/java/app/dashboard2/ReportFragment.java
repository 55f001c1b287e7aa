package app.dashboard2;

import android.app.Activity;
import android.content.Context;

import app.api.UserSession;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.BaseFragment;

/**
 * A dashboard screen that loads its report with the live session (SessionRequest,
 * SessionExpiryRetryPolicy) and opens the popup's "know more" link (MultiActionClickListener 0):
 * it keeps the session, the host activity and the context from the moment it is attached.
 */
public class ReportFragment extends BaseFragment {
    public UserSession session;
    public Activity hostActivity;
    public Activity activity;
    public Context context;
    // The logo tap (app.click.ClickHandler kind 7) reads the session's debug-mode switch, the broker
    // home and the taps since the last debug-key prompt under these names.
    public UserSession network;
    public BrokerActivity brokerActivity;
    public int retryCount = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.hostActivity = requireActivity();
        this.activity = hostActivity;
        this.session = UserSession.getInstance(context);
        this.network = this.session;
        if (context instanceof BrokerActivity) {
            this.brokerActivity = (BrokerActivity) context;
        }
    }

    /** With debug mode on, the logo tap opens the debug log 3 s after the launch progress. */
    public void networkCheckAction() {
        new DebugLaunchRunnable(this).run();
    }
}
