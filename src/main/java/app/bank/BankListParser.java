/*
 * Turns the bank-list reply text into the activity's parallel bankCodes and bankNames arrays, adds
 * each name to bankNameList and hands that list to setBankNames. The second progress bar is hidden
 * up front and again in the finally block, so it ends hidden whatever the reply holds. A
 * non-success status shows the server message as a toast instead.
 */
package app.bank;

import android.view.View;
import android.widget.Toast;

import app.databinding.ToolbarFormBinding;

import lorvabex.client.bank.AddBankActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Fills the bank code and name lists from the response and hides the second progress bar. */
public final class BankListParser extends Lambda implements Function1 {
    /** Captured reference to the owning class for method access. */
    public final AddBankActivity activity;
    public BankListParser(AddBankActivity activity) { super(1); this.activity = activity; }
    @Override
    public Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        ToolbarFormBinding b = this.activity.binding; if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        b.secondProgress.setVisibility(View.GONE);
        try {
            JSONObject response = new JSONObject(it);
            // A missing status reads as 0 and counts as success.
            if (response.optInt("status") == 0) {
                JSONArray result = response.optJSONArray("result");
                // Both arrays take the result length, so index i of bankCodes belongs to the bank
                // named at index i of bankNames.
                this.activity.bankCodes = new String[result.length()];
                this.activity.bankNames = new String[result.length()];
                int count = result.length();
                for(int i=0;i<count;i++) {
                    // getJSONObject and getString throw on a missing entry or key, which stops the
                    // loop with the later slots left null and shows no toast.
                    JSONObject _bank = result.getJSONObject(i);
                    this.activity.bankCodes[i] = _bank.getString("bankCode");
                    this.activity.bankNames[i] = _bank.getString("bankName");
                    // Names are appended to bankNameList without clearing it first, so repeated
                    // replies add to the existing entries.
                    if (this.activity.bankNames[i] != null) this.activity.bankNameList.add(this.activity.bankNames[i]);
                }
                AddBankActivity.setBankNames(this.activity, this.activity.bankNameList);
            } else {
                Toast.makeText(this.activity, response.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
        } finally {
            // Runs even when parsing throws, so the bar is hidden on every path out of this
            // method.
            ToolbarFormBinding b3 = this.activity.binding; if (b3 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
            b3.secondProgress.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
