/*
 * Binds the transactions screen: a CoordinatorLayout with an app bar holding a toolbar include,
 * and a content area holding a fund picks include. mapBindings fills five slots using only the
 * include table. The constructor passes the two included bindings to PairedIncludeBinding and
 * links each one back to this binding. invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding's flag first, then on the header include, then on the scrollable include.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class TransactionsScreenBinding extends PairedIncludeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1, the LinearLayout, holds the fund picks include at slot 4; slot 2, the
        // AppBarLayout, holds the toolbar include at slot 3.
        sIncludes.setIncludes(
            1,
            new String[] {"content_manage_fund_picks"},
            new int[] {4},
            new int[] {com.selvevik.mobile.app.R.layout.content_manage_fund_picks});
        sIncludes.setIncludes(
            2,
            new String[] {"content_tool_bar_transactions"},
            new int[] {3},
            new int[] {com.selvevik.mobile.app.R.layout.content_tool_bar_transactions});
    }

    public TransactionsScreenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes null for the id table, so only tagged views and the two includes are placed in
        // the five slots.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    // Maps the layout's views once and hands them to the base binding
    private TransactionsScreenBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 becomes includeHeaderLayout (toolbar) and slot 4 becomes includeScrollableLayout (fund picks);
        // swapping them would cause a class cast error.
        super(bindingComponent, root, (HeaderBinding) bindings[3], (SuggestionListBinding) bindings[4]);
        if (this.includeHeaderLayout != null) {
            this.includeHeaderLayout.mContainingBinding = this;
        }
        if (this.includeScrollableLayout != null) {
            this.includeScrollableLayout.mContainingBinding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((AppBarLayout) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only tests this flag for nonzero, so any nonzero value marks
                // work as pending here.
                mDirtyFlags = 0x4L;
        }
        includeHeaderLayout.invalidateAll();
        includeScrollableLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeaderLayout.hasPendingBindings()) {
            return true;
        }
        // Reached only when neither this binding nor the header include has anything pending.
        if (includeScrollableLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        includeHeaderLayout.executePendingBindings();
        includeScrollableLayout.executePendingBindings();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
