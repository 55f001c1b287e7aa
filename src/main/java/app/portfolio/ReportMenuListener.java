/*
 * Handles the folio popup menu. The summary-download item checks re-authentication and storage
 * permission, then fetches a report through a one-off Volley queue, while the valuation item only
 * refreshes the list. The request URL is built from the owner fragment's uid, today's date and the
 * first cached data source, and PdfDownloadListener and ProgressErrorListener receive the result
 * or the error together with the progress dialog. Item ids other than these two return true
 * without refreshing.
 */
package app.portfolio;

import com.android.volley.Request;
import android.app.ProgressDialog;
import android.os.Build;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.BinaryRequest;
import app.api.UserSession;
import com.selvevik.mobile.app.R;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FolioListFragment owner;

    public ReportMenuListener(FolioListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id != R.id.itemPtSummaryD) {
            if (id != R.id.itemPtValuationD) {
                return true;
            }
        } else {
            FolioListFragment owner = this.owner;
            UserSession userSession = owner.userSession;
            // When re-authentication is due, the list is refreshed and the download is skipped;
            // returning here avoids a second refresh at the end.
            if (AppUtils.checkReAuthTime(owner.requireContext(), userSession)) {
                this.owner.refreshList();
                return true;
            }
            // On API 29 and below, writing the file needs WRITE_EXTERNAL_STORAGE; any result other
            // than 0 (PERMISSION_GRANTED) asks for it and skips the download this time.
            if (Build.VERSION.SDK_INT <= 29 && ContextCompat.checkSelfPermission(this.owner.activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                this.owner.requestPermission();
            } else {
                ProgressDialog progressDialog = new ProgressDialog(this.owner.activity);
                progressDialog.setMessage(this.owner.getString(R.string.txt_downloading_file_please_wait));
                // The user cannot dismiss the dialog; it is handed to both the response and the
                // error listener.
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Summary report URL with the selected user and the end date as filters
                String url = "";
                try {
                    JSONObject selectedUser = new JSONObject();
                    String endDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(AppUtils.getTodayDate());
                    // filters ends up as three single-key objects in order: selectedUser with uid
                    // and levelNo "100", then endDate, then dataSource.
                    JSONArray filters = new JSONArray();
                    JSONObject endDateFilter = new JSONObject();
                    JSONObject user = new JSONObject();
                    user.put("uid", this.owner.uid);
                    user.put("levelNo", "100");
                    JSONObject userFilter = new JSONObject();
                    userFilter.put("selectedUser", user);
                    endDateFilter.put("endDate", endDate);
                    filters.put(userFilter);
                    filters.put(endDateFilter);
                    JSONObject dataSourceFilter = new JSONObject();
                    dataSourceFilter.put("dataSource", this.owner.activity.portfolioFilterCache.getFirst());
                    filters.put(dataSourceFilter);
                    selectedUser.put("uid", this.owner.uid);
                    selectedUser.put("levelNo", "100");
                    // filters and selectedUser are appended to the endpoint as raw JSON text.
                    url = "https://" + this.owner.userSession.getDomain() + this.owner.userSession.getBasePath() + ApiEndpoints.PORTFOLIO_SUMMARY_DOWNLOAD + "filters=" + filters.toString()
                            + "&selectedUser=" + selectedUser.toString();
                    url = AppUtils.appendRefreshKey(this.owner.userSession, url);
                    // URLDecoder turns any percent escapes in the assembled string back into plain
                    // characters before Volley gets the URL.
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (Exception e) {
                }
                BinaryRequest calendarFragment = new BinaryRequest(Request.Method.GET, url, new PdfDownloadListener(this.owner, progressDialog), new ProgressErrorListener(this.owner, progressDialog), AppUtils.buildHeaders(this.owner.userSession));
                calendarFragment.setRetryPolicy(new DetailSessionExpiryHandler(this.owner));
                // A fresh queue is created for each download and stopped by the finished listener,
                // so its worker threads don't outlive this request.
                RequestQueue newRequestQueue = Volley.newRequestQueue(this.owner.activity, new HurlStack());
                newRequestQueue.addRequestFinishedListener(r -> newRequestQueue.stop());
                // Caching is off so every download fetches the current report.
                calendarFragment.setShouldCache(false);
                newRequestQueue.add(calendarFragment);
            }
        }
        // owner here is the field, since the local from the summary branch is out of scope; both
        // the valuation path and the summary path after the permission or download step refresh
        // here.
        owner.refreshList();
        return true;
    }
}
