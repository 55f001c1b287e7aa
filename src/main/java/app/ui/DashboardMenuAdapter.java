/*
 * Adapts a list of menu items into rows inflated from item_row_dashboard_menu, each showing a
 * title and an icon. Every row gets a ParentFragment click listener built from this adapter, the
 * item and its position. The list is kept by reference from the constructor, so changes to it show
 * only after the adapter is notified.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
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

import md.MenuItem;

public final class DashboardMenuAdapter extends RecyclerView.Adapter {
    public List<MenuItem> menuItems;
    /**
     * Stored as given. MenuItem2 declares no methods, so any type implementing it can be passed.
     */
    public MenuItem2 menuItem;

    public DashboardMenuAdapter(ArrayList menuItems, MenuItem2 menuItem) {
        this.menuItems = menuItems;
        this.menuItem = menuItem;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = FormatHelpers.inflateView(viewGroup, R.layout.item_row_dashboard_menu, viewGroup, false);
        return (RecyclerView.ViewHolder) (new DashboardMenuAdapter.MenuViewHolder(view));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        MenuViewHolder viewHolder = (MenuViewHolder) holder;
        MenuItem menuItem = this.menuItems.get(position);
        // A null or empty title is shown as an empty string, which also clears any text left by a
        // recycled row.
        viewHolder.titleView.setText(!TextUtils.isEmpty(menuItem.title) ? menuItem.title : "");
        viewHolder.iconView.setImageResource(menuItem.icon);
        // A new listener is made on every bind so it carries the item and position of this row,
        // not of a previous one.
        viewHolder.menuLayout.setOnClickListener(new ParentFragment(this, menuItem, position));
    }

    @Override
    public final int getItemCount() {
        return this.menuItems.size();
    }

    public interface MenuItem2 {
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout menuLayout;
        public ImageView iconView;

        public MenuViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_dashboard_menu_title);
            menuLayout = view.findViewById(R.id.ll_menu);
            iconView = view.findViewById(R.id.iv_menu_icons);
        }
    }
}
