/*
 * Volley success listener for PurchaseFragment that refills owner.arnList from a JSON reply and
 * then shows or hides owner.arnLayout. A list of "arnNo" strings built alongside it is handed to
 * PurchaseFragment.populateArnSpinner when the picker is shown. The same visibility step is
 * repeated on the normal path, in the Exception handler and before a Throwable is rethrown, so no
 * path leaves the layout unchanged.
 */
package app.net;

import android.view.View;
import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FolioOrdersResponseListener implements com.android.volley.Response.Listener {
    public final PurchaseFragment owner;
    public final ProgressDialog progress;

    public FolioOrdersResponseListener(PurchaseFragment purchaseFragment, ProgressDialog progressDialog) {
        this.owner = purchaseFragment;
        this.progress = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String it = (String) obj;
        // Dismissing first closes the progress dialog whatever the parse outcome.
        this.progress.dismiss();
        // A fresh list means a reply with an error status, or one that fails to parse, leaves no
        // ARNs, which hides the picker.
        this.owner.arnList = new ArrayList<>();
        // Kept index-aligned with arnList: each loop step appends to both, so spinner position i
        // names arnList entry i.
        ArrayList<String> arnNoList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject( it );
            // Status 0 reads result.data, -1 toasts the server's "message", and other statuses
            // only reach the visibility step.
            if (jsonObject.optInt("status") == 0) {
                JSONArray jsonArray = jsonObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    arnNoList.add(jsonObject1.optString("arnNo"));
                    this.owner.arnList.add( jsonObject1 );
                }
            } else if (jsonObject.optInt("status") == -1) {
                Toast.makeText(this.owner.getActivity(), jsonObject
                        .optString("message"), Toast.LENGTH_SHORT ).show();
            }
        } catch (Exception e) {
            // If parsing fails after some entries were added, the picker is decided from those
            // entries alone.
            if (this.owner.arnList.size() > 1) {
                this.owner.arnLayout.setVisibility(View.VISIBLE);
                PurchaseFragment.populateArnSpinner(this.owner, arnNoList);
            } else {
                this.owner.arnLayout.setVisibility(View.GONE);
            }
            return;
        } catch (Throwable th) {
            if (this.owner.arnList.size() > 1) {
                this.owner.arnLayout.setVisibility(View.VISIBLE);
                PurchaseFragment.populateArnSpinner(this.owner, arnNoList);
            } else {
                this.owner.arnLayout.setVisibility(View.GONE);
            }
            throw th;
        }
        // The ARN picker is shown only when there is more than one ARN.
        if (this.owner.arnList.size() > 1) {
            // Example: two ARNs show the layout with a two-item spinner; zero or one hides it.
            this.owner.arnLayout.setVisibility(View.VISIBLE);
            PurchaseFragment.populateArnSpinner(this.owner, arnNoList);
        } else {
            this.owner.arnLayout.setVisibility(View.GONE);
        }
    }
}
