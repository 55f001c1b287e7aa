/*
 * Holds the views of a nominee card, including a minor checkbox, guardian, percentage, name,
 * relation and date-of-birth inputs, error labels and two view groups. The constructor takes each
 * view once and stores it in a descriptive field, a generic field and, for several views, further
 * alias fields, so one widget object can sit behind up to five names. Nothing here reads or
 * changes the views; the fields only give other code fixed handles to them, and all of them are
 * set before the constructor returns.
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

public abstract class FormFieldsBinding3 extends ViewDataBinding {

    /**
     * Fields come in pairs, a descriptive name and a generic one, both pointing at the same
     * constructor argument.
     */
    public final CheckBox cbMinor;
    public final CheckBox checkBox;
    public final ConstraintLayout cvNominee1;
    public final ConstraintLayout containerLayout;
    public final EditText etDob;
    public final EditText plainEdit;
    public final CustomEditText etGuardian;
    public final CustomEditText amountEdit;
    public final CustomEditText etPercentage;
    public final CustomEditText accountEdit;
    public final CustomEditText etName;
    public final CustomEditText nameEdit;
    public final CustomEditText etRelation;
    public final CustomEditText addressEdit;
    public final Group firstGroup;
    public final Group secondGroup;
    public final CustomTextViewRegular tvGuardianError;
    public final CustomTextViewRegular firstLabel;
    public final CustomTextViewRegular tvRelationError;
    public final CustomTextViewRegular secondLabel;
    public final CustomTextViewRegular tvPercentageError;
    public final CustomTextViewRegular thirdLabel;
    public final CustomTextViewRegular tvNameError;
    public final CustomTextViewRegular fourthLabel;
    public final CustomTextViewRegular tvDobError;
    public final CustomTextViewRegular fifthLabel;

    /**
     * Only 14 views are passed in; every other field is another name for one of these.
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
        // Must run first, so the superclass is ready before any view field is stored.
        super(0, view, bindingComponent);
        // Each pair receives the same argument, so checkBox and cbMinor are the same CheckBox
        // instance.
        this.cbMinor = checkBox;
        this.checkBox = checkBox;
        this.cvNominee1 = containerLayout;
        this.containerLayout = containerLayout;
        this.etDob = plainEdit;
        this.plainEdit = plainEdit;
        this.etGuardian = amountEdit;
        this.amountEdit = amountEdit;
        this.etPercentage = accountEdit;
        this.accountEdit = accountEdit;
        this.etName = nameEdit;
        this.nameEdit = nameEdit;
        this.etRelation = addressEdit;
        this.addressEdit = addressEdit;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.tvGuardianError = firstLabel;
        this.firstLabel = firstLabel;
        this.tvRelationError = secondLabel;
        this.secondLabel = secondLabel;
        this.tvPercentageError = thirdLabel;
        this.thirdLabel = thirdLabel;
        this.tvNameError = fourthLabel;
        this.fourthLabel = fourthLabel;
        this.tvDobError = fifthLabel;
        this.fifthLabel = fifthLabel;
        // The aliases below are assigned from fields already set above, so this block must stay
        // after those assignments or it would read unset finals, which Java rejects.
        this.btnPrimary = this.cvNominee1;
        this.etFirst = this.etPercentage;
        this.etSecond = this.etName;
        this.groupFirst = this.etRelation;
        // The date-of-birth EditText ends up behind five names: plainEdit, etDob, btnSecondary,
        // dobInput and dateofBirth1.
        this.btnSecondary = this.etDob;
        this.tvHeader = this.cbMinor;
        this.tvError = this.etGuardian;
        this.groupSecond = this.firstGroup;
        this.ivIconOne = this.secondGroup;
        this.detailsLayout = this.firstGroup;
        this.guardianLayout = this.secondGroup;
        this.percentInput = this.etPercentage;
        // firstGroup and secondGroup are each reachable through three fields, as are the
        // percentage and relation inputs through their aliases.
        this.dobInput = this.etDob;
        this.dateofBirth1 = this.etDob;
    }


    // The nominee card's views under the names the Java click and watcher helpers use.
    public final ConstraintLayout btnPrimary;
    public final CustomEditText etFirst;
    public final CustomEditText etSecond;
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
