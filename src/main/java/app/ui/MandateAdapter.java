package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import app.api.UserSession;
import app.clicks.ClickDispatcher;

/**
 * The investor's mandates on the SIP order screens, one card each, the width of the screen. One
 * mandate is picked for the SIP (checkedStates holds the pick by position). With no mandate the
 * list holds one empty row in "NoMandate" mode that offers to create one.
 */
public final class MandateAdapter extends RecyclerView.Adapter<MandateAdapter.MandateViewHolder> {

    /** Told of the row that was ticked. */
    public interface OnItemCheckedListener {
        void onItemChecked(int position);
    }

    /** The "create mandate" tap of the empty row: ClickDispatcher (12) opens the exchange's form. */
    public final class Callback implements View.OnClickListener {
        public final MandateAdapter outer = MandateAdapter.this;

        @Override
        public void onClick(View v) {
            new ClickDispatcher(12, this).onClick(v);
        }
    }

    public final Context context;
    public final UserSession session;
    public ArrayList<JSONObject> mandates;
    /** The same list under the names the NSE purchase listeners read. */
    public ArrayList<JSONObject> items;
    public ArrayList<JSONObject> mandateList;
    public final HashMap<Integer, Boolean> checkedStates = new HashMap<>();
    /** The same ticks under the name the row's toggle (SelectionToggleListener) reads. */
    public final HashMap<Integer, Boolean> selectedStates = checkedStates;
    /** "NoMandate", "Mandate" (NSE) or "MandateBse", as the last list was given. */
    public String mandateStatus = "";
    public final int itemWidth;
    public final OnItemCheckedListener listener;

    public MandateAdapter(Context context, ArrayList<JSONObject> mandates, int itemWidth, OnItemCheckedListener listener) {
        this.context = context;
        this.session = UserSession.getInstance(context);
        this.mandates = mandates;
        this.items = mandates;
        this.mandateList = mandates;
        this.itemWidth = itemWidth;
        this.listener = listener;
    }

    /** Replaces the list; the ticks start cleared. */
    public void updateData(String status, ArrayList<JSONObject> list) {
        this.mandateStatus = status;
        this.mandates = list;
        this.items = list;
        this.mandateList = list;
        checkedStates.clear();
        for (int i = 0; i < list.size(); i++) {
            checkedStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    /** updateData as the SIP form calls it. */
    public void setItems(String status, ArrayList<JSONObject> list) {
        updateData(status, list);
    }

    @Override
    public MandateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mandate, parent, false);
        if (itemWidth > 0) {
            view.getLayoutParams().width = itemWidth;
        }
        return new MandateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MandateViewHolder holder, int position) {
        if ("NoMandate".equalsIgnoreCase(mandateStatus)) {
            holder.checkBox.setVisibility(View.GONE);
            holder.title.setText(R.string.new_purchase_text_no_mandate);
            holder.details.setText(R.string.title_create_mandate);
            holder.itemView.setOnClickListener(new Callback());
            return;
        }
        JSONObject mandate = mandates.get(position);
        holder.checkBox.setVisibility(View.VISIBLE);
        holder.title.setText(mandate.optString("bankName") + " " + mandate.optString("accountNo"));
        String code = mandate.optString("UMRNo").isEmpty() ? mandate.optString("mandateCode") : mandate.optString("UMRNo");
        holder.details.setText(mandate.optString("amount") + " | " + code + " | " + mandate.optString("status"));
        holder.checkBox.setOnCheckedChangeListener(null);
        Boolean checked = checkedStates.get(position);
        holder.checkBox.setChecked(checked != null && checked);
        holder.itemView.setOnClickListener(null);
        holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            // One mandate per SIP: ticking one clears the others.
            for (int i = 0; i < mandates.size(); i++) {
                checkedStates.put(i, isChecked && i == holder.getAdapterPosition());
            }
            if (listener != null && isChecked) {
                listener.onItemChecked(holder.getAdapterPosition());
            }
            button.post(this::notifyDataSetChanged);
        });
    }

    @Override
    public int getItemCount() {
        return mandates.size();
    }

    public final class MandateViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of the row, under the name the row's toggle (SelectionToggleListener) uses. */
        public final MandateAdapter watcher = MandateAdapter.this;
        final CheckBox checkBox;
        final TextView title;
        final TextView details;

        MandateViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.cb_mandate);
            title = view.findViewById(R.id.tv_mandate_bank);
            details = view.findViewById(R.id.tv_mandate_details);
        }
    }
}
