/*
 * Abstract holder for a chart-and-tabs screen. It keeps final references to an empty-state view, a
 * line chart, a summary card, two side panels, a recycler list, a divider, a tab layout, two text
 * views and a custom view pager. Each reference is assigned exactly once in the constructor from
 * views a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import lorvabex.charts.mikephil.charting.charts.LineChart;
import lorvabex.utils.CustomViewPager;

public abstract class ChartTabsBinding extends ViewDataBinding {

  public final View emptyView;
  
  public final LineChart chart;
  
  public final CardView summaryCard;
  
  public final LinearLayout leftPanel;
  
  public final LinearLayout rightPanel;
  
  public final RecyclerView recyclerList;
  
  public final View divider;
  
  public final TabLayout tabLayout;
  
  public final TextView titleText;
  
  public final TextView subtitleText;
  
  public final CustomViewPager viewPager;

  public ChartTabsBinding(Object _bindingComponent, View _root, View emptyView, LineChart chart,
      CardView summaryCard, LinearLayout leftPanel, LinearLayout rightPanel,
      RecyclerView recyclerList, View divider, TabLayout tabLayout, TextView titleText,
      TextView subtitleText, CustomViewPager viewPager) {
    // 0 observed fields: this holder tracks no observable variables or included bindings.
    super(0, _root, _bindingComponent);
    // The fields are final, so they cannot change after construction, though any of them may hold
    // whatever the subclass passed, including null.
    this.emptyView = emptyView;
    this.chart = chart;
    this.summaryCard = summaryCard;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.recyclerList = recyclerList;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }
}
