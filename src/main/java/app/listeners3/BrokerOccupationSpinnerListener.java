/*
 * Reacts to a spinner selection on the personal-info fragment. It hides the form's error text and,
 * for any entry after the first, stores the matching occupation code in defaultStatusCode. The
 * position is read from countrySpinner on the binding, not from the callback's position argument.
 */
package app.listeners3;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.AbstractFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BrokerOccupationSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final BsePersonalInfoFragment fragment;

    public BrokerOccupationSpinnerListener(BsePersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        AbstractFormBinding bindingView = this.fragment.binding;
        if (bindingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The error is hidden on every selection, including the prompt entry.
        bindingView.errorText.setVisibility(View.GONE);

        AbstractFormBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        int selectedItemPosition = binding.countrySpinner.getSelectedItemPosition();
        // Position 0 leaves defaultStatusCode as it was. For example, position 3 stores codes[2].
        if (selectedItemPosition > 0) {
            BsePersonalInfoFragment bsePersonalInfoFragment = this.fragment;
            String[] codes = bsePersonalInfoFragment.occupationCode;
            // occupationCode is lateinit and must be filled before the user picks an entry.
            if (codes != null) {
                // the first spinner entry is a prompt, so codes are shifted by one
                bsePersonalInfoFragment.defaultStatusCode = codes[selectedItemPosition - 1];
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("occupationCode");
                throw null;
            }
        }
    }

    /**
     * Clearing the selection changes nothing.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) { }
}
