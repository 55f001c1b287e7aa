/*
 * Handles two kinds of successful response for an AdditionalStpFragment. Kind 0 parses the ARN
 * list, and any other kind parses the selected scheme's details. The ARN path rebuilds the
 * fragment's arnList and shows sectionTwo with the ARN spinner only when more than one ARN came
 * back. The scheme path stores the result as schemeInfo. If the fragment's transactionType is
 * among the allowed investment types, it fills the title, scheme-type radios and frequency
 * spinner; otherwise it shows an error dialog.
 */
package app.bse.stp;

import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.android.volley.Response;

import lorvabex.client.activity.ClientActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.events.ButtonActionHandler;
import app.progress.AlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InvestmentDetailsResponseHandler implements Response.Listener {
    /**
     * 0 selects the ARN list parser; every other value selects the scheme-details parser.
     */
    public final int kind;
    public final AdditionalStpFragment owner;

    public InvestmentDetailsResponseHandler(AdditionalStpFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object responseObj) {
        switch (kind) {
            case 0:
                setuphandleAccountNumberResponse(owner, (String) responseObj);
                return;
            default:
                parseSchemeList(owner, (String) responseObj);
        }
    }

    private static void setuphandleAccountNumberResponse(AdditionalStpFragment binding, String str) {
        Intrinsics.checkNotNullParameter(binding, "this$0");
        // The progress indicator is hidden first so it closes whether parsing succeeds or throws.
        ProgressHelper.hide();
        // Cleared before parsing so no ARN from an earlier response survives; the local list keeps
        // the arnNo strings in the same order for the spinner.
        binding.arnList = new ArrayList();
        ArrayList<String> arrayList2 = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Only status 0 fills the lists; status -1 toasts the server message, and any other
            // status leaves both lists empty, which hides sectionTwo below.
            if (jsonObject.optInt("status") == 0) {
                JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(jsonObjectResult);
                JSONArray jsonArray = jsonObjectResult.optJSONArray("data");
                Intrinsics.checkNotNull(jsonArray);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject optObject = jsonArray.getJSONObject(i);
                    arrayList2.add(optObject.optString("arnNo"));
                    binding.arnList.add(optObject);
                }
            } else if (jsonObject.optInt("status") == -1) {
                Toast.makeText(binding.getActivity(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A parse failure still sets the section's visibility from whatever entries were added
            // before the failure, then returns without rethrowing. If the view binding is null,
            // throwUninitializedPropertyAccessException throws, so the throw null after it is
            // never reached.
            if (binding.arnList.size() > 1) {
                FormFieldsBinding bindingFormField = binding.binding;
                if (bindingFormField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindingFormField.sectionTwo.setVisibility(View.VISIBLE);
                binding.setupArnSpinner(arrayList2);
                return;
            }
            FormFieldsBinding bindingFormField2 = binding.binding;
            if (bindingFormField2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindingFormField2.sectionTwo.setVisibility(View.GONE);
            return;
        } catch (Throwable th) {
            // Throwables that are not Exceptions get the same visibility update and are then
            // rethrown.
            if (binding.arnList.size() > 1) {
                FormFieldsBinding bindingFormField3 = binding.binding;
                if (bindingFormField3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindingFormField3.sectionTwo.setVisibility(View.VISIBLE);
                binding.setupArnSpinner(arrayList2);
            } else {
                FormFieldsBinding bindingFormField4 = binding.binding;
                if (bindingFormField4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                bindingFormField4.sectionTwo.setVisibility(View.GONE);
            }
            throw th;
        }
        // Example: a data array of three objects gives arnList size 3, so sectionTwo is shown and
        // the spinner gets three ARN numbers; one or zero entries hide it.
        if (binding.arnList.size() > 1) {
            FormFieldsBinding bindingFormField5 = binding.binding;
            if (bindingFormField5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            bindingFormField5.sectionTwo.setVisibility(View.VISIBLE);
            binding.setupArnSpinner(arrayList2);
            return;
        }
        FormFieldsBinding bindingFormField6 = binding.binding;
        if (bindingFormField6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bindingFormField6.sectionTwo.setVisibility(View.GONE);
    }

    private static void parseSchemeList(AdditionalStpFragment binding, String str) {
        Intrinsics.checkNotNullParameter(binding, "this$0");

        try {
            JSONObject jsonObject = new JSONObject(str);
            // Any status other than 0 does nothing on this path, not even a toast.
            if (jsonObject.optInt("status") == 0) {
                JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(jsonObjectResult);
                binding.schemeInfo = jsonObjectResult;
                String jsonArray = jsonObjectResult.getJSONArray("allowedInvestmentTypes").toString();
                Intrinsics.checkNotNullExpressionValue(jsonArray, "toString(...)");
                // Exact match against each entry of the allowed investment types array.
                if (containsType(jsonObjectResult.getJSONArray("allowedInvestmentTypes"), binding.transactionType)) {
                    FormFieldsBinding bindingFormField = binding.binding;
                    if (bindingFormField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bindingFormField.titleLabel.setText(binding.schemeName);
                    binding.setupSchemeTypeRadios();
                    JSONObject jsonObjectStp = binding.schemeInfo.optJSONObject("stp");
                    // The frequency list is replaced before the stp object is checked, so a
                    // missing stp leaves it empty, and the resulting NullPointerException is
                    // caught below and shown as a toast.
                    binding.frequencyList = new ArrayList<>();
                    Intrinsics.checkNotNull(jsonObjectStp);
                    JSONArray jsonArrayFrequencies = jsonObjectStp.getJSONArray("frequencies");
                    int length = jsonArrayFrequencies.length();
                    for (int i = 0; i < length; i++) {
                        String frequency = jsonArrayFrequencies.getString(i);
                        // Codes equal to tw or tm, ignoring case, are skipped; the rest are
                        // converted by AppUtils.fromFrequencyCode. Example: M, TW, Q keeps M and
                        // Q, in that order.
                        if (!kotlin.text.StringsKt.equals(frequency, "tw", true) && !kotlin.text.StringsKt.equals(frequency, "tm", true)) {
                            ArrayList<String> arrayList = binding.frequencyList;
                            Intrinsics.checkNotNull(frequency);
                            arrayList.add(AppUtils.fromFrequencyCode(frequency));
                        }
                    }
                    // Runs only after the loop finishes, so the spinner sees every kept frequency.
                    binding.setupFrequencySpinner();
                    return;
                }
                // Reached when transactionType is not in the allowed list: an error dialog is
                // shown with the error title, the purchase-not-allowed message and the button
                // text, and no form fields are filled.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(new ButtonActionHandler(17));
                ClientActivity activity = binding.activity;
                String string = binding.getString(R.string.alert_dialog_error_txt);
                String string2 = binding.getString(R.string.alert_dialog_message_purchase_not_allowed);
                String string3 = binding.getString(R.string.alert_dialog_btn_txt);
                alertDialogBuilder.show(activity, string, string2, string3, "", true, false);
            }
        } catch (Exception ignored) {
            // JSON errors and failed null checks above end here; the toast is shown only while the
            // fragment is attached, because getString and getActivity need a host.
            if (binding.isAdded()) Toast.makeText(binding.getActivity(), binding.getString(R.string.alert_dialog_error_txt), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Exact, case-sensitive match of each entry's string form against type; a null type never
     * matches, and an empty array returns false.
     */
    private static boolean containsType(JSONArray types, String type) {
        for (int i = 0; i < types.length(); i++) {
            if (types.optString(i).equals(type)) {
                return true;
            }
        }
        return false;
    }
}
