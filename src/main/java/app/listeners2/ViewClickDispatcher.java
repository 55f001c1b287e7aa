/*
 * Routes clicks from many unrelated screens through one OnClickListener: kind picks a branch in
 * onClick, and target is cast to the activity, fragment or dialog that branch acts on. The kind
 * must match the target's type, or the cast throws ClassCastException. Most branches are small UI
 * actions such as going back, dismissing a dialog or resetting form fields. Kinds 1 and 10 build
 * JSON bodies and endpoint URLs from session data and queue them as Volley requests on one
 * RequestQueue shared by the process. A JSONException raised outside the inner catches is rethrown
 * unchecked through sneakyThrow instead of being wrapped.
 */
package app.listeners2;

import com.selvevik.mobile.app.R;
import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;

import app.callbacks.CallbackDispatcher;
import app.callbacks.CallbackDispatcher2;
import app.callbacks4.ResponseCallback;

import app.click.FormatHelpers;
import app.click.TextHelpers;

import app.databinding.CustomButtonCardBinding;
import app.databinding.FilterFormBinding2;
import app.databinding.InputFormBinding;
import app.databinding.InvestmentFormBinding3;
import app.databinding.ListBinding;
import app.databinding.NomineeFormBindingBase;
import app.databinding.SignatureSheetBinding;


import lorvabex.callback.ResponseHandler;

import app.investor.UiCallback;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.onboarding.BankDetailFragment;
import app.onboarding.DocSubmitAuthErrorHandler;
import app.onboarding.DocSubmitChequeListener;
import app.onboarding.DocSubmitErrorHandler;
import app.onboarding.DocSubmitErrorHandlerB;
import app.onboarding.DocSubmitFetchRequest;
import app.onboarding.DocSubmitRequest;
import app.onboarding.DocSubmitRequest2;
import app.onboarding.FatcaFragment;
import app.onboarding.PersonalInfoFragment;

import app.popup.ChequeScanFragment;


import app.session.SessionExpiryHandler;
import app.riskprofile.RiskSubmitRequest;

import app.session.SessionUtils;

import app.velvozo.VelvoZoFilterDialog;

import app.transaction.ui.AddTransactionFragment;
import app.transaction.ui.TransactionListFragment;

import app.urls.StringBuilderUtils;
import app.util.UrlBuilder;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.intro.IntroActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.DocSuccessActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.onboarding.cheque.PreChequeActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 14 each have their own case; any other value falls to the default branch, which
     * expects a TransactionListFragment.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch; it must be the type that kind's branch expects.
     */
    public final Object target;

    public ViewClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.kind) {
                case 0:
                    IntroActivity introActivity = (IntroActivity) this.target;
                    int i2 = IntroActivity.REQUEST_CODE;
                    introActivity.finishIntro();
                    return;
                case 1:
                    DocSubmitActivity docSubmitActivity = (DocSubmitActivity) this.target;
                    int i3 = DocSubmitActivity.defaultCode;
                    // Throws at once when target is null, before any field of the activity is
                    // read.
                    Intrinsics.checkNotNullParameter(docSubmitActivity, "this$0");
                    List<JSONObject> list = AppApplication.pendingItems;
                    // Becomes false if any pending item lacks a true isSubmitted; an empty list
                    // leaves it true, so submission goes ahead with nothing pending. For example,
                    // three items where one has isSubmitted false or no such key give false,
                    // because optBoolean returns false for a missing key.
                    boolean z3 = true;
                    if (!list.isEmpty()) {
                        Iterator<JSONObject> it = AppApplication.pendingItems.iterator();
                        while (it.hasNext()) {
                            if (!it.next().optBoolean("isSubmitted")) {
                                z3 = false;
                            }
                        }
                    }
                    // Not every pending item is submitted: a snackbar is shown on the re-upload
                    // image and nothing is sent.
                    if (!z3) {
                        CustomButtonCardBinding customButtonCardBinding = docSubmitActivity.binding;
                        if (customButtonCardBinding != null) {
                            ImageView imageView = customButtonCardBinding.ivReUploadSign;
                            Intrinsics.checkNotNullExpressionValue(imageView, "ivReUploadSign");
                            AppUtils.showInfoSnackbar(imageView, "Please Upload cheques for above mentioned banks", docSubmitActivity);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (Intrinsics.areEqual(SessionUtils.getUserType(docSubmitActivity.session), "1")) {
                        UserSession userSession = docSubmitActivity.session;
                        Intrinsics.checkNotNull(userSession);
                        // When checkReAuthTime returns true, the click ends here, before the
                        // progress dialog is shown or any request is built.
                        if (AppUtils.checkReAuthTime(docSubmitActivity, userSession)) {
                            return;
                        }
                        docSubmitActivity.helper.showProgress(R.drawable.ic_logo_transparant, docSubmitActivity, "Submitting your details...");
                        // The URL lives in a Ref.ObjectRef so that the same holder goes to both
                        // the request and its ResponseCallback.
                        final Ref.ObjectRef<String> objectRef = new Ref.ObjectRef<>();
                        objectRef.element = "";
                        UserSession userSession2 = docSubmitActivity.session;
                        Intrinsics.checkNotNull(userSession2);
                        // The broker endpoint is used only when the session is logged in, has the
                        // broker role and measureValue returns 0; any other combination uses the
                        // regular submit endpoint.
                        if (userSession2.isLoggedIn() && docSubmitActivity.session.hasRole("broker") && FormatHelpers.measureValue(docSubmitActivity.session, "getClientObject(...)") == 0) {
                            String str3 = docSubmitActivity.domainName;
                            UserSession userSession3 = docSubmitActivity.session;
                            Intrinsics.checkNotNull(userSession3);
                            objectRef.element = StringBuilderUtils.buildString(new StringBuilder(), "https://", str3, userSession3.getBasePath(), ApiEndpoints.BROKER_SUBMIT_PATH);
                        } else {
                            String str7 = docSubmitActivity.domainName;
                            UserSession userSession6 = docSubmitActivity.session;
                            Intrinsics.checkNotNull(userSession6);
                            objectRef.element = StringBuilderUtils.buildString(new StringBuilder(), "https://", str7, userSession6.getBasePath(), ApiEndpoints.SUBMIT_PATH);
                        }
                        try {
                            // These keys are written into the activity's own docsPayload, so a
                            // repeated click overwrites the same keys in place instead of building
                            // a new body. This flow sends the exchange id under nseid.
                            docSubmitActivity.docsPayload.put("nseid", docSubmitActivity.exchangeId);
                            docSubmitActivity.docsPayload.put("signature1Name", docSubmitActivity.signature1Name);
                            docSubmitActivity.docsPayload.put("appid", docSubmitActivity.appId);
                            docSubmitActivity.docsPayload.put("selectedUser", SessionUtils.getSelectedUser(docSubmitActivity.session));
                            JSONObject jSONObject2 = docSubmitActivity.docsPayload;
                            ResponseCallback responseCallback = new ResponseCallback(docSubmitActivity, 24, objectRef);
                            CallbackDispatcher2 callbackDispatcher2 = new CallbackDispatcher2(20, docSubmitActivity);
                            DocSubmitFetchRequest docSubmitFetchRequest = new DocSubmitFetchRequest(objectRef, docSubmitActivity, jSONObject2, responseCallback, callbackDispatcher2);
                            // The error listener is set on the request object after construction
                            // and before it is queued.
                            docSubmitFetchRequest.errorListener = new DocSubmitErrorHandler(docSubmitActivity);
                            RequestQueue requestQueue = sharedRequestQueue(docSubmitActivity);
                            // Caching is turned off before the request enters the queue.
                            docSubmitFetchRequest.shouldCache = false;
                            requestQueue.add(docSubmitFetchRequest);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else if (Intrinsics.areEqual(SessionUtils.getUserType(docSubmitActivity.session), "2")) {
                        UserSession userSession7 = docSubmitActivity.session;
                        Intrinsics.checkNotNull(userSession7);
                        if (AppUtils.checkReAuthTime(docSubmitActivity, userSession7)) {
                            return;
                        }
                        docSubmitActivity.helper.showProgress(R.drawable.ic_logo_transparant, docSubmitActivity, "Submitting your details...");
                        final Ref.ObjectRef<String> objectRef2 = new Ref.ObjectRef<>();
                        objectRef2.element = "";
                        UserSession userSession8 = docSubmitActivity.session;
                        Intrinsics.checkNotNull(userSession8);
                        // Same broker test as type 1, but it selects between the two fetch
                        // endpoints.
                        if (userSession8.isLoggedIn() && docSubmitActivity.session.hasRole("broker") && FormatHelpers.measureValue(docSubmitActivity.session, "getClientObject(...)") == 0) {
                            String str8 = docSubmitActivity.domainName;
                            UserSession userSession9 = docSubmitActivity.session;
                            Intrinsics.checkNotNull(userSession9);
                            objectRef2.element = UrlBuilder.build("https://", str8, userSession9.getBasePath(), ApiEndpoints.FETCH_BROKER_PATH);
                        } else {
                            String str9 = docSubmitActivity.domainName;
                            UserSession userSession10 = docSubmitActivity.session;
                            Intrinsics.checkNotNull(userSession10);
                            objectRef2.element = UrlBuilder.build("https://", str9, userSession10.getBasePath(), ApiEndpoints.FETCH_PATH);
                            // Only the non-broker path adds selectedUser here. This put sits
                            // outside the inner try, so a JSONException from it reaches the outer
                            // catch and is rethrown.
                            docSubmitActivity.docsPayload.put("selectedUser", SessionUtils.getSelectedUser(docSubmitActivity.session));
                        }
                        try {
                            // This flow sends the exchange id under bseid, and it also sends
                            // imageUrl as chequeName, which type 1 does not.
                            docSubmitActivity.docsPayload.put("bseid", docSubmitActivity.exchangeId);
                            docSubmitActivity.docsPayload.put("signature1Name", docSubmitActivity.signature1Name);
                            docSubmitActivity.docsPayload.put("appid", docSubmitActivity.appId);
                            docSubmitActivity.docsPayload.put("chequeName", docSubmitActivity.imageUrl);
                            JSONObject jSONObject3 = docSubmitActivity.docsPayload;
                            ResponseHandler responseHandler = new ResponseHandler(docSubmitActivity, 20, objectRef2);
                            UiCallback uiCallback = new UiCallback(17, docSubmitActivity);
                            DocSubmitRequest docSubmitRequest = new DocSubmitRequest(objectRef2, docSubmitActivity, jSONObject3, responseHandler, uiCallback);
                            docSubmitRequest.errorListener = new DocSubmitAuthErrorHandler(docSubmitActivity);
                            RequestQueue requestQueue2 = sharedRequestQueue(docSubmitActivity);
                            docSubmitRequest.shouldCache = false;
                            requestQueue2.add(docSubmitRequest);
                            return;
                        } catch (Exception unused2) {
                            return;
                        }
                    } else if (!Intrinsics.areEqual(SessionUtils.getUserType(docSubmitActivity.session), "3")) {
                        return;
                    } else {
                        UserSession userSession11 = docSubmitActivity.session;
                        Intrinsics.checkNotNull(userSession11);
                        if (AppUtils.checkReAuthTime(docSubmitActivity, userSession11)) {
                            return;
                        }
                        docSubmitActivity.helper.showProgress(R.drawable.ic_logo_transparant, docSubmitActivity, "Submitting your details...");
                        // The MFU flow ignores the broker role and always posts to one endpoint.
                        String str10 = UrlBuilder.build("https://", docSubmitActivity.domainName, userSession11.getBasePath(), ApiEndpoints.MFU_SUBMIT_PATH);
                        try {
                            // Unlike types 1 and 2, it sends a fresh object rather than
                            // docsPayload, with a fixed stepNo of 6 and the exchange id as mfuid.
                            JSONObject jSONObject4 = new JSONObject();
                            jSONObject4.put("stepNo", 6);
                            jSONObject4.put("mfuid", docSubmitActivity.exchangeId);
                            jSONObject4.put("selectedUser", SessionUtils.getSelectedUser(docSubmitActivity.session));
                            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(15, docSubmitActivity);
                            DocSubmitChequeListener docSubmitChequeListener = new DocSubmitChequeListener(docSubmitActivity);
                            DocSubmitRequest2 docSubmitRequest2 = new DocSubmitRequest2(str10, jSONObject4, docSubmitActivity, callbackDispatcher, docSubmitChequeListener);
                            docSubmitRequest2.errorListener = new DocSubmitErrorHandlerB(docSubmitActivity);
                            RequestQueue requestQueue3 = sharedRequestQueue(docSubmitActivity);
                            docSubmitRequest2.shouldCache = false;
                            requestQueue3.add(docSubmitRequest2);
                            return;
                        } catch (Exception unused3) {
                            return;
                        }
                    }
                case 2:
                    DocSuccessActivity docSuccessActivity = (DocSuccessActivity) this.target;
                    int i5 = DocSuccessActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(docSuccessActivity, "this$0");
                    // Kinds 2, 7, 8 and 11 only run the target activity's back handling.
                    docSuccessActivity.onBackPressed();
                    return;
                case 3:
                    androidx.appcompat.app.AlertDialog alertDialog = (androidx.appcompat.app.AlertDialog) this.target;
                    int i6 = OnBoardingActivity.DEFAULT_STEP;
                    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                    // The dialog is closed and no other state is touched.
                    alertDialog.dismiss();
                    return;
                case 4:
                    PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                    int i7 = PersonalInfoFragment.defaultValue;
                    Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                    String domainName4 = personalInfoFragment.domainName;
                    UserSession fragmentSession = personalInfoFragment.session;
                    Intrinsics.checkNotNull(fragmentSession);
                    // The document URL is built before the arguments and activity checks, so a
                    // null session throws even when those checks would end the click.
                    String str11 = UrlBuilder.build("https://", domainName4, fragmentSession.getBasePath(), ApiEndpoints.DOCUMENT_PATH);
                    Bundle bundle = personalInfoFragment.arguments;
                    // Missing arguments or a missing activity end the click with no effect; a
                    // missing mJsonObject throws instead.
                    if (bundle != null) {
                        OnBoardingActivity onBoardingActivity = personalInfoFragment.activity;
                        if (onBoardingActivity != null) {
                            JSONObject jSONObject5 = personalInfoFragment.mJsonObject;
                            if (jSONObject5 != null) {
                                String optString = jSONObject5.optString("email");
                                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                                JSONObject jSONObject6 = personalInfoFragment.mJsonObject;
                                if (jSONObject6 != null) {
                                    String optString2 = jSONObject6.optString("mobileNo");
                                    Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                                    Bundle bundle2 = personalInfoFragment.arguments;
                                    // String.valueOf turns a missing appid, or missing arguments,
                                    // into the text "null" rather than a null reference; result at
                                    // the call below is handled the same way.
                                    String valueOf = String.valueOf(bundle2 != null ? bundle2.getString("appid") : null);
                                    JSONObject jSONObject7 = personalInfoFragment.mJsonObject;
                                    if (jSONObject7 != null) {
                                        String optString3 = jSONObject7.optString("investorName");
                                        Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                                        JSONObject jSONObject8 = personalInfoFragment.mJsonObject;
                                        if (jSONObject8 != null) {
                                            String optString4 = jSONObject8.optString("investorName");
                                            Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                                            Bundle bundle3 = personalInfoFragment.arguments;
                                            // investorName is read twice and passed as two
                                            // separate arguments, along with the document URL and
                                            // the original arguments bundle.
                                            onBoardingActivity.proceedToVideoKyc(optString, optString2, valueOf, optString3, optString4, str11, String.valueOf(bundle3 != null ? bundle3.getString("result") : null), bundle);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                            throw null;
                        }
                    }
                    return;
                case 5:
                    BankDetailFragment bankDetailFragment = (BankDetailFragment) this.target;
                    int i8 = BankDetailFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(bankDetailFragment, "this$0");
                    // The fields are enabled even when the session is null; only the mode change
                    // depends on the session.
                    bankDetailFragment.enableFields();
                    UserSession userSession12 = bankDetailFragment.session;
                    if (userSession12 != null) {
                        userSession12.setMode(3);
                        return;
                    }
                    return;
                case 6:
                    FatcaFragment fatcaFragment = (FatcaFragment) this.target;
                    int i9 = FatcaFragment.NO_SELECTION;
                    Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
                    InvestmentFormBinding3 investmentFormBinding3 = fatcaFragment.binding;
                    if (investmentFormBinding3 != null) {
                        // This resets the form to its defaults: the default text, index 0, the
                        // edit layout shown and the summary hidden.
                        investmentFormBinding3.valueText.setText(fatcaFragment.defaultText);
                        fatcaFragment.selectedIndex = 0;
                        InvestmentFormBinding3 investmentFormBinding32 = fatcaFragment.binding;
                        if (investmentFormBinding32 != null) {
                            investmentFormBinding32.editLayout.setVisibility(View.VISIBLE);
                            InvestmentFormBinding3 investmentFormBinding33 = fatcaFragment.binding;
                            if (investmentFormBinding33 != null) {
                                investmentFormBinding33.summaryLayout.setVisibility(View.GONE);
                                // Set only after all three view updates succeed; a null binding
                                // partway through throws with the text and selectedIndex already
                                // reset.
                                fatcaFragment.isSingleCustomer = true;
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 7:
                    ChequeUploadActivity chequeUploadActivity = (ChequeUploadActivity) this.target;
                    int i10 = ChequeUploadActivity.ZERO_VALUE;
                    Intrinsics.checkNotNullParameter(chequeUploadActivity, "this$0");
                    chequeUploadActivity.onBackPressed();
                    return;
                case 8:
                    PreChequeActivity preChequeActivity = (PreChequeActivity) this.target;
                    int i11 = PreChequeActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(preChequeActivity, "this$0");
                    preChequeActivity.onBackPressed();
                    return;
                case 9:
                    SignatureUploadActivity signatureUploadActivity = (SignatureUploadActivity) this.target;
                    int i12 = SignatureUploadActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(signatureUploadActivity, "this$0");
                    // The limit is inclusive: a size of 150 KB uploads, and 151 KB shows the error
                    // snackbar instead.
                    if (signatureUploadActivity.imageSizeKb <= 150) {
                        try {
                            SignatureSheetBinding signatureSheetBinding = signatureUploadActivity.binding;
                            if (signatureSheetBinding != null) {
                                // When the icon is visible, the gallery image is
                                // sent; otherwise the drawn signature is uploaded.
                                if (signatureSheetBinding.signatureIcon.getVisibility() == View.VISIBLE) {
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    Bitmap bitmap = signatureUploadActivity.galleryBit;
                                    if (bitmap != null) {
                                        // The gallery image is compressed as JPEG at quality 50,
                                        // and its bytes are Base64-encoded with flag 2 (NO_WRAP),
                                        // which keeps the string on a single line.
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                                        signatureUploadActivity.base64Image = "data:image/png;base64," + Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                                        // base64Image is assigned before submitSignature is
                                        // called, so the submit step sees the new value.
                                        signatureUploadActivity.submitSignature();
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
                                    throw null;
                                }
                                SignatureSheetBinding signatureSheetBinding2 = signatureUploadActivity.binding;
                                if (signatureSheetBinding2 != null) {
                                    Bitmap signatureBitmap = signatureSheetBinding2.signatureView.getSignatureBitmap();
                                    Intrinsics.checkNotNullExpressionValue(signatureBitmap, "getSignatureBitmap(...)");
                                    ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                                    signatureBitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream2);
                                    // The drawn signature goes straight to uploadBitmap as a
                                    // Bitmap; no Base64 string is built on this path.
                                    signatureUploadActivity.uploadBitmap(signatureBitmap);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } catch (Exception unused4) {
                        }
                    } else {
                        SignatureSheetBinding signatureSheetBinding3 = signatureUploadActivity.binding;
                        if (signatureSheetBinding3 != null) {
                            ImageView imageView2 = signatureSheetBinding3.ivSignBack;
                            Intrinsics.checkNotNullExpressionValue(imageView2, "ivSignBack");
                            AppUtils.showErrorSnackbar(imageView2, "Please select image less than 150kb", signatureUploadActivity);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                case 10:
                    RiskProfileQuestionnaireClientActivity riskProfileQuestionnaireClientActivity = (RiskProfileQuestionnaireClientActivity) this.target;
                    int i13 = RiskProfileQuestionnaireClientActivity.ZERO;
                    Intrinsics.checkNotNullParameter(riskProfileQuestionnaireClientActivity, "this$0");
                    // The questionnaire array is read before the re-auth check and goes into the
                    // body as it is at click time.
                    JSONArray jSONArray = riskProfileQuestionnaireClientActivity.allQuestions;
                    UserSession userSession13 = riskProfileQuestionnaireClientActivity.session;
                    Intrinsics.checkNotNull(userSession13);
                    // When re-authentication is due, the click returns before the loader is shown
                    // or the body is built.
                    if (AppUtils.checkReAuthTime(riskProfileQuestionnaireClientActivity, userSession13)) {
                        return;
                    }
                    ListBinding listBinding = riskProfileQuestionnaireClientActivity.binding;
                    if (listBinding != null) {
                        // The container is shown with the loader running and the empty text hidden
                        // before the request starts.
                        listBinding.llContainer.setVisibility(View.VISIBLE);
                        ListBinding listBinding2 = riskProfileQuestionnaireClientActivity.binding;
                        if (listBinding2 != null) {
                            listBinding2.loadingView.show();
                            ListBinding listBinding3 = riskProfileQuestionnaireClientActivity.binding;
                            if (listBinding3 != null) {
                                listBinding3.tvEmpty.setVisibility(View.GONE);
                                JSONObject jSONObject9 = new JSONObject();
                                JSONObject jSONObject10 = new JSONObject();
                                jSONObject10.put("uid", SessionUtils.getInvestorUid(userSession13));
                                jSONObject10.put("levelNo", SessionUtils.getLevelNo(userSession13));
                                // The request body carries selectedUser, investorUid and the full
                                // questionnaire array. These puts are outside any inner catch, so
                                // a JSONException is rethrown from onClick.
                                jSONObject9.put("selectedUser", SessionUtils.getSelectedUser(userSession13));
                                jSONObject9.put("investorUid", SessionUtils.getInvestorUid(userSession13));
                                jSONObject9.put("questionnaire", jSONArray);
                                Ref.ObjectRef<String> objectRef3 = new Ref.ObjectRef<>();
                                objectRef3.element = "";
                                UserSession userSession14 = riskProfileQuestionnaireClientActivity.session;
                                // This URL comes from the session's own domain, not a domainName
                                // field. When that domain is empty or the session is null, the URL
                                // stays "" and the request is still built and queued with it.
                                if (!TextUtils.isEmpty(userSession14 != null ? userSession14.getDomain() : null)) {
                                    UserSession userSession15 = riskProfileQuestionnaireClientActivity.session;
                                    String domainName = userSession15 != null ? userSession15.getDomain() : null;
                                    UserSession userSession16 = riskProfileQuestionnaireClientActivity.session;
                                    objectRef3.element = UrlBuilder.build("https://", domainName, userSession16 != null ? userSession16.getBasePath() : null, ApiEndpoints.QUESTIONNAIRE_PATH);
                                }
                                RiskSubmitRequest riskSubmitRequest = new RiskSubmitRequest(objectRef3, jSONObject9, riskProfileQuestionnaireClientActivity, new CallbackDispatcher2(24, riskProfileQuestionnaireClientActivity), new app.callbacks5.CallbackDispatcher(25, riskProfileQuestionnaireClientActivity));
                                // A SessionExpiryHandler is installed through Volley's
                                // setRetryPolicy before the request is queued.
                                riskSubmitRequest.setRetryPolicy(new SessionExpiryHandler(riskProfileQuestionnaireClientActivity));
                                RequestQueue newQueue = sharedRequestQueue(riskProfileQuestionnaireClientActivity);
                                riskSubmitRequest.setShouldCache(false);
                                newQueue.add(riskSubmitRequest);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 11:
                    ManageFundPickActivity manageFundPickActivity = (ManageFundPickActivity) this.target;
                    int i14 = ManageFundPickActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(manageFundPickActivity, "this$0");
                    manageFundPickActivity.onBackPressed();
                    return;
                case 12:
                    VelvoZoFilterDialog velvoZoFilterDialog = (VelvoZoFilterDialog) this.target;
                    int i15 = VelvoZoFilterDialog.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(velvoZoFilterDialog, "this$0");
                    // The fund selection is set to "r" first, so it changes even if a later
                    // binding read throws.
                    velvoZoFilterDialog.selectedFund = "r";
                    InputFormBinding inputFormBinding = velvoZoFilterDialog.binding;
                    if (inputFormBinding != null) {
                        inputFormBinding.firstDropdown.setText("");
                        InputFormBinding inputFormBinding2 = velvoZoFilterDialog.binding;
                        if (inputFormBinding2 != null) {
                            inputFormBinding2.secondDropdown.setText("");
                            InputFormBinding inputFormBinding3 = velvoZoFilterDialog.binding;
                            if (inputFormBinding3 != null) {
                                // All three dropdowns are cleared before any focus is cleared; the
                                // four filter fields are reset last, only after every view step
                                // has succeeded.
                                inputFormBinding3.thirdDropdown.setText("");
                                InputFormBinding inputFormBinding4 = velvoZoFilterDialog.binding;
                                if (inputFormBinding4 != null) {
                                    inputFormBinding4.thirdDropdown.clearFocus();
                                    InputFormBinding inputFormBinding5 = velvoZoFilterDialog.binding;
                                    if (inputFormBinding5 != null) {
                                        inputFormBinding5.firstDropdown.clearFocus();
                                        InputFormBinding inputFormBinding6 = velvoZoFilterDialog.binding;
                                        if (inputFormBinding6 != null) {
                                            inputFormBinding6.secondDropdown.clearFocus();
                                            velvoZoFilterDialog.categoryFilter = "";
                                            velvoZoFilterDialog.fundFilter = "";
                                            velvoZoFilterDialog.selectedCategory = "";
                                            velvoZoFilterDialog.searchText = "";
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 13:
                    ChequeScanFragment chequeScanFragment = (ChequeScanFragment) this.target;
                    int i16 = ChequeScanFragment.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(chequeScanFragment, "this$0");
                    NomineeFormBindingBase nomineeFormBindingBase = chequeScanFragment.binding;
                    if (nomineeFormBindingBase != null) {
                        // Kinds 13 and 14 reset the same tilScrip layout through the same helper;
                        // kind 13 reads the binding field and throws if it is unset, while kind 14
                        // goes through getBinding().
                        TextHelpers.setErrorState(nomineeFormBindingBase.tilScrip, "tilScrip", null, false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                case 14:
                    AddTransactionFragment addTransactionFragment = (AddTransactionFragment) this.target;
                    int i17 = AddTransactionFragment.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter(addTransactionFragment, "this$0");
                    TextHelpers.setErrorState(addTransactionFragment.getBinding().tilScrip, "tilScrip", null, false);
                    return;
                default:
                    TransactionListFragment transactionListFragment = (TransactionListFragment) this.target;
                    int i18 = TransactionListFragment.NO_FILTER;
                    Intrinsics.checkNotNullParameter(transactionListFragment, "this$0");
                    Bundle bundle4 = new Bundle();
                    // forCreate tells the opened screen to start in create mode for both activity
                    // types.
                    bundle4.putBoolean("forCreate", true);
                    BrokerActivity brokerActivity = transactionListFragment.brokerActivity;
                    // A broker host is preferred; the client host is used only when brokerActivity
                    // is null, and checkNotNull throws if both are null.
                    if (brokerActivity != null) {
                        brokerActivity.openScreen(80, bundle4);
                        return;
                    }
                    ClientActivity clientActivity = transactionListFragment.clientActivity;
                    Intrinsics.checkNotNull(clientActivity);
                    clientActivity.openScreen(94, bundle4);
                    return;
            }
        } catch (JSONException e) {
            // sneakyThrow never returns; writing throw before it only satisfies the compiler, and
            // the original JSONException leaves onClick as it is.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the same exception object is thrown.
        throw (T) thrown;
    }

    /**
     * Null until the first request is sent; after that every branch reuses this one queue.
     */
    private static RequestQueue sharedQueue;

    // One queue for the whole process, bound to the application context.
    private static synchronized RequestQueue sharedRequestQueue(Context context) {
        // The first caller creates the queue and later callers get the same instance; synchronized
        // stops two concurrent first calls from making two queues.
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext(), null);
        }
        return sharedQueue;
    }
}
