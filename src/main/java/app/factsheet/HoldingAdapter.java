/*
 * Shows rows of JSON items as a name and a two-decimal percentage. updateData copies the given
 * rows into the adapter's own list and redraws every row. onBindViewHolder then reads that list by
 * position. Item views are inflated through data binding with the fact-sheet activity's inflater.
 */
package app.factsheet;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.databinding.TwoTextBinding;

import lorvabex.common.factsheet.FactSheetActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Rows of the fact sheet's top holdings and of its sectors: a name ("name") and its share of the
 * net assets in per cent ("percentage"). updateData replaces the rows shown.
 */
public final class HoldingAdapter extends RecyclerView.Adapter<HoldingAdapter.HoldingViewHolder> {
    public final FactSheetActivity activity;
    /**
     * Final and owned by the adapter. updateData copies rows into it, so the caller's list can
     * change afterwards without touching what is shown.
     */
    public final ArrayList<JSONObject> items = new ArrayList<>();

    public HoldingAdapter(FactSheetActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateData(ArrayList<JSONObject> rows) {
        // Clearing first makes this a replace rather than an append, and an empty rows list
        // empties the view.
        items.clear();
        items.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public HoldingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TwoTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_row_top_holding, parent, false);
        return new HoldingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HoldingViewHolder holder, int position) {
        JSONObject item = items.get(position);
        holder.binding.firstText.setText(item.optString("name"));
        // A missing percentage shows 0.00 % and 7.5 shows 7.50 %, using the default locale's
        // decimal mark.
        holder.binding.secondText.setText(String.format("%.2f %%", item.optDouble("percentage", 0.0)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class HoldingViewHolder extends RecyclerView.ViewHolder {
        public final TwoTextBinding binding;

        public HoldingViewHolder(TwoTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
