package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.edittext.MaskedEditText;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public abstract class PersonalDetailsFormBinding extends ViewDataBinding {

    /** WIDGETS: View references for the widgets consumed by the layout binding. */
    public final CheckBox agreeCheckBox;
    public final CustomEditText nameEdit;
    /**
     * The date of birth uses the masked field type, unlike the other CustomEditText inputs.
     */
    public final MaskedEditText dobEdit;
    public final CustomEditText emailEdit;
    public final CustomEditText mobileEdit;
    public final CustomEditText panEdit;
    public final CustomEditText addressEdit;
    public final CustomTextViewRegular labelOne;
    public final CustomTextViewRegular labelTwo;
    public final CustomTextViewRegular labelThree;

    // The investor bank step's mandate part (BankDetailFragment) names these views so.
    public final CustomEditText dateEdit;
    public final MaskedEditText toDateText;
    public final CheckBox relationGroup;
    public final CustomEditText holderSwitch;
    public final CustomEditText investorNameEdit;
    public final CustomEditText holderNameOneEdit;
    public final CustomEditText holderNameTwoEdit;
    public final CustomTextViewRegular dateError;
    public final CustomTextViewRegular holderError;

    /**
     * Field order follows this parameter order. The seven edit and checkbox widgets come before
     * the three labels.
     */
    public PersonalDetailsFormBinding(Object component, View root, CheckBox agreeCheckBox, CustomEditText nameEdit,
                                      MaskedEditText dobEdit, CustomEditText emailEdit, CustomEditText mobileEdit,
                                      CustomEditText panEdit, CustomEditText addressEdit,
                                      CustomTextViewRegular labelOne, CustomTextViewRegular labelTwo,
                                      CustomTextViewRegular labelThree) {
        // The first super argument is 0, as in the other classes without a nested binding field.
        super(0, root, component);
        this.containerLayout = root;
        // Each argument is stored as given. The constructor does no null or type checks beyond the
        // declared parameter types.
        this.agreeCheckBox = agreeCheckBox;
        this.relationGroup = agreeCheckBox;
        this.nameEdit = nameEdit;
        this.holderSwitch = nameEdit;
        this.dobEdit = dobEdit;
        this.toDateText = dobEdit;
        this.emailEdit = emailEdit;
        this.investorNameEdit = emailEdit;
        this.mobileEdit = mobileEdit;
        this.holderNameOneEdit = mobileEdit;
        this.panEdit = panEdit;
        this.dateEdit = panEdit;
        this.addressEdit = addressEdit;
        this.holderNameTwoEdit = addressEdit;
        this.labelOne = labelOne;
        this.holderError = labelOne;
        this.labelTwo = labelTwo;
        this.dateError = labelTwo;
        this.labelThree = labelThree;
        this.sameAsCheckBox = agreeCheckBox;
        this.addressContainer = addressEdit;
        this.permanentAddressBlock = addressEdit;
        this.hintText = labelThree;
        this.amountInput = nameEdit;
        this.untilCancelledCheck = agreeCheckBox;
        this.startDateInput = panEdit;
        this.endDateInput = dobEdit;
        this.holderNameInput = emailEdit;
        this.holderName1Input = mobileEdit;
        this.holderName2Input = addressEdit;
        this.amountError = labelOne;
        this.endDateError = labelTwo;
    }

    // The same-as box, the address it hides and the hint, as the bank step's check listener names
    // them (callbacks5 FragmentCheckListener).
    public final CheckBox sameAsCheckBox;
    public final View addressContainer;
    public final View permanentAddressBlock;
    public final View hintText;

    // The mandate block's views under the names the bank step's next click uses.
    public final CustomEditText amountInput;
    public final CheckBox untilCancelledCheck;
    public final CustomEditText startDateInput;
    public final MaskedEditText endDateInput;
    public final CustomEditText holderNameInput;
    public final CustomEditText holderName1Input;
    public final CustomEditText holderName2Input;
    public final CustomTextViewRegular amountError;
    public final CustomTextViewRegular endDateError;

    // The included block itself, as the bank step's nominee answer shows and hides it.
    public final View containerLayout;
}
