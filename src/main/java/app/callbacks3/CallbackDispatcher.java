/*
 * Routes Android and network callbacks to per-screen handling code, choosing the handling by an
 * integer id fixed at construction. One class implements Volley's error and response listeners,
 * the Play services task-completion listener and the AndroidX activity-result callback. Each entry
 * point switches on callbackId and casts target to the screen type that id expects, so an id
 * paired with the wrong target fails with ClassCastException only when the callback fires.
 * Response handlers parse JSON replies in which status 0 marks success, then update the target's
 * bindings and fields and call its methods. Error handlers undo the target's loading state and
 * pass the error to AppUtils, while onComplete ignores the id and always treats target as a
 * ClientActivity.
 */
package app.callbacks3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.callbacks5.ClientHomeFragment2;
import app.callbacks5.ClientHomeFragment3;
import app.lanvara.LanvaRaFragment;
import app.dashboard2.BrokerDashboardFragment;
import app.dashboard2.CreateNotificationFragment;
import app.dashboard2.SummaryFragment;
import app.databinding.AppBarFormBaseBinding;
import app.databinding.BaseActionDialogBinding;
import app.databinding.BaseFormScreenBinding;
import app.databinding.PinEntryBinding2;
import app.databinding.ActionLoaderBinding;
import app.databinding.InvestmentFormBinding4;
import app.databinding.InvestmentFormBinding5;
import app.databinding.ListScreenBinding3;
import app.databinding.MandateFormFieldsBinding;
import app.databinding.NavDrawerBinding;
import app.databinding.SignatureBinding3;
import app.databinding.SipRegistrationBinding;
import app.folio.PdfDownloadFragment;
import app.listeners6.BrokerNseBankDetailsFragment;
import app.listeners6.BrokerNseFatcaFragment;
import app.listeners6.NomineeFragment;
import app.pdf.download.ReportFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import mandate.MandateListAdapter;

import lorvabex.activity.EmailVerificationActivity;
import lorvabex.activity.InitiateEmailVerification;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.activity.SplashActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A dispatcher is created per registration with an id and the object to act on, and nothing is
 * checked at that point. Handled ids are 17, 19 and 21 plus a fallback in onActivityResult; 6, 14,
 * 15, 23, 26 and 27 plus a fallback in onResponse; and 3 to 5, 7 to 13, 18, 20, 22 and 25 plus a
 * fallback in onErrorResponse.
 */
public final class CallbackDispatcher implements Response.ErrorListener, Response.Listener,
        OnCompleteListener, ActivityResultCallback {

    /**
     * Selects the branch in each callback; a value outside a method's listed cases is not rejected
     * but falls through to that method's default branch.
     */
    public final int callbackId;
    /**
     * Activity or fragment that the chosen branch reads and mutates; its runtime type must match
     * what the branch for callbackId casts it to.
     */
    public final Object target;

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable is thrown
        // unchanged, so checked exceptions such as JSONException escape methods that declare none;
        // the RuntimeException return type only lets call sites be written as a throw statement.
        throw (T) thrown;
    }

    /**
     * Stores the pair without validation; a mismatched id and target surfaces later as a
     * ClassCastException inside the callback.
     */
    public CallbackDispatcher(int id, Object target) {
        this.callbackId = id;
        this.target = target;
    }

    /**
     * The id is not consulted here, so any dispatcher registered as an OnCompleteListener must
     * hold a ClientActivity. A successful task produces no action; only failures reach
     * onTaskFailed.
     */
    @Override
    public final void onComplete(Task task) {
        ClientActivity clientActivity = (ClientActivity) this.target;
        if (!task.isSuccessful()) {
            clientActivity.onTaskFailed();
        }
    }

    /**
     * Receives both activity results and permission-request results: obj is an ActivityResult for
     * id 17 and a map of permission name to granted flag for the other branches. Any exception
     * thrown inside, checked or not, leaves through the catch block unchanged.
     */
    @Override
    public final void onActivityResult(Object obj) {
        try {
            int i = this.callbackId;
            if (i == 17) {
                TransferHoldingActivity this$0 = (TransferHoldingActivity) this.target;
                androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult) obj;
                // -1 is Activity.RESULT_OK; a cancelled or failed search returns without touching
                // the form.
                if (it.getResultCode() != -1) {
                    return;
                }
                Intent intent = it.getData();
                // Throws NullPointerException when the search screen returned no Intent; the catch
                // below rethrows it to the caller.
                Intrinsics.checkNotNull(intent);
                // String.valueOf turns a missing "data" extra into the text "null", which
                // JSONObject rejects with a JSONException that is rethrown below.
                JSONObject myObj = new JSONObject(String.valueOf(intent.getStringExtra("data")));
                // searchType drives a chained picker. A "fund" result records fundId and opens the
                // search again for that fund's schemes. A "scheme" result records the source
                // scheme group and loads its details. Any other value, including null, is treated
                // as the target scheme pick.
                if (Intrinsics.areEqual(this$0.searchType, "fund")) {
                    BaseFormScreenBinding baseFormScreenBinding = this$0.binding;
                    TextView textView5 = baseFormScreenBinding != null ? baseFormScreenBinding.emailLabel : null;
                    if (textView5 != null) {
                        textView5.setText(myObj.optString("fundName"));
                    }
                    // optString returns an empty string rather than null when "fundid" is absent,
                    // so the next search is launched with an empty fund id in that case.
                    String optString = myObj.optString("fundid");
                    this$0.fundId = optString;
                    BaseFormScreenBinding baseFormScreenBinding2 = this$0.binding;
                    TextView textView6 = baseFormScreenBinding2 != null ? baseFormScreenBinding2.nameLabel : null;
                    if (textView6 != null) {
                        // The previously chosen scheme name does not belong to the newly chosen
                        // fund, so the label is cleared before the scheme search opens.
                        textView6.setText("");
                    }
                    // Must be set before the Intent is built, because the new search receives its
                    // type from this field. A result later routed here then takes the scheme
                    // branch.
                    this$0.searchType = "scheme";
                    Intent intent2 = new Intent(this$0, SearchFundsActivity.class);
                    intent2.putExtra("type", this$0.searchType);
                    intent2.putExtra("route", "transferHolding");
                    intent2.putExtra("fundid", this$0.fundId);
                    this$0.searchLauncher.launch(intent2);
                } else if (Intrinsics.areEqual(this$0.searchType, "scheme")) {
                    View groupView = null;
                    BaseFormScreenBinding baseFormScreenBinding3 = this$0.binding;
                    TextView textView9 = baseFormScreenBinding3 != null ? baseFormScreenBinding3.nameLabel : null;
                    if (textView9 != null) {
                        textView9.setText(myObj.optString("name"));
                    }
                    String optString2 = myObj.optString("schemeGroupId");
                    // schemeGroupId and rta are kept on the activity for loadSchemeDetails and
                    // later use; genderGroup is made visible once a source scheme exists.
                    this$0.schemeGroupId = optString2;
                    String optString3 = myObj.optString("rta");
                    this$0.rta = optString3;
                    BaseFormScreenBinding baseFormScreenBinding4 = this$0.binding;
                    if (baseFormScreenBinding4 != null) {
                        groupView = baseFormScreenBinding4.genderGroup;
                    }
                    if (groupView != null) {
                        groupView.setVisibility(View.VISIBLE);
                    }
                    // The source pick passes sourceId with "1", while the target branch below
                    // passes targetId with "2", so loadSchemeDetails gets the id and marker
                    // matching the side that was chosen.
                    this$0.loadSchemeDetails(this$0.sourceId, this$0.schemeGroupId, "1");
                } else {
                    myObj.optString("schemeid");
                    View view = null;
                    BaseFormScreenBinding baseFormScreenBinding5 = this$0.binding;
                    // For the target pick, the group name goes to titleText and the id to
                    // targetSchemeGroupId, leaving the source fields as they were.
                    TextView textView10 = baseFormScreenBinding5 != null ? baseFormScreenBinding5.titleText : null;
                    if (textView10 != null) {
                        textView10.setText(myObj.optString("schemeGroupName"));
                    }
                    String optString4 = myObj.optString("schemeGroupId");
                    this$0.targetSchemeGroupId = optString4;
                    BaseFormScreenBinding baseFormScreenBinding6 = this$0.binding;
                    if (baseFormScreenBinding6 != null) {
                        view = baseFormScreenBinding6.typeGroup;
                    }
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    this$0.loadSchemeDetails(this$0.targetId, this$0.targetSchemeGroupId, "2");
                }
            } else if (i == 19) {
                // For this screen a grant triggers no follow-up action; only a denial of every
                // requested permission shows the storage message.
                BankListNseActivity this$02 = (BankListNseActivity) this.target;
                Map<String, Boolean> map = (Map) obj;
                // An empty result map contains no TRUE value, so it is treated like a full denial.
                if (!map.containsValue(Boolean.TRUE)) {
                    Toast.makeText(this$02, this$02.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                }
            } else if (i != 21) {
                ReportFragment this$03 = (ReportFragment) this.target;
                Map<String, Boolean> map2 = (Map) obj;
                if (map2.containsValue(Boolean.TRUE)) {
                    // permissionAction selects the follow-up after a grant: 11 downloads the
                    // stored report, 12 goes through continueWithReport, and any other value does
                    // nothing.
                    int i5 = this$03.permissionAction;
                    if (i5 == 11) {
                        // With no report URL there is nothing to fetch, so no progress dialog is
                        // shown.
                        if (this$03.reportUrl.isEmpty()) {
                            return;
                        }
                        androidx.fragment.app.FragmentActivity activity = this$03.getActivity();
                        // setCancelable(false) keeps the back key from closing the dialog while it
                        // is showing.
                        ProgressDialog dialog = new ProgressDialog(activity);
                        dialog.setMessage(this$03.getString(R.string.txt_downloading_file_please_wait));
                        dialog.setCancelable(false);
                        dialog.show();
                        this$03.downloadReport(this$03.reportUrl, this$03.reportName);
                        // downloadReport shows and dismisses its own dialog.
                        dialog.dismiss();
                    } else if (i5 == 12) {
                        this$03.continueWithReport();
                    }
                } else {
                    Toast.makeText(this$03.getActivity(), this$03.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                }
            } else {
                PdfDownloadFragment this$04 = (PdfDownloadFragment) this.target;
                Map<String, Boolean> map3 = (Map) obj;
                // z mirrors whether at least one permission was granted, so the toast and the
                // download never both happen.
                boolean z = false;
                if (!map3.containsValue(Boolean.TRUE)) {
                    Toast.makeText(this$04.getActivity(), this$04.getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                } else {
                    z = true;
                }
                if (z) {
                    // An empty fileName skips the download silently. Otherwise the non-cancellable
                    // dialog is handed to startDownload, which must close it because this branch
                    // never dismisses it.
                    if (!this$04.fileName.isEmpty()) {
                        androidx.fragment.app.FragmentActivity activity = this$04.getActivity();
                        ProgressDialog dialog = new ProgressDialog(activity);
                        dialog.setMessage(this$04.getString(R.string.txt_downloading_file_please_wait));
                        dialog.setCancelable(false);
                        dialog.show();
                        this$04.startDownload(dialog);
                    }
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Volley success path. obj is the String body for ids 6, 14, 15, 23 and 27, and a raw
     * NetworkResponse for 26 and the default upload branch; a mismatch fails at the cast.
     */
    @Override
    public final void onResponse(Object obj) {
        switch (this.callbackId) {
            case 6:
                ResetPasswordActivity this$0 = (ResetPasswordActivity) this.target;
                String response = (String) obj;
                // Held as 0 or 1. It becomes 1 only when status is 0, result is an object and
                // isValidToken is true.
                int isValid = 0;
                try {
                    try {
                        JSONObject myObj = new JSONObject(response);
                        if (myObj.optInt("status") == 0) {
                            JSONObject optJSONObject = myObj.optJSONObject("result");
                            if (optJSONObject != null) {
                                // Example: {"status":0,"result":{"isValidToken":true}} sets 1;
                                // {"status":1} or a reply with no result keeps 0.
                                isValid = optJSONObject.optBoolean("isValidToken") ? 1 : 0;
                            }
                        }
                    } catch (JSONException e) {
                        // A reply that cannot be parsed leaves isValid at 0 and shows the expired sheet.
                    }
                } finally {
                    // The finally block runs after every outcome, including a parse failure, so
                    // progress is hidden before the sheet decision.
                    ProgressHelper.hide();
                    // A valid token produces no UI here; only an invalid one shows the "expired"
                    // sheet. Inside this block the second argument is always false.
                    if (isValid == 0) {
                        this$0.showStatusSheet("expired", isValid != 0);
                    }
                }
                return;
            case 14:
                // Bank-list reply: fills two parallel arrays indexed alike, so mBankCodeArray[i]
                // is the code for the name in mBankNameArray[i].
                BrokerNseBankDetailsFragment this$02 = (BrokerNseBankDetailsFragment) this.target;
                String response2 = (String) obj;
                try {
                    JSONObject jSONObject = new JSONObject(response2);
                    if (jSONObject.optInt("status") == 0) {
                        JSONArray optJSONArray = jSONObject.optJSONArray("result");
                        // Both arrays are replaced with new ones sized to the reply. A result of 3
                        // banks gives two arrays of length 3, filled slot by slot in the loop.
                        this$02.mBankCodeArray = new String[optJSONArray.length()];
                        this$02.mBankNameArray = new String[optJSONArray.length()];
                        int length = optJSONArray.length();
                        for (int i4 = 0; i4 < length; i4++) {
                            JSONObject jSONObject2 = optJSONArray.getJSONObject(i4);
                            String[] strArr = this$02.mBankCodeArray;
                            if (strArr == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBankCodeArray");
                                throw null;
                            }
                            // getString throws on a missing "bankCode" or "bankName". The catch
                            // then ends the loop, leaving later slots null and skipping
                            // setupBankSuggestions.
                            strArr[i4] = jSONObject2.getString("bankCode");
                            String[] strArr2 = this$02.mBankNameArray;
                            if (strArr2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBankNameArray");
                                throw null;
                            }
                            strArr2[i4] = jSONObject2.getString("bankName");
                            String[] strArr3 = this$02.mBankNameArray;
                            if (strArr3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBankNameArray");
                                throw null;
                            }
                            String str = strArr3[i4];
                            // Names are appended to mBankNameList, which is not cleared here, so
                            // the suggestions get whatever the list already held plus this reply's
                            // names.
                            if (str != null) {
                                this$02.mBankNameList.add(str);
                            }
                        }
                        this$02.setupBankSuggestions(this$02.mBankNameList);
                    } else {
                        // A non-zero status shows the server message and leaves the arrays and
                        // list as they were.
                        Toast.makeText(this$02.getActivity(), jSONObject.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e2) {
                } finally {
                    // Hides the progress bar after success, server error or parse failure. A null
                    // binding throws UninitializedPropertyAccessException, the Kotlin lateinit
                    // check.
                    InvestmentFormBinding4 investmentFormBinding4 = this$02.binding;
                    if (investmentFormBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    investmentFormBinding4.progressBar.setVisibility(View.GONE);
                }
                return;
            case 15:
                // FATCA holders reply: the shimmer is stopped and cardContainer hidden before
                // parsing, so both change even when the body cannot be parsed.
                BrokerNseFatcaFragment this$03 = (BrokerNseFatcaFragment) this.target;
                String response3 = (String) obj;
                InvestmentFormBinding5 investmentFormBinding5 = this$03.binding;
                if (investmentFormBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                investmentFormBinding5.shimmerContainer.stopShimmer();
                InvestmentFormBinding5 investmentFormBinding52 = this$03.binding;
                if (investmentFormBinding52 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                investmentFormBinding52.cardContainer.setVisibility(View.GONE);
                try {
                    JSONObject myObj2 = new JSONObject(response3);
                    if (myObj2.optInt("status") == 0) {
                        // holders may contain "investor", "JH1" and "JH2". Each one present fills
                        // its own panel (summary, details, header) and is added to jointHolders in
                        // that order.
                        JSONObject optJSONObject2 = myObj2.optJSONObject("result").optJSONObject("holders");
                        // Falls back to an empty object so the PAN check at the end still runs
                        // without an investor entry; optString on it returns "".
                        JSONObject jSONObject3 = optJSONObject2.optJSONObject("investor") != null ? optJSONObject2.optJSONObject("investor") : new JSONObject();
                        if (optJSONObject2.has("investor")) {
                            JSONObject optJSONObject3 = optJSONObject2.optJSONObject("investor");
                            InvestmentFormBinding5 investmentFormBinding53 = this$03.binding;
                            if (investmentFormBinding53 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // String.valueOf turns a null holder into the text "null", which
                            // happens when the key exists but its value is not a JSON object.
                            investmentFormBinding53.summaryPanel.nameText.setText(String.valueOf(optJSONObject3 != null ? optJSONObject3.optString("name") : null));
                            InvestmentFormBinding5 investmentFormBinding54 = this$03.binding;
                            if (investmentFormBinding54 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            investmentFormBinding54.summaryPanel.panText.setText(String.valueOf(optJSONObject3 != null ? optJSONObject3.optString("pan") : null));
                            // jointHolders gains one entry per key present, and that entry is null
                            // when the value is not an object.
                            this$03.jointHolders.add(optJSONObject3);
                        }
                        if (optJSONObject2.has("JH1")) {
                            JSONObject optJSONObject4 = optJSONObject2.optJSONObject("JH1");
                            this$03.jointHolders.add(optJSONObject4);
                            InvestmentFormBinding5 investmentFormBinding55 = this$03.binding;
                            if (investmentFormBinding55 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            investmentFormBinding55.detailsPanel.nameText.setText(String.valueOf(optJSONObject4 != null ? optJSONObject4.optString("name") : null));
                            InvestmentFormBinding5 investmentFormBinding56 = this$03.binding;
                            if (investmentFormBinding56 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            investmentFormBinding56.detailsPanel.panText.setText(String.valueOf(optJSONObject4 != null ? optJSONObject4.optString("pan") : null));
                        }
                        if (optJSONObject2.has("JH2")) {
                            JSONObject optJSONObject5 = optJSONObject2.optJSONObject("JH2");
                            this$03.jointHolders.add(optJSONObject5);
                            InvestmentFormBinding5 investmentFormBinding57 = this$03.binding;
                            if (investmentFormBinding57 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            investmentFormBinding57.headerPanel.nameText.setText(String.valueOf(optJSONObject5 != null ? optJSONObject5.optString("name") : null));
                            InvestmentFormBinding5 investmentFormBinding58 = this$03.binding;
                            if (investmentFormBinding58 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            investmentFormBinding58.headerPanel.panText.setText(String.valueOf(optJSONObject5 != null ? optJSONObject5.optString("pan") : null));
                        }
                        // primaryButton is only ever made visible here, never hidden. It appears
                        // when the investor PAN is non-empty and not the literal "null": pan
                        // "AB12" shows it, while "" or "null" leaves it as it was.
                        if (String.valueOf(jSONObject3.optString("pan")).length() > 0 && !Intrinsics.areEqual(String.valueOf(jSONObject3.optString("pan")), "null")) {
                            InvestmentFormBinding5 investmentFormBinding59 = this$03.binding;
                            if (investmentFormBinding59 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            investmentFormBinding59.primaryButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Server errors are toasted with this$03.activity as context; parse
                        // failures are ignored, with the shimmer already stopped.
                        Toast.makeText(this$03.activity, myObj2.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e3) {
                }
                return;
            case 23:
                // Feature-list reply: only the featureList field is replaced; nothing in this
                // branch redraws the screen.
                ClientHomeFragment3 this$04 = (ClientHomeFragment3) this.target;
                String response4 = (String) obj;
                try {
                    JSONObject myObj3 = new JSONObject(response4);
                    if (myObj3.optInt("status") == 0) {
                        JSONArray it = myObj3.optJSONArray("result");
                        // Throws NullPointerException when result is missing or not an array; the
                        // broad catch below swallows it along with parse errors.
                        Intrinsics.checkNotNull(it);
                        this$04.featureList = it;
                    } else {
                        // A non-zero status shows the message in an error snackbar anchored on
                        // rvMainBody.
                        RecyclerView rvMainBody = this$04.getBinding().includedContent.rvMainBody;
                        String message = myObj3.optString("message");
                        AppUtils.showErrorSnackbar(rvMainBody, message, this$04.requireActivity());
                    }
                } catch (Exception e4) {
                    return;
                }
                return;
            case 26:
                // BSE mandate upload reply: the refresh time is saved and the upload dialog
                // dismissed first, so both happen even if the body is not valid JSON.
                BseUploadMandateActivity this$05 = (BseUploadMandateActivity) this.target;
                NetworkResponse networkResponse = (NetworkResponse) obj;
                try {
                    UserSession userSession = this$05.session;
                    Intrinsics.checkNotNull(userSession);
                    AppUtils.saveRefreshTime(userSession);
                    this$05.uploadProgress.getDialog().dismiss();
                    byte[] bArr = networkResponse != null ? networkResponse.data : null;
                    // The raw bytes are decoded as UTF-8 before parsing; no charset from the
                    // response headers is used on this path.
                    String str2 = bArr != null ? new String(bArr, Charsets.UTF_8) : null;
                    JSONObject myObj4 = new JSONObject(str2);
                    BaseActionDialogBinding baseActionDialogBinding = this$05.binding;
                    if (baseActionDialogBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView ivSignBack = baseActionDialogBinding.ivSignBack;
                    // getString makes "message" mandatory. Without it a JSONException is thrown
                    // and swallowed, with the dialog already closed and no snackbar shown.
                    String message2 = myObj4.getString("message");
                    if (myObj4.optInt("status") == 0) {
                        AppUtils.showSuccessSnackbar(ivSignBack, message2, this$05);
                        // On success, a result object's filename is passed to submitMandate.
                        // Without a result object, the message is shown again and the dialog
                        // dismissed.
                        JSONObject optJSONObject6 = myObj4.optJSONObject("result");
                        if (optJSONObject6 != null) {
                            String filename = optJSONObject6.optString("filename");
                            Intrinsics.checkNotNull(filename);
                            this$05.submitMandate(filename);
                        } else {
                            BaseActionDialogBinding baseActionDialogBinding2 = this$05.binding;
                            if (baseActionDialogBinding2 != null) {
                                ImageView ivSignBack2 = baseActionDialogBinding2.ivSignBack;
                                String message3 = myObj4.getString("message");
                                AppUtils.showSuccessSnackbar(ivSignBack2, message3, this$05);
                                this$05.uploadProgress.getDialog().dismiss();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        // A non-zero status shows the server message as an error snackbar on
                        // ivSignBack instead of submitting.
                        this$05.uploadProgress.getDialog().dismiss();
                        BaseActionDialogBinding baseActionDialogBinding3 = this$05.binding;
                        if (baseActionDialogBinding3 != null) {
                            ImageView ivSignBack3 = baseActionDialogBinding3.ivSignBack;
                            String message4 = myObj4.getString("message");
                            AppUtils.showErrorSnackbar(ivSignBack3, message4, this$05);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } catch (JSONException e5) {
                }
                return;
            case 27:
                // Mandate list reply: rows go into a local list first, and the screen is updated
                // once, in the finally block, with whatever was gathered.
                MandateListActivity this$06 = (MandateListActivity) this.target;
                String response5 = (String) obj;
                ArrayList arrayList = new ArrayList();
                try {
                    JSONObject jSONObject4 = new JSONObject(response5);
                    if (jSONObject4.optInt("status") == 0) {
                        // result.data is read as an array. Each element is added as optJSONObject
                        // returns it, so a non-object element becomes a null row.
                        JSONArray optJSONArray2 = jSONObject4.optJSONObject("result").optJSONArray("data");
                        int length2 = optJSONArray2.length();
                        for (int i9 = 0; i9 < length2; i9++) {
                            arrayList.add(optJSONArray2.optJSONObject(i9));
                        }
                    }
                } catch (Exception e6) {
                } finally {
                    ListScreenBinding3 listScreenBinding3 = this$06.binding;
                    if (listScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The finally block swaps the shimmer for the content container, then picks
                    // the empty or filled state.
                    listScreenBinding3.container.setVisibility(View.VISIBLE);
                    ListScreenBinding3 listScreenBinding32 = this$06.binding;
                    if (listScreenBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listScreenBinding32.shimmerView.setVisibility(View.GONE);
                    ListScreenBinding3 listScreenBinding33 = this$06.binding;
                    if (listScreenBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listScreenBinding33.shimmerView.stopShimmer();
                    // Example: status 1 or an unparsable body gives size 0, so titleView is shown
                    // and the recycler hidden. Two rows hide titleView and hand both rows to the
                    // adapter under "MandateNSE".
                    if (arrayList.size() == 0) {
                        ListScreenBinding3 listScreenBinding34 = this$06.binding;
                        if (listScreenBinding34 != null) {
                            listScreenBinding34.titleView.setVisibility(View.VISIBLE);
                            ListScreenBinding3 listScreenBinding35 = this$06.binding;
                            if (listScreenBinding35 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listScreenBinding35.recyclerView.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ListScreenBinding3 listScreenBinding36 = this$06.binding;
                        if (listScreenBinding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        listScreenBinding36.titleView.setVisibility(View.GONE);
                        ListScreenBinding3 listScreenBinding37 = this$06.binding;
                        if (listScreenBinding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        listScreenBinding37.recyclerView.setVisibility(View.VISIBLE);
                        MandateListAdapter mandateListAdapter = this$06.mMandateAdapter;
                        if (mandateListAdapter != null) {
                            mandateListAdapter.replaceItems("MandateNSE", arrayList);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mMandateAdapter");
                            throw null;
                        }
                    }
                }
                return;
            default:
                // Every id not listed above is treated as an NSE mandate upload reply carrying a
                // NetworkResponse. Refresh time and dialog dismissal come first, as in case 26.
                NseUploadMandateActivity this$07 = (NseUploadMandateActivity) this.target;
                NetworkResponse networkResponse2 = (NetworkResponse) obj;
                try {
                    UserSession userSession2 = this$07.session;
                    Intrinsics.checkNotNull(userSession2);
                    AppUtils.saveRefreshTime(userSession2);
                    this$07.uploadProgress.getDialog().dismiss();
                    byte[] bArr2 = networkResponse2 != null ? networkResponse2.data : null;
                    String str3 = bArr2 != null ? new String(bArr2, Charsets.UTF_8) : null;
                    JSONObject myObj5 = new JSONObject(str3);
                    SignatureBinding3 signatureBinding3 = this$07.binding;
                    if (signatureBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView ivSignBack4 = signatureBinding3.ivSignBack;
                    String message5 = myObj5.getString("message");
                    // The message is shown in a success snackbar before the status is examined,
                    // whatever the status turns out to be.
                    AppUtils.showSuccessSnackbar(ivSignBack4, message5, this$07);
                    if (myObj5.optInt("status") == 0) {
                        JSONObject optJSONObject7 = myObj5.optJSONObject("result");
                        if (optJSONObject7 != null) {
                            String filename = optJSONObject7.optString("filename");
                            UserSession userSession3 = this$07.session;
                            // Case-sensitive comparison (ignoreCase false) of the session's user
                            // type. "1" creates the mandate from the uploaded filename, "2"
                            // fetches the mandate file, and any other value or a null session does
                            // nothing further.
                            if (StringsKt.equals(userSession3 != null ? app.session.SessionUtils.getUserType(userSession3) : null, "1", false)) {
                                Intrinsics.checkNotNull(filename);
                                this$07.createMandate(filename);
                            } else {
                                UserSession userSession4 = this$07.session;
                                if (StringsKt.equals(userSession4 != null ? app.session.SessionUtils.getUserType(userSession4) : null, "2", false)) {
                                    Intrinsics.checkNotNull(filename);
                                    this$07.fetchMandateFile(filename);
                                }
                            }
                        } else {
                            SignatureBinding3 signatureBinding32 = this$07.binding;
                            if (signatureBinding32 != null) {
                                ImageView ivSignBack5 = signatureBinding32.ivSignBack;
                                String message6 = myObj5.getString("message");
                                AppUtils.showSuccessSnackbar(ivSignBack5, message6, this$07);
                                this$07.uploadProgress.getDialog().dismiss();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        // A non-zero status shows the message once more, this time as an error
                        // snackbar.
                        this$07.uploadProgress.getDialog().dismiss();
                        SignatureBinding3 signatureBinding33 = this$07.binding;
                        if (signatureBinding33 != null) {
                            ImageView ivSignBack6 = signatureBinding33.ivSignBack;
                            String message7 = myObj5.getString("message");
                            AppUtils.showErrorSnackbar(ivSignBack6, message7, this$07);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } catch (JSONException e7) {
                }
                return;
        }
    }

    /**
     * Volley failure path. Most branches undo their loading state by hiding a loader or shimmer
     * and clearing FLAG_NOT_TOUCHABLE so the window takes touches again. They then delegate
     * reporting to AppUtils.handleVolleyError. A null binding throws
     * UninitializedPropertyAccessException instead.
     */
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.callbackId) {
            case 3:
                // Email verification: the second loader is hidden and titleLabel shown again
                // before the error is reported with an empty final argument.
                EmailVerificationActivity this$0 = (EmailVerificationActivity) this.target;
                PinEntryBinding2 emailBinding = this$0.binding;
                if (emailBinding != null) {
                    emailBinding.loaderSecond.hide();
                    PinEntryBinding2 emailBinding2 = this$0.binding;
                    if (emailBinding2 != null) {
                        emailBinding2.titleLabel.setVisibility(View.VISIBLE);
                        this$0.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Intrinsics.checkNotNull(volleyError);
                        UserSession userSession = this$0.session;
                        Intrinsics.checkNotNull(userSession);
                        Context applicationContext = this$0.getApplicationContext();
                        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                InitiateEmailVerification this$02 = (InitiateEmailVerification) this.target;
                ActionLoaderBinding initiateBinding = this$02.binding;
                if (initiateBinding != null) {
                    initiateBinding.loaderView.hide();
                    ActionLoaderBinding initiateBinding2 = this$02.binding;
                    if (initiateBinding2 != null) {
                        // Resets the button text to the verify_email string, then reports through
                        // the domain-aware handler, which also gets domainName and the session's
                        // base path.
                        initiateBinding2.actionButton.setText(this$02.getString(R.string.verify_email));
                        this$02.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Intrinsics.checkNotNull(volleyError);
                        UserSession userSession2 = this$02.sessionManager;
                        Intrinsics.checkNotNull(userSession2);
                        Context applicationContext2 = this$02.getApplicationContext();
                        String domainName = this$02.domainName;
                        UserSession userSession3 = this$02.sessionManager;
                        Intrinsics.checkNotNull(userSession3);
                        String hostingPath = userSession3.getBasePath();
                        AppUtils.handleVolleyErrorWithDomain(volleyError, userSession2, applicationContext2, domainName, hostingPath);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                MobileVerificationActivity this$03 = (MobileVerificationActivity) this.target;
                UserSession userSession4 = this$03.session;
                // No loader or touch flag is reset for mobile verification; the error is only
                // reported.
                Intrinsics.checkNotNull(userSession4);
                Context applicationContext3 = this$03.getApplicationContext();
                AppUtils.handleVolleyError(volleyError, userSession4, applicationContext3, "");
                return;
            case 7:
                SplashActivity this$04 = (SplashActivity) this.target;
                try {
                    // On a network failure the splash screen falls back to the stored app config.
                    // An empty value or the text "null" yields an empty config object.
                    if (TextUtils.isEmpty(this$04.session.getAppConfig()) || this$04.session.getAppConfig().equalsIgnoreCase("null")) {
                        this$04.configJson = new JSONObject();
                    } else {
                        this$04.configJson = new JSONObject(this$04.session.getAppConfig());
                    }
                    // Reporting sits inside the try after config parsing, so a stored config that
                    // fails to parse skips handleVolleyError. startNextScreen below still runs in
                    // every case.
                    AppUtils.handleVolleyError(volleyError, this$04.session, this$04.getApplicationContext(), "");
                } catch (JSONException e) {
                }
                this$04.startNextScreen();
                return;
            case 8:
                BrokerBseOnBoardingActivity this$05 = (BrokerBseOnBoardingActivity) this.target;
                // The onboarding dialog is dismissed and touch re-enabled before reporting.
                this$05.progressLoader.getDialog().dismiss();
                this$05.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession5 = this$05.session;
                Intrinsics.checkNotNull(userSession5);
                Context applicationContext4 = this$05.getApplicationContext();
                AppUtils.handleVolleyError(volleyError, userSession5, applicationContext4, "");
                return;
            case 9:
                CreateNotificationFragment this$06 = (CreateNotificationFragment) this.target;
                // Progress is hidden before the isAdded() check, so it goes away even when the error
                // itself is not handled.
                ProgressHelper.hide();
                if (this$06.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession6 = this$06.userSession;
                    Intrinsics.checkNotNull(userSession6);
                    Activity hostActivity = this$06.hostActivity;
                    Intrinsics.checkNotNull(hostActivity);
                    AppUtils.handleVolleyError(volleyError, userSession6, hostActivity, "");
                    return;
                }
                return;
            case 10:
                // Fully qualified because a different ReportFragment, from app.pdf.download, is
                // imported and used in onActivityResult.
                app.dashboard2.ReportFragment this$07 = (app.dashboard2.ReportFragment) this.target;
                // In this case and the ones below, progress is hidden and the error handled only
                // when isAdded() returns true; otherwise the error is dropped.
                if (this$07.isAdded()) {
                    ProgressHelper.hide();
                    AppUtils.handleVolleyError(volleyError, this$07.session, this$07.hostActivity, "");
                    return;
                }
                return;
            case 11:
                BrokerDashboardFragment this$08 = (BrokerDashboardFragment) this.target;
                if (this$08.isAdded()) {
                    ProgressHelper.hide();
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession7 = this$08.session;
                    Intrinsics.checkNotNull(userSession7);
                    Activity hostActivity2 = this$08.hostActivity;
                    Intrinsics.checkNotNull(hostActivity2);
                    AppUtils.handleVolleyError(volleyError, userSession7, hostActivity2, "");
                    return;
                }
                return;
            case 12:
                SummaryFragment this$09 = (SummaryFragment) this.target;
                if (this$09.isAdded()) {
                    ProgressHelper.hide();
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession8 = this$09.session;
                    Intrinsics.checkNotNull(userSession8);
                    Activity hostActivity3 = this$09.hostActivity;
                    Intrinsics.checkNotNull(hostActivity3);
                    AppUtils.handleVolleyError(volleyError, userSession8, hostActivity3, "");
                    return;
                }
                return;
            case 13:
                NomineeFragment this$010 = (NomineeFragment) this.target;
                // A null popUpBinding throws UninitializedPropertyAccessException before anything
                // else happens in this branch.
                MandateFormFieldsBinding mandateFormFieldsBinding = this$010.popUpBinding;
                if (mandateFormFieldsBinding != null) {
                    // The popup spinner is hidden whatever isAdded() returns; only the error handling
                    // depends on it.
                    mandateFormFieldsBinding.progressSecond.setVisibility(View.GONE);
                    if (this$010.isAdded()) {
                        Intrinsics.checkNotNull(volleyError);
                        UserSession user = this$010.user;
                        Intrinsics.checkNotNull(user);
                        AppUtils.handleVolleyError(volleyError, user, this$010.requireActivity(), "");
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            case 18:
                AddBankActivity this$011 = (AddBankActivity) this.target;
                // Add-bank failure: progress is hidden and touch re-enabled without any attach
                // check, then the error is reported.
                ProgressHelper.hide();
                this$011.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Intrinsics.checkNotNull(volleyError);
                UserSession userSession9 = this$011.session;
                Intrinsics.checkNotNull(userSession9);
                Context applicationContext5 = this$011.getApplicationContext();
                AppUtils.handleVolleyError(volleyError, userSession9, applicationContext5, "");
                return;
            case 20:
                LanvaRaFragment this$012 = (LanvaRaFragment) this.target;
                if (this$012.isAdded()) {
                    ProgressHelper.hide();
                    Intrinsics.checkNotNull(volleyError);
                    // The session is read through getSession() rather than a field, unlike the
                    // other fragment branches.
                    UserSession session = this$012.getSession();
                    Activity hostActivity4 = this$012.hostActivity;
                    Intrinsics.checkNotNull(hostActivity4);
                    AppUtils.handleVolleyError(volleyError, session, hostActivity4, "");
                    return;
                }
                return;
            case 22:
                ClientHomeFragment2 this$013 = (ClientHomeFragment2) this.target;
                // Unlike the other fragment branches, no progress indicator is hidden; only the
                // error is reported while attached.
                if (this$013.isAdded()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession10 = this$013.session;
                    Intrinsics.checkNotNull(userSession10);
                    Activity hostActivity5 = this$013.hostActivity;
                    Intrinsics.checkNotNull(hostActivity5);
                    AppUtils.handleVolleyError(volleyError, userSession10, hostActivity5, "");
                    return;
                }
                return;
            case 25:
                BseMandateFormActivity this$014 = (BseMandateFormActivity) this.target;
                AppBarFormBaseBinding appBarFormBaseBinding = this$014.binding;
                if (appBarFormBaseBinding != null) {
                    // BSE mandate form: the header is shown and the shimmer hidden and stopped.
                    // The error is then presented by this branch itself, without
                    // handleVolleyError.
                    appBarFormBaseBinding.rlHeader.setVisibility(View.VISIBLE);
                    AppBarFormBaseBinding appBarFormBaseBinding2 = this$014.binding;
                    if (appBarFormBaseBinding2 != null) {
                        appBarFormBaseBinding2.shimmerLoading.setVisibility(View.GONE);
                        AppBarFormBaseBinding appBarFormBaseBinding3 = this$014.binding;
                        if (appBarFormBaseBinding3 != null) {
                            appBarFormBaseBinding3.shimmerLoading.stopShimmer();
                            NetworkResponse networkResponse = volleyError.networkResponse;
                            // When the error carries a body, it is decoded as UTF-8, parsed as
                            // JSON and its "error" field toasted; an unparsable body shows
                            // nothing. Example: {"error":"Invalid"} toasts "Invalid", and a body
                            // without "error" toasts an empty string.
                            if (networkResponse != null && networkResponse.data != null) {
                                byte[] bArr = volleyError.networkResponse.data;
                                // Wrapping the text in a VolleyError makes it the message read on
                                // the next line, so getMessage returns the decoded body.
                                Throwable error = new VolleyError(new String(bArr, Charsets.UTF_8));
                                try {
                                    JSONObject jSONObject = new JSONObject(error.getMessage());
                                    Toast.makeText(this$014, jSONObject.optString("error"), Toast.LENGTH_LONG).show();
                                    return;
                                } catch (JSONException e2) {
                                    return;
                                }
                            } else if (volleyError instanceof com.android.volley.NoConnectionError) {
                                Toast.makeText(this$014, this$014.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                                return;
                            } else {
                                volleyError.getLocalizedMessage();
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Every other id is treated as the NSE mandate form. The content container is
                // shown again, the shimmer hidden and stopped, and the error passed to
                // handleVolleyError.
                NseMandateFormActivity this$015 = (NseMandateFormActivity) this.target;
                SipRegistrationBinding sipRegistrationBinding = this$015.binding;
                if (sipRegistrationBinding != null) {
                    sipRegistrationBinding.relativeContainer.setVisibility(View.VISIBLE);
                    SipRegistrationBinding sipRegistrationBinding2 = this$015.binding;
                    if (sipRegistrationBinding2 != null) {
                        sipRegistrationBinding2.shimmerLayout.setVisibility(View.GONE);
                        SipRegistrationBinding sipRegistrationBinding3 = this$015.binding;
                        if (sipRegistrationBinding3 != null) {
                            sipRegistrationBinding3.shimmerLayout.stopShimmer();
                            Intrinsics.checkNotNull(volleyError);
                            UserSession session2 = this$015.session;
                            Intrinsics.checkNotNull(session2);
                            Context applicationContext6 = this$015.getApplicationContext();
                            AppUtils.handleVolleyError(volleyError, session2, applicationContext6, "");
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
    }
}
