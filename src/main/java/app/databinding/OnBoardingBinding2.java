/*
 * Binds an onboarding screen whose root is a CoordinatorLayout. It holds an app bar with an
 * included toolbar layout, a LinearLayout with an included content layout, and a floating action
 * button. mapBindings fills six slots, including both included bindings. The constructor passes
 * four of those slots to the superclass and makes this binding the container of both included
 * bindings. Each dirty-flag method then acts on this binding, the toolbar and the header in turn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * On boarding layout
 */
public final class OnBoardingBinding2 extends FabScreenBinding {

    /**
     * Six slots: 0 is the root, 1 is a LinearLayout whose content_on_boarding include lands in
     * slot 4, 2 is the AppBarLayout whose toolbar_on_boarding include lands in slot 3, and 5 is
     * the fab.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
                new String[]{"content_on_boarding"},
                new int[]{4},
                new int[]{R.layout.content_on_boarding});
        sIncludes.setIncludes(2,
                new String[]{"toolbar_on_boarding"},
                new int[]{3},
                new int[]{R.layout.toolbar_on_boarding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fab, 5);
    }

    /**
     * All bits set, so the screen counts as pending before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public OnBoardingBinding2(@NonNull View rootView,
                                 @NonNull DataBindingComponent component) {
        this(component, rootView,
                ViewDataBinding.mapBindings(
                        component,
                        rootView,
                        6,
                        sIncludes,
                        sViewsWithIds));
    }

    private OnBoardingBinding2(DataBindingComponent component,
                               View rootView,
                               Object[] bindings) {
        // Trace: app bar (2), content include as IncludeHeaderBinding (4), fab (5), toolbar
        // include as LoaderHeaderBinding (3).
        super(component, rootView,
                (AppBarLayout) bindings[2],
                (IncludeHeaderBinding) bindings[4],
                (FloatingActionButton) bindings[5],
                (LoaderHeaderBinding) bindings[3]);

        this.appBar.setTag(null);

        // Makes this binding the container of includedHeader, so its rebind requests run through
        // this binding; the same is done for includedToolbar below.
        ViewDataBinding includedHeader = this.includedHeader;
        if (includedHeader != null) {
            includedHeader.mContainingBinding = this;
        }

        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        ViewDataBinding includedToolbar = this.includedToolbar;
        if (includedToolbar != null) {
            includedToolbar.mContainingBinding = this;
        }

        rootView.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // Own flags are cleared first, then the toolbar and the header each run their pending
        // bindings in that order.
        includedToolbar.executePendingBindings();
        includedHeader.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding or either included binding has work; the first true found ends
        // the checks.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }

        if (includedHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending; both includes are then invalidated before this
            // binding requests its own rebind.
            dirtyFlags = 4L;
        }

        includedToolbar.invalidateAll();
        includedHeader.invalidateAll();

        requestRebind();
    }
}
