package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

/**
 * Binding for a cheque upload screen; of its twelve mapped views only the back icon, button
 * container and top layout are passed on as fields.
 */
public final class ChequeUploadBinding2 extends ContainerBinding {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.relativeLayout2, 1);
        viewIds.put(R.ViewIds.iv_cheque_back, 2);
        viewIds.put(R.ViewIds.tvTitle, 3);
        viewIds.put(R.ViewIds.cardBody, 4);
        viewIds.put(R.ViewIds.image_layout, 5);
        viewIds.put(R.ViewIds.cheque_image, 6);
        viewIds.put(R.ViewIds.ivChequePreview, 7);
        viewIds.put(R.ViewIds.ivMaxPhotoSize, 8);
        viewIds.put(R.ViewIds.ll_btn_container, 9);
        viewIds.put(R.ViewIds.btn_upload_cheque, 10);
        viewIds.put(R.ViewIds.btn_save_cheque, 11);
        viewIds.put(R.ViewIds.tvDummy1, 12);
    }

    public long dirtyFlags = -1L;

    public ChequeUploadBinding2(View root, final androidx.databinding.b_2 bindingComponent) {
        // 13 slots are needed: the root at 0 and the twelve views at indexes 1 to 12.
        this(root, bindingComponent, ViewDataBinding.c0(bindingComponent, root, 13, null, ChequeUploadBinding2.viewIds));
    }

    // Takes the mapped views so they can be passed on to the super constructor
    private ChequeUploadBinding2(View root, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        // Slots 2, 9 and 1 are the back icon, button container and top layout as mapped in
        // viewIds; these indexes must move with any renumbering there.
        super(bindingComponent, root, (ImageView) bindings[2], (LinearLayout) bindings[9], (RelativeLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.ViewIds.dataBinding, this);
        this.a0();
    }

    // Clears the dirty flags once bindings have run
    @Override
    public final void V() {
        // The reset shares the lock with Y and a0 so a rebind request made during binding stays
        // visible.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Whether any bindings are still pending
    @Override
    public final boolean Y() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public final void a0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Scheduling runs after the lock is released.
        this.d0();
    }
}
