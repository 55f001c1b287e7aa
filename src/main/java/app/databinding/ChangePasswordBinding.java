/*
 * Binds a layout whose root is a RelativeLayout: the static map gives four view ids slots 1 to 4,
 * the public constructor has ViewDataBinding.mapBindings fill a five-slot array with the views
 * found, and the private constructor hands the slot 1 image to the superclass. With no bound
 * expressions, its only state is dirtyFlags, which invalidateAll sets and executeBindings clears
 * under a lock on this binding.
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

public final class ChangePasswordBinding extends SingleViewBinding {
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root,
     * so the ids start at 1.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivlogo, 1);
        viewIdMap.put(R.id.tvText1, 2);
        viewIdMap.put(R.id.tv_status, 3);
        viewIdMap.put(R.id.changePsw, 4);
    }


    public ChangePasswordBinding(final View rootView, final DataBindingComponent bindingComponent) {
        // The 5 is the array size: the root at slot 0 plus the four mapped ids in slots 1 to 4.
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, (ViewDataBinding.IncludedLayouts) null, ChangePasswordBinding.viewIdMap));
    }

    // Receives the views already looked up from the layout.
    private ChangePasswordBinding(final View rootView, final DataBindingComponent bindingComponent, final Object[] m) {
        super(bindingComponent, rootView, (ImageView) m[1]);
        this.dirtyFlags = -1L;
        final TextView changePsw = (TextView) m[4];
        final TextView tvStatus = (TextView) m[3];
        final TextView tvText1 = (TextView) m[2];
        ((RelativeLayout) m[0]).setTag((Object) null);

        // Storing this under R.id.dataBinding lets the data binding library find this binding
        // again from the root view.
        rootView.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

}
