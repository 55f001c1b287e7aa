/*
 * Success handler for the logout request. It ignores the reply body, closes the progress dialog
 * and asks the fragment's message helper to handle the "logout" action.
 */
package app.investor;

import android.app.ProgressDialog;

import com.android.volley.Response;

public final class LogoutResponseListener implements Response.Listener {
    public final ProfileFragment fragment;
    public final ProgressDialog progressDialog;

    public LogoutResponseListener(final ProfileFragment fragment,
                                  final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(final Object response) {
        final String result = (String) response;
        // dismiss detaches the dialog, as in the other listeners.
        progressDialog.dismiss();
        // Runs for any successful reply, whatever the server sent back.
        fragment.messageHelper.handleAction("logout");
    }
}
