/*
 * Fills a recycler list in which each row is one JSON group holding a name, a "data" array of
 * scheme entries and an optional "summary" of totals. Each group row gets one detail view per data
 * entry, and then its summary totals are shown. The public schemeType field decides how every
 * detail row is labelled, so it must be set before binding. Any exception while binding a row is
 * swallowed, which leaves that row partly filled.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.AppUtils;
import app.databinding.DetailsListBinding;
import app.databinding.SummaryBinding;
import app.res.ColorResources;
import helpers.LayoutInflaterHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LanvaRaSchemesAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Holds JSONObject groups; the list is replaced or filled from outside this class and read by
     * position.
     */
    public ArrayList items = new ArrayList();

    /**
     * "MF" selects the units-and-folio layout for detail rows; any other value selects the
     * quantity layout.
     */
    public String schemeType = "MF";

    public static final class LanvaRaViewHolder extends RecyclerView.ViewHolder {
        public final SummaryBinding binding;

        public LanvaRaViewHolder(SummaryBinding summaryBinding) {
            super(summaryBinding.mRoot);
            this.binding = summaryBinding;
        }
    }

    public LanvaRaSchemesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewGroup viewGroup;
        LanvaRaViewHolder lanvaRaViewHolder = (LanvaRaViewHolder) viewHolder;
        try {
            viewGroup = lanvaRaViewHolder.binding.containerLayout;
            // A null container throws here, and the catch below turns that into an unbound row.
            Intrinsics.checkNotNullExpressionValue(viewGroup, "llSchemesUnderCategory");
            LayoutInflater from = LayoutInflater.from(this.context);
            // Recycled holders still carry the detail views from their last group, so the
            // container is cleared before new ones are added.
            viewGroup.removeAllViews();
            JSONObject jSONObject = (JSONObject) this.items.get(position);
            String optString = jSONObject.optString("name");
            lanvaRaViewHolder.binding.labelOne.setText(optString);
            JSONArray optJSONArray = jSONObject.optJSONArray("data");
            if (optJSONArray != null) {
                int length = optJSONArray.length();
                for (int index = 0; index < length; index++) {
                    JSONObject optJSONObject = optJSONArray.optJSONObject(index);
                    // The layout is inflated without attaching it so that the row can be filled
                    // first and then appended in data order.
                    DetailsListBinding detailsListBinding = (DetailsListBinding) ViewDataBinding.inflateInternal(from, R.layout.lanvara_realized_scheme_item_v2, viewGroup, false, (Object) null);
                    Intrinsics.checkNotNullExpressionValue(detailsListBinding, "inflate(...)");
                    // A data element that is not an object makes this throw, so the outer catch
                    // skips the remaining detail rows and the summary.
                    Intrinsics.checkNotNull(optJSONObject);
                    bindSchemeItem(detailsListBinding, optJSONObject);
                    viewGroup.addView(detailsListBinding.mRoot);
                }
            }
            // Without a summary the total labels are cleared below, rather than keep the text a recycled holder
            // last showed.
            JSONObject optJSONObject2 = jSONObject.optJSONObject("summary");
            if (optJSONObject2 != null) {
                TextView textView = lanvaRaViewHolder.binding.labelTwo;
                double optDouble = optJSONObject2.optDouble("purchaseAmount");
                textView.setText(AppUtils.formatCurrency(optDouble));
                lanvaRaViewHolder.binding.labelThree.setText(AppUtils.formatCurrency(optJSONObject2.optDouble("sellAmount")));
                lanvaRaViewHolder.binding.labelFour.setText(AppUtils.formatCurrency(optJSONObject2.optDouble("taxableGain")));
                // The summary's gain is red only when it is below zero. A missing taxableGain
                // reads as NaN, fails this test and therefore shows green.
                if (optJSONObject2.optDouble("taxableGain") < 0.0d) {
                    lanvaRaViewHolder.binding.labelFour.setTextColor(ColorResources.ColorResolver.getColor(this.context, R.color.red));
                    return;
                } else {
                    lanvaRaViewHolder.binding.labelFour.setTextColor(ColorResources.ColorResolver.getColor(this.context, R.color.green2));
                    return;
                }
            } else {
                lanvaRaViewHolder.binding.labelTwo.setText("");
                lanvaRaViewHolder.binding.labelThree.setText("");
                lanvaRaViewHolder.binding.labelFour.setText("");
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same group layout.
        SummaryBinding summaryBinding = (SummaryBinding) ViewDataBinding.inflateInternal(LayoutInflaterHelper.fromParent(parent, "parent"), R.layout.capital_gain_v2_adapter, parent, false, (Object) null);
        Intrinsics.checkNotNullExpressionValue(summaryBinding, "inflate(...)");
        return new LanvaRaViewHolder(summaryBinding);
    }

    /**
     * Fills one detail row from a scheme entry, with labels chosen by schemeType. Errors are
     * swallowed and leave the row partly set.
     */
    public final void bindSchemeItem(DetailsListBinding detailsListBinding, JSONObject jSONObject) {
        TextView textView;
        try {
            // For "MF" the name carries the folio in brackets, so schemeName "Alpha" and folioNo
            // "12" show as "Alpha [12]".
            if (Intrinsics.areEqual(this.schemeType, "MF")) {
                detailsListBinding.valueThree.setText("Units Sold");
                textView = detailsListBinding.valueOne;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(jSONObject.optString("schemeName"));
                sb2.append(" [");
                sb2.append(jSONObject.optString("folioNo"));
                sb2.append(']');
                textView.setText(sb2.toString());
            } else {
                detailsListBinding.valueThree.setText("Quantity");
                detailsListBinding.valueOne.setText(jSONObject.optString("schemeName"));
            }
            TextView textView2 = detailsListBinding.labelThree;
            // A missing strikedUnits reads as NaN. NaN % 1 compares as neither zero nor positive,
            // so it goes to the formatter branch.
            double optDouble = jSONObject.optDouble("strikedUnits");
            String str = "0";
            try {
                NumberFormat instance = NumberFormat.getInstance(new Locale("en", "in"));
                instance.setMinimumFractionDigits(0);
                instance.setMaximumFractionDigits(4);
                // A whole value is printed through an int cast, so 12.0 shows "12". A fractional
                // value is formatted with up to four decimals, so 12.345678 shows "12.3457".
                String format = (optDouble % 1.0d > 0.0d ? 1 : (optDouble % 1.0d == 0.0d ? 0 : -1)) == 0 ? str.valueOf((int) optDouble) : instance.format(optDouble);
                Intrinsics.checkNotNull(format);
                // If formatting throws, the label keeps the "0" default.
                str = format;
            } catch (Exception unused) {
            }
            textView2.setText(str);
            detailsListBinding.labelOne.setText(AppUtils.formatCurrency(jSONObject.optDouble("sellAmount")));
            detailsListBinding.labelTwo.setText(AppUtils.formatCurrency(jSONObject.optDouble("purchaseAmount")));
            detailsListBinding.valueTwo.setText(AppUtils.formatCurrency(jSONObject.optDouble("taxableGain")));
            // In detail rows only a gain above zero is green, so both zero and a missing value
            // (NaN) show red.
            if (jSONObject.optDouble("taxableGain") > 0.0d) {
                detailsListBinding.valueTwo.setTextColor(ColorResources.ColorResolver.getColor(this.context, R.color.green2));
            } else {
                detailsListBinding.valueTwo.setTextColor(ColorResources.ColorResolver.getColor(this.context, R.color.red));
            }
        } catch (Exception unused2) {
        }
    }
}
