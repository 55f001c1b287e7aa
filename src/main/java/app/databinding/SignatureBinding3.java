/*
 * Holds the views of a signature screen: two custom buttons, two image views, a text label and the
 * drawing view, all fixed once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.signature.SignatureView;

public abstract class SignatureBinding3 extends ViewDataBinding {

            public final CustomButton leftButton;

            public final CustomButton rightButton;

            public final ImageView iconView;

            public final CustomTextViewRegular labelText;

            public final ImageView imageView;

            public final SignatureView signatureView;

            // The back icon under the name the upload screen's handlers use.
            public final ImageView ivSignBack;

        public SignatureBinding3(Object _bindingComponent, View _root,
            CustomButton leftButton, CustomButton rightButton, ImageView iconView,
            CustomTextViewRegular labelText, ImageView imageView, SignatureView signatureView
        ) {
            // Zero is passed up; no included bindings are among the parameters.
            super(0, _root, _bindingComponent);
                    this.leftButton = leftButton;
                    this.rightButton = rightButton;
                    this.iconView = iconView;
                    this.labelText = labelText;
                    this.imageView = imageView;
                    this.signatureView = signatureView;
                    // This is the same object as imageView, not iconView. Both fields are final,
                    // so they refer to one view for the life of the binding.
                    this.ivSignBack = imageView;
        }

}
