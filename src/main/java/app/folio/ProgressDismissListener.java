/*
 * Handles the response to a PdfDownloadFragment request made behind a ProgressDialog. A status of
 * 0 passes result to showSvgCaptchaDialog, and a status of -1 shows the server message in an
 * alert. On every path, including parse failure, the dialog is then dismissed unless it is null or
 * the host activity is finishing.
 */
package app.folio;

import android.app.ProgressDialog;

import lorvabex.activity.AppApplication;

import com.android.volley.Response;

import org.json.JSONObject;

public final class ProgressDismissListener implements Response.Listener {
    public final PdfDownloadFragment mainFragment;
    public final ProgressDialog progressDialog;

    @Override
    public final void onResponse(Object str) {
        String response = (String) str;

        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 0) {
                this.mainFragment.showSvgCaptchaDialog(jsonObject.optJSONObject("result"));
            } else if (jsonObject.optInt("status") == -1) {
                ((AppApplication) this.mainFragment.getActivity().getApplication()).showAlertDialog(this.mainFragment.getActivity(), "Failed", jsonObject.optString("message"), "message");
            }
        } catch (Exception e) {
            // brokerActivity is checked first; when it is null, clientActivity is the host whose
            // finishing state decides whether to dismiss.
            if (this.mainFragment.brokerActivity != null) {
                if (!this.mainFragment.brokerActivity.isFinishing() && this.progressDialog != null) {
                    this.progressDialog.dismiss();
                    return;
                }
                return;
            } else if (!this.mainFragment.clientActivity.isFinishing() && this.progressDialog != null) {
                this.progressDialog.dismiss();
                return;
            } else {
                return;
            }
        } catch (Throwable th) {
            // Only Errors reach here; the same dismissal rule runs before the Error is rethrown.
            if (this.mainFragment.brokerActivity != null) {
                if (!this.mainFragment.brokerActivity.isFinishing() && this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }
            } else if (!this.mainFragment.clientActivity.isFinishing() && this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
            throw th;
        }
        // The same rule as the catch blocks: the dialog is closed only when it exists and its host
        // activity is not finishing.
        if (this.mainFragment.brokerActivity != null) {
            if (this.mainFragment.brokerActivity.isFinishing() || this.progressDialog == null) {
                return;
            }
        } else if (this.mainFragment.clientActivity.isFinishing() || this.progressDialog == null) {
            return;
        }
        this.progressDialog.dismiss();
    }

    public ProgressDismissListener(PdfDownloadFragment mainFragment, ProgressDialog progressDialog){
        this.mainFragment = mainFragment;
        this.progressDialog = progressDialog;
    }
}
