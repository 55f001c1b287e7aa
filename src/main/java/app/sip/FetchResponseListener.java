package app.sip;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.AppUtils;

/**
 * The BSE SIP form's scheme details: the SIP frequencies (result.sip.frequencies, codes such as
 * "OM") become the frequency names, and their days go to daysJson under the lower-case name (the
 * frequency's own array, e.g. sip.OM, or sip.dates for all); bank accounts on file (result.banks)
 * decide whether the payment mode is asked.
 */
public final class FetchResponseListener implements Response.Listener<String> {
    public final SipFragment fragment;
    public final ProgressDialog progressDialog;

    public FetchResponseListener(SipFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                Toast.makeText(fragment.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                return;
            }
            JSONObject result = json.optJSONObject("result");
            JSONObject sip = result == null ? null : result.optJSONObject("sip");
            if (sip == null) {
                return;
            }
            JSONArray codes = sip.optJSONArray("frequencies");
            fragment.frequencies.clear();
            fragment.daysJson = new JSONObject();
            for (int i = 0; codes != null && i < codes.length(); i++) {
                String code = codes.optString(i);
                String name = AppUtils.fromFrequencyCode(code);
                fragment.frequencies.add(name);
                JSONArray days = sip.optJSONArray(code);
                if (days == null) {
                    days = sip.optJSONArray("dates");
                }
                if (days != null) {
                    fragment.daysJson.put(name.toLowerCase(), days);
                }
            }
            JSONArray banks = result.optJSONArray("banks");
            fragment.bankList.clear();
            for (int i = 0; banks != null && i < banks.length(); i++) {
                fragment.bankList.add(banks.optJSONObject(i));
            }
            fragment.populateFrequencySpinner();
        } catch (Exception ignored) {
        }
    }
}
