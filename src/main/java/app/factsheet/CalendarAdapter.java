/*
 * Fills a horizontal list with JSON items, binding each to a title text and a value text. The
 * title is the year string and the value is the return, formatted to two decimals with a percent
 * sign. Every item view is sized to a quarter of the width given at construction. The adapter only
 * reads items, so whoever fills the list must also notify the change.
 */
package app.factsheet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.databinding.AbstractRootTextBinding;

import lorvabex.common.factsheet.FactSheetActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The fact sheet's calendar-year returns, side by side in a horizontal list: each item shows a
 * year ("year") and that year's return in per cent ("return"). Four items fill the screen width
 * the activity passes in.
 */
public final class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.YearViewHolder> {
    public final FactSheetActivity activity;
    public final int width;
    /**
     * Public and mutable, and the adapter never changes it itself. Nothing shows until the caller
     * fills it and notifies.
     */
    public ArrayList<JSONObject> items = new ArrayList<>();

    public CalendarAdapter(FactSheetActivity activity, int width) {
        this.activity = activity;
        this.width = width;
    }

    @Override
    public YearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractRootTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_row_calendar_return, parent, false);
        // Integer quarter of the given width: 1080, for example, gives 270 per item. Four items
        // span the width and any later ones scroll in.
        binding.getRoot().getLayoutParams().width = width / 4;
        return new YearViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(YearViewHolder holder, int position) {
        JSONObject item = items.get(position);
        holder.binding.titleText.setText(item.optString("year"));
        // A missing return shows 0.00 % and 12.3 shows 12.30 %. The decimal mark follows the
        // device's default locale.
        holder.binding.valueText.setText(String.format("%.2f %%", item.optDouble("return", 0.0)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class YearViewHolder extends RecyclerView.ViewHolder {
        public final AbstractRootTextBinding binding;

        public YearViewHolder(AbstractRootTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
