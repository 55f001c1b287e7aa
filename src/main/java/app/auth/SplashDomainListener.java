/*
 * Handles the splash screen's domain lookup response. On a status of 0 it copies branding,
 * contact, feature-flag and link settings from the JSON "result" object into the activity's
 * session, and keeps the object on the activity. Any other status shows an invalid-domain alert.
 * Whether the body parses, fails or has a bad status, the listener then moves on, either to
 * registration when the session's register mode is 1 or to the activity's login step.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;

import com.selvevik.mobile.app.R;
import com.android.volley.Response;

import lorvabex.activity.AppApplication;
import lorvabex.activity.RegisterActivity;
import lorvabex.activity.SplashActivity;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.util.DateUtils;

import org.json.JSONObject;

public class SplashDomainListener implements Response.Listener<String> {
    private final SplashActivity activity;
    private final String domainCode;
    private final String domainName;
    /**
     * This field is fixed, so every check of it below holds and each path navigates.
     */
    private final String source = "deeplinkOnboarding";

    public SplashDomainListener(SplashActivity activity, String domainName, String domainCode) {
        this.activity = activity;
        this.domainName = domainName;
        this.domainCode = domainCode;
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(String response) {
        // The raw body is logged only when session logging is on, and this runs before parsing.
        if (this.activity.session.isLoggingEnabled()) {
            this.activity.logRequest(this.domainName, "GET REQUEST IN BODY OF URL", response.toString(), DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.domainUrl);
        }
        JSONObject obj = new JSONObject();
        try {
            obj = new JSONObject(response);
            if (obj.optInt("status") == 0) {
                // The logo URL is the base URL plus the domain code plus "_Logo.png". For example,
                // code ABC gives logoBaseUrl + "ABC_Logo.png".
                String imagePath = ApiEndpoints.logoBaseUrl + this.domainCode + "_Logo.png";
                this.activity.session.setLogoUrl(imagePath);
                // optJSONObject returns null if "result" is missing. The next line then throws
                // NullPointerException, which the catch below handles by navigating anyway.
                JSONObject objResult = obj.optJSONObject("result");
                // An absent key gives an empty string, so the popup is off. The value is trimmed,
                // so " 1 " still turns it on.
                this.activity.session.setShowBseAuthPopup("1".equals(objResult.optString("showBseAuthPopup").trim()));
                this.activity.session.setLogo(objResult.optString("logo"));
                this.activity.session.setFutureProjectionCalculator(objResult.optInt("futureProjectionCalculator"));
                this.activity.session.setSipCalculator(objResult.optInt("SIPCalculator"));
                this.activity.session.setAndroidAppLink(objResult.optString("androidAppLink"));
                this.activity.session.setIosAppLink(objResult.optString("iosAppLink"));
                this.activity.session.setAppName(objResult.optString("compName"));
                this.activity.session.setAllowOnboarding(objResult.optInt("allowOnboarding"));
                this.activity.session.setAllowMobileOtpLogin(objResult.optInt("allowMobileOtpLogin"));
                // Android's optString turns a JSON null into the text "null", so a null or literal
                // "null" value is stored as an empty string.
                this.activity.session.setEmail(objResult.optString("email").equalsIgnoreCase("null") ? "" : objResult.optString("email"));
                this.activity.session.setContactEmail(objResult.optString("email").equalsIgnoreCase("null") ? "" : objResult.optString("email"));
                this.activity.session.setWebsite(objResult.optString("website").equalsIgnoreCase("null") ? "" : objResult.optString("website"));
                this.activity.session.setPhone(objResult.optString("mobileNo1").equalsIgnoreCase("null") ? "" : objResult.optString("mobileNo1"));
                this.activity.session.setTelNo(objResult.optString("telNo1").equalsIgnoreCase("null") ? "" : objResult.optString("telNo1"));
                this.activity.session.setVoltPartnerCode(objResult.optString("voltPartnerCode").equalsIgnoreCase("null") ? "" : objResult.optString("voltPartnerCode"));
                this.activity.session.setExchange(objResult.optString("exchange"));
                // Unlike showBseAuthPopup, this value is not trimmed, so only an exact "1" enables
                // XIRR.
                this.activity.session.setShowXirr(objResult.optString("showXIRR").equals("1"));
                // Concatenating with "" stores the result object's JSON text.
                this.activity.session.setRawResponse(objResult + "");
                this.activity.resultJson = objResult;
                String formattedAddress = AppUtils.getFormattedAddress(objResult);
                this.activity.session.setAddress(formattedAddress);
                // optString returns an empty string if "customURL" or "customLinks" is absent.
                // The slogan and domain updates then still run.
                this.activity.session.setCustomUrl(objResult.optString("customURL").equalsIgnoreCase("null") ? "" : objResult.optString("customURL"));
                SplashActivity.handleCustomLinks(this.activity, objResult.optString("customLinks").equalsIgnoreCase("null") ? "" : objResult.optString("customLinks"));
                String slogan = objResult.optString("slogan");
                // The stored slogan is replaced only when a real value arrives, so a missing or
                // null slogan keeps the earlier one.
                if (!slogan.equalsIgnoreCase("null") && !slogan.isEmpty()) {
                    this.activity.session.setSlogan(slogan);
                }
                String domain = objResult.optString("domain");
                // The domain is kept the same way. The registration extra below reads it from the
                // session, so it may be the earlier stored value.
                if (!domain.equalsIgnoreCase("null") && !domain.isEmpty()) {
                    this.activity.session.setDomain(domain);
                }
            } else {
                // After this alert, control still leaves the try and reaches the navigation at the
                // end of the method.
                SplashActivity splashActivity = this.activity;
                ((AppApplication) splashActivity.getApplication()).showAlertDialog((Context)splashActivity, splashActivity.getString(R.string.alert_dialog_error_txt), this.activity.getString(R.string.alert_dialog_invalid_domain), "error");
            }
        } catch (Exception e) {
            // This catches a body that is not valid JSON or a missing "result". Session values set
            // before the failure stay set. It navigates and returns so the code after the catch
            // does not navigate again.
            if (this.source.equalsIgnoreCase("deeplinkOnboarding")) {
                if (this.activity.session.getRegisterMode() == 1) {
                    Intent iRegister2 = new Intent(this.activity.getApplicationContext(), (Class<?>) RegisterActivity.class);
                    iRegister2.putExtra("domain_name", this.activity.session.getDomain());
                    iRegister2.putExtra("logoPath", this.activity.session.getLogoUrl());
                    this.activity.startActivity(iRegister2);
                    this.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                    this.activity.finish();
                    return;
                }
                this.activity.proceedToLogin();
            }
            return;
        } catch (Throwable th) {
            // Errors that are not Exceptions still trigger the same navigation before being
            // rethrown.
            if (this.source.equalsIgnoreCase("deeplinkOnboarding")) {
                if (this.activity.session.getRegisterMode() == 1) {
                    Intent iRegister3 = new Intent(this.activity.getApplicationContext(), (Class<?>) RegisterActivity.class);
                    iRegister3.putExtra("domain_name", this.activity.session.getDomain());
                    iRegister3.putExtra("logoPath", this.activity.session.getLogoUrl());
                    this.activity.startActivity(iRegister3);
                    this.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                    this.activity.finish();
                } else {
                    this.activity.proceedToLogin();
                }
            }
            throw th;
        }
        // This is the normal path after the try. With register mode 1 it opens RegisterActivity
        // with the domain and logo URL, slides, and finishes the splash screen. Otherwise it calls
        // proceedToLogin.
        if (this.source.equalsIgnoreCase("deeplinkOnboarding")) {
            if (this.activity.session.getRegisterMode() == 1) {
                Intent iRegister = new Intent(this.activity.getApplicationContext(), (Class<?>) RegisterActivity.class);
                iRegister.putExtra("domain_name", this.activity.session.getDomain());
                iRegister.putExtra("logoPath", this.activity.session.getLogoUrl());
                this.activity.startActivity(iRegister);
                this.activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                this.activity.finish();
                return;
            }
            this.activity.proceedToLogin();
        }
    }
}
