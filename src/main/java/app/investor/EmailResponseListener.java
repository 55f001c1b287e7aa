/*
 * Handles the string reply to the email lookup. It closes the progress dialog and parses the body
 * as JSON; when status is 0, it puts the result object's fhEmail value into the fragment's email
 * text view.
 */
package app.investor;

import android.app.ProgressDialog;

import com.android.volley.Response;

import org.json.JSONObject;

public final class EmailResponseListener implements Response.Listener {
    public final PdfDownloadFragment fragment;
    public final ProgressDialog progressDialog;

    public EmailResponseListener(final PdfDownloadFragment fragment,
                                 final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(final Object response) {
        final String result = (String) response;
        // The dialog is dismissed before parsing, so it closes even when parsing fails.
        progressDialog.dismiss();
        // Bad JSON, or a status-0 reply without a result object, throws inside this block and is
        // swallowed, leaving the email text unchanged.
        try {
            final JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optInt("status") == 0) {
                final JSONObject resultObject = jsonObject.optJSONObject("result");
                final String emailString = resultObject.optString("fhEmail");
                fragment.emailTextView.setText(emailString);
            }
        } catch (Exception e) {
        }
    }
}
