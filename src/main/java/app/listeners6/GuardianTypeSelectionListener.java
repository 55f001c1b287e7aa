/*
 * Switches PanKycStep1Fragment's form between the applicant's own details and a guardian's details
 * whenever spinner6 reports a selection. Position 1 sets the fragment's initialized flag, shows
 * rowContainer2 and gives the PAN, date of birth and name fields guardian hints. Any other
 * position clears the flag, hides the row and restores the plain hints. The binding is re-read
 * before every change.
 */
package app.listeners6;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.ImportFormBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GuardianTypeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final PanKycStep1Fragment fragment;

    public GuardianTypeSelectionListener( PanKycStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected( AdapterView<?> parent,  View view, int position, long id) {
        // A null view stops the handler with an exception before the form is touched.
        Intrinsics.checkNotNullParameter(view, "view");

        PanKycStep1Fragment fragment = this.fragment;
        ImportFormBaseBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Position 1 switches the form to the guardian's details
        if (binding.spinner6.getSelectedItemPosition() == 1) {
            // The branch reads spinner6's current selection rather than the position argument.
            // initialized is true exactly while this listener has the guardian row shown.
            fragment.initialized = true;

            // If the binding is unset between steps, UninitializedPropertyAccessException is
            // raised and the remaining hints stay as they were.
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // VISIBLE reveals the extra row only in guardian mode.
            binding.rowContainer2.setVisibility(View.VISIBLE);

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: selecting position 1 turns the three hints into Guardian PAN, Guardian Date
            // of Birth and Guardian Name as per KYC / PAN.
            binding.inputLayout6.setHint("Guardian PAN");

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.inputLayout1.setHint("Guardian Date of Birth");

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.inputLayout5.setHint("Guardian Name as per KYC / PAN");

        } else {
            fragment.initialized = false;

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE removes the row from the layout, so the fields below move up rather than
            // leaving a gap.
            binding.rowContainer2.setVisibility(View.GONE);

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The hints return to the applicant wording, matching the form without a guardian.
            binding.inputLayout6.setHint("PAN");

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.inputLayout1.setHint("Date of Birth");

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.inputLayout5.setHint("Name as per KYC / PAN");
        }
    }

    /**
     * When nothing is selected, the form stays in whichever mode it was last set to.
     */
    @Override
    public void onNothingSelected( AdapterView<?> parent) {}
}
