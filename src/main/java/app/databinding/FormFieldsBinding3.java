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

    public final CheckBox checkBox;
    public final ConstraintLayout containerLayout;
    public final EditText plainEdit;
    public final CustomEditText amountEdit;
    public final CustomEditText accountEdit;
    public final CustomEditText nameEdit;
    public final CustomEditText addressEdit;
    public final Group firstGroup;
    public final Group secondGroup;
    public final CustomTextViewRegular firstLabel;
    public final CustomTextViewRegular secondLabel;
    public final CustomTextViewRegular thirdLabel;
    public final CustomTextViewRegular fourthLabel;
    public final CustomTextViewRegular fifthLabel;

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
        this.checkBox = checkBox;
        this.containerLayout = containerLayout;
        this.plainEdit = plainEdit;
        this.amountEdit = amountEdit;
        this.accountEdit = accountEdit;
        this.nameEdit = nameEdit;
        this.addressEdit = addressEdit;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

}
