/*
 * Handles successful Volley responses for four kinds of onboarding call, chosen by mode: a
 * client's onboarding-details lookup, a fact-sheet UCC lookup, IIN creation with bank details, and
 * BSE UCC creation. The first two parse a string body and open user selection, broker onboarding
 * or the onboarding screen. The last two take a JSONObject, write fields into OnBoardingActivity's
 * mJSONObject, and then report a lead, finish, or open document submission. Each branch casts
 * activity, url and extra to the types its constructor stored, so mode and constructor must match.
 */
package app.callbacks2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.FabScreenBinding;
import app.session.SessionUtils;
import app.util.DateUtils;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;
import lorvabex.utils.customView.CustomTextViewBold;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OnBoardingResponseListener implements Response.Listener {
    /**
     * Holds a String in modes 0, 2 and the default, but the Ref.ObjectRef itself in mode 1. The
     * ref is unwrapped only when the response arrives.
     */
    public final Serializable url;
    public final AppCompatActivity activity;
    // Progress dialog, bank details or BSE id, depending on the mode
    public final Object extra;
    /**
     * Stored by reference, not copied. Mode 1 edits it by removing stepNo, and that change is
     * visible to whoever else holds the object.
     */
    public final JSONObject requestJson;
    // Selects which response handler runs
    public final int mode;

    /**
     * Mode 0 expects the response as a String and the extra as a ProgressDialog.
     */
    public OnBoardingResponseListener(ProgressDialog progressDialog, ClientActivity clientActivity, String url, JSONObject jSONObject) {
        this.mode = 0;
        this.activity = clientActivity;
        this.extra = progressDialog;
        this.url = url;
        this.requestJson = jSONObject;
    }

    /**
     * Mode 1 keeps the URL holder rather than its value, so the URL current when the response
     * arrives is the one logged.
     */
    public OnBoardingResponseListener(ProgressDialog progressDialog, FactSheetActivity factSheetActivity, Ref.ObjectRef url, JSONObject jSONObject) {
        this.mode = 1;
        this.extra = progressDialog;
        this.activity = factSheetActivity;
        this.url = url;
        this.requestJson = jSONObject;
    }

    /**
     * The caller supplies the mode. Only mode 2 or a value other than 0 and 1 suits this activity
     * type, because modes 0 and 1 cast the activity to other classes.
     */
    public OnBoardingResponseListener(OnBoardingActivity onBoardingActivity, String str, JSONObject jSONObject, Object obj, int i) {
        this.mode = i;
        this.activity = onBoardingActivity;
        this.url = str;
        this.requestJson = jSONObject;
        this.extra = obj;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.mode) {
            case 0: {
                ClientActivity clientActivity = (ClientActivity) this.activity;
                ProgressDialog progressDialog = (ProgressDialog) this.extra;
                String url = (String) this.url;
                JSONObject clientInfo = this.requestJson;
                String response = (String) obj;
                // The dialog is closed and the call logged before parsing, so both happen even
                // when the body is not valid JSON.
                progressDialog.dismiss();
                clientActivity.logApiCall(url, "GET API CONTAINS REQUEST IN URL", response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.CLIENT_ONBOARDING_DETAILS_API);
                try {
                    JSONObject responseJson = new JSONObject(response);
                    JSONArray resultArray = responseJson.optJSONArray("result");
                    // optInt returns 0 when status is absent, so a missing status counts as
                    // success. Any other value shows the server message and stops.
                    if (responseJson.optInt("status") != 0) {
                        Toast.makeText(clientActivity, responseJson.optString("message"), Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Two or more result records go unchanged to the selection screen instead of
                    // one being picked here.
                    if (resultArray != null && resultArray.length() > 1) {
                        Intent intent = new Intent(clientActivity, SelectOnBoardingUserActivity.class);
                        intent.putExtra("result", String.valueOf(responseJson));
                        intent.putExtra("domain_name", clientActivity.session.getDomain());
                        clientActivity.startActivity(intent);
                        return;
                    }
                    // User type "1" takes the broker NSE onboarding route, and other types go to
                    // OnBoardingActivity. In both routes a single-element result array supplies
                    // that element, while a null or empty array falls back to the constructor's
                    // client info.
                    if (clientActivity.session.getUserType().equals("1")) {
                        Intent brokerIntent = new Intent(clientActivity, BrokerNseOnBoardingActivity.class);
                        brokerIntent.putExtra("result", (resultArray == null || resultArray.length() <= 0) ? String.valueOf(clientInfo) : String.valueOf(resultArray.opt(0)));
                        brokerIntent.putExtra("domain_name", clientActivity.session.getDomain());
                        brokerIntent.putExtra("route", "normal");
                        clientActivity.startActivity(brokerIntent);
                        return;
                    }
                    Intent onBoardingIntent = new Intent(clientActivity, OnBoardingActivity.class);
                    onBoardingIntent.putExtra("result", (resultArray == null || resultArray.length() <= 0) ? String.valueOf(clientInfo) : String.valueOf(resultArray.opt(0)));
                    onBoardingIntent.putExtra("domain_name", clientActivity.session.getDomain());
                    onBoardingIntent.putExtra("route", "normal");
                    clientActivity.startActivity(onBoardingIntent);
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 1: {
                ProgressDialog progressDialog = (ProgressDialog) this.extra;
                FactSheetActivity factSheetActivity = (FactSheetActivity) this.activity;
                Ref.ObjectRef urlRef = (Ref.ObjectRef) this.url;
                JSONObject clientInfo = this.requestJson;
                String response = (String) obj;
                Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                Intrinsics.checkNotNullParameter(urlRef, "$url");
                Intrinsics.checkNotNullParameter(clientInfo, "$mClientInfo");
                progressDialog.dismiss();
                // The URL is unwrapped only now, at response time.
                String url = (String) urlRef.element;
                Intrinsics.checkNotNull(response);
                String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                String apiName = ApiEndpoints.BSE_GET_UCC_BY_APP_ID_API;
                Intrinsics.checkNotNullExpressionValue(apiName, "BSE_GET_UCC_BY_APP_ID_API");
                factSheetActivity.logFactSheetEvent(url, "GET API CONTAINS REQUEST IN URL", response, timestamp, apiName);
                try {
                    JSONObject responseJson = new JSONObject(response);
                    JSONArray resultArray = responseJson.optJSONArray("result");
                    // Same rule as mode 0: an absent status reads as 0 and counts as success.
                    if (responseJson.optInt("status") != 0) {
                        Toast.makeText(factSheetActivity, responseJson.optString("message"), Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (resultArray != null && resultArray.length() > 1) {
                        Intent intent = new Intent(factSheetActivity, SelectOnBoardingUserActivity.class);
                        intent.putExtra("result", responseJson.toString());
                        UserSession userSession = factSheetActivity.session;
                        // A null session here yields a null domain extra rather than an exception.
                        intent.putExtra("domain_name", userSession != null ? userSession.getDomain() : null);
                        factSheetActivity.startActivity(intent);
                        return;
                    }
                    Intent onBoardingIntent = new Intent(factSheetActivity, OnBoardingActivity.class);
                    // With no records, stepNo is stripped from the shared client info before it is
                    // sent, and bseID false is added. Unlike mode 0, no route extra is set on this
                    // path.
                    if (resultArray == null || resultArray.length() <= 0) {
                        clientInfo.remove("stepNo");
                        onBoardingIntent.putExtra("result", clientInfo.toString());
                        onBoardingIntent.putExtra("bseID", false);
                    } else {
                        onBoardingIntent.putExtra("result", resultArray.opt(0).toString());
                    }
                    UserSession onBoardingSession = factSheetActivity.session;
                    onBoardingIntent.putExtra("domain_name", onBoardingSession != null ? onBoardingSession.getDomain() : null);
                    factSheetActivity.startActivity(onBoardingIntent);
                    return;
                } catch (JSONException ignored) {
                    return;
                }
            }
            case 2: {
                String url = (String) this.url;
                JSONObject requestBody = this.requestJson;
                // The bank1 object inside this JSON supplies every bank field copied below.
                JSONObject bankJson = (JSONObject) this.extra;
                JSONObject response = (JSONObject) obj;
                Intrinsics.checkNotNullParameter((OnBoardingActivity) this.activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(requestBody, "$jsonObject");
                Intrinsics.checkNotNullParameter(bankJson, "$mBankJson");
                try {
                    UserSession userSession = ((OnBoardingActivity) this.activity).session;
                    Intrinsics.checkNotNull(userSession);
                    // The refresh time is saved before the status check, so it is saved for failed
                    // responses too.
                    AppUtils.saveRefreshTime(userSession);
                    // A non-zero status closes the dialog and shows the message on the app bar.
                    // Nothing is logged in that case.
                    if (response.optInt("status") != 0) {
                        ((OnBoardingActivity) this.activity).progressDialog.getDialog().dismiss();
                        FabScreenBinding binding = ((OnBoardingActivity) this.activity).binding;
                        // The throw sits inside the try, so an uninitialized binding is caught
                        // below and the handler ends silently.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppBarLayout appbar = binding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                        String message = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showErrorSnackbar(appbar, message, (OnBoardingActivity) this.activity);
                        return;
                    }
                    // If the response has no result object, the toString below throws and the
                    // catch ends the handler without a message.
                    JSONObject result = response.optJSONObject("result");
                    String requestText = requestBody.toString();
                    Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
                    String resultText = result.toString();
                    Intrinsics.checkNotNullExpressionValue(resultText, "toString(...)");
                    String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                    String apiName = ApiEndpoints.POST_CREATE_IIN_API;
                    Intrinsics.checkNotNullExpressionValue(apiName, "POST_CREATE_IIN_API");
                    ((OnBoardingActivity) this.activity).logApiCall(url, requestText, resultText, timestamp, apiName);
                    JSONObject ifscTarget = ((OnBoardingActivity) this.activity).mJSONObject;
                    if (ifscTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // Copies the bank1 fields into mJSONObject under new keys, for example
                    // ifscCode to ifscCode1 and bankHolderName to investorName. A missing bank1
                    // throws JSONException, and any puts already made stay in place.
                    ifscTarget.put("ifscCode1", bankJson.getJSONObject("bank1").optString("ifscCode"));
                    JSONObject accountTarget = ((OnBoardingActivity) this.activity).mJSONObject;
                    if (accountTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    accountTarget.put("accountNo1", bankJson.getJSONObject("bank1").optString("accountNo"));
                    JSONObject bankNameTarget = ((OnBoardingActivity) this.activity).mJSONObject;
                    if (bankNameTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    bankNameTarget.put("bankName1", bankJson.getJSONObject("bank1").optString("bankName"));
                    JSONObject branchTarget = ((OnBoardingActivity) this.activity).mJSONObject;
                    if (branchTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    branchTarget.put("branchName1", bankJson.getJSONObject("bank1").optString("branchName"));
                    JSONObject addressTarget = ((OnBoardingActivity) this.activity).mJSONObject;
                    if (addressTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    addressTarget.put("bankAddr1", bankJson.getJSONObject("bank1").optString("bankAddr"));
                    JSONObject investorTarget = ((OnBoardingActivity) this.activity).mJSONObject;
                    if (investorTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    investorTarget.put("investorName", bankJson.getJSONObject("bank1").optString("bankHolderName"));
                    JSONObject firstHolderTarget = ((OnBoardingActivity) this.activity).mJSONObject;
                    if (firstHolderTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    firstHolderTarget.put("bankHolderName1", bankJson.getJSONObject("bank1").optString("bankHolderName1"));
                    JSONObject secondHolderTarget = ((OnBoardingActivity) this.activity).mJSONObject;
                    if (secondHolderTarget == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    secondHolderTarget.put("bankHolderName2", bankJson.getJSONObject("bank1").optString("bankHolderName2"));
                    BaseBundle bundle = ((OnBoardingActivity) this.activity).getBundle();
                    JSONObject updatedJson = ((OnBoardingActivity) this.activity).mJSONObject;
                    if (updatedJson == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // Stores the updated object in the bundle under "result", so later steps read
                    // the copied bank fields.
                    bundle.putString("result", updatedJson.toString());
                    // Only an explicit isLead of 0 counts as a created lead; a missing key or any
                    // other value closes the dialog and shows the message.
                    if (!result.has("isLead") || result.getInt("isLead") != 0) {
                        ((OnBoardingActivity) this.activity).progressDialog.getDialog().dismiss();
                        FabScreenBinding binding = ((OnBoardingActivity) this.activity).binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppBarLayout appbar = binding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                        String message = response.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showErrorSnackbar(appbar, message, (OnBoardingActivity) this.activity);
                        return;
                    }
                    // The check above passed only for isLead 0, so this always stores the text
                    // "0".
                    UserSession leadSession = ((OnBoardingActivity) this.activity).session;
                    if (leadSession != null) {
                        leadSession.setIsLead(String.valueOf(result.optInt("isLead")));
                    }
                    OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.activity;
                    // optString returns an empty string when nseid is absent, so onLeadCreated
                    // then receives an empty id.
                    String nseId = result.optString("nseid");
                    Intrinsics.checkNotNullExpressionValue(nseId, "optString(...)");
                    String message = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    onBoardingActivity.onLeadCreated(nseId, message);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                String url = (String) this.url;
                JSONObject requestBody = this.requestJson;
                // The BSE id is supplied by the caller through extra.
                String bseId = (String) this.extra;
                JSONObject response = (JSONObject) obj;
                Intrinsics.checkNotNullParameter((OnBoardingActivity) this.activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(requestBody, "$jsonObject");
                Intrinsics.checkNotNullParameter(bseId, "$mBseId");
                ((OnBoardingActivity) this.activity).progressDialog.getDialog().dismiss();
                // 16 = FLAG_NOT_TOUCHABLE
                ((OnBoardingActivity) this.activity).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                try {
                    UserSession userSession = ((OnBoardingActivity) this.activity).session;
                    Intrinsics.checkNotNull(userSession);
                    AppUtils.saveRefreshTime(userSession);
                    if (response.optInt("status") == 0) {
                        response.optJSONObject("result");
                        String requestText = requestBody.toString();
                        Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
                        // The result is logged as text through optString, which gives an empty
                        // string when it is absent.
                        String resultText = response.optString("result").toString();
                        String timestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
                        String apiName = ApiEndpoints.BSE_CREATE_UCC_API;
                        Intrinsics.checkNotNullExpressionValue(apiName, "BSE_CREATE_UCC_API");
                        ((OnBoardingActivity) this.activity).logApiCall(url, requestText, resultText, timestamp, apiName);
                        JSONObject nseTarget = ((OnBoardingActivity) this.activity).mJSONObject;
                        if (nseTarget == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        // The same id is written under both nseid and bseid.
                        nseTarget.put("nseid", bseId);
                        JSONObject bseTarget = ((OnBoardingActivity) this.activity).mJSONObject;
                        if (bseTarget == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        bseTarget.put("bseid", bseId);
                        // The match ignores case, so "Profile" also just finishes the activity
                        // without opening document submission.
                        if (StringsKt.equals(((OnBoardingActivity) this.activity).navigationPoint, "profile", true)) {
                            ((OnBoardingActivity) this.activity).finish();
                            return;
                        }
                        UserSession signatureSession = ((OnBoardingActivity) this.activity).session;
                        // A missing session or an unset preference both count as false.
                        boolean hasSignatureScreen = signatureSession != null ? signatureSession.preferences.getBoolean("hasSignatureScreen", false) : false;
                        if (hasSignatureScreen) {
                            Intent signatureIntent = new Intent(((OnBoardingActivity) this.activity), DocSubmitActivity.class);
                            signatureIntent.putExtra("domain_name", ((OnBoardingActivity) this.activity).domainName);
                            JSONObject appIdSource = ((OnBoardingActivity) this.activity).mJSONObject;
                            if (appIdSource == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            // The appid comes from mJSONObject first, then from the bundle. A null
                            // bundle value becomes the text "null" through String.valueOf. With
                            // neither source present, no appid extra is added.
                            if (appIdSource.has("appid")) {
                                JSONObject appIdJson = ((OnBoardingActivity) this.activity).mJSONObject;
                                if (appIdJson == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                    throw null;
                                }
                                signatureIntent.putExtra("appid", appIdJson.optString("appid"));
                            } else if (((OnBoardingActivity) this.activity).getBundle().containsKey("appid")) {
                                signatureIntent.putExtra("appid", String.valueOf(((OnBoardingActivity) this.activity).getBundle().getString("appid")));
                            }
                            UserSession signFileSession = ((OnBoardingActivity) this.activity).session;
                            signatureIntent.putExtra("signFile", signFileSession != null ? signFileSession.getSignFile() : null);
                            JSONObject resultJson = ((OnBoardingActivity) this.activity).mJSONObject;
                            if (resultJson == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            signatureIntent.putExtra("result", resultJson.toString());
                            // Opens document submission at step 5, marked as coming from the
                            // profile navigation point.
                            signatureIntent.putExtra("stepNo", 5);
                            signatureIntent.putExtra("fromNavigationPoint", "profile");
                            ((OnBoardingActivity) this.activity).startActivity(signatureIntent);
                            return;
                        }
                        // This fallback builds the same DocSubmitActivity intent with the same
                        // extras as the signature-screen branch.
                        Intent docIntent = new Intent(((OnBoardingActivity) this.activity), DocSubmitActivity.class);
                        docIntent.putExtra("domain_name", ((OnBoardingActivity) this.activity).domainName);
                        JSONObject appIdSource = ((OnBoardingActivity) this.activity).mJSONObject;
                        if (appIdSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        if (appIdSource.has("appid")) {
                            JSONObject appIdJson = ((OnBoardingActivity) this.activity).mJSONObject;
                            if (appIdJson == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            docIntent.putExtra("appid", appIdJson.optString("appid"));
                        } else if (((OnBoardingActivity) this.activity).getBundle().containsKey("appid")) {
                            docIntent.putExtra("appid", String.valueOf(((OnBoardingActivity) this.activity).getBundle().getString("appid")));
                        }
                        UserSession signFileSession = ((OnBoardingActivity) this.activity).session;
                        docIntent.putExtra("signFile", signFileSession != null ? signFileSession.getSignFile() : null);
                        JSONObject resultJson = ((OnBoardingActivity) this.activity).mJSONObject;
                        if (resultJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        docIntent.putExtra("result", resultJson.toString());
                        docIntent.putExtra("stepNo", 5);
                        docIntent.putExtra("fromNavigationPoint", "profile");
                        ((OnBoardingActivity) this.activity).startActivity(docIntent);
                        return;
                    }
                    // Non-zero status: the dialog is dismissed again and the error is shown on the
                    // first step header.
                    OnBoardingActivity failedActivity = (OnBoardingActivity) this.activity;
                    failedActivity.progressDialog.getDialog().dismiss();
                    // Both keys are required. For example, message "bad data" with error "x" shows
                    // "BAD DATA", a blank line, then the normalized error. toUpperCase uses the
                    // default locale.
                    if (response.has("message") && response.has("error")) {
                        String upperCase = response.optString("message").toString().toUpperCase();
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        String errorText = SessionUtils.normalizeValue(response.optString("error"));
                        FabScreenBinding binding = failedActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CustomTextViewBold tvStep1 = binding.includedHeader.stepHeader.tvStep1;
                        Intrinsics.checkNotNullExpressionValue(tvStep1, "tvStep1");
                        AppUtils.showErrorSnackbar(tvStep1, upperCase + "\n\n" + errorText, failedActivity);
                        return;
                    }
                    // Otherwise only the message is shown, and it is empty when the key is
                    // missing.
                    FabScreenBinding binding = failedActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CustomTextViewBold tvStep1 = binding.includedHeader.stepHeader.tvStep1;
                    Intrinsics.checkNotNullExpressionValue(tvStep1, "tvStep1");
                    String message = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    AppUtils.showErrorSnackbar(tvStep1, message, failedActivity);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
