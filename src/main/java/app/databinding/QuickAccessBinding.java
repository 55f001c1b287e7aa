/*
 * Binds a quick-access section made of a title text and a RecyclerView under a LinearLayout root.
 * The constructor resolves three slots, passes the list and the text to OptionalViewBinding, and
 * schedules a pass that only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

public final class QuickAccessBinding extends OptionalViewBinding {

    public static final SparseIntArray sViewIdIndex;
    static {
        // Slot 0 is the root, so textView43 takes slot 1 and quickAccessRecycler slot 2, which is
        // why mapBindings gets a count of 3.
        sViewIdIndex = new SparseIntArray();
        sViewIdIndex.put(R.id.textView43, 1);
        sViewIdIndex.put(R.id.quickAccessRecycler, 2);
    }
    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1L;

    public QuickAccessBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIdIndex));
    }
    private QuickAccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 fills the superclass's int parameter; the list is passed before the text, the
        // reverse of their slot order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
