/*
 * Holds the views of a bank details form: an included header binding, text inputs and their input
 * layouts, two spinners, a bank auto-complete field, progress bars, a content layout and a list. A
 * subclass passes every view to the constructor once, and the fields stay fixed after that. Two
 * alias fields give other code a second name for the account number input and the bank field.
 */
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

public abstract class InvestmentFormBinding4 extends ViewDataBinding {
    public final CustomButton firstButton;
    public final CustomButton secondButton;
    public final RegularTextBaseBinding toolbarInclude;
    public final TextInputEditText etAccountNumber;
    public final TextInputEditText etBankAddress;
    public final TextInputEditText etBranch;
    public final TextInputEditText panInput;
    public final ProgressBar loadingBar;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView itemList;
    public final Spinner modeSpinner;
    public final Spinner typeSpinner;
    public final AutoCompleteTextView spAutoCompleteBank;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout panLayout;
    public final TextInputLayout dateLayout;

    /**
     * Arguments are assigned only by position, so a subclass must keep this order: two buttons,
     * the header binding, four inputs, progress bar, content layout, progress bar, list, mode
     * spinner, type spinner, bank field, then the five input layouts. If two arguments of the same
     * type are swapped, the code still compiles but the wrong view is wired.
     */
    public InvestmentFormBinding4(Object obj, View view, CustomButton customButton, CustomButton customButton2, RegularTextBaseBinding regularTextBaseBinding, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, ProgressBar progressBar, LinearLayout linearLayout, ProgressBar progressBar2, RecyclerView recyclerView, Spinner spinner, Spinner spinner2, AutoCompleteTextView autoCompleteTextView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5) {
        // Passes 1 to the base constructor, like the other binding here that holds an included
        // binding.
        super(1, view, obj);
        this.firstButton = customButton;
        this.secondButton = customButton2;
        this.toolbarInclude = regularTextBaseBinding;
        this.etAccountNumber = textInputEditText;
        this.etBankAddress = textInputEditText2;
        this.etBranch = textInputEditText3;
        this.panInput = textInputEditText4;
        this.loadingBar = progressBar;
        this.contentLayout = linearLayout;
        this.progressBar = progressBar2;
        this.itemList = recyclerView;
        this.modeSpinner = spinner;
        this.typeSpinner = spinner2;
        this.spAutoCompleteBank = autoCompleteTextView;
        this.nameLayout = textInputLayout;
        this.emailLayout = textInputLayout2;
        this.phoneLayout = textInputLayout3;
        this.panLayout = textInputLayout4;
        this.dateLayout = textInputLayout5;
        // These are assigned after the originals, so nameInput is the same object as
        // etAccountNumber and searchText is the same object as spAutoCompleteBank.
        this.nameInput = this.etAccountNumber;
        this.searchText = this.spAutoCompleteBank;
    }

    // The account number and bank under the names the bank list's edit click uses.
    public final TextInputEditText nameInput;
    public final AutoCompleteTextView searchText;
}
