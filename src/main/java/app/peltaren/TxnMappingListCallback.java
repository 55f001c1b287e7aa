/*
 * Parses the transaction-type mapping reply into the fragment's transactions list and refreshes
 * the screen. Status 0 appends each data object. Status -1 and any other status show the server's
 * message in a snackbar on the action button's root view, and a parse failure shows the try-again
 * string. The finally block then pushes the list to the adapter and calls populateSummary on every
 * path.
 */
package app.peltaren;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.selvevik.mobile.app.R;

import app.arn.list.SchemeMappingAdapter;
import app.api.TextHelpersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TxnMappingListCallback extends Lambda implements Function1 {
    public final SchemeMappingFragment2 txnFragment;

    public TxnMappingListCallback(SchemeMappingFragment2 schemeMappingFragment2) {
        super(1);
        this.txnFragment = schemeMappingFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            JSONObject responseObj = new JSONObject(it);
            if (responseObj.optInt("status") == 0) {
                JSONObject result = responseObj.optJSONObject("result");
                JSONArray array = result != null ? result.optJSONArray("data") : null;
                // A missing data array appends nothing, and a null transactions list drops each
                // parsed object without error.
                if (array != null) {
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        // A non-object element makes getJSONObject throw; the loop stops, earlier
                        // objects are kept, and control goes to the try-again snackbar.
                        JSONObject jSONObject = array.getJSONObject(i);
                        ArrayList<JSONObject> transactions = this.txnFragment.transactions;
                        if (transactions != null) {
                            transactions.add(jSONObject);
                        }
                    }
                }
                if (result != null) {
                    result.optInt("totalSchemesFound");
                }
            } else if (responseObj.optInt("status") == -1) {
                SchemeMappingFragment2 schemeMappingFragment2 = this.txnFragment;
                TextHelpersKt.showSnackbar(schemeMappingFragment2, SchemeMappingFragment2.bindingOf(schemeMappingFragment2).actionButton.getRootView(), responseObj.optString("message"));
            } else {
                SchemeMappingFragment2 schemeMappingFragment22 = this.txnFragment;
                TextHelpersKt.showSnackbar(schemeMappingFragment22, SchemeMappingFragment2.bindingOf(schemeMappingFragment22).actionButton.getRootView(), responseObj.optString("message"));
            }
        } catch (Exception unused) {
            // Also reached for reply text that is not JSON, so the user sees a generic retry
            // prompt rather than nothing.
            SchemeMappingFragment2 fragment = this.txnFragment;
            TextHelpersKt.showSnackbar(fragment, SchemeMappingFragment2.bindingOf(fragment).actionButton.getRootView(), fragment.getString(R.string.text_try_again));
        } finally {
            // The adapter is refreshed unless the list is known to be empty, even when parsing failed
            ArrayList<JSONObject> transactions = this.txnFragment.transactions;
            if (!(transactions != null && transactions.size() == 0)) {
                SchemeMappingAdapter typeAdapter = this.txnFragment.typeAdapter;
                if (typeAdapter != null) {
                    ArrayList<JSONObject> list = this.txnFragment.transactions;
                    Intrinsics.checkNotNull(list);
                    // The list is handed over with the "txn" tag. For example, 4 appended objects
                    // still reach the adapter when a later element failed to parse.
                    typeAdapter.setTransactions(list, "txn");
                }
            }
            // populateSummary runs after the adapter update, even for an empty list.
            SchemeMappingFragment2.populateSummary(this.txnFragment);
        }
        return Unit.INSTANCE;
    }
}
