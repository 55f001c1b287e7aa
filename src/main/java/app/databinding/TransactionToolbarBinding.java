/*
 * Binds a transactions toolbar that has no variables. The constructor maps three slots, passes the
 * back icon and the bold title to the superclass, and schedules a pass that only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomTextViewBold;

public final class TransactionToolbarBinding extends HeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public TransactionToolbarBinding(View view, DataBindingComponent component) {
        // Uses three slots: root at 0, back icon at 1 and title at 2, with the last two placed by
        // the id table below.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private TransactionToolbarBinding(View root, DataBindingComponent component, Object[] bindingComponents) {
        super(component, root, (ImageView) bindingComponents[1]
                , (CustomTextViewBold) bindingComponents[2]
        );
        // -1 is replaced by 1 right away through invalidateAll.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only marks this binding clean.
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
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is bit 0; hasPendingBindings reports true for any non-zero value until the next
            // pass clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // slots of the views with ids
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_transactions, 1);
        sViewsWithIds.put(R.id.tv_tool_bar_transaction, 2);
    }
}
