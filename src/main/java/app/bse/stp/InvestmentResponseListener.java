/*
 * Handles the successful responses that fill parts of the AdditionalStpFragment form; the kind
 * given at construction picks one of three static handlers. Each handler first reports the request
 * URL, the raw response, a formatted timestamp and its endpoint constant through the fragment's
 * sendAnalyticsEvent. It then hides the shared progress indicator and parses the JSON. Status 0
 * writes into fragment lists or view-binding fields, and status -1 toasts the server message in
 * the balance and investment-type handlers. Any parse or null-check failure is swallowed, leaving
 * whatever was written before it.
 */
package app.bse.stp;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.android.volley.Response;

import lorvabex.client.activity.ClientActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.ProgressHelper;
import app.util.DateUtils;

/**
 * InvestmentResponseListener
 *
 * Handles responses from:
 *   kind 0      → Frequencies API (GET_SWP_DATE)
 *   kind 1      → Balance API (GET_BALANCE)
 *   other kinds → Investment Types API (GET_INVESTMENT_TYPE)
 */
public final class InvestmentResponseListener implements Response.Listener {

    /**
     * Selects the handler: 0 and 1 pick the frequency and balance parsers, and every other value
     * picks the investment-type parser.
     */
    public final int kind;
    public final AdditionalStpFragment owner;
    /**
     * The URL the request was sent to; it is only passed on to the analytics event and is not used
     * for parsing.
     */
    public final String finalUrl;

    public InvestmentResponseListener(AdditionalStpFragment owner, String finalUrl, int kind) {
        this.kind     = kind;
        this.owner    = owner;
        this.finalUrl = finalUrl;
    }

    @Override
    public void onResponse(Object responseObj) {
        switch (kind) {
            case 0:  handleFrequencies(owner, finalUrl, (String) responseObj); break;
            case 1:  handleBalance(owner, finalUrl, (String) responseObj);     break;
            // Unrecognised kinds are not rejected; they are parsed as investment-type responses.
            default: handleInvestmentType(owner, finalUrl, (String) responseObj); break;
        }
    }

    // ── kind 0: GET_SWP_DATE ──────────────────────────────────────────────────

    private static void handleFrequencies(AdditionalStpFragment owner, String finalUrl, String response) {
        // Kotlin parameter checks throw a NullPointerException on a null fragment, URL or response
        // before anything is logged.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl1");
        Intrinsics.checkNotNull(response);
        // The timestamp is taken when the response arrives, not when the request was sent.
        String currentDateTime = DateUtils.formatTimestamp(System.currentTimeMillis());
        String str = ApiEndpoints.GET_SWP_DATE;
        Intrinsics.checkNotNullExpressionValue(str, "GET_SWP_DATE");
        // Logged before parsing, so even a malformed or failed-status response is reported.
        owner.sendAnalyticsEvent(finalUrl, "GET REQ CONTAINS URL IN REQ", response, currentDateTime, str);
        ProgressHelper.hide();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only status 0 is handled here; unlike the other two handlers, there is no toast for
            // status -1.
            if (jsonObject.optInt("status") == 0) {
                JSONObject jsonObjectresult = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(jsonObjectresult);
                JSONArray jsonArrayfrequencies = jsonObjectresult.getJSONArray("frequencies");
                // Both arrays are read before either loop, so a missing daysOfTheMonth throws
                // before any frequency label is added.
                JSONArray jsonArrayDays = jsonObjectresult.getJSONArray("daysOfTheMonth");
                int length = jsonArrayfrequencies.length();
                // Each frequency code is turned into a label by the host ClientActivity and
                // appended to nameList; the list is not cleared here, so labels are added after
                // whatever it already holds.
                for (int i = 0; i < length; i++) {
                    String frequencycode = jsonArrayfrequencies.optString(i);
                    ClientActivity clientActivity = owner.activity;
                    Intrinsics.checkNotNull(clientActivity);
                    String frequency = clientActivity.getFrequencyLabel(frequencycode);
                    owner.nameList.add(frequency);
                }

                String stringValue;
                int length2 = jsonArrayDays.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    // Days are zero-padded to two digits: 5 becomes 05 and 28 stays 28; optInt
                    // yields 0 for a missing or non-numeric entry, which becomes 00. As with
                    // nameList, idList is appended to without clearing.
                    stringValue = new DecimalFormat("00").format((long) jsonArrayDays.optInt(i2));
                    owner.idList.add(stringValue);
                }
            }
        } catch (Exception ignored) {}
    }

    // ── kind 1: GET_BALANCE ───────────────────────────────────────────────────

    private static void handleBalance(AdditionalStpFragment owner, String finalUrl, String response) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
        Intrinsics.checkNotNull(response);
        String currentDateTime = DateUtils.formatTimestamp(System.currentTimeMillis());
        String str = ApiEndpoints.GET_BALANCE;
        Intrinsics.checkNotNullExpressionValue(str, "GET_BALANCE");
        owner.sendAnalyticsEvent(finalUrl, "GET REQ CONTAINS URL IN REQ", response, currentDateTime, str);
        // Progress is hidden before parsing, so it closes even when the JSON is malformed.
        ProgressHelper.hide();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Status 0 fills the balance labels, -1 toasts, and any other status changes nothing.
            if (jsonObject.optInt("status") == 0) {
                JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(jsonObjectResult);
                JSONArray jsonArrayKeys = jsonObjectResult.optJSONArray("keys");
                Intrinsics.checkNotNull(jsonArrayKeys);
                // The first two key names choose which objects in result hold the two balances; if
                // either named object is absent, the null check below throws and no label is
                // changed.
                String optString = jsonArrayKeys.optString(0);
                String optString2 = jsonArrayKeys.optString(1);
                JSONObject jsonObject2 = jsonObjectResult.optJSONObject(optString);
                Intrinsics.checkNotNull(jsonObject2);
                JSONObject jsonObject3 = jsonObjectResult.optJSONObject(optString2);
                Intrinsics.checkNotNull(jsonObject3);
                // Amounts use Indian-English currency formatting with zero to two fraction digits,
                // so 1234.5 prints as 1,234.5 and 100.0 as 100, each with the locale's currency
                // symbol.
                NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                format.setMinimumFractionDigits(0);
                format.setMaximumFractionDigits(2);
                String string;
                String string2;
                // The first key name, compared with longTerm ignoring case, decides both the pair
                // of captions and which labels receive each object's figures.
                if (kotlin.text.StringsKt.equals(optString, "longTerm", true)) {
                    FormFieldsBinding binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.detailLabel6.setText(owner.getString(R.string.long_term));
                    FormFieldsBinding binding2 = owner.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.detailLabel7.setText(owner.getString(R.string.short_term));
                    // Units are formatted to four decimals, e.g. 12.5 becomes 12.5000; a value
                    // that formats the same as zero, such as 0 or 0.00004, is shown as a plain 0
                    // instead of 0.0000.
                    DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                    String string3 = decimalFormat.format(jsonObject2.optDouble("units"));
                    String string4 = decimalFormat.format(jsonObject3.optDouble("units"));
                    // In this branch the first key's units go to detailLabel11 and the second
                    // key's units go to detailLabel10.
                    if (Intrinsics.areEqual(string3, decimalFormat.format(0L))) {
                        FormFieldsBinding binding3 = owner.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.detailLabel11.setText("0");
                    } else {
                        FormFieldsBinding binding3 = owner.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.detailLabel11.setText(string3);
                    }
                    // detailLabel10 follows the same zero rule for the second key's units.
                    if (Intrinsics.areEqual(string4, decimalFormat.format(0L))) {
                        FormFieldsBinding binding4 = owner.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.detailLabel10.setText("0");
                    } else {
                        FormFieldsBinding binding5 = owner.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.detailLabel10.setText(string4);
                    }
                    // The first key's amount goes to detailLabel2 and the second key's to
                    // detailLabel1, the reverse of the placement in the else branch.
                    string = format.format(jsonObject2.optDouble("amount"));
                    FormFieldsBinding binding6 = owner.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.detailLabel2.setText(string);
                    string2 = format.format(jsonObject3.optDouble("amount"));
                    FormFieldsBinding binding7 = owner.binding;
                    if (binding7 != null) {
                        binding7.detailLabel1.setText(string2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Any other first key name gets the Locked and Unlocked captions. The first
                    // key's units and amount go to detailLabel10 and detailLabel1, and the second
                    // key's go to detailLabel11 and detailLabel2.
                    FormFieldsBinding binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.detailLabel7.setText(owner.getString(R.string.Locked));
                    FormFieldsBinding binding2 = owner.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.detailLabel6.setText(owner.getString(R.string.Unlocked));
                    DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                    String string5 = decimalFormat.format(jsonObject2.optDouble("units"));
                    String string6 = decimalFormat.format(jsonObject3.optDouble("units"));
                    if (Intrinsics.areEqual(string5, decimalFormat.format(0L))) {
                        FormFieldsBinding binding3 = owner.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.detailLabel10.setText("0");
                    } else {
                        FormFieldsBinding binding3 = owner.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.detailLabel10.setText(string5);
                    }
                    if (Intrinsics.areEqual(string6, decimalFormat.format(0L))) {
                        FormFieldsBinding binding4 = owner.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.detailLabel11.setText("0");
                    } else {
                        FormFieldsBinding binding5 = owner.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.detailLabel11.setText(string6);
                    }
                    string = format.format(jsonObject2.optDouble("amount"));
                    FormFieldsBinding binding6 = owner.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.detailLabel1.setText(string);
                    string2 = format.format(jsonObject3.optDouble("amount"));
                    FormFieldsBinding binding7 = owner.binding;
                    if (binding7 != null) {
                        binding7.detailLabel2.setText(string2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else if (jsonObject.optInt("status") == -1) {
                // A status of -1 shows the server message and leaves the labels as they were.
                Toast.makeText(owner.activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {}
    }

    // ── other kinds: GET_INVESTMENT_TYPE ──────────────────────────────────────

    private static void handleInvestmentType(AdditionalStpFragment owner, String finalUrl, String response) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(finalUrl, "$finalUrl");
        Intrinsics.checkNotNullParameter(response, "response");
        String currentDateTime = DateUtils.formatTimestamp(System.currentTimeMillis());
        String str = ApiEndpoints.GET_INVESTMENT_TYPE;
        Intrinsics.checkNotNullExpressionValue(str, "GET_INVESTMENT_TYPE");
        owner.sendAnalyticsEvent(finalUrl, "GET REQ CONTAINS URL IN REQ", response, currentDateTime, str);
        ProgressHelper.hide();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 0) {
                JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(jsonObjectResult);
                JSONObject jsonObjectData = jsonObjectResult.optJSONObject("data");
                Intrinsics.checkNotNull(jsonObjectData);
                // The allowed types sit one level deeper here than in the scheme-details response:
                // under result.data rather than result.
                JSONArray jsonArray = jsonObjectData.optJSONArray("allowedInvestmentTypes");
                Intrinsics.checkNotNull(jsonArray);
                FormFieldsBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The three radio buttons are looked up inside genderGroup by id and all hidden
                // first, so only types named in this response end up visible.
                RadioButton growthRadio = (RadioButton) binding.genderGroup.findViewById(R.id.radioSchemeType1);
                FormFieldsBinding binding2 = owner.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RadioButton dividendPayoutRadio = (RadioButton) binding2.genderGroup.findViewById(R.id.radioSchemeType2);
                FormFieldsBinding binding3 = owner.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RadioButton dividendReinvestRadio = (RadioButton) binding3.genderGroup.findViewById(R.id.radioSchemeType3);
                growthRadio.setVisibility(View.GONE);
                dividendPayoutRadio.setVisibility(View.GONE);
                dividendReinvestRadio.setVisibility(View.GONE);
                // An empty array takes the else branch below, which hides the whole scheme-type
                // section.
                if (jsonArray.length() > 0) {
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        String type = jsonArray.getString(i);
                        Intrinsics.checkNotNull(type);
                        // A bare "D" type shows all three radios. The G, DP and DR checks below
                        // are substring checks.
                        if (Intrinsics.areEqual(type, "D")) {
                            growthRadio.setVisibility(View.VISIBLE);
                            dividendPayoutRadio.setVisibility(View.VISIBLE);
                            dividendReinvestRadio.setVisibility(View.VISIBLE);
                        }
                        // The checks are independent, so one entry can reveal several radios.
                        // Example: entries G and DR show radios 1 and 3; an entry DPG shows 1 and
                        // 2; an entry of just D shows all three, while DX shows none.
                        if (StringsKt.contains(type, "G", false)) {
                            growthRadio.setVisibility(View.VISIBLE);
                        }
                        if (StringsKt.contains(type, "DP", false)) {
                            dividendPayoutRadio.setVisibility(View.VISIBLE);
                        }
                        if (StringsKt.contains(type, "DR", false)) {
                            dividendReinvestRadio.setVisibility(View.VISIBLE);
                        }
                    }
                    // With at least one type, detailLabel4 is hidden and the radio group and
                    // detailLabel5 are shown, even if no entry matched any radio.
                    FormFieldsBinding binding4 = owner.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.detailLabel4.setVisibility(View.GONE);
                    FormFieldsBinding binding5 = owner.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.genderGroup.setVisibility(View.VISIBLE);
                    FormFieldsBinding binding6 = owner.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.detailLabel5.setVisibility(View.VISIBLE);
                } else {
                    // With no allowed types, detailLabel4 shows the no-scheme-type text, and
                    // sectionOne, the radio group and detailLabel5 are hidden.
                    FormFieldsBinding binding4 = owner.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.detailLabel4.setVisibility(View.VISIBLE);
                    FormFieldsBinding binding7 = owner.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.detailLabel4.setText(owner.getString(R.string.no_scheme_type_available));
                    FormFieldsBinding binding8 = owner.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.sectionOne.setVisibility(View.GONE);
                    FormFieldsBinding binding9 = owner.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.genderGroup.setVisibility(View.GONE);
                    FormFieldsBinding binding10 = owner.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding10.detailLabel5.setVisibility(View.GONE);
                }
            } else if (jsonObject.optInt("status") == -1) {
                // Status -1 toasts the server message and leaves the radios as they were; the
                // toast uses the fragment's ClientActivity field.
                Toast.makeText(owner.activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {}
    }
}
