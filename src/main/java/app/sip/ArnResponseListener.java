/*
 * Parses the ARN list response for SipFragment and sets the visibility of its ARN picker. It
 * dismisses the progress dialog first. When status is 0 it rebuilds fragment.arnList from
 * result.data; when status is -1 it shows the server message in a toast. The finally block decides
 * visibility from the size of arnList, so a parse failure still hides the picker.
 */
package app.sip;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArnResponseListener implements Response.Listener {
    public final SipFragment fragment;
    public final ProgressDialog progressDialog;

    public ArnResponseListener(SipFragment sipFragment, ProgressDialog progressDialog) {
        this.fragment = sipFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        this.progressDialog.dismiss();
        this.fragment.arnList = new ArrayList<>();
        // arrayList mirrors arnList order but holds only the arnNo strings that the spinner shows.
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                    arrayList.add(jSONObject2.optString("arnNo"));
                    this.fragment.arnList.add(jSONObject2);
                }
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(this.fragment.requireActivity(), jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        } finally {
            // Example: two data entries give size 2, so arnLayout is shown and populateArnSpinner
            // receives both arnNo strings.
            if (this.fragment.arnList.size() > 1) {
                this.fragment.arnLayout.setVisibility(View.VISIBLE);
                SipFragment.populateArnSpinner(this.fragment, arrayList);
            } else {
                this.fragment.arnLayout.setVisibility(View.GONE);
            }
        }
    }
}
