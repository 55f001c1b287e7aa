/*
 * Serves as both Volley listeners for LanvaRaFragment requests. Success hides the progress dialog
 * and may show the response message as a short toast. Errors are handled only while the fragment
 * is added: the progress dialog is hidden and the error goes to AppUtils.handleVolleyError with
 * the session and host activity.
 */
package app.lanvara;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Shows the response message as a toast on success and passes errors to the common error handler.
 */
public final class ToastResponseListener implements Response.ErrorListener, Response.Listener {
    public final LanvaRaFragment owner;

    public ToastResponseListener(LanvaRaFragment lanvaRaFragment) {
        this.owner = lanvaRaFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        LanvaRaFragment owner = this.owner;
        int defaultPosition = LanvaRaFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // An error that arrives after the fragment has been removed is dropped without hiding the
        // progress dialog.
        if (owner.isAdded()) {
            ProgressHelper.hide();
            Intrinsics.checkNotNull(volleyError);
            UserSession session = owner.getSession();
            Activity hostActivity = owner.hostActivity;
            Intrinsics.checkNotNull(hostActivity);
            AppUtils.handleVolleyError(volleyError, session, hostActivity, "");
        }
    }

    @Override
    public final void onResponse(Object obj) {
        LanvaRaFragment owner = this.owner;
        String str = (String) obj;
        int defaultPosition = LanvaRaFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ProgressHelper.hide();
        try {
            JSONObject response = new JSONObject(str);
            // Only status 0 shows a toast; for example {"status":0,"message":"Saved"} shows Saved.
            // Other statuses, and bodies that fail to parse, which the empty catch ignores, leave
            // only the hidden progress dialog.
            if (response.optInt("status") == 0) {
                Toast.makeText(owner.activity, response.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
