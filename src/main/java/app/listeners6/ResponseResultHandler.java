/*
 * Handles a Volley response in one of four ways chosen by mode, with owner, payload and extra
 * holding what that branch needs. Mode 0 loads a state list into NomineeFragment's valueMap and
 * its field. Modes 1 and 2 save a downloaded mandate PDF for BseMandateFormActivity or
 * NseMandateFormActivity and offer it to the user. Any other mode applies a BSE_CREATE_UCC_API
 * reply to OnBoardingActivity and moves onboarding to the returned step. Each branch casts the
 * response itself, so the request's response type must be String, byte[], byte[] or JSONObject
 * respectively.
 */
package app.listeners6;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.appbar.AppBarLayout;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.FabScreenBinding;
import app.databinding.MandateFormFieldsBinding;
import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.android.volley.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseResultHandler implements Response.Listener {

    /**
     * 0 means a state list with a String response, 1 a BSE mandate PDF with byte[], and 2 an NSE
     * mandate PDF with byte[]. Any other value means an onboarding result with a JSONObject
     * response.
     */
    public final int mode;

    /**
     * Cast per mode: NomineeFragment for 0, the URL ObjectRef for 1 and 2, or OnBoardingActivity
     * otherwise.
     */
    public final Object owner;
    /**
     * Cast per mode: the request type string for 0, the mandate activity for 1 and 2, or the
     * request URL otherwise.
     */
    public final Object payload;
    /**
     * Cast per mode: the saved nominee JSON for 0, which may be null, the progress Dialog for 1
     * and 2, or the nominee JSON that was sent otherwise.
     */
    public final Object extra;

    public ResponseResultHandler( Object owner, Object payload, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public void onResponse( Object response) {
        switch (mode) {
            case 0: {
                NomineeFragment fragment = (NomineeFragment) this.owner;
                String type = (String) this.payload;
                JSONObject existingData = (JSONObject) this.extra;
                String nomineeDetail = (String) response;
                int defaultValue = NomineeFragment.INITIAL_INDEX;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(type, "$type");

                MandateFormFieldsBinding binding = fragment.popUpBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                // progressSecond is hidden before parsing, so it goes away even when the body is
                // not valid JSON.
                binding.progressSecond.setVisibility(View.GONE);

                try {
                    // A body that is not JSON throws JSONException, and the branch ends quietly in
                    // the catch.
                    final JSONObject jObj = new JSONObject(nomineeDetail);
                    // optInt returns 0 when status is missing, so a body without a status is
                    // treated as success.
                    if (jObj.optInt("status") == 0) {
                        JSONObject jResult = jObj.optJSONObject("result");
                        // If "result" is missing, jResult is null and this throws
                        // JSONException, which the catch below handles.
                        if (jResult == null) throw new JSONException("result");
                        JSONArray jArray = jResult.optJSONArray("data");

                        // Cleared first so states from an earlier load do not linger. If several
                        // entries share a stateName, the code read last is the one kept.
                        fragment.valueMap.clear();
                        Intrinsics.checkNotNull(jArray);
                        int length = jArray.length();

                        for (int i = 0; i < length; i++) {
                            JSONObject jStates = jArray.optJSONObject(i);

                            String code = jStates.optString("stateCode");
                            String state = jStates.optString("stateName");

                            Map<String, String> map = fragment.valueMap;

                            Intrinsics.checkNotNull(state);
                            Intrinsics.checkNotNull(code);

                            // Maps display name to code. For example, stateCode X1 with stateName
                            // North stores North → X1.
                            map.put(state, code);
                        }

                        // Only an update with saved data preselects a state. Any other type leaves
                        // the field as it is.
                        if (Intrinsics.areEqual(type, "update") && existingData != null) {
                            // The saved record holds a state code, and the loop below turns it
                            // back into a name.
                            String state = existingData.optString("state");

                            Iterable<Map.Entry<String, String>> values = fragment.valueMap.entrySet();

                            Intrinsics.checkNotNullExpressionValue(values, "<get-entries>(...)");

                            // Find the state name stored under the saved state code
                            Iterator<Map.Entry<String, String>> iterator = values.iterator();
                            Map.Entry<String, String> match = null;
                            while (iterator.hasNext()) {
                                Map.Entry<String, String> entry = iterator.next();
                                // A linear search over the codes. With North → X1 stored and a
                                // saved state of X1, match becomes the North entry. The first
                                // matching entry wins.
                                if (Intrinsics.areEqual(entry.getValue(), state)) {
                                    match = entry;
                                    break;
                                }
                            }

                            // When there is no match, the result is null, and setText(null, false)
                            // then empties the field.
                            String selectedPlace = match != null ? match.getKey() : null;

                            binding = fragment.popUpBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }

                            // false stops the AutoCompleteTextView from filtering and opening its
                            // drop-down for this text set in code.
                            binding.autoCompleteFifth.setText(selectedPlace, false);
                        }
                        final ArrayList states = new ArrayList();
                        // The options are the map's keys, so the field offers state names, while
                        // the codes stay in valueMap for lookup.
                        states.addAll(fragment.valueMap.keySet());

                        // A fresh ArrayList is passed, so the fragment gets its own list, separate
                        // from this local one.
                        fragment.setStateOptions(new ArrayList(states));
                    } else {
                        // A non-zero status shows the server's message as a long toast. valueMap
                        // has already been left untouched by this path.
                        Toast.makeText(fragment.activity, jObj.optString("message"), Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException ignored) {}
                break;
            }
            case 1: {
                final ObjectRef url = (ObjectRef) this.owner;
                final BseMandateFormActivity activity = (BseMandateFormActivity) this.payload;

                final Dialog dialog = (Dialog) this.extra;
                // The body arrives as the raw bytes of the PDF.
                final byte[] result = (byte[]) response;
                int DEFAULT_INDEX = BseMandateFormActivity.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // A null body skips saving but still reaches dialog.hide() below.
                if (result != null) {
                    try {
                        // Logging runs only when a URL was set. It passes the URL, a timestamp and
                        // the DOWNLOAD_SOA endpoint name to activity.logMandateEvent.
                        if ((String) url.element != null) {
                            String req = result.toString();
                            String currentDateTime = DateUtils.formatTimestamp(System.currentTimeMillis());
                            String url2 = ApiEndpoints.DOWNLOAD_SOA;

                            String stage = "GET API CONTAINS REQ IN URL";

                            Intrinsics.checkNotNullExpressionValue(url2, "DOWNLOAD_SOA");
                            activity.logMandateEvent((String) url.element, stage, req, currentDateTime, url2);

                        }

                        // Files go to a fixed subfolder of the shared Downloads directory.
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).
                                toString() + "/Mint_Lorvabex/";

                        File mydir = new File(path);
                        // If the folder still does not exist after mkdirs, opening the stream
                        // below throws, and the catch shows the retry toast.
                        if (!mydir.isDirectory()) {
                            mydir.mkdirs();
                        }
                        // The millisecond time keeps names apart; for example, time 12345 gives
                        // mandate_form12345.pdf. Two saves in the same millisecond share a name,
                        // and the later one overwrites the earlier file.
                        String uniqueID = "mandate_form" + Calendar.getInstance().getTime().getTime() + ".pdf";
                        File pdfFile = new File(mydir, uniqueID);
                        pdfFile.createNewFile();
                        FileOutputStream fileOutputStream = new FileOutputStream(pdfFile);
                        try {
                            // finally closes the stream even when the write fails, and that
                            // failure still reaches the catch below.
                            fileOutputStream.write(result);
                        } finally {
                            fileOutputStream.close();
                        }

                        // The file is offered to the user only after it has been fully written and
                        // closed.
                        activity.showDownloadDialog(activity, pdfFile);
                    } catch (Exception ex) {
                        // Any Exception, from storage or from logging, becomes a retry toast. The
                        // dialog is then hidden after the try.
                        Toast.makeText(activity, com.selvevik.mobile.app.R.string.text_try_again, Toast.LENGTH_LONG).show();
                    } catch (Throwable t) {
                        // A Throwable that is not an Exception hides the dialog before
                        // propagating, so the dialog is not left showing.
                        dialog.hide();
                        throw t;
                    }
                }
                // Reached after success, after a caught Exception, or after a null body.
                dialog.hide();
                break;
            }
            case 2: {
                // Same flow as mode 1, but for NseMandateFormActivity, logging through
                // trackScreenEvent with the DOWNLOAD_PHYSICAL_MANDATE_NSE endpoint name.
                final ObjectRef url = (ObjectRef) this.owner;
                final NseMandateFormActivity activity2 = (NseMandateFormActivity) this.payload;

                final Dialog dialog2 = (Dialog) this.extra;
                final byte[] result2 = (byte[]) response;
                int DEFAULT_FLAG = NseMandateFormActivity.DEFAULT_FLAG;

                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");

                if (result2 != null) {
                    try {

                        if ((String) url.element != null) {
                            String req = result2.toString();
                            String currentDateTime = DateUtils.formatTimestamp(System.currentTimeMillis());
                            String url2 = ApiEndpoints.DOWNLOAD_PHYSICAL_MANDATE_NSE;

                            String stage = "GET API CONTAINS REQ IN URL";

                            Intrinsics.checkNotNullExpressionValue(url2, "DOWNLOAD_PHYSICAL_MANDATE_NSE");
                            activity2.trackScreenEvent((String) url.element, stage, req, currentDateTime, url2);

                        }
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).
                                toString() + "/Mint_Lorvabex/";
                        File mydir = new File(path);
                        if (!mydir.isDirectory()) {
                            mydir.mkdirs();
                        }
                        // Uses the same folder and naming as mode 1, so BSE and NSE downloads
                        // share one set of file names.
                        String uniqueID = "mandate_form" + Calendar.getInstance().getTime().getTime() + ".pdf";
                        File pdfFile = new File(mydir, uniqueID);
                        pdfFile.createNewFile();
                        FileOutputStream fileOutputStream = new FileOutputStream(pdfFile);
                        try {
                            fileOutputStream.write(result2);
                        } finally {
                            fileOutputStream.close();
                        }

                        activity2.showDownloadDialog(activity2, pdfFile);

                    } catch (Exception ignored) {
                        // Failures show the retry toast, and the dialog is hidden after the try.
                        Toast.makeText(activity2, com.selvevik.mobile.app.R.string.text_try_again, Toast.LENGTH_LONG).show();
                    } catch (Throwable t) {
                        dialog2.hide();
                        throw t;
                    }
                }
                dialog2.hide();
                break;
            }
            default: {
                final OnBoardingActivity activity3 = (OnBoardingActivity) this.owner;
                final String url2 = (String) this.payload;
                final JSONObject mNomineeJson = (JSONObject) this.extra;
                // The body is already a parsed JSONObject in this mode.
                final JSONObject response2 = (JSONObject) response;
                int DEFAULT_STEP = OnBoardingActivity.DEFAULT_STEP;

                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intrinsics.checkNotNullParameter(url2, "$url");
                Intrinsics.checkNotNullParameter(mNomineeJson, "$mNomineeJson");

                // Every Exception in this branch, including a null session or an unset binding,
                // ends in the empty catch at its end, so such a failure shows no message.
                try {
                    UserSession userSession = activity3.session;
                    Intrinsics.checkNotNull(userSession);

                    // The refresh time is saved and the progress dialog dismissed before the
                    // status is read, so both happen on success and on failure.
                    AppUtils.saveRefreshTime(userSession);
                    activity3.progressDialog.getDialog().dismiss();
                    // A missing status reads as 0 and is handled as success.
                    if (response2.optInt("status") == 0) {
                        JSONObject bseResult = response2.optJSONObject("result");

                        String payload = mNomineeJson.toString();

                        Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                        // optString on the result object gives its JSON text. That text is logged
                        // together with the nominee JSON that was sent.
                        String response3 = response2.optString("result").toString();
                        String currentDateTime = DateUtils.formatTimestamp(System.currentTimeMillis());
                        String str = ApiEndpoints.BSE_CREATE_UCC_API;

                        Intrinsics.checkNotNullExpressionValue(str, "BSE_CREATE_UCC_API");

                        // Logged before the result is checked for null, so a success without a
                        // result object is still recorded.
                        activity3.trackOnboardingStep(url2, payload, response3, currentDateTime, str);
                        if (bseResult != null) {
                            // The returned uccid is stored under the key iinid, next to appid and
                            // the text of resultJson. The same bundle is later passed to
                            // navigateToStep.
                            activity3.getBundle().putString("iinid", bseResult.optString("uccid"));
                            activity3.getBundle().putString("appid", bseResult.optString("appid"));
                            BaseBundle bundle = activity3.getBundle();
                            JSONObject jsonObject = activity3.resultJson;

                            if (jsonObject == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            bundle.putString("result", jsonObject.toString());
                            // The server's step number is kept minus one. For example, stepNo 4
                            // becomes 3, and a missing stepNo reads as 0 and becomes -1.
                            activity3.stepNo = bseResult.optInt("stepNo");
                            activity3.stepNo = activity3.stepNo - 1;

                            UserSession session = activity3.session;
                            if (session != null) {
                                session.setOnboardingStep(activity3.stepNo);
                            }

                            // Navigation uses the step read back from the session. With no
                            // session, the step is neither saved nor used for navigation.
                            UserSession session2 = activity3.session;
                            if (session2 != null) {
                                activity3.navigateToStep(session2.getOnboardingStep(), activity3.getBundle());
                            }
                        } else {
                            // A success status with no result object is shown as an error, using
                            // the response's error text on the app bar.
                            FabScreenBinding binding = activity3.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            AppBarLayout appBarLayout = binding.appBar;
                            Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");

                            String error = response2.optString("error");
                            Intrinsics.checkNotNullExpressionValue(error, "optString(...)");

                            AppUtils.showErrorSnackbar(appBarLayout, error, activity3);
                            activity3.progressDialog.getDialog().dismiss();
                        }
                    } else {
                        // Any non-zero status dismisses the dialog and shows the error field in a
                        // snackbar on the app bar.
                        activity3.progressDialog.getDialog().dismiss();
                        FabScreenBinding binding = activity3.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        AppBarLayout appBarLayout = binding.appBar;
                        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");

                        String error = response2.optString("error");
                        Intrinsics.checkNotNullExpressionValue(error, "optString(...)");
                        AppUtils.showErrorSnackbar(appBarLayout, error, activity3);
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
