package app.portfolio;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;

/**
 * A failed valuation report request of the portfolio screen: the progress dialog closes and the error goes
 * to the shared handling while the screen is shown.
 */
public final class ValuationErrorListener implements Response.ErrorListener {

    public final PortfolioHomeFragment fragment;
    public final ProgressDialog progressDialog;

    public ValuationErrorListener(PortfolioHomeFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (fragment.isAdded()) {
            AppUtils.handleVolleyError(error, fragment.userSession, fragment.context, "");
        }
    }
}
