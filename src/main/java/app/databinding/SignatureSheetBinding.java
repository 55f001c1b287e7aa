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

    /**
     * Base binding for the signature sheet: clear and submit buttons, icons, a hint and the
     * signature view.
     */
    public SignatureSheetBinding(Object bindingComponent,
                                    @NonNull View rootView,
                                    @NonNull CustomButton clearButton,
                                    @NonNull CustomButton submitButton,
                                    @NonNull ImageView signatureIcon,
                                    @NonNull CustomTextViewRegular hintText,
                                    @NonNull ImageView closeIcon,
                                    @NonNull SignatureView signatureView) {
        // Passes 0 as the first argument: no nested bindings here.
        super(0, rootView, bindingComponent);

        this.clearButton = clearButton;
        this.submitButton = submitButton;
        this.signatureIcon = signatureIcon;
        this.hintText = hintText;
        this.closeIcon = closeIcon;
        this.signatureView = signatureView;
    }

    // Generated view references
    public final CustomButton clearButton;
    /**
     * Each field is set once in the constructor and never changes after that.
     */
    public final CustomButton submitButton;
    public final ImageView signatureIcon;
    public final CustomTextViewRegular hintText;
    public final ImageView closeIcon;
    /**
     * The drawing surface that captures the signature. Its handling lives outside this binding.
     */
    public final SignatureView signatureView;
}
