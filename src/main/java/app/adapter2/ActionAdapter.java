package app.adapter2;

import org.json.JSONObject;

/**
 * The row-action contract of the lists whose rows carry an action button: the click hands the
 * row's position and data to the screen (ActionClickListener2's last kind).
 */
public final class ActionAdapter {

    private ActionAdapter() {
    }

    /** The screen that handles a row's action. */
    public interface ActionListener {
        void onActionItem(int position, JSONObject item);
    }

    public static final class ActionConstants {
        public static final int ACTION_CODE = 0;

        private ActionConstants() {
        }
    }
}
