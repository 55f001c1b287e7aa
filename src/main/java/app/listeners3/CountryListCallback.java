/*
 * Handles the country-list reply for the FATCA fragment. On success it re-enables the form, parses
 * the result into parallel code and name arrays on the fragment, fills the title spinner and hands
 * one name list to four setup methods. A non-zero status shows the server message in a toast.
 * Transport errors go to AppUtils.handleVolleyError together with the fragment's session.
 */
package app.listeners3;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CountryListCallback implements Response.Listener, Response.ErrorListener {
    public final BrokerFatcaFragment fragment;

    public CountryListCallback(BrokerFatcaFragment brokerFatcaFragment) {
        this.fragment = brokerFatcaFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        BrokerFatcaFragment brokerFatcaFragment = this.fragment;
        int initialIndex = BrokerFatcaFragment.INITIAL_INDEX;
        Objects.requireNonNull(volleyError);
        UserSession userSession = brokerFatcaFragment.session;
        Objects.requireNonNull(userSession);
        AppUtils.handleVolleyError(volleyError, userSession, brokerFatcaFragment.requireActivity(), "");
    }

    @Override
    public final void onResponse(Object response) {
        JSONArray jsonArray;
        BrokerFatcaFragment brokerFatcaFragment = this.fragment;
        // The request must deliver a String body; any other type fails this cast.
        String responseText = (String) response;
        int initialIndex = BrokerFatcaFragment.INITIAL_INDEX;
        // Controls are re-enabled before parsing, so a malformed reply still leaves the form
        // usable.
        brokerFatcaFragment.getBinding().progressBar.setVisibility(View.GONE);
        brokerFatcaFragment.getBinding().spinnerTitle.setEnabled(true);
        brokerFatcaFragment.getBinding().cancelButton.setEnabled(true);
        brokerFatcaFragment.getBinding().resetButton.setEnabled(true);
        try {
            // The name list always starts with "India", so each server name sits one slot after
            // its index in mCountryName: for [{"countryCode":"X","countryName":"France"}] the list
            // is ["India","France"] while mCountryName[0] is "France".
            ArrayList countryNames = new ArrayList();
            countryNames.add("India");
            JSONObject jsonObject = new JSONObject(responseText);
            // optInt yields 0 when "status" is absent, so a reply without it takes the success
            // path.
            if (jsonObject.optInt("status") == 0) {
                new JSONArray();
                String jsonText = jsonObject.toString();
                // Checks for a "data" key in the result object, not the serialized text, to choose
                // between result.data and result as the array.
                if (jsonObject.optJSONObject("result") != null && jsonObject.optJSONObject("result").has("data")) {
                    JSONObject result = jsonObject.optJSONObject("result");
                    if (result != null) {
                        jsonArray = result.optJSONArray("data");
                    } else {
                        jsonArray = null;
                    }
                    // If result.data is not an array this throws NullPointerException, which the
                    // JSONException catch does not stop.
                    Objects.requireNonNull(jsonArray);
                } else {
                    // A "result" that is neither such an object nor an array leaves jsonArray
                    // null, and the next line throws NullPointerException.
                    jsonArray = jsonObject.optJSONArray("result");
                }
                brokerFatcaFragment.mCountryCode = new String[jsonArray.length()];
                brokerFatcaFragment.mCountryName = new String[jsonArray.length()];
                int length = jsonArray.length();
                for (int index = 0; index < length; index++) {
                    JSONObject country = jsonArray.getJSONObject(index);
                    // getString throws JSONException for a missing key, leaving the arrays partly
                    // filled and skipping the four setup calls below.
                    brokerFatcaFragment.mCountryCode[index] = country.getString("countryCode");
                    brokerFatcaFragment.mCountryName[index] = country.getString("countryName");
                    String countryName = brokerFatcaFragment.mCountryName[index];
                    if (countryName != null) {
                        countryNames.add(countryName);
                    }
                    // The match ignores case; if several entries match, the last one's code is
                    // kept.
                    if (kotlin.text.StringsKt.equals(brokerFatcaFragment.mCountryName[index], "India", true)) {
                        brokerFatcaFragment.indiaCountryName = jsonArray.optJSONObject(index).optString("countryCode");
                    }
                    BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = brokerFatcaFragment.activity;
                    Objects.requireNonNull(brokerBseOnBoardingActivity);
                    // The adapter is rebuilt on every pass over the list so far, so after the loop
                    // the spinner shows all names; an empty array sets no adapter here.
                    ArrayAdapter arrayAdapter = new ArrayAdapter(brokerBseOnBoardingActivity, R.layout.spinner_item, countryNames);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_textview);
                    brokerFatcaFragment.getBinding().spinnerTitle.setAdapter(arrayAdapter);
                }
                // All four setup methods get the same list, with India first.
                brokerFatcaFragment.setupCountrySpinner(countryNames);
                brokerFatcaFragment.setupTaxOptionList(countryNames);
                brokerFatcaFragment.setupDocOptionList(countryNames);
                brokerFatcaFragment.setupOtherOptionList(countryNames);
            } else {
                brokerFatcaFragment.getBinding().progressBar.setVisibility(View.GONE);
                brokerFatcaFragment.getBinding().spinnerTitle.setEnabled(true);
                brokerFatcaFragment.getBinding().cancelButton.setEnabled(true);
                brokerFatcaFragment.getBinding().resetButton.setEnabled(true);
                // optString gives an empty string when "message" is absent, so the toast may be
                // blank.
                Toast.makeText(brokerFatcaFragment.activity, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException ignored) {
            // malformed responses are ignored
        }
    }
}
