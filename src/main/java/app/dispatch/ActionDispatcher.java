package app.dispatch;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import app.callbacks5.ClientHomeFragment4;
import app.listeners3.BrokerFatcaFragment;
import app.listeners6.NomineeFragment;
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.WatchListActivity;

import qa.AccountFragment;

/**
 * One response listener shared by several screens: kind picks the screen (target) and what its
 * reply does. Kind 19: the watch list's reply is kept in AppApplication.watchListResponse and the
 * list is drawn from it. Kinds of other screens are added with their screens.
 * As an error listener (onboarding): kind 9 the broker's document list, kind 17 the NSE nominee
 * popup's country list, kind 18 the NSE FATCA step; each stops its loader and reports the error.
 * Kind 16: the NSE PAN step's KYC lookup arrives (PanKycStep1Fragment).
 * Kind 11: the BSE FATCA step's saved details arrive; the form shows in place of its shimmer.
 * Kind 22: the AUM report's level users matching the typed name (qa.SearchTextWatcher).
 * Kind 20: a failed request of ClientHomeFragment4 goes to the shared error handling while it is shown.
 */
public final class ActionDispatcher implements Response.Listener<String>, Response.ErrorListener {

    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String response) {
        switch (kind) {
            case 19: {
                WatchListActivity activity = (WatchListActivity) target;
                activity.binding.shimmerContainer.stopShimmer();
                activity.binding.shimmerContainer.setVisibility(View.GONE);
                AppApplication.watchListResponse = response;
                activity.loadWatchList();
                return;
            }
            case 22: {
                ((AccountFragment) target).showUsers(response);
                return;
            }
            case 16: {
                // The NSE PAN step's KYC lookup: the form is usable again and the KYC message
                // shows under the PAN; a refusal is told in a toast.
                app.listeners6.PanKycStep1Fragment fragment = (app.listeners6.PanKycStep1Fragment) target;
                fragment.binding.progressBar.setVisibility(View.GONE);
                fragment.binding.inputField7.setEnabled(true);
                fragment.binding.submitButton.setVisibility(View.VISIBLE);
                try {
                    org.json.JSONObject json = new org.json.JSONObject(response);
                    if (json.optInt("status") != 0) {
                        android.widget.Toast.makeText(fragment.requireContext(), json.optString("message"), android.widget.Toast.LENGTH_LONG).show();
                        return;
                    }
                    org.json.JSONObject result = json.optJSONObject("result");
                    org.json.JSONArray data = result == null ? null : result.optJSONArray("data");
                    if (data != null && data.length() > 0) {
                        fragment.binding.inputLayout6.setHelperText(data.optJSONObject(0).optString("message"));
                        // The step's submit hands this on as the KYC status ("0" done: the personal step; else video KYC).
                        fragment.setPanNumber(data.optJSONObject(0).optString("Kyc_Status"));
                    }
                } catch (org.json.JSONException ignored) {
                }
                return;
            }
            case 11: {
                BrokerFatcaFragment fragment = (BrokerFatcaFragment) target;
                fragment.binding.shimmerContainer.stopShimmer();
                fragment.binding.shimmerContainer.setVisibility(View.GONE);
                fragment.binding.cardView.setVisibility(View.VISIBLE);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 9: {
                BrokerBse_DocSubmitActivity activity = (BrokerBse_DocSubmitActivity) target;
                activity.getProgressDialog().getDialog().dismiss();
                AppUtils.handleVolleyError(error, activity.getUserSession(), activity.getApplicationContext(), "");
                return;
            }
            case 17: {
                NomineeFragment fragment = (NomineeFragment) target;
                fragment.popUpBinding.progressSecondary.setVisibility(View.GONE);
                fragment.popUpBinding.autoCompleteThird.setEnabled(true);
                AppUtils.handleVolleyError(error, fragment.getUser(), fragment.requireActivity(), "");
                return;
            }
            case 18: {
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                AppUtils.handleVolleyError(error, app.api.UserSession.getInstance(fragment.requireContext()), fragment.requireContext(), "");
                return;
            }
            case 20: {
                ClientHomeFragment4 fragment = (ClientHomeFragment4) target;
                if (fragment.isAdded()) {
                    AppUtils.handleVolleyError(error, fragment.session, fragment.hostActivity, "");
                }
                return;
            }
            default:
                return;
        }
    }
}
