/*
 * Routes Volley replies and errors to the screen a kind names: the constructor's kind picks a
 * branch, and target is cast to that branch's screen, so a kind paired with another screen type
 * ends in a ClassCastException. Kinds 28 and 29 are checked before the switch because their
 * replies arrive as raw bytes and plain text, while the switch's kinds go through the result and
 * states helpers, which take either a JSONObject or its text. Fragment branches check isAdded()
 * before touching views, and a kind with no branch does nothing.
 */
package app.callbacks4;

import android.content.Intent;
import android.view.View;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.client.fragments.mandate.MandateListActivity;

import java.util.ArrayList;

import app.api.AppUtils;
import app.api.ProgressHelper;
import app.listeners3.BsePersonalInfoFragment;
import app.listeners6.BrokerIncompleteOnboardingFragment;
import app.listeners6.BrokerNseBankDetailsFragment;
import app.listeners6.PanKycStep1Fragment;
import app.listeners6.PersonalInfoBrokerNseFragment;
import lorvabex.activity.InitiateOnBoardingActivity;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

/**
 * Request listener chosen by kind; target is cast to the screen of that kind.
 * Kind 7: the reply to a new password (ResetPasswordActivity): status 0 shows the success sheet,
 * whose button returns to login; any other status shows the failed sheet.
 * Onboarding (their ListenerAdapter kind is the next number up): 9 the state list of the BSE
 * personal step, 15 an incomplete NSE profile's IIN details (the broker's list opens the NSE
 * wizard with them), 16 the ARNs of the NSE PAN step, 17 the state list of the NSE personal step,
 * 18 a bank branch by IFSC for the NSE bank step. As error listeners: 4 the start of onboarding
 * after sign-up, 8 a BSE wizard save.
 */
public final class ResponseHandler implements Response.Listener, Response.ErrorListener {
    /**
     * Picks the branch in both onResponse and onErrorResponse, so one instance can serve as a
     * request's success and error listener, though only kinds 4 and 8 act on errors.
     */
    public final int kind;
    public final Object target;

    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Object response) {
        // Kind 29 expects the plain String of a text request, not parsed JSON.
        if (kind == 29) {
            showBseMandates((MandateListActivity) target, (String) response);
            return;
        }
        // Kind 28 expects a NetworkResponse whose body is decoded by the helper.
        if (kind == 28) {
            onMandateFileUploaded((BseUploadMandateActivity) target, (NetworkResponse) response);
            return;
        }
        switch (kind) {
            case 7: {
                ResetPasswordActivity activity = (ResetPasswordActivity) target;
                JSONObject json = (JSONObject) response;
                // Saved for every reply, whatever its status.
                AppUtils.saveRefreshTime(activity.session);
                // The shared progress is hidden before either sheet appears.
                ProgressHelper.hide();
                if (json.optInt("status") == 0) {
                    activity.showStatusSheet("success", true);
                } else {
                    activity.showStatusSheet("failed", false);
                }
                return;
            }
            case 9: {
                BsePersonalInfoFragment fragment = (BsePersonalInfoFragment) target;
                JSONArray states = states(response);
                // A failed or unparseable list leaves the current spinner as it was, and a
                // detached fragment is skipped so no spinner is built for a screen no longer
                // shown.
                if (states == null || !fragment.isAdded()) {
                    return;
                }
                // Fresh lists on each reply, so a second reply replaces the states rather than
                // appending. Position 0 is the "Select State" placeholder with code "00", keeping
                // names and codes index-aligned: two states give three entries in each list, and
                // the state at spinner position 2 has its code at stateCodes.get(2).
                fragment.stateNames = new ArrayList<>();
                fragment.stateCodes = new ArrayList<>();
                fragment.stateNames.add("Select State");
                fragment.stateCodes.add("00");
                for (int i = 0; i < states.length(); i++) {
                    JSONObject state = states.optJSONObject(i);
                    fragment.stateCodes.add(state.optString("stateCode"));
                    fragment.stateNames.add(state.optString("stateName"));
                }
                fragment.setupStateSpinner(fragment.stateNames);
                return;
            }
            case 15: {
                BrokerIncompleteOnboardingFragment fragment = (BrokerIncompleteOnboardingFragment) target;
                // Hidden before the checks so the loader goes away even when the reply has no
                // result.
                ProgressHelper.hide();
                JSONObject result = result(response);
                if (result == null || !fragment.isAdded()) {
                    return;
                }
                Intent intent = new Intent(fragment.requireActivity(), BrokerNseOnBoardingActivity.class);
                intent.putExtra("domain_name", fragment.session.getDomain());
                // The whole result travels as text for the wizard to read, with iinid also given
                // as its own extra.
                intent.putExtra("result", result.toString());
                intent.putExtra("iinid", result.optString("iinid"));
                intent.putExtra("call_from", "broker_menu");
                fragment.startActivity(intent);
                return;
            }
            case 16: {
                PanKycStep1Fragment fragment = (PanKycStep1Fragment) target;
                JSONObject result = result(response);
                if (result == null || !fragment.isAdded()) {
                    return;
                }
                JSONArray arns = result.optJSONArray("data");
                ArrayList<String> names = new ArrayList<>();
                fragment.jsonList = new ArrayList<>();
                // A missing data array leaves both lists empty and the spinner is still populated
                // with nothing. jsonList and names share indexes, so a picked name's position
                // finds its ARN object.
                for (int i = 0; arns != null && i < arns.length(); i++) {
                    JSONObject arn = arns.optJSONObject(i);
                    fragment.jsonList.add(arn);
                    names.add(arn.optString("arnNo"));
                }
                fragment.populateArnSpinner(names);
                return;
            }
            case 17: {
                PersonalInfoBrokerNseFragment fragment = (PersonalInfoBrokerNseFragment) target;
                // The isAdded check comes first here because the progress bar is reached through
                // the binding; once past it, the bar is hidden even when the list fails.
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.binding.thirdProgressBar.setVisibility(View.GONE);
                JSONArray states = states(response);
                if (states == null) {
                    return;
                }
                fragment.stateNames = new ArrayList<>();
                fragment.stateCodes = new ArrayList<>();
                fragment.stateNames.add("Select State");
                fragment.stateCodes.add("00");
                for (int i = 0; i < states.length(); i++) {
                    JSONObject state = states.optJSONObject(i);
                    fragment.stateCodes.add(state.optString("stateCode"));
                    fragment.stateNames.add(state.optString("stateName"));
                }
                fragment.populateStateSpinner(fragment.stateNames);
                return;
            }
            case 18: {
                BrokerNseBankDetailsFragment fragment = (BrokerNseBankDetailsFragment) target;
                if (!fragment.isAdded()) {
                    return;
                }
                fragment.binding.loadingBar.setVisibility(View.GONE);
                JSONObject result = result(response);
                // Any missing result, from a non-zero status or unreadable text, is shown as an
                // invalid IFSC on the field.
                if (result == null) {
                    fragment.binding.dateLayout.setErrorEnabled(true);
                    fragment.binding.dateLayout.setError("Invalid IFSC");
                    return;
                }
                // Set only when a branch was found, before its branch and address are filled in.
                fragment.sessionValid = true;
                fragment.setBranchAndAddress(result);
                return;
            }
            default:
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 4: {
                InitiateOnBoardingActivity activity = (InitiateOnBoardingActivity) target;
                // Only reports the error; this kind has no loader to close.
                AppUtils.handleVolleyError(error, activity.sessionManager, activity.getApplicationContext(), "");
                return;
            }
            case 8: {
                BrokerBseOnBoardingActivity activity = (BrokerBseOnBoardingActivity) target;
                // The wizard's loader is dismissed first so it does not stay over the error.
                activity.getProgressLoader().getDialog().dismiss();
                AppUtils.handleVolleyError(error, activity.getSession(), activity.getApplicationContext(), "");
                return;
            }
            default:
        }
    }

    /** The "result" of a status-0 reply (text or JSON), else null. */
    private static JSONObject result(Object response) {
        try {
            // A JSONObject is used as is; anything else goes through String.valueOf and is parsed,
            // and text that is not JSON lands in the catch and gives null.
            JSONObject json = response instanceof JSONObject ? (JSONObject) response : new JSONObject(String.valueOf(response));
            return json.optInt("status") == 0 ? json.optJSONObject("result") : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The states of a status-0 reply: "result" itself or its "data". */
    private static JSONArray states(Object response) {
        try {
            JSONObject json = response instanceof JSONObject ? (JSONObject) response : new JSONObject(String.valueOf(response));
            if (json.optInt("status") != 0) {
                return null;
            }
            JSONArray states = json.optJSONArray("result");
            // Accepts both shapes: {"status":0,"result":[...]} gives that array,
            // {"status":0,"result":{"data":[...]}} gives data, and a result of neither shape gives
            // null.
            return states != null ? states : json.optJSONObject("result") != null ? json.optJSONObject("result").optJSONArray("data") : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The BSE mandates of the profile (bseMandateListPath), in place of the list's loading shimmer. */
    private static void showBseMandates(MandateListActivity activity, String response) {
        // Starts empty so that any failure below leaves an empty list for the finally block.
        ArrayList<JSONObject> mandates = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 0) {
                // A status-0 reply without result or data throws here; the catch swallows it and
                // the finally shows the empty state.
                JSONArray data = json.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    mandates.add(data.optJSONObject(i));
                }
            }
        } catch (Exception e) {
        } finally {
            // Runs on every outcome, so the shimmer always stops and either the empty title or the
            // list is shown, never both.
            activity.binding.container.setVisibility(View.VISIBLE);
            activity.binding.shimmerView.setVisibility(View.GONE);
            activity.binding.shimmerView.stopShimmer();
            activity.binding.titleView.setVisibility(mandates.isEmpty() ? View.VISIBLE : View.GONE);
            activity.binding.recyclerView.setVisibility(mandates.isEmpty() ? View.GONE : View.VISIBLE);
            activity.mMandateAdapter.replaceItems("MandateBSE", mandates);
        }
    }

    /**
     * Reply of the signed BSE mandate's PDF upload: status 0 names the stored file, which is then
     * attached to the mandate; any other status shows the server's message.
     */
    private static void onMandateFileUploaded(BseUploadMandateActivity activity, NetworkResponse response) {
        // Dismissed before parsing so the progress closes whatever the reply holds.
        activity.progressHelper.getDialog().dismiss();
        try {
            // The upload answers with raw bytes, read as UTF-8 JSON.
            JSONObject json = new JSONObject(new String(response.data, java.nio.charset.StandardCharsets.UTF_8));
            // Saved only once the body has parsed as JSON.
            AppUtils.saveRefreshTime(activity.session);
            JSONObject result = json.optJSONObject("result");
            if (json.optInt("status") == 0 && result != null) {
                activity.submitMandate(result.optString("filename"));
            } else {
                AppUtils.showErrorSnackbar(activity.binding.ivSignBack, json.optString("message"), activity);
            }
        } catch (Exception e) {
            // An unreadable body gets a fixed message, since there is no server message to show.
            AppUtils.showErrorSnackbar(activity.binding.ivSignBack, "Upload failed", activity);
        }
    }
}
