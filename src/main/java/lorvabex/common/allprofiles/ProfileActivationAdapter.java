package lorvabex.common.allprofiles;

import org.json.JSONObject;

/**
 * The click contract of a profile-activation row as AdapterClickListener (kind 7) calls it: an
 * active row hands its position and profile to the listener; the row holder's view type is read
 * beside it.
 */
public final class ProfileActivationAdapter {

    private ProfileActivationAdapter() {
    }

    /** Told which active profile was tapped. */
    public interface ActivationListener {
        void onProfileActivated(int position, JSONObject profile);
    }

    public static final class ActivationViewHolder {
        public static final int VIEW_TYPE = 0;

        private ActivationViewHolder() {
        }
    }
}
