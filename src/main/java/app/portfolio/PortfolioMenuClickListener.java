/*
 * Handles the portfolio report popup menu. Two entries open a report screen by name through the
 * fragment. The other two build a report URL and send it by GET, one for the portfolio summary and
 * one for the valuation. For those two, the code returns early if the re-auth check says so, then
 * shows a bare progress dialog. It builds a JSON filter array from the current date and the first
 * cached data source, and appends it, with the broker, investor and selected-user ids, to the
 * report path. Each send uses its own Volley queue that stops itself once the request finishes,
 * and the dialog is passed to both the response and error listeners.
 */
package app.portfolio;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.selvevik.mobile.app.R;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.session.SessionUtils;

public final class PortfolioMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PortfolioHomeFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String str;
        String str3;
        com.android.volley.Request request;
        // The ids ending in W open report screens and the ids ending in E send a report request.
        // Any other id does nothing except return true.
        int itemId = menuItem.getItemId();
        if (itemId != R.id.itemPtSummaryW) {
            if (itemId != R.id.itemPtValuationW) {
                switch (itemId) {
                    case R.id.itemPtSummaryE:
                        PortfolioHomeFragment portfolioHomeFragment = this.fragment;
                        UserSession userSession = portfolioHomeFragment.userSession;
                        // When checkReAuthTime returns true, the action stops here, before any
                        // dialog is shown, so nothing is left open.
                        if (AppUtils.checkReAuthTime(portfolioHomeFragment.requireActivity(), userSession)) {
                            return true;
                        }
                        // The dialog is indeterminate and not cancelable by the user. The custom
                        // layout and transparent background replace the default frame.
                        ProgressDialog show = ProgressDialog.show(this.fragment.activity, null, null, true, false);
                        show.setContentView(R.layout.progress_layout);
                        show.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        JSONArray jSONArray = new JSONArray();
                        str3 = "";
                        try {
                            // The date is formatted as yyyy-MM-dd in an English (India) locale,
                            // giving a ten-character string with zero-padded month and day. It is
                            // used both in the filters array and as the endDate parameter.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                            JSONObject jSONObject = new JSONObject();
                            Date date = new Date();
                            str = simpleDateFormat.format(date);
                            jSONObject.put("endDate", str);
                            jSONArray.put(jSONObject);
                            JSONObject jSONObject2 = new JSONObject();
                            // The data source is the first entry of the activity's portfolio
                            // filter cache.
                            jSONObject2.put("dataSource", this.fragment.activity.portfolioFilterCache.getFirst());
                            jSONArray.put(jSONObject2);
                            new JSONObject().put("componentName", "SendReportOptions");
                            String baseHost = this.fragment.userSession.getDomain();
                            PortfolioHomeFragment portfolioHomeFragment2 = this.fragment;
                            String basePath = portfolioHomeFragment2.userSession.getBasePath();
                            String str4 = ApiEndpoints.REPORT_PATH;
                            StringBuilder sb = new StringBuilder("https://");
                            sb.append(baseHost);
                            sb.append(basePath);
                            sb.append(str4);
                            sb.append("purpose=Portfolio Summary&purposeVal=PS&filters=");
                            // Appending the JSONArray writes its compact JSON text straight into
                            // the query without percent-encoding: two objects, endDate first and
                            // then dataSource.
                            sb.append(jSONArray);
                            sb.append("&ccWithRm=false&brokerUid=");
                            sb.append(portfolioHomeFragment2.userSession.getBrokerUid());
                            sb.append("&investorUid=");
                            sb.append(SessionUtils.getInvestorUid(portfolioHomeFragment2.userSession));
                            sb.append("&selectedUser=");
                            sb.append(SessionUtils.getSelectedUser(portfolioHomeFragment2.userSession));
                            sb.append("&endDate=");
                            sb.append(str);
                            str3 = sb.toString();
                            // URLDecoder turns any %XX sequences and plus signs in the whole
                            // assembled URL back into raw characters; a plus sign becomes a space.
                            str3 = URLDecoder.decode(str3, "UTF-8");
                        } catch (Exception unused) {
                            // If building the URL throws, the dialog is closed here, but only when
                            // the fragment's activity reference is set.
                            if (this.fragment.activity != null) {
                                show.dismiss();
                            }
                        }
                        // The same dialog instance is given to both the response and error
                        // listeners.
                        request = new SummarySendRequest(this.fragment, str3, new SimpleResponseListener(this.fragment, show), new SummaryErrorListener(this.fragment, show));
                        // The retry policy is set before queuing, because Volley reads it when the
                        // request is sent.
                        request.setRetryPolicy(new PortfolioSessionPolicy(this.fragment));
                        // Each tap creates a new queue. A null HTTP stack makes Volley choose its
                        // default stack.
                        com.android.volley.RequestQueue newQueue = com.android.volley.toolbox.Volley.newRequestQueue(this.fragment.activity, null);
                        // The finished listener stops this queue after its single request
                        // completes, so its dispatcher threads do not outlive the send.
                        newQueue.addRequestFinishedListener(r -> newQueue.stop());
                        // Caching is off, so every tap reaches the server instead of reusing an
                        // earlier response.
                        request.setShouldCache(false);
                        newQueue.add(request);
                        return true;
                    case R.id.itemPtValuationE:
                        PortfolioHomeFragment portfolioHomeFragment3 = this.fragment;
                        UserSession userSession2 = portfolioHomeFragment3.userSession;
                        if (AppUtils.checkReAuthTime(portfolioHomeFragment3.requireActivity(), userSession2)) {
                            return true;
                        }
                        ProgressDialog show2 = ProgressDialog.show(this.fragment.activity, null, null, true, false);
                        show2.setContentView(R.layout.progress_layout);
                        show2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        JSONArray jSONArray2 = new JSONArray();
                        str3 = "";
                        try {
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                            JSONObject jSONObject3 = new JSONObject();
                            jSONObject3.put("componentName", "true");
                            JSONObject jSONObject4 = new JSONObject();
                            Date date2 = new Date();
                            str = simpleDateFormat2.format(date2);
                            jSONObject4.put("endDate", str);
                            jSONArray2.put(jSONObject4);
                            JSONObject jSONObject5 = new JSONObject();
                            jSONObject5.put("dataSource", this.fragment.activity.portfolioFilterCache.getFirst());
                            jSONArray2.put(jSONObject5);
                            String baseHost2 = this.fragment.userSession.getDomain();
                            PortfolioHomeFragment portfolioHomeFragment4 = this.fragment;
                            String basePath2 = portfolioHomeFragment4.userSession.getBasePath();
                            String str5 = ApiEndpoints.REPORT_PATH;
                            StringBuilder sb3 = new StringBuilder("https://");
                            sb3.append(baseHost2);
                            sb3.append(basePath2);
                            sb3.append(str5);
                            // This branch differs from the summary branch in the purpose text, in
                            // purposeVal PR, and in using the valuation request, listeners and
                            // session policy.
                            sb3.append("purpose=Portfolio Valuation&purposeVal=PR&filters=");
                            sb3.append(jSONArray2);
                            sb3.append("&ccWithRm=false&brokerUid=");
                            sb3.append(portfolioHomeFragment4.userSession.getBrokerUid());
                            sb3.append("&investorUid=");
                            sb3.append(SessionUtils.getInvestorUid(portfolioHomeFragment4.userSession));
                            sb3.append("&selectedUser=");
                            sb3.append(SessionUtils.getSelectedUser(portfolioHomeFragment4.userSession));
                            sb3.append("&endDate=");
                            sb3.append(str);
                            str3 = sb3.toString();
                            str3 = URLDecoder.decode(str3, "UTF-8");
                        } catch (Exception unused2) {
                            // Unlike the summary branch, this catch closes the dialog without
                            // checking the activity reference.
                            show2.dismiss();
                        }
                        request = new ValuationReportRequest(this.fragment, str3, new ValuationResponseListener(this.fragment, show2), new ValuationErrorListener(this.fragment, show2));
                        request.setRetryPolicy(new ValuationSessionPolicy(this.fragment));
                        com.android.volley.RequestQueue valuationQueue = com.android.volley.toolbox.Volley.newRequestQueue(this.fragment.activity, null);
                        valuationQueue.addRequestFinishedListener(r -> valuationQueue.stop());
                        request.setShouldCache(false);
                        valuationQueue.add(request);
                        return true;
                }
            } else {
                // Opens the valuation report screen by name; no request is made here.
                PortfolioHomeFragment.launchReport(this.fragment, "portfolioValuation");
            }
        } else {
            PortfolioHomeFragment.launchReport(this.fragment, "portfolioSummary");
        }
        // Every path returns true, so the popup treats each tap as handled.
        return true;
    }

    public PortfolioMenuClickListener(PortfolioHomeFragment portfolioHomeFragment) {
        this.fragment = portfolioHomeFragment;
    }
}
