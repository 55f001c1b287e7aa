/*
 * Lists filter choices as text rows and passes a tapped row on through a dispatch click listener
 * bound with code 4 and the row's JSON. What each row shows depends on filterType: client rows use
 * "name", any other type uses "labelName". updateData swaps the contents and type together and
 * redraws the whole list.
 */
package app.notes;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.broker.DispatchClickListener;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class FilterAdapter extends RecyclerView.Adapter {

    public interface FilterListener {
        void onItemSelected(int position, String type, JSONObject item);

        void resetSearchUi();

        void resetSearch();

        void loadCurrentTab();
    }

    public final class ClientViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public ClientViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_filter_item);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.textView = (TextView) findViewById;
        }
    }

    public int position;
    /** The kind of search the rows answer (the screen's selected tab), reported with a pick. */
    public int selectedType;
    public FilterListener listener;
    public ArrayList<JSONObject> items = new ArrayList<>();
    /**
     * Starts as "client", so rows show "name" until updateData sets another type.
     */
    public String filterType = "client";//no i18n

    public FilterAdapter(BrokerActivity brokerActivity) {

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClientViewHolder viewHolder = (ClientViewHolder) holder;
        JSONObject item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        JSONObject item2 = item;
        // Exact match on "client" picks "name"; for example a type of "label" shows each item's
        // "labelName".
        viewHolder.textView.setText(item2.optString(Intrinsics.areEqual(this.filterType, "client") ? "name" : "labelName"));//no i18n

        // Rebinding the listener per bind keeps taps tied to the item now at this position after
        // recycling.
        viewHolder.textView.setOnClickListener(new DispatchClickListener(this, 4, item2));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_items_layout, parent, false);
        Intrinsics.checkNotNull(view);
        return new ClientViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateData(ArrayList<JSONObject> data, String type) {
        Intrinsics.checkNotNullParameter(data, "dataList");
        this.items.clear();
        this.items.addAll(data);
        this.filterType = type;
        notifyDataSetChanged();
    }
}
