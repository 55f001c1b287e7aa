/*
 * Handles the JSON reply to the UCC-creation request for BrokerNseOnBoardingActivity, in two
 * variants picked by `type`. Both variants save the session refresh time and dismiss the progress
 * dialog. On status 0 they report the call through sendOnboardingEvent, using the request URL,
 * request body, result text and a timestamp, and then move to step stepNo - 1 with the activity's
 * bundle. Variant 0 refreshes IIN details first and navigates at once. The other variant fills
 * missing ids, copies address fields into mJSONObject and may take a lead path instead. Failures
 * show a snackbar or dialog, and any exception inside the try is caught and ignored, so no message
 * appears.
 */
package app.listeners6;

import android.os.BaseBundle;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.AppBarBinding3;
import app.util.DateUtils;

public final class BrokerUccResponseListener implements Response.Listener {
    public final BrokerNseOnBoardingActivity activity;
    /**
     * The URL is read from url.element only when the response arrives, so the latest value set on
     * the ref is the one reported.
     */
    public final ObjectRef url;
    public final int type;
    /**
     * The request body that was sent; it is used for reporting and, in the non-zero variant, as
     * the source of address fields.
     */
    public final JSONObject json;

    public BrokerUccResponseListener(BrokerNseOnBoardingActivity brokerNseOnBoardingActivity, ObjectRef ref, JSONObject mNomineeJson, int i) {
        this.type = i;
        this.activity = brokerNseOnBoardingActivity;
        this.url = ref;
        this.json = mNomineeJson;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (type) {
        case 0:
          BrokerNseOnBoardingActivity this$0 = activity;
          ObjectRef url = this.url;
          JSONObject mNomineeJson = json;
          JSONObject response = (JSONObject) obj;
          int i = BrokerNseOnBoardingActivity.INITIAL_STEP;
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          Intrinsics.checkNotNullParameter(url, "$url");
          Intrinsics.checkNotNullParameter(mNomineeJson, "$mNomineeJson");
          UserSession userSession = this$0.userSession;
          Intrinsics.checkNotNull(userSession);
          // Runs outside the try, so a null userSession throws rather than being swallowed.
          AppUtils.saveRefreshTime(userSession);
          try {
            // The dialog is dismissed before the status is checked, so it closes on every outcome
            // that reaches the try.
            this$0.progressDialog.getDialog().dismiss();
            if (response.optInt("status") == 0) {
              // In this variant IIN details are fetched with the current iinId even if the result
              // object turns out to be missing.
              this$0.fetchIinDetails(this$0.iinId, false);
              JSONObject optJSONObject = response.optJSONObject("result");
              String strUrl = (String) url.element;
              String jsonObject = mNomineeJson.toString();
              Intrinsics.checkNotNullExpressionValue(jsonObject, "toString(...)");
              // optString renders the result as text, or "" if it is absent, for the event report.
              String jSONObject = response.optString("result").toString();
              String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
              String BSE_CREATE_UCC_API = ApiEndpoints.BSE_CREATE_UCC_API;
              Intrinsics.checkNotNullExpressionValue(BSE_CREATE_UCC_API, "BSE_CREATE_UCC_API");
              this$0.sendOnboardingEvent(strUrl, jsonObject, jSONObject, timestamp, BSE_CREATE_UCC_API);
              // Status 0 without a result object is treated as a failure and the server message is
              // shown.
              if (optJSONObject != null) {
                this$0.bundle.putString("iinid", this$0.iinId);
                BaseBundle bundle = this$0.bundle;
                if (this$0.mJSONObject == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                  throw null;
                }
                // The bundle carries the activity's stored mJSONObject, not this response's
                // result.
                bundle.putString("result", this$0.mJSONObject.toString());
                // The server step is one-based here: stepNo 3 gives currentStep 2, and a missing
                // stepNo gives 0 - 1 = -1.
                this$0.currentStep = optJSONObject.optInt("stepNo") - 1;
                this$0.navigateToStep(this$0.currentStep, this$0.bundle);
              } else {
                AppBarBinding3 binding = this$0.binding;
                if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                AppBarLayout appbar = binding.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                String optString = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                AppUtils.showErrorSnackbar(appbar, optString, this$0);
                this$0.progressDialog.getDialog().dismiss();
              }
            } else {
              this$0.progressDialog.getDialog().dismiss();
              AppBarBinding3 binding = this$0.binding;
              if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              AppBarLayout appbar2 = binding.appbar;
              Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
              String optString2 = response.optString("message");
              Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
              AppUtils.showErrorSnackbar(appbar2, optString2, this$0);
            }
          } catch (Exception e) {
          }
          return;
        default:
          BrokerNseOnBoardingActivity this$02 = activity;
          ObjectRef url2 = this.url;
          // The request body passed as the fourth constructor argument; its address fields are
          // copied below.
          JSONObject jsonObject2 = json;
          JSONObject response2 = (JSONObject) obj;
          int i2 = BrokerNseOnBoardingActivity.INITIAL_STEP;
          Intrinsics.checkNotNullParameter(this$02, "this$0");
          Intrinsics.checkNotNullParameter(url2, "$url");
          Intrinsics.checkNotNullParameter(jsonObject2, "$jsonObject");
          UserSession userSession2 = this$02.userSession;
          Intrinsics.checkNotNull(userSession2);
          AppUtils.saveRefreshTime(userSession2);
          try {
            this$02.progressDialog.getDialog().dismiss();
            if (response2.optInt("status") == 0) {
              String strUrl2 = (String) url2.element;
              String jsonObject3 = jsonObject2.toString();
              Intrinsics.checkNotNullExpressionValue(jsonObject3, "toString(...)");
              String jSONObject2 = response2.optString("result").toString();
              String timestamp2 = DateUtils.formatTimestamp(System.currentTimeMillis());
              String BSE_CREATE_UCC_API2 = ApiEndpoints.BSE_CREATE_UCC_API;
              Intrinsics.checkNotNullExpressionValue(BSE_CREATE_UCC_API2, "BSE_CREATE_UCC_API");
              // The event is reported before checking for a result object, so a success with no
              // result is still reported.
              this$02.sendOnboardingEvent(strUrl2, jsonObject3, jSONObject2, timestamp2, BSE_CREATE_UCC_API2);
              JSONObject optJSONObject2 = response2.optJSONObject("result");
              if (optJSONObject2 != null) {
                // Unlike variant 0, IIN details are refreshed only when a result object is
                // present.
                this$02.fetchIinDetails(this$02.iinId, false);
                // Existing ids are kept; the response fills iinId and statusText only when they
                // are empty.
                if (this$02.iinId.length() == 0) {
                  String optString3 = optJSONObject2.optString("iinid");
                  Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                  this$02.iinId = optString3;
                }
                if (this$02.statusText.length() == 0) {
                  String optString4 = optJSONObject2.optString("appid");
                  Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                  this$02.statusText = optString4;
                }
                this$02.bundle.putString("iinid", this$02.iinId);
                this$02.bundle.putString("appid", this$02.statusText);
                JSONObject jSONObject3 = this$02.mJSONObject;
                if (jSONObject3 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                  throw null;
                }
                // Copies address1, address2, pincode, city and state from the request body into
                // mJSONObject, writing "" for any missing key, so the bundle's result holds the
                // submitted address.
                jSONObject3.put("address1", jsonObject2.optString("address1"));
                JSONObject jSONObject4 = this$02.mJSONObject;
                if (jSONObject4 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                  throw null;
                }
                jSONObject4.put("address2", jsonObject2.optString("address2"));
                JSONObject jSONObject5 = this$02.mJSONObject;
                if (jSONObject5 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                  throw null;
                }
                jSONObject5.put("pincode", jsonObject2.optString("pincode"));
                JSONObject jSONObject6 = this$02.mJSONObject;
                if (jSONObject6 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                  throw null;
                }
                jSONObject6.put("city", jsonObject2.optString("city"));
                JSONObject jSONObject7 = this$02.mJSONObject;
                if (jSONObject7 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                  throw null;
                }
                jSONObject7.put("state", jsonObject2.optString("state"));
                BaseBundle bundle2 = this$02.bundle;
                JSONObject jSONObject8 = this$02.mJSONObject;
                if (jSONObject8 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                  throw null;
                }
                bundle2.putString("result", jSONObject8.toString());
                // Same one-based adjustment as variant 0: stepNo 5 gives currentStep 4.
                this$02.currentStep = optJSONObject2.optInt("stepNo") - 1;
                // Navigates unless isLead is present and equals 0: absent or 1 navigates, 0 takes
                // the lead path; a non-numeric isLead makes getInt throw, and that is swallowed
                // below.
                if (!optJSONObject2.has("isLead") || optJSONObject2.getInt("isLead") != 0) {
                  this$02.navigateToStep(this$02.currentStep, this$02.bundle);
                } else {
                  // Only non-broker users get the session's lead flag set to "0".
                  if (!this$02.isBrokerUser) {
                    UserSession userSession3 = this$02.userSession;
                    if (userSession3 != null) {
                      userSession3.setIsLead("0");
                    }
                  }
                  // From the broker menu the result goes to searchIin; otherwise the app id
                  // details are fetched with "2" and statusText.
                  if (this$02.isFromBrokerMenu) {
                    this$02.searchIin(optJSONObject2);
                  } else {
                    this$02.fetchAppIdDetails("2", this$02.statusText, optJSONObject2);
                  }
                }
              } else {
                AppBarBinding3 binding = this$02.binding;
                if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                AppBarLayout appbar3 = binding.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar3, "appbar");
                String optString5 = response2.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
                AppUtils.showErrorSnackbar(appbar3, optString5, this$02);
                this$02.progressDialog.getDialog().dismiss();
              }
            } else {
              this$02.progressDialog.getDialog().dismiss();
              // Status -1 shows its message in a dialog; any other non-zero status shows it in a
              // snackbar on the app bar.
              if (response2.optInt("status") == -1) {
                String optString6 = response2.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString6, "optString(...)");
                this$02.showMessageDialog(optString6);
              } else {
                AppBarBinding3 binding = this$02.binding;
                if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
                AppBarLayout appbar4 = binding.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar4, "appbar");
                String optString7 = response2.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString7, "optString(...)");
                AppUtils.showErrorSnackbar(appbar4, optString7, this$02);
              }
            }
          } catch (Exception e2) {
          }
          return;
        }
    }
}
