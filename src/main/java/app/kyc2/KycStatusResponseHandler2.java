/*
 * Handles the KYC status reply for CheckKycFragment. When status is 0, each element of result.data
 * is parsed into a KycData and appended to the fragment's kycItems. Depending on kycRequired, the
 * PAN KYC record for that element is then saved or deleted through the save and delete jobs. Any
 * other status shows the reply's message in an error snackbar. Afterwards, or after an exception,
 * the proceed button and adapter are refreshed from kycItems, or the loading animation starts when
 * kycItems is empty; an Error is still rethrown after that refresh.
 */
package app.kyc2;

import android.view.View;
import android.widget.Button;

import app.api.AppUtils;
import app.arn.list.KycCheckAdapter;
import app.kyc.KycData;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;


import kotlin.Unit;

public final class KycStatusResponseHandler2 extends Lambda implements Function1 {
    /**
     * Screen whose kycItems, kycPending, panList, adapter and binding this handler reads and
     * updates; the handler only appends to kycItems and never clears it.
     */
    public final CheckKycFragment fragment;

    public KycStatusResponseHandler2(CheckKycFragment fragment) {
        // Arity 1 for Kotlin's Lambda base: invoke takes the reply JSON as its single argument.
        super(1);
        this.fragment = fragment;
    }

    @Override // de.Function1
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(jSONObject, "it");
        try {
            // optInt yields 0 when status is missing or not numeric, so a reply without a status
            // field takes the success branch.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                JSONArray optJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("data") : null;
                // A missing result object or data array fails here with a NullPointerException.
                // The Exception handler below catches it, so the screen falls to the empty-list
                // state unless earlier items exist.
                Intrinsics.checkNotNull(optJSONArray);
                int length = optJSONArray.length();
                for (int i = 0; i < length; i++) {
                    Gson gson = new Gson();
                    // A fresh Gson and type token are built for every element; the token resolves
                    // to KycData.
                    Type type = new KycListTypeToken().getType();
                    Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                    JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                    // For a non-object element, optJSONObject gives null and String.valueOf turns
                    // it into the text null. Gson returns null for that, and the following check
                    // throws, ending the loop with the items added so far kept.
                    Object c2 = gson.fromJson(String.valueOf(optJSONObject2), TypeToken.get(type));
                    Intrinsics.checkNotNullExpressionValue(c2, "fromJson(...)");
                    KycData kycData = (KycData) c2;
                    Intrinsics.checkNotNull(optJSONObject2);
                    String optString = optJSONObject2.optString("Status");
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    String optString2 = optJSONObject2.optString("ServiceMSG");
                    Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                    String optString3 = optJSONObject2.optString("Name");
                    Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                    String optString4 = optJSONObject2.optString("FirstName");
                    Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                    String optString5 = optJSONObject2.optString("MiddleName");
                    Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
                    String optString6 = optJSONObject2.optString("LastName");
                    Intrinsics.checkNotNullExpressionValue(optString6, "optString(...)");
                    String optString7 = optJSONObject2.optString("KRA");
                    Intrinsics.checkNotNullExpressionValue(optString7, "optString(...)");
                    String optString8 = optJSONObject2.optString("KYCDateOfUpload");
                    Intrinsics.checkNotNullExpressionValue(optString8, "optString(...)");
                    String optString9 = optJSONObject2.optString("KYCStatusDate");
                    Intrinsics.checkNotNullExpressionValue(optString9, "optString(...)");
                    String optString10 = optJSONObject2.optString("kycStatus");
                    Intrinsics.checkNotNullExpressionValue(optString10, "optString(...)");
                    String optString11 = optJSONObject2.optString("kycRequired");
                    Intrinsics.checkNotNullExpressionValue(optString11, "optString(...)");
                    String optString12 = optJSONObject2.optString("onBoardingContinue");
                    Intrinsics.checkNotNullExpressionValue(optString12, "optString(...)");
                    String optString13 = optJSONObject2.optString("appStatus");
                    Intrinsics.checkNotNullExpressionValue(optString13, "optString(...)");
                    String optString14 = optJSONObject2.optString("panNo");
                    Intrinsics.checkNotNullExpressionValue(optString14, "optString(...)");
                    String optString15 = optJSONObject2.optString("Kyc_Status");
                    Intrinsics.checkNotNullExpressionValue(optString15, "optString(...)");
                    String optString16 = optJSONObject2.optString("AppName");
                    Intrinsics.checkNotNullExpressionValue(optString16, "optString(...)");
                    String optString17 = optJSONObject2.optString("message");
                    Intrinsics.checkNotNullExpressionValue(optString17, "optString(...)");
                    new KycData(null, optString, optString2, optString3, optString4, optString5, optString6, optString7, optString8, optString9, optString10, optString11, optString12, optString13, optString14, optString15, optString16, optString17);
                    // The Gson-parsed record is the one the adapter later shows.
                    this.fragment.kycItems.add(kycData);
                    // Compared ignoring case, No or no marks the item pending and saves it; any
                    // other value, including empty, clears the flag and deletes. kycPending is
                    // overwritten for each element, so it ends with the last element's value. For
                    // data [{kycRequired: no}, {kycRequired: Yes}], both items are added, the
                    // first is saved, the second deleted, and kycPending ends FALSE.
                    if (kotlin.text.StringsKt.equals(optJSONObject2.optString("kycRequired"), "No", true)) {
                        this.fragment.kycPending = Boolean.TRUE;
                        PanKycSaveJobKt.savePanKyc(this.fragment, optJSONObject2, kycData);
                    } else {
                        this.fragment.kycPending = Boolean.FALSE;
                        PanKycDeleteJobKt.deletePanKyc(this.fragment, optJSONObject2);
                    }
                }
            } else {
                // With a non-zero status, the message is shown in a snackbar anchored to the
                // proceed button, and nothing is added to kycItems.
                Button button = CheckKycFragment.getBinding(this.fragment).btProceed;
                Intrinsics.checkNotNullExpressionValue(button, "btProceed");
                String optString18 = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString18, "optString(...)");
                AppUtils.showErrorSnackbar(button, optString18, this.fragment.requireActivity());
            }
        } catch (Exception unused) {
            // Exceptions are swallowed. With items present, the same refresh as the normal path
            // runs and the method returns; with none, control falls through to the empty-state
            // block after the try.
            if (this.fragment.kycItems.size() > 0) {
                Button proceedButton = CheckKycFragment.getBinding(this.fragment).btProceed;
                Intrinsics.checkNotNullExpressionValue(proceedButton, "btProceed");
                proceedButton.setVisibility(View.VISIBLE);
                CheckKycFragment kycFragment4 = this.fragment;
                KycCheckAdapter kycCheckAdapter2 = kycFragment4.kycAdapter;
                if (kycCheckAdapter2 != null) {
                    kycCheckAdapter2.setData(kycFragment4.kycItems, kycFragment4.panList);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Throwables that are not Exceptions get the same screen refresh inline and are then
            // rethrown to the caller.
            if (this.fragment.kycItems.size() > 0) {
                Button proceedButton = CheckKycFragment.getBinding(this.fragment).btProceed;
                Intrinsics.checkNotNullExpressionValue(proceedButton, "btProceed");
                proceedButton.setVisibility(View.VISIBLE);
                CheckKycFragment kycFragment5 = this.fragment;
                KycCheckAdapter kycCheckAdapter3 = kycFragment5.kycAdapter;
                if (kycCheckAdapter3 != null) {
                    kycCheckAdapter3.setData(kycFragment5.kycItems, kycFragment5.panList);
                }
            } else {
                this.fragment.startLoadingAnimation();
                Button proceedButton = CheckKycFragment.getBinding(this.fragment).btProceed;
                Intrinsics.checkNotNullExpressionValue(proceedButton, "btProceed");
                proceedButton.setVisibility(View.GONE);
            }
            throw th;
        }
        // This is the shared end of the success and non-zero-status paths. Any collected items
        // reveal the proceed button and are handed with panList to the adapter; if the adapter is
        // null, only the button changes.
        if (this.fragment.kycItems.size() > 0) {
            Button proceedButton = CheckKycFragment.getBinding(this.fragment).btProceed;
            Intrinsics.checkNotNullExpressionValue(proceedButton, "btProceed");
            proceedButton.setVisibility(View.VISIBLE);
            CheckKycFragment kycFragment3 = this.fragment;
            KycCheckAdapter kycCheckAdapter = kycFragment3.kycAdapter;
            if (kycCheckAdapter != null) {
                kycCheckAdapter.setData(kycFragment3.kycItems, kycFragment3.panList);
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // With no items collected, the loading animation starts and the proceed button is hidden.
        this.fragment.startLoadingAnimation();
        Button proceedButton = CheckKycFragment.getBinding(this.fragment).btProceed;
        Intrinsics.checkNotNullExpressionValue(proceedButton, "btProceed");
        proceedButton.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
