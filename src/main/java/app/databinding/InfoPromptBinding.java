/*
 * Binds a layout with a RelativeLayout root, an ImageView and two CustomTextViewRegular views to
 * ButtonLayoutBinding, passing on only the CustomButton in slot 4. The other mapped views are cast
 * once to check their types and then dropped. With no variables, the binding's state is just
 * mDirtyFlags: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class InfoPromptBinding extends ButtonLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.btcontinue, 4);
    }

    public InfoPromptBinding(View view, DataBindingComponent bindingComponent) {
        // Uses 5 slots: slot 0 for the root, which has no entry in sViewsWithIds, and slots 1 to 4
        // from the table.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    public long mDirtyFlags = -1L;
    private InfoPromptBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (CustomButton)bindings[4]);
        // Type checks on mapped views that are not kept as fields
        CustomTextViewRegular description = (CustomTextViewRegular)bindings[3];
        CustomTextViewRegular heading = (CustomTextViewRegular)bindings[2];
        ImageView icon = (ImageView)bindings[1];
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
