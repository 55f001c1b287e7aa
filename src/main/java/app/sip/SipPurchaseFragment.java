/*
 * Runs the form for a new SIP on a holding the investor already has, and places the order.
 * onCreateView reads the arguments, fills the header and wires every control. It then starts
 * loading the broker's ARNs, the investor's mandates and the scheme's SIP settings. Banks load
 * when net banking is picked, and schemes load when the arrow is tapped. Shared listener classes
 * and the pickers write the shared fields (frequency, dates, investment type), which
 * updateBuyButton and submitPurchase later read. submitPurchase checks the inputs, builds one JSON
 * body and posts it.
 */
package app.sip;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.arn.list.CheckboxSpinnerAdapter;
import app.broker.ItemClickAction;
import app.callbacks2.RadioSelectionListener;
import app.databinding.PurchaseFormBinding2;
import app.listeners3.RadioCheckedListener;
import app.listeners6.RadioCheckListener;
import app.session.SessionUtils;
import app.ui.BankListAdapter;
import app.ui.MandateAdapter;
import app.ui.click.DatePickerDialogFragment;
import kotlin.jvm.internal.Ref;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;
import mandate.MandateDateListener;

/**
 * SIP on an existing NSE holding (screen 28; layout frag_additional_sip_nse, binding
 * InvestmentFormBinding6 under PurchaseFormBinding2's names): scheme (changeable), scheme type,
 * ARN, frequency and its dates (specific dates for "Specific Dates"), amount, start date, until
 * cancelled or an end date, optional step-up, the first instalment by mandate or a payment mode
 * (net banking / UPI pay now or by e-mail, RTGS with its UTR, cheque). The placed order opens the
 * payment page or the order result (screen 38).
 *
 * Arguments: oldObject (the holding: schemeName, schid, schemeGroupId, fundid, folioNo, iinNo,
 * applicant_name), tranJsonObject, transactionType ("SIP"), sIinProfileObject (the NSE profile).
 */
public class SipPurchaseFragment extends BaseFragment {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Holds the same object as clientActivity; both are set only when the host is a
     * ClientActivity.
     */
    public ClientActivity activity;
    public ClientActivity clientActivity;
    /**
     * Every request queue in this class is built on this activity.
     */
    public Activity hostActivity;
    public UserSession investor;
    public PurchaseFormBinding2 binding;
    public Animation slideDownAnimation;

    /**
     * These start empty so that the optString reads below still give defaults when an argument is
     * absent or cannot be parsed.
     */
    public JSONObject oldObject = new JSONObject();
    public JSONObject tranJsonObject = new JSONObject();
    public JSONObject profileObject = new JSONObject();
    /** The scheme's SIP settings (allowedInvestmentTypes, allowStepUpSip, sip dates by frequency). */
    public JSONObject transactionObject = new JSONObject();
    /**
     * Replaced by the transactionType argument when one is given.
     */
    public String transactionType = "SIP";
    public String schemeName = "";
    public String schemeId = "";
    public String schemeGroupId = "";
    /**
     * Stays empty until a type is chosen; setupSchemeTypeRadios sets "G" when growth is the only
     * type allowed.
     */
    public String investmentType = "";
    /**
     * While this is empty the buy button stays dimmed and submitPurchase refuses the order.
     */
    public String sipFrequency = "";
    public ArrayList<String> frequencies = new ArrayList<>();
    /**
     * pickDate refuses to open a picker while this list is empty.
     */
    public ArrayList<String> availableDates = new ArrayList<>();
    public String weeklyDates = "";
    /**
     * Required by submitPurchase unless the frequency is "Specific Dates".
     */
    public String startDate = "";
    public String endDate = "";
    /** "maxDate" (until cancelled) or "end_date". */
    public String periodType = "maxDate";
    /** "Y" when the scheme allows a step-up SIP (its allowStepUpSip). */
    public String ignoreDuplicateFlag = "N";
    public String paymentMode = "";
    public String paymentTiming = "";
    /**
     * Sent with the payment details only when the payment mode is cheque.
     */
    public String chequeDepositMode = "MFSS";

    /**
     * Stays empty for users who are not brokers, because loadArnList returns early for them.
     */
    public ArrayList<JSONObject> arnList = new ArrayList<>();
    public ArrayList<JSONObject> schemeList = new ArrayList<>();
    public ArrayList<JSONObject> bankList = new ArrayList<>();
    /** The investor's NSE mandates. */
    public ArrayList<JSONObject> extraList = new ArrayList<>();
    public MandateAdapter mandateAdapter;
    public BankListAdapter fundAdapter;
    /** The specific-dates list, under both names its listeners use. */
    public CheckboxSpinnerAdapter datesAdapter;
    public CheckboxSpinnerAdapter requestHelper;
    /**
     * Set by the scheme dialog's submit button when its spinner position falls inside schemeList.
     */
    public JSONObject pickedScheme;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The two casts are checked apart, so a context that is an Activity but not a
        // ClientActivity still sets hostActivity.
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
        }
        if (context instanceof ClientActivity) {
            activity = (ClientActivity) context;
            clientActivity = activity;
        }
        investor = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_additional_sip_nse, container, false);
        // Slides a view 2000 px straight down over 300 ms.
        slideDownAnimation = new TranslateAnimation(0f, 0f, 0f, 2000f);
        slideDownAnimation.setDuration(300);
        // Must run before the header texts below, since schemeName, the folio and the applicant
        // come from the parsed holding.
        readArguments();

        binding.titleText.setText(schemeName);
        binding.textLabel3.setText(getString(R.string.folio) + ": " + oldObject.optString("folioNo"));
        // Shows the holding's iinNo, or the profile's iin when the holding has none.
        binding.textLabel4.setText(oldObject.optString("iinNo", profileObject.optString("iin")));
        binding.textLabel12.setText(oldObject.optString("applicant_name"));
        // These sections stay hidden until a choice calls for them. relativeSection is the payment
        // sheet, which textLabel7 opens and imageViewIcon closes.
        binding.layoutBlock12.setVisibility(View.GONE);
        binding.layoutBlock15.setVisibility(View.GONE);
        binding.layoutBlock11.setVisibility(View.GONE);
        binding.layoutBlock17.setVisibility(View.GONE);
        binding.relativeLoading.setVisibility(View.GONE);
        binding.relativeSection.setVisibility(View.GONE);

        // Each shared listener class gets this fragment and a number that sets its cases apart, as
        // with the two CheckedChangeHandler kinds.
        binding.radioGroupPayment.setOnCheckedChangeListener(new RadioCheckListener(7, this));
        binding.radioGroupFrequency.setOnCheckedChangeListener(new RadioCheckedListener(4, this));
        binding.radioGroupInvest.setOnCheckedChangeListener(new RadioSelectionListener(3, this));
        binding.checkBoxFirst.setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
        binding.checkBoxSecond.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
        binding.spinnerFolio.setOnItemSelectedListener(new ModeSpinnerListener(this));
        binding.imageViewArrow.setOnClickListener(v -> loadSchemes());
        binding.layoutBlock16.setOnClickListener(v -> pickDate(true));
        binding.layoutBlock14.setOnClickListener(v -> pickDate(false));
        binding.textLabel7.setOnClickListener(v -> binding.relativeSection.setVisibility(View.VISIBLE));
        binding.imageViewIcon.setOnClickListener(v -> binding.relativeSection.setVisibility(View.GONE));
        bindPaymentMode(binding.checkBoxThird, "netBanking");
        bindPaymentMode(binding.checkBoxFourth, "upi");
        bindPaymentMode(binding.checkBoxFifth, "RTGS");
        bindPaymentMode(binding.checkBoxSixth, "cheque");
        bindPaymentMode(binding.checkBoxSeventh, "Mandate");
        // The buy button always submits without the duplicate flag; only submitPurchase(true) adds
        // ignoreDuplicate.
        binding.textLabel1.setOnClickListener(v -> submitPurchase(false));

        // The adapter is given this list, and checkedMandate matches extraList index by index
        // against the adapter's checkedStates, so the two must stay in step.
        extraList = new ArrayList<>();
        // Ticking a mandate re-checks the buy button, since a mandate alone can stand in for a
        // payment mode.
        mandateAdapter = new MandateAdapter(requireContext(), extraList, 0, position -> updateBuyButton());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerList.setAdapter(mandateAdapter);
        fundAdapter = new BankListAdapter(requireContext(), bankList, new MandateResponseListener(this, 2));
        binding.recyclerMandates.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerMandates.setAdapter(fundAdapter);

        // These three requests run at the same time. The updateBuyButton call after them sees no
        // frequency yet, so the button starts at half opacity.
        loadArnList();
        loadMandates();
        fetchSystematicDetails();
        updateBuyButton();
        return binding.getRoot();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        // One try covers every key, so a bad value stops the reading there. For example, malformed
        // tranJsonObject text leaves profileObject and transactionType at their defaults.
        try {
            if (args.getString("oldObject") != null) {
                oldObject = new JSONObject(args.getString("oldObject"));
            }
            if (args.getString("tranJsonObject") != null) {
                tranJsonObject = new JSONObject(args.getString("tranJsonObject"));
            }
            if (args.getString("sIinProfileObject") != null) {
                profileObject = new JSONObject(args.getString("sIinProfileObject"));
            }
            if (args.getString("transactionType") != null) {
                transactionType = args.getString("transactionType");
            }
        } catch (Exception ignored) {
        }
        schemeName = oldObject.optString("schemeName");
        schemeId = SessionUtils.getSchemeId(oldObject);
        // A holding without a schemeGroupId uses its scheme id as the group.
        schemeGroupId = oldObject.optString("schemeGroupId", schemeId);
    }

    private String baseUrl() {
        return "https://" + investor.getDomain() + investor.getBasePath();
    }

    private String userQuery() {
        // Starts with '&', so it must follow a query that already has at least one parameter.
        return "&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor);
    }

    private String nseId() {
        // Prefers the profile's nseid and falls back to the holding's.
        return profileObject.optString("nseid", oldObject.optString("nseid"));
    }

    /** The box of a payment mode in the payment sheet: ticking it picks the mode and closes the sheet. */
    private void bindPaymentMode(CheckBox box, String mode) {
        // A click listener, so it runs only on a tap and not when the code below sets the boxes.
        box.setOnClickListener(v -> {
            paymentMode = mode;
            // Cleared so that a timing picked for an earlier mode is not sent with the new one.
            paymentTiming = "";
            // The five boxes act as one group: only the tapped mode stays ticked.
            binding.checkBoxThird.setChecked("netBanking".equals(mode));
            binding.checkBoxFourth.setChecked("upi".equals(mode));
            binding.checkBoxFifth.setChecked("RTGS".equals(mode));
            binding.checkBoxSixth.setChecked("cheque".equals(mode));
            binding.checkBoxSeventh.setChecked("Mandate".equals(mode));
            binding.textLabel7.setText(mode);
            binding.relativeSection.setVisibility(View.GONE);
            // layoutBlock10 shows for net banking, UPI and RTGS. layoutBlock1 shows for net
            // banking only, and layoutBlock7 and layoutBlock13 show for cheque only.
            binding.layoutBlock10.setVisibility("netBanking".equals(mode) || "upi".equals(mode) || "RTGS".equals(mode) ? View.VISIBLE : View.GONE);
            binding.layoutBlock1.setVisibility("netBanking".equals(mode) ? View.VISIBLE : View.GONE);
            binding.layoutBlock7.setVisibility("cheque".equals(mode) ? View.VISIBLE : View.GONE);
            binding.layoutBlock13.setVisibility("cheque".equals(mode) ? View.VISIBLE : View.GONE);
            binding.layoutBlock9.setVisibility(View.GONE);
            if ("netBanking".equals(mode)) {
                // The banks are fetched again each time net banking is tapped.
                loadBanks();
            }
            updateBuyButton();
        });
    }

    private void loadArnList() {
        // The user-type check ignores case; with no ARNs loaded, selectedArn returns "".
        if (!"broker".equalsIgnoreCase(investor.getUserType())) {
            return;
        }
        // The URL sits in a mutable holder, which the request class is given in place of a plain
        // string.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = AppUtils.appendRefreshKey(investor, baseUrl() + ApiEndpoints.ARN_LIST + "exchange=1" + userQuery());
        ProgressHelper.show(requireContext());
        ArnListHandler handler = new ArnListHandler(this);
        PurchaseRequest request = new PurchaseRequest(url, this, handler, new ListResponseListener(this, 0));
        request.setRetryPolicy(new SessionRetryPolicy2(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(hostActivity).add(request);
    }

    /** The investor's NSE mandates, for the first instalment. */
    private void loadMandates() {
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        // Sends the holding's iinNo, or the profile's iin, together with the NSE id.
        url.element = AppUtils.appendRefreshKey(investor, baseUrl() + ApiEndpoints.GET_MANDATE_BANKS + "iinNo=" + oldObject.optString("iinNo", profileObject.optString("iin")) + "&nseid=" + nseId() + userQuery());
        HeaderStringRequest request = new HeaderStringRequest(url, this, new MandateResponseListener(this, 0), new PaymentResponseHandler(this, 1));
        request.setRetryPolicy(new SessionRetryPolicyTwo(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(hostActivity).add(request);
    }

    /** The investor's NSE bank accounts, for net banking. */
    private void loadBanks() {
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = AppUtils.appendRefreshKey(investor, baseUrl() + ApiEndpoints.NSE_BANKS_PATH + "?nseid=" + nseId() + userQuery());
        MandateRequest request = new MandateRequest(url, this, new ListResponseListener(this, 1), new VolleyErrorHandler(this, 1));
        request.setRetryPolicy(new SessionRetryPolicyThree(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(hostActivity).add(request);
    }

    /** The schemes of the holding's fund house, to change the SIP's scheme. */
    private void loadSchemes() {
        // A fresh list is made before the request, so the dialog never offers schemes left over
        // from an earlier load.
        schemeList = new ArrayList<>();
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = AppUtils.appendRefreshKey(investor, baseUrl() + ApiEndpoints.SCHEME_LIST_PATH + "exchange=1&fundid="
                + oldObject.optString("fundid") + userQuery());
        ProgressHelper.show(requireContext());
        SipDetailsRequest request = new SipDetailsRequest(url, this, new ListResponseListener(this, 0), new VolleyErrorHandler(this, 0));
        request.setRetryPolicy(new SessionRetryPolicyFour(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(hostActivity).add(request);
    }

    /** The scheme picker: the chosen scheme's SIP settings are loaded (ItemClickAction 10). */
    public void showSchemeDialog() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.change_scheme);
        Spinner spinner = dialog.findViewById(R.id.scheme);
        ArrayList<String> names = new ArrayList<>();
        for (JSONObject item : schemeList) {
            String name = item.optString("schemeName");
            // A scheme with an empty schemeName is listed under its "name" field.
            names.add(name.isEmpty() ? item.optString("name") : name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_dropdown, names);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        spinner.setAdapter(adapter);
        dialog.findViewById(R.id.submit_btn).setOnClickListener(v -> {
            int position = spinner.getSelectedItemPosition();
            // The position is checked against schemeList. Out of range, including with an empty
            // list, the current scheme stays, but ItemClickAction 10 still runs.
            if (position >= 0 && position < schemeList.size()) {
                pickedScheme = schemeList.get(position);
                schemeName = names.get(position);
                schemeId = SessionUtils.getSchemeId(pickedScheme);
                schemeGroupId = pickedScheme.optString("schemeGroupId", schemeId);
            }
            new ItemClickAction(this, 10, dialog).onClick(v);
        });
        dialog.findViewById(R.id.close_btn).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        if (dialog.getWindow() != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen's width.
            // This is set after show(), once the window exists.
            dialog.getWindow().setLayout(-1, -2);
        }
    }

    /** The scheme's SIP settings: investment types, step-up, frequencies and their dates. */
    public void fetchSystematicDetails() {
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        // Reads the current schemeGroupId and schemeId, so the scheme dialog must update them
        // before this request is sent again.
        url.element = AppUtils.appendRefreshKey(investor, baseUrl() + ApiEndpoints.SYSTEMATIC_DETAILS + "schemeGroupId=" + schemeGroupId
                + "&schid=" + schemeId + "&subType=SIP&exchange=1" + userQuery());
        SipSummaryRequest request = new SipSummaryRequest(url, this, new MandateResponseListener(this, 1), new PaymentResponseHandler(this, 1));
        request.setRetryPolicy(new SessionRetryPolicyTwo(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(hostActivity).add(request);
    }

    /** Growth / payout / reinvest as the settings allow them. */
    public void setupSchemeTypeRadios() {
        // The allowed types are matched as substrings of the array's JSON text. For example,
        // ["G","D"] shows all three radios, while ["G"] shows only growth and sets investmentType
        // to "G".
        String types = transactionObject.optJSONArray("allowedInvestmentTypes") == null ? ""
                : transactionObject.optJSONArray("allowedInvestmentTypes").toString();
        View growth = binding.getRoot().findViewById(R.id.radioSchemeType1);
        View payout = binding.getRoot().findViewById(R.id.radioSchemeType2);
        View reinvest = binding.getRoot().findViewById(R.id.radioSchemeType3);
        growth.setVisibility(types.contains("G") ? View.VISIBLE : View.GONE);
        // Payout and reinvest both depend on "D", so they show and hide together.
        payout.setVisibility(types.contains("D") ? View.VISIBLE : View.GONE);
        reinvest.setVisibility(types.contains("D") ? View.VISIBLE : View.GONE);
        if (types.contains("G") && !types.contains("D")) {
            investmentType = "G";
        }
    }

    public void populateFrequencySpinner(ArrayList<String> list) {
        // The list is kept so that the frequency listener can look up the picked position.
        frequencies = list;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, list);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        binding.spinnerArn.setAdapter(adapter);
        // The listener is attached after the adapter, so it works on the new list.
        binding.spinnerArn.setOnItemSelectedListener(new DateFrequencyListener(this));
    }

    public void populateArnSpinner(ArrayList<String> arnNumbers) {
        ArrayList<String> items = new ArrayList<>(arnNumbers);
        // The prompt at position 0 moves every ARN up by one, which selectedArn undoes. Positions
        // match arnList only while arnNumbers keeps arnList's order.
        items.add(0, "Select ARN");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        binding.spinnerScheme.setAdapter(adapter);
    }

    /** The start (fromStart) or end date, among the frequency's allowed days. */
    private void pickDate(boolean fromStart) {
        if (availableDates.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.select_sip_start_date), Toast.LENGTH_SHORT).show();
            return;
        }
        // The start date opens eight days ahead of today, and the end date opens one year ahead.
        Calendar first = Calendar.getInstance();
        if (fromStart) {
            first.add(Calendar.DATE, 8);
        } else {
            first.add(Calendar.YEAR, 1);
        }
        DatePickerDialogFragment picker = DatePickerDialogFragment.newInstance(new MandateDateListener(2, this, fromStart),
                first.get(Calendar.YEAR), first.get(Calendar.MONTH), first.get(Calendar.DAY_OF_MONTH));
        // Mutable holders for the opening day, the selected Calendar and a first-call flag, which
        // SipDateValidator shares and can update as the picker asks about days.
        Ref.IntRef year = new Ref.IntRef();
        year.element = first.get(Calendar.YEAR);
        Ref.IntRef month = new Ref.IntRef();
        month.element = first.get(Calendar.MONTH);
        Ref.IntRef day = new Ref.IntRef();
        day.element = first.get(Calendar.DAY_OF_MONTH);
        Ref.ObjectRef<Calendar> selected = new Ref.ObjectRef<>();
        selected.element = first;
        Ref.BooleanRef firstCall = new Ref.BooleanRef();
        firstCall.element = true;
        picker.setDateRangeLimiter(new SipDateValidator(year, selected, new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH),
                month, day, this, firstCall, Calendar.getInstance()));
        // The fragment tag tells the start and end pickers apart.
        picker.show(getParentFragmentManager(), fromStart ? "sipStartDate" : "sipEndDate");
    }

    /** The ARN chosen: the only one, or the spinner's (position 0 is "Select ARN"). */
    public String selectedArn() {
        // When there is only one ARN, it is used whatever the spinner shows.
        if (arnList.size() == 1) {
            return arnList.get(0).optString("arnid");
        }
        int position = binding.spinnerScheme.getSelectedItemPosition();
        // For example, with three ARNs, position 2 gives arnList[1]. Position 0, the prompt, gives
        // "".
        return position > 0 && position <= arnList.size() ? arnList.get(position - 1).optString("arnid") : "";
    }

    private JSONObject checkedMandate() {
        for (int i = 0; i < extraList.size(); i++) {
            // A null state counts as unchecked. The first checked row wins, and null comes back
            // when none is checked.
            Boolean checked = mandateAdapter.checkedStates.get(i);
            if (checked != null && checked) {
                return extraList.get(i);
            }
        }
        return null;
    }

    private JSONObject checkedBank() {
        for (int i = 0; i < bankList.size(); i++) {
            // Matches the bank rows index by index in the same way as checkedMandate.
            Boolean checked = fundAdapter.checkedStates.get(i);
            if (checked != null && checked) {
                return bankList.get(i);
            }
        }
        return null;
    }

    /** The buy button is live once a frequency, an amount and a mandate or payment mode are there. */
    public void updateBuyButton() {
        // Needs a frequency, a non-blank amount, and either a ticked mandate or a picked mode. For
        // example, Monthly with 500 but neither of the last two gives 0.5.
        boolean ready = !sipFrequency.isEmpty() && !binding.editNote.getText().toString().trim().isEmpty()
                && (checkedMandate() != null || !paymentMode.isEmpty());
        // Only the opacity changes and the button stays clickable, so submitPurchase repeats these
        // checks itself.
        binding.textLabel1.setAlpha(ready ? 1f : 0.5f);
    }

    public void submitPurchase(boolean ignore) {
        String amount = binding.editNote.getText().toString().trim();
        if (sipFrequency.isEmpty() || amount.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.enter_swp_amount), Toast.LENGTH_SHORT).show();
            return;
        }
        // Specific Dates SIPs may go without a start date.
        if (startDate.isEmpty() && !"Specific Dates".equalsIgnoreCase(sipFrequency)) {
            Toast.makeText(requireContext(), getString(R.string.select_sip_start_date), Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject mandate = checkedMandate();
        if (mandate == null && paymentMode.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.select_payment_mode), Toast.LENGTH_SHORT).show();
            return;
        }
        SessionUtils.hideKeyboard(requireActivity());
        ProgressHelper.show(requireContext());
        String url = baseUrl() + ApiEndpoints.SUBMIT_TRANSACTION;
        JSONObject body = new JSONObject();
        try {
            body.put("selectedUser", SessionUtils.getSelectedUser(investor));
            body.put("investorUid", SessionUtils.getInvestorUid(investor));
            body.put("iinNo", oldObject.optString("iinNo", profileObject.optString("iin")));
            body.put("nseid", nseId());
            body.put("subType", "SIP");
            body.put("type", "purchase");
            body.put("amount", amount);
            JSONObject item = new JSONObject();
            item.put("arnid", selectedArn());
            item.put("schid", schemeId);
            item.put("schemeGroupId", schemeGroupId);
            item.put("schemeName", schemeName);
            item.put("fundid", oldObject.optString("fundid"));
            item.put("folioNo", oldObject.optString("folioNo"));
            item.put("investmentType", investmentType);
            item.put("amount", amount);
            // The same trimmed text is sent as the order amount, the item amount and the
            // instalment amount.
            item.put("installmentAmount", amount);
            item.put("frequency", AppUtils.toFrequencyCode(sipFrequency));
            item.put("weeklyDates", weeklyDates);
            item.put("startDate", startDate);
            // An end date is sent only for the "end_date" period; otherwise the item is marked
            // until cancelled.
            item.put("endDate", "end_date".equals(periodType) ? endDate : "");
            item.put("untilCancelled", !"end_date".equals(periodType));
            // The step-up goes only while its row shows: DateFrequencyListener hides it off Monthly, ticked or not.
            if (binding.checkBoxFirst.isChecked() && binding.layoutBlock17.getVisibility() == View.VISIBLE) {
                item.put("stepUpAmount", binding.emailInput.getText().toString().trim());
                // "H" when the half-yearly radio is checked; any other state, including none
                // checked, sends "Y".
                item.put("stepUpFrequency", binding.radioGroupPayNow.getCheckedRadioButtonId() == R.id.rbHalfYearly ? "H" : "Y");
            }
            if (mandate != null) {
                item.put("mandateId", mandate.optString("id"));
                // The first-instalment-now box counts only when a mandate is ticked.
                item.put("firstPaymentNow", binding.checkBoxSecond.isChecked());
            }
            body.put("item", item);
            JSONObject payment = new JSONObject();
            // A picked payment mode wins; "Mandate" is sent only when a mandate is ticked and no
            // mode was picked.
            payment.put("paymentMode", mandate != null && paymentMode.isEmpty() ? "Mandate" : paymentMode);
            payment.put("paymentTiming", paymentTiming);
            JSONObject bank = checkedBank();
            // Bank details go with any mode whenever a bank row is checked, taking accNo or
            // accountNo and ifsc or ifscCode.
            if (bank != null) {
                payment.put("bankAcNo", bank.optString("accNo", bank.optString("accountNo")));
                payment.put("bankCode", bank.optString("bankCode"));
                payment.put("ifsc", bank.optString("ifsc", bank.optString("ifscCode")));
            }
            // Only RTGS and cheque add fields of their own: the UTR, or the cheque number, date,
            // deposit mode and MICR.
            if ("RTGS".equalsIgnoreCase(paymentMode)) {
                payment.put("utrNo", binding.editTextName.getText().toString().trim());
            } else if ("cheque".equalsIgnoreCase(paymentMode)) {
                payment.put("chequeNo", binding.editTextMobile.getText().toString().trim());
                payment.put("chequeDate", binding.maskedAmountInput.getText().toString());
                payment.put("chequeDepositMode", chequeDepositMode);
                payment.put("micr", binding.editTextPan.getText().toString().trim());
            }
            body.put("paymentDetails", payment);
            if (ignore) {
                body.put("ignoreDuplicate", "Y");
            }
        } catch (Exception ignored) {
        }
        HeaderJsonRequest request = new HeaderJsonRequest(url, body, this, new PaymentResponseHandler(this, 0), new PurchaseCallbackHandler(this));
        request.setRetryPolicy(new SessionRetryPolicy2(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(hostActivity).add(request);
    }
}
