/*
 * Binds the dashboard layout. The public constructor asks the data binding library to walk the
 * inflated view tree into 66 slots. The private constructor hands chosen slots to
 * DashboardBinding4 as typed views and included bindings, then links the four include fields back
 * to this binding and tags the root. Two tables built in the static block drive that walk:
 * INCLUDED_LAYOUTS says which slots hold included layouts, and VIEW_IDS gives each view id a slot.
 * mDirtyFlags and the three overrides carry the rebind cycle: invalidateAll marks this binding and
 * its includes dirty, and executeBindings clears the flag and runs the includes' pending work.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

public final class DashboardBinding5 extends DashboardBinding4 {

    /**
     * Filled once in the static block. For slots 0 and 1 it records which layouts are included
     * inside them and the slot each child binding lands in, which mapBindings reads to create
     * those child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Maps a view id to its slot index in objs. Every id here gets a slot from 6 to 65, so
     * mapBindings can place those views by id.
     */
    public static final SparseIntArray VIEW_IDS;

    // The views are mapped before the superclass constructor receives them.
    public DashboardBinding5(View root, DataBindingComponent bindingComponent) {
        // 66 is the slot count: 0 and 1 are the two tagged containers, 2 to 5 the included layouts
        // and 6 to 65 the views in VIEW_IDS. The array is passed through so all the casts happen
        // in one place.
        this(root, bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 66, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private DashboardBinding5(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // Each cast must match the view type in that slot. For example, objs[34] is the asOndate
        // view passed first as a TextView, and objs[2] is the content_dashboard_toolbar include
        // passed as a ToolbarImageBinding. A type mismatch in the layout fails here with
        // ClassCastException. Slots not listed, such as 6 or 8, are located but not handed on.
        super(bindingComponent, root, (TextView) objs[34], (CustomButton) objs[10], (CardView) objs[12],
            (LinearLayout) objs[59], (ConstraintLayout) objs[41], (DataUpdationBinding) objs[3],
            (ChartTabsBinding) objs[5], (ButtonContainerBinding) objs[4],
            (ToolbarImageBinding) objs[2], (CardView) objs[60], (MaterialCardView) objs[7],
            (CardView) objs[37], (TextView) objs[27], (ImageView) objs[26], (ImageView) objs[53],
            (ImageView) objs[54], (ImageView) objs[55], (ImageView) objs[49], (ImageView) objs[47],
            (ImageView) objs[31], (ImageView) objs[16], (ImageView) objs[48], (CardView) objs[45],
            (LinearLayout) objs[35], (TextView) objs[18], (RecyclerView) objs[64],
            (RelativeLayout) objs[29], (RecyclerView) objs[65], (RecyclerView) objs[44],
            (ToggleButton) objs[36], (TypeWriter) objs[9], (TextView) objs[43], (TextView) objs[21],
            (TextView) objs[28], (TextView) objs[15], (TextView) objs[13], (TextView) objs[22],
            (TextView) objs[23], (TextView) objs[32], (TextView) objs[33], (TextView) objs[19]);
        // The superclass constructor sets each include field. Pointing the include's
        // mContainingBinding at this binding makes a rebind request raised inside the include go
        // through this binding's scheduling. The null checks skip any include left unset.
        ViewDataBinding headerInclude = this.headerInclude;
        if (headerInclude != null) {
            headerInclude.mContainingBinding = this;
        }
        ViewDataBinding footerInclude = this.footerInclude;
        if (footerInclude != null) {
            footerInclude.mContainingBinding = this;
        }
        ViewDataBinding navInclude = this.navInclude;
        if (navInclude != null) {
            navInclude.mContainingBinding = this;
        }
        ViewDataBinding panelInclude = this.panelInclude;
        if (panelInclude != null) {
            panelInclude.mContainingBinding = this;
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        ((LinearLayout) objs[1]).setTag(null);
        // Stores this binding on the root so the library can return it later for the same view,
        // e.g. through DataBindingUtil.getBinding(root).
        root.setTag(R.id.dataBinding, this);
        // Runs after the include links, so the includes' invalidation is routed through this
        // binding. It also replaces the all-ones start value of mDirtyFlags with 16, because field
        // initializers run before this part of the constructor body.
        invalidateAll();
    }

    static {
        // The size matches the 66 slots passed to mapBindings.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(66);
        // The view in slot 0 contains one include, content_dashboard_toolbar, whose binding goes
        // into slot 2.
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"content_dashboard_toolbar"},
            new int[] {2},
            new int[] {R.layout.content_dashboard_toolbar});
        // The view in slot 1 holds three includes. The three arrays line up by position, so
        // content_dashboard_special_message goes to slot 3, content_incomplete_profile to 4 and
        // dashboard_graph to 5.
        INCLUDED_LAYOUTS.setIncludes(1, new String[] {"content_dashboard_special_message", "content_incomplete_profile", "dashboard_graph"},
            new int[] {3, 4, 5},
            new int[] {R.layout.content_dashboard_special_message,
                R.layout.content_incomplete_profile,
                R.layout.dashboard_graph});
        SparseIntArray sViewsWithIds = new SparseIntArray();
        // VIEW_IDS and sViewsWithIds name the same object, so puts through either name land in one
        // table.
        VIEW_IDS = sViewsWithIds;
        // Slots start at 6 because 0 to 5 are taken by the two containers and the four includes.
        sViewsWithIds.put(R.id.fab_chat, 6);
        VIEW_IDS.put(R.id.cv_invest_now, 7);
        VIEW_IDS.put(R.id.ll_few_step, 8);
        VIEW_IDS.put(R.id.textView15, 9);
        VIEW_IDS.put(R.id.btn_home_invest, 10);
        VIEW_IDS.put(R.id.iv_few_step_away, 11);
        VIEW_IDS.put(R.id.cardview, 12);
        VIEW_IDS.put(R.id.tvNoDataSummary, 13);
        VIEW_IDS.put(R.id.llSummary, 14);
        VIEW_IDS.put(R.id.tvName, 15);
        VIEW_IDS.put(R.id.ivRefresh, 16);
        VIEW_IDS.put(R.id.tvLavelMarketValue, 17);
        VIEW_IDS.put(R.id.market_value, 18);
        VIEW_IDS.put(R.id.tvPurchase, 19);
        VIEW_IDS.put(R.id.relOneDayChange, 20);
        VIEW_IDS.put(R.id.textView47, 21);
        VIEW_IDS.put(R.id.tvOneDayChange, 22);
        VIEW_IDS.put(R.id.tvOneDayChangeInPercent, 23);
        VIEW_IDS.put(R.id.relGainLayout, 24);
        VIEW_IDS.put(R.id.tvGailLabel, 25);
        VIEW_IDS.put(R.id.gain_info, 26);
        VIEW_IDS.put(R.id.gain, 27);
        VIEW_IDS.put(R.id.tvGainInPercentage, 28);
        VIEW_IDS.put(R.id.relOverallGainLayout, 29);
        VIEW_IDS.put(R.id.tvOverallGailLabel, 30);
        VIEW_IDS.put(R.id.iv_overall_gain_info, 31);
        VIEW_IDS.put(R.id.tvOverallGain, 32);
        VIEW_IDS.put(R.id.tvOverallGainInPercentage, 33);
        VIEW_IDS.put(R.id.asOndate, 34);
        VIEW_IDS.put(R.id.ll_expand_collapse_layout, 35);
        VIEW_IDS.put(R.id.tb_expand_collapse_chart, 36);
        VIEW_IDS.put(R.id.cvjouney, 37);
        VIEW_IDS.put(R.id.iv_myjourney, 38);
        VIEW_IDS.put(R.id.tv_myjourney, 39);
        VIEW_IDS.put(R.id.tv_invest_latest_nav_desc, 40);
        VIEW_IDS.put(R.id.clPopularFund, 41);
        VIEW_IDS.put(R.id.textView43, 42);
        VIEW_IDS.put(R.id.textView46, 43);
        VIEW_IDS.put(R.id.rv_popular_funds, 44);
        VIEW_IDS.put(R.id.llCalculator, 45);
        VIEW_IDS.put(R.id.textView48, 46);
        VIEW_IDS.put(R.id.iv_high_return, 47);
        VIEW_IDS.put(R.id.iv_tax_saving, 48);
        VIEW_IDS.put(R.id.iv_fd, 49);
        VIEW_IDS.put(R.id.textView49, 50);
        VIEW_IDS.put(R.id.textView50, 51);
        VIEW_IDS.put(R.id.textView51, 52);
        VIEW_IDS.put(R.id.imageView23, 53);
        VIEW_IDS.put(R.id.imageView24, 54);
        VIEW_IDS.put(R.id.imageView25, 55);
        VIEW_IDS.put(R.id.textView52, 56);
        VIEW_IDS.put(R.id.textView53, 57);
        VIEW_IDS.put(R.id.textView54, 58);
        VIEW_IDS.put(R.id.cl_additional_services, 59);
        VIEW_IDS.put(R.id.cv_dashboard_loan, 60);
        VIEW_IDS.put(R.id.iv_loan_against_mf, 61);
        VIEW_IDS.put(R.id.tv_loan_against_mf_title, 62);
        VIEW_IDS.put(R.id.tv_gf_desc, 63);
        VIEW_IDS.put(R.id.quickAccessRecycler, 64);
        VIEW_IDS.put(R.id.rvOtherInsurance, 65);
    }

    /**
     * Starts as all bits set, so the binding counts as dirty until the first executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Sets no view properties of its own. It clears its flag under the lock, then each include
     * runs its own pending bindings outside the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        panelInclude.executePendingBindings();
        headerInclude.executePendingBindings();
        navInclude.executePendingBindings();
        footerInclude.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings and invalidateAll write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queued work in any include also counts as pending here, and the checks stop at the first
        // true.
        if (panelInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (navInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets one fixed bit instead of all bits. Any nonzero value is enough for
            // hasPendingBindings to report work.
            mDirtyFlags = 16L;
        }
        // Each include is invalidated before requestRebind, so the next scheduled pass finds them
        // dirty and executeBindings runs them.
        panelInclude.invalidateAll();
        headerInclude.invalidateAll();
        navInclude.invalidateAll();
        footerInclude.invalidateAll();
        // Asks the library to schedule a rebind pass instead of binding at once.
        requestRebind();
    }

}
