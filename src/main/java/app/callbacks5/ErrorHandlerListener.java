/*
 * Sends Volley errors from ClientHomeFragment4's calls to the shared error handler, but only while
 * the fragment is still added. Both modes run the same steps, reading the session and host
 * activity from the fragment when the error arrives, so the mode does not change the outcome.
 */
package app.callbacks5;

import android.app.Activity;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for the API calls of ClientHomeFragment4; the error is handled only while the fragment is added.
 */
public final class ErrorHandlerListener implements Response.ErrorListener {

    public final ClientHomeFragment4 owner;
    /**
     * Chosen by the caller, but both branches below behave the same.
     */
    public final int mode;

    public ErrorHandlerListener(ClientHomeFragment4 owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (mode) {

            case 0:
                int flag = ClientHomeFragment4.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // Errors that arrive after the fragment has been detached are dropped, so nothing
                // is shown for a screen that is gone.
                if (owner.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession session = owner.session;
                    // A null session or host activity throws here, even while the fragment is
                    // added.
                    Intrinsics.checkNotNull(session);
                    Activity activity = owner.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    // The last argument is passed as an empty string for every error from this
                    // listener.
                    AppUtils.handleVolleyError(volleyError, session, activity, "");
                }
                break;

            // Any mode other than 0 takes the same path as mode 0.
            default:
                int defaultFlag = ClientHomeFragment4.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (owner.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession session = owner.session;
                    Intrinsics.checkNotNull(session);
                    Activity activity = owner.hostActivity;
                    Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(volleyError, session, activity, "");
                }
                break;
        }
    }
}
