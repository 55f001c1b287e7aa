/*
 * Builds a binding whose main content is an included layout. The included binding is created into
 * slot 1, passed to the superclass and linked back to this binding. Every rebind step then
 * cascades to it: invalidation, execution and the pending check all cover the included binding as
 * well.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class ToolContainerBinding extends SingleIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        String[] layouts = {"layout_financial_tool"};
        // An include tagged layout_financial_tool inside the slot-0 view gets binding slot 1 and
        // is inflated from that layout id.
        sIncludes.setIncludes(0, layouts, new int[] {1}, new int[] {R.layout.layout_financial_tool});
    }

    public long dirtyFlags = -1L;

    public ToolContainerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, null));
    }

    private ToolContainerBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (DetailsScreenBinding) bindings[1]);
        // Link the included layout's binding back to this containing binding
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // With mContainingBinding set, the included binding hands its rebind requests to this
            // container instead of scheduling its own.
            toolbar.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 here rather than 1; only whether the value is nonzero is ever tested.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
