package app.dashboard2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.api.UserSession;
import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.BaseFragment;

/**
 * A dashboard screen that loads its report with the live session (SessionRequest,
 * SessionExpiryRetryPolicy) and opens the popup's "know more" link (MultiActionClickListener 0):
 * it keeps the session, the host activity and the context from the moment it is attached.
 */
public class ReportFragment extends BaseFragment implements DeepLinkFragment {
    public UserSession session;
    public Activity hostActivity;
    public Activity activity;
    public Context context;
    // The logo tap (app.click.ClickHandler kind 7) reads the session's debug-mode switch, the broker
    // home and the taps since the last debug-key prompt under these names.
    public UserSession network;
    public BrokerActivity brokerActivity;
    public int retryCount = 0;
    public ClientActivity clientActivity;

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
        } else if (context instanceof ClientActivity) {
            this.clientActivity = (ClientActivity) context;
        }
    }

    // The referral link's short-URL reply (ResponseCallback kind 6, app.clicks ClickDispatcher 8):
    // the reply is logged and the share screen opens from the host.
    @Override
    public BrokerActivity getBrokerActivity() {
        return brokerActivity;
    }

    @Override
    public ClientActivity getClientActivity() {
        return clientActivity;
    }

    @Override
    public void reportEvent(String url, String label, String response, String time, String api) {
        AnalyticsEvent event = new AnalyticsEvent(url, label, response, "Refer and earn", time, api);
        ApiDataBase db = ApiDataBase.getInstance(context.getApplicationContext());
        AppExecutors.getInstance().executor.execute(() -> db.getApiDataDao().insert(event));
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    /** With debug mode on, the logo tap opens the debug log 3 s after the launch progress. */
    public void networkCheckAction() {
        new DebugLaunchRunnable(this).run();
    }
}
