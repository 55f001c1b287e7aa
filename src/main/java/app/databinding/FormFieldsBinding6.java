/*
 * Abstract binding that holds one form's inputs, spinners, radio options, progress bar and text
 * labels as public final fields, each set once from the constructor's arguments. Several fields
 * are second names for a view already held under another name: tvErrorPan, etDate, dobEdit and
 * dobErrorText are assigned from amountText, ifscEdit, amountEdit and hintText. Screens that use
 * either name therefore act on the same view. Nothing here reads or changes the views; subclasses
 * and callers do.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class FormFieldsBinding6 extends ViewDataBinding {

    public final CustomButton submitButton;
    public final EditText amountEdit;
    public final CustomEditText accountEdit;
    public final EditText ifscEdit;
    public final CustomEditText nameEdit;
    public final CustomEditText mobileEdit;
    public final CustomEditText emailEdit;
    public final CustomTextInputEditText remarksInput;
    public final Group detailsGroup;
    public final ImageView infoIcon;
    public final LinearLayout contentLayout;
    public final LinearLayout actionLayout;
    public final ProgressBar loadingBar;
    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final RadioGroup optionGroup;
    public final Spinner bankSpinner;
    public final Spinner modeSpinner;
    public final Spinner typeSpinner;
    public final Spinner frequencySpinner;
    public final Spinner periodSpinner;
    public final CustomTextViewRegular captionText;
    public final CustomTextViewRegular hintText;
    public final CustomTextViewRegular valueText;
    public final CustomTextViewRegular titleText;
    public final CustomTextViewRegular noteText;
    public final CustomTextViewRegular amountText;

    // The BSE PAN step (BsePanKycStep1Fragment) names the PAN error tv_error_pan by its id.
    public final CustomTextViewRegular tvErrorPan;
    public final CustomTextViewRegular dateText;
    public final CustomTextViewRegular statusText;
    public final CustomTextViewRegular codeText;
    public final CustomTextViewRegular nameText;
    public final CustomTextViewRegular footerText;

    /**
     * The constructor has four parameters fewer than there are fields, because tvErrorPan and the
     * three aliases below take no argument of their own and reuse views passed for other fields.
     */
    public FormFieldsBinding6(Object bindingComponent, View root, CustomButton submitButton, EditText amountEdit, CustomEditText accountEdit, EditText ifscEdit, CustomEditText customEditText, CustomEditText mobileEdit, CustomEditText emailEdit, CustomTextInputEditText remarksInput, Group detailsGroup, ImageView infoIcon, LinearLayout contentLayout, LinearLayout actionLayout, ProgressBar loadingBar, RadioButton optionOne, RadioButton optionTwo, RadioGroup optionGroup, Spinner bankSpinner, Spinner modeSpinner, Spinner typeSpinner, Spinner frequencySpinner, Spinner periodSpinner, CustomTextViewRegular captionText, CustomTextViewRegular hintText, CustomTextViewRegular valueText, CustomTextViewRegular titleText, CustomTextViewRegular noteText, CustomTextViewRegular amountText, CustomTextViewRegular dateText, CustomTextViewRegular statusText, CustomTextViewRegular codeText, CustomTextViewRegular nameText, CustomTextViewRegular footerText) {
        super(0, root, bindingComponent);
        this.submitButton = submitButton;
        this.amountEdit = amountEdit;
        this.accountEdit = accountEdit;
        this.ifscEdit = ifscEdit;
        // nameEdit takes the parameter named customEditText; the order of the parameters, not
        // their names, decides which view lands in which field, so callers must pass the views in
        // exactly this order.
        this.nameEdit = customEditText;
        this.mobileEdit = mobileEdit;
        this.emailEdit = emailEdit;
        this.remarksInput = remarksInput;
        this.detailsGroup = detailsGroup;
        this.infoIcon = infoIcon;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.loadingBar = loadingBar;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionGroup = optionGroup;
        this.bankSpinner = bankSpinner;
        this.modeSpinner = modeSpinner;
        this.typeSpinner = typeSpinner;
        this.frequencySpinner = frequencySpinner;
        this.periodSpinner = periodSpinner;
        this.captionText = captionText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.titleText = titleText;
        this.noteText = noteText;
        this.amountText = amountText;
        // tvErrorPan and amountText hold the same view, so text or visibility set through one name
        // shows through the other.
        this.tvErrorPan = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.codeText = codeText;
        this.nameText = nameText;
        this.footerText = footerText;
        // These three aliases read fields assigned above through this, so they must stay after
        // those assignments; moved earlier, they would copy null, because Java reads a blank final
        // field as null before it is assigned.
        this.etDate = this.ifscEdit;
        this.dobEdit = this.amountEdit;
        this.dobErrorText = this.hintText;
    }

    // The BSE PAN step's date of birth under the name the date picker uses.
    public final EditText etDate;
    // The date of birth and its error line under the names the PAN step's submit (app.click.ClickHandler
    // kind 3) reads.
    public final EditText dobEdit;
    public final CustomTextViewRegular dobErrorText;
}
