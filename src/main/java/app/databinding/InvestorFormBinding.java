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
        this.checkBox = checkBox2;
        this.formContainer = formContainer2;
        this.nameInput = nameInput2;
        this.panInput = panInput2;
        this.mobileInput = mobileInput2;
        this.emailInput = emailInput2;
        this.amountInput = amountInput2;
        // The two Group fields can each show or hide several views at once, so toggling a group
        // affects all of its members.
        this.firstGroup = firstGroup2;
        this.secondGroup = secondGroup2;
        this.captionOne = captionOne2;
        this.captionTwo = captionTwo2;
        this.captionThree = captionThree2;
        this.captionFour = captionFour2;
        this.captionFive = captionFive2;
    }

    public final CheckBox checkBox;

    public final Group firstGroup;

    public final ConstraintLayout formContainer;

    public final CustomTextViewRegular captionOne;

    public final CustomTextViewRegular captionTwo;

    public final CustomTextViewRegular captionThree;

    public final CustomTextViewRegular captionFour;

    public final CustomTextViewRegular captionFive;

    public final CustomEditText amountInput;

    public final CustomEditText emailInput;

    public final CustomEditText mobileInput;

    public final CustomEditText panInput;

    public final Group secondGroup;

    public final EditText nameInput;

}
