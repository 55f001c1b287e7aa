/*
 * Binds a cheque-upload layout. The static viewIds table tells ViewDataBinding.mapBindings where
 * to put the root and twelve child views in a 13-slot array, and three of those views go to the
 * ContainerBinding constructor. The public constructor does the mapping and the private one
 * unpacks the array. It then tags the root with this binding and calls invalidateAll, which
 * schedules a rebind. No variables are bound, so executeBindings only resets dirtyFlags, and
 * hasPendingBindings reads that field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class ChequeUploadBinding2 extends ContainerBinding {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.relativeLayout2, 1);
        viewIds.put(R.id.iv_cheque_back, 2);
        viewIds.put(R.id.tvTitle, 3);
        viewIds.put(R.id.cardBody, 4);
        viewIds.put(R.id.image_layout, 5);
        viewIds.put(R.id.cheque_image, 6);
        viewIds.put(R.id.ivChequePreview, 7);
        viewIds.put(R.id.ivMaxPhotoSize, 8);
        viewIds.put(R.id.ll_btn_container, 9);
        viewIds.put(R.id.btn_upload_cheque, 10);
        viewIds.put(R.id.btn_save_cheque, 11);
        viewIds.put(R.id.tvDummy1, 12);
    }

    public long dirtyFlags = -1L;

    public ChequeUploadBinding2(View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 is the array size: slot 0 for the root plus slots 1 to 12 from viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, ChequeUploadBinding2.viewIds));
    }

    // Takes the mapped views so they can be passed on to the super constructor
    private ChequeUploadBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Views are passed by position: slot 2 is iv_cheque_back, slot 9 is ll_btn_container and
        // slot 1 is relativeLayout2. A cast fails at runtime if the layout's view with that id has
        // another type.
        super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[9], (RelativeLayout) bindings[1]);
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
            // Only the value 1 is written, because this binding tracks a single dirty state rather
            // than separate bits.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
