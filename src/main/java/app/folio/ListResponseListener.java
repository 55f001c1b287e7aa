/*
 * Merges one page of the scheme list response into SchemeListFragment. It clears the fragment's
 * loading flag and builds a new row list, which starts from the adapter's current rows for pages
 * after the first. It appends result.data when the status is 0, then replaces the adapter's rows
 * with that list. The shimmer is stopped and the empty view toggled on every path, including parse
 * failures.
 */
package app.folio;

import android.view.View;
import java.util.ArrayList;

import app.ui.SchemeListAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListResponseListener implements Response.Listener {
    public final SchemeListFragment listFragment;
    /**
     * The page number this listener's request asked for: 1 starts a fresh list, and a higher
     * number appends to the rows already shown.
     */
    public final int page;

    @Override
    public final void onResponse(Object str) {
        String response = (String) str;
        int addToAll;
        // Cleared first so that PagingScrollListener can request the next page even when parsing
        // below fails.
        this.listFragment.isLoading = false;
        if (!this.listFragment.searchText.isEmpty() && this.listFragment.searchText == null) {
            addToAll = 1;
        } else {
            addToAll = 0;
        }
        int pageNumber = this.page;
        ArrayList arrayList = new ArrayList();
        if (pageNumber > 1) {
            // Copies the rows already shown so the new page is appended: with 15 rows on screen
            // and 15 in page 2, the adapter ends with 30.
            arrayList.addAll(this.listFragment.adapter.items);
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Any other status adds nothing, so page 1 shows the empty view and later pages keep
            // their earlier rows.
            if (jsonObject.optInt("status") == 0) {
                JSONArray jSONArray = jsonObject.optJSONObject("result").getJSONArray("data");
                for (int i = 0; i < jSONArray.length(); i++) {
                    arrayList.add(jSONArray.optJSONObject(i));
                }
                if (addToAll != 0) {
                    this.listFragment.allItems.addAll(arrayList);
                }
            }
        } catch (Exception unused) {
            // On a parse failure the rows gathered before it are kept and shown, and the shimmer
            // is still stopped.
            this.listFragment.loadingView.stopShimmer();
            this.listFragment.loadingView.setVisibility(View.GONE);
            this.listFragment.contentView.setVisibility(View.VISIBLE);
            if (arrayList.size() > 0) {
                this.listFragment.emptyView.setVisibility(View.GONE);
            } else {
                this.listFragment.emptyView.setVisibility(View.VISIBLE);
            }
            SchemeListAdapter adapter = this.listFragment.adapter;
            adapter.items.clear();
            adapter.items.addAll(arrayList);
            adapter.notifyDataSetChanged();
            return;
        } catch (Throwable th) {
            this.listFragment.loadingView.stopShimmer();
            this.listFragment.loadingView.setVisibility(View.GONE);
            this.listFragment.contentView.setVisibility(View.VISIBLE);
            if (arrayList.size() > 0) {
                this.listFragment.emptyView.setVisibility(View.GONE);
            } else {
                this.listFragment.emptyView.setVisibility(View.VISIBLE);
            }
            SchemeListAdapter adapter = this.listFragment.adapter;
            adapter.items.clear();
            adapter.items.addAll(arrayList);
            adapter.notifyDataSetChanged();
            throw th;
        }
        this.listFragment.loadingView.stopShimmer();
        this.listFragment.loadingView.setVisibility(View.GONE);
        this.listFragment.contentView.setVisibility(View.VISIBLE);
        if (arrayList.size() > 0) {
            this.listFragment.emptyView.setVisibility(View.GONE);
        } else {
            this.listFragment.emptyView.setVisibility(View.VISIBLE);
        }
        SchemeListAdapter adapter = this.listFragment.adapter;
        adapter.items.clear();
        adapter.items.addAll(arrayList);
        adapter.notifyDataSetChanged();
    }

    public ListResponseListener(SchemeListFragment schemeListFragment, int page) {
        this.listFragment = schemeListFragment;
        this.page = page;
    }
}
