/*
 * Volley error callback for a DividendOptionFragment request, used together with StpRequest and
 * StpDetailsListener. It closes the progress dialog it was given, then lets
 * AppUtils.handleVolleyError react using the fragment's investor and host activity.
 */
package app.bse.stp;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;

public final class DismissErrorListener implements Response.ErrorListener {
   public final DividendOptionFragment fragment;
   public final ProgressDialog progressDialog;

   @Override
   public final void onErrorResponse(VolleyError error) {
      ProgressDialog dialog = this.progressDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      // The dialog is closed before this check, so it closes even when the fragment is detached;
      // only the error handling needs an attached fragment.
      if (!this.fragment.isAdded()) {
         return;
      }

      DividendOptionFragment target = this.fragment;
      AppUtils.handleVolleyError(error, target.investor, target.hostActivity, "");
   }

   public DismissErrorListener(DividendOptionFragment fragment, ProgressDialog progressDialog) {
      this.fragment = fragment;
      this.progressDialog = progressDialog;
   }
}
