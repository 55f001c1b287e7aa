/*
 * Binds a progress card layout that has no binding variables. It hands the root, the card, the
 * progress bar, a bold title text and an image to the parent class, and tracks only whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressCardBinding3 extends ProgressCardBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // These ids take slots 1 to 5; the root in slot 0 is found by its tag.
        viewIdMap.put(com.selvevik.mobile.app.R.id.cp_cardview, 1);
        viewIdMap.put(com.selvevik.mobile.app.R.id.cp_view, 2);
        viewIdMap.put(com.selvevik.mobile.app.R.id.cp_pbar, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.iv_progress, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.cp_title, 5);
    }

    public ProgressCardBinding3(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private ProgressCardBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent's order differs from the slot order: slot 3 (progress bar) comes before slot
        // 5 (title) and slot 4 (image). Slot 2 is mapped but not passed.
        super(bindingComponent, view, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ProgressBar) bindings[3]
        , (lorvabex.utils.customView.CustomTextViewBold) bindings[5]
        , (android.widget.ImageView) bindings[4]
        );
        // Clears the tag on the parent's cl1Card field before the binding stores itself on the
        // view under the dataBinding id.
        this.cl1Card.setTag(null);
        view.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; executeBindings sets it back to zero.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions, so executing bindings only clears the flag.
            dirtyFlags = 0L;
        }
    }

}
