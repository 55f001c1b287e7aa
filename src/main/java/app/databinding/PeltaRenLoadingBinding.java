/*
 * Binds a status screen whose root ScrollView contains a ConstraintLayout that hosts an included
 * layout, plus an animation view, message texts and a button. Every lifecycle call is also
 * forwarded to the included binding. executeBindings runs the include's pending bindings, and
 * hasPendingBindings asks the include when its own flags are clear. invalidateAll invalidates the
 * include before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.airbnb.lottie.LottieAnimationView;

public final class PeltaRenLoadingBinding extends StatusAnimationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The include declared on the view in slot 1 inflates cas_import_loading into slot 2, so
        // the id-mapped views start at slot 3 and mapBindings needs 14 slots.
        IncludedLayouts includes = new IncludedLayouts(14);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"cas_import_loading"}, new int[]{2}, new int[]{R.layout.cas_import_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rlMainContent, 3);
        sViewsWithIds.put(R.id.clToolbar, 4);
        sViewsWithIds.put(R.id.tvToolbarTitle, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.llLottie, 7);
        sViewsWithIds.put(R.id.lottie, 8);
        sViewsWithIds.put(R.id.tvMessageTitle, 9);
        sViewsWithIds.put(R.id.tvMessage, 10);
        sViewsWithIds.put(R.id.tvMessageDescription, 11);
        sViewsWithIds.put(R.id.cl_btn, 12);
        sViewsWithIds.put(R.id.btn_verify_sms, 13);
    }

    public PeltaRenLoadingBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PeltaRenLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included binding, cast here to LottieBinding and kept by the superclass
        // as statusInclude, which the later methods use as non-null.
        super(bindingComponent, root, (Button) bindings[13], (ImageView) bindings[6], (LottieBinding) bindings[2], (LottieAnimationView) bindings[8], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[5]);
        // All bits set, so the binding starts out dirty until the first executeBindings() clears it.
        this.mDirtyFlags = -1;
        // the included layout keeps a reference to its containing binding
        if (this.statusInclude != null) {
            this.statusInclude.mContainingBinding = this;
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The include is executed after this binding's flags are cleared and outside the lock.
        this.statusInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check is reached only when this binding's flags are zero, so a dirty parent answers
        // true without asking the include.
        if (this.statusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resetting also resets the included binding before requestRebind() asks for a rebind.
            this.mDirtyFlags = 2;
        }
        this.statusInclude.invalidateAll();
        requestRebind();
    }

}
