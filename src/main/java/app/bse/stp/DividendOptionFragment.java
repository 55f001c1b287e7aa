/*
 * Runs a switch order from start to finish. onAttach caches the host activity, the application and
 * the session. onCreateView binds the views, reads the arguments, wires the scheme-type radio
 * group and the switch-by spinner, and then starts three loads whose replies go to separate
 * listener objects that are given this fragment. Submitting checks the form and routes the order
 * through exchange() to the NSE, MFU or BSE sender, all of which build on the same orderBody
 * fields. A BSE reply can open the OTP popup, open the result screen or raise the duplicate-order
 * dialog, which sets ignoreDuplicate for the resend. Every request goes through one static Volley
 * queue.
 */
package app.bse.stp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;
import app.handlers.ResultCallback;
import app.listeners3.RadioCheckedListener2;
import app.network.ApiRequest;
import app.otp.FullScreenPopupFragment;
import app.progress.AlertDialogBuilder;
import app.session.SessionUtils;
import app.ui.CallbackAction;
import lorvabex.activity.AppApplication;
import lorvabex.callback.ResponseCallbacks;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.BaseFragment;

/**
 * Switch (SWO) of a holding into another option of a scheme: the investor picks the target scheme
 * (its group), the scheme type the group allows (growth, dividend payout, dividend reinvest), for
 * a dividend option its frequency, the ARN when there is more than one, and switches by amount,
 * units or all units. The order goes to the exchange of the holding's profile
 * (AppApplication.orderFlowType: 1 NSE, 2 BSE, 3 MFU); a BSE order is confirmed with an OTP. The
 * placed order opens the order result (screen 38).
 *
 * Arguments (from CheckKycFragment): oldObject (the holding: schemeName, folioNo, schid / schemeId,
 * fundid, iinNo, canNumber, uccNumber), tranJsonObject, transactionType ("SWO"),
 * sIinProfileObject (the exchange profile, optional).
 */
public class DividendOptionFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;

    public ClientActivity activity;
    public Activity hostActivity;
    public Context context;
    public AppApplication application;
    /** The session under the three names the requests and listeners read it by. */
    public UserSession userSession;
    public UserSession userProfile;
    public UserSession investor;
    public ApiDataBase database;

    public View headerSection;
    public View contentView;
    public View bottomSection;
    public View resultView;
    public View frequencyLayout;
    public View detailsLayout;
    public View arnLayout;
    public View investmentTypeDView;
    public View investmentTypeGView;
    public TextView emptyMessage;
    public TextView detailsView;
    public Spinner schemeGroupSpinner;
    public Spinner frequencySpinner;
    public Spinner arnSpinner;
    public Spinner optionSpinner;
    public RadioGroup schemeTypeGroup;
    public EditText valueInput;

    /**
     * These start as empty objects, so optString reads on them return defaults when an argument is
     * missing or cannot be parsed.
     */
    public JSONObject oldObject = new JSONObject();
    public JSONObject tranJsonObject = new JSONObject();
    public JSONObject profileObject = new JSONObject();
    /**
     * Holds "SWO" unless the transactionType argument overrides it. The order bodies always send
     * the literal "SWO" instead of this field.
     */
    public String transactionType = "SWO";

    public ArrayList<JSONObject> schemeList = new ArrayList<>();
    /**
     * Holds one entry per distinct schemeGroupId, kept in schemeList order. Entry i sits at
     * spinner position i+1 because "Select scheme" takes position 0.
     */
    public ArrayList<JSONObject> schemeGroupList = new ArrayList<>();
    public ArrayList<JSONObject> arnList = new ArrayList<>();
    /**
     * schemeIds and dividendFrequencies are read in parallel by onFrequencySelected. It bounds the
     * index by schemeIds only, so dividendFrequencies must be at least as long.
     */
    public ArrayList<String> schemeIds = new ArrayList<>();
    public ArrayList<String> dividendFrequencies = new ArrayList<>();
    public ArrayList<String> optionList = new ArrayList<>();
    public String selectedSchemeGroupId = "";
    /**
     * Copied from selectedSchemeGroupId each time a scheme type is checked.
     */
    public String schemeGroupId = "";
    public String investmentOption = "";
    /**
     * Holds the switch-by label text, not a position. allUnits and byUnits compare it with the
     * localized strings.
     */
    public String selectedOption = "";
    /**
     * Cleared whenever the scheme type changes and set again in onFrequencySelected. submitRequest
     * refuses a new order while it is empty.
     */
    public String selectedSchemeId = "";
    public String selectedFrequency = "";
    public String detailsText = "";
    public String fundName = "";
    /** Set when the investor confirms a duplicate order: the next order is sent regardless. */
    public boolean ignoreDuplicate = false;
    public FullScreenPopupFragment popup;

    /**
     * This runs before onCreateView, so context, hostActivity and the session are ready for the
     * loads started there.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
            application = (AppApplication) hostActivity.getApplication();
        }
        if (context instanceof ClientActivity) {
            activity = (ClientActivity) context;
        }
        userSession = UserSession.getInstance(context);
        // userProfile and investor refer to the same UserSession instance as userSession.
        userProfile = userSession;
        investor = userSession;
        database = ApiDataBase.getInstance(context.getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_dividend_option, container, false);
        headerSection = root.findViewById(R.id.llSwitchHeader);
        contentView = root.findViewById(R.id.llSwitchSchemeType);
        bottomSection = root.findViewById(R.id.llSwitchBottom);
        resultView = root.findViewById(R.id.llSwitchResult);
        frequencyLayout = root.findViewById(R.id.llSwitchFrequency);
        detailsLayout = root.findViewById(R.id.llSwitchDetails);
        arnLayout = root.findViewById(R.id.llSwitchArn);
        investmentTypeDView = root.findViewById(R.id.tvInvestmentTypeD);
        investmentTypeGView = root.findViewById(R.id.tvInvestmentTypeG);
        emptyMessage = root.findViewById(R.id.tvSwitchEmpty);
        detailsView = root.findViewById(R.id.tvSwitchDetails);
        schemeGroupSpinner = root.findViewById(R.id.spSwitchSchemeGroup);
        frequencySpinner = root.findViewById(R.id.spSwitchFrequency);
        arnSpinner = root.findViewById(R.id.spSwitchArn);
        optionSpinner = root.findViewById(R.id.spSwitchBy);
        schemeTypeGroup = root.findViewById(R.id.rgSwitchSchemeType);
        valueInput = root.findViewById(R.id.etSwitchValue);

        // The arguments must be read before the header texts and the loads, because all of them
        // read oldObject.
        readArguments();
        ((TextView) root.findViewById(R.id.tvSwitchSchemeName)).setText(oldObject.optString("schemeName"));
        ((TextView) root.findViewById(R.id.tvSwitchFolio)).setText(getString(R.string.folio) + ": " + oldObject.optString("folioNo"));

        // The scheme type's buttons are the three option codes; the option listener knows them by
        // the option ids, so the checked button is handed over under that id.
        RadioCheckedListener2 optionListener = new RadioCheckedListener2(3, this);
        // For example, checking radioSchemeType2 passes R.id.rbDividendPayout to optionListener
        // after the scheme choice is reset.
        schemeTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int optionId;
            if (checkedId == R.id.radioSchemeType1) {
                optionId = R.id.rbGrowth;
            } else if (checkedId == R.id.radioSchemeType2) {
                optionId = R.id.rbDividendPayout;
            } else if (checkedId == R.id.radioSchemeType3) {
                optionId = R.id.rbDividendReinvest;
            } else {
                // An unknown id returns before the reset, so the current scheme and details stay
                // as they are.
                return;
            }
            // A new scheme type drops the chosen scheme and hides its details, so a frequency must
            // be picked again before submit will pass.
            schemeGroupId = selectedSchemeGroupId;
            selectedSchemeId = "";
            detailsLayout.setVisibility(View.GONE);
            optionListener.onCheckedChanged(group, optionId);
        });

        // The labels' order sets the spinner positions: amount is 0, units is 1 and all units is
        // 2. The selection itself is matched by text.
        optionList = new ArrayList<>();
        optionList.add(getString(R.string.switch_amount));
        optionList.add(getString(R.string.switch_units));
        optionList.add(getString(R.string.switch_all_units));
        ArrayAdapter<String> optionAdapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, optionList);
        optionAdapter.setDropDownViewResource(R.layout.spinner_dropdown);
        optionSpinner.setAdapter(optionAdapter);
        optionSpinner.setOnItemSelectedListener(new SpinnerItemListener(this));

        Button submit = root.findViewById(R.id.btSwitchSubmit);
        submit.setOnClickListener(v -> {
            // Each tap starts as a plain order. The duplicate dialog path is what turns the flag
            // on again.
            ignoreDuplicate = false;
            submitRequest(false, "", false, "");
        });

        // The three loads are started together, and their replies may arrive in any order.
        loadAllowedTypes();
        loadArnList();
        loadSchemes();
        return root;
    }

    /**
     * Each key is read only when it is present. A parse failure stops at that key, which leaves it
     * and every later key at its default.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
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
    }

    /**
     * Builds an https URL from the session's domain and base path. Callers append an endpoint
     * constant and then its query.
     */
    protected String baseUrl() {
        return "https://" + userSession.getDomain() + userSession.getBasePath();
    }

    protected String userQuery() {
        // The string begins with "&", so it must follow at least one query parameter.
        return "&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
    }

    public String exchange() {
        String flow = AppApplication.orderFlowType;
        // A null or empty flow type falls back to "2". Any code other than "1" or "3" therefore
        // takes the BSE path in submitRequest.
        return flow == null || flow.isEmpty() ? "2" : flow;
    }

    /**
     * The queue is static and built from the application context, so one queue serves every
     * instance without holding an activity.
     */
    private static RequestQueue sharedQueue;

    /**
     * synchronized so that two first calls at the same moment still create a single queue.
     */
    private static synchronized RequestQueue requestQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    protected ProgressDialog showProgress() {
        // The dialog is indeterminate and cannot be cancelled. Each caller passes it to the
        // listeners of its request.
        ProgressDialog dialog = ProgressDialog.show(hostActivity, null, null, true, false);
        dialog.setContentView(R.layout.progress_layout);
        return dialog;
    }

    /** The options the holding's own scheme offers (growth / dividend) are shown in the header. */
    private void loadAllowedTypes() {
        // The holding's scheme id is sent under the name schemeGroupId.
        String url = AppUtils.appendRefreshKey(userSession, baseUrl() + ApiEndpoints.SCHEME_TYPES
                + "schemeGroupId=" + SessionUtils.getSchemeId(oldObject) + userQuery());
        new ApiRequest(requireContext(), userSession).execute(url, new ResultCallback(3, this),
                new SchemeResponseHandler(this, 0), new ErrorToastHandler2(this, 0), new SessionExpiredHandler2(this, 0));
    }

    protected void loadArnList() {
        // Only broker users load ARNs. For anyone else arnList stays empty and selectedArn returns
        // "".
        if (!"broker".equalsIgnoreCase(userSession.getUserType())) {
            return;
        }
        String url = AppUtils.appendRefreshKey(userSession, baseUrl() + ApiEndpoints.ARN_LIST + "exchange=" + exchange() + userQuery());
        ProgressDialog dialog = showProgress();
        ArnStringRequest request = new ArnStringRequest(this, url, new ArnListResponseListener(this, dialog), new DialogErrorListener(this, dialog));
        request.setRetryPolicy(new SessionRetryPolicy2(this));
        request.setShouldCache(false);
        requestQueue(hostActivity).add(request);
    }

    /** The schemes of the holding's fund house, to switch into. */
    protected void loadSchemes() {
        // Lists the schemes of the holding's fundid on the current exchange.
        String url = AppUtils.appendRefreshKey(userSession, baseUrl() + ApiEndpoints.SCHEME_LIST_PATH + "exchange=" + exchange()
                + "&fundid=" + oldObject.optString("fundid") + userQuery());
        ProgressDialog dialog = showProgress();
        SessionStringRequest request = new SessionStringRequest(this, url, new SchemeListSuccessListener(this, url, dialog),
                new DismissingErrorListener(this, dialog));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        request.setShouldCache(false);
        requestQueue(hostActivity).add(request);
    }

    /** The scheme groups of schemeList, behind a "Select scheme" entry at position 0. */
    public void setupSchemeSpinner() {
        // Rebuilt on every call. For example, schemes in groups A, A and B give schemeGroupList
        // [first A, B] and names [Select scheme, A's name, B's name].
        schemeGroupList = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.select_scheme));
        for (JSONObject scheme : schemeList) {
            String groupId = scheme.optString("schemeGroupId");
            boolean seen = false;
            for (JSONObject group : schemeGroupList) {
                if (group.optString("schemeGroupId").equals(groupId)) {
                    seen = true;
                    break;
                }
            }
            if (!seen) {
                schemeGroupList.add(scheme);
                String name = scheme.optString("schemeGroupName");
                // A group with an empty schemeGroupName is listed under its first scheme's
                // schemeName.
                names.add(name.isEmpty() ? scheme.optString("schemeName") : name);
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, names);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        schemeGroupSpinner.setAdapter(adapter);
        schemeGroupSpinner.setOnItemSelectedListener(new SchemeGroupSelectionListener(this));
    }

    /** A dividend frequency (or the growth plan) picked: its scheme's switch limits are read. */
    public void onFrequencySelected(int position) {
        // Ignores -1, Spinner.INVALID_POSITION, and any position past the loaded schemes.
        if (position < 0 || position >= schemeIds.size()) {
            return;
        }
        selectedSchemeId = schemeIds.get(position);
        selectedFrequency = dividendFrequencies.get(position);
        String url = AppUtils.appendRefreshKey(userSession, baseUrl() + ApiEndpoints.SCHEME_DETAILS
                + "schid=" + selectedSchemeId + "&type=" + ApiEndpoints.STP_DETAILS + userQuery());
        ProgressDialog dialog = showProgress();
        StpRequest request = new StpRequest(this, url, new StpDetailsListener(this, url, dialog), new DismissErrorListener(this, dialog));
        request.setRetryPolicy(new SessionTimeoutPolicy(this));
        request.setShouldCache(false);
        requestQueue(hostActivity).add(request);
        // The text is set before this request's reply arrives, so it shows whatever fundName and
        // detailsText hold at this moment.
        detailsView.setText(fundName.isEmpty() ? detailsText : fundName + "\n" + detailsText);
    }

    public boolean isReady() {
        // Returns true only while the fragment is attached.
        return isAdded();
    }

    public void setLoading(boolean loading) {
        new CallbackAction(3, this).invoke(loading);
    }

    /** The ARN chosen: the only one, or the spinner's (position 0 is "Select ARN"). */
    public String selectedArn() {
        // A single ARN is used no matter where the spinner points. With three ARNs and spinner
        // position 2, the result is arnList.get(1). Position 0 or -1 gives "".
        if (arnList.size() == 1) {
            return arnList.get(0).optString("arnid");
        }
        int position = arnSpinner.getSelectedItemPosition();
        return position > 0 && position <= arnList.size() ? arnList.get(position - 1).optString("arnid") : "";
    }

    private boolean allUnits() {
        return getString(R.string.switch_all_units).equals(selectedOption);
    }

    private boolean byUnits() {
        return getString(R.string.switch_units).equals(selectedOption);
    }

    /**
     * Checks the form and sends the order to the holding's exchange. For BSE, isOtp with the OTP
     * and the provisional order id (src) confirms an order placed before.
     */
    public void submitRequest(boolean auto, String otp, boolean isOtp, String src) {
        // isOtp skips the form checks, because the OTP body built in submitBse uses none of the
        // form's fields.
        if (!isOtp) {
            if (selectedSchemeGroupId.isEmpty()) {
                Toast.makeText(context, getString(R.string.select_target_scheme), Toast.LENGTH_SHORT).show();
                return;
            }
            if (investmentOption.isEmpty() || selectedSchemeId.isEmpty()) {
                Toast.makeText(context, getString(R.string.select_scheme_type), Toast.LENGTH_SHORT).show();
                return;
            }
            // All units needs no typed value. Amount and units both need one.
            if (!allUnits() && valueInput.getText().toString().trim().isEmpty()) {
                Toast.makeText(context, getString(R.string.enter_switch_value), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        String flow = exchange();
        if (flow.equals("1")) {
            submitNse();
        } else if (flow.equals("3")) {
            submitMfu();
        } else {
            // Either auto or a confirmed duplicate marks the BSE order with ignoreDuplicate. NSE
            // and MFU get the flag through orderBody.
            submitBse(auto || ignoreDuplicate, otp, isOtp, src);
        }
    }

    /** The order's common fields. */
    private JSONObject orderBody() throws Exception {
        JSONObject body = new JSONObject();
        // For example, with the units label selected and "12.5" typed, amount is "" and units is
        // "12.5". With all units, both are "" and allUnits is "Y".
        String value = valueInput.getText().toString().trim();
        body.put("selectedUser", SessionUtils.getSelectedUser(userSession));
        body.put("investorUid", SessionUtils.getInvestorUid(userSession));
        body.put("subType", "SWO");
        body.put("type", "switch");
        body.put("folioNo", oldObject.optString("folioNo"));
        body.put("fromSchemeId", SessionUtils.getSchemeId(oldObject));
        body.put("fromSchemeName", oldObject.optString("schemeName"));
        body.put("toSchemeId", selectedSchemeId);
        body.put("schemeGroupId", selectedSchemeGroupId);
        body.put("investmentType", investmentOption);
        body.put("dividendFrequency", selectedFrequency);
        body.put("allUnits", allUnits() ? "Y" : "N");
        body.put("amount", allUnits() || byUnits() ? "" : value);
        body.put("units", byUnits() ? value : "");
        body.put("arnid", selectedArn());
        // NSE and MFU depend on this key for a confirmed duplicate. For BSE, a second put of the
        // same key only overwrites it.
        if (ignoreDuplicate) {
            body.put("ignoreDuplicate", "Y");
        }
        return body;
    }

    public void submitBse(boolean ignore, String otp, boolean isOtp, String provisionalOrderId) {
        String url = baseUrl() + ApiEndpoints.PLACE_SIP_SWP;
        JSONObject body;
        try {
            if (isOtp) {
                body = new JSONObject();
                body.put("selectedUser", SessionUtils.getSelectedUser(userSession));
                body.put("investorUid", SessionUtils.getInvestorUid(userSession));
                body.put("subType", "SWO");
                body.put("provisionalOrderid", provisionalOrderId);
                body.put("otp", otp);
            } else {
                body = orderBody();
                // Uses the profile's uccNumber, or the holding's when the profile has no such key.
                body.put("uccNumber", profileObject.optString("uccNumber", oldObject.optString("uccNumber")));
                if (ignore) {
                    body.put("ignoreDuplicate", "Y");
                }
            }
        } catch (Exception e) {
            // A failure while building the body returns before setLoading(true), so no loading
            // state is left on.
            return;
        }
        final JSONObject request = body;
        setLoading(true);
        // Method 1 is Volley's POST. Both callbacks clear the loading state first.
        JsonObjectRequest post = new JsonObjectRequest(1, url, request, response -> {
            setLoading(false);
            // The call is logged before the reply is handled, so even replies that fail are kept
            // in the log.
            logApiCall(this, url, request.toString(), response.toString(), app.util.DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.ORDER_LOG_URL);
            onBseReply(response);
        }, error -> {
            setLoading(false);
            // The error is handled only while the fragment is attached, because the handler needs
            // the host activity.
            if (isAdded()) {
                AppUtils.handleVolleyError(error, userSession, hostActivity, "");
            }
        }) {
            // The session's headers are added to every attempt of this POST.
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(userSession);
            }
        };
        post.setRetryPolicy(new SessionRetryPolicy3(this));
        post.setShouldCache(false);
        requestQueue(hostActivity).add(post);
    }

    /** A provisional BSE order asks for its OTP; a placed one opens the order result. */
    private void onBseReply(JSONObject response) {
        int status = response.optInt("status");
        JSONObject result = response.optJSONObject("result");
        // OTP is needed when status is 0, provisionalOrderid is non-empty and placed is false. Any
        // other status 0 counts as a placed order.
        if (status == 0 && result != null && !result.optString("provisionalOrderid").isEmpty()
                && !result.optBoolean("placed")) {
            showOtpPopup(result.optString("provisionalOrderid"));
        } else if (status == 0) {
            // After an OTP confirmation the popup is still showing, so it is closed before screen
            // 38 opens.
            if (popup != null && popup.isAdded()) {
                popup.dismissAllowingStateLoss();
            }
            Bundle b = new Bundle();
            // A missing result is passed on as "{}", so the result screen always gets a JSON
            // object.
            b.putString("resultObject", result == null ? "{}" : result.toString());
            activity.onResult(38, b);
        } else if (status == 3) {
            // Status 3 means a pending duplicate. Any other non-zero status shows the server's
            // message.
            handleOrderExist(this, "bse");
        } else {
            application.showAlertDialog(getActivity(), "Failed", response.optString("message"), "message");
        }
    }

    public void showOtpPopup(String provisionalOrderId) {
        // Kept in a field so that onBseReply can dismiss it once the confirmed order comes back.
        popup = new FullScreenPopupFragment();
        Bundle args = new Bundle();
        args.putString("profileData", profileObject.toString());
        args.putString("purchaseType", "SWO");
        args.putString("funname", oldObject.optString("schemeName"));
        args.putBoolean("ispurchase", false);
        args.putString("mProvisionalOrderid", provisionalOrderId);
        popup.setArguments(args);
        // The handler is bound to this provisional order id.
        popup.setSubmitListener(new OtpRetryHandler(this, provisionalOrderId));
        popup.show(requireActivity().getSupportFragmentManager(), "FullScreenPopup");
    }

    public void submitMfu() {
        String url = baseUrl() + ApiEndpoints.ORDERS_SUBMIT;
        JSONObject body;
        try {
            body = orderBody();
            // The MFU order takes its mfuid and CAN from the holding and names its source as
            // "folio".
            body.put("mfuid", oldObject.optString("mfuid"));
            body.put("can", oldObject.optString("canNumber"));
            body.put("source", "folio");
        } catch (Exception e) {
            return;
        }
        // This path shows progress through setLoading, not through a ProgressDialog.
        setLoading(true);
        AccountJsonRequest request = new AccountJsonRequest(this, url, body, new OrderSuccessListener(this, url, body), new RequestErrorListener2(this));
        request.setRetryPolicy(new SessionRetryPolicy3(this));
        request.setShouldCache(false);
        requestQueue(hostActivity).add(request);
    }

    public void submitNse() {
        String url = baseUrl() + ApiEndpoints.SUBMIT_TRANSACTION;
        JSONObject body;
        try {
            body = orderBody();
            // Uses the holding's iinNo, or the profile's "iin" when the holding has no iinNo key.
            body.put("iinNo", oldObject.optString("iinNo", profileObject.optString("iin")));
        } catch (Exception e) {
            return;
        }
        ProgressDialog dialog = showProgress();
        ProfileJsonRequest request = new ProfileJsonRequest(this, url, body, new DialogSuccessListener(this, url, body, dialog),
                new DismissingErrorListener2(this, dialog));
        request.setRetryPolicy(new SipSessionRetryPolicy(this));
        request.setShouldCache(false);
        RequestQueue queue = requestQueue(hostActivity);
        queue.add(request);
    }

    /** The request and reply of an API call, kept in the API-call log off the main thread. */
    public static void logApiCall(DividendOptionFragment fragment, String url, String request, String response, String time, String api) {
        ApiDataBase database = fragment.database;
        // Without a database nothing is logged, and the call returns quietly.
        if (database == null) {
            return;
        }
        AnalyticsEvent event = new AnalyticsEvent(url, request, response, "Switch Screen", time, api);
        // The insert runs on the shared executor, so the caller never waits on the database.
        AppExecutors.getInstance().executor.execute(() -> database.getApiDataDao().insert(event));
    }

    public static void logApiResponse(DividendOptionFragment fragment, String url, String request, String response, String time, String api) {
        // Logs in the same way as logApiCall.
        logApiCall(fragment, url, request, response, time, api);
    }

    public static void logEvent(DividendOptionFragment fragment, String url, String request, String response, String time, String api) {
        // Logs in the same way as logApiCall.
        logApiCall(fragment, url, request, response, time, api);
    }

    /**
     * An order like this one is pending: asks whether to place it again; Continue sends it with
     * ignoreDuplicate (exchange "bse", "mfu" or "nse").
     */
    public static void handleOrderExist(DividendOptionFragment fragment, String exchange) {
        // The flag is set before the dialog appears, whatever the choice turns out to be. The
        // submit button clears it again on the next tap.
        fragment.ignoreDuplicate = true;
        new AlertDialogBuilder(new ResponseCallbacks(fragment, 0, exchange)).show(fragment.getActivity(),
                fragment.getString(R.string.alert_dialog_order_exist_header_txt),
                fragment.getString(R.string.alert_dialog_order_exist_message_txt),
                fragment.getString(R.string.alert_dialog__order_exist_button1),
                fragment.getString(R.string.alert_dialog__order_exist_button2), true, true);
    }

    /** The ARN numbers behind a "Select ARN" entry at position 0. */
    public static void setupArnSpinner(DividendOptionFragment fragment, ArrayList<String> arnIds) {
        // Copies the list so the caller's list is left unchanged. Spinner position p is arnIds
        // index p−1, the same shift that selectedArn applies to arnList.
        ArrayList<String> items = new ArrayList<>(arnIds);
        items.add(0, "Select ARN");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.arnSpinner.setAdapter(adapter);
    }
}
