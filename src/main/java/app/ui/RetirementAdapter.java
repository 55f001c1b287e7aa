/*
 * Shows a list of ElssRetirement entries in a RecyclerView, each row a data-bound title and icon.
 * Each row is inflated from the item_elss_retirement layout and filled from its entry's title and
 * avatar. It also gets an AnswerClickListener built from the entry, the constant 5 and this
 * adapter. The list starts null, which reads as zero rows, until setItems supplies one and redraws
 * everything.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.List;

import app.databinding.ImageTitleBinding;

import app.util.UrlBuilder;
import app.snackbar.AnswerClickListener;

public final class RetirementAdapter extends RecyclerView.Adapter<RetirementAdapter.ItemViewHolder> {

    public List<ElssRetirement> items;

    public final UrlActionCallback listener;

    public RetirementAdapter(FragmentActivity context, UrlActionCallback listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = UrlBuilder.inflaterFrom(parent, "parent");
        ImageTitleBinding binding = (ImageTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_elss_retirement, parent, false, null);
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        List<ElssRetirement> list = items;
        final ElssRetirement item = list.get(position);
        holder.binding.titleText.setText(item.title);
        // avatar is used as a drawable resource id.
        holder.binding.iconImage.setImageResource(item.avatar);
        holder.binding.getRoot().setOnClickListener(new AnswerClickListener(item, 5, this));
    }

    @Override
    public int getItemCount() {
        List<ElssRetirement> list = items;
        return list != null ? list.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(List<ElssRetirement> list) {
        // The previous list object is emptied in place before the new one is stored, so any other
        // holder of that object sees it empty.
        List<ElssRetirement> oldItems = items;
        if (oldItems != null) {
            oldItems.clear();
        }
        this.items = list;
        // notifyDataSetChanged rebinds every visible row because no finer change information is
        // computed.
        notifyDataSetChanged();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageTitleBinding binding;

        public ItemViewHolder(ImageTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
