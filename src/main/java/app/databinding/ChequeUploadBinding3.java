package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R.ViewIds;

import lorvabex.utils.customView.CustomButton;

/**
 * Binding for a cheque upload screen; only slots 2 and 5 are passed to the base class.
 */
public final class ChequeUploadBinding3 extends BaseButtonImageBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {

        viewIdMap.put(ViewIds.relativeLayout2, 1);
        viewIdMap.put(ViewIds.iv_bck_cheque, 2);
        viewIdMap.put(ViewIds.tvTitle, 3);
        viewIdMap.put(ViewIds.imageView9, 4);
        viewIdMap.put(ViewIds.btn_up_cheque, 5);

    }

    public ChequeUploadBinding3(View container, DataBindingComponent bindingComponent) {
        // The count 6 is the highest slot (5) plus one for the root.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 6, null, viewIdMap));
    }

    // Receives the views already looked up from the layout.
    private ChequeUploadBinding3(View container, DataBindingComponent bindingComponent, Object[] bindings) {
        // Indices 5 and 2 must match the slots given to btn_up_cheque and iv_bck_cheque.
        super(bindingComponent, container, (CustomButton) bindings[5], (ImageView) bindings[2]);
        ConstraintLayout mBoundView0 = (ConstraintLayout) bindings[0];
        mBoundView0.setTag(null);
        container.setTag(ViewIds.dataBinding, this);
        a0();
    }


    @Override
    public final void V() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


    @Override
    public final boolean Y() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void a0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        d0();
    }

}
