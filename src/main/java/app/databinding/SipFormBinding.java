/*
 * Holds the views of the PAN and KYC form inflated from fragment_pan_kyc: inflate hands the layout
 * to the library, and the constructor stores each view under a generic positional name. Two views
 * also get the names that the date picker and the PAN check read, and both point at the same
 * objects as editText and fifthLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class SipFormBinding extends ViewDataBinding {
    public final CustomButton button;
    public final EditText editText;
    public final CustomEditText firstEditText;
    public final CustomEditText secondEditText;
    public final CustomEditText thirdEditText;
    public final CustomTextInputEditText inputEditText;
    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
     * at once.
     */
    public final Group extraOptionsLayout;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioGroup optionGroup;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final CustomTextViewRegular firstLabel;
    public final CustomTextViewRegular secondLabel;
    public final CustomTextViewRegular thirdLabel;
    public final CustomTextViewRegular fourthLabel;
    public final CustomTextViewRegular fifthLabel;

    /**
     * Parameters map to fields strictly in order, so swapping two views of the same type, such as
     * the three CustomEditText arguments, would not be caught by the compiler.
     */
    public SipFormBinding(Object _bindingComponent, View _root, CustomButton customButton, EditText editText2, CustomEditText customEditText, CustomEditText customEditText2, CustomEditText customEditText3, CustomTextInputEditText customTextInputEditText, Group group2, ImageView imageView2, ProgressBar progressBar2, RadioButton radioButton3, RadioButton radioButton4, RadioGroup radioGroup2, Spinner spinner2, Spinner spinner3, CustomTextViewRegular customTextViewRegular, CustomTextViewRegular customTextViewRegular2, CustomTextViewRegular customTextViewRegular3, CustomTextViewRegular customTextViewRegular4, CustomTextViewRegular customTextViewRegular5) {
        super(0, _root, _bindingComponent);
        this.button = customButton;
        this.editText = editText2;
        this.firstEditText = customEditText;
        this.secondEditText = customEditText2;
        this.thirdEditText = customEditText3;
        this.inputEditText = customTextInputEditText;
        this.extraOptionsLayout = group2;
        this.imageView = imageView2;
        this.progressBar = progressBar2;
        this.firstRadioButton = radioButton3;
        this.secondRadioButton = radioButton4;
        this.optionGroup = radioGroup2;
        this.firstSpinner = spinner2;
        this.secondSpinner = spinner3;
        this.firstLabel = customTextViewRegular;
        this.secondLabel = customTextViewRegular2;
        this.thirdLabel = customTextViewRegular3;
        this.fourthLabel = customTextViewRegular4;
        this.fifthLabel = customTextViewRegular5;
        // Java requires each blank final to be assigned exactly once in every constructor, so
        // these aliases are set here, after the fields they copy from.
        this.etDate = this.editText;
        this.tvErrorPan = this.fifthLabel;
    }

    public static SipFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component and the caller's attachToRoot; when attachToRoot is true
        // the inflated layout is added to root.
        return inflateInternal(inflater, R.layout.fragment_pan_kyc, root, attachToRoot, null);
    }

    // The date of birth under the name the date picker uses.
    public final EditText etDate;
    // The PAN's hint and error line under the name the PAN check (calculator.listeners.ClickDispatcher
    // kind 10) writes.
    public final CustomTextViewRegular tvErrorPan;
}
