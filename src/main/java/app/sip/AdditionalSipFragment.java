/*
 * Collects and submits an additional SIP purchase for the folio passed in the fragment arguments.
 * onAttach binds the session and host activity; onCreateView wires the views, and for brokers who
 * need no re-authentication it fetches a scheme list. It then fills the frequency, day, month and
 * year spinners in a fixed order, because later setup steps and spinner listeners read fields that
 * earlier steps set, such as minDate, monthValues and monthNumbers. The shared startDate and
 * endDate strings are rebuilt from spinner selections. The transact button validates those dates
 * and the amount, then submitSip posts the order and routes the reply to a result screen, a
 * payment activity or a duplicate-order dialog. The edit icon opens a scheme-change dialog, or
 * first fetches fund data when no schemes are loaded yet.
 */
package app.sip;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import lorvabex.activity.AppApplication;
import lorvabex.activity.PaymentActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.format.NumberToWords;
import app.investor.UiCallback;
import app.progress.AlertDialogBuilder;
import app.strings.StringBuilderUtils;
import app.session.SessionUtils;

public class AdditionalSipFragment extends BaseFragment implements View.OnClickListener {
    private final DecimalFormat decimalFormat = new DecimalFormat("##,##,###.00");
    public UserSession session;
    public ClientActivity activity;
    /** The host activity, as the request listeners read it. */
    public android.app.Activity hostActivity;
    public Calendar calendar;
    public TextView schemeNameView;
    public EditText amountEdit;
    public TextView annualAmountView;
    public Spinner frequencySpinner, arnSpinner, dateSpinner, monthSpinner, yearSpinner, endDateSpinner, endMonthSpinner, endYearSpinner;
    public List<JSONObject> arnList;
    /**
     * monthNumbers always holds "01" to "12" for the end-date month spinner. monthValues holds the
     * two-digit months of the three start months offered. yearValues holds the distinct years of
     * those months. laterYearValues holds 30 consecutive end years.
     */
    public ArrayList<String> monthNumbers, monthValues, yearValues, laterYearValues;
    /**
     * Earliest allowed start as "yyyy-MM-dd", always today plus 8 days. setupDateSpinners sets it,
     * setupYearSpinner reads it, and the transact handler recomputes it.
     */
    public String minDate = "";
    /**
     * Start date as "yyyy-MM-dd", rebuilt from the year, month and day spinners by their
     * listeners. For daily and weekly frequencies it is replaced by pickedStartDate on submit.
     */
    public String startDate = "";
    /**
     * End date as "yyyy-MM-dd", rebuilt by the end-day, end-month and end-year listeners. It is
     * checked against startDate only when "until cancelled" is unchecked.
     */
    public String endDate = "";
    /**
     * oldObject supplies the folio and scheme fields shown and posted. transactionJson supplies
     * the frequencies, SIP dates and investment type.
     */
    public JSONObject oldObject, transactionJson;
    /**
     * Scheme picked in the change-scheme dialog. While it is null, submitSip takes the scheme name
     * and id from oldObject instead.
     */
    public JSONObject selectedScheme;
    public ArrayList<JSONObject> schemes;
    public String transactionType = "";
    public ArrayList<String> frequencies;
    public CheckBox untilCancelBox;
    public LinearLayout endDateLayout, arnLayout, dropDownDateLayout, datePickerLayout;
    public RadioGroup paymentRadioGroup, schemeTypeRadioGroup;
    /**
     * Either "payNow" or "email". It decides the immediatePayment flag, and whether a successful
     * reply opens the payment link.
     */
    public String paymentMode = "payNow";
    public TextView schemeTypeLabel, setDateView;
    /**
     * Start date used only when isDailyOrWeekly is true. While it is empty, submission is refused
     * for those frequencies.
     */
    public String pickedStartDate = "";
    /**
     * Set by updateFrequencyVisibility. When true, the date-picker layout replaces the day, month
     * and year spinners as the source of the start date.
     */
    public boolean isDailyOrWeekly = false;
    public static final int DEFAULT_CODE = 0;

    /**
     * Sent as both schemeType and investmentType. It is "G" when the transaction's investmentType
     * is G. Otherwise it stays empty until the user picks DP or DR.
     */
    public String schemeType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_additional_sip_mfu, container, false);

        ToolbarFragment f = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (f != null) {
            f.setupToolbar(getResources().getString(R.string.toolBar_title_sip_nse),
                    true, false, false, false);
        }
        dropDownDateLayout = (LinearLayout) view.findViewById(R.id.llDropDownDate);
        datePickerLayout = (LinearLayout) view.findViewById(R.id.llDatePicker);
        setDateView = (TextView) view.findViewById(R.id.tvSetDate);
        arnSpinner = (Spinner) view.findViewById(R.id.spArn);
        arnLayout = (LinearLayout) view.findViewById(R.id.llArn);
        arnLayout.setVisibility(View.GONE);
        // The scheme list is fetched only for brokers, and only when AppUtils.checkReAuthTime
        // returns false. Other users, or brokers who must re-authenticate, skip the request
        // entirely.
        if (session.getUserType().equals("broker") && !AppUtils.checkReAuthTime(requireActivity(), session)) {

            String fullUrl = "";
            try {
                JSONObject postBody = new JSONObject();
                postBody.put("componentName", "investOnline");
                fullUrl = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.SCHEME_LIST_PATH + "exchange=3&" + "investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session);
                fullUrl = AppUtils.appendRefreshKey(session, fullUrl);
                // Percent-escapes in the finished URL are turned back into plain characters before
                // the request is built.
                fullUrl = URLDecoder.decode(fullUrl, "UTF-8");
            } catch (UnsupportedEncodingException | JSONException ignored) {
            }



            Request<String> requestObject;
            // The indeterminate, non-cancelable progress dialog is handed to both the response
            // listener and the error listener.
            final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), null, null, true, false);
            progressDialog.setContentView(R.layout.progress_layout);
            progressDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));

            requestObject = new SipStringRequest(AdditionalSipFragment.this,
                    fullUrl,
                    new DataListResponseListener(AdditionalSipFragment.this, progressDialog),
                    new DialogErrorListener(AdditionalSipFragment.this, progressDialog));
            requestObject.setRetryPolicy(new SessionExpiryRetryPolicy(AdditionalSipFragment.this));
            final RequestQueue queue = Volley.newRequestQueue(getActivity());
            // Each request gets its own queue, and that queue is stopped as soon as its single
            // request finishes, so no worker threads linger afterwards.
            queue.addRequestFinishedListener(r -> queue.stop());
            requestObject.setShouldCache(false);
            queue.add(requestObject);
        }

        TextView user_name = (TextView) view.findViewById(R.id.user_name);
        TextView tvUcc = (TextView) view.findViewById(R.id.tvUcc);
        TextView tvFolio = (TextView) view.findViewById(R.id.tvFolio);
        schemeNameView = (TextView) view.findViewById(R.id.cardview_top_name_color);
        schemeTypeLabel = (TextView) view.findViewById(R.id.tvLavelSchemeType);
        schemeTypeRadioGroup = (RadioGroup) view.findViewById(R.id.radioGroup2);
        schemeTypeRadioGroup.setVisibility(View.GONE);
        schemeTypeLabel.setVisibility(View.GONE);
        amountEdit = (EditText) view.findViewById(R.id.amount);
        annualAmountView = (TextView) view.findViewById(R.id.tvWordAnnual);
        Spinner mendateSpinner = (Spinner) view.findViewById(R.id.select_mendate);
        frequencySpinner = (Spinner) view.findViewById(R.id.select_frequently);

        paymentRadioGroup = (RadioGroup) view.findViewById(R.id.radioGroup1);
        dateSpinner = (Spinner) view.findViewById(R.id.spDate);
        monthSpinner = (Spinner) view.findViewById(R.id.spMonth);
        yearSpinner = (Spinner) view.findViewById(R.id.spYear);
        endDateSpinner = (Spinner) view.findViewById(R.id.spDate2);
        endMonthSpinner = (Spinner) view.findViewById(R.id.spMonth2);
        endYearSpinner = (Spinner) view.findViewById(R.id.spYear2);
        CheckBox payNowCheckBox = (CheckBox) view.findViewById(R.id.checkPayNow);
        untilCancelBox = (CheckBox) view.findViewById(R.id.until_cancel);
        endDateLayout = (LinearLayout) view.findViewById(R.id.linerSipEndDate);

        schemes = new ArrayList<>();


        // transactionJson is read unconditionally below and in the setup methods. The arguments
        // must therefore carry parseable "oldObject" and "tranJsonObject" strings.
        Bundle t = getArguments();
        if (t != null) {
            try {
                oldObject = new JSONObject(t.getString("oldObject"));
                transactionJson = new JSONObject(t.getString("tranJsonObject"));
                transactionType = t.getString("transactionType");

                user_name.setText(oldObject.optString("applicant_name"));
                schemeNameView.setText(oldObject.optString("schemeName"));
                tvUcc.setText(oldObject.optString("canNumber"));
                tvFolio.setText(oldObject.optString("folioNo"));
            } catch (JSONException e) {
            }
        }


        // radio1 selects immediate payment and radio2 selects the email link. Until either
        // changes, paymentMode keeps its "payNow" default.
        paymentRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio1:
                        paymentMode =  "payNow";
                        break;
                    case R.id.radio2:
                        paymentMode = "email";
                        break;
                }
            }
        });

        schemeTypeLabel = (TextView) view.findViewById(R.id.tvLavelSchemeType);
        schemeTypeRadioGroup = (RadioGroup) view.findViewById(R.id.radioGroup2);
        schemeTypeRadioGroup.setVisibility(View.GONE);
        schemeTypeLabel.setVisibility(View.GONE);
        schemeTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioSchemeType1:
                        schemeType = "G";
                        break;
                    case R.id.radioSchemeType2:
                        schemeType = "DP";
                        break;
                    case R.id.radioSchemeType3:
                        schemeType = "DR";
                        break;
                }
            }
        });

        RadioButton radioButton1 = (RadioButton) schemeTypeRadioGroup.findViewById(R.id.radioSchemeType1);
        RadioButton radioButton2 = (RadioButton) schemeTypeRadioGroup.findViewById(R.id.radioSchemeType2);
        RadioButton radioButton3 = (RadioButton) schemeTypeRadioGroup.findViewById(R.id.radioSchemeType3);
        radioButton1.setVisibility(View.GONE);
        radioButton2.setVisibility(View.GONE);
        radioButton3.setVisibility(View.GONE);
        // For investmentType G the scheme type is fixed to G and the chooser stays hidden. Any
        // other type shows only the DP and DR buttons, because radioSchemeType1 stays GONE.
        if (transactionJson.optString("investmentType").equalsIgnoreCase("G")) {
            schemeTypeRadioGroup.setVisibility(View.GONE);
            schemeTypeLabel.setVisibility(View.GONE);
            schemeType = "G";
        } else {
            schemeTypeRadioGroup.setVisibility(View.VISIBLE);
            schemeTypeLabel.setVisibility(View.VISIBLE);
            radioButton2.setVisibility(View.VISIBLE);
            radioButton3.setVisibility(View.VISIBLE);
        }

        // Checking "until cancelled" hides the end-date row. submitSip then sends a 2099 end date
        // instead of the end spinners' values.
        untilCancelBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                endDateLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            }
        });

        view.findViewById(R.id.ivEdit).setOnClickListener(this);
        view.findViewById(R.id.transact_btn).setOnClickListener(this);
        view.findViewById(R.id.tvLavelSelectionDate).setOnClickListener(this);
        // The order matters. setupDateSpinners sets minDate before setupMonthYearSpinners calls
        // setupYearSpinner, which selects minDate's year. It also installs the end-day adapter
        // that the end-month and end-year listeners read.
        setupFrequencySpinner();
        setupDateSpinners();
        setupMonthYearSpinners();
        setupEndMonthSpinner();
        setupEndYearSpinner();

        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the typed amount in words under the field. If NumberToWords throws, for
                // example on non-numeric text, the label is cleared instead.
                String word;
                if (!TextUtils.isEmpty(charSequence)) {
                    try {
                        word = (charSequence.length() != 0) ? NumberToWords.amountInWords(charSequence.toString().trim()) : AppUtils.capitalizeFirst("");
                    } catch (Exception ignored) {
                        word = "";
                    }
                } else
                    word = AppUtils.capitalizeFirst("");
                annualAmountView.setText(word);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return view;
    }

    public AdditionalSipFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Session, activity and hostActivity are set only when the host is a ClientActivity.
        // onCreateView calls session.getUserType(), so this fragment needs such a host.
        if (context instanceof ClientActivity) {
            activity = (ClientActivity) context;
            session = UserSession.getInstance(activity);
            hostActivity = activity;
            AppApplication appApplication = (AppApplication) activity.getApplication();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivEdit) {

            // When schemes already holds entries, the dialog opens directly. Otherwise the
            // fund-detail request is sent with the same listener pair used for the scheme list in
            // onCreateView.
            if (schemes.size() > 0) {
                showSchemeDialog();
            } else {
                String fundId = oldObject.optString("fundid");
                // When AppUtils.checkReAuthTime returns true, nothing is requested and no dialog
                // opens from this tap.
                if (!AppUtils.checkReAuthTime(requireActivity(), session)) {

                    final ProgressDialog progressDialog = ProgressDialog.show(activity, null, null, true, false);
                    progressDialog.setContentView(R.layout.progress_layout);
                    progressDialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    StringBuilder urlBuilder = new StringBuilder();
                    urlBuilder.append("https://");
                    urlBuilder.append(session.getDomain());
                    urlBuilder.append(session.getBasePath());
                    urlBuilder.append(ApiEndpoints.FUND_DETAIL_PATH);
                    urlBuilder.append("fundid=");
                    urlBuilder.append(fundId);
                    urlBuilder.append("&hasMfuCode=true&selectedUser=");
                    urlBuilder.append(SessionUtils.getSelectedUser(session));

                    String fullUrl = urlBuilder.toString();

                    fullUrl = AppUtils.appendRefreshKey(session, fullUrl);

                    SipStringRequest requestObject = new SipStringRequest(AdditionalSipFragment.this, fullUrl,
                            new DataListResponseListener(AdditionalSipFragment.this, progressDialog),
                            new DialogErrorListener(AdditionalSipFragment.this, progressDialog));
                    requestObject.setRetryPolicy(new SessionExpiryRetryPolicy(AdditionalSipFragment.this));
                    final RequestQueue queue = Volley.newRequestQueue(getActivity());
                    queue.addRequestFinishedListener(r -> queue.stop());
                    requestObject.setShouldCache(false);
                    queue.add(requestObject);
                }

            }
        } else if (view.getId() == R.id.transact_btn) {
            // Validates the form and submits it. Date parsing happens first so that the checks
            // below can compare parsed values; a ParseException leaves selectedDate null.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));

            Date currentDate = null;
            Date selectedDate = null;
            long numDays = 0L;

            try {
                // For daily and weekly frequencies, the picked date overrides the spinner-built
                // startDate before it is parsed.
                if (isDailyOrWeekly)
                    startDate = pickedStartDate;

                Calendar cal = Calendar.getInstance();
                // minDate is parsed back from its own "yyyy-MM-dd" text, so it is midnight eight
                // days ahead, and a start exactly eight days out passes the check below.
                cal.add(Calendar.DATE, 8);

                minDate = dateFormat.format(cal.getTime());
                currentDate = dateFormat.parse(minDate);
                selectedDate = dateFormat.parse(startDate);
                Date parsedStartDate = dateFormat.parse(startDate);

                // numDays is the whole number of days from start to end, where 86400000 is
                // milliseconds per day. For example, the same day of the month twelve months later
                // gives 365 or 366. It stays 0 when endDate is empty, which fails the one-year
                // check.
                if (untilCancelBox.isChecked() == false && !this.endDate.equals("")) {
                    numDays = (dateFormat.parse(this.endDate).getTime() - parsedStartDate.getTime()) / 86400000L;
                }

            } catch (ParseException ignored) {
            }

            // The checks run in order, and only the first failing one shows its toast. They are:
            // empty amount, missing picked date for daily or weekly, unparseable start, start
            // before today plus 8 days, then an end less than 363 days after the start.
            if (StringBuilderUtils.isEmpty(amountEdit, "")) {
                Toast.makeText(activity, getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show();
            } else if (isDailyOrWeekly && pickedStartDate.equals("")) {
                Toast.makeText(activity, getString(R.string.sip_start_date), Toast.LENGTH_SHORT).show();
            } else if (selectedDate == null) {
                Toast.makeText(activity, getString(R.string.sip_start_date), Toast.LENGTH_SHORT).show();
            } else if (selectedDate.getTime() < currentDate.getTime()) {
                Toast.makeText(activity, getString(R.string.sip_date_will_be_8_days_ahead), Toast.LENGTH_SHORT).show();
            } else if (!untilCancelBox.isChecked() && numDays < 363) {
                Toast.makeText(activity, getString(R.string.sip_end_date_will_be_1_year), Toast.LENGTH_SHORT).show();
            } else {
                submitSip(false);
            }
        } else if (view.getId() == R.id.tvLavelSelectionDate) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 8);
            // The picker opens on today plus 8 days, with today as the earliest selectable date.
            DatePickerDialog datePickerDialog = DatePickerDialog.
                    newInstance(new StartDateSetListener(this), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

            Calendar minCalendar = Calendar.getInstance();
            datePickerDialog.setMinDate(minCalendar);

            int currentMonth = Calendar.getInstance().get(Calendar.MONTH);

            Calendar maxDate = Calendar.getInstance();
            // Calendar is lenient here, so day 90 rolls into a later month. For example, in a
            // non-leap January it becomes March 31, which is 89 days after the month's first day.
            maxDate.set(Calendar.DAY_OF_MONTH, 90);
            datePickerDialog.setMaxDate(maxDate);
            // weekends cannot be picked as a start date
            while (minCalendar.before(maxDate)) {

                int dayOfWeek = minCalendar.get(Calendar.DAY_OF_WEEK);
                if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY) {
                    datePickerDialog.setDisabledDays(new Calendar[]{minCalendar});
                }
                minCalendar.add(Calendar.DATE, 1);
            }

            datePickerDialog.show(getChildFragmentManager(), "Datepickerdialog");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Inserts the "Select ARN" placeholder at index 0 of the caller's list itself, so spinner
     * position n maps to ARN entry n - 1. submitSip relies on that offset. Any exception is
     * swallowed and leaves the spinner unchanged.
     */
    public static void setArnSpinner(AdditionalSipFragment fragment, ArrayList arnNames) {
        try {
            arnNames.add(0, "Select ARN");
            ArrayAdapter<String> selectArnSpinAdapter = new ArrayAdapter<String>(fragment.getActivity(),
                    android.R.layout.simple_spinner_item, arnNames);
            selectArnSpinAdapter.setDropDownViewResource(android.R.layout.
                    simple_spinner_dropdown_item);
            fragment.arnSpinner.setAdapter(selectArnSpinAdapter);
        } catch (Exception ignored) {
        }
    }

    public void setupDateSpinners() {
        try {
            ArrayList<String> dayList = new ArrayList<>();

            // A missing sipDates key gives "" and falls back to every day of the current month.
            // For example, a 30-day month gives "01" to "30". A present but empty array gives the
            // same fallback through the length check below.
            if (transactionJson.optString("sipDates").equalsIgnoreCase("")) {
                Calendar calendar = Calendar.getInstance();
                int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                for (int i = 0; i < daysInMonth; i++) {
                    int date = i + 1;
                    dayList.add(String.format("%02d", Integer.parseInt("" + date)));
                }
            } else {
                // Each listed date is parsed as an int and zero-padded. For example, "5" becomes
                // "05", so entries match the "dd" part of minDate.
                JSONArray sipDates = transactionJson.optJSONArray("sipDates");
                if (sipDates.length() > 0) {
                    for (int i = 0; i < sipDates.length(); i++) {
                        int date = Integer.parseInt(sipDates.getString(i));
                        dayList.add(String.format("%02d", Integer.parseInt("" + date)));
                    }
                } else {
                    Calendar calendar = Calendar.getInstance();
                    int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                    for (int i = 0; i < daysInMonth; i++) {
                        int date = i + 1;
                        dayList.add(String.format("%02d", Integer.parseInt("" + date)));
                    }
                }
            }

            ArrayAdapter<String> dateAdapter = new ArrayAdapter<>(getActivity(),
                    R.layout.spinner_item, dayList);
            dateAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
            dateSpinner.setAdapter(dateAdapter);

            // The calendar field is left at today plus 8 days, the same instant minDate is
            // formatted from.
            calendar = Calendar.getInstance();

            calendar.add(Calendar.DATE, 8);

            int selectPosition;
            minDate = new SimpleDateFormat("yyyy-MM-dd",
                    new Locale("en", "in")).format(calendar.getTime());
            String[] minDateSegments = minDate.split("-");
            // When minDate's day is not offered, the first listed day that is at least that day is
            // selected. For example, with dates 01, 10 and 25 and a minimum of day 23, "25" at
            // position 2 is chosen. If none qualifies, position 0 stays selected.
            if (!dayList.contains(minDateSegments[2])) {
                selectPosition = 0;
                for (int i = 0; i < dayList.size(); i++) {
                    int currentDate = Integer.parseInt(minDateSegments[2]);
                    int spinnerDate = Integer.parseInt(dayList.get(i));
                    if (spinnerDate >= currentDate) {
                        selectPosition = i;
                        dateSpinner.setSelection(i);
                        break;
                    } else {
                        dateSpinner.setSelection(0);
                    }
                }
            } else {
                selectPosition = dateAdapter.getPosition(minDateSegments[2]);
                dateSpinner.setSelection(selectPosition);
            }
            // The end-day spinner shares the start days' adapter and is disabled. It always
            // mirrors the start day, so an SIP ends on the same day of the month it starts.
            endDateSpinner.setAdapter(dateAdapter);
            endDateSpinner.setSelection(selectPosition);
            endDateSpinner.setEnabled(false);
            endDateSpinner.setClickable(false);

            // Rebuilds startDate from the current year, month and day selections. It reads
            // monthValues, which setupMonthYearSpinners fills, and it keeps the disabled end-day
            // spinner at the same position.
            dateSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> adapterView,
                                           View view, int position, long id) {

                    String month = monthValues.get(monthSpinner.getSelectedItemPosition());
                    startDate = yearSpinner.getSelectedItem().toString() + "-" + month +
                            "-" + dateSpinner.getSelectedItem().toString();

                    int selectDatePosition = dateSpinner.getSelectedItemPosition();
                    endDateSpinner.setSelection(selectDatePosition);

                }

                @Override
                public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

                }
            });

            // End-date changes from any of the three end spinners rebuild endDate the same way,
            // using monthNumbers for the two-digit month.
            endDateSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> adapterView,
                                           View view, int position, long id) {

                    String month = monthNumbers.get(endMonthSpinner.getSelectedItemPosition());
                    endDate = endYearSpinner.getSelectedItem().toString() + "-" + month +
                            "-" + endDateSpinner.getSelectedItem().toString();

                }

                @Override
                public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Frequencies are stored in upper case for lookups, while the spinner shows the labels the
     * host activity gives for them. Monthly is preselected when present; otherwise position 0
     * stays selected.
     */
    public void setupFrequencySpinner() {
        try {
                ArrayList<String> freqList = new ArrayList<>();
                frequencies = new ArrayList<>();

                JSONArray frequenciesArray = transactionJson.getJSONArray("frequencies");

                for (int i = 0; i < frequenciesArray.length(); i++) {
                    String freqString = frequenciesArray.getString(i).toUpperCase();
                    frequencies.add(freqString);
                    freqList.add(activity.getFrequencyLabel(freqString));
                }

                ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<>(getActivity(),
                    R.layout.spinner_dropdown, freqList);
            frequencyAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
                frequencySpinner.setAdapter(frequencyAdapter);
                for (int i = 0; i < frequencies.size(); i++) {
                    if (frequencies.get(i).equalsIgnoreCase("monthly")) {
                        frequencySpinner.setSelection(i);
                        break;
                    }
                }
            frequencySpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(android.widget.AdapterView<?> adapterView, View view,
                                               int position, long id) {
                        updateFrequencyVisibility();
                    }

                    @Override
                    public void onNothingSelected(android.widget.AdapterView<?> adapterView) {
                    }
                });

                // Called once directly so the start-date layout matches the initial selection
                // before any selection callback arrives.
                updateFrequencyVisibility();
         } catch (Exception ignored) {
        }
    }

    /**
     * Daily and weekly show the date picker and hide the spinners. Every other frequency does the
     * reverse, and that choice sets isDailyOrWeekly for the transact check.
     */
    public void updateFrequencyVisibility() {
        int position = frequencySpinner.getSelectedItemPosition();
        String selected = frequencies.get(position).toLowerCase();

        if (selected.equalsIgnoreCase("daily") || selected.equalsIgnoreCase("weekly")) {
            datePickerLayout.setVisibility(View.VISIBLE);
            dropDownDateLayout.setVisibility(View.GONE);
            isDailyOrWeekly = true;
        } else {
            datePickerLayout.setVisibility(View.GONE);
            dropDownDateLayout.setVisibility(View.VISIBLE);
            isDailyOrWeekly = false;
        }
    }
    public void setupMonthYearSpinners() {
        try {
            yearValues = new ArrayList<>();
            monthValues = new ArrayList<>();
            ArrayList<String> dateList = new ArrayList<>();
            ArrayList<String> monthList = new ArrayList<>();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                    new Locale("en", "in"));

            // Offers three start months, namely the month of today plus 8 days and the two
            // following ones. For example, a minimum in November yields Nov, Dec and Jan, with
            // yearValues holding both years.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 8);

            String date = sdf.format(calendar.getTime());
            dateList.add(date);

            calendar.add(Calendar.MONTH, 1);
            date = sdf.format(calendar.getTime());
            dateList.add(date);

            calendar.add(Calendar.MONTH, 1);
            date = sdf.format(calendar.getTime());
            dateList.add(date);

            for (int i = 0; i < dateList.size(); i++) {
                String[] segments = dateList.get(i).split("-");
                monthValues.add(segments[1]);
                String monthNo = segments[1];

                // Each two-digit month is parsed and re-formatted as its short name in the default
                // locale. monthValues keeps the numeric form at the same index, which the
                // listeners use.
                SimpleDateFormat monthNumberFormat = new SimpleDateFormat("MM");
                SimpleDateFormat monthNameFormat = new SimpleDateFormat("MMM");
                String monthName = "";

                try {
                    monthName = monthNameFormat.format(monthNumberFormat.parse(monthNo));
                } catch (ParseException ignored) {
                }
                monthList.add(monthName);

                int year = Integer.parseInt(segments[0]);
                if (!yearValues.contains("" + year)) {
                    yearValues.add("" + year);
                }
            }
            // setupYearSpinner runs before the month adapter is set, using the yearValues just
            // built and the minDate set earlier in setupDateSpinners.
            setupYearSpinner();

            ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(getActivity(),
                    R.layout.spinner_item, monthList);
            monthAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
            monthSpinner.setAdapter(monthAdapter);

            monthSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    String month = monthValues.get(monthSpinner.getSelectedItemPosition());
                    startDate = yearSpinner.getSelectedItem().toString() + "-" + month +
                            "-" + dateSpinner.getSelectedItem().toString();


                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        } catch (Exception ignored) {
        }
    }

    public void setupYearSpinner() {
        try {
            ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, yearValues);
            yearAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
            yearSpinner.setAdapter(yearAdapter);

            // Preselects the year of minDate. With only one distinct year, the spinner is also
            // disabled, since there is nothing to choose.
            int valuePosition = yearAdapter.getPosition(minDate.split("-")[0]);
            yearSpinner.setSelection(valuePosition);

            if (yearValues.size() == 1) {
                yearSpinner.setEnabled(false);
                yearSpinner.setClickable(false);
            }

            yearSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> adapterView, View view,
                                           int position, long id) {
                    try {
                        String month = monthValues.get(monthSpinner.getSelectedItemPosition());
                        long yearId = yearSpinner.getSelectedItemId();
                        long dayId = dateSpinner.getSelectedItemId();
                        // Item ids equal positions in ArrayAdapter, so the first day or the first
                        // year (id 0) rebuilds startDate here too.
                        if (dayId >= 0 && yearId >= 0) {
                            startDate = yearSpinner.getSelectedItem().toString() + "-" + month +
                                    "-" + dateSpinner.getSelectedItem().toString();
                        }

                    } catch (NullPointerException e) {
                        System.out.println(e.getLocalizedMessage());
                    }
                }

                @Override
                public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Lists all twelve months, with monthNumbers holding "01" to "12" at matching positions so
     * that an end-month position maps straight to its number.
     */
    public void setupEndMonthSpinner() {
        try {
            DecimalFormat df = new DecimalFormat("00");
            ArrayList<String> monthList = new ArrayList<>();

            monthNumbers = new ArrayList<>();
            for (int i = 1; i <= 12; i++) {
                String number = df.format(i);
                monthNumbers.add(number);

                SimpleDateFormat monthNumberFormat = new SimpleDateFormat("MM");
                SimpleDateFormat monthNameFormat = new SimpleDateFormat("MMM");
                String monthName = "";

                try {
                    monthName = monthNameFormat.format(monthNumberFormat.parse(number));
                } catch (ParseException ignored) {
                }
                monthList.add(monthName);
            }

            ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, monthList);
            monthAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
            endMonthSpinner.setAdapter(monthAdapter);

            String currentDate;

            Calendar calendar = Calendar.getInstance();
            // Prefills the month of one year plus 8 days from today. It is formatted as "MMM" in
            // the default locale, the same format used for the adapter's names, so getPosition
            // finds it.
            calendar.add(Calendar.YEAR, 1);
            calendar.add(Calendar.DATE, 8);
            currentDate = new SimpleDateFormat("yyyy-MMM-dd").format(calendar.getTime());
            String monthPrefillSelect = currentDate.split("-")[1];
            int monthPosition = monthAdapter.getPosition(monthPrefillSelect);
            endMonthSpinner.setSelection(monthPosition);

            endMonthSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int position, long id) {

                    String month = monthNumbers.get(endMonthSpinner.getSelectedItemPosition());
                    endDate = endYearSpinner.getSelectedItem().toString() + "-" + month +
                            "-" + endDateSpinner.getSelectedItem().toString();

                }

                @Override
                public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

                }
            });

        } catch (Exception e) {
        }
    }

    public void setupEndYearSpinner() {
        try {
            laterYearValues = new ArrayList<>();

            Calendar calendar = Calendar.getInstance();
            // The year list starts at the year of today plus one year, one month and eight days,
            // and runs 30 years from there. For example, starting at year Y it lists Y to Y + 29,
            // with Y selected by default.
            calendar.add(Calendar.YEAR, 1);
            calendar.add(Calendar.MONTH, 1);
            calendar.add(Calendar.DATE, 8);

            String currentDate = new SimpleDateFormat("yyyy-MM-dd",
                    new Locale("en", "in")).format(calendar.getTime());
            String[] segments = currentDate.split("-");
            int year = Integer.parseInt(segments[0]);
            for (int i = year; i <= year + 29; i++) {
                laterYearValues.add("" + i);
            }
            ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, laterYearValues);
            yearAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
            endYearSpinner.setAdapter(yearAdapter);

            endYearSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(android.widget.AdapterView<?> adapterView, View view, int position, long id) {

                    String month = monthNumbers.get(endMonthSpinner.getSelectedItemPosition());
                    endDate = endYearSpinner.getSelectedItem().toString() + "-" + month +
                            "-" + endDateSpinner.getSelectedItem().toString();

                }

                @Override
                public void onNothingSelected(android.widget.AdapterView<?> adapterView) {

                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Posts the SIP purchase. Passing true adds ignoreDuplicate="Y" to the body.
     */
    /** The order-exists dialog's Done (app.investor.UiCallback 9): posts the SIP again. */
    public void onDoneClicked(boolean ignoreDuplicate) {
        submitSip(ignoreDuplicate);
    }

    /**
     * Builds the SIP purchase body from the session, oldObject, selectedScheme and the spinner
     * values, then POSTs it. The reply is routed by its numeric status field.
     */
    public void submitSip(boolean ignoreDuplicate) {

        SessionUtils.hideKeyboard(requireActivity());
        final ProgressDialog progressDialog = ProgressDialog.show(activity,
                null, null, true, false);
        progressDialog.setContentView(R.layout.progress_layout);
        progressDialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://");
        urlBuilder.append(session.getDomain());
        urlBuilder.append(session.getBasePath());
        urlBuilder.append(ApiEndpoints.SIP_PURCHASE_PATH);
        String url = urlBuilder.toString();

        JSONObject postBody = new JSONObject();

        try {
            JSONObject selectedInvestor = new JSONObject();

            String userId;
            String userLevel;


            // Logged-in brokers act for the client object's uid and levelNo, while other users act
            // for themselves. The same uid fills selectedUser, investorUid and uid.
            if (session.isLoggedIn() && session.getUserType().equals("broker")) {
                userId = AppUtils.getClientObject2(session).optString("uid");
                userLevel = AppUtils.getClientObject2(session).optString("levelNo");
            } else {
                userId = session.getUid();
                userLevel = session.getLevelNo();
            }

            selectedInvestor.put("uid", userId);
            selectedInvestor.put("levelNo", userLevel);


            postBody.put("selectedUser", selectedInvestor);

            postBody.put("investorUid", userId);
            postBody.put("uid", userId);

            postBody.put("schemeType", schemeType);

            postBody.put("mfuid", oldObject.optString("mfuid"));
            postBody.put("can", oldObject.optString("canNumber"));
            postBody.put("source", "folio");
            postBody.put("subType", "SIP");

            postBody.put("type", "purchase");
            postBody.put("paymentAdded", "true");
            postBody.put("amount", amountEdit.getText().toString());

            JSONObject investmentDetails = new JSONObject();
            // A scheme chosen in the change-scheme dialog takes precedence over the folio's
            // original scheme for both name and id.
            if (selectedScheme != null) {
                investmentDetails.put("schemeName", selectedScheme.optString("schemeName"));
                investmentDetails.put("schid", SessionUtils.getSchemeId(selectedScheme));
            } else {
                investmentDetails.put("schemeName", oldObject.optString("schemeName"));
                investmentDetails.put("schid", SessionUtils.getSchemeId(oldObject));
            }

            investmentDetails.put("startDate", startDate);

            String sipEndDate;
            if (untilCancelBox.isChecked()) {
                String month = monthValues.get(monthSpinner.getSelectedItemPosition());
                String date = dateSpinner.getSelectedItem().toString();

                // "Until cancelled" is sent as year 2099, with the start month and start day.
                sipEndDate = "2099-" + month + "-" + date;
            } else {
                String month = monthNumbers.get(endMonthSpinner.getSelectedItemPosition());
                sipEndDate = endYearSpinner.getSelectedItem().toString() + "-" + month +
                        "-" + endDateSpinner.getSelectedItem().toString();
                endDate = sipEndDate;
            }
            investmentDetails.put("endDate", sipEndDate);

            investmentDetails.put("installmentAmount",
                    amountEdit.getText().toString().trim());

            // The stored upper-case frequency at the spinner's position is sent in lower case.
            int freqPos = frequencySpinner.getSelectedItemPosition();
            String frequencyString = frequencies.get(freqPos);
            investmentDetails.put("frequency", frequencyString.toLowerCase());

            investmentDetails.put("folioNo", oldObject.optString("folioNo"));
            investmentDetails.put("folioid", oldObject.optString("folioid"));
            investmentDetails.put("amount", amountEdit.getText().toString());

            investmentDetails.put("investmentType", schemeType);

            postBody.put("item", investmentDetails);

            JSONObject paymentDetails = new JSONObject();
            paymentDetails.put("amount", amountEdit.getText().toString());
            if (paymentMode.equalsIgnoreCase("payNow")) {
                paymentDetails.put("immediatePayment", true);
            } else {
                paymentDetails.put("immediatePayment", false);
            }

            if (session.getUserType().equals("broker")) {

                String selectedArnId = "";

                // With a single ARN it is used without asking. Otherwise position 0, the
                // placeholder, sends an empty arnid, and any other position n maps to arnList
                // entry n - 1.
                if (arnList.size() == 1) {
                    selectedArnId = arnList.get(0).optString("arnid");
                } else {
                    int arnPosition = arnSpinner.getSelectedItemPosition();
                    if (arnPosition == 0) {
                        selectedArnId = "";
                    } else {
                        JSONObject arnObject = arnList.get(arnPosition - 1);
                        selectedArnId = arnObject.optString("arnid");
                    }
                }

                postBody.put("arnid", selectedArnId);
            }

            if (ignoreDuplicate)
                postBody.put("ignoreDuplicate", "Y");

            postBody.put("paymentDetails", paymentDetails);
        } catch (Exception ignored) {
        }


        // Volley serializes postBody as the JSON request body. Any JSONException above leaves the
        // body partly filled, and it is still sent.
        JsonObjectRequest requestObject = new JsonObjectRequest(Request.Method.POST,
                url, postBody,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AppUtils.saveRefreshTime(session);
                        if (progressDialog != null)
                            progressDialog.dismiss();

                        try {
                            Bundle transactBundle = new Bundle();
                            Intent intent;
                            String message;
                            final AppApplication appApplication = (AppApplication) activity.getApplication();
                            // Status 0 means the order was accepted or judged. A result whose own
                            // status is "failed" goes straight to screen 38 with the result
                            // attached.
                            if (response.optInt("status") == 0) {
                                JSONObject resultObj = response.optJSONObject("result");

                                if (resultObj.optString("status").equalsIgnoreCase("failed")) {
                                    transactBundle.putString("resultObject", resultObj.toString());
                                    activity.openScreen(38, transactBundle);
                                } else {

                                    // For pay-now orders with a non-empty result, the payment link
                                    // markup is reduced to its URL. For example, "<a
                                    // href='X'>Pay</a>" becomes "X'>Pay" after the replacements,
                                    // and splitting on the quote leaves "X".
                                    if (paymentMode.equalsIgnoreCase("payNow")) {
                                        resultObj = response.optJSONObject("result");
                                        if (resultObj.length() > 0) {
                                            String rawData = resultObj.optString("paymentLink");
                                            rawData = rawData.replace("<a href='", "").replace("</a>", "");

                                            String[] urlSegment = rawData.split("'");

                                            intent = new Intent(activity, PaymentActivity.class);
                                            intent.putExtra("raw_data", urlSegment[0]);
                                            intent.putExtra("type", "payNow");
                                            // PaymentActivity is started for a result with request
                                            // code 500. Email-mode or empty results instead show
                                            // screen 38.
                                            startActivityForResult(intent, 500);
                                        } else {
                                            transactBundle.putString("resultObject", resultObj.toString());
                                            activity.openScreen(38, transactBundle);
                                        }
                                    } else {
                                        transactBundle.putString("resultObject", resultObj.toString());
                                        activity.openScreen(38, transactBundle);
                                    }
                                }
                            } else if (response.optInt("status") == 3) {
                                // Status 3 asks whether to place a duplicate order. The dialog's
                                // callback leads back through onDoneClicked.
                                new AlertDialogBuilder(new UiCallback(9, AdditionalSipFragment.this)).show(getActivity(),
                                        getString(R.string.alert_dialog_order_exist_header_txt),
                                        getString(R.string.alert_dialog_order_exist_message_txt),
                                        getString(R.string.alert_dialog__order_exist_button1),
                                        getString(R.string.alert_dialog__order_exist_button2), true, true);
                            } else {
                                // Any other status shows the server's message in a "Failed" alert.
                                message = response.optString("message");
                                appApplication.showAlertDialog(getActivity(),
                                        "Failed", message,
                                        "message");
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog != null)
                    progressDialog.dismiss();

                // The progress dialog is dismissed even when the fragment has been detached, but
                // error handling runs only while it is still added.
                if (!isAdded())
                    return;
                AppUtils.handleVolleyError(error, session, mActivity, "");

            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // The raw response goes to AppUtils.handleAuthResponse before the standard JSON
                // parsing.
                AppUtils.handleAuthResponse(session, response, mActivity);
                return super.parseNetworkResponse(response);
            }
        };
        // Sets a 50-second timeout. A 401 during a retry shows the session-expired alert.
        requestObject.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                final NetworkResponse response = error.networkResponse;
                if (response.statusCode == 401)
                    ((AppApplication) getActivity().getApplication()).showAlertDialog(getActivity(),
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired");
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }
        });
        final RequestQueue queue = Volley.newRequestQueue(getActivity());
        queue.addRequestFinishedListener(r -> queue.stop());
        requestObject.setShouldCache(false);
        queue.add(requestObject);

    }

    /**
     * Lets the user switch to another scheme from the loaded schemes list, then requests that
     * scheme's details.
     */
    public void showSchemeDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.change_scheme);

        Spinner schemeSpinner = (Spinner) dialog.findViewById(R.id.scheme);
        Button submitBtn = (Button) dialog.findViewById(R.id.submit_btn);

        ArrayList<String> schemeList = new ArrayList<>();
        // The placeholder at position 0 shifts every scheme by one, so position n maps to schemes
        // entry n - 1.
        schemeList.add(0, "Select Scheme");

        for (int i = 0; i < schemes.size(); i++) {
            schemeList.add(schemes.get(i).optString("name"));
        }

        ArrayAdapter<String> schemeListAdapter = new ArrayAdapter<>(activity,
                R.layout.spinner_dropdown, schemeList);

        schemeListAdapter.setDropDownViewResource(R.layout.spinner_dropdown_items);
        schemeSpinner.setAdapter(schemeListAdapter);

        schemeSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long i) {
                // Choosing the placeholder again keeps the previously chosen scheme, because
                // selectedScheme is only ever overwritten, never cleared here.
                if (position > 0)
                    selectedScheme = schemes.get(position - 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Details are requested only when a scheme was chosen and no re-authentication is
                // needed. The dialog closes on submit in every case.
                if (selectedScheme != null) {
                    if (!AppUtils.checkReAuthTime(requireActivity(), session)) {
                        StringBuilder builder;
                        String fullUrl = "";

                        try {
                            String schemeId = SessionUtils.getSchemeId(selectedScheme);
                            builder = new StringBuilder();
                            builder.append("https://");
                            builder.append(session.getDomain());
                            builder.append(session.getBasePath());
                            builder.append(ApiEndpoints.SCHEME_DETAIL_PATH);
                            builder.append("schid=");
                            builder.append(schemeId);
                            // The scheme-detail query carries the scheme id, the MFU flag, the
                            // investor, the selected user, and the session's bid and levelid.
                            builder.append("&hasMfuCode=true").append("&investorUid=").append(SessionUtils.getInvestorUid(session))
                                    .append("&selectedUser=").append(SessionUtils.getSelectedUser(session))
                                    .append("&bid=").append(session.getBid())
                                    .append("&levelid=").append(session.getLevelId());

                            fullUrl = builder.toString();

                            fullUrl = AppUtils.appendRefreshKey(session, fullUrl);
                            fullUrl = URLDecoder.decode(fullUrl, "UTF-8");
                        } catch (Exception ignored) {
                        }

                        Request<String> requestObject;

                        PurchaseResponseListener purchaseResponseListener = new PurchaseResponseListener(AdditionalSipFragment.this);
                        ErrorDialogListener errorListener = new ErrorDialogListener(AdditionalSipFragment.this);

                        requestObject = new SchemeListRequest(AdditionalSipFragment.this,
                                fullUrl, purchaseResponseListener, errorListener);
                        requestObject.setRetryPolicy(new SchemeListRetryPolicy(AdditionalSipFragment.this));
                        final RequestQueue queue = Volley.newRequestQueue(getActivity());
                        queue.addRequestFinishedListener(r -> queue.stop());
                        requestObject.setShouldCache(false);
                        queue.add(requestObject);
                    }

                }

                dialog.dismiss();
            }
        });

        // The dialog is not cancelable, so only the close button or the submit button dismisses
        // it.
        dialog.findViewById(R.id.close_btn).setOnClickListener(new DismissDialogListener(dialog));

        dialog.setCancelable(false);
        dialog.show();
        // The window is resized after show, which makes the dialog span the full screen width at
        // its content height.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

}
