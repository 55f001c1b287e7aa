package app.adapter2;

import org.json.JSONObject;

/**
 * The click contract of an action list's rows as ActionClickListener2 (its default kind) calls it:
 * the row's position and data are handed to the listener.
 */
public final class ActionAdapter {

    private ActionAdapter() {
    }

    /** Told which row's action was tapped, with its data. */
    public interface ActionListener {
        void onActionItem(int position, JSONObject item);
    }

    public static final class ActionConstants {
        public static final int ACTION_CODE = 0;

        private ActionConstants() {
        }
    }
}
