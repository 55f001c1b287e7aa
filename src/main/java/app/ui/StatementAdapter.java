/*
 * Shows statement transactions from JSON rows, two text lines a row: the date and transaction type
 * on the first, and amount, units and NAV on the second. The holder looks up both text views once
 * when it is created, so binding only sets text. The list given to the constructor is kept by
 * reference, not copied, so the screen's later changes to it show once the adapter is notified.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The transactions of the statement of account (PdfDownloadFragment): one row a transaction,
 * its date and type, then its amount, units and NAV.
 */
public final class StatementAdapter extends RecyclerView.Adapter<StatementAdapter.StatementViewHolder> {

    /** Told of nothing yet; the statement rows are for reading. */
    public interface ItemListener {
    }

    public final ArrayList<JSONObject> items;
    public final ItemListener listener;

    public StatementAdapter(ArrayList<JSONObject> items, ItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatementViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(StatementViewHolder holder, int position) {
        JSONObject item = items.get(position);
        holder.title.setText(item.optString("date") + "  " + item.optString("transactionType"));
        // Each value is read with optString, so a missing field leaves its label with empty text,
        // for example "Amount  · Units 12.5 · NAV 30.1" when amount is absent.
        holder.detail.setText("Amount " + item.optString("amount") + " · Units " + item.optString("units")
                + " · NAV " + item.optString("nav"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class StatementViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;

        StatementViewHolder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            detail = view.findViewById(android.R.id.text2);
        }
    }
}
