/*
 * Success listener for the profile image upload. It records the refresh time on the session, logs
 * the request and response, and closes the progress dialog. On status 0 it stores the storage key
 * as the session's profile image and reloads the photo if the profile fragment is showing.
 */
package app.callbacks2;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.callbacks5.ClientProfileFragment;
import app.util.DateUtils;
import com.selvevik.mobile.app.R;
import com.android.volley.Response;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

public final class ResponseSaveListener implements Response.Listener<JSONObject> {
    public final ClientActivity activity;
    public final ProgressDialog dialog;
    public final String requestTag;
    public final JSONObject requestBody;
    public final String storageKey;

    /**
     * The argument order differs from the field order: dialog, activity, tag, storage key, then
     * request body.
     */
    public ResponseSaveListener(ProgressDialog progressDialog, ClientActivity clientActivity, String str, String str2, JSONObject jSONObject) {
        this.activity = clientActivity;
        this.requestTag = str;
        this.requestBody = jSONObject;
        this.dialog = progressDialog;
        this.storageKey = str2;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        AppUtils.saveRefreshTime(this.activity.session);
        // Logged before the status check, so failed uploads are recorded too, stamped with the
        // current time.
        this.activity.logRequest(this.requestTag, this.requestBody.toString(), jSONObject.toString(), DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.UPLOAD_PROFILE_IMAGE);
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        try {
            // Other statuses leave the session's stored image unchanged.
            if (jSONObject.optInt("status") == 0) {
                this.activity.session.setProfileImage(this.storageKey);
                Fragment fragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                // Only a ClientProfileFragment in the content frame is refreshed here.
                if (fragment instanceof ClientProfileFragment) {
                    ((ClientProfileFragment) fragment).loadProfilePhoto(true);
                }
            }
        } catch (Exception e) {
        }
    }
}
