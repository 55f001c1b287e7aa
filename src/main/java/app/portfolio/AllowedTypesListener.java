/*
 * Handles the server reply that lists which investment types a scheme allows, before a SIP is
 * started. A status of 0 with at least one allowed type sends a logged-out user into the login
 * flow and a logged-in user straight into the SIP flow. Both flows receive the name, code and JSON
 * data this listener was built with. A status of 0 with an empty list, or a status of -1, shows a
 * "transaction not allowed" alert. The progress indicator is hidden before each alert, before the
 * SIP flow, and when parsing fails.
 */
package app.portfolio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ProgressHelper;

public final class AllowedTypesListener implements com.android.volley.Response.Listener {
    public final String code;
    public final JSONObject data;
    public final BaseFragment2 fragment;
    public final String name;

    /**
     * name, code and data are kept only to be passed unchanged to whichever flow onResponse picks.
     */
    public AllowedTypesListener(BaseFragment2 baseFragment2, String str, String str2, JSONObject jSONObject) {
        this.fragment = baseFragment2;
        this.name = str;
        this.code = str2;
        this.data = jSONObject;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        try {
            JSONObject jSONObject = new JSONObject(str);
            AppApplication appApplication;
            if (jSONObject.optInt("status") == 0) {
                // The result object is stored on the fragment rather than kept locally, so
                // fragment code can read it after this callback. If "result" is absent, the next
                // line throws and lands in the catch.
                this.fragment.resultObject = jSONObject.optJSONObject("result");
                JSONArray jSONArray = this.fragment.resultObject.getJSONArray("allowedInvestmentTypes");
                if (jSONArray.length() > 0) {
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < jSONArray.length(); i++) {
                        arrayList.add(jSONArray.getString(i));
                    }
                    // Login is checked only once the allowed-type list is known to be non-empty,
                    // so an empty list shows the alert even to a logged-out user.
                    if (!this.fragment.userSession.isLoggedIn()) {
                        BaseFragment2.startLoginFlow(this.fragment, this.name, this.code, this.data);
                        return;
                    }
                    ProgressHelper.hide();
                    BaseFragment2.openSipFlow(this.fragment, this.code, this.data);
                    return;
                }
                // Reached when status is 0 but the allowed-types array is empty.
                ProgressHelper.hide();
                appApplication = (AppApplication) this.fragment.getActivity().getApplication();
                BaseFragment2 baseFragment2 = this.fragment;
                appApplication.showAlertDialog(baseFragment2.getActivity(), "Failed", baseFragment2.getString(R.string.TransactionNotAllowed), "message");
            } else if (jSONObject.optInt("status") == -1) {
                ProgressHelper.hide();
                appApplication = (AppApplication) this.fragment.getActivity().getApplication();
                BaseFragment2 baseFragment22 = this.fragment;
                appApplication.showAlertDialog(baseFragment22.getActivity(), "Failed", baseFragment22.getString(R.string.TransactionNotAllowed), "message");
            }
        } catch (Exception unused) {
            // Invalid JSON or a missing "result" or "allowedInvestmentTypes" field ends here, with
            // the progress indicator hidden and no alert shown.
            ProgressHelper.hide();
        }
    }
}
