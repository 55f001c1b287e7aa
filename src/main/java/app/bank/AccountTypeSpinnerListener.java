/*
 * When the account-type spinner changes, looks up the selected text among the activity's bankItems
 * and copies that item's accType into the activity's accountType.
 */
package app.bank;

import android.view.View;

import app.databinding.ToolbarFormBinding;

import lorvabex.client.bank.AddBankActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/** Stores the account type whose description matches the selected spinner item. */
public final class AccountTypeSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    /** Captured reference to the owning class for method access. */
    public final AddBankActivity activity;
    public AccountTypeSpinnerListener(AddBankActivity activity) { this.activity = activity; }
    @Override
    public void onItemSelected(android.widget.AdapterView parent, View view, int pos, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reading binding before the layout is bound throws instead of carrying on with a null
        // binding.
        ToolbarFormBinding b = this.activity.binding; if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        String sel = b.spinner.getSelectedItem().toString();
        int n = this.activity.bankItems.size();
        for (int i = 0; i < n; i++) {
            JSONObject item = this.activity.bankItems.get(i);
            // optString yields an empty string for a missing description, so such an item can only
            // match an empty selection.
            if (Intrinsics.areEqual(item.optString("description"), sel)) {
                String t = this.activity.bankItems.get(i).optString("accType");
                Intrinsics.checkNotNullExpressionValue(t, "optString(...)");
                this.activity.accountType = t;
                // The first matching item wins; with no match, accountType keeps whatever value it
                // had before.
                break;
            }
        }
    }
    @Override public void onNothingSelected(android.widget.AdapterView parent) { }
}
