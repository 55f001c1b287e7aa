/*
 * Handles the string response of a profile lookup for the onboarding fragment. It dismisses the
 * progress dialog, picks an exchange code from the fragment's type checker and parses the JSON. On
 * success it builds a PAN list from the first profile in the result's data array. It writes that
 * profile, the PAN list, the exchange id and the request details into the fragment's shared
 * bundle, then opens screen 88 on the client activity. Non-zero statuses, an empty non-recommended
 * result and parse failures end in an alert or in nothing.
 */
package app.onboarding;

import android.app.ProgressDialog;
import android.os.BaseBundle;

import com.android.volley.Response;
import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IinResponseListener implements Response.Listener {

    public final OnboardingFragment host;
    public final ProgressDialog progressDialog;

    public IinResponseListener(OnboardingFragment fragment, ProgressDialog progressDialog) {
        this.host = fragment;
        this.progressDialog = progressDialog;
    }


    @Override
    public final void onResponse(Object o) {
        String exchange;
        String pan = "";
        JSONObject jSONObject;
        JSONObject obd2Pan1;
        JSONArray data;
        int count;

        String iinResponseString = (String) o;
        // Dismissed first, so every exit below, including alerts and early returns, leaves no
        // progress dialog showing.
        this.progressDialog.dismiss();

        // Exchange codes: "1" = IIN, "2" = UCC, "3" = CAN
        if (host.typeChecker.isMultipleExchange()) {
            exchange = AppApplication.exchange;
        } else if (host.typeChecker.isNseExchange()) {

            exchange = "1";
        } else if (host.typeChecker.isBseExchange()) {

            exchange = "2";
        } else if (host.typeChecker.isMfuExchange()) {

            exchange = "3";
        } else {
            exchange = "";
        }

        parse:
        {
            try {

                jSONObject = new JSONObject(iinResponseString);

                // Only status 0 goes on. Status -1 shows the server message; any other non-zero
                // status returns silently.
                if (jSONObject.optInt("status") != 0) {
                    if (jSONObject.optInt("status") == -1) {

                        host.app.showAlertDialog(host.clientActivity, "Failed", jSONObject.optString("message"), "message");
                    }
                    return;
                }
                host.resultObject = jSONObject.optJSONObject("result");
                // These alerts read the app-wide AppApplication.exchange, not the local exchange.
                // If it is none of "1", "2" or "3", no alert is shown and processing goes on with
                // the empty data array.
                if (!host.resultObject.optBoolean("recommended") && host.resultObject.getJSONArray("data").length() <= 0) {
                    if (AppApplication.exchange.equals("1")) {

                        host.app.showAlertDialog(host.clientActivity, "Failed", host.getString(R.string.no_iin_available), "message");
                        return;
                    }
                    if (AppApplication.exchange.equals("2")) {

                        host.app.showAlertDialog(host.clientActivity, "Failed", host.getString(R.string.no_ucc_available), "message");
                        return;
                    }
                    if (AppApplication.exchange.equals("3")) {

                        host.app.showAlertDialog(host.clientActivity, "Failed", host.getString(R.string.no_can_available), "message");
                        return;
                    }
                }
                // If data cannot be read, for example when recommended is true and the key is
                // missing, break parse skips the profile handling and jumps to the fallback after
                // the block.
                try {
                    obd2Pan1 = new JSONObject();
                    data = host.resultObject.getJSONArray("data");
                    count = data.length();
                } catch (Exception e) {
                    break parse;
                }
            } catch (Exception e) {
                host.app.showAlertDialog(host.clientActivity, "Failed", host.getString(R.string.text_try_again), "message");
                return;
            }
            try {
                if (count > 0) {
                    JSONObject profileObject = data.optJSONObject(0);
                    // The mfuid and source are copied into extraJson, and the bundle's "oldObject"
                    // is refreshed, only for a non-recommended result on local exchange "3".
                    if (!host.resultObject.optBoolean("recommended") && exchange.equals("3")) {

                        String mfuid = profileObject.optString("mfuid");
                        String source = profileObject.optString("source");
                        host.extraJson.put("mfuid", mfuid);
                        host.extraJson.put("source", source);
                        host.bundle.putString("oldObject", host.extraJson.toString());
                    }
                    host.bundle.putString("sIinProfileObject", profileObject.toString());

                    String mMinor = "ON BEHALF OF MINOR".toLowerCase();
                    String pan2;
                    String pan3;
                    // Both minor branches compare lowercased text. They take the guardian PAN and
                    // set PAN2 and PAN3 to "", so those keys are still written. An empty
                    // guardianPan leaves pan at its initial "", giving PAN1 "".
                    if (profileObject.optString("taxStatusDescription").toLowerCase().equals(mMinor)) {
                        if (!profileObject.optString("guardianPan").isEmpty()) {
                            pan = profileObject.optString("guardianPan");
                        }
                        pan2 = "";
                        pan3 = "";
                    } else if (!profileObject.optString("taxStatus").toLowerCase().equals(mMinor)) {
                        // Each holder's PAN falls back to the alternate key, or null when both are blank
                        pan = profileObject.optString("firstHolderPAN");
                        if (pan == null || StringsKt.isBlank(pan)) {
                            pan = profileObject.optString("pan");
                            if (pan == null || StringsKt.isBlank(pan)) {
                                pan = null;
                            }
                        }
                        pan2 = profileObject.optString("JH1PANNo");
                        if (pan2 == null || StringsKt.isBlank(pan2)) {
                            pan2 = profileObject.optString("JH1Pan");
                            if (pan2 == null || StringsKt.isBlank(pan2)) {
                                pan2 = null;
                            }
                        }
                        pan3 = profileObject.optString("JH2PANNo");
                        if (pan3 == null || StringsKt.isBlank(pan3)) {
                            pan3 = profileObject.optString("JH2Pan");
                            if (pan3 == null || StringsKt.isBlank(pan3)) {
                                pan3 = null;
                            }
                        }
                    } else {
                        if (!profileObject.optString("guardianPan").isEmpty()) {
                            pan = profileObject.optString("guardianPan");
                        }
                        pan2 = "";
                        pan3 = "";
                    }
                    // Only null PANs are left out. Example: firstHolderPAN blank and pan "X", both
                    // JH1 keys blank, and JH2PANNo "Y" give {"PAN1":"X","PAN3":"Y"}.
                    if (pan != null) {
                        obd2Pan1.put("PAN1", pan);
                    }
                    if (pan2 != null) {
                        obd2Pan1.put("PAN2", pan2);
                    }
                    if (pan3 != null) {
                        obd2Pan1.put("PAN3", pan3);
                    }
                }
                // With no client activity nothing is written or opened and the method just
                // returns. With count 0 the PAN list is "{}".
                if (host.clientActivity != null) {
                    host.bundle.putString("panList", obd2Pan1.toString());
                    BaseBundle bundle = host.bundle;
                    JSONObject jSONObject2 = host.resultObject;
                    // optString gives "" rather than null for a missing key, so this first put
                    // stores bseid even when it is empty.
                    bundle.putString("exchangeId", jSONObject2.optString("bseid") != null ? jSONObject2.optString("bseid") : jSONObject2.optString("nseid") != null ? jSONObject2.optString("nseid") : jSONObject2.optString("mfuid"));
                    // An empty bseid is then replaced by nseid, or by mfuid when nseid is empty too.
                    if (jSONObject2.optString("bseid").isEmpty()) {
                        bundle.putString("exchangeId", !jSONObject2.optString("nseid").isEmpty() ? jSONObject2.optString("nseid") : jSONObject2.optString("mfuid"));
                    }
                    host.bundle.putString("exchange", exchange);
                    host.bundle.putString("appid", host.appId);
                    host.bundle.putString("mTransactionType", host.transactionType);
                    host.bundle.putString("mUccIinResponseObject", host.resultObject.toString());
                    // Every key is put before openScreen, so the next screen finds the whole
                    // bundle.
                    host.clientActivity.openScreen(88, host.bundle);
                }
                return;
            } catch (Exception e) {
            }
        }
        // Reached after break parse or a swallowed failure in the profile handling; the bundle may
        // already be partly written. A screen opens here only when host.resultObject is null, and
        // it gets "{}" as the profile.
        try {
            if (host.resultObject == null) {
                JSONObject jsonObject1 = new JSONObject();
                host.bundle.putString("sIinProfileObject", jsonObject1.toString());
                host.clientActivity.openScreen(34, host.bundle);
            }
        } catch (Exception e) {
        }
    }
}
