/*
 * Holds the views of the meeting notes page, several of them reachable under two or three field
 * names, and inflates that page through the data binding library. The constructor stores each
 * parameter and then points the alias fields at the same objects. So labelFour, tvLabels and
 * tvSubjectNotes are one TextView, as are labelOne and tvClient, labelTwo and tvApply, pager and
 * viewPager, and layoutOne and filterContainer.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class TabbedPagerBinding4 extends ViewDataBinding {
  public static final int defaultId = 0;

  public final MaterialButton submitButton;
  public final ConstraintLayout rootLayout;
  public final CardView cardContainer;
  public final LinearLayout layoutOne;
  public final LinearLayout layoutTwo;
  public final LinearLayout layoutThree;
  public final RecyclerView recyclerView;
  public final TabLayout tabLayout;
  // The labels tab (selectedTab 2) under the name its click (app.click.ClickHandler kind 9) highlights.
  public final TextView tvLabels;
  public final SearchAnimationToolbar toolbar;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;
  /** The subject filter (tv_subject_notes) under the name clicks.ClickDispatcher kind 9 reads. */
  public final TextView tvSubjectNotes;
  public final CustomViewPager pager;
  /** The pager, the created-by filter and the filter row under the names the page replies (app.notes2.PageChangeListener, PageVisibilityHandler) read. */
  public final CustomViewPager viewPager;
  public final TextView tvApply;
  public final LinearLayout filterContainer;
  /** The client tab's label (tab 0), under the name the tab click reads. */
  public final TextView tvClient;

  public TabbedPagerBinding4(Object component, View root,
      MaterialButton submitButton, ConstraintLayout rootLayout, CardView cardContainer,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      RecyclerView recyclerView, TabLayout tabLayout, SearchAnimationToolbar toolbar,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      CustomViewPager pager) {
    super(0, root, component);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.cardContainer = cardContainer;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    // tvLabels is set from the labelFour parameter before the labelFour field itself is assigned;
    // both hold the same object, so this order has no effect.
    this.tvLabels = labelFour;
    this.toolbar = toolbar;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.tvSubjectNotes = labelFour;
    this.pager = pager;
    this.tvClient = labelOne;
    this.viewPager = pager;
    this.tvApply = labelTwo;
    this.filterContainer = layoutOne;
  }

  /**
   * Inflates R.layout.frag_main_meeting_notes with no parent and without attaching, so the caller
   * must add the returned root to its own view tree. The binding generated for that layout must be
   * this class or a subclass, or the inferred cast of the result fails.
   */
  public static TabbedPagerBinding4 inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.frag_main_meeting_notes, null, false, null);
  }
}
