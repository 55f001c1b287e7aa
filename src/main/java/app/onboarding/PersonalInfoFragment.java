/*
 * Backs an onboarding form screen: it inflates the form binding, reads the domain, account id,
 * saved details JSON and KYC status from its arguments, and fills the form from that JSON.
 * onViewCreated gives six spinners fixed row arrays and wires them, the two date fields, the two
 * PAN verify links and the buttons to listener objects that are handed this fragment. It then
 * starts the state-list request. The state list and the PAN KYC checks are Volley requests sent
 * through one queue, created on first use in send and stopped in onDestroy. Their answers go to
 * callback objects built with a kind number and this fragment.
 */
package app.onboarding;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.calculator.listeners.ClickActionListener;
import app.calculator.listeners.ClickDispatcher;
import app.callbacks4.ResponseCallbacks;
import app.callbacks5.CallbackDispatcher;
import app.cydetor.DispatchClickListener;
import app.databinding.FormFieldsBinding4;
import app.investor.UiCallback;
import app.listeners3.DatePickerListener2;
import app.peltaren.ClickHandler;
import app.session.SessionUtils;
import kotlin.jvm.internal.Ref;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.BaseFragment;

/**
 * Step 1 of the investor's onboarding wizard (used by StepClickListener and the
 * spinner, date and request classes that take it): the holding (single, joint, anyone or
 * survivor), the joint holders' name, PAN (checked against KYC), date of birth, email and mobile
 * with whose they are, the address and the occupation. StepClickListener checks the form and
 * hands it to OnBoardingActivity.savePersonalDetails.
 */
public final class PersonalInfoFragment extends BaseFragment {
    /** The holding spinner's first row. */
    public static final int defaultValue = 0;
    /** Rows of the holding spinner (AccountTypeSpinnerListener reads them back). */
    public static final String[] HOLDINGS = {"Single", "Joint", "Survivor"};
    /** Whose mobile or email a joint holder gives: his own or his family's. */
    public static final String[] RELATIONS = {"Select", "Self", "Family"};
    /**
     * Rows of spinnerField6; row 0, "Select", is a prompt row, the same as in RELATIONS.
     */
    public static final String[] OCCUPATIONS = {"Select", "Business", "Service", "Professional", "Agriculture",
            "Retired", "Housewife", "Student", "Others"};

    /**
     * Set in onCreateView, so it is null before then; every view access below depends on that
     * having run.
     */
    public FormFieldsBinding4 binding;
    /**
     * Taken from UserSession.getInstance in onAttach and again in refreshAccountData; loadStates
     * and checkKyc read the base path and selected user from it.
     */
    public UserSession session;
    /**
     * Stays null when the host context is not an OnBoardingActivity; getOnBoardingActivity and
     * baseActivity then return null.
     */
    public OnBoardingActivity activity;
    public Context context;
    public Bundle arguments;
    /**
     * Saved details parsed from the "result" argument. It stays an empty object when that argument
     * is missing, empty, the text "null" or not valid JSON, so the optString calls on it then
     * return empty strings.
     */
    public JSONObject mJsonObject = new JSONObject();
    public String domainName = "";
    /** The account the details belong to (IIN, UCC or CAN). */
    public String accountId = "";
    public final Calendar calendar = Calendar.getInstance();
    /** First holder's date of birth, shown dd-MM-yyyy. */
    public final DatePickerDialog.OnDateSetListener viewClickListener = new DatePickerListener2(this, 0);
    /** Second joint holder's date of birth. */
    public final DatePickerDialog.OnDateSetListener clickHandler = new DateSetListener(this);
    /** SI single, JO joint, AS anyone or survivor. */
    public String holdingCode = "SI";
    /** Whose email and mobile the joint holders give ("S" self, "F" family); set by the relation spinners. */
    public String jh1Pan = "";
    public String jh2Pan = "";
    public String address2 = "";
    public String pincode = "";
    /** KYC of each joint holder: "Y" when the PAN is KYC-verified. */
    public String jh1Kyc = "N";
    public String jh2Kyc = "N";
    public String jh1KycFlag = "";
    public String jh2KycFlag = "";
    public String kycStatus = "";
    /**
     * Read from the "mKycStatus" argument in onViewCreated; "0" hides cardMain, and getValue
     * returns it.
     */
    public String singleHolderKyc = "";
    /**
     * The saved details' "dob" value, or empty when that key is absent.
     */
    public String singleHolderDob = "";
    public String storedPan2Field = "";
    /**
     * Set by the state spinner's listener to the optionIds entry at the picked row, or to empty
     * for row 0.
     */
    public String stateCode = "";
    public String selectedOptionName = "";
    public String occupationCode = "";
    /**
     * Holds the same array object as SessionUtils.OCCUPATION_CODES, not a copy.
     */
    public String[] occupationCodes = SessionUtils.OCCUPATION_CODES;
    /**
     * onViewCreated points it at the same object as mJsonObject, so a change made through either
     * field shows in both.
     */
    public JSONObject userJson = new JSONObject();
    /** The state spinner's rows, filled from STATE_LIST. */
    public ArrayList<String> optionNames = new ArrayList<>();
    /**
     * Must stay index-aligned with optionNames, because the state listener reads both lists at the
     * same position.
     */
    public ArrayList<String> optionIds = new ArrayList<>();
    /**
     * Created on the first send and stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FormFieldsBinding4.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Runs before onCreateView and onViewCreated, so context and session are set before
     * onViewCreated builds any request URL.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        session = UserSession.getInstance(context);
        if (context instanceof OnBoardingActivity) {
            activity = (OnBoardingActivity) context;
        }
    }

    /**
     * The order matters. The arguments are parsed first because populateForm, the cardMain
     * visibility and loadStates read the fields they set. The adapters are set before populateForm
     * so that setSelection has rows to pick.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        arguments = getArguments();
        if (arguments != null) {
            domainName = String.valueOf(arguments.getString("domain_name"));
            accountId = String.valueOf(arguments.getString("iinid"));
            try {
                String result = arguments.getString("result");
                // Example: a result of "" or "null" gives an empty object directly instead of
                // going through the JSON parser.
                mJsonObject = TextUtils.isEmpty(result) || "null".equalsIgnoreCase(result) ? new JSONObject() : new JSONObject(result);
            } catch (Exception e) {
                mJsonObject = new JSONObject();
            }
        }
        userJson = mJsonObject;
        // With no arguments the status is empty, so cardMain stays visible below.
        singleHolderKyc = String.valueOf(arguments != null ? arguments.getString("mKycStatus") : "");
        singleHolderDob = mJsonObject.optString("dob");
        setAdapter(binding.spinnerField1, HOLDINGS);
        binding.spinnerField1.setOnItemSelectedListener(new AccountTypeSpinnerListener(this));
        setAdapter(binding.spinnerField2, RELATIONS);
        binding.spinnerField2.setOnItemSelectedListener(new PrimaryHolderRelationListener(this));
        setAdapter(binding.spinnerField3, RELATIONS);
        binding.spinnerField3.setOnItemSelectedListener(new ThirdHolderRelationListener(this));
        setAdapter(binding.spinnerField4, RELATIONS);
        binding.spinnerField4.setOnItemSelectedListener(new SecondaryHolderRelationListener(this));
        setAdapter(binding.spinnerField5, RELATIONS);
        binding.spinnerField5.setOnItemSelectedListener(new FourthHolderRelationListener(this));
        setAdapter(binding.spinnerField6, OCCUPATIONS);
        binding.spinnerField6.setOnItemSelectedListener(new NomineeRelationWatcher(this));
        // Not focusable, so a tap reaches the click listener instead of starting text input.
        binding.tvDob.setFocusable(false);
        binding.tvDob.setOnClickListener(new DispatchClickListener(11, this));
        binding.tvDob2.setFocusable(false);
        binding.tvDob2.setOnClickListener(new ClickDispatcher(11, this));
        // The PAN text is read when the link is tapped, not when the listener is set.
        binding.tvVerifyPan.setOnClickListener(v -> checkKyc("jh1", String.valueOf(binding.etPan.getText())));
        binding.tvVerifyPan2.setOnClickListener(v -> checkKyc("jh2", String.valueOf(binding.etPan2.getText())));
        binding.btnCancel.setOnClickListener(new StepClickListener(this, 0));
        binding.cardMain.setOnClickListener(new StepClickListener(this, 1));
        binding.btnSubmit.setOnClickListener(new ClickActionListener(12, this));
        binding.ivIcon.setOnClickListener(new ClickHandler(9, this));
        // Without KYC the card offers video KYC; the holders' section is for joint holdings.
        binding.cardMain.setVisibility("0".equals(singleHolderKyc) ? View.GONE : View.VISIBLE);
        // loadStates runs last: the state spinner is filled only when its response arrives, after
        // the other fields are set.
        populateForm(mJsonObject);
        loadStates();
    }

    private void setAdapter(Spinner spinner, String[] rows) {
        // requireActivity throws when the fragment is not attached, so this may only run while it
        // is attached.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_view, rows);
        adapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
        spinner.setAdapter(adapter);
    }

    /** Fills the form from the saved details. */
    public void populateForm(JSONObject details) {
        String holding = details.optString("holdingNature");
        // The saved code's index in SessionUtils.HOLDING_CODES is used as the HOLDINGS row, so
        // both arrays must list holdings in the same order. An unknown or missing code leaves the
        // current row selected.
        int row = Arrays.asList(SessionUtils.HOLDING_CODES).indexOf(holding);
        if (row >= 0) {
            binding.spinnerField1.setSelection(row);
        }
        setText(binding.etName, details.optString("JH1Name"));
        setText(binding.etPan, details.optString("JH1PANNo"));
        setText(binding.etEmail, details.optString("JH1Email"));
        setText(binding.etMobile, details.optString("JH1MobileNo"));
        setText(binding.tvDob, details.optString("JH1Dob"));
        setText(binding.etName2, details.optString("JH2Name"));
        setText(binding.etPan2, details.optString("JH2PANNo"));
        setText(binding.etEmail2, details.optString("JH2Email"));
        setText(binding.etMobile2, details.optString("JH2MobileNo"));
        setText(binding.tvDob2, details.optString("JH2Dob"));
        setText(binding.etAddress1, details.optString("address1"));
        setText(binding.etAddress2, details.optString("address2"));
        setText(binding.etPincode, details.optString("pincode"));
        setText(binding.etCity, details.optString("city"));
    }

    private static void setText(android.widget.TextView view, String value) {
        // Skips empty values and the text "null", which optString returns for a JSON null, so a
        // saved blank never overwrites what the field already shows.
        if (!TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)) {
            view.setText(value);
        }
    }

    /** The joint-holder rows follow the holding: shown for joint and survivor holdings. */
    public static void setupSpinners(PersonalInfoFragment fragment) {
        // Makes each of the ten views visible, whatever holdingCode holds.
        FormFieldsBinding4 binding = fragment.binding;
        binding.groupA.setVisibility(View.VISIBLE);
        binding.groupD.setVisibility(View.VISIBLE);
        binding.coordinatorTop.setVisibility(View.VISIBLE);
        binding.groupB.setVisibility(View.VISIBLE);
        binding.groupH.setVisibility(View.VISIBLE);
        binding.coordinatorBottom.setVisibility(View.VISIBLE);
        binding.groupE.setVisibility(View.VISIBLE);
        binding.groupG.setVisibility(View.VISIBLE);
        binding.groupC.setVisibility(View.VISIBLE);
        binding.groupF.setVisibility(View.VISIBLE);
    }

    /** The state list (CallbackDispatcher fills optionNames and optionIds, then this spinner). */
    private void loadStates() {
        // The URL is wrapped in a Ref.ObjectRef, which SchemeStringRequest takes in place of a
        // plain string.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        // "selectedUser=" is added right after ApiEndpoints.STATE_LIST with no separator, and
        // appendRefreshKey then adds to the URL from the session.
        url.element = AppUtils.appendRefreshKey(session, "https://" + domainName + session.getBasePath() + ApiEndpoints.STATE_LIST
                + "selectedUser=" + SessionUtils.getSelectedUser(session));
        // Two callbacks receive the outcome, each built with a kind number and this fragment.
        Request<?> request = new SchemeStringRequest(url, this, new CallbackDispatcher(22, this), new UiCallback(18, this));
        request.setRetryPolicy(new FragmentErrorHandler(this));
        send(request);
    }

    /** Fills the state spinner; the code of the picked state goes with the address. */
    public void setupOccupationSpinner(List<String> names) {
        // The list is copied into a new array for the adapter, so later changes to names do not
        // reach the spinner.
        setAdapter(binding.spinnerField7, names.toArray(new String[0]));
        binding.spinnerField7.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Row 0 counts as no choice and gives an empty code and name. Any other row reads
                // optionIds and optionNames at the same index, e.g. row 3 reads optionIds.get(3).
                // Both lists must therefore be at least as long as names.
                stateCode = position > 0 ? optionIds.get(position) : "";
                selectedOptionName = position > 0 ? optionNames.get(position) : "";
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        String saved = mJsonObject.optString("state");
        // The saved state is found by its name. Only a row above 0 is selected, so a name that is
        // not found (-1) or that matches row 0 leaves the spinner as it is.
        int row = optionNames.indexOf(saved);
        if (row > 0) {
            binding.spinnerField7.setSelection(row);
        }
    }

    /** A joint holder's PAN against KYC (ResponseCallbacks kind 24 shows the answer). */
    public void checkKyc(String holder, String pan) {
        // The PAN must match panPattern before any request is sent. On a mismatch the error view
        // for the holder is shown ("jh1" means the first row, any other value the second) and the
        // method returns.
        if (!app.api.AppUtilsKt.panPattern().matcher(pan).matches()) {
            (holder.equals("jh1") ? binding.tvPanError : binding.tvPan2Error).setVisibility(View.VISIBLE);
            (holder.equals("jh1") ? binding.tvPanError : binding.tvPan2Error).setText(getString(R.string.person_details_error_pan_invalid));
            return;
        }
        // The holder's PAN field is disabled and its progress bar shown while the check runs;
        // holder is passed to both callbacks as well.
        if (holder.equals("jh1")) {
            binding.progressBar1.setVisibility(View.VISIBLE);
            binding.etPan.setEnabled(false);
        } else {
            binding.progressBar2.setVisibility(View.VISIBLE);
            binding.etPan2.setEnabled(false);
        }
        String url = "https://" + domainName + session.getBasePath() + ApiEndpoints.KYC_STATUS;
        try {
            JSONObject json = new JSONObject();
            // The PAN is upper-cased before sending, whatever case was typed.
            json.put("pan", pan.toUpperCase());
            json.put("selectedUser", SessionUtils.getSelectedUser(session));
            Request<?> request = new TranJsonRequest(url, json, this, new ResponseCallbacks(this, 24, holder),
                    new lorvabex.callback.ResponseCallbacks(this, 20, holder));
            request.setRetryPolicy(new FragmentErrorHandler(this));
            send(request);
        } catch (Exception ignored) {
        }
    }

    /**
     * One queue per fragment carries every request.
     */
    private void send(Request<?> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity());
        }
        // Caching is off, so each state list and KYC answer is fetched from the network.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        // stop halts the queue's dispatch threads, and clearing the field lets a later send build
        // a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /** The saved KYC status: "0" means KYC is done. */
    public String getValue() {
        return singleHolderKyc;
    }

    public OnBoardingActivity getOnBoardingActivity() {
        return activity;
    }

    /**
     * Returns the raw arguments Bundle, or null when none were given.
     */
    public Bundle getOnBoardingData() {
        return arguments;
    }

    public FormFieldsBinding4 getBinding() {
        return binding;
    }

    public Context getAppContext() {
        return context;
    }

    /**
     * Returns the same field as getOnBoardingActivity, typed as a plain Activity.
     */
    public Activity baseActivity() {
        return activity;
    }

    /** The request headers are built from the session as it is now. */
    public void refreshAccountData() {
        // Fetches the session again from the stored context, which is null before onAttach.
        session = UserSession.getInstance(context);
    }
}
