package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.snackbar.AnswerClickListener;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The matches of a scheme search: each row shows the scheme's name and its return over the period
 * the search is sorted by. A tap on the row opens the fact sheet, the cart starts the investment.
 */
public final class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.SchemeViewHolder> {
    public final Context context;
    public final ArrayList<JSONObject> items;
    public final SchemeClickListener listener;
    public String orderBy = "";

    /** What the search screen does with a match. */
    public interface SchemeClickListener {
        void onSchemeSelected(JSONObject scheme);

        void openFactSheetAt(int position, JSONObject scheme);

        void openFactSheet(JSONObject scheme);

        /** onSchemeSelected under the name ItemClickAction's other kinds call. */
        default void onSchemeClick(JSONObject scheme) {
            onSchemeSelected(scheme);
        }
    }

    public SchemeAdapter(Context context, ArrayList<JSONObject> items, SchemeClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /** Shows the given matches, each with its return for the order key. */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateList(String order, ArrayList<JSONObject> matches) {
        orderBy = order;
        items.clear();
        items.addAll(matches);
        notifyDataSetChanged();
    }

    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_search_scheme, parent, false);
        return new SchemeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SchemeViewHolder holder, int position) {
        JSONObject scheme = items.get(position);
        holder.name.setText(scheme.optString("schemeName"));
        String value = scheme.optString(orderBy);
        holder.returns.setText(value.isEmpty() || value.equals("null") ? "NA" : value + " %");
        holder.period.setText(orderBy);
        holder.itemView.setOnClickListener(view -> listener.openFactSheetAt(holder.getAdapterPosition(), scheme));
        holder.name.setOnClickListener(view -> listener.openFactSheet(scheme));
        holder.invest.setOnClickListener(new AnswerClickListener(listener, 17, scheme));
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

        public SchemeViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_top_scheme_name);
            returns = view.findViewById(R.id.tv_top_scheme_return);
            period = view.findViewById(R.id.tv_default_yr);
            invest = view.findViewById(R.id.ll_top_scheme_cart);
        }
    }
}
