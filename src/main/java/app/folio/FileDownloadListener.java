/*
 * Handles the JSON string returned when a file download is requested. Status 0 closes the alert
 * dialog, stores result.fileName on the fragment and, for a non-empty name, hands the progress
 * dialog to fragment.savePdf. Status -1 closes the progress dialog and shows the server's message.
 * An exception anywhere in the try, including one from savePdf, ends in a generic failure alert.
 */
package app.folio;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

import com.android.volley.Response;

public final class FileDownloadListener implements Response.Listener {
    public final PdfDownloadFragment fragment;
    public final AlertDialog alertDialog;
    public final ProgressDialog progressDialog;


    public FileDownloadListener(PdfDownloadFragment fragment, AlertDialog alertDialog, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.alertDialog = alertDialog;
        this.progressDialog = progressDialog;

    }
    @Override

    public final void onResponse(Object obj) {
        String str = (String) obj;

        try {

            JSONObject jsonObject = new JSONObject(str);
            // optInt returns 0 when status is missing or not numeric, so such a body takes this
            // branch. Statuses other than 0 and -1 leave both dialogs showing.
            if (jsonObject.optInt("status") == 0) {
                this.alertDialog.dismiss();
                // If result is missing, optJSONObject returns null and the next line throws, which
                // lands in the catch below.
                JSONObject result = jsonObject.optJSONObject("result");
                this.fragment.fileName = result.optString("fileName");
                // The progress dialog stays open here because savePdf receives it. An empty
                // fileName leaves it showing.
                if (!this.fragment.fileName.isEmpty()) {
                    this.fragment.savePdf(this.progressDialog);
                }
            } else if (jsonObject.optInt("status") == -1) {
                PdfDownloadFragment fragment = this.fragment;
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
            // The catch acts only while an activity is attached and not finishing, because the
            // alert needs that activity.
            if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }
                ((AppApplication) this.fragment.getActivity().getApplication()).showAlertDialog(this.fragment.getActivity(), "Failed", "Unable to read the server response.", "message");
            }
        }

    }
}
