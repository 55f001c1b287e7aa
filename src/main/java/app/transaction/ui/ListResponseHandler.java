/*
 * Success callback for a list request in FundSelectionFragment. It hides the progress bar, parses
 * the response as JSON, and checks the status. When the status is 0 and result.data holds entries,
 * it appends each entry to the shared items list, enables the fund input and hands the list to
 * setupList. A non-zero status shows the server message instead.
 */
package app.transaction.ui;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListResponseHandler extends Lambda implements Function1 {

    public final FundSelectionFragment fragment;

    /**
     * The list is supplied by the caller and is only appended to, never cleared here. A second
     * response therefore adds its entries after the first.
     */
    public final List<JSONObject> items;

    public ListResponseHandler(FundSelectionFragment fundSelectionFragment, ArrayList<JSONObject> arrayList) {
        super(1);
        this.fragment = fundSelectionFragment;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONArray dataArray;
        String str = (String) obj;
        try {
            // The progress bar is hidden before parsing, so it goes away even when the body is not
            // valid JSON.
            FundSelectionFragment.bindingOf(this.fragment).progressBar.setVisibility(View.GONE);
            JSONObject json = new JSONObject(str);
            boolean empty = false;
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                if (result != null) {
                    dataArray = result.optJSONArray("data");
                } else {
                    dataArray = null;
                }
                // A missing result, a missing data array or an empty array all count as empty. In
                // that case the fund input stays as it was and setupList is not called.
                if (dataArray == null || dataArray.length() == 0) {
                    empty = true;
                }
                if (!empty) {
                    int length = dataArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = dataArray.optJSONObject(i);
                        List<JSONObject> list = this.items;
                        // If an element is not a JSON object, this check throws. The catch below
                        // then swallows it, leaving the entries added before it in the list and
                        // skipping setupList.
                        Intrinsics.checkNotNull(item);
                        list.add(item);
                    }
                    FundSelectionFragment.bindingOf(this.fragment).fundInput.setEnabled(true);
                    FundSelectionFragment.setupList(this.fragment, this.items);
                }
            } else {
                // Any status other than 0 is treated as a failure, and the server's message field
                // is shown, or an empty string if it is absent.
                Toast.makeText(this.fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
            // failures while reading the response are ignored
        }
        return Unit.INSTANCE;
    }
}
