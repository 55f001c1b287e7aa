/*
 * Handles a successful list response for CasOtpAuthFragment. It first updates the review-date and
 * app-open counters in the broker activity's preferences, or asks the presenter to load data when
 * there is no broker activity. It then parses the JSON body and appends the items of a status-0
 * envelope's result.data array to a fresh list. If parsing fails, the list keeps whatever was
 * collected up to that point. The finally block hides the loader, shows the list container, and
 * either fills the adapter or shows the empty view.
 */
package app.investor;

import android.view.View;

import lorvabex.broker.activity.BrokerActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.session.SessionUtils;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListResponseListener implements Response.Listener<String> {
    public final CasOtpAuthFragment fragment;
    /**
     * Page of this response; above 1, the adapter's current items are kept ahead of the new ones.
     */
    public final int page;

    public ListResponseListener(CasOtpAuthFragment fragment) {
        this.fragment = fragment;
        this.page = 1;
    }

    @Override
    public final void onResponse(String response) {
        BrokerActivity brokerActivity = fragment.brokerActivity;
        if (brokerActivity != null) {
            int openCount = brokerActivity.appPrefs.preferences.getInt("countOfScreen", 0) + 1;
            int count = brokerActivity.appPrefs.preferences.getInt("countOfAppOpen", 0);
            brokerActivity.appPrefs.preferences.getInt("countOfActionCount", 0);
            brokerActivity.appPrefs.preferences.getBoolean("IsThumbDown", false);
            if (!brokerActivity.appPrefs.preferences.getBoolean("IsThumbUp", false)) {
                if (brokerActivity.appPrefs.preferences.getBoolean("hasFirstTimeReviewShown", false)) {
                    String dateStr = brokerActivity.appPrefs.preferences.getString("shownDateOfReview", "");
                    Date reviewDate = null;
                    try {
                        reviewDate = new SimpleDateFormat("dd-MM-yyyy").parse(dateStr);
                    } catch (Exception ignore) { }
                    // Whole days since the stored review date; for example, a difference of
                    // 691200000 ms gives 8.
                    long diff = (new Date().getTime() - reviewDate.getTime()) / 86400000L;
                    // After at least 8 days and more than 10 app opens, the counter is raised and
                    // today's date is stored as the review date.
                    if (diff >= 8 && count > 10) {
                        count++;
                        brokerActivity.appPrefs.saveReviewShownDate(SessionUtils.getCurrentDate());
                    }
                    Date currentDate = new Date();
                    String currentDateStr = "";
                    try {
                        currentDateStr = new SimpleDateFormat("dd-MM-yyyy").format(currentDate);
                    } catch (Exception ignore2) { }
                    if (!reviewDate.toString().equalsIgnoreCase(currentDateStr)) {
                        count++;
                        brokerActivity.appPrefs.saveReviewShownDate(SessionUtils.getCurrentDate());
                    }
                }
                // Written back only while IsThumbUp is unset, including any increments made above.
                brokerActivity.appPrefs.saveAppOpenCount(count);
            }
        } else {
            fragment.presenter.loadData("");
        }
        ArrayList<JSONObject> refreshed = new ArrayList<>();
        if (page > 1) {
            refreshed.addAll(fragment.adapter.items);
        }
        try {
            JSONObject envelope = new JSONObject(response);
            // Only status 0 adds items; any other status leaves the list without new entries.
            if (envelope.optInt("status") == 0) {
                JSONObject result = envelope.optJSONObject("result");
                JSONArray data = result.optJSONArray("data");
                int i = 0;
                while (i < data.length()) {
                    JSONObject o = data.getJSONObject(i);
                    refreshed.add(o);
                    ++i;
                }
            }
        } catch (Exception ignored) {
        } finally {
            fragment.loader.hide();
            fragment.loader.setVisibility(View.GONE);
            fragment.listContainer.setVisibility(View.VISIBLE);
            // An empty result clears the adapter and shows the empty view instead of the list.
            if (refreshed.size() > 0) {
                fragment.adapter.setItems(refreshed);
                fragment.emptyView.setVisibility(View.GONE);
            } else {
                fragment.adapter.setItems(new ArrayList<>());
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
        }
        return;
    }

}
