/*
 * Binds a form layout with a close icon, radio group, text input and submit view. A static table
 * maps fourteen view ids to slots, the public constructor has mapBindings fill a fifteen-slot
 * array once, and the private one casts chosen slots into the superclass's fields. The only state
 * is a dirty flag that invalidateAll sets, a scheduled executeBindings clears and
 * hasPendingBindings tests; no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;

public final class InstallmentTypeBinding extends RadioFormBinding {

    /**
     * Values are slot indexes into the array mapBindings returns. Slot 0 is missing here because
     * that view is matched by its tag.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCommentsLabel, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.rlSchemeLabel, 3);
        sViewsWithIds.put(R.id.tvSchemeValue, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.tvRadioLabel, 7);
        sViewsWithIds.put(R.id.rgGroup, 8);
        sViewsWithIds.put(R.id.rbTopUp, 9);
        sViewsWithIds.put(R.id.rbPause, 10);
        sViewsWithIds.put(R.id.rbStop, 11);
        sViewsWithIds.put(R.id.etInstallmentType, 12);
        sViewsWithIds.put(R.id.tvMessage, 13);
        sViewsWithIds.put(R.id.btSubmit, 14);
    }

    public InstallmentTypeBinding(View root, DataBindingComponent component) {
        // 15 is the slot count, indexes 0 to 14, matching the largest value in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings.
    private InstallmentTypeBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (TextView) bindings[14],
                (TextInputEditText) bindings[12],
                (ImageView) bindings[2],
                (LinearLayout) bindings[0],
                (RadioGroup) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[4]
        );
        // Frees the tag mapBindings read to find this view.
        this.containerLayout.setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, because it requests a rebind of this object.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


}
