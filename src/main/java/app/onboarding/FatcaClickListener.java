/*
 * Drives the FATCA screen's buttons and only acts in mode 0 when the investor session has status
 * 4. User types "1" and "2" hand the form data to save methods on the activity. Type "3" builds
 * the FATCA array itself and posts it through a request queue shared by every instance. The
 * success and error listeners handle the reply, so this class only starts the post.
 */
package app.onboarding;

import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.AppUtils;
import app.api.ApiEndpoints;
import app.session.SessionUtils;
import kotlin.text.StringsKt;
import app.util.UrlBuilder;
import mandate.EventRouter;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Click listener for FatcaFragment.
 * Mode 0: submit — checks the place of birth and saves the FATCA details for the session type.
 * Other modes: fills the place of birth with secondaryBirthCity and shows the details layout.
 */
public final class FatcaClickListener implements View.OnClickListener {

    public final int mode;
    public final FatcaFragment owner;

    /**
     * One queue for all instances, created on first use and reused after that. The synchronized
     * getter stops two clicks from creating two queues.
     */
    private static RequestQueue sharedRequestQueue;

    private static synchronized RequestQueue getRequestQueue(OnBoardingActivity activity) {
        if (sharedRequestQueue == null) {
            // The null stack argument lets Volley pick its default network stack.
            RequestQueue requestQueue = Volley.newRequestQueue(activity, null);
            sharedRequestQueue = requestQueue;
        }
        return sharedRequestQueue;
    }

    public FatcaClickListener(FatcaFragment owner, int mode) {
        this.mode  = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {

            case 0:
                // A missing investor or any status other than 4 ends with only a "DONE" toast and
                // no save.
                if (owner.investor != null && owner.investor.getStatus() == 4) {
                    if ("1".equals(SessionUtils.getUserType(owner.investor)) || "2".equals(SessionUtils.getUserType(owner.investor))) {
                        // Validate mandatory fields
                        if (StringsKt.equals(owner.employmentOptions, "Y", true)) {
                            owner.submitFatca();
                        } else if (String.valueOf(owner.binding.placeOfBirthInput.getText()).length() <= 0) {
                            owner.binding.placeOfBirthError.setVisibility(View.VISIBLE);
                            owner.binding.placeOfBirthError.setText(owner.getString(R.string.error_place_of_birth));
                        } else {
                            owner.binding.placeOfBirthError.setVisibility(View.GONE);
                            // Type 1 saves through saveChanges with PAN, dob and email from
                            // jsonObject. Type 2 uses joinHolderUpdateDetails with the birth
                            // cities instead of dob and email. A null activity skips the save.
                            if ("1".equals(SessionUtils.getUserType(owner.investor))) {
                                if (owner.activity != null)
                                    owner.activity.saveChanges(owner.investorId,owner.kraAddressType,String.valueOf(owner.binding.placeOfBirthInput.getText()),owner.birthCountry,owner.grossIncomeCode,
                                            owner.politicallyExposed, owner.placeOfBirth, owner.jsonObject.optString("firstHolderPAN"),
                                            owner.jsonObject.optString("dob"), owner.jsonObject.optString("email"), owner.employmentOptions, owner.tertiaryPan);
                            } else if ("2".equals(SessionUtils.getUserType(owner.investor))) {
                                if (owner.activity != null)
                                    owner.activity.joinHolderUpdateDetails(owner.investorId,owner.kraAddressType,String.valueOf(owner.binding.placeOfBirthInput.getText()),owner.birthCountry,owner.grossIncomeCode,
                                            owner.politicallyExposed, owner.placeOfBirth, owner.jsonObject.optString("firstHolderPAN"),owner.tertiaryBirthCity,owner.employmentOptions,
                                            owner.primaryBirthCity,owner.tertiaryPan);
                            }

                        }
                    }  else if("3".equals(SessionUtils.getUserType(owner.investor))){
                        // Only type "3" builds a request here. Any user type other than 1, 2 or 3
                        // does nothing on click.
                        if (String.valueOf(owner.binding.placeOfBirthInput.getText()).length() > 0) {
                            owner.fatcaDetails = new JSONArray();
                            // The entry is built only while fatcaDetails is empty, so pressing
                            // submit again (it is emptied just above) sends the re-edited place of
                            // birth.
                            if (owner.fatcaDetails.length() == 0) {
                                 owner.fatcaDetails.put(owner.buildFatcaEntry(owner.taxRecords,owner.primaryName,owner.primaryPan,String.valueOf(owner.binding.placeOfBirthInput.getText()) ));
                            }

                            if (owner.activity != null) {
                                OnBoardingActivity activity = owner.activity;
                                String canId = owner.investorId;
                                JSONArray fatcaJson = owner.fatcaDetails;

                                // The request is sent only when checkReAuthTime returns false.
                                // Otherwise this click does nothing more here.
                                if (!AppUtils.checkReAuthTime(activity, Objects.requireNonNull(activity.session))) {
                                    activity.progressDialog.showProgressDialog(R.drawable.ic_logo_transparant,activity,"Saving your FATCA details...");
                                    String url = UrlBuilder.build("https://", activity.domainName, Objects.requireNonNull(activity.session).getBasePath(), ApiEndpoints.SAVE_FATCA_API);
                                    try {
                                        JSONObject jsonObject = new JSONObject();
                                        // Body example: stepNo 5, canid equal to investorId,
                                        // fatcaArray holding the single entry built above, and the
                                        // session's selected user.
                                        jsonObject.put("stepNo", 5);
                                        jsonObject.put("canid", canId);
                                        jsonObject.put("fatcaArray", fatcaJson);
                                        jsonObject.put("selectedUser", SessionUtils.getSelectedUser(activity.session));
                                        EventRouter listener = new EventRouter(23, activity);
                                        OnboardingFailureListener errorListener = new OnboardingFailureListener(activity, 3);
                                        Request stringRequest = new OnBoardingRequest2(url, jsonObject, activity, listener, errorListener);
                                        // The retry policy sets timeouts and retries. Caching is
                                        // off, so Volley neither stores nor serves a cached reply
                                        // for this save.
                                        stringRequest.setRetryPolicy(new OnBoardingErrorHandlerB(activity));
                                        RequestQueue requestQueue = getRequestQueue(activity);
                                        stringRequest.setShouldCache(false);
                                        requestQueue.add(stringRequest);
                                    } catch (Exception e) {
                                    }
                                }
                            }

                        } else {
                            owner.binding.placeOfBirthError.setVisibility(View.VISIBLE);
                            owner.binding.placeOfBirthError.setText(owner.getString(R.string.error_place_of_birth));
                        }
                    }
                } else {
                    Toast.makeText(owner.context, "DONE", Toast.LENGTH_LONG).show();
                }
                break;

            default:
                // Same steps as NavigationClickListener's default mode, but with
                // secondaryBirthCity and an entryCount of 1 instead of countryNames and 2.
                owner.binding.placeOfBirthInput.setText(owner.secondaryBirthCity);
                owner.entryCount = 1;
                owner.binding.detailsLayout.setVisibility(View.VISIBLE);
                owner.binding.optionsLayout.setVisibility(View.GONE);
                owner.singleEntry = true;
                break;
        }
    }
}
