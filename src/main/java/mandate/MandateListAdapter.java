/*
 * Shows mandate records, each a JSONObject, as rows of a RecyclerView. The constructor takes the
 * list and the session, and replaceItems swaps the contents and resets the selection map.
 * onCreateViewHolder then inflates one row binding per holder and onBindViewHolder fills it. Which
 * JSON keys are read and which status and action rows appear depend on the exchange type, "1" or
 * "2", read from the session on every bind.
 */
package mandate;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.api.UserSession;
import app.broker.ItemClickAction;
import app.dashboard2.ClickDispatcher;
import app.databinding.DetailSummaryBinding;
import app.util.UrlBuilder;
import app.notes.ClickHandler;
import app.session.SessionUtils;

import com.selvevik.mobile.app.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class MandateListAdapter extends RecyclerView.Adapter<MandateListAdapter.MandateViewHolder> {
    /**
     * Overwritten on each onCreateViewHolder call, so it refers only to the most recently inflated
     * row.
     */
    public DetailSummaryBinding binding;
    public final Context context;
    /**
     * The constructor keeps the caller's list object, and replaceItems clears and refills that
     * same object rather than replacing it.
     */
    public ArrayList<JSONObject> items;
    public UserSession preferences;
    /**
     * Maps position to a selected flag and is written only by replaceItems: position 0 maps to
     * true and every other written position to false.
     */
    public HashMap<Integer, Boolean> selection;

    /**
     * Viewholder for one mandate row.
     */
    public static final class MandateViewHolder extends RecyclerView.ViewHolder {
        public final DetailSummaryBinding binding;

        /**
         * Constructor for {@link MandateViewHolder}.
         *
         * @param binding the binding whose root is the row view.
         */
        public MandateViewHolder(DetailSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Constructor for {@link MandateListAdapter}.
     *
     * @param mContext context.
     * @param items    list of item data.
     * @param owner    not used.
     */
    public MandateListAdapter(final Context mContext, final ArrayList<JSONObject> items, final Object owner) {
        this.context = mContext;
        this.items = items;
        this.selection = new HashMap<>();
        UserSession session = UserSession.getInstance(mContext);
        this.preferences = session;
    }

    /**
     * Gets the view type; every position has its own type.
     *
     * @param position the position of the item.
     * @return the type of item view.
     */
    @Override
    public final int getItemViewType(final int position) {
        // Returning the position makes each row its own view type, so RecyclerView recycles a
        // holder only back into the same position and calls onCreateViewHolder for each new
        // position.
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so it shifts when items are inserted or removed before it.
        return (long) position;
    }


    @Override
    public final MandateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = UrlBuilder.inflaterFrom(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        DetailSummaryBinding inflate = DetailSummaryBinding.inflate(from, parent, false);
        this.binding = inflate;
        return new MandateViewHolder(this.binding);
    }

    @Override
    public final void onBindViewHolder(MandateViewHolder holder, int position) {
        // Each row is filled through the binding of its own holder.
        DetailSummaryBinding binding = holder.binding;
        // Indian English currency format with no fraction digits: an optInt value of 25000 prints
        // as "₹25,000", and a missing amount prints optInt's default of 0.
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        currencyFormat.setMinimumFractionDigits(0);
        currencyFormat.setMaximumFractionDigits(0);
        final JSONObject myObj = this.items.get(position);
        binding.valueLabel3.setText(myObj.optString("bankName"));
        binding.valueLabel8.setText(SessionUtils.formatName(myObj.optString("investorName")));
        binding.valueLabel1.setText("A/c No." + myObj.optString("accountNo"));
        binding.valueLabel4.setText(myObj.optString("UMRNo"));
        // optString returns the text "null" for a JSON null, so that case shows the not-available
        // string; a missing key gives "" and prints "A/c No." alone.
        if (myObj.optString("accountNo").equals("null")) {
            binding.valueLabel1.setText("A/c No." + this.context.getString(R.string.not_available));
        } else {
            binding.valueLabel1.setText("A/c No." + myObj.optString("accountNo"));
        }
        // Exchange type "1" reads iinNumber, amount and achMandateStatus; any type other than "1"
        // or "2" leaves the number, amount and status labels unset by this method.
        if (SessionUtils.getExchangeType(this.preferences).equals("1")) {
            binding.valueLabel5.setText(myObj.optString("iinNumber"));
            binding.valueLabel2.setText(currencyFormat.format(myObj.optInt("amount")));
            // Accepted, compared case-insensitively, hides the footer and all three action rows.
            if (kotlin.text.StringsKt.equals(myObj.optString("achMandateStatus"), "ACCEPTED", true)) {
                binding.valueLabel9.setBackgroundResource(R.drawable.bg_mandate_status_true);
                binding.valueLabel9.setText("Accepted");
                binding.footerLayout.setVisibility(View.GONE);
                binding.secondRow.setVisibility(View.GONE);
                binding.thirdRow.setVisibility(View.GONE);
                binding.firstRow.setVisibility(View.GONE);
            } else {
                binding.valueLabel9.setBackgroundResource(R.drawable.bg_mandate_status_false);
                binding.valueLabel9.setText("Pending");
                String mandateType = myObj.optString("mandateType");
                // A pending row shows the mandate type in the footer only when the type is neither
                // empty nor the JSON-null text "null".
                if (TextUtils.isEmpty(mandateType) || mandateType.equals("null")) {
                    binding.footerLayout.setVisibility(View.GONE);
                } else {
                    binding.valueLabel7.setText(mandateType);
                    binding.footerLayout.setVisibility(View.VISIBLE);
                }
                // This check ignores case while the footer check does not, so a type of "NULL"
                // appears in the footer yet still gets the empty-type rows. "P" shows the second
                // and third rows and "E" only the first; any other type leaves row visibility
                // unchanged.
                if (mandateType.length() == 0 || kotlin.text.StringsKt.equals(mandateType, "null", true)) {
                    binding.secondRow.setVisibility(View.VISIBLE);
                    binding.thirdRow.setVisibility(View.VISIBLE);
                    binding.firstRow.setVisibility(View.GONE);
                } else if (kotlin.text.StringsKt.equals(mandateType, "P", true)) {
                    binding.secondRow.setVisibility(View.VISIBLE);
                    binding.thirdRow.setVisibility(View.VISIBLE);
                    binding.firstRow.setVisibility(View.GONE);
                } else if (kotlin.text.StringsKt.equals(mandateType, "E", true)) {
                    binding.secondRow.setVisibility(View.GONE);
                    binding.thirdRow.setVisibility(View.GONE);
                    binding.firstRow.setVisibility(View.VISIBLE);
                }
            }
        } else if (SessionUtils.getExchangeType(this.preferences).equals("2")) {
            binding.valueLabel5.setText(myObj.optString("uccNumber"));
            binding.valueLabel2.setText(currencyFormat.format(myObj.optInt("mandateAmount")));
            // APPROVED and ACCEPTED share the accepted background, and the label is the status
            // passed through formatName rather than fixed text.
            if (kotlin.text.StringsKt.equals(myObj.optString("status"), "APPROVED", true) || kotlin.text.StringsKt.equals(myObj.optString("status"), "ACCEPTED", true)) {
                binding.valueLabel9.setBackgroundResource(R.drawable.bg_mandate_status_true);
                binding.valueLabel9.setText(SessionUtils.formatName(myObj.optString("status")));
                binding.secondRow.setVisibility(View.GONE);
                binding.thirdRow.setVisibility(View.GONE);
                binding.firstRow.setVisibility(View.GONE);
            } else if (kotlin.text.StringsKt.equals(myObj.optString("status"), "REJECTED", true)) {
                binding.valueLabel9.setBackgroundResource(R.drawable.bg_mandate_status_rejected);
                binding.valueLabel9.setText(SessionUtils.formatName(myObj.optString("status")));
                binding.secondRow.setVisibility(View.GONE);
                binding.thirdRow.setVisibility(View.GONE);
                binding.firstRow.setVisibility(View.GONE);
            } else if (kotlin.text.StringsKt.equals(myObj.optString("status"), "WAITING FOR CLIENT AUTHENTICATION", true)) {
                binding.valueLabel9.setBackgroundResource(R.drawable.bg_mandate_status_rejected);
                binding.valueLabel9.setText(SessionUtils.formatName(myObj.optString("status")));
                binding.secondRow.setVisibility(View.GONE);
                binding.thirdRow.setVisibility(View.GONE);
                binding.firstRow.setVisibility(View.GONE);
            } else {
                binding.valueLabel9.setBackgroundResource(R.drawable.bg_mandate_status_false);
                binding.valueLabel9.setText("Pending");
                String mandateType = myObj.optString("mandateType");
                if (TextUtils.isEmpty(mandateType) || mandateType.equals("null")) {
                    binding.footerLayout.setVisibility(View.GONE);
                } else {
                    binding.valueLabel7.setText(mandateType);
                    binding.footerLayout.setVisibility(View.VISIBLE);
                }
                if (mandateType.length() == 0 || kotlin.text.StringsKt.equals(mandateType, "null", true)) {
                    binding.secondRow.setVisibility(View.VISIBLE);
                    binding.thirdRow.setVisibility(View.VISIBLE);
                    binding.firstRow.setVisibility(View.GONE);
                } else if (kotlin.text.StringsKt.equals(mandateType, "N", true)) {
                    binding.secondRow.setVisibility(View.GONE);
                    binding.thirdRow.setVisibility(View.GONE);
                    binding.firstRow.setVisibility(View.VISIBLE);
                } else if (kotlin.text.StringsKt.equals(mandateType, "X", true)) {
                    binding.secondRow.setVisibility(View.VISIBLE);
                    binding.thirdRow.setVisibility(View.VISIBLE);
                    binding.firstRow.setVisibility(View.GONE);
                } else if (kotlin.text.StringsKt.equals(mandateType, "ISP", true)) {
                    binding.secondRow.setVisibility(View.GONE);
                    binding.thirdRow.setVisibility(View.GONE);
                    binding.firstRow.setVisibility(View.GONE);
                }
            }
        }
        // Listeners go on all three rows whatever their visibility, though a row set to GONE takes
        // no taps; each listener gets this adapter and the row's JSON object.
        binding.secondRow.setOnClickListener(new ItemClickAction(this, 9, myObj));
        binding.thirdRow.setOnClickListener(new ClickHandler(this, 9, myObj));
        binding.firstRow.setOnClickListener(new ClickDispatcher(this, myObj, 11));
        String startDate = SessionUtils.formatDate(myObj.optString("startDate"));
        String endDate = SessionUtils.formatDate(myObj.optString("endDate"));
        binding.valueLabel6.setText(startDate + " To " + endDate);
        // Only the formatted start date decides hiding: an empty start hides the range, while an
        // empty end date still shows the start followed by " To ".
        if (startDate.equals("")) {
            binding.valueLabel6.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the items of the adapter; only the first item is marked as selected.
     *
     * @param id        not used.
     * @param ItemsList Items to be added.
     */
    public final void replaceItems(final String id, final List<JSONObject> ItemsList) {
        // Clearing and refilling keeps the same list object the constructor received.
        items.clear();
        items.addAll(ItemsList);
        // ItemsList must be an ArrayList, or this cast throws ClassCastException.
        ArrayList<JSONObject> itemList = (ArrayList<JSONObject>) ItemsList;
        int size = itemList.size();
        // For 3 items the map becomes {0:true, 1:false, 2:false}; keys left from a longer earlier
        // list stay in the map, and an empty list writes nothing.
        for (int i = 0; i < size; i++) {
            selection.put(i, i == 0);
        }
        notifyDataSetChanged();
    }
}
