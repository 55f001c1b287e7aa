package app.ui;

import android.content.Context;

import app.api.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * Fragment whose requests carry the session's auth headers (AuthenticatedStringRequest), expire
 * with the session (SessionExpiryInterceptor) and report errors through the shared error
 * listener. The session and the context are taken on attach.
 */
public class CalendarFragment extends BaseFragment {
    public Context context;
    public Context appContext;
    public UserSession prefs;
    public UserSession userSession;

    public CalendarFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.appContext = context.getApplicationContext();
        this.userSession = UserSession.getInstance(context);
        this.prefs = this.userSession;
    }

    /** A click target of the fragment (ClickHandler). */
    public interface Callback {
    }
}
