/*
 * Runs a two-step CAS request through a single JSON POST helper, with requestId as the switch
 * between steps. While requestId is empty, submitForm checks the date of birth and the ticked
 * parts and posts CAS_REQUEST. A success stores the returned requestId, reveals the OTP field and
 * resend button, and starts the resend countdown. With requestId set, submitForm posts
 * CAS_REQUEST_VERIFY instead; a success clears requestId and reloads the request list without
 * hiding it. The member list feeds both the account spinner and selectedMember, and all requests
 * share one static Volley queue.
 */
package app.investor;

import com.android.volley.Request;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.session.SessionUtils;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The investor's CAS request (screen 20): the member (MEMBER_LIST) and folios the
 * statement covers, the date of birth the registrars check, and the parts it includes (eleven
 * boxes and "select all"). Submitting asks CAS_REQUEST, which texts an OTP to the investor's
 * mobile; the OTP typed is checked by CAS_REQUEST_VERIFY, after which the statement is e-mailed and
 * the list of earlier requests (CAS_REQUEST_LIST) is loaded again. Resend waits out a minute.
 */
public class CasOtpAuthFragment extends BaseFragment {

    /**
     * Sixty seconds. With one-second ticks, the resend label counts down in whole seconds,
     * truncated.
     */
    public static final long RESEND_WAIT_MILLIS = 60000;

    public UserSession userSession;
    public Activity hostActivity;
    /**
     * Only one of the two host fields is set, depending on the activity's type; the other stays
     * null.
     */
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    /** Clears the status line once the list is loaded again (the list reply's hook, loadData). */
    public CasOtpAuthFragment presenter = this;

    public Spinner accountSpinner;
    public Spinner folioSpinner;
    public TextView dobText;
    /** The date of birth as the server takes it (yyyy-MM-dd), null until one is picked. */
    public String dobDate;
    public CheckBox selectAllCheckBox;
    public CheckBox checkBox1;
    public CheckBox checkBox2;
    public CheckBox checkBox3;
    public CheckBox checkBox4;
    public CheckBox checkBox5;
    public CheckBox checkBox6;
    public CheckBox checkBox7;
    public CheckBox checkBox8;
    public CheckBox checkBox9;
    public CheckBox checkBox10;
    public CheckBox checkBox11;
    public EditText otpInput;
    public Button resendButton;
    public Button submitButton;
    public TextView statusText;
    public ContentLoadingProgressBar loader;
    public View listContainer;
    public View emptyView;
    public CasRequestAdapter adapter;

    /** The member (index into members) and folio choice (0 all, 1 with balance). */
    public int accountIndex;
    public int folioIndex;
    /**
     * Filled in the same pass as the spinner's names, so spinner position i matches entry i here.
     */
    public ArrayList<JSONObject> members = new ArrayList<>();
    /** The request waiting for its OTP, "" when none. */
    public String requestId = "";
    public CountDownTimer timer;
    /**
     * Static, so every instance and every recreated screen shares one queue, and nothing here
     * stops it.
     */
    private static RequestQueue sharedQueue;

    private RequestQueue requestQueue() {
        if (sharedQueue == null) {
            // Built from the application context, so the long-lived queue does not hold on to the
            // activity.
            sharedQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        return sharedQueue;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userSession = UserSession.getInstance(context);
        hostActivity = requireActivity();
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            clientActivity.setCurrentFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_cas_request, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        accountSpinner = view.findViewById(R.id.spCasAccount);
        folioSpinner = view.findViewById(R.id.spCasFolio);
        dobText = view.findViewById(R.id.tvCasDob);
        selectAllCheckBox = view.findViewById(R.id.cbCasSelectAll);
        checkBox1 = view.findViewById(R.id.cbCas1);
        checkBox2 = view.findViewById(R.id.cbCas2);
        checkBox3 = view.findViewById(R.id.cbCas3);
        checkBox4 = view.findViewById(R.id.cbCas4);
        checkBox5 = view.findViewById(R.id.cbCas5);
        checkBox6 = view.findViewById(R.id.cbCas6);
        checkBox7 = view.findViewById(R.id.cbCas7);
        checkBox8 = view.findViewById(R.id.cbCas8);
        checkBox9 = view.findViewById(R.id.cbCas9);
        checkBox10 = view.findViewById(R.id.cbCas10);
        checkBox11 = view.findViewById(R.id.cbCas11);
        otpInput = view.findViewById(R.id.etCasOtp);
        resendButton = view.findViewById(R.id.btnCasResend);
        submitButton = view.findViewById(R.id.btnCasSubmit);
        statusText = view.findViewById(R.id.tvCasStatus);
        loader = view.findViewById(R.id.pbCasList);
        listContainer = view.findViewById(R.id.llCasList);
        emptyView = view.findViewById(R.id.tvCasEmpty);

        // Labels go to the boxes by index, so the array needs at least eleven entries. submitForm
        // reads the same array to send the labels of the ticked boxes.
        String[] sections = getResources().getStringArray(R.array.cas_request_sections);
        CheckBox[] boxes = checkBoxes();
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(sections[i]);
        }
        RecyclerView list = view.findViewById(R.id.rvCasRequests);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CasRequestAdapter();
        list.setAdapter(adapter);

        // Select-all gets its own listener, built with kind 0 and this fragment.
        selectAllCheckBox.setOnClickListener(new CheckboxClickListener(this, 0));
        submitButton.setOnClickListener(new SubmitClickListener(this, 0));
        // A resend asks for a new code: the one typed is dropped first.
        resendButton.setOnClickListener(v -> {
            otpInput.setText("");
            // Clearing requestId sends submitForm down the first step again, so a resend re-checks
            // the form and posts CAS_REQUEST anew.
            requestId = "";
            submitForm();
        });
        view.findViewById(R.id.btnCasByEmail).setOnClickListener(v -> {
            // Only a client host opens the by-email screen; under a broker host the tap does
            // nothing.
            if (clientActivity != null) {
                clientActivity.openScreen(ClientActivity.CAS_BY_EMAIL, new Bundle());
            }
        });
        dobText.setOnClickListener(v -> pickDateOfBirth());
        folioSpinner.setOnItemSelectedListener(new FolioSpinnerListener(this));
        // Members are loaded again on every view creation.
        loadMembers();
    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            // Stops the countdown, whose ticks would otherwise keep updating the old view's
            // button.
            timer.cancel();
        }
        super.onDestroyView();
    }

    public CheckBox[] checkBoxes() {
        // This order fixes the index that is shared with the sections array.
        return new CheckBox[]{checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6,
                checkBox7, checkBox8, checkBox9, checkBox10, checkBox11};
    }

    /** The picker starts 30 years back; the day picked is shown as dd-MM-yyyy (ActionCallback 0). */
    public void pickDateOfBirth() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date thirty years earlier, and setMaxDate below blocks any
        // future date.
        calendar.add(Calendar.YEAR, -30);
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // The picker's month is zero-based, as Calendar.set expects. The time of day stays at
            // now and is not printed.
            picked.set(year, month, day);
            new ActionCallback(this, 0).invoke(new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /** MEMBER_LIST: the family members the statement can be for; choosing one loads its requests. */
    public void loadMembers() {
        String url = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiEndpoints.MEMBER_LIST
                + "selectedUser=" + SessionUtils.getSelectedUser(userSession);
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            // Replies that arrive after the screen has left are dropped.
            if (!isAdded()) {
                return;
            }
            // Cleared before parsing, so a reload does not append to the old list.
            members.clear();
            ArrayList<String> names = new ArrayList<>();
            try {
                // A missing result or data throws inside the try, which leaves the spinner empty.
                JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    members.add(data.getJSONObject(i));
                    names.add(SessionUtils.formatName(data.getJSONObject(i).optString("name")));
                }
            } catch (Exception ignored) {
            }
            ArrayAdapter<String> names_ = new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, names);
            names_.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            accountSpinner.setAdapter(names_);
            accountSpinner.setOnItemSelectedListener(new AccountSpinnerListener(this));
            // With no members, the list loads at once for the session's user, through
            // selectedMember's fallback. Otherwise the load is left to the account spinner's
            // listener.
            if (names.isEmpty()) {
                refreshData("broker", false);
            }
        }, new ListErrorListener(this)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(userSession);
            }
        };
        // Every request here uses the same session-expiry retry policy, given this fragment.
        request.setRetryPolicy(new SettingsSessionExpiryPolicy(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /** The member chosen ({uid, levelNo}), or the session's user while the list is empty. */
    public String selectedMember() {
        // An index outside the list, such as 2 with two members, falls back to the session's
        // selected user.
        if (accountIndex >= 0 && accountIndex < members.size()) {
            JSONObject member = members.get(accountIndex);
            try {
                // Builds a JSON string of uid and levelNo. refreshData puts it into the URL as it
                // is, and submitForm parses it back into an object.
                return new JSONObject().put("uid", member.optString("uid")).put("levelNo", member.optString("levelNo")).toString();
            } catch (Exception ignored) {
            }
        }
        return SessionUtils.getSelectedUser(userSession).toString();
    }

    /**
     * CAS_REQUEST_LIST of the member chosen: the requests made so far, newest first; the list
     * gives way to the loader while it comes unless asked otherwise.
     */
    public void refreshData(String source, boolean keepList) {
        if (!isAdded()) {
            return;
        }
        // With keepList true, as after a verified OTP, the old list stays up while the new one
        // arrives.
        if (!keepList) {
            loader.show();
            loader.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        }
        String url = AppUtils.appendRefreshKey(userSession, "https://" + userSession.getDomain() + userSession.getBasePath()
                + ApiEndpoints.CAS_REQUEST_LIST + "source=" + source + "&selectedUser=" + selectedMember());
        ListRequest request = new ListRequest(this, url, new ListResponseListener(this), new ListErrorListener(this));
        request.setRetryPolicy(new SettingsSessionExpiryPolicy(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /** RefreshRunnable's reload. */
    public void reload() {
        // Always the broker source, with the loader shown.
        refreshData("broker", false);
    }

    /** The status line: "" clears it. */
    public void loadData(String message) {
        // Null until the view is bound, so an early call does nothing.
        if (statusText != null) {
            statusText.setText(message);
        }
    }

    /**
     * First step: the form is checked (a date of birth, at least one part) and CAS_REQUEST texts
     * an OTP. With an OTP on screen: CAS_REQUEST_VERIFY checks it.
     */
    public void submitForm() {
        if (!isAdded()) {
            return;
        }
        // A stored requestId means the form is in its OTP step.
        if (!requestId.isEmpty()) {
            String otp = otpInput.getText().toString().trim();
            // An empty OTP stops here with a field error, and nothing is sent.
            if (otp.isEmpty()) {
                otpInput.setError(getString(R.string.txt_please_enter_otp));
                otpInput.requestFocus();
                return;
            }
            verifyOtp(otp);
            return;
        }
        // dobDate is set outside this method; without it, nothing is sent.
        if (dobDate == null || dobDate.isEmpty()) {
            Toast.makeText(requireContext(), R.string.cas_pick_dob, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray parts = new JSONArray();
        String[] sections = getResources().getStringArray(R.array.cas_request_sections);
        CheckBox[] boxes = checkBoxes();
        // Ticking boxes 1 and 3, for example, sends [sections[0], sections[2]].
        for (int i = 0; i < boxes.length; i++) {
            if (boxes[i].isChecked()) {
                parts.put(sections[i]);
            }
        }
        if (parts.length() == 0) {
            Toast.makeText(requireContext(), R.string.cas_pick_section, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject body = new JSONObject();
        try {
            // Parsed back so that the member is sent as a nested object rather than a string.
            body.put("selectedUser", new JSONObject(selectedMember()));
            // Index 1 sends "withBalance"; 0 or any other index sends "all".
            body.put("folios", folioIndex == 1 ? "withBalance" : "all");
            body.put("dob", dobDate);
            body.put("sections", parts);
        } catch (Exception ignored) {
        }
        post(ApiEndpoints.CAS_REQUEST, body, reply -> {
            // Status 0 means success. A success without a result leaves requestId empty, so the
            // next submit starts over instead of verifying.
            if (reply.optInt("status") == 0) {
                JSONObject result = reply.optJSONObject("result");
                requestId = result != null ? result.optString("requestId") : "";
                otpInput.setText("");
                otpInput.setVisibility(View.VISIBLE);
                resendButton.setVisibility(View.VISIBLE);
                submitButton.setText(R.string.cas_verify_otp);
                statusText.setText(reply.optString("message"));
                startTimer();
            } else {
                // On failure the form stays in its first step.
                Toast.makeText(requireContext(), reply.optString("message"), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void verifyOtp(String otp) {
        JSONObject body = new JSONObject();
        try {
            body.put("requestId", requestId);
            body.put("otp", otp);
        } catch (Exception ignored) {
        }
        post(ApiEndpoints.CAS_REQUEST_VERIFY, body, reply -> {
            if (reply.optInt("status") == 0) {
                // Clearing requestId returns the form to its first step.
                requestId = "";
                if (timer != null) {
                    timer.cancel();
                }
                otpInput.setVisibility(View.GONE);
                resendButton.setVisibility(View.GONE);
                submitButton.setText(R.string.cas_request_otp);
                Toast.makeText(requireContext(), reply.optString("message"), Toast.LENGTH_LONG).show();
                // Reloads without hiding the current list.
                refreshData("broker", true);
            } else {
                // requestId is kept, so the investor can type the OTP again and resubmit.
                statusText.setText(reply.optString("message"));
                Toast.makeText(requireContext(), reply.optString("message"), Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Resend stays off for a minute, counting down on its label. */
    public void startTimer() {
        // An earlier countdown is cancelled so that two timers do not fight over the label.
        if (timer != null) {
            timer.cancel();
        }
        resendButton.setEnabled(false);
        timer = new CountDownTimer(RESEND_WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isAdded()) {
                    // For example, 30500 ms left shows 30.
                    resendButton.setText(getString(R.string.cas_resend_in, (int) (millisUntilFinished / 1000)));
                }
            }

            @Override
            public void onFinish() {
                if (isAdded()) {
                    resendButton.setText(R.string.cas_resend_otp);
                    resendButton.setEnabled(true);
                }
            }
        }.start();
    }

    /** A reply's JSON, on the main thread while the screen is shown. */
    public interface ReplyHandler {
        void onReply(JSONObject reply);
    }

    public void post(String endpoint, JSONObject body, ReplyHandler handler) {
        String url = "https://" + userSession.getDomain() + userSession.getBasePath() + endpoint;
        // Submit stays off while a post is in flight, so the same step is not sent twice. Both
        // callbacks turn it back on, even after the screen has left.
        submitButton.setEnabled(false);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body, reply -> {
            submitButton.setEnabled(true);
            if (isAdded()) {
                handler.onReply(reply);
            }
        }, error -> {
            submitButton.setEnabled(true);
            if (isAdded()) {
                AppUtils.handleVolleyError(error, userSession, hostActivity, "");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(userSession);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                // Runs on Volley's worker thread before parsing, so AppUtils.handleAuthResponse
                // sees the raw response first.
                AppUtils.handleAuthResponse(userSession, response, hostActivity);
                return super.parseNetworkResponse(response);
            }
        };
        request.setRetryPolicy(new SettingsSessionExpiryPolicy(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /** The earlier requests: the date asked and the parts, the e-mail and the state. */
    public static final class CasRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<JSONObject> items = new ArrayList<>();

        public void setItems(ArrayList<JSONObject> list) {
            // Keeps the caller's list rather than a copy, and redraws every row.
            items = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_cas_request, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JSONObject item = items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tvCasRowTitle))
                    .setText(item.optString("requestDate") + "  " + item.optString("status"));
            ((TextView) holder.itemView.findViewById(R.id.tvCasRowDetail))
                    .setText(item.optString("email") + "\n" + item.optString("sections"));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
