package app.arn.list;

import org.json.JSONObject;

/**
 * Callbacks for CAS rows with their position and JSON data.
 */
public interface CasItemActionListener {
    void onCasItemSelected(int i, JSONObject jsonObject);

    void onCasItemUpdated(int i, JSONObject jsonObject);

    /** A tap on the whole row (AdapterClickListener kind 5): the same as choosing the row's scheme. */
    default void onSchemeClick(int i, JSONObject jsonObject) {
        onCasItemSelected(i, jsonObject);
    }
}
