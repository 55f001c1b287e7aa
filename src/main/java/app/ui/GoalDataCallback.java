package app.ui;

import org.json.JSONObject;

/**
 * Result channel for goal requests; both paths receive the raw JSON response.
 */
public interface GoalDataCallback {
    void onSuccess(JSONObject response);
    void onFailure(JSONObject response);

    /** The goal's edit icon (broker.clientsearch.ClickHandler 5): the goal's details, as onFailure loads them. */
    default void onGoalClick(JSONObject goal) {
        onFailure(goal);
    }
}
