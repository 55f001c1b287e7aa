/*
 * Binds a toolbar layout with a back icon, a title, a loading spinner and a download icon,
 * resolving the four views by id into the superclass fields. The binding evaluates no expressions,
 * so its methods only manage the flag that marks a refresh as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class FactsheetToolbarBinding extends LoaderHeaderBinding {
    /**
     * There are no includes, so mapBindings receives null for them; these ids fill slots 1 to 4,
     * and slot 0 is the Toolbar root.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(com.selvevik.mobile.app.R.id.iv_back_on_board, 1);
        idToIndex.put(com.selvevik.mobile.app.R.id.tv_toolbar_title, 2);
        idToIndex.put(com.selvevik.mobile.app.R.id.loading_spinner_pdf, 3);
        idToIndex.put(com.selvevik.mobile.app.R.id.iv_factsheet_download, 4);
    }

    public long mDirtyFlags = -1L;

    public FactsheetToolbarBinding(View root,
                        DataBindingComponent bindingComponent) {
        this(root,
            bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndex));
    }

    private FactsheetToolbarBinding(View root, DataBindingComponent bindingComponent,
            Object[] bindings) {
        // The superclass takes the slots in the order 1, 4, 3, 2, not in id order; swapping the
        // two ImageView slots would still compile but would bind the back and download icons the
        // wrong way round.
        super(bindingComponent, root,
                          (ImageView) bindings[1],
                (ImageView) bindings[4], (AVLoadingIndicatorView) bindings[3], (CustomTextViewBold) bindings[2]);

        ((Toolbar) bindings[0]).setTag(null);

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
            // Any non-zero value counts as pending until executeBindings resets it to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
