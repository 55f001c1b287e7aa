/*
 * Binds a layout with a heading, a close icon, a text field, a web view and a progress bar, but
 * passes only the text field and the root linear layout to the superclass. The other ids are
 * resolved into the slot array and kept nowhere else. The methods track a single flag that marks a
 * refresh as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class WebViewBinding extends InputRowBinding {
    /**
     * These ids fill slots 1 to 6, matching the count of 7 passed to mapBindings; slot 0 has no
     * entry and comes from the root's binding tag.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(com.selvevik.mobile.app.R.id.relativeLayout, 1);
        idToIndex.put(com.selvevik.mobile.app.R.id.heading, 2);
        idToIndex.put(com.selvevik.mobile.app.R.id.ivClose, 3);
        idToIndex.put(com.selvevik.mobile.app.R.id.etView, 4);
        idToIndex.put(com.selvevik.mobile.app.R.id.webview, 5);
        idToIndex.put(com.selvevik.mobile.app.R.id.progressBar1, 6);
    }

    public long mDirtyFlags = -1L;

    public WebViewBinding(View root,
                        DataBindingComponent bindingComponent) {
        this(root,
            bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToIndex));
    }

    private WebViewBinding(View root, DataBindingComponent bindingComponent,
            Object[] bindings) {
        // Slot 4 is the etView text field and slot 0 is the root LinearLayout; a different view
        // type at either slot makes the cast throw ClassCastException.
        super(bindingComponent, root,
                          (EditText) bindings[4],
                          (LinearLayout) bindings[0]);

        // Clears the view's tag now that its slot has been resolved.
        this.formLayout.setTag(null);

        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0L) {
                    return true;
                }
                return false;
            }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings sets
            // it back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
