/*
 * Handles the server reply to the investor-creation POST during onboarding. After noting the
 * refresh time and closing the progress dialog, a status of 0 logs the exchange, stores the
 * returned iinid in the session, copies the investor's details into the activity's result JSON and
 * bundle, and sets the onboarding step from the reply. A KYC status of "0" then navigates to that
 * step, while any other KYC status hands off to video KYC. A response status of -1 shows the
 * server message in a dialog, and other statuses show it in a snackbar.
 */
package app.onboarding;

import android.os.BaseBundle;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.FabScreenBinding;
import app.util.DateUtils;
import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.onboarding.OnBoardingActivity;
import com.android.volley.Response;

import org.json.JSONObject;

public final class KycStatusResponseListener implements Response.Listener {
   public final OnBoardingActivity activity;
   /**
    * Values captured when the request was sent; url and jsonObject are the request's own URL and
    * body, used only for step tracking.
    */
   public final String url;
   public final JSONObject jsonObject;
   /**
    * Compared with "0", ignoring case, to choose between direct navigation and video KYC.
    */
   public final String kycStatus;
   public final String investorName;
   public final String email;
   public final String mobileNo;
   public final String pan;
   public final String dob;

   public KycStatusResponseListener(OnBoardingActivity activity, String url, JSONObject jsonObject, String kycStatus, String investorName, String email, String mobileNo, String pan, String dob) {
      this.activity = activity;
      this.url = url;
      this.jsonObject = jsonObject;
      this.kycStatus = kycStatus;
      this.investorName = investorName;
      this.email = email;
      this.mobileNo = mobileNo;
      this.pan = pan;
      this.dob = dob;
   }

   @Override
   public final void onResponse(Object response) {

         OnBoardingActivity activity = this.activity;
         String url = this.url;
         JSONObject jsonObject = this.jsonObject;
         String kycStatus = this.kycStatus;
         String investorName = this.investorName;
         String email = this.email;
         String mobileNo = this.mobileNo;
         String pan = this.pan;
         String dob = this.dob;
         // The cast assumes the request delivers a JSONObject; a different type throws before the
         // try and is not caught here.
         JSONObject responseJson = (JSONObject) response;
         int defaultStep = OnBoardingActivity.DEFAULT_STEP;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(url, "$url");
         Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
         Intrinsics.checkNotNullParameter(kycStatus, "$mKycStatus");
         Intrinsics.checkNotNullParameter(investorName, "$mInvestorName");
         Intrinsics.checkNotNullParameter(email, "$mEmail");
         Intrinsics.checkNotNullParameter(mobileNo, "$mMob");
         Intrinsics.checkNotNullParameter(pan, "$mPan");
         Intrinsics.checkNotNullParameter(dob, "$mDob");

         // Any exception inside this block, such as a null session, a missing "result" object or
         // an unset resultJson, ends the handler silently; by then the progress dialog may already
         // be closed.
         try {
            UserSession session = activity.session;
            Intrinsics.checkNotNull(session);
            AppUtils.saveRefreshTime(session);
            // The dialog is closed before the status is inspected, so it goes away on both success
            // and server-side failure.
            activity.progressDialog.getDialog().dismiss();
            UserSession currentSession = activity.session;
            Intrinsics.checkNotNull(currentSession);
            AppUtils.saveRefreshTime(currentSession);
            // optInt returns 0 when "status" is absent, so a reply without a status is treated as
            // success.
            if (responseJson.optInt("status") == 0) {
               // optJSONObject yields null when "result" is missing or not an object; the toString
               // two lines down then throws into the catch.
               JSONObject result = responseJson.optJSONObject("result");
               String requestText = jsonObject.toString();
               Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
               String resultText = result.toString();
               Intrinsics.checkNotNullExpressionValue(resultText, "toString(...)");
               String time = DateUtils.formatTimestamp(System.currentTimeMillis());
               String api = ApiEndpoints.POST_CREATE_IIN_API;
               Intrinsics.checkNotNullExpressionValue(api, "POST_CREATE_IIN_API");
               // Records the request URL, request body, result, formatted current time and
               // endpoint name for this onboarding step.
               activity.trackOnboardingStep(url, requestText, resultText, time, api);
               String iinId = result.optString("iinid");
               // Built from the activity's domain name, the IIN path constant and the returned
               // iinid; only the video-KYC branch uses it.
               String iinUrl = "https://" + activity.domainName + ".portal.example/" + ApiEndpoints.IIN_URL_PATH + iinId;
               // Both branches write the same investor fields and bundle entries; they differ only
               // in what happens after the step is set.
               if (kotlin.text.StringsKt.equals(kycStatus, "0", true)) {
                  // With no session, storing the iinid is skipped rather than failing.
                  UserSession userSession = activity.session;
                  if (userSession != null) {
                     userSession.setIinId(result.optString("iinid"));
                  }

                  // resultJson must have been initialised by the activity; each re-read below
                  // throws if it is not.
                  JSONObject details = activity.resultJson;
                  if (details == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                     throw null;
                  }

                  // put replaces any earlier value for the key, so repeated calls keep only the
                  // latest details.
                  details.put("investorName", investorName);
                  details = activity.resultJson;
                  if (details == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                     throw null;
                  }

                  details.put("email", email);
                  details = activity.resultJson;
                  if (details == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                     throw null;
                  }

                  details.put("mobileNo", mobileNo);
                  details = activity.resultJson;
                  if (details == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                     throw null;
                  }

                  details.put("firstHolderPAN", pan);
                  details = activity.resultJson;
                  if (details == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                     throw null;
                  }

                  details.put("dob", dob);
                  BaseBundle bundle = activity.getBundle();
                  details = activity.resultJson;
                  if (details == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                     throw null;
                  }

                  // The bundle receives resultJson as a string snapshot taken after all five
                  // fields are written.
                  bundle.putString("result", details.toString());
                  activity.getBundle().putString("mKycStatus", kycStatus);
                  activity.getBundle().putString("iinid", result.optString("iinid"));
                  activity.getBundle().putString("appid", result.optString("appid"));
                  // The server's step is shifted down by one: stepNo 3 in the reply becomes 2 in
                  // the activity and session, and a missing stepNo gives 0 and so -1.
                  int stepNo = activity.stepNo = result.optInt("stepNo") - 1;
                  userSession = activity.session;
                  if (userSession != null) {
                     userSession.setOnboardingStep(stepNo);
                  }

                  userSession = activity.session;
                  if (userSession != null) {
                     // Navigation uses the step just stored in the session; without a session
                     // nothing navigates.
                     activity.navigateToStep(userSession.getOnboardingStep(), activity.getBundle());
                  }
               } else {
                  UserSession userSession = activity.session;
                  if (userSession != null) {
                     userSession.setIinId(result.optString("iinid"));
                  }

                  JSONObject details = activity.resultJson;
                  if (details == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                     throw null;
                  }

                  details.put("investorName", investorName);
                  details = activity.resultJson;
                  if (details == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                     throw null;
                  }

                  details.put("email", email);
                  details = activity.resultJson;
                  if (details == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                     throw null;
                  }

                  details.put("mobileNo", mobileNo);
                  details = activity.resultJson;
                  if (details == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                     throw null;
                  }

                  details.put("firstHolderPAN", pan);
                  details = activity.resultJson;
                  if (details == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                     throw null;
                  }

                  details.put("dob", dob);
                  BaseBundle bundle = activity.getBundle();
                  details = activity.resultJson;
                  if (details == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                     throw null;
                  }

                  bundle.putString("result", details.toString());
                  activity.getBundle().putString("mKycStatus", kycStatus);
                  activity.getBundle().putString("iinid", result.optString("iinid"));
                  activity.getBundle().putString("appid", result.optString("appid"));
                  int stepNo = activity.stepNo = result.optInt("stepNo") - 1;
                  userSession = activity.session;
                  if (userSession != null) {
                     userSession.setOnboardingStep(stepNo);
                  }

                  String appId = result.optString("appid");
                  Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                  UserSession sessionForUser = activity.session;
                  String userId;
                  if (sessionForUser != null) {
                     userId = sessionForUser.getUid();
                  } else {
                     userId = null;
                  }

                  // A null session or a null uid throws here and is absorbed by the catch, so
                  // video KYC is not started.
                  Intrinsics.checkNotNull(userId);
                  // Hands off with the investor's contact details, the application id, user id,
                  // IIN URL, the activity's pending text and the shared bundle.
                  activity.proceedToVideoKyc(email, mobileNo, appId, userId, investorName, iinUrl, activity.pendingText, activity.getBundle());
               }
            } else {
               // Dismissed again on the failure path; the session is told of the failed request
               // before any message is shown.
               activity.progressDialog.getDialog().dismiss();
               UserSession userSession = activity.session;
               if (userSession != null) {
                  userSession.onRequestFailed();
               }

               // A status of -1 selects a modal dialog with the server message; any other non-zero
               // status gets a snackbar anchored to the app bar.
               if (responseJson.optInt("status") == -1) {
                  String message = responseJson.optString("message");
                  Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                  activity.showMessageDialog(message);
               } else {
                  // binding must be set up before the response arrives, otherwise this throws into
                  // the catch and no message appears.
                  FabScreenBinding binding = activity.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  AppBarLayout appbar = binding.appbar;
                  Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                  String message = responseJson.optString("message");
                  Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                  AppUtils.showErrorSnackbar(appbar, message, activity);
               }
            }
         } catch (Exception e) {
         }

   }
}
