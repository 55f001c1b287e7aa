/*
 * Binds a card row for a submitted application. mapBindings places the card at slot 0 and the 17
 * id-mapped views in slots 1 to 17. The private constructor passes eleven of them to
 * SubmittedApplicationBaseBinding. The layout binds no expressions, so the binding methods only
 * manage a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selvevik.mobile.app.R;

public final class SubmittedApplicationBinding extends SubmittedApplicationBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvEmail, 2);
        sViewsWithIds.put(R.id.ivMeatBall, 3);
        sViewsWithIds.put(R.id.llData, 4);
        sViewsWithIds.put(R.id.tvDateOfSubmissionLabel, 5);
        sViewsWithIds.put(R.id.tvPanLabel, 6);
        sViewsWithIds.put(R.id.tvStatusLabel, 7);
        sViewsWithIds.put(R.id.tvDateOfSubmission, 8);
        sViewsWithIds.put(R.id.tvPan, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.tvApplicationTypeLabel, 11);
        sViewsWithIds.put(R.id.tvCommentsLabel, 12);
        sViewsWithIds.put(R.id.ivComments, 13);
        sViewsWithIds.put(R.id.tvApplicationType, 14);
        sViewsWithIds.put(R.id.tvComments, 15);
        sViewsWithIds.put(R.id.llRejection, 16);
        sViewsWithIds.put(R.id.tvRejection, 17);
    }

    public SubmittedApplicationBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 is the slot count: the root card plus the 17 entries of the id table.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding
    private SubmittedApplicationBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor's order is not the slot order; for example slot 13, ivComments,
        // comes first and slot 10, tvStatus, comes last, so reordering the casts would break it.
        super(bindingComponent, root, (ImageView) bindings[13], (ImageView) bindings[3], (LinearLayout) bindings[16], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[17], (TextView) bindings[10]);
        ((CardView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll is called
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
