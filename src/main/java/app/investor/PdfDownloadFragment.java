/*
 * Lets the user pick a family member and have that member's CAS statement sent by e-mail.
 * onViewCreated finds the spinner, the e-mail view and the send button, then loadMembers fills
 * members and the spinner from MEMBER_LIST. selectedMember turns selectedBrokerPosition into the
 * selectedUser value that both refreshData (CAS_EMAIL) and sendStatement (CAS_EMAIL_REQUEST) put
 * in their URLs, falling back to the session's user. startDownload and downloadPdf both just call
 * sendStatement. All requests go through one static Volley queue shared by every instance.
 */
package app.investor;

import com.android.volley.Request;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.session.SessionUtils;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The CAS by e-mail (from the CAS request screen): for the family member chosen
 * (MEMBER_LIST; BrokerSpinnerListener), CAS_EMAIL gives the e-mail the statement goes to
 * (fhEmail, EmailResponseListener), and CAS_EMAIL_REQUEST has it sent; the server's message is
 * shown as a toast (ToastResponseListener).
 */
public class PdfDownloadFragment extends BaseFragment {

    /** The storage permission's request (CallbackDispatcher2's result); the statement itself goes by e-mail. */
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;

    public UserSession session;
    public Activity hostActivity;
    /** The application's context: the toasts outlive the screen. */
    public Context toastContext;
    public Spinner memberSpinner;
    public TextView emailTextView;
    public ArrayList<JSONObject> members = new ArrayList<>();
    /**
     * This is an index into members; when it is out of range, including when members is empty,
     * selectedMember falls back to the session's user.
     */
    public int selectedBrokerPosition;
    /** The e-mail view under the names the family head's e-mail reply (fhEmail) sets it by. */
    public final EmailViews bindingDialog = new EmailViews();

    public static final class EmailViews {
        public TextView emailText;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        hostActivity = requireActivity();
        toastContext = context.getApplicationContext();
        if (context instanceof ClientActivity) {
            ((ClientActivity) context).setCurrentFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_cas_email, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        memberSpinner = view.findViewById(R.id.spCasEmailAccount);
        emailTextView = view.findViewById(R.id.tvCasEmail);
        // Links the holder to the real view before loadMembers starts any request.
        bindingDialog.emailText = emailTextView;
        view.findViewById(R.id.btnCasSendEmail).setOnClickListener(v -> sendStatement());
        loadMembers();
    }

    /** MEMBER_LIST: the family members; choosing one shows the e-mail their statement goes to. */
    public void loadMembers() {
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.MEMBER_LIST
                + "selectedUser=" + SessionUtils.getSelectedUser(session);
        // Each request gets its own dialog, and that dialog is also passed to the error listener.
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            // The dialog is dismissed before the isAdded check, so it does not stay on screen
            // after the fragment has gone.
            progressDialog.dismiss();
            if (!isAdded()) {
                return;
            }
            members.clear();
            ArrayList<String> names = new ArrayList<>();
            try {
                // A reply without result or data throws here and the exception is swallowed, which
                // leaves the spinner empty; a bad row partway through stops the loop and keeps the
                // rows read before it.
                JSONArray data = new JSONObject(response).optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    members.add(data.getJSONObject(i));
                    names.add(SessionUtils.formatName(data.getJSONObject(i).optString("name")));
                }
            } catch (Exception ignored) {
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.spinner_dropdown, names);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            memberSpinner.setAdapter(adapter);
            // With no names, the no-op listener is set, so the empty spinner does nothing.
            memberSpinner.setOnItemSelectedListener(names.isEmpty() ? new NoOpSpinnerListener(this) : new BrokerSpinnerListener(this));
        }, new FormErrorListener(this, progressDialog)) {
            @Override
            public Map<String, String> getHeaders() {
                // Volley asks for the headers on each attempt, so each attempt uses the session's
                // current headers.
                return AppUtils.buildHeaders(session);
            }
        };
        request.setRetryPolicy(new FormSessionExpiryPolicy(this));
        // Caching is off, so each load reads the server's current list.
        request.setShouldCache(false);
        requestQueue(requireContext()).add(request);
    }

    /** The member chosen ({uid, levelNo}), or the session's user. */
    public String selectedMember() {
        // For example, with three members and position 1, the result is the second member's uid
        // and levelNo as JSON strings; with no members, position 0 fails the size check and the
        // session's user is used.
        if (selectedBrokerPosition >= 0 && selectedBrokerPosition < members.size()) {
            JSONObject member = members.get(selectedBrokerPosition);
            try {
                return new JSONObject().put("uid", member.optString("uid")).put("levelNo", member.optString("levelNo")).toString();
            } catch (Exception ignored) {
            }
        }
        return SessionUtils.getSelectedUser(session).toString();
    }

    /** CAS_EMAIL of the member chosen. */
    public void refreshData(String source) {
        // This check comes first because getActivity and getString below need an attached
        // fragment.
        if (!isAdded()) {
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.CAS_EMAIL + "source=" + source + "&selectedUser=" + selectedMember());
        EmailStringRequest request = new EmailStringRequest(this, url, new EmailResponseListener(this, progressDialog),
                new FormErrorListener(this, progressDialog));
        request.setRetryPolicy(new FormSessionExpiryPolicy(this));
        request.setShouldCache(false);
        requestQueue(requireContext()).add(request);
    }

    /** CAS_EMAIL_REQUEST: the statement of the member chosen, sent to the e-mail shown. */
    public void sendStatement() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.CAS_EMAIL_REQUEST
                + "selectedUser=" + selectedMember();
        // There is no isAdded guard here; this method runs from the send button, while the view
        // exists.
        MessageStringRequest request = new MessageStringRequest(this, url, new ToastResponseListener(this, progressDialog),
                new ProgressErrorListener(this, progressDialog));
        request.setRetryPolicy(new SessionExpiryPolicy(this));
        request.setShouldCache(false);
        requestQueue(requireContext()).add(request);
    }

    /** After the storage permission: the statement is sent as on the send button. */
    public void startDownload() {
        // This sends the same request as the send button; no file is written on the device.
        sendStatement();
    }

    public void downloadPdf() {
        sendStatement();
    }

    private static RequestQueue sharedQueue;

    /**
     * The queue is created lazily under synchronization: the first caller builds it on the
     * application context, and later calls from any instance reuse it, so the queue keeps no
     * activity alive.
     */
    private static synchronized RequestQueue requestQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }
}
