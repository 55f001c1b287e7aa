/*
 * Binds a message dialog layout with a close icon, an icon, message text, a proceed button and a
 * cancel label. mapBindings fills six slots, the root plus five ids, and the private constructor
 * passes slots 4, 1 and 5 to ActionRowBinding. It then tags the root and invalidates. With no
 * bound variables, the dirty-flag methods only track whether the scheduled rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class MessageDialogBinding extends ActionRowBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts nonzero; invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_Close, 1);
        viewIds.put(R.id.iv_icon, 2);
        viewIds.put(R.id.tv_message, 3);
        viewIds.put(R.id.btProceed, 4);
        viewIds.put(R.id.tv_Cancel, 5);
    }

    public MessageDialogBinding(View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, MessageDialogBinding.viewIds));
    }

    // Takes the mapped views so they can be passed on to the super constructor
    private MessageDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Views are passed by position: btProceed (slot 4) as a Button, iv_Close (slot 1) as an
        // ImageView and tv_Cancel (slot 5) as a TextView. Changing a view's type in the layout
        // breaks these casts at runtime.
        super(bindingComponent, root, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // Clears the dirty flags once bindings have run
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Whether any bindings are still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
