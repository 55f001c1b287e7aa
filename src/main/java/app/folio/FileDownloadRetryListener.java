/*
 * Applies the same status handling as FileDownloadListener to a download response. Status 0
 * dismisses the alert dialog, stores result.fileName and calls savePdf when the name is non-empty.
 * Status -1 dismisses the progress dialog and shows the server message. It differs only on
 * exceptions: it quietly closes the progress dialog and shows no alert.
 */
package app.folio;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

import com.android.volley.Response;

public final class FileDownloadRetryListener implements Response.Listener {
    public final PdfDownloadFragment fragment;
    public final AlertDialog alertDialog;
    public final ProgressDialog progressDialog;


    public FileDownloadRetryListener(PdfDownloadFragment fragment, AlertDialog alertDialog, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.alertDialog = alertDialog;
        this.progressDialog = progressDialog;

    }
    @Override

    public final void onResponse(Object obj) {
        String str = (String) obj;

        try {

            JSONObject jsonObject = new JSONObject(str);
            // A body without a numeric status also reads as 0 via optInt, and a null result throws
            // into the catch.
            if (jsonObject.optInt("status") == 0) {
                this.alertDialog.dismiss();
                JSONObject result = jsonObject.optJSONObject("result");
                this.fragment.fileName = result.optString("fileName");
                if (!this.fragment.fileName.isEmpty()) {
                    this.fragment.savePdf(this.progressDialog);
                }
            } else if (jsonObject.optInt("status") == -1) {

                PdfDownloadFragment fragment = this.fragment;
                // brokerActivity is used when set; otherwise clientActivity must be non-null.
                if(fragment.brokerActivity != null){
                    if (!fragment.brokerActivity.isFinishing()) {
                        ProgressDialog progressDialog = this.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }else {
                    if (!fragment.clientActivity.isFinishing()) {
                        ProgressDialog progressDialog = this.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }

                ((AppApplication) this.fragment.getActivity().getApplication()).showAlertDialog(this.fragment.getActivity(), "Failed", jsonObject.optString("message"), "message");

            }
        } catch (Exception unused) {
            // Picks the activity the same way as the status -1 branch. It also requires the dialog
            // to be showing, so only a dialog that is still open gets dismissed.
            boolean finishing = this.fragment.brokerActivity != null ? this.fragment.brokerActivity.isFinishing() : this.fragment.clientActivity.isFinishing();
            if (!finishing && this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }

    }
}
