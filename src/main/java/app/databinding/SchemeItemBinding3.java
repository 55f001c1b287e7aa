/*
 * Binds a two-line list item inside a root LinearLayout. Its name and description text views are
 * found by ID and handed to SimpleTextBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

public final class SchemeItemBinding3 extends SimpleTextBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        
        //ViewIds
        viewIdMap.put(R.id.tvSchemeName, 1);
        viewIdMap.put(R.id.tvDes, 2);
        
    }
    
    public long dirtyFlags = -1L;

    public SchemeItemBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots are used: 0 for the root layout, and 1 and 2 for the two mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SchemeItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tvDes) is passed before slot 1 (tvSchemeName). The superclass's parameter order,
        // not the slot numbers, decides which field gets which view.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
    
        final LinearLayout mainContainerLinearLayout = (LinearLayout) bindings[0];
        mainContainerLinearLayout.setTag(null);
        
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
       synchronized(this) {
            // Marks the binding dirty. hasPendingBindings stays true until the scheduled
            // executeBindings resets the flags to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
