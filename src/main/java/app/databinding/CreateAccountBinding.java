/*
 * Binds a create-account layout that has no bound variables. The constructor locates the views,
 * hands three of them to SearchFieldBinding and tags the root. The other methods only manage a
 * dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings is true from invalidateAll until that rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;

public final class CreateAccountBinding extends SearchFieldBinding {
    public long mDirtyFlags;
    /**
     * Maps layout view IDs to slots in the array that mapBindings returns; slot 0 is the root, so
     * the six IDs below fill slots 1 to 6 of the 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public CreateAccountBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private CreateAccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // By the IDs registered below, slot 1 is ivBack, slot 5 is tietUser and slot 6 is
        // tvSubmit; slots 2 to 4 are located but not passed on.
        super(bindingComponent, view, (ImageView) bindings[1], (TextInputEditText) bindings[5], (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        // Tagging the root with R.id.dataBinding lets this binding be looked up again from its
        // root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvText1, 2);
        sViewsWithIds.put(R.id.tvCreateAccLabelMsg, 3);
        sViewsWithIds.put(R.id.linerLogin, 4);
        sViewsWithIds.put(R.id.tietUser, 5);
        sViewsWithIds.put(R.id.tvSubmit, 6);
    }
}
