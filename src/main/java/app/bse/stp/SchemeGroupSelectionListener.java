/*
 * Reacts to a choice in the fragment's scheme-group spinner. It records the group's id, clears the
 * scheme-type radio selection and, unless re-authentication is due, shows a blocking progress
 * dialog and sends a GET for that group's SWO schemes. Position 0 acts as a placeholder and only
 * clears the id. The response and error listeners receive the dialog so they can dismiss it, and
 * the result view stays hidden until the response arrives.
 */
package app.bse.stp;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.AdapterView;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;

import com.selvevik.mobile.app.R;

import helpers.StringBuilderUtils;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

import app.session.SessionUtils;

import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;

public final class SchemeGroupSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DividendOptionFragment fragment;
    /**
     * Created lazily on the first request and reused by later selections through this listener
     * instance.
     */
    private RequestQueue requestQueue;

    public SchemeGroupSelectionListener(DividendOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> arg0) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long id) {
        // The position is read from the spinner itself, not from the pos argument.
        int selectedPosition = this.fragment.schemeGroupSpinner.getSelectedItemPosition();
        if (selectedPosition != 0) {
            // The data list is offset by one for the placeholder row: spinner position 3 reads
            // schemeGroupList index 2.
            JSONObject object = this.fragment.schemeGroupList.get(selectedPosition - 1);
            this.fragment.selectedSchemeGroupId = object.optString("schemeGroupId");

            // A scheme type picked under the previous group is cleared once the group changes.
            this.fragment.schemeTypeGroup.clearCheck();

            String schemeGroupId = this.fragment.selectedSchemeGroupId;
            UserSession userProfile = this.fragment.userProfile;
            // When checkReAuthTime returns true, no dialog is shown and no request is sent.
            if (!AppUtils.checkReAuthTime(this.fragment.requireContext(), userProfile)) {
                String schemeUrl = "";
                String baseHost = "";
                // Indeterminate and not cancelable, so the user cannot dismiss it while the
                // request runs.
                ProgressDialog progressDialog = ProgressDialog.show(this.fragment.activity, null, null, true, false);
                progressDialog.setContentView(R.layout.progress_layout);
                StringBuilderUtils.setDialogWindowFlags(0, progressDialog.getWindow());
                String userType = "";
                // User type codes: an investor uses AppApplication.investorType, a distributor
                // "1", an advisor "2" and an employee "3". A profile matching none of these keeps
                // the empty code.
                try {
                    if (fragment.userProfile.isInvestor()) {
                        userType = AppApplication.investorType;
                    } else if (fragment.userProfile.isDistributor()) {
                        userType = "1";
                    } else if (fragment.userProfile.isAdvisor()) {
                        userType = "2";
                    } else if (fragment.userProfile.isEmployee()) {
                        userType = "3";
                    }
                    baseHost = "https://" + fragment.userProfile.getDomain();
                    baseHost = baseHost + fragment.userProfile.getBasePath() + ApiEndpoints.SWO_PATH;
                    baseHost = baseHost + "schemeGroupId=" + schemeGroupId;
                    baseHost = baseHost + "&subType=SWO&investorUid=" + SessionUtils.getInvestorUid(fragment.userProfile) + "&selectedUser=" + SessionUtils.getSelectedUser(fragment.userProfile);
                    schemeUrl = baseHost;
                    // Code "3" appends hasMfuCode=true and code "2" appends hasBseCode=true. Any
                    // other code uses the base URL unchanged.
                    if (userType.equals("3")) {
                        schemeUrl = baseHost + "&hasMfuCode=true";
                    } else if (userType.equals("2")) {
                        schemeUrl = baseHost + "&hasBseCode=true";
                    }
                } catch (Exception e) {
                    // the URL stays empty when the profile can't be read
                }

                this.fragment.resultView.setVisibility(View.GONE);
                // The URL with the refresh key appended goes both to the request and to the
                // response listener.
                String url1 = AppUtils.appendRefreshKey(userProfile, schemeUrl);
                ScheduleParamsRequest request = new ScheduleParamsRequest(
                        this.fragment,
                        url1,
                        new SchemeTypeResponseListener(this.fragment, url1, progressDialog),
                        new GuardedProgressErrorListener(this.fragment, progressDialog)
                );
                request.setRetryPolicy(new ScheduleSessionRetryPolicy(this.fragment));
                if (this.requestQueue == null) {
                    this.requestQueue = Volley.newRequestQueue(this.fragment.activity, null);
                }
                RequestQueue requestQueue = this.requestQueue;
                // Caching is off, so every selection fetches fresh data instead of reusing an
                // earlier response.
                request.setShouldCache(false);
                requestQueue.add(request);
            }

        } else {
            // Choosing the placeholder sends no request and leaves the radio selection and result
            // view as they were.
            this.fragment.selectedSchemeGroupId = "";

        }
    }
}
