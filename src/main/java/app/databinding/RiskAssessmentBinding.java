/*
 * Binds a risk assessment screen rooted in a CoordinatorLayout. mapBindings fills a nine-slot
 * array with the root and eight id-mapped views, and the constructor passes seven of them, every
 * slot but 2, to the superclass. No values are bound, so the flag methods only track whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

public final class RiskAssessmentBinding extends ActionCardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each put assigns a fixed slot in the bindings array, from iv_back_risk at 1 to
        // btn_asses_again at 8.
        sparseIntArray.put(R.id.iv_back_risk, 1);
        sViewsWithIds.put(R.id.tv_toolbar_top_scheme, 2);
        sViewsWithIds.put(R.id.tv_client_name, 3);
        sViewsWithIds.put(R.id.view7, 4);
        sViewsWithIds.put(R.id.textView72, 5);
        sViewsWithIds.put(R.id.imageView38, 6);
        sViewsWithIds.put(R.id.tvValidUpto, 7);
        sViewsWithIds.put(R.id.btn_asses_again, 8);
    }

    public RiskAssessmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RiskAssessmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: the button from slot 8, the two images from
        // slots 6 and 1, three texts from slots 5, 3 and 7, and the plain View from slot 4.
        super(bindingComponent, root, (Button) bindings[8], (ImageView) bindings[6], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7], (View) bindings[4]);
        // All bits set, so the binding starts dirty until the first executeBindings().
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One flag bit marks a full rebind; requestRebind() then asks for it to run.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

}
