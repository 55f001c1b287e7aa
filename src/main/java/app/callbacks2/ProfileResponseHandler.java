/*
 * Handles the client profile GET response for ClientActivity. Every response is first logged
 * through logRequest with a formatted current timestamp. A non-zero status shows the server
 * message. Status 0 with a result stores that result in AppApplication.clientDetails and copies
 * profileImage, appid and pan into the session. When isSetup is false, it then only refreshes a
 * ClientProfileFragment shown in content_frame. When isSetup is true, it also saves email and
 * contactDetails and branches on the session's user type "1", "2" or other to the matching
 * activity handler.
 */
package app.callbacks2;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.callbacks5.ClientProfileFragment;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

import app.util.DateUtils;

import org.json.JSONException;
import org.json.JSONObject;

/** Handles the response listener for profile data. */
public final class ProfileResponseHandler implements com.android.volley.Response.Listener {
    public final ClientActivity activity;
    public final boolean isSetup;
    public final String screenName;

    public ProfileResponseHandler(ClientActivity activity, boolean isSetup, String screenName) {
        this.activity = activity;
        this.isSetup = isSetup;
        this.screenName = screenName;
    }

    @Override
    public final void onResponse(Object response) {
        ClientActivity activity = this.activity;
        boolean isSetup = this.isSetup;
        String screenName = this.screenName;
        String str = (String) response;
        int state = ClientActivity.DEFAULT_STATE;
        activity.getClass();
        if (isSetup) {
            ProgressHelper.hide();
        }
        String simpleName = DateUtils.formatTimestamp(System.currentTimeMillis());
        // The raw body is logged before parsing, so even an unparseable response is recorded.
        activity.logRequest(screenName, "GET API CONTAINS REQUEST IN URL", str, simpleName, ApiEndpoints.CLIENT_PROFILE);
        try {
            JSONObject json = new JSONObject(str);
            // optInt returns 0 when status is missing, so a body without status is treated as
            // success.
            if (json.optInt("status") != 0) {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
            } else {
                JSONObject result = json.optJSONObject("result");
                // A success reply without a result object changes nothing and shows no message.
                if (result != null) {
                    AppApplication.clientDetails = result;
                    activity.session.setProfileImage(result.optString("profileImage"));
                    activity.session.setAppId(result.optString("appid"));
                    activity.session.setPan(result.optString("pan"));
                    if (!isSetup) {
                        // The session is already updated here; if another fragment is showing, the
                        // method returns without touching the UI.
                        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                        if (content instanceof ClientProfileFragment) {
                            ((ClientProfileFragment) content).bindProfileData();
                            return;
                        }
                        return;
                    }
                    activity.session.setEmail(result.optString("email"));
                    try {
                        // optJSONObject returns null when contactDetails is absent or is not an
                        // object. The toString call then throws, the catch swallows it, and the
                        // stored contactDetails stays as it was.
                        String dataToSave = result.optJSONObject("contactDetails").toString();
                        if (!TextUtils.isEmpty(dataToSave) && !dataToSave.equalsIgnoreCase("null")) {
                            UserSession session = activity.session;
                            String details = result.optJSONObject("contactDetails").toString();
                            android.content.SharedPreferences.Editor editor = session.preferences.edit();
                            editor.putString("contactDetails", details);
                            editor.apply();
                        }
                    } catch (Exception ex) {
                    }

                    // getUserType is compared with equals, so it must not return null at this
                    // point.
                    if (activity.session.getUserType().equals("1")) {
                        activity.handleProfileForTypeOne(result.optString("appid"), result);
                    } else if (activity.session.getUserType().equals("2")) {
                        result.optString("appid");
                        activity.handleProfileForTypeTwo(result);
                    } else {
                        result.optString("appid");
                        activity.handleProfileForOtherTypes(result);
                    }
                    try {
                        String dataToSave = result.optJSONObject("contactDetails").toString();
                        if (!TextUtils.isEmpty(dataToSave) && !dataToSave.equalsIgnoreCase("null")) {
                            UserSession session = activity.session;
                            String details = result.optJSONObject("contactDetails").toString();
                            android.content.SharedPreferences.Editor editor = session.preferences.edit();
                            editor.putString("contactDetails", details);
                            editor.apply();
                        }
                    } catch (Exception ex) {
                    }
                }
            }
        } catch (JSONException e) {
            // Only the JSONObject constructor above throws this exception; the opt* lookups return
            // defaults instead.
            Toast.makeText(activity, "Unable to load profile details", Toast.LENGTH_LONG).show();
        }
    }
}
