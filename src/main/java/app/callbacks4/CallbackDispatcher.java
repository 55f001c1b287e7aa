/*
 * Routes Volley responses and errors, activity and permission results, and swipe-to-refresh events
 * to handling for one screen, choosing the branch by the integer kind fixed at construction and
 * casting target to the class that branch expects. Each instance serves a single screen, and the
 * caller must pair each kind with a target of the matching class, or the cast in the chosen branch
 * throws ClassCastException. Most response branches read a status field, where zero is success,
 * then update views, the session or dialogs. Every error branch hands the VolleyError to an
 * AppUtils handler, some only while the target is still added.
 */
package app.callbacks4;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.activity.AppApplication;
import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.activity.RegisterActivity;
import lorvabex.activity.SplashActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.client.activity.WatchListActivity;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import app.listeners3.BrokerFatcaFragment;
import app.dashboard2.SummaryFragment;
import app.dashboard2.CreateNotificationFragment;
import app.dashboard2.BrokerDashboardFragment;
import app.portfolio.FolioFragment;
import goals.GoalListFragment;
import app.pdf.download.DocumentFragment;
import app.pdf.download.DownloadRequest;
import app.pdf.download.DownloadSuccessListener;
import app.pdf.download.DownloadErrorListener;
import app.pdf.download.LongSessionRetryPolicy;
import app.callbacks3.TimeoutPolicy;
import app.dialogs.SsoLoginDialog;
import app.dialogs.SsoApi;
import app.dialogs.SsoErrorListener;
import app.dialogs.SsoValidateRequest;
import app.dialogs.DialogClickListener;
import app.legal.FaqFragment;
import app.listeners6.PanKycStep1Fragment;
import app.callbacks5.ClientHomeFragment;
import app.callbacks5.ClientHomeFragment4;
import app.callbacks5.BalanceSummaryActivity;
import app.callbacks5.BalanceFragment;
import app.callbacks5.PerformanceFragment;
import qa.AccountFragment;

import app.databinding.EditTextFormBinding;

import app.api.AppUtils;
import app.api.UserSession;
import app.api.ApiEndpoints;
import app.api.ProgressHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import timber.log.Timber;
import app.session.SessionUtils;
import kotlin.text.StringsKt;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared callback object: {@code kind} selects which screen's handler runs, {@code target} is that screen.
 */
public final class CallbackDispatcher implements Response.Listener, Response.ErrorListener, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read by onActivityResult, onResponse and onErrorResponse alike. A value without its own case
     * in a switch falls to that switch's default, which casts target to DocumentFragment,
     * ClientHomeFragment4 or PerformanceFragment respectively.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch, so a mismatch with kind shows up only when a
     * callback fires, not when the dispatcher is built.
     */
    public final Object target;


    /**
     * For kind 19 the result is an ActivityResult. For every other kind it is treated as a Map
     * whose Boolean values are the grant outcomes of a multiple-permission request.
     */
    @Override
    public final void onActivityResult(final Object result) {
        switch (kind) {
            case 19: {
                final BankListNseActivity bankListNseActivity = (BankListNseActivity) this.target;
                final ActivityResult activityResult = (ActivityResult) result;
                // -1 is Activity.RESULT_OK. A cancel or any other code leaves the list unchanged.
                if (activityResult.getResultCode() == -1) {
                    bankListNseActivity.loadBankList();
                }
                return;
            }
            case 21: {
                boolean granted = false;
                final FolioFragment folioFragment = (FolioFragment) this.target;
                final Map map = (Map) result;
                // containsValue(true) counts the request as granted when at least one permission
                // was granted. For example, a map with one true and one false value still starts
                // the download.
                if (map.containsValue(true)) {
                    granted = true;
                }
                else {
                    Toast.makeText(folioFragment.getActivity(), folioFragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                }
                if (granted) {
                    // Uses the URL and file name already stored on the fragment, so those fields
                    // must be set before the permission request is launched.
                    folioFragment.startDownload(folioFragment.downloadUrl, folioFragment.downloadFileName);
                }
                return;
            }
            case 22: {
                final GoalListFragment goalListFragment = (GoalListFragment) this.target;
                final Map map3 = (Map) result;
                // Same any-granted rule as kind 21: one granted permission is enough to run
                // downloadReport.
                if (map3.containsValue(true)) {
                    goalListFragment.downloadReport();
                } else {
                    Toast.makeText(goalListFragment.clientActivity, goalListFragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                }
                return;
            }
            // Any kind other than 19, 21 and 22 lands here, so such a dispatcher must wrap a
            // DocumentFragment.
            default: {
                final DocumentFragment documentFragment = (DocumentFragment) this.target;
                final Map map2 = (Map) result;
                final boolean granted;
                if (map2.containsValue(true)) {
                    granted = true;
                }
                else {
                    Toast.makeText(documentFragment.getActivity(), documentFragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                    granted = false;
                }
                if (granted) {
                    String url_ = "";
                    // On API 29 and below the write permission is checked again. If it is still
                    // denied, the method requests whatever storage permissions are missing and
                    // returns without downloading. If every permission from getStoragePermissions
                    // is already granted, it only logs and returns.
                    if (Build.VERSION.SDK_INT <= 29 && ContextCompat.checkSelfPermission(documentFragment.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                        final String[] storagePermissions = AppUtils.getStoragePermissions();
                        boolean allGranted = true;
                        for (final String permission : storagePermissions) {
                            if (ContextCompat.checkSelfPermission(documentFragment.requireContext(), permission) != 0) {
                                allGranted = false;
                                break;
                            }
                        }
                        if (!allGranted) {
                            // Only permissions that are still denied are collected, so the system
                            // prompt never asks again for ones already held. The isEmpty check
                            // keeps the launcher from being called with an empty array.
                            final ArrayList list = new ArrayList<>();
                            for (final String s : storagePermissions) {
                                if (ContextCompat.checkSelfPermission(documentFragment.requireContext(), s) != 0) {
                                    list.add(s);
                                }
                            }
                            if (!list.isEmpty()) {
                                documentFragment.permissionLauncher.launch((String[]) list.toArray(new String[0]));
                            }
                            return;
                        }
                        Timber.d("DB");
                        return;
                    }
                    // Both the success and error listeners receive this dialog.
                    // setCancelable(false) keeps a back press from closing it while the report
                    // downloads.
                    final ProgressDialog progressDialog = new ProgressDialog((Context) documentFragment.getActivity());
                    progressDialog.setMessage(documentFragment.getString(R.string.txt_downloading_file_please_wait));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    try {
                        // End date is today's date formatted as four-digit year, month and day
                        // joined by hyphens. The English-India locale keeps the digits Western
                        // whatever the device locale is.
                        final String today = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(new Date());
                        final JSONArray filters = new JSONArray();
                        final JSONObject endDateFilter = new JSONObject();
                        endDateFilter.put("endDate", today);
                        filters.put(endDateFilter);
                        // The filters array ends up as
                        // [{"endDate":"<today>"},{"activeFoliosOnly":"false"}]. The second value
                        // is the string "false", not a JSON boolean.
                        final JSONObject activeFoliosFilter = new JSONObject();
                        activeFoliosFilter.put("activeFoliosOnly", "false");
                        filters.put(activeFoliosFilter);
                        final StringBuilder sb = new StringBuilder();
                        sb.append("https://");
                        sb.append(documentFragment.session.getDomain());
                        sb.append(documentFragment.session.getBasePath());
                        sb.append(ApiEndpoints.REPORT_DOWNLOAD_PATH);
                        sb.append("filters=");
                        sb.append(filters.toString());
                        sb.append("&selectedUser=");
                        sb.append(SessionUtils.getSelectedUser(documentFragment.session));
                        url_ = sb.toString();
                        // After AppUtils.appendRefreshKey processes the URL with the session,
                        // URLDecoder turns percent escapes back into characters and also turns
                        // every '+' into a space.
                        url_ = AppUtils.appendRefreshKey(documentFragment.session, url_);
                        url_ = URLDecoder.decode(url_, "UTF-8");
                    }
                    catch (Exception ex) {
                    }
                    // The request gets the fragment, the URL, and separate success and error
                    // listeners, each bound to the fragment and to the progress dialog above.
                    final DownloadRequest downloadRequest = new DownloadRequest(documentFragment, url_, new DownloadSuccessListener(documentFragment, progressDialog), new DownloadErrorListener(documentFragment, progressDialog));
                    downloadRequest.setRetryPolicy(new LongSessionRetryPolicy(documentFragment));
                    // A fresh Volley queue on a HurlStack is created for each download. With
                    // caching off, every run fetches the report from the server instead of reusing
                    // a stored copy.
                    final RequestQueue queue = Volley.newRequestQueue(documentFragment.getActivity(), new HurlStack());
                    downloadRequest.setShouldCache(false);
                    queue.add(downloadRequest);
                }
                return;
            }
        }
    }

    /**
     * The payload is a String for kinds 2, 5, 7, 11, 12 and the default, and a JSONObject for
     * kinds 4, 10, 16 and 18. Any Throwable that escapes a branch, including checked ones such as
     * a JSONException from kind 16, is rethrown unchecked through sneakyThrow.
     */
    @Override
    public final void onResponse(final Object o) {
        try {
            switch (kind) {
                case 2: {
                    final SsoLoginDialog ssoLoginDialog = (SsoLoginDialog) this.target;
                    final String s = (String) o;
                    new Gson().fromJson(s, SsoApi.class);
                    // ObjectRef is a mutable holder that is passed to the validation request. Its
                    // element becomes urlPrefix joined to the staging or production
                    // token-validation endpoint.
                    final ObjectRef objectRef = new ObjectRef<>();
                    // Intrinsics.areEqual is null-safe, so a null environment compares unequal and
                    // selects the production endpoint.
                    if (Intrinsics.areEqual(ssoLoginDialog.environment, "staging")) {
                        objectRef.element = Intrinsics.stringPlus(ssoLoginDialog.urlPrefix, "https://api.staging.voltmoney.in/api/client/validate/ssoToken/");
                    }
                    else {
                        objectRef.element = Intrinsics.stringPlus(ssoLoginDialog.urlPrefix, "https://api.voltmoney.in/api/client/validate/ssoToken/");
                    }
                    // Volley queues built this way share the default on-disk cache directory, so
                    // clearing it here empties what the next queue could otherwise serve from
                    // cache.
                    Volley.newRequestQueue(ssoLoginDialog.context, null).getCache().clear();
                    final RequestQueue queue = Volley.newRequestQueue(ssoLoginDialog.context, null);
                    final JSONObject jsonObject = new JSONObject();
                    // Body is {"ssoToken": token}. With a null token, JSONObject.put removes the
                    // key and the body is sent as {}.
                    jsonObject.put("ssoToken", ssoLoginDialog.ssoToken);
                    final SsoErrorListener ssoErrorListener = new SsoErrorListener(ssoLoginDialog);
                    final TimeoutPolicy timeoutPolicy = new TimeoutPolicy(10);
                    queue.add(new SsoValidateRequest(objectRef, jsonObject, ssoLoginDialog, ssoErrorListener, timeoutPolicy));
                    return;
                }
                case 4: {
                    final EmailVerificationActivity emailVerificationActivity = (EmailVerificationActivity) this.target;
                    final JSONObject jsonObject2 = (JSONObject) o;
                    final UserSession s2 = emailVerificationActivity.session;
                    Intrinsics.checkNotNull(s2);
                    // The session refresh time is saved on every response of this kind, success or
                    // failure, and before any parsing.
                    AppUtils.saveRefreshTime(s2);
                    emailVerificationActivity.binding.loaderSecond.hide();
                    emailVerificationActivity.binding.titleLabel.setVisibility(View.VISIBLE);
                    // Clearing FLAG_NOT_TOUCHABLE gives touch input back to the window whatever
                    // the status turns out to be.
                    emailVerificationActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    try {
                        // optInt returns 0 when "status" is missing or not a number, so a body
                        // without a status is also treated as success. The same rule applies to
                        // every status check in this method.
                        if (jsonObject2.optInt("status") == 0) {
                            jsonObject2.optJSONObject("result");
                            final AVLoadingIndicatorView loader = emailVerificationActivity.binding.loaderSecond;
                            AppUtils.showSuccessSnackbar(loader, "Otp sent!", emailVerificationActivity);
                        }
                        else {
                            // On failure the server's message is shown in an error-coloured
                            // snackbar attached to the activity's content root, with white used
                            // for its action styling.
                            final View rootView = emailVerificationActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                            final int errorColor = ContextCompat.getColor(emailVerificationActivity, R.color.errorColor);
                            final String optString = jsonObject2.optString("message");
                            AppUtils.showSnackbarWithAction(rootView, errorColor, optString, ContextCompat.getColor(emailVerificationActivity, R.color.white), emailVerificationActivity);
                        }
                    }
                    catch (Exception ex) {
                    }
                    return;
                }
                case 5: {
                    final MobileVerificationActivity mobileVerificationActivity = (MobileVerificationActivity) this.target;
                    final String s3 = (String) o;
                    try {
                        final JSONObject jsonObject3 = new JSONObject(s3);
                        final JSONObject optJSONObject = jsonObject3.optJSONObject("result");
                        // On success the result object is stored as the session config through its
                        // string form, since "" + object calls toString and yields compact JSON. A
                        // missing result leaves the saved config as it was.
                        if (jsonObject3.optInt("status") == 0) {
                            if (optJSONObject != null) {
                                final UserSession u = mobileVerificationActivity.session;
                                Intrinsics.checkNotNull(u);
                                u.saveConfig("" + optJSONObject);
                            }
                        }
                        else {
                            final String optString2 = jsonObject3.optString("message");
                            // The comparison ignores case, so "Invalid Request" is suppressed as
                            // well, while any other failure message appears as a short toast.
                            if (!StringsKt.equals(optString2, "invalid request", true)) {
                                Toast.makeText(mobileVerificationActivity, optString2, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    catch (JSONException ex2) {}
                    return;
                }
                case 7: {
                    final SplashActivity splashActivity = (SplashActivity) this.target;
                    final String s4 = (String) o;
                    try {
                        final JSONObject jsonObject4 = new JSONObject(s4);
                        final JSONObject optJSONObject2 = jsonObject4.optJSONObject("result");
                        // Config is saved only when the status is zero and a result object is
                        // present. Otherwise the previously stored config stays in place.
                        if (jsonObject4.optInt("status") == 0 && optJSONObject2 != null) {
                            splashActivity.session.saveConfig("" + optJSONObject2);
                        }
                    }
                    catch (JSONException ex4) {}
                    finally {
                        // The stored config is reloaded whether or not the response could be parsed.
                        try {
                            // Empty stored text, or the literal text "null" in any case, gives an
                            // empty JSONObject. If the stored text fails to parse, configJson
                            // keeps its previous value.
                            splashActivity.configJson = !TextUtils.isEmpty(splashActivity.session.getAppConfig()) && !splashActivity.session.getAppConfig().equalsIgnoreCase("null")
                                    ? new JSONObject(splashActivity.session.getAppConfig()) : new JSONObject();
                        }
                        catch (JSONException ex5) {}
                        // Because this call sits in the finally block, the splash screen moves on
                        // even when the response is malformed or reports an error.
                        splashActivity.startNextScreen();
                    }
                    return;
                }
                case 10: {
                    final CreateNotificationFragment createNotificationFragment = (CreateNotificationFragment) this.target;
                    final JSONObject jsonObject5 = (JSONObject) o;
                    final UserSession p4 = createNotificationFragment.session;
                    Intrinsics.checkNotNull(p4);
                    AppUtils.saveRefreshTime(p4);
                    // The progress overlay is hidden before the status is examined. A non-zero
                    // status therefore closes the loader and does nothing else.
                    ProgressHelper.hide();
                    try {
                        if (jsonObject5.optInt("status") == 0) {
                            final View ringView = createNotificationFragment.requireBinding().secondImage;
                            // Short horizontal shake of the icon.
                            final Animation animation = new TranslateAnimation(-5.0f, 5.0f, 0.0f, 0.0f);
                            // The icon moves between -5 and +5 pixels. REVERSE mode (2) with 10
                            // repeats plays 11 passes of 15 ms each, about 165 ms of shaking
                            // before the success dialog appears.
                            animation.setDuration(15L);
                            animation.setRepeatMode(2);
                            animation.setRepeatCount(10);
                            ringView.startAnimation(animation);
                            createNotificationFragment.showSuccessDialog("broadcast");
                        }
                    }
                    catch (Exception ex6) {}
                    return;
                }
                case 11: {
                    final BrokerDashboardFragment brokerDashboardFragment = (BrokerDashboardFragment) this.target;
                    final String s6 = (String) o;
                    try {
                        final JSONObject jsonObject6 = new JSONObject(s6);
                        if (jsonObject6.optInt("status") == 0) {
                            final JSONObject resultObject = jsonObject6.optJSONObject("result");
                            final TextView l0 = brokerDashboardFragment.binding.navHeaderBinding.asOnDateText;
                            // navUpdatedUpTo goes through AppUtils.formatDateDMY and is wrapped as
                            // "(as on <formatted date>)". A non-zero status leaves the existing
                            // label text untouched.
                            final String optString3 = resultObject.optString("navUpdatedUpTo");
                            final StringBuilder sb5 = new StringBuilder();
                            sb5.append("(as on ");
                            sb5.append(AppUtils.formatDateDMY(optString3));
                            sb5.append(')');
                            l0.setText((CharSequence) sb5.toString());
                        }
                    }
                    catch (JSONException jex) {
                    }
                    return;
                }
                case 12: {
                    final SummaryFragment summaryFragment = (SummaryFragment) this.target;
                    final String s7 = (String) o;
                    ProgressHelper.hide();
                    // The raw summary string is kept in the static AppApplication.summaryResponse
                    // before bindSummary and loadDashboard are called, so it outlives this
                    // fragment.
                    AppApplication.summaryResponse = s7;
                    summaryFragment.bindSummary();
                    final String asOnDate = ApiEndpoints.asOnDate;
                    // A non-empty ApiEndpoints.asOnDate is shown directly. An empty one triggers
                    // fetchAsOnDate instead, so that request runs only while the static value is
                    // still blank.
                    if (asOnDate.length() > 0) {
                        summaryFragment.binding.navMenu.asOnDateText.setText((CharSequence) ApiEndpoints.asOnDate);
                    }
                    else {
                        summaryFragment.fetchAsOnDate();
                    }
                    summaryFragment.loadDashboard();
                    return;
                }
                case 16: {
                    final NomineeAuthBseActivity nomineeAuthBseActivity = (NomineeAuthBseActivity) this.target;
                    final JSONObject jsonObject7 = (JSONObject) o;
                    final UserSession appSession = nomineeAuthBseActivity.appSession;
                    Intrinsics.checkNotNull(appSession);
                    AppUtils.saveRefreshTime(appSession);
                    // The wait dialog is dismissed first, so it closes on both the success path
                    // and the failure path.
                    nomineeAuthBseActivity.callbacks.getDialog().dismiss();
                    // Copies the response by round-tripping it through its string form, so the
                    // parsing below works on a separate object.
                    final JSONObject jsonObject8 = new JSONObject(jsonObject7.toString());
                    if (jsonObject8.optInt("status") == 0) {
                        final JSONObject optJSONObject3 = jsonObject8.optJSONObject("result");
                        // status is set true before the confirmation dialog is built. OK in that
                        // dialog is handled by DialogClickListener with the activity and 1.
                        nomineeAuthBseActivity.status = true;
                        Intrinsics.checkNotNull(optJSONObject3.optString("message"));
                        final AlertDialog.Builder builder = new AlertDialog.Builder((Context) nomineeAuthBseActivity);
                        builder.setMessage((CharSequence) "We have sent separate email for Nominee Authentication. Please click on the link in the email & proceed to Get OTP and Submit it to complete the process.");
                        builder.setPositiveButton((CharSequence) "OK", new DialogClickListener(nomineeAuthBseActivity, 1));
                        builder.create().show();
                    }
                    else {
                        String s5;
                        // The "error" field wins over "message" when both exist. For example,
                        // {"status":1,"message":"x"} shows x, while adding "error":"y" would show
                        // y.
                        if (jsonObject8.has("error")) {
                            s5 = jsonObject8.optString("error");
                        }
                        else {
                            s5 = jsonObject8.optString("message");
                        }
                        nomineeAuthBseActivity.showError(s5);
                    }
                    return;
                }
                case 18: {
                    final AddBankActivity addBankActivity = (AddBankActivity) this.target;
                    final JSONObject jsonObject9 = (JSONObject) o;
                    final UserSession m2 = addBankActivity.session;
                    Intrinsics.checkNotNull(m2);
                    AppUtils.saveRefreshTime(m2);
                    ProgressHelper.hide();
                    try {
                        if (jsonObject9.optInt("status") == 0) {
                            // On success the activity returns -1 (RESULT_OK) with a "data" extra
                            // holding the string form of banks, hides the keyboard and finishes.
                            final Intent intent = new Intent();
                            final StringBuilder sb6 = new StringBuilder();
                            sb6.append("");
                            sb6.append(addBankActivity.banks);
                            intent.putExtra("data", sb6.toString());
                            addBankActivity.setResult(-1, intent);
                            SessionUtils.hideKeyboard(addBankActivity);
                            addBankActivity.finish();
                        }
                        else {
                            // Failures keep the screen open and show the server message in an
                            // error snackbar anchored to the app bar.
                            final AppBarLayout appbar = addBankActivity.binding.appBar;
                            final String optString4 = jsonObject9.optString("message");
                            AppUtils.showErrorSnackbar(appbar, optString4, addBankActivity);
                        }
                    }
                    catch (Exception ex7) {}
                    return;
                }
                default: {
                    // Kinds without their own case arrive here, so their target must be a
                    // ClientHomeFragment4.
                    final ClientHomeFragment4 clientHomeFragment4 = (ClientHomeFragment4) this.target;
                    final String s8 = (String) o;
                    try {
                        final JSONObject jsonObject10 = new JSONObject(s8);
                        if (jsonObject10.optInt("status") == 0) {
                            final JSONObject optJSONObject4 = jsonObject10.optJSONObject("result");
                            // The date label is hidden when
                            // the status is non-zero.
                            clientHomeFragment4.binding.navHeaderBinding.asOnDateText.setVisibility(View.VISIBLE);
                            final TextView l2 = clientHomeFragment4.binding.navHeaderBinding.asOnDateText;
                            // Formatted the same way as kind 11, e.g. "(as on <formatted date>)",
                            // and the label is made visible first.
                            final String optString5 = optJSONObject4.optString("navUpdatedUpTo");
                            final StringBuilder sb7 = new StringBuilder();
                            sb7.append("(as on ");
                            sb7.append(AppUtils.formatDateDMY(optString5));
                            sb7.append(')');
                            l2.setText((CharSequence) sb7.toString());
                        }
                        else {
                            clientHomeFragment4.binding.navHeaderBinding.asOnDateText.setVisibility(View.GONE);
                        }
                    }
                    catch (JSONException jex2) {
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword only gives the compiler a
            // terminating statement for this catch block.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Kinds 20, 24, 26, 27 and the default skip all handling when the target fragment is no longer
     * added. The other kinds restore their own loading UI and report the error unconditionally.
     */
    @Override
    public final void onErrorResponse(final VolleyError volleyError) {
        switch (kind) {
            case 26: {
                final BalanceSummaryActivity balanceSummaryActivity = (BalanceSummaryActivity) this.target;
                // The progress overlay is hidden only while the fragment is added. A detached
                // fragment leaves it to other code.
                if (balanceSummaryActivity.isAdded()) {
                    ProgressHelper.hide();
                    AppUtils.handleVolleyError(volleyError, balanceSummaryActivity.session, balanceSummaryActivity.activity, "");
                }
                return;
            }
            case 27: {
                final BalanceFragment balanceFragment = (BalanceFragment) this.target;
                if (balanceFragment.isAdded()) {
                    // Intrinsics.checkNotNull throws NullPointerException for a null error,
                    // session or activity before the handler is reached.
                    Intrinsics.checkNotNull(volleyError);
                    final UserSession n = balanceFragment.session;
                    Intrinsics.checkNotNull(n);
                    final Activity m0 = balanceFragment.activity;
                    Intrinsics.checkNotNull(m0);
                    AppUtils.handleVolleyError(volleyError, n, m0, "");
                }
                return;
            }
            // The default label sits mid-switch but still matches only kinds without a case. Its
            // return keeps execution from falling through into case 20.
            default: {
                final PerformanceFragment performanceFragment = (PerformanceFragment) this.target;
                if (performanceFragment.isAdded()) {
                    AppUtils.handleVolleyError(volleyError, performanceFragment.session, performanceFragment.activity, "");
                }
                return;
            }
            case 20: {
                final AccountFragment accountFragment = (AccountFragment) this.target;
                if (accountFragment.isAdded()) {
                    AppUtils.handleVolleyError(volleyError, accountFragment.session, accountFragment.activity, "");
                }
                return;
            }
            case 14: {
                final PanKycStep1Fragment panKycStep1Fragment = (PanKycStep1Fragment) this.target;
                // Hiding the spinner and re-enabling inputField7 lets the user edit the field and
                // try again after the failure.
                panKycStep1Fragment.binding.progressBar.setVisibility(View.GONE);
                panKycStep1Fragment.binding.inputField7.setEnabled(true);
                Intrinsics.checkNotNull(volleyError);
                final UserSession r0 = panKycStep1Fragment.session;
                Intrinsics.checkNotNull(r0);
                AppUtils.handleVolleyError(volleyError, r0, panKycStep1Fragment.requireContext(), "");
                return;
            }
            case 24: {
                final ClientHomeFragment clientHomeFragment = (ClientHomeFragment) this.target;
                if (clientHomeFragment.isAdded()) {
                    ProgressHelper.hide();
                    AppUtils.handleVolleyError(volleyError, clientHomeFragment.session, clientHomeFragment.activity, "");
                }
                return;
            }
            case 15: {
                final ClientActivity clientActivity = (ClientActivity) this.target;
                ProgressHelper.hide();
                // The application context is passed rather than the activity, the same as kinds 8
                // and 17 below.
                AppUtils.handleVolleyError(volleyError, clientActivity.session, clientActivity.getApplicationContext(), "");
                return;
            }
            case 13: {
                final BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = (BrokerNseOnBoardingActivity) this.target;
                ProgressHelper.hide();
                Intrinsics.checkNotNull(volleyError);
                final UserSession q = brokerNseOnBoardingActivity.session;
                Intrinsics.checkNotNull(q);
                AppUtils.handleVolleyError(volleyError, q, (Context) brokerNseOnBoardingActivity, "");
                return;
            }
            case 17: {
                final WatchListActivity watchListActivity = (WatchListActivity) this.target;
                // The shimmer placeholder is stopped and removed so the failed load does not look
                // as if it is still in progress.
                watchListActivity.binding.shimmerContainer.stopShimmer();
                watchListActivity.binding.shimmerContainer.setVisibility(View.GONE);
                Intrinsics.checkNotNull(volleyError);
                final UserSession o2 = watchListActivity.cachedSession;
                Intrinsics.checkNotNull(o2);
                final Context applicationContext = watchListActivity.getApplicationContext();
                AppUtils.handleVolleyError(volleyError, o2, applicationContext, "");
                return;
            }
            case 9: {
                final BrokerFatcaFragment brokerFatcaFragment = (BrokerFatcaFragment) this.target;
                brokerFatcaFragment.binding.shimmerContainer.stopShimmer();
                // On failure the card is hidden along with the stopped shimmer, leaving no partly
                // filled FATCA card on screen.
                brokerFatcaFragment.binding.cardView.setVisibility(View.GONE);
                Intrinsics.checkNotNull(volleyError);
                final UserSession fatcaSession = brokerFatcaFragment.session;
                Intrinsics.checkNotNull(fatcaSession);
                AppUtils.handleVolleyError(volleyError, fatcaSession, brokerFatcaFragment.requireContext(), "");
                return;
            }
            case 8: {
                final BrokerBse_DocSubmitActivity brokerBse_DocSubmitActivity = (BrokerBse_DocSubmitActivity) this.target;
                // The activity's progress dialog is dismissed before the error is reported.
                brokerBse_DocSubmitActivity.progressDialog.getDialog().dismiss();
                Intrinsics.checkNotNull(volleyError);
                final UserSession userSession = brokerBse_DocSubmitActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                final Context applicationContext = brokerBse_DocSubmitActivity.getApplicationContext();
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
            }
            case 6: {
                final RegisterActivity registerActivity = (RegisterActivity) this.target;
                // Resets the form after a failed sign-up: the indicator stops, the button gets
                // back its sign-up label, and touch input returns to the window.
                registerActivity.binding.loadingIndicator.hide();
                registerActivity.binding.submitButton.setText((CharSequence) registerActivity.getString(R.string.sign_up_btn_txt));
                registerActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(volleyError);
                final UserSession session = registerActivity.session;
                Intrinsics.checkNotNull(session);
                final Context applicationContext = registerActivity.getApplicationContext();
                final String domainName = registerActivity.domainName;
                final UserSession session2 = registerActivity.session;
                Intrinsics.checkNotNull(session2);
                final String basePath = session2.getBasePath();
                // Only this branch uses handleVolleyErrorWithDomain, passing the activity's
                // domainName and the session's base path in addition to the usual arguments.
                AppUtils.handleVolleyErrorWithDomain(volleyError, session, applicationContext, domainName, basePath);
                return;
            }
        }
    }

    /**
     * Accepts any kind and any target without checking. The pairing is enforced only by the casts
     * when a callback runs.
     */
    public CallbackDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    
    /**
     * Ignores kind and always casts target to FaqFragment. It shows the refresh spinner and posts
     * its removal after 4000 ms. No content is reloaded in this method.
     */
    @Override
    public final void onRefresh() {
        final FaqFragment faqFragment = (FaqFragment) this.target;
        final SwipeRefreshLayout refreshLayout = faqFragment.faqBinding.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        // new Handler() binds to the calling thread's looper, normally the main thread for a
        // refresh callback. The lambda captures refreshLayout, so it repeats the null check
        // itself.
        new Handler().postDelayed(() -> {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }, 4000L);
    }

    // Rethrows checked exceptions (such as JSONException) from onResponse without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged, and
        // the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
