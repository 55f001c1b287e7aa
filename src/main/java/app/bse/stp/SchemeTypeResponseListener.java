package app.bse.stp;

import android.view.View;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.RadioButton;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.util.DateUtils;
import com.android.volley.Response;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows only the scheme-type radio buttons named in allowedInvestmentTypes, or an empty message
 * when the list is empty.
 */
public final class SchemeTypeResponseListener implements Response.Listener {
    public final DividendOptionFragment fragment;
    public final String url;
    public final ProgressDialog progressDialog;

    public SchemeTypeResponseListener(DividendOptionFragment dividendOptionFragment, String str, ProgressDialog progressDialog) {
        this.fragment = dividendOptionFragment;
        this.url = str;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        DividendOptionFragment.logApiResponse(this.fragment, this.url, "GET REQ CONTAINS URL IN REQ", str, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_ALLOWED_INVESTMENT_TYPES);
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONArray optJSONArray = jSONObject.optJSONObject("result").optJSONObject("data").optJSONArray("allowedInvestmentTypes");
                RadioButton radioButton = (RadioButton) this.fragment.contentView.findViewById(R.id.radioSchemeType1);
                RadioButton radioButton2 = (RadioButton) this.fragment.contentView.findViewById(R.id.radioSchemeType2);
                RadioButton radioButton3 = (RadioButton) this.fragment.contentView.findViewById(R.id.radioSchemeType3);
                // All three start hidden so only types in this response end up visible.
                radioButton.setVisibility(View.GONE);
                radioButton2.setVisibility(View.GONE);
                radioButton3.setVisibility(View.GONE);
                if (optJSONArray.length() > 0) {
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        String optString = optJSONArray.getString(i);
                        // A bare "D" code shows all three buttons; "DP" and "DR" are handled by
                        // the narrower checks after it.
                        if (optString.equals("D")) {
                            radioButton.setVisibility(View.VISIBLE);
                            radioButton2.setVisibility(View.VISIBLE);
                            radioButton3.setVisibility(View.VISIBLE);
                        }
                        // A code with "G" shows only the first button.
                        if (optString.contains("G")) {
                            radioButton.setVisibility(View.VISIBLE);
                        }
                        if (optString.contains("DP")) {
                            radioButton2.setVisibility(View.VISIBLE);
                        }
                        if (optString.contains("DR")) {
                            radioButton3.setVisibility(View.VISIBLE);
                        }
                    }
                    // A non-empty list shows the content and bottom section and hides the empty
                    // message.
                    this.fragment.emptyMessage.setVisibility(View.GONE);
                    this.fragment.contentView.setVisibility(View.VISIBLE);
                    this.fragment.bottomSection.setVisibility(View.VISIBLE);
                    return;
                }
                // An empty array hides the header, content and bottom section and shows the
                // no-type text.
                this.fragment.emptyMessage.setVisibility(View.VISIBLE);
                this.fragment.emptyMessage.setText(this.fragment.getString(R.string.no_scheme_type_available));
                this.fragment.headerSection.setVisibility(View.GONE);
                this.fragment.contentView.setVisibility(View.GONE);
                this.fragment.bottomSection.setVisibility(View.GONE);
            } else if (jSONObject.optInt("status") == -1) {
                Toast.makeText(this.fragment.context, jSONObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            this.fragment.emptyMessage.setVisibility(0);
            this.fragment.emptyMessage.setText(this.fragment.getString(R.string.no_scheme_type_available));
        }
    }
}
