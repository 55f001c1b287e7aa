package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The ranked schemes of the top-scheme and fund-pick screen: each row shows the scheme's name and
 * its return over the period the screen is sorted by. A tap on the row opens the scheme's fact
 * sheet, the cart opens the investment flow.
 */
public final class VelvoZoAdapter extends RecyclerView.Adapter<VelvoZoAdapter.SchemeViewHolder> {
    public final Context context;
    public final ArrayList<JSONObject> items;
    public final SchemeClickListener listener;
    public String returnPeriod = "";
    public String title = "";

    /** What the screen does with a row. */
    public interface SchemeClickListener {
        void onInvestClick(JSONObject scheme);

        void onSchemeSelected(int position, JSONObject scheme);

        void openFactSheet(JSONObject scheme);
    }

    public VelvoZoAdapter(Context context, ArrayList<JSONObject> items, SchemeClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Shows the given rows (a later page comes with the rows already shown) with their return over
     * period, the order key the list was asked in.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void populate(String period, String screenTitle, ArrayList<JSONObject> rows) {
        returnPeriod = period;
        title = screenTitle;
        if (rows != items) {
            items.clear();
            items.addAll(rows);
        }
        notifyDataSetChanged();
    }

    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_top_scheme_new, parent, false);
        return new SchemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SchemeViewHolder holder, int position) {
        JSONObject scheme = items.get(position);
        holder.name.setText(scheme.has("schemeGroupName") ? scheme.optString("schemeGroupName") : scheme.optString("schemeName"));
        String value = scheme.optString(returnPeriod);
        holder.returns.setText(value.isEmpty() || value.equals("null") ? "NA" : value + " %");
        holder.period.setText(returnPeriod);
        holder.itemView.setOnClickListener(view -> listener.openFactSheet(scheme));
        holder.invest.setOnClickListener(view -> listener.onInvestClick(scheme));
        holder.favourite.setOnClickListener(view -> listener.onSchemeSelected(holder.getAdapterPosition(), scheme));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class SchemeViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView returns;
        public final TextView period;
        public final View invest;
        public final View favourite;

        public SchemeViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_top_scheme_name);
            returns = view.findViewById(R.id.tv_top_scheme_return);
            period = view.findViewById(R.id.tv_default_yr);
            invest = view.findViewById(R.id.ll_top_scheme_cart);
            favourite = view.findViewById(R.id.ll_add_fav);
        }
    }
}
