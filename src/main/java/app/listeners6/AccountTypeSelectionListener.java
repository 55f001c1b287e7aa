/*
 * Reacts to a spinner choice on the personal-info form. It turns the chosen account-holding text
 * into a two-letter code stored in the fragment's lastPan and shows or hides the contact section.
 * The listener keeps no state of its own and reads the fragment's binding on every call, so it
 * works only once that binding has been set.
 */
package app.listeners6;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.BankFormBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AccountTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PersonalInfoBrokerNseFragment fragment;

    public AccountTypeSelectionListener(PersonalInfoBrokerNseFragment personalInfoBrokerNseFragment) {
        this.fragment = personalInfoBrokerNseFragment;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Throws if the framework passes a null view, before any form state is touched.
        Intrinsics.checkNotNullParameter(view, "view");
        BankFormBaseBinding binding = this.fragment.binding;
        // An unset binding throws UninitializedPropertyAccessException and the call does not
        // return, so the code below only runs with a real binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The choice is read back from thirdSpinner rather than taken from position, so the
        // outcome follows that spinner's current item whichever view raised the event.
        String obj = binding.thirdSpinner.getSelectedItem().toString();
        // Matching ignores case: a selected "single" also gives lastPan "SI" and hides the contact
        // section.
        if (StringsKt.equals(obj, "Single", true)) {
            this.fragment.lastPan = "SI";
            BankFormBaseBinding bankFormBaseBinding = this.fragment.binding;
            if (bankFormBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                bankFormBaseBinding = null;
            }
            bankFormBaseBinding.contactLayout.setVisibility(View.GONE);
            return;
        }
        // "Joint" and "Anyone or Survivor" both show the contact section. Any other text leaves
        // lastPan and the section's visibility as they were.
        if (StringsKt.equals(obj, "Joint", true)) {
            this.fragment.lastPan = "JO";
            BankFormBaseBinding bankFormBaseBinding2 = this.fragment.binding;
            if (bankFormBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                bankFormBaseBinding2 = null;
            }
            bankFormBaseBinding2.contactLayout.setVisibility(View.VISIBLE);
            return;
        }
        if (StringsKt.equals(obj, "Anyone or Survivor", true)) {
            this.fragment.lastPan = "AS";
            BankFormBaseBinding bankFormBaseBinding3 = this.fragment.binding;
            if (bankFormBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                bankFormBaseBinding3 = null;
            }
            bankFormBaseBinding3.contactLayout.setVisibility(View.VISIBLE);
        }
    }
}
