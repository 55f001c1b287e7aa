/*
 * Declares the views of a tabbed screen, including an included toolbar binding, a view pager with
 * its tab layout, and a search toolbar. The constructor stores each view once. Two extra fields
 * expose existing views under second names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;

public abstract class MainTabsBinding extends ViewDataBinding {
  public static final int LAYOUT_FLAG = 0;

  public final RelativeLayout tabRoot;

  public final LottieBinding toolbarInclude;

  public final ImageView searchIcon;

  public final CustomViewPager viewPager;
  public final LinearLayout contentLayout;
  public final TabLayout tabLayout;

  public final SearchAnimationToolbar searchToolbar;
  // The same views under the names the CAS import screen (BrokerImportFragment, LoadingStateHandler)
  // uses: the back icon and the tab content.
  public static final int INIT_FLAG = 0;
  public final ImageView ivBack;
  public final RelativeLayout activityFragment;

  public MainTabsBinding(Object _bindingComponent, View _root, RelativeLayout tabRoot, LottieBinding toolbarInclude, ImageView searchIcon,
                         CustomViewPager viewPager,LinearLayout contentLayout, TabLayout tabLayout,SearchAnimationToolbar searchToolbar) {
    super(1, _root, _bindingComponent);
    this.tabRoot = tabRoot;
    this.toolbarInclude = toolbarInclude;
    this.searchIcon = searchIcon;
    this.viewPager = viewPager;
    this.contentLayout=contentLayout;
    this.tabLayout = tabLayout;
    this.searchToolbar = searchToolbar;
    // ivBack is the same object as searchIcon, and activityFragment the same as tabRoot, so a
    // change made through either name affects a single view.
    this.ivBack = searchIcon;
    this.activityFragment = tabRoot;
  }
}
