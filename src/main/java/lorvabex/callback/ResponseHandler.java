/*
 * Routes Volley success and error callbacks for many screens through one listener class. The
 * integer type given at construction picks a branch in both switches, and that branch casts target
 * and payload to the screen, dialog, URL holder or Kotlin function it expects. Most success
 * branches parse a JSON envelope whose status field chooses between filling adapters, bindings or
 * new activities and showing a message, and two branches write a downloaded byte array to shared
 * storage. Every error branch dismisses or hides a progress UI and then hands the VolleyError to
 * AppUtils.handleVolleyError. A handler must be registered only for the request its type was
 * written for, because any unlisted type falls into a default branch that casts to unrelated
 * types.
 */
package lorvabex.callback;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;


import com.selvevik.mobile.app.R;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.ApiEndpoints;
import app.api.BinaryRequest;
import app.api.UserSession;

import lorvabex.activity.ShareDeepLinkActivity;
import lorvabex.activity.SplashActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;
import lorvabex.broker.bseOnboarding.ChequeSignatureAdapter;
import lorvabex.broker.bseOnboarding.PanAdapter;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.MfuMandateFormActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.common.allorderstatus.OrderStatusActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.DocSuccessActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import app.bse.stp.SwpFragment2;

import app.progress.ProgressDialogHelper;

import app.util.DateUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.VolleyError;

import app.ui.MandateAdapter;


import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.dashboard2.BrokerDashboardFragment;
import app.dashboard2.SummaryFragment;


import app.lanvara.LanvaRaFragment;


import app.databinding.AccountFormBinding4;
import app.databinding.CustomButtonCardBinding;
import app.databinding.DrawerMainBinding;
import app.databinding.DrawerMainBinding2;
import app.databinding.ProfileFormBinding3;
import app.databinding.SignatureSheetBinding;


import app.callbacks5.ClientHomeFragment4;

import app.pdf.download.ReportFragment;
import app.callbacks.DocumentDownloadFragment;

/**
 * One instance acts as both the success and the error listener of a request, so the same type
 * value is looked up in onResponse and in onErrorResponse. Types 6, 10, 12 and 15 exist only in
 * the error switch, and the other numbered types exist only in the success switch; a success-only
 * type reaching onErrorResponse goes to the NfoActivity default, and an error-only type reaching
 * onResponse goes to the Function1 default.
 */
public final class ResponseHandler implements Response.Listener, Response.ErrorListener {

    /**
     * Main object of the branch: a screen, a progress helper, an AlertDialog or a Kotlin function,
     * depending on type. It is cast only when a callback arrives.
     */
    public final Object target;
    /**
     * Branch selector for both callbacks, fixed for the life of the instance; values without a
     * case fall into the default branch of each switch.
     */
    public final int type;
    /**
     * Second captured value of the branch: a URL string, a Ref.ObjectRef holding the URL, a
     * dialog, an activity or a Kotlin function.
     */
    public final Object payload;

    /**
     * Stores the three values without checking them, so a target or payload that does not match
     * the type fails only later, with a ClassCastException inside the callback.
     */
    public ResponseHandler(Object target, int type, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The runtime type of t depends on the request: a String for most branches, a byte array for 7
     * and 13, a JSONObject for 9, 20 and 21, and a NetworkResponse for the default branch.
     */
    @Override
    public final void onResponse(Object t) {
        switch (type) {
            case 2: {
                SplashActivity activity = (SplashActivity) target;
                String finalUrl = (String) payload;
                String s = (String) t;
                // Stored preferences are cleared on every successful response, before the response
                // is logged and handed to handleResponse, so whatever handleResponse saves is
                // written into a cleared store.
                activity.session.clearPrefs();
                activity.logRequest(finalUrl, "GET API CONTAINS REQUEST IN URL", s, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.SPLASH_API);
                // Unlike most branches there is no try block here, so an exception thrown from
                // logRequest or handleResponse escapes onResponse.
                activity.handleResponse(s);

                return;
            }
            case 3: {
                ProgressDialogHelper progressBar = (ProgressDialogHelper) target;

                BrokerBse_DocSubmitActivity activity = (BrokerBse_DocSubmitActivity) payload;
                String response = (String) t;
                int defaultCode = BrokerBse_DocSubmitActivity.DEFAULT_CODE;
                // These Intrinsics checks throw a NullPointerException at once if a captured value
                // is null, before any dialog or view is touched; the same pattern opens most
                // branches below.
                Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is dismissed before parsing, so it closes whether the response is
                // valid, has a non-zero status or fails to parse.
                progressBar.getDialog().dismiss();
                String stJson;
                JSONObject holdersJsonObject, banksJsonObject;
                try {
                    stJson = response;
                    JSONObject json = new JSONObject(stJson);
                    // Status 0 is the success value of this envelope; any other status only shows
                    // the server message as a toast.
                    if (json.optInt("status") == 0) {

                        JSONObject result = json.optJSONObject("result");
                        // The application id is kept on the activity for later submit calls;
                        // optString gives an empty string when appid is missing.
                        String appId = result.optString("appid");
                        Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                        activity.appId = appId;
                        // optJSONObject returns null when holders or banks is missing, and the has
                        // calls below then throw a NullPointerException, which the JSONException
                        // catch does not take, so it leaves onResponse.
                        JSONObject holdersjsonObject = result.optJSONObject("holders");
                        holdersJsonObject = holdersjsonObject;
                        JSONObject banksJsobObject = result.optJSONObject("banks");
                        banksJsonObject = banksJsobObject;

                        // Holders are checked in the fixed order investor, JH1, JH2, so the
                        // signature list keeps that order; each entry is tagged with type
                        // signature so the adapter can tell it from a cheque entry. The list is
                        // appended to and not cleared first, so a second successful response adds
                        // the same holders again.
                        if (holdersJsonObject.has("investor")) {

                            JSONObject joInner = holdersJsonObject.optJSONObject("investor");
                            joInner.put("type", "signature");
                            activity.signatureDocs.add(joInner);
                        }
                        if (holdersJsonObject.has("JH1")) {

                            JSONObject joInner = holdersJsonObject.optJSONObject("JH1");
                            joInner.put("type", "signature");
                            activity.signatureDocs.add(joInner);
                        }
                        if (holdersJsonObject.has("JH2")) {

                            JSONObject joInner = holdersJsonObject.optJSONObject("JH2");
                            joInner.put("type", "signature");
                            activity.signatureDocs.add(joInner);
                        }

                        // Bank accounts bank1 to bank5 are read in that order, so at most five
                        // cheque entries are added per response, each tagged with type cheque; a
                        // key outside that range is ignored.
                        if (banksJsonObject.has("bank1")) {
                            JSONObject joInner = banksJsonObject.optJSONObject("bank1");
                            Intrinsics.checkNotNullExpressionValue(joInner, "optJSONObject(...)");
                            joInner.put("type", "cheque");
                            activity.chequeDocs.add(joInner);
                        }
                        if (banksJsonObject.has("bank2")) {
                            JSONObject joInner = banksJsonObject.optJSONObject("bank2");
                            Intrinsics.checkNotNullExpressionValue(joInner, "optJSONObject(...)");
                            joInner.put("type", "cheque");
                            activity.chequeDocs.add(joInner);
                        }
                        if (banksJsonObject.has("bank3")) {
                            JSONObject joInner = banksJsonObject.optJSONObject("bank3");
                            Intrinsics.checkNotNullExpressionValue(joInner, "optJSONObject(...)");
                            joInner.put("type", "cheque");
                            activity.chequeDocs.add(joInner);
                        }
                        if (banksJsonObject.has("bank4")) {
                            JSONObject joInner = banksJsonObject.optJSONObject("bank4");
                            Intrinsics.checkNotNullExpressionValue(joInner, "optJSONObject(...)");
                            joInner.put("type", "cheque");
                            activity.chequeDocs.add(joInner);
                        }
                        if (banksJsonObject.has("bank5")) {
                            JSONObject joInner = banksJsonObject.optJSONObject("bank5");
                            Intrinsics.checkNotNullExpressionValue(joInner, "optJSONObject(...)");
                            joInner.put("type", "cheque");
                            activity.chequeDocs.add(joInner);
                        }

                        // Adapter fields throw the uninitialized-property exception when null,
                        // matching a Kotlin lateinit field that was never set; the adapter must be
                        // created before this response can arrive.
                        PanAdapter panAdapter = activity.mSignatureAdapter;
                        ArrayList<JSONObject> jsonArray = activity.signatureDocs;

                        if (panAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSignatureAdapter");
                            throw null;
                        }
                        // The adapter's own list is emptied and refilled from signatureDocs rather
                        // than replaced, so the adapter keeps the same list object and
                        // notifyDataSetChanged redraws all rows.
                        ArrayList<JSONObject> items = panAdapter.items;
                        items.clear();
                        items.addAll(jsonArray);
                        panAdapter.notifyDataSetChanged();

                        ChequeSignatureAdapter chequeAdapter = activity.mChequeAdapter;
                        ArrayList<JSONObject> chequeJsonArray = activity.chequeDocs;

                        if (chequeAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mChequeAdapter");
                            throw null;
                        }

                        // Same refill for cheques: the cheque adapter shows exactly the entries
                        // currently in chequeDocs, in the bank1 to bank5 order.
                        ArrayList<JSONObject> chequeItems = chequeAdapter.items;
                        chequeItems.clear();
                        chequeItems.addAll(chequeJsonArray);
                        chequeAdapter.notifyDataSetChanged();

                    } else {
                        // A non-zero status shows the server message for a long toast and leaves
                        // both lists as they were.
                        Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();

                    }
                } catch (JSONException e) {
                }
                // A JSONException from parsing or from put is caught without any UI change, so a
                // broken response leaves the lists partly filled if it failed midway.
                return;
            }
            case 4: {

                BrokerDashboardFragment fragment = (BrokerDashboardFragment) target;
                String finalUrl = (String) payload;
                String response = (String) t;
                int requestCode = BrokerDashboardFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    // The response is parsed before it is logged, so text that is not JSON skips
                    // both the log and the UI and is dropped by the catch below.
                    JSONObject jObject = new JSONObject(response);

                    // The request is logged under ApiEndpoints.DEEP_LINKING_SHORT_URL with a
                    // timestamp taken now, at response time rather than request time.
                    fragment.logApiData(finalUrl, "GET API CONTAINS REQUEST IN URL", response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.DEEP_LINKING_SHORT_URL);

                    // With status 0 a missing result object does nothing at all; only a present
                    // result reaches showPopularFunds.
                    if (jObject.optInt("status") == 0) {
                        JSONObject jsObjectResult = jObject.optJSONObject("result");
                        if (jsObjectResult != null) fragment.showPopularFunds(jsObjectResult);
                    } else {
                        // Any other status shows the server message in an error snackbar anchored
                        // to the popular funds list inside the navigation header, which needs the
                        // binding to be set.
                        DrawerMainBinding2 binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = binding.navHeaderBinding.rvPopularFunds;
                        String message = jObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        Intrinsics.checkNotNull(recyclerView);
                        AppUtils.showErrorSnackbar(recyclerView, message, fragment.requireActivity());
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 5: {
                SummaryFragment fragment = (SummaryFragment) target;
                String url = (String) payload;

                String responses = (String) t;
                int requestCode = SummaryFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(responses, "response");

                // The shared progress indicator is hidden before parsing, so it closes even when
                // the body is not JSON.
                ProgressHelper.hide();
                try {


                    JSONObject jsonObject = new JSONObject(responses);

                    fragment.reportEvent(url, "GET API CONTAINS REQUEST IN URL", responses, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.DEEP_LINKING_SHORT_URL);

                    // This branch tests statusCode for 200 instead of the status field used
                    // elsewhere; any other value, including a missing field, leaves the screen as
                    // it is.
                    if (jsonObject != null && jsonObject.optInt("statusCode") == 200) {
                        String shortUrl = jsonObject.optString("shorturl");

                        Intrinsics.checkNotNull(shortUrl);

                        Intent intent;
                        // The broker host is preferred when present, and the client host is used
                        // otherwise; the chosen activity is only the context of the Intent.
                        if (fragment.brokerActivity != null) {
                            BrokerActivity brokerActivity = fragment.brokerActivity;
                            intent = new Intent(brokerActivity, ShareDeepLinkActivity.class);
                        } else {
                            ClientActivity clientActivity = fragment.clientActivity;
                            intent = new Intent(clientActivity, ShareDeepLinkActivity.class);
                        }
                        // The short link travels under the extra key url, which
                        // ShareDeepLinkActivity must read with the same key.
                        intent.putExtra("url", shortUrl);

                        fragment.openActivity(intent);
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 7: {
                LanvaRaFragment fragment = (LanvaRaFragment) target;
                ProgressDialog pDialog = (ProgressDialog) payload;
                byte[] response = (byte[]) t;
                int defaultPosition = LanvaRaFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(pDialog, "$pDialog");
                try {
                    // uri and file stay null unless a save path sets them; both are handed to
                    // showDownloadResult at the end.
                    Uri uri = null;
                    File file = null;
                    // A null body skips all saving and falls to the finally block, which dismisses
                    // the dialog on every path, including the early returns inside this try.
                    if (response != null) {
                        // The file name comes from the Content-Disposition value that
                        // BinaryRequest keeps in its static cookies map, not from this response
                        // object, so overlapping binary downloads read whichever header was stored
                        // last.
                        String cDisposition = BinaryRequest.cookies.get("Content-Disposition");
                        Intrinsics.checkNotNull(cDisposition);
                        String fileName;
                        // Example: attachment; filename="report.pdf" splits on = into attachment;
                        // filename and "report.pdf"; element 1 gets the file name prefix and an
                        // underscore, and the quotes are stripped, giving prefix_report.pdf. A
                        // header without = leaves a single element, and reading element 1 throws
                        // into the outer catch.
                        if (StringsKt.contains(cDisposition, "filename", false)) {
                            List stringList = new Regex("=").split(cDisposition, 0);
                            // Trailing empty parts are dropped before the name is read.
                            Collection collection = CollectionsKt.emptyList();
                            // Walks backward to the last non-empty part and keeps everything up to
                            // it, so a value ending in = loses only its trailing empty parts; if
                            // every part is empty the collection stays the empty list.
                            if (!stringList.isEmpty()) {
                                ListIterator listIterator = stringList.listIterator(stringList.size());
                                while (listIterator.hasPrevious()) {
                                    if (!(((String) listIterator.previous()).length() == 0)) {
                                        collection = CollectionsKt.take(stringList, listIterator.nextIndex() + 1);
                                        break;
                                    }
                                }
                            }
                            String[] array = (String[]) collection.toArray(new String[0]);
                            fileName = AppUtils.getFileNamePrefix() + "_" + array[1];
                            fileName = fileName.replace("\"", "");
                        } else {
                            // Without a filename parameter the name is empty, and the save paths
                            // below are left to cope with it.
                            fileName = "";
                        }
                        boolean savedToMediaStore;
                        // From API 30 the file goes through MediaStore into shared external files;
                        // older versions write straight into a folder under the public Downloads
                        // directory.
                        if (Build.VERSION.SDK_INT >= 30) {
                            ContentValues values = AppUtils.buildPdfContentValues(fileName);
                            ContentResolver resolver = fragment.requireActivity().getContentResolver();
                            OutputStream stream = null;
                            boolean written = false;

                            try {
                                try {
                                    // A null uri from insert makes checkNotNull throw a
                                    // NullPointerException; that is not an IOException, so it goes
                                    // to the Throwable catch and from there to the outer catch,
                                    // with the dialog still dismissed.
                                    uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
                                    ContentResolver fileResolver = fragment.requireActivity().getContentResolver();
                                    Intrinsics.checkNotNull(uri);
                                    ParcelFileDescriptor pfd = fileResolver.openFileDescriptor(uri, "w");
                                    Intrinsics.checkNotNull(pfd);
                                    // The nested finally blocks close the stream before the
                                    // descriptor, and close both even when write throws.
                                    try {
                                        FileDescriptor fileDescriptor = pfd.getFileDescriptor();
                                        FileOutputStream fos = new FileOutputStream(fileDescriptor);
                                        try {
                                            fos.write(response);
                                        } finally {
                                            fos.close();
                                        }
                                    } finally {
                                        pfd.close();
                                    }
                                    // The values are reused: cleared and refilled with is_pending
                                    // set to 0 only after the bytes are written and closed, so the
                                    // entry is updated only once the content is complete.
                                    values.clear();
                                    values.put("is_pending", 0);
                                    fragment.requireActivity().getContentResolver().update(uri, values, null, null);
                                    stream = resolver.openOutputStream(uri);
                                    written = true;
                                } catch (IOException e) {
                                    Intrinsics.checkNotNull(uri);
                                    resolver.delete(uri, null, null);
                                    return;
                                }
                            } catch (Throwable th) {
                                Intrinsics.checkNotNull(uri);
                                String failedPath = uri.getPath();
                                if (failedPath != null) {
                                    new File(failedPath);
                                }
                                throw th;
                            }
                            if (written && stream != null) {
                                stream.close();
                            }
                            // The path of a content uri is not a file system path, so this File is
                            // only a label passed next to the uri.
                            String path = uri.getPath();
                            if (path != null) {
                                file = new File(path);
                            }
                            savedToMediaStore = true;
                        } else {
                            try {
                                // Before API 30 the bytes go to a fixed folder under public
                                // Downloads, which is created when it is not yet a directory.
                                String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Sample_Vault/";
                                File folder = new File(downloadDir);
                                if (!folder.isDirectory()) {
                                    folder.mkdirs();
                                }
                                // Wrapping the name in a File and taking getName keeps only its
                                // last path part, so a name such as a/b.pdf becomes b.pdf inside
                                // the folder.
                                file = new File(folder, new File(fileName).getName());
                                file.createNewFile();
                            } catch (Exception e) {
                                // If the named file cannot be created, a fallback name is built
                                // from the current time and exportType; with 1234 milliseconds and
                                // exportType pdf it is RCGain_1234.pdf.
                                String fallbackName = "RCGain_" + Calendar.getInstance().getTime().getTime() + "." + fragment.exportType;
                                String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Sample_Vault/";
                                File folder = new File(downloadDir);
                                if (!folder.isDirectory()) {
                                    folder.mkdirs();
                                }
                                file = new File(folder, fallbackName);
                                file.createNewFile();
                            }
                            // The whole body is written in one call and the stream is then closed;
                            // an exception here goes to the outer catch and no dialog is shown.
                            FileOutputStream fos = new FileOutputStream(file);
                            fos.write(response);
                            fos.close();
                            savedToMediaStore = false;
                        }
                        // exportType xls maps to the subtype vnd.ms-excel, and every other value,
                        // including null, maps to pdf.
                        String mimeType = Intrinsics.areEqual(fragment.exportType, "xls") ? "vnd.ms-excel" : "pdf";
                        // The MediaStore branch passes its uri to showDownloadResult, and the
                        // branch below differs only in its last argument.
                        if (savedToMediaStore) {
                            ClientActivity clientActivity = fragment.activity;
                            Intrinsics.checkNotNull(clientActivity);
                            ClientActivity hostActivity = fragment.activity;
                            String title = fragment.getString(R.string.txt_successfully);
                            String message = fragment.getString(R.string.txt_capital_gain_download_successfully);
                            clientActivity.showDownloadResult(hostActivity, title, message, mimeType, file, uri);
                            return;
                        }
                        ClientActivity clientActivity = fragment.activity;
                        Intrinsics.checkNotNull(clientActivity);
                        ClientActivity hostActivity = fragment.activity;
                        String title = fragment.getString(R.string.txt_successfully);
                        String message = fragment.getString(R.string.txt_capital_gain_download_successfully);
                        // Before API 30 the uri argument is parsed from an empty string, so the
                        // saved File built above is the one real reference to the download.
                        clientActivity.showDownloadResult(hostActivity, title, message, mimeType, file, Uri.parse(""));
                        return;
                    }
                } catch (Exception e) {
                } finally {
                    pDialog.dismiss();
                }
                return;
            }
            case 8: {
                ClientHomeFragment4 fragment = (ClientHomeFragment4) target;
                String finalUrl = (String) payload;
                String responses = (String) t;
                int zeroFlag = ClientHomeFragment4.ZERO_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                Intrinsics.checkNotNullParameter(responses, "response");
                try {
                    // As in the other JSON branches, text that is not JSON skips logging and is
                    // dropped by the catch below.
                    JSONObject jObject = new JSONObject(responses);

                    fragment.sendLogReport(finalUrl, "GET API CONTAINS REQUEST IN URL", responses, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_TOP_SCHEME_DATA);
                    // Status 0 only stores the array on the fragment and returns; no view is
                    // refreshed in this handler.
                    if (jObject.optInt("status") == 0) {
                        JSONArray result = jObject.optJSONArray("result");
                        // A missing result array throws here, and the catch drops it, leaving
                        // objectives as it was.
                        Intrinsics.checkNotNull(result);
                        fragment.objectives = result;

                        return;
                    }

                    // Any other status shows the server message in an error snackbar on the
                    // popular funds list of the navigation drawer.
                    DrawerMainBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding.navigationInclude.rvPopularFunds;
                    String message = jObject.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    Intrinsics.checkNotNull(recyclerView);
                    AppUtils.showErrorSnackbar(recyclerView, message, fragment.requireActivity());
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 9: {
                ReportFragment fragment = (ReportFragment) target;
                ProgressDialog progressDialog = (ProgressDialog) payload;
                JSONObject response = (JSONObject) t;
                int requestCode = ReportFragment.REQUEST_CODE;
                // getClass is called only to throw a NullPointerException when the fragment is
                // null, the Kotlin null check on the captured receiver.
                fragment.getClass();
                try {
                    // The session is refreshed before the dialog is dismissed, on every successful
                    // response whatever its status.
                    AppUtils.refreshSession(fragment.requireContext(), fragment.session);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Only status 0 gives feedback, a success snackbar with the server message on
                    // the fragment's root view; other statuses just close the dialog.
                    if (response.optInt("status") == 0) {
                        View rootView = fragment.rootView;
                        AppUtils.showSuccessSnackbar(rootView, response.optString("message"), fragment.getActivity());
                    }
                } catch (Exception e) {
                    // If refreshing or the snackbar throws, the dialog is still closed here, so it
                    // never stays open after a response.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
                return;
            }
            case 11: {
                MfuMandateFormActivity activity = (MfuMandateFormActivity) target;
                // The URL arrives in a Kotlin Ref.ObjectRef, a mutable holder shared with the
                // caller, so element is read now and shows its value at response time.
                Ref.ObjectRef url = (Ref.ObjectRef) payload;
                String response = (String) t;
                int requestCode = MfuMandateFormActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");

                // The bank list is replaced on every response, and the names list is local, so
                // nothing from an earlier response survives.
                activity.mJsonBankList = new ArrayList<>();
                ArrayList<String> bankName = new ArrayList<>();


                try {
                    JSONObject jsonObject = new JSONObject(response);

                    String finalUrl = (String) url.element;
                    // Only the result field, turned into a string, is logged, not the whole
                    // response body.
                    String string = jsonObject.optString("result").toString();
                    activity.logRequest(finalUrl, "GET API CONTAINS REQ IN URL", string, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_MFU_BANKS);
                    if (jsonObject.optInt("status") == 0) {

                        JSONObject dataObject = jsonObject.optJSONObject("result");
                        JSONArray data = dataObject.optJSONArray("data");
                        int length = data.length();
                        // Both lists grow in step, so position i in the names list given to
                        // setBankNames matches position i in mJsonBankList.
                        for (int i = 0; i < length; i++) {
                            JSONObject dObject = data.optJSONObject(i);
                            // Each label joins three fields with hyphens; bankName A, accountNo
                            // 123 and accountType SB give A-123-SB, and a missing field becomes an
                            // empty part.
                            bankName.add(dObject.optString("bankName") + "-" + dObject.optString("accountNo") + "-" + dObject.optString("accountType"));
                            ArrayList<JSONObject> arrayList = activity.mJsonBankList;
                            if (arrayList != null) {
                                arrayList.add(dObject);

                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mJsonBankList");
                                throw null;

                            }
                        }
                    }
                } catch (Exception e) {

                } finally {

                    AccountFormBinding4 containerBinding = activity.binding;
                    if (containerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    containerBinding.containerLayout.setVisibility(View.VISIBLE);
                    AccountFormBinding4 shimmerBinding = activity.binding;
                    if (shimmerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    shimmerBinding.shimmerLayout.setVisibility(View.GONE);
                    AccountFormBinding4 shimmerStopBinding = activity.binding;
                    if (shimmerStopBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    shimmerStopBinding.shimmerLayout.stopShimmer();

                    activity.setBankNames(bankName);
                }
                return;
            }

            case 13: {
                DocumentDownloadFragment fragment = (DocumentDownloadFragment) target;
                ProgressDialog pDialog = (ProgressDialog) payload;
                byte[] response = (byte[]) t;
                int defaultCode = DocumentDownloadFragment.DEFAULT_CODE;
                // getClass serves only as a null check on the fragment, throwing a
                // NullPointerException before any other work.
                fragment.getClass();
                if (response != null) {
                    try {


                        // The dialog is closed before the file is saved, and only while its
                        // activity is not finishing, so it is not dismissed on a window being torn
                        // down.
                        if (!fragment.getActivity().isFinishing()) {
                            if ((pDialog != null) && pDialog.isShowing()) {
                                pDialog.dismiss();
                            }

                        }

                        String fileName = "";
                        // A missing header gives null here and contains then throws a
                        // NullPointerException, which the catch below takes, only closing the
                        // dialog.
                        String cDisposition = BinaryRequest.cookies.get("Content-Disposition");
                        boolean savedToMediaStore = true;

                        if (cDisposition.contains("filename")) {


                            // String.split drops trailing empty strings, so this matches the
                            // parsing of branch 7: attachment; filename="a.pdf" yields "a.pdf" at
                            // index 1, which becomes prefix_a.pdf once quotes are removed.
                            String[] split = cDisposition.split("=");
                            fileName = AppUtils.getFileNamePrefix() + "_" + split[1];
                            fileName = fileName.replace("\"", "");
                        }

                        // savedToMediaStore starts true and turns false only in the pre-API 30
                        // branch, which picks the uri argument at the end.
                        Uri uri = null;
                        File file;
                        if (Build.VERSION.SDK_INT >= 30) {


                            ContentValues values = AppUtils.buildPdfContentValues(fileName);
                            ContentResolver resolver = fragment.requireActivity().getContentResolver();
                            OutputStream outputStream = null;
                            boolean written = false;

                            try {
                                try {
                                    uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
                                    ContentResolver fileResolver = fragment.requireActivity().getContentResolver();

                                    // Unlike branch 7 there is no null check on uri or the
                                    // descriptor, so a null from insert or openFileDescriptor
                                    // throws a NullPointerException that ends in the outer catch.
                                    ParcelFileDescriptor pfd = fileResolver.openFileDescriptor(uri, "w");
                                    FileDescriptor fileDescriptor = pfd.getFileDescriptor();
                                    FileOutputStream fos = new FileOutputStream(fileDescriptor);
                                    fos.write(response);
                                    fos.close();
                                    pfd.close();
                                    // is_pending is set to 0 only after the bytes are written and
                                    // the descriptor is closed, so the entry is updated once the
                                    // content is complete.
                                    values.clear();
                                    values.put("is_pending", 0);
                                    fragment.requireActivity().getContentResolver().update(uri, values, null, null);
                                    outputStream = resolver.openOutputStream(uri);
                                    written = true;
                                } catch (IOException e) {
                                    resolver.delete(uri, null, null);
                                    return;
                                }
                            } catch (Throwable th) {
                                new File(uri.getPath());
                                throw th;
                            }
                            if (written && outputStream != null) {
                                outputStream.close();
                            }

                            file = new File(uri.getPath());
                        } else {
                            try {

                                String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Sample_Vault/";
                                File folder = new File(downloadDir);
                                if (!folder.isDirectory()) {
                                    folder.mkdirs();
                                }

                                file = new File(folder, new File(fileName).getName());
                                file.createNewFile();
                            } catch (Exception e) {
                                // The fallback name appends fileExtension directly, so it must
                                // carry its own dot; 1234 milliseconds with .pdf gives
                                // Doc1234.pdf.
                                String fallbackName = "Doc" + Calendar.getInstance().getTime().getTime() + fragment.fileExtension;
                                String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Sample_Vault/";
                                File folder = new File(downloadDir);
                                if (!folder.isDirectory()) {
                                    folder.mkdirs();
                                }

                                file = new File(folder, fallbackName);
                                file.createNewFile();
                            }
                            FileOutputStream fos = new FileOutputStream(file);
                            try {
                                fos.write(response);
                            } finally {
                                fos.close();
                            }

                            savedToMediaStore = false;
                        }
                        // Removing the dots turns .xls into xls, which maps to vnd.ms-excel; any
                        // other extension is used as it stands, so .pdf becomes pdf.
                        String mimeType = fragment.fileExtension.replace(".", "");
                        if (mimeType.equals("xls")) mimeType = "vnd.ms-excel";
                        if (savedToMediaStore) {
                            ClientActivity clientActivity = fragment.clientActivity;
                            FragmentActivity hostActivity = fragment.getActivity();
                            String title = fragment.getString(R.string.txt_successfully);
                            String message = fragment.getString(R.string.txt_document_download_successfully);

                            // The MediaStore branch passes the inserted uri, and the else branch
                            // passes a uri parsed from an empty string next to the real File.
                            clientActivity.showDownloadResult(hostActivity, title, message, mimeType, file, uri);
                        } else {


                            ClientActivity clientActivity = fragment.clientActivity;
                            FragmentActivity hostActivity = fragment.getActivity();
                            String title = fragment.getString(R.string.txt_successfully);
                            String message = fragment.getString(R.string.txt_document_download_successfully);

                            clientActivity.showDownloadResult(hostActivity, title, message, mimeType, file, Uri.parse(""));
                        }


                    } catch (Exception e) {
                        // Any failure while saving closes the dialog if it is still open, under
                        // the same finishing check as above, and shows nothing else.
                        if (!fragment.getActivity().isFinishing() && (pDialog != null) && pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                    }
                    return;
                }
                // A null body only closes the dialog; no file is written and no result is shown.
                if (!fragment.getActivity().isFinishing() && (pDialog != null) && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                return;
            }

            case 14: {
                SwpFragment2 fragment = (SwpFragment2) target;
                String finalUrl = (String) payload;
                String response = (String) t;

                int DEFAULT_INDEX = SwpFragment2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                Intrinsics.checkNotNull(response);


                // The request is logged before parsing, so even a body that is not JSON reaches
                // the log, and the progress indicator is hidden just after.
                fragment.logAnalyticsEvent(finalUrl, "GET REQ CONTAINS URL IN REQ", response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_BALANCE);
                ProgressHelper.hide();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);


                    if (jsonObject.optInt("status") == 0) {
                        JSONObject result = jsonObject.optJSONObject("result");
                        Intrinsics.checkNotNull(result);

                        // The keys array fixes the order of the two balance blocks; a missing
                        // second key gives an empty name, a null block, and a throw from
                        // checkNotNull that the catch drops.
                        JSONArray keys = result.optJSONArray("keys");
                        Intrinsics.checkNotNull(keys);
                        String firstKey = keys.optString(0);
                        String secondKey = keys.optString(1);
                        JSONObject firstBalance = result.optJSONObject(firstKey);
                        JSONObject secondBalance = result.optJSONObject(secondKey);
                        // Amounts use the en-IN currency format with zero to two fraction digits,
                        // so 1500 is shown with no fraction and 1500.5 with one digit.
                        NumberFormat inr = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                        inr.setMinimumFractionDigits(0);
                        inr.setMaximumFractionDigits(2);
                        String balAmt2;
                        ProfileFormBinding3 finalBinding ;
                        // When the first key equals longTerm, ignoring case, detailText5 gets the
                        // long term label and detailText7 the short term label; any other first
                        // key writes Locked to detailText7 and Unlocked to detailText5.
                        if (StringsKt.equals(firstKey, "longTerm", true)) {
                            ProfileFormBinding3 firstLabelBinding = fragment.binding;
                            if (firstLabelBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            firstLabelBinding.detailText5.setText(fragment.getString(R.string.long_term));
                            ProfileFormBinding3 secondLabelBinding = fragment.binding;
                            if (secondLabelBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            secondLabelBinding.detailText7.setText(fragment.getString(R.string.short_term));
                            // Units are formatted with four fixed decimals, and a result of
                            // exactly 0.0000 is shown as 0; 0.00004 rounds to 0.0000 and shows 0,
                            // while 12.5 shows 12.5000.
                            DecimalFormat df = new DecimalFormat("0.0000");
                            Intrinsics.checkNotNull(firstBalance);
                            // optDouble gives NaN when units is missing, which the formatter does
                            // not turn into 0.0000, so the zero check does not catch it.
                            String fundUnits1 = df.format(firstBalance.optDouble("units"));
                            Intrinsics.checkNotNull(secondBalance);
                            String fundUnits2 = df.format(secondBalance.optDouble("units"));
                            if (Intrinsics.areEqual(fundUnits1, "0.0000")) {
                                ProfileFormBinding3 unitsBinding = fragment.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.detailText8.setText("0");
                            } else {
                                ProfileFormBinding3 unitsBinding = fragment.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.detailText8.setText(fundUnits1);
                            }
                            if (Intrinsics.areEqual(fundUnits2, "0.0000")) {
                                ProfileFormBinding3 unitsBinding = fragment.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.detailText9.setText("0");
                            } else {
                                ProfileFormBinding3 unitsBinding = fragment.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.detailText9.setText(fundUnits2);
                            }
                            // The first block's amount goes to detailText1 and the second's to
                            // detailText2 after the branch, in both label layouts.
                            String balAmt1 = inr.format(firstBalance.optDouble("amount"));
                            ProfileFormBinding3 amountBinding = fragment.binding;
                            if (amountBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            amountBinding.detailText1.setText(balAmt1);
                            balAmt2 = inr.format(secondBalance.optDouble("amount"));
                            finalBinding = fragment.binding;
                            if (finalBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;

                            }
                        } else {
                            ProfileFormBinding3 firstLabelBinding = fragment.binding;
                            if (firstLabelBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            firstLabelBinding.detailText7.setText(fragment.getString(R.string.Locked));

                            ProfileFormBinding3 secondLabelBinding = fragment.binding;
                            if (secondLabelBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            secondLabelBinding.detailText5.setText(fragment.getString(R.string.Unlocked));

                            // The value columns are the same as in the longTerm layout: first
                            // block units in detailText8, second in detailText9.
                            DecimalFormat df = new DecimalFormat("0.0000");

                            Intrinsics.checkNotNull(firstBalance);
                            String fundUnits1 = df.format(firstBalance.optDouble("units"));
                            Intrinsics.checkNotNull(secondBalance);
                            String fundUnits2 = df.format(secondBalance.optDouble("units"));
                            if (Intrinsics.areEqual(fundUnits1, "0.0000")) {
                                ProfileFormBinding3 unitsBinding = fragment.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.detailText8.setText("0");
                            } else {
                                ProfileFormBinding3 unitsBinding = fragment.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.detailText8.setText(fundUnits1);
                            }
                            if (Intrinsics.areEqual(fundUnits2, "0.0000")) {
                                ProfileFormBinding3 unitsBinding = fragment.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.detailText9.setText("0");
                            } else {
                                ProfileFormBinding3 unitsBinding = fragment.binding;
                                if (unitsBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                unitsBinding.detailText9.setText(fundUnits2);
                            }
                            String balAmt1 = inr.format(firstBalance.optDouble("amount"));

                            ProfileFormBinding3 amountBinding = fragment.binding;
                            if (amountBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            amountBinding.detailText1.setText(balAmt1);
                            balAmt2 = inr.format(secondBalance.optDouble("amount"));
                            finalBinding = fragment.binding;
                            if (finalBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;

                            }
                        }
                        // finalBinding was checked for null in whichever branch ran, so both label
                        // layouts share this last write.
                        finalBinding.detailText2.setText(balAmt2);
                    } else if (jsonObject.optInt("status") == -1) {
                        // Statuses other than 0 and -1 show
                        // nothing.
                        Toast.makeText(fragment.activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
                return;
            }

            case 16: {
                BseTransactionActivity activity = (BseTransactionActivity) target;
                String finalUrl = (String) payload;
                String response = (String) t;
                int zeroCode = BseTransactionActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
                Intrinsics.checkNotNull(response);
                // The request is logged before parsing, under the GET_MANDATE_LIST API name.
                activity.trackPurchaseEvent(finalUrl, "GET REQUEST IN BODY OF URL", response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_MANDATE_LIST);
                JSONObject jsonObject;
                JSONObject jsonObject2;
                try {
                    jsonObject = new JSONObject(response);

                    // There is no status check here: a result holding a data array is used
                    // whatever the status, and a missing one throws into the catch, leaving the
                    // adapter unchanged.
                    jsonObject2 = jsonObject.optJSONObject("result");
                    Intrinsics.checkNotNull(jsonObject2);
                    JSONArray mandateArray = jsonObject2.optJSONArray("data");
                    activity.mandateList = new ArrayList<>();
                    Intrinsics.checkNotNull(mandateArray);
                    int length = mandateArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject mandate = mandateArray.optJSONObject(i);
                        // Entries that are not objects, or are empty objects, are skipped, so data
                        // [{}, {"id":1}] keeps one mandate.
                        if (mandate != null && mandate.length() > 0) {
                            activity.mandateList.add(mandate);
                        }
                    }
                    MandateAdapter mandateAdapter;
                    // An empty list gets one empty JSONObject as a placeholder row and the
                    // NoMandate mode; otherwise the adapter gets the MandateBse mode.
                    if (activity.mandateList.size() == 0) {
                        activity.mandateList.add(new JSONObject());
                        mandateAdapter = activity.mMandateAdapter;
                        if (mandateAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                            throw null;
                        }
                        mandateAdapter.updateData("NoMandate", activity.mandateList);
                    } else {
                        mandateAdapter = activity.mMandateAdapter;
                        if (mandateAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                            throw null;
                        }
                        mandateAdapter.updateData("MandateBse", activity.mandateList);
                    }
                } catch (Exception e) {
                }
                return;
            }

            case 17: {
                BseTransactionActivity activity = (BseTransactionActivity) target;
                Ref.ObjectRef url = (Ref.ObjectRef) payload;
                String response = (String) t;
                int zeroCode = BseTransactionActivity.ZERO_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                String finalUrl = (String) url.element;
                Intrinsics.checkNotNull(response);
                // The request is logged before parsing, under the GET_MANDATE_BANKS API name.
                activity.trackPurchaseEvent(finalUrl, "GET REQUEST URL", response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_MANDATE_BANKS);
                JSONObject jsonObject;
                JSONObject jsonObject2;
                try {
                    jsonObject = new JSONObject(response);

                    if (jsonObject.optInt("status") == 0) {

                        jsonObject2 = jsonObject.optJSONObject("result");
                        Intrinsics.checkNotNull(jsonObject2);
                        JSONObject sip = jsonObject2.optJSONObject("sip");
                        Intrinsics.checkNotNull(sip);
                        // The sip object is stored before the frequencies are read, so it stays on
                        // the activity even when the frequencies fail.
                        activity.schemeObject = sip;
                        // Each raw frequency from the sip object goes through
                        // AppUtils.fromFrequencyCode before the spinner is filled. A missing
                        // "frequencies" array throws and leaves the spinner unchanged.
                        ArrayList frequencyList = new ArrayList();
                        JSONArray certainJson = activity.schemeObject.getJSONArray("frequencies");
                        int length = certainJson.length();
                        for (int i = 0; i < length; i++) {
                            String frequency = certainJson.getString(i);
                            Intrinsics.checkNotNull(frequency);
                            frequencyList.add(AppUtils.fromFrequencyCode(frequency));
                        }

                        // Non-zero statuses skip this, leaving the spinner and schemeObject from
                        // any earlier response in place.
                        activity.setupFrequencySpinner(frequencyList);
                    }
                } catch (Exception e) {
                }
                return;
            }

            case 18: {
                NseTransactionActivity activity = (NseTransactionActivity) target;
                Ref.ObjectRef url = (Ref.ObjectRef) payload;
                String responses = (String) t;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                String finalUrl = (String) url.element;
                Intrinsics.checkNotNull(responses);

                // Logged under the GET_MANDATE_BANKS API name before the body is parsed.
                activity.logPurchaseEvent(finalUrl, "GET REQUEST URL", responses,
                        DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_MANDATE_BANKS);

                try {
                    JSONObject jsonObject = new JSONObject(responses);
                    if (jsonObject.optInt("status") == 0) {
                        JSONObject result = jsonObject.optJSONObject("result");
                        Intrinsics.checkNotNull(result);
                        JSONArray dataArray = result.optJSONArray("data");
                        Intrinsics.checkNotNull(dataArray);
                        // The list is replaced only on status 0; any other status keeps the list
                        // from an earlier response, and the finally block shows it again.
                        activity.schemeList = new ArrayList<>();
                        int length = dataArray.length();

                        for (int i = 0; i < length; i++) {
                            ArrayList<JSONObject> arrayList = activity.schemeList;

                            if (arrayList != null) {
                                // optJSONObject gives null for an entry that is not an object, and
                                // that null is added as it is, unlike branch 16 which skips such
                                // entries.
                                arrayList.add(dataArray.optJSONObject(i));
                            }
                        }
                    }
                } catch (Exception e) {
                } finally {
                    ArrayList<JSONObject> arrayList = activity.schemeList;

                    // The name is misleading for null: a null list counts as not empty and is
                    // passed to the adapter in Mandate mode; only a list of size zero takes the
                    // placeholder path.
                    boolean notEmpty = (arrayList == null || arrayList.size() != 0);

                    if (!notEmpty) {
                        ArrayList<JSONObject> list = activity.schemeList;

                        if (list != null) {
                            // An empty list gets one empty JSONObject so the adapter has a row to
                            // draw in NoMandate mode; a non-empty list uses Mandate mode.
                            list.add(new JSONObject());
                        }

                        MandateAdapter mandateAdapter = activity.mandateAdapter;
                        if (mandateAdapter != null) {
                            mandateAdapter.updateData("NoMandate", activity.schemeList);
                        }

                    } else {
                        MandateAdapter mandateAdapter = activity.mandateAdapter;
                        if (mandateAdapter != null) {
                            mandateAdapter.updateData("Mandate", activity.schemeList);
                        }

                    }
                }
                return;
            }

            case 20: {
                DocSubmitActivity activity = (DocSubmitActivity) target;
                Ref.ObjectRef url = (Ref.ObjectRef) payload;
                JSONObject response = (JSONObject) t;
                int defaultCode = DocSubmitActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                // The session is refreshed and the progress dialog closed before the status is
                // read, on every successful response.
                AppUtils.refreshSession(activity, session);
                activity.helper.getDialog().dismiss();

                try {
                    if (response.optInt("status") == 0) {
                        JSONObject result = response.optJSONObject("result");
                        String finalUrl = (String) url.element;
                        // The response is logged only when the captured URL and the result are
                        // both present, and logging goes through submitDocument.
                        if (finalUrl != null) {
                            if (result != null) {
                                String string = result.toString();
                                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                                activity.submitDocument(finalUrl, "GET API has REQ in URL", string, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.POST_SUBMIT_DOCS_API);
                            }
                        }
                        if (result != null) {
                            // DocSuccessActivity gets the BSEResponse text under the key
                            // resonse_message, which the receiver must read with the same
                            // spelling, plus every extra in mBundle.
                            Intent intent = new Intent(activity, DocSuccessActivity.class);
                            intent.putExtra("resonse_message", result.optString("BSEResponse"));
                            Bundle bundle = activity.mBundle;
                            if (bundle == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                                throw null;
                            }
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        } else {

                            // Status 0 without a result object shows the server message in a
                            // snackbar on the content view instead of moving on.
                            String message = response.optString("message");
                            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                            Snackbar.make(activity.getWindow().getDecorView().findViewById(R.id.content), message, Snackbar.LENGTH_LONG).show();
                            activity.helper.getDialog().dismiss();
                        }
                    } else {
                        activity.helper.getDialog().dismiss();
                        CustomButtonCardBinding customButtonCardBinding = activity.binding;
                        if (customButtonCardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = customButtonCardBinding.rvChequeList;
                        // The error snackbar joins message and error on two lines; message Invalid
                        // and error PAN missing show as Invalid, then PAN missing on the next
                        // line.
                        AppUtils.showErrorSnackbar(recyclerView, response.optString("message") + "\n" + response.optString("error"), activity);
                    }
                } catch (Exception e) {
                }
                return;
            }

            case 21: {
                SignatureUploadActivity activity = (SignatureUploadActivity) target;
                String url = (String) payload;
                JSONObject response = (JSONObject) t;
                int defaultCode = SignatureUploadActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(url, "$url");
                UserSession session = activity.session;
                Intrinsics.checkNotNull(session);
                // Session refresh and dialog dismissal happen before the status is read, whatever
                // the outcome.
                AppUtils.refreshSession(activity, session);
                activity.progressHelper.getDialog().dismiss();

                try {
                    if (response.optInt("status") == 0) {
                        String string = response.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

                        long currentTimeMillis = System.currentTimeMillis();
                        String apiName = ApiEndpoints.PLACE_NSE_ORDER;
                        Intrinsics.checkNotNullExpressionValue(apiName, "PLACE_NSE_ORDER");
                        // Only a status 0 response is logged, under PLACE_NSE_ORDER, and its
                        // result field is passed on as a string, empty if missing.
                        activity.logApiEvent(url, "GET REQUEST URL", string, DateUtils.formatTimestamp(currentTimeMillis), apiName);
                        activity.handlePlaceOrderResult(activity, response.optString("result"));
                    } else if (response.optInt("status") == -1) {

                        SignatureSheetBinding signatureSheetBinding = activity.binding;

                        if (signatureSheetBinding == null) {

                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView = signatureSheetBinding.ivSignBack;
                        Intrinsics.checkNotNullExpressionValue(imageView, "ivSignBack");
                        // getString throws when message is missing, and the catch then drops it,
                        // so a status -1 without a message shows nothing; other statuses show
                        // nothing either.
                        String message = response.getString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        AppUtils.showErrorSnackbar(imageView, message, activity);
                    }
                } catch (Exception e) {

                }
                return;
            }

            default: {
                Function1 isLoading = (Function1) target;

                Function1 onSuccess = (Function1) payload;
                NetworkResponse respone = (NetworkResponse) t;
                Intrinsics.checkNotNullParameter(isLoading, "$isLoading");
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                // The loading callback gets false before parsing, so the loading state ends even
                // when the body cannot be read.
                isLoading.invoke(Boolean.FALSE);
                JSONObject jsonObject;
                try {
                    // The body is decoded with the charset named in the Content-Type header, and
                    // with ISO-8859-1 when the header names none.
                    String jsonString = new String(respone.data,
                            HttpHeaderParser.parseCharset(respone.headers, "ISO-8859-1"));
                    JSONObject jObject = new JSONObject(jsonString);

                    jsonObject = jObject;
                } catch (Exception e) {
                    // Any decoding or parse failure becomes an empty object, so onSuccess is
                    // called for every response this branch receives, with {} when nothing could
                    // be read.
                    jsonObject = new JSONObject();
                }
                String string = jsonObject.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                try {
                    // Rebuilding from the string hands onSuccess a new object separate from the
                    // one parsed above.
                    JSONObject jObject = new JSONObject(string);
                    onSuccess.invoke(jObject);
                } catch (JSONException e) {
                    // A JSONException cannot come from text this class just produced with
                    // toString, but the call still declares it; sneakyThrow rethrows it without
                    // wrapping.
                    throw sneakyThrow(e);
                }

                return;
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Types 6, 10, 12 and 15 have their own cases, and every other value is handled as an
        // NfoActivity error.
        switch (type) {
            case 6: {
                ProgressDialogHelper progressBar = (ProgressDialogHelper) target;

                BankListNseActivity activity = (BankListNseActivity) payload;
                int zero = BankListNseActivity.ZERO;
                Intrinsics.checkNotNullParameter(progressBar, "$progressBar");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The progress helper's dialog is closed before the error is handled, so it does
                // not stay open over the error UI.
                progressBar.getDialog().dismiss();
                Intrinsics.checkNotNull(volleyError);
                UserSession session = activity.userSession;
                Intrinsics.checkNotNull(session);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // handleVolleyError gets the error, the session, the application context and an
                // empty last argument; the same call ends every error branch.
                AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
                return;
            }
            case 10: {
                AlertDialog dialog = (AlertDialog) target;
                MandateListActivity activity = (MandateListActivity) payload;

                int defaultCode = MandateListActivity.REQUEST_CODE;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // hide keeps the dialog attached to its window, unlike dismiss, so it can be shown
                // again for a retry.
                dialog.hide();
                Intrinsics.checkNotNull(volleyError);

                UserSession session = activity.getUserSession();
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
                return;
            }
            case 12: {
                AlertDialog dialog = (AlertDialog) target;
                NseUploadMandateActivity activity = (NseUploadMandateActivity) payload;
                int defaultValue = NseUploadMandateActivity.defaultValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // As in case 10, the dialog is hidden instead of dismissed.
                dialog.hide();

                Intrinsics.checkNotNull(volleyError);
                UserSession session = activity.userSession;
                Intrinsics.checkNotNull(session);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
                return;
            }
            case 15: {
                Dialog mProgressDialog = (ProgressDialog) target;
                OrderStatusActivity activity = (OrderStatusActivity) payload;
                int defaultFlag = OrderStatusActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog may be null here, unlike the other error branches, so it is closed
                // only when present.
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                Intrinsics.checkNotNull(volleyError);
                UserSession session = activity.mSession;
                // A null session throws the uninitialized-property exception before
                // handleVolleyError runs, so mSession must be set before the request goes out.
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
                return;
            }
            default: {
                NfoActivity activity = (NfoActivity) target;
                Dialog mProgressDialog = (ProgressDialog) payload;

                int defaultValue = NfoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                // The dialog is closed only while the activity is not finishing and the dialog is
                // showing; a null dialog throws a NullPointerException here.
                if (!activity.isFinishing() && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                UserSession session = activity.userSession;
                Intrinsics.checkNotNull(session);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, session, applicationContext, "");
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original exception is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and the
        // method never returns.
        throw (E) thrown;
    }
}
