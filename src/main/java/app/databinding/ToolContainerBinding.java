package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

/**
 * Wraps one included layout; its binding is driven through this binding's methods.
 */
public final class ToolContainerBinding extends SingleIncludeBinding {

    /**
     * Declares includes for 2 slots; slot 1 holds the included layout's binding.
     */
    public static final ViewDataBinding.c_2 sIncludes = new ViewDataBinding.c_2(2);
    static {
        String[] layouts = {"layout_financial_tool"};
        // Root slot 0 includes layout_financial_tool at slot 1; the name and resource id must
        // refer to the same layout.
        sIncludes.a(0, new int[] {1}, new int[] {R.layout.layout_financial_tool}, layouts);
    }

    public long dirtyFlags = -1L;

    public ToolContainerBinding(View view, androidx.databinding.b_2 bindingComponent) {
        // Uses the include table instead of an id map, with 2 slots.
        this(view, bindingComponent, ViewDataBinding.c0(bindingComponent, view, 2, sIncludes, null));
    }

    private ToolContainerBinding(View view, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (DetailsScreenBinding) bindings[1]);
        // Link the included layout's binding back to this containing binding
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Without this link the included binding would not refer back to this container.
            toolbar.h0 = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        a0();
    }

    @Override
    public void V() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The included binding is run after clearing flags, so its views are bound in the same
        // pass.
        toolbar.W();
    }

    @Override
    public void a0() {
        synchronized (this) {
            // Uses bit value 2 rather than 1 as the dirty marker.
            dirtyFlags = 2;
        }
        // Invalidates the included binding too before requesting a rebind.
        toolbar.a0();
        d0();
    }

    @Override
    public boolean Y() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending if the included binding has work, even when this one is clean.
        if (toolbar.Y()) {
            return true;
        }
        return false;
    }
}
