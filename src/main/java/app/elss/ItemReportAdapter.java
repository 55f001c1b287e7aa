/*
 * Binds a list of JSON rows to a scheme-row layout. Each row shows the scheme name, then the folio
 * number and the amount as a whole-rupee Indian currency figure. A tap hands the callback and the
 * row's position to an ItemReportClickListener. setItems swaps in a new list and redraws every
 * row.
 */
package app.elss;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The ELSS statement's rows: one scheme each with what was invested in it in the year; a tap opens
 * its transactions (ItemReportClickListener, through the callback).
 */
public final class ItemReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The screen a row belongs to (ItemReportHandler). */
    public interface ItemReportCallback {
    }

    /**
     * After setItems this holds the caller's own list, not a copy, so later changes to that list
     * show up on the next redraw.
     */
    public ArrayList<JSONObject> items = new ArrayList<>();
    public final ItemReportCallback callback;

    public ItemReportAdapter(ItemReportCallback callback) {
        this.callback = callback;
    }

    public void setItems(ArrayList<JSONObject> list) {
        items = list;
        // The whole list is replaced, so every row is redrawn rather than a range.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_elss_scheme, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject item = items.get(position);
        // Uses the currency format for India with no fraction digits. An amount of 1500.75 shows
        // as 1501 rupees, and a missing amount shows as zero.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        format.setMaximumFractionDigits(0);
        ((TextView) holder.itemView.findViewById(R.id.tvElssScheme)).setText(item.optString("schemeName"));
        ((TextView) holder.itemView.findViewById(R.id.tvElssAmount)).setText(
                item.optString("folioNo") + "  " + format.format(item.optDouble("amount", 0)));
        // The position is fixed when the row is bound. A recycled view gets a new listener on its
        // next bind, which replaces the old one.
        holder.itemView.setOnClickListener(new ItemReportClickListener(callback, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
