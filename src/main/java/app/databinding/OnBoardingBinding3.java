/*
 * Binds an onboarding screen built from a coordinator layout, an app bar, a floating action button
 * and two included layouts for the content and the toolbar. The constructor resolves six slots,
 * attaches both included bindings as children and schedules a first bind. executeBindings,
 * hasPendingBindings and invalidateAll then work on the shared mDirtyFlags under a lock and repeat
 * each call on the two children, so parent and children stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class OnBoardingBinding3 extends AppBarFabBinding {
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray idToIndex;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        String[] contentNames = {"content_on_boarding"};
        // Slot 1's view includes content_on_boarding into slot 4, and slot 2's view includes
        // toolbar_on_boarding into slot 3; the constructor casts these to IncludeHeaderBinding and
        // LoaderHeaderBinding.
        includes.setIncludes(1, contentNames, new int[]{4}, new int[]{com.selvevik.mobile.app.R.layout.content_on_boarding});String[] toolbarNames = {"toolbar_on_boarding"};
        includes.setIncludes(2, toolbarNames, new int[]{3}, new int[]{com.selvevik.mobile.app.R.layout.toolbar_on_boarding});
        idToIndex = new SparseIntArray();
        // Only the fab has an id entry; slots 0 to 2 are found through their binding tags and
        // slots 3 and 4 hold include bindings.
        idToIndex.put(com.selvevik.mobile.app.R.id.fab, 5);
    }

    public long mDirtyFlags = -1L;

    public OnBoardingBinding3(View root,
                        DataBindingComponent bindingComponent) {
        this(root,
            bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, idToIndex));
    }

    private OnBoardingBinding3(View root, DataBindingComponent bindingComponent,
            Object[] bindings) {
        // Order must match the superclass constructor: the app bar, the content binding, the fab,
        // then the toolbar binding.
        super(bindingComponent, root,
                          (AppBarLayout) bindings[2],
                          (IncludeHeaderBinding) bindings[4],
                (FloatingActionButton) bindings[5], (LoaderHeaderBinding) bindings[3]);

        this.appBar.setTag(null);
        setContainedBinding(this.toolbar);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        ((LinearLayout) bindings[1]).setTag(null);

        // Child bindings registered here pass their rebind requests to this binding.
        setContainedBinding(this.progressLayout);

        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
                    progressLayout.executePendingBindings();
                    toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true;
                }
            }

                    if (progressLayout.hasPendingBindings()) {
                        return true;
                    }
                    if (toolbar.hasPendingBindings()) {
                        return true;
                    }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is 1<<2; any non-zero value counts as pending until executeBindings clears it.
            mDirtyFlags = 4L;
        }
                    progressLayout.invalidateAll();
                    toolbar.invalidateAll();
        requestRebind();
    }
}
