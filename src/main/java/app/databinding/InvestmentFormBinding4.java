package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;

/**
 * Holds the views of one investment form layout; every field is assigned once in the constructor
 * and never reassigned.
 */
public abstract class InvestmentFormBinding4 extends ViewDataBinding {
    public final CustomButton btnNext;
    public final CustomButton btnSubmit;
    public final RegularTextBaseBinding inclToolBar;
    public final TextInputEditText inputName;
    public final TextInputEditText inputOCIin;
    public final TextInputEditText inputPAN;
    public final TextInputEditText inputPhone;
    public final ProgressBar loadingAnimationView;
    public final LinearLayout mainContainer;
    public final ProgressBar progressPortfolioView;
    public final RecyclerView recyclerView;
    public final Spinner spFamiliarity;
    public final Spinner spNatureEmployment;
    public final AutoCompleteTextView tvAutoCompleteRepName;
    public final TextInputLayout tvInputDOB;
    public final TextInputLayout tvInputName;
    public final TextInputLayout tvInputOCIin;
    public final TextInputLayout tvInputPAN;
    public final TextInputLayout tvInputPhone;

    /**
     * Arguments must arrive in this exact order, since each is stored positionally into the field
     * of the same type with no check.
     */
    public InvestmentFormBinding4(Object obj, View view, CustomButton customButton, CustomButton customButton2, RegularTextBaseBinding regularTextBaseBinding, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, ProgressBar progressBar, LinearLayout linearLayout, ProgressBar progressBar2, RecyclerView recyclerView, Spinner spinner, Spinner spinner2, AutoCompleteTextView autoCompleteTextView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5) {
        // The 1 passed to the base class is the count of observed local fields, matching the one
        // included binding, inclToolBar.
        super(1, view, obj);
        this.btnNext = customButton;
        this.btnSubmit = customButton2;
        this.inclToolBar = regularTextBaseBinding;
        this.inputName = textInputEditText;
        this.inputOCIin = textInputEditText2;
        this.inputPAN = textInputEditText3;
        this.inputPhone = textInputEditText4;
        this.loadingAnimationView = progressBar;
        this.mainContainer = linearLayout;
        this.progressPortfolioView = progressBar2;
        this.recyclerView = recyclerView;
        this.spFamiliarity = spinner;
        this.spNatureEmployment = spinner2;
        this.tvAutoCompleteRepName = autoCompleteTextView;
        // The first TextInputLayout is the date-of-birth wrapper, so the remaining four shift by
        // one relative to the edit texts.
        this.tvInputDOB = textInputLayout;
        this.tvInputName = textInputLayout2;
        this.tvInputOCIin = textInputLayout3;
        this.tvInputPAN = textInputLayout4;
        this.tvInputPhone = textInputLayout5;
    }
}
