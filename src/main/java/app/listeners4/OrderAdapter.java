/*
 * Renders a list of order records, each a JSONObject, into RecyclerView rows, picking one of two
 * sets of JSON field names by orderFilter. With "all_orders" rows read trxnStatus, entryDate,
 * remarks and units; with any other filter, including the initial empty one, they read status,
 * createdAt, remark and unit. updateOrders swaps in new data and the filter together and triggers
 * a full rebind. Each bound row colours its status, fills name, scheme, id, date, remark and
 * amount or units, and on click opens OrderDetailsActivity with the texts currently shown.
 */
package app.listeners4;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import strings.StringBuilderUtils;
import app.util.UrlBuilder;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.HeaderBinding2;
import kotlin.jvm.internal.Intrinsics;
import app.session.SessionUtils;
import kotlin.text.StringsKt;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import app.api.TextHelpersKt;

public final class OrderAdapter extends RecyclerView.Adapter {
    /**
     * Source of colours and string resources during binding.
     */
    public final Context context;
    /**
     * Raw list whose elements are cast to JSONObject in onBindViewHolder; any other element type
     * fails there with ClassCastException.
     */
    public ArrayList orders;
    /**
     * Only the exact value "all_orders" selects the first field layout; every other value selects
     * the second.
     */
    public String orderFilter;
    /**
     * Indian-English currency format; onCreateViewHolder strips its fraction digits, so once a
     * holder exists amounts show as whole numbers, e.g. 1500.75 rounds to 1501.
     */
    public NumberFormat amountFormat;

    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding reused across positions as the list scrolls, so values left from an earlier row
         * stay unless a bind overwrites them.
         */
        public final HeaderBinding2 binding;

        public OrderViewHolder(HeaderBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public OrderAdapter(FragmentActivity context) {
        this.context = context;
        this.orders = new ArrayList();
        this.orderFilter = "";
        UserSession.getInstance(context);
        this.amountFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HeaderBinding2 binding = HeaderBinding2.inflate(UrlBuilder.inflaterFrom(parent, "parent"), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Setting both limits to 0 changes the shared amountFormat, affecting every row bound
        // after this point.
        amountFormat.setMinimumFractionDigits(0);
        amountFormat.setMaximumFractionDigits(0);
        return new OrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        // Positions come from getItemCount, so position indexes orders directly.
        JSONObject orderData = (JSONObject) orders.get(position);
        double amount;
        String amtText;

        if (Intrinsics.areEqual(orderFilter, "all_orders")) {
            holder.binding.textValue7.setText(orderData.optString("trxnStatus"));
            String status = orderData.optString("trxnStatus");
            Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
            // Status colouring: AUTHORIZED, SUCCESS or PROCESSED give green; PENDING, Submitted to
            // RTA or STARTED give gray; failed, rejected or REVERSED give red; anything else,
            // including an empty status, gives black. The StringsKt check ignores case, and the
            // jsonFieldEquals calls pass the same field with the true flag.
            if (!StringsKt.equals(status, "AUTHORIZED", true) && !StringBuilderUtils.jsonFieldEquals(orderData, "trxnStatus", "optString(...)", "SUCCESS", true) && !StringBuilderUtils.jsonFieldEquals(orderData, "trxnStatus", "optString(...)", "PROCESSED", true)) {
                if (StringBuilderUtils.jsonFieldEquals(orderData, "trxnStatus", "optString(...)", "PENDING", true) || StringBuilderUtils.jsonFieldEquals(orderData, "trxnStatus", "optString(...)", "Submitted to RTA", true) || StringBuilderUtils.jsonFieldEquals(orderData, "trxnStatus", "optString(...)", "STARTED", true)) {
                    holder.binding.textValue7.setTextColor(ContextCompat.getColor(context, R.color.gray_dashboard));
                } else if (StringBuilderUtils.jsonFieldEquals(orderData, "trxnStatus", "optString(...)", "failed", true) || StringBuilderUtils.jsonFieldEquals(orderData, "trxnStatus", "optString(...)", "rejected", true) || StringBuilderUtils.jsonFieldEquals(orderData, "trxnStatus", "optString(...)", "REVERSED", true)) {
                    holder.binding.textValue7.setTextColor(ContextCompat.getColor(context, R.color.red));
                } else {
                    holder.binding.textValue7.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            } else {
                holder.binding.textValue7.setTextColor(ContextCompat.getColor(context, R.color.marketGreen));
            }

            String iinNo = orderData.optString("iinNo");
            Intrinsics.checkNotNull(iinNo);
            // optString returns an empty string for a missing key, so the IIN suffix in
            // parentheses only appears when the record has one.
            if (iinNo.length() > 0) {
                holder.binding.textValue3.setText(SessionUtils.formatName(orderData.optString("investorName")) + " (" + iinNo + ")");
            } else {
                holder.binding.textValue3.setText(SessionUtils.formatName(orderData.optString("investorName")));
            }

            // Selected state is what lets a TextView with marquee ellipsizing scroll long names.
            holder.binding.textValue3.setSelected(true);
            holder.binding.textValue8.setText(TextHelpersKt.describeTransactionCode(orderData.optString("trxnType")));
            holder.binding.textValue6.setText(orderData.optString("schemeName"));

            String trxnId = orderData.optString("userTrxnno");
            // optString turns a JSON null into the text "null", which is shown as "-".
            holder.binding.textValue4.setText(Intrinsics.areEqual(trxnId, "null") ? "-" : trxnId);

            String dateStr = orderData.optString("entryDate");
            TextView dateView = holder.binding.textValue1;
            String formattedDate;
            try {
                // Re-renders the entry time without seconds; any parse failure, including a
                // missing field, leaves the date text empty instead of ending the bind.
                DateFormat inputFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
                formattedDate = new SimpleDateFormat("dd-MMM-yyyy hh:mm a").format(inputFormat.parse(dateStr));
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
            } catch (Exception e) {
                formattedDate = "";
            }
            dateView.setText(formattedDate);

            String remarks = orderData.optString("remarks");
            // Missing, empty or JSON-null remarks fall back to the not_available string.
            if (remarks.equals("null") || remarks.isEmpty()) {
                holder.binding.textValue5.setText(context.getString(R.string.not_available));
            } else {
                holder.binding.textValue5.setText(remarks);
            }

            holder.binding.relativeRoot.setOnClickListener(view -> {
                View icon = holder.binding.imageIcon;
                icon.setVisibility(icon.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            });

            String amountStr = orderData.optString("amount");
            // These literal forms count as no amount, so the row shows units instead; a value such
            // as "0.00000" is not listed and goes to the numeric branch, where it parses to 0 and
            // shows a formatted zero.
            if (amountStr.equals("") || amountStr.equals("0") || amountStr.equals("0.0000") || amountStr.equals("0.000") || amountStr.equals("0.00") || amountStr.equals("0.0") || amountStr.equals("null")) {
                holder.binding.textValue2.setText(context.getString(R.string.unit));
                String allUnits = orderData.optString("allUnits");
                Intrinsics.checkNotNull(allUnits);
                // A non-empty allUnits other than "No" shows the text_all string in place of a
                // unit count.
                if (allUnits.length() > 0 && !allUnits.equals("No")) {
                    holder.binding.textTitle.setText(context.getString(R.string.text_all));
                } else {
                    String unitStr = orderData.optString("units");
                    if (unitStr.equals("") || unitStr.equals("null")) {
                        holder.binding.textTitle.setText(this.amountFormat.format(0L));
                    } else {
                        double unitValue = Double.parseDouble(unitStr);
                        Object[] unitArgs = {unitValue};
                        // Units keep two decimals in the default locale's format, e.g. "12.3456"
                        // becomes 12.35.
                        amtText = String.format("%.2f", Arrays.copyOf(unitArgs, 1));
                        Intrinsics.checkNotNullExpressionValue(amtText, "format(...)");
                        holder.binding.textTitle.setText(amtText);
                    }
                }
            } else {
                // Double.parseDouble throws NumberFormatException on non-numeric text, which
                // propagates out of the bind.
                amount = Double.parseDouble(amountStr);
                // NaN and zero or negative amounts are shown as a formatted 0.
                if (Double.isNaN(amount) || amount <= 0.0) {
                    holder.binding.textTitle.setText(this.amountFormat.format(0L));
                } else {
                    holder.binding.textValue2.setText(context.getString(R.string.txt_Amount));
                    holder.binding.textTitle.setText(this.amountFormat.format(amount));
                }
            }
        } else {
            // Second layout: the same views fed from different keys, and the investor name is
            // shown as-is without formatName.
            String iinNo = orderData.optString("iinNo");
            Intrinsics.checkNotNull(iinNo);
            if (iinNo.length() > 0) {
                holder.binding.textValue3.setText(UrlBuilder.build(orderData.optString("investorName"), " (", iinNo, ")"));
            } else {
                holder.binding.textValue3.setText(orderData.optString("investorName"));
            }
            holder.binding.textValue3.setSelected(true);

            holder.binding.textValue6.setText(orderData.optString("schemeName"));
            // createdAt goes through AppUtils.formatIsoDateTimeAmPm rather than the
            // SimpleDateFormat pair used in the first layout.
            holder.binding.textValue1.setText(AppUtils.formatIsoDateTimeAmPm(orderData.optString("createdAt")));
            holder.binding.textValue7.setText(SessionUtils.formatName(orderData.optString("status")));
            holder.binding.textValue8.setText(TextHelpersKt.describeTransactionCode(orderData.optString("subType")));

            String txnId = orderData.optString("uniqueNo");
            // A JSON null id shows the literal "Not Available".
            holder.binding.textValue4.setText(Intrinsics.areEqual(txnId, "null") ? "Not Available" : txnId);

            String status = orderData.optString("status");
            Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
            // Same colour groups as the first layout, checked against the status field.
            if (!StringsKt.equals(status, "SUCCESS", true) && !StringBuilderUtils.jsonFieldEquals(orderData, "status", "optString(...)", "AUTHORIZED", true) && !StringBuilderUtils.jsonFieldEquals(orderData, "status", "optString(...)", "PROCESSED", true)) {
                if (StringBuilderUtils.jsonFieldEquals(orderData, "status", "optString(...)", "PENDING", true) || StringBuilderUtils.jsonFieldEquals(orderData, "status", "optString(...)", "STARTED", true) || StringBuilderUtils.jsonFieldEquals(orderData, "status", "optString(...)", "SUBMITTED TO RTA", true)) {
                    holder.binding.textValue7.setTextColor(ContextCompat.getColor(context, R.color.gray_dashboard));
                } else if (StringBuilderUtils.jsonFieldEquals(orderData, "status", "optString(...)", "failed", true) || StringBuilderUtils.jsonFieldEquals(orderData, "status", "optString(...)", "rejected", true) || StringBuilderUtils.jsonFieldEquals(orderData, "status", "optString(...)", "REVERSED", true)) {
                    holder.binding.textValue7.setTextColor(ContextCompat.getColor(context, R.color.red));
                } else {
                    holder.binding.textValue7.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
            } else {
                holder.binding.textValue7.setTextColor(ContextCompat.getColor(context, R.color.marketGreen));
            }

            String remark = orderData.optString("remark");
            Intrinsics.checkNotNull(remark);
            if (remark.length() == 0 || Intrinsics.areEqual(remark, "null")) {
                holder.binding.textValue5.setText(context.getString(R.string.not_available));
            } else {
                holder.binding.textValue5.setText(remark);
            }

            String amountStr = orderData.optString("amount");
            // Unlike the first layout, a bare "0" is not listed, so it is parsed and shown as a
            // formatted zero without consulting units.
            if (amountStr.equals("") || amountStr.equals("0.0000") || amountStr.equals("0.000") || amountStr.equals("0.00") || amountStr.equals("0.0") || amountStr.equals("null")) {
                holder.binding.textValue2.setText(context.getString(R.string.unit));
                String unitStr = orderData.optString("unit");
                if (unitStr.equals("") || unitStr.equals("null")) {
                    // Missing units show a plain "0", not the currency-formatted zero.
                    holder.binding.textTitle.setText("0");
                } else {
                    double unitValue = Double.parseDouble(unitStr);
                    Object[] unitArgs = {unitValue};
                    amtText = String.format("%.2f", Arrays.copyOf(unitArgs, 1));
                    Intrinsics.checkNotNullExpressionValue(amtText, "format(...)");
                    holder.binding.textTitle.setText(amtText);
                }
            } else {
                amount = Double.parseDouble(amountStr);
                if (Double.isNaN(amount) || amount <= 0.0) {
                    holder.binding.textTitle.setText(this.amountFormat.format(0L));
                } else {
                    holder.binding.textValue2.setText(context.getString(R.string.txt_Amount));
                    holder.binding.textTitle.setText(this.amountFormat.format(amount));
                }
            }
        }

        // The detail screen gets the texts just shown rather than the raw JSON, so its values
        // match the row; amount and unit both carry textTitle, which holds whichever figure the
        // row displays.
        holder.binding.relativeRoot.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), OrderDetailsActivity.class);
            intent.putExtra("name", holder.binding.textValue3.getText().toString());
            intent.putExtra("scheme", holder.binding.textValue6.getText().toString());
            intent.putExtra("amount", holder.binding.textTitle.getText().toString());
            intent.putExtra("unit", holder.binding.textTitle.getText().toString());
            intent.putExtra("date", holder.binding.textValue1.getText().toString());
            intent.putExtra("txnId", holder.binding.textValue4.getText().toString());
            intent.putExtra("status", holder.binding.textValue7.getText().toString());
            intent.putExtra("remarks", holder.binding.textValue5.getText().toString());
            view.getContext().startActivity(intent);
        });

        // Each bind ends with the icon hidden, so a reused holder starts collapsed.
        holder.binding.imageIcon.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        ArrayList orders = this.orders;
        // A null list counts as empty.
        return orders != null ? orders.size() : 0;
    }

    public final void updateOrders(String filter, List newOrders) {
        // Clears before copying, so passing this same list as newOrders would leave it empty.
        orders.clear();
        orders.addAll(newOrders);
        // The filter is set before notifyDataSetChanged so the rebind uses the layout matching the
        // new data.
        this.orderFilter = filter;
        notifyDataSetChanged();
    }
}
