package lorvabex.broker.bseOnboarding;

import org.json.JSONObject;

/**
 * The click contract of the broker's profile rows as DialogClickListener calls it: the row's
 * position and data are handed to the listener.
 */
public final class BrokerProfileAdapter {

    private BrokerProfileAdapter() {
    }

    /** Told which row was tapped, with its data. */
    public interface OnItemClickListener {
        void onItemClick(int position, JSONObject item);
    }
}
