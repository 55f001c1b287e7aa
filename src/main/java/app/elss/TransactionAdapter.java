/*
 * Shows a list of transaction JSON objects as cards with amount, type label and date, and gives
 * each row a click listener that carries its position. The list passed to the constructor is kept
 * as the backing list, setItems refills that same list in place, and getItemCount reads its size.
 */
package app.elss;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.click.FormatHelpers;
import app.api.AppUtils;
import app.api.UserSession;
import app.session.SessionUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import app.api.TextHelpersKt;

public final class TransactionAdapter extends RecyclerView.Adapter {
    /**
     * The backing list is taken by reference from the constructor. setItems mutates it, and
     * onBindViewHolder and getItemCount read it.
     */
    public ArrayList<JSONObject> items;
    public TransactionCallback listener;

    public interface TransactionCallback {
    }

    public TransactionAdapter(FragmentActivity activity, ArrayList arrayList, TransactionCallback calculatorsBinding) {
        this.items = arrayList;
        this.listener = calculatorsBinding;
        UserSession.getInstance(activity);
    }

    /**
     * Replaces the contents without replacing the list object, then asks RecyclerView to rebind
     * every visible row.
     */
    public final void setItems(List<JSONObject> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new TransactionViewHolder(android.view.LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.frag_elss_trans_adapter, recyclerView, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        TransactionCallback transactionCallback = this.listener;
        try {
            // Builds an Indian-locale currency format with no decimals. For example, an amount of
            // 123456.7 rounds to 123457 and prints with the rupee sign and lakh grouping as
            // 1,23,457.
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            currencyInstance.setMinimumFractionDigits(0);
            currencyInstance.setMaximumFractionDigits(0);
            JSONObject jSONObject = this.items.get(i);
            String format = currencyInstance.format(jSONObject.optDouble("amount"));
            transactionViewHolder.amountView.setText(format);
            // navView shows the transaction type label made from the txnType code, not a NAV
            // value.
            transactionViewHolder.navView.setText(TextHelpersKt.describeTransactionCode(jSONObject.optString("txnType")));
            // The navDate string is reformatted as day-month-year by AppUtils.formatDateDMY.
            transactionViewHolder.dateView.setText(AppUtils.formatDateDMY(jSONObject.optString("navDate")));
        } catch (Exception unused) {
            transactionViewHolder.amountView.setText("");
            transactionViewHolder.navView.setText("");
            transactionViewHolder.dateView.setText("");
        }
        // Set outside the try block, so every row gets a listener even when its text could not be
        // bound.
        transactionViewHolder.itemView.setOnClickListener(new TransactionClickListener(transactionCallback, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds the three TextViews found once per inflated row, so rebinding does not repeat the
     * findViewById lookups.
     */
    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public TextView amountView;
        public TextView dateView;
        public TextView navView;

        public TransactionViewHolder(View view) {
            super(view);
            this.dateView = (TextView) view.findViewById(R.id.tvDate);
            this.navView = (TextView) view.findViewById(R.id.tvNav);
            this.amountView = (TextView) view.findViewById(R.id.tvAmount);
            CardView cardView = (CardView) view.findViewById(R.id.card_view);
        }
    }
}
