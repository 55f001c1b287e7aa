/*
 * Abstract base for an input form with two text input layouts and three dropdown fields. A
 * subclass passes ten arguments to the constructor; five of them are kept as public final fields.
 * The icon view and the two buttons are taken as parameters, but no field holds them.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;

public abstract class InputFormBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    // views
    public final TextInputLayout inputLayout;
    public final TextInputLayout secondInputLayout;
    public final AutoCompleteTextView firstDropdown;
    public final AutoCompleteTextView secondDropdown;
    public final AutoCompleteTextView thirdDropdown;

    public InputFormBinding(
            Object bindingComponent,
            View view,
            ImageView iconView,
            TextInputLayout inputLayout,
            TextInputLayout secondInputLayout,
            CustomButton button,
            CustomButton cancelButton,
            AutoCompleteTextView firstDropdown,
            AutoCompleteTextView secondDropdown,
            AutoCompleteTextView thirdDropdown
    ) {
        super(0, view, bindingComponent);

        // These are the only views a caller can reach through a reference of this type.
        this.inputLayout = inputLayout;
        this.secondInputLayout = secondInputLayout;
        this.firstDropdown = firstDropdown;
        this.secondDropdown = secondDropdown;
        this.thirdDropdown = thirdDropdown;
    }

}
