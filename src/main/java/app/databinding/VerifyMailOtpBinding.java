/*
 * Binds a screen for verifying an emailed code. The static table gives each view id an index,
 * mapBindings fills a 13-slot array, and the private constructor casts eight of those slots to the
 * types that the PinEntryBinding2 base takes. It then clears a tag, registers the binding on the
 * view and invalidates it. There are no variables, so one dirty flag, guarded by the binding's
 * lock, is the only state: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.PinEntryView;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class VerifyMailOtpBinding extends PinEntryBinding2 {
    /**
     * Slots 1 to 12 come from ids, and slot 0 is the root; for example, R.id.btn_verify_mail_otp
     * maps to 11, which is the first argument passed to super.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    static {
        viewIds.put(R.id.iv_bck_mail, 1);
        viewIds.put(R.id.imageView5, 2);
        viewIds.put(R.id.tv_header_sms, 3);
        viewIds.put(R.id.tv_sms_description, 4);
        viewIds.put(R.id.ll_pin_view, 5);
        viewIds.put(R.id.editTextCode, 6);
        viewIds.put(R.id.cl_resend, 7);
        viewIds.put(R.id.tv_sms_label, 8);
        viewIds.put(R.id.tv_sms_resend_email, 9);
        viewIds.put(R.id.pb_resend_sms_email, 10);
        viewIds.put(R.id.btn_verify_mail_otp, 11);
        viewIds.put(R.id.pb_mail, 12);
    }

    public VerifyMailOtpBinding(View view, DataBindingComponent bindingComponent) {
        // Both constructors depend on the 13-slot array from mapBindings, which is built once here
        // and then passed on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIds));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private VerifyMailOtpBinding(DataBindingComponent bindingComponent, View view, Object[] rViews) {
        // The order of the arguments must match the base constructor's parameters; a slot with the
        // wrong view type throws ClassCastException while the binding is being built.
        super(bindingComponent,view,
                (CustomButton) rViews[11],
                (PinEntryView) rViews[6],
                (RelativeLayout) rViews[0],
                (ImageView) rViews[1],
                (AVLoadingIndicatorView) rViews[12],
                (AVLoadingIndicatorView) rViews[10],
                (CustomTextViewRegular) rViews[4],
                (TextView) rViews[9]
        );

        CustomButton btnVerifyMailOtp = (CustomButton) rViews[11];
        ConstraintLayout clResend = (ConstraintLayout) rViews[7];

        PinEntryView editTextCode = (PinEntryView) rViews[6];

        ImageView imageView5 = (ImageView) rViews[2];
        ImageView ivBckMail = (ImageView) rViews[1];

        LinearLayout llPinView = (LinearLayout) rViews[5];

        AVLoadingIndicatorView pbMail = (AVLoadingIndicatorView) rViews[12];
        AVLoadingIndicatorView pbResendSmsEmail = (AVLoadingIndicatorView) rViews[10];

        TextView tvHeaderSms = (TextView) rViews[3];
        CustomTextViewRegular tvSmsDescription = (CustomTextViewRegular) rViews[4];
        TextView tvSmsLabel = (TextView) rViews[8];
        TextView tvSmsResendEmail = (TextView) rViews[9];


        // The tag is cleared before the binding registers itself on the root view.
        pinContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind is called after the lock has been released.
        requestRebind();
    }



}
