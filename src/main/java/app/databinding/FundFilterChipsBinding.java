/*
 * Binds the fund filter chip row. mapBindings fills six slots: the root LinearLayout in slot 0 and
 * five id views in slots 1 to 5. Only the root and component go on to BareViewBinding. The dirty
 * flag starts fully set, invalidateAll sets it to 1 and schedules a rebind, and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class FundFilterChipsBinding extends BareViewBinding {

    public static final SparseIntArray VIEW_IDS;

    public FundFilterChipsBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root plus the five ids in VIEW_IDS; no includes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private FundFilterChipsBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // The five id views found by mapBindings are not passed on or stored here.
        super(bindingComponent, root);
        ((LinearLayout) objs[0]).setTag(null);
        // Registers the binding on the root for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_IDS = sViewsWithIds;
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.tv_cat_type_label, 1);
        VIEW_IDS.put(R.id.tv_fund_type_label, 2);
        VIEW_IDS.put(R.id.category_chip, 3);
        VIEW_IDS.put(R.id.fund_chip, 4);
        VIEW_IDS.put(R.id.chip_clear_all, 5);
    }

    /**
     * Begins fully dirty and only drops to zero in executeBindings().
     */
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
