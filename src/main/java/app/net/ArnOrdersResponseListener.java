/*
 * Volley success listener for AdditionalPurchaseFragment that rebuilds the fragment's arnList from
 * a JSON reply and then decides whether the ARN picker is shown. It writes owner.arnList and
 * owner.arnLayout directly and passes a matching list of "arnNo" strings to
 * AdditionalPurchaseFragment.populateArnSpinner. The visibility step runs after a normal parse,
 * inside the Exception handler and before a Throwable is rethrown, so the layout is updated on
 * every path out of onResponse.
 */
package app.net;

import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnOrdersResponseListener implements com.android.volley.Response.Listener {
    public final AdditionalPurchaseFragment owner;
    public final ProgressDialog progress;

    public ArnOrdersResponseListener(AdditionalPurchaseFragment owner, ProgressDialog progressDialog) {
        this.owner = owner;
        this.progress = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String it = (String) obj;
        // The progress dialog is dismissed before parsing, so it closes even when the reply cannot
        // be read.
        this.progress.dismiss();
        // arnList is replaced before parsing, so a failed reply or a non-zero status leaves it
        // empty and the picker hidden.
        owner.arnList = new ArrayList<>();
        // Entry i of arnNoList is the "arnNo" of entry i of arnList, because both are appended in
        // the same loop step.
        ArrayList<String> arnNoList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(it);
            // Status 0 fills both lists, -1 shows the server's "message" in a toast, and any other
            // status only updates visibility.
            if (jsonObject.optInt("status") == 0) {
                JSONArray jsonArray = jsonObject.optJSONObject("result")
                        .optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    arnNoList.add(jsonObject1.optString("arnNo"));
                    owner.arnList.add(jsonObject1);
                }
            } else if (jsonObject.optInt("status") == -1) {
                Toast.makeText(owner.getActivity(), jsonObject
                        .optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A failure partway through the loop keeps the entries read so far; with two already
            // added, the picker still shows those two.
            if (owner.arnList.size() > 1) {
                owner.arnLayout.setVisibility(VISIBLE);
                AdditionalPurchaseFragment.populateArnSpinner(owner, arnNoList);
            } else {
                owner.arnLayout.setVisibility(GONE);
            }
            return;
        } catch (Throwable th) {
            if (owner.arnList.size() > 1) {
                owner.arnLayout.setVisibility(VISIBLE);
                AdditionalPurchaseFragment.populateArnSpinner(owner, arnNoList);
            } else {
                owner.arnLayout.setVisibility(GONE);
            }
            throw th;
        }
        // The ARN picker is shown only when there is more than one ARN.
        if (owner.arnList.size() > 1) {
            // For example, three ARNs show the layout with three spinner items, while one ARN
            // hides it.
            owner.arnLayout.setVisibility(VISIBLE);
            AdditionalPurchaseFragment.populateArnSpinner(owner, arnNoList);
        } else {
            owner.arnLayout.setVisibility(GONE);
        }
    }

    /**
     * 0 and 8 are the values of Android's View.VISIBLE and View.GONE, which setVisibility expects.
     */
    private static final int VISIBLE = 0;
    private static final int GONE = 8;
}
