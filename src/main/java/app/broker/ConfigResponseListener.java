/*
 * Parses the broker configuration response and, when its status is 0, copies the fields of its
 * "result" object into the activity's session. It also reloads the saved app config into the
 * activity. Any failure while parsing stops the copying partway through, and onConfigLoaded runs
 * in the finally block in every case, so the activity always continues even after a bad or failed
 * response.
 */
package app.broker;

import android.text.TextUtils;

import app.api.AppUtils;

import com.android.volley.Response;

import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseListener implements Response.Listener<String> {
    public final BrokerActivity activity;

    public ConfigResponseListener(BrokerActivity brokerActivity) {
        this.activity = brokerActivity;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jSONObject = new JSONObject(response);
            // Only status 0 is applied; any other status goes straight to onConfigLoaded.
            if (jSONObject.optInt("status") == 0) {
                // If "result" is missing, optJSONObject returns null and the next line throws; the
                // outer catch absorbs that, and no setting is changed.
                JSONObject result = jSONObject.optJSONObject("result");
                // Only the exact text "1", after trimming, turns the popup on; "0", "true" or a
                // missing key turn it off.
                this.activity.session.setShowBseAuthPopup("1".equals(result.optString("showBseAuthPopup").trim()));
                this.activity.session.setFutureProjectionCalculator(result.optInt("futureProjectionCalculator"));
                this.activity.session.setSipCalculator(result.optInt("SIPCalculator"));
                this.activity.session.setLogo(result.optString("logo"));
                this.activity.session.setAndroidAppLink(result.optString("androidAppLink"));
                this.activity.session.setIosAppLink(result.optString("iosAppLink"));
                this.activity.session.setAppName(result.optString("compName"));
                this.activity.session.setAllowOnboarding(result.optInt("allowOnboarding"));
                // optString returns the text "null" for a JSON null, so these checks store an
                // empty string instead of that word.
                this.activity.session.setEmail(result.optString("email").equalsIgnoreCase("null") ? ""
                        : result.optString("email"));
                this.activity.session.setAllowMobileOtpLogin(result.optInt("allowMobileOtpLogin"));
                this.activity.session.setWebsite(result.optString("website").equalsIgnoreCase("null") ? ""
                        : result.optString("website"));
                this.activity.session.setPhone(result.optString("mobileNo1").equalsIgnoreCase("null") ? ""
                        : result.optString("mobileNo1"));
                this.activity.session.setTelNo(result.optString("telNo1").equalsIgnoreCase("null") ? ""
                        : result.optString("telNo1"));
                this.activity.session.setVoltPartnerCode(result.optString("voltPartnerCode").equalsIgnoreCase("null")
                        ? "" : result.optString("voltPartnerCode"));
                String formattedAddress = AppUtils.getFormattedAddress(result);
                this.activity.session.setAddress(formattedAddress);
                // A missing customURL is stored as an empty string.
                this.activity.session.setCustomUrl(result.optString("customURL").equalsIgnoreCase("null") ? ""
                        : result.optString("customURL"));
                this.activity.session.setRawResponse("" + result);
                // Custom links are passed to the activity as text, with a JSON null replaced by an
                // empty string.
                BrokerActivity.applyCustomLinks(this.activity,
                        !result.optString("customLinks").equalsIgnoreCase("null") ? result.optString("customLinks")
                        : "");
                // Domain and slogan are only overwritten when present and not null, so earlier
                // stored values survive a response that leaves them out.
                String domain = result.optString("domain");
                if (!domain.equalsIgnoreCase("null") && !domain.isEmpty()) {
                    this.activity.session.setDomain(domain);
                }
                String slogan = result.optString("slogan");
                if (!slogan.equalsIgnoreCase("null") && !slogan.isEmpty()) {
                    this.activity.session.setSlogan(slogan);
                }
                try {
                    BrokerActivity brokerActivity;
                    JSONObject savedConfig;
                    // A saved config that is empty or "null" becomes an empty JSON object, so
                    // savedConfig is never left null by this path.
                    if (!TextUtils.isEmpty(this.activity.session.getAppConfig())
                            && !this.activity.session.getAppConfig().equalsIgnoreCase("null")) {
                        brokerActivity = this.activity;
                        savedConfig = new JSONObject(this.activity.session.getAppConfig());
                    } else {
                        brokerActivity = this.activity;
                        savedConfig = new JSONObject();
                    }
                    brokerActivity.savedConfig = savedConfig;
                } catch (JSONException e) {
                    // an unreadable saved config keeps the previous value
                }
                this.activity.session.setExchange(result.optString("exchange"));
                // As with the BSE popup, only the exact text "1" enables XIRR.
                if (result.optString("showXIRR").equals("1")) {
                    this.activity.session.setShowXirr(true);
                } else {
                    this.activity.session.setShowXirr(false);
                }
            }
        } catch (Exception e) {
            // a malformed response is ignored
        } finally {
            // Runs after success, after a non-zero status and after any caught exception alike.
            this.activity.onConfigLoaded();
        }
    }
}
