/*
 * Lists scheme groups from JSON objects, each row showing the group name and its 1-, 3- and 5-year
 * returns under labels taken from string resources. setItems copies the given list into the
 * adapter's own list and refreshes; until then items is null and the count is zero. Rows are
 * inflated from item_row_nfo into an ItemSummaryBinding held by NfoViewHolder. Each row's click
 * goes to a ClickDispatcher built with this adapter and the row's JSON object.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.dashboard2.ClickDispatcher;
import app.databinding.ItemSummaryBinding;
import app.util.UrlBuilder;

public final class NfoAdapter extends RecyclerView.Adapter {

    /**
     * A raw list of rows; onBindViewHolder casts each element to JSONObject, so an element of any
     * other type throws ClassCastException there.
     */
    public ArrayList items;
    public final Context context;
    public final NfoSchemeListener listener;

    public interface NfoSchemeListener {
        void onSchemeSelected(JSONObject summaryReturn);
    }

    public NfoAdapter(FragmentActivity context, NfoSchemeListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = UrlBuilder.inflaterFrom(parent, "parent");
        ItemSummaryBinding binding = (ItemSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_row_nfo, parent, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new NfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NfoViewHolder nfoHolder = (NfoViewHolder) holder;
        ArrayList arrayList = this.items;
        // getItemCount is zero while items is null, so binding runs only after setItems has been
        // called.
        kotlin.jvm.internal.Intrinsics.checkNotNull(arrayList);
        JSONObject item = (JSONObject) arrayList.get(position);
        View ivNfoScheme = nfoHolder.binding.iconView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivNfoScheme, "ivNfoScheme");
        // The icon is hidden on every row.
        ivNfoScheme.setVisibility(View.GONE);
        nfoHolder.binding.totalText.setText(item.optString("schemeGroupName"));
        nfoHolder.binding.titleText.setText(this.context.getString(R.string.txt_one_yr_return));
        nfoHolder.binding.subtitleText.setText(this.context.getString(R.string.txt_three_yr_return));
        nfoHolder.binding.amountText.setText(this.context.getString(R.string.txt_five_yr_return));
        // Missing returns default to 0.0, so a row with no "3Year" key shows "0.0 %", while a
        // value of 12.5 shows "12.5 %".
        nfoHolder.binding.dateText.setText(item.optDouble("1Year", 0.0d) + " %");
        nfoHolder.binding.noteText.setText(item.optDouble("3Year", 0.0d) + " %");
        nfoHolder.binding.statusText.setText(item.optDouble("5Year", 0.0d) + " %");
        nfoHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(this, item, 2));
    }


    public static final class NfoViewHolder extends RecyclerView.ViewHolder {
        public final ItemSummaryBinding binding;

        public NfoViewHolder(ItemSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Clears and refills the adapter's own list, so the caller's list is not kept. Passing the
     * list already held leaves it empty, because clear runs before addAll.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(ArrayList items) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            arrayList.clear();
        }
        ArrayList itemList = this.items;
        if (itemList != null) {
            // a read-only Kotlin list is rejected here
            if (items instanceof kotlin.jvm.internal.markers.KMappedMarker && !(items instanceof kotlin.jvm.internal.markers.KMutableList)) {
                // throwCce raises ClassCastException, so the list stays cleared and
                // notifyDataSetChanged is skipped; the throw null after it is never reached.
                kotlin.jvm.internal.TypeIntrinsics.throwCce(items, "kotlin.collections.MutableList");
                throw null;
            }
            itemList.addAll(items);
        }
        notifyDataSetChanged();
    }
}
