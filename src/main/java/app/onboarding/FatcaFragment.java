package app.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.InvestmentFormBinding3;
import app.session.SessionUtils;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

/**
 * Step 4 of the investor's onboarding wizard, FATCA: place and country of birth, the address type the KRA
 * holds, gross income, source of wealth, occupation and whether the investor is politically
 * exposed; with a second tax residency the countries and tax ids of each. FatcaClickListener
 * checks it and hands it to OnBoardingActivity (saveChanges / joinHolderUpdateDetails), or, on MFU,
 * posts the FATCA rows (buildFatcaEntry) itself.
 */
public final class FatcaFragment extends BaseFragment {
    public static final String[] ADDRESS_TYPES = {"Residential or Business", "Residential", "Business", "Registered Office", "Unspecified"};
    public static final String[] WEALTH_SOURCES = {"Salary", "Business Income", "Gift", "Ancestral Property", "Rental Income",
            "Prize Money", "Royalty", "Others"};
    public static final String[] OCCUPATIONS = {"Business", "Service", "Professional", "Agriculture", "Retired", "Housewife", "Student", "Others"};
    public static final String[] INCOMES = {"Below 1 Lakh", "1-5 Lacs", "5-10 Lacs", "10-25 Lacs", "25 Lacs-1 crore", "Above 1 crore"};

    public InvestmentFormBinding3 binding;
    public UserSession investor;
    public OnBoardingActivity activity;
    public OnBoardingActivity changeListener;
    public Context context;
    public Bundle arguments;
    /** The investor's details handed on by the earlier steps. */
    public JSONObject jsonObject = new JSONObject();
    /** MFU: one FATCA row per holder. */
    public JSONArray fatcaDetails = new JSONArray();
    public JSONArray taxRecords = new JSONArray();
    public String primaryName = "";
    public String primaryPan = "";
    public String secondaryPan = "";
    public String tertiaryPan = "";
    public String investorId = "";
    public String countryNames = "India";
    public String birthCountry = "IN";
    public String placeOfBirth = "";
    public String primaryBirthCity = "";
    public String secondaryBirthCity = "";
    public String tertiaryBirthCity = "";
    public int entryCount;
    public boolean singleEntry;
    /** "Y" when the investor is a politically exposed person, "R" when related to one. */
    public String politicallyExposed = "N";
    public String kraAddressType = "1";
    public String sourceOfWealthCode = "01";
    public String grossIncomeCode = "";
    public String selectedOccupationCode = "";
    public String[] occupationCode = SessionUtils.OCCUPATION_CODES;
    /** "Y" when the investor is a tax resident of another country too. */
    public String employmentOptions = "N";
    public String taxResidenceFlag = "N";
    public String mFirstTaxCountry = "";
    public String mSecondTaxCountry = "";
    /** Country codes parallel to the country names of the tax-country list; the code picked. */
    public String[] mCountryCode = new String[0];
    /** The country names parallel to mCountryCode, and India's code as the country list gives it. */
    public String[] mCountryName = new String[0];
    public String indiaCountryCode = "IN";
    public String countryCode3 = "";
    /** India's code (the country list has no entry for it) and the first tax country's code. */
    public String indiaCode = "IN";
    public String countryCode1 = "";
    /** Category codes of the tax-id documents of tax countries 1 and 2. */
    public String idDocType1 = "";
    public String idDocType2 = "";
    /** Code of tax country 2 and category code of tax country 3's document. */
    public String countryCode2 = "";
    public String idDocType3 = "";
    public String mFatcaFlag = "";
    /** The session and the wizard under the names the country-list reply reads. */
    public UserSession session;
    public OnBoardingActivity onBoardingActivity;
    /** The saved FATCA reply (joint holders' names JH1Name, JH2Name) and those names. */
    public JSONObject extraJson;
    public String secondaryName = "";
    public String tertiaryName = "";
    /** The edit click's reset: the shown value, the selection and the single-holder flag. */
    public String defaultText = "";
    public int selectedIndex;
    public boolean isSingleCustomer;
    public static final int NO_SELECTION = 0;
    /** The wizard's step of this screen. */
    public static final int DEFAULT_STEP = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = InvestmentFormBinding3.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        investor = UserSession.getInstance(context);
        session = investor;
        if (context instanceof OnBoardingActivity) {
            activity = (OnBoardingActivity) context;
            changeListener = activity;
            onBoardingActivity = activity;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        arguments = getArguments();
        if (arguments != null) {
            investorId = String.valueOf(arguments.getString("iinid"));
            try {
                String result = arguments.getString("result");
                jsonObject = TextUtils.isEmpty(result) || "null".equalsIgnoreCase(result) ? new JSONObject() : new JSONObject(result);
            } catch (Exception e) {
                jsonObject = new JSONObject();
            }
        }
        primaryName = jsonObject.optString("investorName");
        primaryPan = jsonObject.optString("firstHolderPAN");
        secondaryPan = jsonObject.optString("JH1PANNo");
        tertiaryPan = jsonObject.optString("JH2PANNo");
        setAdapter(binding.frequencySpinner, ADDRESS_TYPES);
        binding.frequencySpinner.setOnItemSelectedListener(new ResidenceTypeSelectionListener(this));
        setAdapter(binding.periodSpinner, WEALTH_SOURCES);
        binding.periodSpinner.setOnItemSelectedListener(new IncomeSourceSelectionListener(this));
        setAdapter(binding.modeSpinner, OCCUPATIONS);
        binding.modeSpinner.setOnItemSelectedListener(new IncomeSourceSpinnerListener(this));
        setAdapter(binding.tenureSpinner, INCOMES);
        binding.tenureSpinner.setOnItemSelectedListener(new OnboardingSpinnerListener(this));
        binding.placeOfBirthInput.addTextChangedListener(new ErrorClearWatcher(this));
        binding.optionsLayout.setVisibility(View.GONE);
        // The PEP group by position (listeners3.RadioCheckedListener's FATCA branch): "N", "Y", and "R" for Related on BSE.
        binding.frequencyGroup.setOnCheckedChangeListener(new app.listeners3.RadioCheckedListener(7, this));
        // For exchange "1" (NSE) that listener knows two choices: Related is not offered there.
        if ("1".equals(SessionUtils.getUserType(investor))) {
            binding.quarterlyRadio.setVisibility(View.GONE);
        }
        binding.investmentTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            employmentOptions = checkedId == binding.customRadio.getId() ? "Y" : "N";
            taxResidenceFlag = employmentOptions;
            if ("Y".equals(employmentOptions)) {
                showDeclarationSections();
            } else {
                showFatcaSections();
            }
        });
        // Next saves, previous goes back to the bank step; the joint holders' buttons take the
        // place of birth given for them.
        binding.secondaryButton.setOnClickListener(new FatcaClickListener(this, 0));
        binding.tertiaryButton.setOnClickListener(new NavigationClickListener(this, 0));
        binding.primaryButton.setOnClickListener(new FatcaClickListener(this, 1));
        binding.resetButton.setOnClickListener(new NavigationClickListener(this, 1));
        showFatcaSections();
    }

    public InvestmentFormBinding3 getBinding() {
        return binding;
    }

    /** The country-list reply: the country of birth picks from the list. */
    public void setupCountryOfBirth(java.util.ArrayList<String> countries) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_view, countries);
        adapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
        binding.birthCountrySpinner.setAdapter(adapter);
    }

    /** The country-list reply: the three tax countries pick from the list. */
    public void setupCountryOfTaxResidency(java.util.ArrayList<String> countries) {
        binding.schemeInput.setAdapter(new ArrayAdapter<>(requireActivity(), R.layout.spinner_dropdown, countries));
        binding.bankInput.setAdapter(new ArrayAdapter<>(requireActivity(), R.layout.spinner_dropdown, countries));
        binding.folioInput.setAdapter(new ArrayAdapter<>(requireActivity(), R.layout.spinner_dropdown, countries));
    }

    /** The layout (fragment_fatca) has no citizenship or address-country field to fill. */
    public void setupCountryOfCitizenship(java.util.ArrayList<String> countries) {
    }

    public void setupAddressCountry(java.util.ArrayList<String> countries) {
    }

    private void setAdapter(Spinner spinner, String[] rows) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_view, rows);
        adapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
        spinner.setAdapter(adapter);
    }

    /** An investor resident in India only: place of birth and the declarations. */
    public void showFatcaSections() {
        binding.detailsLayout.setVisibility(View.VISIBLE);
        binding.optionsLayout.setVisibility(View.GONE);
        binding.primaryButton.setVisibility(View.GONE);
        binding.resetButton.setVisibility(View.GONE);
    }

    /** A tax resident elsewhere too: the countries of tax residency are asked. */
    public void showDeclarationSections() {
        binding.detailsLayout.setVisibility(View.VISIBLE);
        binding.optionsLayout.setVisibility(View.VISIBLE);
        binding.primaryButton.setVisibility(View.GONE);
        binding.resetButton.setVisibility(View.GONE);
    }

    /**
     * The same sections as the tax-country click (ClickHandler 12) picks them: by whether no tax
     * country, the first only, or the second one is given. The form holds the tax countries in
     * one block, so each choice shows that block the same way.
     */
    public void showFatcaSections(boolean noTaxCountry, boolean firstTaxCountry, boolean secondTaxCountry) {
        showFatcaSections();
    }

    public void showDeclarationSections(boolean noTaxCountry, boolean firstTaxCountry, boolean secondTaxCountry) {
        showDeclarationSections();
    }

    public void enableFields() {
        binding.placeOfBirthInput.setEnabled(true);
        binding.frequencySpinner.setEnabled(true);
        binding.periodSpinner.setEnabled(true);
        binding.modeSpinner.setEnabled(true);
        binding.tenureSpinner.setEnabled(true);
    }

    /** One FATCA row of the MFU post: the holder, his place of birth and tax residencies. */
    public JSONObject buildFatcaEntry(JSONArray records, String name, String pan, String birthPlace) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("name", name);
            entry.put("pan", pan);
            entry.put("placeOfBirth", birthPlace);
            entry.put("countryOfBirth", birthCountry);
            entry.put("addressType", kraAddressType);
            entry.put("grossIncome", grossIncomeCode);
            entry.put("sourceOfWealth", sourceOfWealthCode);
            entry.put("occupation", selectedOccupationCode);
            entry.put("pep", politicallyExposed);
            entry.put("taxResidency", records);
        } catch (Exception ignored) {
        }
        return entry;
    }

    public boolean validatePlaceOfBirthAndSubmit() {
        if (String.valueOf(binding.placeOfBirthInput.getText()).trim().isEmpty()) {
            binding.placeOfBirthError.setVisibility(View.VISIBLE);
            binding.placeOfBirthError.setText(getString(R.string.error_place_of_birth));
            return false;
        }
        binding.placeOfBirthError.setVisibility(View.GONE);
        submitFatca();
        return true;
    }

    public void validateAndSubmit() {
        if (TextUtils.isEmpty(grossIncomeCode)) {
            AppUtils.showErrorSnackbar(binding.primaryButton, "Please select your gross annual income", requireContext());
            return;
        }
        validatePlaceOfBirthAndSubmit();
    }

    /**
     * The holders' buttons (calculator.listeners.ClickDispatcher kind 14) name whose FATCA goes
     * (first, second, third holder); the wizard's save sends the first holder's with the joint
     * holders' PANs, so each goes through the same checks.
     */
    public void validateAndSubmit(boolean first, boolean second, boolean third) {
        validateAndSubmit();
    }

    public boolean validatePlaceOfBirthAndSubmit(boolean first, boolean second, boolean third) {
        return validatePlaceOfBirthAndSubmit();
    }

    /** A tax resident elsewhere: his tax residencies go with the single-holder FATCA. */
    public void submitFatca() {
        if (activity == null) {
            return;
        }
        placeOfBirth = String.valueOf(binding.placeOfBirthInput.getText()).trim();
        activity.saveChanges(investorId, kraAddressType, placeOfBirth, birthCountry, grossIncomeCode, politicallyExposed,
                primaryBirthCity, primaryPan, jsonObject.optString("dob"), jsonObject.optString("email"), selectedOccupationCode, tertiaryPan);
    }
}
