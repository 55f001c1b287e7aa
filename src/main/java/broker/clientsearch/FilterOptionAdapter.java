/*
 * RecyclerView adapter that lists filter options, labels each by its ordinal, and shows a tick on
 * the one currently selected. Each row's click goes through ClickHandler kind 0, which stores the
 * option in selected, refreshes all rows so the tick moves, and passes the option to listener. The
 * selected field is the state shared between the bind step and that click handler.
 */
package broker.clientsearch;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.List;

import app.databinding.SingleTextBinding3;
import app.util.UrlBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionAdapter extends RecyclerView.Adapter {
    public final List<ClientListFragment> options;
    /**
     * Option that currently shows the tick. onBindViewHolder compares against it by identity, and
     * ClickHandler kind 0 replaces it when a row is clicked.
     */
    public ClientListFragment selected;
    /**
     * Called with the clicked option after the selection has been updated and the rows refreshed.
     */
    public final Function1<ClientListFragment, Unit> listener;

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding3 binding;

        public ViewHolder(SingleTextBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * If the initial selection matches no listed option, no row shows a tick until one is clicked.
     */
    public FilterOptionAdapter(List<ClientListFragment> list, ClientListFragment clientListFragment, FilterOptionCallback callback) {
        Intrinsics.checkNotNullParameter(list, "options");
        this.options = list;
        this.selected = clientListFragment;
        this.listener = callback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.options.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater inflater = UrlBuilder.inflaterFrom(recyclerView, "parent");
        int flag = SingleTextBinding3.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Rows are inflated without attaching to the parent, because RecyclerView attaches them
        // itself.
        SingleTextBinding3 singleTextBinding3 = (SingleTextBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_option, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(singleTextBinding3, "inflate(...)");
        return new ViewHolder(singleTextBinding3);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Drawable drawable;
        ViewHolder viewHolder = (ViewHolder) holder;
        ClientListFragment clientListFragment = this.options.get(i);
        SingleTextBinding3 singleTextBinding3 = viewHolder.binding;
        TextView textView = singleTextBinding3.titleText;
        // Label by ordinal: 0 is "Name", 1 is "Family Head", 2 keeps the default "PAN", and 3 is
        // "Mobile". Any other ordinal throws NoWhenBranchMatchedException, so a fifth option needs
        // a label here.
        int ordinal = clientListFragment.ordinal();
        String str = "PAN";
        if (ordinal == 0) {
            str = "Name";
        } else if (ordinal == 1) {
            str = "Family Head";
        } else if (ordinal != 2) {
            if (ordinal == 3) {
                str = "Mobile";
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        textView.setText(str);
        if (clientListFragment == this.selected) {
            Context context = singleTextBinding3.getRoot().getContext();
            drawable = androidx.core.content.ContextCompat.getDrawable(context, R.mipmap.ic_tick);
        } else {
            drawable = null;
        }
        // The tick goes in the end slot. Passing null for unselected rows clears a tick left over
        // from a recycled view.
        textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        // A fresh ClickHandler per bind captures this adapter and this row's option.
        singleTextBinding3.getRoot().setOnClickListener(new ClickHandler(this, 0, clientListFragment));
    }
}
