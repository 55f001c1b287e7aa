/*
 * Abstract holder for a drawer screen's views: it stores two included bindings, toolbar and
 * navigation, and seven plain views passed in by a subclass, and exposes them as final fields. No
 * binding logic lives here. Callers pass arguments in the constructor's order, which differs from
 * the field order.
 */
package app.databinding;

import android.view.View;

public abstract class DrawerBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout bottomBar;
    public final android.widget.FrameLayout contentFrame;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final android.widget.ImageView ivBackIcon;
    public final android.widget.ImageView ivHumBurger;
    public final android.widget.ImageView ivProfile;
    public final androidx.recyclerview.widget.RecyclerView navRecycler;

    public DrawerBinding(Object bindingComponent, View root
        , DetailsScreenBinding toolbar
        , HomeDashboardBinding2 navigation
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.FrameLayout contentFrame
        , android.widget.ImageView ivBackIcon
        , android.widget.ImageView ivHumBurger
        , android.widget.ImageView ivProfile
        , android.widget.LinearLayout bottomBar
        , androidx.recyclerview.widget.RecyclerView navRecycler
    ) {
        // The count passed up is 2, and the binding holds two included bindings, toolbar and
        // navigation.
        super(2, root, bindingComponent);
        this.toolbar = toolbar;
        this.navigation = navigation;
        this.bottomBar = bottomBar;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.ivBackIcon = ivBackIcon;
        this.ivHumBurger = ivHumBurger;
        this.ivProfile = ivProfile;
        this.navRecycler = navRecycler;
        // toolbarLayout and navigation are the same object; both are final, so they can never
        // point at different bindings.
        this.toolbarLayout = navigation;
    }
    /** The dashboard include under the name the home screen BalanceFragment's callbacks use. */
    public final HomeDashboardBinding2 toolbarLayout;
    public final DetailsScreenBinding toolbar;
    public final HomeDashboardBinding2 navigation;
}
