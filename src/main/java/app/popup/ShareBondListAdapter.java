/*
 * Lists share and bond transactions in a RecyclerView: each JSONObject in items fills one
 * share_bond_list_item row with client, scheme, amount, transaction type, NAV, units and NAV date.
 * The amount is currency-formatted and coloured by the transaction type text. NAV and units fall
 * back to a dash when zero or absent. The row icon's visibility follows two fragment flags, and
 * its clicks go to ItemClickListener; the remove confirmation and delete reply reach back through
 * transactionListFragment and notifier.
 */
package app.popup;

import android.view.View;
import app.transaction.ui.TransactionListFragment;

import app.api.AppUtils;
import app.click.FormatHelpers;
import app.databinding.CardItemBinding2;
import app.notes.ItemClickListener;

import app.util.UrlBuilder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.session.SessionUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;
import app.api.TextHelpersKt;

public final class ShareBondListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Owning list screen; its isFilterVisible and isEndlessScrollEnabled flags decide whether the
     * row icon shows.
     */
    public final TransactionListFragment fragment;
    /** The list's fragment under the name the remove confirmation (TransactionSubmitLambda) reads. */
    public final TransactionListFragment transactionListFragment;
    /**
     * Rows to show, each a JSONObject; onBindViewHolder casts every entry.
     */
    public ArrayList items;
    /** The adapter itself, as the delete reply (RemoveItemResponseHandler) notifies it. */
    public final RecyclerView.Adapter notifier = this;

    public ShareBondListAdapter(Context context, TransactionListFragment transactionListFragment) {
        Intrinsics.checkNotNullParameter(transactionListFragment, "fragShareBonds");
        this.context = context;
        this.fragment = transactionListFragment;
        this.transactionListFragment = transactionListFragment;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater layoutInflaterD = UrlBuilder.inflaterFrom(recyclerView, "parent");
        CardItemBinding2 cardItemBinding2 = (CardItemBinding2) ViewDataBinding.inflateInternal(layoutInflaterD, R.layout.share_bond_list_item, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(cardItemBinding2, "inflate(...)");
        return new ShareBondViewHolder(cardItemBinding2);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder b0Var, int i) {
        ShareBondViewHolder shareBondViewHolder = (ShareBondViewHolder) b0Var;
        JSONObject jSONObject = (JSONObject) this.items.get(i);
        // Views are filled by binding name, not by meaning: tvValue gets the client, tvAmount the
        // scheme, tvLabel the amount, tvUnits the type, tvDate the NAV, tvNav the units and
        // tvStatus the NAV date.
        shareBondViewHolder.binding.tvValue.setText(jSONObject.optString("clientName"));
        shareBondViewHolder.binding.tvAmount.setText(jSONObject.optString("schemeName"));
        String strOptString = jSONObject.optString("amount");
        String strValueOf = "0";
        // A JSON null arrives as the text null and leaves the 0 default; unparsable text becomes
        // 0.0 and is formatted.
        if (!Intrinsics.areEqual(strOptString, "null")) {
            Intrinsics.checkNotNull(strOptString);
            Double dW = kotlin.text.StringsKt.toDoubleOrNull(strOptString);
            double dDoubleValue = dW != null ? dW.doubleValue() : 0.0d;
            NumberFormat numberFormatCreateCurrencyFormat = FormatHelpers.createCurrencyFormat("en", "in", 0, 0);
            String strFormat = numberFormatCreateCurrencyFormat.format(dDoubleValue);
            // Negative amounts lose the first character of their formatted text.
            if (dDoubleValue < 0.0d) {
                Intrinsics.checkNotNull(strFormat);
                strFormat = strFormat.substring(1);
                Intrinsics.checkNotNullExpressionValue(strFormat, "substring(...)");
            }
            strValueOf = String.valueOf(strFormat);
        }
        shareBondViewHolder.binding.tvLabel.setText(strValueOf);
        String txnType = TextHelpersKt.describeTransactionCode(jSONObject.optString("txnType"));
        String lowerCase = txnType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Colour comes from the described type, compared in lower case. Exactly sell is red;
        // anything containing dividend, purchase or bonus is green2; the rest is black. For
        // example, Sell is red, Bonus Paid green, and a type such as Switch In black.
        if (Intrinsics.areEqual(lowerCase, "sell")) {
            shareBondViewHolder.binding.tvLabel.setTextColor(ContextCompat.getColor(shareBondViewHolder.binding.tvLabel.getContext(), R.color.red));
        } else {
            String lowerCase2 = txnType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            if (kotlin.text.StringsKt.contains(lowerCase2, "dividend paid", false) || kotlin.text.StringsKt.contains(txnType.toLowerCase(Locale.ROOT), "dividend", false) || kotlin.text.StringsKt.contains(txnType.toLowerCase(Locale.ROOT), "purchase", false) || kotlin.text.StringsKt.contains(txnType.toLowerCase(Locale.ROOT), "bonus", false) || kotlin.text.StringsKt.contains(txnType.toLowerCase(Locale.ROOT), "bonus paid", false)) {
                shareBondViewHolder.binding.tvLabel.setTextColor(ContextCompat.getColor(shareBondViewHolder.binding.tvLabel.getContext(), R.color.green2));
            } else {
                shareBondViewHolder.binding.tvLabel.setTextColor(ContextCompat.getColor(shareBondViewHolder.binding.tvLabel.getContext(), R.color.black));
            }
        }
        shareBondViewHolder.binding.tvUnits.setText(TextHelpersKt.describeTransactionCode(jSONObject.optString("txnType")));
        TextView textView = shareBondViewHolder.binding.tvDate;
        // optDouble yields NaN when nav is missing or not numeric; NaN is not 0.0, so it is
        // printed as NaN rather than a dash.
        Double dOptDouble = jSONObject.optDouble("nav");
        try {
            // A value of exactly 0.0 shows a dash; others get two decimals in the default locale,
            // so 12.3456 becomes 12.35, or 12,35 where the comma is the decimal mark.
            textView.setText(Intrinsics.areEqual(String.valueOf(dOptDouble), "0.0") ? "-" : String.format("%.2f", Arrays.copyOf(new Object[]{dOptDouble}, 1)));
        } catch (Exception e) {
            TextView textView2 = shareBondViewHolder.binding.tvDate;
            String strValueOf2 = "-";
            if (!Intrinsics.areEqual(String.valueOf(dOptDouble), "0.0")) {
                strValueOf2 = dOptDouble.toString();
            }
            textView2.setText(strValueOf2);
        }
        String strOptString2 = jSONObject.optString("units");
        // The text null, an unparsable value (which becomes 0.0) or zero shows a dash; other
        // values get four decimals, so 10.5 becomes 10.5000.
        if (Intrinsics.areEqual(strOptString2, "null")) {
            shareBondViewHolder.binding.tvNav.setText("-");
        } else {
            try {
                Intrinsics.checkNotNull(strOptString2);
                Double dW2 = kotlin.text.StringsKt.toDoubleOrNull(strOptString2);
                double dDoubleValue2 = dW2 != null ? dW2.doubleValue() : 0.0d;
                TextView textView3 = shareBondViewHolder.binding.tvNav;
                textView3.setText(Intrinsics.areEqual(String.valueOf(dDoubleValue2), "0.0") ? "-" : String.format("%.4f", Arrays.copyOf(new Object[]{Double.valueOf(dDoubleValue2)}, 1)));
            } catch (NumberFormatException unused) {
                shareBondViewHolder.binding.tvNav.setText("-");
            }
        }
        TextView textView4 = shareBondViewHolder.binding.tvStatus;
        String strOptString3 = jSONObject.optString("navDate");
        Intrinsics.checkNotNullExpressionValue(strOptString3, "optString(...)");
        textView4.setText(AppUtils.formatIsoDateDisplay(strOptString3));
        // The icon shows when either fragment flag is set; the click listener is attached
        // regardless.
        shareBondViewHolder.binding.ivIcon.setVisibility(this.fragment.isFilterVisible || this.fragment.isEndlessScrollEnabled ? View.VISIBLE : View.GONE);
        shareBondViewHolder.binding.ivIcon.setOnClickListener(new ItemClickListener(this, shareBondViewHolder, jSONObject, i, 3));
    }

    /**
     * Keeps the row binding so onBindViewHolder writes straight to its views.
     */
    public static final class ShareBondViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding2 binding;

        public ShareBondViewHolder(CardItemBinding2 cardItemBinding2) {
            super(cardItemBinding2.getRoot());
            this.binding = cardItemBinding2;
        }
    }
}
