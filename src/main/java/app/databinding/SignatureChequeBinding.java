/*
 * Concrete binding for a signature and cheque screen. It covers a toolbar with back and home icons
 * and a title, a signature card with its image, text and re-upload icon, a cheque card with a
 * header, list, progress bar and no-data text, and a submit button. The public constructor maps 16
 * slots. The private one passes eleven of them to CustomButtonCardBinding, clears the root's
 * binding tag, tags the root with this binding and marks it dirty. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class SignatureChequeBinding extends CustomButtonCardBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public SignatureChequeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Sixteen slots: slot 0 is the root ConstraintLayout from its binding tag, and slots 1 to
        // 15 follow viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIds));
    }

    private SignatureChequeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow no slot order: R.id.btn_submit maps to 15 and bindings[15] goes first
        // as the CustomButton, while R.id.imageView10 maps to 7 and goes second. Slots 1, 3, 6 and
        // 10 (toolbar, title, signature header and cheque card) are cast below but not passed.
        super(bindingComponent, root, (CustomButton) bindings[15], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[2], (MaterialCardView) bindings[5], (ProgressBar) bindings[13], (RecyclerView) bindings[12], (CustomTextViewBold) bindings[11], (TextView) bindings[14], (CustomTextViewRegular) bindings[8]);
        CustomButton submitButton = (CustomButton) bindings[15];
        ImageView signatureImage = (ImageView) bindings[7];
        ImageView homeIcon = (ImageView) bindings[4];
        ImageView reuploadSignIcon = (ImageView) bindings[9];
        ImageView backIcon = (ImageView) bindings[2];
        // Cast to MaterialCardView here, so the layout must keep a card at R.id.mcv_cheque or
        // construction throws ClassCastException.
        MaterialCardView chequeCard = (MaterialCardView) bindings[10];
        MaterialCardView signCard = (MaterialCardView) bindings[5];
        ProgressBar chequeProgress = (ProgressBar) bindings[13];
        RelativeLayout toolbarLayout = (RelativeLayout) bindings[1];
        RecyclerView chequeList = (RecyclerView) bindings[12];
        CustomTextViewBold chequeHeader = (CustomTextViewBold) bindings[11];
        TextView noBankDataText = (TextView) bindings[14];
        CustomTextViewBold signHeader = (CustomTextViewBold) bindings[6];
        CustomTextViewRegular signatureText = (CustomTextViewRegular) bindings[8];
        CustomTextViewBold titleText = (CustomTextViewBold) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the root tag is set; it sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.relativeLayout2, 1);
        sparseIntArray.put(R.id.iv_video_kyc_back, 2);
        sparseIntArray.put(R.id.tvTitle, 3);
        sparseIntArray.put(R.id.iv_home, 4);
        sparseIntArray.put(R.id.mcv_sign, 5);
        sparseIntArray.put(R.id.tv_sign_header, 6);
        sparseIntArray.put(R.id.imageView10, 7);
        sparseIntArray.put(R.id.tv_signature, 8);
        sparseIntArray.put(R.id.iv_re_upload_sign, 9);
        sparseIntArray.put(R.id.mcv_cheque, 10);
        sparseIntArray.put(R.id.tv_cheque_header, 11);
        sparseIntArray.put(R.id.rv_cheque_list, 12);
        sparseIntArray.put(R.id.pb_cheque, 13);
        sparseIntArray.put(R.id.tv_no_data_for_bank, 14);
        sparseIntArray.put(R.id.btn_submit, 15);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
