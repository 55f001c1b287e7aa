package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTextPairBinding;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

/**
 * The dashboard's quick actions in a grid (quick_access_item rows: icon, title, description). A
 * tap hands the item and its id to the callback, which opens that action.
 */
public final class QuickActionAdapter extends RecyclerView.Adapter<QuickActionAdapter.QuickViewHolder> {
    public final Context context;
    public final ItemActionCallback callback;
    /** The callback under the name the tap handler (app.notes.ClickHandler 4) reads. */
    public final ItemActionCallback listener;
    public ArrayList<QuickItem> items = new ArrayList<>();

    public QuickActionAdapter(Context context, ItemActionCallback callback) {
        this.context = context;
        this.callback = callback;
        this.listener = callback;
    }

    @Override
    public QuickViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconTextPairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.quick_access_item, parent, false);
        return new QuickViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(QuickViewHolder holder, int position) {
        QuickItem item = items.get(position);
        holder.binding.iconView.setImageResource(item.icon);
        // The row binding keeps the description in primaryView and the title in secondaryView.
        holder.binding.primaryView.setText(item.description);
        holder.binding.secondaryView.setText(item.title);
        holder.itemView.setOnClickListener(v -> callback.onAction(item, item.id));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class QuickViewHolder extends RecyclerView.ViewHolder {
        public final IconTextPairBinding binding;

        public QuickViewHolder(IconTextPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
