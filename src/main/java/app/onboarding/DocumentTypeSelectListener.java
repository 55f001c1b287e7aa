/*
 * Maps the label picked in the binding's stateSpinner to the owner fragment's proofCode, comparing
 * labels without regard to case.
 */
package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.TransactionFormBinding2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DocumentTypeSelectListener implements AdapterView.OnItemSelectedListener {
    public final BankDetailFragment owner;

    public DocumentTypeSelectListener(BankDetailFragment bankDetailFragment) {
        this.owner = bankDetailFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        TransactionFormBinding2 binding = this.owner.binding;
        if (binding != null) {
            // toString is called on the selected item, so a spinner with no selection throws a
            // NullPointerException here.
            String obj = binding.stateSpinner.getSelectedItem().toString();
            String str2 = "14";
            // Four labels are known. For example, "latest bank passbook" gives "14", "Latest Bank
            // Account Statement" gives "15", "Cheque Copy" gives "77" and "Bank Letter" gives
            // "78". Any other label leaves proofCode as it was.
            if (StringsKt.equals(obj, "Latest Bank Passbook", true)) {
                this.owner.proofCode = str2;
            } else {
                str2 = "15";
                if (StringsKt.equals(obj, "Latest Bank Account Statement", true)) {
                    this.owner.proofCode = str2;
                } else {
                    str2 = "77";
                    if (StringsKt.equals(obj, "Cheque Copy", true)) {
                        this.owner.proofCode = str2;
                    } else if (!StringsKt.equals(obj, "Bank Letter", true)) {
                    } else {
                        this.owner.proofCode = "78";
                    }
                }
            }
        } else {
            // Reached when the fragment's binding was never set; Kotlin throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
