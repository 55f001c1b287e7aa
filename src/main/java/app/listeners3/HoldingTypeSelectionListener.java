/*
 * Turns the selected holding type into a short code stored on the host fragment. It also shows or
 * hides the extra section: Single hides firstContainer, while Joint and Anyone or Survivor show
 * it. Matching ignores case, and any other text leaves both the code and visibility as they are.
 */
package app.listeners3;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class HoldingTypeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final BsePersonalInfoFragment host;

    public HoldingTypeSelectionListener(BsePersonalInfoFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // This throws a NullPointerException if Android passes a null view for the selection.
        Intrinsics.checkNotNullParameter(view, "view");

        // The text is read from the host binding's stateSpinner, not from the parent argument.
        String selected = host.binding.stateSpinner.getSelectedItem().toString();

        // Because ignoreCase is true, "SINGLE" or "single" also give the code SI.
        if (kotlin.text.StringsKt.equals(selected, "Single", true)) {

            host.unusedText1 = "SI";
            host.binding.firstContainer.setVisibility(View.GONE);

        } else if (kotlin.text.StringsKt.equals(selected, "Joint", true)) {

            host.unusedText1 = "JO";
            BsePersonalInfoFragment.showHiddenSection(host);

        } else if (kotlin.text.StringsKt.equals(selected, "Anyone or Survivor", true)) {

            host.unusedText1 = "AS";
            BsePersonalInfoFragment.showHiddenSection(host);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
