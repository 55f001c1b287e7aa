/*
 * Concrete binding for a progress card. It maps ten view ids to slots 1 to 10 and uses an 11-slot
 * array, with slot 0 as the root ConstraintLayout. Five views go to ButtonsCardBinding: two
 * Buttons, two TextViews and a CardView. Slots 1, 2, 3, 6 and 9 are mapped but not passed on. A
 * synchronized dirty flag tracks pending work: construction and invalidateAll set it,
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class ProgressCardBinding extends ButtonsCardBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.imageView40, 1);
        viewIdMap.put(R.id.textView70, 2);
        viewIdMap.put(R.id.textView71, 3);
        viewIdMap.put(R.id.v_progress, 4);
        viewIdMap.put(R.id.textView73, 5);
        viewIdMap.put(R.id.imageView4221, 6);
        viewIdMap.put(R.id.imageView41, 7);
        viewIdMap.put(R.id.imageView42, 8);
        viewIdMap.put(R.id.imageView42ww, 9);
        viewIdMap.put(R.id.textView74, 10);
    }

    public ProgressCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ids imageView41 and imageView42 are cast to Button, so the layout must declare them
        // as Button or a subclass, or construction throws a ClassCastException.
        super(bindingComponent, root,
                (Button) bindings[7] /* imageView41 */,
                (Button) bindings[8] /* imageView42 */,
                (TextView) bindings[5] /* textView73 */,
                (TextView) bindings[10] /* textView74 */,
                (CardView) bindings[4] /* v_progress */
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be recovered from the view; this follows the root's own
        // tag being cleared just above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true whenever the flag is nonzero, including the initial -1 and the value 1
            // set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
