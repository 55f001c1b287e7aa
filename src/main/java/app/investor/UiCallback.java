/*
 * Routes callbacks from many screens through one class. Each instance pairs an integer kind with a
 * target fragment or activity, and every interface method switches on kind and casts target to the
 * type that kind expects. The same object can be registered as a Volley response or error
 * listener, as a permission-request result callback, as a color-filter supplier, or as a dialog
 * button listener. Response branches parse the reply as JSON, then write the parsed data into the
 * target's public fields, adapters and views. Only the two final fields are kept, so each
 * registration needs its own instance with the right pairing.
 */
package app.investor;

import android.view.View;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.selvevik.mobile.app.R;

import app.portfolio.ReportFragment;
import app.portfolio.FolioListFragment;
import app.portfolio.MutualFundFragment;
import app.portfolio.EmptyFolioFragment;
import app.portfolio.PortfolioFragment;
import app.portfolio.FixedDepositFragment;
import app.portfolio.PortfolioHomeFragment;
import app.portfolio.FolioFragment;
import app.otp.FullScreenPopupFragment;
import app.bse.stp.AdditionalStpFragment;
import app.bse.stp.SwpFragment;
import app.onboarding.PersonalInfoFragment;
import app.onboarding.FatcaFragment;
import app.ui.TabPagerAdapter;
import app.peltaren.CasOtpFragment;
import app.peltaren.PeltaRenFragment;
import app.peltaren.CasArnListFragment;
import app.sip.AdditionalSipFragment;
import app.sip.SipSchemeFragment;
import app.orders.BseMandateFragment;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.progress.AlertDialogBuilder;
import app.callbacks.TaskCallback;
import app.logging.AppLogger;
import lorvabex.common.onboarding.marketupdate.MarketIndexAdapter;
import app.session.SessionUtils;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.alltransactions.NseTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.common.riskProfile.RiskAnswerAdapter;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements five listener interfaces at once. Which method matters depends on the kind the caller
 * chose. An unlisted kind falls to each method's default branch, so a mismatched kind and target
 * pair fails with ClassCastException at that branch's cast.
 */
public final class UiCallback implements
        Response.ErrorListener,
        ActivityResultCallback,
        Response.Listener,
        TaskCallback, AlertDialogBuilder.ButtonListener {

    /**
     * Selects the branch in every switch. A number is handled by only one method, for example 2
     * only in onResponse, and any other method receiving that kind treats it as its default case.
     */
    public final int kind;
    /**
     * The screen this callback reads from and writes to. It is held as Object and cast per branch,
     * so it must be a fragment or activity of the exact type the chosen kind expects.
     */
    public final Object target;

    public UiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // -------------------------------------------------------
    // onActivityResult (ActivityResultCallback)
    // -------------------------------------------------------
    @Override
    public void onActivityResult(Object result) {
        // The result is cast to the map from a multiple-permission request, keyed by permission
        // with a granted flag as the value. Kind 1 can only warn; every other kind either warns or
        // starts the download.
        switch (kind) {
            case 1: {
                PortfolioFragment f = (PortfolioFragment) target;
                Map<String, Boolean> perms = (Map<String, Boolean>) result;
                // containsValue(true) means at least one requested permission was granted. A map
                // of {READ=false, WRITE=true} therefore counts as granted, and no toast shows.
                if (!perms.containsValue(true)) {
                    Toast.makeText(f.context, f.getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                            Toast.LENGTH_LONG).show();
                }
                break;
            }
            default: {
                FolioListFragment f = (FolioListFragment) target;
                Map<String, Boolean> perms = (Map<String, Boolean>) result;
                // granted comes from the same containsValue test, so downloadPdf runs only when at
                // least one permission was granted. A full denial ends with the toast and no
                // download.
                boolean granted;
                if (perms.containsValue(true)) {
                    AppLogger.INSTANCE.log("DB");
                    granted = true;
                } else {
                    Toast.makeText(f.context,
                            f.getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                            Toast.LENGTH_LONG).show();
                    granted = false;
                }
                if (granted) {
                    f.downloadPdf();
                }
                break;
            }
        }
    }

    // -------------------------------------------------------
    // onResponse (Response.Listener)
    // -------------------------------------------------------
    @Override
    public void onResponse(Object result) {
        // The result type differs by kind: a String for kinds 2, 10, 19 and the default, and a
        // JSONObject for 20 and 21. It must match how the request was built, or the cast throws.
        switch (kind) {
            case 2: {
                PortfolioHomeFragment f = (PortfolioHomeFragment) target;
                String response = (String) result;
                // Progress is hidden and the raw text is cached in
                // AppApplication.portfolioResponse before parsing. Both happen even when the JSON
                // is malformed or the status is not 0.
                ProgressHelper.hide();
                AppApplication.portfolioResponse = response;
                try {
                    JSONObject responseObj = new JSONObject(response);
                    // Any other status leaves the tabs untouched. A missing result object is
                    // replaced by an empty one, so optJSONArray returns null instead of throwing.
                    if (responseObj.optInt("status") == 0) {
                        JSONObject jsonObject = responseObj.optJSONObject("result");
                        if (jsonObject == null) jsonObject = new JSONObject();
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        JSONObject newJsonObject;
                        boolean isEmpty = true;
                        // isEmpty stays true unless data has at least one entry and the level
                        // number differs from "98". Example: with data [A, B] and levelNo "12",
                        // tab 0 receives A's JSON; with levelNo "98", tab 0 is EmptyFolioFragment.
                        if (jsonArray != null && jsonArray.length() > 0) {
                            String levelNo;
                            // When a logged-in broker views a client, the level number is read
                            // from the client object; otherwise it comes from the session.
                            if (f.session.isLoggedIn() && f.session.getUserType().equals("broker")) {
                                levelNo = AppUtils.getClientObject2(f.session).optString("levelNo");
                            } else {
                                levelNo = f.session.getLevelNo();
                            }
                            if (!levelNo.equals("98")) {
                                newJsonObject = jsonArray.optJSONObject(0);
                                isEmpty = false;
                            } else {
                                newJsonObject = new JSONObject();
                            }
                        } else {
                            newJsonObject = new JSONObject();
                        }

                        ArrayList<Fragment> fragmentList = new ArrayList<>();
                        Fragment folios, schemes;
                        Bundle bundle = new Bundle();
                        // The first two tabs depend on isEmpty: empty gives EmptyFolioFragment
                        // plus MutualFundFragment, otherwise the folio list with the first data
                        // entry (FragPtSummaryMutualFundSingle, the portfolio filter sheet's host)
                        // plus ReportFragment.
                        if (isEmpty) {
                            folios = new EmptyFolioFragment();
                        } else {
                            bundle.putBoolean("isHideToolBar", true);
                            // Only the first entry's JSON text is passed to the folio tab as its
                            // data argument. Later entries in the array are not used here.
                            bundle.putString("data", newJsonObject.toString());
                            bundle.putBoolean("isActiveFolio", true);
                            folios = new lorvabex.client.fragments.portfolioSummary.FragPtSummaryMutualFundSingle();
                            folios.setArguments(bundle);
                        }
                        if (isEmpty) {
                            // A fresh Bundle is created for the second tab, so the first tab's
                            // data and isActiveFolio arguments are not shared with it.
                            bundle = new Bundle();
                            schemes = new MutualFundFragment();
                        } else {
                            bundle = new Bundle();
                            bundle.putBoolean("isHideToolBar", true);
                            schemes = new ReportFragment();
                        }
                        schemes.setArguments(bundle);

                        // The third and fourth tabs are built the same way whatever the response
                        // held.
                        FixedDepositFragment fixedDepositFragment = new FixedDepositFragment();
                        PortfolioFragment othersFragment = new PortfolioFragment();
                        fragmentList.add(folios);
                        fragmentList.add(schemes);
                        fragmentList.add(fixedDepositFragment);
                        // The order of fragmentList fixes tab positions 0 to 3. The titles and the
                        // selectedTab indexes below rely on this order.
                        fragmentList.add(othersFragment);

                        // Views are touched only while isAdded() holds; a response after the screen has
                        // gone is parsed but dropped.
                        if (f.isAdded()) {
                            f.pagerAdapter = new TabPagerAdapter(f.getChildFragmentManager(), fragmentList);
                            f.viewPager.setAdapter(f.pagerAdapter);
                            f.tabLayout.setupWithViewPager(f.viewPager);
                            // setupWithViewPager creates one tab per adapter page. Indexes 0 to 3
                            // exist only because fragmentList holds exactly four fragments.
                            f.tabLayout.getTabAt(0).setText("Mutual Funds");
                            f.tabLayout.getTabAt(1).setText("Share & Bonds");
                            f.tabLayout.getTabAt(2).setText("Fixed Deposits");
                            f.tabLayout.getTabAt(3).setText("Other Assets");
                            f.viewPager.addOnPageChangeListener(f.pageChangeListener);
                            // selectedTab picks the opening tab by case-insensitive name, so
                            // "SHAREBOND" opens tab 1. Any value not listed here leaves the pager
                            // on tab 0.
                            if (f.selectedTab.equalsIgnoreCase("shareBond")) {
                                f.viewPager.setCurrentItem(1);
                            } else if (f.selectedTab.equalsIgnoreCase("fixedDeposit")) {
                                f.viewPager.setCurrentItem(2);
                            } else if (f.selectedTab.equalsIgnoreCase("Others")) {
                                f.viewPager.setCurrentItem(3);
                            }
                        }
                    }
                } catch (Exception ignored) {}
                break;
            }
            case 10: {
                BseMandateFragment f = (BseMandateFragment) target;
                String response = (String) result;
                // The raw text is stored before setMandateData is called, so the field holds the
                // latest response whatever that call does.
                f.mandateResponse = response;
                f.setMandateData(response);
                break;
            }
            case 19: {
                FatcaFragment f = (FatcaFragment) target;
                String response = (String) result;
                // Progress and the three spinners are reset before parsing, so the form becomes
                // usable even if parsing throws.
                f.binding.progressBar.setVisibility(View.GONE);
                f.binding.countrySpinner.setEnabled(true);
                f.binding.birthCountrySpinner.setEnabled(true);
                f.binding.taxCountrySpinner.setEnabled(true);
                try {
                    ArrayList<String> countryList = new ArrayList<>();
                    // India is added first, so it sits at index 0 ahead of the server list and
                    // stays first even when the server list also contains it.
                    countryList.add("India");
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 0) {
                        String flowType = SessionUtils.getExchangeType(f.session);
                        JSONArray countries;
                        // flow "2" may wrap the list in result.data
                        if ("2".equals(flowType) && kotlin.text.StringsKt.contains(jsonObject.toString(), "data", false)) {
                            JSONObject resultObj = jsonObject.optJSONObject("result");
                            countries = resultObj != null ? resultObj.optJSONArray("data") : null;
                        } else {
                            countries = jsonObject.optJSONArray("result");
                        }
                        if (countries != null) {
                            // The code and name arrays are sized to the server list and filled in
                            // step, so mCountryCode[i] and mCountryName[i] describe the same
                            // country. countryList runs one position ahead because of the India
                            // entry added first.
                            f.mCountryCode = new String[countries.length()];
                            f.mCountryName = new String[countries.length()];
                            int length = countries.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject country = countries.getJSONObject(i);
                                // getString throws JSONException when an entry lacks countryCode
                                // or countryName. That ends the loop and skips the four setup
                                // calls below.
                                f.mCountryCode[i] = country.getString("countryCode");
                                f.mCountryName[i] = country.getString("countryName");
                                String countryName = f.mCountryName[i];
                                if (countryName != null) {
                                    countryList.add(countryName);
                                }
                                // The match ignores case, so "INDIA" also sets indiaCountryCode.
                                // If several entries match, the last one wins.
                                if (kotlin.text.StringsKt.equals(f.mCountryName[i], "India", true)) {
                                    f.indiaCountryCode = countries.optJSONObject(i).optString("countryCode");
                                }
                                OnBoardingActivity onBoardingActivity = f.onBoardingActivity;
                                // The spinner adapter is set on every pass of the loop, so after
                                // the last pass it shows every name collected, with India first.
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(onBoardingActivity, R.layout.spinner_item, countryList);
                                adapter.setDropDownViewResource(R.layout.spinner_textview);
                                f.binding.countrySpinner.setAdapter(adapter);
                            }
                            // All four setup calls receive the same countryList instance, so they
                            // are offered the same names in the same order.
                            f.setupCountryOfBirth(countryList);
                            f.setupCountryOfCitizenship(countryList);
                            f.setupCountryOfTaxResidency(countryList);
                            f.setupAddressCountry(countryList);
                        }
                    } else {
                        f.binding.progressBar.setVisibility(View.GONE);
                        f.binding.countrySpinner.setEnabled(true);
                        f.binding.birthCountrySpinner.setEnabled(true);
                        f.binding.taxCountrySpinner.setEnabled(true);
                        // A non-zero status shows the server's message field as a long toast.
                        Toast.makeText(f.onBoardingActivity, jsonObject.optString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException ignored) {}
                break;
            }
            case 20: {
                ChequeUploadActivity activity = (ChequeUploadActivity) target;
                JSONObject response = (JSONObject) result;
                // The refresh time is saved and the dialog dismissed before the status check, so
                // both happen on success and on failure.
                AppUtils.saveRefreshTime(activity.session);
                activity.progress.getDialog().dismiss();
                try {
                    if (response.optInt("status") == 0) {
                        Intent intent = new Intent(activity, DocSubmitActivity.class);
                        intent.putExtra("domain_name", activity.domainName);
                        intent.putExtra("iinid", activity.iinId);
                        intent.putExtra("appid", activity.appId);
                        intent.putExtra("DOCS", activity.mDocsObject.toString());
                        intent.putExtras(activity.mBundle);
                        // Result code 2 with this intent is what the launching screen receives.
                        // putExtras copies mBundle after the explicit extras, so a key present in
                        // both takes mBundle's value.
                        activity.setResult(2, intent);
                        activity.finish();
                    } else {
                        activity.progress.getDialog().dismiss();
                        // On failure, the error field, not message, is shown in a snackbar
                        // anchored to imageLayout, and the screen stays open.
                        AppUtils.showErrorSnackbar(activity.binding.imageLayout,
                                response.optString("error"), activity);
                    }
                } catch (Exception ignored) {}
                break;
            }
            case 21: {
                MarketUpdateActivity activity = (MarketUpdateActivity) target;
                JSONObject response = (JSONObject) result;
                UserSession.getInstance(activity);
                ProgressHelper.hide();
                ArrayList<JSONObject> indexList = new ArrayList<>();
                try {
                    // This reply marks success with a Status string compared to "True" ignoring
                    // case, not with the numeric status the other branches read.
                    if (kotlin.text.StringsKt.equals(response.optString("Status"), "True", true)) {
                        // If IndexData is missing, length() throws NullPointerException. The catch
                        // swallows it and the adapter keeps its old items.
                        JSONArray indexData = response.optJSONArray("IndexData");
                        int length = indexData.length();
                        for (int i = 0; i < length; i++) {
                            indexList.add(indexData.optJSONObject(i));
                        }
                        MarketIndexAdapter adapter = activity.marketUpdateAdapter;
                        // Items are replaced in place and then redrawn, so the adapter instance
                        // bound to the list stays the same.
                        adapter.items.clear();
                        adapter.items.addAll(indexList);
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception ignored) {}
                break;
            }
            default: {
                RiskProfileQuestionnaireClientActivity activity = (RiskProfileQuestionnaireClientActivity) target;
                String response = (String) result;
                // remainingQuestions is reset before parsing, so a failed parse leaves an empty
                // queue rather than the previous questions.
                activity.remainingQuestions = new ArrayList<>();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optInt("status") == 0) {
                        JSONObject resultObj = jsonObject.optJSONObject("result");
                        if (resultObj != null) {
                            JSONArray questions = resultObj.optJSONArray("questionnaire");
                            if (questions != null) {
                                int length = questions.length();
                                for (int i = 0; i < length; i++) {
                                    // questionCount is set inside the loop and ends equal to the
                                    // array length. An empty array leaves the previous count as it
                                    // was.
                                    activity.questionCount = questions.length();
                                    JSONObject question = questions.optJSONObject(i);
                                    ArrayList<JSONObject> questionList = activity.remainingQuestions;
                                    if (questionList != null) {
                                        questionList.add(question);
                                    }
                                }
                            }
                            if (questions != null) {
                                // allQuestions keeps the full array, while remainingQuestions acts
                                // as a queue that shrinks as questions are shown.
                                activity.allQuestions = questions;
                            }
                        }
                        ArrayList<JSONObject> questionList = activity.remainingQuestions;
                        // Only when at least one question arrived is the first one posted and its
                        // choices loaded.
                        if (questionList != null && !questionList.isEmpty()) {
                            JSONObject firstQuestion = activity.remainingQuestions.get(0);
                            ArrayList<JSONObject> messageList = activity.answers;
                            if (messageList != null) {
                                // The first question is added to the answer list with index 0 and
                                // the isQuestion tag, so it appears there before any choice is
                                // picked.
                                messageList.add(RiskProfileQuestionnaireClientActivity.Companion.createAnswerJson(0,
                                        firstQuestion.optString("question"), "isQuestion"));
                            }
                            RecyclerView.Adapter messageAdapter = activity.answerAdapter;
                            if (messageAdapter != null) {
                                messageAdapter.notifyDataSetChanged();
                            }
                            // Choices are copied into a new list. getJSONObject throws if an entry
                            // is not an object, and the catch then skips the rest of this block.
                            JSONArray choices = firstQuestion.optJSONArray("choices");
                            ArrayList<JSONObject> choiceItems = new ArrayList<>();
                            if (choices != null) {
                                int length = choices.length();
                                for (int i = 0; i < length; i++) {
                                    choiceItems.add(choices.getJSONObject(i));
                                }
                            }
                            if (activity.choices != null) {
                                activity.choices.clear();
                            }
                            if (activity.choices != null) {
                                activity.choices.addAll(choiceItems);
                            }
                            if (activity.remainingQuestions != null) {
                                // Removing index 0 after showing it leaves only unasked questions
                                // in the queue. With three questions received, two remain.
                                activity.remainingQuestions.remove(0);
                            }
                            RiskAnswerAdapter answerAdapter = activity.choiceAdapter;
                            if (answerAdapter != null) {
                                // The choice adapter's list is refilled from activity.choices, so
                                // both hold the same entries after this step.
                                answerAdapter.answers.clear();
                                answerAdapter.answers.addAll(activity.choices);
                                answerAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A non-zero status shows the message field in a snackbar anchored to
                        // rvSecondary.
                        AppUtils.showErrorSnackbar(activity.binding.rvSecondary,
                                jsonObject.optString("message"), activity);
                    }
                } catch (JSONException ignored) {}
                break;
            }
        }
    }

    // -------------------------------------------------------
    // onErrorResponse (Response.ErrorListener)
    // -------------------------------------------------------
    @Override
    public void onErrorResponse(VolleyError error) {
        // Most branches first undo the loading UI their request started, then pass the error to
        // AppUtils.handleVolleyError with an empty last argument.
        switch (kind) {
            case 0: {
                BaseResponseFragment f = (BaseResponseFragment) target;
                if (f.isAdded()) {
                    NetworkResponse response = error.networkResponse;
                    // networkResponse is null for errors with no HTTP reply, such as a timeout, so
                    // it and its data are both checked. The body is then decoded with the platform
                    // default charset.
                    if (response != null && response.data != null) {
                        Throwable volleyError = new VolleyError(new String(error.networkResponse.data));
                        try {
                            new JSONObject(volleyError.getMessage());
                            volleyError.getMessage();
                        } catch (JSONException ignored) {}
                    }
                }
                break;
            }
            case 3: {
                FolioFragment f = (FolioFragment) target;
                // The error UI is shown only while isAdded() holds, so a late error after leaving the
                // screen does nothing.
                if (f.isAdded()) {
                    AppUtils.handleVolleyError(error, f.session, f.activity, "");
                }
                break;
            }
            case 7: {
                SipSchemeFragment f = (SipSchemeFragment) target;
                if (f.isAdded()) {
                    AppUtils.handleVolleyError(error, f.session, f.activity, "");
                }
                break;
            }
            case 11: {
                NseProfileActivity activity = (NseProfileActivity) target;
                // The progress dialog is dismissed before error handling, so it does not stay over
                // any message that is then shown.
                activity.progress.getDialog().dismiss();
                // The activity branches pass the application context, while the fragment branches
                // pass their activity.
                AppUtils.handleVolleyError(error, activity.session, activity.getApplicationContext(), "");
                break;
            }
            case 12: {
                NseTransactionActivity activity = (NseTransactionActivity) target;
                AppUtils.handleVolleyError(error, activity.session, activity.getApplicationContext(), "");
                break;
            }
            case 13: {
                SearchFundsActivity activity = (SearchFundsActivity) target;
                // The shimmer placeholder is stopped and hidden, so loading ends whatever the
                // error was.
                activity.binding.shimmer.stopShimmer();
                activity.binding.shimmer.setVisibility(View.GONE);
                AppUtils.handleVolleyError(error, activity.mSession, activity.getApplicationContext(), "");
                break;
            }
            case 17: {
                DocSubmitActivity activity = (DocSubmitActivity) target;
                AppUtils.handleVolleyError(error, activity.session, activity.getApplicationContext(), "");
                break;
            }
            case 18: {
                PersonalInfoFragment f = (PersonalInfoFragment) target;
                // This branch has no isAdded check, so requireActivity throws
                // IllegalStateException if the fragment is already detached.
                AppUtils.handleVolleyError(error, f.session, f.requireActivity(), "");
                break;
            }
            default: {
                SignatureUploadActivity activity = (SignatureUploadActivity) target;
                // Any kind without its own case lands here, so the target must then be a
                // SignatureUploadActivity.
                activity.progress.getDialog().dismiss();
                AppUtils.handleVolleyError(error, activity.session, activity.getApplicationContext(), "");
                break;
            }
        }
    }

    // -------------------------------------------------------
    // getValue (TaskCallback)
    // -------------------------------------------------------
    @Override
    public PorterDuffColorFilter getValue() {
        // Each branch builds a SRC_ATOP filter from colorPrimary. Such a filter paints that color
        // over the drawn pixels and keeps their alpha, so a drawable keeps its shape but takes the
        // color.
        switch (kind) {
            case 5: {
                // The cast checks only the type. requireActivity also needs the fragment to be
                // attached, or it throws IllegalStateException.
                Fragment fragment = (FullScreenPopupFragment) target;
                int i = androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), R.color.colorPrimary);
                return new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
            }
            case 14: {
                Fragment fragment = (PeltaRenFragment) target;
                int i = androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), R.color.colorPrimary);
                return new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
            }
            default: {
                // Kinds other than 5 and 14 land here and expect a CasOtpFragment target.
                Fragment fragment = (CasOtpFragment) target;
                int i = androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), R.color.colorPrimary);
                return new PorterDuffColorFilter(i, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    // -------------------------------------------------------
    // onClick (ButtonListener)
    // -------------------------------------------------------
    @Override
    public void onButtonClick(Button view) {
        // Only a click on btDone has an effect; any other button id does nothing for every kind.
        switch (kind) {
            case 9: {
                AdditionalSipFragment f = (AdditionalSipFragment) target;
                if (view.getId() == R.id.btDone) {
                    // The three done branches behave alike, each calling onDoneClicked(true) on
                    // its own fragment type.
                    f.onDoneClicked(true);
                }
                break;
            }
            case 8: {
                SwpFragment f = (SwpFragment) target;
                if (view.getId() == R.id.btDone) {
                    f.onDoneClicked(true);
                }
                break;
            }
            case 6: {
                AdditionalStpFragment f = (AdditionalStpFragment) target;
                if (view.getId() == R.id.btDone) {
                    f.onDoneClicked(true);
                }
                break;
            }
            default: {
                CasArnListFragment f = (CasArnListFragment) target;
                if (view.getId() == R.id.btDone) {
                    // popBackStack() is called twice so that two back-stack entries are popped before the
                    // next screen opens.
                    FragmentActivity activity = f.brokerActivity;
                    // brokerActivity is null-checked before each use. When it is null, nothing is
                    // popped and no screen opens.
                    if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            // popBackStack only enqueues the pop rather than running it at once,
                            // so both pops take effect after this click handler returns, in the
                            // order they were called.
                            fragmentManager.popBackStack();
                        }
                    }
                    FragmentActivity activity2 = f.brokerActivity;
                    if (activity2 != null) {
                        FragmentManager fragmentManager = activity2.getSupportFragmentManager();
                        if (fragmentManager != null) {
                            fragmentManager.popBackStack();
                        }
                    }
                    BrokerActivity brokerActivity = f.brokerActivity;
                    if (brokerActivity != null) {
                        brokerActivity.openScreen(76, f.bundle);
                    }
                }
                break;
            }
        }
    }
}
