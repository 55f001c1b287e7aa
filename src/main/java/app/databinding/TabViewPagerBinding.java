/*
 * Holds a floating action button, a tab layout and a custom view pager for the transaction home
 * screen. The static inflate method builds the binding from the frag_transaction_home layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class TabViewPagerBinding extends ViewDataBinding {

  public final FloatingActionButton fab;
  
  public final TabLayout tabLayout;
  
  public final CustomViewPager viewPager;

  public TabViewPagerBinding(Object bindingComponent, View _root, FloatingActionButton fab,
      TabLayout tabLayout, CustomViewPager viewPager) {
    // 0 observed fields, since it has no variables or includes.
    super(0, _root, bindingComponent);
    this.fab = fab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static final int defaultFlags;

  static {
    defaultFlags = 0;
  }

  public static TabViewPagerBinding inflate(LayoutInflater inflater) {
    // No parent and no component are given, so the caller attaches the root itself.
    return inflateInternal(inflater, R.layout.frag_transaction_home, null, false, null);
  }
}
