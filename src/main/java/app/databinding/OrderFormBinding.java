/*
 * Abstract binding for the frag_additional_stp form, built from generically named view fields plus
 * a second set of descriptive, non-final fields. The constructor fills the 45 final fields
 * strictly by parameter position and leaves the descriptive fields null. inflate creates the
 * binding from the layout through ViewDataBinding.inflateInternal.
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

/**
 * Each generic field name counts views of one type in constructor order, so spinner3 is the third
 * Spinner parameter, not a particular spinner on screen.
 */
public abstract class OrderFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final EditText editText1;
    public final TextView textView1;
    public final CheckBox checkBox1;
    public final TextView textView2;
    public final TextInputEditText textInputEditText1;
    public final EditText editText2;
    public final TextInputEditText textInputEditText2;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final TextView textView3;
    public final TextView textView4;
    public final RadioGroup radioGroup1;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioGroup radioGroup2;
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final Spinner spinner4;
    public final Spinner spinner5;
    public final Spinner spinner6;
    public final Spinner spinner7;
    public final Spinner spinner8;
    public final Spinner spinner9;
    public final TextInputLayout textInputLayout1;
    public final TextInputLayout textInputLayout2;
    public final Button button;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final CheckBox checkBox2;
    public final TextView textView16;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Nine spinners share one type, so a subclass that passes them in the wrong order still
     * compiles but stores the wrong spinner under each name; the same holds for the 16 TextViews
     * and 7 LinearLayouts.
     */
    public OrderFormBinding(Object bindingComponent, View root, EditText editText1, TextView textView1, CheckBox checkBox1, TextView textView2, TextInputEditText textInputEditText1, EditText editText2, TextInputEditText textInputEditText2, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView3, TextView textView4, RadioGroup radioGroup1, RadioButton radioButton1, RadioButton radioButton2, RadioGroup radioGroup2, Spinner spinner1, Spinner spinner2, Spinner spinner3, Spinner spinner4, Spinner spinner5, Spinner spinner6, Spinner spinner7, Spinner spinner8, Spinner spinner9, TextInputLayout textInputLayout1, TextInputLayout textInputLayout2, Button button, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, CheckBox checkBox2, TextView textView16) {
        // Zero local fields, so ViewDataBinding tracks no observable values for this binding.
        super(bindingComponent, root, 0);
        // Each assignment copies a reference: the views stay part of the inflated hierarchy, and
        // this binding only points to them.
        this.editText1 = editText1;
        this.textView1 = textView1;
        this.checkBox1 = checkBox1;
        this.textView2 = textView2;
        this.textInputEditText1 = textInputEditText1;
        this.editText2 = editText2;
        this.textInputEditText2 = textInputEditText2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.radioGroup1 = radioGroup1;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup2 = radioGroup2;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.spinner7 = spinner7;
        this.spinner8 = spinner8;
        this.spinner9 = spinner9;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
        this.button = button;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.checkBox2 = checkBox2;
        this.textView16 = textView16;
    }

    // The STP form (frag_additional_stp) under the names StpFragment and its listeners use; one
    // view often has several. InvestmentFormBinding7 sets them.
    public CheckBox cbFirstOrderToday;
    /**
     * Like every field in this group, it is not final, so it reads null until assigned and can be
     * replaced at any time, unlike the generic fields fixed by the constructor.
     */
    public CheckBox cbUntilCancelled;
    public TextView edit;
    public EditText emailEdit;
    public EditText nameEdit;
    public EditText etAmount;
    /**
     * etEndDate and etStartDate share the type of textInputEditText1 and textInputEditText2, so
     * either generic field can be assigned to them without a cast.
     */
    public TextInputEditText etEndDate;
    public EditText etInstallments;
    public TextInputEditText etStartDate;
    /** The start-date field under the name the STP date callback writes to. */
    public EditText mobileEdit;
    public LinearLayout layoutArnSelection;
    /**
     * layoutBseDate and endDateLayout are TextInputLayout, matching textInputLayout1 and
     * textInputLayout2, while the other layout fields in this group are LinearLayout.
     */
    public TextInputLayout layoutBseDate;
    public LinearLayout layoutDate;
    public LinearLayout layoutBseInstalment;
    public LinearLayout layoutInstalment;
    public LinearLayout layoutBseOptions;
    public LinearLayout layoutExtraInfo;
    public LinearLayout layoutLevelSelection;
    public LinearLayout layoutTargetScheme;
    public RadioButton rbDailyOption;
    public RadioButton rbNonDailyOption;
    public RadioGroup rgEndType;
    public RadioGroup rgTargetOption;
    public Spinner spinnerArn;
    public Spinner spinnerEndDay;
    public Spinner spinnerEndMonth;
    public Spinner spinnerEndYear;
    public Spinner spinnerStartDay;
    public Spinner spinnerStartMonth;
    public Spinner spinnerStartYear;
    public Spinner spinnerFrequency;
    public Spinner spinnerTargetScheme;
    /**
     * Typed as Button, so among the constructor's views only button can be assigned here without a
     * cast.
     */
    public Button transactBtn;
    public TextView tvAmountInWords;
    public TextView tvApplicantName;
    public TextView tvSchemeName;
    public TextView tvCurrentValue;
    public TextView tvPurchaseValue;
    public TextView tvLavelSelectionDate;
    public TextView addressLabel;
    public LinearLayout arnSpinnerLayout;
    public TextView bankLabel;
    public TextView cityLabel;
    public TextView dateLabel;
    /**
     * genderGroup, rgEndType and rgTargetOption are three RadioGroup fields against two generic
     * RadioGroup views, so if all three hold constructor views, at least two share one; panEdit,
     * etStartDate and etEndDate likewise face two generic TextInputEditText views.
     */
    public RadioGroup genderGroup;
    public TextView incomeLabel;
    public TextView nameLabel;
    public LinearLayout nameRow;
    public TextView nomineeLabel;
    public LinearLayout nomineeRow;
    public TextInputEditText panEdit;
    public TextView pinLabel;
    public TextView statusLabel;
    public LinearLayout targetSchemeLayout;
    public TextView titleLabel;
    public TextInputLayout endDateLayout;

    /**
     * Inflates frag_additional_stp with no binding component and returns it typed as
     * OrderFormBinding; the descriptive fields of the result stay null until something assigns
     * them.
     */
    public static OrderFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.frag_additional_stp, root, attachToRoot, null);
    }
}
