/*
 * Click listener shared by two controls of AddFdTxnFragment, chosen by an action code. Action 0
 * clears the maturity-date error and opens a date picker bounded by the form's existing values,
 * and returns the choice to DateSelectedHandler2. Any other action resets the error on the entity
 * field.
 */
package app.transaction.ui;

import android.view.View;

import app.api.AppUtilsKt;
import app.api.TextHelpersKt;
import click.TextHelpers;
import app.databinding.FormBinding4;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class MaturityClickListener implements View.OnClickListener {

    /**
     * 0 selects the maturity date picker; every other value resets the tilEntity error.
     */
    public final int action;

    public final AddFdTxnFragment fragment;

    public MaturityClickListener(AddFdTxnFragment addTransactionFragment, int i) {
        this.action = i;
        this.fragment = addTransactionFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.action) {
            case 0:
                AddFdTxnFragment addTransactionFragment = this.fragment;
                TextInputLayout textInputLayout = addTransactionFragment.getBinding().tilMaturityDate;
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                // The mode dropdown text is used when it is not blank. Otherwise the scheme
                // dropdown text is used, so this argument is never null.
                if (!TextHelpersKt.isBlankText(addTransactionFragment, addTransactionFragment.getBinding().modeDropdown.getText().toString())) {
                    str = addTransactionFragment.getBinding().modeDropdown.getText().toString();
                } else {
                    str = addTransactionFragment.getBinding().schemeDropdown.getText().toString();
                }
                // The scheme dropdown text goes in the second position and null in the third, the
                // reverse of the allotment picker in FormClickListener, which passes null second
                // and a value third.
                AppUtilsKt.showDatePicker(addTransactionFragment.requireContext(), addTransactionFragment.getBinding().schemeDropdown.getText().toString(), null, str, simpleDateFormat, new DateSelectedHandler2(addTransactionFragment));
                return;
            default:
                TextHelpers.resetError(this.fragment.getBinding().tilEntity, "tilEntity", null, false);
                return;
        }
    }
}
