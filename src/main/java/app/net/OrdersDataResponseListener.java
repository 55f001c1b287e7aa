/*
 * Volley success listener for OrdersFragment that repopulates owner.arnList from a JSON reply and
 * shows the ARN picker only when more than one ARN arrived. A matching list of "arnNo" strings
 * feeds OrdersFragment.populateArnSpinner. The visibility decision appears in three places, after
 * normal parsing, in the Exception handler and before a Throwable is rethrown, so it is made on
 * every exit.
 */
package app.net;

import android.view.View;
import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrdersDataResponseListener implements com.android.volley.Response.Listener {
    public final OrdersFragment owner;
    public final ProgressDialog progress;

    public OrdersDataResponseListener(OrdersFragment ordersFragment, ProgressDialog progressDialog) {
        this.owner = ordersFragment;
        this.progress = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String it = (String) obj;
        // The progress dialog closes before any parsing, so a bad reply cannot leave it showing.
        progress.dismiss();
        // Replacing the list first means stale ARNs from an earlier reply never survive; an error
        // reply leaves it empty.
        this.owner.arnList = new ArrayList<>();
        // Both lists grow in the same loop step, so arnNoList index i always names arnList entry
        // i.
        ArrayList<String> arnNoList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject( it );
            // Status 0 loads result.data, -1 shows the server's "message" as a toast, and any
            // other status goes straight to the visibility step.
            if (jsonObject.optInt("status") == 0) {
                JSONArray jsonArray =
                        jsonObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    arnNoList.add(jsonObject1.optString("arnNo"));
                    this.owner.arnList.add(
                            jsonObject1);
                }
            } else if (jsonObject.optInt("status") == -1) {
                Toast.makeText(this.owner.getActivity(), jsonObject
                        .optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Entries added before a parsing failure still count here, so two partial entries
            // still show the picker.
            if (this.owner.arnList.size() > 1) {
                this.owner.arnLayout.setVisibility(View.VISIBLE);
                OrdersFragment.populateArnSpinner(this.owner, arnNoList);
            } else {
                this.owner.arnLayout.setVisibility(View.GONE);
            }
            return;
        } catch (Throwable th) {
            if (this.owner.arnList.size() > 1) {
                this.owner.arnLayout.setVisibility(View.VISIBLE);
                OrdersFragment.populateArnSpinner(this.owner, arnNoList);
            } else {
                this.owner.arnLayout.setVisibility(View.GONE);
            }
            throw th;
        }
        // The ARN picker is shown only when there is more than one ARN.
        if (this.owner.arnList.size() > 1) {
            // Example: four ARNs give a visible four-item spinner, one ARN hides the layout.
            this.owner.arnLayout.setVisibility(View.VISIBLE);
            OrdersFragment.populateArnSpinner(this.owner, arnNoList);
        } else {
            this.owner.arnLayout.setVisibility(View.GONE);
        }
    }
}
