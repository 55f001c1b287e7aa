package app.adapter2;

import org.json.JSONObject;

/**
 * The click contract of a plain list row as broker.clientsearch.ClickHandler (its default kind)
 * calls it: the tapped item goes to the listener; the row holder's flag is read beside it.
 */
public final class ItemListAdapter {

    private ItemListAdapter() {
    }

    /** Told which item was tapped. */
    public interface Listener {
        void onItemClick(JSONObject item);
    }

    public static final class ItemViewHolder {
        public static final int DEFAULT_FLAG = 0;

        private ItemViewHolder() {
        }
    }
}
