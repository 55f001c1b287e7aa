package app.dashboard2;

import android.app.Activity;
import android.content.Context;

import app.api.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * A dashboard report screen. Its request errors are handled with its session on its host
 * activity while it is attached; its information popup's link opens in WebActivity.
 */
public class ReportFragment extends BaseFragment {
    public UserSession session;
    public Activity hostActivity;
    /** The host and the context its popup links open from. */
    public Activity activity;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        hostActivity = requireActivity();
        activity = hostActivity;
        this.context = context;
    }
}
