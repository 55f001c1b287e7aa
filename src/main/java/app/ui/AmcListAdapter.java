/*
 * Shows a list of fund JSON objects as rows, each a name label plus a logo loaded from a URL built
 * from the fund name. setItems fills the adapter's own list and refreshes the view; until then
 * items is null and the count is zero. onCreateViewHolder inflates item_amc_list into a
 * RelativeImageTextBinding held by AmcViewHolder, and onBindViewHolder fills that binding from the
 * item at the position. Each row's click goes to a MultiActionClickListener built with the item,
 * the logo URL holder and this adapter.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.auth.ScheduledBaseActivity;
import app.databinding.RelativeImageTextBinding;
import app.listeners5.MultiActionClickListener;
import app.util.UrlBuilder;

public final class AmcListAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first setItems call; getItemCount treats null as an empty list.
     */
    public ArrayList<JSONObject> items;
    public final AmcSelectionListener listener;

    public interface AmcSelectionListener {
        void onAmcSelected(Bundle bundle);
    }

    public AmcListAdapter(ScheduledBaseActivity context, AmcSelectionListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        ArrayList<JSONObject> arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = UrlBuilder.inflaterFrom(parent, "parent");
        RelativeImageTextBinding binding = (RelativeImageTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_amc_list, parent, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AmcViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AmcViewHolder amcHolder = (AmcViewHolder) holder;
        JSONObject item = items.get(position);
        amcHolder.binding.label.setText(item.optString("fundName"));
        // The URL is kept in an ObjectRef so that the same box, holding the final URL, can be
        // handed to the row's click listener below.
        kotlin.jvm.internal.Ref.ObjectRef logoUrl = new kotlin.jvm.internal.Ref.ObjectRef();
        // Built from fundName, then cleaned in two steps: for example base + "A & B Fund.png"
        // loses the "&" and then all whitespace, giving base + "ABFund.png".
        logoUrl.element = ApiEndpoints.FUND_LOGO_BASE_URL + item.optString("fundName") + ".png";
        if (kotlin.text.StringsKt.contains((String) logoUrl.element, "&", false)) {
            logoUrl.element = kotlin.text.StringsKt.replace((String) logoUrl.element, "&", "", false);
        }
        // Strips whitespace from the whole URL, base included, and not only from the fund name.
        logoUrl.element = new kotlin.text.Regex("\\s+").replace((CharSequence) logoUrl.element, "");
        com.squareup.picasso.RequestCreator imageRequest = com.squareup.picasso.Picasso.get().load((String) logoUrl.element);
        // The same mipmap resource is shown while the image loads and when the load fails.
        imageRequest.error(R.mipmap.tranparent);
        imageRequest.fit();
        imageRequest.placeholder(R.mipmap.tranparent);
        imageRequest.into(amcHolder.binding.image, null);
        amcHolder.binding.getRoot().setOnClickListener(new MultiActionClickListener(item, logoUrl, this, 1));
    }

    public static final class AmcViewHolder extends RecyclerView.ViewHolder {
        public final RelativeImageTextBinding binding;

        public AmcViewHolder(RelativeImageTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list reach
     * the adapter only through another setItems call. Passing the list the adapter already holds
     * empties it: clear runs first, and addAll then adds nothing. A null argument throws from
     * addAll.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(ArrayList<JSONObject> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        ArrayList<JSONObject> arrayList = this.items;
        if (arrayList != null) {
            arrayList.clear();
        }
        ArrayList<JSONObject> itemList = this.items;
        if (itemList != null) {
            itemList.addAll(items);
        }
        notifyDataSetChanged();
    }
}
