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
 * Base holder for a form layout's views; fields are assigned once and never change.
 */
public abstract class FormFieldsBinding3 extends ViewDataBinding {

    public final CheckBox cbMinor;
    public final ConstraintLayout cvNominee1;
    public final EditText etDob;
    public final CustomEditText etGuardian;
    public final CustomEditText etPercentage;
    public final CustomEditText etName;
    public final CustomEditText etRelation;
    public final Group firstGroup;
    public final Group secondGroup;
    public final CustomTextViewRegular tvGuardianError;
    public final CustomTextViewRegular tvRelationError;
    public final CustomTextViewRegular tvPercentageError;
    public final CustomTextViewRegular tvNameError;
    public final CustomTextViewRegular tvDobError;

    /**
     * The view arguments are stored as given; callers must pass them in this order.
     */
    public FormFieldsBinding3(
            Object bindingComponent,
            View view,
            CheckBox checkBox,
            ConstraintLayout containerLayout,
            EditText plainEdit,
            CustomEditText amountEdit,
            CustomEditText accountEdit,
            CustomEditText nameEdit,
            CustomEditText addressEdit,
            Group firstGroup,
            Group secondGroup,
            CustomTextViewRegular firstLabel,
            CustomTextViewRegular secondLabel,
            CustomTextViewRegular thirdLabel,
            CustomTextViewRegular fourthLabel,
            CustomTextViewRegular fifthLabel
    ) {
        // Zero means no observable local fields are tracked.
        super(0, view, bindingComponent);
        this.cbMinor = checkBox;
        this.cvNominee1 = containerLayout;
        this.etDob = plainEdit;
        this.etGuardian = amountEdit;
        this.etPercentage = accountEdit;
        this.etName = nameEdit;
        this.etRelation = addressEdit;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.tvGuardianError = firstLabel;
        this.tvRelationError = secondLabel;
        this.tvPercentageError = thirdLabel;
        this.tvNameError = fourthLabel;
        this.tvDobError = fifthLabel;
    }

}
