/*
 * Turns the folio summary JSON into the PdfDownloadFragment screen. A status of 0 fills the
 * statement adapter from result.data and writes the scheme, applicant, folio, NAV, unit balance
 * and market value into the fragment's views. A status of -1 shows the server message in an alert,
 * and any other status changes nothing. On every path the shimmer is stopped and the main layout
 * shown, and the error message appears only when no statement rows were collected.
 */
package app.folio;

import android.view.View;
import app.ui.StatementAdapter;

import lorvabex.activity.AppApplication;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import com.android.volley.Response;
import app.session.SessionUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FolioSummaryResponseListener implements Response.Listener {
    public final PdfDownloadFragment mainFragment;

    @Override
    public final void onResponse(Object str) {
        String response = (String) str;
        // Declared outside the try so the finishing blocks can judge, from how many rows were read
        // before any failure, whether to show the error message.
        ArrayList folioList = new ArrayList();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                // Both values are stored on the fragment, and this path always sets timePeriod to
                // SI.
                this.mainFragment.accountType = result.optString("rta");
                this.mainFragment.timePeriod = "SI";
                JSONArray jsonArray = result.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    folioList.add(jsonArray.optJSONObject(i));
                }
                StatementAdapter fragment = this.mainFragment.soaAdapter;
                // The adapter's rows are replaced rather than appended, and notifyDataSetChanged
                // redraws the whole list.
                fragment.items.clear();
                fragment.items.addAll(folioList);
                fragment.notifyDataSetChanged();
                JSONObject summary = result.getJSONObject("summary");
                this.mainFragment.schemeNameView.setText(result.optString("schemeName"));
                this.mainFragment.userNameView.setText(result.optString("applicantName"));
                this.mainFragment.folioView.setText(result.optString("folioNo"));
                summary.optDouble("nav");
                // If nav is not a numeric string, this constructor throws and control jumps to the
                // catch block, so the NAV, units and market value views keep their old text.
                new BigDecimal(summary.optString("nav"));
                this.mainFragment.navView.setText(summary.optString("nav") + " (" + SessionUtils.formatDate(summary.optString("date")) + ")");
                double units = summary.optDouble("units");
                // optDouble gives NaN for a missing or non-numeric value, NaN fails this test, and
                // so it shows 0 like zero or negative units; 12.3 is shown as 12.3000.
                if (units > 0.0) {
                    this.mainFragment.balanceUnitView.setText(String.format("%.4f", Double.valueOf(units)));
                } else {
                    this.mainFragment.balanceUnitView.setText("0");
                }
                // Indian English currency format with no fraction digits, so an amount of 1250.6
                // is rounded and shown as 1,251 with the currency sign.
                NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                numberFormat.setMinimumFractionDigits(0);
                numberFormat.setMaximumFractionDigits(0);
                double amount = summary.optDouble("amount");
                // A missing amount arrives as NaN and is shown as zero in the same currency
                // format.
                if (Double.isNaN(amount)) {
                    PdfDownloadFragment mainFragment = this.mainFragment;
                    mainFragment.marketValueView.setText(numberFormat.format(0L));
                } else {
                    PdfDownloadFragment mainFragment = this.mainFragment;
                    mainFragment.marketValueView.setText(numberFormat.format(amount));
                }
            } else if (jsonObject.optInt("status") == -1) {
                // Only the message is read; the adapter is left untouched, and because folioList
                // is empty the finishing block shows the error message.
                AppApplication appApplication = (AppApplication) this.mainFragment.getActivity().getApplication();
                PdfDownloadFragment mainFragment = this.mainFragment;
                appApplication.showAlertDialog(mainFragment.getActivity(), "Failed", jsonObject.optString("message"), "message");
            }
        } catch (Exception unused) {
            // Any exception lands here, for example a missing result, data array or summary
            // object; the screen is finished as on success and the method returns.
            this.mainFragment.shimmerContainer.stopShimmer();
            this.mainFragment.shimmerContainer.setVisibility(View.GONE);
            this.mainFragment.mainLayout.setVisibility(View.VISIBLE);
            if (folioList.size() > 0) {
                this.mainFragment.errorMessageView.setVisibility(View.GONE);
            } else {
                this.mainFragment.errorMessageView.setVisibility(View.VISIBLE);
            }
            return;
        } catch (Throwable th) {
            // Only Errors reach here, since Exceptions were caught above; the screen is finished
            // the same way before the Error is rethrown.
            this.mainFragment.shimmerContainer.stopShimmer();
            this.mainFragment.shimmerContainer.setVisibility(View.GONE);
            this.mainFragment.mainLayout.setVisibility(View.VISIBLE);
            if (folioList.size() > 0) {
                this.mainFragment.errorMessageView.setVisibility(View.GONE);
            } else {
                this.mainFragment.errorMessageView.setVisibility(View.VISIBLE);
            }
            throw th;
        }
        // The success path finishes the same way as both catch blocks, so the shimmer is never
        // left running after a response.
        this.mainFragment.shimmerContainer.stopShimmer();
        this.mainFragment.shimmerContainer.setVisibility(View.GONE);
        this.mainFragment.mainLayout.setVisibility(View.VISIBLE);
        if (folioList.size() > 0) {
            this.mainFragment.errorMessageView.setVisibility(View.GONE);
        } else {
            this.mainFragment.errorMessageView.setVisibility(View.VISIBLE);
        }
    }

    public FolioSummaryResponseListener(PdfDownloadFragment mainFragment){
        this.mainFragment= mainFragment;
    }
}
