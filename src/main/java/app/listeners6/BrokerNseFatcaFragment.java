/*
 * Builds the FATCA step of the NSE onboarding form and saves the entries of the holder on screen.
 * onViewCreated reads the earlier profile from the fragment arguments, fills the fixed spinners,
 * attaches the input listeners and starts the country request. Once the country reply arrives, the
 * birth and tax-residency pickers are built from countryList and mCountryCode, which must stay
 * index for index. validateFields checks the first tax country and its tax id before calling
 * submitForm, which reads the selection fields as they stand and posts them with the text inputs
 * through a one-request Volley queue.
 */
package app.listeners6;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.CallbackDispatcher;
import app.databinding.InvestmentFormBinding5;
import app.dispatch.ActionDispatcher;
import app.progress.ProgressDialogHelper;
import app.session.SessionUtils;
import app.util2.ListenerAdapter;
import kotlin.jvm.internal.Ref;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.utils.BaseFragment;

/**
 * Step 4 of the NSE onboarding wizard, FATCA: for the investor and each
 * joint holder in turn ("self", then "jh1", "jh2"), place and country of birth, the address type,
 * gross income, source of wealth, occupation, whether politically exposed, and, for a tax resident
 * elsewhere, up to three countries with their tax ids. Countries come from COUNTRY_LIST
 * (ListenerAdapter), the saved FATCA of a resumed profile from FATCA_DETAILS (CallbackDispatcher);
 * the answer of the save is OnboardingResponseHandler's.
 */
public final class BrokerNseFatcaFragment extends BaseFragment {
    public static final int defaultIndex = 0;
    /**
     * The order of each of these arrays is the order of the rows in its spinner, so a row's
     * position is its index here.
     */
    public static final String[] ADDRESS_TYPES = {"Residential or Business", "Residential", "Business", "Registered Office", "Unspecified"};
    public static final String[] WEALTH_SOURCES = {"Salary", "Business Income", "Gift", "Ancestral Property", "Rental Income",
            "Prize Money", "Royalty", "Others"};
    public static final String[] INCOMES = {"Below 1 Lakh", "1-5 Lacs", "5-10 Lacs", "10-25 Lacs", "25 Lacs-1 crore", "Above 1 crore"};

    public InvestmentFormBinding5 binding;
    public UserSession userSession;
    public BrokerNseOnBoardingActivity onBoardingActivity;
    public Context mContext;
    public final ProgressDialogHelper loadingDialog = new ProgressDialogHelper();
    /** The profile as the earlier steps left it. */
    public JSONObject mPreviousObject = new JSONObject();
    public String nseId = "";
    public String fromNavigationPoint = "";
    /** Whose FATCA is on screen: "self", "jh1" or "jh2". */
    public String investorType = "self";
    /** The investor and his joint holders, one JSONObject each. */
    public ArrayList<JSONObject> jointHolders = new ArrayList<>();
    /** True for a profile the user onboards himself (joint holders follow him on this screen). */
    public boolean isSelfUser;
    /**
     * addressType starts at "1" and sourceOfWealth at "01", and submitForm sends these unchanged
     * when no selection has replaced them.
     */
    public String addressType = "1";
    public String sourceOfWealth = "01";
    /**
     * Starts empty, like occupationCode, so a save before any income or occupation selection sends
     * empty strings for grossIncome and occupation.
     */
    public String appIncomeCode = "";
    public String pepStatus = "N";
    /** "Y" when the holder is a tax resident of another country too. */
    public String taxResidencyFlag = "N";
    public String occupationCode = "";
    public String[] occupationNames = {"Business", "Service", "Professional", "Agriculture", "Retired", "Housewife", "Student", "Others"};
    public String[] occupationCodes = SessionUtils.OCCUPATION_CODES;
    /** The country reply's codes and names, index for index (ListenerAdapter kind 14 fills them). */
    public String[] countryNames;
    public String[] countryCodes;
    /** The onboarding screen under the name the country reply reads it by. */
    public BrokerNseOnBoardingActivity activity;
    public ArrayList<String> countryList = new ArrayList<>();
    public ArrayList<String> mCountryCode = new ArrayList<>();
    /**
     * The code given to the fixed "India" row that every country picker puts at position 0.
     */
    public String indiaCountryCode = "IN";
    public String taxCountry1 = "";
    public String taxCountry2 = "";
    public String taxCountry3 = "";
    public String taxIdType1 = "";
    public String taxIdType2 = "";
    public String taxIdType3 = "";
    public String country2IdDocType = "";
    /**
     * Defaults to India, so a save before any birth-country selection sends "IN".
     */
    public String birthCountry = "IN";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment machinery attaches the
        // returned root itself.
        binding = InvestmentFormBinding5.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        userSession = UserSession.getInstance(context);
        // With any other host, onBoardingActivity stays null: isSelfUser is then false, the back
        // button does nothing and submitForm treats the user as not a broker.
        if (context instanceof BrokerNseOnBoardingActivity) {
            onBoardingActivity = (BrokerNseOnBoardingActivity) context;
            activity = onBoardingActivity;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // String.valueOf turns a missing argument into the text "null", which is why the check
            // below also tests for "null".
            fromNavigationPoint = String.valueOf(arguments.getString("fromNavigationPoint"));
            nseId = String.valueOf(arguments.getString("iinid"));
            try {
                String result = arguments.getString("result");
                // An empty or "null" result gives an empty profile, and unparsable JSON falls back
                // to an empty object in the catch.
                mPreviousObject = TextUtils.isEmpty(result) || "null".equalsIgnoreCase(result) ? new JSONObject() : new JSONObject(result);
            } catch (Exception e) {
                mPreviousObject = new JSONObject();
            }
        }
        // Without an id in the arguments, the id of the earlier profile is used, which is empty if
        // the profile has none.
        if (TextUtils.isEmpty(nseId) || "null".equals(nseId)) {
            nseId = mPreviousObject.optString("iinid");
        }
        isSelfUser = onBoardingActivity != null && !onBoardingActivity.isBrokerUser;
        // Cleared first so that a recreated view does not add holders again; the list gets one
        // entry, plus one for each joint-holder PAN present, so a profile with only JH1PANNo gives
        // two entries.
        jointHolders.clear();
        jointHolders.add(mPreviousObject);
        if (!TextUtils.isEmpty(mPreviousObject.optString("JH1PANNo"))) {
            jointHolders.add(mPreviousObject);
        }
        if (!TextUtils.isEmpty(mPreviousObject.optString("JH2PANNo"))) {
            jointHolders.add(mPreviousObject);
        }
        // Each spinner gets its rows before its selection listener.
        setAdapter(binding.spinnerPlan, ADDRESS_TYPES);
        binding.spinnerPlan.setOnItemSelectedListener(new ResidenceTypeSelectListener(this));
        setAdapter(binding.spinnerType, WEALTH_SOURCES);
        binding.spinnerType.setOnItemSelectedListener(new IncomeSourceSelectListener(this));
        setAdapter(binding.spinnerOption, occupationNames);
        binding.spinnerOption.setOnItemSelectedListener(new OccupationSelectListener(this));
        setAdapter(binding.spinnerIncome, INCOMES);
        binding.spinnerIncome.setOnItemSelectedListener(new IndexSelectListener(this));
        binding.rgPrimary.setOnCheckedChangeListener(new RadioCheckListener(1, this));
        binding.rgTax.setOnCheckedChangeListener(new app.listeners3.RadioCheckedListener(2, this));
        binding.amountInput.addTextChangedListener(new HideErrorTextWatcher(this));
        binding.etName.addTextChangedListener(new ErrorClearingWatcher4(this));
        binding.primaryButton.setOnClickListener(new app.clicks.ClickDispatcher2(15, this));
        binding.secondaryButton.setOnClickListener(v -> {
            if (onBoardingActivity != null) {
                onBoardingActivity.onBackPressed();
            }
        });
        // The other-country section starts hidden on each new view.
        binding.llOtherCountry.setVisibility(View.GONE);
        setupCountrySpinner();
    }

    private void setAdapter(Spinner spinner, String[] rows) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_view, rows);
        adapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
        spinner.setAdapter(adapter);
    }

    /** The countries of birth and of tax residency (ListenerAdapter fills the lists). */
    public void setupCountrySpinner() {
        // The loader is shown before the request and is not hidden in this method.
        binding.progressLoading.setVisibility(View.VISIBLE);
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = AppUtils.appendRefreshKey(userSession, "https://" + userSession.getDomain() + userSession.getBasePath()
                + ApiEndpoints.COUNTRY_LIST + "?selectedUser=" + SessionUtils.getSelectedUser(userSession));
        // Success goes to ListenerAdapter kind 20 and failure to ActionDispatcher kind 18.
        Request<?> request = new BrokerHeaderRequest(url, this, new ListenerAdapter(20, this), new ActionDispatcher(18, this));
        request.setRetryPolicy(new FragmentSessionErrorHandler(this));
        send(request);
    }

    /** The country of birth of the holder on screen (India first). */
    public void setupBirthPlaceAdapter() {
        // Copied so that inserting "India" does not change countryList; every other row shifts
        // down by one.
        ArrayList<String> rows = new ArrayList<>(countryList);
        rows.add(0, "India");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_view, rows);
        adapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
        binding.spinnerBirthCountry.setAdapter(adapter);
        binding.spinnerBirthCountry.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Row 0 maps to indiaCountryCode, any other row to the code one index lower: with
                // rows India, A, B, choosing row 2 reads mCountryCode.get(1).
                birthCountry = position == 0 ? indiaCountryCode : mCountryCode.get(position - 1);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
    }

    /** The first and second countries of tax residency, emptied for the next holder. */
    public void setupCityAdapter() {
        // The old text is cleared before the adapter is rebuilt, so an earlier holder's country is
        // not shown for the next one.
        binding.spinnerFund.setText("");
        setupFirstListAdapter();
    }

    public void setupStateAdapter() {
        binding.acDate.setText("");
        binding.acCategory.setText("");
        setupSecondListAdapter();
        setupThirdListAdapter();
    }

    /**
     * The country reply's list ("India" first, then the names of countryNames): the rows of the
     * country of birth, with countryCodes as their codes.
     */
    public void setupCountrySpinner(ArrayList<String> countries) {
        // Drops the leading "India" entry, since the adapters add their own India row: countries
        // India, X, Y leave countryList as X, Y.
        countryList = new ArrayList<>(countries.subList(1, countries.size()));
        // Taken from countryCodes so that code i belongs to countryList entry i, which the
        // birth-country selection relies on.
        mCountryCode = new ArrayList<>(java.util.Arrays.asList(countryCodes));
        setupBirthPlaceAdapter();
    }

    public void setupFirstListAdapter(ArrayList<String> countries) {
        setupFirstListAdapter();
    }

    public void setupSecondListAdapter(ArrayList<String> countries) {
        setupSecondListAdapter();
    }

    public void setupThirdListAdapter(ArrayList<String> countries) {
        setupThirdListAdapter();
    }

    public void setupFirstListAdapter() {
        setCountryAdapter(binding.spinnerFund);
        binding.spinnerFund.setOnItemClickListener(new CountryItemClickListener(this, 1));
    }

    public void setupSecondListAdapter() {
        setCountryAdapter(binding.acDate);
        binding.acDate.setOnItemClickListener(new app.listeners3.FragmentItemClickListener(this, 1));
    }

    public void setupThirdListAdapter() {
        setCountryAdapter(binding.acCategory);
        binding.acCategory.setOnItemClickListener(new DropdownItemListener(0, this));
    }

    /**
     * Same India-first rows as the birth spinner, laid out with the dropdown row layout.
     */
    private void setCountryAdapter(android.widget.AutoCompleteTextView view) {
        ArrayList<String> rows = new ArrayList<>(countryList);
        rows.add(0, "India");
        view.setAdapter(new ArrayAdapter<>(requireActivity(), R.layout.spinner_view_dropdown, rows));
    }

    /** With another tax residency the countries and tax ids must be given before saving. */
    public void validateFields() {
        // Only the first tax country and its tax id are required here; each missing value shows
        // its own error and stops before the save.
        if (TextUtils.isEmpty(taxCountry1)) {
            binding.labelOne.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.isEmpty(String.valueOf(binding.etName.getText()))) {
            binding.tilField.setError(getString(R.string.error_tin));
            return;
        }
        submitForm();
    }

    /** The FATCA of the holder on screen (stepNo 5); OnboardingResponseHandler takes the answer. */
    public void submitForm() {
        // When checkReAuthTime returns true, the save stops before any progress dialog is shown.
        if (AppUtils.checkReAuthTime(requireActivity(), userSession)) {
            return;
        }
        // Place of birth is required; without it labelEight is shown and nothing is sent.
        if (TextUtils.isEmpty(String.valueOf(binding.amountInput.getText()))) {
            binding.labelEight.setVisibility(View.VISIBLE);
            return;
        }
        loadingDialog.showProgressDialog(R.drawable.ic_logo_transparant, requireActivity(), "Saving your FATCA details...");
        // False when no onboarding screen is attached, so the save then includes selectedUser.
        boolean broker = onBoardingActivity != null && onBoardingActivity.isBrokerUser;
        String url = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiEndpoints.SAVE_FATCA;
        try {
            JSONObject json = new JSONObject();
            json.put("stepNo", 5);
            json.put("iinid", nseId);
            json.put("investorType", investorType);
            json.put("placeOfBirth", String.valueOf(binding.amountInput.getText()).trim());
            json.put("countryOfBirth", birthCountry);
            json.put("addressType", addressType);
            json.put("sourceOfWealth", sourceOfWealth);
            json.put("grossIncome", appIncomeCode);
            json.put("occupation", occupationCode);
            json.put("pep", pepStatus);
            json.put("taxResident", taxResidencyFlag);
            // The array stays empty unless the flag is "Y". The first entry always uses etName;
            // the second and third are added only when their country is set, with tax ids from
            // etPhone and etEmail. For example, with taxCountry1 and taxCountry3 set and
            // taxCountry2 empty, the array holds two entries.
            JSONArray taxes = new JSONArray();
            if ("Y".equalsIgnoreCase(taxResidencyFlag)) {
                taxes.put(new JSONObject().put("country", taxCountry1).put("tin", String.valueOf(binding.etName.getText())).put("idType", taxIdType1));
                if (!TextUtils.isEmpty(taxCountry2)) {
                    taxes.put(new JSONObject().put("country", taxCountry2).put("tin", String.valueOf(binding.etPhone.getText())).put("idType", taxIdType2));
                }
                if (!TextUtils.isEmpty(taxCountry3)) {
                    taxes.put(new JSONObject().put("country", taxCountry3).put("tin", String.valueOf(binding.etEmail.getText())).put("idType", taxIdType3));
                }
            }
            json.put("taxResidency", taxes);
            // Only a user who is not a broker sends selectedUser.
            if (!broker) {
                json.put("selectedUser", SessionUtils.getSelectedUser(userSession));
            }
            OnboardingResponseHandler handler = new OnboardingResponseHandler(this);
            Request<?> request = new FatcaRequest(url, json, this, handler);
            request.setRetryPolicy(new SecondFragmentSessionErrorHandler(this));
            send(request);
        } catch (Exception ignored) {
        }
    }

    private void send(Request<?> request) {
        // A new queue is made for each request, so requests sent from this fragment do not share a
        // queue.
        RequestQueue queue = Volley.newRequestQueue(requireActivity());
        // The queue serves this one request and stops once it has finished.
        queue.addRequestFinishedListener(finished -> queue.stop());
        // Caching is off, so each country list and save is fetched from the server again.
        request.setShouldCache(false);
        queue.add(request);
    }

    /** The FATCA post, with the session's headers. */
    static final class FatcaRequest extends JsonObjectRequest {
        private final BrokerNseFatcaFragment fragment;

        @SuppressWarnings({"unchecked", "rawtypes"})
        FatcaRequest(String url, JSONObject body, BrokerNseFatcaFragment fragment, OnboardingResponseHandler handler) {
            // The one handler serves as both success listener and error listener; the raw cast
            // lets it be passed as the JSONObject listener.
            super(Request.Method.POST, url, body, (Response.Listener) handler, handler);
            this.fragment = fragment;
        }

        @Override
        public Map<String, String> getHeaders() {
            // The session headers are copied into a new map for the request.
            return new HashMap<>(AppUtils.buildHeaders(fragment.userSession));
        }

        @Override
        protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
            // Auth handling runs on every raw response before normal JSON parsing; requireActivity
            // throws if the fragment is no longer attached.
            AppUtils.handleAuthResponse(fragment.userSession, response, fragment.requireActivity());
            return super.parseNetworkResponse(response);
        }
    }
}
