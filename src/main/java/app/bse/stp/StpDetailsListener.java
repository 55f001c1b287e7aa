/*
 * Volley success callback for the STP details GET issued through StpRequest. It logs the URL, the
 * reply and a formatted timestamp under ApiEndpoints.STP_DETAILS via
 * DividendOptionFragment.logApiCall, then closes the given progress dialog. On status 0 it shows
 * detailsLayout and stores the first data item's normalized value and "name" in the fragment;
 * status -1 shows the reply's message as a toast.
 */
package app.bse.stp;

import android.view.View;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.util.DateUtils;
import app.session.SessionUtils;

public final class StpDetailsListener implements Response.Listener {
   public final DividendOptionFragment fragment;
   public final String url;
   public final ProgressDialog progressDialog;

   public StpDetailsListener(DividendOptionFragment fragment, String url, ProgressDialog progressDialog) {
      this.fragment = fragment;
      this.url = url;
      this.progressDialog = progressDialog;
   }

   @Override
   public final void onResponse(Object value) {
      String response = (String) value;
      DividendOptionFragment.logApiCall(this.fragment, this.url, "GET REQ CONTAINS URL IN REQ", response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.STP_DETAILS);
      ProgressDialog dialog = this.progressDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      try {
         JSONObject json = new JSONObject(response);
         if (json.optInt("status") == 0) {
            this.fragment.detailsLayout.setVisibility(View.VISIBLE);
            // optJSONObject and optJSONArray return null for missing keys, so a reply without
            // result, data or a first item raises a NullPointerException. The empty catch swallows
            // it after detailsLayout has already been made visible.
            JSONObject details = json.optJSONObject("result").optJSONArray("data").optJSONObject(0);
            // the amount limits are read but not kept
            details.optLong("minAmount");
            details.optLong("maxAmount");
            this.fragment.detailsText = SessionUtils.normalizeValue(details);
            this.fragment.fundName = details.optString("name");
         } else {
            if (json.optInt("status") != -1) {
               return;
            }

            Toast.makeText(this.fragment.activity, json.optString("message"), Toast.LENGTH_SHORT).show();
         }
      } catch (Exception e) {
      }

   }
}
