/*
 * Binds a CardView root holding an image and two text views. The public constructor gathers the
 * views into a four-slot array with mapBindings, and the private one casts each slot to its type
 * and hands them to the superclass. It then registers on the root and marks a rebind pending. No
 * expressions are bound, so the dirty flags only record whether a rebind is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class FatcaHolderBinding6 extends CardItemBinding5 {

    /**
     * Maps each view id to its slot; slot 0 is the root card.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * The -1 start is replaced by invalidateAll in the constructor, so a built binding holds 1 and
     * reads as pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap.put(R.id.tv_fatca_holder_name_1, 1);
        sViewIdMap.put(R.id.imageView431, 2);
        sViewIdMap.put(R.id.tv_pan_holders_1, 3);
    }

    public FatcaHolderBinding6(View view, DataBindingComponent bindingComponent) {
        // Asks for 4 slots, the root plus the three ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewIdMap));
    }

    private FatcaHolderBinding6(
            DataBindingComponent bindingComponent,
            View view,
            Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[0],
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        cardView.setTag(null);
        // Lets the binding be looked up later from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // No bound expressions: only the dirty flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
