/*
 * Handles the text reply to a scheme list request for AddTransactionFragment. It hides the
 * progress bar, parses the body as JSON, and empties selectedItems and tempItems. On status 0 it
 * refills both lists from result.data, one entry object and its schemename per element, and then
 * passes the names to scripAdapter. A nonzero status shows the server's message, and any exception
 * shows the try-again text.
 */
package app.transaction.ui;

import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SchemeListHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final AddTransactionFragment owner;

    public SchemeListHandler(AddTransactionFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(String it) {
        try {
            AddTransactionFragment.bindingOf(owner).progressBar.setVisibility(View.GONE);
            JSONObject json = new JSONObject(it);
            // Both lists are emptied before the status is checked. After a failed or empty reply
            // they stay empty, and the adapter only receives new items when data is non-empty.
            owner.selectedItems.clear();
            owner.tempItems.clear();
            // A missing "status" reads as 0 through optInt and therefore takes the success path.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                JSONArray array = result != null ? result.optJSONArray("data") : null;
                if (!(array == null || array.length() == 0)) {
                    int i = 0;
                    int length = array.length();
                    while (i < length) {
                        JSONObject obj = array.optJSONObject(i);
                        // A non-object element throws here; the catch then shows try-again,
                        // leaving the lists only partly refilled.
                        Intrinsics.checkNotNull(obj);
                        // The lists are filled in parallel, so selectedItems.get(i) is the object
                        // whose name is tempItems.get(i).
                        owner.selectedItems.add(obj);
                        owner.tempItems.add(obj.optString("schemename"));
                        i = i + 1;

                    }
                    owner.scripAdapter.setItems(owner.tempItems);

                }

            } else {
                Toast.makeText(owner.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // getContext is null after detach, and this check keeps the fallback toast from
            // running without a context.
            if (owner.getContext() != null) {
                Toast.makeText(owner.getContext(), R.string.text_try_again, Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
