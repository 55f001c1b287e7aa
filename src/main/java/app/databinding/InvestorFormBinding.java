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
 * Base binding for a form with a check box, five inputs, two groups and five captions. It holds no
 * included bindings.
 */
public abstract class InvestorFormBinding extends ViewDataBinding {
    /**
     * Arguments arrive in a fixed order that subclasses must follow. nameInput is a plain EditText
     * while the other four inputs are CustomEditText.
     */
    public InvestorFormBinding(Object _bindingComponent, View _root
        ,CheckBox checkBox2
        ,ConstraintLayout formContainer2
        ,EditText nameInput2
        ,CustomEditText panInput2
        ,CustomEditText mobileInput2
        ,CustomEditText emailInput2
        ,CustomEditText amountInput2
        ,Group firstGroup2
        ,Group secondGroup2
        ,CustomTextViewRegular captionOne2
        ,CustomTextViewRegular captionTwo2
        ,CustomTextViewRegular captionThree2
        ,CustomTextViewRegular captionFour2
        ,CustomTextViewRegular captionFive2
    ) {
        // 0 matches the absence of included binding fields. Raise it if one is added.
        super(0, _root, _bindingComponent);
        this.cbMinor = checkBox2;
        this.cvNominee2 = formContainer2;
        this.etDob = nameInput2;
        this.etGuardian = panInput2;
        this.etPercentage = mobileInput2;
        this.etName = emailInput2;
        this.etRelation = amountInput2;
        // The two Group fields can each show or hide several views at once, so toggling a group
        // affects all of its members.
        this.firstGroup = firstGroup2;
        this.secondGroup = secondGroup2;
        this.tvGuardianError = captionOne2;
        this.tvRelationError = captionTwo2;
        this.tvPercentageError = captionThree2;
        this.tvNameError = captionFour2;
        this.tvDobError = captionFive2;
    }

    public final CheckBox cbMinor;

    public final Group firstGroup;

    public final ConstraintLayout cvNominee2;

    public final CustomTextViewRegular tvGuardianError;

    public final CustomTextViewRegular tvRelationError;

    public final CustomTextViewRegular tvPercentageError;

    public final CustomTextViewRegular tvNameError;

    public final CustomTextViewRegular tvDobError;

    public final CustomEditText etRelation;

    public final CustomEditText etName;

    public final CustomEditText etPercentage;

    public final CustomEditText etGuardian;

    public final Group secondGroup;

    public final EditText etDob;

}
