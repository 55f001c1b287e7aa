/*
 * Handles the profile save reply. It records the refresh time and closes the dialog when one was
 * given. On status 0 it resets the session while keeping one stored value, then closes the
 * activity; any other status shows the reply's message in a "Failed" dialog.
 */
package app.investor;

import android.app.ProgressDialog;

import com.android.volley.Response;

import org.json.JSONObject;

import app.api.AppUtils;

public final class ProfileSaveListener implements Response.Listener {
    public final ProfileFragment fragment;
    public final ProgressDialog progressDialog;

    public ProfileSaveListener(final ProfileFragment fragment,
                               final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(final Object response) {
        final JSONObject jsonObject = (JSONObject) response;
        // The refresh time is saved before the status is checked, so it is recorded for failed
        // saves too.
        AppUtils.saveRefreshTime(fragment.session);
        // The dialog may be null, so it is checked before dismissal.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            // A missing or non-numeric status reads as 0 through optInt, so it counts as success.
            if (jsonObject.optInt("status") == 0) {
                // If the fragment has already left its activity, a status-0 reply changes nothing.
                if (fragment.getActivity() != null) {
                    // Clear the session but keep the stored value across the reset
                    final String userId = fragment.session.getStoredValue();
                    fragment.session.clearValue();
                    fragment.session.storeValue(userId);
                    fragment.getActivity().finish();
                }
            } else {
                final String message = jsonObject.optString("message");
                fragment.messageHelper.showMessage(fragment.getActivity(), "Failed", message, "message");
            }
        } catch (Exception ignored) {

        }
    }
}
