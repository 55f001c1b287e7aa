/*
 * Binds an onboarding screen whose layout nests two included layouts, a toolbar and a stepper
 * content, inside an app bar and a constraint layout. The public constructor maps the view tree
 * once into a seven-slot array. The private one hands the app bar and both included bindings to
 * the superclass, clears the mapping tags and registers itself on the root. No variables are bound
 * here: executeBindings only clears the flags and forwards to the two included bindings, and the
 * pending and invalidate methods likewise also cover those children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class OnBoardingBinding5 extends AppBarBinding3 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;


    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);

        String[] layouts = new String[]{"toolbar_on_boarding"};
        // The include inside slot 1 (the app bar) is mapped into slot 3, and the one inside slot 2
        // (the constraint layout) into slot 4; the casts in the constructor depend on these
        // indices.
        includes.setIncludes(1, layouts, new int[]{3}, new int[]{com.selvevik.mobile.app.R.layout.toolbar_on_boarding});

        layouts = new String[]{"content_onboarding_steppers"};
        includes.setIncludes(2, layouts, new int[]{4}, new int[]{com.selvevik.mobile.app.R.layout.content_onboarding_steppers});

        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.fl_main_container, 5);
        viewIdMap.put(com.selvevik.mobile.app.R.id.fab, 6);
    }

    public OnBoardingBinding5(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, OnBoardingBinding5.includes, OnBoardingBinding5.viewIdMap));
    }

    // Takes the views and included bindings of the layout, mapped once
    private OnBoardingBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes in as the second argument and slot 3 as the third, the reverse of their slot
        // order.
        super(bindingComponent, root, (AppBarLayout) bindings[1], (SchemeActionsBinding) bindings[4], (LoaderHeaderBinding) bindings[3]);

        FloatingActionButton fab = (FloatingActionButton) bindings[6];

        FrameLayout mainContainer = (FrameLayout) bindings[5];

        this.appbar.setTag(null);

        this.setContainedBinding(this.includedLayout);

        ((CoordinatorLayout) bindings[0]).setTag((Object) null);

        ((ConstraintLayout) bindings[2]).setTag((Object) null);

        this.setContainedBinding(this.toolbarInclude);

        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        } else if (this.includedLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4L is a non-zero marker, so hasPendingBindings reports true until the next
            // executeBindings resets the flags to 0.
            this.dirtyFlags = 4L;
        }

        this.toolbarInclude.invalidateAll();
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

}
