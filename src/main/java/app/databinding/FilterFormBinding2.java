/*
 * Holds the views of the add transaction form. The constructor stores each passed view in a field
 * for its role, then points a second set of names at the same objects, so code written against
 * either set of names reaches the same widgets. inflate builds the frag_add_transaction layout
 * with no parent and returns its binding. A subclass supplies the views; nothing here binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class FilterFormBinding2 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final AutoCompleteTextView cityInput;

    public final AutoCompleteTextView stateInput;

    public final AutoCompleteTextView countryInput;

    public final AppBarLayout appBar;

    public final CheckBox rememberCheck;

    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    /**
     * Binding of an included layout rather than a view.
     */
    public final ToolbarBackAndTitleBinding searchView;

    public final LinearLayout formContainer;

    public final MaterialButton applyButton;

    public final AVLoadingIndicatorView loadingIndicator;

    public final ProgressBar progressOne;

    public final ProgressBar progressTwo;

    public final RadioButton radioOne;

    public final RadioButton radioTwo;

    public final RadioButton radioThree;

    public final RadioButton radioFour;

    public final RadioGroup groupPrimary;

    public final RadioGroup groupSecondary;

    public final TextInputLayout layoutOne;

    public final TextInputLayout layoutTwo;

    public final TextInputLayout layoutThree;

    public final TextInputLayout layoutFour;

    // The same views under the names the share and bond transaction form and its listeners use.
    public final AutoCompleteTextView acScrip;
    public final AutoCompleteTextView acSelectInvestor;
    public final AutoCompleteTextView etDate;
    public final TextInputEditText etPrice;
    public final TextInputEditText etUnit;
    public final TextInputLayout tilScrip;
    public final TextInputLayout tilPrice;
    public final TextInputLayout tilUnit;
    public final MaterialButton btnSubmit;
    public final MaterialButton tvSubmit;
    public final AutoCompleteTextView fundInput;
    public final ProgressBar progressLayout;
    public final ProgressBar progressBar;
    public final ProgressBar loadingLayout;

    public FilterFormBinding2(Object bindingComponent, View root, AutoCompleteTextView cityInput,
        AutoCompleteTextView stateInput, AutoCompleteTextView countryInput, AppBarLayout appBar,
        CheckBox rememberCheck, TextInputEditText nameInput, TextInputEditText emailInput,
        ToolbarBackAndTitleBinding searchView, LinearLayout formContainer,
        MaterialButton applyButton, AVLoadingIndicatorView loadingIndicator, ProgressBar progressOne,
        ProgressBar progressTwo, RadioButton radioOne, RadioButton radioTwo, RadioButton mRadioThree,
        RadioButton mRadioFour, RadioGroup mGroupPrimary, RadioGroup mGroupSecondary,
        TextInputLayout mLayoutOne, TextInputLayout mLayoutTwo, TextInputLayout mLayoutThree,
        TextInputLayout mLayoutFour) {
        super(1, root, bindingComponent);
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.countryInput = countryInput;
        this.appBar = appBar;
        this.rememberCheck = rememberCheck;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.searchView = searchView;
        this.formContainer = formContainer;
        this.applyButton = applyButton;
        this.loadingIndicator = loadingIndicator;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        radioThree = mRadioThree;
        radioFour = mRadioFour;
        groupPrimary = mGroupPrimary;
        groupSecondary = mGroupSecondary;
        layoutOne = mLayoutOne;
        layoutTwo = mLayoutTwo;
        layoutThree = mLayoutThree;
        layoutFour = mLayoutFour;
        // The aliases share objects rather than copies. acScrip is cityInput, acSelectInvestor and
        // fundInput are both stateInput, and etDate is countryInput, so a change through one name
        // shows through the other.
        acScrip = cityInput;
        acSelectInvestor = stateInput;
        etDate = countryInput;
        // etPrice is nameInput and etUnit is emailInput.
        etPrice = nameInput;
        etUnit = emailInput;
        // tilScrip is layoutTwo and tilPrice is layoutOne. tilUnit is layoutFour, and layoutThree
        // has no second name.
        tilScrip = mLayoutTwo;
        tilPrice = mLayoutOne;
        tilUnit = mLayoutFour;
        // btnSubmit and tvSubmit are both applyButton, so listeners set through either replace
        // each other.
        btnSubmit = applyButton;
        tvSubmit = applyButton;
        fundInput = stateInput;
        // All three progress names resolve to progressOne, and progressTwo has no second name.
        progressLayout = progressOne;
        progressBar = progressOne;
        loadingLayout = progressOne;
    }

    public static FilterFormBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the null last argument means no
        // DataBindingComponent is used.
        return inflateInternal(inflater, com.selvevik.mobile.app.R.layout.frag_add_transaction, null, false, null);
    }

}
