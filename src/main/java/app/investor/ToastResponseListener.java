/*
 * Handles the reply to the PdfDownloadFragment message request. It closes the progress dialog,
 * parses the body as JSON and, on status 0, shows the reply's message as a short toast; a nonzero
 * status shows nothing.
 */
package app.investor;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.selvevik.mobile.app.R;

import org.json.JSONObject;

public final class ToastResponseListener implements Response.Listener {
    public final PdfDownloadFragment fragment;
    public final ProgressDialog progressDialog;

    public ToastResponseListener(final PdfDownloadFragment fragment,
                                 final ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(final Object response) {
        final String result = (String) response;
        progressDialog.dismiss();
        // A body that is not valid JSON lands in the catch and shows the try-again string instead.
        try {
            final JSONObject jsonObject = new JSONObject(result);
            // A missing status reads as 0 through optInt, so such a reply still shows its message,
            // or an empty toast when it has none.
            if (jsonObject.optInt("status") == 0) {
                Toast.makeText(fragment.toastContext, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(fragment.toastContext, R.string.text_try_again, Toast.LENGTH_SHORT).show();
        }
    }
}
