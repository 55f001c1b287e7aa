/*
 * Fills the deposit list from a response. Items are collected from result.data when status is 0.
 * The finally block always hands the collected list, possibly empty, to the adapter together with
 * the title view. It then shows the list view or the empty view depending on whether anything was
 * collected.
 */
package app.portfolio;

import android.view.View;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TransactionDataListener implements com.android.volley.Response.Listener {
    public final DepositListFragment fragment;

    public TransactionDataListener(DepositListFragment depositListFragment) {
        this.fragment = depositListFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                // A missing result or data throws here and is swallowed, so the list stays empty
                // and the empty view is shown.
                JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < optJSONArray.length(); i++) {
                    arrayList.add(optJSONArray.optJSONObject(i));
                }
            }
        } catch (Exception unused) {
        } finally {
            // Because this runs in finally, the views are updated even when parsing fails, and an
            // empty list is still passed to the adapter.
            if (arrayList.size() > 0) {
                this.fragment.adapter.setItems(this.fragment.titleView, arrayList);
                this.fragment.listView.setVisibility(View.VISIBLE);
                this.fragment.emptyView.setVisibility(View.GONE);
            } else {
                this.fragment.adapter.setItems(this.fragment.titleView, arrayList);
                this.fragment.emptyView.setVisibility(View.VISIBLE);
                this.fragment.listView.setVisibility(View.GONE);
            }
        }
    }
}
