package app.schemes;

import org.json.JSONObject;

/**
 * A screen that lists top schemes (TopSchemesAdapter) is told which scheme was tapped.
 */
public interface SchemeClickListener {

    void onSchemeSelected(JSONObject scheme);

    void openFactSheet(JSONObject scheme);
}
