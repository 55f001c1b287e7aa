/*
 * Binds a layout for RadioGroupBinding whose LinearLayout root holds a filter bar, running and
 * matured radio buttons, and an included frag_share_bonds layout. Static tables put the include in
 * slot 1 and the filter views in slots 2 to 6. The constructor hands these to the superclass,
 * links the included binding to this one, tags the root and marks everything dirty. invalidateAll,
 * executeBindings and hasPendingBindings each act on this binding's flag and then pass on to the
 * included binding, so both bindings are rebuilt and reported together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.selvevik.mobile.app.R;

public final class RunningMaturedBindingImpl extends RadioGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under the root in slot 0, the frag_share_bonds include goes to slot 1, is inflated from
        // R.layout.frag_share_bonds and reaches the superclass as the RefreshListBinding argument.
        sIncludes.setIncludes(0, new String[]{"frag_share_bonds"}, new int[]{1}, new int[]{R.layout.frag_share_bonds});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.llFilter, 2);
        sViewsWithIds.put(R.id.viewFilterIndicator, 3);
        sViewsWithIds.put(R.id.rgChooseRunningMatured, 4);
        sViewsWithIds.put(R.id.rbRunning, 5);
        sViewsWithIds.put(R.id.rbMatured, 6);
    }
    /**
     * Starts at -1, with all bits set, so the binding is dirty until the constructor's
     * invalidateAll narrows the flag.
     */
    public long mDirtyFlags = -1;
    public RunningMaturedBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 slots covers the root, the include and the five ids mapped above.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7
                , sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private RunningMaturedBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view,
                (RefreshListBinding) bindings[1],
                (LinearLayout) bindings[2],
                (RadioButton) bindings[6],
                (RadioButton) bindings[5],
                (RadioGroup) bindings[4],
                (View) bindings[3]);
        // Links the included layout's binding back to this one.
        ViewDataBinding includedBinding = this.headerInclude;
        // Setting mContainingBinding makes a rebind requested by the included binding run through
        // this one.
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's pending bindings run right after this binding's flag is cleared.
        headerInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 rather than 0x1; any nonzero value still counts as pending.
            mDirtyFlags = 0x2L;
        }
        // Marks the include dirty too, so the executeBindings that follows the rebind request
        // below also runs its bindings.
        headerInclude.invalidateAll();
        requestRebind();
    }
}
