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

    public final CheckBox cbMinor;

    public final ConstraintLayout cvNominee3;

    public final EditText etDob;

    public final CustomEditText etGuardian;

    public final CustomEditText etPercentage;

    public final CustomEditText etName;

    public final CustomEditText etRelation;

    public final Group labelPin;

    public final Group labelPinCopy;

    public final CustomTextViewRegular tvGuardianError;

    public final CustomTextViewRegular tvRelationError;

    public final CustomTextViewRegular tvPercentageError;

    public final CustomTextViewRegular tvNameError;

    public final CustomTextViewRegular tvDobError;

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
        this.cbMinor = checkBox;
        this.cvNominee3 = constraintRoot;
        this.etDob = editText;
        this.etGuardian = inputFour;
        this.etPercentage = inputOne;
        this.etName = inputThree;
        this.etRelation = inputTwo;
        this.labelPin = labelPin;
        this.labelPinCopy = labelPinCopy;
        this.tvGuardianError = ni;
        this.tvRelationError = pin;
        this.tvPercentageError = pin1;
        this.tvNameError = textView;
        this.tvDobError = tvItem;
    }

}
