/*
 * Builds and submits an additional purchase order for an exchange-1 holding, together with a
 * choice of how it is paid. onCreateView reads the arguments, fills the header, wires the
 * scheme-type and payment radios and the buttons, and for broker users requests the ARN list. The
 * edit icon loads the fund's schemes; populateOrderList stores the pick in selectedScheme and
 * checks with a session GET whether a purchase is allowed. submit posts the whole order in one
 * request. onOrderReply then either resends it with ignoreDuplicate after the pending-order
 * prompt, opens the payment page for pay-now orders, or opens screen 38 with the result.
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
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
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
import app.progress.AlertDialogBuilder;
import app.session.SessionUtils;
import lorvabex.activity.AppApplication;
import lorvabex.activity.PaymentActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.BaseFragment;

/**
 * Additional purchase on an NSE holding (screen 27; layout frag_additional_purchase_mfu, as the
 * MFU form): scheme (changeable among the fund house's schemes, if it allows a purchase), ARN,
 * scheme type, amount, and how to pay: now (net banking or UPI, the payment page opens) or by the
 * payment link e-mailed to the investor. The placed order opens the payment page or the order
 * result (screen 38).
 *
 * Arguments: oldObject (the holding: schemeName, schid / schemeId, schemeGroupId, fundid,
 * folioNo, iinNo, applicant_name), tranJsonObject, transactionType ("NRP"), sIinProfileObject
 * (the NSE profile: nseid, iin).
 */
public class PurchaseFragment extends BaseFragment {

    /**
     * Set only when the host is a ClientActivity. onOrderReply calls openScreen on it to show the
     * result.
     */
    public ClientActivity clientActivity;
    /**
     * Supplies the context for the shared queue, the progress dialogs and error handling.
     */
    public Activity hostActivity;
    /**
     * The session singleton: domain, base path, user type, headers and user ids for every request.
     */
    public UserSession investor;
    /**
     * Null only if onAttach has not run, in which case startTransaction skips the log entry.
     */
    public ApiDataBase dataBase;

    public TextView schemeNameView;
    public LinearLayout arnLayout;
    public Spinner arnSpinner;
    public RadioGroup schemeTypeGroup;
    /**
     * The pay-now radio (radio1) and the payment-link radio (radio2).
     */
    public RadioGroup paymentTypeGroup;
    /**
     * Net banking at position 0 and UPI at position 1. submit maps position 1 to upi and every
     * other position to netBanking.
     */
    public Spinner payNowOptionsSpinner;
    public LinearLayout payNowOptionsLayout;
    /**
     * Hidden in onCreateView and not shown again by this class.
     */
    public LinearLayout upiNeftLayout;
    public TextView upiNeftLabel;
    public EditText upiEditText;
    public EditText amountEditText;

    public JSONObject oldObject = new JSONObject();
    public JSONObject tranObject = new JSONObject();
    public JSONObject profileObject = new JSONObject();
    /**
     * Null until a scheme is picked; submit then uses oldObject for the scheme fields.
     */
    public JSONObject selectedScheme;
    public String transactionType = "NRP";
    /**
     * Set by the scheme-type radios to G, DP or DR. refreshPurchaseForm resets it to empty, and an
     * empty value is sent as is.
     */
    public String investmentType = "";
    /** "payNow" or "email" (the payment link). */
    public String paymentType = "payNow";
    /**
     * Read by selectedArn, whose indices sit one below the spinner's because of its "Select ARN"
     * entry.
     */
    public List<JSONObject> arnList = new ArrayList<>();
    /**
     * The schemes for the change-scheme picker; each loadSchemes call replaces it with a new list.
     */
    public ArrayList<JSONObject> orderList = new ArrayList<>();
    /**
     * Set to true by the pending-order prompt and never set back, so every later submit from this
     * fragment also carries ignoreDuplicate=Y.
     */
    public boolean ignoreDuplicate = false;

    /**
     * Static, so a single queue serves every instance of this fragment. It is created on first use
     * and lives as long as the process.
     */
    private static RequestQueue sharedQueue;

    private RequestQueue requestQueue() {
        if (sharedQueue == null) {
            // Built on the application context, so the queue does not keep an activity alive. It
            // reads hostActivity, so onAttach must have run first.
            sharedQueue = Volley.newRequestQueue(hostActivity.getApplicationContext());
        }
        return sharedQueue;
    }

    /** The host activity, as the session-expiry reply (SessionErrorListener2) reads it. */
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            hostActivity = (Activity) context;
        }
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
        // The session and database are looked up here, so every later method can use them.
        investor = UserSession.getInstance(context);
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
        paymentTypeGroup = root.findViewById(R.id.radioGroup1);
        payNowOptionsLayout = root.findViewById(R.id.llPaynowOptions);
        payNowOptionsSpinner = root.findViewById(R.id.spPayNowOptions);
        upiNeftLayout = root.findViewById(R.id.llUpiNeftField);
        upiNeftLabel = root.findViewById(R.id.tvUpiNeftLavel);
        upiEditText = root.findViewById(R.id.etUPI);
        amountEditText = root.findViewById(R.id.amount);
        ((TextView) root.findViewById(R.id.user_name)).setText(oldObject.optString("applicant_name", oldObject.optString("investorName")));
        ((TextView) root.findViewById(R.id.tvUcc)).setText(profileObject.optString("iin", oldObject.optString("iinNo")));
        ((TextView) root.findViewById(R.id.tvFolio)).setText(oldObject.optString("folioNo"));
        schemeNameView.setText(oldObject.optString("schemeName"));
        arnLayout.setVisibility(View.GONE);
        upiNeftLayout.setVisibility(View.GONE);
        // Maps each scheme-type radio to the code sent as investmentType: radioSchemeType1 to G,
        // radioSchemeType2 to DP, radioSchemeType3 to DR.
        schemeTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioSchemeType1) {
                investmentType = "G";
            } else if (checkedId == R.id.radioSchemeType2) {
                investmentType = "DP";
            } else if (checkedId == R.id.radioSchemeType3) {
                investmentType = "DR";
            }
        });
        // Checked before the listener is attached, so this default does not trigger it;
        // refreshPaymentOptions is called once by hand below instead.
        paymentTypeGroup.check(R.id.radio1);
        paymentTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // radio2 selects the e-mailed payment link. Any other checked id, radio1 included,
            // selects pay now.
            paymentType = checkedId == R.id.radio2 ? "email" : "payNow";
            refreshPaymentOptions();
        });
        // Builds the pay-now mode spinner for the initial pay-now choice.
        refreshPaymentOptions();
        root.findViewById(R.id.ivEdit).setOnClickListener(v -> loadSchemes());
        root.findViewById(R.id.transact_btn).setOnClickListener(v -> submit());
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
    }

    /**
     * Every URL in this class starts here: https, then the session's domain, then its base path.
     */
    private String baseUrl() {
        return "https://" + investor.getDomain() + investor.getBasePath();
    }

    /**
     * Appended after a query that already has a first parameter, which is why it starts with an
     * ampersand.
     */
    private String userQuery() {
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
        // Only broker users pick an ARN; for everyone else no request is made.
        if (!"broker".equalsIgnoreCase(investor.getUserType())) {
            return;
        }
        // exchange=1 asks for this exchange's ARN list.
        String url = AppUtils.appendRefreshKey(investor, baseUrl() + ApiEndpoints.ARN_LIST + "exchange=1" + userQuery());
        ProgressDialog dialog = showProgress();
        // The progress dialog goes to both listeners, so either the reply or the error can close
        // it.
        FolioOrdersRequest request = new FolioOrdersRequest(this, url, new FolioOrdersResponseListener(this, dialog), new FolioDialogErrorListener(this, dialog));
        request.setRetryPolicy(new OrdersRetryPolicy(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /** The fund house's schemes, to change the purchase's scheme. */
    private void loadSchemes() {
        // A new list, so the reply listener starts empty and no schemes from an earlier load
        // remain.
        orderList = new ArrayList<>();
        // Lists the schemes of the holding's fund (its fundid) on exchange 1.
        String url = AppUtils.appendRefreshKey(investor, baseUrl() + ApiEndpoints.SCHEME_LIST_PATH + "exchange=1&fundid="
                + oldObject.optString("fundid") + userQuery());
        ProgressDialog dialog = showProgress();
        TransactionDetailsRequest request = new TransactionDetailsRequest(this, url, new TransactionDetailsResponseListener(this, url, dialog),
                new OrdersFolioErrorListener(this, dialog));
        request.setRetryPolicy(new PaymentRetryPolicy(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /** The scheme picker over orderList; the chosen scheme is checked for a purchase. */
    public void populateOrderList() {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.change_scheme);
        Spinner spinner = dialog.findViewById(R.id.scheme);
        ArrayList<String> names = new ArrayList<>();
        // Each scheme's label is its name, or its schemeName when name is empty. This keeps picker
        // positions in step with orderList.
        for (JSONObject item : orderList) {
            String name = item.optString("name");
            names.add(name.isEmpty() ? item.optString("schemeName") : name);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.spinner_dropdown, names);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        spinner.setAdapter(adapter);
        dialog.findViewById(R.id.submit_btn).setOnClickListener(v -> {
            int position = spinner.getSelectedItemPosition();
            // On an empty list the spinner position is -1, so nothing is stored and the dialog
            // just closes.
            if (position >= 0 && position < orderList.size()) {
                selectedScheme = orderList.get(position);
                try {
                    // Writes the shown label back as name, so later reads of the scheme's name
                    // find a label.
                    if (selectedScheme.optString("name").isEmpty()) {
                        selectedScheme.put("name", names.get(position));
                    }
                } catch (Exception ignored) {
                }
                checkPurchaseAllowed();
            }
            dialog.dismiss();
        });
        dialog.findViewById(R.id.close_btn).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        if (dialog.getWindow() != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and as tall as the content.
            dialog.getWindow().setLayout(-1, -2);
        }
    }

    private void checkPurchaseAllowed() {
        // Uses the picked scheme's schemeGroupId, falling back to its scheme id, with the
        // transaction type as subType and exchange=1.
        String url = AppUtils.appendRefreshKey(investor, baseUrl() + ApiEndpoints.SYSTEMATIC_DETAILS + "schemeGroupId="
                + selectedScheme.optString("schemeGroupId", SessionUtils.getSchemeId(selectedScheme)) + "&subType=" + transactionType
                + "&exchange=1" + userQuery());
        // No retry policy is set on this request, so Volley's default applies.
        StringRequestWithSession request = new StringRequestWithSession(url, new FolioDetailsResponseListener(this, url), new FolioErrorListener(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /** A GET with the session's headers, for the scheme check. */
    private final class StringRequestWithSession extends com.android.volley.toolbox.StringRequest {
        StringRequestWithSession(String url, FolioDetailsResponseListener listener, FolioErrorListener errorListener) {
            super(Request.Method.GET, url, listener, errorListener);
        }

        @Override
        public Map<String, String> getHeaders() {
            // Adds the session's headers to the scheme check.
            return AppUtils.buildHeaders(investor);
        }
    }

    /** The chosen scheme's investment types are the ones offered. */
    public void refreshPurchaseForm() {
        // If there is no tranObject or no allowedInvestmentTypes array, only growth is offered.
        JSONArray types = tranObject == null ? null : tranObject.optJSONArray("allowedInvestmentTypes");
        // The check runs on the array's JSON text. Trace: ["G","DR"] contains both G and D, so all
        // three radios show; ["DP"] hides growth and shows both dividend radios.
        String allowed = types == null ? "G" : types.toString();
        // Clears the previous pick, so a type hidden for the new scheme cannot stay selected;
        // investmentType is reset to match.
        schemeTypeGroup.clearCheck();
        investmentType = "";
        schemeTypeGroup.findViewById(R.id.radioSchemeType1).setVisibility(allowed.contains("G") ? View.VISIBLE : View.GONE);
        schemeTypeGroup.findViewById(R.id.radioSchemeType2).setVisibility(allowed.contains("D") ? View.VISIBLE : View.GONE);
        schemeTypeGroup.findViewById(R.id.radioSchemeType3).setVisibility(allowed.contains("D") ? View.VISIBLE : View.GONE);
    }

    /** Pay now offers net banking or UPI; the payment link needs nothing more. */
    public void refreshPaymentOptions() {
        boolean payNow = "payNow".equals(paymentType);
        payNowOptionsLayout.setVisibility(payNow ? View.VISIBLE : View.GONE);
        // The adapter is built only once. Later calls just toggle visibility, so the chosen mode
        // is kept when the user switches between pay now and the link.
        if (payNow && payNowOptionsSpinner.getAdapter() == null) {
            ArrayList<String> modes = new ArrayList<>();
            modes.add(getString(R.string.net_banking));
            modes.add(getString(R.string.upi));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, modes);
            adapter.setDropDownViewResource(R.layout.spinner_dropdown);
            payNowOptionsSpinner.setAdapter(adapter);
        }
    }

    /** The ARN numbers behind a "Select ARN" entry at position 0. */
    public static void populateArnSpinner(PurchaseFragment fragment, ArrayList<String> arnNumbers) {
        // A copy, so the placeholder is not added to the caller's list.
        ArrayList<String> items = new ArrayList<>(arnNumbers);
        // The placeholder at position 0 shifts every ARN up by one; selectedArn undoes this shift.
        items.add(0, "Select ARN");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fragment.arnSpinner.setAdapter(adapter);
    }

    /** The request and reply of an API call, kept in the API-call log off the main thread. */
    public static void startTransaction(PurchaseFragment fragment, String url, String request, String response, String time, String api) {
        // Read once into a local, so the background task uses the database reference as it is now.
        ApiDataBase db = fragment.dataBase;
        if (db == null) {
            return;
        }
        AnalyticsEvent event = new AnalyticsEvent(url, request, response, "Purchase Screen", time, api);
        // The insert runs on the shared executor, which keeps the database write off the main
        // thread.
        AppExecutors.getInstance().executor.execute(() -> db.getApiDataDao().insert(event));
    }

    public String selectedArn() {
        // With a single ARN, that ARN is used whatever the spinner shows.
        if (arnList.size() == 1) {
            return arnList.get(0).optString("arnid");
        }
        int position = arnSpinner.getSelectedItemPosition();
        // Trace: with three ARNs, spinner position 2 gives arnList[1]. Position 0, -1 or any
        // position past the list gives an empty string.
        return position > 0 && position <= arnList.size() ? arnList.get(position - 1).optString("arnid") : "";
    }

    private void submit() {
        String amount = amountEditText.getText().toString().trim();
        // Only emptiness is checked here; the trimmed text is sent as typed.
        if (amount.isEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.enter_swp_amount), Toast.LENGTH_SHORT).show();
            return;
        }
        // The picked scheme, else the holding, supplies schid and schemeGroupId.
        JSONObject scheme = selectedScheme != null ? selectedScheme : oldObject;
        // Position 1 gives upi; 0, or -1 with no selection, gives netBanking. The mode is sent for
        // payment-link orders too, and paymentTiming tells the two kinds apart.
        String payMode = payNowOptionsSpinner.getSelectedItemPosition() == 1 ? "upi" : "netBanking";
        String url = baseUrl() + ApiEndpoints.SUBMIT_TRANSACTION;
        JSONObject body = new JSONObject();
        try {
            body.put("selectedUser", SessionUtils.getSelectedUser(investor));
            body.put("investorUid", SessionUtils.getInvestorUid(investor));
            // Takes the holding's iinNo first, then the profile's iin, which is the reverse of the
            // header's order.
            body.put("iinNo", oldObject.optString("iinNo", profileObject.optString("iin")));
            // Takes the profile's nseid first, then the holding's.
            body.put("nseid", profileObject.optString("nseid", oldObject.optString("nseid")));
            body.put("subType", transactionType);
            body.put("type", "purchase");
            body.put("amount", amount);
            JSONObject item = new JSONObject();
            item.put("arnid", selectedArn());
            item.put("schid", SessionUtils.getSchemeId(scheme));
            item.put("schemeGroupId", scheme.optString("schemeGroupId", SessionUtils.getSchemeId(scheme)));
            // The scheme name is taken from the header text, which this class sets from oldObject.
            item.put("schemeName", schemeNameView.getText().toString());
            item.put("fundid", oldObject.optString("fundid"));
            item.put("folioNo", oldObject.optString("folioNo"));
            item.put("investmentType", investmentType);
            // The amount is sent twice, at the top level and inside the item.
            item.put("amount", amount);
            body.put("item", item);
            JSONObject payment = new JSONObject();
            payment.put("paymentMode", payMode);
            payment.put("paymentTiming", paymentType);
            body.put("paymentDetails", payment);
            // True only after the user chose to continue at the pending-order prompt.
            if (ignoreDuplicate) {
                body.put("ignoreDuplicate", "Y");
            }
        } catch (Exception ignored) {
        }
        ProgressHelper.show(requireContext());
        JsonObjectRequest post = new JsonObjectRequest(Request.Method.POST, url, body, response -> {
            ProgressHelper.hide();
            // The call is logged under the exchange-1 order API name before the reply is handled.
            startTransaction(this, url, body.toString(), response.toString(), app.util.DateUtils.formatTimestamp(System.currentTimeMillis()),
                    ApiEndpoints.PLACE_NSE_ORDER);
            // The reply is dropped if the fragment is no longer attached, because handling it
            // needs the activity.
            if (isAdded()) {
                onOrderReply(response);
            }
        }, error -> {
            ProgressHelper.hide();
            if (isAdded()) {
                AppUtils.handleVolleyError(error, investor, hostActivity, "");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(investor);
            }
        };
        post.setRetryPolicy(new OrdersRetryPolicy(this));
        post.setShouldCache(false);
        requestQueue().add(post);
    }

    /** Pay now opens the first payment link; otherwise (or without links) the order result. */
    private void onOrderReply(JSONObject response) {
        // Recorded on every reply, whatever its status.
        AppUtils.saveRefreshTime(investor);
        JSONObject result = response.optJSONObject("result");
        // Status 3 means a pending order like this one exists. Done (btDone) sets ignoreDuplicate
        // and submits the same form again; the other button does nothing here.
        if (response.optInt("status") == 3) {
            new AlertDialogBuilder((AlertDialogBuilder.ButtonListener) button -> {
                if (button.getId() == R.id.btDone) {
                    ignoreDuplicate = true;
                    submit();
                }
            }).show(requireActivity(), getString(R.string.alert_dialog_order_exist_header_txt),
                    getString(R.string.alert_dialog_order_exist_message_txt), getString(R.string.alert_dialog__order_exist_button1),
                    getString(R.string.alert_dialog__order_exist_button2), true, true);
            return;
        }
        // Any other non-zero status, or a reply without a result object, shows the server's
        // message under the title Failed.
        if (response.optInt("status") != 0 || result == null) {
            ((AppApplication) requireActivity().getApplication()).showAlertDialog(requireActivity(), "Failed", response.optString("message"), "message");
            return;
        }
        // The payment links are read from result.data.redirectionLinks. A missing data object or
        // array leads to the result screen instead.
        JSONObject data = result.optJSONObject("data");
        JSONArray links = data == null ? null : data.optJSONArray("redirectionLinks");
        if ("payNow".equals(paymentType) && links != null && links.length() > 0) {
            // Strips an anchor tag down to its target. Trace: <a href='U'>Pay</a> becomes U'>Pay
            // after the two replaces, and the split at the first quote then leaves U.
            String link = links.optString(0).replace("<a href='", "").replace("</a>", "");
            Intent intent = new Intent(requireActivity(), PaymentActivity.class);
            intent.putExtra("raw_data", link.split("'")[0]);
            intent.putExtra("type", "payNow");
            startActivity(intent);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("resultObject", result.toString());
        // Screen 38 gets the whole result. This covers payment-link orders and pay-now replies
        // that carry no link.
        clientActivity.openScreen(38, bundle);
    }
}
