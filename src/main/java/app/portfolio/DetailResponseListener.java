/*
 * Receives the portfolio detail response for a folio list fragment. It first queues an analytics
 * record of the URL, raw response and current time for a background disk write. It then swaps the
 * shimmer loader for the content view, and only after that parses the JSON. On status 0, the first
 * entry of result.data becomes the fragment's detail object and the fragment redraws it.
 */
package app.portfolio;

import android.view.View;
import org.json.JSONObject;

import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;
import app.api.ApiEndpoints;
import app.util.DateUtils;

public final class DetailResponseListener implements com.android.volley.Response.Listener {
    public final FolioListFragment activity;
    public final String url;

    public DetailResponseListener(FolioListFragment folioListFragment, String str) {
        this.activity = folioListFragment;
        this.url = str;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        FolioListFragment folioListFragment = this.activity;
        String str2 = this.url;
        // The timestamp is taken when the response arrives, not when the request was sent.
        String currentDate = DateUtils.formatTimestamp(System.currentTimeMillis());
        int i = FolioListFragment.REQUEST_TYPE;
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(str2, "GET API CONTAINS REQUEST IN URL", str, "Portfolio Detail", currentDate, ApiEndpoints.baseUrl);
        // Record the API call in the background
        AppExecutors.getInstance().diskIO.execute(() -> lorvabex.common.debugmode.db.ApiDataBase.getInstance(folioListFragment.context).getApiDataDao().insert(analyticsEvent));
        // The loader is hidden before parsing, so it goes away even when the body is not valid
        // JSON or has a non-zero status.
        this.activity.contentView.setVisibility(View.VISIBLE);
        this.activity.progressView.setVisibility(View.GONE);
        this.activity.progressView.stopShimmer();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                // A missing result or data throws a NullPointerException that the empty catch
                // swallows, leaving the previous detail in place. An empty data array instead sets
                // detailObject to null before populateDetail runs.
                JSONObject optJSONObject = jSONObject.optJSONObject("result").optJSONArray("data").optJSONObject(0);
                FolioListFragment folioListFragment2 = this.activity;
                folioListFragment2.detailObject = optJSONObject;
                folioListFragment2.populateDetail();
            }
        } catch (Exception unused) {
        }
    }
}
