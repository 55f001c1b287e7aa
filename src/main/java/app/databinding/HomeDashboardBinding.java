/*
 * Binds the home dashboard layout: a ConstraintLayout at slot 0 holding one included toolbar
 * layout, a LinearLayout at slot 1 holding two more includes, and 43 id-mapped views. The public
 * constructor maps all 48 slots in one pass. The private one hands 25 of them to DashboardBinding
 * and links the three include bindings back to this one. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's flags and then on the three includes, so the whole
 * tree rebinds together. No values are bound, so a rebind only clears flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

public final class HomeDashboardBinding extends DashboardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 48 slots. The slot-0 layout gets
        // content_dashboard_toolbar bound into slot 2, and the slot-1 layout gets
        // layout_data_updation and content_dashboard_special_message in slots 3 and 4. That is why
        // those slots are cast to binding types rather than views.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(
            0
            , new String[]{"content_dashboard_toolbar"}, new int[]{2}, new int[]{R.layout.content_dashboard_toolbar});
        sIncludes.setIncludes(
            1
            , new String[]{"layout_data_updation", "content_dashboard_special_message"}, new int[]{3, 4}, new int[]{R.layout.layout_data_updation, R.layout.content_dashboard_special_message});
        // Plain views take slots 5 to 47, after the three include slots; the highest, 47 for
        // quickAccessRecycler, sets the array size of 48 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab_chat_anonymous, 5);
        sViewsWithIds.put(R.id.cv_invest_now, 6);
        sViewsWithIds.put(R.id.textView15, 7);
        sViewsWithIds.put(R.id.btn_home_invest, 8);
        sViewsWithIds.put(R.id.cv_without_login, 9);
        sViewsWithIds.put(R.id.textView38, 10);
        sViewsWithIds.put(R.id.tv_sign_up, 11);
        sViewsWithIds.put(R.id.tv_login, 12);
        sViewsWithIds.put(R.id.textView41, 13);
        sViewsWithIds.put(R.id.imageView18, 14);
        sViewsWithIds.put(R.id.textView42, 15);
        sViewsWithIds.put(R.id.cv_with_login, 16);
        sViewsWithIds.put(R.id.tv_investor_name, 17);
        sViewsWithIds.put(R.id.imageView19, 18);
        sViewsWithIds.put(R.id.tv_portfolio_date, 19);
        sViewsWithIds.put(R.id.textView45, 20);
        sViewsWithIds.put(R.id.asOndate, 21);
        sViewsWithIds.put(R.id.tv_amount_invested, 22);
        sViewsWithIds.put(R.id.textView61, 23);
        sViewsWithIds.put(R.id.tv_no_of_clients, 24);
        sViewsWithIds.put(R.id.textView47, 25);
        sViewsWithIds.put(R.id.tv_no_of_sip, 26);
        sViewsWithIds.put(R.id.textView44, 27);
        sViewsWithIds.put(R.id.tv_sip_per_month, 28);
        sViewsWithIds.put(R.id.clPopularFund, 29);
        sViewsWithIds.put(R.id.textView43, 30);
        sViewsWithIds.put(R.id.textView46, 31);
        sViewsWithIds.put(R.id.rv_popular_funds, 32);
        sViewsWithIds.put(R.id.textView48, 33);
        sViewsWithIds.put(R.id.iv_high_return, 34);
        sViewsWithIds.put(R.id.iv_tax_saving, 35);
        sViewsWithIds.put(R.id.iv_fd, 36);
        sViewsWithIds.put(R.id.textView49, 37);
        sViewsWithIds.put(R.id.textView50, 38);
        sViewsWithIds.put(R.id.textView51, 39);
        sViewsWithIds.put(R.id.imageView23, 40);
        sViewsWithIds.put(R.id.imageView24, 41);
        sViewsWithIds.put(R.id.imageView25, 42);
        sViewsWithIds.put(R.id.textView52, 43);
        sViewsWithIds.put(R.id.textView53, 44);
        sViewsWithIds.put(R.id.textView54, 45);
        sViewsWithIds.put(R.id.llQuickAccess, 46);
        sViewsWithIds.put(R.id.quickAccessRecycler, 47);
    }
    /**
     * All bits stay set until the constructor's invalidateAll overwrites them; any nonzero value
     * counts as pending.
     */
    public long mDirtyFlags = -1L;

    public HomeDashboardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private HomeDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DashboardBinding's constructor order, not slot order: the first is slot
        // 21, asOndate, then slot 29, clPopularFund. Reordering these lines without changing the
        // superclass would fail a cast or store views in the wrong fields.
        super(bindingComponent, root
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[29]
            , (DataUpdationBinding) bindings[4]
            , (ToolbarImageBinding) bindings[2]
            , (LinearContainerBinding) bindings[3]
            , (CardView) bindings[16]
            , (CardView) bindings[9]
            , (FloatingActionButton) bindings[5]
            , (ImageView) bindings[40]
            , (ImageView) bindings[41]
            , (ImageView) bindings[42]
            , (ImageView) bindings[36]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (LinearLayout) bindings[46]
            , (RecyclerView) bindings[47]
            , (RecyclerView) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (TextView) bindings[11]
            , (TextView) bindings[28]
            );
        // Views mapped by id that no field keeps; their types are still checked.
        CustomButton btnHomeInvest = (CustomButton) bindings[8];
        MaterialCardView cvInvestNow = (MaterialCardView) bindings[6];
        ImageView imageView18 = (ImageView) bindings[14];
        ImageView imageView19 = (ImageView) bindings[18];
        TypeWriter textView15 = (TypeWriter) bindings[7];
        TextView textView38 = (TextView) bindings[10];
        TextView textView41 = (TextView) bindings[13];
        TextView textView42 = (TextView) bindings[15];
        TextView textView43 = (TextView) bindings[30];
        TextView textView44 = (TextView) bindings[27];
        TextView textView45 = (TextView) bindings[20];
        TextView textView47 = (TextView) bindings[25];
        TextView textView48 = (TextView) bindings[33];
        TextView textView49 = (TextView) bindings[37];
        TextView textView50 = (TextView) bindings[38];
        TextView textView51 = (TextView) bindings[39];
        TextView textView52 = (TextView) bindings[43];
        TextView textView53 = (TextView) bindings[44];
        TextView textView54 = (TextView) bindings[45];
        TextView textView61 = (TextView) bindings[23];
        TextView tvPortfolioDate = (TextView) bindings[19];
        // Included layouts report to this binding.
        ViewDataBinding headerInclude = this.headerInclude;
        // Each include found in its field gets this binding as its container, so its rebind
        // requests are passed on to the dashboard instead of being scheduled on their own.
        if (headerInclude != null) {
            headerInclude.mContainingBinding = this;
        }
        ViewDataBinding footerInclude = this.footerInclude;
        if (footerInclude != null) {
            footerInclude.mContainingBinding = this;
        }
        ViewDataBinding emptyStateInclude = this.emptyStateInclude;
        if (emptyStateInclude != null) {
            emptyStateInclude.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Runs after the includes are linked, so their invalidation requests already go through
        // this binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // All three includes are invalidated as well, so one full invalidation refreshes the
        // included layouts too.
        footerInclude.invalidateAll();
        emptyStateInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each include in turn. The first pending one returns
        // true, and false means the whole tree is up to date.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // With no expressions of its own, executing only clears the flags and then flushes any
        // pending work in the three includes, in footer, empty-state, header order.
        footerInclude.executePendingBindings();
        emptyStateInclude.executePendingBindings();
        headerInclude.executePendingBindings();
    }

}
