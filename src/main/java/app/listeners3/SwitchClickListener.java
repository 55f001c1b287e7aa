/*
 * Click handler for the FATCA form fragment, whose action depends on the mode set at construction.
 * Mode 0 runs one of two validations depending on whether other countries were declared. Any other
 * mode copies secondaryName into the name field, shows the submit button and hides the cancel
 * button.
 */
package app.listeners3;

import android.view.View;

import app.databinding.ProfileFormBinding2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SwitchClickListener implements View.OnClickListener {
    public final int mode;
    public final BrokerFatcaFragment host;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                BrokerFatcaFragment fragment = host;
                int i = BrokerFatcaFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The match ignores case, so "y" also counts. A null hasOtherCountries does not
                // match and goes to validatePlaceOfBirth.
                if (StringsKt.equals(fragment.hasOtherCountries, "Y", true)) {
                    fragment.validateInputs();
                    return;
                } else {
                    fragment.validatePlaceOfBirth();
                    return;
                }
            default:
                BrokerFatcaFragment fragment2 = host;
                int i2 = BrokerFatcaFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // binding must be initialised before this click can run; otherwise
                // UninitializedPropertyAccessException is thrown before any view changes.
                ProfileFormBinding2 profileFormBinding2 = fragment2.binding;
                if (profileFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileFormBinding2.editTextName.setText(fragment2.secondaryName);
                ProfileFormBinding2 profileFormBinding22 = fragment2.binding;
                if (profileFormBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileFormBinding22.submitButton.setVisibility(View.VISIBLE);
                ProfileFormBinding2 profileFormBinding23 = fragment2.binding;
                if (profileFormBinding23 != null) {
                    profileFormBinding23.cancelButton.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * mode 0 selects the validation action; every other value selects the name-restore action.
     */
    public SwitchClickListener(BrokerFatcaFragment host, int i) {
        this.mode = i;
        this.host = host;
    }
}
