package app.api;

import org.json.JSONObject;

/**
 * Callback that receives a parsed JSON response body.
 */
public interface JsonCallback {
    void onResponse(JSONObject jSONObject);

    /** A popular-fund card's tap (broker.clientsearch.ClickHandler 6) hands the fund on under this name. */
    default void onFundClick(JSONObject fund) {
        onResponse(fund);
    }
}
