package app.jsonutils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies a value between JSON objects while reading another.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    /**
     * Puts source's string at key into target under targetKey, then returns source's string at
     * resultKey.
     */
    public static String putAndOptString(JSONObject source, String key, JSONObject target, String targetKey, String resultKey) throws JSONException {
        target.put(targetKey, source.optString(key));
        return source.optString(resultKey);
    }
}
