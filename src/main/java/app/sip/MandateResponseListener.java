/*
 * Handles two SipPurchaseFragment responses, chosen by type, and also listens for selection
 * changes in a bank list. Type 1 loads the scheme's transaction details into transactionObject. If
 * the fragment's transactionType appears in allowedInvestmentTypes, it fills the title, radios,
 * buy button and frequency spinner; otherwise it shows a purchase-not-allowed alert. Any other
 * type loads result.data into extraList and always gives mandateAdapter either the mandates or a
 * single empty entry. onSelectionChanged recomputes the buy button.
 */
package app.sip;

import com.selvevik.mobile.app.R;
import com.android.volley.Response;

import java.util.ArrayList;

import app.api.AppUtils;
import app.databinding.PurchaseFormBinding2;
import app.dialog.DialogTheme;
import app.progress.AlertDialogBuilder;
import app.ui.BankListAdapter;
import app.ui.MandateAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MandateResponseListener implements BankListAdapter.OnSelectionListener, Response.Listener {
    public final int type;
    public final SipPurchaseFragment fragment;

    public MandateResponseListener(SipPurchaseFragment sipFragment, int type) {
        this.type = type;
        this.fragment = sipFragment;
    }

    @Override
    public final void onResponse(Object obj) {
        // Only 1 selects the transaction-details branch, and every other type, including 0, loads
        // mandates.
        switch (type) {
            case 1:
                String str = (String) obj;
                SipPurchaseFragment sipFragment = this.fragment;
                int i = SipPurchaseFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sipFragment, "this$0");
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // A non-zero status leaves the form untouched and shows no message.
                    if (jSONObject.optInt("status") == 0) {
                        JSONObject optJSONObject = jSONObject.optJSONObject("result");
                        Intrinsics.checkNotNull(optJSONObject);
                        sipFragment.transactionObject = optJSONObject;

                        String optString = optJSONObject.optString("allowStepUpSip");

                        if (optString == null) {
                            optString = "N";
                        }

                        sipFragment.ignoreDuplicateFlag = optString;
                        // getJSONArray throws if allowedInvestmentTypes is absent, and the empty
                        // catch below then ends this branch silently.
                        String jSONArray = sipFragment.transactionObject.getJSONArray("allowedInvestmentTypes").toString();

                        Intrinsics.checkNotNullExpressionValue(jSONArray, "toString(...)");
                        // This is a case-sensitive substring match on the array's JSON text, not a
                        // per-element comparison. Example: transactionType SIP matches the text
                        // ["SIP","LUMPSUM"].
                        if (StringsKt.contains(jSONArray, sipFragment.transactionType, false)) {
                            PurchaseFormBinding2 binding = sipFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.titleText.setText(sipFragment.schemeName);

                            sipFragment.setupSchemeTypeRadios();

                            sipFragment.updateBuyButton();

                            // Title, radios and buy button are already set at this point, so a
                            // missing sip object or frequencies array throws here and leaves them
                            // filled but the spinner empty.
                            JSONObject optJSONObject2 = sipFragment.transactionObject.optJSONObject("sip");
                            ArrayList<String> arrayList = new ArrayList<>();
                            Intrinsics.checkNotNull(optJSONObject2);
                            JSONArray jSONArray2 = optJSONObject2.getJSONArray("frequencies");
                            for (int i2 = 0, i3 = jSONArray2.length(); i2 < i3; i2++) {
                                String string = jSONArray2.getString(i2);

                                // The codes tw and tm are dropped whatever their case, and each
                                // remaining code is converted by AppUtils.fromFrequencyCode.
                                // Example: ["m","TM","w"] yields two spinner entries.
                                if (!StringsKt.equals(string, "tw", true) && !StringsKt.equals(string, "tm", true)) {
                                    Intrinsics.checkNotNull(string);
                                    arrayList.add(AppUtils.fromFrequencyCode(string));
                                }
                            }
                            sipFragment.populateFrequencySpinner(arrayList);
                        } else {
                            // A scheme whose allowed types lack transactionType gets only this
                            // alert, and the title and spinner keep their earlier contents.
                            new AlertDialogBuilder(new DialogTheme(11)).show(sipFragment.activity, sipFragment.getString(R.string.alert_dialog_error_txt), sipFragment.getString(R.string.alert_dialog_message_purchase_not_allowed), sipFragment.getString(R.string.alert_dialog_btn_txt), "", true, false);
                        }
                    }
                } catch (Exception ignored) {
                }
                break;
            default:
                String str2 = (String) obj;
                SipPurchaseFragment fragment = this.fragment;
                int i4 = SipPurchaseFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    JSONObject jSONObject2 = new JSONObject(str2);
                    if (jSONObject2.optInt("status") == 0) {
                        JSONArray optJSONArray = jSONObject2.optJSONObject("result").optJSONArray("data");
                        Intrinsics.checkNotNull(optJSONArray);
                        // extraList is replaced only on status 0 and after data has been read. Any
                        // other status or a failure leaves its previous contents for the finally
                        // block to display.
                        fragment.extraList = new ArrayList<>();
                        int length = optJSONArray.length();
                        for (int i5 = 0; i5 < length; i5++) {
                            fragment.extraList.add(optJSONArray.optJSONObject(i5));
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    // An empty placeholder entry lets the adapter render the "no mandate" row
                    if (fragment.extraList.size() == 0) {
                        fragment.extraList.add(new JSONObject());
                        MandateAdapter mandateAdapter3 = fragment.mandateAdapter;
                        Intrinsics.checkNotNull(mandateAdapter3);
                        mandateAdapter3.setItems("NoMandate", fragment.extraList);
                    } else {
                        // Example: two mandates in data give extraList size 2 shown in Mandate
                        // mode, and zero give one empty object shown in NoMandate mode.
                        MandateAdapter mandateAdapter4 = fragment.mandateAdapter;
                        Intrinsics.checkNotNull(mandateAdapter4);
                        mandateAdapter4.setItems("Mandate", fragment.extraList);
                    }
                }
                break;
        }
    }

    @Override
    public final void onSelectionChanged(int n) {
        SipPurchaseFragment sipFragment = this.fragment;
        int i = SipPurchaseFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(sipFragment, "this$0");
        // Any exception from updateBuyButton is swallowed, so a selection change never passes an
        // error back to the adapter.
        try {
            sipFragment.updateBuyButton();
        } catch (Exception ignored) {
        }
    }
}
