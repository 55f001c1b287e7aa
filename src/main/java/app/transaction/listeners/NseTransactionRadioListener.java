/*
 * Handles two radio groups of the host activity, chosen by the index given at construction. Index
 * 0 finds which child of the purchase radio group was checked, sets subType to "NRP" or "SIP" and
 * swaps the white and grey label colours. It then refreshes the scheme sections and fetches scheme
 * details again when a scheme is chosen. Any other index maps the checked scheme-type button to an
 * investmentType code and refreshes the sections.
 */
package app.transaction.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selvevik.mobile.app.R;

import app.databinding.LeftFormBinding;
import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NseTransactionRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 selects the purchase-type handling; any other value selects the scheme-type mapping.
     */
    public final int index;
    public final NseTransactionActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (index) {
            case 0: {
                NseTransactionActivity nseActivity = this.activity;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(nseActivity, "this$0");
                LeftFormBinding binding = nseActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checked id is turned into a child position, so the layout order decides the
                // type: the first child means NRP and the second SIP. Any other position leaves
                // subType and the label colours unchanged, but the refresh below still runs.
                switch (binding.leftInclude.radioGroup.indexOfChild(nseActivity.findViewById(checkedId))) {
                    case 0: {
                        nseActivity.subType = "NRP";
                        LeftFormBinding nrpBinding = nseActivity.binding;
                        if (nrpBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The active label is drawn in colorWhite and the other in colorGrey_500,
                        // so only one of the two stands out.
                        nrpBinding.leftInclude.nrpLabel.setTextColor(androidx.core.content.ContextCompat.getColor(nseActivity, R.color.colorWhite));
                        LeftFormBinding sipBinding = nseActivity.binding;
                        if (sipBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sipBinding.leftInclude.sipLabel.setTextColor(androidx.core.content.ContextCompat.getColor(nseActivity, R.color.colorGrey_500));
                        break;
                    }
                    case 1: {
                        nseActivity.subType = "SIP";
                        LeftFormBinding nrpBinding = nseActivity.binding;
                        if (nrpBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        nrpBinding.leftInclude.nrpLabel.setTextColor(androidx.core.content.ContextCompat.getColor(nseActivity, R.color.colorGrey_500));
                        LeftFormBinding sipBinding = nseActivity.binding;
                        if (sipBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        sipBinding.leftInclude.sipLabel.setTextColor(androidx.core.content.ContextCompat.getColor(nseActivity, R.color.colorWhite));
                        break;
                    }
                }
                // updateSchemeSections runs on every change. fetchSchemeDetails runs only when
                // schemeId is non-empty, so with no scheme chosen only the sections change.
                nseActivity.updateSchemeSections();
                boolean hasScheme;
                if (nseActivity.schemeId.length() > 0) {
                    hasScheme = true;
                } else {
                    hasScheme = false;
                }
                if (hasScheme) {
                    nseActivity.fetchSchemeDetails();
                    return;
                }
                return;
            }
            default: {
                NseTransactionActivity nseActivity = this.activity;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(nseActivity, "this$0");
                RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                // group.findViewById returns null when the id is not inside this group. In that
                // case the id is still mapped, while a button that is found but unchecked ends the
                // call here.
                if (radioButton == null || radioButton.isChecked()) {
                    String str;
                    // radioSchemeType1 gives "G", radioSchemeType2 gives "DP" and radioSchemeType3
                    // gives "DR". Any other id returns without touching investmentType or the
                    // sections.
                    if (checkedId != R.id.radioSchemeType1) {
                        if (checkedId != R.id.radioSchemeType2) {
                            if (checkedId != R.id.radioSchemeType3) {
                                return;
                            }
                            str = "DR";
                        } else {
                            str = "DP";
                        }
                    } else {
                        str = "G";
                    }
                    nseActivity.investmentType = str;
                    nseActivity.updateSchemeSections();
                    return;
                }
                return;
            }
        }
    }

    public NseTransactionRadioListener(NseTransactionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
