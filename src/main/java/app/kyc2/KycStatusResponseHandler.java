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
import g8.Gson;
import n8.TypeToken;
import de.Function1;
import ee.Intrinsics;
import ee.Lambda;
import sd.Unit;

/**
 * Handles the KYC status response: parses each entry into {@link KycData}, stores it and
 * launches the matching coroutine, then shows the proceed button and the adapter data, or
 * hides the button when nothing was stored.
 */
public final class KycStatusResponseHandler extends Lambda implements Function1 {

    public final CommonCheckKycActivity activity;

    public KycStatusResponseHandler(CommonCheckKycActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        JSONObject response = (JSONObject) p1;
        Intrinsics.e(response, "it");
        try {
            // Any non-zero status shows the server message on the proceed button and adds no
            // entries.
            if (response.optInt("status") != 0) {
                LottieButtonBinding lottieButtonBinding = this.activity.binding;
                if (lottieButtonBinding == null) {
                    Intrinsics.i("binding");
                    throw null;
                }
                Button button = lottieButtonBinding.btProceed;
                Intrinsics.d(button, "btProceed");
                String message = response.optString("message");
                Intrinsics.d(message, "optString(...)");
                AppUtils.showMessage(button, message, this.activity);
                this.activity.showToolbar();
            } else {
                JSONObject result = response.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                // A missing result or data array fails here; the exception is caught and the
                // finally block still updates the screen from whatever pendingItems already holds.
                Intrinsics.b(data);
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    // Each entry is parsed with Gson through KycStatusTypeToken so the full object
                    // maps onto KycData.
                    Gson gson = new Gson();
                    TypeToken typeToken = new KycStatusTypeToken();
                    Type type = typeToken.type;
                    Intrinsics.d(type, "getType(...)");
                    // A null entry is serialised as "null", and the Intrinsics.b check below then
                    // throws, ending the loop.
                    JSONObject item = data.optJSONObject(i);
                    Object parsed = gson.fromJson(String.valueOf(item), new TypeToken(type));
                    Intrinsics.d(parsed, "fromJson(...)");
                    KycData kycData = (KycData) parsed;
                    Intrinsics.b(item);
                    String status = item.optString("Status");
                    Intrinsics.d(status, "optString(...)");
                    String serviceMsg = item.optString("ServiceMSG");
                    Intrinsics.d(serviceMsg, "optString(...)");
                    String name = item.optString("Name");
                    Intrinsics.d(name, "optString(...)");
                    String firstName = item.optString("FirstName");
                    Intrinsics.d(firstName, "optString(...)");
                    String middleName = item.optString("MiddleName");
                    Intrinsics.d(middleName, "optString(...)");
                    String lastName = item.optString("LastName");
                    Intrinsics.d(lastName, "optString(...)");
                    String kra = item.optString("KRA");
                    Intrinsics.d(kra, "optString(...)");
                    String kycDateOfUpload = item.optString("KYCDateOfUpload");
                    Intrinsics.d(kycDateOfUpload, "optString(...)");
                    String kycStatusDate = item.optString("KYCStatusDate");
                    Intrinsics.d(kycStatusDate, "optString(...)");
                    String kycStatus = item.optString("kycStatus");
                    Intrinsics.d(kycStatus, "optString(...)");
                    String kycRequired = item.optString("kycRequired");
                    Intrinsics.d(kycRequired, "optString(...)");
                    String onBoardingContinue = item.optString("onBoardingContinue");
                    Intrinsics.d(onBoardingContinue, "optString(...)");
                    String appStatus = item.optString("appStatus");
                    Intrinsics.d(appStatus, "optString(...)");
                    String panNo = item.optString("panNo");
                    Intrinsics.d(panNo, "optString(...)");
                    String kycStatusFlag = item.optString("Kyc_Status");
                    Intrinsics.d(kycStatusFlag, "optString(...)");
                    String appName = item.optString("AppName");
                    Intrinsics.d(appName, "optString(...)");
                    String itemMessage = item.optString("message");
                    Intrinsics.d(itemMessage, "optString(...)");
                    // This KycData is built from the individual fields but discarded; only the
                    // Gson-parsed instance is stored.
                    new KycData(null, status, serviceMsg, name, firstName, middleName, lastName, kra, kycDateOfUpload, kycStatusDate, kycStatus, kycRequired, onBoardingContinue, appStatus, panNo, kycStatusFlag, appName, itemMessage);
                    // pendingItems is never cleared here, so entries from earlier responses stay
                    // and are shown again.
                    this.activity.pendingItems.add(kycData);
                    // The "No" comparison ignores case, so "no" and "NO" also start the save
                    // coroutine.
                    if (le.l_2.y(item.optString("kycRequired"), "No", true)) {
                        CommonCheckKycActivity activity = this.activity;
                        activity.isProcessing = Boolean.TRUE;
                        // Each entry launches its own coroutine in the activity scope, and
                        // isProcessing holds the value set for the last entry.
                        a0.e_2.B(p4.a_2.v(activity), null, null, new KycSaveCoroutine(activity, item, kycData, null), 3);
                    } else {
                        CommonCheckKycActivity activity2 = this.activity;
                        activity2.isProcessing = Boolean.FALSE;
                        a0.e_2.B(p4.a_2.v(activity2), null, null, new KycDeleteCoroutine(activity2, item, null), 3);
                    }
                }
            }
        } catch (Exception ignored) {
            // Entries read before the failure are still shown below.
        } finally {
            // This block runs on success, on non-zero status and on parse failure alike, so the
            // proceed button always matches whether any entries are stored.
            if (this.activity.pendingItems.size() > 0) {
                LottieButtonBinding binding = this.activity.binding;
                if (binding != null) {
                    View btProceed = binding.btProceed;
                    Intrinsics.d(btProceed, "btProceed");
                    btProceed.setVisibility(View.VISIBLE);
                    this.activity.showToolbar();
                    CommonCheckKycActivity host = this.activity;
                    KycCheckAdapter adapter = host.adapter;
                    if (adapter != null) {
                        // The adapter is only refreshed when it has already been created.
                        adapter.setData(host.pendingItems, host.panData);
                    }
                } else {
                    Intrinsics.i("binding");
                    throw null;
                }
            } else {
                this.activity.showToolbar();
                // When nothing was stored, showProgress() is called and the proceed button is
                // hidden.
                this.activity.showProgress();
                LottieButtonBinding binding = this.activity.binding;
                if (binding != null) {
                    View btProceed = binding.btProceed;
                    Intrinsics.d(btProceed, "btProceed");
                    btProceed.setVisibility(View.GONE);
                } else {
                    Intrinsics.i("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
