/*
 * Holds the views of a form with an app bar and an included LoaderHeaderBinding. The form has text
 * fields named for account number, address, branch and IFSC, a spinner, an autocomplete field, two
 * progress bars, an image with a file-name label, a select row and the add-bank button. Every
 * field is final and set once in the constructor. Three of them are aliases that point at views
 * already held under another name, so a change made through either name reaches the same view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract   class ToolbarFormBinding extends ViewDataBinding{
    // views
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final com.google.android.material.button.MaterialButton btnAddBank;
    public final com.google.android.material.textfield.TextInputEditText etAccountNo;
    public final com.google.android.material.textfield.TextInputEditText etAddress;
    public final com.google.android.material.textfield.TextInputEditText etBranch;
    public final com.google.android.material.textfield.TextInputEditText etIfsc;
    public final android.widget.ProgressBar firstProgress;
    public final android.widget.ImageView imageView21;
    public final android.widget.LinearLayout selectButton;
    public final android.widget.ProgressBar secondProgress;
    public final android.widget.Spinner spinner;
    public final android.widget.AutoCompleteTextView autoCompleteField;
    public final LoaderHeaderBinding includedToolbar;
    public final android.widget.TextView tvFileName;
    /** The uploaded-cheque icon and file name under the names the upload reply sets. */
    public final android.widget.ImageView icon;
    public final android.widget.TextView titleText;
    // The bank name field under the name the add-bank submit reads.
    public final android.widget.TextView tvBankName;

    public ToolbarFormBinding(java.lang.Object _bindingComponent, android.view.View _root
            , com.google.android.material.appbar.AppBarLayout appBar
            , com.google.android.material.button.MaterialButton btnAddBank
            , com.google.android.material.textfield.TextInputEditText etAccountNo
            , com.google.android.material.textfield.TextInputEditText etAddress
            , com.google.android.material.textfield.TextInputEditText etBranch
            , com.google.android.material.textfield.TextInputEditText etIfsc
            , android.widget.ProgressBar firstProgress
            , android.widget.ImageView imageView21
            , android.widget.LinearLayout selectButton
            , android.widget.ProgressBar secondProgress
            , android.widget.Spinner spinner
            , android.widget.AutoCompleteTextView autoCompleteField
            , LoaderHeaderBinding includedToolbar
            , android.widget.TextView tvFileName
    ) {
        // Passes 1 to the base, matching the other bindings here that carry one included binding,
        // which here is includedToolbar.
        super(1, _root, _bindingComponent);
        this.appBar = appBar;
        this.btnAddBank = btnAddBank;
        this.etAccountNo = etAccountNo;
        this.etAddress = etAddress;
        this.etBranch = etBranch;
        this.etIfsc = etIfsc;
        this.firstProgress = firstProgress;
        this.imageView21 = imageView21;
        // icon is the same ImageView as imageView21, and titleText the same TextView as
        // tvFileName; no separate view stands behind either alias.
        this.icon = imageView21;
        this.titleText = tvFileName;
        this.selectButton = selectButton;
        this.secondProgress = secondProgress;
        this.spinner = spinner;
        this.autoCompleteField = autoCompleteField;
        this.includedToolbar = includedToolbar;
        this.tvFileName = tvFileName;
        // tvBankName holds autoCompleteField typed as TextView, which the assignment allows
        // because AutoCompleteTextView extends TextView; text read through it is the autocomplete
        // field's current text.
        this.tvBankName = autoCompleteField;
    }

}
