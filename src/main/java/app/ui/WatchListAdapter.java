/*
 * Shows watch-list schemes from JSON rows in the platform's two-line layout: the name on the first
 * line and the latest NAV with the percent change on the second. The holder finds both text views
 * once, so binding only sets text.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The watch list (WatchListActivity): one row a scheme, its name, then its latest NAV and the
 * day's change in percent.
 */
public final class WatchListAdapter extends RecyclerView.Adapter<WatchListAdapter.WatchViewHolder> {

    public final Context context;
    public ArrayList<JSONObject> items;

    public WatchListAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Takes the given list by reference instead of copying it, then redraws every row; the old
     * list is no longer read.
     */
    public void updateList(ArrayList<JSONObject> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public WatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WatchViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(WatchViewHolder holder, int position) {
        JSONObject item = items.get(position);
        holder.name.setText(item.optString("name"));
        // changePercent is shown as sent with "%" appended, so nav "45.10" and changePercent
        // "1.25" read "NAV 45.10   1.25%".
        holder.detail.setText("NAV " + item.optString("nav") + "   " + item.optString("changePercent") + "%");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class WatchViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView detail;

        WatchViewHolder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            detail = view.findViewById(android.R.id.text2);
        }
    }
}
