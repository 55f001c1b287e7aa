package app.arn.list;

import org.json.JSONObject;

/**
 * Callbacks for CAS rows with their position and JSON data.
 */
public interface CasItemActionListener {
    void onCasItemSelected(int i, JSONObject jsonObject);

    void onCasItemUpdated(int i, JSONObject jsonObject);
}
