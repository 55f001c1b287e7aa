package lorvabex.common.allprofiles;

import org.json.JSONObject;

/**
 * The click contract of a profile picker's rows as DialogClickListener calls it: the picked
 * profile's data is handed to the listener.
 */
public final class ProfileSelectAdapter {

    private ProfileSelectAdapter() {
    }

    /** Told which profile was picked. */
    public interface OnProfileSelectListener {
        void onProfileSelected(JSONObject profile);
    }
}
