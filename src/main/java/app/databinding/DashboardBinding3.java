/*
 * Builds the dashboard screen's binding from an inflated view: the data binding library scans the
 * root into 39 slots using the static include and id tables, and chosen slots go to the
 * superclass. The constructor then links the three included child bindings to itself, tags the
 * root and marks everything dirty. A dirty-flag word, guarded by the instance lock, drives the
 * cycle: invalidateAll sets it and cascades to the children, hasPendingBindings reads it and then
 * asks each child, and executeBindings clears it and runs each child's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

public final class DashboardBinding3 extends DashboardBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll replaces it with 8 and
     * executeBindings resets it to 0. Any non-zero value counts as pending.
     */
    public long mDirtyFlags = -1;

    public DashboardBinding3(View root, DataBindingComponent component) {
        // 39 is the slot count, covering indices 0 to 38; 38 is the highest slot in the id table
        // (quickAccessRecycler).
        this(root, component, ViewDataBinding.mapBindings(component, root, 39, sIncludes, sViewsWithIds));
    }

    private DashboardBinding3(View view, DataBindingComponent component, Object[] bindingComponents) {
        // Each index picks the view the static tables place in that slot; for example, 20 is
        // asOndate, 34 is clPopularFund, and 15 and 8 are the two cards. The argument order must
        // match the superclass constructor.
        super(component, view, (TextView) bindingComponents[20]
                , (RelativeLayout) bindingComponents[34]
                , (DataUpdationBinding) bindingComponents[4]
                , (ToolbarBinding2) bindingComponents[2]
                , (LinearContainerBinding) bindingComponents[3]
                , (CardView) bindingComponents[15]
                , (CardView) bindingComponents[8]
                , (LinearLayout) bindingComponents[32]
                , (LinearLayout) bindingComponents[28]
                , (LinearLayout) bindingComponents[30]
                , (LinearLayout) bindingComponents[29]
                , (LinearLayout) bindingComponents[33]
                , (LinearLayout) bindingComponents[31]
                , (RecyclerView) bindingComponents[38]
                , (RecyclerView) bindingComponents[36]
                , (TextView) bindingComponents[37]
                , (TextView) bindingComponents[21]
                , (TextView) bindingComponents[16]
                , (TextView) bindingComponents[11]
                , (TextView) bindingComponents[23]
                , (TextView) bindingComponents[25]
                , (TextView) bindingComponents[10]
                , (TextView) bindingComponents[27]
        );

        // Points each included binding at this one as its container, so a rebind the child
        // requests is routed through this binding; the null checks skip a child the scan did not
        // produce.
        if (headerBinding != null) {
            headerBinding.mContainingBinding = this;
        }
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        if (progressBinding != null) {
            progressBinding.mContainingBinding = this;
        }
        ((LinearLayout) bindingComponents[0]).setTag(null);
        ((LinearLayout) bindingComponents[1]).setTag(null);
        // Stores this binding on the root under the data binding id, so the library can find it
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the lock before the children run, so an invalidate that arrives
        // during their work sets the flags again instead of being lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        toolbarBinding.executePendingBindings();
        progressBinding.executePendingBindings();
        headerBinding.executePendingBindings();
    }

    @java.lang.Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is bit 3 (binary 1000). The flag is set first, then each child is invalidated, and
            // only then is a rebind requested, so the scheduled pass finds every part dirty.
            mDirtyFlags = 8;
        }
        toolbarBinding.invalidateAll();
        progressBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    // slots of the included layouts and of the views with ids
    static {
        sIncludes = new IncludedLayouts(39);
        // The layout in slot 0 includes the toolbar layout, whose binding takes slot 2.
        sIncludes.setIncludes(0, new String[]{"content_dashboard_toolbar_v4"},
                new int[]{2},
                new int[]{R.layout.content_dashboard_toolbar_v4});
        // Slot 1 includes two layouts, and the name, slot and layout arrays pair up by position:
        // the data updation layout lands in slot 3 and the special message layout in slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_data_updation", "content_dashboard_special_message"}, new int[]{3, 4},
                new int[]{R.layout.layout_data_updation, R.layout.content_dashboard_special_message});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_invest_now, 5);
        sViewsWithIds.put(R.id.textView15, 6);
        sViewsWithIds.put(R.id.btn_home_invest, 7);
        sViewsWithIds.put(R.id.cv_without_login, 8);
        sViewsWithIds.put(R.id.textView38, 9);
        sViewsWithIds.put(R.id.tv_sign_up, 10);
        sViewsWithIds.put(R.id.tv_login, 11);
        sViewsWithIds.put(R.id.textView41, 12);
        sViewsWithIds.put(R.id.imageView18, 13);
        sViewsWithIds.put(R.id.textView42, 14);
        sViewsWithIds.put(R.id.cv_with_login, 15);
        sViewsWithIds.put(R.id.tv_investor_name, 16);
        sViewsWithIds.put(R.id.imageView19, 17);
        sViewsWithIds.put(R.id.tv_portfolio_date, 18);
        sViewsWithIds.put(R.id.textView45, 19);
        sViewsWithIds.put(R.id.asOndate, 20);
        sViewsWithIds.put(R.id.tv_amount_invested, 21);
        sViewsWithIds.put(R.id.textView61, 22);
        sViewsWithIds.put(R.id.tv_no_of_clients, 23);
        sViewsWithIds.put(R.id.textView47, 24);
        sViewsWithIds.put(R.id.tv_no_of_sip, 25);
        sViewsWithIds.put(R.id.textView44, 26);
        sViewsWithIds.put(R.id.tv_sip_per_month, 27);
        sViewsWithIds.put(R.id.llLargeCap, 28);
        sViewsWithIds.put(R.id.llMultiCap, 29);
        sViewsWithIds.put(R.id.llMidCap, 30);
        sViewsWithIds.put(R.id.llTaxSaving, 31);
        sViewsWithIds.put(R.id.llFd, 32);
        sViewsWithIds.put(R.id.llSector, 33);
        sViewsWithIds.put(R.id.clPopularFund, 34);
        sViewsWithIds.put(R.id.textView43, 35);
        sViewsWithIds.put(R.id.rvPopularFunds, 36);
        sViewsWithIds.put(R.id.textView46, 37);
        sViewsWithIds.put(R.id.quickAccessRecycler, 38);
    }
}
