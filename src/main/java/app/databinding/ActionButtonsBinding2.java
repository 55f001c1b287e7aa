/*
 * Holds references to a layout's two custom buttons and its image view, set once by the
 * constructor so callers reach each view without a lookup by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

public abstract class ActionButtonsBinding2 extends ViewDataBinding {

            public final CustomButton leftButton;

            public final CustomButton rightButton;

            public final ImageView imageView;

        public ActionButtonsBinding2(Object _bindingComponent, View _root,
            CustomButton leftButton, CustomButton rightButton, ImageView imageView
        ) {
            // Zero is passed up, matching the absence of any included binding among the
            // constructor's parameters.
            super(0, _root, _bindingComponent);
                    this.leftButton = leftButton;
                    this.rightButton = rightButton;
                    this.imageView = imageView;
        }

}
