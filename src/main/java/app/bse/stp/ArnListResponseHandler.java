/*
 * Handles the reply that lists ARN entries for a scheme list screen. It dismisses the progress
 * dialog, rebuilds the owner's arnList from the JSON reply and decides whether the ARN picker row
 * is shown. Full JSON entries go into owner.arnList, and their "arnNo" strings go into a local
 * list in the same order, which feeds the spinner. The visibility step runs on every exit path:
 * when parsing succeeds, when it fails with an exception, and when anything else is thrown.
 */
package app.bse.stp;

import android.view.View;
import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class ArnListResponseHandler implements Response.Listener {

    public final SchemeListFragment owner;
    public final ProgressDialog progressDialog;

    public ArnListResponseHandler(SchemeListFragment schemeListFragment, ProgressDialog progressDialog) {
        this.owner = schemeListFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        this.progressDialog.dismiss();
        // Reset before parsing, so a failed or non-zero-status reply leaves an empty list and the
        // picker row hidden.
        this.owner.arnList = new ArrayList<>();
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                // A missing "result" or "data" gives null here; the NullPointerException that
                // follows lands in the catch below, which keeps whatever entries were already
                // added.
                JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                    arrayList.add(jSONObject2.optString("arnNo"));
                    this.owner.arnList.add(jSONObject2);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(this.owner.getActivity(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
            // The row is shown only for two or more entries; with zero or one, such as a single
            // ARN, it is hidden and the spinner is left untouched.
            if (this.owner.arnList.size() <= 1) {
                this.owner.arnLayout.setVisibility(View.GONE);
            } else {
                this.owner.arnLayout.setVisibility(View.VISIBLE);
                SchemeListFragment.setArnSpinner(this.owner, arrayList);
            }
            return;
        } catch (Throwable th) {
            if (this.owner.arnList.size() <= 1) {
                this.owner.arnLayout.setVisibility(View.GONE);
            } else {
                this.owner.arnLayout.setVisibility(View.VISIBLE);
                SchemeListFragment.setArnSpinner(this.owner, arrayList);
            }
            throw th;
        }
        if (this.owner.arnList.size() <= 1) {
            this.owner.arnLayout.setVisibility(View.GONE);
        } else {
            this.owner.arnLayout.setVisibility(View.VISIBLE);
            SchemeListFragment.setArnSpinner(this.owner, arrayList);
        }
    }
}
