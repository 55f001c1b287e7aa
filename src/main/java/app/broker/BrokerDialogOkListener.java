/*
 * Logs the user out when the dialog's button is pressed. It shows the progress dialog, sends a
 * logout request to the session's domain and base path through a new Volley queue, and stops that
 * queue once the request finishes.
 */
package app.broker;

import android.content.DialogInterface;

import app.api.ApiEndpoints;
import app.api.ProgressHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import lorvabex.broker.activity.BrokerActivity;

public final class BrokerDialogOkListener implements DialogInterface.OnClickListener {
    public final BrokerActivity activity;

    public BrokerDialogOkListener(BrokerActivity activity) { this.activity = activity; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BrokerActivity activity = this.activity;
        ProgressHelper.show(activity);
        String url = "https://" + activity.session.getDomain() + activity.session.getBasePath() + ApiEndpoints.LOGOUT;
        Request<?> request = new BrokerHeaderRequest(activity, url, new LogoutSuccessListener(activity), new LogoutErrorListener(activity));
        request.setRetryPolicy(new SessionRetryPolicy(activity));
        // Each click creates a fresh queue, and stopping it in the finished listener releases its
        // threads.
        final RequestQueue queue = Volley.newRequestQueue(activity, (BaseHttpStack) null);
        // The listener is attached before the request is queued, so the finish event cannot be
        // missed.
        queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> finished) {
                queue.stop();
            }
        });
        // Caching is off, so every logout reaches the server.
        request.setShouldCache(false);
        queue.add(request);
    }
}
