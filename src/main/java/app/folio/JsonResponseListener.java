/*
 * Handles the captcha-fetch response. It first closes the progress dialog. Status 0 then passes
 * the result object to fragment.showCaptchaDialog, and status -1 shows the server message. A parse
 * or display failure shows a captcha-load alert instead.
 */
package app.folio;

import android.app.ProgressDialog;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

import com.android.volley.Response;

public final class JsonResponseListener implements Response.Listener {
    public final PdfDownloadFragment fragment;
    public final ProgressDialog progressDialog;


    public JsonResponseListener(PdfDownloadFragment pdfDownloadFragment, ProgressDialog progressBar) {
        this.fragment = pdfDownloadFragment;
        this.progressDialog = progressBar;

    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;

        // This runs before the try, so progressDialog must be non-null here. The later dismiss in
        // finally then acts on a closed dialog, which Android ignores.
        this.progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(str);
            // A body with no numeric status reads as 0, and a missing result passes null to
            // showCaptchaDialog.
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                this.fragment.showCaptchaDialog(result);
            } else if (jsonObject.optInt("status") == -1) {
                ((AppApplication) this.fragment.getActivity().getApplication()).showAlertDialog(this.fragment.getActivity(), "Failed", jsonObject.optString("message"), "message");
            }


        } catch (Exception e) {
            // Skipped when the fragment has no activity, since the alert is shown on that
            // activity.
            if (this.fragment.getActivity() != null) {
                ((AppApplication) this.fragment.getActivity().getApplication()).showAlertDialog(this.fragment.getActivity(), "Failed", "Unable to load the captcha. Please try again.", "message");
            }
        } finally {
            PdfDownloadFragment fragment = this.fragment;
            if(fragment.brokerActivity != null){
                if (!fragment.brokerActivity.isFinishing()) {
                    if (this.progressDialog != null) {
                        this.progressDialog.dismiss();
                    }
                }
            }else {
                if (!fragment.clientActivity.isFinishing()) {
                    if (this.progressDialog != null) {
                        this.progressDialog.dismiss();
                    }
                }
            }

        }
    }
}
