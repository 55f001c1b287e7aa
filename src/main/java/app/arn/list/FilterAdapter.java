/*
 * Lists either scheme records or filter entries, all JSONObjects, in a RecyclerView, chosen by the
 * type string given at construction. A type equal to "scheme", ignoring case, reads schemeItems
 * and shows each schemename. Any other type reads filterItems and shows each label. The count and
 * the binding use the same type test, and each bound row gets a click listener that carries the
 * adapter, the position and the record.
 */
package app.arn.list;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.util.UrlBuilder;

import app.util.UrlBuilder;

import app.peltaren.CasMappingSearchSheet;

import app.databinding.SingleTextBinding;

import app.listeners3.ActionClickListener;
import app.listeners3.DialogClickListener;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class FilterAdapter extends RecyclerView.Adapter {
    public final String type;
    public final CasItemActionListener listener;
    public ArrayList<JSONObject> filterItems;
    public ArrayList<JSONObject> schemeItems;

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding binding;

        public FilterViewHolder(SingleTextBinding singleTextBinding) {
            super(singleTextBinding.mRoot);
            this.binding = singleTextBinding;
        }
    }

    public FilterAdapter(BrokerActivity activity, String type, CasMappingSearchSheet listener) {
        // A null type fails this check. The stored type never changes, so one adapter only ever
        // shows one of the two lists.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // For example, type "Scheme" counts schemeItems; a null list in either branch counts as 0.
        if (StringsKt.equals(this.type, "scheme", true)) {
            ArrayList<JSONObject> schemes = this.schemeItems;
            if (schemes != null) {
                return schemes.size();
            }
        } else {
            ArrayList<JSONObject> filters = this.filterItems;
            if (filters != null) {
                return filters.size();
            }
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflater = UrlBuilder.inflaterFrom(recyclerView, "parent");
        int layoutFlag = SingleTextBinding.LAYOUT_FLAG;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        SingleTextBinding singleTextBinding = (SingleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_items_layout, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(singleTextBinding, "inflate(...)");
        return new FilterViewHolder(singleTextBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        View.OnClickListener onClickListener;
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        if (StringsKt.equals(this.type, "scheme", true)) {
            JSONObject scheme = (JSONObject) UrlBuilder.itemAt(this.schemeItems, i, "get(...)");
            holder.binding.titleText.setText(scheme.optString("schemename"));
            View view = holder.binding.mRoot;
            onClickListener = new DialogClickListener(this, i, scheme, 2);
            view.setOnClickListener(onClickListener);
            // Returning here means the scheme branch never touches filterItems.
            return;
        }
        // Every non-scheme type reads filterItems, which loadAll fills or is assigned outside this adapter.
        JSONObject filter = (JSONObject) UrlBuilder.itemAt(this.filterItems, i, "get(...)");
        SingleTextBinding singleTextBinding = holder.binding;
        singleTextBinding.titleText.setText(filter.optString("label"));
        View rootView = singleTextBinding.mRoot;
        onClickListener = new ActionClickListener(this, i, filter, 2);
        rootView.setOnClickListener(onClickListener);
    }

    /** Shows the given rows (the fixed transaction types of the mapping sheet). */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void loadAll(java.util.List<? extends JSONObject> list) {
        if (StringsKt.equals(this.type, "scheme", true)) {
            // The scheme path copies the list here, and setData copies it again into schemeItems,
            // so later changes to the caller's list don't show.
            setData(new ArrayList(list));
        } else {
            // The other path replaces filterItems with a fresh copy and redraws every row.
            this.filterItems = new ArrayList<>(list);
            notifyDataSetChanged();
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setData(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        if (this.schemeItems == null) {
            this.schemeItems = new ArrayList<>();
        }
        ArrayList<JSONObject> current = this.schemeItems;
        if (current != null) {
            current.clear();
        }
        ArrayList<JSONObject> target = this.schemeItems;
        if (target != null) {
            target.addAll(list);
        }
        notifyDataSetChanged();
    }
}
