package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import app.api.UserSession;
import app.session.SessionUtils;
import app.ui.click.ClickDispatcher;

/**
 * The payment account of an order: the investor's banks (net banking, UPI, RTGS, cheque) or, in
 * "Mandate" mode, the mandates the SIP can be paid from. One row is ticked at a time
 * (checkedStates by position). An empty list shows one row that offers to create a mandate.
 */
public final class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.BankViewHolder> {

    /** Told of the row that was ticked (the NSE purchase screen). */
    public interface OnItemCheckedListener {
        void onItemChecked(int position);
    }

    /** The same, as the SIP form names it. */
    public interface OnSelectionListener {
        void onSelectionChanged(int position);
    }

    /** The "create mandate" tap of the empty row: ClickDispatcher (9) opens the exchange's form. */
    public final class ItemClickListener implements View.OnClickListener {
        public final BankListAdapter adapter = BankListAdapter.this;

        @Override
        public void onClick(View v) {
            new ClickDispatcher(9, this).onClick(v);
        }
    }

    public final Context context;
    public final UserSession session;
    public ArrayList<JSONObject> items = new ArrayList<>();
    public final HashMap<Integer, Boolean> checkedStates = new HashMap<>();
    /** The same ticks under the names the rows' tap listeners read (SelectionClickListener, PaymentModeClickListener). */
    public final HashMap<Integer, Boolean> selectedStates = checkedStates;
    public final HashMap<Integer, Boolean> selectionMap = checkedStates;
    /** The payment mode the rows are for ("netBanking", "upi", "RTGS", "cheque", "Mandate"). */
    public String mode = "";
    public String subType = "";
    public OnItemCheckedListener checkedListener;
    public OnSelectionListener selectionListener;

    public BankListAdapter(Context context, ArrayList<JSONObject> items, OnItemCheckedListener listener) {
        this.context = context;
        this.session = UserSession.getInstance(context);
        this.checkedListener = listener;
        setBanks("", items);
    }

    public BankListAdapter(Context context, ArrayList<JSONObject> items, OnSelectionListener listener) {
        this.context = context;
        this.session = UserSession.getInstance(context);
        this.selectionListener = listener;
        setBanks("", items);
    }

    /** setBanks, as the NSE SIP form's bank reply calls it. */
    public void setItems(String mode, ArrayList<JSONObject> list) {
        setBanks(mode, list);
    }

    /** Replaces the rows for a payment mode; no row is ticked afterwards. */
    public void setBanks(String mode, ArrayList<JSONObject> list) {
        this.mode = mode;
        this.items = list == null ? new ArrayList<>() : list;
        checkedStates.clear();
        for (int i = 0; i < items.size(); i++) {
            checkedStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    public void updateBanks(String mode, ArrayList<JSONObject> list) {
        setBanks(mode, list);
    }

    public void updateList(String mode, ArrayList<JSONObject> list) {
        setBanks(mode, list);
    }

    public void updateData(String mode, ArrayList<JSONObject> list) {
        setBanks(mode, list);
    }

    public void updateItems(String mode, ArrayList<JSONObject> list) {
        setBanks(mode, list);
    }

    /** The mandates picked for a SIP, as the rows of its first payment. */
    public void updateSipItems(String mode, String subType, ArrayList<JSONObject> list) {
        this.subType = subType;
        setBanks(mode, list);
    }

    /** The ticked row, or null. */
    public JSONObject getSelectedItem() {
        for (int i = 0; i < items.size(); i++) {
            Boolean checked = checkedStates.get(i);
            if (checked != null && checked) {
                return items.get(i);
            }
        }
        return null;
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycle_view_bank_adapter, parent, false);
        return new BankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int position) {
        JSONObject row = items.get(position);
        if (row.length() == 0) {
            holder.noMandateLayout.setVisibility(View.VISIBLE);
            holder.mainLayout.setVisibility(View.GONE);
            if ("Mandate".equalsIgnoreCase(mode)) {
                holder.messageText.setText(R.string.new_purchase_text_no_mandate);
                holder.itemView.setOnClickListener(new ItemClickListener());
            } else {
                holder.messageText.setText(R.string.bank_list_no_found_txt);
                holder.itemView.setOnClickListener(null);
            }
            return;
        }
        holder.noMandateLayout.setVisibility(View.GONE);
        holder.mainLayout.setVisibility(View.VISIBLE);
        holder.detailsLayout.setVisibility(View.VISIBLE);
        holder.level1Text.setText(context.getString(R.string.Bank_Name));
        holder.level2Text.setText(context.getString(R.string.txt_AccountNumber));
        holder.text1.setText(row.optString("bankName"));
        String account = row.optString("accNo");
        if (account.isEmpty()) {
            account = row.optString("accountNo");
        }
        holder.text2.setText(account);
        if ("Mandate".equalsIgnoreCase(mode)) {
            holder.level3Text.setText(context.getString(R.string.mandate));
            String code = row.optString("UMRNo").isEmpty() ? row.optString("mandateCode") : row.optString("UMRNo");
            holder.text3.setText(code + " | " + row.optString("status"));
        } else {
            holder.level3Text.setText(context.getString(R.string.Bank_Branch));
            holder.text3.setText(SessionUtils.formatName(row.optString("bankBranch")));
        }
        Boolean checked = checkedStates.get(position);
        holder.selectedIcon.setVisibility(checked != null && checked ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            // One account per order: ticking a row clears the others.
            for (int i = 0; i < items.size(); i++) {
                checkedStates.put(i, i == at);
            }
            notifyDataSetChanged();
            if (checkedListener != null) {
                checkedListener.onItemChecked(at);
            }
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class BankViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of the row, whose ticks the row's tap listeners change. */
        public final BankListAdapter outer = BankListAdapter.this;
        final TextView level1Text;
        final TextView level2Text;
        final TextView level3Text;
        final TextView text1;
        final TextView text2;
        final TextView text3;
        final RelativeLayout noMandateLayout;
        final RelativeLayout mainLayout;
        final LinearLayout detailsLayout;
        final ImageView selectedIcon;
        final TextView messageText;
        /** The row's card and tick under the names its tap listeners use. */
        final RelativeLayout bankLayout;
        final RelativeLayout container;
        final ImageView selectedIndicator;

        BankViewHolder(View view) {
            super(view);
            level1Text = view.findViewById(R.id.tvLevel1);
            level2Text = view.findViewById(R.id.tvLevel2);
            level3Text = view.findViewById(R.id.tvLevel3);
            text1 = view.findViewById(R.id.tvText1);
            text2 = view.findViewById(R.id.tvText2);
            text3 = view.findViewById(R.id.tvText3);
            noMandateLayout = view.findViewById(R.id.relNoMandate);
            mainLayout = view.findViewById(R.id.relMain);
            detailsLayout = view.findViewById(R.id.liner4);
            selectedIcon = view.findViewById(R.id.ivSelected);
            messageText = view.findViewById(R.id.tvMessage);
            bankLayout = mainLayout;
            container = mainLayout;
            selectedIndicator = selectedIcon;
        }
    }
}
