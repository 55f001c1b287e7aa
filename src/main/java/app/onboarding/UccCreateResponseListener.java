/*
 * Handles the JSON reply to a UCC-create POST on the onboarding screen. The constructor captures
 * the activity, the URL, the posted body and five address fields. On success, onResponse logs the
 * step, stores the uccid and appid and merges the address into the activity's shared mJSONObject
 * and bundle. It stores the step number in the activity and session, then shows an account-confirm
 * dialog for a lead value of 0 or otherwise moves to the stored step. Failure replies end in a
 * dialog or a snackbar.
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

import org.json.JSONObject;

/**
 * onResponse casts the reply to JSONObject before its try block, so a reply of another type throws
 * out of it.
 */
public final class UccCreateResponseListener implements Response.Listener {
    public final String address1;
    public final String address2;
    public final String city;
    public final OnBoardingActivity activity;
    public final String url;
    public final JSONObject jsonObject;
    public final String pincode;
    public final String state;

    /**
     * The address arguments are taken as address1, address2, pincode, city, state; all are plain
     * Strings, so their order at the call site is what keeps them apart.
     */
    public UccCreateResponseListener(OnBoardingActivity onboardingActivity, String postUrl, String mAdd1, String mAdd2, String mPin, String mCity, String mState, JSONObject jSONObject) {
        activity = onboardingActivity;
        url = postUrl;
        jsonObject = jSONObject;
        address1 = mAdd1;
        address2 = mAdd2;
        pincode = mPin;
        city = mCity;
        state = mState;
    }

    @Override
    public final void onResponse(Object obj) {
        OnBoardingActivity onBoardingActivity = activity;
        String postUrl = url;
        JSONObject jSONObject = jsonObject;
        String mAdd1 = address1;
        String mAdd2 = address2;
        String mPin = pincode;
        String mCity = city;
        String mState = state;
        JSONObject jSONObject2 = (JSONObject) obj;
        int i = OnBoardingActivity.DEFAULT_STEP;
        // These null checks run outside the try, so a null captured value throws out of onResponse
        // and is not absorbed by the catch.
        Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
        Intrinsics.checkNotNullParameter(postUrl, "$url");
        Intrinsics.checkNotNullParameter(jSONObject, "$jsonObject");
        Intrinsics.checkNotNullParameter(mAdd1, "$mAdd1");
        Intrinsics.checkNotNullParameter(mAdd2, "$mAdd2");
        Intrinsics.checkNotNullParameter(mPin, "$mPin");
        Intrinsics.checkNotNullParameter(mCity, "$mCity");
        Intrinsics.checkNotNullParameter(mState, "$mState");
        try {
            UserSession userSession = onBoardingActivity.session;
            Intrinsics.checkNotNull(userSession);
            // The refresh time is saved and the dialog dismissed before the status is read, so
            // both happen on success and failure.
            AppUtils.saveRefreshTime(userSession);
            onBoardingActivity.progressDialog.getDialog().dismiss();
            // A reply without a status key reads as 0 and takes the success branch.
            if (jSONObject2.optInt("status") == 0) {
                String jSONObject3 = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jSONObject3, "toString(...)");
                String optString = jSONObject2.optString("result");
                optString.toString();
                String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                String str = ApiEndpoints.BSE_CREATE_UCC_API;
                Intrinsics.checkNotNullExpressionValue(str, "BSE_CREATE_UCC_API");
                // Logs the request URL, the posted body and the result as a string, with the
                // current formatted time and the BSE_CREATE_UCC_API constant as the last argument.
                // optString always gives a string here, even when result is absent.
                onBoardingActivity.trackOnboardingStep(postUrl, jSONObject3, optString, timestamp, str);
                JSONObject optJSONObject = jSONObject2.optJSONObject("result");
                // With no result object, the step log above has already run, but nothing is merged
                // and the reply's message is shown on the app bar.
                if (optJSONObject != null) {
                    // The uccid and appid go into the bundle before the address merge, so they
                    // stay there even if a later mJSONObject check throws.
                    onBoardingActivity.getBundle().putString("iinid", optJSONObject.optString("uccid"));
                    onBoardingActivity.getBundle().putString("appid", optJSONObject.optString("appid"));
                    // mJSONObject is re-read before each put. A null at any point throws
                    // UninitializedPropertyAccessException into the catch, keeping the earlier
                    // puts and showing nothing.
                    JSONObject jSONObject4 = onBoardingActivity.mJSONObject;
                    if (jSONObject4 != null) {
                        jSONObject4.put("address1", mAdd1);
                        JSONObject jSONObject5 = onBoardingActivity.mJSONObject;
                        if (jSONObject5 != null) {
                            jSONObject5.put("address2", mAdd2);
                            JSONObject jSONObject6 = onBoardingActivity.mJSONObject;
                            if (jSONObject6 != null) {
                                jSONObject6.put("pincode", mPin);
                                JSONObject jSONObject7 = onBoardingActivity.mJSONObject;
                                if (jSONObject7 != null) {
                                    jSONObject7.put("city", mCity);
                                    JSONObject jSONObject8 = onBoardingActivity.mJSONObject;
                                    if (jSONObject8 != null) {
                                        jSONObject8.put("state", mState);
                                        BaseBundle bundle = onBoardingActivity.getBundle();
                                        JSONObject jSONObject9 = onBoardingActivity.mJSONObject;
                                        if (jSONObject9 != null) {
                                            // result is mJSONObject serialised after the five
                                            // address puts, so it carries the address just
                                            // entered.
                                            bundle.putString("result", jSONObject9.toString());
                                            // One below the server's step: stepNo 5 gives 4, and a
                                            // missing stepNo gives -1. The value goes to the
                                            // activity and, if present, to the session.
                                            int optInt = optJSONObject.optInt("stepNo") - 1;
                                            onBoardingActivity.stepNo = optInt;
                                            UserSession userSession2 = onBoardingActivity.session;
                                            if (userSession2 != null) {
                                                userSession2.setOnboardingStep(optInt);
                                            }
                                            // Only a present isLead equal to 0 shows the confirm
                                            // dialog, and the session then stores "0". An absent
                                            // isLead, or any other number, goes to the stored
                                            // step. A non-numeric isLead makes getInt throw into
                                            // the catch.
                                            if (optJSONObject.has("isLead") && optJSONObject.getInt("isLead") == 0) {
                                                UserSession userSession3 = onBoardingActivity.session;
                                                if (userSession3 != null) {
                                                    userSession3.setIsLead(String.valueOf(optJSONObject.optInt("isLead")));
                                                }
                                                String optString2 = jSONObject2.optString("message");
                                                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                                                onBoardingActivity.getBundle();
                                                onBoardingActivity.showAccountConfirmDialog(optString2);
                                            } else {
                                                UserSession userSession4 = onBoardingActivity.session;
                                                if (userSession4 != null) {
                                                    // Moves to the step read back from the session, so
                                                    // with no session nothing happens.
                                                    onBoardingActivity.navigateToStep(userSession4.getOnboardingStep(), onBoardingActivity.getBundle());
                                                }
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
                    FabScreenBinding fabScreenBinding = onBoardingActivity.binding;
                    if (fabScreenBinding != null) {
                        AppBarLayout appBarLayout = fabScreenBinding.appBar;
                        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                        String optString3 = jSONObject2.optString("message");
                        Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                        AppUtils.showErrorSnackbar(appBarLayout, optString3, onBoardingActivity);
                        onBoardingActivity.progressDialog.getDialog().dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                onBoardingActivity.progressDialog.getDialog().dismiss();
                // Status -1 shows a dialog. Example: {"status":-1,"error":"Invalid pincode"} has
                // no message, so optString returns an empty string and the error text is shown
                // instead.
                if (jSONObject2.optInt("status") == -1) {
                    String optString4 = jSONObject2.optString("message");
                    if (optString4 == null || optString4.length() == 0) {
                        optString4 = jSONObject2.optString("error");
                    } else {
                        optString4 = jSONObject2.optString("message");
                    }
                    Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                    onBoardingActivity.showMessageDialog(optString4);
                } else {
                    // Any other non-zero status shows the reply's error field, not its message, in
                    // a snackbar on the app bar. A null binding throws into the catch, and nothing
                    // is shown.
                    FabScreenBinding fabScreenBinding2 = onBoardingActivity.binding;
                    if (fabScreenBinding2 != null) {
                        AppBarLayout appBarLayout2 = fabScreenBinding2.appBar;
                        Intrinsics.checkNotNullExpressionValue(appBarLayout2, "appbar");
                        String optString5 = jSONObject2.optString("error");
                        Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
                        AppUtils.showErrorSnackbar(appBarLayout2, optString5, onBoardingActivity);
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
