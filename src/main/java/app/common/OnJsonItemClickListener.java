package app.common;

import org.json.JSONObject;

/**
 * A row of a JSON-backed list was tapped (dashboard2.ClickDispatcher 16 hands the row on).
 */
public interface OnJsonItemClickListener {
    void onItemClick(JSONObject item);
}
