/*
 * Abstract binding base for a nominee form that stores each of its 14 views under two or more
 * field names. The constructor first stores every argument twice; parameter names do not match
 * their fields, so nameInput2 becomes etDob and nameInput. It then copies already-set fields into
 * a third group of names. Every field is final and set once here, so the aliases never change
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class InvestorFormBinding extends ViewDataBinding {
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
        // The first block writes each argument into two fields; for example, captionOne2 becomes
        // both tvGuardianError and captionOne.
        super(0, _root, _bindingComponent);
        this.cbMinor = checkBox2;
        this.checkBox = checkBox2;
        this.cvNominee2 = formContainer2;
        this.formContainer = formContainer2;
        this.etDob = nameInput2;
        this.nameInput = nameInput2;
        this.etGuardian = panInput2;
        this.panInput = panInput2;
        this.etPercentage = mobileInput2;
        this.mobileInput = mobileInput2;
        this.etName = emailInput2;
        this.emailInput = emailInput2;
        this.etRelation = amountInput2;
        this.amountInput = amountInput2;
        this.firstGroup = firstGroup2;
        this.secondGroup = secondGroup2;
        this.tvGuardianError = captionOne2;
        this.captionOne = captionOne2;
        this.tvRelationError = captionTwo2;
        this.captionTwo = captionTwo2;
        this.tvPercentageError = captionThree2;
        this.captionThree = captionThree2;
        this.tvNameError = captionFour2;
        this.captionFour = captionFour2;
        this.tvDobError = captionFive2;
        this.captionFive = captionFive2;
        // Every alias here reads a field assigned above; Java rejects reading a blank final before
        // it is set, so these lines must stay after the first block. Through the chain, nameInput2
        // ends up in five fields: etDob, nameInput, btnSecondary, dobInput and dateofBirth1. The
        // two Groups are shared the same way: firstGroup also appears as groupSecond and
        // detailsLayout, and secondGroup as ivIconOne and guardianLayout.
        this.btnPrimary = this.cvNominee2;
        this.etFirst = this.etPercentage;
        this.etSecond = this.etName;
        this.groupFirst = this.etRelation;
        this.btnSecondary = this.etDob;
        this.tvHeader = this.cbMinor;
        this.tvError = this.etGuardian;
        this.groupSecond = this.firstGroup;
        this.ivIconOne = this.secondGroup;
        this.detailsLayout = this.firstGroup;
        this.guardianLayout = this.secondGroup;
        this.percentInput = this.etPercentage;
        this.dobInput = this.etDob;
        this.dateofBirth1 = this.etDob;
    }

    /**
     * cbMinor and checkBox are the same CheckBox.
     */
    public final CheckBox cbMinor;
    public final CheckBox checkBox;

    public final Group firstGroup;

    /**
     * cvNominee2 and formContainer are the same ConstraintLayout, which btnPrimary also holds.
     */
    public final ConstraintLayout cvNominee2;
    public final ConstraintLayout formContainer;

    public final CustomTextViewRegular tvGuardianError;
    public final CustomTextViewRegular captionOne;

    public final CustomTextViewRegular tvRelationError;
    public final CustomTextViewRegular captionTwo;

    public final CustomTextViewRegular tvPercentageError;
    public final CustomTextViewRegular captionThree;

    public final CustomTextViewRegular tvNameError;
    public final CustomTextViewRegular captionFour;

    public final CustomTextViewRegular tvDobError;
    public final CustomTextViewRegular captionFive;

    /**
     * Each pair of adjacent fields from here down holds one view; the types follow the constructor
     * arguments rather than the names, so an EditText sits behind etDob and a CustomEditText
     * behind etName.
     */
    public final CustomEditText etRelation;
    public final CustomEditText amountInput;

    public final CustomEditText etName;
    public final CustomEditText emailInput;

    public final CustomEditText etPercentage;
    public final CustomEditText mobileInput;

    public final CustomEditText etGuardian;
    public final CustomEditText panInput;

    public final Group secondGroup;

    public final EditText etDob;
    public final EditText nameInput;


    // The nominee card's views under the names the Java click and watcher helpers use.
    public final ConstraintLayout btnPrimary;
    public final CustomEditText etFirst;
    public final CustomEditText etSecond;
    public final CustomEditText groupFirst;
    public final EditText btnSecondary;
    /**
     * tvHeader holds the same CheckBox as cbMinor, and tvError holds the same CustomEditText as
     * etGuardian and panInput.
     */
    public final CheckBox tvHeader;
    public final CustomEditText tvError;
    public final Group groupSecond;
    public final Group ivIconOne;
    public final Group detailsLayout;
    public final Group guardianLayout;
    /**
     * percentInput is the same view as etPercentage, mobileInput and etFirst.
     */
    public final CustomEditText percentInput;
    public final EditText dobInput;

    // The nominee's date of birth under the name the date pickers use.
    public final EditText dateofBirth1;
}
