/*
 * Binds a list of JSON index objects to RecyclerView rows. onCreateViewHolder inflates the row
 * layout and keeps its three text views in IndexViewHolder, and onBindViewHolder fills them from
 * the object at that row's position. The adapter holds the caller's list by reference, so the
 * caller must send RecyclerView's notify calls for list changes to appear.
 */
package lorvabex.common.onboarding.marketupdate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The market indices of the market-update screen, one row each: the index's name ("IndexName"),
 * its value ("IndexValue") and its change since the last close ("Change", "PerChange"), green when
 * up and red when down.
 */
public final class MarketIndexAdapter extends RecyclerView.Adapter<MarketIndexAdapter.IndexViewHolder> {
    public final Context context;
    public final ArrayList<JSONObject> items;

    public MarketIndexAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public IndexViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_market_index, parent, false);
        return new IndexViewHolder(view);
    }

    /**
     * Both format calls use the device's default locale, so the decimal separator can be a comma;
     * the annotation only silences the lint warning about this.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(IndexViewHolder holder, int position) {
        JSONObject index = items.get(position);
        // A missing or non-numeric "Change" reads as 0.0, which is not below zero, so that row is
        // colored green.
        double change = index.optDouble("Change", 0.0);
        holder.name.setText(index.optString("IndexName"));
        // Always two decimals, e.g. 18234.5 shows as "18234.50".
        holder.value.setText(String.format("%.2f", index.optDouble("IndexValue", 0.0)));
        // The plus flag gives both numbers a sign, e.g. Change -12.3 and PerChange -0.5 show as
        // "-12.30 (-0.50%)", and zero shows as "+0.00 (+0.00%)"; %% prints a literal percent sign.
        holder.change.setText(String.format("%+.2f (%+.2f%%)", change, index.optDouble("PerChange", 0.0)));
        holder.change.setTextColor(ContextCompat.getColor(context, change < 0 ? R.color.colorFactSheetRed : R.color.colorVerifiedGreen));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class IndexViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView value;
        public final TextView change;

        public IndexViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_index_name);
            value = view.findViewById(R.id.tv_index_value);
            change = view.findViewById(R.id.tv_index_change);
        }
    }
}
