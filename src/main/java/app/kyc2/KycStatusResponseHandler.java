/*
 * Handles the KYC status response for the common check activity. A non-zero status shows the
 * message in a snackbar on the proceed button. Status 0 walks result.data, parses each entry into
 * KycData with Gson, appends it to pendingItems and launches a save or delete coroutine depending
 * on kycRequired. The finally block then decides the screen from pendingItems alone: with entries
 * it shows the proceed button and feeds the adapter; without any it shows progress and hides the
 * button.
 */
package app.kyc2;

import android.view.View;
import android.widget.Button;

import lorvabex.common.checkkyc.CommonCheckKycActivity;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

import app.arn.list.KycCheckAdapter;
import app.api.AppUtils;
import app.databinding.LottieButtonBinding;
import app.kyc.KycData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Handles the KYC status response: parses each entry into {@link KycData}, stores it and
 * launches the matching coroutine, then shows the proceed button and the adapter data, or
 * hides the button when nothing was stored.
 */
public final class KycStatusResponseHandler extends Lambda implements Function1 {

    /**
     * This activity owns the shared state that the handler changes: binding, pendingItems,
     * panData, adapter and isProcessing.
     */
    public final CommonCheckKycActivity activity;

    public KycStatusResponseHandler(CommonCheckKycActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        JSONObject response = (JSONObject) p1;
        Intrinsics.checkNotNullParameter(response, "it");
        try {
            // The error branch still falls through to the finally block, so entries already in
            // pendingItems are shown and showToolbar can run twice.
            if (response.optInt("status") != 0) {
                // A null binding throws UninitializedPropertyAccessException, which the catch
                // below absorbs. The finally block then meets the same null binding and throws
                // again.
                LottieButtonBinding lottieButtonBinding = this.activity.binding;
                if (lottieButtonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = lottieButtonBinding.btProceed;
                Intrinsics.checkNotNullExpressionValue(button, "btProceed");
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showErrorSnackbar(button, message, this.activity);
                this.activity.showToolbar();
            } else {
                JSONObject result = response.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                // A missing result or data array throws NullPointerException here, which the catch
                // absorbs. The finally block then runs with pendingItems unchanged.
                Intrinsics.checkNotNull(data);
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    Gson gson = new Gson();
                    TypeToken typeToken = new KycStatusTypeToken();
                    Type type = typeToken.getType();
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    JSONObject item = data.optJSONObject(i);
                    // The entry is turned back into text with String.valueOf and parsed with the
                    // type token's type. A null entry becomes the text "null", Gson returns null
                    // for it, and the check below throws and ends the loop.
                    Object parsed = gson.fromJson(String.valueOf(item), TypeToken.get(type));
                    Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                    KycData kycData = (KycData) parsed;
                    Intrinsics.checkNotNull(item);
                    // optString returns "" for an absent key, so none of these checks throws;
                    // missing fields become empty strings.
                    String status = item.optString("Status");
                    Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
                    String serviceMsg = item.optString("ServiceMSG");
                    Intrinsics.checkNotNullExpressionValue(serviceMsg, "optString(...)");
                    String name = item.optString("Name");
                    Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                    String firstName = item.optString("FirstName");
                    Intrinsics.checkNotNullExpressionValue(firstName, "optString(...)");
                    String middleName = item.optString("MiddleName");
                    Intrinsics.checkNotNullExpressionValue(middleName, "optString(...)");
                    String lastName = item.optString("LastName");
                    Intrinsics.checkNotNullExpressionValue(lastName, "optString(...)");
                    String kra = item.optString("KRA");
                    Intrinsics.checkNotNullExpressionValue(kra, "optString(...)");
                    String kycDateOfUpload = item.optString("KYCDateOfUpload");
                    Intrinsics.checkNotNullExpressionValue(kycDateOfUpload, "optString(...)");
                    String kycStatusDate = item.optString("KYCStatusDate");
                    Intrinsics.checkNotNullExpressionValue(kycStatusDate, "optString(...)");
                    String kycStatus = item.optString("kycStatus");
                    Intrinsics.checkNotNullExpressionValue(kycStatus, "optString(...)");
                    String kycRequired = item.optString("kycRequired");
                    Intrinsics.checkNotNullExpressionValue(kycRequired, "optString(...)");
                    String onBoardingContinue = item.optString("onBoardingContinue");
                    Intrinsics.checkNotNullExpressionValue(onBoardingContinue, "optString(...)");
                    String appStatus = item.optString("appStatus");
                    Intrinsics.checkNotNullExpressionValue(appStatus, "optString(...)");
                    String panNo = item.optString("panNo");
                    Intrinsics.checkNotNullExpressionValue(panNo, "optString(...)");
                    String kycStatusFlag = item.optString("Kyc_Status");
                    Intrinsics.checkNotNullExpressionValue(kycStatusFlag, "optString(...)");
                    String appName = item.optString("AppName");
                    Intrinsics.checkNotNullExpressionValue(appName, "optString(...)");
                    String itemMessage = item.optString("message");
                    Intrinsics.checkNotNullExpressionValue(itemMessage, "optString(...)");
                    new KycData(null, status, serviceMsg, name, firstName, middleName, lastName, kra, kycDateOfUpload, kycStatusDate, kycStatus, kycRequired, onBoardingContinue, appStatus, panNo, kycStatusFlag, appName, itemMessage);
                    // pendingItems is only appended to here, never cleared, so a second response
                    // adds to the entries of the first. The entry counts whether it is then saved
                    // or deleted.
                    this.activity.pendingItems.add(kycData);
                    // This is a case-insensitive match. "No" or "no" saves the entry; "Yes", any
                    // other text or an absent key ("") deletes it. isProcessing is overwritten per
                    // entry, so after entries "No" then "Yes" it ends FALSE.
                    if (kotlin.text.StringsKt.equals(item.optString("kycRequired"), "No", true)) {
                        CommonCheckKycActivity activity = this.activity;
                        activity.isProcessing = Boolean.TRUE;
                        KycSaveCoroutine.save(activity, item, kycData);
                    } else {
                        CommonCheckKycActivity activity2 = this.activity;
                        activity2.isProcessing = Boolean.FALSE;
                        KycDeleteCoroutine.delete(activity2, item);
                    }
                }
            }
        } catch (Exception ignored) {
            // Entries read before the failure are still shown below.
        } finally {
            // This runs on success, on an error status and after a caught exception alike. A null
            // binding here throws out of invoke, replacing the normal return.
            if (this.activity.pendingItems.size() > 0) {
                LottieButtonBinding binding = this.activity.binding;
                if (binding != null) {
                    View btProceed = binding.btProceed;
                    Intrinsics.checkNotNullExpressionValue(btProceed, "btProceed");
                    btProceed.setVisibility(View.VISIBLE);
                    this.activity.showToolbar();
                    CommonCheckKycActivity host = this.activity;
                    KycCheckAdapter adapter = host.adapter;
                    // A null adapter skips the data update, while the button still becomes
                    // visible.
                    if (adapter != null) {
                        adapter.setData(host.pendingItems, host.panData);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // With no stored entries, the progress view is shown and the proceed button is
                // removed from the layout with GONE.
                this.activity.showToolbar();
                this.activity.showProgress();
                LottieButtonBinding binding = this.activity.binding;
                if (binding != null) {
                    View btProceed = binding.btProceed;
                    Intrinsics.checkNotNullExpressionValue(btProceed, "btProceed");
                    btProceed.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
