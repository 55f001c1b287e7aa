/*
 * Starts an edit of a list row or forwards a scheme click, depending on the kind value. For an
 * edit, the listener closes the dialog and takes the row's JSON object from the owning fragment's
 * list. It records that object and its index on the fragment and marks it with "updateObject". It
 * then fills the fragment's form from its fields. Kind 0 edits bank accounts, kind 1 forwards a
 * scheme click with its position and data, and every other kind edits nominees, including optional
 * guardian details.
 */
package app.listeners3;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.FormBinding2;
import app.databinding.FormBinding3;
import app.onboarding.NomineeFragment;
import app.session.SessionUtils;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.alltransactions.SchemeAdapter;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

public final class EditItemClickListener implements View.OnClickListener {
    // selects which click action this listener performs
    public final int kind;
    /**
     * The dialog for the edit kinds, or the scheme click listener for kind 1.
     */
    public final Object owner;
    /**
     * The owning adapter for the edit kinds, or the clicked scheme's JSON for kind 1.
     */
    public final Object item;
    /**
     * Index of the row in the fragment's list. It must be in range, or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                AlertDialog deleteBankAccountDialog = (AlertDialog) this.owner;
                BrokerBankDetailsFragment.BankAccountAdapter bankAccountAdapter = (BrokerBankDetailsFragment.BankAccountAdapter) this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(bankAccountAdapter, "this$0");
                deleteBankAccountDialog.dismiss();
                Object bankItem = bankAccountAdapter.fragment.accountList.get(position);
                Intrinsics.checkNotNullExpressionValue(bankItem, "get(...)");
                JSONObject bankJson = (JSONObject) bankItem;
                BrokerBankDetailsFragment brokerBankDetailsFragment = bankAccountAdapter.fragment;
                // Records on the fragment which account object and which index the form is now
                // editing.
                brokerBankDetailsFragment.selectedBank = bankJson;
                brokerBankDetailsFragment.selectedIndex = position;
                try {
                    // Changes the object in place. The list holds this same object, so the flag is
                    // also visible through the list.
                    bankJson.put("updateObject", true);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
                // Removing and re-adding at the same index keeps the list's size and order; the
                // same flagged object returns to its slot.
                brokerBankDetailsFragment.accountList.remove(position);
                brokerBankDetailsFragment.accountList.add(position, bankJson);
                FormBinding2 formBinding2 = brokerBankDetailsFragment.formBinding;
                if (formBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding2.rootLayout.setVisibility(View.VISIBLE);
                FormBinding2 formBinding22 = brokerBankDetailsFragment.formBinding;
                if (formBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // optString returns an empty string for a missing key, so an absent field clears
                // its input instead of throwing.
                formBinding22.thirdInput.setText(bankJson.optString("neftOrIfscCode"));
                FormBinding2 formBinding23 = brokerBankDetailsFragment.formBinding;
                if (formBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding23.firstInput.setText(bankJson.optString("accountNo"));
                FormBinding2 formBinding24 = brokerBankDetailsFragment.formBinding;
                if (formBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding24.secondInput.setText(bankJson.optString("bankName"));
                // Only the exact label "Saving" selects spinner index 0. Any other value,
                // including a missing label, selects index 1.
                if (bankJson.optString("accountTypeLabel").equals("Saving")) {
                    FormBinding2 formBinding25 = brokerBankDetailsFragment.formBinding;
                    if (formBinding25 != null) {
                        formBinding25.optionSpinner.setSelection(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                FormBinding2 formBinding26 = brokerBankDetailsFragment.formBinding;
                if (formBinding26 != null) {
                    formBinding26.optionSpinner.setSelection(1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Passes the clicked scheme's position and JSON to the scheme listener unchanged.
            case 1:
                SchemeAdapter.OnSchemeClickListener onSchemeClickListener = (SchemeAdapter.OnSchemeClickListener) this.owner;
                int schemePosition = this.position;
                JSONObject schemeItem = (JSONObject) this.item;
                int schemeCode = SchemeAdapter.SchemeConstants.CODE;
                onSchemeClickListener.onSchemeClick(schemePosition, schemeItem);
                return;
            // Nominee edit, used for kind 2 and every other kind that is not 0 or 1.
            default:
                AlertDialog deleteDialog = (AlertDialog) this.owner;
                NomineeFragment.NomineeAdapter adapter = (NomineeFragment.NomineeAdapter) this.item;
                int itemPos = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                deleteDialog.dismiss();
                FormBinding3 formBinding3 = adapter.fragment.binding;
                if (formBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding3.formCard.setVisibility(View.VISIBLE);
                Object item = adapter.fragment.nominees.get(itemPos);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                JSONObject nomineeJson = (JSONObject) item;
                NomineeFragment fragment = adapter.fragment;
                fragment.nomineeRequest = nomineeJson;
                // Like the bank case, stores the nominee object and its index on the fragment as
                // the item being edited.
                fragment.pendingIndex = itemPos;
                try {
                    nomineeJson.put("updateObject", true);
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
                fragment.nominees.remove(itemPos);
                fragment.nominees.add(itemPos, nomineeJson);
                FormBinding3 formBinding32 = fragment.binding;
                if (formBinding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding32.addressInput.setText(nomineeJson.optString("nomineeName"));
                String relationCode = nomineeJson.optString("relation");
                // Converts the stored relation code into its display name through two parallel
                // arrays. The code must appear in RELATION_CODES; otherwise indexOf returns -1 and
                // the array lookup throws.
                String relation = SessionUtils.RELATION_NAMES[ArraysKt.indexOf(SessionUtils.RELATION_CODES, relationCode)];
                FormBinding3 formBinding33 = fragment.binding;
                if (formBinding33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Passing false sets the text without running the field's filtering.
                formBinding33.cityInput.setText(relation, false);
                FormBinding3 formBinding34 = fragment.binding;
                if (formBinding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding34.pincodeInput.setText(nomineeJson.optString("percentage"));
                String dob = nomineeJson.optString("dob");
                Intrinsics.checkNotNullExpressionValue(dob, "optString(...)");
                // Reverses the three dash-separated parts of the date. Example: "1990-05-21"
                // becomes "21-05-1990". A value with fewer than three parts throws
                // IndexOutOfBoundsException.
                List parts = StringsKt.split(dob, new String[]{"-"}, false, 0);
                String dobFormatted = parts.get(2) + "-" + parts.get(1) + "-" + parts.get(0);
                FormBinding3 formBinding35 = fragment.binding;
                if (formBinding35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding35.phoneInput.setText(dobFormatted);
                // Only the presence of the guardianName key decides whether the guardian section
                // is shown and filled, or hidden and reset.
                if (nomineeJson.has("guardianName")) {
                    FormBinding3 formBinding36 = fragment.binding;
                    if (formBinding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding36.rootLayout.setVisibility(View.VISIBLE);
                    FormBinding3 formBinding37 = fragment.binding;
                    if (formBinding37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding37.emailInput.setText(nomineeJson.optString("guardianName"));
                    String guardianRelationCode = nomineeJson.optString("guardianRelation");
                    FormBinding3 formBinding38 = fragment.binding;
                    if (formBinding38 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The spinner index is the position of the guardian relation code in
                    // GUARDIAN_RELATION_CODES.
                    formBinding38.stateSpinner.setSelection(ArraysKt.indexOf(SessionUtils.GUARDIAN_RELATION_CODES, guardianRelationCode));
                    String guardianDob = nomineeJson.optString("guardianDob");
                    Intrinsics.checkNotNullExpressionValue(guardianDob, "optString(...)");
                    // The guardian date is reversed the same way as the nominee date, for example
                    // "2001-12-03" becomes "03-12-2001".
                    List gParts = StringsKt.split(guardianDob, new String[]{"-"}, false, 0);
                    String gDobFormatted = gParts.get(2) + "-" + gParts.get(1) + "-" + gParts.get(0);
                    FormBinding3 formBinding39 = fragment.binding;
                    if (formBinding39 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding39.nameInput.setText(gDobFormatted);
                    FormBinding3 formBinding310 = fragment.binding;
                    if (formBinding310 != null) {
                        formBinding310.termsCheck.setChecked(true);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Without a guardian, the guardian layout is hidden and its fields are cleared and
                // reset, so values from an earlier edit do not carry over.
                FormBinding3 formBinding311 = fragment.binding;
                if (formBinding311 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding311.rootLayout.setVisibility(View.GONE);
                FormBinding3 formBinding312 = fragment.binding;
                if (formBinding312 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding312.nameInput.setText("");
                FormBinding3 formBinding313 = fragment.binding;
                if (formBinding313 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding313.emailInput.setText("");
                FormBinding3 formBinding314 = fragment.binding;
                if (formBinding314 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                formBinding314.stateSpinner.setSelection(0);
                FormBinding3 formBinding315 = fragment.binding;
                if (formBinding315 != null) {
                    formBinding315.termsCheck.setChecked(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * Constructor for the edit kinds: the dialog becomes the owner and the adapter becomes the
     * item.
     */
    public EditItemClickListener(AlertDialog alertDialog, RecyclerView.Adapter adapter, int i, int i2) {
        this.kind = i2;
        this.owner = alertDialog;
        this.item = adapter;
        this.position = i;
    }

    /**
     * Constructor for scheme clicks. It always sets kind 1.
     */
    public EditItemClickListener(SchemeAdapter.OnSchemeClickListener listener, int i, JSONObject jsonObject) {
        this.kind = 1;
        this.owner = listener;
        this.position = i;
        this.item = jsonObject;
    }

    // rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
