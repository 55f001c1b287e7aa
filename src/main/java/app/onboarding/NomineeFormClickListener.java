/*
 * Three more click handlers for NomineeFragment2, each acting on the fragment's binding and
 * nominee fields. Value 0 empties the top nominee form, hides its groupSecond and ivIconOne views
 * and goes back to nominee step 1. Value 1 overwrites the fragment's nomineeJson with blank values
 * for three nominees. Any other value keeps the top form's extra views and nominee3MinorFlag in
 * step with its checkbox. All of it runs inside one try block, so checked exceptions from
 * JSONObject.put leave onClick through sneakyThrow without being wrapped.
 */
package app.onboarding;

import android.view.View;

import app.databinding.ContentFatcaBaseBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers of {@link NomineeFragment2}; {@code actionId} selects the handler.
 */
public final class NomineeFormClickListener implements View.OnClickListener {
    /**
     * The values 0 and 1 pick the first two cases; any other value runs the checkbox handler.
     */
    public final int actionId;
    public final NomineeFragment2 fragment;

    public NomineeFormClickListener(NomineeFragment2 nomineeFragment2, int i) {
        this.actionId = i;
        this.fragment = nomineeFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            NomineeFragment2 nomineeFragment2 = this.fragment;
            // This is the property name given to every uninitialized-binding exception below.
            String bindingName = "binding";
            switch (this.actionId) {
                case 0: {
                    // Clears the top nominee form and goes back to nominee step 1
                    int i = NomineeFragment2.STEP_NONE;
                    Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
                    ContentFatcaBaseBinding binding1 = nomineeFragment2.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    // Shows row1 and llRowFour and hides llRowFive before the top form is emptied.
                    binding1.row1.setVisibility(View.VISIBLE);
                    ContentFatcaBaseBinding binding2 = nomineeFragment2.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding2.llRowFour.setVisibility(View.VISIBLE);
                    ContentFatcaBaseBinding binding3 = nomineeFragment2.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding3.llRowFive.setVisibility(View.GONE);
                    ContentFatcaBaseBinding binding4 = nomineeFragment2.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding4.includedBottom.btnPrimary.setVisibility(View.GONE);
                    ContentFatcaBaseBinding binding5 = nomineeFragment2.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    // As in NomineeAddClickListener's case 0, only the middle form's primary
                    // button stays visible.
                    binding5.includedMiddle.btnPrimary.setVisibility(View.VISIBLE);
                    ContentFatcaBaseBinding binding6 = nomineeFragment2.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding6.includedTop.btnPrimary.setVisibility(View.GONE);
                    ContentFatcaBaseBinding binding7 = nomineeFragment2.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding7.includedTop.etSecond.setText("");
                    ContentFatcaBaseBinding binding8 = nomineeFragment2.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding8.includedTop.groupFirst.setText("");
                    ContentFatcaBaseBinding binding9 = nomineeFragment2.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    // The top share is set to 0, whereas NomineeAddClickListener's bottom-form
                    // reset uses 100. A 0 stays parseable for the share total in
                    // NomineeSaveClickListener and adds nothing to it.
                    binding9.includedTop.etFirst.setText("0");
                    ContentFatcaBaseBinding binding10 = nomineeFragment2.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding10.includedTop.btnSecondary.setText("");
                    ContentFatcaBaseBinding binding11 = nomineeFragment2.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding11.includedTop.tvHeader.setChecked(false);
                    // These two lines reuse binding11 from above instead of reading the field
                    // again.
                    binding11.includedTop.groupSecond.setVisibility(View.GONE);
                    binding11.includedTop.ivIconOne.setVisibility(View.GONE);
                    // The flag is reset together with the hidden views so it matches the now
                    // unchecked box; the default case keeps the same pairing.
                    nomineeFragment2.nominee3MinorFlag = "N";
                    ContentFatcaBaseBinding binding12 = nomineeFragment2.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding12.includedTop.tvError.setText("");
                    // Step 1 matches what NomineeAddClickListener's case 0 sets;
                    // NomineeSaveClickListener sums all three shares at any step of 1 or more.
                    nomineeFragment2.nomineeStep = 1;
                    nomineeFragment2.showNominee3Extras = false;
                    return;
                }
                case 1: {
                    // Resets the collected nominee values
                    int i2 = NomineeFragment2.STEP_NONE;
                    Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
                    // put replaces any existing value under each key, so repeated clicks leave the
                    // same content.
                    nomineeFragment2.nomineeJson.put("nominee1Name", "");
                    nomineeFragment2.nomineeJson.put("nominee1Relation", "");
                    // Shares are stored as the number 0.0 and the other fields as strings; this
                    // put overload declares JSONException, which the enclosing try passes on.
                    nomineeFragment2.nomineeJson.put("nominee1Percent", 0.0);
                    nomineeFragment2.nomineeJson.put("nominee1MinorFlag", "");
                    nomineeFragment2.nomineeJson.put("nominee1Dob", "");
                    nomineeFragment2.nomineeJson.put("nominee1Guardian", "");
                    nomineeFragment2.nomineeJson.put("nominee2Name", "");
                    nomineeFragment2.nomineeJson.put("nominee2Relation", "");
                    nomineeFragment2.nomineeJson.put("nominee2Percent", 0.0);
                    // Nominee 1's flag is blanked, but nominees 2 and 3 keep the fragment's
                    // current flag values.
                    nomineeFragment2.nomineeJson.put("nominee2MinorFlag", nomineeFragment2.nominee2MinorFlag);
                    nomineeFragment2.nomineeJson.put("nominee2Dob", "");
                    nomineeFragment2.nomineeJson.put("nominee2Guardian", "");
                    nomineeFragment2.nomineeJson.put("nominee3Name", "");
                    nomineeFragment2.nomineeJson.put("nominee3Relation", "");
                    nomineeFragment2.nomineeJson.put("nominee3Percent", 0.0);
                    nomineeFragment2.nomineeJson.put("nominee3MinorFlag", nomineeFragment2.nominee3MinorFlag);
                    nomineeFragment2.nomineeJson.put("nominee3MinorFlag", nomineeFragment2.nominee3MinorFlag);
                    nomineeFragment2.nomineeJson.put("nominee3Dob", "");
                    nomineeFragment2.nomineeJson.put("nominee3Guardian", "");
                    return;
                }
                default: {
                    // Minor flag of the top nominee: the extra fields show while the box is checked
                    int i3 = NomineeFragment2.STEP_NONE;
                    Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
                    // Every click sets nominee3Percent to the string 1, whichever way the box ends
                    // up.
                    nomineeFragment2.nominee3Percent = "1";
                    ContentFatcaBaseBinding binding13 = nomineeFragment2.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    // Example: a checked box shows groupSecond and ivIconOne and stores Y; an
                    // unchecked box hides both and stores N.
                    if (binding13.includedTop.tvHeader.isChecked()) {
                        ContentFatcaBaseBinding binding14 = nomineeFragment2.binding;
                        if (binding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                            throw null;
                        }
                        binding14.includedTop.groupSecond.setVisibility(View.VISIBLE);
                        ContentFatcaBaseBinding binding15 = nomineeFragment2.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                            throw null;
                        }
                        binding15.includedTop.ivIconOne.setVisibility(View.VISIBLE);
                        nomineeFragment2.nominee3MinorFlag = "Y";
                        return;
                    }
                    ContentFatcaBaseBinding binding16 = nomineeFragment2.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding16.includedTop.groupSecond.setVisibility(View.GONE);
                    ContentFatcaBaseBinding binding17 = nomineeFragment2.binding;
                    if (binding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                        throw null;
                    }
                    binding17.includedTop.ivIconOne.setVisibility(View.GONE);
                    nomineeFragment2.nominee3MinorFlag = "N";
                    return;
                }
            }
        } catch (Throwable error) {
            // Every throwable, including the uninitialized-binding exceptions, leaves onClick as
            // it was thrown.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
