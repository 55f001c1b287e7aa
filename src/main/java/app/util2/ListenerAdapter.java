/*
 * Routes callbacks from Google Play services tasks, Volley requests, activity-result launchers and
 * the goal list to many different screens, so one class can act as all of these listener types.
 * Each instance pairs an integer kind with a target object. The kind picks a switch branch, and
 * that branch casts the target to the screen type it expects before working on that screen's
 * fields and views. Successful responses are parsed as JSON, where a status of 0 means success.
 * Error responses reset loading widgets and, in most branches, pass the VolleyError to shared
 * handling in AppUtils. The instance keeps no state beyond its two final fields, so a screen's
 * bindings and session must be set up before a callback for it arrives.
 */
package app.util2;

import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import qa.AccountFragment;
import qa.ProfileFragment;


import app.api.AppUtils;
import app.api.AppUtilsKt;
import app.api.ProgressHelper;
import app.api.UserSession;

import app.callbacks5.BalanceFragment;
import app.callbacks5.CardFragment;
import app.callbacks5.ClientHomeFragment;
import app.callbacks5.ClientHomeFragment2;
import app.callbacks5.ClientHomeFragment3;

import app.dashboard.DashboardAdapter;

import app.dashboard2.SummaryFragment;

import app.databinding.AccountFormBinding;
import app.databinding.AccountFormBinding3;
import app.databinding.BankFormBaseBinding;
import app.databinding.FormBinding2;
import app.databinding.InvestmentFormBinding4;
import app.databinding.InvestmentFormBinding5;
import app.databinding.MainDrawerBinding;
import app.databinding.PinEntryBinding2;
import app.databinding.ProfileFormBinding2;
import app.databinding.SwipeRefreshBinding;

import app.elss.DownloadFragment;

import app.listeners3.BrokerBankDetailsFragment;
import app.listeners3.BrokerFatcaFragment;
import app.listeners3.BsePersonalInfoFragment;
import app.listeners3.NomineeFragment;

import app.listeners6.BrokerIncompleteOnboardingFragment;
import app.listeners6.BrokerNseBankDetailsFragment;
import app.listeners6.BrokerNseFatcaFragment;
import app.listeners6.PanKycStep1Fragment;
import app.listeners6.PersonalInfoBrokerNseFragment;

import app.notes2.ViewNoteFragment;

import com.selvevik.mobile.app.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import goals.GoalListFragment;
import goals.GoalsAdapter;

import lorvabex.activity.AppApplication;
import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.InitiateOnBoardingActivity;
import lorvabex.activity.NetworkErrorActivity;
import lorvabex.activity.RegisterActivity;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.text.StringsKt;

/**
 * Implements five listener interfaces at once, so the method that gets called and the kind
 * together decide what happens. A kind that matches no case falls to the default branch of that
 * method. The target must then be of that branch's type, or the cast throws ClassCastException.
 */
public final class ListenerAdapter implements OnCompleteListener, Response.Listener, Response.ErrorListener, ActivityResultCallback, GoalsAdapter.OnGoalClickListener {
    /**
     * Selects the branch in each callback. onActivityResult uses 15; onResponse uses 3, 4, 12, 14
     * and 20; onErrorResponse uses 5 to 7, 9 to 11, 13, 16 to 19, 21, 22 and 25 to 27. Any other
     * value reaches that method's default branch. onComplete and onGoalClick ignore kind.
     */
    public final int kind;
    /**
     * The screen or application the callback acts on. Its runtime type must match what the chosen
     * branch casts it to: kind 12 needs a BrokerBankDetailsFragment, for example, while kind 3
     * needs the AppApplication.
     */
    public final Object target;

    /**
     * For every kind, treats the target as a BrokerActivity and reacts only when the task did not
     * succeed.
     */
    @Override
    public final void onComplete(Task result) {
        // The target is a BrokerActivity.
        switch (this.kind) {
            default:
                BrokerActivity brokerActivity = (BrokerActivity) this.target;
                int brokerState = BrokerActivity.DEFAULT_STATE;
                // Calling getClass on the target makes a null target fail here with a
                // NullPointerException, before the task result is read.
                brokerActivity.getClass();
                // isSuccessful is false for both failed and cancelled tasks, so either outcome
                // reaches onAuthFailed. A successful task returns without further work.
                if (!result.isSuccessful()) {
                    brokerActivity.onAuthFailed();
                }
                return;
        }
    }

    /**
     * Handles the result of a storage permission request made before a PDF download. Kind 15
     * serves a ViewNoteFragment and every other kind a DownloadFragment. Both branches read the
     * result as a map from permission name to granted flag.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 15:
                Map<String, Boolean> results = (Map) obj;
                // A target of the wrong type throws ClassCastException here. The check below then
                // rejects a null target with a NullPointerException.
                ViewNoteFragment viewNoteFragment = (ViewNoteFragment) this.target;
                int initialState = ViewNoteFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(viewNoteFragment, "this$0");
                // One granted permission is enough. A result of {read: false, write: true} still
                // calls downloadFile. An empty map has no true value, so it shows the denial
                // message instead.
                if (results.containsValue(Boolean.TRUE)) {
                    viewNoteFragment.downloadFile();
                    return;
                }
                // The same denial string is used in both branches. This branch goes through the
                // fragment toast helper, while the default branch builds a long Toast itself.
                AppUtilsKt.showFragmentToast(viewNoteFragment, viewNoteFragment.getStringRes(R.string.txt_storage_permission_required_for_download_pdf_file));
                return;
            default:
                Map<String, Boolean> permissionResults = (Map) obj;
                // Any kind other than 15 lands here, so this cast throws ClassCastException if the
                // target is not a DownloadFragment.
                DownloadFragment downloadFragment = (DownloadFragment) this.target;
                int defaultFlag = DownloadFragment.DEFAULT_FLAG;
                downloadFragment.getClass();
                boolean containsValue = permissionResults.containsValue(Boolean.TRUE);
                // granted starts false and becomes true only when a true entry exists, which gives
                // the same one-grant-is-enough rule as kind 15.
                boolean granted = false;
                if (containsValue) {
                    granted = true;
                }
                if (granted) {
                    downloadFragment.startDownload();
                    return;
                }
                // Uses the context the fragment reports as attached, with LENGTH_LONG so the
                // message stays up for the longer standard duration.
                Toast.makeText(downloadFragment.getAttachedContext(), downloadFragment.getStringRes(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                return;
        }
    }

    /**
     * Handles successful Volley responses. Kind 3 receives a JSONObject, and every other kind
     * receives a String holding JSON, so each branch casts obj to the type it needs; a wrong type
     * throws ClassCastException. Except in kind 3, a status of 0 in the body marks success and any
     * other value is a failure that may carry a message.
     */
    @Override
    public final void onResponse(Object obj) {
        int kind = this.kind;
        // Declared outside the switch so that the kind 4 catch blocks can still pass it on. It
        // stays null when the body could not be parsed.
        JSONObject parsed = null;
        // Loop counter for the country loop in kind 20 and the fund loop in the default branch.
        // Only one branch runs per call, so each loop starts from zero.
        int index = 0;
        switch (kind) {
            case 3:
                // Kind 3 refreshes the application's stored config from a config response.
                AppApplication application = (AppApplication) this.target;
                JSONObject config = (JSONObject) obj;
                boolean debugMode = AppApplication.debugMode;
                application.getClass();
                // A response with Status true replaces the stored config as it is. optBoolean
                // gives false when the key is missing or is neither a boolean nor the string true,
                // and that sends the response to the fallback below.
                if (config.optBoolean("Status")) {
                    application.preferences.saveConfig(config.toString());
                    config.toString();
                    return;
                }
                // Fallback: reload the previously saved config, set its layout key to "1" and save
                // it back. If the stored text is not valid JSON, JSONObject throws and the catch
                // leaves storage untouched. The failed response itself is never saved.
                try {
                    String savedResponse = application.preferences.getAppConfig();
                    JSONObject savedJson = new JSONObject(savedResponse);
                    savedJson.put("layout", "1");
                    application.preferences.saveConfig(savedJson.toString());
                    return;
                } catch (Exception e) {
                    return;
                }
            case 4:
                // Kind 4 finishes email verification and always moves on to onboarding, whatever
                // the response says.
                EmailVerificationActivity emailActivity = (EmailVerificationActivity) this.target;
                String emailResponse = (String) obj;
                int requestCode = EmailVerificationActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(emailActivity, "this$0");
                // A null binding throws UninitializedPropertyAccessException naming binding; the
                // throw null after it is never reached. The same check guards every binding access
                // in this class.
                PinEntryBinding2 pinBinding = emailActivity.binding;
                if (pinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loader stops and the button label is restored before parsing, so the screen
                // looks idle again whether the reply succeeds or fails.
                pinBinding.loaderFirst.hide();
                PinEntryBinding2 pinBinding2 = emailActivity.binding;
                if (pinBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pinBinding2.verifyButton.setText(emailActivity.getString(R.string.verify));
                // Clearing FLAG_NOT_TOUCHABLE lets the window take touches again. Without this
                // step the window would keep ignoring input.
                emailActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                try {
                    parsed = new JSONObject(emailResponse);
                    JSONObject resultJson = parsed.optJSONObject("result");
                    // Status 0 with a result object stores that object's JSON text in the session.
                    // Status 0 without a result stores nothing but still goes on to onboarding.
                    if (parsed.optInt("status") == 0) {
                        if (resultJson != null) {
                            UserSession session = emailActivity.session;
                            Intrinsics.checkNotNull(session);
                            session.storeData(resultJson + "");
                        }
                    } else {
                        String message = parsed.optString("message");
                        // Any other status shows the server message, except that messages
                        // containing "invalid request" in any letter case are suppressed. For
                        // example, "Invalid Request: token" shows no toast.
                        if (!StringsKt.contains(message, "invalid request", true)) {
                            Toast.makeText(emailActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON still leads to onboarding. Because parsed is still null when
                    // the body itself could not be parsed, the result extra becomes the text
                    // "null".
                    Intent failureIntent = new Intent(emailActivity.getApplicationContext(), InitiateOnBoardingActivity.class);
                    failureIntent.putExtra("result", String.valueOf(parsed));
                    failureIntent.putExtra("logoPath", emailActivity.logoPath);
                    failureIntent.putExtra("pass", emailActivity.password);
                    failureIntent.putExtra("domain_name", emailActivity.domainName);
                    // The flags start a fresh task, so the back stack
                    // is cleared.
                    failureIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    emailActivity.startActivity(failureIntent);
                    emailActivity.finish();
                    return;
                } catch (Throwable th) {
                    // Any other throwable also launches onboarding with the same extras and flags,
                    // then rethrows. The navigation therefore happens before the error propagates.
                    Intent errorIntent = new Intent(emailActivity.getApplicationContext(), InitiateOnBoardingActivity.class);
                    errorIntent.putExtra("result", String.valueOf(parsed));
                    errorIntent.putExtra("logoPath", emailActivity.logoPath);
                    errorIntent.putExtra("pass", emailActivity.password);
                    errorIntent.putExtra("domain_name", emailActivity.domainName);
                    errorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    emailActivity.startActivity(errorIntent);
                    emailActivity.finish();
                    throw th;
                }
                // Normal path after parsing, for any status. Each way out of the try block opens
                // InitiateOnBoardingActivity with the response text, logo path, password and
                // domain name, then finishes this activity.
                Intent intent = new Intent(emailActivity.getApplicationContext(), InitiateOnBoardingActivity.class);
                intent.putExtra("result", String.valueOf(parsed));
                intent.putExtra("logoPath", emailActivity.logoPath);
                intent.putExtra("pass", emailActivity.password);
                intent.putExtra("domain_name", emailActivity.domainName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                emailActivity.startActivity(intent);
                emailActivity.finish();
                return;
            case 12:
                // Kind 12 fills the broker bank form from a lookup response.
                BrokerBankDetailsFragment bankFragment = (BrokerBankDetailsFragment) this.target;
                String bankResponse = (String) obj;
                int bankIndex = BrokerBankDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(bankFragment, "this$0");
                FormBinding2 bankBinding = bankFragment.formBinding;
                if (bankBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar hides before parsing, so it is off even when the body cannot be
                // parsed.
                bankBinding.progressBar.setVisibility(View.GONE);
                try {
                    JSONObject bankJson = new JSONObject(bankResponse);
                    if (bankJson.optInt("status") == 0) {
                        JSONObject bankResult = bankJson.optJSONObject("result");
                        // A status 0 reply must carry a result object. If it is missing, this
                        // check throws a NullPointerException, which the JSONException catch below
                        // does not handle.
                        Intrinsics.checkNotNullExpressionValue(bankResult, "optJSONObject(...)");
                        // The result is kept on the fragment as pendingJson and is also used right
                        // away to fill the bank form.
                        bankFragment.pendingJson = bankResult;
                        bankFragment.fillBankDetails(bankResult);
                        String bankCode = bankFragment.pendingJson.optString("BANKCODE");
                        Intrinsics.checkNotNullExpressionValue(bankCode, "optString(...)");
                        String micr = bankFragment.pendingJson.optString("MICR");
                        Intrinsics.checkNotNullExpressionValue(micr, "optString(...)");
                        String bankName = bankFragment.pendingJson.optString("BANK");
                        Intrinsics.checkNotNullExpressionValue(bankName, "optString(...)");
                        return;
                    }
                    // Failure status: hides the progress bar again and shows the server message in
                    // a long toast.
                    FormBinding2 bankBinding2 = bankFragment.formBinding;
                    if (bankBinding2 != null) {
                        bankBinding2.progressBar.setVisibility(View.GONE);
                        Toast.makeText(bankFragment.activity, bankJson.optString("message"), Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is dropped without any message to the user.
                    return;
                }
            case 14:
                // Kind 14 updates the label that shows when the summary data was last updated.
                SummaryFragment summaryFragment = (SummaryFragment) this.target;
                String summaryResponse = (String) obj;
                int summaryIndex = SummaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(summaryFragment, "this$0");
                try {
                    JSONObject summaryJson = new JSONObject(summaryResponse);
                    // Only status 0 changes the label. Other statuses and unparsable bodies leave
                    // the earlier text in place.
                    if (summaryJson.optInt("status") == 0) {
                        JSONObject summaryResult = summaryJson.optJSONObject("result");
                        MainDrawerBinding mainDrawerBinding = summaryFragment.binding;
                        if (mainDrawerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = mainDrawerBinding.navMenu.lastUpdatedText;
                        String navUpdatedUpTo = summaryResult.optString("navUpdatedUpTo");
                        Intrinsics.checkNotNullExpressionValue(navUpdatedUpTo, "optString(...)");
                        // Wraps the formatted navUpdatedUpTo value in a fixed prefix and suffix,
                        // so a value that formats to X shows as "(as on X)".
                        textView.setText("(as on " + AppUtils.formatUtcDate(navUpdatedUpTo) + ")");
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    return;
                }
            case 20:
                // Kind 20 loads the country list used by the FATCA form's pickers.
                BrokerNseFatcaFragment fatcaFragment = (BrokerNseFatcaFragment) this.target;
                String countryResponse = (String) obj;
                int fatcaIndex = BrokerNseFatcaFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
                InvestmentFormBinding5 fatcaBinding = fatcaFragment.binding;
                if (fatcaBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Loading hides and the spinner is enabled before parsing, so both happen even for
                // a malformed body.
                fatcaBinding.progressLoading.setVisibility(View.GONE);
                InvestmentFormBinding5 fatcaBinding2 = fatcaFragment.binding;
                if (fatcaBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fatcaBinding2.spinnerMode.setEnabled(true);
                try {
                    ArrayList countries = new ArrayList();
                    // The list always starts with "India". Position 0 of every picker built from
                    // it is India, and server names follow from position 1.
                    countries.add("India");
                    JSONObject countryJson = new JSONObject(countryResponse);
                    if (countryJson.optInt("status") == 0) {
                        new JSONArray();
                        String countryJsonText = countryJson.toString();
                        Intrinsics.checkNotNullExpressionValue(countryJsonText, "toString(...)");
                        JSONArray countryArray;
                        // Accepts two shapes. If the JSON text contains "data" anywhere, the list
                        // is read from result.data; otherwise result itself must be the array. The
                        // test is a case-sensitive substring search over the whole text, so "data"
                        // inside any key or value also selects the first shape.
                        if (StringsKt.contains(countryJsonText, "data", false)) {
                            JSONObject resultObject = countryJson.optJSONObject("result");
                            if (resultObject != null) {
                                countryArray = resultObject.optJSONArray("data");
                            } else {
                                countryArray = null;
                            }
                            // In the first shape, a missing result or data array throws a
                            // NullPointerException here.
                            Intrinsics.checkNotNull(countryArray);
                        } else {
                            JSONArray resultArray = countryJson.optJSONArray("result");
                            Intrinsics.checkNotNullExpressionValue(resultArray, "optJSONArray(...)");
                            countryArray = resultArray;
                        }
                        // Both arrays are sized to the server list, so a code and a name at the
                        // same index describe one country. The countries list is one position
                        // ahead of these arrays because of the leading India.
                        fatcaFragment.countryCodes = new String[countryArray.length()];
                        fatcaFragment.countryNames = new String[countryArray.length()];
                        int countryCount = countryArray.length();
                        while (true) {
                            if (index >= countryCount) {
                                break;
                            } else {
                                JSONObject child = countryArray.getJSONObject(index);
                                String[] codes = fatcaFragment.countryCodes;
                                if (codes == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryCode");
                                    throw null;
                                }
                                // getString throws JSONException when countryCode or countryName
                                // is missing. The catch then ends the branch, with the arrays only
                                // partly filled.
                                codes[index] = child.getString("countryCode");
                                String[] names = fatcaFragment.countryNames;
                                if (names == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                                    throw null;
                                }
                                names[index] = child.getString("countryName");
                                String[] names2 = fatcaFragment.countryNames;
                                if (names2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                                    throw null;
                                }
                                if (names2[index] != null) {
                                    countries.add(names2[index]);
                                }
                                String[] names3 = fatcaFragment.countryNames;
                                if (names3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCountryName");
                                    throw null;
                                }
                                // Every entry whose name contains "India" in any letter case
                                // overwrites indiaCountryCode, so the last such entry wins.
                                if (StringsKt.contains(names3[index], "India", true)) {
                                    fatcaFragment.indiaCountryCode = countryArray.optJSONObject(index).optString("countryCode");
                                }
                                BrokerNseOnBoardingActivity onBoardingActivity = fatcaFragment.activity;
                                Intrinsics.checkNotNull(onBoardingActivity);
                                // Each pass builds a new adapter over the growing countries list
                                // and sets it on spinnerMode, so the spinner shows the full list
                                // after the last pass. An empty server list skips the loop and
                                // leaves the spinner's earlier adapter in place.
                                ArrayAdapter countryAdapter = new ArrayAdapter(onBoardingActivity, R.layout.spinner_item, countries);
                                countryAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
                                InvestmentFormBinding5 fatcaBinding3 = fatcaFragment.binding;
                                if (fatcaBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fatcaBinding3.spinnerMode.setAdapter(countryAdapter);
                                index++;
                            }
                        }
                        // The same countries list, with India first, is handed to the four other
                        // pickers after the loop.
                        fatcaFragment.setupCountrySpinner(countries);
                        fatcaFragment.setupFirstListAdapter(countries);
                        fatcaFragment.setupSecondListAdapter(countries);
                        fatcaFragment.setupThirdListAdapter(countries);
                        return;
                    }
                    // Non-zero status: hides loading again, re-enables the spinner and shows the
                    // server message.
                    InvestmentFormBinding5 fatcaBinding4 = fatcaFragment.binding;
                    if (fatcaBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fatcaBinding4.progressLoading.setVisibility(View.GONE);
                    InvestmentFormBinding5 fatcaBinding5 = fatcaFragment.binding;
                    if (fatcaBinding5 != null) {
                        fatcaBinding5.spinnerMode.setEnabled(true);
                        Toast.makeText(fatcaFragment.activity, countryJson.optString("message"), Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (JSONException e) {
                    return;
                }
            default:
                // Any other kind refreshes the popular-fund items of a ClientHomeFragment3 and
                // then redraws its section adapter.
                ClientHomeFragment3 homeFragment = (ClientHomeFragment3) this.target;
                String fundsResponse = (String) obj;
                int zeroValue = ClientHomeFragment3.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Unlike the other string branches, this one also rejects a null response body
                // with a NullPointerException before parsing.
                Intrinsics.checkNotNullParameter(fundsResponse, "response");
                try {
                    JSONObject fundsJson = new JSONObject(fundsResponse);
                    if (fundsJson.optInt("status") == 0) {
                        JSONObject fundsResult = fundsJson.optJSONObject("result");
                        if (fundsResult != null) {
                            JSONArray fundArray = fundsResult.optJSONArray("data");
                            // Old items are cleared before refilling, so a repeated response
                            // replaces the list instead of appending to it. A result without a
                            // data array fails the null check below, and that failure falls into
                            // the catch.
                            if (!homeFragment.popularFundItems.isEmpty()) {
                                homeFragment.popularFundItems.clear();
                            }
                            Intrinsics.checkNotNull(fundArray);
                            int fundCount = fundArray.length();
                            while (index < fundCount) {
                                // optJSONObject yields null for an entry that is not an object,
                                // and that null is added to the list as it is.
                                JSONObject fundItem = fundArray.optJSONObject(index);
                                homeFragment.popularFundItems.add(fundItem);
                                index++;
                            }
                        }
                    } else {
                        System.out.getClass();
                    }
                } catch (Exception e) {
                    // Any exception, including a missing data array, still pushes sections to the
                    // adapter and then returns. The dashboard therefore redraws even when parsing
                    // fails.
                    DashboardAdapter failedAdapter = homeFragment.mSectionAdapter;
                    if (failedAdapter != null) {
                        failedAdapter.setItems(homeFragment.sections);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSectionAdapter");
                        throw null;
                    }
                } catch (Throwable th) {
                    // Throwables that are not exceptions refresh the adapter too, and are then
                    // rethrown.
                    DashboardAdapter thrownAdapter = homeFragment.mSectionAdapter;
                    if (thrownAdapter != null) {
                        thrownAdapter.setItems(homeFragment.sections);
                        throw th;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mSectionAdapter");
                    throw null;
                }
                // Normal completion, whether or not status was 0, ends with the same refresh. Each
                // response therefore leads to exactly one setItems call unless mSectionAdapter is
                // unset.
                DashboardAdapter dashboardAdapter = homeFragment.mSectionAdapter;
                if (dashboardAdapter != null) {
                    dashboardAdapter.setItems(homeFragment.sections);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mSectionAdapter");
                    throw null;
                }
        }
    }

    /**
     * Handles Volley failures. Most branches first put the screen's widgets back in an idle state,
     * then pass the error, the screen's session and a context to AppUtils for shared handling.
     * Some fragment branches check isActive and skip that handling when it is false.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 5:
                NetworkErrorActivity networkActivity = (NetworkErrorActivity) this.target;
                int networkCode = NetworkErrorActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(networkActivity, "this$0");
                Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                // Hides the shared progress dialog and stops the pull-to-refresh spinner. This
                // branch does no further error handling.
                ProgressHelper.hide();
                SwipeRefreshBinding swipeRefreshBinding = networkActivity.binding;
                if (swipeRefreshBinding != null) {
                    swipeRefreshBinding.swipeRefresh.setRefreshing(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                RegisterActivity registerActivity = (RegisterActivity) this.target;
                int registerValue = RegisterActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(registerActivity, "this$0");
                AccountFormBinding accountFormBinding = registerActivity.binding;
                if (accountFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Stops the loader and restores the sign-up label and window touches, so the form
                // can be submitted again after the failure.
                accountFormBinding.loadingIndicator.hide();
                AccountFormBinding accountFormBinding2 = registerActivity.binding;
                if (accountFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                accountFormBinding2.submitButton.setText(registerActivity.getString(R.string.sign_up_btn_txt));
                registerActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // Throws a NullPointerException when no error object is passed in. The same check
                // appears in most of the branches that follow.
                Intrinsics.checkNotNull(volleyError);
                UserSession registerSession = registerActivity.session;
                Intrinsics.checkNotNull(registerSession);
                Context registerContext = registerActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(registerContext, "getApplicationContext(...)");
                String registerDomain = registerActivity.domainName;
                UserSession registerSession2 = registerActivity.session;
                Intrinsics.checkNotNull(registerSession2);
                String registerHostingPath = registerSession2.getBasePath();
                Intrinsics.checkNotNullExpressionValue(registerHostingPath, "getHostingPath(...)");
                // The activity branches (kinds 6, 7 and 9) use the variant that also takes the
                // domain name and the session's base path. The fragment branches below use the
                // shorter variant.
                AppUtils.handleVolleyErrorWithDomain(volleyError, registerSession, registerContext, registerDomain, registerHostingPath);
                return;
            case 7:
                ResetPasswordActivity resetActivity = (ResetPasswordActivity) this.target;
                int resetIndex = ResetPasswordActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(resetActivity, "this$0");
                Intrinsics.checkNotNull(volleyError);
                UserSession resetSession = resetActivity.session;
                Intrinsics.checkNotNull(resetSession);
                Context resetContext = resetActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(resetContext, "getApplicationContext(...)");
                String resetDomain = resetActivity.domainName;
                UserSession resetSession2 = resetActivity.session;
                Intrinsics.checkNotNull(resetSession2);
                String resetHostingPath = resetSession2.getBasePath();
                Intrinsics.checkNotNullExpressionValue(resetHostingPath, "getHostingPath(...)");
                AppUtils.handleVolleyErrorWithDomain(volleyError, resetSession, resetContext, resetDomain, resetHostingPath);
                return;
            case 9:
                BrokerBse_DocSubmitActivity docSubmitActivity = (BrokerBse_DocSubmitActivity) this.target;
                int docCode = BrokerBse_DocSubmitActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
                Intrinsics.checkNotNull(volleyError);
                UserSession docSession = docSubmitActivity.userSession;
                Intrinsics.checkNotNull(docSession);
                Context docContext = docSubmitActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(docContext, "getApplicationContext(...)");
                String docDomain = docSubmitActivity.domainName;
                UserSession docSession2 = docSubmitActivity.userSession;
                Intrinsics.checkNotNull(docSession2);
                String docHostingPath = docSession2.getBasePath();
                Intrinsics.checkNotNullExpressionValue(docHostingPath, "getHostingPath(...)");
                AppUtils.handleVolleyErrorWithDomain(volleyError, docSession, docContext, docDomain, docHostingPath);
                return;
            case 10:
                BsePersonalInfoFragment personalInfoFragment = (BsePersonalInfoFragment) this.target;
                int personalInfoIndex = BsePersonalInfoFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                Intrinsics.checkNotNull(volleyError);
                UserSession personalInfoSession = personalInfoFragment.fragmentListener;
                Intrinsics.checkNotNull(personalInfoSession);
                // Reports through the session held in the fragmentListener field, using the
                // fragment's host context.
                AppUtils.handleVolleyError(volleyError, personalInfoSession, personalInfoFragment.getHostContext(), "");
                return;
            case 11:
                NomineeFragment nomineeFragment = (NomineeFragment) this.target;
                int nomineeIndex = NomineeFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                AccountFormBinding3 popUpBinding = nomineeFragment.popUpBinding;
                if (popUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                // Hides the popup's progress bar and re-enables acTwo before reporting the error,
                // so the popup can be used again.
                popUpBinding.progressBar.setVisibility(View.GONE);
                AccountFormBinding3 popUpBinding2 = nomineeFragment.popUpBinding;
                if (popUpBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                popUpBinding2.acTwo.setEnabled(true);
                Intrinsics.checkNotNull(volleyError);
                UserSession nomineeSession = nomineeFragment.clientSession;
                Intrinsics.checkNotNull(nomineeSession);
                AppUtils.handleVolleyError(volleyError, nomineeSession, nomineeFragment.getHostContext(), "");
                return;
            case 13:
                BrokerFatcaFragment brokerFatcaFragment = (BrokerFatcaFragment) this.target;
                int brokerFatcaIndex = BrokerFatcaFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(brokerFatcaFragment, "this$0");
                ProfileFormBinding2 profileBinding = brokerFatcaFragment.binding;
                if (profileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileBinding.progressBar.setVisibility(View.GONE);
                ProfileFormBinding2 profileBinding2 = brokerFatcaFragment.binding;
                if (profileBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Re-enables the title spinner and the cancel and reset buttons along with hiding
                // progress, so the form can be used again after the error.
                profileBinding2.spinnerTitle.setEnabled(true);
                ProfileFormBinding2 profileBinding3 = brokerFatcaFragment.binding;
                if (profileBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileBinding3.cancelButton.setEnabled(true);
                ProfileFormBinding2 profileBinding4 = brokerFatcaFragment.binding;
                if (profileBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileBinding4.resetButton.setEnabled(true);
                Intrinsics.checkNotNull(volleyError);
                UserSession brokerFatcaSession = brokerFatcaFragment.session;
                Intrinsics.checkNotNull(brokerFatcaSession);
                AppUtils.handleVolleyError(volleyError, brokerFatcaSession, brokerFatcaFragment.getHostContext(), "");
                return;
            case 16:
                BrokerIncompleteOnboardingFragment onboardingFragment = (BrokerIncompleteOnboardingFragment) this.target;
                int startIndex = BrokerIncompleteOnboardingFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                // Hides the shared progress dialog before reporting the error.
                ProgressHelper.hide();
                Intrinsics.checkNotNull(volleyError);
                UserSession onboardingSession = onboardingFragment.session;
                Intrinsics.checkNotNull(onboardingSession);
                AppUtils.handleVolleyError(volleyError, onboardingSession, onboardingFragment.getHostContext(), "");
                return;
            case 17:
                PanKycStep1Fragment panKycFragment = (PanKycStep1Fragment) this.target;
                int panKycState = PanKycStep1Fragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(panKycFragment, "this$0");
                Intrinsics.checkNotNull(volleyError);
                UserSession panKycSession = panKycFragment.session;
                Intrinsics.checkNotNull(panKycSession);
                AppUtils.handleVolleyError(volleyError, panKycSession, panKycFragment.getHostContext(), "");
                return;
            case 18:
                PersonalInfoBrokerNseFragment nsePersonalFragment = (PersonalInfoBrokerNseFragment) this.target;
                int nsePersonalFlag = PersonalInfoBrokerNseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(nsePersonalFragment, "this$0");
                BankFormBaseBinding bankFormBaseBinding = nsePersonalFragment.binding;
                if (bankFormBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar hides even when the fragment is no longer active. Only the
                // error report depends on isActive.
                bankFormBaseBinding.thirdProgressBar.setVisibility(View.GONE);
                if (nsePersonalFragment.isActive()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession nsePersonalSession = nsePersonalFragment.clientSession;
                    Intrinsics.checkNotNull(nsePersonalSession);
                    AppUtils.handleVolleyError(volleyError, nsePersonalSession, nsePersonalFragment.getHostContext(), "");
                    return;
                }
                return;
            case 19:
                BrokerNseBankDetailsFragment nseBankFragment = (BrokerNseBankDetailsFragment) this.target;
                int nseBankFlag = BrokerNseBankDetailsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(nseBankFragment, "this$0");
                // Sets sessionValid to false on every error for this screen, before the loading
                // bar is hidden and the error is reported.
                nseBankFragment.sessionValid = false;
                InvestmentFormBinding4 investmentFormBinding4 = nseBankFragment.binding;
                if (investmentFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                investmentFormBinding4.loadingBar.setVisibility(View.GONE);
                Intrinsics.checkNotNull(volleyError);
                UserSession nseBankSession = nseBankFragment.clientObject;
                Intrinsics.checkNotNull(nseBankSession);
                AppUtils.handleVolleyError(volleyError, nseBankSession, nseBankFragment.getHostContext(), "");
                return;
            case 21:
                AccountFragment accountFragment = (AccountFragment) this.target;
                int accountIndex = AccountFragment.DEFAULT_INDEX;
                // Kinds 21, 22, 25 and 26 skip the not-null checks used elsewhere and do nothing
                // at all when the fragment is inactive.
                if (accountFragment.isActive()) {
                    accountFragment.hideLoading();
                    AppUtils.handleVolleyError(volleyError, accountFragment.userSession, accountFragment.context, "");
                    return;
                }
                return;
            case 22:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                int profileIndex = ProfileFragment.DEFAULT_INDEX;
                if (profileFragment.isActive()) {
                    profileFragment.hideLoading();
                    AppUtils.handleVolleyError(volleyError, profileFragment.session, profileFragment.context, "");
                    return;
                }
                return;
            case 25:
                CardFragment cardFragment = (CardFragment) this.target;
                int cardFlag = CardFragment.DEFAULT_FLAG;
                if (cardFragment.isActive()) {
                    AppUtils.handleVolleyError(volleyError, cardFragment.session, cardFragment.context, "");
                    return;
                }
                return;
            case 26:
                ClientHomeFragment clientHomeFragment = (ClientHomeFragment) this.target;
                int clientHomeValue = ClientHomeFragment.DEFAULT_VALUE;
                if (clientHomeFragment.isActive()) {
                    // Hides and stops the shimmer placeholder and shows the content layout, so the
                    // screen does not stay in its loading look after a failure.
                    clientHomeFragment.shimmerLayout.setVisibility(View.GONE);
                    clientHomeFragment.shimmerLayout.stopShimmer();
                    clientHomeFragment.contentLayout.setVisibility(View.VISIBLE);
                    AppUtils.handleVolleyError(volleyError, clientHomeFragment.session, clientHomeFragment.context, "");
                    return;
                }
                return;
            case 27:
                BalanceFragment balanceFragment = (BalanceFragment) this.target;
                int balanceIndex = BalanceFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                if (balanceFragment.isActive()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession balanceSession = balanceFragment.session;
                    Intrinsics.checkNotNull(balanceSession);
                    // Uses the host activity as the context, which must be set or checkNotNull
                    // throws.
                    Activity balanceActivity = balanceFragment.hostActivity;
                    Intrinsics.checkNotNull(balanceActivity);
                    AppUtils.handleVolleyError(volleyError, balanceSession, balanceActivity, "");
                    return;
                }
                return;
            default:
                // Any other kind reports the error for a ClientHomeFragment2 through its host
                // activity, but only while the fragment is active.
                ClientHomeFragment2 clientHomeFragment2 = (ClientHomeFragment2) this.target;
                int noFlag = ClientHomeFragment2.NO_FLAG;
                Intrinsics.checkNotNullParameter(clientHomeFragment2, "this$0");
                if (clientHomeFragment2.isActive()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession clientHomeSession = clientHomeFragment2.session;
                    Intrinsics.checkNotNull(clientHomeSession);
                    Activity clientHomeActivity = clientHomeFragment2.hostActivity;
                    Intrinsics.checkNotNull(clientHomeActivity);
                    AppUtils.handleVolleyError(volleyError, clientHomeSession, clientHomeActivity, "");
                    return;
                }
                return;
        }
    }

    /**
     * Binds a kind to its target without checking them. A mismatch only shows up as a
     * ClassCastException when a callback fires.
     */
    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Opens the detail screen for the tapped goal. position indexes the adapter's goals list, and
     * a position outside that list throws IndexOutOfBoundsException.
     */
    @Override
    public final void onGoalClick(int position) {
        ArrayList<JSONObject> goalList;
        GoalListFragment goalListFragment = (GoalListFragment) this.target;
        int initialValue = GoalListFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(goalListFragment, "this$0");
        GoalsAdapter goalsAdapter = goalListFragment.adapter;
        JSONObject goal = null;
        // If the adapter or its goal list is missing, goal stays null and the bundle carries the
        // text "null".
        if (goalsAdapter != null && (goalList = goalsAdapter.goals) != null) {
            goal = goalList.get(position);
        }
        Bundle bundle = new Bundle();
        // The goal is passed as its JSON text under the key "data". For example, a goal
        // {"name":"Car"} is stored as that string.
        bundle.putString("data", String.valueOf(goal));
        BrokerActivity brokerActivity = goalListFragment.brokerActivity;
        // Without a broker activity, the click has no visible effect after the bundle is built.
        if (brokerActivity != null) {
            brokerActivity.openScreen(68, bundle);
        }
    }
}
