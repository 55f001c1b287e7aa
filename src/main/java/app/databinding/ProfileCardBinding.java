/*
 * Concrete binding for a profile card. Thirteen view ids map to slots 1 to 13, and the root takes
 * slot 0. Only the slot-0 LinearLayout is passed to SingleLinearBinding, so the other mapped views
 * get no field here. After construction, the container's tag is cleared and the root is tagged
 * with this binding. A rebind is then scheduled through the same dirty-flag pattern, guarded by
 * the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class ProfileCardBinding extends SingleLinearBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.relMain, 1);
        viewIdMap.put(R.id.ly_profile, 2);
        viewIdMap.put(R.id.tvNameSymbol, 3);
        viewIdMap.put(R.id.ivProfile, 4);
        viewIdMap.put(R.id.llMiddile, 5);
        viewIdMap.put(R.id.name, 6);
        viewIdMap.put(R.id.linerMiddleBody, 7);
        viewIdMap.put(R.id.tvPAN, 8);
        viewIdMap.put(R.id.v_mobile, 9);
        viewIdMap.put(R.id.tvPhoneNumber, 10);
        viewIdMap.put(R.id.tvFamilyHead, 11);
        viewIdMap.put(R.id.relPhone, 12);
        viewIdMap.put(R.id.ivShare, 13);
    }

    public ProfileCardBinding(View root, DataBindingComponent bindingComponent) {
        // Fourteen slots cover the highest mapped index, 13, plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0]
        );
        container.setTag(null);
        // Tagging the root under R.id.dataBinding lets the library return this binding when given
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Must run after the super call has set the container; it sets the flag to 1 and requests
        // a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so executing only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
