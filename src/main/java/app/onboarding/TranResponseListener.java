/*
 * Parses a string reply as JSON and decides whether the fragment's investmentType may go on. On
 * status 0 it stores result on the fragment and in its editor, then goes on only if
 * allowedInvestmentTypes lists that type. A refusal or status -1 closes the progress dialog and
 * shows an alert naming the scheme and the exchange chosen by AppApplication.exchange. Other
 * statuses close it silently, and any exception closes it with a generic alert.
 */
package app.onboarding;

import android.app.ProgressDialog;

import app.session.SessionUtils;
import lorvabex.activity.AppApplication;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TranResponseListener implements Response.Listener<String> {
    /** Outer fragment reference. */
    public final OnboardingFragment fragment;

    /**
     * Every branch but the allowed one dismisses this dialog; the allowed one passes it to
     * proceedToTransaction instead.
     */
    public final ProgressDialog dialog;

    public TranResponseListener(final OnboardingFragment fragment, final ProgressDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Text that is not valid JSON throws here and ends in the catch's generic alert.
            final JSONObject jsonObject = new JSONObject(response);
            // optInt gives 0 when status is missing or not numeric, so such a reply takes this
            // success path.
            if (jsonObject.optInt("status") == 0) {

                // The result is stored on the fragment and in its arguments (editor), which the
                // next screens read as tranJsonObject.
                fragment.tranJson = jsonObject.optJSONObject("result");
                // If result is absent, tranJson is null and toString throws, which also ends in
                // the catch.
                fragment.editor.putString("tranJsonObject", fragment.tranJson.toString());
                // getJSONArray throws when the key is missing; the catch below closes the dialog
                // and shows an alert.
                JSONArray jsonArray = fragment.tranJson.getJSONArray("allowedInvestmentTypes");
                // An empty list allows nothing and falls to the refusal below.
                if (jsonArray.length() > 0) {
                    List<String> list = new ArrayList<String>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        list.add(jsonArray.getString(i));

                    }
                    // Exact, case-sensitive match: with allowedInvestmentTypes ["X","Y"],
                    // investmentType "X" goes on while "x" or "Z" is refused.
                    if (list.contains(fragment.investmentType)) {

                        // The dialog is not dismissed here because proceedToTransaction receives
                        // it. Any exception it throws is also caught below.
                        OnboardingFragment.proceedToTransaction(fragment, dialog);
                    } else {

                        dialog.dismiss();
                        String message = "";
                        // Exchange codes "1", "2" and "3" choose the exchange name in the message.
                        // Any other code returns with the dialog closed and no alert.
                        if (AppApplication.exchange.equals("1"))
                            message = SessionUtils.formatName(fragment.investmentType) + " not allowed by NSE for " + fragment.schemeJson.optString("schemeName");
                        else if (AppApplication.exchange.equals("2"))
                            message = SessionUtils.formatName(fragment.investmentType) + " not allowed by BSE for " + fragment.schemeJson.optString("schemeName");
                        else if (AppApplication.exchange.equals("3"))
                            message = SessionUtils.formatName(fragment.investmentType) + " not allowed by MFU for " + fragment.schemeJson.optString("schemeName");
                        else
                            return;
                        fragment.app.showAlertDialog(fragment.context, "Failed", message, "message");
                    }

                } else {
                    // Same refusal as above, for an empty allowedInvestmentTypes list.
                    dialog.dismiss();
                    String message = "";
                    if (AppApplication.exchange.equals("1"))
                        message = SessionUtils.formatName(fragment.investmentType) + " not allowed by NSE for " + fragment.schemeJson.optString("schemeName");
                    else if (AppApplication.exchange.equals("2"))
                        message = SessionUtils.formatName(fragment.investmentType) + " not allowed by BSE for " + fragment.schemeJson.optString("schemeName");
                    else if (AppApplication.exchange.equals("3"))
                        message = SessionUtils.formatName(fragment.investmentType) + " not allowed by MFU for " + fragment.schemeJson.optString("schemeName");
                    else
                        return;
                    fragment.app.showAlertDialog(fragment.context, "Failed", message, "message");
                }


            } else if (jsonObject.optInt("status") == -1) {
                // A status of -1 gets the same refusal message as a type not on the list.
                dialog.dismiss();
                String message = "";
                if (AppApplication.exchange.equals("1"))
                    message = SessionUtils.formatName(fragment.investmentType) + " not allowed by NSE for " + fragment.schemeJson.optString("schemeName");
                else if (AppApplication.exchange.equals("2"))
                    message = SessionUtils.formatName(fragment.investmentType) + " not allowed by BSE for " + fragment.schemeJson.optString("schemeName");
                else if (AppApplication.exchange.equals("3"))
                    message = SessionUtils.formatName(fragment.investmentType) + " not allowed by MFU for " + fragment.schemeJson.optString("schemeName");
                else
                    return;
                fragment.app.showAlertDialog(fragment.context, "Failed", message, "message");
            } else {
                // Any other status closes the dialog with no message.
                dialog.dismiss();
                return;
            }
        } catch (Exception e) {
            // Covers parse errors, a missing result or allowedInvestmentTypes, and failures inside
            // proceedToTransaction.
            dialog.dismiss();
            fragment.app.showAlertDialog(fragment.context, "Failed", "Unable to load transaction settings", "message");
        }
    }
}
