/*
 * Binds the screen shown when no profile exists. mapBindings fills five slots from the id table,
 * and the constructor passes the root RelativeLayout from slot 0 and the texts from slots 3 and 4
 * to HeaderBinding3. The layout binds no expressions, so executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

public final class NoProfileBinding extends HeaderBinding3  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView45, 1);
        sViewsWithIds.put(R.id.tv_no_profile, 2);
        sViewsWithIds.put(R.id.tv_create_profile, 3);
        sViewsWithIds.put(R.id.tv_do_it_later, 4);
    }

    public NoProfileBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private NoProfileBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4]);
        // Clears the tag that data binding used to find the root during mapping.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flag to 0.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
