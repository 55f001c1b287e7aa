package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.selvevik.mobile.app.R.ViewIds;

public final class DocumentToolbarBinding extends InputRowBinding {

    public static final SparseIntArray sViewIdIndex;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so slots run 1
        // to 6 and the array needs 7 entries.
        sViewIdIndex = new SparseIntArray();
        sViewIdIndex.put(ViewIds.relToolBar, 1);
        sViewIdIndex.put(ViewIds.ivBack, 2);
        sViewIdIndex.put(ViewIds.tvToolbarTitle, 3);
        sViewIdIndex.put(ViewIds.ll_end_content_primary, 4);
        sViewIdIndex.put(ViewIds.ivShare, 5);
        sViewIdIndex.put(ViewIds.ivPdfDownload, 6);
    }
    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1L;

    public DocumentToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here must exceed the highest slot in sViewIdIndex, or mapping a view writes past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdIndex));
    }
    private DocumentToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView and slot 4 is the end-content layout.
        super(bindingComponent, root
            , (CardView) bindings[0]
            , (LinearLayout) bindings[4]
            );
        ((CardView) container).setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One flag bit covers this layout; invalidateAll sets it and executeBindings clears
            // it.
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
