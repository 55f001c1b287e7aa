/*
 * Click listener shared by two controls of AddFdTxnFragment, chosen by the action code given at
 * construction. Action 0 clears the allotment-date error and opens a date picker; its chosen value
 * comes back through DateSelectedHandler. Any other action asks for confirmation before creating a
 * new FD issuer named by the issuer field's text. The confirmation then runs
 * SubmitFixedDepositAction.
 */
package app.transaction.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.api.AppUtilsKt;
import app.api.TextHelpersKt;
import app.click.FormatHelpers;
import app.databinding.FormBinding4;
import dialog.ConfirmDialog;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class FormClickListener implements View.OnClickListener {

    /**
     * 0 selects the date picker branch; every other value, not only 1, selects the issuer
     * confirmation branch.
     */
    public final int action;

    public final AddFdTxnFragment fragment;

    public FormClickListener(AddFdTxnFragment addTransactionFragment, int i) {
        this.action = i;
        this.fragment = addTransactionFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.action) {
            case 0:
                AddFdTxnFragment addTransactionFragment = this.fragment;
                TextInputLayout textInputLayout = addTransactionFragment.getBinding().tilAllotmentDate;
                // The error is cleared and then disabled, which also removes the space reserved
                // for it before the picker opens.
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                // The pattern is day, short month name and four-digit year, using the device
                // locale for the month name.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                // The mode dropdown text is passed to the picker only when it is not blank; a
                // blank field passes null instead.
                if (!TextHelpersKt.isBlankText(addTransactionFragment, addTransactionFragment.getBinding().modeDropdown.getText().toString())) {
                    str = addTransactionFragment.getBinding().modeDropdown.getText().toString();
                } else {
                    str = null;
                }
                // The arguments in order are the context, null, the mode text or null, the current
                // date formatted with the same pattern, the format itself, and the handler that
                // receives the chosen string.
                AppUtilsKt.showDatePicker(addTransactionFragment.requireContext(), null, str, FormatHelpers.formatNow(simpleDateFormat, "format(...)"), simpleDateFormat, new DateSelectedHandler(addTransactionFragment));
                return;
            default:
                AddFdTxnFragment addTransactionFragment2 = this.fragment;
                String text = addTransactionFragment2.getBinding().acFdIssuer.getText().toString();
                SubmitFixedDepositAction submitFixedDepositAction = new SubmitFixedDepositAction(addTransactionFragment2);
                // For example, issuer text abc gives the prompt Create new FD Issuer "abc". Only
                // confirming the dialog runs the submit action.
                new ConfirmDialog(addTransactionFragment2.requireContext(), "Create new FD Issuer " + '\"' + text + '\"', submitFixedDepositAction).dialog.show();
                AutoCompleteTextView autoCompleteTextView = addTransactionFragment2.getBinding().acFdIssuer;
                // The keyboard is hidden after the dialog is shown, so it does not cover the
                // confirmation.
                addTransactionFragment2.hideKeyboard(autoCompleteTextView);
                return;
        }
    }
}
