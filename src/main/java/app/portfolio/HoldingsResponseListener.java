/*
 * Fills the holdings list from a response. When status is 0 and result.data is a non-empty array,
 * its objects replace the adapter's items and the empty view is hidden. Any other shape, or a
 * parse failure, shows the empty view instead. The shimmer loader is stopped and hidden in the
 * finally block, so it goes away on every path, including the early return.
 */
package app.portfolio;

import android.view.View;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.SchemeAdapter;

public final class HoldingsResponseListener implements com.android.volley.Response.Listener {
    public final BaseFragment2 fragment;

    public HoldingsResponseListener(BaseFragment2 baseFragment2) {
        this.fragment = baseFragment2;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        BaseFragment2 baseFragment2 = this.fragment;
        int requestCode = BaseFragment2.REQUEST_CODE;
        try {
            ArrayList arrayList = new ArrayList();
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                if (optJSONObject != null) {
                    JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                    if (optJSONArray != null && optJSONArray.length() > 0) {
                        baseFragment2.emptyView.setVisibility(View.GONE);
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            arrayList.add(optJSONArray.optJSONObject(i));
                        }
                        SchemeAdapter schemeAdapter = baseFragment2.adapter;
                        // Clearing and then adding all items replaces the list rather than
                        // appending, so repeated loads do not duplicate rows. notifyDataSetChanged
                        // then redraws the whole list.
                        schemeAdapter.items.clear();
                        schemeAdapter.items.addAll(arrayList);
                        schemeAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
            // Reached for a non-zero status, a missing result, or a missing or empty data array.
            baseFragment2.emptyView.setVisibility(View.VISIBLE);
        } catch (Exception unused) {
            // 0 is the value of View.VISIBLE, so this matches the line above.
            baseFragment2.emptyView.setVisibility(0);
        } finally {
            baseFragment2.loader.stopShimmer();
            baseFragment2.loader.setVisibility(View.GONE);
        }
    }
}
