/*
 * Binds a dashboard screen whose layout nests four included sub-layouts. Static tables tell
 * ViewDataBinding.mapBindings which array slot receives each view with an id and each include. The
 * constructor casts those slots into the superclass fields, attaches the four child bindings and
 * schedules a first bind. After that, executeBindings, hasPendingBindings and invalidateAll each
 * work on the shared mDirtyFlags under a lock on this object, then make the same call on every
 * child, so the children refresh, report and invalidate together with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

/**
 * executeBindings evaluates no expressions of its own; its only work is to clear the flags and
 * forward to the included child bindings.
 */
public final class DashboardBinding6 extends HomeDashboardBinding2 {
    /**
     * Records which array slots receive the bindings of included layouts, keyed by the slot of the
     * view that contains each include.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Maps each view id to its array slot; a repeated id would overwrite its earlier slot.
     */
    public static final SparseIntArray idToIndex;
    static {
        // Sized 57 to match the 57 slots, indexes 0 to 56, passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(57);
        String[] toolbarNames = {"content_dashboard_toolbar_v4"};
        // Names, target slots and layout resources line up by position; the toolbar include found
        // under slot 0 is bound into slot 2.
        includes.setIncludes(0, toolbarNames, new int[]{2}, new int[]{com.selvevik.mobile.app.R.layout.content_dashboard_toolbar_v4});String[] includedNames = {"content_dashboard_special_message", "content_incomplete_profile", "dashboard_graph"};
        // Under slot 1, content_dashboard_special_message goes to slot 3,
        // content_incomplete_profile to 4 and dashboard_graph to 5; the constructor casts these
        // slots to DataUpdationBinding, ButtonContainerBinding and ChartTabsBinding.
        includes.setIncludes(1, includedNames, new int[]{3, 4, 5}, new int[]{com.selvevik.mobile.app.R.layout.content_dashboard_special_message, com.selvevik.mobile.app.R.layout.content_incomplete_profile, com.selvevik.mobile.app.R.layout.dashboard_graph});
        // Slots 0 to 5 have no id entry: 0 and 1 are found through their binding tags and 2 to 5
        // hold include bindings, so plain views with ids start at 6.
        idToIndex = new SparseIntArray();
        idToIndex.put(com.selvevik.mobile.app.R.id.cv_invest_now, 6);
        idToIndex.put(com.selvevik.mobile.app.R.id.ll_few_step, 7);
        idToIndex.put(com.selvevik.mobile.app.R.id.textView15, 8);
        idToIndex.put(com.selvevik.mobile.app.R.id.btn_home_invest, 9);
        idToIndex.put(com.selvevik.mobile.app.R.id.iv_few_step_away, 10);
        idToIndex.put(com.selvevik.mobile.app.R.id.cardview, 11);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvNoDataSummary, 12);
        idToIndex.put(com.selvevik.mobile.app.R.id.llSummary, 13);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvName, 14);
        idToIndex.put(com.selvevik.mobile.app.R.id.ivRefresh, 15);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvLavelMarketValue, 16);
        idToIndex.put(com.selvevik.mobile.app.R.id.market_value, 17);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvPurchase, 18);
        idToIndex.put(com.selvevik.mobile.app.R.id.relOneDayChange, 19);
        idToIndex.put(com.selvevik.mobile.app.R.id.textView47, 20);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvOneDayChange, 21);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvOneDayChangeInPercent, 22);
        idToIndex.put(com.selvevik.mobile.app.R.id.relGainLayout, 23);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvGailLabel, 24);
        idToIndex.put(com.selvevik.mobile.app.R.id.gain_info, 25);
        idToIndex.put(com.selvevik.mobile.app.R.id.gain, 26);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvGainInPercentage, 27);
        idToIndex.put(com.selvevik.mobile.app.R.id.relOverallGainLayout, 28);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvOverallGailLabel, 29);
        idToIndex.put(com.selvevik.mobile.app.R.id.iv_overall_gain_info, 30);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvOverallGain, 31);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvOverallGainInPercentage, 32);
        idToIndex.put(com.selvevik.mobile.app.R.id.asOndate, 33);
        idToIndex.put(com.selvevik.mobile.app.R.id.ll_expand_collapse_layout, 34);
        idToIndex.put(com.selvevik.mobile.app.R.id.tb_expand_collapse_chart, 35);
        idToIndex.put(com.selvevik.mobile.app.R.id.cvjouney, 36);
        idToIndex.put(com.selvevik.mobile.app.R.id.iv_myjourney, 37);
        idToIndex.put(com.selvevik.mobile.app.R.id.tv_myjourney, 38);
        idToIndex.put(com.selvevik.mobile.app.R.id.tv_invest_latest_nav_desc, 39);
        idToIndex.put(com.selvevik.mobile.app.R.id.llLargeCap, 40);
        idToIndex.put(com.selvevik.mobile.app.R.id.llMultiCap, 41);
        idToIndex.put(com.selvevik.mobile.app.R.id.llMidCap, 42);
        idToIndex.put(com.selvevik.mobile.app.R.id.llTaxSaving, 43);
        idToIndex.put(com.selvevik.mobile.app.R.id.llFd, 44);
        idToIndex.put(com.selvevik.mobile.app.R.id.llSector, 45);
        idToIndex.put(com.selvevik.mobile.app.R.id.clPopularFund, 46);
        idToIndex.put(com.selvevik.mobile.app.R.id.textView43, 47);
        idToIndex.put(com.selvevik.mobile.app.R.id.rvPopularFunds, 48);
        idToIndex.put(com.selvevik.mobile.app.R.id.textView46, 49);
        idToIndex.put(com.selvevik.mobile.app.R.id.quickAccessRecycler, 50);
        idToIndex.put(com.selvevik.mobile.app.R.id.cl_additional_services, 51);
        idToIndex.put(com.selvevik.mobile.app.R.id.cv_dashboard_loan, 52);
        idToIndex.put(com.selvevik.mobile.app.R.id.iv_loan_against_mf, 53);
        idToIndex.put(com.selvevik.mobile.app.R.id.tv_loan_against_mf_title, 54);
        idToIndex.put(com.selvevik.mobile.app.R.id.tv_gf_desc, 55);
        // Slot 56 is the highest, one below the count of 57; adding an id needs slot 57 and a
        // count of 58 in both places.
        idToIndex.put(com.selvevik.mobile.app.R.id.rvOtherInsurance, 56);
    }

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1L;

    public DashboardBinding6(View root,
                        DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and returns an array of 57 entries, each
        // holding a view or an included binding at its slot.
        this(root,
            bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 57, includes, idToIndex));
    }

    /**
     * Slots 7, 10, 13, 16, 19, 23, 24, 29, 37, 38, 39, 47, 53, 54 and 55 are resolved but passed
     * to no field, so they are reachable only through this array during construction.
     */
    private DashboardBinding6(View root, DataBindingComponent bindingComponent,
            Object[] bindings) {
        // Argument order must follow the superclass constructor's parameters; each cast throws
        // ClassCastException if the view in that slot has another type, for example if slot 35 is
        // not a ToggleButton.
        super(bindingComponent, root,
                          (TextView) bindings[33],
                          (CustomButton) bindings[9],
                          (CardView) bindings[11],
                          (LinearLayout) bindings[51],
                          (RelativeLayout) bindings[46],
                (DataUpdationBinding) bindings[3],
                (ChartTabsBinding) bindings[5],
                (ButtonContainerBinding) bindings[4],
                (ToolbarBinding2) bindings[2],
                          (CardView) bindings[52],
                          (MaterialCardView) bindings[6],
                          (CardView) bindings[36],
                          (TextView) bindings[26],
                          (ImageView) bindings[25],
                          (ImageView) bindings[30],
                          (ImageView) bindings[15],
                          (LinearLayout) bindings[34],
                          (LinearLayout) bindings[44],
                          (LinearLayout) bindings[40],
                          (LinearLayout) bindings[42],
                          (LinearLayout) bindings[41],
                          (LinearLayout) bindings[45],
                          (LinearLayout) bindings[43],
                          (TextView) bindings[17],
                (RecyclerView) bindings[50],
                          (RelativeLayout) bindings[28],
                          (RecyclerView) bindings[56],
                          (RecyclerView) bindings[48],
                          (ToggleButton) bindings[35],
                          (TypeWriter) bindings[8],
                          (TextView) bindings[49],
                          (TextView) bindings[20],
                (TextView) bindings[27],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[18]);

        // Each child registered as contained routes its own rebind requests up to this binding.
        setContainedBinding(this.topSection);

        setContainedBinding(this.middleSection);

        setContainedBinding(this.bottomSection);

        setContainedBinding(this.footerSection);

        ((ConstraintLayout) bindings[0]).setTag(null);

        ((LinearLayout) bindings[1]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);

        // Marks this binding and its children dirty and schedules a first pass.
        invalidateAll();
    }

    /**
     * The four child calls share no data, so their order does not change the result.
     */
    @Override
    public final void executeBindings() {
        // The lock is held only while the flags are cleared, so another thread's invalidateAll
        // does not wait for the children to finish.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
                    footerSection.executePendingBindings();
                    topSection.executePendingBindings();
                    bottomSection.executePendingBindings();
                    middleSection.executePendingBindings();
    }

    /**
     * Returns true as soon as this binding or any of the four children has work waiting; it
     * returns false only when all five are clean.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true;
                }
            }

                    if (footerSection.hasPendingBindings()) {
                        return true;
                    }
                    if (topSection.hasPendingBindings()) {
                        return true;
                    }
                    if (bottomSection.hasPendingBindings()) {
                        return true;
                    }
                    if (middleSection.hasPendingBindings()) {
                        return true;
                    }

        return false;
    }

    /**
     * The children are invalidated before requestRebind, so they are already dirty when the
     * scheduled pass runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 1<<4, the only value this class sets; any non-zero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 16L;
        }
                    footerSection.invalidateAll();
                    topSection.invalidateAll();
                    bottomSection.invalidateAll();
                    middleSection.invalidateAll();
        // Schedules executeBindings rather than running it now; when a containing binding is set,
        // ViewDataBinding passes the request to that parent.
        requestRebind();
    }
}
