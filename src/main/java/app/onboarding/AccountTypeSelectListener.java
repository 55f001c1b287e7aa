/*
 * Turns the label picked in the binding's countrySpinner into the owner fragment's accountType
 * code and savingAccountType label. The labels it accepts depend on the session's user role: roles
 * "1" and "2" accept only "Savings" and "Current", while any other role first tries "Saving
 * Account" and "Current Account".
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.TransactionFormBinding2;
import app.session.SessionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AccountTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final BankDetailFragment owner;

    public AccountTypeSelectListener(BankDetailFragment bankDetailFragment) {
        this.owner = bankDetailFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Kotlin's parameter check throws a NullPointerException when the view is null, so a
        // selection callback without a view stops here.
        Intrinsics.checkNotNullParameter(view, "view");
        BankDetailFragment fragment = this.owner;
        TransactionFormBinding2 transactionFormBinding2 = fragment.binding;
        String str = "Saving Account";
        if (transactionFormBinding2 != null) {
            // getSelectedItem is turned into text with toString, so a spinner with no selected
            // item throws here.
            String obj = transactionFormBinding2.countrySpinner.getSelectedItem().toString();
            // For roles other than "1" and "2", a match on a long label sets both fields and then
            // still falls into the short-label check below. That check returns at its else,
            // because "Saving Account" never equals "Savings". For example, "saving account" ends
            // with "SB" and "Saving Account".
            if (!Intrinsics.areEqual(SessionUtils.getUserRole(fragment.session), "1")) {
                if (!Intrinsics.areEqual(SessionUtils.getUserRole(this.owner.session), "2")) {
                    if (StringsKt.equals(obj, str, true)) {
                        this.owner.accountType = "SB";
                    } else {
                        str = "Current Account";
                        if (StringsKt.equals(obj, str, true)) {
                            this.owner.accountType = "CA";
                        } else {
                            // A label that matches neither long form leaves accountType and
                            // savingAccountType as they were.
                            return;
                        }
                    }
                    this.owner.savingAccountType = str;
                }
            }
            String str2 = "Savings";
            // The match ignores case, so "SAVINGS" gives "SB", and "current" gives "CB" with
            // savingAccountType "Current".
            if (StringsKt.equals(obj, str2, true)) {
                this.owner.accountType = "SB";
            } else {
                str2 = "Current";
                if (StringsKt.equals(obj, str2, true)) {
                    this.owner.accountType = "CB";
                } else {
                    return;
                }
            }
            this.owner.savingAccountType = str2;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
