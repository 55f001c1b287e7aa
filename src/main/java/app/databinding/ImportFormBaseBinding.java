/*
 * Holds typed references to the views of an import form with text inputs, their layouts, spinners,
 * a radio group and row containers, so subclasses can pass views in and callers read them through
 * these fields. The constructor copies each parameter into the field in the same position;
 * parameter names differ from field names, for example etEmail becomes inputField1 and etLastName
 * becomes inputField7. Every field except radioText is final and set once, so a subclass must
 * supply all views at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ImportFormBaseBinding extends ViewDataBinding {

    /**
     * Fields follow the constructor's parameter order; changing either order without the other
     * assigns views to the wrong field.
     */
    public final CustomButton 						submitButton;
    /**
     * inputField1 to inputField7 receive etEmail, etMobile, etFolioNo, etPancard, etFirstName,
     * etMiddleName and etLastName in that order.
     */
    public final TextInputEditText 					inputField1;
    public final TextInputEditText 					inputField2;
    public final TextInputEditText 					inputField3;
    public final TextInputEditText 					inputField4;
    public final TextInputEditText 					inputField5;
    public final TextInputEditText 					inputField6;
    public final TextInputEditText 					inputField7;
    /**
     * The three containers receive linearLayout24, linearLayout25 and linearLayout26.
     */
    public final LinearLayout 						rowContainer1;
    public final LinearLayout 						rowContainer2;
    public final LinearLayout 						rowContainer3;
    public final ProgressBar 						progressBar;
    public final RadioButton 						radioOption1;
    public final RadioButton 						radioOption2;
    public final RadioGroup 						radioGroup;
    /**
     * spinner1 to spinner6 receive spinner10 to spinner15, each one offset by nine.
     */
    public final Spinner 							spinner1;
    public final Spinner 							spinner2;
    public final Spinner 							spinner3;
    public final Spinner 							spinner4;
    public final Spinner 							spinner5;
    public final Spinner 							spinner6;
    /**
     * inputLayout1 to inputLayout7 receive textInputLayout6 to textInputLayout12, each one offset
     * by five.
     */
    public final TextInputLayout 					inputLayout1;
    public final TextInputLayout 					inputLayout2;
    public final TextInputLayout 					inputLayout3;
    public final TextInputLayout 					inputLayout4;
    public final TextInputLayout 					inputLayout5;
    public final TextInputLayout 					inputLayout6;
    public final TextInputLayout 					inputLayout7;
    public final CustomTextViewRegular 				regularText;

    /** The label above the radio group (tv_choose_gender), set by the layout's binding. */
    public CustomTextViewRegular radioText;

    /**
     * radioText is not among the parameters, so it stays null until assigned after construction.
     */
    public ImportFormBaseBinding(Object obj, View view
            , CustomButton submitButton
            , TextInputEditText etEmail
            , TextInputEditText etMobile
            , TextInputEditText etFolioNo
            , TextInputEditText etPancard
            , TextInputEditText etFirstName
            , TextInputEditText etMiddleName
            , TextInputEditText etLastName
            , LinearLayout linearLayout24
            , LinearLayout linearLayout25
            , LinearLayout linearLayout26
            , ProgressBar progressBar
            , RadioButton radioButton12
            , RadioButton radioButton13
            , RadioGroup radioGroup
            , Spinner spinner10
            , Spinner spinner11
            , Spinner spinner12
            , Spinner spinner13
            , Spinner spinner14
            , Spinner spinner15
            , TextInputLayout textInputLayout6
            , TextInputLayout textInputLayout7
            , TextInputLayout textInputLayout8
            , TextInputLayout textInputLayout9
            , TextInputLayout textInputLayout10
            , TextInputLayout textInputLayout11
            , TextInputLayout textInputLayout12
            , CustomTextViewRegular textView16
    ) {
        super(0, view, obj);
        this.submitButton 	= submitButton;
        this.inputField1 	= etEmail;
        this.inputField2 	= etMobile;
        this.inputField3 	= etFolioNo;
        this.inputField4 	= etPancard;
        this.inputField5 	= etFirstName;
        this.inputField6 	= etMiddleName;
        this.inputField7 	= etLastName;
        this.rowContainer1 	= linearLayout24;
        this.rowContainer2 	= linearLayout25;
        this.rowContainer3 	= linearLayout26;
        this.progressBar 	= progressBar;
        this.radioOption1 	= radioButton12;
        this.radioOption2 	= radioButton13;
        this.radioGroup 	= radioGroup;
        this.spinner1 		= spinner10;
        this.spinner2 		= spinner11;
        this.spinner3 		= spinner12;
        this.spinner4 		= spinner13;
        this.spinner5 		= spinner14;
        this.spinner6 		= spinner15;
        this.inputLayout1 	= textInputLayout6;
        this.inputLayout2 	= textInputLayout7;
        this.inputLayout3 	= textInputLayout8;
        this.inputLayout4 	= textInputLayout9;
        this.inputLayout5 	= textInputLayout10;
        this.inputLayout6 	= textInputLayout11;
        this.inputLayout7 	= textInputLayout12;
        this.regularText 	= textView16;
    }
}
