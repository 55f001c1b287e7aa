/*
 * Routes the callbacks of many screens through one class. The constructor stores an integer tag
 * and a target object. Each of the five callback methods (a Lottie colour value, an activity or
 * permission result, a Volley success, a Volley error and a dialog button click) switches on that
 * tag, casts the target to the screen type that branch expects, and works on that screen's fields,
 * bindings and session. Success branches parse JSON replies that use a "status" field, where 0
 * takes the success path, and write the results into screen fields, bundles or adapters. Error
 * branches mostly restore the screen's views, hide or dismiss any progress UI, and pass the
 * VolleyError to AppUtils.handleVolleyError. The caller must pair each tag with the matching
 * target type, because a wrong pair fails with ClassCastException at the first callback.
 */
package app.callbacks5;

import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.peltaren.BrokerImportFragment;
import app.peltaren.CasArnListFragment;
import app.peltaren.PeltaRenFragment;
import app.peltaren.CasOtpFragment;
import app.peltaren.SchemeMappingFragment;
import app.peltaren.SchemeMappingFragment2;
import app.progress.AlertDialogBuilder;
import app.callbacks.DocumentDownloadFragment;
import app.investor.BaseResponseFragment;
import app.onboarding.BankDetailFragment;
import app.onboarding.PanKycFragment;
import app.onboarding.PersonalInfoFragment;
import app.payment.PaymentStatusDialogFragment;
import app.portfolio.EmptyFolioFragment;
import app.portfolio.FolioFragment;
import app.portfolio.PortfolioHomeFragment;
import app.net.AdditionalPurchaseFragment;
import app.session.SessionUtils;
import app.databinding.ActionButtonsBinding;
import app.databinding.FabScreenBinding;
import app.databinding.ListBinding;
import app.databinding.ListScreenBinding;
import app.databinding.ListScreenBinding3;
import app.databinding.ListShimmerBinding;
import app.databinding.SearchResultsBinding;
import app.databinding.SipFormBinding;
import app.databinding.TransactionFormBinding2;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.SchemeAdapter;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.common.velvozo.ManageFundPickActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatch depends only on tag, so a tag that has no case in the method being called falls into
 * that method's default branch. For example, an instance built with tag 4 and registered as an
 * ErrorListener reaches the VelvoZoActivity branch of onErrorResponse and fails when it casts the
 * target.
 */
public final class CallbackDispatcher implements com.android.volley.Response.ErrorListener, androidx.activity.result.ActivityResultCallback, com.android.volley.Response.Listener, AlertDialogBuilder.ButtonListener, com.airbnb.lottie.value.SimpleLottieValueCallback {
    /**
     * Chooses the branch in every callback method. It is final, so one instance always takes the
     * same branch.
     */
    public final int tag;
    /**
     * The screen object the chosen branch casts and works on. As a field it keeps that screen
     * reachable for as long as this dispatcher is referenced, for example by a pending request or
     * a registered launcher.
     */
    public final Object target;

    /**
     * Performs no checks. A null target or a mismatched tag shows up only when a callback runs,
     * either at the cast or at the null check that follows it.
     */
    public CallbackDispatcher(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * Lottie colour-filter callback. frameInfo is never read, so every call returns a new filter
     * with the same colour. Every branch resolves R.color.colorPrimary against the fragment's host
     * activity.
     */
    @Override
    public PorterDuffColorFilter getValue(com.airbnb.lottie.value.LottieFrameInfo frameInfo) {
        // The default label sits between case 17 and case 19, but Java matches labels by value,
        // not by position. Tag 19 still reaches its own case, and tag 18 or any other unlisted tag
        // reaches the PaymentStatusDialogFragment branch.
        switch (this.tag) {
            case 14: {
                CasArnListFragment casArnListFragment = (CasArnListFragment) this.target;
                // Throws NullPointerException naming "this$0" when the target is null, before
                // requireActivity could fail less clearly.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(casArnListFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when Lottie asks for the colour.
                androidx.fragment.app.FragmentActivity hostActivity = casArnListFragment.requireActivity();
                int color = androidx.core.content.ContextCompat.getColor(hostActivity, R.color.colorPrimary);
                // With SRC_ATOP the filter colour replaces the colour of each pixel but keeps that
                // pixel's own alpha. A fully transparent pixel stays invisible, and an opaque
                // pixel becomes solid colorPrimary, so the animation keeps its shape and changes
                // only its tint.
                return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            case 15: {
                // Same tint as the tag 14 branch, taken from this fragment's host activity.
                BrokerImportFragment brokerImportFragment = (BrokerImportFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brokerImportFragment, "this$0");
                androidx.fragment.app.FragmentActivity hostActivity = brokerImportFragment.requireActivity();
                int color = androidx.core.content.ContextCompat.getColor(hostActivity, R.color.colorPrimary);
                return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            case 16: {
                // Same tint again. Only the fragment type being cast differs.
                PeltaRenFragment peltaRenFragment = (PeltaRenFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(peltaRenFragment, "this$0");
                androidx.fragment.app.FragmentActivity hostActivity = peltaRenFragment.requireActivity();
                int color = androidx.core.content.ContextCompat.getColor(hostActivity, R.color.colorPrimary);
                return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            case 17: {
                // Same tint again, for the OTP fragment.
                CasOtpFragment casOtpFragment = (CasOtpFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(casOtpFragment, "this$0");
                androidx.fragment.app.FragmentActivity hostActivity = casOtpFragment.requireActivity();
                int color = androidx.core.content.ContextCompat.getColor(hostActivity, R.color.colorPrimary);
                return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            default: {
                // Reached by tag 18 and by any tag not named in this switch. The cast fails for
                // targets of other types.
                PaymentStatusDialogFragment paymentStatusDialogFragment = (PaymentStatusDialogFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentStatusDialogFragment, "this$0");
                androidx.fragment.app.FragmentActivity hostActivity = paymentStatusDialogFragment.requireActivity();
                int color = androidx.core.content.ContextCompat.getColor(hostActivity, R.color.colorPrimary);
                return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            case 19: {
                // Same tint again. The label order above does not affect whether this case is
                // reached.
                SchemeMappingFragment2 schemeMappingFragment2 = (SchemeMappingFragment2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schemeMappingFragment2, "this$0");
                androidx.fragment.app.FragmentActivity hostActivity = schemeMappingFragment2.requireActivity();
                int color = androidx.core.content.ContextCompat.getColor(hostActivity, R.color.colorPrimary);
                return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * The type of obj depends on the tag. Tags 3 and 5 expect the Map that a multiple-permission
     * request delivers, and every other tag expects an ActivityResult. A JSONException raised
     * while parsing profile data leaves through the rethrow helper at the end of this method.
     */
    @Override
    public final void onActivityResult(Object obj) {
        try {
            switch (this.tag) {
                case 3:
                    DocumentDownloadFragment documentDownloadFragment = (DocumentDownloadFragment) this.target;
                    Map permissions = (Map) obj;
                    // Any single granted permission counts as success. For example, {read: false,
                    // write: true} returns here silently, and only a map whose values are all
                    // false reaches the toast. The method starts no download itself.
                    if (permissions.containsValue(Boolean.TRUE)) {
                        return;
                    }
                    Toast.makeText(documentDownloadFragment.getActivity(), documentDownloadFragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                    return;
                default:
                    // Reached by every tag except 3 and 5, even though this label comes before
                    // case 5 in the source.
                    BseProfileActivity bseProfileActivity = (BseProfileActivity) this.target;
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseProfileActivity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
                    // -1 is Activity.RESULT_OK. Any other code, such as a cancel, only makes the
                    // profile list visible again and returns without touching the session or
                    // bundle.
                    if (result.getResultCode() != -1) {
                        ListShimmerBinding listShimmerBinding = bseProfileActivity.binding;
                        if (listShimmerBinding != null) {
                            RecyclerView rvOnBoardBseProfile = listShimmerBinding.rvOnBoardBseProfile;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvOnBoardBseProfile, "rvOnBoardBseProfile");
                            rvOnBoardBseProfile.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            // This Kotlin helper throws UninitializedPropertyAccessException. The
                            // "throw null" after it never runs and only tells the compiler that
                            // this path does not continue.
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Set on every OK result before the activity-type check, so the flag changes
                    // even when no navigation follows.
                    bseProfileActivity.skipNextResume = true;
                    Intent intent = result.getData();
                    // For any activityType other than "investmentProfile", an OK result does
                    // nothing beyond setting skipNextResume.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(bseProfileActivity.activityType, "investmentProfile")) {
                        return;
                    }
                    // A missing intent or a missing "profileData" extra becomes "". new
                    // JSONObject("") then throws JSONException, which is rethrown at the end of
                    // the method instead of navigating.
                    String stringExtra = intent != null ? intent.getStringExtra("profileData") : null;
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    JSONObject profileJson = new JSONObject(stringExtra);
                    if (kotlin.jvm.internal.Intrinsics.areEqual(bseProfileActivity.activityType, "investmentProfile")) {
                        try {
                            UserSession userSession = bseProfileActivity.session;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                            String clientObject = userSession.getClientObject();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                            // Profile data is stored as the client object only when none exists
                            // yet, and it is tagged with clientDataType. A non-empty client object
                            // already in the session is left untouched.
                            if (clientObject.length() == 0) {
                                profileJson.put("clientDataType", "directBrokerDashboard");
                                UserSession userSession2 = bseProfileActivity.session;
                                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession2);
                                userSession2.setClientObject(profileJson.toString());
                            }
                        } catch (Exception e) {
                            // Any failure while updating the session is swallowed, so the bundle
                            // update and navigation below still run.
                            System.out.getClass();
                        }
                        BaseBundle baseBundle = bseProfileActivity.mBundle;
                        if (baseBundle == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        // The raw JSON string is stored, not the parsed object, along with the
                        // profileSelected flag. Both reach the next screen through the bundle.
                        baseBundle.putString("profileData", stringExtra);
                        BaseBundle baseBundle2 = bseProfileActivity.mBundle;
                        if (baseBundle2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        baseBundle2.putBoolean("profileSelected", true);
                        Intent transactionIntent = new Intent(bseProfileActivity, BseTransactionActivity.class);
                        Bundle extras = bseProfileActivity.mBundle;
                        if (extras == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        // Copies all of mBundle's current entries, including the two just added,
                        // into the intent's extras.
                        transactionIntent.putExtras(extras);
                        bseProfileActivity.startActivity(transactionIntent);
                        // Runs the coroutine in GlobalScope, which is not bound to the activity
                        // lifecycle. It keeps running after the activity finishes and holds the
                        // activity reference it is given.
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BseProfileActivity.ProfileResultCoroutine(bseProfileActivity, null));
                        return;
                    }
                    return;
                case 5:
                    PortfolioHomeFragment portfolioHomeFragment = (PortfolioHomeFragment) this.target;
                    Map grantResults = (Map) obj;
                    // Same rule as tag 3: any true value in the result map counts as granted.
                    boolean permissionGranted = grantResults.containsValue(Boolean.TRUE);
                    if (!permissionGranted) {
                        // The toast and the download depend on the same flag with opposite
                        // conditions, so exactly one of them happens per result.
                        Toast.makeText(portfolioHomeFragment.context, portfolioHomeFragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                    }
                    if (permissionGranted) {
                        portfolioHomeFragment.downloadPdf();
                        return;
                    }
                    return;
            }
        } catch (JSONException e) {
            // Sends the checked JSONException out unchanged even though onActivityResult does not
            // declare it.
            throw rethrow(e);
        }
    }

    /**
     * obj is a String for every tag except 20, which expects an already parsed JSONObject. Note
     * that org.json's optInt("status") returns 0 when the key is missing or not numeric, so a
     * reply without a status field takes the success path in each branch.
     */
    @Override
    public final void onResponse(Object obj) {
        switch (this.tag) {
            case 4:
                BaseResponseFragment baseResponseFragment = (BaseResponseFragment) this.target;
                String riskProfileResponse = (String) obj;
                try {
                    // A reply that is not valid JSON, or any other exception, is dropped by the
                    // catch below, and the fragment's fields keep their earlier values.
                    JSONObject jsonObject = new JSONObject(riskProfileResponse);
                    if (jsonObject.optInt("status") == 0) {
                        JSONObject resultJson = jsonObject.optJSONObject("result");
                        // optString turns a JSON null into the text "null", so that text is
                        // rejected just like a missing or empty value. For example, "riskProfile":
                        // null or "NULL" leaves profileType unchanged.
                        if (resultJson != null && !TextUtils.isEmpty(resultJson.optString("riskProfile")) && !resultJson.optString("riskProfile").equalsIgnoreCase("null")) {
                            baseResponseFragment.profileType = "rp";
                            baseResponseFragment.riskProfile = resultJson.optString("riskProfile");
                            // optString returns "" when the validity date is missing, so
                            // formatDate receives an empty string in that case.
                            baseResponseFragment.riskProfileValidity = SessionUtils.formatDate(resultJson.optString("riskProfilerValidityDate"));
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 6:
                FolioFragment folioFragment = (FolioFragment) this.target;
                String folioResponse = (String) obj;
                // The raw reply is stored in a static field on the application class before
                // loadData runs. It therefore outlives this fragment and is shared with any other
                // code that reads that field.
                AppApplication.folioResponse = folioResponse;
                folioFragment.loadData();
                return;
            case 11:
                NseProfileActivity nseProfileActivity = (NseProfileActivity) this.target;
                String activationResponse = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nseProfileActivity, "this$0");
                // Dismissed before parsing, so the dialog closes on success, on a server error and
                // on malformed JSON alike.
                nseProfileActivity.progressHelper.getDialog().dismiss();
                try {
                    JSONObject jsonObj = new JSONObject(activationResponse);
                    if (jsonObj.optInt("status") == 0) {
                        // optJSONObject returns null when "result" is absent, which throws
                        // NullPointerException here; the catch below covers it.
                        String activationStatus = jsonObj.optJSONObject("result").optString("activationStatus");
                        String message = jsonObj.optString("message");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(activationStatus);
                        nseProfileActivity.showIinDialog(message, activationStatus);
                    } else {
                        // A non-zero status shows the server's message as an error snackbar on the
                        // profile list. optString gives "" when there is no message.
                        ListShimmerBinding listShimmerBinding = nseProfileActivity.binding;
                        if (listShimmerBinding != null) {
                            RecyclerView rvOnBoardBseProfile = listShimmerBinding.rvOnBoardBseProfile;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvOnBoardBseProfile, "rvOnBoardBseProfile");
                            String errorMessage = jsonObj.optString("message");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMessage, "optString(...)");
                            AppUtils.showErrorSnackbar(rvOnBoardBseProfile, errorMessage, nseProfileActivity);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                } catch (JSONException | NullPointerException e) {
                    return;
                }
            case 13:
                SearchFundsActivity searchFundsActivity = (SearchFundsActivity) this.target;
                String schemesResponse = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchFundsActivity, "this$0");
                SearchResultsBinding searchResultsBinding = searchFundsActivity.binding;
                if (searchResultsBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The shimmer is stopped and hidden before parsing, so the placeholder disappears
                // even when parsing fails.
                searchResultsBinding.shimmerLayout.stopShimmer();
                SearchResultsBinding searchResultsBinding2 = searchFundsActivity.binding;
                if (searchResultsBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchResultsBinding2.shimmerLayout.setVisibility(View.GONE);
                // Each reply replaces the list, discarding earlier results. The group names
                // collected alongside it stay in this local list and are not stored on the
                // activity.
                searchFundsActivity.schemeList = new ArrayList<>();
                ArrayList schemeGroupNames = new ArrayList();
                try {
                    JSONObject schemesJson = new JSONObject(schemesResponse);
                    if (schemesJson.optInt("status") == 0) {
                        JSONObject resultJson = schemesJson.optJSONObject("result");
                        // These checks throw NullPointerException when "result" or "schemes" is
                        // missing. The catch below handles that by showing the no-data state.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(resultJson);
                        JSONArray schemes = resultJson.optJSONArray("schemes");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(schemes);
                        int schemeCount = schemes.length();
                        for (int index = 0; index < schemeCount; index++) {
                            // getJSONObject throws JSONException for an element that is not an
                            // object, and the elements before it stay in the list. For example, if
                            // the third of five schemes is bad, the adapter shows two schemes and
                            // no snackbar appears.
                            JSONObject scheme = schemes.getJSONObject(index);
                            schemeGroupNames.add(scheme.optString("schemeGroupName"));
                            searchFundsActivity.schemeList.add(scheme);
                        }
                    } else {
                        // On a non-zero status the list stays empty. The finishing steps below
                        // therefore also add the no-data info snackbar after this error snackbar.
                        SearchResultsBinding searchResultsBinding3 = searchFundsActivity.binding;
                        if (searchResultsBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView rvScheme = searchResultsBinding3.rvScheme;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvScheme, "rvScheme");
                        String errorMessage = schemesJson.optString("message");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMessage, "optString(...)");
                        AppUtils.showErrorSnackbar(rvScheme, errorMessage, searchFundsActivity);
                    }
                } catch (Exception e) {
                    // The Exception handler repeats the normal finishing steps and then returns,
                    // so a parsing failure never propagates to Volley.
                    ProgressHelper.hide();
                    if (searchFundsActivity.schemeList.size() > 0) {
                        SchemeAdapter schemeAdapter3 = searchFundsActivity.mSchemeAdapter;
                        if (schemeAdapter3 != null) {
                            schemeAdapter3.updateList(searchFundsActivity.query, searchFundsActivity.schemeList);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                    }
                    SchemeAdapter schemeAdapter4 = searchFundsActivity.mSchemeAdapter;
                    if (schemeAdapter4 != null) {
                        schemeAdapter4.updateList(searchFundsActivity.query, searchFundsActivity.schemeList);
                        SearchResultsBinding searchResultsBinding5 = searchFundsActivity.binding;
                        if (searchResultsBinding5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView rvScheme3 = searchResultsBinding5.rvScheme;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvScheme3, "rvScheme");
                        String noDataText = searchFundsActivity.getString(R.string.no_data_available);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noDataText, "getString(...)");
                        AppUtils.showInfoSnackbar(rvScheme3, noDataText, searchFundsActivity);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                    throw null;
                } catch (Throwable th) {
                    // Throwable here covers Errors only, because Exceptions were caught above. The
                    // same finishing steps run and the error is then rethrown.
                    ProgressHelper.hide();
                    if (searchFundsActivity.schemeList.size() > 0) {
                        SchemeAdapter schemeAdapter5 = searchFundsActivity.mSchemeAdapter;
                        if (schemeAdapter5 != null) {
                            schemeAdapter5.updateList(searchFundsActivity.query, searchFundsActivity.schemeList);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                    } else {
                        SchemeAdapter schemeAdapter6 = searchFundsActivity.mSchemeAdapter;
                        if (schemeAdapter6 != null) {
                            schemeAdapter6.updateList(searchFundsActivity.query, searchFundsActivity.schemeList);
                            SearchResultsBinding searchResultsBinding6 = searchFundsActivity.binding;
                            if (searchResultsBinding6 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView rvScheme4 = searchResultsBinding6.rvScheme;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvScheme4, "rvScheme");
                            String noDataText = searchFundsActivity.getString(R.string.no_data_available);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noDataText, "getString(...)");
                            AppUtils.showInfoSnackbar(rvScheme4, noDataText, searchFundsActivity);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                            throw null;
                        }
                    }
                    throw th;
                }
                // Normal completion. All three exit paths hide ProgressHelper and push the current
                // query and list to the adapter.
                ProgressHelper.hide();
                if (searchFundsActivity.schemeList.size() > 0) {
                    SchemeAdapter schemeAdapter = searchFundsActivity.mSchemeAdapter;
                    if (schemeAdapter != null) {
                        schemeAdapter.updateList(searchFundsActivity.query, searchFundsActivity.schemeList);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                        throw null;
                    }
                }
                // For an empty list, for example a success reply whose schemes array is empty, the
                // adapter is cleared and the no-data info snackbar appears. A non-empty list only
                // refreshes the adapter.
                SchemeAdapter schemeAdapter2 = searchFundsActivity.mSchemeAdapter;
                if (schemeAdapter2 != null) {
                    schemeAdapter2.updateList(searchFundsActivity.query, searchFundsActivity.schemeList);
                    SearchResultsBinding searchResultsBinding4 = searchFundsActivity.binding;
                    if (searchResultsBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView rvScheme2 = searchResultsBinding4.rvScheme;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvScheme2, "rvScheme");
                    String noDataString = searchFundsActivity.getString(R.string.no_data_available);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noDataString, "getString(...)");
                    AppUtils.showInfoSnackbar(rvScheme2, noDataString, searchFundsActivity);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSchemeAdapter");
                throw null;
            case 20:
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.target;
                JSONObject onBoardingResponse = (JSONObject) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                try {
                    UserSession userSession3 = onBoardingActivity.session;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession3);
                    // The refresh time is saved before the status is checked, for every reply that
                    // reaches this branch.
                    AppUtils.saveRefreshTime(userSession3);
                    FabScreenBinding fabScreenBinding;
                    if (onBoardingResponse.optInt("status") == 0) {
                        // The progress dialog is dismissed on both status paths. Only the
                        // exception path below skips this.
                        onBoardingActivity.progressDialog.getDialog().dismiss();
                        JSONObject resultJson = onBoardingResponse.optJSONObject("result");
                        if (resultJson != null) {
                            BaseBundle bundle = onBoardingActivity.getBundle();
                            JSONObject mJSONObject = onBoardingActivity.mJSONObject;
                            if (mJSONObject == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            // The bundle's "result" holds the activity's own mJSONObject, not the
                            // reply. The reply contributes only "canid", stored under the key
                            // "iinid".
                            bundle.putString("result", mJSONObject.toString());
                            onBoardingActivity.getBundle().putString("iinid", resultJson.optString("canid"));
                            // The step is set in memory and in the session, and navigation then
                            // reads it back from the session. If the session is null, currentStep
                            // is 4 but no navigation happens.
                            onBoardingActivity.currentStep = 4;
                            UserSession userSession4 = onBoardingActivity.session;
                            if (userSession4 != null) {
                                userSession4.setOnboardingStep(4);
                            }
                            UserSession userSession5 = onBoardingActivity.session;
                            if (userSession5 != null) {
                                onBoardingActivity.navigateToStep(userSession5.getOnboardingStep(), onBoardingActivity.getBundle());
                                return;
                            }
                            return;
                        }
                        // A success status without a "result" object falls through to the error
                        // snackbar, showing the reply's message or "" if there is none.
                        fabScreenBinding = onBoardingActivity.binding;
                        if (fabScreenBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        onBoardingActivity.progressDialog.getDialog().dismiss();
                        fabScreenBinding = onBoardingActivity.binding;
                        if (fabScreenBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    AppBarLayout appbar = fabScreenBinding.appbar;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                    String errorMessage = onBoardingResponse.optString("message");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorMessage, "optString(...)");
                    AppUtils.showErrorSnackbar(appbar, errorMessage, onBoardingActivity);
                    return;
                } catch (Exception e) {
                    // Any exception, including the UninitializedPropertyAccessException for a
                    // missing binding or mJSONObject, is swallowed without user feedback.
                    return;
                }
            default:
                // Reached by every tag not listed in this switch, including 1 and 2.
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                String statesResponse = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                try {
                    JSONObject jsonObject2 = new JSONObject(statesResponse);
                    if (jsonObject2.optInt("status") == 0) {
                        JSONArray states = jsonObject2.optJSONArray("result");
                        // The placeholder entry is inserted at index 0 before the states from the
                        // reply are appended, so it heads both lists.
                        personalInfoFragment.optionNames.add(0, "Select State");
                        personalInfoFragment.optionIds.add(0, "00");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(states);
                        int stateCount = states.length();
                        for (int index = 0; index < stateCount; index++) {
                            JSONObject state = states.optJSONObject(index);
                            String stateCode = state.optString("stateCode");
                            String stateName = state.optString("stateName");
                            personalInfoFragment.optionIds.add(stateCode);
                            personalInfoFragment.optionNames.add(stateName);
                        }
                        // distinct keeps the first occurrence of each value in its original order.
                        // For example, names ["Select State", "A", "B", "A"] become ["Select
                        // State", "A", "B"]. Ids and names are deduplicated separately.
                        personalInfoFragment.optionIds = new ArrayList(kotlin.collections.CollectionsKt.distinct(personalInfoFragment.optionIds));
                        personalInfoFragment.optionNames = new ArrayList(kotlin.collections.CollectionsKt.distinct(personalInfoFragment.optionNames));
                        // The spinner is filled from the deduplicated names, with the placeholder
                        // first.
                        personalInfoFragment.setupOccupationSpinner(personalInfoFragment.optionNames);
                        return;
                    }
                    // A non-zero status shows the server's message as a long toast, and the option
                    // lists are left unchanged.
                    Toast.makeText(personalInfoFragment.activity, jsonObject2.optString("message"), Toast.LENGTH_LONG).show();
                    return;
                } catch (JSONException e) {
                    return;
                }
        }
    }

    /**
     * Only the button whose id is btDone triggers an action. Clicks on any other dialog button
     * return without effect.
     */
    @Override
    public final void onButtonClick(Button view) {
        switch (this.tag) {
            case 8:
                AdditionalPurchaseFragment additionalPurchaseFragment = (AdditionalPurchaseFragment) this.target;
                if (view.getId() == R.id.btDone) {
                    // Submits the purchase with true. This is the only effect of tag 8.
                    additionalPurchaseFragment.submitPurchase(true);
                    return;
                }
                return;
            default:
                // Reached by every tag except 8.
                SchemeMappingFragment schemeMappingFragment = (SchemeMappingFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schemeMappingFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                if (view.getId() == R.id.btDone) {
                    // Each pop is guarded by null checks, so a missing activity skips it silently.
                    // popBackStack only enqueues the pop; it does not remove the entry
                    // immediately.
                    androidx.fragment.app.FragmentActivity hostActivity = schemeMappingFragment.activity;
                    if (hostActivity != null) {
                        androidx.fragment.app.FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                    // A second pop, so up to two back-stack entries are removed before the next
                    // screen opens.
                    androidx.fragment.app.FragmentActivity hostActivity2 = schemeMappingFragment.activity;
                    if (hostActivity2 != null) {
                        androidx.fragment.app.FragmentManager fragmentManager2 = hostActivity2.getSupportFragmentManager();
                        if (fragmentManager2 != null) {
                            fragmentManager2.popBackStack();
                        }
                    }
                    // The same activity field is read a third time, this time as BrokerActivity.
                    // It opens screen 76 with the fragment's original arguments.
                    BrokerActivity brokerActivity = schemeMappingFragment.activity;
                    if (brokerActivity != null) {
                        brokerActivity.openScreen(76, schemeMappingFragment.arguments);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Error branches differ in what they restore before reporting. Most hide a progress indicator,
     * and all except tag 24 hand the error to AppUtils.handleVolleyError with a session, a context
     * and "" as the last argument.
     */
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        switch (this.tag) {
            case 0:
                PerformanceFragment performanceFragment = (PerformanceFragment) this.target;
                // isAdded() guards the error handling; when it is false, the error is dropped and the
                // progress dialog stays open.
                if (performanceFragment.isAdded()) {
                    ProgressHelper.hide();
                    AppUtils.handleVolleyError(error, performanceFragment.session, performanceFragment.context, "");
                    return;
                }
                return;
            case 1:
                BseUploadMandateActivity bseUploadMandateActivity = (BseUploadMandateActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseUploadMandateActivity, "this$0");
                // The dialog is dismissed first, so it closes even if a null session or error
                // makes a later check throw.
                bseUploadMandateActivity.progressDialog.getDialog().dismiss();
                // The application context is passed rather than the activity, so the error
                // handling does not depend on the activity still being shown.
                Context mContext = bseUploadMandateActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mContext, "getApplicationContext(...)");
                UserSession userSession = bseUploadMandateActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
                // Throws NullPointerException if Volley passed a null error, before
                // handleVolleyError is called.
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                AppUtils.handleVolleyError(error, userSession, mContext, "");
                return;
            case 2:
                MandateListActivity mandateListActivity = (MandateListActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mandateListActivity, "this$0");
                // Restores the loaded layout: the title, list and container become visible, and
                // the shimmer is hidden and stopped. Each access re-checks that binding is
                // initialised.
                ListScreenBinding3 listScreenBinding = mandateListActivity.binding;
                if (listScreenBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listScreenBinding.titleView.setVisibility(View.VISIBLE);
                ListScreenBinding3 listScreenBinding2 = mandateListActivity.binding;
                if (listScreenBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listScreenBinding2.recyclerView.setVisibility(View.VISIBLE);
                ListScreenBinding3 listScreenBinding3 = mandateListActivity.binding;
                if (listScreenBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listScreenBinding3.container.setVisibility(View.VISIBLE);
                ListScreenBinding3 listScreenBinding4 = mandateListActivity.binding;
                if (listScreenBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listScreenBinding4.shimmerView.setVisibility(View.GONE);
                ListScreenBinding3 listScreenBinding5 = mandateListActivity.binding;
                if (listScreenBinding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listScreenBinding5.shimmerView.stopShimmer();
                // Checked only after the views are restored, so a null error still leaves the
                // screen out of its loading state.
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                UserSession mandateSession = mandateListActivity.getSession();
                Context applicationContext = mandateListActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, mandateSession, applicationContext, "");
                return;
            case 7:
                EmptyFolioFragment emptyFolioFragment = (EmptyFolioFragment) this.target;
                // Like tag 0, the error is handled only while the fragment is added, but this
                // branch hides no progress indicator.
                if (emptyFolioFragment.isAdded()) {
                    AppUtils.handleVolleyError(error, emptyFolioFragment.session, emptyFolioFragment.context, "");
                    return;
                }
                return;
            case 9:
                BseOrderStatusActivity bseOrderStatusActivity = (BseOrderStatusActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseOrderStatusActivity, "this$0");
                // ProgressHelper.hide is static, so it hides whatever progress UI ProgressHelper
                // is currently tracking.
                ProgressHelper.hide();
                Context mContext2 = bseOrderStatusActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mContext2, "getApplicationContext(...)");
                UserSession userSession2 = bseOrderStatusActivity.mSession;
                if (userSession2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                AppUtils.handleVolleyError(error, userSession2, mContext2, "");
                return;
            case 12:
                BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bseTransactionActivity, "this$0");
                ProgressHelper.hide();
                Context applicationContext2 = bseTransactionActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                UserSession userSession3 = bseTransactionActivity.mSession;
                if (userSession3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                AppUtils.handleVolleyError(error, userSession3, applicationContext2, "");
                return;
            case 21:
                PanKycFragment panKycFragment = (PanKycFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(panKycFragment, "this$0");
                SipFormBinding sipFormBinding = panKycFragment.binding;
                if (sipFormBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The progress bar is hidden and the input field re-enabled, so the field accepts
                // input again after the failed lookup.
                sipFormBinding.progressBar.setVisibility(View.GONE);
                SipFormBinding sipFormBinding2 = panKycFragment.binding;
                if (sipFormBinding2 != null) {
                    sipFormBinding2.inputEditText.setEnabled(true);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession userSession4 = panKycFragment.userSession;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession4);
                    // The onboarding activity, not the application context, is used for error
                    // handling. A null activity throws NullPointerException here.
                    Activity activity = panKycFragment.getOnBoardingActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                    AppUtils.handleVolleyError(error, userSession4, activity, "");
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 23:
                BankDetailFragment bankDetailFragment = (BankDetailFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankDetailFragment, "this$0");
                TransactionFormBinding2 transactionFormBinding2 = bankDetailFragment.binding;
                if (transactionFormBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mirrors tag 21: the progress indicator is hidden and the city field re-enabled
                // before the error is handled.
                transactionFormBinding2.progressOne.setVisibility(View.GONE);
                TransactionFormBinding2 transactionFormBinding22 = bankDetailFragment.binding;
                if (transactionFormBinding22 != null) {
                    transactionFormBinding22.cityEdit.setEnabled(true);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                    UserSession userSession5 = bankDetailFragment.userSession;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userSession5);
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached.
                    androidx.fragment.app.FragmentActivity hostActivity = bankDetailFragment.requireActivity();
                    AppUtils.handleVolleyError(error, userSession5, hostActivity, "");
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 24:
                ChequeUploadActivity chequeUploadActivity = (ChequeUploadActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chequeUploadActivity, "this$0");
                // This branch shows the error itself instead of calling handleVolleyError, and the
                // session is not consulted.
                chequeUploadActivity.progressDialog.getDialog().dismiss();
                ActionButtonsBinding actionButtonsBinding = chequeUploadActivity.binding;
                if (actionButtonsBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivChequeBack = actionButtonsBinding.ivChequeBack;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivChequeBack, "ivChequeBack");
                // String.valueOf produces the text "null" when the error has no message, so the
                // snackbar always shows some text.
                AppUtils.showErrorSnackbar(ivChequeBack, String.valueOf(error.getMessage()), chequeUploadActivity);
                return;
            case 25:
                RiskProfileQuestionnaireClientActivity riskProfileActivity = (RiskProfileQuestionnaireClientActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(riskProfileActivity, "this$0");
                ListBinding listBinding = riskProfileActivity.binding;
                if (listBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Replaces the questionnaire with the empty view: the loader is hidden, the
                // container removed and tvEmpty shown.
                listBinding.loadingView.hide();
                ListBinding listBinding2 = riskProfileActivity.binding;
                if (listBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listBinding2.llContainer.setVisibility(View.GONE);
                ListBinding listBinding3 = riskProfileActivity.binding;
                if (listBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listBinding3.tvEmpty.setVisibility(View.VISIBLE);
                // Clearing FLAG_NOT_TOUCHABLE lets the window receive touches again.
                riskProfileActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Context applicationContext3 = riskProfileActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
                UserSession userSession6 = riskProfileActivity.session;
                kotlin.jvm.internal.Intrinsics.checkNotNull(userSession6);
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                AppUtils.handleVolleyError(error, userSession6, applicationContext3, "");
                return;
            case 26:
                ManageFundPickActivity manageFundPickActivity = (ManageFundPickActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manageFundPickActivity, "this$0");
                // The dialog is dismissed before the mSession check, so it closes even when that
                // check throws.
                manageFundPickActivity.progressDialog.getDialog().dismiss();
                Context applicationContext4 = manageFundPickActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext4, "getApplicationContext(...)");
                UserSession userSession7 = manageFundPickActivity.mSession;
                if (userSession7 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                AppUtils.handleVolleyError(error, userSession7, applicationContext4, "");
                return;
            default:
                // Reached by tag 10, tag 22, tag 27 and any other tag not listed in this switch.
                VelvoZoActivity velvoZoActivity = (VelvoZoActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(velvoZoActivity, "this$0");
                new JSONObject();
                Context applicationContext5 = velvoZoActivity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext5, "getApplicationContext(...)");
                UserSession userSession8 = velvoZoActivity.session;
                if (userSession8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(error);
                AppUtils.handleVolleyError(error, userSession8, applicationContext5, "");
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Java erases the cast to T, so no check happens at runtime and the checked exception
        // escapes undeclared. The declared return type lets callers write "throw rethrow(e)",
        // which tells the compiler the path ends there.
        throw (T) thrown;
    }
}
