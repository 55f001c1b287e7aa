/*
 * Routes view clicks for many unrelated screens through one View.OnClickListener. The integer kind
 * picks a branch in onClick, and target is cast to whatever that branch works on: a fragment, an
 * activity, a dialog or a controller. Several branches read form fields from the target and
 * validate them. They then either show an error on the form or build a JSON body and post it over
 * HTTPS, to a URL made from a domain, a base path and an ApiEndpoints path. Kind 11 is handled by
 * submitBankStep, which reads the same target. Both methods catch every Throwable and rethrow it
 * unchanged through sneakyThrow, so checked JSON and date-parse exceptions leave onClick without
 * being declared.
 */
package app.peltaren;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import app.util.UrlBuilder;

import com.selvevik.mobile.app.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.activity.RegisterActivity;
import lorvabex.common.checkkyc.DoKycForm;
import lorvabex.common.debugmode.DebugActivity;
import lorvabex.common.debugmode.DebugDetailActivity;
import lorvabex.common.intro.SingleIntroActivity;
import lorvabex.common.lock.AppLockOptionActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.KycActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;
import lorvabex.common.riskProfile.RiskProfileActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;
import lorvabex.utils.customView.DebugLaunchFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import app.arn.list.SchemeMappingAdapter;
import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.AppUtilsKt;
import app.api.UserSession;
import app.transaction.ui.AddFdTxnFragment;
import app.transaction.ui.AddTransactionFragment;
import app.transaction.ui.SelectedDateAction;
import app.transaction.ui.SessionExpiredSubmitHandler;
import app.transaction.ui.ShowProgressHandler;
import app.transaction.ui.SubmitErrorHandler;
import app.transaction.ui.SubmitResponseHandler;
import app.callbacks5.CallbackDispatcher;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import app.dialogs.DialogController;
import app.formhelpers.FormHelpers;
import app.click.TextHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.kyc2.DoKycErrorListener;
import app.kyc2.DoKycFormRequest;
import mandate.EventRouter;
import app.network.ApiRequest;
import app.onboarding.BankDetailFragment;
import app.onboarding.OnboardingJsonRequest;
import app.onboarding.FatcaFragment;
import app.onboarding.InvestorCreateResponseListener;
import app.onboarding.NomineeFragment;
import app.onboarding.OnBoardingCallback;
import app.onboarding.KycStatusResponseListener;
import app.onboarding.OnboardingErrorListener;
import app.onboarding.OnBoardingErrorHandlerC;
import app.onboarding.OnBoardingErrorHandlerG;
import app.onboarding.OnBoardingJsonRequest;
import app.onboarding.OnBoardingJsonRequest3;
import app.onboarding.OnBoardingSessionHandler;
import app.onboarding.PanKycFragment;
import app.onboarding.PersonalInfoFragment;
import app.onboarding.OnboardingFailureListener;
import app.onboarding.OnboardingJsonRequest2;
import app.onboarding.KycStatusResponseListener2;
import app.onboarding.OnBoardingErrorHandler;
import lorvabex.callback.ResponseCallbacks;
import app.session.SessionUtils;
import app.strings.StringBuilderUtils;
import app.util.UrlBuilder;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.FilterFormBinding2;
import app.databinding.FormBinding3;
import app.databinding.FormBinding4;
import app.databinding.FormFieldsBinding4;
import app.databinding.SipFormBinding;
import app.databinding.TransactionFormBinding2;

/**
 * Pairs a kind code with a target object, both fixed at construction, so one instance is one click
 * binding. The two must agree, because each branch casts target to the type it expects. A mismatch
 * ends in ClassCastException, which the catch in onClick rethrows unchanged.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 18 have their own cases, and any other value
     * falls to the default branch, which treats target as a DebugLaunchFragment.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its required type depends on kind. For example, kind 1
     * needs a BottomSheetDialog, kind 11 a BankDetailFragment and kind 17 an AddFdTxnFragment.
     */
    public final Object target;

    /**
     * Runs the branch chosen by kind, and each branch returns on its own, so no branch falls into
     * the next. Validation failures show a toast or a field error and return before any request
     * body is built.
     */
    @Override
    public final void onClick(View view) {
        // A Throwable from any branch is caught at the bottom and rethrown as is through
        // sneakyThrow. This covers a cast failure, an unset lateinit field and checked
        // JSONException or ParseException, and the caller sees the original exception type.
        try {
            switch (kind) {
                // Saves scheme mappings for a CAS upload step. Validation is skipped only when the
                // fragment's schemes list exists and is empty. When that list is null or has rows,
                // every adapter item must carry a non-empty neworiginalschemename before anything
                // is sent.
                case 0: {
                    SchemeMappingFragment schemeMappingFragment3 = (SchemeMappingFragment) target;
                    ArrayList<JSONObject> schemeList = schemeMappingFragment3.schemes;
                    // Example: schemes has three rows and one adapter item has an empty
                    // neworiginalschemename, so mapped becomes false and the toast is shown. If
                    // schemes is instead an empty list, the whole check is skipped and the request
                    // is sent.
                    if (!(schemeList != null && schemeList.size() == 0)) {
                        SchemeMappingAdapter adapter = schemeMappingFragment3.adapter;
                        ArrayList<JSONObject> items;
                        Boolean allMapped;
                        // allMapped stays null when the adapter or its items list is missing. The
                        // areEqual test below treats null like false, so the toast also appears
                        // then. An empty items list never enters the loop, leaving mapped true.
                        if (adapter != null && (items = adapter.items) != null) {
                            // every row needs a selected scheme
                            boolean mapped = true;
                            for (JSONObject item : items) {
                                if (item.optString("neworiginalschemename").equals("")) {
                                    mapped = false;
                                    break;
                                }
                            }
                            allMapped = mapped;
                        } else {
                            allMapped = null;
                        }
                        if (!Intrinsics.areEqual(allMapped, Boolean.TRUE)) {
                            AppUtilsKt.showFragmentToast(schemeMappingFragment3, "Please select a scheme");
                            return;
                        }
                    }

                    try {
                        String mappingUrl = "https://" + schemeMappingFragment3.getSession().getDomain() + schemeMappingFragment3.getSession().getBasePath() + ApiEndpoints.SCHEME_MAPPING;
                        JSONObject requestBody = new JSONObject();
                        requestBody.put("casUploadid", schemeMappingFragment3.casUploadId);
                        // The step sent is the fragment's stepNo plus one, so a fragment holding
                        // stepNo 2 sends 3 together with its casUploadId.
                        requestBody.put("stepNo", schemeMappingFragment3.stepNo + 1);

                        SchemeMappingAdapter mappingAdapter = schemeMappingFragment3.adapter;
                        ArrayList<JSONObject> same;
                        // A present adapter with a null mappedSchemes list gets an empty list, and
                        // a missing adapter leaves same as null. Both cases skip the copy loop, so
                        // the body still carries a schemeMapping key holding an empty array.
                        if (mappingAdapter != null) {
                            same = mappingAdapter.mappedSchemes;
                            if (same == null) {
                                same = new ArrayList<>();
                            }
                        } else {
                            same = null;
                        }
                        JSONArray array = new JSONArray();
                        if (same != null && !same.isEmpty()) {
                            for (JSONObject item : same) {
                                array.put(item);
                            }
                        }
                        requestBody.put("schemeMapping", array);

                        // Reading an unset mContext throws UninitializedPropertyAccessException.
                        // That is a RuntimeException, so the catch at the end of this try block
                        // receives it and the branch returns without posting.
                        Context mContext = schemeMappingFragment3.mContext;
                        if (mContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mContext");
                            throw null;
                        }
                        UserSession session = schemeMappingFragment3.getSession();
                        ApiRequest apiRequest = new ApiRequest(mContext, session);
                        // Only CasStepResponseHandler is given the fragment. The other three slots
                        // get the singleton INSTANCE values of BooleanIgnoreLambda,
                        // NoOpResultHandler and IntIgnoreHandler, shared by every click.
                        apiRequest.post(mappingUrl, requestBody, BooleanIgnoreLambda.INSTANCE,
                                new CasStepResponseHandler(schemeMappingFragment3),
                                NoOpResultHandler.INSTANCE, IntIgnoreHandler.INSTANCE);
                    } catch (Exception e2) {
                    }
                    return;
                }
                case 1: {
                    // Closes the bottom sheet held in target. checkNotNullParameter throws
                    // NullPointerException first if target is null, since the cast of null
                    // succeeds.
                    BottomSheetDialog dialog3 = (BottomSheetDialog) target;
                    Intrinsics.checkNotNullParameter(dialog3, "$bottomSheet");
                    dialog3.dismiss();
                    return;
                }
                case 2: {
                    // Validates the video KYC form and stops at the first failure with a toast.
                    // The order is PAN present, mobile valid, email present, email pattern, and,
                    // outside the broker flow, name present. On success it posts one video KYC
                    // request through a fresh Volley queue.
                    DoKycForm doKycForm = (DoKycForm) target;
                    Intrinsics.checkNotNullParameter(doKycForm, "this$0");
                    // The mobile text is trimmed before the checks, so leading or trailing spaces
                    // do not fail the ten-digit pattern. The body built later reads the field
                    // again untrimmed, through getText.
                    String obj = StringsKt.trim(String.valueOf(doKycForm.getBinding().etMobile.getText())).toString();
                    if (UrlBuilder.textLength(doKycForm.getBinding().etPan) == 0) {
                        AppUtilsKt.showActivityToast(doKycForm, doKycForm.getString(R.string.person_details_error_pan));
                        return;
                    }
                    Intrinsics.checkNotNullParameter(obj, "<this>");
                    boolean validMobile;
                    // The pattern needs exactly ten characters 0 to 9 and nothing else. Text with
                    // a leading +91, a space or a hyphen inside fails here and gets the
                    // invalid-mobile toast.
                    if (new Regex("^\\d{10}$").matches(obj)) {
                        // a number made of one repeated digit is rejected
                        int length = obj.length();
                        Set digits;
                        // Distinct characters are collected by length: empty text gives the empty
                        // set, one character gives a singleton, and longer text gives a
                        // LinkedHashSet sized for at most 128 entries. After the ten-digit match,
                        // only the last of these is ever reached.
                        if (length != 0) {
                            if (length != 1) {
                                int length1 = obj.length();
                                digits = new LinkedHashSet<>(MapsKt.mapCapacity(length1 > 128 ? 128 : length1));
                                for (int i3 = 0; i3 < obj.length(); i3++) {
                                    digits.add(obj.charAt(i3));
                                }
                            } else {
                                digits = Collections.singleton(obj.charAt(0));
                                Intrinsics.checkNotNullExpressionValue(digits, "singleton(...)");
                            }
                        } else {
                            digits = EmptySet.INSTANCE;
                        }
                        // Example: 9876543210 yields ten distinct digits, so the size is 10 and it
                        // passes. 9999999999 yields a set holding only the character 9, so the
                        // size is 1 and it is rejected.
                        validMobile = digits.size() > 1;
                    } else {
                        validMobile = false;
                    }
                    if (!validMobile || obj.length() == 0 || obj.length() < 10) {
                        AppUtilsKt.showActivityToast(doKycForm, doKycForm.getString(R.string.person_details_error_mobile_invalid));
                        return;
                    } else if (UrlBuilder.textLength(doKycForm.getBinding().etEmail) == 0) {
                        AppUtilsKt.showActivityToast(doKycForm, doKycForm.getString(R.string.person_details_error_email));
                        return;
                    } else {
                        // matches() requires the whole email text to fit Patterns.EMAIL_ADDRESS,
                        // so trailing spaces or extra text around an address fail this check.
                        if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(doKycForm.getBinding().etEmail.getText())).matches()) {
                            AppUtilsKt.showActivityToast(doKycForm, doKycForm.getString(R.string.person_details_error_email_invalid));
                            return;
                        }

                        String str;
                        UserSession typeSession = doKycForm.userSession;
                        // The broker flow needs mIsFromBroker to be exactly Boolean.TRUE and the
                        // session user type to equal broker. A null flag, a false flag or a null
                        // session takes the investor flow. The same test is evaluated again before
                        // the URL and before the body are chosen.
                        if (Intrinsics.areEqual(doKycForm.mIsFromBroker, Boolean.TRUE) && Intrinsics.areEqual(typeSession != null ? typeSession.getUserType() : null, "broker")) {
                            String str2 = doKycForm.mApplicationTypeCode;
                            switch (str2.hashCode()) {
                                case 49:
                                    if (str2.equals("1")) {
                                        break;
                                    }
                                    break;
                                case 50:
                                    if (str2.equals("2")) {
                                        break;
                                    }
                                    break;
                                case 51:
                                    if (str2.equals("3")) {
                                        break;
                                    }
                                    break;
                            }
                            // In the broker flow the redirect is a URL built from the session
                            // domain, base path and BROKER_VIDEO_KYC_REDIRECT. The name field is
                            // never checked on this path, because the body later sends
                            // mBrokerInvestorName instead.
                            UserSession domainSession = doKycForm.userSession;
                            Intrinsics.checkNotNull(domainSession);
                            String domainName = domainSession.getDomain();
                            UserSession pathSession = doKycForm.userSession;
                            Intrinsics.checkNotNull(pathSession);
                            str = UrlBuilder.build("https://", domainName, pathSession.getBasePath(), ApiEndpoints.BROKER_VIDEO_KYC_REDIRECT);
                        } else if (UrlBuilder.textLength(doKycForm.getBinding().etName) == 0) {
                            AppUtilsKt.showActivityToast(doKycForm, doKycForm.getString(R.string.txt_name_required));
                            return;
                        } else {
                            // Outside the broker flow the redirect comes from redirfectUrl. When
                            // that field is null the click returns with no toast and no request.
                            str = doKycForm.redirfectUrl;
                            if (str == null) {
                                return;
                            }
                        }
                        UserSession session2 = doKycForm.userSession;
                        Intrinsics.checkNotNull(session2);
                        // When checkReAuthTime returns true, the submission stops here, before the
                        // progress dialog is shown or any body is built.
                        if (AppUtils.checkReAuthTime(doKycForm, session2)) {
                            return;
                        }
                        doKycForm.apiClient.showProgressDialog(R.drawable.ic_logo_transparant, doKycForm, "Proceeding to Video KYC...");

                        String urlDomain;
                        String urlPath;
                        String endpoint;
                        StringBuilder urlBuilder;
                        UserSession brokerSession = doKycForm.userSession;
                        // Both flows take the domain and base path from the same session. Only the
                        // endpoint differs: BROKER_VIDEO_KYC for the broker flow, VIDEO_KYC
                        // otherwise. appendAll then joins the four parts onto the fresh builder.
                        if (Intrinsics.areEqual(doKycForm.mIsFromBroker, Boolean.TRUE) && Intrinsics.areEqual(brokerSession != null ? brokerSession.getUserType() : null, "broker")) {
                            UserSession domainSession = doKycForm.userSession;
                            Intrinsics.checkNotNull(domainSession);
                            urlDomain = domainSession.getDomain();
                            UserSession pathSession = doKycForm.userSession;
                            Intrinsics.checkNotNull(pathSession);
                            urlPath = pathSession.getBasePath();
                            endpoint = ApiEndpoints.BROKER_VIDEO_KYC;
                            urlBuilder = new StringBuilder();
                        } else {
                            UserSession domainSession = doKycForm.userSession;
                            Intrinsics.checkNotNull(domainSession);
                            urlDomain = domainSession.getDomain();
                            UserSession pathSession = doKycForm.userSession;
                            Intrinsics.checkNotNull(pathSession);
                            urlPath = pathSession.getBasePath();
                            endpoint = ApiEndpoints.VIDEO_KYC;
                            urlBuilder = new StringBuilder();
                        }
                        String videoKycUrl = StringBuilderUtils.appendAll(urlBuilder, "https://", urlDomain, urlPath, endpoint);
                        try {
                            JSONObject requestBody = new JSONObject();
                            requestBody.put("email", String.valueOf(doKycForm.getBinding().etEmail.getText()));
                            // Every occurrence of +91 is removed. A field reading +91 followed by
                            // ten digits is sent as just the ten digits, and a field that passed
                            // the earlier pattern is sent unchanged.
                            requestBody.put("phone", String.valueOf(doKycForm.getBinding().etMobile.getText()).replace("+91", ""));
                            requestBody.put("appid", doKycForm.appId);
                            String uuid = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                            // username is a random UUID with its four hyphens removed, leaving 32
                            // hex characters, cut to the first 13. Each click therefore sends a
                            // new value.
                            requestBody.put("username", StringsKt.take(uuid.replace("-", ""), 13));
                            requestBody.put("redirectUrl", str);
                            UserSession bodySession = doKycForm.userSession;
                            // The broker body adds applicationType from mode and takes name from
                            // mBrokerInvestorName. The investor body takes name from the name
                            // field and adds selectedUser from the session. Email, phone, appid,
                            // username and redirectUrl are common to both.
                            if (Intrinsics.areEqual(doKycForm.mIsFromBroker, Boolean.TRUE) && Intrinsics.areEqual(bodySession != null ? bodySession.getUserType() : null, "broker")) {
                                requestBody.put("applicationType", doKycForm.mode);
                                requestBody.put("name", doKycForm.mBrokerInvestorName);
                            } else {
                                requestBody.put("name", String.valueOf(doKycForm.getBinding().etName.getText()));
                                requestBody.put("selectedUser", SessionUtils.getSelectedUser(doKycForm.userSession));
                            }

                            // ResponseCallbacks is built with the form and the redirect URL str.
                            // EventRouter goes in the error-listener slot of the request below.
                            ResponseCallbacks listener = new ResponseCallbacks(doKycForm, 16, str);
                            EventRouter errorListener = new EventRouter(20, doKycForm);

                            // DoKycErrorListener is installed through setRetryPolicy, so it serves
                            // as the request's RetryPolicy, not as its error listener.
                            Request<?> kycRequest = new DoKycFormRequest(videoKycUrl, requestBody, doKycForm, listener, errorListener);
                            kycRequest.setRetryPolicy(new DoKycErrorListener(doKycForm));
                            // A new Volley queue is created for this single request. The finished
                            // listener stops the queue once the request completes, so its
                            // dispatcher threads end with it. setShouldCache(false) keeps the
                            // response out of Volley's cache.
                            RequestQueue requestQueue = Volley.newRequestQueue(doKycForm, (BaseHttpStack) null);
                            requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
                            kycRequest.setShouldCache(false);
                            requestQueue.add(kycRequest);
                        } catch (Exception e) {
                        }
                        return;
                    }
                }
                case 3: {
                    // Shows a confirmation alert with the title, message and debug tag shown.
                    // Nothing is disabled within this branch itself.
                    DebugActivity debugActivity = (DebugActivity) target;
                    debugActivity.showAlert("Disable Debug Mode", "Are you sure you want to disable?", "debug");
                    return;
                }
                case 4: {
                    DebugDetailActivity debugDetailActivity = (DebugDetailActivity) target;
                    // Reads the API, request, response and date-time views as text and joins them
                    // into one plain-text share body. UrlBuilder.builder produces the API, REQUEST
                    // and RESPONSE headers, and the response, DATETIME section and &hl=en suffix
                    // are appended after it.
                    String apiText = debugDetailActivity.mApiView.getText().toString();
                    String requestText = debugDetailActivity.mRequestView.getText().toString();
                    String responseText = debugDetailActivity.mResponseView.getText().toString();
                    String dateTimeText = debugDetailActivity.mDateTimeView.getText().toString();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, UrlBuilder.builder("Api:\n", apiText, "\nREQUEST\n", requestText, "\nRESPONSE\n") + responseText + "DATETIME :\n" + dateTimeText + "&hl=en");
                    // The send intent is started directly, not through a chooser. If no installed
                    // app handles ACTION_SEND with text/plain, ActivityNotFoundException is thrown
                    // and leaves onClick through the outer catch.
                    debugDetailActivity.startActivity(shareIntent);
                    return;
                }
                case 5: {
                    SingleIntroActivity singleIntroActivity = (SingleIntroActivity) target;
                    Intrinsics.checkNotNullParameter(singleIntroActivity, "this$0");
                    // RegisterActivity is started with the application context as its source. The
                    // slide-left pair is applied through overridePendingTransition, which must run
                    // right after startActivity to affect that transition.
                    Intent registerActivity = new Intent(singleIntroActivity.getApplicationContext(), RegisterActivity.class);
                    singleIntroActivity.startActivity(registerActivity);
                    singleIntroActivity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                    return;
                }
                case 6: {
                    // Selects the no-lock option. mLockType becomes nothing, and the third option
                    // gets the selected background while the other two get the plain one. Only the
                    // no-lock icon shows the active check mark. updateLockPreference is called
                    // last, after the field and views are updated.
                    AppLockOptionActivity appLockOptionActivity = (AppLockOptionActivity) target;
                    appLockOptionActivity.mLockType = "nothing";
                    appLockOptionActivity.findViewById(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock_selected);
                    appLockOptionActivity.findViewById(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock);
                    appLockOptionActivity.findViewById(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock);
                    appLockOptionActivity.mNoLockIcon.setImageResource(R.drawable.ic_check_mark_active);
                    appLockOptionActivity.mDeviceLockIcon.setImageResource(R.drawable.ic_check_mark);
                    appLockOptionActivity.mFingerprintIcon.setImageResource(R.drawable.ic_check_mark);
                    appLockOptionActivity.updateLockPreference();
                    return;
                }
                case 7: {
                    DocSubmitActivity docSubmitActivity = (DocSubmitActivity) target;
                    Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
                    // Opens PreSignatureActivity with the domain, the onboarding JSON, a fixed
                    // stepNo of 5 and a navigation point of profile. appid and nseid travel in a
                    // separate Bundle merged into the extras.
                    Intent intent2 = new Intent(docSubmitActivity, PreSignatureActivity.class);
                    intent2.putExtra("domain_name", docSubmitActivity.mDomainName);
                    JSONObject jSONObject4 = docSubmitActivity.mJsonObject;
                    if (jSONObject4 != null) {
                        // The JSON object is sent as its string form through concatenation with an
                        // empty string, so the extra holds JSON text rather than a parcelled
                        // object.
                        intent2.putExtra("result", "" + jSONObject4);
                        intent2.putExtra("stepNo", 5);
                        intent2.putExtra("fromNavigationPoint", "profile");
                        Bundle bundle = new Bundle();
                        bundle.putString("appid", docSubmitActivity.mAppId);
                        bundle.putString("nseid", docSubmitActivity.mNseId);
                        intent2.putExtras(bundle);
                        docSubmitActivity.startActivity(intent2);
                        return;
                    }
                    // Reached only when mJsonObject is null. The exception is thrown before any
                    // extras beyond the domain are added and before any activity starts.
                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                    throw null;
                }
                case 8: {
                    // Saves the PAN and KYC personal-details step. The branch first maps the two
                    // relation spinners to codes and may skip straight to step 1. It then
                    // validates and reformats the date of birth, and posts to one of three
                    // endpoints chosen by exchange type, each through its own listeners and retry
                    // policy.
                    PanKycFragment panKycFragment2 = (PanKycFragment) target;
                    Intrinsics.checkNotNullParameter(panKycFragment2, "this$0");
                    // RELATION_CODES is indexed by spinner position, so both spinners must list
                    // relations in the array's order. A spinner with nothing selected reports -1,
                    // and that or a position past the end throws ArrayIndexOutOfBoundsException.
                    String[] relationCodes = SessionUtils.RELATION_CODES;
                    SipFormBinding relationBinding = panKycFragment2.binding;
                    if (relationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String selectedEmailRelation = relationCodes[relationBinding.firstSpinner.getSelectedItemPosition()];
                    SipFormBinding relationBinding2 = panKycFragment2.binding;
                    if (relationBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String selectedMobileRelation = relationCodes[relationBinding2.secondSpinner.getSelectedItemPosition()];
                    UserSession kycSession = panKycFragment2.mSession;
                    // The session counts as in mode 0 only when it exists and getOnboardingMode
                    // returns 0. Outside mode 0, a KYC status of 0 in any letter case or an empty
                    // status skips saving: the navigation activity moves to step 1 with
                    // mNextStepData, or nothing happens if it is null.
                    if (!(kycSession != null && kycSession.getOnboardingMode() == 0)) {
                        if (StringsKt.equals(panKycFragment2.mKycStatus, "0", true) || Intrinsics.areEqual(panKycFragment2.mKycStatus, "")) {
                            OnBoardingActivity onBoardingActivity2 = panKycFragment2.mNavigationActivity;
                            if (onBoardingActivity2 != null) {
                                onBoardingActivity2.goToStep(1, panKycFragment2.mNextStepData);
                            }
                            return;
                        }
                    }
                    // When validateInputs returns false the branch ends here. Nothing has been
                    // sent and no session or activity field has been changed yet.
                    if (!panKycFragment2.validateInputs()) {
                        return;
                    }
                    SipFormBinding dobBinding = panKycFragment2.binding;
                    if (dobBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String dobText = dobBinding.editText.getText().toString();
                    // The date of birth is parsed as dd-MM-yyyy and written back as yyyy-MM-dd, so
                    // the three dash-separated fields come out in reverse order. parse throws
                    // ParseException on text it cannot read. That happens outside every inner try,
                    // so it reaches the outer catch and leaves onClick.
                    DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                    Locale locale3 = new Locale("en", "in");
                    String dateOfBirth1 = new SimpleDateFormat("yyyy-MM-dd", locale3).format(inputFormat.parse(dobText));

                    // Exchange type 1 saves personal details, 2 creates an investor, and any other
                    // value, null included, posts the generic onboarding step. All three run
                    // against the onboarding activity's session, domain name and progress dialog,
                    // not the fragment's.
                    String exchangeType = SessionUtils.getExchangeType(panKycFragment2.mSession);
                    if (Intrinsics.areEqual(exchangeType, "1")) {
                        OnBoardingActivity onBoardingActivity5 = panKycFragment2.mOnBoardingActivity;
                        // With no onboarding activity attached, the click ends without a message
                        // or request, even though validation has already passed.
                        if (onBoardingActivity5 == null) {
                            return;
                        }
                        Intrinsics.checkNotNull(dateOfBirth1);
                        SipFormBinding nameBinding = panKycFragment2.binding;
                        if (nameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj10 = String.valueOf(nameBinding.thirdEditText.getText());
                        SipFormBinding emailBinding = panKycFragment2.binding;
                        if (emailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj11 = String.valueOf(emailBinding.firstEditText.getText());
                        SipFormBinding panBinding = panKycFragment2.binding;
                        if (panBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj12 = String.valueOf(panBinding.inputEditText.getText());
                        SipFormBinding mobileBinding = panKycFragment2.binding;
                        if (mobileBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj13 = String.valueOf(mobileBinding.secondEditText.getText());
                        String s13 = panKycFragment2.mKycStatus;
                        Intrinsics.checkNotNull(selectedEmailRelation);
                        Intrinsics.checkNotNull(selectedMobileRelation);
                        // checkNotNullParameter throws NullPointerException if mKycStatus is null,
                        // before the reauthentication check or the progress dialog.
                        Intrinsics.checkNotNullParameter(s13, "mKycStatus");
                        UserSession i44 = onBoardingActivity5.mSession;
                        Intrinsics.checkNotNull(i44);
                        if (AppUtils.checkReAuthTime(onBoardingActivity5, i44)) {
                            return;
                        }
                        onBoardingActivity5.mProgressDialog.show(R.drawable.ic_logo_transparant, onBoardingActivity5, "Saving your Details...");
                        String mDomainName = onBoardingActivity5.mDomainName;
                        UserSession urlSession = onBoardingActivity5.mSession;
                        Intrinsics.checkNotNull(urlSession);
                        // The domain here comes from the activity's mDomainName, while the base
                        // path comes from its session. Both must be set for the URL to be
                        // complete.
                        String detailsUrl = UrlBuilder.build("https://", mDomainName, urlSession.getBasePath(), ApiEndpoints.SAVE_PERSONAL_DETAILS);
                        try {
                            JSONObject v3 = new JSONObject();
                            v3.put("stepNo", 1);
                            // This branch sends a fixed tax status code 01 with description
                            // Individual and a fixed gender M. The entered name, email, mobile,
                            // PAN, converted date of birth and both relation codes are sent as
                            // read.
                            v3.put("taxStatusCode", "01");
                            v3.put("taxStatusDescription", "Individual");
                            v3.put("dob", dateOfBirth1);
                            v3.put("investorName", obj10);
                            v3.put("email", obj11);
                            v3.put("gender", "M");
                            v3.put("mobileNo", obj13);
                            v3.put("firstHolderPAN", obj12);
                            v3.put("isManageProfileSection", onBoardingActivity5.isManageProfileSection);
                            v3.put("mobileRelation", selectedMobileRelation);
                            v3.put("emailRelation", selectedEmailRelation);
                            v3.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity5.mSession));
                            UserSession nameSession = onBoardingActivity5.mSession;
                            if (nameSession != null) {
                                // The investor name is written to the session and the KYC status
                                // to the activity before the request is queued. Both keep the new
                                // values even if the request later fails.
                                nameSession.setInvestorName(obj10);
                            }
                            onBoardingActivity5.mKycStatus = s13;
                            // KycStatusResponseListener receives the URL, the body and each
                            // entered value. OnboardingErrorListener with code 0 takes errors, and
                            // OnBoardingErrorHandlerG is installed as the retry policy.
                            KycStatusResponseListener callback5 = new KycStatusResponseListener(onBoardingActivity5, detailsUrl, v3, s13, obj10, obj11, obj13, obj12, dateOfBirth1);
                            OnboardingErrorListener errorListener2 = new OnboardingErrorListener(onBoardingActivity5, 0);
                            Request<?> detailsRequest = new OnBoardingJsonRequest(detailsUrl, v3, onBoardingActivity5, callback5, errorListener2);
                            detailsRequest.setRetryPolicy(new OnBoardingErrorHandlerG(onBoardingActivity5));
                            RequestQueue requestQueue = Volley.newRequestQueue(onBoardingActivity5, (BaseHttpStack) null);
                            requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
                            detailsRequest.setShouldCache(false);
                            requestQueue.add(detailsRequest);
                        } catch (Exception e13) {
                        }
                        return;
                    } else if (Intrinsics.areEqual(exchangeType, "2")) {
                        OnBoardingActivity onBoardingActivity8 = panKycFragment2.mOnBoardingActivity;
                        if (onBoardingActivity8 == null) {
                            return;
                        }
                        Intrinsics.checkNotNull(dateOfBirth1);
                        SipFormBinding nameBinding = panKycFragment2.binding;
                        if (nameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj18 = String.valueOf(nameBinding.thirdEditText.getText());
                        SipFormBinding emailBinding = panKycFragment2.binding;
                        if (emailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj19 = String.valueOf(emailBinding.firstEditText.getText());
                        SipFormBinding panBinding = panKycFragment2.binding;
                        if (panBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj20 = String.valueOf(panBinding.inputEditText.getText());
                        SipFormBinding mobileBinding = panKycFragment2.binding;
                        if (mobileBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj21 = String.valueOf(mobileBinding.secondEditText.getText());
                        String s15 = panKycFragment2.mKycStatus;
                        String t04 = panKycFragment2.gender;
                        Intrinsics.checkNotNull(selectedEmailRelation);
                        Intrinsics.checkNotNull(selectedMobileRelation);
                        Intrinsics.checkNotNullParameter(s15, "mKycStatus");
                        Intrinsics.checkNotNullParameter(t04, "mGender");
                        UserSession userSession8 = onBoardingActivity8.mSession;
                        Intrinsics.checkNotNull(userSession8);
                        if (AppUtils.checkReAuthTime(onBoardingActivity8, userSession8)) {
                            return;
                        }
                        onBoardingActivity8.mProgressDialog.show(R.drawable.ic_logo_transparant, onBoardingActivity8, "Saving your Details...");
                        // urlRef is a shared mutable holder. It starts as an empty string and is
                        // filled before InvestorCreateResponseListener and OnBoardingJsonRequest3
                        // are built. Both receive the holder itself, so they read whatever element
                        // holds when they use it.
                        ObjectRef<String> urlRef = new ObjectRef<>();
                        urlRef.element = "";
                        UserSession typeSession = onBoardingActivity8.mSession;
                        String urlDomain;
                        String urlPath;
                        String endpoint;
                        StringBuilder urlBuilder;
                        // A session user type of broker selects BROKER_CREATE_INVESTOR, and
                        // anything else, a null session included, selects CREATE_INVESTOR. Both
                        // use the activity's domain name and the session base path.
                        if (Intrinsics.areEqual(typeSession != null ? typeSession.getUserType() : null, "broker")) {
                            urlDomain = onBoardingActivity8.mDomainName;
                            UserSession userSession9 = onBoardingActivity8.mSession;
                            Intrinsics.checkNotNull(userSession9);
                            urlPath = userSession9.getBasePath();
                            endpoint = ApiEndpoints.BROKER_CREATE_INVESTOR;
                            urlBuilder = new StringBuilder();
                        } else {
                            urlDomain = onBoardingActivity8.mDomainName;
                            UserSession userSession10 = onBoardingActivity8.mSession;
                            Intrinsics.checkNotNull(userSession10);
                            urlPath = userSession10.getBasePath();
                            endpoint = ApiEndpoints.CREATE_INVESTOR;
                            urlBuilder = new StringBuilder();
                        }
                        urlRef.element = StringBuilderUtils.appendAll(urlBuilder, "https://", urlDomain, urlPath, endpoint);
                        try {
                            JSONObject investorBody = new JSONObject();
                            investorBody.put("stepNo", 1);
                            investorBody.put("taxStatusCode", "01");
                            investorBody.put("dob", dateOfBirth1);
                            investorBody.put("investorName", obj18);
                            investorBody.put("email", obj19);
                            investorBody.put("gender", t04);
                            // Keys differ from the exchange 1 body. The mobile number goes under
                            // mobile with every +91 removed, and the relation codes go under
                            // mobileDeclarationFlag and emailDeclarationFlag. Gender comes from
                            // the fragment rather than a fixed value.
                            investorBody.put("mobile", obj21.replace("+91", ""));
                            investorBody.put("firstHolderPAN", obj20);
                            investorBody.put("isManageProfileSection", onBoardingActivity8.isManageProfileSection);
                            investorBody.put("mobileDeclarationFlag", selectedMobileRelation);
                            investorBody.put("emailDeclarationFlag", selectedEmailRelation);
                            UserSession userTypeSession = onBoardingActivity8.mSession;
                            // selectedUser is sent only outside the broker user type. A null
                            // session counts as not broker, so it is sent then too.
                            if (!Intrinsics.areEqual(userTypeSession != null ? userTypeSession.getUserType() : null, "broker")) {
                                investorBody.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity8.mSession));
                            }
                            UserSession nameSession = onBoardingActivity8.mSession;
                            if (nameSession != null) {
                                nameSession.setInvestorName(obj18);
                            }
                            onBoardingActivity8.mKycStatus = s15;
                            InvestorCreateResponseListener listener3 = new InvestorCreateResponseListener(onBoardingActivity8, urlRef, investorBody, obj18, obj19, obj21, obj20, dateOfBirth1, s15);
                            OnBoardingCallback callback3 = new OnBoardingCallback(onBoardingActivity8, 2);
                            Request<?> investorRequest = new OnBoardingJsonRequest3(urlRef, investorBody, onBoardingActivity8, listener3, callback3);
                            investorRequest.setRetryPolicy(new OnBoardingSessionHandler(onBoardingActivity8));
                            RequestQueue requestQueue = Volley.newRequestQueue(onBoardingActivity8, (BaseHttpStack) null);
                            requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
                            investorRequest.setShouldCache(false);
                            requestQueue.add(investorRequest);
                        } catch (Exception e16) {
                        }
                        return;
                    } else {
                        OnBoardingActivity onBoardingActivity6 = panKycFragment2.mOnBoardingActivity;
                        if (onBoardingActivity6 == null) {
                            return;
                        }
                        Intrinsics.checkNotNull(dateOfBirth1);
                        SipFormBinding nameBinding = panKycFragment2.binding;
                        if (nameBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj14 = String.valueOf(nameBinding.thirdEditText.getText());
                        SipFormBinding emailBinding = panKycFragment2.binding;
                        if (emailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj15 = String.valueOf(emailBinding.firstEditText.getText());
                        SipFormBinding panBinding = panKycFragment2.binding;
                        if (panBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String obj16 = String.valueOf(panBinding.inputEditText.getText());
                        SipFormBinding mobileBinding = panKycFragment2.binding;
                        if (mobileBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String mobileNumber = String.valueOf(mobileBinding.secondEditText.getText());
                        String s14 = panKycFragment2.mKycStatus;
                        Intrinsics.checkNotNull(selectedEmailRelation);
                        Intrinsics.checkNotNull(selectedMobileRelation);
                        Intrinsics.checkNotNullParameter(s14, "mKycStatus");
                        UserSession i45 = onBoardingActivity6.mSession;
                        Intrinsics.checkNotNull(i45);
                        // Here the reauthentication test wraps the work instead of returning
                        // early. A true result skips the whole block and reaches the final return.
                        if (!AppUtils.checkReAuthTime(onBoardingActivity6, i45)) {
                            onBoardingActivity6.mProgressDialog.show(R.drawable.ic_logo_transparant, onBoardingActivity6, "Saving your Details...");
                            String mDomainName = onBoardingActivity6.mDomainName;
                            UserSession urlSession = onBoardingActivity6.mSession;
                            Intrinsics.checkNotNull(urlSession);
                            String residentUrl = UrlBuilder.build("https://", mDomainName, urlSession.getBasePath(), ApiEndpoints.ONBOARDING_STEP);
                            try {
                                JSONObject jSONObject10 = new JSONObject();
                                jSONObject10.put("stepNo", 1);
                                // This body uses tax status code RI. It sends no gender and no
                                // isManageProfileSection, and the mobile number is stripped of +91
                                // under the mobileNo key.
                                jSONObject10.put("taxStatusCode", "RI");
                                jSONObject10.put("dob", dateOfBirth1);
                                jSONObject10.put("investorName", obj14);
                                jSONObject10.put("email", obj15);
                                jSONObject10.put("mobileNo", mobileNumber.replace("+91", ""));
                                jSONObject10.put("firstHolderPAN", obj16);
                                jSONObject10.put("mobileRelation", selectedMobileRelation);
                                jSONObject10.put("emailRelation", selectedEmailRelation);
                                jSONObject10.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity6.mSession));
                                onBoardingActivity6.mKycStatus = s14;
                                KycStatusResponseListener2 residentListener = new KycStatusResponseListener2(onBoardingActivity6, s14, obj14, obj15, mobileNumber, obj16, dateOfBirth1);
                                OnboardingFailureListener residentErrorListener = new OnboardingFailureListener(onBoardingActivity6, 2);
                                // KycStatusResponseListener2 and OnboardingFailureListener with
                                // code 2 handle the outcome. OnBoardingErrorHandler is the retry
                                // policy, and a new Volley queue is created for this request with
                                // caching off.
                                Request<?> residentRequest = new OnboardingJsonRequest2(residentUrl, jSONObject10, onBoardingActivity6, residentListener, residentErrorListener);
                                residentRequest.setRetryPolicy(new OnBoardingErrorHandler(onBoardingActivity6));
                                RequestQueue requestQueue = Volley.newRequestQueue(onBoardingActivity6, (BaseHttpStack) null);
                                residentRequest.setShouldCache(false);
                                requestQueue.add(residentRequest);
                            } catch (Exception e14) {
                            }
                        }
                        return;
                    }
                }
                case 9: {
                    // Unlocks the four personal-information fields for editing. A null binding
                    // throws UninitializedPropertyAccessException, while a null session only skips
                    // recording the edit state.
                    PersonalInfoFragment personalInfoFragment2 = (PersonalInfoFragment) target;
                    Intrinsics.checkNotNullParameter(personalInfoFragment2, "this$0");
                    FormFieldsBinding4 fragmentPerInfoBinding = personalInfoFragment2.binding;
                    if (fragmentPerInfoBinding != null) {
                        fragmentPerInfoBinding.etName.setEnabled(true);
                        fragmentPerInfoBinding.etPan.setEnabled(true);
                        fragmentPerInfoBinding.etMobile.setEnabled(true);
                        fragmentPerInfoBinding.etEmail.setEnabled(true);
                        // Once the fields are unlocked for editing, the edit
                        // button disappears, and the session records edit state 1.
                        fragmentPerInfoBinding.ivIcon.setVisibility(View.GONE);
                        UserSession userSession6 = personalInfoFragment2.session;
                        if (userSession6 != null) {
                            userSession6.setEditState(1);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                case 10: {
                    NomineeFragment nomineeFragment2 = (NomineeFragment) target;
                    // Shows or hides the guardian section from the minor checkbox state read at
                    // the moment of the click. A null binding throws before the guardian name is
                    // cleared.
                    Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
                    FormBinding3 phoneFragmentBinding = nomineeFragment2.binding;
                    if (phoneFragmentBinding != null) {
                        // The guardian name is cleared on every toggle, in either direction. The
                        // guardian section is VISIBLE only while the minor box is checked, and
                        // GONE otherwise.
                        phoneFragmentBinding.guardianNameInput.setText("");
                        if (Boolean.TRUE.equals(Boolean.valueOf(phoneFragmentBinding.minorCheckBox.isChecked()))) {
                            phoneFragmentBinding.guardianLayout.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            phoneFragmentBinding.guardianLayout.setVisibility(View.GONE);
                            return;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                case 11:
                    // The bank step is handled in submitBankStep, which casts target to
                    // BankDetailFragment.
                    submitBankStep();
                    return;
                case 12: {
                    // Picks which FATCA or declaration sections to show from the two tax
                    // countries. A country counts as set when it is non-empty and not the text
                    // null. mFatcaFlag equal to Y in any case selects showFatcaSections, and
                    // anything else selects showDeclarationSections, always with the same three
                    // flags.
                    FatcaFragment fatcaFragment = (FatcaFragment) target;
                    Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
                    // Example: both countries empty gives true, false, false. First IN and second
                    // empty gives false, true, false. Second US, whatever the first holds, gives
                    // false, false, true. Both countries are read as strings, so null fields would
                    // throw NullPointerException.
                    if ((fatcaFragment.mFirstTaxCountry.length() != 0 && !Intrinsics.areEqual(fatcaFragment.mFirstTaxCountry, "null"))
                            || (fatcaFragment.mSecondTaxCountry.length() != 0 && !Intrinsics.areEqual(fatcaFragment.mSecondTaxCountry, "null"))) {
                        if ((!(fatcaFragment.mFirstTaxCountry.length() > 0) && Intrinsics.areEqual(fatcaFragment.mFirstTaxCountry, "null"))
                                || (fatcaFragment.mSecondTaxCountry.length() != 0 && !Intrinsics.areEqual(fatcaFragment.mSecondTaxCountry, "null"))) {
                            if (StringsKt.equals(fatcaFragment.mFatcaFlag, "Y", true)) {
                                fatcaFragment.showFatcaSections(false, false, true);
                            } else {
                                fatcaFragment.showDeclarationSections(false, false, true);
                            }
                        } else if (StringsKt.equals(fatcaFragment.mFatcaFlag, "Y", true)) {
                            fatcaFragment.showFatcaSections(false, true, false);
                        } else {
                            fatcaFragment.showDeclarationSections(false, true, false);
                        }
                    } else if (StringsKt.equals(fatcaFragment.mFatcaFlag, "Y", true)) {
                        fatcaFragment.showFatcaSections(true, false, false);
                    } else {
                        fatcaFragment.showDeclarationSections(true, false, false);
                    }
                    return;
                }
                case 13: {
                    KycActivity videoKycActivity = (KycActivity) target;
                    Intrinsics.checkNotNullParameter(videoKycActivity, "this$0");
                    // Closes the KYC activity; checkNotNullParameter first throws if target is
                    // null.
                    videoKycActivity.finish();
                    return;
                }
                case 14: {
                    RiskProfileActivity riskProfileActivity = (RiskProfileActivity) target;
                    Intrinsics.checkNotNullParameter(riskProfileActivity, "this$0");
                    // Delegates to the activity's own back handling, so any override of
                    // onBackPressed in RiskProfileActivity decides the outcome.
                    riskProfileActivity.onBackPressed();
                    return;
                }
                case 15: {
                    ManageFundPickActivity manageFundPickActivity = (ManageFundPickActivity) target;
                    Intrinsics.checkNotNullParameter(manageFundPickActivity, "this$0");
                    // Calls recommendScheme with 1 and the activity's current schemeParams, read
                    // at click time.
                    manageFundPickActivity.recommendScheme(1, manageFundPickActivity.schemeParams);
                    return;
                }
                case 16: {
                    DialogController dialogController = (DialogController) target;
                    Intrinsics.checkNotNullParameter(dialogController, "this$0");
                    // Dismisses the dialog held by the controller; the controller itself stays as
                    // it is.
                    dialogController.dialog.dismiss();
                    return;
                }
                case 17: {
                    // Validates the fixed-deposit form, then adds or updates the transaction.
                    // Every field is checked without stopping at the first failure, so all errors
                    // appear together. bool ends TRUE if any check failed.
                    AddFdTxnFragment addFdTxnFragment = (AddFdTxnFragment) target;
                    Intrinsics.checkNotNullParameter(addFdTxnFragment, "this$0");
                    FormBinding4 formBinding4 = addFdTxnFragment.getBinding();
                    Boolean bool = Boolean.FALSE;
                    // The investor field has two failure modes. Empty text shows Required*, and
                    // non-empty text without isInvestorLocked shows the valid-investor message.
                    // Text typed but not picked from the list counts as invalid. The FD issuer
                    // field below follows the same rule with isSchemeLocked.
                    if (StringBuilderUtils.textLength(formBinding4.etSelectInvestor) == 0) {
                        TextInputLayout tilSelectInvestor = addFdTxnFragment.getBinding().tilSelectInvestor;
                        Intrinsics.checkNotNullExpressionValue(tilSelectInvestor, "tilSelectInvestor");
                        AppUtilsKt.showError(tilSelectInvestor, "Required*");
                        bool = Boolean.TRUE;
                    } else if (!addFdTxnFragment.isInvestorLocked) {
                        TextInputLayout tilSelectInvestor2 = addFdTxnFragment.getBinding().tilSelectInvestor;
                        Intrinsics.checkNotNullExpressionValue(tilSelectInvestor2, "tilSelectInvestor");
                        AppUtilsKt.showError(tilSelectInvestor2, "*Please select a valid investor");
                        bool = Boolean.TRUE;
                    }
                    if (StringBuilderUtils.textLength(addFdTxnFragment.getBinding().etAllotmentDate) == 0) {
                        TextInputLayout tilAllotmentDate = addFdTxnFragment.getBinding().tilAllotmentDate;
                        Intrinsics.checkNotNullExpressionValue(tilAllotmentDate, "tilAllotmentDate");
                        AppUtilsKt.showError(tilAllotmentDate, "Required*");
                        bool = Boolean.TRUE;
                    }
                    if (StringBuilderUtils.textLength(addFdTxnFragment.getBinding().etEntity) == 0) {
                        TextInputLayout tilEntity = addFdTxnFragment.getBinding().tilEntity;
                        Intrinsics.checkNotNullExpressionValue(tilEntity, "tilEntity");
                        AppUtilsKt.showError(tilEntity, "Required*");
                        bool = Boolean.TRUE;
                    }
                    if (StringBuilderUtils.textLength(addFdTxnFragment.getBinding().etFdIssuer) == 0) {
                        TextInputLayout tilFdIssuer = addFdTxnFragment.getBinding().tilFdIssuer;
                        Intrinsics.checkNotNullExpressionValue(tilFdIssuer, "tilFdIssuer");
                        AppUtilsKt.showError(tilFdIssuer, "Required*");
                        bool = Boolean.TRUE;
                    } else if (!addFdTxnFragment.isSchemeLocked) {
                        TextInputLayout tilFdIssuer2 = addFdTxnFragment.getBinding().tilFdIssuer;
                        Intrinsics.checkNotNullExpressionValue(tilFdIssuer2, "tilFdIssuer");
                        AppUtilsKt.showError(tilFdIssuer2, "*Please select a valid FD issuer");
                        bool = Boolean.TRUE;
                    }
                    if (UrlBuilder.textLength(addFdTxnFragment.getBinding().etPeriodMonths) == 0) {
                        TextInputLayout tilPeriodMonths = addFdTxnFragment.getBinding().tilPeriodMonths;
                        Intrinsics.checkNotNullExpressionValue(tilPeriodMonths, "tilPeriodMonths");
                        AppUtilsKt.showError(tilPeriodMonths, "Required*");
                        bool = Boolean.TRUE;
                    }
                    if (UrlBuilder.textLength(addFdTxnFragment.getBinding().etInterestRate) == 0) {
                        TextInputLayout tilInterestRate = addFdTxnFragment.getBinding().tilInterestRate;
                        Intrinsics.checkNotNullExpressionValue(tilInterestRate, "tilInterestRate");
                        AppUtilsKt.showError(tilInterestRate, "Required*");
                        bool = Boolean.TRUE;
                    }
                    if (StringBuilderUtils.textLength(addFdTxnFragment.getBinding().etMaturityDate) == 0) {
                        TextInputLayout tilMaturityDate = addFdTxnFragment.getBinding().tilMaturityDate;
                        Intrinsics.checkNotNullExpressionValue(tilMaturityDate, "tilMaturityDate");
                        AppUtilsKt.showError(tilMaturityDate, "Required*");
                        bool = Boolean.TRUE;
                    }
                    if (StringBuilderUtils.textLength(addFdTxnFragment.getBinding().etSelectType) == 0) {
                        TextInputLayout tilSelectType = addFdTxnFragment.getBinding().tilSelectType;
                        Intrinsics.checkNotNullExpressionValue(tilSelectType, "tilSelectType");
                        AppUtilsKt.showError(tilSelectType, "Required*");
                        bool = Boolean.TRUE;
                    }
                    if (UrlBuilder.textLength(addFdTxnFragment.getBinding().etAmount) == 0) {
                        TextInputLayout tilAmount = addFdTxnFragment.getBinding().tilAmount;
                        Intrinsics.checkNotNullExpressionValue(tilAmount, "tilAmount");
                        AppUtilsKt.showError(tilAmount, "Required*");
                        bool = Boolean.TRUE;
                    }
                    // When any check failed, fullScroll with 33 (View.FOCUS_UP) scrolls the form
                    // to the top and the investor field loses focus. No URL or body is built.
                    if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
                        addFdTxnFragment.getBinding().scrollView.fullScroll(33);
                        addFdTxnFragment.getBinding().etSelectInvestor.clearFocus();
                        return;
                    }

                    String urlDomain;
                    String urlPath;
                    String endpoint;
                    StringBuilder urlBuilder;
                    // A present mFdJson selects UPDATE_FD_TXN, otherwise ADD_FD_TXN. The domain
                    // and base path come from mSession either way, and an unset mSession throws
                    // UninitializedPropertyAccessException.
                    if (addFdTxnFragment.mFdJson != null) {
                        UserSession userSession11 = addFdTxnFragment.mSession;
                        if (userSession11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        urlDomain = userSession11.getDomain();
                        UserSession userSession12 = addFdTxnFragment.mSession;
                        if (userSession12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        urlPath = userSession12.getBasePath();
                        endpoint = ApiEndpoints.UPDATE_FD_TXN;
                        urlBuilder = new StringBuilder();
                    } else {
                        UserSession userSession13 = addFdTxnFragment.mSession;
                        if (userSession13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        urlDomain = userSession13.getDomain();
                        UserSession userSession14 = addFdTxnFragment.mSession;
                        if (userSession14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        urlPath = userSession14.getBasePath();
                        endpoint = ApiEndpoints.ADD_FD_TXN;
                        urlBuilder = new StringBuilder();
                    }
                    String submitUrl = StringBuilderUtils.appendAll(urlBuilder, "https://", urlDomain, urlPath, endpoint);

                    // The cheque or FDR number and bank go through putIfNotEmpty into a separate
                    // object, nested later under paymentDetails. The bank text is also offered at
                    // the top level, further down.
                    JSONObject v15 = new JSONObject();
                    AddFdTxnFragment.putIfNotEmpty(v15, "chequeFDRNo", addFdTxnFragment.getBinding().etChequeFdrNo.getText());
                    AddFdTxnFragment.putIfNotEmpty(v15, "bank", addFdTxnFragment.getBinding().etBank.getText());

                    JSONObject jSONObject14 = new JSONObject();
                    jSONObject14.put("applicantUid", addFdTxnFragment.mApplicantUid);
                    // startDate and startDate2 both come from the allotment date, through
                    // formatDate modes 1 and 2. endDate and matureDate both come from the maturity
                    // date in mode 1, differing only in the last argument, false or true.
                    jSONObject14.put("startDate", addFdTxnFragment.formatDate(1, addFdTxnFragment.getBinding().etAllotmentDate.getText().toString(), false));
                    jSONObject14.put("startDate2", addFdTxnFragment.formatDate(2, addFdTxnFragment.getBinding().etAllotmentDate.getText().toString(), false));
                    jSONObject14.put("arnid", addFdTxnFragment.mArnId);

                    jSONObject14.put("fdIssue", addFdTxnFragment.getBinding().etFdIssuer.getText().toString());
                    jSONObject14.put("fixedSubAssetid", addFdTxnFragment.mSubAssetId);
                    // month, rateOfInterest and amount are stored as the Editable objects
                    // themselves. org.json writes a non-JSON value by its toString, so they are
                    // sent as strings of the field text.
                    jSONObject14.put("month", addFdTxnFragment.getBinding().etPeriodMonths.getText());

                    String obj22 = String.valueOf(addFdTxnFragment.getBinding().etPeriodDays.getText());
                    // An empty days field is sent as 0, so a period of 12 months with no days
                    // sends day 0. Any typed value, such as 15, is sent as entered.
                    jSONObject14.put("day", (obj22.length() == 0) ? "0" : obj22);

                    jSONObject14.put("rateOfInterest", addFdTxnFragment.getBinding().etInterestRate.getText());
                    jSONObject14.put("endDate", addFdTxnFragment.formatDate(1, addFdTxnFragment.getBinding().etMaturityDate.getText().toString(), false));
                    jSONObject14.put("matureDate", addFdTxnFragment.formatDate(1, addFdTxnFragment.getBinding().etMaturityDate.getText().toString(), true));

                    AddFdTxnFragment.putIfNotEmpty(jSONObject14, "commissionInRate", addFdTxnFragment.getBinding().etCommissionIn.getText());
                    AddFdTxnFragment.putIfNotEmpty(jSONObject14, "commissionOutRate", addFdTxnFragment.getBinding().etCommissionOut.getText());

                    jSONObject14.put("fdType", addFdTxnFragment.mFdTypeCode);
                    jSONObject14.put("amount", addFdTxnFragment.getBinding().etAmount.getText());
                    AddFdTxnFragment.putIfNotEmpty(jSONObject14, "bank", addFdTxnFragment.getBinding().etBank.getText());
                    jSONObject14.put("paymentDetails", v15);
                    AddFdTxnFragment.putIfNotEmpty(jSONObject14, "refNo", addFdTxnFragment.getBinding().etRefNo.getText());
                    AddFdTxnFragment.putIfNotEmpty(jSONObject14, "remarks", addFdTxnFragment.getBinding().etRemarks.getText());

                    // investorUid and selectedUser are added only when mInvestorData is present,
                    // both read from the session.
                    if (addFdTxnFragment.mInvestorData != null) {
                        UserSession userSession15 = addFdTxnFragment.mSession;
                        if (userSession15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        jSONObject14.put("investorUid", SessionUtils.getInvestorUid(userSession15));
                        UserSession userSession16 = addFdTxnFragment.mSession;
                        if (userSession16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        jSONObject14.put("selectedUser", SessionUtils.getSelectedUser(userSession16));
                    }

                    // checkNotNull throws NullPointerException if mIsClientFlow is null. When it
                    // is false, the body gains appid, the investor and issuer texts, both
                    // fixed-asset ids and a selectedInvestor object holding clientNameWithPAN and
                    // the session's investor uid.
                    Boolean bool2 = addFdTxnFragment.mIsClientFlow;
                    Intrinsics.checkNotNull(bool2);
                    if (!bool2) {
                        UserSession userSession17 = addFdTxnFragment.mSession;
                        if (userSession17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        jSONObject14.put("appid", userSession17.getAppId());
                        jSONObject14.put("clientNameWithPan", addFdTxnFragment.getBinding().etSelectInvestor.getText());
                        jSONObject14.put("fixedAssetName", addFdTxnFragment.getBinding().etFdIssuer.getText());
                        jSONObject14.put("fixedAssetTxnid", addFdTxnFragment.mFixedAssetTxnId);
                        jSONObject14.put("fixedAssetid", addFdTxnFragment.mFixedAssetId);

                        JSONObject feeDetails2 = new JSONObject();
                        feeDetails2.put("clientNameWithPAN", addFdTxnFragment.getBinding().etSelectInvestor.getText());
                        UserSession userSession18 = addFdTxnFragment.mSession;
                        if (userSession18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        feeDetails2.put("uid", SessionUtils.getInvestorUid(userSession18));
                        jSONObject14.put("selectedInvestor", feeDetails2);
                    }

                    Context mContext2 = addFdTxnFragment.requireContext();
                    UserSession session2 = addFdTxnFragment.mSession;
                    if (session2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }

                    // ApiRequest.post gets four handlers, each holding the fragment:
                    // ShowProgressHandler, SubmitResponseHandler, SubmitErrorHandler and
                    // SessionExpiredSubmitHandler. requireContext throws IllegalStateException if
                    // the fragment is detached.
                    ApiRequest fdRequest = new ApiRequest(mContext2, session2);
                    ShowProgressHandler v5 = new ShowProgressHandler(addFdTxnFragment);
                    SubmitResponseHandler v6 = new SubmitResponseHandler(addFdTxnFragment);
                    SubmitErrorHandler v7 = new SubmitErrorHandler(addFdTxnFragment);
                    SessionExpiredSubmitHandler v8 = new SessionExpiredSubmitHandler(addFdTxnFragment);
                    fdRequest.post(submitUrl, jSONObject14, v5, v6, v7, v8);
                    return;
                }
                case 18: {
                    // Opens a date picker for the transaction date. Both dateText2 and the parsing
                    // use the dd MMM yyyy pattern in the device's default locale. The picker also
                    // receives the field's current text, and SelectedDateAction is its callback
                    // for the fragment.
                    AddTransactionFragment addTransactionFragment = (AddTransactionFragment) target;
                    Intrinsics.checkNotNullParameter(addTransactionFragment, "this$0");
                    Locale locale9 = Locale.getDefault();
                    SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd MMM yyyy", locale9);
                    // dateText2 comes from FormHelpers.formatNow with the same format object that
                    // is then handed to the picker, so both sides use one pattern.
                    String dateText2 = FormHelpers.formatNow(dateFormat2, "format(...)");
                    AppUtilsKt.showDatePicker(addTransactionFragment.requireContext(), null, dateText2, addTransactionFragment.getBinding().etDate.getText().toString(), dateFormat2, new SelectedDateAction(addTransactionFragment));
                    return;
                }
                default: {
                    // Any kind without its own case lands here and treats target as a
                    // DebugLaunchFragment. A target of another type throws ClassCastException.
                    DebugLaunchFragment debugLaunchFragment = (DebugLaunchFragment) target;
                    Intrinsics.checkNotNullParameter(debugLaunchFragment, "this$0");
                    Intent intent3 = null;
                    // The first non-null host activity, in the order listed, becomes the Intent's
                    // context. For example, with both clientActivity and onBoardingActivity set,
                    // clientActivity is used. When none is set, intent3 stays null and no activity
                    // starts.
                    if (debugLaunchFragment.clientActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.clientActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.brokerActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.brokerActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.brokerBseOnBoardingActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.brokerBseOnBoardingActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.velvoZoActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.velvoZoActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.factSheetActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.factSheetActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.docSubmitActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.docSubmitActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.onBoardingActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.onBoardingActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.bseMandateFormActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.bseMandateFormActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.bseMandateFormActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.bseMandateFormActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.signatureUploadActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.signatureUploadActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.chequeUploadActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.chequeUploadActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.signatureUploadActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.signatureUploadActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.bseProfileActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.bseProfileActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.nseProfileActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.nseProfileActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.nfoActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.nfoActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.bseTransactionActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.bseTransactionActivity, DebugActivity.class);
                    } else if (debugLaunchFragment.nseTransactionActivity != null) {
                        intent3 = new Intent(debugLaunchFragment.nseTransactionActivity, DebugActivity.class);
                    }

                    if (intent3 != null) {
                        debugLaunchFragment.startActivity(intent3);
                        return;
                    }

                    return;
                }
            }
        } catch (Throwable error) {
            // sneakyThrow never returns. Writing throw before it only tells Java that the branch
            // ends, and the original Throwable is what actually propagates.
            throw sneakyThrow(error);
        }
    }

    /**
     * Handles the bank-details step for kind 11. Outside onboarding mode 3 it only moves the
     * activity to step 4. In mode 3 it validates IFSC, account number and, when noValue is Y, the
     * mandate amount and end date, showing one error at a time. It then hands a bank1 body to the
     * activity's BSE or NSE save, or posts a banks array to the generic onboarding step.
     */
    private void submitBankStep() {
        try {
            BankDetailFragment fragment = (BankDetailFragment) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            UserSession session = fragment.mSession;
            // Outside mode 3, a null session included, no field is validated: the navigation
            // activity jumps to step 4 with mNextStepData, or nothing happens when it is null.
            if (!(session != null && session.getOnboardingMode() == 3)) {
                OnBoardingActivity navigationActivity = fragment.mNavigationActivity;
                if (navigationActivity != null) {
                    navigationActivity.goToStep(4, fragment.mNextStepData);
                }
            } else if (StringsKt.equals(fragment.noValue, "Y", true)) {
                TransactionFormBinding2 binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty IFSC on the mandate path skips everything inside and reaches
                // showEmptyIfscError after this block.
                if (!FormHelpers.textEquals(binding.ifscInput, "")) {
                    TransactionFormBinding2 binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text = binding2.ifscInput.getText();
                    Intrinsics.checkNotNull(text);
                    String obj3 = text.toString();
                    boolean hasLowerCase = false;
                    // The scan stops at the first lowercase character. Digits and capitals pass,
                    // so ABCD0123456 passes and abcd0123456 sets hasLowerCase on its first
                    // character.
                    for (int i2 = 0; i2 < obj3.length(); i2++) {
                        if (Character.isLowerCase(obj3.charAt(i2))) {
                            hasLowerCase = true;
                            break;
                        }
                    }
                    TransactionFormBinding2 errorBinding;
                    if (!hasLowerCase) {
                        TransactionFormBinding2 binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text2 = binding3.ifscInput.getText();
                        Intrinsics.checkNotNull(text2);
                        String obj4 = text2.toString();
                        boolean hasLowerCase2 = false;
                        for (int i3 = 0; i3 < obj4.length(); i3++) {
                            if (Character.isLowerCase(obj4.charAt(i3))) {
                                hasLowerCase2 = true;
                                break;
                            }
                        }
                        TransactionFormBinding2 binding4 = fragment.binding;
                        if (!hasLowerCase2) {
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // A valid IFSC must be exactly 11 characters. ABCD0123456 has 11 and
                            // passes, while a 10-character entry shows the invalid-IFSC error and
                            // stops.
                            if (String.valueOf(binding4.ifscInput.getText()).length() != 11) {
                                fragment.showInvalidIfscError();
                                return;
                            }
                            TransactionFormBinding2 binding5 = fragment.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (FormHelpers.textEquals(binding5.accountNumberInput, "")) {
                                fragment.showEmptyAccountNumberError();
                                return;
                            }
                            TransactionFormBinding2 binding6 = fragment.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // An amount that is empty or equal to 0 skips the nested block and
                            // reaches the amount error further down. Any other text, such as 5000,
                            // continues to the end-date check.
                            if (!FormHelpers.textEquals(binding6.mandateSection.amountInput, "")) {
                                TransactionFormBinding2 binding7 = fragment.binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (!FormHelpers.textEquals(binding7.mandateSection.amountInput, "0")) {
                                    TransactionFormBinding2 binding8 = fragment.binding;
                                    if (binding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // When the until-cancelled box is checked, the end date is not
                                    // required and this check is skipped.
                                    if (!binding8.mandateSection.untilCancelledCheck.isChecked()) {
                                        TransactionFormBinding2 binding9 = fragment.binding;
                                        if (binding9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (Intrinsics.areEqual(String.valueOf(binding9.mandateSection.endDateInput.getText()), "")) {
                                            // Checkbox is not selected, so the end date is required.
                                            TransactionFormBinding2 binding29 = fragment.binding;
                                            if (binding29 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding29.mandateSection.endDateError.setText(fragment.getResources().getString(R.string.empty_end_date));
                                            TransactionFormBinding2 binding30 = fragment.binding;
                                            if (binding30 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding30.mandateSection.endDateError.setVisibility(View.VISIBLE);
                                            TransactionFormBinding2 binding31 = fragment.binding;
                                            if (binding31 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The other error labels are hidden with INVISIBLE
                                            // rather than GONE, so the layout keeps their space
                                            // and only one error is shown.
                                            binding31.ifscError.setVisibility(View.INVISIBLE);
                                            TransactionFormBinding2 binding32 = fragment.binding;
                                            if (binding32 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding32.accountNumberError.setVisibility(View.INVISIBLE);
                                            TransactionFormBinding2 binding33 = fragment.binding;
                                            if (binding33 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding33.mandateSection.amountError.setVisibility(View.INVISIBLE);
                                            return;
                                        }
                                    }
                                    // Exchange type 1 sends the BSE bank body. It includes bank,
                                    // branch and address texts from the bank info section,
                                    // bankCode, a fixed proof of account, createMandate from
                                    // noValue and uc from yesValue, plus the mandate holder names,
                                    // amount and date range.
                                    if (Intrinsics.areEqual(SessionUtils.getExchangeType(fragment.mSession), "1")) {
                                        JSONObject requestBody = new JSONObject();
                                        JSONObject bankJson = new JSONObject();
                                        bankJson.put("accountType", fragment.accountType);
                                        TransactionFormBinding2 binding10 = fragment.binding;
                                        if (binding10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bankJson.put("accountNo", StringsKt.trim(String.valueOf(binding10.accountNumberInput.getText())).toString());
                                        bankJson.put("defaultBankFlag", "Y");
                                        TransactionFormBinding2 binding11 = fragment.binding;
                                        if (binding11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bankJson.put("bankName", StringsKt.trim(binding11.bankInfoSection.bankNameText.getText().toString()).toString());
                                        TransactionFormBinding2 binding12 = fragment.binding;
                                        if (binding12 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedText(binding12.ifscInput, bankJson, "ifscCode");
                                        bankJson.put("bankCode", fragment.bankCode);
                                        TransactionFormBinding2 binding13 = fragment.binding;
                                        if (binding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bankJson.put("branchName", StringsKt.trim(binding13.bankInfoSection.branchNameText.getText().toString()).toString());
                                        TransactionFormBinding2 binding14 = fragment.binding;
                                        if (binding14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bankJson.put("bankAddr", StringsKt.trim(binding14.bankInfoSection.bankAddressText.getText().toString()).toString());
                                        bankJson.put("proofOfAccount", "Original cancelled cheque");
                                        bankJson.put("createMandate", fragment.noValue);
                                        bankJson.put("uc", fragment.yesValue);
                                        TransactionFormBinding2 binding15 = fragment.binding;
                                        if (binding15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedText(binding15.mandateSection.holderNameInput, bankJson, "bankHolderName");
                                        TransactionFormBinding2 binding16 = fragment.binding;
                                        if (binding16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bankJson.put("amount", binding16.mandateSection.amountInput.getText());
                                        TransactionFormBinding2 binding17 = fragment.binding;
                                        if (binding17 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedText(binding17.mandateSection.holderName1Input, bankJson, "bankHolderName1");
                                        TransactionFormBinding2 binding18 = fragment.binding;
                                        if (binding18 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedText(binding18.mandateSection.holderName2Input, bankJson, "bankHolderName2");
                                        TransactionFormBinding2 binding19 = fragment.binding;
                                        if (binding19 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String valueOf2 = String.valueOf(binding19.mandateSection.startDateInput.getText());
                                        TransactionFormBinding2 binding20 = fragment.binding;
                                        if (binding20 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String valueOf3 = String.valueOf(binding20.mandateSection.endDateInput.getText());
                                        // Start and end dates are parsed as dd-MM-yyyy and
                                        // rewritten as yyyy-MM-dd. An empty or unreadable date
                                        // throws ParseException, which leaves onClick through the
                                        // outer catch before any save is called.
                                        DateFormat simpleDateFormat1 = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                                        DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                                        String format1 = simpleDateFormat2.format(simpleDateFormat1.parse(valueOf2));
                                        String format2 = simpleDateFormat2.format(simpleDateFormat1.parse(valueOf3));
                                        bankJson.put("fromDate", format1);
                                        bankJson.put("toDate", format2);
                                        requestBody.put("bank1", bankJson);
                                        OnBoardingActivity onBoardingActivity = fragment.mOnBoardingActivity;
                                        if (onBoardingActivity != null) {
                                            // The save runs through the activity with mUccId and
                                            // the wrapped body. A null onboarding activity ends
                                            // the click with nothing sent.
                                            onBoardingActivity.saveBseBankDetails(fragment.mUccId, requestBody);
                                        }
                                        return;
                                    }
                                    // Exchange type 2 sends the NSE body. bankName comes from the
                                    // bankNameInput field, the IFSC goes under neftOrIfscCode, and
                                    // accountTypeLabel and createMandateLabel are added. There are
                                    // no bankCode, branch, address or proof fields.
                                    if (Intrinsics.areEqual(SessionUtils.getExchangeType(fragment.mSession), "2")) {
                                        JSONObject requestBody = new JSONObject();
                                        JSONObject bankJson = new JSONObject();
                                        bankJson.put("accountType", fragment.accountType);
                                        TransactionFormBinding2 binding10 = fragment.binding;
                                        if (binding10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bankJson.put("accountNo", StringsKt.trim(String.valueOf(binding10.accountNumberInput.getText())).toString());
                                        bankJson.put("defaultBankFlag", "Y");
                                        TransactionFormBinding2 binding11 = fragment.binding;
                                        if (binding11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedText(binding11.bankNameInput, bankJson, "bankName");
                                        TransactionFormBinding2 binding12 = fragment.binding;
                                        if (binding12 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedText(binding12.ifscInput, bankJson, "neftOrIfscCode");
                                        bankJson.put("createMandate", fragment.noValue);
                                        bankJson.put("uc", fragment.yesValue);
                                        TransactionFormBinding2 binding13 = fragment.binding;
                                        if (binding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedText(binding13.mandateSection.holderNameInput, bankJson, "bankHolderName");
                                        TransactionFormBinding2 binding14 = fragment.binding;
                                        if (binding14 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        bankJson.put("amount", binding14.mandateSection.amountInput.getText());
                                        TransactionFormBinding2 binding15 = fragment.binding;
                                        if (binding15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedText(binding15.mandateSection.holderName1Input, bankJson, "bankHolderName1");
                                        TransactionFormBinding2 binding16 = fragment.binding;
                                        if (binding16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        TextHelpers.putTrimmedText(binding16.mandateSection.holderName2Input, bankJson, "bankHolderName2");
                                        TransactionFormBinding2 binding17 = fragment.binding;
                                        if (binding17 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String valueOf4 = String.valueOf(binding17.mandateSection.startDateInput.getText());
                                        TransactionFormBinding2 binding18 = fragment.binding;
                                        if (binding18 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String valueOf5 = String.valueOf(binding18.mandateSection.endDateInput.getText());
                                        DateFormat simpleDateFormat3 = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                                        DateFormat simpleDateFormat4 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                                        String format3 = simpleDateFormat4.format(simpleDateFormat3.parse(valueOf4));
                                        String format4 = simpleDateFormat4.format(simpleDateFormat3.parse(valueOf5));
                                        bankJson.put("fromDate", format3);
                                        bankJson.put("toDate", format4);
                                        bankJson.put("accountTypeLabel", fragment.savingAccountType);
                                        bankJson.put("createMandateLabel", fragment.noLabel);
                                        requestBody.put("bank1", bankJson);
                                        OnBoardingActivity onBoardingActivity = fragment.mOnBoardingActivity;
                                        if (onBoardingActivity != null) {
                                            onBoardingActivity.saveNseBankDetails(fragment.mUccId, requestBody);
                                        }
                                        return;
                                    }
                                    // On the mandate path any exchange type other than 1 or 2 ends
                                    // here, with nothing sent and no message.
                                    return;
                                }
                            }
                            // amount is empty or zero
                            TransactionFormBinding2 binding34 = fragment.binding;
                            if (binding34 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding34.mandateSection.amountError.setText(fragment.getResources().getString(R.string.error_empty_amount));
                            TransactionFormBinding2 binding35 = fragment.binding;
                            if (binding35 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding35.mandateSection.amountError.setVisibility(View.VISIBLE);
                            TransactionFormBinding2 binding36 = fragment.binding;
                            if (binding36 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding36.ifscError.setVisibility(View.INVISIBLE);
                            TransactionFormBinding2 binding37 = fragment.binding;
                            if (binding37 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding37.accountNumberError.setVisibility(View.INVISIBLE);
                            TransactionFormBinding2 binding38 = fragment.binding;
                            if (binding38 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding38.mandateSection.endDateError.setVisibility(View.INVISIBLE);
                            return;
                        }
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Lowercase letters in the IFSC show the capital-letters message. The
                        // shared code after this block then makes the IFSC error visible.
                        binding4.ifscError.setText(fragment.getString(R.string.ifsc_code_can_contain_only_capital_letters));
                        errorBinding = fragment.binding;
                        if (errorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        TransactionFormBinding2 binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.ifscError.setText(fragment.getString(R.string.ifsc_code_can_contain_only_capital_letters));
                        errorBinding = fragment.binding;
                        if (errorBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Both lowercase paths end here with the IFSC error visible. Other error
                    // labels keep their previous visibility.
                    errorBinding.ifscError.setVisibility(View.VISIBLE);
                    return;
                }
                // Reached only on the mandate path with an empty IFSC.
                fragment.showEmptyIfscError();
            } else {
                // The non-mandate path in mode 3 checks, in order, IFSC present, IFSC length 11
                // and account number present, and shows one error through the fragment's helper
                // methods.
                TransactionFormBinding2 binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (FormHelpers.textEquals(binding.ifscInput, "")) {
                    fragment.showEmptyIfscError();
                } else {
                    TransactionFormBinding2 binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (String.valueOf(binding2.ifscInput.getText()).length() != 11) {
                        fragment.showInvalidIfscError();
                    } else {
                        TransactionFormBinding2 binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (FormHelpers.textEquals(binding3.accountNumberInput, "")) {
                            fragment.showEmptyAccountNumberError();
                        } else {
                            // bankJson is created before the exchange test, so each of the three
                            // branches fills the same object with its own keys.
                            JSONObject bankJson = new JSONObject();
                            String exchangeType = SessionUtils.getExchangeType(fragment.mSession);
                            // Exchange 1 sends the BSE fields without mandate data: account type
                            // and number, bank, branch and address texts, IFSC, bankCode, a fixed
                            // proof of account and createMandate from noValue.
                            if (Intrinsics.areEqual(exchangeType, "1")) {
                                JSONObject requestBody = new JSONObject();
                                bankJson.put("accountType", fragment.accountType);
                                TransactionFormBinding2 binding4 = fragment.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bankJson.put("accountNo", StringsKt.trim(String.valueOf(binding4.accountNumberInput.getText())).toString());
                                bankJson.put("defaultBankFlag", "Y");
                                TransactionFormBinding2 binding5 = fragment.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bankJson.put("bankName", StringsKt.trim(binding5.bankInfoSection.bankNameText.getText().toString()).toString());
                                TransactionFormBinding2 binding6 = fragment.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextHelpers.putTrimmedText(binding6.ifscInput, bankJson, "ifscCode");
                                bankJson.put("bankCode", fragment.bankCode);
                                TransactionFormBinding2 binding7 = fragment.binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bankJson.put("branchName", StringsKt.trim(binding7.bankInfoSection.branchNameText.getText().toString()).toString());
                                TransactionFormBinding2 binding8 = fragment.binding;
                                if (binding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bankJson.put("bankAddr", StringsKt.trim(binding8.bankInfoSection.bankAddressText.getText().toString()).toString());
                                bankJson.put("proofOfAccount", "Original cancelled cheque");
                                bankJson.put("createMandate", fragment.noValue);
                                requestBody.put("bank1", bankJson);
                                OnBoardingActivity onBoardingActivity = fragment.mOnBoardingActivity;
                                if (onBoardingActivity != null) {
                                    onBoardingActivity.saveBseBankDetails(fragment.mUccId, requestBody);
                                }
                            } else if (Intrinsics.areEqual(exchangeType, "2")) {
                                JSONObject requestBody = new JSONObject();
                                bankJson.put("accountType", fragment.accountType);
                                TransactionFormBinding2 binding4 = fragment.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bankJson.put("accountNo", StringsKt.trim(String.valueOf(binding4.accountNumberInput.getText())).toString());
                                bankJson.put("defaultBankFlag", "Y");
                                TransactionFormBinding2 binding5 = fragment.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextHelpers.putTrimmedText(binding5.bankNameInput, bankJson, "bankName");
                                TransactionFormBinding2 binding6 = fragment.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextHelpers.putTrimmedText(binding6.ifscInput, bankJson, "neftOrIfscCode");
                                bankJson.put("createMandate", fragment.noValue);
                                bankJson.put("accountTypeLabel", fragment.savingAccountType);
                                bankJson.put("createMandateLabel", fragment.noLabel);
                                requestBody.put("bank1", bankJson);
                                OnBoardingActivity onBoardingActivity = fragment.mOnBoardingActivity;
                                if (onBoardingActivity != null) {
                                    onBoardingActivity.saveNseBankDetails(fragment.mUccId, requestBody);
                                }
                            } else {
                                // Any other exchange type posts a banks array with one entry. It
                                // uses other keys, accType, accNo and defaultAccountFlag, and adds
                                // micrCode, a numeric proof and the fragment's bankName.
                                JSONArray banks = new JSONArray();
                                TransactionFormBinding2 binding4 = fragment.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextHelpers.putTrimmedText(binding4.ifscInput, bankJson, "ifscCode");
                                bankJson.put("bankCode", fragment.bankCode);
                                bankJson.put("accType", fragment.accountType);
                                TransactionFormBinding2 binding5 = fragment.binding;
                                if (binding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                bankJson.put("accNo", StringsKt.trim(String.valueOf(binding5.accountNumberInput.getText())).toString());
                                bankJson.put("defaultAccountFlag", "Y");
                                bankJson.put("micrCode", fragment.micr);
                                // proofCode must be a decimal integer string. Anything else throws
                                // NumberFormatException here, outside the inner try, so it leaves
                                // onClick through the outer catch.
                                bankJson.put("proof", Integer.parseInt(fragment.proofCode));
                                bankJson.put("bankName", fragment.bankName);
                                banks.put(bankJson);
                                OnBoardingActivity onBoardingActivity = fragment.mOnBoardingActivity;
                                if (onBoardingActivity != null) {
                                    String mUccId = fragment.mUccId;
                                    Intrinsics.checkNotNullParameter(mUccId, "mUccId");
                                    UserSession session1 = onBoardingActivity.mSession;
                                    Intrinsics.checkNotNull(session1);
                                    // When checkReAuthTime returns true nothing is saved.
                                    // Otherwise the progress dialog is shown before the body is
                                    // built.
                                    if (!AppUtils.checkReAuthTime(onBoardingActivity, session1)) {
                                        onBoardingActivity.mProgressDialog.show(R.drawable.ic_logo_transparant, onBoardingActivity, "Saving your Bank details...");
                                        String mDomainName = onBoardingActivity.mDomainName;
                                        UserSession session2 = onBoardingActivity.mSession;
                                        Intrinsics.checkNotNull(session2);
                                        String bankUrl = UrlBuilder.build("https://", mDomainName, session2.getBasePath(), ApiEndpoints.ONBOARDING_STEP);
                                        try {
                                            JSONObject stepBody = new JSONObject();
                                            stepBody.put("stepNo", 4);
                                            // An empty or null mUccId falls back to the activity's
                                            // mIInid for canid, and an unset mIInid throws
                                            // UninitializedPropertyAccessException.
                                            if (TextUtils.isEmpty(mUccId)) {
                                                mUccId = onBoardingActivity.mIInid;
                                                if (mUccId == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mIInid");
                                                    throw null;
                                                }
                                            }
                                            stepBody.put("canid", mUccId);
                                            stepBody.put("banks", banks);
                                            stepBody.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity.mSession));
                                            CallbackDispatcher listener = new CallbackDispatcher(20, onBoardingActivity);
                                            OnboardingErrorListener errorListener = new OnboardingErrorListener(onBoardingActivity, 3);
                                            // CallbackDispatcher and OnboardingErrorListener with
                                            // code 3 receive the outcome, and
                                            // OnBoardingErrorHandlerC serves as the retry policy.
                                            // The request goes through a new queue with caching
                                            // off.
                                            Request<?> bankRequest = new OnboardingJsonRequest(bankUrl, stepBody, onBoardingActivity, listener, errorListener);
                                            bankRequest.setRetryPolicy(new OnBoardingErrorHandlerC(onBoardingActivity));
                                            RequestQueue requestQueue = Volley.newRequestQueue(onBoardingActivity, (BaseHttpStack) null);
                                            bankRequest.setShouldCache(false);
                                            requestQueue.add(bankRequest);
                                        } catch (Exception e2) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Stores the branch code and its target without checking them. A wrong pairing shows up only
     * when onClick runs and the cast fails.
     */
    public ClickHandler(int i7, Object obj) {
        this.kind = i7;
        this.target = obj;
    }

    /**
     * Throws th unchanged while the method declares only the type variable T. Because of erasure
     * the cast is unchecked, so checked exceptions pass through without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
