/*
 * Runs the SWP order form for one holding. readArguments runs before anything reads the holding,
 * then the ARN, balance and schedule requests go out as soon as the view exists. The public setup
 * methods fill the spinners, and each spinner selection rewrites startDate or endDate as a
 * yyyy-MM-dd string. Submit checks the amount, the instalment count and the start date, then
 * routes on the exchange() code: "1" goes through the exchange handler, "3" goes to the orders
 * endpoint, and anything else goes to the endpoint whose reply leads to the OTP popup. All
 * requests share one Volley queue that the fragment creates on first use and stops in onDestroy.
 */
package app.bse.stp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;
import app.callbacks.CallbackDispatcher;
import app.callbacks5.CheckChangeListener;
import app.databinding.ProfileFormBinding3;
import app.databinding.SwpForm2Binding;
import app.listeners3.RadioCheckedListener;
import app.listeners3.RadioCheckedListener2;
import app.otp.FullScreenPopupFragment;
import app.progress.AlertDialogBuilder;
import app.session.SessionUtils;
import app.snackbar.AnswerClickListener;
import app.ui.click.DatePickerDialogFragment;
import kotlin.jvm.internal.Ref;
import lorvabex.activity.AppApplication;
import lorvabex.callback.ResponseCallbacks;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.BaseFragment;
import mandate.EventRouter;

/**
 * SWP on a holding (screen 11, CheckKycFragment's SWP with flag other than "1"): amount, frequency, start day
 * and month (or a picked start date), instalments / until cancelled / end date, ARN, the scheme
 * option; the holding's balance is shown above. The order goes to the holding's exchange
 * (AppApplication.orderFlowType: 1 NSE, 2 BSE, 3 MFU); a BSE order is confirmed with an OTP and
 * opens the BSE order status, the others open the order result (screen 38).
 *
 * Arguments: oldObject (the holding: schemeName, folioNo, folioid, schid, fundid, iinNo,
 * canNumber, mfuid, uccNumber, dematAccount), tranJsonObject, transactionType ("SWP"),
 * sIinProfileObject (optional).
 */
public class SwpFragment2 extends HiltBaseFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set only when the host is a ClientActivity; clientActivity holds the same reference.
     */
    public ClientActivity activity;
    public ClientActivity clientActivity;
    /**
     * The context passed to onAttach, which queue() uses to build the Volley queue.
     */
    public Activity hostActivity;
    public UserSession userProfile;
    public ApiDataBase database;
    public ProfileFormBinding3 binding;
    public FullScreenPopupFragment popup;
    /**
     * Created by queue() on first use and set back to null in onDestroy, so the next queue() call
     * builds a fresh one.
     */
    private RequestQueue requestQueue;

    /**
     * Filled from the "oldObject" argument. Its ids (folioid, folioNo, fundid, mfuid, canNumber)
     * go into every request URL and order body.
     */
    public JSONObject holdingObject = new JSONObject();
    public JSONObject tranJsonObject = new JSONObject();
    public JSONObject profileObject = new JSONObject();
    public String transactionType = "SWP";
    /**
     * The profile's bseid, or the holding's uccNumber when the profile has none. It is sent as the
     * schedule query's bseid and as the order's uccNumber.
     */
    public String bseId = "";
    public String fundName = "";

    public ArrayList<JSONObject> arnList = new ArrayList<>();
    public ArrayList<JSONObject> schemeList = new ArrayList<>();
    public ArrayList<String> frequencies = new ArrayList<>();
    /**
     * Two-digit day strings ("01", "05", …) shared by the start-day spinner and the end-day
     * spinner.
     */
    public ArrayList<String> extraList = new ArrayList<>();
    /**
     * Month numbers in the same order as the start-month spinner's positions; updateStartDate and
     * orderItem index into it by that spinner's position.
     */
    public ArrayList<String> monthValues = new ArrayList<>();
    /**
     * "01" to "12", in the same order as the end-month spinner.
     */
    public ArrayList<String> monthNumbers = new ArrayList<>();
    public ArrayList<String> yearValues = new ArrayList<>();
    /**
     * Read for "daysOfTheMonth", or for "dates" when that key is absent, when the day list is
     * first built.
     */
    public JSONObject frequencyDays = new JSONObject();
    public JSONObject pendingJson = new JSONObject();
    public String pendingText = "";
    /**
     * The end date as dd-MM-yyyy, the opposite order to endDate, set whenever the end spinners
     * change.
     */
    public String pendingDate = "";
    /**
     * The frequency chosen in spinner5. orderItem sends it lower-cased in the default locale.
     */
    public String selectedFrequency = "";
    public String investmentType = "G";
    /** "instalment", "untill_cancel" or "end_date", as the payment-type buttons set it. */
    public String paymentType = "instalment";
    public String startDate = "";
    public String endDate = "";
    /**
     * When not empty, it replaces startDate in the order item.
     */
    public String customStartDate = "";
    public String defaultEndDate = "";
    /**
     * When not empty and the payment type is "end_date", it replaces endDate in the order item.
     */
    public String selectedDate = "";
    public String filterText = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The two casts are checked apart, so a plain Activity host sets hostActivity but leaves
        // activity and clientActivity null.
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
        }
        if (context instanceof ClientActivity) {
            activity = (ClientActivity) context;
            clientActivity = activity;
        }
        userProfile = UserSession.getInstance(context);
        // The application context keeps the log database from holding on to the activity.
        database = ApiDataBase.getInstance(context.getApplicationContext());
    }

    public ProfileFormBinding3 getBinding() {
        return binding;
    }

    private RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(hostActivity);
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SwpForm2Binding.inflate(inflater, container, false);
        // Must run before the lines below, which read the holding's schemeName and folioNo.
        readArguments();
        fundName = holdingObject.optString("schemeName");
        pendingText = getString(R.string.amount);
        binding.titleText.setText(fundName);
        binding.subtitleText.setText(getString(R.string.folio) + ": " + holdingObject.optString("folioNo"));
        binding.tvFilter.setText(fundName);
        binding.firstLabel.setText(pendingText);

        ((RadioGroup) binding.getRoot().findViewById(R.id.swp2TypeGroup)).setOnCheckedChangeListener(new RadioCheckedListener(3, this));
        binding.statusGroup.setOnCheckedChangeListener(new RadioCheckedListener2(4, this));
        binding.agreeCheckBox.setOnCheckedChangeListener(new CheckChangeListener(5, this));
        binding.emailInput.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            // The start-date picker opens on today's date.
            DatePickerDialogFragment.newInstance(new DatePickerCallback(this, 0), now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)).show(getParentFragmentManager(), "swpStartDate");
        });
        binding.dateText.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            // The end-date picker opens one year ahead of today, matching the default end year
            // that setupDaySpinner selects.
            DatePickerDialogFragment.newInstance(new NomineeAddress1Watcher(this), now.get(Calendar.YEAR) + 1, now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH)).show(getParentFragmentManager(), "swpEndDate");
        });
        // The fund-name label also loads the fund house's schemes to choose from.
        binding.tvFilter.setOnClickListener(v -> loadFundSchemes());
        binding.submitButton.setOnClickListener(v -> onSubmit());

        // The three loads are queued together, with no ordering between their replies.
        loadArnList();
        loadBalance();
        loadSchedule();
        return binding.getRoot();
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments every field keeps its default: empty JSON objects and "SWP".
        if (args == null) {
            return;
        }
        // Each key is optional. A parse error in one key skips the keys after it but still falls
        // through to the bseId line.
        try {
            if (args.getString("oldObject") != null) {
                holdingObject = new JSONObject(args.getString("oldObject"));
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
        // The second argument of optString is used only when the profile has no "bseid" key.
        bseId = profileObject.optString("bseid", holdingObject.optString("uccNumber"));
    }

    public boolean isActive() {
        return isAdded();
    }

    public String exchange() {
        // A null or empty flow counts as "2". For example, with nothing set, BSE-style scheduling
        // and submission are used.
        String flow = AppApplication.orderFlowType;
        return flow == null || flow.isEmpty() ? "2" : flow;
    }

    private String baseUrl() {
        return "https://" + userProfile.getDomain() + userProfile.getBasePath();
    }

    private String userQuery() {
        // Starts with "&", so it can only be appended after at least one other query parameter.
        return "&investorUid=" + SessionUtils.getInvestorUid(userProfile) + "&selectedUser=" + SessionUtils.getSelectedUser(userProfile);
    }

    private void loadArnList() {
        // Only for the "broker" user type (case ignored). Other users get no ARN request, so
        // arnList stays empty and selectedArn returns "".
        if (!"broker".equalsIgnoreCase(userProfile.getUserType())) {
            return;
        }
        String url = AppUtils.appendRefreshKey(userProfile, baseUrl() + ApiEndpoints.ARN_LIST + "exchange=" + exchange() + userQuery());
        ProgressHelper.show(requireContext());
        // An anonymous subclass is needed so that every call carries the session headers from
        // AppUtils.buildHeaders.
        StringRequest request = new StringRequest(0, url, new NomineeAddress1Watcher(this), new ResponseHandler(this, 0)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(userProfile);
            }
        };
        request.setRetryPolicy(new SessionExpiredRetryPolicyForScheme(this));
        request.setShouldCache(false);
        queue().add(request);
    }

    /** The holding's balance (units and amount, by lock-in or holding period). */
    private void loadBalance() {
        String url = AppUtils.appendRefreshKey(userProfile, baseUrl() + ApiEndpoints.FOLIO_DETAILS + "folioid=" + holdingObject.optString("folioid")
                + "&folioNo=" + holdingObject.optString("folioNo") + "&schid=" + SessionUtils.getSchemeId(holdingObject) + "&type=balance" + userQuery());
        // Unlike the other loads, this request shows no progress dialog and sets no retry policy.
        StringRequest request = new StringRequest(0, url, new lorvabex.callback.ResponseHandler(this, 14, url), new ResultCallback(this, 1)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(userProfile);
            }
        };
        request.setShouldCache(false);
        queue().add(request);
    }

    /**
     * The SWP schedule: for BSE the frequencies and days of the month, otherwise the investment
     * types the scheme allows with its SWP frequencies.
     */
    private void loadSchedule() {
        ProgressHelper.show(requireContext());
        // The URL is held in a mutable holder that is passed to the request, and element is filled
        // before the request is built.
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        // Exchange "2" asks for the systematic details by bseid. Every other exchange asks for the
        // scheme's allowed types with the exchange code.
        if (exchange().equals("2")) {
            url.element = AppUtils.appendRefreshKey(userProfile, baseUrl() + ApiEndpoints.SYSTEMATIC_DETAILS + "subType=SWP&bseid=" + bseId
                    + "&schemeGroupId=" + SessionUtils.getSchemeId(holdingObject) + userQuery());
            SessionStringRequestAlt request = new SessionStringRequestAlt(url, this, new SwpExchangeHandler(url.element, this), new DatePickerCallback(this, 1));
            request.setRetryPolicy(new SessionExpiredRetryPolicyForSchemeAlt(this));
            request.setShouldCache(false);
            queue().add(request);
        } else {
            url.element = AppUtils.appendRefreshKey(userProfile, baseUrl() + ApiEndpoints.SCHEME_TYPES + "subType=SWP&exchange=" + exchange()
                    + "&schemeGroupId=" + SessionUtils.getSchemeId(holdingObject) + userQuery());
            SessionEntityRequest request = new SessionEntityRequest(url, this, new CallbackDispatcher(6, this), new ResultCallback(this, 0));
            request.setRetryPolicy(new SessionExpiredRetryPolicyForScheme(this));
            request.setShouldCache(false);
            queue().add(request);
        }
    }

    /** The schemes of the holding's fund house, to pick the scheme label from. */
    private void loadFundSchemes() {
        ProgressHelper.show(requireContext());
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = AppUtils.appendRefreshKey(userProfile, baseUrl() + ApiEndpoints.SCHEME_LIST_PATH + "exchange=" + exchange()
                + "&fundid=" + holdingObject.optString("fundid") + userQuery());
        // The list is replaced before the request is queued, so the reply does not meet the
        // schemes of an earlier load.
        schemeList = new ArrayList<>();
        RetryableSignedRequest request = new RetryableSignedRequest(url, this, new ResponseCallbacks(this, 11, url.element), new EventRouter(9, this));
        request.setShouldCache(false);
        queue().add(request);
    }

    public void showSchemeChangeDialog() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.change_scheme);
        Spinner scheme = dialog.findViewById(R.id.scheme);
        ArrayList<String> names = new ArrayList<>();
        // Each entry shows "name", or "schemeName" when "name" is empty. The empty "name" is then
        // filled in, so later lookups by "name" find the shown text.
        for (JSONObject item : schemeList) {
            String name = item.optString("name");
            names.add(name.isEmpty() ? item.optString("schemeName") : name);
            if (item.optString("name").isEmpty()) {
                try {
                    item.put("name", item.optString("schemeName"));
                } catch (Exception ignored) {
                }
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_dropdown, names);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        scheme.setAdapter(adapter);
        scheme.setOnItemSelectedListener(new SpinnerSelectionListener(scheme, this));
        dialog.findViewById(R.id.submit_btn).setOnClickListener(new AnswerClickListener(this, 10, dialog));
        dialog.findViewById(R.id.close_btn).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        if (dialog.getWindow() != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and is
            // as tall as its content.
            dialog.getWindow().setLayout(-1, -2);
        }
    }

    public void setBrokerSectionVisible(boolean visible) {
        // Hiding uses GONE, so the ARN row also takes up no space.
        binding.fifthRow.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setupArnSpinner(ArrayList<String> arnNumbers) {
        // The input list is copied, so adding the prompt does not change the caller's list.
        ArrayList<String> items = new ArrayList<>(arnNumbers);
        // The prompt shifts every ARN down one position, which selectedArn undoes with position -
        // 1.
        items.add(0, "Select ARN");
        setItems(binding.spinner2, items);
    }

    private void setItems(Spinner spinner, ArrayList<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        spinner.setAdapter(adapter);
    }

    /**
     * Adapts a Runnable to a spinner listener. The position is ignored, and clearing the selection
     * does nothing.
     */
    private AdapterView.OnItemSelectedListener onSelect(Runnable action) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                action.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    public void setupFrequencySpinner() {
        setItems(binding.spinner5, frequencies);
        binding.spinner5.setOnItemSelectedListener(onSelect(() -> {
            int position = binding.spinner5.getSelectedItemPosition();
            // Skips a selection made before frequencies is filled, or one that is out of range.
            if (position < 0 || position >= frequencies.size()) {
                return;
            }
            selectedFrequency = frequencies.get(position);
            // The day lists and the date spinners are built only on the first selection. Later
            // frequency changes keep the same days.
            if (extraList.isEmpty()) {
                JSONArray days = frequencyDays.optJSONArray("daysOfTheMonth");
                if (days == null) {
                    days = frequencyDays.optJSONArray("dates");
                }
                DecimalFormat two = new DecimalFormat("00");
                if (days != null) {
                    for (int i = 0; i < days.length(); i++) {
                        // Each day is padded to two digits, for example 5 becomes "05", so the
                        // dates read as yyyy-MM-dd.
                        extraList.add(two.format(days.optInt(i)));
                    }
                } else {
                    // With no day list from the server, the days run from 01 to 28.
                    for (int day = 1; day <= 28; day++) {
                        extraList.add(two.format(day));
                    }
                }
                setupDayOfMonthSpinner();
                setupStartDateSpinners();
                setupMonthSpinner();
                setupDaySpinner();
            }
        }));
    }

    /** The start day: the days of the month the schedule allows. */
    public void setupDayOfMonthSpinner() {
        setItems(binding.spinner3, extraList);
        binding.spinner3.setOnItemSelectedListener(onSelect(this::updateStartDate));
    }

    /** The start month: this month and the next two (monthValues holds their numbers). */
    public void setupStartDateSpinners() {
        monthValues = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        Calendar month = Calendar.getInstance();
        // Short month names in English, so labels do not depend on the device locale.
        String[] shortMonths = new DateFormatSymbols(Locale.ENGLISH).getShortMonths();
        DecimalFormat two = new DecimalFormat("00");
        for (int i = 0; i < 3; i++) {
            // Calendar.MONTH counts from zero, hence the +1. For example, starting in November the
            // values are "11", "12" and "01".
            monthValues.add(two.format(month.get(Calendar.MONTH) + 1));
            names.add(shortMonths[month.get(Calendar.MONTH)] + " " + month.get(Calendar.YEAR));
            // Adding a month rolls the year over after December, so the label's year follows.
            month.add(Calendar.MONTH, 1);
        }
        setItems(binding.spinner7, names);
        binding.spinner7.setOnItemSelectedListener(onSelect(this::updateStartDate));
    }

    /** The end month, by number in monthNumbers. */
    public void setupMonthSpinner() {
        monthNumbers = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        String[] shortMonths = new DateFormatSymbols(Locale.ENGLISH).getShortMonths();
        DecimalFormat two = new DecimalFormat("00");
        for (int m = 0; m < 12; m++) {
            monthNumbers.add(two.format(m + 1));
            names.add(shortMonths[m]);
        }
        setItems(binding.spinner6, names);
        binding.spinner6.setOnItemSelectedListener(onSelect(this::updateEndDate));
    }

    /** The end day and year. */
    public void setupDaySpinner() {
        setItems(binding.spinner4, extraList);
        binding.spinner4.setOnItemSelectedListener(onSelect(this::updateEndDate));
        yearValues = new ArrayList<>();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // 31 years, from this year to this year plus 30.
        for (int y = year; y <= year + 30; y++) {
            yearValues.add(String.valueOf(y));
        }
        setItems(binding.spinner8, yearValues);
        // Index 1 is next year, so the default end date lies one year ahead.
        binding.spinner8.setSelection(1);
        binding.spinner8.setOnItemSelectedListener(onSelect(this::updateEndDate));
    }

    /** yyyy-MM-dd of the chosen start month and day (next year's when the month has passed). */
    private void updateStartDate() {
        int monthIndex = binding.spinner7.getSelectedItemPosition();
        // Returns until both the month and day spinners have entries, so an early selection leaves
        // startDate unchanged.
        if (monthIndex < 0 || monthIndex >= monthValues.size() || binding.spinner3.getSelectedItem() == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        int month = Integer.parseInt(monthValues.get(monthIndex));
        // A month number below the current month belongs to next year. For example, in November
        // the "01" entry gives next year, while "11" and "12" give this year.
        int year = now.get(Calendar.YEAR) + (month < now.get(Calendar.MONTH) + 1 ? 1 : 0);
        startDate = year + "-" + monthValues.get(monthIndex) + "-" + binding.spinner3.getSelectedItem();
    }

    private void updateEndDate() {
        int monthIndex = binding.spinner6.getSelectedItemPosition();
        if (monthIndex < 0 || monthIndex >= monthNumbers.size() || binding.spinner4.getSelectedItem() == null
                || binding.spinner8.getSelectedItem() == null) {
            return;
        }
        // The year, month and day spinners become, for example, "Y-03-15" here and "15-03-Y" in
        // pendingDate.
        endDate = binding.spinner8.getSelectedItem() + "-" + monthNumbers.get(monthIndex) + "-" + binding.spinner4.getSelectedItem();
        pendingDate = binding.spinner4.getSelectedItem() + "-" + monthNumbers.get(monthIndex) + "-" + binding.spinner8.getSelectedItem();
    }

    /** The ARN chosen: the only one, or the spinner's (position 0 is "Select ARN"). */
    public String selectedArn() {
        // With exactly one ARN it is used whatever the spinner shows. The spinner may then still
        // show "Select ARN".
        if (arnList.size() == 1) {
            return arnList.get(0).optString("arnid");
        }
        int position = binding.spinner2.getSelectedItemPosition();
        // Position 2, for example, maps to arnList index 1. Position 0 (the prompt), -1 or
        // anything past the list gives "".
        return position > 0 && position <= arnList.size() ? arnList.get(position - 1).optString("arnid") : "";
    }

    private void onSubmit() {
        // The checks run in order and stop at the first failure: amount first, then the instalment
        // count (only for "instalment"), then the schedule and start date.
        if (binding.firstEdit.getText().toString().trim().isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.enter_swp_amount), Toast.LENGTH_SHORT).show();
            return;
        }
        if ("instalment".equals(paymentType) && binding.secondEdit.getText().toString().trim().isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.Please_enter_instalment), Toast.LENGTH_SHORT).show();
            return;
        }
        // An empty frequencies list means the schedule has not loaded, so the start-date message
        // is shown in that case as well.
        if (frequencies.isEmpty() || startDate.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.start_date), Toast.LENGTH_SHORT).show();
            return;
        }
        String flow = exchange();
        // Any code other than "1" or "3" is treated as "bse".
        String name = flow.equals("1") ? "nse" : flow.equals("3") ? "mfu" : "bse";
        // The NSE order is built by the exchange handler, as its Done button does.
        if (name.equals("nse")) {
            Button done = new Button(requireContext());
            done.setId(R.id.btDone);
            new SwpExchangeHandler(name, this).onButtonClick(done);
        } else if (name.equals("mfu")) {
            submitSwpOrder(false);
        } else {
            submitSwpRequest(false, "", false, "");
        }
    }

    /** The SWP order's item (scheme, amount, frequency, dates). */
    private JSONObject orderItem() throws Exception {
        String amount = binding.firstEdit.getText().toString().trim();
        JSONObject item = new JSONObject();
        item.put("schemeName", holdingObject.optString("schemeName"));
        item.put("folioNo", holdingObject.optString("folioNo"));
        item.put("folioid", holdingObject.optString("folioid"));
        item.put("schid", SessionUtils.getSchemeId(holdingObject));
        item.put("amount", amount);
        // The same entered amount goes into both the amount and installmentAmount fields.
        item.put("installmentAmount", amount);
        item.put("frequency", selectedFrequency.toLowerCase(Locale.getDefault()));
        item.put("startDate", customStartDate.isEmpty() ? startDate : customStartDate);
        if ("untill_cancel".equals(paymentType)) {
            // A negative spinner position is clamped to 0, so the first start month is used.
            int monthIndex = Math.max(0, binding.spinner7.getSelectedItemPosition());
            // Until cancelled, the end date is the chosen start month and day in year 2099, paired
            // with untilCancelled "Y".
            item.put("endDate", "2099-" + monthValues.get(monthIndex) + "-" + binding.spinner3.getSelectedItem());
            item.put("untilCancelled", "Y");
        } else if ("end_date".equals(paymentType)) {
            item.put("endDate", selectedDate.isEmpty() ? endDate : selectedDate);
            item.put("untilCancelled", "N");
            if (!selectedDate.isEmpty()) {
                // The status's "Till" reads pendingDate: the picked date, as the field shows it.
                pendingDate = binding.dateText.getText().toString();
            }
        } else {
            // The instalment count is sent only in the "instalment" case. The two date cases send
            // an end date instead.
            item.put("noOfInstallment", binding.secondEdit.getText().toString().trim());
            item.put("untilCancelled", "N");
        }
        // "G" unless some other code changes investmentType.
        item.put("investmentType", investmentType);
        return item;
    }

    /** MFU: the order is placed at once. */
    public void submitSwpOrder(boolean ignore) {
        // Places the order in a single request. When ignore is true, ignoreDuplicate is "Y".
        ProgressHelper.show(requireContext());
        String url = baseUrl() + ApiEndpoints.ORDERS_SUBMIT;
        JSONObject body = new JSONObject();
        try {
            body.put("selectedUser", SessionUtils.getSelectedUser(userProfile));
            body.put("investorUid", SessionUtils.getInvestorUid(userProfile));
            body.put("subType", "SWP");
            body.put("type", "sell");
            body.put("mfuid", holdingObject.optString("mfuid"));
            body.put("can", holdingObject.optString("canNumber"));
            body.put("source", "folio");
            body.put("arnid", selectedArn());
            body.put("item", orderItem());
            // "N" lets the server report a matching pending order, which showOrderExistAlert
            // handles by sending it again.
            body.put("ignoreDuplicate", ignore ? "Y" : "N");
        } catch (Exception ignored) {
        }
        JsonSessionRequestAlt request = new JsonSessionRequestAlt(url, body, this, new OrderPlacedResponseListener(this, url, body, 0), new ResultCallback(this, 2));
        request.setRetryPolicy(new SessionExpiredRetryPolicyForSchemeThird(this));
        request.setShouldCache(false);
        queue().add(request);
    }

    /**
     * BSE: the order comes back provisional and the OTP popup confirms it (isOtp with the OTP and
     * the provisional order id).
     */
    public void submitSwpRequest(boolean ignore, String otp, boolean isOtp, String provisionalOrderId) {
        ProgressHelper.show(requireContext());
        String url = baseUrl() + ApiEndpoints.PLACE_SIP_SWP;
        JSONObject body = new JSONObject();
        try {
            body.put("selectedUser", SessionUtils.getSelectedUser(userProfile));
            body.put("investorUid", SessionUtils.getInvestorUid(userProfile));
            body.put("subType", "SWP");
            // The confirming call sends only the provisional order id and the OTP. The first call
            // sends the full order, with bseId as uccNumber.
            if (isOtp) {
                body.put("provisionalOrderid", provisionalOrderId);
                body.put("otp", otp);
            } else {
                body.put("uccNumber", bseId);
                body.put("arnid", selectedArn());
                body.put("item", orderItem());
                body.put("ignoreDuplicate", ignore ? "Y" : "N");
            }
        } catch (Exception ignored) {
        }
        JsonSessionRequest request = new JsonSessionRequest(url, body, this, new SipSwpResponseListener(this, url, body, isOtp), new DatePickerCallback(this, 0));
        request.setRetryPolicy(new SessionExpiredRetryPolicyForSchemeAlt(this));
        request.setShouldCache(false);
        queue().add(request);
    }

    public void showFullScreenPopup(String provisionalOrderId) {
        popup = new FullScreenPopupFragment();
        Bundle args = new Bundle();
        // The popup receives the profile, fund name and provisional id. OtpResultHandler2 keeps
        // the same id so the OTP can be matched to this order.
        args.putString("profileData", profileObject.toString());
        args.putString("purchaseType", "SWP");
        args.putString("funname", fundName);
        args.putBoolean("ispurchase", false);
        args.putString("mProvisionalOrderid", provisionalOrderId);
        popup.setArguments(args);
        // The OTP result comes back through this handler, which has the provisional id it needs
        // for the confirming call.
        popup.setSubmitListener(new OtpResultHandler2(this, provisionalOrderId));
        popup.show(requireActivity().getSupportFragmentManager(), "FullScreenPopup");
    }

    /** An order like this one is pending: Continue sends it again to the exchange named. */
    public void showOrderExistAlert(String exchange) {
        // The two true flags and the button texts are passed to AlertDialogBuilder unchanged. The
        // exchange string selects which submit path the handler takes.
        new AlertDialogBuilder(new SwpExchangeHandler(exchange, this)).show(requireActivity(),
                getString(R.string.alert_dialog_order_exist_header_txt),
                getString(R.string.alert_dialog_order_exist_message_txt),
                getString(R.string.alert_dialog__order_exist_button1),
                getString(R.string.alert_dialog__order_exist_button2), true, true);
    }

    /** The request and reply of an API call, kept in the API-call log off the main thread. */
    public void logAnalyticsEvent(String url, String request, String response, String time, String api) {
        // Copied into a local so the background task uses the instance seen here. With no
        // database, nothing is logged.
        ApiDataBase db = database;
        if (db == null) {
            return;
        }
        AnalyticsEvent event = new AnalyticsEvent(url, request, response, "SWP Screen", time, api);
        // The insert runs on the shared executor rather than the calling thread, and every row is
        // tagged "SWP Screen".
        AppExecutors.getInstance().executor.execute(() -> db.getApiDataDao().insert(event));
    }
}
