/*
 * Binds a loading layout that has no variables. The constructor maps three slots, passes the root
 * and the loading indicator to the superclass, and schedules a pass; each pass only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class LoadingSchemeBinding extends LoaderBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public LoadingSchemeBinding(View view, DataBindingComponent component) {
        // Uses three slots and no includes: the root at 0 and the two id views at 1 and 2, placed
        // by the id table.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private LoadingSchemeBinding(View root, DataBindingComponent component, Object[] bindingComponents) {
        super(component, root, (ConstraintLayout) bindingComponents[0]
                , (AVLoadingIndicatorView) bindingComponents[2]
        );
        // Set to -1 here, then replaced with 1 by the invalidateAll call just below.
        this.mDirtyFlags = -1L;

        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so running the bindings only marks this binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is bit 0, the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    // slots of the views with ids
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_loading_top_scheme, 1);
        sViewsWithIds.put(R.id.load_nfo, 2);
    }
}
