/*
 * Handles the JSON reply to an investor-create POST on the onboarding screen. The constructor
 * captures the activity, the holder of the posted URL, the posted JSON body and six form values.
 * When the reply arrives, onResponse merges those values into the activity's shared mJSONObject
 * and bundle and records the step with trackOnboardingStep. It then moves the flow on with
 * navigateToStep or proceedToVideoKyc, chosen by the captured KYC status. The session, dialog,
 * binding and bundle it uses are read from the activity at reply time, not when the listener is
 * built.
 */
package app.onboarding;

import android.os.BaseBundle;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.FabScreenBinding;
import app.util.DateUtils;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class InvestorCreateResponseListener implements Response.Listener {
    public final OnBoardingActivity activity;
    /**
     * A mutable holder whose element is the URL string; element is read only when the reply
     * arrives, so a value set after construction is the one used.
     */
    public final Ref.ObjectRef url;
    public final String dob;
    public final String email;
    public final String kycStatus;
    public final JSONObject jsonObject;
    public final String investorName;
    public final String mobile;
    public final String pan;


    /**
     * After the JSON body, the six Strings are stored in order as investorName, email, mobile,
     * pan, dob and kycStatus; because all six are plain Strings, a swapped argument would still
     * compile.
     */
    public InvestorCreateResponseListener(OnBoardingActivity onboardingActivity, Ref.ObjectRef postUrl, JSONObject jSONObject, String str, String str2, String str3, String str4, String str5, String str6) {
        activity = onboardingActivity;
        url = postUrl;
        jsonObject = jSONObject;
        investorName = str;
        email = str2;
        mobile = str3;
        pan = str4;
        dob = str5;
        kycStatus = str6;
    }

    @Override
    public final void onResponse(Object obj) {
        OnBoardingActivity onBoardingActivity = activity;
        Ref.ObjectRef objectRef = url;
        JSONObject jSONObject = jsonObject;
        String str = investorName;
        String str2 = email;
        String str3 = mobile;
        String str4 = pan;
        String str5 = dob;
        String str6 = kycStatus;
        // The cast runs before the try block, so a reply that is not a JSONObject throws a
        // ClassCastException out of onResponse.
        JSONObject jSONObject2 = (JSONObject) obj;
        int i = OnBoardingActivity.DEFAULT_STEP;
        // These checks also sit outside the try, so a null captured value throws out of onResponse
        // instead of being absorbed by the catch at the end.
        Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$url");
        Intrinsics.checkNotNullParameter(jSONObject, "$jsonObject");
        Intrinsics.checkNotNullParameter(str, "$mInvestorName");
        Intrinsics.checkNotNullParameter(str2, "$mEmail");
        Intrinsics.checkNotNullParameter(str3, "$mMob");
        Intrinsics.checkNotNullParameter(str4, "$mPan");
        Intrinsics.checkNotNullParameter(str5, "$mDob");
        Intrinsics.checkNotNullParameter(str6, "$mKycStatus");
        try {
            UserSession userSession = onBoardingActivity.session;
            Intrinsics.checkNotNull(userSession);
            // The refresh time is saved and the progress dialog dismissed before the status is
            // read, so both happen for success and failure replies alike.
            AppUtils.saveRefreshTime(userSession);
            onBoardingActivity.progressDialog.getDialog().dismiss();
            // optInt yields 0 when status is absent or not numeric, so a reply without a status
            // key also takes this success branch.
            if (jSONObject2.optInt("status") == 0) {
                // optJSONObject returns null when result is absent or is not an object; the
                // toString call below then throws, and the catch ends the handler with nothing
                // shown.
                JSONObject optJSONObject = jSONObject2.optJSONObject("result");
                String str7 = (String) objectRef.element;
                String jSONObject3 = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject3, "toString(...)");
                String jSONObject4 = optJSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject4, "toString(...)");
                String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                String str8 = ApiEndpoints.BSE_CREATE_UCC_API;
                Intrinsics.checkNotNullExpressionValue(str8, "BSE_CREATE_UCC_API");
                // Logs the request URL, the posted body and the result object, each as a string,
                // with the current formatted time and the BSE_CREATE_UCC_API constant as the last
                // argument.
                onBoardingActivity.trackOnboardingStep(str7, jSONObject3, jSONObject4, timestamp, str8);
                String optString = optJSONObject.optString("iinid");
                String str9 = "https://" + onBoardingActivity.domainName + ".advisor.example/" + ApiEndpoints.REDIRECT_PATH + optString;
                // mJSONObject is read again before every put. If it is null at any point,
                // UninitializedPropertyAccessException is thrown and absorbed by the catch, and
                // the earlier puts stay in place.
                JSONObject jSONObject5 = onBoardingActivity.mJSONObject;
                if (jSONObject5 != null) {
                    jSONObject5.put("investorName", str);
                    JSONObject jSONObject6 = onBoardingActivity.mJSONObject;
                    if (jSONObject6 != null) {
                        jSONObject6.put("email", str2);
                        JSONObject jSONObject7 = onBoardingActivity.mJSONObject;
                        if (jSONObject7 != null) {
                            jSONObject7.put("mobileNo", str3);
                            JSONObject jSONObject8 = onBoardingActivity.mJSONObject;
                            if (jSONObject8 != null) {
                                jSONObject8.put("firstHolderPAN", str4);
                                JSONObject jSONObject9 = onBoardingActivity.mJSONObject;
                                if (jSONObject9 != null) {
                                    jSONObject9.put("dob", str5);
                                    BaseBundle bundle = onBoardingActivity.getBundle();
                                    JSONObject jSONObject10 = onBoardingActivity.mJSONObject;
                                    if (jSONObject10 != null) {
                                        // result holds mJSONObject serialised after the five puts,
                                        // so the next step receives the name, email, mobile, PAN
                                        // and DOB just entered.
                                        bundle.putString("result", jSONObject10.toString());
                                        onBoardingActivity.getBundle().putString("mKycStatus", str6);
                                        // The bundle's iinid entry is taken from the reply's uccid
                                        // field, while the redirect URL above uses the reply's
                                        // iinid field.
                                        onBoardingActivity.getBundle().putString("iinid", optJSONObject.optString("uccid"));
                                        onBoardingActivity.getBundle().putString("appid", optJSONObject.optString("appid"));
                                        // The server's step number is stored one lower. For
                                        // example, stepNo 3 gives 2 for both the activity's stepNo
                                        // and the session's onboarding step. A missing stepNo
                                        // reads as 0, which gives -1.
                                        int optInt = optJSONObject.optInt("stepNo") - 1;
                                        onBoardingActivity.stepNo = optInt;
                                        UserSession userSession2 = onBoardingActivity.session;
                                        if (userSession2 != null) {
                                            userSession2.setOnboardingStep(optInt);
                                        }
                                        // The comparison ignores case. A status of "0" goes
                                        // straight to the step just stored in the session; any
                                        // other value, including an empty one, starts video KYC
                                        // with the redirect URL and pendingText.
                                        if (StringsKt.equals(str6, "0", true)) {
                                            UserSession userSession3 = onBoardingActivity.session;
                                            if (userSession3 != null) {
                                                onBoardingActivity.navigateToStep(userSession3.getOnboardingStep(), onBoardingActivity.getBundle());
                                            }
                                        } else {
                                            String optString2 = optJSONObject.optString("appid");
                                            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                                            UserSession userSession4 = onBoardingActivity.session;
                                            // Without a session the id is null, and checkNotNull
                                            // then throws into the catch, so video KYC does not
                                            // start and no message is shown.
                                            String sessionId = userSession4 != null ? userSession4.getSessionId() : null;
                                            Intrinsics.checkNotNull(sessionId);
                                            onBoardingActivity.proceedToVideoKyc(str2, str3, optString2, sessionId, str, str9, onBoardingActivity.pendingText, onBoardingActivity.getBundle());
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
            } else {
                // For any non-zero status, the session is told the request failed. A status of -1
                // shows the reply's message in a dialog; every other value shows it in a snackbar
                // on the app bar.
                UserSession userSession5 = onBoardingActivity.session;
                if (userSession5 != null) {
                    userSession5.onRequestFailed();
                }
                if (jSONObject2.optInt("status") == -1) {
                    String optString3 = jSONObject2.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                    onBoardingActivity.showMessageDialog(optString3);
                } else {
                    // A null binding throws into the catch, so the error message is not shown.
                    FabScreenBinding fabScreenBinding = onBoardingActivity.binding;
                    if (fabScreenBinding != null) {
                        AppBarLayout appBarLayout = fabScreenBinding.appBar;
                        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                        String optString4 = jSONObject2.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                        AppUtils.showErrorSnackbar(appBarLayout, optString4, onBoardingActivity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        } catch (Exception unused) {
        }
    }
}
