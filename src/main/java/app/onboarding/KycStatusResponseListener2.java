/*
 * Handles the JSON reply to the KYC-status request on the onboarding screen. The constructor
 * captures the activity and six form values. On a successful reply, onResponse writes those values
 * into the activity's shared mJSONObject, and writes that object, a redirect URL built from the
 * reply's canid, and the ids into the activity's bundle. It also stores the step number in the
 * activity and the session. The captured KYC status then chooses between navigateToStep and
 * proceedToVideoKyc. Failure replies and a reply without a result object end with a dialog or a
 * snackbar.
 */
package app.onboarding;

import android.os.BaseBundle;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.FabScreenBinding;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Volley passes the parsed reply as an Object, and onResponse casts it to JSONObject before the
 * try block, so any other type throws out of onResponse.
 */
public final class KycStatusResponseListener2 implements Response.Listener {
    public final OnBoardingActivity activity;
    public final String dob;
    public final String email;
    public final String kycStatus;
    public final String investorName;
    public final String mobile;
    public final String pan;


    /**
     * Unlike the field order, the constructor takes the KYC status first, then name, email,
     * mobile, PAN and DOB, all as plain Strings, so the callers' argument order is what keeps them
     * apart.
     */
    public KycStatusResponseListener2(OnBoardingActivity onboardingActivity, String str, String str2, String str3, String str4, String str5, String str6) {
        activity = onboardingActivity;
        kycStatus = str;
        investorName = str2;
        email = str3;
        mobile = str4;
        pan = str5;
        dob = str6;
    }

    @Override
    public final void onResponse(Object obj) {
        OnBoardingActivity onBoardingActivity = activity;
        String str = kycStatus;
        String str2 = investorName;
        String str3 = email;
        String str4 = mobile;
        String str5 = pan;
        String str6 = dob;
        JSONObject jSONObject = (JSONObject) obj;
        int i = OnBoardingActivity.DEFAULT_STEP;
        // These null checks run outside the try, so a null captured value throws out of onResponse
        // and is not absorbed by the catch.
        Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$mKycStatus");
        Intrinsics.checkNotNullParameter(str2, "$mInvestorName");
        Intrinsics.checkNotNullParameter(str3, "$mEmail");
        Intrinsics.checkNotNullParameter(str4, "$mMob");
        Intrinsics.checkNotNullParameter(str5, "$mPan");
        Intrinsics.checkNotNullParameter(str6, "$mDob");
        // Holds the session id for the video KYC call and stays null if the session is missing by
        // then.
        String str7 = null;
        try {
            UserSession userSession = onBoardingActivity.session;
            Intrinsics.checkNotNull(userSession);
            // The refresh time is saved and the dialog dismissed before the status is inspected,
            // for success and failure alike.
            AppUtils.saveRefreshTime(userSession);
            onBoardingActivity.progressDialog.getDialog().dismiss();
            // A reply with no status key reads as 0 through optInt and is handled as a success.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // A null result, either absent or not a JSON object, skips all merging and shows
                // the reply's message as a snackbar.
                if (optJSONObject != null) {
                    String optString = optJSONObject.optString("canid");
                    String str8 = "https://" + onBoardingActivity.domainName + ".advisor.example/" + ApiEndpoints.REDIRECT_PATH + optString;
                    // The KYC status is compared with "0" ignoring case. "0" only merges the data
                    // and moves to the stored step; any other value merges the same data and then
                    // starts video KYC.
                    if (StringsKt.equals(str, "0", true)) {
                        // mJSONObject is re-read before each put. A null at any point throws
                        // UninitializedPropertyAccessException into the catch, leaving the puts
                        // already made in place and the flow stalled with no message.
                        JSONObject jSONObject2 = onBoardingActivity.mJSONObject;
                        if (jSONObject2 != null) {
                            jSONObject2.put("investorName", str2);
                            JSONObject jSONObject3 = onBoardingActivity.mJSONObject;
                            if (jSONObject3 != null) {
                                jSONObject3.put("email", str3);
                                JSONObject jSONObject4 = onBoardingActivity.mJSONObject;
                                if (jSONObject4 != null) {
                                    jSONObject4.put("mobileNo", str4);
                                    JSONObject jSONObject5 = onBoardingActivity.mJSONObject;
                                    if (jSONObject5 != null) {
                                        jSONObject5.put("firstHolderPAN", str5);
                                        JSONObject jSONObject6 = onBoardingActivity.mJSONObject;
                                        if (jSONObject6 != null) {
                                            jSONObject6.put("dob", str6);
                                            BaseBundle bundle = onBoardingActivity.getBundle();
                                            JSONObject jSONObject7 = onBoardingActivity.mJSONObject;
                                            if (jSONObject7 != null) {
                                                // result is mJSONObject serialised after the five
                                                // puts, so it already carries the form values.
                                                bundle.putString("result", jSONObject7.toString());
                                                onBoardingActivity.getBundle().putString("mKycStatus", str);
                                                onBoardingActivity.getBundle().putString("mRedirectUrl", str8);
                                                // The bundle's iinid entry takes the reply's canid,
                                                // the same field used for the redirect URL.
                                                onBoardingActivity.getBundle().putString("iinid", optJSONObject.optString("canid"));
                                                onBoardingActivity.getBundle().putString("appid", optJSONObject.optString("appid"));
                                                // Stored one below the server's step: stepNo 4 gives
                                                // 3, and a missing stepNo gives -1. The same value
                                                // goes to the activity and, when a session exists,
                                                // to the session.
                                                int optInt = optJSONObject.optInt("stepNo") - 1;
                                                onBoardingActivity.stepNo = optInt;
                                                UserSession userSession2 = onBoardingActivity.session;
                                                if (userSession2 != null) {
                                                    userSession2.setOnboardingStep(optInt);
                                                }
                                                // navigateToStep receives the step read back from
                                                // the session, so with no session nothing navigates
                                                // and the handler ends quietly.
                                                UserSession userSession3 = onBoardingActivity.session;
                                                if (userSession3 != null) {
                                                    onBoardingActivity.navigateToStep(userSession3.getOnboardingStep(), onBoardingActivity.getBundle());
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
                        // The same five puts and bundle entries as the "0" branch, so the video
                        // KYC flow has the same data available.
                        JSONObject jSONObject8 = onBoardingActivity.mJSONObject;
                        if (jSONObject8 != null) {
                            jSONObject8.put("investorName", str2);
                            JSONObject jSONObject9 = onBoardingActivity.mJSONObject;
                            if (jSONObject9 != null) {
                                jSONObject9.put("email", str3);
                                JSONObject jSONObject10 = onBoardingActivity.mJSONObject;
                                if (jSONObject10 != null) {
                                    jSONObject10.put("mobileNo", str4);
                                    JSONObject jSONObject11 = onBoardingActivity.mJSONObject;
                                    if (jSONObject11 != null) {
                                        jSONObject11.put("firstHolderPAN", str5);
                                        JSONObject jSONObject12 = onBoardingActivity.mJSONObject;
                                        if (jSONObject12 != null) {
                                            jSONObject12.put("dob", str6);
                                            BaseBundle bundle2 = onBoardingActivity.getBundle();
                                            JSONObject jSONObject13 = onBoardingActivity.mJSONObject;
                                            if (jSONObject13 != null) {
                                                bundle2.putString("result", jSONObject13.toString());
                                                onBoardingActivity.getBundle().putString("mRedirectUrl", str8);
                                                onBoardingActivity.getBundle().putString("mKycStatus", str);
                                                onBoardingActivity.getBundle().putString("iinid", optJSONObject.optString("canid"));
                                                onBoardingActivity.getBundle().putString("appid", optJSONObject.optString("appid"));
                                                int optInt2 = optJSONObject.optInt("stepNo") - 1;
                                                onBoardingActivity.stepNo = optInt2;
                                                UserSession userSession4 = onBoardingActivity.session;
                                                if (userSession4 != null) {
                                                    userSession4.setOnboardingStep(optInt2);
                                                }
                                                // The appid passed to video KYC is read from the
                                                // result object directly, not from the bundle entry
                                                // written above.
                                                String optString2 = optJSONObject.optString("appid");
                                                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                                                UserSession userSession5 = onBoardingActivity.session;
                                                if (userSession5 != null) {
                                                    str7 = userSession5.getSessionId();
                                                }
                                                // A missing session leaves str7 null; checkNotNull
                                                // throws into the catch, so video KYC is not
                                                // started.
                                                Intrinsics.checkNotNull(str7);
                                                // Arguments in order: email, mobile, appid, session
                                                // id, investor name, redirect URL, the activity's
                                                // pendingText and the shared bundle.
                                                onBoardingActivity.proceedToVideoKyc(str3, str4, optString2, str7, str2, str8, onBoardingActivity.pendingText, onBoardingActivity.getBundle());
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
                    }
                } else {
                    // Status 0 without a result object: the reply's message is shown on the app
                    // bar. A null binding instead throws into the catch and shows nothing.
                    FabScreenBinding fabScreenBinding = onBoardingActivity.binding;
                    if (fabScreenBinding != null) {
                        AppBarLayout appBarLayout = fabScreenBinding.appBar;
                        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                        String optString3 = jSONObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                        AppUtils.showErrorSnackbar(appBarLayout, optString3, onBoardingActivity);
                        onBoardingActivity.progressDialog.getDialog().dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // Any non-zero status: the dialog is dismissed and the session told the request
                // failed. Status -1 then shows the message in a dialog; every other value shows it
                // in a snackbar.
                onBoardingActivity.progressDialog.getDialog().dismiss();
                UserSession userSession6 = onBoardingActivity.session;
                if (userSession6 != null) {
                    userSession6.onRequestFailed();
                }
                if (jSONObject.optInt("status") == -1) {
                    String optString4 = jSONObject.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                    onBoardingActivity.showMessageDialog(optString4);
                } else {
                    // A null binding throws UninitializedPropertyAccessException, which the catch
                    // absorbs, so the message is not shown.
                    FabScreenBinding fabScreenBinding2 = onBoardingActivity.binding;
                    if (fabScreenBinding2 != null) {
                        AppBarLayout appBarLayout2 = fabScreenBinding2.appBar;
                        Intrinsics.checkNotNullExpressionValue(appBarLayout2, "appbar");
                        String optString5 = jSONObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
                        AppUtils.showErrorSnackbar(appBarLayout2, optString5, onBoardingActivity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
