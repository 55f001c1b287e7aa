/*
 * Binds a signature screen layout. Twelve ids are resolved into slots, and six of them are passed
 * to the superclass: two buttons, two image views, a text view and the signature view. With no
 * includes or expressions, the methods only keep the flag that marks a refresh as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.signature.SignatureView;

public final class SignatureBinding extends SignatureSheetBinding {
    /**
     * Slot 0 is the root ConstraintLayout; these ids fill slots 1 to 12, matching the count of 13
     * passed to mapBindings.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(com.selvevik.mobile.app.R.id.relativeLayout2, 1);
        idToIndex.put(com.selvevik.mobile.app.R.id.iv_sign_back, 2);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvTitle, 3);
        idToIndex.put(com.selvevik.mobile.app.R.id.tvDummy1, 4);
        idToIndex.put(com.selvevik.mobile.app.R.id.relBody, 5);
        idToIndex.put(com.selvevik.mobile.app.R.id.signature_view, 6);
        idToIndex.put(com.selvevik.mobile.app.R.id.image_view, 7);
        idToIndex.put(com.selvevik.mobile.app.R.id.ivMaxPhotoSize, 8);
        idToIndex.put(com.selvevik.mobile.app.R.id.ll_btn_container, 9);
        idToIndex.put(com.selvevik.mobile.app.R.id.btn_clear, 10);
        idToIndex.put(com.selvevik.mobile.app.R.id.loader, 11);
        idToIndex.put(com.selvevik.mobile.app.R.id.btn_up_sign, 12);
    }

    public long mDirtyFlags = -1L;

    public SignatureBinding(View root,
                        DataBindingComponent bindingComponent) {
        this(root,
            bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 13, null, idToIndex));
    }

    private SignatureBinding(View root, DataBindingComponent bindingComponent,
            Object[] bindings) {
        // The order follows the superclass parameters, taking slots 10, 12, 7, 8, 2 and 6; slots
        // 1, 3, 4, 5, 9 and 11, including the loader at 11, are resolved but kept in no field.
        super(bindingComponent, root,
                          (CustomButton) bindings[10],
                          (CustomButton) bindings[12],
                          (ImageView) bindings[7],
                          (CustomTextViewRegular) bindings[8],
                          (ImageView) bindings[2],
                          (SignatureView) bindings[6]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
                // Non-zero means a refresh is pending, which includes the initial -1 before
                // invalidateAll runs.
                if (mDirtyFlags != 0L) {
                    return true;
                }
                return false;
            }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
