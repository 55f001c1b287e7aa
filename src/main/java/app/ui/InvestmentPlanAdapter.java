/*
 * Shows JSON plan rows in a RecyclerView, each with a title and up to four month and amount pairs,
 * plus a totals header on the first row. setData replaces the rows, the plan type and a summary
 * object, then asks for a full rebind. onBindViewHolder reads those fields together with the
 * hasApplicantName flag to decide whether the header and the next icon appear. A tap on a row is
 * wired to a ClickHandler that gets the row's JSON and this adapter.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

import app.click.FormatHelpers;
import app.databinding.DetailBinding;
import broker.clientsearch.ClickHandler;
import app.session.SessionUtils;
import kotlin.jvm.internal.Intrinsics;
import app.util.UrlBuilder;

public final class InvestmentPlanAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for positions; setData empties and refills this same list object, so the list
     * passed to the constructor is changed too.
     */
    public ArrayList<JSONObject> items;
    public Context context;
    public final OnSchemeClickListener listener;
    /**
     * Set true when any bound row has a non-empty applicantName; nothing here sets it back to
     * false, so it stays true once set.
     */
    public boolean hasApplicantName;
    /**
     * Totals object read by key firstMonth to fourthMonth, each holding month and value; null
     * hides the header and the next icon.
     */
    public JSONObject summary;
    public String planType;


    /**
     * Only onSchemeClick must be implemented; onPlanClick forwards to it unless overridden.
     */
    public interface OnSchemeClickListener {
        void onSchemeClick(JSONObject scheme);

        /** A plan row's tap (broker.clientsearch.ClickHandler 4) hands the plan on under this name. */
        default void onPlanClick(JSONObject plan) {
            onSchemeClick(plan);
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without lookups.
     */
    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final DetailBinding binding;

        public PlanViewHolder(DetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public InvestmentPlanAdapter(ArrayList<JSONObject> items, Context context, OnSchemeClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }



    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = UrlBuilder.inflaterFrom(parent, "parent");
        // Inflates my_sip_layout without attaching it to parent, because RecyclerView attaches row
        // views itself.
        DetailBinding binding = (DetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_sip_layout, parent, false, null);
        return new PlanViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PlanViewHolder planViewHolder = (PlanViewHolder) holder;
        Object element = this.items.get(i);
        JSONObject item = (JSONObject) element;
        String applicantName = item.optString("applicantName");
        // The flag is set before the header check below, so row 0's own name is enough to show the
        // header.
        if (applicantName != null && applicantName.length() != 0) {
            this.hasApplicantName = true;
        }

        // The header appears only on the first row, and only when some row had an applicant name
        // and a summary is present; every other row hides it.
        if (i != 0 || !this.hasApplicantName || this.summary == null) {
            View typeLabel = planViewHolder.binding.rlTypeLabel;
            typeLabel.setVisibility(View.GONE);
        }
        else {
            TextView typeLabelView = planViewHolder.binding.text9;
            String type = planType;
            int labelRes = 0;
            // Any type other than SIP or STP, null included, gets the SWP label.
            if (Intrinsics.areEqual(type, "SIP")) {
                labelRes = R.string.total_sip;
            } else if (Intrinsics.areEqual(type, "STP")) {
                labelRes = R.string.total_stp;
            } else {
                labelRes = R.string.total_swp;
            }
            typeLabelView.setText(context.getString(labelRes));
            View typeLabel = planViewHolder.binding.rlTypeLabel;
            typeLabel.setVisibility(View.VISIBLE);
            // Indian English currency format with no decimals, so a value of 2499.6 shows as a
            // whole amount of 2,500.
            Locale locale = new Locale("en", "in");
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
            numberFormat.setMinimumFractionDigits(0);
            numberFormat.setMaximumFractionDigits(0);
            TextView firstMonthView = planViewHolder.binding.text6;
            JSONObject summaryForFirstMonth = this.summary;
            firstMonthView.setText(summaryForFirstMonth != null && summaryForFirstMonth.optJSONObject("firstMonth") != null ? summaryForFirstMonth.optJSONObject("firstMonth").optString("month") : null);
            JSONObject summaryForFirstValue = this.summary;
            planViewHolder.binding.label2Text.setText(numberFormat.format(summaryForFirstValue != null && summaryForFirstValue.optJSONObject("firstMonth") != null ? Double.valueOf(summaryForFirstValue.optJSONObject("firstMonth").optDouble("value")) : null));
            TextView secondMonthView = planViewHolder.binding.text11;
            JSONObject summaryForSecondMonth = this.summary;
            secondMonthView.setText(summaryForSecondMonth != null && summaryForSecondMonth.optJSONObject("secondMonth") != null ? summaryForSecondMonth.optJSONObject("secondMonth").optString("month") : null);
            JSONObject summaryForSecondValue = this.summary;
            planViewHolder.binding.text2.setText(numberFormat.format(summaryForSecondValue != null && summaryForSecondValue.optJSONObject("secondMonth") != null ? Double.valueOf(summaryForSecondValue.optJSONObject("secondMonth").optDouble("value")) : null));
            TextView thirdMonthView = planViewHolder.binding.text13;
            JSONObject summaryForThirdMonth = this.summary;
            JSONObject thirdMonthJson;
            String thirdMonth;
            // When the third month is missing, the label falls back to an empty string.
            if (summaryForThirdMonth == null || (thirdMonthJson = summaryForThirdMonth.optJSONObject("thirdMonth")) == null
                    || (thirdMonth = thirdMonthJson.optString("month")) == null) {
                thirdMonth = "";
            }
            thirdMonthView.setText(thirdMonth);
            JSONObject summaryForThirdValue = this.summary;
            planViewHolder.binding.text4.setText(numberFormat.format(summaryForThirdValue != null && summaryForThirdValue.optJSONObject("thirdMonth") != null ? Double.valueOf(summaryForThirdValue.optJSONObject("thirdMonth").optDouble("value")) : null));
            TextView fourthMonthView = planViewHolder.binding.text8;
            JSONObject summaryForFourthMonth = this.summary;
            fourthMonthView.setText(summaryForFourthMonth != null && summaryForFourthMonth.optJSONObject("fourthMonth") != null ? summaryForFourthMonth.optJSONObject("fourthMonth").optString("month") : null);
            JSONObject summaryForFourthValue = this.summary;
            planViewHolder.binding.label4Text.setText(numberFormat.format(summaryForFourthValue != null && summaryForFourthValue.optJSONObject("fourthMonth") != null ? Double.valueOf(summaryForFourthValue.optJSONObject("fourthMonth").optDouble("value")) : null));
        }
        // Without the header conditions the next icon is hidden and the title turns black; the
        // other branch leaves the title colour as it was.
        if (!this.hasApplicantName || this.summary == null) {
            View nextIcon = planViewHolder.binding.ivNext;
            nextIcon.setVisibility(View.GONE);
            planViewHolder.binding.label5Text.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } else {
            View nextIcon = planViewHolder.binding.ivNext;
            nextIcon.setVisibility(View.VISIBLE);
        }
        // A scheme row reads like "Equity Fund (Folio 123)"; a missing folioNo gives an empty
        // folio. Rows without a scheme show the formatted applicant name instead.
        if (item.has("scheme")) {
            planViewHolder.binding.label5Text.setText(item.optString("scheme") + " (Folio " + item.optString("folioNo") + ")");
        } else {
            planViewHolder.binding.label5Text.setText("" + SessionUtils.formatName(item.optString("applicantName")));
        }
        NumberFormat format = FormatHelpers.currencyFormat("en", "in", 0, 0);
        // optJSONObject returns null for a missing month key, so the next call throws and the
        // catch stops the block. Fields already set keep their new text. Fields not yet reached
        // keep whatever a recycled holder showed before.
        // So all of them are cleared first.
        for (TextView monthField : new TextView[] {planViewHolder.binding.text5, planViewHolder.binding.label1Text, planViewHolder.binding.text10, planViewHolder.binding.text1,
                planViewHolder.binding.text12, planViewHolder.binding.text3, planViewHolder.binding.text7, planViewHolder.binding.label3Text}) {
            monthField.setText("");
        }
        try {
            planViewHolder.binding.text5.setText(item.optJSONObject("firstMonth").optString("month"));
            planViewHolder.binding.label1Text.setText(format.format(item.optJSONObject("firstMonth").optDouble("value")));
            planViewHolder.binding.text10.setText(item.optJSONObject("secondMonth").optString("month"));
            planViewHolder.binding.text1.setText(format.format(item.optJSONObject("secondMonth").optDouble("value")));
            planViewHolder.binding.text12.setText(item.optJSONObject("thirdMonth").optString("month"));
            planViewHolder.binding.text3.setText(format.format(item.optJSONObject("thirdMonth").optDouble("value")));
            planViewHolder.binding.text7.setText(item.optJSONObject("fourthMonth").optString("month"));
            planViewHolder.binding.label3Text.setText(format.format(item.optJSONObject("fourthMonth").optDouble("value")));
        } catch (Exception e) {
        }
        // The whole detail area takes the tap; the handler gets the row's JSON, the code 4 and
        // this adapter.
        planViewHolder.binding.detailLayout.setOnClickListener(new ClickHandler(item, 4, this));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setData(String type, ArrayList list, JSONObject summary) {
        // Clearing before addAll means that passing the adapter's own list as list leaves it
        // empty.
        this.items.clear();
        new JSONObject();
        // Summary and type are replaced before the notify, so the rebound first row uses the new
        // totals and label.
        this.summary = summary;
        this.planType = type;
        this.items.addAll(list);
        // Every visible row is rebound, which also reapplies the header rules.
        notifyDataSetChanged();
    }
}
