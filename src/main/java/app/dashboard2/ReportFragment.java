package app.dashboard2;

import android.app.Activity;
import android.content.Context;

import app.api.UserSession;

import lorvabex.utils.BaseFragment;

/**
 * A dashboard screen that loads its report with the live session (SessionRequest,
 * SessionExpiryRetryPolicy) and opens the popup's "know more" link (MultiActionClickListener 0):
 * it keeps the session, the host activity and the context from the moment it is attached.
 */
public class ReportFragment extends BaseFragment {
    public UserSession session;
    public Activity activity;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
        this.session = UserSession.getInstance(context);
    }
}
