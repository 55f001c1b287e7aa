/*
 * Parses the fund-list reply for the search fragment and fills its adapter. The reply's funds are
 * collected into a fresh list on the fragment. The finally block then shows either that list, or
 * an empty one with a no-data notice, whether parsing succeeded, failed or the server reported an
 * error.
 */
package app.amc;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.ui.AmcListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FundListResponseHandler extends Lambda implements Function1 {
    public final AmcSearchFragment fragment;

    public FundListResponseHandler(AmcSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // The list is reset before parsing so the finally block never sees funds from an earlier
        // reply.
        fragment.mFundList = new ArrayList<>();

        try {
            JSONObject response = new JSONObject(it);
            int status = response.optInt("status");

            // Status 0 is treated as success; any other status shows the server's message and
            // leaves the list empty.
            if (status == 0) {
                JSONObject result = response.optJSONObject("result");
                // A missing result or data array yields no funds rather than an exception, so the
                // empty branch below runs.
                JSONArray data = result == null ? null : result.optJSONArray("data");
                if (data != null && data.length() > 0) {
                    int length = data.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject ob = data.getJSONObject(i);
                        Intrinsics.checkNotNullExpressionValue(ob, "getJSONObject(...)");
                        fragment.mFundList.add(ob);
                    }
                }
            } else {
                RecyclerView recyclerView = fragment.binding.recyclerList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recycleView");
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showErrorSnackbar(recyclerView, message, fragment.requireActivity());
            }
        } catch (JSONException e) {
            // a malformed response still shows whatever was parsed, below
        } finally {
            // This runs after success, an error status or a JSON failure alike. For example, three
            // parsed funds are appended to the fragment's items and shown, while zero funds clear
            // the adapter and show the no-data snackbar, so an error status shows both snackbars.
            if (fragment.mFundList.size() > 0) {
                fragment.items.addAll(fragment.mFundList);
                AmcListAdapter adapter = fragment.mAdapter;
                // An adapter that has not been created yet fails here with an
                // uninitialized-property error.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                adapter.setItems(fragment.mFundList);
            } else {
                AmcListAdapter adapter = fragment.mAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                adapter.setItems(fragment.mFundList);

                RecyclerView recyclerView = fragment.binding.recyclerList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recycleView");
                String string = fragment.getString(R.string.no_data_available);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showInfoSnackbar(recyclerView, string, fragment.requireActivity());
            }
        }

        return Unit.INSTANCE;
    }
}
