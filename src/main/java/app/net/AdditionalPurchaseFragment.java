/*
 * Screen for an additional purchase into an existing folio. It shows the folio and scheme passed
 * in its arguments and collects an amount, a scheme type, a payment type and, for brokers, an ARN,
 * then posts the order with Volley. onAttach must run first, because the session and activity it
 * stores are read by every later step. onCreateView wires the views, starts the ARN fetch for
 * brokers and sets the scheme-type choices from tranObject. The edit icon loads or shows other
 * schemes, which can replace the folio's scheme through selectedScheme. The transact button checks
 * the input and calls submitPurchase, whose reply opens a payment page, a result screen or an
 * alert.
 */
package app.net;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.activity.PaymentActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.BaseFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringBuilderUtils;
import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;
import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.format.NumberToWords;
import app.progress.AlertDialogBuilder;
import app.util.DateUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import app.session.SessionUtils;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import app.tasks.ErrorFocusRunnable;
import app.callbacks4.ResponseCallback;
import app.callbacks5.CallbackDispatcher;

public class AdditionalPurchaseFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Index used to insert each spinner's placeholder at the front, which shifts every real entry
     * one position down.
     */
    public static final int ZERO = 0;
    /**
     * java.text.DecimalFormat groups by the last interval in the pattern only, so 1234567.5
     * formats as "1,234,567.50".
     */
    private final DecimalFormat df = new DecimalFormat("##,##,###.00");
    public LinearLayout upiNeftLayout;
    public EditText upiEditText;
    public TextView upiNeftLabel;
    public Spinner payNowOptionsSpinner;
    public UserSession investor;
    public TextView schemeNameView;
    public JSONObject tranObject;
    public TextView schemeTypeLabel;
    public EditText amountEditText;
    public RadioGroup schemeTypeGroup;
    public Spinner arnSpinner;
    public LinearLayout arnLayout;
    /**
     * ARN records in the same order as the ARN spinner entries after its "Select ARN" placeholder,
     * so spinner position p maps to index p - 1.
     */
    public List<JSONObject> arnList;
    /**
     * Scheme picked in the change-scheme dialog. While it is null, submitPurchase takes the scheme
     * from oldObject instead.
     */
    public JSONObject selectedScheme;
    public String transactionType = "";
    public ClientActivity clientActivity;
    public RadioGroup paymentTypeGroup;
    public LinearLayout payNowOptionsLayout;
    public JSONObject oldObject;
    /**
     * Starts as "payNow" and is switched by the payment radio group; any value other than "payNow"
     * makes the order skip the immediate payment link.
     */
    public String paymentType = "payNow";
    /**
     * Empty until a scheme list is loaded. The edit icon opens the change-scheme dialog only once
     * this list has entries.
     */
    public ArrayList<JSONObject> schemeList;
    /**
     * Empty until set from tranObject or the scheme-type radios. The same value is sent as both
     * "schemeType" and the item's "investmentType".
     */
    public String investmentType = "";
    public ApiDataBase dataBase;
    public TextView amountInWordsView;
    /** The host activity, as the request listeners read it. */
    public Activity hostActivity;
    /** The UPI / NEFT row, its label and its input under the names the payment-type listener uses. */
    public LinearLayout upiData;
    public TextView upi_head;
    public EditText ed_upi_id;

    public Activity getHostActivity() {
        return hostActivity;
    }

    /** Whether the fragment is still attached, so a reply may touch its views. */
    public boolean isStateSafe() {
        return isAdded();
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a ClientActivity host fills clientActivity, investor and hostActivity. onCreateView
        // and submitPurchase read these fields, so the screen expects that kind of host.
        if (context instanceof ClientActivity) {
            this.clientActivity = (ClientActivity) context;
            this.investor = UserSession.getInstance(clientActivity);
            this.hostActivity = clientActivity;

            AppApplication appApplication = (AppApplication) clientActivity.getApplication();
        }
    }

    /** Whether the fragment is still attached, so a late reply may touch it. */
    public boolean isActive() {
        return isAdded();
    }

    /**
     * Returns null before onAttach has stored a ClientActivity.
     */
    public Context getMContext() {
        return clientActivity;
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // ApiDataBase is obtained with the application context, so the instance does not hold this
        // activity.
        View rootView = inflater.inflate(R.layout.frag_additional_purchase_mfu, container, false);
        dataBase = ApiDataBase.getInstance(clientActivity.getApplicationContext());

        ToolbarFragment toolbar = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        if (toolbar != null) {
            toolbar.setupToolbar(
                    getResources().getString(R.string.AdditionalPurchase),
                    true, false, false, false
            );
        }


        arnSpinner = rootView.findViewById(R.id.spArn);
        arnLayout = rootView.findViewById(R.id.llArn);
        arnLayout.setVisibility(View.GONE);
        // Only brokers see ARN data. The row stays hidden here and the list is fetched only when
        // checkReAuthTime returns false.
        if(investor.getUserType().equals("broker")) {

            if(!AppUtils.checkReAuthTime(requireActivity(), investor)) {

                String url = "";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("componentName", "investOnline");
                    // If building the URL throws, url stays "" and the request below is still
                    // queued with it.
                    url = "https://" + investor.getDomain() + investor.getBasePath() + ApiEndpoints.ARN_LIST + "exchange=3&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor);
                    url = AppUtils.appendRefreshKey(investor, url);
                    // The refresh key is appended first and the whole URL is then URL-decoded, so
                    // any escaped characters in it reach Volley unescaped.
                    url = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException | JSONException e) {
                }

                // The progress dialog is indeterminate and not cancelable. Both listeners receive
                // it so that either the reply or the error can dismiss it.
                ProgressDialog dialog = ProgressDialog.show(getActivity(), null, null, true, false);
                dialog.setContentView(R.layout.progress_layout);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                // The request gets this fragment, a success listener and an error listener.
                // SessionErrorListener is set as its retry policy.
                OrdersListRequest arnOrdersRequest = new OrdersListRequest(this, url,
                        new ArnOrdersResponseListener(this, dialog),
                        new OrdersDialogErrorListener(this, dialog));
                arnOrdersRequest.setRetryPolicy(new SessionErrorListener(this));
                // A new request queue is created for this single request, and caching is turned
                // off so every open fetches fresh ARNs.
                RequestQueue queue = Volley.newRequestQueue(getActivity(), null);
                arnOrdersRequest.setShouldCache(false);
                queue.add(arnOrdersRequest);
            }

        }
        TextView userNameText = rootView.findViewById(R.id.user_name);
        TextView userCodeText = rootView.findViewById(R.id.tvUcc);
        TextView folioText = rootView.findViewById(R.id.tvFolio);
        TextView uccLabel = rootView.findViewById(R.id.tvUccLavel);
        TextView tvFirstHolderNameLavel = rootView.findViewById(R.id.tvFirstHolderNameLavel);
        uccLabel.setText(getString(R.string.can));
        tvFirstHolderNameLavel.setText(getString(R.string.First_Holder_of_MFU));
        schemeNameView = rootView.findViewById(R.id.cardview_top_name_color);

        schemeNameView = rootView.findViewById(R.id.cardview_top_name_color);
        schemeTypeLabel = rootView.findViewById(R.id.tvLavelSchemeType);
        schemeTypeGroup = rootView.findViewById(R.id.radioGroup2);
        schemeTypeGroup.setVisibility(View.GONE);
        schemeTypeLabel.setVisibility(View.GONE);
        amountEditText = rootView.findViewById(R.id.amount);
        amountInWordsView = rootView.findViewById(R.id.tvWordAmount);
        paymentTypeGroup = rootView.findViewById(R.id.radioGroup1);
        LinearLayout bankListlayout = rootView.findViewById(R.id.linerBankList);
        schemeList = new ArrayList<>();
        payNowOptionsLayout = rootView.findViewById(R.id.llPaynowOptions);
        upiNeftLayout = rootView.findViewById(R.id.llUpiNeftField);
        payNowOptionsSpinner = rootView.findViewById(R.id.spPayNowOptions);
        upiNeftLabel = rootView.findViewById(R.id.tvUpiNeftLavel);
        upiEditText = rootView.findViewById(R.id.etUPI);
        // The aliases point at the same three views, so a visibility change through either name
        // affects the same row.
        upiData = upiNeftLayout;
        upi_head = upiNeftLabel;
        ed_upi_id = upiEditText;

        payNowOptionsLayout.setVisibility(View.GONE);
        upiNeftLayout.setVisibility(View.GONE);

        try {

            // Position 0 is a placeholder; submitPurchase sends the selected entry's text as
            // payNowOptionType.
            ArrayList<String> payNowOptionsList = new ArrayList<>();
            payNowOptionsList.add("Select Payment Options");
            payNowOptionsList.add("Net Banking");
            payNowOptionsList.add("NEFT/RTGS");
            payNowOptionsList.add("UPI");

            ArrayAdapter<String> payNowOptionsItems =
                    new ArrayAdapter<String>(getActivity(),
                            android.R.layout.simple_spinner_item, payNowOptionsList);
            payNowOptionsItems.setDropDownViewResource(
                    android.R.layout.simple_spinner_dropdown_item);
            payNowOptionsSpinner.setAdapter(payNowOptionsItems);
            payNowOptionsSpinner.setOnItemSelectedListener(new OrderTypeSelectionListener(this));
        } catch (Exception e) {

        }

        // The scheme-type block below reads tranObject, so the arguments are expected to carry
        // parsable "oldObject" and "tranJsonObject" strings. A JSON error leaves the views
        // unfilled.
        Bundle t = getArguments();
        if (t != null) {
            try {
                oldObject = new JSONObject(t.getString("oldObject"));
                tranObject = new JSONObject(t.getString("tranJsonObject"));
                transactionType = t.getString("transactionType");

                userNameText.setText(oldObject.optString("applicant_name"));
                String schemeName = oldObject.optString("schemeName");
                schemeNameView.setText(schemeName);
                userCodeText.setText(oldObject.optString("canNumber"));
                folioText.setText(oldObject.optString("folioNo"));
            } catch (JSONException ignored) {

            }
        }

        // radio1 maps to "payNow" and radio2 to "email"; any other id leaves paymentType
        // unchanged.
        paymentTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio1:
                    paymentType = "payNow";
                    break;
                case R.id.radio2:
                    paymentType = "email";
                    break;
            }
        });

        schemeTypeLabel = rootView.findViewById(R.id.tvLavelSchemeType);
        schemeTypeGroup = rootView.findViewById(R.id.radioGroup2);
        schemeTypeGroup.setVisibility(View.GONE);
        schemeTypeLabel.setVisibility(View.GONE);

        // The codes "G", "DP" and "DR" are stored as they stand and sent to the server unchanged.
        schemeTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioSchemeType1:
                    investmentType = "G";
                    break;
                case R.id.radioSchemeType2:
                    investmentType = "DP";
                    break;
                case R.id.radioSchemeType3:
                    investmentType = "DR";
                    break;
            }
        });
        rootView.findViewById(R.id.ivEdit).setOnClickListener(this);
        rootView.findViewById(R.id.transact_btn).setOnClickListener(this);

        RadioButton radioSchemeType1 = schemeTypeGroup.findViewById(R.id.radioSchemeType1);
        RadioButton radioSchemeType2 = schemeTypeGroup.findViewById(R.id.radioSchemeType2);
        RadioButton radioSchemeType3 = schemeTypeGroup.findViewById(R.id.radioSchemeType3);

        // All three choices start hidden. Only the two non-"G" choices are shown again below, so
        // radioSchemeType1 stays hidden whatever tranObject says.
        radioSchemeType1.setVisibility(View.GONE);
        radioSchemeType2.setVisibility(View.GONE);
        radioSchemeType3.setVisibility(View.GONE);

        // This local copy shadows the field. With "G" the choice is fixed and the group hidden;
        // with any other value, including empty, the user must pick DP or DR, and until then the
        // field stays "".
        String investmentType = tranObject.optString("investmentType");
        if (investmentType.equalsIgnoreCase("G")) {
            schemeTypeGroup.setVisibility(View.GONE);
            schemeTypeLabel.setVisibility(View.GONE);
            this.investmentType = "G";

        } else {
            schemeTypeGroup.setVisibility(View.VISIBLE);
            schemeTypeLabel.setVisibility(View.VISIBLE);
            radioSchemeType2.setVisibility(View.VISIBLE);
            radioSchemeType3.setVisibility(View.VISIBLE);
        }


        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String amountInWords = "";
                // For empty input the text is capitalizeFirst(""), which clears the words view on
                // each deletion down to nothing.
                if (TextUtils.isEmpty(s)) {
                    amountInWords = AppUtils.capitalizeFirst(amountInWords);
                } else {
                    try {
                        if (s.length() != 0) {
                            // The trimmed text goes to NumberToWords. If it throws, for example on
                            // a non-numeric entry, amountInWords stays "" and the view is cleared.
                            amountInWords = NumberToWords.amountInWords(s.toString().trim());
                        } else {
                            amountInWords = AppUtils.capitalizeFirst(amountInWords);
                        }
                    } catch (Exception e) {
                    }
                }
                amountInWordsView.setText(amountInWords);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return rootView;
    }

    /**
     * Wraps the call details in an AnalyticsEvent labelled "Additional Purchase " and hands it to
     * ErrorFocusRunnable with code 10. It runs on the shared executor, so the caller does not wait
     * on it. onResponse passes the URL, request body, response, formatted time and endpoint, in
     * that order.
     */
    public static void startTransaction(AdditionalPurchaseFragment additionalPurchaseFragment, final String url, final String s, final String toString, final String o, final String ordersSubmit) {

        final AnalyticsEvent model = new AnalyticsEvent(url, s, toString, "Additional Purchase ", o, ordersSubmit);

        AppExecutors.getInstance().executor.execute(
                new ErrorFocusRunnable(additionalPurchaseFragment, 10, model));

    }


    /**
     * Inserts "Select ARN" into the caller's own list, so the list grows by one and each ARN moves
     * to position index + 1, which submitPurchase undoes with p - 1.
     */
    public static void populateArnSpinner(AdditionalPurchaseFragment fragment, final ArrayList<String> arnIds) {
        try {
            arnIds.add(ZERO, "Select ARN");
            final ArrayAdapter<String> arnAdapter =
                    new ArrayAdapter<String>(fragment.getActivity(), android.R.layout.simple_spinner_item, arnIds);
            arnAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            fragment.arnSpinner.setAdapter(arnAdapter);
        } catch (Exception e) {
        }
    }


    /**
     * Builds the order body from the session, oldObject, selectedScheme and the form, then posts
     * it to ORDERS_SUBMIT. ignoreDuplicate only adds the "ignoreDuplicate" flag. The amount is
     * sent as typed, as a string, in three places: top level, item and paymentDetails.
     */
    public final void submitPurchase(boolean ignoreDuplicate) {

        ProgressDialog dialog = ProgressDialog.show(clientActivity, null, null, true, false);
        dialog.setContentView(R.layout.progress_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        String url = "https://" + investor.getDomain() + investor.getBasePath() + ApiEndpoints.ORDERS_SUBMIT;
        JSONObject tempObject = new JSONObject();
        try {
            JSONObject selectedUserObject = new JSONObject();
            String investorUid;
            String levelNo;
            // For a logged-in broker the order is placed for the client chosen in the session, so
            // both uid and levelNo come from that client object; in all other cases they are the
            // user's own.
            if (investor.isLoggedIn() &&
                    investor.getUserType().equals("broker")) {
                investorUid = AppUtils.getClientObject2(investor).optString("uid");
                levelNo = AppUtils.getClientObject2(investor).optString("levelNo");


            } else {
                investorUid = investor.getUid();
                levelNo = investor.getLevelNo();
            }
            selectedUserObject.put("uid", investorUid);
            selectedUserObject.put("levelNo", levelNo);

            tempObject.put("selectedUser", selectedUserObject);
            tempObject.put("investorUid", investorUid);
            tempObject.put("uid", investorUid);

            tempObject.put("schemeType", investmentType);
            tempObject.put("mfuid", oldObject.optString("mfuid"));
            tempObject.put("can", oldObject.optString("canNumber"));
            tempObject.put("source", "folio");
            tempObject.put("subType", "NRP");
            tempObject.put("type", "purchase");
            tempObject.put("paymentAdded", "true");
            tempObject.put("amount", amountEditText.getText().toString());


            // arnList is read here for every broker, so the ARN reply must have filled it before
            // the broker taps transact.
            if (investor.getUserType().equals("broker")) {
                String arnid;
                // With exactly one ARN it is used whatever the spinner shows. With more, position
                // 0 (the placeholder) sends "" and, for example, position 2 sends arnList.get(1).
                if (arnList.size() == 1) {
                    JSONObject arnObject = arnList.get(0);
                    arnid = arnObject.optString("arnid");
                } else {
                    int selectedItemPosition = arnSpinner.getSelectedItemPosition();
                    if (selectedItemPosition == 0) {
                        arnid = "";
                    } else {
                        JSONObject arnObject = arnList.get(selectedItemPosition - 1);
                        arnid = arnObject.optString("arnid");
                    }
                }
                tempObject.put("arnid", arnid);
            }

            JSONObject itemObject = new JSONObject();
            // A scheme picked in the change-scheme dialog replaces the folio's scheme name and id,
            // while folio number, folio id and amount always come from the folio and form.
            if (selectedScheme != null) {
                itemObject.put("schemeName", selectedScheme.optString("schemeName"));
                itemObject.put("schid", SessionUtils.getSchemeId(selectedScheme));
            } else {
                itemObject.put("schemeName", oldObject.optString("schemeName"));
                itemObject.put("schid", SessionUtils.getSchemeId(oldObject));
            }
            itemObject.put("folioNo", oldObject.optString("folioNo"));
            itemObject.put("folioid", oldObject.optString("folioid"));
            itemObject.put("amount", amountEditText.getText().toString());
            itemObject.put("investmentType", investmentType);
            tempObject.put("item", itemObject);


            JSONObject paymentDetailsObject = new JSONObject();
            paymentDetailsObject.put("amount", amountEditText.getText().toString());
            // immediatePayment is true only for "payNow", compared without case; "email" sends
            // false.
            paymentDetailsObject.put("immediatePayment", paymentType.equalsIgnoreCase("payNow"));
            tempObject.put("paymentDetails", paymentDetailsObject);
            // When ignoreDuplicate is true the body carries "ignoreDuplicate" = "Y". When it is
            // false the key is left out entirely. onClick always passes false.
            if (ignoreDuplicate) {
                tempObject.put("ignoreDuplicate", "Y");
            }

        } catch (Exception e) {
        }
        // The listener is a raw Response.Listener, so the reply is cast to JSONObject.
        // ResponseCallback receives the dialog so that failures can dismiss it.
        Request priceRequest = new JsonObjectRequest(Request.Method.POST, url, tempObject,
                new Response.Listener() {
                    @Override
                    public final void onResponse(Object responseObject) {
                        JSONObject response = (JSONObject) responseObject;
                        // The refresh time is saved and the call is logged before the reply's
                        // status is looked at, so both happen for every reply that reaches this
                        // listener.
                        AppUtils.saveRefreshTime(investor);
                        startTransaction(AdditionalPurchaseFragment.this, url, tempObject.toString(),
                                response.toString(), DateUtils.formatTimestamp(System.currentTimeMillis()),
                                ApiEndpoints.ORDERS_SUBMIT);

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        try {
                            AppApplication appApplication = (AppApplication) clientActivity.getApplication();

                            // Status 0 is an accepted order, status 3 is an existing order and
                            // needs the user's choice, and any other value shows the server's
                            // message under "Failed".
                            if (response.optInt("status") == 0) {
                                JSONObject result = response.optJSONObject("result");
                                Bundle bundle = new Bundle();
                                // A "failed" result, an email payment and an empty pay-now result
                                // all open screen 38 with the same bundle. Only a pay-now order
                                // with a non-empty result goes to the payment page.
                                if (result.optString("status").equalsIgnoreCase("failed")) {
                                    bundle.putString("payNowOptionType", paymentType.equalsIgnoreCase("payNow") ? payNowOptionsSpinner.getSelectedItem().toString() : "");
                                    bundle.putString("PaymentType", paymentType);
                                    bundle.putString("resultObject", result.toString());
                                    clientActivity.openScreen(38, bundle);


                                } else if (!paymentType.equalsIgnoreCase("payNow")) {
                                    bundle.putString("payNowOptionType", paymentType.equalsIgnoreCase("payNow") ? payNowOptionsSpinner.getSelectedItem().toString() : "");
                                    bundle.putString("PaymentType", paymentType);
                                    bundle.putString("resultObject", result.toString());
                                    clientActivity.openScreen(38, bundle);


                                } else {

                                    JSONObject paynowObject = response.optJSONObject("result");
                                    if (paynowObject.length() > 0) {
                                        // The payment link arrives as an HTML anchor; keep only the href value
                                        String url = paynowObject.optString("paymentLink");
                                        url = url.replace("<a href='", "").replace("</a>", "");
                                        // For "<a href='P'>Pay</a>" the replacements leave
                                        // "P'>Pay", and splitting on the quote gives "P" as
                                        // split[0].
                                        String[] split = url.split("'");
                                        Intent in = new Intent(clientActivity, PaymentActivity.class);
                                        in.putExtra("raw_data", split[0]);
                                        in.putExtra("type", "payNow");
                                        // The payment page is started from this fragment with
                                        // request code 500, so its result comes back to this
                                        // fragment's onActivityResult.
                                        startActivityForResult(in, 500);

                                    } else {

                                        bundle.putString("payNowOptionType", paymentType.equalsIgnoreCase("payNow") ? payNowOptionsSpinner.getSelectedItem().toString() : "");
                                        bundle.putString("PaymentType", paymentType);
                                        bundle.putString("resultObject", result.toString());
                                        clientActivity.openScreen(38, bundle);
                                    }
                                }


                            } else if (response.optInt("status") == 3) {
                                // CallbackDispatcher gets code 8 and this fragment. Both flags
                                // passed as true are the last two arguments of
                                // AlertDialogBuilder.show.
                                new AlertDialogBuilder(new CallbackDispatcher(8, AdditionalPurchaseFragment.this))
                                        .show(
                                        getActivity(),
                                        getString(R.string.alert_dialog_order_exist_header_txt),
                                        getString(R.string.alert_dialog_order_exist_message_txt),
                                        getString(R.string.alert_dialog__order_exist_button1),
                                        getString(R.string.alert_dialog__order_exist_button2),
                                        true,
                                        true
                                );
                            } else {
                                // The alert is given "message" as its last argument, while the 401
                                // path in the retry policy passes "sessionExpired".
                                String errorMessage = response.optString("message");
                                String value = "message";
                                appApplication.showAlertDialog(getActivity(), "Failed", errorMessage, value);
                            }
                        } catch (Exception e) {
                        }
                    }


                }, new ResponseCallback(this, 18, dialog)) {
            // Runs before Volley parses the body, so handleAuthResponse sees every raw reply,
            // including its headers, first.
            @Override
            public final Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

                AppUtils.handleAuthResponse(investor, response, hostActivity);
                return super.parseNetworkResponse(response);
            }

            // Session headers are rebuilt from the current UserSession each time Volley asks for
            // them.
            @Override
            public final Map<String, String> getHeaders() {
                Map<String, String> headers = AppUtils.buildHeaders(investor);
                return headers;
            }
        };
        priceRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public final int getCurrentTimeout() {
                // Each attempt may take up to 50000 ms.
                return 50000;
            }

            @Override
            public final void retry(VolleyError error) {


                // A 401 shows the session-expired alert before the error is passed on.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    String errorTitle = getString(R.string.txt_session_expired);

                    String sessionErrorDescription = getString(R.string.txt_please_login_again_for_continue);
                    ((AppApplication) getActivity().getApplication()).showAlertDialog(getActivity(),
                            errorTitle, sessionErrorDescription, "sessionExpired");
                }
                // Throwing from retry tells Volley to stop retrying, so a request that times out
                // or fails goes straight to ResponseCallback.
                AdditionalPurchaseFragment.<RuntimeException>rethrow(error);
            }

            @Override
            public final int getCurrentRetryCount() {
                return 50000;
            }


        });
        RequestQueue queue = Volley.newRequestQueue(clientActivity, null);
        priceRequest.setShouldCache(false);
        queue.add(priceRequest);
    }

    /**
     * Lets the user swap the folio's scheme. The spinner lists the "name" of each entry in
     * schemeList after a placeholder. A pick is stored in selectedScheme, and submit fetches that
     * scheme's details.
     */
    public final void showChangeSchemeDialog() {

        Dialog mBottomSheetDialog = new Dialog(clientActivity);
        mBottomSheetDialog.setContentView(R.layout.change_scheme);

        Spinner scheme = mBottomSheetDialog.findViewById(R.id.scheme);
        Button submit = mBottomSheetDialog.findViewById(R.id.submit_btn);
        ArrayList<String> schemeSpinnerList = new ArrayList<>();
        // Because of the placeholder, position p maps to schemeList.get(p - 1); choosing the
        // placeholder keeps any earlier selectedScheme.
        schemeSpinnerList.add(ZERO, "Select Scheme");
        for (int i = 0; i < schemeList.size(); i++) {
            JSONObject schemeObject = schemeList.get(i);
            String schemeName = schemeObject.optString("name");
            schemeSpinnerList.add(schemeName);
        }
        ArrayAdapter<String> buyoutAdapter =
                new ArrayAdapter<String>(clientActivity, R.layout.spinner_dropdown, schemeSpinnerList);
        buyoutAdapter.setDropDownViewResource(R.layout.spinner_dropdown_items);
        scheme.setAdapter(buyoutAdapter);
        scheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    selectedScheme = schemeList.get(position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // selectedScheme survives between openings, so submitting without a new pick
                // re-fetches the last scheme picked.
                if (selectedScheme != null) {
                    UserSession userSession = investor;
                    if(!AppUtils.checkReAuthTime(requireActivity(), userSession)) {
                        String url = "";
                        try {
                            String schid = SessionUtils.getSchemeId(selectedScheme);
                            // The scheme id comes from SessionUtils.getSchemeId, and the URL also
                            // carries the session's bid and levelid.
                            url = "https://" + investor.getDomain() + investor.getBasePath() + ApiEndpoints.SCHEME_DETAILS + "schid=" + schid + "&hasMfuCode=true&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor) + "&bid=" + investor.getBid() + "&levelid=" + investor.getLevelId();
                            url = AppUtils.appendRefreshKey(investor, url);
                            url = URLDecoder.decode(url, "UTF-8");
                        } catch (Exception e) {
                        }

                        PurchaseRequest purchaseRequest = new PurchaseRequest(AdditionalPurchaseFragment.this, url,
                                new PurchaseResponseListener(AdditionalPurchaseFragment.this, url),
                                new PurchaseErrorListener2(AdditionalPurchaseFragment.this));
                        purchaseRequest.setRetryPolicy(new SessionErrorListener4(AdditionalPurchaseFragment.this));
                        RequestQueue queue = Volley.newRequestQueue(getActivity(), null);
                        purchaseRequest.setShouldCache(false);
                        queue.add(purchaseRequest);
                    }
                }
                // The dialog closes on every submit, even when no scheme was picked or
                // re-authentication was needed.
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.findViewById(R.id.close_btn).setOnClickListener(new DismissClickListener(mBottomSheetDialog));
        // Not cancelable, so only submit or the close button dismisses it.
        mBottomSheetDialog.setCancelable(false);

        mBottomSheetDialog.show();
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public final void onClick(View v) {
        // back_arrow has no listener set in this class, so that case runs only if another view
        // with that id is wired to this fragment.
        switch (v.getId()) {
            case R.id.back_arrow:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.ivEdit:


                // The scheme list is fetched once; later taps open the dialog straight from the
                // loaded schemeList.
                if (schemeList.size() > 0) {
                    showChangeSchemeDialog();
                } else {
                    // The variable holds the folio's "fundid" and is used as the fundid query
                    // parameter.
                    String schemeId = oldObject.optString("fundid");
                    UserSession userSession = investor;
                    if(!AppUtils.checkReAuthTime(requireActivity(), userSession)) {

                        ProgressDialog progressDialog = ProgressDialog.show(clientActivity, null, null, true, false);
                        progressDialog.setContentView(R.layout.progress_layout);
                        // ColorDrawable(0) is fully transparent ARGB, the same as
                        // Color.TRANSPARENT in the ARN dialog.
                        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));


                        String url = "";
                        try {
                            url = "https://" + investor.getDomain() + investor.getBasePath() + ApiEndpoints.FUND_SCHEMES + "fundid=" + schemeId + "&exchange=3&investorUid=" + SessionUtils.getInvestorUid(investor) + "&selectedUser=" + SessionUtils.getSelectedUser(investor);
                            // This URL is not passed through URLDecoder, unlike the ARN and
                            // scheme-detail URLs.
                            url = url + "&hasMfuCode=true";
                            url = AppUtils.appendRefreshKey(investor, url);
                        } catch (Exception e) {
                        }

                        // The list listener gets the URL and the dialog, and the error listener
                        // gets the dialog so that it can close it.
                        ListRequest listrequest = new ListRequest(this, url,
                                new ListResponseListener(this, url, progressDialog),
                                new ProgressErrorListener(this, progressDialog));
                        listrequest.setRetryPolicy(new SessionErrorListener3(this));
                        RequestQueue queue = Volley.newRequestQueue(getActivity(), null);
                        listrequest.setShouldCache(false);
                        queue.add(listrequest);
                    }
                }
                break;
            case R.id.transact_btn:
                // The keyboard is hidden before the checks, so a toast is not hidden behind it.
                SessionUtils.hideKeyboard(requireActivity());

                // Only an empty amount and a missing payment choice are rejected here; -1 from
                // getCheckedRadioButtonId means no radio is checked.
                if (StringBuilderUtils.textEquals(amountEditText, "")) {
                    Toast.makeText(clientActivity, getString(R.string.error_empty_amount), Toast.LENGTH_SHORT).show();
                } else if (paymentTypeGroup.getCheckedRadioButtonId() == -1) {
                    Toast.makeText(clientActivity, getString(R.string.new_purchase_text_select_payment), Toast.LENGTH_SHORT).show();
                } else {
                    // A first submit never carries the ignoreDuplicate flag.
                    submitPurchase(false);
                }
                break;
        }

    }

    /**
     * The cast to T is erased at runtime, so t is thrown as it is without wrapping. Because T is
     * inferred as RuntimeException, a caller such as retry need not declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
