/*
 * Binds a toolbar layout wrapped in a card. The public constructor resolves the layout's views
 * into a seven-slot array, passes the root card and the end-content row to InputRowBinding, and
 * then marks bindings pending. executeBindings later only clears that mark, so a binding pass
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.selvevik.mobile.app.R;

public final class DocumentToolbarBinding extends InputRowBinding {

    /**
     * Maps each child view id to its slot in the array from mapBindings; slot 0 is the root, so
     * the ids take slots 1 to 6.
     */
    public static final SparseIntArray sViewIdIndex;
    static {
        sViewIdIndex = new SparseIntArray();
        sViewIdIndex.put(R.id.relToolBar, 1);
        sViewIdIndex.put(R.id.ivBack, 2);
        sViewIdIndex.put(R.id.tvToolbarTitle, 3);
        sViewIdIndex.put(R.id.ll_end_content_primary, 4);
        sViewIdIndex.put(R.id.ivShare, 5);
        sViewIdIndex.put(R.id.ivPdfDownload, 6);
    }
    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1L;

    public DocumentToolbarBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdIndex));
    }
    private DocumentToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[0]
            , (LinearLayout) bindings[4]
            );
        ((CardView) container).setTag(null);
        // Tagging the root lets the data-binding library find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
