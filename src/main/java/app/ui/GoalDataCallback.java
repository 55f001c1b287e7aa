package app.ui;

import org.json.JSONObject;

/**
 * Result channel for goal requests; both paths receive the raw JSON response.
 */
public interface GoalDataCallback {
    void onSuccess(JSONObject response);
    void onFailure(JSONObject response);
}
