/*
 * Holds the views of a screen built around a DrawerLayout: a toolbar, a content frame, four
 * ImageViews, a bottom LinearLayout and a RecyclerView, plus two nested binding objects for the
 * header and menu. The abstract class only stores what its constructor receives after passing 2,
 * the root and the binding component to ViewDataBinding, so a subclass supplies every view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainDrawerBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    /**
     * navHeader and navMenu are binding objects, not views; the header's and menu's own views are
     * reached through their fields.
     */
    public final DetailsScreenBinding navHeader;
    public final DashboardBinding2 navMenu;
    public final DrawerLayout drawerLayout;
    public final FrameLayout contentFrame;

    /**
     * All four share the type ImageView, so the compiler cannot catch swapped arguments; the
     * constructor assigns them in the order menu, notification, profile, search.
     */
    public final ImageView menuIcon, notificationIcon, profileIcon, searchIcon;

    public final LinearLayout bottomBar;

    public final RecyclerView menuList;

    public MainDrawerBinding(Object _bindingComponent, View _root, Toolbar toolbar,
                                DetailsScreenBinding navHeader,
                                DashboardBinding2 navMenu,
                                DrawerLayout drawerLayout,
                                FrameLayout contentFrame,
                                 ImageView menuIcon,
                                 ImageView notificationIcon,
                                 ImageView profileIcon,
                                 ImageView searchIcon,
                                 LinearLayout bottomBar,
                                 RecyclerView menuList) {
        super(2, _root, _bindingComponent);
        this.toolbar = toolbar;
        this.navHeader = navHeader;
        this.navMenu = navMenu;
        this.drawerLayout = drawerLayout;
        this.contentFrame = contentFrame;
        this.menuIcon = menuIcon;
        this.notificationIcon = notificationIcon;
        this.profileIcon = profileIcon;
        this.searchIcon = searchIcon;
        this.bottomBar = bottomBar;
        this.menuList = menuList;
    }
}
