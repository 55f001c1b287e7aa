/*
 * Shows the rows of a server reply as a list of names. onViewCreated attaches the fragment's one
 * ItemAdapter to the binding's list and keeps the shimmer and empty views in public fields for the
 * code that fills the list. setItems later replaces the adapter's rows. Nothing here shows or
 * hides the shimmer or the empty view, so the caller of setItems must do it.
 */
package callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.api.BaseBindingFragment;
import app.databinding.ShimmerListBinding2;

/**
 * A plain list of the items a server reply returns (mandate.EventRouter kind 5 fills it): a shimmer
 * while loading, one row per item by its name, and the empty view when there are none.
 */
public class ItemListFragment extends BaseBindingFragment<ShimmerListBinding2> {
    public ShimmerFrameLayout shimmerView;
    public View emptyView;
    /**
     * Created with the fragment, so setItems may be called before the view exists; the rows appear
     * once onViewCreated attaches the adapter.
     */
    public final ItemAdapter itemAdapter = new ItemAdapter();

    public Activity getHostActivity() {
        return requireActivity();
    }

    @Override
    public ShimmerListBinding2 createBinding() {
        return ShimmerListBinding2.inflate(getLayoutInflater());
    }

    @Override
    public void onViewCreated(View view) {
        shimmerView = getBinding().shimmerLayout;
        emptyView = getBinding().emptyContainer;
        getBinding().listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().listView.setAdapter(itemAdapter);
    }

    /** One row per item, showing its "name". */
    public static final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<JSONObject> items = new ArrayList<>();
        public String mode = "";

        /**
         * Replaces all the rows. Each element of rows must be a JSONObject, or the cast throws and
         * leaves only the rows added before it, with no redraw.
         */
        public void setItems(String mode, ArrayList rows) {
            this.mode = mode;
            items.clear();
            for (Object row : rows) {
                items.add((JSONObject) row);
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
            // each row uses the platform's one-text layout.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(items.get(position).optString("name"));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
