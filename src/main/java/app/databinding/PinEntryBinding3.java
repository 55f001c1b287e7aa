/*
 * Holds the views of the cas_otp PIN entry layout. The constructor stores the submit button, the
 * included toolbar binding, the PIN field, lock icon, container and two texts. It then sets
 * mobileVerifyParent and btnVerifySms to the same container and button objects, so both names
 * reach one widget each. inflate builds that layout with no parent and returns the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.PinEntryView;

public abstract class PinEntryBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final Button submitButton;

    /**
     * Binding of an included layout rather than a view.
     */
    public final LottieBinding toolbarInclude;

    public final PinEntryView pinEntry;

    public final ImageView lockIcon;

    public final RelativeLayout pinContainer;

    public final TextView messageText;

    public final TextView errorText;

    public PinEntryBinding3(Object bindingComponent, View root, Button submitButton,
        LottieBinding toolbarInclude, PinEntryView pinEntry, ImageView lockIcon,
        RelativeLayout pinContainer, TextView messageText, TextView errorText) {
        super(1, root, bindingComponent);
        this.submitButton = submitButton;
        this.toolbarInclude = toolbarInclude;
        this.pinEntry = pinEntry;
        this.lockIcon = lockIcon;
        this.pinContainer = pinContainer;
        // Set here although declared further down; as a final field it must be assigned exactly
        // once in the constructor.
        this.mobileVerifyParent = pinContainer;
        this.messageText = messageText;
        this.errorText = errorText;
        // Same object as submitButton, so a listener set through either name replaces the other.
        this.btnVerifySms = submitButton;
    }


    // The form under the name the CAS OTP step hides it by (mobile_verify_parent).
    public final RelativeLayout mobileVerifyParent;
    // The verify button, as the OTP reply (OtpResponseCallback) anchors its snackbar on it.
    public final Button btnVerifySms;

    public static PinEntryBinding3 inflate(android.view.LayoutInflater inflater) {
        // No parent, not attached, and no binding component.
        return inflateInternal(inflater, com.selvevik.mobile.app.R.layout.cas_otp, null, false, null);
    }
}
