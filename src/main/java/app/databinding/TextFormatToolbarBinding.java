/*
 * Binds the text-format toolbar. Eleven ids, covering three toggle groups and their buttons, map
 * to slots 1 to 11 of a twelve-slot array, and the constructor passes the italic button at slot 4,
 * the HorizontalScrollView at slot 0 and the alignment group at slot 8 to the superclass. Under
 * the object's lock, invalidateAll sets dirtyFlags to 1 and schedules a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public final class TextFormatToolbarBinding extends ContainerBinding {

    /** LAYOUT: View-id positions used when mapping the bindings. */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.tg_bold_italic_underline, 1);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_bold_text, 2);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_underlined, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_italic, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tg_indentation, 5);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_bullet_points, 6);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_number_points, 7);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tg_alignment, 8);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_align_left, 9);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_align_center, 10);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_align_right, 11);
    }

    public TextFormatToolbarBinding(View root, androidx.databinding.DataBindingComponent component) {
        // Passing null for includes means no nested bindings; twelve slots hold the root at slot 0
        // plus ids 1 to 11.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, null, viewIdMap));
    }

    private TextFormatToolbarBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot indices follow the id table above: btn_italic is 4 and tg_alignment is 8, while
        // slot 0 is the root scroll view.
        super(component, root, (MaterialButton) bindings[4], (HorizontalScrollView) bindings[0], (MaterialButtonToggleGroup) bindings[8]);
        dirtyFlags = -1L;

        ((HorizontalScrollView) middleGroup).setTag(null);

        // Storing the binding on the root view under the dataBinding id lets the library find it
        // from the view.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            dirtyFlags = 1;
        }
        // Asks the library to schedule a rebind, which later runs executeBindings.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
