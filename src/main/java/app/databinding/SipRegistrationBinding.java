/*
 * Holds the views of the SIP registration screen, each stored twice: once under its layout name
 * and once under a positional name used by the NSE mandate form. Both names refer to the same
 * object, so state written through either is seen through the other. The constructor is the only
 * place the aliases are set, and the pairing follows parameter order rather than field order.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SipRegistrationBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final Button bt_SIP;
    public final Button bt_customSIP;
    public final TextInputEditText edt_FirstOrder;
    public final TextInputEditText edt_InstallmentAmount;
    public final TextInputEditText edt_InstallmentDate;
    public final TextInputEditText edt_SecondOrder;
    public final LinearLayout headerLayout;
    public final LinearLayout headerLayout2;
    public final RelativeLayout inlay;
    public final RadioGroup rgrpSIPFrequency;
    public final RadioGroup rgrpSipSwp;
    public final ShimmerFrameLayout shimmerLayout;
    public final AutoCompleteTextView spinner;
    /**
     * The binding of an included layout rather than a single view; that layout's views are reached
     * through it.
     */
    public final LoaderHeaderBinding statusLayout;
    public final TextView tvFolio;
    public final TextView tvFrequency;
    public final TextView tvNext;
    public final TextView tvSIPInstallment;
    public final TextView tvSelect;
    public final TextView tvText;

    // The same views under the names the NSE mandate form (mandate_form_activity_nse) and its
    // handlers use.
    public final LoaderHeaderBinding statusView;
    public final RelativeLayout relativeContainer;
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final Button firstButton;
    public final Button secondButton;
    public final RadioGroup firstRadioGroup;
    public final RadioGroup secondRadioGroup;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final AutoCompleteTextView autoCompleteInput;

    /**
     * appbar and shimmerLayout get no positional alias; inlay's alias is relativeContainer.
     */
    public SipRegistrationBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, Button button, Button button2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, RadioGroup radioGroup, RadioGroup radioGroup2, ShimmerFrameLayout shimmerFrameLayout, AutoCompleteTextView autoCompleteTextView, LoaderHeaderBinding loaderHeaderBinding, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(1, _root, _bindingComponent);
        this.appbar = appBarLayout;
        this.bt_SIP = button;
        this.bt_customSIP = button2;
        this.edt_FirstOrder = textInputEditText;
        this.edt_InstallmentAmount = textInputEditText2;
        this.edt_InstallmentDate = textInputEditText3;
        this.edt_SecondOrder = textInputEditText4;
        this.headerLayout = linearLayout;
        this.headerLayout2 = linearLayout2;
        this.inlay = relativeLayout;
        this.rgrpSIPFrequency = radioGroup;
        this.rgrpSipSwp = radioGroup2;
        this.shimmerLayout = shimmerFrameLayout;
        this.spinner = autoCompleteTextView;
        this.statusLayout = loaderHeaderBinding;
        this.tvFolio = textView;
        this.tvFrequency = textView2;
        this.tvNext = textView3;
        this.tvSIPInstallment = textView4;
        this.tvSelect = textView5;
        this.tvText = textView6;
        // statusView is the same LoaderHeaderBinding object as statusLayout, not a second copy of
        // the header.
        this.statusView = loaderHeaderBinding;
        this.relativeContainer = relativeLayout;
        // The containers pair in reverse: firstContainer is headerLayout2 and secondContainer is
        // headerLayout, so code moving between the two naming schemes must swap them.
        this.firstContainer = linearLayout2;
        this.secondContainer = linearLayout;
        // firstButton is bt_SIP and secondButton is bt_customSIP.
        this.firstButton = button;
        this.secondButton = button2;
        // firstRadioGroup is rgrpSIPFrequency and secondRadioGroup is rgrpSipSwp.
        this.firstRadioGroup = radioGroup;
        this.secondRadioGroup = radioGroup2;
        // The six labels follow parameter order, tvFolio becoming firstLabel through tvText
        // becoming sixthLabel, so hiding fifthLabel hides tvSelect.
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.fourthLabel = textView4;
        this.fifthLabel = textView5;
        this.sixthLabel = textView6;
        // Inputs keep parameter order too: firstInput is edt_FirstOrder, secondInput
        // edt_InstallmentAmount, thirdInput edt_InstallmentDate and fourthInput edt_SecondOrder.
        this.firstInput = textInputEditText;
        this.secondInput = textInputEditText2;
        this.thirdInput = textInputEditText3;
        this.fourthInput = textInputEditText4;
        this.autoCompleteInput = autoCompleteTextView;
    }
}
