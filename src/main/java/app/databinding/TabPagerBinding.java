/*
 * Abstract binding for a tab screen holding a container, an icon, a TabLayout and a custom view
 * pager, with an inflate helper for its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class TabPagerBinding extends ViewDataBinding {
   public static final int NO_FLAGS;
   public final ImageView tabIcon;
   public final RelativeLayout tabContainer;
   public final TabLayout tabLayout;
   // The icon under the name the SIP screens use for their back button.
   public final ImageView actionButton;
   public final CustomViewPager viewPager;

   static {
      // Constant 0, set in the static initializer.
      NO_FLAGS = 0;
   }

   public TabPagerBinding(Object bindingComponent, View view, RelativeLayout tabContainer, ImageView tabIcon, CustomViewPager viewPager, TabLayout tabLayout) {
      super(0, view, bindingComponent);
      this.tabContainer = tabContainer;
      this.tabIcon = tabIcon;
      this.viewPager = viewPager;
      this.tabLayout = tabLayout;
      // Takes the tabIcon argument, so both fields refer to one ImageView.
      this.actionButton = tabIcon;
   }

   public static TabPagerBinding inflate(LayoutInflater inflater) {
      // Inflates frag_mysip_home unattached and without a binding component.
      return inflateInternal(inflater, R.layout.frag_mysip_home, null, false, null);
   }
}
