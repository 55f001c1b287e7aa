/*
 * Shows search results as text rows and sends a tapped row to MultiActionClickListener2 code 1
 * with the item and its holder. How a row reads depends on filterType: for "cas" or "casf" in any
 * case it joins the name and PAN, otherwise only the name. updateItems replaces the list contents,
 * sets the type and redraws, creating the list on first use.
 */
package app.notes;


import app.util.UrlBuilder;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.auth.ScheduledBaseActivity;
import app.dashboard2.MultiActionClickListener2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class SearchClientAdapter extends RecyclerView.Adapter {

    public interface FilterListener {
        void onFilterSelected(JSONObject item);
    }

    /**
     * Empty until updateItems runs, so rows show only "name" by default.
     */
    public String filterType = "";

    public final class FilterViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public FilterViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_filter_item);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.textView = (TextView) findViewById;
        }
    }

    public ArrayList<JSONObject> items;
    /**
     * Holds the filter selection callback despite its name.
     */
    public FilterListener attachmentAdapter;

    public SearchClientAdapter(ScheduledBaseActivity activity) {
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        JSONObject item = (JSONObject) UrlBuilder.itemAt(this.items, position, "get(...)");

        // Case-insensitive, so "CAS" and "Casf" also match; for name "Ravi" and pan "X" the row
        // reads "Ravi / X", and a missing key gives an empty part.
        if (StringsKt.equals(this.filterType,"cas",true) || StringsKt.equals(this.filterType,"casf",true)) {

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(item.optString("name"));
            stringBuilder.append(" / ");
            stringBuilder.append(item.optString("pan"));
            viewHolder.textView.setText(stringBuilder.toString());
        } else {
            viewHolder.textView.setText(item.optString("name"));
        }

        // Bound on every bind so recycled rows report the item they now show.
        viewHolder.textView.setOnClickListener(new MultiActionClickListener2(this, item, viewHolder, 1));
    }

    @Override
    public final int getItemCount() {
        ArrayList<JSONObject> arrayList = this.items;
        // An unset list counts as zero rows.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_items_layout, parent, false);
        Intrinsics.checkNotNull(view);
        return new FilterViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateItems(String type, List newClients) {
        Intrinsics.checkNotNullParameter(newClients, "newClients");
        Intrinsics.checkNotNullParameter(type, "type");
        // Creates the list on first use so the clear and add steps below always have a target.
        if (this.items == null) {
            this.items = new ArrayList<JSONObject>();
        }

        // Clearing first makes the update a replacement, not an append; items keep their given
        // order, and duplicate entries are kept in the list.
        ArrayList oldItems = this.items;
        if (oldItems != null) {
            oldItems.clear();
        }

        // The type changes before the redraw, so every row is formatted by the new type.
        this.filterType = type;

        ArrayList newItems = this.items;
        if (newItems != null) {
            newItems.addAll(newClients);
        }

        ArrayList allItems = this.items;
        if (allItems != null) {
            CollectionsKt.toList(CollectionsKt.distinct(allItems));
        }

        notifyDataSetChanged();
    }
}
