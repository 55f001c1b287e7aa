/*
 * Handles the reply to a scheme-list request for ReportFragment and serves as both its Volley
 * success listener and its error listener. On success it parses the JSON body. When status is 0,
 * each result entry whose objective matches one of seven known labels becomes an ElssRetirement
 * item with an icon, a code and a short title. These items are appended to the fragment's
 * schemeItems, and the list is then sorted with ByCodeComparator. After every response, parsed or
 * not, the progress indicator is hidden, and a non-empty schemeItems is handed to the adapter.
 */
package app.dashboard2;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.ui.ElssRetirement;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SchemeListListener implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener {
    public final ReportFragment fragment;

    public SchemeListListener(ReportFragment reportFragment) {
        this.fragment = reportFragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        ReportFragment reportFragment = this.fragment;
        int i4 = ReportFragment.ZERO_FLAG;
        // Errors that arrive after the fragment has left its activity are ignored entirely, so no
        // UI is touched.
        if (reportFragment.isAdded()) {
            ProgressHelper.hide();
            AppUtils.handleVolleyError(volleyError, reportFragment.errorContainer, reportFragment.hostActivity, "");
        }
    }

    @Override
    public final void onResponse(Object obj) {
        char c5;
        ReportFragment reportFragment = this.fragment;
        String str = (String) obj;
        int i4 = ReportFragment.ZERO_FLAG;
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optInt gives 0 for a missing status, so a body without a status field is taken as
            // success.
            if (jSONObject.optInt("status") == 0) {
                JSONArray optJSONArray = jSONObject.optJSONArray("result");
                // A missing or non-array result gives zero iterations instead of a null
                // dereference.
                for (int i5 = 0; i5 < (optJSONArray != null ? optJSONArray.length() : 0); i5++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(i5);
                    String optString = optJSONObject.optString("objective");
                    String optString2 = optJSONObject.optString("objectiveid");
                    // Matching ignores case, so "gold: gold funds" still maps to code 7 and the
                    // title Gold Funds. Objectives not listed get code 0, which no case handles,
                    // so they add nothing.
                    if (optString.equalsIgnoreCase("Equity: ELSS")) {
                        c5 = 1;
                    } else if (optString.equalsIgnoreCase("Solution: Retirement Debt")) {
                        c5 = 2;
                    } else if (optString.equalsIgnoreCase("Solution: Retirement Equity")) {
                        c5 = 3;
                    } else if (optString.equalsIgnoreCase("Solution: Children Debt")) {
                        c5 = 4;
                    } else if (optString.equalsIgnoreCase("Solution: Children Equity")) {
                        c5 = 5;
                    } else if (optString.equalsIgnoreCase("Debt: Liquid")) {
                        c5 = 6;
                    } else if (optString.equalsIgnoreCase("Gold: Gold Funds")) {
                        c5 = 7;
                    } else {
                        c5 = 0;
                    }
                    switch (c5) {
                        case 1:
                            // Each item keeps the server's objective and objectiveid next to its
                            // icon, its code and its display title.
                            reportFragment.schemeItems.add(new ElssRetirement(R.mipmap.elss_funds, 1, "Equity ELSS", optString, optString2));
                            break;
                        case 2:
                            reportFragment.schemeItems.add(new ElssRetirement(R.mipmap.debt_retirement, 2, "Retirement Debt", optString, optString2));
                            break;
                        case 3:
                            reportFragment.schemeItems.add(new ElssRetirement(R.mipmap.retirement_equity, 3, "Retirement Equity", optString, optString2));
                            break;
                        case 4:
                            reportFragment.schemeItems.add(new ElssRetirement(R.mipmap.debt_child_education, 4, "Children Debt", optString, optString2));
                            break;
                        case 5:
                            reportFragment.schemeItems.add(new ElssRetirement(R.mipmap.children_funds, 5, "Children Equity", optString, optString2));
                            break;
                        case 6:
                            reportFragment.schemeItems.add(new ElssRetirement(R.mipmap.liquid_funds, 6, "Liquid Funds", optString, optString2));
                            break;
                        case 7:
                            reportFragment.schemeItems.add(new ElssRetirement(R.mipmap.gold_funds, 7, "Gold Funds", optString, optString2));
                            break;
                    }
                }
                // schemeItems is not cleared here, so new items are appended to any entries
                // already present, and the sort runs over all of them.
                Collections.sort(reportFragment.schemeItems, new ByCodeComparator());
            } else {
                // On a non-zero status the server's message goes to a snackbar. The list is left
                // as it was, but it still reaches the adapter below if it is non-empty.
                AppUtils.showErrorSnackbar(reportFragment.parentLayout, jSONObject.optString("message"), reportFragment.requireContext());
            }
        } catch (JSONException e5) {
            ProgressHelper.hide();
            AppUtils.handleVolleyError(new com.android.volley.ParseError(e5), reportFragment.errorContainer, reportFragment.hostActivity, "");
            if (reportFragment.schemeItems.size() != 0) {
                reportFragment.adapter.setItems(reportFragment.schemeItems);
            }
            return;
        } catch (Throwable th) {
            ProgressHelper.hide();
            if (reportFragment.schemeItems.size() != 0) {
                reportFragment.adapter.setItems(reportFragment.schemeItems);
            }
            throw th;
        }
        ProgressHelper.hide();
        if (reportFragment.schemeItems.size() != 0) {
            reportFragment.adapter.setItems(reportFragment.schemeItems);
        }
    }
}
