/*
 * Exposes a layout's single custom button as a final field, assigned once when a concrete subclass
 * passes in the view it found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public static final int bindingVersion;

    public final CustomButton actionButton;

    static {
        bindingVersion = 0;
    }

    public ButtonLayoutBinding(final Object _componentBinding, final View _root,

                               final CustomButton actionButton) {

        super(0, _root, _componentBinding);

        this.actionButton = actionButton;

    }


}
