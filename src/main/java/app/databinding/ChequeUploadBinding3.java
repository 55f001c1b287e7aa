/*
 * Binds a six-slot layout whose upload button and image view go to the base class. The static map
 * turns view ids into array slots. The public constructor looks the views up, and the private one
 * casts the slots and passes them on. Pending work is one dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;

public final class ChequeUploadBinding3 extends BaseButtonImageBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding reads as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {

        viewIdMap.put(R.id.relativeLayout2, 1);
        viewIdMap.put(R.id.iv_bck_cheque, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.imageView9, 4);
        viewIdMap.put(R.id.btn_up_cheque, 5);

    }

    public ChequeUploadBinding3(View container, DataBindingComponent bindingComponent) {
        // The size 6 must exceed the highest mapped slot, 5, with the root held at slot 0.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 6, null, viewIdMap));
    }

    // Receives the views already looked up from the layout.
    private ChequeUploadBinding3(View container, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, container, (CustomButton) bindings[5], (ImageView) bindings[2]);
        ConstraintLayout mBoundView0 = (ConstraintLayout) bindings[0];
        mBoundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        container.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
