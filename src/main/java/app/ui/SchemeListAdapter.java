/*
 * Lists schemes from JSON rows in the platform's two-line item layout: the scheme name on top, and
 * below it the folio number followed by the current value formatted by AppUtils.formatCurrency.
 * Callers fill the public items list directly; the adapter has no setter and does not notify on
 * its own.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import app.api.AppUtils;

/**
 * The folio screens' list of schemes: one row a scheme (schemeName) with its folio and current value.
 */
public final class SchemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** What a folio screen hears from the list. */
    public interface FolioListener {
    }

    public final ArrayList<JSONObject> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // optDouble falls back to 0 when currentValue is missing or not a number, so such a row
        // shows zero as currency.
        JSONObject row = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(row.optString("schemeName"));
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(row.optString("folioNo") + "  "
                + AppUtils.formatCurrency(row.optDouble("currentValue", 0)));
    }
}
