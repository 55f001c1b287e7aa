package app.onboarding;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.FormFieldsBinding4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Despite its name, this listener maps the spinnerField6 selection to an occupation code on the
 * owning fragment.
 */
public final class NomineeRelationWatcher implements AdapterView.OnItemSelectedListener {
   public final PersonalInfoFragment owner;

   public NomineeRelationWatcher(PersonalInfoFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
      // view may be null when the selection is set before the item views are laid out; it is not used here
      if (view != null) {
         Intrinsics.checkNotNullParameter(view, "view");
      }
      FormFieldsBinding4 binding = this.owner.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      int selectedItemPosition = binding.spinnerField6.getSelectedItemPosition();
      PersonalInfoFragment owner = this.owner;
      String code;
      // Position 0 gives an empty code; position 3 reads occupationCodes[2], so the array must
      // have one entry fewer than the spinner.
      if (selectedItemPosition > 0) {
         String[] occupationCodes = owner.occupationCodes;
         if (occupationCodes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("occupationCode");
            throw null;
         }
         // the first spinner entry is a placeholder without a code
         selectedItemPosition--;
         code = occupationCodes[selectedItemPosition];
      } else {
         code = "";
      }
      owner.occupationCode = code;
   }

   @Override
   public final void onNothingSelected(AdapterView<?> parent) {
   }
}
