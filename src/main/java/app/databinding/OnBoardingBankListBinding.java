/*
 * Binds the onboarding bank-list screen. Three ids map to slots 3 to 5, the included
 * toolbar_on_boarding layout supplies its binding in slot 2, and the constructor passes the app
 * bar, add button, list, included binding and empty-text view to the superclass. The included
 * binding is attached to this one, so invalidateAll and executeBindings forward to it and
 * hasPendingBindings also asks it. dirtyFlags holds only this binding's own pending state, guarded
 * by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public final class OnBoardingBankListBinding extends AppBarListBinding {

    /** LAYOUT: Included layouts and view-id positions used when mapping the bindings. */
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1, which is the app bar passed first to the superclass, and
        // its binding object fills slot 2, cast below to LoaderHeaderBinding.
        includes.setIncludes(
            1,
            new String[]{"toolbar_on_boarding"},
            new int[]{2},
            new int[]{com.selvevik.mobile.app.R.layout.toolbar_on_boarding});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.rvBankList, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvNothing, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btnAddBank, 5);
    }

    public OnBoardingBankListBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewIdMap));
    }

    private OnBoardingBankListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (AppBarLayout) bindings[1], (MaterialButton) bindings[5], (RecyclerView) bindings[3], (LoaderHeaderBinding) bindings[2], (TextView) bindings[4]);
        dirtyFlags = -1L;

        // The app bar and the slot-0 layout no longer need the tags that mapBindings used to place
        // them.
        appBar.setTag(null);

        ((RelativeLayout) bindings[0]).setTag(null);

        // Setting mContainingBinding ties the included binding to this one, so its rebinds are
        // driven from here.
        ViewDataBinding element = this.includedState;

        if (element != null) {
            element.mContainingBinding = this;
        }

        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0)
                return true;
        }
        // The included binding is checked outside the lock, so a pending nested rebind keeps this
        // binding pending even when its own flags are 0.
        if (includedState.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The included part is invalidated before this binding schedules its rebind, so
        // executeBindings finds it pending too.
        includedState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // This binding's own flag is cleared first, then the nested pending bindings run, so the
        // toolbar part is current when the call returns.
        includedState.executePendingBindings();
    }
}
