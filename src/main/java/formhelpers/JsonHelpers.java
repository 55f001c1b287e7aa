package formhelpers;

import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/** Form-to-JSON helpers of the onboarding submit clicks. */
public final class JsonHelpers {

    private JsonHelpers() {
    }

    /** Puts the field's text, as typed (not trimmed), under the key. */
    public static void putText(TextView view, JSONObject json, String key) throws JSONException {
        json.put(key, String.valueOf(view.getText()));
    }
}
