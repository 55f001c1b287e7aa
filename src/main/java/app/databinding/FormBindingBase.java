/*
 * Declares an abstract binding that keeps final references to twenty form views for subclasses to
 * supply: a title, a description and nine pairs, each a TextInputEditText with its
 * TextInputLayout. Nothing here reads or changes the views. The constructor only stores each
 * argument in its field, so the references are fixed once construction ends, and callers reach the
 * views through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBindingBase extends ViewDataBinding {
    /**
     * Every field is final and set only from a constructor argument, so a null argument stays null
     * for the life of the binding.
     */
    public final TextView descriptionView;
    public final TextInputEditText addressLine1Input;
    public final TextInputLayout addressLine1Layout;
    public final TextInputEditText addressLine2Input;
    public final TextInputLayout addressLine2Layout;
    public final TextInputEditText pinInput;
    public final TextInputLayout pinLayout;
    public final TextInputEditText cityInput;
    public final TextInputLayout cityLayout;
    public final TextInputEditText stateInput;
    public final TextInputLayout stateLayout;
    public final TextInputEditText countryInput;
    public final TextInputLayout countryLayout;
    public final TextInputEditText jointNameInput;
    public final TextInputLayout jointNameLayout;
    public final TextInputEditText jointDobInput;
    public final TextInputLayout jointDobLayout;
    public final TextInputEditText jointEmailInput;
    public final TextInputLayout jointEmailLayout;
    public final TextView titleView;

    /**
     * Arguments arrive as titleView, then descriptionView, then each input followed by its layout,
     * in the order addressLine1, addressLine2, pin, city, state, country, jointName, jointDob,
     * jointEmail. Because many of them share a type, swapping two still compiles and silently
     * wires the wrong view to a field.
     */
    public FormBindingBase(Object obj, View view, TextView titleView, TextView descriptionView, TextInputEditText addressLine1Input, TextInputLayout addressLine1Layout, TextInputEditText addressLine2Input, TextInputLayout addressLine2Layout, TextInputEditText pinInput, TextInputLayout pinLayout, TextInputEditText cityInput, TextInputLayout cityLayout, TextInputEditText stateInput, TextInputLayout stateLayout, TextInputEditText countryInput, TextInputLayout countryLayout, TextInputEditText jointNameInput, TextInputLayout jointNameLayout, TextInputEditText jointDobInput, TextInputLayout jointDobLayout, TextInputEditText jointEmailInput, TextInputLayout jointEmailLayout) {
        super(0, view, obj);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.addressLine1Input = addressLine1Input;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLine2Input = addressLine2Input;
        this.addressLine2Layout = addressLine2Layout;
        this.pinInput = pinInput;
        this.pinLayout = pinLayout;
        this.cityInput = cityInput;
        this.cityLayout = cityLayout;
        this.stateInput = stateInput;
        this.stateLayout = stateLayout;
        this.countryInput = countryInput;
        this.countryLayout = countryLayout;
        this.jointNameInput = jointNameInput;
        this.jointNameLayout = jointNameLayout;
        this.jointDobInput = jointDobInput;
        this.jointDobLayout = jointDobLayout;
        this.jointEmailInput = jointEmailInput;
        this.jointEmailLayout = jointEmailLayout;
    }
}
