/*
 * Parses the ARN list response for a DividendOptionFragment and decides whether the ARN selector
 * is shown. On status 0 each entry of result.data is stored in the fragment's arnList and its
 * arnNo is collected for the spinner; on status -1 the server message is toasted. After parsing,
 * or after a swallowed Exception, more than one entry shows arnLayout and fills the spinner;
 * otherwise the layout is hidden.
 */
package app.bse.stp;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnListResponseListener implements Response.Listener {
    public final DividendOptionFragment owner;
    public final ProgressDialog dialog;

    public ArnListResponseListener(DividendOptionFragment owner, ProgressDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object responseObj) {
        String response = (String) responseObj;
        dialog.dismiss();
        // Reset before parsing so no entry from an earlier response remains; a failed or
        // non-zero-status response leaves it empty and the layout hidden.
        owner.arnList = new ArrayList<>();
        ArrayList<String> arnIds = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 0) {
                JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
                JSONArray jsonArray = jsonObjectResult.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject optObject = jsonArray.getJSONObject(i);
                    arnIds.add(optObject.optString("arnNo"));
                    owner.arnList.add(optObject);
                }
            } else if (jsonObject.optInt("status") == -1) {
                Toast.makeText(owner.getActivity(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        } catch (Throwable th) {
            // the ARN selector is updated even when the response handling fails
            if (owner.arnList.size() > 1) {
                owner.arnLayout.setVisibility(View.VISIBLE);
                DividendOptionFragment.setupArnSpinner(owner, arnIds);
            } else {
                owner.arnLayout.setVisibility(View.GONE);
            }
            throw th;
        }
        // Example: two data entries give size 2, so the layout is shown with both ARN numbers; a
        // single entry hides it.
        if (owner.arnList.size() > 1) {
            owner.arnLayout.setVisibility(View.VISIBLE);
            DividendOptionFragment.setupArnSpinner(owner, arnIds);
            return;
        }
        owner.arnLayout.setVisibility(View.GONE);
    }
}
