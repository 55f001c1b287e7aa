/*
 * Maps a goal detail layout into 40 slots and hands 23 of the views to the GoalDetailsBinding
 * superclass. The static sViewsWithIds table assigns slots 2 to 39 by view id. Slots 0 and 1, the
 * root ConstraintLayout and a LinearLayout, have no entry in this table. There are no variables or
 * included layouts, so the three overrides only manage mDirtyFlags: invalidateAll sets it and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import lorvabex.utils.CustomProgressBar;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class GoalDetailBinding extends GoalDetailsBinding {

    /**
     * Slot numbers must agree with the casts in the private constructor. For example, R.id.pager
     * maps to 39, which the constructor casts to CustomViewPager, so a view of another type there
     * would throw ClassCastException when the binding is built.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_available_goal, 2);
        sViewsWithIds.put(R.id.shimmer_scheme_container, 3);
        sViewsWithIds.put(R.id.cv_main, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.tvGoalName, 7);
        sViewsWithIds.put(R.id.tvGoalTarget, 8);
        sViewsWithIds.put(R.id.next_arrow, 9);
        sViewsWithIds.put(R.id.ly_targetamount, 10);
        sViewsWithIds.put(R.id.tvTargetTitle, 11);
        sViewsWithIds.put(R.id.tv_targetamount, 12);
        sViewsWithIds.put(R.id.relCurrentInvestment, 13);
        sViewsWithIds.put(R.id.tv_currentamount, 14);
        sViewsWithIds.put(R.id.ly_shortfal, 15);
        sViewsWithIds.put(R.id.tv_shorttitle, 16);
        sViewsWithIds.put(R.id.tv_shortfalamount, 17);
        sViewsWithIds.put(R.id.ly_progress, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
        sViewsWithIds.put(R.id.seekBar0, 20);
        sViewsWithIds.put(R.id.ll_completed, 21);
        sViewsWithIds.put(R.id.tvComplete, 22);
        sViewsWithIds.put(R.id.ll_Projected, 23);
        sViewsWithIds.put(R.id.tvProjected, 24);
        sViewsWithIds.put(R.id.ll_ShortFall, 25);
        sViewsWithIds.put(R.id.tvShortFall, 26);
        sViewsWithIds.put(R.id.tvStartClickTo, 27);
        sViewsWithIds.put(R.id.ll_invest, 28);
        sViewsWithIds.put(R.id.clOneTime, 29);
        sViewsWithIds.put(R.id.tvOneTime, 30);
        sViewsWithIds.put(R.id.tvOneTimeValue, 31);
        sViewsWithIds.put(R.id.clMonthly, 32);
        sViewsWithIds.put(R.id.tvMonthlyTime, 33);
        sViewsWithIds.put(R.id.tvMonthlyValue, 34);
        sViewsWithIds.put(R.id.cl_tabs, 35);
        sViewsWithIds.put(R.id.textView82, 36);
        sViewsWithIds.put(R.id.tabLayout, 37);
        sViewsWithIds.put(R.id.view, 38);
        sViewsWithIds.put(R.id.pager, 39);
    }

    public GoalDetailBinding(View view, DataBindingComponent bindingComponent) {
        // 40 is one more than the highest slot, 39, so every index the constructor reads fits in
        // the array.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 40, null, sViewsWithIds));
    }

    /**
     * Starts at -1, with all bits set, but the invalidateAll at the end of the constructor
     * replaces it with 1.
     */
    public long mDirtyFlags = -1L;
    private GoalDetailBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // bindings[32] is clMonthly and bindings[29] is clOneTime. The arguments follow the
        // superclass constructor's parameter order, not slot order, so a new view needs both a
        // table entry and a cast here.
        super(bindingComponent, view, (ConstraintLayout)bindings[32], (ConstraintLayout)bindings[29], (CardView)bindings[4], (ImageView)bindings[6], (LinearLayout)bindings[21], (LinearLayout)bindings[23], (LinearLayout)bindings[25], (LinearLayout)bindings[15], (CustomViewPager)bindings[39], (RelativeLayout)bindings[13], (CustomProgressBar)bindings[20], (TabLayout)bindings[37], (CustomTextViewRegular)bindings[22], (TextView)bindings[14], (TextView)bindings[7], (TextView)bindings[8], (CustomTextViewRegular)bindings[34], (CustomTextViewRegular)bindings[31], (CustomTextViewRegular)bindings[24], (CustomTextViewRegular)bindings[26], (TextView)bindings[17], (CustomTextViewRegular)bindings[16], (TextView)bindings[12]);
        // Type checks on mapped views that are not kept as fields
        ConstraintLayout clAvailableGoal = (ConstraintLayout)bindings[2];
        ConstraintLayout clTabs = (ConstraintLayout)bindings[35];
        LinearLayout ll = (LinearLayout)bindings[5];
        LinearLayout llInvest = (LinearLayout)bindings[28];
        LinearLayout lyProgress = (LinearLayout)bindings[18];
        LinearLayout lyTargetAmount = (LinearLayout)bindings[10];
        ImageView nextArrow = (ImageView)bindings[9];
        ProgressBar progressBar = (ProgressBar)bindings[19];
        ShimmerFrameLayout shimmerSchemeContainer = (ShimmerFrameLayout)bindings[3];
        TextView textView82 = (TextView)bindings[36];
        CustomTextViewRegular tvMonthlyTime = (CustomTextViewRegular)bindings[33];
        CustomTextViewRegular tvOneTime = (CustomTextViewRegular)bindings[30];
        CustomTextViewRegular tvStartClickTo = (CustomTextViewRegular)bindings[27];
        CustomTextViewRegular tvTargetTitle = (CustomTextViewRegular)bindings[11];
        View separatorView = (View)bindings[38];
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        ((LinearLayout)bindings[1]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, so hasPendingBindings returns true from here until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        this.requestRebind();
    }
}
