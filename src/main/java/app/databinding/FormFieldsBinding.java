/*
 * Holds the ten views of a two-field form layout as public final fields set once by the
 * constructor, plus one alias that refers to a view it already holds.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormFieldsBinding extends ViewDataBinding {

    public final AutoCompleteTextView autoCompleteFirst;
    public final AutoCompleteTextView autoCompleteSecond;
    public final ImageView imageIcon;
    public final TextInputLayout inputLayoutFirst;
    public final TextInputLayout inputLayoutSecond;
    public final TextView textFirst;
    public final TextView textLabelFirst;
    public final TextView textLabelSecond;
    public final TextView textLabelThird;
    public final TextView textSecond;

    // The investor field under the name the orders list's level pick shows.
    public final TextInputLayout emptyStateView;

    /**
     * Arguments are positional, with five TextViews and two of each other type apart from the
     * single ImageView. Passing same-typed views in another order compiles but binds the wrong
     * views.
     */
    public FormFieldsBinding(Object _bindingComponent, View _root, AutoCompleteTextView autoCompleteFirst, AutoCompleteTextView autoCompleteSecond, TextView textFirst, TextView textSecond, ImageView imageIcon, TextInputLayout inputLayoutFirst, TextInputLayout inputLayoutSecond, TextView textLabelFirst, TextView textLabelSecond, TextView textLabelThird) {
        super(0, _root, _bindingComponent);
        this.autoCompleteFirst = autoCompleteFirst;
        this.autoCompleteSecond = autoCompleteSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.imageIcon = imageIcon;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.textLabelFirst = textLabelFirst;
        this.textLabelSecond = textLabelSecond;
        this.textLabelThird = textLabelThird;
        // emptyStateView is the same TextInputLayout object as inputLayoutFirst, so errors, hints
        // or visibility set through one name show on the other.
        this.emptyStateView = inputLayoutFirst;
    }
}
