/*
 * Switches the PAN/KYC step-one form between the applicant's own details and a guardian's details
 * whenever a spinner selection happens. The decision is made by reading the fragment's
 * periodSpinner position, not the position passed to the callback. That value sets the fragment's
 * isFlagY flag, shows or hides two layouts, and rewrites three field labels, so the form's labels
 * always follow the current choice.
 */
package app.listeners3;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormFieldsBinding6;
import kotlin.jvm.internal.Intrinsics;

public final class GuardianSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * The fragment whose binding and flag this listener updates. Its binding must be set before
     * any selection event arrives.
     */
    public final BsePanKycStep1Fragment owner;
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
        // The callback's position argument is not used; the branch below reads the spinner state
        // from the binding instead.
        Intrinsics.checkNotNullParameter(v, "view");
        BsePanKycStep1Fragment bsePanKycStep1Fragment = this.owner;
        FormFieldsBinding6 formFieldsBinding6 = bsePanKycStep1Fragment.binding;
        if (formFieldsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // the second option switches the form to guardian details
        if (formFieldsBinding6.periodSpinner.getSelectedItemPosition() == 1) {
            // Marks the form as being in guardian mode on the fragment.
            bsePanKycStep1Fragment.isFlagY = true;
            FormFieldsBinding6 formFieldsBinding62 = bsePanKycStep1Fragment.binding;
            if (formFieldsBinding62 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formFieldsBinding62.contentLayout.setVisibility(View.VISIBLE);
            FormFieldsBinding6 formFieldsBinding63 = bsePanKycStep1Fragment.binding;
            if (formFieldsBinding63 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formFieldsBinding63.actionLayout.setVisibility(View.VISIBLE);
            FormFieldsBinding6 formFieldsBinding64 = bsePanKycStep1Fragment.binding;
            if (formFieldsBinding64 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formFieldsBinding64.footerText.setText("Guardian PAN");
            FormFieldsBinding6 formFieldsBinding65 = bsePanKycStep1Fragment.binding;
            if (formFieldsBinding65 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formFieldsBinding65.dateText.setText("Guardian Date of Birth");
            FormFieldsBinding6 formFieldsBinding66 = bsePanKycStep1Fragment.binding;
            if (formFieldsBinding66 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formFieldsBinding66.statusText.setText("Guardian Name as per KYC / PAN");
            return;
        }
        // Every position other than 1, including 0, restores the applicant labels and hides both
        // guardian layouts. Example: selecting position 0 sets the labels to "PAN", "Date of
        // Birth" and "Name as per KYC / PAN".
        bsePanKycStep1Fragment.isFlagY = false;
        FormFieldsBinding6 formFieldsBinding67 = bsePanKycStep1Fragment.binding;
        if (formFieldsBinding67 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formFieldsBinding67.contentLayout.setVisibility(View.GONE);
        FormFieldsBinding6 formFieldsBinding68 = bsePanKycStep1Fragment.binding;
        if (formFieldsBinding68 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formFieldsBinding68.actionLayout.setVisibility(View.GONE);
        FormFieldsBinding6 formFieldsBinding69 = bsePanKycStep1Fragment.binding;
        if (formFieldsBinding69 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formFieldsBinding69.footerText.setText("PAN");
        FormFieldsBinding6 formFieldsBinding610 = bsePanKycStep1Fragment.binding;
        if (formFieldsBinding610 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        formFieldsBinding610.dateText.setText("Date of Birth");
        FormFieldsBinding6 formFieldsBinding611 = bsePanKycStep1Fragment.binding;
        if (formFieldsBinding611 != null) {
            formFieldsBinding611.statusText.setText("Name as per KYC / PAN");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Keeps a reference to the fragment; no other state is held.
     */
    public GuardianSpinnerListener(BsePanKycStep1Fragment owner) {
        this.owner = owner;
    }
}
