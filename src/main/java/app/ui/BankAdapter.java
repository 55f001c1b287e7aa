/*
 * Shows bank accounts in a RecyclerView, one row per JSON object, and shows a no-bank message for
 * a row whose object is empty. onCreateViewHolder inflates the row, and BankViewHolder looks up
 * its views and records the width the layout was inflated with. onBindViewHolder fills the labels
 * and values, sizes the row by how many banks there are, marks the row at selectedPosition with an
 * icon, and attaches an AdapterClickListener of kind 3. setItems refills the list in place, resets
 * the selection to the first row, and reports that first bank to the selection listener before
 * redrawing.
 */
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

import app.api.AppUtils;

import java.util.ArrayList;

import app.session.SessionUtils;

import app.broker.listwidgets.AdapterClickListener;

import org.json.JSONObject;

public final class BankAdapter extends RecyclerView.Adapter {
    public final ArrayList<JSONObject> items;
    public final Context context;
    /**
     * Called only from setItems, with the first bank of a non-empty list; when it is null no call
     * is made.
     */
    public OnBankSelectedListener selectionListener;
    /**
     * Index of the row that shows the selected icon. setItems resets it to 0, so the first row
     * starts marked.
     */
    public int selectedPosition = 0;

    public BankAdapter(Context context, ArrayList<JSONObject> items) {
        this.context = context;
        // The list is kept as given, so setItems() clears and refills the caller's list.
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.recycle_view_bank_adapter, parent, false);
        return new BankViewHolder(view);
    }

    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BankViewHolder viewHolder = (BankViewHolder) holder;

        JSONObject row = this.items.get(position);
        JSONObject obj = row;


        // Narrow each row when there is more than one bank.
        if (this.items.size() > 1) {
            // The width is the screen width in pixels minus AppUtils.dpToPx(context, 100). For
            // example, on a 1080-pixel-wide screen where that call returns 300, each row is 780
            // pixels wide.
            ViewGroup.LayoutParams params = viewHolder.rootLayout.getLayoutParams();
            params.width = viewHolder.itemView.getContext().getResources().getDisplayMetrics().widthPixels - AppUtils.dpToPx(this.context, 100);
            viewHolder.rootLayout.setLayoutParams(params);
        } else {
            // Holders are recycled, so a holder narrowed while the list had several banks must get
            // its inflated width back when only one bank remains.
            ViewGroup.LayoutParams params = viewHolder.rootLayout.getLayoutParams();
            params.width = viewHolder.defaultWidth;
            viewHolder.rootLayout.setLayoutParams(params);
        }

        // A non-empty object shows the three label and value pairs. Missing keys come through
        // optString as empty text. An empty object {} shows the not-found message instead.
        if (obj.length() != 0) {
            viewHolder.noMandateLayout.setVisibility(View.GONE);
            viewHolder.mainLayout.setVisibility(View.VISIBLE);
            viewHolder.detailsLayout.setVisibility(View.GONE);
            viewHolder.level1Text.setText(this.context.getString(R.string.Bank_Name));
            viewHolder.level2Text.setText(this.context.getString(R.string.txt_AccountNumber));
            viewHolder.level3Text.setText(this.context.getString(R.string.Bank_Branch));
            viewHolder.text1.setText(String.valueOf(obj.optString("bankName")));
            viewHolder.text2.setText(String.valueOf(obj.optString("accNo")));
            viewHolder.text3.setText(SessionUtils.formatName(obj.optString("bankBranch")));
        } else {
            viewHolder.noMandateLayout.setVisibility(View.VISIBLE);
            viewHolder.mainLayout.setVisibility(View.GONE);
            viewHolder.messageText.setText(R.string.bank_list_no_found_txt);
        }

        // Set on every bind because a recycled holder may still show the icon from another
        // position. INVISIBLE keeps the icon's space so the row layout does not shift.
        viewHolder.selectedIcon.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);

        // A new listener is made on each bind, so it always carries this row's current position
        // and object.
        viewHolder.itemView.setOnClickListener(new AdapterClickListener(
                this, position, obj, 3));
    }

    public final void setItems(ArrayList<JSONObject> newObjectList) {
        // Clearing happens before addAll, so passing the very list the adapter holds leaves it
        // empty.
        this.items.clear();
        this.items.addAll(newObjectList);
        this.selectedPosition = 0;
        // The listener hears about the new first bank before notifyDataSetChanged redraws the
        // rows. An empty list triggers no call, although selectedPosition is still reset to 0.
        if (!newObjectList.isEmpty() && this.selectionListener != null) {
            OnBankSelectedListener onSelectedListener = this.selectionListener;
            JSONObject obj = this.items.get(0);
            onSelectedListener.onSelected(obj);
        }
        this.notifyDataSetChanged();
    }

    public interface OnBankSelectedListener {
        void onSelected(JSONObject bank);
    }

    public final class BankViewHolder extends RecyclerView.ViewHolder {
        /** The row's view type, as the row click (AdapterClickListener kind 3) reads it. */
        public static final int VIEW_TYPE = 0;
        public final TextView level1Text;
        public final TextView level2Text;
        public final TextView level3Text;
        public final TextView text1;
        public final TextView text2;
        public final TextView text3;
        public final RelativeLayout noMandateLayout;
        public final RelativeLayout mainLayout;
        public final LinearLayout detailsLayout;
        public final ImageView selectedIcon;
        public final TextView messageText;
        public final LinearLayout rootLayout;
        /**
         * Taken from the layout params as inflated. It may be a pixel size or a constant such as
         * MATCH_PARENT. onBindViewHolder restores it when only one bank is shown.
         */
        private final int defaultWidth;
        public static final int DEFAULT_TYPE = 0;

        public BankViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tvLevel1);
            this.level1Text = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvLevel2);
            this.level2Text = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tvLevel3);
            this.level3Text = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.tvText1);
            this.text1 = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.tvText2);
            this.text2 = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.tvText3);
            this.text3 = (TextView) findViewById6;
            this.noMandateLayout = view.findViewById(R.id.relNoMandate);
            this.mainLayout = view.findViewById(R.id.relMain);
            this.detailsLayout = view.findViewById(R.id.liner4);
            this.selectedIcon = view.findViewById(R.id.ivSelected);
            this.messageText = view.findViewById(R.id.tvMessage);
            View findViewById7 = view.findViewById(R.id.rootLayout);
            this.rootLayout = (LinearLayout) findViewById7;
            // Read here, before any bind changes the width, so it keeps the layout's own value.
            this.defaultWidth = this.rootLayout.getLayoutParams().width;
        }
    }
}
