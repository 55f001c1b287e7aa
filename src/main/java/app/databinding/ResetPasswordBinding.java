/*
 * Binds a reset-password layout whose root is a linear layout holding a logo, a heading, two
 * password inputs and a reset control. The public constructor maps six slots through the id table.
 * The private one passes slot 0, the root container, to the superclass, then clears its mapping
 * tag and registers the binding on the root. Since no data is bound, executeBindings just zeroes
 * the flags that invalidateAll sets to 1 and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class ResetPasswordBinding extends SingleLinearBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.iv_logo, 1);
        viewIdMap.put(com.selvevik.mobile.app.R.id.textView28, 2);
        viewIdMap.put(com.selvevik.mobile.app.R.id.iet_psw, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.iet_confirm_psw, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.bt_reset, 5);
    }

    public ResetPasswordBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, ResetPasswordBinding.viewIdMap));
    }

    // Takes the views of the layout, mapped once
    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);

        // The reset control is cast to TextView, so the layout's bt_reset view must be a TextView
        // or a subclass such as Button, or the cast throws.
        TextView resetButton = (TextView) bindings[5];

        TextInputEditText confirmPasswordInput = (TextInputEditText) bindings[4];

        TextInputEditText passwordInput = (TextInputEditText) bindings[3];

        ImageView logo = (ImageView) bindings[1];

        TextView heading = (TextView) bindings[2];

        this.container.setTag((Object) null);

        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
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
