/*
 * Abstract binding that stores a checkbox and the regular-weight custom text view beside it, both
 * set once in the constructor, which passes a count of 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class CheckBoxTextBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final CustomTextViewRegular messageText;
    public static final int variantIndex = 0;

    public CheckBoxTextBinding(Object _bindingComponent, View _root, CheckBox checkBox, CustomTextViewRegular messageText) {
        super(0, _root, _bindingComponent);
        this.checkBox = checkBox;
        this.messageText = messageText;
    }
}
