/*
 * Abstract binding for a drawer screen that holds the drawer, content frame, three icons, bottom
 * bar, menu list and two included bindings. The navigation include is stored in two fields,
 * navigationInclude and navHeaderBinding, which both point at the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerMainBinding extends ViewDataBinding {
   public final DetailsScreenBinding toolbarInclude;
   public final DrawerLayout drawerLayout;
   public final DashboardBinding4 navigationInclude;
   public final LinearLayout bottomBar;
   public final ImageView logoIcon;
   public final ImageView menuIcon;
   public final ImageView profileIcon;
   public final RecyclerView menuList;
   public final FrameLayout contentFrame;

   public DrawerMainBinding(Object bindingComponent, View view, DetailsScreenBinding toolbarInclude, DashboardBinding4 navigationInclude, DrawerLayout drawerLayout, FrameLayout contentFrame, ImageView menuIcon, ImageView logoIcon, ImageView profileIcon, LinearLayout bottomBar, RecyclerView menuList) {
      // Passes 2 as the integer argument, where the other bindings here pass 0.
      super(2, view, bindingComponent);
      this.toolbarInclude = toolbarInclude;
      this.navigationInclude = navigationInclude;
      this.drawerLayout = drawerLayout;
      this.contentFrame = contentFrame;
      this.menuIcon = menuIcon;
      this.logoIcon = logoIcon;
      this.profileIcon = profileIcon;
      this.bottomBar = bottomBar;
      this.menuList = menuList;
      // Must be assigned here because the field is final, even though it is declared below the
      // constructor; it receives the same navigationInclude argument as the field above.
      this.navHeaderBinding = navigationInclude;
   }

   /** The dashboard include under the name ClientHomeFragment4's callbacks use. */
   public final DashboardBinding4 navHeaderBinding;
}
