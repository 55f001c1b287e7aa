/*
 * Lists labels as tappable text rows, showing each item's "labelName" and sending taps through a
 * ClickHandler bound with code 1 and the label's JSON. The list may be unset, in which case the
 * adapter reports no rows.
 */
package app.notes;


import app.util.UrlBuilder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import broker.clientsearch.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LabelFilterAdapter extends RecyclerView.Adapter {

    /**
     * Implementers need only onLabelSelected; the default onItemClick forwards to it unchanged.
     */
    public interface LabelListener {
        void onLabelSelected(JSONObject label);

        /** A label row's tap (broker.clientsearch.ClickHandler 1) hands the label on under this name. */
        default void onItemClick(JSONObject label) {
            onLabelSelected(label);
        }
    }

    public final class LabelViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public LabelViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_filter_item);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.textView = (TextView) findViewById;
        }
    }

    /**
     * Left null until set by the caller; getItemCount treats null as empty, so binding never runs
     * for an unset list.
     */
    public ArrayList<JSONObject> items;
    public LabelListener listener;

    public LabelFilterAdapter(Context context) {
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelViewHolder viewHolder = (LabelViewHolder) holder;
        // Reads the row's label at the bound position from the current list.
        JSONObject item = (JSONObject) UrlBuilder.itemAt(this.items, position, "get(...)");
        viewHolder.textView.setText(item.optString("labelName"));

        // A new handler per bind keeps a recycled row's tap tied to the label now shown.
        viewHolder.textView.setOnClickListener(new ClickHandler(this, 1, item));
    }

    @Override
    public final int getItemCount() {
        ArrayList<JSONObject> arrayList = this.items;
        // Null list gives 0 rows rather than throwing.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_items_layout, parent, false);
        Intrinsics.checkNotNull(view);
        return new LabelViewHolder(view);
    }
}
