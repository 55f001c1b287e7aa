package lorvabex.client.fragments.portfolioSummary;

import android.content.Context;

import app.api.UserSession;
import app.session.SessionUtils;
import lorvabex.utils.BaseFragment;

/**
 * A folio's investor profile. Its profile button opens the exchange profile ("1" NSE, "2" BSE,
 * "3" MFU) of the firm's exchange, which the session keeps as the exchange type.
 */
public class FolioProfileFragment extends BaseFragment {
    public final ProfileType profileType = new ProfileType();

    public FolioProfileFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        profileType.session = UserSession.getInstance(context);
    }

    /** The profile code the profile button opens. */
    public static final class ProfileType {
        public UserSession session;

        public String getSelectedValue() {
            return session == null ? "" : SessionUtils.getExchangeType(session);
        }
    }
}
