/*
 * Binds a filter dialog layout whose ScrollView root holds a data-options radio group, a source
 * radio group and reset and apply buttons. The constructor maps 14 id-tagged views into a 15-slot
 * array and passes the root and eleven views to RadioOptionsBinding. It casts the three remaining
 * views, then tags the root and marks itself dirty. invalidateAll, executeBindings and
 * hasPendingBindings coordinate through mDirtyFlags under this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class FilterDialogBinding extends RadioOptionsBinding {

    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Ids take slots 1 to 14 in layout order, with each radio group followed by its buttons: 5
        // then 6 and 7, and 9 then 10 to 12. Slot 0 is the ScrollView root.
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.rl_toolBar, 1);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ivClose, 2);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.llDataOptions, 3);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvDataOptions, 4);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.rgDataOptions, 5);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.rbDataActiveFolios, 6);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.rbDataAllFolios, 7);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvSource, 8);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.rgSource, 9);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.rbSourceAll, 10);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.rbSourceManagedData, 11);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.rbSourceOutsideData, 12);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.mbReset, 13);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.mbApply, 14);
    }

    public long mDirtyFlags = -1L;

    public FilterDialogBinding(android.view.View root, DataBindingComponent bindingComponent) {
        // The count 15 is the highest mapped slot, 14, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                null, sViewsWithIds));
    }

    private FilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The apply button (14) comes before reset (13), and the root ScrollView from slot 0 comes
        // last.
        super(bindingComponent, root, (ImageView) bindings[2],
                (LinearLayout) bindings[3], (MaterialButton) bindings[14],
                (MaterialButton) bindings[13], (RadioButton) bindings[6],
                (RadioButton) bindings[7], (RadioButton) bindings[10],
                (RadioButton) bindings[11], (RadioButton) bindings[12],
                (RadioGroup) bindings[5], (RadioGroup) bindings[9],
                (ScrollView) bindings[0]);
        final LinearLayout rlToolBar = (LinearLayout) bindings[1];
        final TextView tvDataOptions = (TextView) bindings[4];
        final TextView tvSource = (TextView) bindings[8];
        // scrollContainer is the superclass's field for the slot-0 ScrollView; its plain tag is
        // cleared once mapping is done.
        scrollContainer.setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so hasPendingBindings already reports true while the
            // rebind is still scheduled.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
}
