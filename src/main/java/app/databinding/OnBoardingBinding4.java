/*
 * Binds an onboarding layout whose app bar holds one included toolbar layout. The constructor
 * hands the app bar and the included binding to the parent, clears the tags, and links the
 * included binding back to this one. The three dirty-flag methods then act on this binding and
 * forward to that include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class OnBoardingBinding4 extends AppBarBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // Four slots: the root, the app bar that hosts the include, the include itself in slot 2,
        // and the list view mapped into slot 3, which is not passed to the parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
            , new String[] {"toolbar_on_boarding"}, new int[] {2}, new int[] {com.selvevik.mobile.app.R.layout.toolbar_on_boarding});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.recycleView1, 3);
    }

    public OnBoardingBinding4(View view, DataBindingComponent b_) {
        this(view, b_, ViewDataBinding.mapBindings(b_, view, 4, sIncludes, viewIdMap));
    }

    private OnBoardingBinding4(View view, DataBindingComponent b_, Object[] objArr) {
        super(b_, view, (com.google.android.material.appbar.AppBarLayout) objArr[1]
                , (LoaderHeaderBinding) objArr[2]);
        // Both tagged views, the app bar and the root layout, lose the tag that mapBindings read.
        this.appBar.setTag(null);
        ((android.widget.LinearLayout) objArr[0]).setTag(null);
        // Linking the include lets its rebind requests route through this binding.
        ViewDataBinding included = this.contentToolbar;
        if (included != null) {
            included.mContainingBinding = this;
        }
        view.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set before the include is invalidated; any nonzero value counts as pending.
                dirtyFlags = 0x2L;
        }
        contentToolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the include's pending work in the same pass as this binding's.
        contentToolbar.executePendingBindings();
    }
}
