/*
 * Binds a progress layout. The constructor resolves the layout into seven slots, hands the root
 * ConstraintLayout, the button, the first image and the loading indicator to ActionLoaderBinding,
 * and schedules a binding pass. That pass only clears the pending flag and sets nothing on the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.mobile.app.R;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class IniMailProgressBinding extends ActionLoaderBinding {

    /**
     * Slot 0 holds the root and the ids fill slots 1 to 6; slots 2, 3 and 5 (textView16,
     * imageView8, textView17) are resolved but never passed on.
     */
    public static final SparseIntArray sViewIdIndex;
    static {
        sViewIdIndex = new SparseIntArray();
        sViewIdIndex.put(R.id.imageView7, 1);
        sViewIdIndex.put(R.id.textView16, 2);
        sViewIdIndex.put(R.id.imageView8, 3);
        sViewIdIndex.put(R.id.pb_ini_mail, 4);
        sViewIdIndex.put(R.id.textView17, 5);
        sViewIdIndex.put(R.id.button5, 6);
    }
    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1L;

    public IniMailProgressBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdIndex));
    }
    private IniMailProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[6]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AVLoadingIndicatorView) bindings[4]
            );
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks bindings pending, and the starting value of -1 already does
            // so; this resets it to 1 before requestRebind schedules the pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
