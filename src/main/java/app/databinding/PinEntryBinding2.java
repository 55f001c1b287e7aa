/*
 * Holds the views of a PIN entry screen as public final fields set once by the constructor: a PIN
 * view in its container, a lock icon, two loading indicators, a message, a title and a verify
 * button.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.PinEntryView;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class PinEntryBinding2 extends ViewDataBinding {

    public final AVLoadingIndicatorView loaderFirst;
    public final AVLoadingIndicatorView loaderSecond;
    public final ImageView lockIcon;
    public final CustomTextViewRegular messageText;
    public final RelativeLayout pinContainer;
    public final PinEntryView pinEntryView;
    public final TextView titleLabel;
    public final CustomButton verifyButton;

    /**
     * Callers pass the views in this parameter order, which differs from the field order; the two
     * loaders are both AVLoadingIndicatorView, so swapping them still compiles.
     */
    public PinEntryBinding2(Object _bindingComponent, View _root, CustomButton verifyButton, PinEntryView pinEntryView, RelativeLayout pinContainer, ImageView lockIcon, AVLoadingIndicatorView loaderFirst, AVLoadingIndicatorView loaderSecond, CustomTextViewRegular messageText, TextView titleLabel) {
        super(0, _root, _bindingComponent);
        this.verifyButton = verifyButton;
        this.pinEntryView = pinEntryView;
        this.pinContainer = pinContainer;
        this.lockIcon = lockIcon;
        this.loaderFirst = loaderFirst;
        this.loaderSecond = loaderSecond;
        this.messageText = messageText;
        this.titleLabel = titleLabel;
    }
}
