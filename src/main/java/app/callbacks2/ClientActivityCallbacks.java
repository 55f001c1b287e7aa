/*
 * Listener object handed to three different asynchronous sources from ClientActivity: a Play
 * update-info task, a review-request task and a Volley request. Each callback casts its argument
 * to the type that its source delivers, so an instance must be registered only where that type
 * arrives. All three callbacks work through fields and helpers of the stored activity.
 */
package app.callbacks2;

import android.content.IntentSender;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.callbacks3.CallbackDispatcher;

import lorvabex.client.activity.ClientActivity;

/** Handles the update check, the review flow and request errors for {@link ClientActivity}. */
public final class ClientActivityCallbacks
        implements
        com.android.volley.Response.ErrorListener,
        com.google.android.gms.tasks.OnSuccessListener,
        com.google.android.gms.tasks.OnCompleteListener {
    public final ClientActivity activity;

    public ClientActivityCallbacks(ClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object resolution) {
        ClientActivity activity = this.activity;
        com.google.android.play.core.appupdate.AppUpdateInfo result = (com.google.android.play.core.appupdate.AppUpdateInfo) resolution;
        int state = ClientActivity.DEFAULT_STATE;
        activity.getClass();
        // Prefer update type 1 and fall back to type 0 when only that one is allowed.
        if (result.updateAvailability() == 2 && result.isUpdateTypeAllowed(1)) {
            // If the intent cannot be sent, the exception is dropped and no update flow starts.
            try {
                // The outcome of the update flow comes back to the activity under request code
                // 17362.
                activity.updateManager.startUpdateFlowForResult(result, 1, activity, 17362);
            } catch (IntentSender.SendIntentException unused) {
            }
        } else if (result.updateAvailability() == 2 && result.isUpdateTypeAllowed(0)) {
            try {
                activity.updateManager.startUpdateFlowForResult(result, 0, activity, 17362);
            } catch (IntentSender.SendIntentException unused) {
            }
        }
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        ClientActivity activity = this.activity;
        int state = ClientActivity.DEFAULT_STATE;
        activity.getClass();
        if (task.isSuccessful()) {
            com.google.android.play.core.review.ReviewInfo b = (com.google.android.play.core.review.ReviewInfo) task.getResult();
            // A successful review request launches the review flow, and its completion goes to a
            // CallbackDispatcher created with 16 and the activity. A failed request launches
            // nothing.
            activity.reviewManager.launchReviewFlow(activity, b).addOnCompleteListener(new CallbackDispatcher(16, activity));
        } else {
            task.getException();
        }
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        ClientActivity activity = this.activity;
        int state = ClientActivity.DEFAULT_STATE;
        activity.getClass();
        // The progress indicator is hidden before the error is reported through the shared Volley
        // error handler, using the session and the application context.
        ProgressHelper.hide();
        AppUtils.handleVolleyError(error, activity.session, activity.getApplicationContext(), "");
    }
}
