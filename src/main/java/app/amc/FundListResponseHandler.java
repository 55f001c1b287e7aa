package app.amc;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.ui.AmcListAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import de.l_2;
import ee.j_2;
import ee.k_2;
import sd.i_2;

public final class FundListResponseHandler extends k_2 implements l_2 {
    public final AmcSearchFragment fragment;

    public FundListResponseHandler(AmcSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object value) {
        String it = (String) value;
        j_2.e(it, "it");
        // Reset before parsing so an error status or malformed JSON ends with an empty list, not
        // the previous one.
        fragment.mFundList = new ArrayList<>();

        try {
            JSONObject response = new JSONObject(it);
            // A missing or non-numeric status reads as 0 through optInt and counts as success.
            int status = response.optInt("status");

            if (status == 0) {
                JSONArray data = response.optJSONObject("result").optJSONArray("data");
                if (data.length() > 0) {
                    int length = data.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject ob = data.getJSONObject(i);
                        j_2.d(ob, "getJSONObject(...)");
                        fragment.mFundList.add(ob);
                    }
                }
            } else {
                RecyclerView recyclerView = fragment.binding.recycleView;
                j_2.d(recyclerView, "recycleView");
                String message = response.optString("message");
                j_2.d(message, "optString(...)");
                AppUtils.showErrorSnackbar(recyclerView, message, fragment.Q0());
            }
        } catch (JSONException e) {
            // a malformed response still shows whatever was parsed, below
        } finally {
            // Runs even after a JSONException, showing whatever was added before the failure.
            if (fragment.mFundList.size() > 0) {
                fragment.items.addAll(fragment.mFundList);
                AmcListAdapter adapter = fragment.mAdapter;
                if (adapter == null) {
                    j_2.i("mAdapter");
                    throw null;
                }
                adapter.setItems(fragment.mFundList);
            } else {
                // The adapter gets the empty list too, so stale rows are cleared; after an error
                // status this snackbar follows the error snackbar.
                AmcListAdapter adapter = fragment.mAdapter;
                if (adapter == null) {
                    j_2.i("mAdapter");
                    throw null;
                }
                adapter.setItems(fragment.mFundList);

                RecyclerView recyclerView = fragment.binding.recycleView;
                j_2.d(recyclerView, "recycleView");
                String string = fragment.l0(R.string.no_data_available);
                j_2.d(string, "getString(...)");
                AppUtils.showInfoSnackbar(recyclerView, string, fragment.Q0());
            }
        }

        return i_2.a;
    }
}
