/*
 * Lists dashboard menu entries from JSON objects in a RecyclerView, one row each with a title and
 * an icon. onCreateViewHolder inflates the row through FormatHelpers, and MenuViewHolder looks up
 * the title, layout and icon views. onBindViewHolder reads ChildTitle and MenuIcon from each
 * entry. It then hands click handling to a CalculatorsBinding built from the adapter, the entry
 * and its position.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.FormatHelpers;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class DashboardMenuAdapter2 extends RecyclerView.Adapter {
    public List<JSONObject> menuItems;
    public DashboardMenuListener listener;

    /**
     * Declares no methods, so the adapter holds the listener but calls nothing on it.
     */
    public interface DashboardMenuListener {}

    public DashboardMenuAdapter2(ArrayList<JSONObject> menuItems, DashboardMenuListener listener) {
        this.menuItems = menuItems;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View view = FormatHelpers.inflateView(
            recyclerView,
            R.layout.item_row_dashboard_menu,
            recyclerView,
            false
        );
        return new MenuViewHolder(view);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public LinearLayout menuLayout;
        public ImageView iconView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.tv_dashboard_menu_title);
            this.menuLayout = itemView.findViewById(R.id.ll_menu);
            this.iconView = itemView.findViewById(R.id.iv_menu_icons);
        }
    }

    public final int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        JSONObject item = this.menuItems.get(position);
        String title = item.optString("ChildTitle");
        // Used directly as a drawable resource id. optInt gives 0 when the key is missing or not
        // numeric.
        int icon = item.optInt("MenuIcon");
        viewHolder.titleText.setText(title);
        viewHolder.iconView.setImageResource(icon);
        // The click goes on the inner menu layout, not on the whole item view, so only that area
        // reacts. A new listener is made on each bind with the current entry and position.
        viewHolder.menuLayout.setOnClickListener(
            new CalculatorsBinding(this, item, position)
        );
    }
}
