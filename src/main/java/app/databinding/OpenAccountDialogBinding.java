/*
 * Binds a dialog layout that has no binding variables. It passes three of the mapped views to the
 * parent class and keeps a single dirty bit that marks a rebind as pending until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OpenAccountDialogBinding extends TextListBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // The ids fill slots 1 to 5, leaving slot 0 for the root LinearLayout, which is found by
        // its tag.
        viewIdMap.put(com.selvevik.mobile.app.R.id.relativeLayout, 1);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvTitle, 2);
        viewIdMap.put(com.selvevik.mobile.app.R.id.heading, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.textViewOk, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvOpen, 5);
    }

    public OpenAccountDialogBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings returns six entries: the root plus the five ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private OpenAccountDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots must line up with the parent constructor's parameters: slot 3 (heading), slot
        // 0 (root), then slot 4 (textViewOk). Slots 1, 2 and 5 are mapped but not kept.
        super(bindingComponent, view, (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        );
        // Clears the tag on the parent's bodyContainer field before the binding stores itself on
        // the view under the dataBinding id.
        this.bodyContainer.setTag(null);
        view.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reports pending bindings until executeBindings resets it to
                // zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

}
