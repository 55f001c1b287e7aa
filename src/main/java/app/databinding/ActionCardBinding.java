/*
 * Holds typed references to a card layout's views: header, body and hint texts, a confirm button,
 * back and close images and a divider. The constructor hands the root and binding component to
 * ViewDataBinding with a count of 0 and stores each view it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView bodyText;
    public final ImageView closeImage;
    public final Button confirmButton;
    public final View dividerView;
    public final TextView headerText;
    public final TextView hintText;

    public ActionCardBinding(Object _bindingComponent, View _root, Button confirmButton, ImageView backImage, ImageView closeImage, TextView headerText, TextView bodyText, TextView hintText, View dividerView) {
        super(0, _root, _bindingComponent);
        this.confirmButton = confirmButton;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.hintText = hintText;
        this.dividerView = dividerView;
    }
}
