/*
 * Builds and submits an additional purchase order for an exchange-2 holding. onCreateView reads
 * the arguments, fills the header, wires the scheme-type radios, the edit icon and the submit
 * button, and for broker users asks for the ARN list. The edit icon loads the fund's schemes; a
 * pick in populateTransactionList goes into selectedScheme and the server is asked whether a
 * purchase is allowed. Submitting shows a confirmation, then placeOrder sends a provisional order
 * through send, and onOrderReply opens the OTP popup; submitWithOtp sends the OTP through the same
 * send, and a confirmed order opens the order status activity. The isOtp flag tells the two
 * replies apart.
 */
package app.net;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;
import app.callbacks.CallbackDispatcher;
import app.otp.BankDialogFragment;
import app.otp.FullScreenPopupFragment;
import app.progress.AlertDialogBuilder;
import app.session.SessionUtils;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.BaseFragment;

/**
 * Additional purchase on a BSE holding (screen 8; layout frag_additional_purchase_mfu, as the MFU
 * form): scheme (changeable among the fund house's schemes, if the scheme allows a purchase),
 * ARN, scheme type, amount. Submit asks for confirmation (CallbackDispatcher's last kind); when
 * the session asks for a bank, the payment mode is picked first (BankDialogFragment). The order
 * comes back provisional, the OTP texted to the investor places it, and the BSE order status opens.
 *
 * Arguments: oldObject (the holding: schemeName, schid / schemeId, schemeGroupId, fundid,
 * folioNo, uccNumber, applicant_name), tranJsonObject, transactionType ("NRP"),
 * sIinProfileObject (the BSE profile: bseid, ucc).
 */
public class OrdersFragment extends BaseFragment implements BankDialogFragment.Callback {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set only when the host is a ClientActivity; otherwise it stays null.
     */
    public ClientActivity clientActivity;
    /**
     * The same object as clientActivity, assigned together with it in onAttach.
     */
    public ClientActivity mActivity;
    /**
     * The host as a plain Activity. The Volley queues, progress dialogs and error handling all use
     * it, so onAttach must have run before any request starts.
     */
    public Activity hostActivity;
    /**
     * The session singleton for this context. It supplies the domain, base path, user type,
     * headers and user ids for every request; session holds the same object.
     */
    public UserSession investor;
    public UserSession session;
    /**
     * Null only if onAttach has not run, in which case saveApiLog skips the log entry.
     */
    public ApiDataBase dataBase;
    /**
     * The OTP popup last shown, kept so that a confirmed order can dismiss it before the status
     * screen opens.
     */
    public FullScreenPopupFragment popup;

    public TextView schemeNameView;
    public LinearLayout arnLayout;
    public Spinner arnSpinner;
    public RadioGroup schemeTypeGroup;
    public EditText amountEditText;
    public TextView amountInWordsView;

    /**
     * These start as empty objects, so optString reads on a missing argument return defaults
     * instead of failing.
     */
    public JSONObject oldObject = new JSONObject();
    public JSONObject tranObject = new JSONObject();
    public JSONObject profileObject = new JSONObject();
    /**
     * Null until a scheme is picked in the change-scheme dialog; schemeId() then falls back to the
     * holding in oldObject.
     */
    public JSONObject selectedScheme;
    public String transactionType = "NRP";
    /**
     * Set by the scheme-type radios to G, DP or DR. If no radio is checked it stays empty and is
     * sent empty.
     */
    public String investmentType = "";
    /**
     * Resolved at the end of readArguments: the profile's bseid, else the holding's, else empty.
     */
    public String bseId = "";
    /**
     * Read by selectedArn. Its indices are one below the ARN spinner's, because of the spinner's
     * "Select ARN" entry.
     */
    public List<JSONObject> arnList = new ArrayList<>();
    /**
     * The schemes for the change-scheme picker; each loadSchemes call replaces it with a new list.
     */
    public ArrayList<JSONObject> transactionList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
        }
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            mActivity = clientActivity;
        }
        // The session and database are looked up here, so every later method can use them. The
        // database gets the application context, so it does not hold the activity.
        investor = UserSession.getInstance(context);
        session = investor;
        dataBase = ApiDataBase.getInstance(context.getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.frag_additional_purchase_mfu, container, false);
        // The arguments must be read before the header texts below, which come from oldObject and
        // profileObject.
        readArguments();
        schemeNameView = root.findViewById(R.id.cardview_top_name_color);
        arnLayout = root.findViewById(R.id.llArn);
        arnSpinner = root.findViewById(R.id.spArn);
        schemeTypeGroup = root.findViewById(R.id.radioGroup2);
        amountEditText = root.findViewById(R.id.amount);
        amountInWordsView = root.findViewById(R.id.tvWordAmount);
        ((TextView) root.findViewById(R.id.user_name)).setText(oldObject.optString("applicant_name", oldObject.optString("investorName")));
        ((TextView) root.findViewById(R.id.tvUcc)).setText(profileObject.optString("ucc", oldObject.optString("uccNumber")));
        ((TextView) root.findViewById(R.id.tvFolio)).setText(oldObject.optString("folioNo"));
        schemeNameView.setText(oldObject.optString("schemeName"));
        arnLayout.setVisibility(View.GONE);
        // The payment link and UPI rows belong to the MFU form; a BSE order is paid after it is placed.
        root.findViewById(R.id.radioGroup1).setVisibility(View.GONE);
        root.findViewById(R.id.llPaynowOptions).setVisibility(View.GONE);
        root.findViewById(R.id.llUpiNeftField).setVisibility(View.GONE);
        // Maps each scheme-type radio to the code sent as investmentType: radioSchemeType1 to G,
        // radioSchemeType2 to DP, radioSchemeType3 to DR. Any other id leaves the value unchanged.
        schemeTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioSchemeType1) {
                investmentType = "G";
            } else if (checkedId == R.id.radioSchemeType2) {
                investmentType = "DP";
            } else if (checkedId == R.id.radioSchemeType3) {
                investmentType = "DR";
            }
        });
        root.findViewById(R.id.ivEdit).setOnClickListener(v -> loadSchemes());
        root.findViewById(R.id.transact_btn).setOnClickListener(v -> confirm());
        // Runs last, so the ARN spinner it may fill already exists.
        loadArnList();
        return root;
    }

    private void readArguments() {
        Bundle args = getArguments();
        // Without arguments every object stays empty and transactionType stays NRP.
        if (args == null) {
            return;
        }
        // One try covers all four reads. A malformed JSON string stops the reads after it, while
        // the earlier ones keep their parsed values.
        try {
            if (args.getString("oldObject") != null) {
                oldObject = new JSONObject(args.getString("oldObject"));
            }
            if (args.getString("tranJsonObject") != null) {
                tranObject = new JSONObject(args.getString("tranJsonObject"));
            }
            if (args.getString("sIinProfileObject") != null) {
                profileObject = new JSONObject(args.getString("sIinProfileObject"));
            }
            if (args.getString("transactionType") != null) {
                transactionType = args.getString("transactionType");
            }
        } catch (Exception ignored) {
        }
        // Placed outside the try, so it runs even if a parse failed. Trace: a profile with bseid
        // B1 gives B1; an empty profile and a holding bseid of H2 give H2; neither gives an empty
        // string.
        bseId = profileObject.optString("bseid", oldObject.optString("bseid"));
    }

    private String baseUrl() {
        // Every URL in this class starts here: https, then the session's domain, then its base
        // path.
        return "https://" + investor.getDomain() + investor.getBasePath();
    }

    private String userQuery() {
        // Appended after a query that already has a first parameter, which is why it starts with
        // an ampersand.
        return "&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor);
    }

    private ProgressDialog showProgress() {
        // Indeterminate and not cancelable, so the user cannot dismiss it while the request runs.
        // Its content is swapped for the app's progress layout.
        ProgressDialog dialog = ProgressDialog.show(hostActivity, null, null, true, false);
        dialog.setContentView(R.layout.progress_layout);
        return dialog;
    }

    private void loadArnList() {
        // Only broker users pick an ARN. For everyone else no request is made and the ARN row
        // stays hidden.
        if (!"broker".equalsIgnoreCase(investor.getUserType())) {
            return;
        }
        // exchange=2 asks for this exchange's ARN list. Like the other GETs here, the URL goes
        // through AppUtils.appendRefreshKey.
        String url = AppUtils.appendRefreshKey(investor, baseUrl() + ApiEndpoints.ARN_LIST + "exchange=2" + userQuery());
        ProgressDialog dialog = showProgress();
        // The progress dialog goes to both listeners, so either the reply or the error can close
        // it.
        OrdersDataRequest request = new OrdersDataRequest(this, url, new OrdersDataResponseListener(this, dialog), new PurchaseErrorDialogListener(this, dialog));
        request.setRetryPolicy(new PurchaseRetryPolicy(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(hostActivity).add(request);
    }

    /** The fund house's schemes, to change the purchase's scheme. */
    private void loadSchemes() {
        // A new list, so the reply listener starts empty and no schemes from an earlier load
        // remain.
        transactionList = new ArrayList<>();
        // Lists the schemes of the holding's fund (its fundid) on exchange 2.
        String url = AppUtils.appendRefreshKey(investor, baseUrl() + ApiEndpoints.SCHEME_LIST_PATH + "exchange=2&fundid="
                + oldObject.optString("fundid") + userQuery());
        ProgressDialog dialog = showProgress();
        PurchaseDetailsRequest request = new PurchaseDetailsRequest(this, url, new TransactionListResponseListener(this, url, dialog),
                new PurchaseDialogErrorListener(this, dialog));
        request.setRetryPolicy(new SessionExpiryRetryPolicy(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(hostActivity).add(request);
    }

    /** The scheme picker over transactionList; the chosen scheme is checked for a purchase. */
    public void populateTransactionList() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.change_scheme);
        Spinner spinner = dialog.findViewById(R.id.scheme);
        ArrayList<String> names = new ArrayList<>();
        // Each scheme's label is its name, or its schemeName when name is empty. This keeps picker
        // positions in step with transactionList, one to one.
        for (JSONObject item : transactionList) {
            String name = item.optString("name");
            names.add(name.isEmpty() ? item.optString("schemeName") : name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_dropdown, names);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        spinner.setAdapter(adapter);
        dialog.findViewById(R.id.submit_btn).setOnClickListener(v -> {
            int position = spinner.getSelectedItemPosition();
            // Guards against an empty list, where the spinner has no selection (position -1). In
            // that case the dialog just closes and selectedScheme is unchanged.
            if (position >= 0 && position < transactionList.size()) {
                selectedScheme = transactionList.get(position);
                try {
                    // Writes the shown label back as name, so later reads of selectedScheme's name
                    // find a label even when the server sent only schemeName.
                    if (selectedScheme.optString("name").isEmpty()) {
                        selectedScheme.put("name", names.get(position));
                    }
                } catch (Exception ignored) {
                }
                // The pick is only stored here; whether a purchase is allowed is left to the reply
                // of this check.
                checkPurchaseAllowed();
            }
            dialog.dismiss();
        });
        dialog.findViewById(R.id.close_btn).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        if (dialog.getWindow() != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog is full width and as tall
            // as its content. This is set after show, when the window exists.
            dialog.getWindow().setLayout(-1, -2);
        }
    }

    private void checkPurchaseAllowed() {
        // Uses the picked scheme's schemeGroupId, falling back to its scheme id, with the
        // transaction type as subType and the resolved bseId.
        String url = AppUtils.appendRefreshKey(investor, baseUrl() + ApiEndpoints.SYSTEMATIC_DETAILS + "schemeGroupId="
                + selectedScheme.optString("schemeGroupId", SessionUtils.getSchemeId(selectedScheme)) + "&subType=" + transactionType
                + "&bseid=" + bseId + userQuery());
        PurchaseAllowedRequest request = new PurchaseAllowedRequest(this, url, new PurchaseAllowedResponseListener(this, url), new PurchaseErrorListener(this));
        request.setRetryPolicy(new UpdateRetryPolicy(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(hostActivity).add(request);
    }

    /** The ARN numbers behind a "Select ARN" entry at position 0. */
    public static void populateArnSpinner(OrdersFragment fragment, ArrayList<String> arnNumbers) {
        // A copy, so the placeholder is not added to the caller's list.
        ArrayList<String> items = new ArrayList<>(arnNumbers);
        // The placeholder at position 0 shifts every ARN up by one; selectedArn undoes this shift.
        items.add(0, "Select ARN");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.arnSpinner.setAdapter(adapter);
    }

    public String selectedArn() {
        // With a single ARN, that ARN is used whatever the spinner shows.
        if (arnList.size() == 1) {
            return arnList.get(0).optString("arnid");
        }
        int position = arnSpinner.getSelectedItemPosition();
        // Trace: with three ARNs, spinner position 2 gives arnList[1]. Position 0 ("Select ARN"),
        // -1 (no adapter) or any position past the list gives an empty string.
        return position > 0 && position <= arnList.size() ? arnList.get(position - 1).optString("arnid") : "";
    }

    public String schemeId() {
        // The picked scheme if there is one, else the holding.
        return SessionUtils.getSchemeId(selectedScheme != null ? selectedScheme : oldObject);
    }

    private void confirm() {
        // Only emptiness is checked here; the trimmed text is sent as typed.
        if (amountEditText.getText().toString().trim().isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.enter_swp_amount), Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog's buttons are handled by a CallbackDispatcher built with 99 and this
        // fragment.
        new AlertDialogBuilder(new CallbackDispatcher(99, this)).show(requireActivity(), getString(R.string.app_name),
                getString(R.string.confirm_purchase_order), getString(R.string.alert_dialog__order_exist_button1),
                getString(R.string.alert_dialog__order_exist_button2), true, true);
    }

    /** The payment mode and bank picked in BankDialogFragment. */
    @Override
    public void onResult(Bundle result) {
        JSONObject paymentDetails;
        try {
            // A missing or malformed paymentDetails string becomes an empty object, so the order
            // still carries a paymentDetails field.
            paymentDetails = new JSONObject(result.getString("paymentDetails", "{}"));
        } catch (Exception e) {
            paymentDetails = new JSONObject();
        }
        // auto is true, so this order is sent with ignoreDuplicate=Y. A missing mode, order id or
        // loopback URL becomes an empty string.
        placeOrder(true, "", false, result.getString("orderid", ""), result.getString("mode", ""), result.getString("loopbackUrl", ""), paymentDetails);
    }

    /** The purchase, sent as a provisional order; its OTP (submitWithOtp) places it. */
    public void placeOrder(boolean auto, String otp, boolean isOtp, String orderId, String paymentMode, String loopbackUrl,
                           JSONObject paymentDetails) {
        JSONObject body = new JSONObject();
        try {
            body.put("selectedUser", SessionUtils.getSelectedUser(investor));
            body.put("investorUid", SessionUtils.getInvestorUid(investor));
            // Uses the same ucc fallback as the header: the profile's ucc, else the holding's
            // uccNumber.
            body.put("uccNumber", profileObject.optString("ucc", oldObject.optString("uccNumber")));
            body.put("bseid", bseId);
            body.put("schemeId", schemeId());
            body.put("folioNo", oldObject.optString("folioNo"));
            body.put("amount", amountEditText.getText().toString().trim());
            body.put("investmentType", investmentType);
            // Empty when no ARN applies; see selectedArn.
            body.put("arnid", selectedArn());
            body.put("subType", transactionType);
            body.put("paymentMode", paymentMode);
            body.put("loopbackUrl", loopbackUrl);
            body.put("orderid", orderId);
            body.put("paymentDetails", paymentDetails);
            // Set only when auto is true; otherwise the field is left out of the body.
            if (auto) {
                body.put("ignoreDuplicate", "Y");
            }
        } catch (Exception ignored) {
        }
        // isOtp is false here, so a reply carrying a provisional order id opens the OTP popup.
        send(body, false);
    }

    /** The provisional order confirmed with its OTP (provisionalOrderid in payload). */
    public void submitWithOtp(boolean auto, String otp, boolean isOtp, String email, String mobile, String pan, JSONObject payload) {
        JSONObject body = new JSONObject();
        try {
            body.put("selectedUser", SessionUtils.getSelectedUser(investor));
            body.put("investorUid", SessionUtils.getInvestorUid(investor));
            // Only the user ids, the provisional order id and the OTP are sent; the form fields
            // are not sent again.
            body.put("provisionalOrderid", payload.optString("provisionalOrderid"));
            body.put("otp", otp);
        } catch (Exception ignored) {
        }
        // isOtp is true here, so a successful reply goes straight to the status screen.
        send(body, true);
    }

    private void send(JSONObject body, boolean isOtp) {
        // The provisional order and its OTP confirmation post to the same endpoint, and their
        // bodies tell them apart.
        String url = baseUrl() + ApiEndpoints.PURCHASE_ORDER;
        ProgressHelper.show(requireContext());
        JsonObjectRequest post = new JsonObjectRequest(Request.Method.POST, url, body, response -> {
            ProgressHelper.hide();
            // The call is logged under the purchase-order API name and the current time before the
            // reply is handled.
            saveApiLog(url, body.toString(), response.toString(), app.util.DateUtils.formatTimestamp(System.currentTimeMillis()),
                    ApiEndpoints.PLACE_PURCHAGE_ORDER);
            onOrderReply(response, isOtp);
        }, error -> {
            ProgressHelper.hide();
            // The error is shown only while the fragment is attached, because the handler needs
            // the host activity.
            if (isAdded()) {
                AppUtils.handleVolleyError(error, investor, hostActivity, "");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Every post carries the session's headers.
                return AppUtils.buildHeaders(investor);
            }
        };
        post.setRetryPolicy(new PurchaseRetryPolicy(this));
        post.setShouldCache(false);
        Volley.newRequestQueue(hostActivity).add(post);
    }

    private void onOrderReply(JSONObject response, boolean isOtp) {
        // Recorded on every reply, whatever its status.
        AppUtils.saveRefreshTime(investor);
        JSONObject result = response.optJSONObject("result");
        // Status 3 shows the pending-order prompt and nothing else happens.
        if (response.optInt("status") == 3) {
            showOnboardingPrompt("bse");
            return;
        }
        // Any other non-zero status, or a reply without a result object, shows the server's
        // message under the title Failed.
        if (response.optInt("status") != 0 || result == null) {
            ((AppApplication) requireActivity().getApplication()).showAlertDialog(requireActivity(), "Failed", response.optString("message"), "message");
            return;
        }
        // A first reply with a provisional order id opens the OTP popup. Its submit handler
        // receives the investor's e-mail, mobile, PAN and this result.
        if (!isOtp && !result.optString("provisionalOrderid").isEmpty()) {
            popup = new FullScreenPopupFragment();
            Bundle args = new Bundle();
            args.putString("profileData", profileObject.toString());
            args.putString("purchaseType", "NRP");
            args.putString("funname", schemeNameView.getText().toString());
            args.putBoolean("ispurchase", true);
            args.putString("mProvisionalOrderid", result.optString("provisionalOrderid"));
            popup.setArguments(args);
            popup.setSubmitListener(new OtpResultHandler(this, investor.getEmail(), investor.getMobile(), profileObject.optString("pan"), result));
            popup.show(requireActivity().getSupportFragmentManager(), "FullScreenPopup");
            return;
        }
        // Reached by an OTP reply, or by a first reply without a provisional id. The popup is
        // dismissed allowing state loss, so this works even after the activity has saved its
        // state.
        if (popup != null && popup.isAdded()) {
            popup.dismissAllowingStateLoss();
        }
        // The status screen gets the bseid, amount, fund name and the whole result, marked as
        // OTP-validated.
        Bundle bundle = new Bundle();
        bundle.putString("bseid", bseId);
        bundle.putString("type", "bsePurchase");
        bundle.putString("payNowOptionType", "");
        bundle.putString("amount", amountEditText.getText().toString().trim());
        bundle.putString("resultObject", result.toString());
        bundle.putString("fundName", schemeNameView.getText().toString());
        bundle.putBoolean("isOtpValidated", true);
        Intent intent = new Intent(requireActivity(), BseOrderStatusActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** An order like this one is pending: Continue sends it again (CallbackDispatcher's last kind). */
    public void showOnboardingPrompt(String exchange) {
        // Uses the same dialog and dispatcher code as confirm, but with the pending-order header
        // and message.
        new AlertDialogBuilder(new CallbackDispatcher(99, this)).show(requireActivity(),
                getString(R.string.alert_dialog_order_exist_header_txt),
                getString(R.string.alert_dialog_order_exist_message_txt),
                getString(R.string.alert_dialog__order_exist_button1),
                getString(R.string.alert_dialog__order_exist_button2), true, true);
    }

    /** The request and reply of an API call, kept in the API-call log off the main thread. */
    public void saveApiLog(String url, String request, String response, String time, String api) {
        // Copied to a local, so the background task uses the database reference as it is now.
        ApiDataBase db = dataBase;
        if (db == null) {
            return;
        }
        AnalyticsEvent event = new AnalyticsEvent(url, request, response, "Purchase Screen", time, api);
        // The insert runs on the shared executor, which keeps the database write off the main
        // thread.
        AppExecutors.getInstance().executor.execute(() -> db.getApiDataDao().insert(event));
    }

    /** The same log, as the reply listeners name it. */
    public void startTransaction(String url, String request, String response, String time, String api) {
        saveApiLog(url, request, response, time, api);
    }
}
