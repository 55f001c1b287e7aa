/*
 * Parses the bank-items reply text. A success status appends each entry of its result array to the
 * activity's bankItems and then asks the activity to fill its account types. Any other status
 * shows the server message as a toast, and malformed JSON is dropped without feedback.
 */
package app.bank;

import android.widget.Toast;

import lorvabex.client.bank.AddBankActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Adds the result items to the activity's list and fills the account types. */
public final class BankItemsParser extends Lambda implements Function1 {
    /** Captured reference to the owning class for method access. */
    public final AddBankActivity activity;
    public BankItemsParser(AddBankActivity activity) { super(1); this.activity = activity; }
    @Override
    public Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            JSONObject response = new JSONObject(it);
            // optInt returns 0 when status is absent, so a reply without a status is handled as
            // success.
            if (response.optInt("status") == 0) {
                JSONArray result = response.optJSONArray("result");
                if (result != null) {
                    int count = result.length();
                    for(int i = 0; i < count; i++) {
                        // Entries that are not JSON objects come back as null and are still added
                        // to the list.
                        JSONObject _bank = result.optJSONObject(i);
                        // The list is not cleared first, so each reply adds to what earlier
                        // replies left.
                        this.activity.bankItems.add(_bank);
                    }
                    AddBankActivity.populateAccountTypes(this.activity);
                }
            } else {
                Toast.makeText(this.activity, response.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ignored) { }
        return Unit.INSTANCE;
    }
}
