/*
 * Handles clicks for many screens in one class: an integer caseId picks one of 21 numbered
 * branches or the default, and an untyped target holds the screen object that the branch casts and
 * acts on. Most branches read that screen's state and then navigate, validate form input and show
 * a toast or snackbar, or restyle and reset views. Two branches use the network, an order-status
 * GET and a cheque image upload. Both add their request to one lazily created Volley queue held in
 * a static field. Several branches read Kotlin lateinit fields, which throw if the screen has not
 * set them yet.
 */
package app.cydetor;

import app.transaction.ui.TransactionHomeFragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvevik.mobile.app.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.checkkyc.CommonCheckKycActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.intro.SingleIntroActivity;
import lorvabex.common.onboarding.IncompleteProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.onboarding.signature.PreSignatureActivity;
import lorvabex.common.onboarding.signature.ProfileDetailsActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.utils.signature.SignatureView;
import lorvabex.callback.CallbackHandler;
import lorvabex.callback.ResponseHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.onboarding.PersonalInfoFragment;
import app.onboarding.FatcaFragment;
import app.onboarding.NomineeFragment;

import app.listeners3.ClickDispatcher;


import app.snackbar.AnswerClickListener;

import app.payment.PaymentOptionHolder;

import app.session.SessionUtils;

import app.upload.ChequeUploadRequest;
import app.upload.UploadRetryPolicy;

import org.json.JSONObject;

import app.databinding.SignatureSheetBinding;
import app.databinding.TabViewPagerBinding;
import app.databinding.ActionRowBinding;
import app.databinding.HeaderFooterBinding;
import app.databinding.FactSheetBinding;
import app.databinding.ChequeUploadBinding;

import app.peltaren.SchemeMappingFragment;
import app.peltaren.SchemeMappingFragment2;
import app.peltaren.CasOtpFragment;

import app.callbacks5.CallbackDispatcher;

import app.kyc2.CheckKycFragment;

import app.velvozo.VelvoZoFilterDialog;

import app.popup.ChequeScanFragment;

/**
 * One instance serves one view, and its caseId and target are fixed at construction, so the same
 * object runs the same action on every click.
 */
public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 20 each have their own case, and every other
     * value, negative ones included, runs the default TransactionHomeFragment branch.
     */
    public final int caseId;
    /**
     * The screen object the branch acts on. Each branch casts it to one class, so pairing a caseId
     * with a target of another class throws ClassCastException on the first click. A null target
     * fails either at checkNotNullParameter or at the first field read.
     */
    public final Object target;

    /**
     * Every branch ends in break or return, so exactly one action runs per click and nothing runs
     * after the switch.
     */
    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                // On the order-status screen, only a successful NRP or SIP order with session type
                // "2" sends a fresh status request. Every other combination ends in onBackPressed
                // below.
                final OrderStatusActivity orderStatusActivity = (OrderStatusActivity)this.target;
                int defaultFlag = OrderStatusActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(orderStatusActivity, "this$0");
                if (!Intrinsics.areEqual(orderStatusActivity.sessionType, "1")) {
                    if (Intrinsics.areEqual(orderStatusActivity.sessionType, "2")) {
                        // Both transaction-type comparisons ignore case, so "sip" or "Nrp" also
                        // qualify. When isSuccess is false, type "2" falls through to
                        // onBackPressed.
                        if (orderStatusActivity.isSuccess && (kotlin.text.StringsKt.equals(orderStatusActivity.txnType, "NRP", true) || kotlin.text.StringsKt.equals(orderStatusActivity.txnType, "SIP", true))) {
                            final UserSession mSession = orderStatusActivity.session;
                            if (mSession == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            // When re-authentication is due, the click ends here: no dialog opens,
                            // no request is sent and there is no back navigation.
                            if (AppUtils.checkReAuthTime(orderStatusActivity, mSession)) {
                                return;
                            }
                            // The dialog is indeterminate and not cancelable, so the user cannot
                            // dismiss it by hand. It is passed to both the success and the error
                            // handler built below.
                            final Dialog dialog = ProgressDialog.show(orderStatusActivity, null, null, true, false);
                            Intrinsics.checkNotNull(dialog);
                            dialog.setContentView(R.layout.progress_layout);
                            final Window window = dialog.getWindow();
                            Intrinsics.checkNotNull(window);
                            // A ColorDrawable of 0 is fully transparent, so only the custom
                            // progress_layout shows and not the default dialog frame.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            // The URL is held in a Kotlin Ref that OrderStatusRequest reads. The
                            // Ref must hold the final value, refresh key included, before the
                            // request is constructed, because the constructor reads element only
                            // once.
                            final Ref.ObjectRef<String> urlRef = new Ref.ObjectRef<>();
                            urlRef.element = "";
                            final UserSession typeSession = orderStatusActivity.session;
                            if (typeSession == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            final String url;
                            if (Intrinsics.areEqual(typeSession.getUserType(), "broker")) {
                                final UserSession domainSession = orderStatusActivity.session;
                                if (domainSession == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                    throw null;
                                }
                                final String domainName = domainSession.getDomain();
                                final UserSession pathSession = orderStatusActivity.session;
                                if (pathSession == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                    throw null;
                                }
                                final String basePath = pathSession.getBasePath();
                                url = "https://" + domainName + basePath + ApiEndpoints.BROKER_BSE_ORDER_STATUS + "bseid=" + orderStatusActivity.bseId;
                            }
                            else {
                                final UserSession domainSession = orderStatusActivity.session;
                                if (domainSession == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                    throw null;
                                }
                                final String domainName = domainSession.getDomain();
                                final UserSession pathSession = orderStatusActivity.session;
                                if (pathSession == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                    throw null;
                                }
                                final String basePath = pathSession.getBasePath();
                                final String bseId = orderStatusActivity.bseId;
                                final UserSession userSession = orderStatusActivity.session;
                                if (userSession == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                    throw null;
                                }
                                final String selectedUser = SessionUtils.getSelectedUser(userSession);
                                url = "https://" + domainName + basePath + ApiEndpoints.CLIENT_BSE_ORDER_STATUS + "bseid=" + bseId + "&selectedUser=" + selectedUser;
                            }
                            urlRef.element = url;
                            final UserSession urlSession = orderStatusActivity.session;
                            if (urlSession == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            }
                            // The refresh key is appended to the finished URL and overwrites the
                            // element set just above. The local url variable keeps the version
                            // without the key.
                            urlRef.element = AppUtils.appendRefreshKey(urlSession, url);
                            // Both handlers receive the progress dialog, and this branch does not
                            // close it after queuing the request.
                            final CallbackHandler listener = new CallbackHandler(orderStatusActivity, 16, dialog);
                            final ResponseHandler errorListener = new ResponseHandler(dialog, 15, orderStatusActivity);
                            final Request<String> request = new OrderStatusRequest(urlRef, orderStatusActivity, listener, errorListener);
                            request.setRetryPolicy(new OrderStatusRetryPolicy(orderStatusActivity));
                            final RequestQueue queue = getSharedQueue(orderStatusActivity);
                            // The field v is set to false before the request is queued. Each click
                            // uses the one shared request queue.
                            request.setShouldCache(false);
                            // Caching was turned off just above, so each tap reaches the server
                            // instead of reusing a stored response.
                            queue.add(request);
                            return;
                        }
                    }
                    else {
                        Intrinsics.areEqual(orderStatusActivity.sessionType, "3");
                    }
                }
                // This is reached for session type "1", "3" or any other value. It is also reached
                // for type "2" when the order failed or is neither NRP nor SIP.
                orderStatusActivity.onBackPressed();
                return;
            }
            case 1: {
                // The purchase form is checked in a fixed order, and the first failing rule shows
                // its toast and stops. The order is: applicant chosen, fund (only on the
                // clientHome route), scheme, scheme type, an available scheme type, amount, and
                // then, for subtypes other than NRP, the start date.
                final MfuTransactionActivity mfuTransactionActivity = (MfuTransactionActivity)this.target;
                int noSelection = MfuTransactionActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(mfuTransactionActivity, "this$0");
                if (mfuTransactionActivity.mProfileSelected) {
                    // An empty fund id is accepted on any route other than clientHome.
                    if (mfuTransactionActivity.mFundId.length() == 0 && Intrinsics.areEqual(mfuTransactionActivity.mTransactionRoute, "clientHome")) {
                        Toast.makeText(mfuTransactionActivity, mfuTransactionActivity.getString(R.string.new_purchase_text_select_fund), Toast.LENGTH_SHORT).show();
                    }
                    else if (mfuTransactionActivity.mSchemeId.length() == 0) {
                        Toast.makeText(mfuTransactionActivity, mfuTransactionActivity.getString(R.string.new_purchase_text_select_scheme), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        final HeaderFooterBinding mBinding = mfuTransactionActivity.mBinding;
                        if (mBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // RadioGroup returns -1 when no button in the group is checked.
                        if (mBinding.header.schemeTypeGroup.getCheckedRadioButtonId() == -1) {
                            Toast.makeText(mfuTransactionActivity, mfuTransactionActivity.getString(R.string.new_purchase_text_select_scheme_type), Toast.LENGTH_SHORT).show();
                        }
                        else {
                            final HeaderFooterBinding mBinding2 = mfuTransactionActivity.mBinding;
                            if (mBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // This repeats the check just above, so on this path it is always
                            // true. The test that decides anything is whether the
                            // scheme-type-unavailable view is visible.
                            if (mBinding2.header.schemeTypeGroup.getCheckedRadioButtonId() != -1) {
                                final HeaderFooterBinding mBinding3 = mfuTransactionActivity.mBinding;
                                if (mBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (mBinding3.header.schemeTypeUnavailable.getVisibility() == View.VISIBLE) {
                                    Toast.makeText(mfuTransactionActivity, mfuTransactionActivity.getString(R.string.new_purchase_text_select_another_scheme_type), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            final HeaderFooterBinding mBinding4 = mfuTransactionActivity.mBinding;
                            if (mBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // This only tests whether the amount field is empty; any other text in
                            // it moves on to the next step.
                            if (!Intrinsics.areEqual(String.valueOf(mBinding4.header.amountInput.getText()), "")) {
                                // NRP orders, matched ignoring case, skip the date rule entirely.
                                // They hide the keyboard and then proceed.
                                if (kotlin.text.StringsKt.equals(mfuTransactionActivity.mSubType, "NRP", true)) {
                                    SessionUtils.hideKeyboard(mfuTransactionActivity);
                                    mfuTransactionActivity.proceedTransaction(false);
                                    return;
                                }
                                // The selected date must not fall before today plus 8 days
                                try {
                                    final Locale locale = new Locale("en", "in");
                                    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                                    new Date();
                                    final Date date = new Date();
                                    final Calendar instance = Calendar.getInstance();
                                    // Calendar field 5 is DAY_OF_MONTH, so this moves today
                                    // forward 8 days, rolling over month and year as needed.
                                    instance.add(5, 8);
                                    // Formatting to yyyy-MM-dd and parsing back drops the time of
                                    // day, so the cut-off is midnight of that day and the dates
                                    // are compared by whole days. The formatted string is also
                                    // stored in mCurrentDate.
                                    final String format = simpleDateFormat.format(instance.getTime());
                                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                    mfuTransactionActivity.mCurrentDate = format;
                                    final Date date2 = simpleDateFormat.parse(format);
                                    final String selectedDate = AppUtils.convertDateFormat(mfuTransactionActivity.mFullDate);
                                    final Date date3 = simpleDateFormat.parse(selectedDate);
                                    simpleDateFormat.parse(selectedDate);
                                    // Only strictly earlier dates are rejected. With today as day
                                    // 0, a start date on day 7 shows the toast, while day 8 or
                                    // later proceeds.
                                    if (date3.getTime() < date2.getTime()) {
                                        Toast.makeText(mfuTransactionActivity, mfuTransactionActivity.getString(R.string.sip_date_will_be_8_days_ahead), Toast.LENGTH_SHORT).show();
                                    }
                                    else {
                                        mfuTransactionActivity.proceedTransaction(false);
                                    }
                                }
                                catch (Exception ex) {
                                    // If either date fails to parse as yyyy-MM-dd, the exception
                                    // arrives here and the click ends with no toast and no
                                    // transaction.
                                    ex.getLocalizedMessage();
                                }
                            }
                            else {
                                Toast.makeText(mfuTransactionActivity, mfuTransactionActivity.getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                else {
                    // This is shown when no applicant profile is selected, and none of the later
                    // checks run.
                    Toast.makeText(mfuTransactionActivity, mfuTransactionActivity.getString(R.string.new_purchase_select_applicant), Toast.LENGTH_SHORT).show();
                }
                Unit unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                // The broker activity takes precedence, and the client path runs only when
                // brokerActivity is null. Each path pops one back-stack entry and then opens its
                // screen with the fragment's bundle.
                final CasOtpFragment casOtpFragment = (CasOtpFragment)this.target;
                int defaultMode = CasOtpFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(casOtpFragment, "this$0");
                final FragmentActivity brokerActivity = casOtpFragment.brokerActivity;
                if (brokerActivity != null) {
                    final FragmentManager fragmentManager = brokerActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        // popBackStack() is called on the fragment manager before the next screen is shown.
                        fragmentManager.popBackStack();
                    }
                    final BrokerActivity brokerActivity2 = casOtpFragment.brokerActivity;
                    if (brokerActivity2 != null) {
                        brokerActivity2.openScreen(76, casOtpFragment.bundle);
                        break;
                    }
                    break;
                }
                else {
                    // If clientActivity is also null, the click does nothing.
                    final FragmentActivity clientActivity = casOtpFragment.clientActivity;
                    if (clientActivity != null) {
                        final FragmentManager fragmentManager2 = clientActivity.getSupportFragmentManager();
                        if (fragmentManager2 != null) {
                            fragmentManager2.popBackStack();
                        }
                    }
                    final ClientActivity clientActivity2 = casOtpFragment.clientActivity;
                    if (clientActivity2 != null) {
                        clientActivity2.openScreen(92, casOtpFragment.bundle);
                        break;
                    }
                    break;
                }
            }
            case 3: {
                final SchemeMappingFragment schemeMappingFragment = (SchemeMappingFragment)this.target;
                int defaultValue = SchemeMappingFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(schemeMappingFragment, "this$0");
                final FragmentActivity brokerActivity3 = schemeMappingFragment.brokerActivity;
                // popBackStack() is called twice here, once through each of two separate null checks on the
                // same activity, before screen 76 is shown. Removing either call changes how many
                // times it runs.
                if (brokerActivity3 != null) {
                    final FragmentManager fragmentManager = brokerActivity3.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                }
                final FragmentActivity brokerActivity4 = schemeMappingFragment.brokerActivity;
                if (brokerActivity4 != null) {
                    final FragmentManager fragmentManager2 = brokerActivity4.getSupportFragmentManager();
                    if (fragmentManager2 != null) {
                        fragmentManager2.popBackStack();
                    }
                }
                // With no broker activity, neither pop nor navigation happens, because all three
                // steps test the same field.
                final BrokerActivity brokerActivity5 = schemeMappingFragment.brokerActivity;
                if (brokerActivity5 != null) {
                    brokerActivity5.openScreen(76, schemeMappingFragment.bundle);
                    break;
                }
                break;
            }
            case 4: {
                final SchemeMappingFragment2 schemeMappingFragment2 = (SchemeMappingFragment2)this.target;
                // Unlike cases 2 and 3, this goes straight to screen 76 with no call to popBackStack() first.
                // If there is no broker activity, nothing happens.
                final BrokerActivity brokerActivity6 = schemeMappingFragment2.brokerActivity;
                if (brokerActivity6 != null) {
                    brokerActivity6.openScreen(76, schemeMappingFragment2.bundle);
                    break;
                }
                break;
            }
            case 5: {
                final CommonCheckKycActivity commonCheckKycActivity = (CommonCheckKycActivity)this.target;
                int defaultCode = CommonCheckKycActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(commonCheckKycActivity, "this$0");
                // The intent built here, with the profileData extra, is never passed on. The
                // result is set with the activity's own launch intent, so RESULT_OK (-1) goes back
                // with the profileData extra the caller put in it.
                final Intent intent = new Intent();
                intent.putExtra("profileData", commonCheckKycActivity.profileData);
                // finish() runs right after setResult, so the screen closes and the caller
                // receives the result.
                commonCheckKycActivity.setResult(-1, commonCheckKycActivity.getIntent());
                commonCheckKycActivity.finish();
                break;
            }
            case 6: {
                // Only a kycPending of exactly Boolean.TRUE sends the user on. Both null and false
                // open the KYC bottom sheet below.
                final CheckKycFragment checkKycFragment = (CheckKycFragment)this.target;
                int defaultMode = CheckKycFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(checkKycFragment, "this$0");
                if (Intrinsics.areEqual(checkKycFragment.kycPending, Boolean.TRUE)) {
                    final JSONObject uccIinResponse = checkKycFragment.uccIinResponse;
                    // Without a stored uccIinResponse, a click with KYC pending does nothing.
                    if (uccIinResponse != null) {
                        checkKycFragment.navigateByTransactionType(checkKycFragment.exchange, uccIinResponse);
                    }
                    break;
                }
                final FragmentActivity requiredActivity = checkKycFragment.requireActivity();
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requiredActivity);
                // The sheet layout is inflated through data binding with no parent and then set as
                // the dialog content.
                final ActionRowBinding sheetBinding = (ActionRowBinding)ViewDataBinding.inflateInternal(checkKycFragment.getLayoutInflater(), R.layout.kyc_bottom_sheet, null, false, null);
                Intrinsics.checkNotNullExpressionValue(sheetBinding, "inflate(...)");
                bottomSheetDialog.setContentView(sheetBinding.getRoot());
                // The sheet is not cancelable, so a back press or a touch outside it does not
                // dismiss it.
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.show();
                // The icon and the label each get their own ClickDispatcher with the same case and
                // dialog, so they act alike. The action button gets an AnswerClickListener that
                // also holds the fragment.
                sheetBinding.iconImage.setOnClickListener(new ClickDispatcher(28, bottomSheetDialog));
                sheetBinding.labelText.setOnClickListener(new ClickDispatcher(28, bottomSheetDialog));
                sheetBinding.actionButton.setOnClickListener(new AnswerClickListener(bottomSheetDialog, 12, checkKycFragment));
                break;
            }
            case 7: {
                // This selects the 36-month range. fromDate is set to 36 months back,
                // filterNavByMonths is called with 36, and then the third year tab is styled as
                // selected while the second and default tabs are styled as unselected.
                final FactSheetActivity factSheetActivity = (FactSheetActivity)this.target;
                int defaultIndex = FactSheetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                AppUtils.getDateMonthsAgo(36);
                factSheetActivity.fromDate = AppUtils.getDateMonthsAgo(36);
                factSheetActivity.filterNavByMonths(36);
                final FactSheetBinding binding = factSheetActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.yearTabThird.setTextColor(ContextCompat.getColor(factSheetActivity, R.color.colorWhite));
                final FactSheetBinding binding2 = factSheetActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.yearTabThird.setBackground(ContextCompat.getDrawable(factSheetActivity, R.drawable.selected_factsheet_year));
                final FactSheetBinding binding3 = factSheetActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.yearTabSecond.setTextColor(ContextCompat.getColor(factSheetActivity, R.color.fatcheetTextColor));
                final FactSheetBinding binding4 = factSheetActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding4.yearTabSecond.setBackground(ContextCompat.getDrawable(factSheetActivity, R.drawable.unselected_factsheeet_year));
                final FactSheetBinding binding5 = factSheetActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.yearTabDefault.setTextColor(ContextCompat.getColor(factSheetActivity, R.color.fatcheetTextColor));
                final FactSheetBinding binding6 = factSheetActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.yearTabDefault.setBackground(ContextCompat.getDrawable(factSheetActivity, R.drawable.unselected_factsheeet_year));
                break;
            }
            case 8: {
                final SingleIntroActivity singleIntroActivity = (SingleIntroActivity)this.target;
                int defaultValue = SingleIntroActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(singleIntroActivity, "this$0");
                singleIntroActivity.launchNextScreen();
                break;
            }
            case 9: {
                final IncompleteProfileActivity incompleteProfileActivity = (IncompleteProfileActivity)this.target;
                int noStep = IncompleteProfileActivity.NO_STEP;
                Intrinsics.checkNotNullParameter(incompleteProfileActivity, "this$0");
                // This starts ProfileDetailsActivity with the domain and with the profile JSON as
                // a string extra under "result". The JSON must already be loaded, or the lateinit
                // check throws before the activity starts.
                final Intent intent2 = new Intent(incompleteProfileActivity, ProfileDetailsActivity.class);
                intent2.putExtra("domain_name", incompleteProfileActivity.domainName);
                final JSONObject jsonObject = incompleteProfileActivity.jsonObject;
                if (jsonObject == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                intent2.putExtra("result", jsonObject.toString());
                incompleteProfileActivity.startActivity(intent2);
                break;
            }
            case 10: {
                final OnBoardingActivity onBoardingActivity = (OnBoardingActivity)this.target;
                int defaultStep = OnBoardingActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                onBoardingActivity.onBackPressed();
                break;
            }
            case 11: {
                final PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment)this.target;
                int defaultValue = PersonalInfoFragment.defaultValue;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, which is also what DatePickerDialog expects, so the picker opens on
                // the fragment's stored date and reports the choice to viewClickListener. With no
                // activity attached, the click does nothing.
                if (personalInfoFragment.activity != null) {
                    final OnBoardingActivity activity = personalInfoFragment.activity;
                    Intrinsics.checkNotNull(activity);
                    new DatePickerDialog(activity, personalInfoFragment.viewClickListener, personalInfoFragment.calendar.get(1), personalInfoFragment.calendar.get(2), personalInfoFragment.calendar.get(5)).show();
                    break;
                }
                break;
            }
            case 12: {
                final NomineeFragment nomineeFragment = (NomineeFragment)this.target;
                int defaultIndex = NomineeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                // actionType is written into the fragment's own args bundle, so args still holds
                // "editStep2" after the click. When args is null, onResult receives null.
                if (nomineeFragment.args != null) {
                    nomineeFragment.args.putString("actionType", "editStep2");
                }
                final OnBoardingActivity fragmentChangeListener = nomineeFragment.fragmentChangeListener;
                if (fragmentChangeListener != null) {
                    fragmentChangeListener.onResult(1, nomineeFragment.args);
                    break;
                }
                break;
            }
            case 13: {
                final FatcaFragment fatcaFragment = (FatcaFragment)this.target;
                int defaultStep = FatcaFragment.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(fatcaFragment, "this$0");
                // Fields are enabled even when no investor is set. The onboarding step is then set
                // to 4 only if an investor exists.
                fatcaFragment.enableFields();
                final UserSession investor = fatcaFragment.investor;
                if (investor != null) {
                    investor.setOnboardingStep(4);
                    break;
                }
                break;
            }
            case 14: {
                final ChequeUploadActivity chequeUploadActivity = (ChequeUploadActivity)this.target;
                int zeroValue = ChequeUploadActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(chequeUploadActivity, "this$0");
                // The upload checks run in order, and the first failure stops the click: an image
                // is shown, its size is at most 150 KB, the bitmap is loaded, and
                // re-authentication is not due.
                final ChequeUploadBinding binding7 = chequeUploadActivity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (binding7.chequeImage.getDrawable() == null) {
                    final ChequeUploadBinding binding8 = chequeUploadActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final ImageView imageView = binding8.chequeImage;
                    Intrinsics.checkNotNullExpressionValue(imageView, "chequeImage");
                    AppUtils.showSnackbar(imageView, "Cheque image required", chequeUploadActivity);
                    break;
                }
                else {
                    // Exactly 150 KB passes and 151 KB is rejected. This message is anchored on
                    // ivChequeBack, while the missing-image message uses chequeImage.
                    if (chequeUploadActivity.imageSizeKb > 150) {
                        final ChequeUploadBinding binding9 = chequeUploadActivity.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final ImageView imageView2 = binding9.ivChequeBack;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "ivChequeBack");
                        AppUtils.showErrorSnackbar(imageView2, "Please select image less than 150kb", chequeUploadActivity);
                        break;
                    }
                    else {
                        final Bitmap galleryBit = chequeUploadActivity.galleryBitmap;
                        // galleryBitmap is lateinit, so a drawable on screen without a loaded
                        // bitmap throws UninitializedPropertyAccessException here.
                        if (galleryBit == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
                            throw null;
                        }
                        final UserSession session3 = chequeUploadActivity.session;
                        Intrinsics.checkNotNull(session3);
                        // This check comes after the size test and before the loader appears, so
                        // when re-authentication is due the click ends without any progress
                        // dialog.
                        if (AppUtils.checkReAuthTime(chequeUploadActivity, session3)) {
                            return;
                        }
                        final String domainName = chequeUploadActivity.domainName;
                        final UserSession pathSession = chequeUploadActivity.session;
                        Intrinsics.checkNotNull(pathSession);
                        final String string = "https://" + domainName + pathSession.getBasePath() + ApiEndpoints.UPLOAD_CHEQUE;
                        String loaderText;
                        // Only the loader label depends on user type: type "3" sees "Uploading
                        // Document..." and every other type sees "Uploading Cheque...". The
                        // endpoint is the same for all.
                        if (SessionUtils.getUserType(chequeUploadActivity.session).equals("3")) {
                            loaderText = "Uploading Document...";
                        }
                        else {
                            loaderText = "Uploading Cheque...";
                        }
                        // The loader is shown before the request is queued. The request takes the
                        // URL, the bitmap, and a success handler and an error handler, each built
                        // with the activity.
                        chequeUploadActivity.progressLoader.showProgressDialog(R.drawable.document_upload_loader, chequeUploadActivity, loaderText);
                        final Request<?> request = new ChequeUploadRequest(string, chequeUploadActivity, galleryBit, new CallbackHandler(chequeUploadActivity, 20, string), new CallbackDispatcher(24, chequeUploadActivity));
                        request.setRetryPolicy(new UploadRetryPolicy());
                        // The upload goes on the same shared queue as the order-status request.
                        getSharedQueue(chequeUploadActivity).add(request);
                        break;
                    }
                }
            }
            case 15: {
                final PreSignatureActivity preSignatureActivity = (PreSignatureActivity)this.target;
                int defaultFlag = PreSignatureActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(preSignatureActivity, "this$0");
                preSignatureActivity.onBackPressed();
                break;
            }
            case 16: {
                final SignatureUploadActivity signatureUploadActivity = (SignatureUploadActivity)this.target;
                int defaultValue = SignatureUploadActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(signatureUploadActivity, "this$0");
                // The "onscreen" extra must equal "true" exactly, case included. A missing extra
                // or any other value takes the image-pick branch.
                if (kotlin.text.StringsKt.equals(signatureUploadActivity.getIntent().getStringExtra("onscreen"), "true", false)) {
                    final SignatureSheetBinding binding10 = signatureUploadActivity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Clear the drawn signature and reset the drawing surface
                    final SignatureView signatureView = binding10.signatureView;
                    // Bitmap, canvas and path are nulled and the last point is zeroed before
                    // setupDrawing runs with the stored current and old sizes, so setupDrawing
                    // sees an empty state. postInvalidate then requests a redraw and may be called
                    // from any thread.
                    signatureView.bitmap = null;
                    signatureView.canvas = null;
                    signatureView.path = null;
                    signatureView.lastX = 0.0f;
                    signatureView.lastY = 0.0f;
                    signatureView.setupDrawing(signatureView.viewWidth, signatureView.viewHeight, signatureView.oldWidth, signatureView.oldHeight);
                    signatureView.postInvalidate();
                    final SignatureSheetBinding binding11 = signatureUploadActivity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Any picked image preview is cleared and hidden, the drawing pad
                    // is shown, and the hint is hidden.
                    binding11.iconStart.setImageDrawable(null);
                    final SignatureSheetBinding binding12 = signatureUploadActivity.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding12.iconStart.setVisibility(View.GONE);
                    final SignatureSheetBinding binding13 = signatureUploadActivity.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding13.signatureView.setVisibility(View.VISIBLE);
                    final SignatureSheetBinding binding14 = signatureUploadActivity.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding14.hintText.setVisibility(View.GONE);
                    break;
                }
                else {
                    final SignatureSheetBinding binding15 = signatureUploadActivity.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // In pick mode, the hint is shown before selectSignatureImage starts the
                    // selection.
                    binding15.hintText.setVisibility(View.VISIBLE);
                    signatureUploadActivity.selectSignatureImage();
                    break;
                }
            }
            case 17: {
                final RiskProfileQuestionnaireClientActivity riskProfileActivity = (RiskProfileQuestionnaireClientActivity)this.target;
                int zero = RiskProfileQuestionnaireClientActivity.ZERO;
                Intrinsics.checkNotNullParameter(riskProfileActivity, "this$0");
                riskProfileActivity.onBackPressed();
                break;
            }
            case 18: {
                final VelvoZoFilterDialog velvoZoFilterDialog = (VelvoZoFilterDialog)this.target;
                int defaultValue = VelvoZoFilterDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(velvoZoFilterDialog, "this$0");
                // The filter callback fires only when selectedFund equals "r". The dialog closes
                // either way, so any other value dismisses it without applying the filter.
                if (Intrinsics.areEqual(velvoZoFilterDialog.selectedFund, "r")) {
                    velvoZoFilterDialog.listener.onFilterApplied(velvoZoFilterDialog.categoryFilter, velvoZoFilterDialog.searchText, velvoZoFilterDialog.fundFilter, velvoZoFilterDialog.selectedCategory);
                }
                velvoZoFilterDialog.dismiss();
                break;
            }
            case 19: {
                final PaymentOptionHolder paymentOptionHolder = (PaymentOptionHolder)this.target;
                Intrinsics.checkNotNullParameter(paymentOptionHolder, "this$0");
                // This hands the holder's option to its listener and does nothing else on the
                // click.
                paymentOptionHolder.listener.onOptionSelected(paymentOptionHolder.option);
                break;
            }
            case 20: {
                final ChequeScanFragment chequeScanFragment = (ChequeScanFragment)this.target;
                int defaultValue = ChequeScanFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(chequeScanFragment, "this$0");
                chequeScanFragment.onActionClick();
                break;
            }
            default: {
                // Every caseId outside 0 to 20 lands here and casts the target to
                // TransactionHomeFragment. The bundle carries forCreate set to true to the screen
                // that opens.
                final TransactionHomeFragment transactionHomeFragment = (TransactionHomeFragment)this.target;
                int defaultTabIndex = TransactionHomeFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(transactionHomeFragment, "this$0");
                final Bundle bundle = new Bundle();
                bundle.putBoolean("forCreate", true);
                final int currentItem = transactionHomeFragment.getBinding().viewPager.getCurrentItem();
                // Only view-pager pages 1 and 2 navigate. Page 0, or any other index, returns
                // without action.
                if (currentItem != 1) {
                    if (currentItem != 2) {
                        return;
                    }
                    // On page 2 the broker activity is used when present. Otherwise the client
                    // activity is asserted non-null, so a fragment with neither set throws
                    // NullPointerException here.
                    final BrokerActivity brokerActivity7 = transactionHomeFragment.brokerActivity;
                    if (brokerActivity7 != null) {
                        brokerActivity7.openScreen(81, bundle);
                        return;
                    }
                    final ClientActivity clientActivity3 = transactionHomeFragment.clientActivity;
                    Intrinsics.checkNotNull(clientActivity3);
                    clientActivity3.openScreen(95, bundle);
                    return;
                }
                else {
                    // On page 1 the broker activity is tried first, then the client activity.
                    // Unlike page 2, a missing client activity just returns.
                    final BrokerActivity brokerActivity8 = transactionHomeFragment.brokerActivity;
                    if (brokerActivity8 != null) {
                        brokerActivity8.openScreen(80, bundle);
                        return;
                    }
                    final ClientActivity clientActivity4 = transactionHomeFragment.clientActivity;
                    if (clientActivity4 == null) {
                        return;
                    }
                    clientActivity4.openScreen(94, bundle);
                    return;
                }
            }
        }
    }

    /**
     * The queue is created on first use and then kept in this static field. Every instance of this
     * class and both network branches share it.
     */
    private static RequestQueue sharedQueue;

    /**
     * The method is synchronized on the class, so two simultaneous first calls still create a
     * single queue. The application context is used so the queue does not hold the calling
     * activity. A null BaseHttpStack lets Volley choose its default HTTP stack.
     */
    private static synchronized RequestQueue getSharedQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext(), (BaseHttpStack)null);
        }
        return sharedQueue;
    }

    /**
     * The constructor makes no checks, so a mismatched caseId and target is only found when the
     * view is clicked.
     */
    public DispatchClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }
}
