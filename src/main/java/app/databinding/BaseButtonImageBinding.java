/*
 * Holds the action button and icon image of a layout; the constructor stores both views, passed in
 * by a subclass, in final fields and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

public abstract class BaseButtonImageBinding extends ViewDataBinding {

    public final CustomButton actionButton;
    public final ImageView iconImage;

    public BaseButtonImageBinding(Object bindingComponent, View root,
                                     CustomButton actionButton, ImageView iconImage) {
        super(0,root, bindingComponent);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
    }
}
