/*
 * Holds references to the views of a long form: text fields and labels, check boxes, rows, radio
 * groups, eight spinners, input layouts, a submit button and ten detail texts. The constructor
 * takes all 42 views in a fixed order and stores each one in its matching final field, so callers
 * must pass them in exactly that order. Three further fields are outside that list, are not final
 * and start out null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding3 extends ViewDataBinding {

            public static final int placeholderFlag = 0;

            /**
             * The fields follow the constructor's parameter order, which mixes plain EditText
             * fields with Material TextInputEditText ones; keep the field, the parameter and the
             * assignment in step when adding a view.
             */
            public final EditText firstEdit;

            public final TextView firstLabel;

            /**
             * There are two separate check boxes, this one and agreeCheckBox near the end, and
             * each is stored from its own parameter.
             */
            public final CheckBox termsCheckBox;

            public final TextView secondLabel;

            public final TextInputEditText emailInput;

            public final EditText secondEdit;

            public final TextInputEditText phoneInput;

            /**
             * Six row containers, each assigned from the parameter with the same position word.
             */
            public final LinearLayout firstRow;

            public final LinearLayout secondRow;

            public final LinearLayout thirdRow;

            public final LinearLayout fourthRow;

            public final LinearLayout fifthRow;

            public final LinearLayout sixthRow;

            public final TextView titleText;

            public final TextView subtitleText;

            /**
             * maleButton and femaleButton are stored as their own fields beside genderGroup;
             * statusGroup has no button fields here.
             */
            public final RadioGroup genderGroup;

            public final RadioButton maleButton;

            public final RadioButton femaleButton;

            public final RadioGroup statusGroup;

            /**
             * spinner1 to spinner8 map one to one onto the constructor's spinner parameters in
             * numeric order.
             */
            public final Spinner spinner1;

            public final Spinner spinner2;

            public final Spinner spinner3;

            public final Spinner spinner4;

            public final Spinner spinner5;

            public final Spinner spinner6;

            public final Spinner spinner7;

            public final Spinner spinner8;

            /**
             * Stored separately from emailInput and phoneInput; nothing in this class links each
             * layout to an edit field.
             */
            public final TextInputLayout emailLayout;

            public final TextInputLayout phoneLayout;

            public final Button submitButton;

            /**
             * detailText1 to detailText10 follow the parameter order, as the spinners do.
             */
            public final TextView detailText1;

            public final TextView detailText2;

            public final TextView detailText3;

            public final TextView detailText4;

            public final TextView detailText5;

            public final TextView detailText6;

            public final TextView detailText7;

            public final TextView detailText8;

            public final TextView detailText9;

            public final TextView detailText10;

            public final CheckBox agreeCheckBox;

            public final TextView footerText;

            /**
             * Views of the SWP form (SwpFragment2) outside the constructor's list: the scheme
             * filter label, the ARN row and the end-date text. Set by the form's binding.
             */
            public TextView tvFilter;
            /**
             * The constructor leaves these null, so each must be assigned before use or checked
             * for null.
             */
            public LinearLayout arnLayout;
            public TextView dateText;

        public ProfileFormBinding3(Object _bindingComponent, View _root,
            EditText firstEdit, TextView firstLabel, CheckBox termsCheckBox, TextView secondLabel,
            TextInputEditText emailInput, EditText secondEdit, TextInputEditText phoneInput, LinearLayout firstRow,
            LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow,
            LinearLayout sixthRow, TextView titleText, TextView subtitleText, RadioGroup genderGroup,
            RadioButton maleButton, RadioButton femaleButton, RadioGroup statusGroup, Spinner spinner1,
            Spinner spinner2, Spinner spinner3, Spinner spinner4, Spinner spinner5,
            Spinner spinner6, Spinner spinner7, Spinner spinner8, TextInputLayout emailLayout,
            TextInputLayout phoneLayout, Button submitButton, TextView detailText1,
            TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5,
            TextView detailText6, TextView detailText7, TextView detailText8, TextView detailText9,
            TextView detailText10, CheckBox agreeCheckBox, TextView footerText
        ) {
            // Zero is passed up; this constructor receives no included bindings.
            super(0, _root, _bindingComponent);
                    // Each line copies one parameter into its like-named final field. Because the
                    // fields are final, a missed assignment fails compilation.
                    this.firstEdit = firstEdit;
                    this.firstLabel = firstLabel;
                    this.termsCheckBox = termsCheckBox;
                    this.secondLabel = secondLabel;
                    this.emailInput = emailInput;
                    this.secondEdit = secondEdit;
                    this.phoneInput = phoneInput;
                    this.firstRow = firstRow;
                    this.secondRow = secondRow;
                    this.thirdRow = thirdRow;
                    this.fourthRow = fourthRow;
                    this.fifthRow = fifthRow;
                    this.sixthRow = sixthRow;
                    this.titleText = titleText;
                    this.subtitleText = subtitleText;
                    this.genderGroup = genderGroup;
                    this.maleButton = maleButton;
                    this.femaleButton = femaleButton;
                    this.statusGroup = statusGroup;
                    this.spinner1 = spinner1;
                    this.spinner2 = spinner2;
                    this.spinner3 = spinner3;
                    this.spinner4 = spinner4;
                    this.spinner5 = spinner5;
                    this.spinner6 = spinner6;
                    this.spinner7 = spinner7;
                    this.spinner8 = spinner8;
                    this.emailLayout = emailLayout;
                    this.phoneLayout = phoneLayout;
                    this.submitButton = submitButton;
                    this.detailText1 = detailText1;
                    this.detailText2 = detailText2;
                    this.detailText3 = detailText3;
                    this.detailText4 = detailText4;
                    this.detailText5 = detailText5;
                    this.detailText6 = detailText6;
                    this.detailText7 = detailText7;
                    this.detailText8 = detailText8;
                    this.detailText9 = detailText9;
                    this.detailText10 = detailText10;
                    this.agreeCheckBox = agreeCheckBox;
                    this.footerText = footerText;
        }

}
