/*
 * Lists one summary card per JSON object in a RecyclerView. updateData supplies the list and a
 * plan type. Binding reads each object's applicantName, its data array and its summary amount, and
 * uses the plan type in the row labels. Each row's click goes to an ActionClickListener2 built
 * with this adapter, the row position and the item. Until updateData runs, the list is null and no
 * rows are shown.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.CardSummaryBinding;

import app.util.UrlBuilder;
import kotlin.text.StringsKt;
import app.listeners3.ActionClickListener2;

public final class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> {

    /**
     * Raw list whose elements are cast to JSONObject at bind time; any other element type throws
     * inside the try and leaves that row unfilled.
     */
    public ArrayList items;
    public String fundType;

    public final OnScheduleItemClickListener listener;

    public ScheduleAdapter(FragmentActivity fragment, OnScheduleItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = UrlBuilder.inflaterFrom(parent, "parent");

        CardSummaryBinding binding = (CardSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fh_schedule_item, parent, false, null);

        return new ScheduleViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ScheduleViewHolder holder, int position) {
        ArrayList list;
        try {
            list = items;
            // Any exception from here on, such as a missing summary or data field or a non-numeric
            // amount, is caught, so the row keeps whatever text was set before the failure.
            final JSONObject item = (JSONObject) (list).get(position);

            holder.itemView.setOnClickListener(new ActionClickListener2(this, position, item, 2));

            holder.binding.noteText.setText(item.optString("applicantName"));

            JSONObject summary = item.optJSONObject("summary");
            JSONArray data = item.optJSONArray("data");

            holder.binding.countText.setText("Active " + fundType + "\u2019s");
            holder.binding.amountText.setText("Total " + fundType + " Amount");
            holder.binding.dateText.setText(String.valueOf(data.length()));

            String amountString = summary.optString("amount");
            // parseDouble throws on an empty or non-numeric amount, which ends binding for the
            // row; the value is then round-tripped through text with a 0.0 fallback.
            Double parsedAmount = Double.parseDouble(amountString);
            Double amount = StringsKt.toDoubleOrNull(String.valueOf(parsedAmount));
            double amountValue = amount != null ? amount.doubleValue() : 0.0d;
            // Formats as Indian-English currency with no fraction digits, so 1234.6 is rounded to
            // 1235 before display.
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            currencyInstance.setMinimumFractionDigits(0);
            currencyInstance.setMaximumFractionDigits(0);
            String formattedAmount = currencyInstance.format(Double.valueOf(amountValue));

            // For negative amounts the first character of the formatted text is dropped.
            if (amountValue < 0.0d) {
                formattedAmount = formattedAmount.substring(1);
            }

            holder.binding.titleText.setText(String.valueOf(formattedAmount));

        } catch (Exception ignored) {

        }
    }

    /** Shows these schedules of this plan type (SIP, STP or SWP) in place of the previous ones. */
    public final void updateData(ArrayList list, String type) {
        this.items = list;
        this.fundType = type;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        ArrayList list = items;
        return list != null ? list.size() : 0;
    }

    public interface OnScheduleItemClickListener {
        void onItemClick(JSONObject item);

        /** The same under the name the row's click dispatcher calls. */
        default void onScheduleClick(JSONObject item) {
            onItemClick(item);
        }
    }


    public final class ScheduleViewHolder extends RecyclerView.ViewHolder {

        public final CardSummaryBinding binding;

        public ScheduleViewHolder(CardSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
