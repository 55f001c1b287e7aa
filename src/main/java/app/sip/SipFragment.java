/*
 * Drives a SIP order form for a BSE holding. onCreateView binds the views, reads the arguments and
 * starts two GETs: the ARN list, for broker users only, and the scheme's SIP details, whose
 * listener fills frequencies, daysJson and bankList and then calls populateFrequencySpinner.
 * Submit runs confirm(), which checks frequency, amount and start date before a confirmation alert
 * handled by CallbackDispatcher2. submitRequest first posts the form fields; a reply with a
 * provisionalOrderid opens FullScreenPopupFragment for the OTP, which is posted with that id, and
 * the final reply opens BseOrderStatusActivity. Each request gets its own Volley queue that stops
 * once the request finishes.
 */
package app.sip;

import com.android.volley.Request;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher2;
import app.otp.BankDialogFragment;
import app.otp.FullScreenPopupFragment;
import app.progress.AlertDialogBuilder;
import app.progress.ProgressDialogHelper;
import app.session.SessionUtils;
import app.ui.click.DatePickerDialogFragment;
import lorvabex.activity.AppApplication;
import lorvabex.callback.ResponseCallbacks;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.utils.BaseFragment;
import mandate.EventRouter;

/**
 * SIP on a BSE holding (screen 9): frequency and its SIP day (every business day for Daily), ARN,
 * amount, start date, end date or number of instalments. Submit asks for confirmation; with bank
 * details on file the first instalment's payment mode is picked (BankDialogFragment), and the
 * order is confirmed with the OTP texted to the investor; the placed order opens the BSE order
 * status.
 *
 * Arguments: oldObject (the holding: schemeName, schid / schemeId, folioNo, uccNumber),
 * tranJsonObject, transactionType ("SIP"), sIinProfileObject (the BSE profile: bseid, ucc).
 */
public class SipFragment extends BaseFragment implements BankDialogFragment.Callback {

    public static final int REQUEST_CODE = 0;

    /**
     * Set in onAttach only when the context is a ClientActivity, otherwise it stays null.
     */
    public ClientActivity activity;
    /**
     * Used for the progress dialogs, every Volley queue and error handling; set in onAttach when
     * the context is an Activity.
     */
    public Activity hostActivity;
    public UserSession userSession;
    public ProgressDialogHelper helper;
    /**
     * The OTP popup from the first order reply, kept so the final reply can dismiss it if it is
     * still showing.
     */
    public FullScreenPopupFragment popup;

    public View arnLayout;
    public View dayLayout;
    public RadioButton dailyRadio;
    public Spinner arnSpinner;
    public Spinner frequencySpinner;
    public Spinner daySpinner;
    public EditText amountInput;
    public EditText instalmentsInput;
    /** The start date (EventRouter's picker) and the end date (ResponseCallbacks' picker). */
    public TextView dateText;
    public TextView displayDate;
    public TextView displayDateAlt;

    /**
     * These three are replaced in readArguments; the empty defaults make optString lookups return
     * their fallbacks when an argument is missing.
     */
    public JSONObject oldObject = new JSONObject();
    public JSONObject tranJsonObject = new JSONObject();
    public JSONObject profileObject = new JSONObject();
    public String transactionType = "SIP";
    /** The SIP days by frequency (lower-case frequency name to days of the month). */
    public JSONObject daysJson = new JSONObject();
    /**
     * Frequency names from the SIP details reply, in the order received; FetchResponseListener
     * clears and refills this before the spinner is built.
     */
    public ArrayList<String> frequencies = new ArrayList<>();
    /**
     * The chosen frequency name; confirm() stops while it is empty, and submitRequest converts it
     * back to a code with AppUtils.toFrequencyCode.
     */
    public String frequency = "";
    public ArrayList<Integer> selectedDays = new ArrayList<>();
    /**
     * Read by selectedArn through each entry's arnid; spinner position p maps to index p − 1
     * because of the "Select ARN" placeholder.
     */
    public ArrayList<JSONObject> arnList = new ArrayList<>();
    public ArrayList<JSONObject> bankList = new ArrayList<>();
    /**
     * Sent as startDate and required by confirm().
     */
    public String selectedDate = "";
    /**
     * Sent as endDate; it may be empty when the instalment count is used instead.
     */
    public String isoDate = "";
    public String dmyDate = "";
    public final BankChecker bankChecker = new BankChecker();

    /** Whether the investor has bank accounts on the BSE profile (then the payment mode is asked). */
    public final class BankChecker {
        public boolean hasBankDetails() {
            // && binds tighter than ||, so the profile's banks array is checked only when bankList
            // is empty, and a missing array counts as no banks.
            return !bankList.isEmpty() || profileObject.optJSONArray("banks") != null && profileObject.optJSONArray("banks").length() > 0;
        }
    }

    /**
     * Gets the UserSession before onCreateView, which needs it for every URL and header built
     * here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
        }
        if (context instanceof ClientActivity) {
            activity = (ClientActivity) context;
        }
        userSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_sip_bse, container, false);
        helper = new ProgressDialogHelper();
        arnLayout = root.findViewById(R.id.llSipArn);
        dayLayout = root.findViewById(R.id.llSipDay);
        dailyRadio = root.findViewById(R.id.rbSipDaily);
        arnSpinner = root.findViewById(R.id.spSipArn);
        frequencySpinner = root.findViewById(R.id.spSipFrequency);
        daySpinner = root.findViewById(R.id.spSipDay);
        amountInput = root.findViewById(R.id.etSipAmount);
        instalmentsInput = root.findViewById(R.id.etSipInstalments);
        dateText = root.findViewById(R.id.tvSipStartDate);
        displayDate = root.findViewById(R.id.tvSipEndDate);
        displayDateAlt = root.findViewById(R.id.tvSipEndDateAlt);
        // Must come before the scheme and folio texts below, which read oldObject.
        readArguments();
        ((TextView) root.findViewById(R.id.tvSipScheme)).setText(oldObject.optString("schemeName"));
        ((TextView) root.findViewById(R.id.tvSipFolio)).setText(getString(R.string.folio) + ": " + oldObject.optString("folioNo"));

        // The start date picker opens at today plus 8 days; opened on the 25th of a 30-day month,
        // it shows the 3rd of the next month, because Calendar.add rolls the month over.
        dateText.setOnClickListener(v -> {
            Calendar first = Calendar.getInstance();
            first.add(Calendar.DATE, 8);
            DatePickerDialogFragment.newInstance(new EventRouter(0, this), first.get(Calendar.YEAR), first.get(Calendar.MONTH),
                    first.get(Calendar.DAY_OF_MONTH)).show(getParentFragmentManager(), "sipStartDate");
        });
        // The end date picker opens one year from today; its result goes to ResponseCallbacks with
        // a dd-MM-yyyy format.
        displayDate.setOnClickListener(v -> {
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 1);
            DatePickerDialogFragment.newInstance(new ResponseCallbacks(this, 0, new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)),
                    end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)).show(getParentFragmentManager(), "sipEndDate");
        });
        root.findViewById(R.id.btSipSubmit).setOnClickListener(v -> confirm());

        // Both GETs start as soon as the view exists, each with its own progress dialog that its
        // listener dismisses.
        loadArnList();
        loadSipDetails();
        return root;
    }

    /**
     * Each argument is read only when present; a malformed JSON string ends the reading there, so
     * the arguments after it keep their defaults.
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

    private String baseUrl() {
        return "https://" + userSession.getDomain() + userSession.getBasePath();
    }

    /**
     * Starts with "&" because it is appended after a query that already has a parameter.
     */
    private String userQuery() {
        return "&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
    }

    /**
     * Prefers the profile's bseid and falls back to the holding's when the profile has no such
     * key.
     */
    public String bseId() {
        return profileObject.optString("bseid", oldObject.optString("bseid"));
    }

    /**
     * Prefers the profile's ucc, else the holding's uccNumber.
     */
    public String ucc() {
        return profileObject.optString("ucc", oldObject.optString("uccNumber"));
    }

    private ProgressDialog showProgress() {
        // Indeterminate and not cancelable, so it stays until a listener dismisses it; the custom
        // layout replaces the default content.
        ProgressDialog dialog = ProgressDialog.show(hostActivity, null, null, true, false);
        dialog.setContentView(R.layout.progress_layout);
        return dialog;
    }

    private void loadArnList() {
        // For other user types arnList stays empty, so selectedArn returns an empty ARN.
        if (!"broker".equalsIgnoreCase(userSession.getUserType())) {
            return;
        }
        String url = AppUtils.appendRefreshKey(userSession, baseUrl() + ApiEndpoints.ARN_LIST + "exchange=2" + userQuery());
        ProgressDialog dialog = showProgress();
        ArnListRequest request = new ArnListRequest(this, url, new ArnResponseListener(this, dialog), new PaymentErrorListener(this, dialog));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        request.setShouldCache(false);
        // A new queue per request; the finished listener stops it so its dispatcher threads do not
        // stay running.
        RequestQueue queue = Volley.newRequestQueue(hostActivity);
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);
    }

    /** The scheme's SIP frequencies and their days. */
    private void loadSipDetails() {
        String url = AppUtils.appendRefreshKey(userSession, baseUrl() + ApiEndpoints.SYSTEMATIC_DETAILS + "schemeGroupId="
                + SessionUtils.getSchemeId(oldObject) + "&bseid=" + bseId() + "&subType=SIP" + userQuery());
        ProgressDialog dialog = showProgress();
        // FetchResponseListener dismisses the dialog, fills the frequencies, days and banks, then
        // builds the frequency spinner.
        AuthenticatedRequest request = new AuthenticatedRequest(this, url, new FetchResponseListener(this, dialog), new FetchErrorListener(this, dialog));
        request.setRetryPolicy(new SessionTimeoutPolicy(this));
        request.setShouldCache(false);
        RequestQueue queue = Volley.newRequestQueue(hostActivity);
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);
    }

    /**
     * Called after frequencies is filled; the selection listener is attached again each time.
     */
    public void populateFrequencySpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, frequencies);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        frequencySpinner.setAdapter(adapter);
        frequencySpinner.setOnItemSelectedListener(new FrequencySelectionListener(this));
    }

    /** The SIP days offered for the frequency. */
    public static void populateDayGrid(SipFragment fragment, ArrayList<Integer> days) {
        ArrayList<String> items = new ArrayList<>();
        for (Integer day : days) {
            items.add(String.valueOf(day));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireContext(), R.layout.spinner_dropdown, items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        fragment.daySpinner.setAdapter(adapter);
    }

    /** The ARN numbers behind a "Select ARN" entry at position 0. */
    public static void populateArnSpinner(SipFragment fragment, ArrayList<String> arnNumbers) {
        // The copy keeps the placeholder out of the caller's list.
        ArrayList<String> items = new ArrayList<>(arnNumbers);
        items.add(0, "Select ARN");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireContext(), R.layout.spinner_dropdown, items);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        fragment.arnSpinner.setAdapter(adapter);
    }

    public String selectedArn() {
        // With exactly one ARN it is used whatever the spinner shows. With three, position 2 gives
        // arnList.get(1), and the placeholder at position 0 gives "".
        if (arnList.size() == 1) {
            return arnList.get(0).optString("arnid");
        }
        int position = arnSpinner.getSelectedItemPosition();
        return position > 0 && position <= arnList.size() ? arnList.get(position - 1).optString("arnid") : "";
    }

    /** Checks the form and asks for confirmation (CallbackDispatcher2 kind 6 goes on). */
    private void confirm() {
        // The first failed check shows its toast and stops; only emptiness is checked, so the
        // amount is sent as typed.
        if (frequency.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.select_sip_day), Toast.LENGTH_SHORT).show();
            return;
        }
        if (amountInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.enter_swp_amount), Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedDate.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.select_sip_start_date), Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialogBuilder(new CallbackDispatcher2(6, this)).show(requireActivity(), getString(R.string.app_name),
                getString(R.string.confirm_sip_order), getString(R.string.alert_dialog__order_exist_button1),
                getString(R.string.alert_dialog__order_exist_button2), true, true);
    }

    /** The first instalment's payment mode and bank, from BankDialogFragment. */
    @Override
    public void onResult(Bundle result) {
        JSONObject paymentDetails;
        try {
            // A missing or malformed paymentDetails becomes an empty object so the order still
            // goes out.
            paymentDetails = new JSONObject(result.getString("paymentDetails", "{}"));
        } catch (Exception e) {
            paymentDetails = new JSONObject();
        }
        // Places the first-stage order with auto set, which adds ignoreDuplicate, and blank OTP
        // and provisional id.
        submitRequest(true, "", false, "", result.getString("mode", ""), result.getString("loopbackUrl", ""),
                result.getString("orderid", ""), paymentDetails);
    }

    /**
     * Sends the SIP: first as a provisional order whose OTP is texted to the investor, then
     * (isOtp) with the OTP and the provisional order id to place it.
     */
    /** Without a bank on file (CallbackDispatcher2 kind 30): no order id. */
    public void submitRequest(boolean auto, String otp, boolean isOtp, String provisionalOrderId, String paymentMode,
                              String loopbackUrl, JSONObject paymentDetails) {
        // Same as the full overload with an empty orderId.
        submitRequest(auto, otp, isOtp, provisionalOrderId, paymentMode, loopbackUrl, "", paymentDetails);
    }

    public void submitRequest(boolean auto, String otp, boolean isOtp, String provisionalOrderId, String paymentMode,
                              String loopbackUrl, String orderId, JSONObject paymentDetails) {
        // Unlike the GETs, no refresh key is appended to this URL.
        String url = baseUrl() + ApiEndpoints.SIP_ORDER;
        JSONObject body = new JSONObject();
        try {
            body.put("selectedUser", SessionUtils.getSelectedUser(userSession));
            body.put("investorUid", SessionUtils.getInvestorUid(userSession));
            // The OTP stage sends only the user fields, the provisional id and the OTP; the form
            // fields are left out.
            if (isOtp) {
                body.put("provisionalOrderid", provisionalOrderId);
                body.put("otp", otp);
            } else {
                String amount = amountInput.getText().toString().trim();
                body.put("uccNumber", ucc());
                body.put("bseid", bseId());
                body.put("schemeId", SessionUtils.getSchemeId(oldObject));
                body.put("folioNo", oldObject.optString("folioNo"));
                body.put("amount", amount);
                // The same amount goes out as both amount and installmentAmount.
                body.put("installmentAmount", amount);
                body.put("frequency", AppUtils.toFrequencyCode(frequency));
                // sipDay is empty when the daily option is checked or no day is selected.
                body.put("sipDay", daySpinner.getSelectedItem() == null || dailyRadio.isChecked() ? "" : daySpinner.getSelectedItem().toString());
                body.put("startDate", selectedDate);
                body.put("endDate", isoDate);
                // Sent as typed, possibly empty, beside the end date.
                body.put("noOfInstallment", instalmentsInput.getText().toString().trim());
                body.put("arnid", selectedArn());
                body.put("paymentMode", paymentMode);
                body.put("loopbackUrl", loopbackUrl);
                body.put("orderid", orderId);
                body.put("paymentDetails", paymentDetails);
                // When auto is false the key is left out entirely rather than sent as "N".
                if (auto) {
                    body.put("ignoreDuplicate", "Y");
                }
            }
        } catch (Exception ignored) {
        }
        // Hidden again in onOrderReply and in the error listener, so both outcomes clear it.
        ProgressHelper.show(requireContext());
        // isOtp is captured so the reply knows which stage it answers.
        JsonObjectRequest post = new JsonObjectRequest(Request.Method.POST, url, body, response -> onOrderReply(response, isOtp), error -> {
            ProgressHelper.hide();
            if (isAdded()) {
                AppUtils.handleVolleyError(error, userSession, hostActivity, "");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(userSession);
            }
        };
        post.setRetryPolicy(new SessionRetryPolicy(this));
        post.setShouldCache(false);
        RequestQueue queue = Volley.newRequestQueue(hostActivity);
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(post);
    }

    private void onOrderReply(JSONObject response, boolean isOtp) {
        ProgressHelper.hide();
        // Runs before the isAdded check, so the refresh time is saved even if the fragment has
        // gone.
        AppUtils.saveRefreshTime(userSession);
        if (!isAdded()) {
            return;
        }
        JSONObject result = response.optJSONObject("result");
        // A non-zero status or a missing result shows the server's message in a "Failed" alert and
        // ends here.
        if (response.optInt("status") != 0 || result == null) {
            ((AppApplication) requireActivity().getApplication()).showAlertDialog(requireActivity(), "Failed",
                    response.optString("message"), "message");
            return;
        }
        // Only a first-stage reply opens the OTP popup; an OTP-stage reply goes to the order
        // status even if it carries a provisional id.
        if (!isOtp && !result.optString("provisionalOrderid").isEmpty()) {
            popup = new FullScreenPopupFragment();
            Bundle args = new Bundle();
            args.putString("profileData", profileObject.toString());
            args.putString("purchaseType", "SIP");
            args.putString("funname", oldObject.optString("schemeName"));
            args.putBoolean("ispurchase", true);
            args.putString("mProvisionalOrderid", result.optString("provisionalOrderid"));
            popup.setArguments(args);
            // Copied into a local so the submit listener uses this reply's id.
            String provisional = result.optString("provisionalOrderid");
            popup.setSubmitListener(bundle -> {
                // Posts the OTP stage with isOtp set, so only the OTP and this id are sent; the
                // Kotlin listener needs Unit returned.
                submitRequest(true, ((Bundle) bundle).getString("otp", ""), true, provisional, "", "", "", new JSONObject());
                return kotlin.Unit.INSTANCE;
            });
            popup.show(requireActivity().getSupportFragmentManager(), "FullScreenPopup");
            return;
        }
        if (popup != null && popup.isAdded()) {
            // Allowing state loss avoids an exception when the activity has already saved its
            // state.
            popup.dismissAllowingStateLoss();
        }
        Bundle bundle = new Bundle();
        bundle.putString("bseid", bseId());
        bundle.putString("type", "bseSip");
        bundle.putString("payNowOptionType", "");
        // The amount is read again from the form, which still holds the value that was sent.
        bundle.putString("amount", amountInput.getText().toString().trim());
        bundle.putString("resultObject", result.toString());
        bundle.putString("fundName", oldObject.optString("schemeName"));
        bundle.putBoolean("isOtpValidated", true);
        Intent intent = new Intent(requireActivity(), BseOrderStatusActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
