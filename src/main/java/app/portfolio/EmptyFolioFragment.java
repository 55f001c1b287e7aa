/*
 * Shows a nothing-to-show note, followed by the folios being set up, when the investor holds no
 * scheme. onAttach caches the context, session, host activity and application. onCreateView makes
 * the note visible. onViewCreated queues a GET to the folio list for the session's investor and
 * selected user, handing the reply to CallbackDispatcher2 (4) and errors to CallbackDispatcher
 * (7). loadFolios takes the reply from the static AppApplication.sharedValue rather than from a
 * parameter, so that field must already hold it when loadFolios is called; onFolioSelected
 * replaces the text with folioValue.
 */
package app.portfolio;

import com.android.volley.Request;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher2;
import app.callbacks5.CallbackDispatcher;
import app.session.SessionUtils;
import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

/**
 * The mutual fund tab when the investor holds no scheme yet: a note, and the folios being set up
 * (FOLIO_LIST for the investor, read back by loadFolios from AppApplication.sharedValue).
 */
public class EmptyFolioFragment extends BaseFragment {

    public static final int REQUEST_CODE = 0;

    public UserSession session;
    public Context context;
    public Activity hostActivity;
    public String folioValue = "";
    public TextView messageView;
    /** The host and its application, as the session-expiry policy (SessionRetryPolicy2) reads them. */
    public Activity ownerActivity;
    public AppApplication application;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.session = UserSession.getInstance(context);
        // requireActivity succeeds because onAttach runs with the host already set. ownerActivity
        // is the same object under a second name.
        this.hostActivity = requireActivity();
        this.ownerActivity = hostActivity;
        // The cast requires the app's Application class to be AppApplication or a subclass of it.
        this.application = (AppApplication) hostActivity.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_allocation, container, false);
        messageView = view.findViewById(R.id.tvNothing);
        // Shown up front, so the note is visible before any reply arrives, and also when none
        // arrives.
        messageView.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.FOLIO_LIST + "investorUid=" + SessionUtils.getInvestorUid(session)
                + "&selectedUser=" + SessionUtils.getSelectedUser(session));
        // Both dispatchers receive this fragment. getHeaders reads the session when Volley sends
        // the request, so the headers reflect the session at that moment.
        StringRequest request = new StringRequest(Request.Method.GET, url, (com.android.volley.Response.Listener) new CallbackDispatcher2(4, this), new CallbackDispatcher(7, this)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        request.setShouldCache(false);
        // A fresh queue, built from the attached context, for this single request.
        Volley.newRequestQueue(context).add(request);
    }

    /** The folios of the reply: none leaves the note that there are no holdings. */
    public void loadFolios() {
        // Starts from the no-data string, so no folios, no result.data or an unparsable reply all
        // leave just the note. Each folio adds one line "folioNo  amcName"; two folios give three
        // lines in all.
        StringBuilder text = new StringBuilder(getString(R.string.no_data_available));
        try {
            // An exception from parsing or from a non-object entry ends the work early; lines
            // appended before it are still shown.
            JSONObject result = new JSONObject(AppApplication.sharedValue).optJSONObject("result");
            JSONArray folios = result != null ? result.optJSONArray("data") : null;
            for (int i = 0; folios != null && i < folios.length(); i++) {
                JSONObject folio = folios.optJSONObject(i);
                text.append('\n').append(folio.optString("folioNo")).append("  ").append(folio.optString("amcName"));
            }
        } catch (Exception ignored) {
        }
        // messageView is set in onCreateView, so a call before then changes nothing.
        if (messageView != null) {
            messageView.setText(text);
        }
    }

    /** A folio picked from the list (folioValue) is shown on its own. */
    public void onFolioSelected() {
        if (messageView != null) {
            messageView.setText(folioValue);
        }
    }
}
