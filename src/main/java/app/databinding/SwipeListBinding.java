/*
 * Abstract holder for the six views of a list screen with a search field and a SwipeRefreshLayout.
 * It has no included bindings, so it passes a count of 0 up.
 */
package app.databinding;

import android.view.View;

public abstract class SwipeListBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.TextView emptyText;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.EditText searchInput;
    public final android.widget.ImageView searchIcon;
    public final android.widget.TextView titleText;

    /**
     * Parameters start with emptyText and searchInput, not with itemList as the fields do, so a
     * subclass must pass views in this order.
     */
    public SwipeListBinding(Object bindingComponent, View root
        , android.widget.TextView emptyText
        , android.widget.EditText searchInput
        , android.widget.ImageView searchIcon
        , androidx.recyclerview.widget.RecyclerView itemList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView titleText
    ) {
        super(0, root, bindingComponent);
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        // ivcancel is the same ImageView as searchIcon; both are final, so the two names always
        // refer to one view.
        this.ivcancel = searchIcon;
    }

    // The search's clear icon under the name the clear click (app.click.ClickHandler kind 8) hides.
    public final android.widget.ImageView ivcancel;
}
