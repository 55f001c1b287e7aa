/*
 * Binds a KYC status row of four text views with no includes or expressions. mapBindings fills
 * five slots, four by id plus the root layout by tag; the constructor passes the texts to the
 * superclass, clears the root's tag, registers itself and invalidates. Its dirty flag only marks a
 * requested rebind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class KycStatusBinding extends ItemDetailBinding  {

    public static final  SparseIntArray VIEWS_BY_ID;

    static {
        // Slot 0 is left for the root, which is found by tag instead of id.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.tv_kyc_status, 1);
        VIEWS_BY_ID.put(R.id.tv_jh_label_name, 2);
        VIEWS_BY_ID.put(R.id.tv_do_kyc, 3);
        VIEWS_BY_ID.put(R.id.tv_name, 4);
    }

    public KycStatusBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four ids mapped above; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_BY_ID));
    }
    private KycStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed first, so the casts follow superclass parameter order rather than slot
        // order.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[3]
                , (lorvabex.utils.customView.CustomTextViewRegular) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (lorvabex.utils.customView.CustomTextViewRegular) bindings[4]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since the only pending work is the rebind request itself.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
