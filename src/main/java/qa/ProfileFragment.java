package qa;

import android.app.ProgressDialog;
import android.content.Context;

import app.api.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * The qa profile screen as the error listener of its requests (ListenerAdapter kind 22) reads it:
 * its session and context, whether it is still shown, and its loading indicator. Nothing in the
 * tree opens it or names its views.
 */
public class ProfileFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    public UserSession session;
    public Context context;
    public ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.session = UserSession.getInstance(context);
    }

    public boolean isActive() {
        return isAdded();
    }

    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
