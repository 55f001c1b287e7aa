/*
 * Binds a dialog layout holding two custom buttons, three image views, a custom text view, a
 * file-name row and a loader view. The ids map to slots 1 to 13, and the public constructor looks
 * the views up into a fourteen-slot array. The private constructor casts the slots to the base
 * types. Once the base constructor returns, it stores the loader slot as progressLayout. One dirty
 * flag tracks pending bindings, and executeBindings does nothing but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class SignatureBinding2 extends BaseActionDialogBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * All bits are set at start, so the binding reads as pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {

        viewIdMap.put(R.id.relativeLayout2, 1);
        viewIdMap.put(R.id.iv_sign_back, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvDummy1, 4);
        viewIdMap.put(R.id.image_view, 5);
        viewIdMap.put(R.id.relPdfFileName, 6);
        viewIdMap.put(R.id.tvFileName, 7);
        viewIdMap.put(R.id.ivFlleStatus, 8);
        viewIdMap.put(R.id.ivMaxPhotoSize, 9);
        viewIdMap.put(R.id.ll_btn_container, 10);
        viewIdMap.put(R.id.btn_clear, 11);
        viewIdMap.put(R.id.loader, 12);
        viewIdMap.put(R.id.btn_up_sign, 13);

    }

    public SignatureBinding2(View container, DataBindingComponent bindingComponent) {
        // The size 14 covers the root at slot 0 and the highest mapped slot, 13.
        this(container, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, container, 14, null, viewIdMap));
    }

    // Receives the views already looked up from the layout.
    private SignatureBinding2(View container, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, container, (CustomButton) bindings[11], (CustomButton) bindings[13],
                (ImageView) bindings[5], (ImageView) bindings[8], (CustomTextViewRegular) bindings[9],
                (ImageView) bindings[2], (RelativeLayout) bindings[6], (TextView) bindings[7]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Slot 12 is read only as a View, so any kind of loader view in the layout fits here.
        this.progressLayout = (View) bindings[12];
        // Stores this binding on the root so it can be found from that view.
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
