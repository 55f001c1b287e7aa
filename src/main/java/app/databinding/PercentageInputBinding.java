/*
 * Binds a labelled input row. The ids tvTitle, etInput and percentage fill slots 1 to 3 of a
 * four-slot array, and the constructor hands slot 2 as the EditText and slot 1 as the TextView to
 * EditTextLabelBinding. Slot 0 is read as the LinearLayout whose tag is cleared. The binding is
 * then stored on the root and marked dirty, and its overrides share dirtyFlags under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

public final class PercentageInputBinding extends EditTextLabelBinding {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.tvTitle, 1);
        viewIdIndexMap.put(R.id.etInput, 2);
        viewIdIndexMap.put(R.id.percentage, 3);
    }

    /**
     * Dirty from creation, because every bit is set until executeBindings() writes 0.
     */
    public long dirtyFlags = -1L;

    public PercentageInputBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private PercentageInputBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] mBindings) {
        // The EditText comes before the TextView here, the reverse of their slot order.
        super(bindingComponent, root, (EditText) mBindings[2], (TextView) mBindings[1]);

        ((LinearLayout) mBindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
