/*
 * Handles two unrelated Volley success responses, selected by the mode each constructor fixes.
 * Mode 0, used by the BSE onboarding screen, receives a JSONObject. On success it logs the call,
 * copies the first bank's details from the bank JSON into the activity's mJSONObject, stores that
 * and the returned ids in the activity bundle, and moves the wizard to step 4. Mode 1, used by the
 * NFO screen, receives text: it dismisses the dialog, logs the raw reply, then opens
 * OnBoardingActivity or SelectOnBoardingUserActivity depending on how many entries the result
 * array holds. Failures end in a snackbar, a toast or silence.
 */
package app.listeners3;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.widget.Toast;
import com.selvevik.mobile.app.R;

import com.google.android.material.appbar.AppBarLayout;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.AppBarFabBinding;
import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OnBoardingResponseListener implements Response.Listener {
    /**
     * host, arg and extra change type with mode. Mode 0 holds the onboarding activity, the URL
     * string and the bank JSON; mode 1 holds the ProgressDialog, the NfoActivity and an ObjectRef
     * carrying the URL. The casts in onResponse depend on this pairing.
     */
    public final Object host;
    public final Object arg;
    public final Object extra;
    /**
     * In mode 0, the JSON logged as the request body. In mode 1, the client info sent as the
     * fallback result when the reply holds no entry.
     */
    public final JSONObject payload;
    public final int mode;

    @Override
    public void onResponse(Object response) {
        switch (mode) {
            case 0:
                // Mode 0 needs the response as a JSONObject, while mode 1 needs a String; any
                // other type makes these casts throw ClassCastException.
                BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = (BrokerBseOnBoardingActivity) host;
                String str = (String) arg;
                JSONObject jSONObject = payload;
                JSONObject jSONObject2 = (JSONObject) extra;
                JSONObject jSONObject3 = (JSONObject) response;
                int i = BrokerBseOnBoardingActivity.defaultStep;
                Intrinsics.checkNotNullParameter(brokerBseOnBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$url");
                Intrinsics.checkNotNullParameter(jSONObject, "$jsonObject");
                Intrinsics.checkNotNullParameter(jSONObject2, "$mBankJson");
                UserSession userSession = brokerBseOnBoardingActivity.session;
                Intrinsics.checkNotNull(userSession);
                // The refresh time is saved before the status is checked, so failed replies update
                // it too. A null session throws here, outside the try block, so that failure is
                // not swallowed.
                AppUtils.saveRefreshTime(userSession);
                try {
                    // The block below is wrapped in a catch-all. Any exception inside, such as a
                    // missing bank1 object or an uninitialised mJSONObject or binding, ends the
                    // call without a message. On both status paths the loader is dismissed as the
                    // first step.
                    if (jSONObject3.optInt("status") == 0) {
                        brokerBseOnBoardingActivity.getProgressLoader().getDialog().dismiss();
                        JSONObject optJSONObject = jSONObject3.optJSONObject("result");
                        String jSONObject4 = jSONObject.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONObject4, "toString(...)");
                        String jSONObject5 = jSONObject3.optString("result").toString();
                        String oVar = DateUtils.formatTimestamp(System.currentTimeMillis());
                        String str2 = ApiEndpoints.BSE_CREATE_UCC_API;
                        Intrinsics.checkNotNullExpressionValue(str2, "BSE_CREATE_UCC_API");
                        // The call is logged after dismissal but before result is inspected, so a
                        // success status is logged even when result is absent. The result value is
                        // logged as text.
                        brokerBseOnBoardingActivity.logOnboardingEvent(str, jSONObject4, jSONObject5, oVar, str2);
                        if (optJSONObject != null) {
                            // These puts copy fields of bank1 from the bank JSON into mJSONObject
                            // under new keys. For example, bank1.ifscCode becomes ifscCode1 and
                            // bank1.bankHolderName becomes investorName. getJSONObject throws
                            // JSONException when bank1 is missing, which ends the call in the
                            // catch block.
                            JSONObject jSONObject6 = brokerBseOnBoardingActivity.mJSONObject;
                            if (jSONObject6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            jSONObject6.put("ifscCode1", jSONObject2.getJSONObject("bank1").optString("ifscCode"));
                            JSONObject jSONObject7 = brokerBseOnBoardingActivity.mJSONObject;
                            if (jSONObject7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            jSONObject7.put("accountNo1", jSONObject2.getJSONObject("bank1").optString("accountNo"));
                            JSONObject jSONObject8 = brokerBseOnBoardingActivity.mJSONObject;
                            if (jSONObject8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            jSONObject8.put("bankName1", jSONObject2.getJSONObject("bank1").optString("bankName"));
                            JSONObject jSONObject9 = brokerBseOnBoardingActivity.mJSONObject;
                            if (jSONObject9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            jSONObject9.put("branchName1", jSONObject2.getJSONObject("bank1").optString("branchName"));
                            JSONObject jSONObject10 = brokerBseOnBoardingActivity.mJSONObject;
                            if (jSONObject10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            jSONObject10.put("bankAddr1", jSONObject2.getJSONObject("bank1").optString("bankAddr"));
                            JSONObject jSONObject11 = brokerBseOnBoardingActivity.mJSONObject;
                            if (jSONObject11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            jSONObject11.put("investorName", jSONObject2.getJSONObject("bank1").optString("bankHolderName"));
                            JSONObject jSONObject12 = brokerBseOnBoardingActivity.mJSONObject;
                            if (jSONObject12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            jSONObject12.put("bankHolderName1", jSONObject2.getJSONObject("bank1").optString("bankHolderName1"));
                            JSONObject jSONObject13 = brokerBseOnBoardingActivity.mJSONObject;
                            if (jSONObject13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            jSONObject13.put("bankHolderName2", jSONObject2.getJSONObject("bank1").optString("bankHolderName2"));
                            // The merged profile is put in the bundle as text under result, before
                            // bseid and appid, so the bundle passed to navigateToStep holds all
                            // three.
                            BaseBundle bundle = brokerBseOnBoardingActivity.getBundle();
                            JSONObject jSONObject14 = brokerBseOnBoardingActivity.mJSONObject;
                            if (jSONObject14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            bundle.putString("result", jSONObject14.toString());
                            // isLead is written to the session only when the key is present and
                            // equals 0, and it is stored as the string "0". Any other value leaves
                            // the session unchanged. A non-numeric isLead makes getInt throw,
                            // ending the call in the catch block.
                            if (optJSONObject.has("isLead") && optJSONObject.getInt("isLead") == 0) {
                                UserSession session = brokerBseOnBoardingActivity.session;
                                if (session != null) {
                                    session.setIsLead(String.valueOf(optJSONObject.optInt("isLead")));
                                }
                            }
                            brokerBseOnBoardingActivity.getBundle().putString("bseid", optJSONObject.optString("bseid"));
                            brokerBseOnBoardingActivity.getBundle().putString("appid", optJSONObject.optString("appid"));
                            // currentStep is set to the same value passed to navigateToStep, so
                            // the activity's step counter matches the step it moves to.
                            brokerBseOnBoardingActivity.currentStep = 4;
                            brokerBseOnBoardingActivity.navigateToStep(4, brokerBseOnBoardingActivity.getBundle());
                            return;
                        }
                        // Success status without a result object: the loader is already dismissed
                        // and only the server message is shown, so the wizard stays on its current
                        // step.
                        AppBarFabBinding binding = brokerBseOnBoardingActivity.binding;
                        if (binding != null) {
                            AppBarLayout appbar = binding.appbar;
                            Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                            String optString = jSONObject3.optString("message");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            AppUtils.showErrorSnackbar(appbar, optString, brokerBseOnBoardingActivity);
                            return;
                        }
                        // Reached when binding is uninitialised. This exception is inside the try
                        // block, so the catch-all below swallows it and no message appears.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Nonzero status: dismiss the loader and show the server message on the app
                    // bar.
                    brokerBseOnBoardingActivity.getProgressLoader().getDialog().dismiss();
                    AppBarFabBinding binding2 = brokerBseOnBoardingActivity.binding;
                    if (binding2 != null) {
                        AppBarLayout appBarLayout = binding2.appbar;
                        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                        String optString2 = jSONObject3.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                        AppUtils.showErrorSnackbar(appBarLayout, optString2, brokerBseOnBoardingActivity);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } catch (Exception e) {
                    return;
                }
            default:
                // Mode 1 casts: host must be the ProgressDialog and arg the NfoActivity, as the
                // NFO constructor stores them.
                ProgressDialog progressDialog = (ProgressDialog) host;
                NfoActivity nfoActivity = (NfoActivity) arg;
                ObjectRef objectRef = (ObjectRef) extra;
                JSONObject jSONObject15 = payload;
                String str3 = (String) response;
                int i2 = NfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(nfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(objectRef, "$url");
                Intrinsics.checkNotNullParameter(jSONObject15, "$mClientInfo");
                // The dialog is dismissed before the response null check and parsing, so it closes
                // even when the reply is not valid JSON.
                progressDialog.dismiss();
                String str4 = (String) objectRef.element;
                Intrinsics.checkNotNull(str3);
                String oVar2 = DateUtils.formatTimestamp(System.currentTimeMillis());
                String str5 = ApiEndpoints.GET_IIN_BY_APP_ID_API;
                Intrinsics.checkNotNullExpressionValue(str5, "GET_IIN_BY_APP_ID_API");
                // Logging comes before parsing, so even a reply that is not valid JSON is
                // recorded, together with the URL held in the ObjectRef, the timestamp and
                // GET_IIN_BY_APP_ID_API.
                nfoActivity.trackSchemeEvent(str4, "GET API CONTAINS REQUEST IN URL", str3, oVar2, str5);
                try {
                    JSONObject jSONObject16 = new JSONObject(str3);
                    // optJSONArray gives null when result is missing or is not an array; the check
                    // below treats that like an array with no entries.
                    JSONArray optJSONArray = jSONObject16.optJSONArray("result");
                    if (jSONObject16.optInt("status") == 0) {
                        // Zero or one entry goes straight to onboarding, while two or more open a
                        // chooser. Example: result [] sends mClientInfo as the result extra, [{A}]
                        // sends A's JSON text, and [{A},{B}] opens SelectOnBoardingUserActivity
                        // with the whole reply.
                        if (optJSONArray == null || optJSONArray.length() <= 1) {
                            Intent intent = new Intent(nfoActivity, OnBoardingActivity.class);
                            intent.putExtra("result", optJSONArray != null && optJSONArray.length() > 0 ? optJSONArray.opt(0).toString() : jSONObject15.toString());
                            UserSession session = nfoActivity.userSession;
                            // domain_name is null when the activity has no session. route is
                            // always "normal" on this path.
                            intent.putExtra("domain_name", session != null ? session.getDomain() : null);
                            intent.putExtra("route", "normal");
                            nfoActivity.startActivity(intent);
                            return;
                        }
                        Intent intent2 = new Intent(nfoActivity, SelectOnBoardingUserActivity.class);
                        // The chooser receives the whole reply re-serialised, with status and the
                        // full result array included.
                        intent2.putExtra("result", jSONObject16.toString());
                        UserSession session = nfoActivity.userSession;
                        intent2.putExtra("domain_name", session != null ? session.getDomain() : null);
                        nfoActivity.startActivity(intent2);
                        return;
                    }
                    // Nonzero status: the server message is shown as a long toast and no screen is
                    // opened.
                    Toast.makeText(nfoActivity, jSONObject16.optString("message"), Toast.LENGTH_LONG).show();
                    return;
                } catch (JSONException e2) {
                    Toast.makeText(nfoActivity, R.string.text_try_again, Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }

    /**
     * NFO variant: fixes mode 1. The URL inside the ObjectRef is read only when the response
     * arrives.
     */
    public OnBoardingResponseListener(ProgressDialog progressDialog, NfoActivity nfoActivity, ObjectRef objectRef, JSONObject jSONObject) {
        this.mode = 1;
        this.host = progressDialog;
        this.arg = nfoActivity;
        this.extra = objectRef;
        this.payload = jSONObject;
    }

    /**
     * BSE onboarding variant: fixes mode 0 and stores the URL, the request JSON and the bank JSON
     * whose bank1 object supplies the copied fields.
     */
    public OnBoardingResponseListener(BrokerBseOnBoardingActivity brokerBseOnBoardingActivity, String str, JSONObject jSONObject, JSONObject jSONObject2) {
        this.mode = 0;
        this.host = brokerBseOnBoardingActivity;
        this.arg = str;
        this.payload = jSONObject;
        this.extra = jSONObject2;
    }
}
