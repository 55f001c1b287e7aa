/*
 * Handles Volley success responses for six screens (password reset, two broker onboarding flows,
 * transactions, onboarding and client lookup) through one listener, whose integer variant picks
 * the branch in onResponse. Each branch casts the stored activity and the two untyped arguments to
 * the types that screen passes in, and dismisses that screen's progress dialog. It then usually
 * records the call through the activity's own logging method, with a formatted timestamp and an
 * endpoint name. Finally it reads the JSON "status" field: 0 leads the screen to its next step,
 * and other statuses mostly show the server's "message". The constructor a caller uses must put
 * arguments where the chosen variant reads them, because a wrong pairing fails at the casts with
 * ClassCastException.
 */
package app.auth;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import base.BaseActivity;

import com.google.android.material.appbar.AppBarLayout;

import lorvabex.activity.ForgotPasswordActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.customView.CustomTextViewBold;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.AppBarBinding3;
import app.databinding.AppBarFabBinding;
import app.databinding.FabScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.util.DateUtils;
import com.android.volley.Response;

public final class ActivityResponseHandler implements Response.Listener {
    /** Selects which screen's response this listener handles. */
    public final int variant;
    /**
     * Holds the ProgressDialog in variants 0, 3, 5 and the default branch, a Kotlin ObjectRef
     * wrapping the URL string in variants 1 and 2, and the request JSONObject in variant 4.
     */
    public final Object firstArg;
    /**
     * Cast in each branch to the concrete screen: ForgotPasswordActivity, the BSE or NSE broker
     * onboarding activity, MfuTransactionActivity, OnBoardingActivity, or VelvoZoActivity for
     * variant 5 and above.
     */
    public final AppCompatActivity activity;
    /**
     * Holds the URL string in variants 0, 3, 4 and 5, the request JSONObject in variants 1 and 2,
     * and the fallback client JSONObject in the default branch.
     */
    public final Object secondArg;

    /**
     * Constructor for the branches that read a ProgressDialog from firstArg; the variant is stored
     * as given, so callers must pass 0, 3, 5 or higher for the dialog to be read correctly.
     */
    public ActivityResponseHandler(ProgressDialog dialog, AppCompatActivity activity, Object secondArg, int variant) {
        this.variant = variant;
        this.firstArg = dialog;
        this.activity = activity;
        this.secondArg = secondArg;
    }

    /**
     * Each branch casts the response itself: a String for variants 0, 3, 5 and the default, and a
     * JSONObject for variants 1, 2 and 4.
     */
    @Override
    public final void onResponse(Object obj) {
        // Any variant above 5 falls to the default branch, which handles the user lookup for
        // VelvoZoActivity.
        switch (this.variant) {
            // Password reset result: on status 0 it opens the activity's success dialog with the
            // server message, and on any other status it shows that message as a short toast.
            case 0: {
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.activity;
                Dialog dialog = (ProgressDialog) this.firstArg;
                String url = (String) this.secondArg;
                String response = (String) obj;
                int requestCode = ForgotPasswordActivity.DEFAULT_VALUE;
                // These Kotlin runtime checks throw NullPointerException naming the parameter if
                // the captured activity or URL is null.
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                UserSession userSession = forgotPasswordActivity.sessionManager;
                Intrinsics.checkNotNull(userSession);
                // The refresh time is saved before the body is parsed, so it is updated even when
                // the body turns out not to be JSON.
                AppUtils.saveRefreshTime(userSession);
                dialog.dismiss();
                try {
                    // A body that is not JSON throws JSONException; the catch below logs the raw
                    // body and toasts the exception's message.
                    JSONObject json = new JSONObject(response);
                    String jsonText = json.toString();
                    Intrinsics.checkNotNullExpressionValue(jsonText, "toString(...)");
                    String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                    String apiName = ApiEndpoints.FORGOT_PASSWORD;
                    Intrinsics.checkNotNullExpressionValue(apiName, "FORGOT_PASSWORD");
                    // The request body is logged as an empty string, next to the response
                    // serialised again from the parsed object.
                    forgotPasswordActivity.submitForgotPasswordRequest(url, "", jsonText, timestamp, apiName);
                    // optInt returns 0 when "status" is missing or not numeric, so a body without
                    // a status takes the success path.
                    if (json.optInt("status") == 0) {
                        String message = json.optString("message");
                        Intrinsics.checkNotNull(message);
                        forgotPasswordActivity.showSuccessDialog(message);
                        return;
                    }
                    Toast.makeText(forgotPasswordActivity, json.optString("message"), Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    Log.e("ForgotPassword", "Forgot password response could not be handled: " + response, e);
                    Toast.makeText(forgotPasswordActivity, String.valueOf(e.getLocalizedMessage()), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // BSE client creation: on success it stores the returned ids in the activity bundle
            // and moves to the step the server names; failures show a snackbar on the app bar.
            case 1: {
                BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = (BrokerBseOnBoardingActivity) this.activity;
                // The URL is read from the ref's element only at logging time, so it is whatever
                // value the holder has when the response arrives.
                ObjectRef urlRef = (ObjectRef) this.firstArg;
                JSONObject nomineeJson = (JSONObject) this.secondArg;
                JSONObject response = (JSONObject) obj;
                int requestCode = BrokerBseOnBoardingActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(brokerBseOnBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(urlRef, "$url");
                Intrinsics.checkNotNullParameter(nomineeJson, "$mNomineeJson");
                UserSession userSession = brokerBseOnBoardingActivity.session;
                Intrinsics.checkNotNull(userSession);
                AppUtils.saveRefreshTime(userSession);
                try {
                    // Dismissing inside the try means any exception from here on ends the branch
                    // silently through the empty catch.
                    brokerBseOnBoardingActivity.progressLoader.getDialog().dismiss();
                    if (response.optInt("status") == 0) {
                        // optJSONObject yields null when "result" is absent or not an object,
                        // which sends a status-0 response to the error snackbar below.
                        JSONObject result = response.optJSONObject("result");
                        String url = (String) urlRef.element;
                        String request = nomineeJson.toString();
                        Intrinsics.checkNotNullExpressionValue(request, "toString(...)");
                        // optString gives the result object's JSON text, or an empty string when
                        // "result" is missing.
                        String resultText = response.optString("result").toString();
                        String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                        String apiName = ApiEndpoints.BSE_CREATE_UCC_API;
                        Intrinsics.checkNotNullExpressionValue(apiName, "BSE_CREATE_UCC_API");
                        brokerBseOnBoardingActivity.logOnboardingEvent(url, request, resultText, timestamp, apiName);
                        if (result != null) {
                            // The server's "uccid" is stored under the key "iinid", next to
                            // "appid" and the activity's own mJSONObject text under "result".
                            brokerBseOnBoardingActivity.getBundle().putString("iinid", result.optString("uccid"));
                            brokerBseOnBoardingActivity.getBundle().putString("appid", result.optString("appid"));
                            BaseBundle bundle = brokerBseOnBoardingActivity.getBundle();
                            JSONObject mJSONObject = brokerBseOnBoardingActivity.mJSONObject;
                            if (mJSONObject == null) {
                                // throwUninitializedPropertyAccessException always throws, so the
                                // following throw null is never reached; the same pattern guards
                                // every lateinit read below.
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            bundle.putString("result", mJSONObject.toString());
                            // Converts the server's step number to an index by subtracting one:
                            // stepNo 3 gives index 2, and a missing stepNo gives 0 - 1 = -1.
                            int stepIndex = result.optInt("stepNo") - 1;
                            // The index is written to currentStep as well as passed to
                            // navigateToStep, so the field and the shown step agree.
                            brokerBseOnBoardingActivity.currentStep = stepIndex;
                            brokerBseOnBoardingActivity.navigateToStep(stepIndex, brokerBseOnBoardingActivity.getBundle());
                            return;
                        }
                        AppBarFabBinding appBarFabBinding = brokerBseOnBoardingActivity.binding;
                        if (appBarFabBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppBarLayout appBarLayout = appBarFabBinding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                        String message = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        // Status 0 without a result object still counts as failure and shows the
                        // server message.
                        AppUtils.showErrorSnackbar(appBarLayout, message, brokerBseOnBoardingActivity);
                        brokerBseOnBoardingActivity.progressLoader.getDialog().dismiss();
                        return;
                    }
                    // Non-zero status: the loader is dismissed and the server message is shown on
                    // the app bar.
                    brokerBseOnBoardingActivity.progressLoader.getDialog().dismiss();
                    AppBarFabBinding appBarFabBinding = brokerBseOnBoardingActivity.binding;
                    if (appBarFabBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appBarLayout = appBarFabBinding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                    String message = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    AppUtils.showErrorSnackbar(appBarLayout, message, brokerBseOnBoardingActivity);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            // NSE investor-id creation: on success with isLead 0 it either searches the id or
            // fetches app-id details; every other outcome shows a snackbar on the app bar.
            case 2: {
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = (BrokerNseOnBoardingActivity) this.activity;
                ObjectRef urlRef = (ObjectRef) this.firstArg;
                JSONObject requestJson = (JSONObject) this.secondArg;
                JSONObject response = (JSONObject) obj;
                int initialStep = BrokerNseOnBoardingActivity.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(brokerNseOnBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(urlRef, "$url");
                Intrinsics.checkNotNullParameter(requestJson, "$jsonObject");
                UserSession userSession = brokerNseOnBoardingActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                AppUtils.saveRefreshTime(userSession);
                // The dialog is dismissed before the try, so it closes even when parsing below
                // throws.
                brokerNseOnBoardingActivity.progressDialog.getDialog().dismiss();
                try {
                    if (response.optInt("status") == 0) {
                        JSONObject result = response.optJSONObject("result");
                        String url = (String) urlRef.element;
                        String request = requestJson.toString();
                        Intrinsics.checkNotNullExpressionValue(request, "toString(...)");
                        // If "result" is absent, result is null here and toString throws
                        // NullPointerException; the empty catch then ends the branch with nothing
                        // shown.
                        String resultText = result.toString();
                        Intrinsics.checkNotNullExpressionValue(resultText, "toString(...)");
                        String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                        String apiName = ApiEndpoints.POST_CREATE_IIN_API;
                        Intrinsics.checkNotNullExpressionValue(apiName, "POST_CREATE_IIN_API");
                        brokerNseOnBoardingActivity.sendOnboardingEvent(url, request, resultText, timestamp, apiName);
                        // Both checks are needed: has guards the missing key, and getInt throws
                        // JSONException on a non-numeric value, which the catch absorbs.
                        if (result.has("isLead") && result.getInt("isLead") == 0) {
                            // For a non-broker user the session's lead flag is first set to "0";
                            // the routing after that is the same for both kinds of user.
                            if (!brokerNseOnBoardingActivity.isBrokerUser) {
                                UserSession leadSession = brokerNseOnBoardingActivity.userSession;
                                if (leadSession != null) {
                                    leadSession.setIsLead("0");
                                }
                                // Opened from the broker menu, the result goes to searchIin;
                                // otherwise fetchAppIdDetails is called with the fixed code "4"
                                // and the activity's statusText.
                                if (brokerNseOnBoardingActivity.isFromBrokerMenu) {
                                    brokerNseOnBoardingActivity.searchIin(result);
                                    return;
                                } else {
                                    brokerNseOnBoardingActivity.fetchAppIdDetails("4", brokerNseOnBoardingActivity.statusText, result);
                                    return;
                                }
                            }
                            if (brokerNseOnBoardingActivity.isFromBrokerMenu) {
                                brokerNseOnBoardingActivity.searchIin(result);
                                return;
                            } else {
                                brokerNseOnBoardingActivity.fetchAppIdDetails("4", brokerNseOnBoardingActivity.statusText, result);
                                return;
                            }
                        }
                        // Reached when status is 0 but isLead is missing or not 0; the server
                        // message is shown as an error.
                        AppBarBinding3 appBarBinding = brokerNseOnBoardingActivity.binding;
                        if (appBarBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppBarLayout appBarLayout = appBarBinding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                        String message = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showErrorSnackbar(appBarLayout, message, brokerNseOnBoardingActivity);
                        return;
                    }
                    brokerNseOnBoardingActivity.progressDialog.getDialog().dismiss();
                    AppBarBinding3 appBarBinding = brokerNseOnBoardingActivity.binding;
                    if (appBarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appBarLayout = appBarBinding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                    String message = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    AppUtils.showErrorSnackbar(appBarLayout, message, brokerNseOnBoardingActivity);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            // ARN list load: it rebuilds arnObjects from the response and fills the ARN spinner
            // only when more than one entry came back.
            case 3: {
                Dialog dialog = (ProgressDialog) this.firstArg;
                MfuTransactionActivity mfuTransactionActivity = (MfuTransactionActivity) this.activity;
                String finalUrl = (String) this.secondArg;
                String response = (String) obj;
                int noSelection = MfuTransactionActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                dialog.dismiss();
                Intrinsics.checkNotNull(response);
                String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                String apiName = ApiEndpoints.GET_ARN_LIST_NSE;
                Intrinsics.checkNotNullExpressionValue(apiName, "GET_ARN_LIST_NSE");
                // The request is logged as a fixed placeholder text because this GET carries its
                // parameters in the URL.
                mfuTransactionActivity.logPurchaseEvent(finalUrl, "GET REQUEST IN BODY OF URL", response, timestamp, apiName);
                // The list is replaced on every response, so earlier entries are gone even if this
                // response fails to parse.
                mfuTransactionActivity.arnObjects = new ArrayList<>();
                ArrayList<String> arnNumbers = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") == 0) {
                        // A missing "result" or "data" makes this chain throw
                        // NullPointerException, which the Exception catch handles.
                        JSONArray data = json.optJSONObject("result").optJSONArray("data");
                        int length = data.length();
                        // Both lists grow together, so spinner position i matches arnObjects entry
                        // i; a bad element stops the loop, keeping the entries before it.
                        for (int index = 0; index < length; index++) {
                            JSONObject arnObject = data.getJSONObject(index);
                            arnNumbers.add(arnObject.optString("arnNo"));
                            mfuTransactionActivity.arnObjects.add(arnObject);
                        }
                    } else if (json.optInt("status") == -1) {
                        Toast.makeText(mfuTransactionActivity, json.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                    // After a caught parse error, entries added before it still reach the spinner
                    // if there are at least two.
                    if (mfuTransactionActivity.arnObjects.size() <= 1) {
                        return;
                    }
                } catch (Throwable th) {
                    if (mfuTransactionActivity.arnObjects.size() > 1) {
                        mfuTransactionActivity.setupArnSpinner(arnNumbers);
                    }
                    throw th;
                }
                // With 0 or 1 entries there is no spinner: for example, a single ARN returns here
                // without calling setupArnSpinner.
                if (mfuTransactionActivity.arnObjects.size() <= 1) {
                    return;
                }
                mfuTransactionActivity.setupArnSpinner(arnNumbers);
                return;
            }
            // FATCA submission during onboarding: on success it refreshes the step views and opens
            // the account confirmation dialog with the result text.
            case 4: {
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.activity;
                String url = (String) this.secondArg;
                // Here the request JSON sits in firstArg and the URL in secondArg, the reverse of
                // variants 1 and 2, as the three-argument constructor stores them.
                JSONObject requestJson = (JSONObject) this.firstArg;
                JSONObject response = (JSONObject) obj;
                int requestCode = OnBoardingActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(requestJson, "$jsonObject");
                UserSession userSession = onBoardingActivity.session;
                Intrinsics.checkNotNull(userSession);
                AppUtils.saveRefreshTime(userSession);
                onBoardingActivity.progressDialog.getDialog().dismiss();
                // Clearing FLAG_NOT_TOUCHABLE lets the screen take touches again; it runs before
                // the status check, so every outcome unblocks input.
                onBoardingActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                try {
                    if (response.optInt("status") == 0) {
                        String request = requestJson.toString();
                        Intrinsics.checkNotNullExpressionValue(request, "toString(...)");
                        String resultText = response.optString("result").toString();
                        String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                        String apiName = ApiEndpoints.POST_NSE_FATCA_API;
                        Intrinsics.checkNotNullExpressionValue(apiName, "POST_NSE_FATCA_API");
                        onBoardingActivity.trackOnboardingStep(url, request, resultText, timestamp, apiName);
                        // optString returns the result as text, an object's JSON or an empty
                        // string, and that text is what the confirmation dialog gets.
                        String result = response.optString("result");
                        Intrinsics.checkNotNullExpressionValue(result, "optString(...)");
                        onBoardingActivity.updateStepViews();
                        onBoardingActivity.showAccountConfirmDialog(result);
                        return;
                    }
                    onBoardingActivity.progressDialog.getDialog().dismiss();
                    FabScreenBinding fabScreenBinding = onBoardingActivity.binding;
                    if (fabScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The error snackbar is anchored on the step-one title inside the included
                    // header.
                    CustomTextViewBold customTextViewBold = fabScreenBinding.includedHeader.appBar.tvStep1;
                    Intrinsics.checkNotNullExpressionValue(customTextViewBold, "tvStep1");
                    String message = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    AppUtils.showErrorSnackbar(customTextViewBold, message, onBoardingActivity);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            // Client-info lookup: stores the returned appid in the session, then picks the next
            // fetch from the session's onboarding type.
            case 5: {
                Dialog dialog = (ProgressDialog) this.firstArg;
                VelvoZoActivity velvoZoActivity = (VelvoZoActivity) this.activity;
                String finalUrl = (String) this.secondArg;
                String response = (String) obj;
                int noRequestCode = VelvoZoActivity.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(velvoZoActivity, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                dialog.dismiss();
                Intrinsics.checkNotNull(response);
                String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                String apiName = ApiEndpoints.GET_CLIENT_INFO_API;
                Intrinsics.checkNotNullExpressionValue(apiName, "GET_CLIENT_INFO_API");
                // Logged before parsing, with a fixed placeholder in place of the request body, so
                // even an unparseable response is recorded.
                velvoZoActivity.trackSchemeEvent(finalUrl, "GET API CONTAINS REQUEST IN URL", response, timestamp, apiName);
                try {
                    JSONObject json = new JSONObject(response);
                    // Read before the status check; null when "result" is missing or not an
                    // object.
                    JSONObject clientInfo = json.optJSONObject("result");
                    if (json.optInt("status") == 0) {
                        // Status 0 without a result object ends the branch with no message.
                        if (clientInfo != null) {
                            UserSession session = velvoZoActivity.session;
                            if (session == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            // The appid is saved before branching, so every one of the three
                            // fetches below runs with the session already updated.
                            session.setAppId(clientInfo.optString("appid"));
                            UserSession typeSession = velvoZoActivity.session;
                            if (typeSession == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            // areEqual is null-safe, so a missing onboarding type falls through to
                            // fetchSchemeDetails; "1" fetches profile details and "2" fetches
                            // status.
                            if (Intrinsics.areEqual(typeSession.getOnboardingType(), "1")) {
                                String appId = clientInfo.optString("appid");
                                Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                                velvoZoActivity.fetchSchemeProfileDetails(appId, clientInfo);
                            } else {
                                UserSession otherSession = velvoZoActivity.session;
                                if (otherSession == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(otherSession.getOnboardingType(), "2")) {
                                    clientInfo.optString("appid");
                                    velvoZoActivity.fetchSchemeStatus(clientInfo);
                                } else {
                                    clientInfo.optString("appid");
                                    velvoZoActivity.fetchSchemeDetails(clientInfo);
                                }
                            }
                        }
                    } else {
                        Toast.makeText(velvoZoActivity, json.optString("message"), Toast.LENGTH_LONG).show();
                    }
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            // User lookup: opens the user selection screen when the server returns several users,
            // or onboarding directly with a single user's data.
            default: {
                Dialog dialog = (ProgressDialog) this.firstArg;
                VelvoZoActivity velvoZoActivity = (VelvoZoActivity) this.activity;
                JSONObject clientInfo = (JSONObject) this.secondArg;
                String response = (String) obj;
                int noRequestCode = VelvoZoActivity.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(velvoZoActivity, "this$0");
                Intrinsics.checkNotNullParameter(clientInfo, "$mClientInfo");
                dialog.dismiss();
                try {
                    JSONObject json = new JSONObject(response);
                    JSONArray users = json.optJSONArray("result");
                    if (json.optInt("status") == 0) {
                        // More than one user sends the whole response JSON to
                        // SelectOnBoardingUserActivity so the person can choose.
                        if (users != null && users.length() > 1) {
                            Intent intent = new Intent(velvoZoActivity, SelectOnBoardingUserActivity.class);
                            intent.putExtra("result", json.toString());
                            UserSession session = velvoZoActivity.session;
                            if (session == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            intent.putExtra("domain_name", session.getDomain());
                            velvoZoActivity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(velvoZoActivity, OnBoardingActivity.class);
                            // Chooses the onboarding payload: with one user it is that entry; with
                            // an empty or missing array it is the captured clientInfo, for example
                            // users of length 0 gives clientInfo.toString().
                            intent.putExtra("result", users != null ? (users.length() > 0 ? users.opt(0) : clientInfo).toString() : clientInfo.toString());
                            UserSession session = velvoZoActivity.session;
                            if (session == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            intent.putExtra("domain_name", session.getDomain());
                            velvoZoActivity.startActivity(intent);
                        }
                    } else {
                        // Non-zero status shows the server message as a long toast and starts no
                        // activity.
                        Toast.makeText(velvoZoActivity, json.optString("message"), Toast.LENGTH_LONG).show();
                    }
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
        }
    }

    /**
     * General constructor for variants whose arguments are not a ProgressDialog first; the caller
     * must place each argument where the chosen variant reads it.
     */
    public ActivityResponseHandler(AppCompatActivity activity, Object firstArg, Object secondArg, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes the variant at 4 and stores the URL in secondArg and the JSON in firstArg, matching
     * what case 4 casts.
     */
    public ActivityResponseHandler(OnBoardingActivity activity, String url, JSONObject jsonObject) {
        this.variant = 4;
        this.activity = activity;
        this.secondArg = url;
        this.firstArg = jsonObject;
    }
}
