package app.auth;

import android.text.TextUtils;

import com.android.volley.Response;
import com.squareup.picasso.Picasso;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;

import app.api.ApiEndpoints;
import app.api.ProgressHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to the domain lookup on domain entry. A status 0 reply stores the firm's name, logo and
 * sign-in options and loads the logo, after which DomainLoadCallback goes on; any other reply
 * shows the server's message and keeps the user on the screen.
 */
public final class DomainResponseListener implements Response.Listener<String> {

    public final DomainActivity activity;
    public final String type;
    public final String domain;
    public final JSONObject params;
    public String response = "";

    public DomainResponseListener(DomainActivity activity, String type, String domain, JSONObject params) {
        this.activity = activity;
        this.type = type;
        this.domain = domain;
        this.params = params;
    }

    @Override
    public void onResponse(String response) {
        this.response = response;
        ProgressHelper.hide();
        String message = activity.getString(R.string.alert_dialog_invalid_domain);
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            if (json.optInt("status") == 0 && result != null) {
                String logoUrl = ApiEndpoints.logoBaseUrl + domain + "_Logo.png";
                activity.session.setLogoUrl(logoUrl);
                activity.session.setAppName(result.optString("compName"));
                activity.session.setShowBseAuthPopup("1".equals(result.optString("showBseAuthPopup").trim()));
                activity.session.setAllowMobileOtpLogin(result.optInt("allowMobileOtpLogin"));
                activity.session.setAllowOnboarding(result.optInt("allowOnboarding"));
                activity.session.setAndroidAppLink(result.optString("androidAppLink"));
                activity.session.setSipCalculator(result.optInt("SIPCalculator"));
                // The firm's exchange ("1" NSE, "2" BSE, "3" MFU), as the splash keeps it from
                // the same reply: the order screens read it.
                activity.session.setExchange(result.optString("exchange"));
                // The firm's slogan, as the splash keeps it: the custom-app prompt shows it.
                String slogan = result.optString("slogan");
                if (!slogan.equalsIgnoreCase("null") && !slogan.isEmpty()) {
                    activity.session.setSlogan(slogan);
                }
                String firmDomain = result.optString("domain");
                if (!firmDomain.equalsIgnoreCase("null") && !firmDomain.isEmpty()) {
                    activity.session.setDomain(firmDomain);
                }
                Picasso.get().load(logoUrl).into(activity.logoImage, new DomainLoadCallback(this, type, domain, params));
                return;
            }
            if (!TextUtils.isEmpty(json.optString("message"))) {
                message = json.optString("message");
            }
        } catch (JSONException e) {
        }
        ((AppApplication) activity.getApplication()).showAlertDialog(activity,
                activity.getString(R.string.alert_dialog_error_txt), message, "error");
    }
}
