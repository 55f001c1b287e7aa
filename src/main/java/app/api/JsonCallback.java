package app.api;

import org.json.JSONObject;

/**
 * Callback that receives a parsed JSON response body.
 */
public interface JsonCallback {
    void onResponse(JSONObject jSONObject);
}
