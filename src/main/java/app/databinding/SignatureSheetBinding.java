/*
 * Holds the views of a signature sheet: clear and submit buttons, an image, a hint text, a close
 * icon and a SignatureView. The constructor stores each in a public final field. It also gives the
 * image and the close icon a second field name each. Nothing here tracks dirty state or binds
 * data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.signature.SignatureView;

/**
 * Signature sheet layout — used for digital signature capture
 */
public abstract class SignatureSheetBinding extends ViewDataBinding {

    public SignatureSheetBinding(Object bindingComponent,
                                    @NonNull View rootView,
                                    @NonNull CustomButton clearButton,
                                    @NonNull CustomButton submitButton,
                                    @NonNull ImageView signatureIcon,
                                    @NonNull CustomTextViewRegular hintText,
                                    @NonNull ImageView closeIcon,
                                    @NonNull SignatureView signatureView) {
        // Zero local observer slots: the binding observes no fields, only keeps view references.
        super(0, rootView, bindingComponent);

        this.clearButton = clearButton;
        this.submitButton = submitButton;
        this.signatureIcon = signatureIcon;
        this.hintText = hintText;
        this.closeIcon = closeIcon;
        this.signatureView = signatureView;
        // iconStart and ivSignBack point at the same objects as signatureIcon and closeIcon, so
        // either name changes one view.
        this.iconStart = signatureIcon;
        this.ivSignBack = closeIcon;
    }

    // Generated view references
    public final CustomButton clearButton;
    public final CustomButton submitButton;
    public final ImageView signatureIcon;
    public final CustomTextViewRegular hintText;
    public final ImageView closeIcon;
    public final SignatureView signatureView;
    /** The picked image (image_view) and the back icon (iv_sign_back) under the names the clicks use. */
    public final ImageView iconStart;
    public final ImageView ivSignBack;
}
