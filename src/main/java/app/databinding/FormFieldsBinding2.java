package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Abstract holder for the views of a form layout. A concrete binding looks up the views and passes
 * them in.
 */
public abstract class FormFieldsBinding2 extends ViewDataBinding {

    public final CheckBox checkBox;

    public final ConstraintLayout constraintRoot;

    public final EditText editText;

    public final CustomEditText inputFour;

    public final CustomEditText inputOne;

    public final CustomEditText inputThree;

    public final CustomEditText inputTwo;

    public final Group labelPin;

    public final Group labelPinCopy;

    public final CustomTextViewRegular ni;

    public final CustomTextViewRegular pin;

    public final CustomTextViewRegular pin1;

    public final CustomTextViewRegular textView;

    public final CustomTextViewRegular tvItem;

    /**
     * The arguments are positional and must follow the field order; several share a type, so a
     * swap still compiles but assigns the wrong views.
     */
    public FormFieldsBinding2(Object _bindingComponent, View rootView, CheckBox checkBox,
                              ConstraintLayout constraintRoot, EditText editText, CustomEditText inputFour,
                              CustomEditText inputOne, CustomEditText inputThree, CustomEditText inputTwo,
                              Group labelPin, Group labelPinCopy, CustomTextViewRegular ni,
                              CustomTextViewRegular pin, CustomTextViewRegular pin1, CustomTextViewRegular textView,
                              CustomTextViewRegular tvItem) {
        // Passes 0 as the local field count because this layout observes no fields.
        super(0, rootView, _bindingComponent);
        this.checkBox = checkBox;
        this.constraintRoot = constraintRoot;
        this.editText = editText;
        this.inputFour = inputFour;
        this.inputOne = inputOne;
        this.inputThree = inputThree;
        this.inputTwo = inputTwo;
        this.labelPin = labelPin;
        this.labelPinCopy = labelPinCopy;
        this.ni = ni;
        this.pin = pin;
        this.pin1 = pin1;
        this.textView = textView;
        this.tvItem = tvItem;
    }

}
