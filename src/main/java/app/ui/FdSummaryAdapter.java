/*
 * Shows fixed-deposit holdings as RecyclerView rows built from JSON objects. Each row has current
 * value, purchase value and gain as whole currency amounts, plus the scheme, applicant, interest
 * rate and maturity date. The two constructors take different listener types but store them in the
 * same field. The list can be replaced by setData, which swaps the reference, or by setItems,
 * which refills the held list in place. onBindViewHolder fills each row inside a try block, then
 * attaches an FdRowClickListener carrying the listener and position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.click.FormatHelpers;

import com.selvevik.mobile.app.R;

import app.res.ColorResources;

import app.portfolio.FdSummaryClickListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.session.SessionUtils;

import org.json.JSONObject;

public final class FdSummaryAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<JSONObject> items;
    public FdSummaryListener listener;

    public interface FdSummaryListener {
    }

    public FdSummaryAdapter(
        FragmentActivity fragment,
        ArrayList<JSONObject> items,
        FdSummaryClickListener listener
    ) {
        this.context = fragment;
        this.items = items;
        this.listener = listener;
    }

    public FdSummaryAdapter(FragmentActivity fragment, ArrayList<JSONObject> items, FdSummaryListener listener) {
        this.context = fragment;
        this.items = items;
        this.listener = listener;
    }

    /** The deposits to list; the level is the feature code whose permissions the rows follow. */
    public void setData(String level, ArrayList<JSONObject> entries) {
        // Keeps the given list itself, so later setItems calls clear and refill this same list.
        this.items = entries;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = FormatHelpers.inflateView(
            parent,
            R.layout.frag_pt_summary_fd_adapter,
            parent,
            false
        );
        return new FdViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FdViewHolder viewHolder = (FdViewHolder) holder;
        FdSummaryListener listener = this.listener;

        // A new en-IN currency formatter with no fraction digits is built on every bind. For
        // example, 12500.6 is rounded and shown as 12,501 with the locale's currency symbol.
        Locale locale = new Locale("en", "in");
        NumberFormat formatter = NumberFormat.getCurrencyInstance(locale);
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(0);

        // If any step throws, the rest of this row's views keep whatever a recycled holder last
        // showed, and the click listener below is still attached.
        try {
            JSONObject item = this.items.get(position);
            double currentValue = item.optDouble("currentValue");
            viewHolder.currentValueText.setText(formatter.format(currentValue));
            double purchaseValue = item.optDouble("purchaseValue");
            viewHolder.purchaseValueText.setText(formatter.format(purchaseValue));
            double gain = item.optDouble("gain");
            String gainText = formatter.format(gain);
            // Zero counts as a gain and shows green. A missing gain key gives NaN through
            // optDouble, which fails this test and shows red.
            if (gain >= 0.0) {
                viewHolder.gainText.setTextColor(ColorResources.Compat.resolve(
                    this.context, R.color.marketGreen));
            } else {
                viewHolder.gainText.setTextColor(ColorResources.Compat.resolve(
                    this.context, R.color.red));
            }
            viewHolder.gainText.setText(gainText);
            // These views are made visible on every bind so a recycled holder always shows them.
            viewHolder.applicantText.setVisibility(View.VISIBLE);
            viewHolder.applicantText.setText(item.optString("applicantName"));
            viewHolder.nameText.setText(item.optString("scheme"));
            viewHolder.emptyLayout.setVisibility(View.VISIBLE);
            viewHolder.rateLayout.setVisibility(View.VISIBLE);
            viewHolder.maturityDateText.setText(this.context.getString(R.string.Maturity_Date));
            // Two decimals in the device's default locale, then a percent sign. For example, 7.1
            // becomes "7.10%".
            String rateText = String.format("%.2f",
                Double.valueOf(item.optDouble("rateOfInterest"))
            ) + "%";
            viewHolder.interestText.setText(rateText);
            viewHolder.maturityText.setText(
                SessionUtils.formatDate(item.optString("maturityDate"))
            );
        } catch (Exception e) {
        }

        // Placed outside the try so the row stays clickable even when binding failed.
        viewHolder.itemView.setOnClickListener(
            new FdRowClickListener(listener, position)
        );
    }

    public final class FdViewHolder extends RecyclerView.ViewHolder {
        public TextView applicantText;
        public TextView nameText;
        public TextView currentValueText;
        public TextView gainText;
        public TextView purchaseValueText;
        public TextView maturityText;
        public TextView interestText;
        public TextView maturityDateText;
        public LinearLayout rateLayout;
        public LinearLayout emptyLayout;

        public FdViewHolder(View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.tvName);
            this.applicantText = itemView.findViewById(R.id.tvApplName);
            this.currentValueText = itemView.findViewById(R.id.tvCurrent);
            this.gainText = itemView.findViewById(R.id.tvGain);
            this.purchaseValueText = itemView.findViewById(R.id.tvPurchaseValue);
            this.maturityText = itemView.findViewById(R.id.tvMaturity);
            TextView purchaseLevelText = itemView.findViewById(R.id.tvLevelPurchase);
            this.interestText = itemView.findViewById(R.id.tvInterest);
            this.maturityDateText = itemView.findViewById(R.id.tvMeturityDateLevel);
            this.rateLayout = itemView.findViewById(R.id.llRateOfIntrest);
            this.emptyLayout = itemView.findViewById(R.id.llEmpty);
        }
    }

    public final void setItems(String tag, List<JSONObject> newItems) {
        // Clears whichever list the adapter holds now, which is the one from the constructor or
        // from the last setData. Passing that same list leaves it empty, because clear runs first.
        this.items.clear();
        this.items.addAll(newItems);
        this.notifyDataSetChanged();
    }
}
