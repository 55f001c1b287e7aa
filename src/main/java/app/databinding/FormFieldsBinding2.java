/*
 * Holds the views of a nominee entry card: the constructor takes fourteen views and stores each
 * under several public final names, so all those names refer to the same objects. Every view
 * parameter goes into two fields, for example inputOne into both etPercentage and inputOne, and a
 * third set of fields, assigned at the end, copies from those first names. The class sets no view
 * state itself.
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

/**
 * Abstract, so a concrete subclass must supply the rebind methods that ViewDataBinding leaves
 * abstract.
 */
public abstract class FormFieldsBinding2 extends ViewDataBinding {

    /**
     * Fields come in pairs that hold one view: cbMinor and checkBox are the same CheckBox, so a
     * change made through either name shows through both.
     */
    public final CheckBox cbMinor;
    public final CheckBox checkBox;

    public final ConstraintLayout cvNominee3;
    public final ConstraintLayout constraintRoot;

    public final EditText etDob;
    public final EditText editText;

    public final CustomEditText etGuardian;
    public final CustomEditText inputFour;

    public final CustomEditText etPercentage;
    public final CustomEditText inputOne;

    public final CustomEditText etName;
    public final CustomEditText inputThree;

    public final CustomEditText etRelation;
    public final CustomEditText inputTwo;

    /**
     * labelPin and labelPinCopy are two distinct Groups; the aliases at the end map groupSecond
     * and detailsLayout to labelPin, and ivIconOne and guardianLayout to labelPinCopy.
     */
    public final Group labelPin;

    public final Group labelPinCopy;

    public final CustomTextViewRegular tvGuardianError;
    public final CustomTextViewRegular ni;

    public final CustomTextViewRegular tvRelationError;
    public final CustomTextViewRegular pin;

    public final CustomTextViewRegular tvPercentageError;
    public final CustomTextViewRegular pin1;

    public final CustomTextViewRegular tvNameError;
    public final CustomTextViewRegular textView;

    public final CustomTextViewRegular tvDobError;
    public final CustomTextViewRegular tvItem;

    public FormFieldsBinding2(Object _bindingComponent, View rootView, CheckBox checkBox,
                              ConstraintLayout constraintRoot, EditText editText, CustomEditText inputFour,
                              CustomEditText inputOne, CustomEditText inputThree, CustomEditText inputTwo,
                              Group labelPin, Group labelPinCopy, CustomTextViewRegular ni,
                              CustomTextViewRegular pin, CustomTextViewRegular pin1, CustomTextViewRegular textView,
                              CustomTextViewRegular tvItem) {
        super(0, rootView, _bindingComponent);
        this.cbMinor = checkBox;
        this.checkBox = checkBox;
        this.cvNominee3 = constraintRoot;
        this.constraintRoot = constraintRoot;
        this.etDob = editText;
        this.editText = editText;
        this.etGuardian = inputFour;
        this.inputFour = inputFour;
        this.etPercentage = inputOne;
        this.inputOne = inputOne;
        this.etName = inputThree;
        this.inputThree = inputThree;
        this.etRelation = inputTwo;
        this.inputTwo = inputTwo;
        this.labelPin = labelPin;
        this.labelPinCopy = labelPinCopy;
        this.tvGuardianError = ni;
        this.ni = ni;
        this.tvRelationError = pin;
        this.pin = pin;
        this.tvPercentageError = pin1;
        this.pin1 = pin1;
        this.tvNameError = textView;
        this.textView = textView;
        this.tvDobError = tvItem;
        this.tvItem = tvItem;
        // These aliases copy from the first names, so they must stay after those assignments; the
        // compiler rejects reading a blank final field before it is assigned. For example
        // etPercentage is inputOne here, so etFirst and percentInput both end up as that same
        // CustomEditText.
        this.btnPrimary = this.cvNominee3;
        this.etFirst = this.etPercentage;
        this.etSecond = this.etName;
        this.groupFirst = this.etRelation;
        this.btnSecondary = this.etDob;
        this.tvHeader = this.cbMinor;
        this.tvError = this.etGuardian;
        this.groupSecond = this.labelPin;
        this.ivIconOne = this.labelPinCopy;
        this.detailsLayout = this.labelPin;
        this.guardianLayout = this.labelPinCopy;
        this.percentInput = this.etPercentage;
        this.dobInput = this.etDob;
        // The EditText passed as editText ends up under five names: etDob, editText, btnSecondary,
        // dobInput and dateofBirth1.
        this.dateofBirth1 = this.etDob;
    }


    // The nominee card's views under the names the Java click and watcher helpers use.
    public final ConstraintLayout btnPrimary;
    public final CustomEditText etFirst;
    public final CustomEditText etSecond;
    /**
     * groupFirst holds the same CustomEditText as etRelation and inputTwo, and tvError the same
     * one as etGuardian and inputFour.
     */
    public final CustomEditText groupFirst;
    public final EditText btnSecondary;
    public final CheckBox tvHeader;
    public final CustomEditText tvError;
    public final Group groupSecond;
    public final Group ivIconOne;
    public final Group detailsLayout;
    public final Group guardianLayout;
    public final CustomEditText percentInput;
    public final EditText dobInput;

    // The nominee's date of birth under the name the date pickers use.
    public final EditText dateofBirth1;
}
