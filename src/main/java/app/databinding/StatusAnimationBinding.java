/*
 * Abstract binding for the payment status layout, holding an action button, an icon, a Lottie
 * animation view, four texts and the binding of an included layout. It passes a count of 1 to
 * ViewDataBinding, where the bindings here without an included binding pass 0. inflate builds it
 * from R.layout.layout_new_payment_status with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class StatusAnimationBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LottieAnimationView animationView;
    public final TextView detailText;
    public final TextView footerText;
    public final ImageView iconImage;
    public final LottieBinding statusInclude;
    public final TextView subtitleText;
    public final TextView titleText;
    public static final int variantIndex = 0;

    public StatusAnimationBinding(Object _bindingComponent, View _root, Button actionButton, ImageView iconImage, LottieBinding statusInclude, LottieAnimationView animationView, TextView titleText, TextView subtitleText, TextView detailText, TextView footerText) {
        super(1, _root, _bindingComponent);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.statusInclude = statusInclude;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    public static StatusAnimationBinding inflate(LayoutInflater inflater) {
        // Not attached to any parent, so the caller must add the returned root to a view hierarchy
        // itself.
        return inflateInternal(inflater, R.layout.layout_new_payment_status, null, false, null);
    }
}
