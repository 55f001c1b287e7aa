/*
 * Holds direct references to the views of the frag_add_txn_fd layout so callers use fields instead
 * of findViewById. The constructor receives each view once under a generic name and stores it,
 * then stores most of the same objects again under the FD form's own field names, so one view can
 * be reached through two or more fields that all point at one object. The static inflate method is
 * the way in: it inflates the layout through ViewDataBinding.inflateInternal and returns the
 * binding for it. All fields are final and set only in the constructor, so the pairing of names to
 * views is fixed for the object's life.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class FormBinding4 extends ViewDataBinding {

    public static final int NO_FLAGS = 0;
    // Dropdowns
    public final AutoCompleteTextView schemeDropdown;
    /**
     * Also exposed as etEntity and arnInput; text set through any of the three names is the text
     * read through the others.
     */
    public final AutoCompleteTextView folioDropdown;
    public final AutoCompleteTextView optionDropdown;
    /**
     * Backs three aliases, etMaturityDate, tvMaturityAmount and dateField, more than any other
     * view here.
     */
    public final AutoCompleteTextView modeDropdown;
    public final AutoCompleteTextView typeDropdown;
    public final AutoCompleteTextView periodDropdown;
    // Inputs
    public final TextInputEditText amountInput;
    /**
     * Each text input's alias comes from the assignments at the end of the constructor, not from a
     * matching name: nameInput becomes etBank, emailInput becomes etChequeFdrNo and bankInput
     * becomes etPeriodMonths.
     */
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText panInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText pinInput;
    public final TextInputEditText bankInput;
    public final TextInputEditText ifscInput;
    public final TextInputEditText nomineeInput;
    /**
     * formContainer is the only constructor argument with no FD alias, so it is reachable under
     * this name alone.
     */
    public final LinearLayout formContainer;
    public final MaterialButton submitButton;
    // Progress
    public final AVLoadingIndicatorView loadingIndicator;
    /**
     * progressA, progressB and progressC are exposed again as arnProgress, issuerProgress and
     * llProgressBar, in that order.
     */
    public final ProgressBar progressA;
    public final ProgressBar progressB;
    public final ProgressBar progressC;
    public final ScrollView formScroll;
    /**
     * The twelve layouts are paired with til aliases by the constructor's assignments, e.g.
     * amountLayout is tilAllotmentDate and nameLayout is tilAmount; addressLayout is the only
     * layout with two aliases, tilFdIssuer and issuerLayout.
     */
    public final TextInputLayout amountLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout panLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout pinLayout;
    public final TextInputLayout bankLayout;
    public final TextInputLayout ifscLayout;
    public final TextInputLayout nomineeLayout;
    public final TextInputLayout dobLayout;
    public final TextInputLayout remarksLayout;

    // The same views under the names the FD transaction form and its listeners use (ids of frag_add_txn_fd).
    public final AutoCompleteTextView acFdIssuer;
    /**
     * acSelectInvestor and etSelectInvestor both hold typeDropdown, so a setAdapter or
     * set...Listener call through one name replaces what was set through the other.
     */
    public final AutoCompleteTextView acSelectInvestor;
    public final AutoCompleteTextView etSelectInvestor;
    public final AutoCompleteTextView etSelectType;
    public final AutoCompleteTextView etAllotmentDate;
    public final AutoCompleteTextView etMaturityDate;
    public final AutoCompleteTextView tvMaturityAmount;
    public final AutoCompleteTextView dateField;
    public final AutoCompleteTextView etEntity;
    public final AutoCompleteTextView arnInput;
    public final AutoCompleteTextView etFdIssuer;
    public final TextInputEditText etAmount;
    public final TextInputEditText etBank;
    public final TextInputEditText etChequeFdrNo;
    public final TextInputEditText etComInRate;
    /**
     * etComInRate and etCommissionIn both hold phoneInput, just as etComOutRate and
     * etCommissionOut both hold panInput; a value written through one name is the value read
     * through its partner.
     */
    public final TextInputEditText etCommissionIn;
    public final TextInputEditText etComOutRate;
    public final TextInputEditText etCommissionOut;
    public final TextInputEditText etInterestRate;
    public final TextInputEditText etPeriodDays;
    public final TextInputEditText etPeriodMonths;
    public final TextInputEditText etRefNo;
    public final TextInputEditText etRemarks;
    public final TextInputLayout tilAllotmentDate;
    public final TextInputLayout tilAmount;
    public final TextInputLayout tilComInRate;
    public final TextInputLayout tilComOutRate;
    public final TextInputLayout tilEntity;
    public final TextInputLayout tilFdIssuer;
    public final TextInputLayout issuerLayout;
    public final TextInputLayout tilInterestRate;
    public final TextInputLayout tilMaturityDate;
    public final TextInputLayout tilPeriodDays;
    public final TextInputLayout tilPeriodMonths;
    public final TextInputLayout tilSelectInvestor;
    public final TextInputLayout tilSelectType;
    public final ProgressBar arnProgress;
    public final ProgressBar issuerProgress;
    public final ProgressBar llProgressBar;
    public final MaterialButton btnSubmit;
    public final AVLoadingIndicatorView progressBar;
    public final ScrollView scrollView;

    /**
     * Stores every argument as given, with no null checks, so a null argument leaves its generic
     * field and each alias of it null. The aliases are assigned from the parameters, which shadow
     * the fields, not from the fields, so the two assignment groups do not depend on each other's
     * order.
     */
    public FormBinding4(Object _bindingComponent, View _root,
                       AutoCompleteTextView schemeDropdown,
                       AutoCompleteTextView folioDropdown,
                       AutoCompleteTextView optionDropdown,
                       AutoCompleteTextView modeDropdown,
                       AutoCompleteTextView typeDropdown,
                       AutoCompleteTextView periodDropdown,
                       TextInputEditText amountInput,
                       TextInputEditText nameInput,
                       TextInputEditText emailInput,
                       TextInputEditText phoneInput,
                       TextInputEditText panInput,
                       TextInputEditText addressInput,
                       TextInputEditText pinInput,
                       TextInputEditText bankInput,
                       TextInputEditText ifscInput,
                       TextInputEditText nomineeInput,
                       LinearLayout formContainer,
                       MaterialButton submitButton,
                       AVLoadingIndicatorView loadingIndicator,
                       ProgressBar progressA,
                       ProgressBar progressB,
                       ProgressBar progressC,
                       ScrollView formScroll,
                       TextInputLayout amountLayout,
                       TextInputLayout nameLayout,
                       TextInputLayout emailLayout,
                       TextInputLayout phoneLayout,
                       TextInputLayout panLayout,
                       TextInputLayout addressLayout,
                       TextInputLayout pinLayout,
                       TextInputLayout bankLayout,
                       TextInputLayout ifscLayout,
                       TextInputLayout nomineeLayout,
                       TextInputLayout dobLayout,
                       TextInputLayout remarksLayout
    ) {
        // The superclass constructor runs first, receiving the root view and binding component
        // before any view field is assigned.
        super(0, _root, _bindingComponent);
        // Dropdowns
        this.schemeDropdown = schemeDropdown;
        this.folioDropdown = folioDropdown;
        this.optionDropdown = optionDropdown;
        this.modeDropdown = modeDropdown;
        this.typeDropdown = typeDropdown;
        this.periodDropdown = periodDropdown;
        // Inputs
        this.amountInput = amountInput;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.panInput = panInput;
        this.addressInput = addressInput;
        this.pinInput = pinInput;
        this.bankInput = bankInput;
        this.ifscInput = ifscInput;
        this.nomineeInput = nomineeInput;
        this.formContainer = formContainer;
        this.submitButton = submitButton;
        // Progress
        this.loadingIndicator = loadingIndicator;
        this.progressA = progressA;
        this.progressB = progressB;
        this.progressC = progressC;

        this.formScroll = formScroll;
        this.amountLayout = amountLayout;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.panLayout = panLayout;
        this.addressLayout = addressLayout;
        this.pinLayout = pinLayout;
        this.bankLayout = bankLayout;
        this.ifscLayout = ifscLayout;
        this.nomineeLayout = nomineeLayout;
        this.dobLayout = dobLayout;
        this.remarksLayout = remarksLayout;
        // Alias block: each FD field takes one of the parameters above, and several share one;
        // modeDropdown is used three times, and typeDropdown, folioDropdown, optionDropdown,
        // phoneInput, panInput and addressLayout twice each.
        this.acFdIssuer = optionDropdown;
        this.acSelectInvestor = typeDropdown;
        this.etSelectInvestor = typeDropdown;
        this.etSelectType = periodDropdown;
        this.etAllotmentDate = schemeDropdown;
        this.etMaturityDate = modeDropdown;
        this.tvMaturityAmount = modeDropdown;
        this.dateField = modeDropdown;
        this.etEntity = folioDropdown;
        this.arnInput = folioDropdown;
        this.etFdIssuer = optionDropdown;
        this.etAmount = amountInput;
        this.etBank = nameInput;
        this.etChequeFdrNo = emailInput;
        this.etComInRate = phoneInput;
        this.etCommissionIn = phoneInput;
        this.etComOutRate = panInput;
        this.etCommissionOut = panInput;
        this.etInterestRate = addressInput;
        this.etPeriodDays = pinInput;
        this.etPeriodMonths = bankInput;
        this.etRefNo = ifscInput;
        this.etRemarks = nomineeInput;
        this.tilAllotmentDate = amountLayout;
        this.tilAmount = nameLayout;
        this.tilComInRate = emailLayout;
        this.tilComOutRate = phoneLayout;
        this.tilEntity = panLayout;
        this.tilFdIssuer = addressLayout;
        this.issuerLayout = addressLayout;
        this.tilInterestRate = pinLayout;
        this.tilMaturityDate = bankLayout;
        this.tilPeriodDays = ifscLayout;
        this.tilPeriodMonths = nomineeLayout;
        this.tilSelectInvestor = dobLayout;
        this.tilSelectType = remarksLayout;
        this.arnProgress = progressA;
        this.issuerProgress = progressB;
        this.llProgressBar = progressC;
        // btnSubmit, progressBar and scrollView are submitButton, loadingIndicator and formScroll
        // under other names, so enabled state or visibility changed through either name shows
        // through both.
        this.btnSubmit = submitButton;
        this.progressBar = loadingIndicator;
        this.scrollView = formScroll;
    }

    /**
     * Passes a null parent with attachToParent false and no binding component, so the inflated
     * root is not added to any container and ignores a parent's layout parameters; the caller
     * attaches getRoot() itself.
     */
    public static FormBinding4 inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.frag_add_txn_fd, null, false, null);
    }
}
