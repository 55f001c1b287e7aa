/*
 * Runs a client home screen that hides its content behind a shimmer while the balance reply loads,
 * then decides whether to show the no-investments prompt. onAttach caches the session, host
 * activity, application and API-log DAO. onCreateView pulls the shimmer, scroll content and
 * message views out of the binding, and onViewCreated wires the card click and calls refreshData.
 * refreshData queues two GETs for the same URL on a static queue. refreshHeader writes
 * ApiEndpoints.asOnDate into the message line, and loadDashboard reads the stored reply in
 * AppApplication.lastResponse.
 */
package app.callbacks5;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.TypewriterShimmerBinding;
import app.cache.api.ApiDataDao;
import app.session.SessionUtils;
import app.util2.ListenerAdapter;
import lorvabex.activity.AppApplication;
import lorvabex.callback.CallbackHandler;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.BaseFragment;

/**
 * A client home (client_home_content_layout5): a shimmer while BAL_SUMMERY loads
 * (ProfileStringRequest, CallbackHandler 8 logs the reply and calls loadDashboard), then the
 * content, with the "few steps away" prompt for an investor who holds nothing yet; the as-on date
 * comes through SimpleStringRequest and NavUpdateListener.
 */
public class ClientHomeFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;

    public TypewriterShimmerBinding binding;
    public UserSession session;
    public Context context;
    /**
     * hostActivity and mActivity are aliases that onAttach sets to the same objects as activity
     * and clientActivity.
     */
    public Activity activity;
    public Activity hostActivity;
    /**
     * Stays null when the host is not a ClientActivity.
     */
    public ClientActivity clientActivity;
    public ClientActivity mActivity;
    public AppApplication messageHelper;
    public ApiDataBase database;
    /**
     * Taken from the database once, in onAttach.
     */
    public ApiDataDao eventDao;
    public int clickCount;
    public String pendingRequest = "";
    /**
     * These four are shortcuts into the binding, set in onCreateView and used directly by
     * refreshData and refreshHeader.
     */
    public ShimmerFrameLayout shimmerLayout;
    public View contentLayout;
    public TextView lastUpdatedText;
    public View toggleView;
    public Dialog dialog;
    public Dialog popupDialog;
    /**
     * One queue for the whole process, built from the application context and shared by every
     * instance.
     */
    private static RequestQueue requestQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.session = UserSession.getInstance(context);
        // requireActivity succeeds here because super.onAttach has already run.
        this.activity = requireActivity();
        this.hostActivity = activity;
        // The cast requires the application class to be AppApplication; any other class throws
        // ClassCastException.
        this.messageHelper = (AppApplication) context.getApplicationContext();
        if (context instanceof ClientActivity) {
            this.clientActivity = (ClientActivity) context;
            this.mActivity = clientActivity;
        }
        this.database = ApiDataBase.getInstance(context.getApplicationContext());
        this.eventDao = database.getApiDataDao();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.client_home_content_layout5, container, false, null);
        shimmerLayout = binding.shimmerView;
        contentLayout = binding.scrollView;
        // The special-message text is where refreshHeader writes the as-on date.
        lastUpdatedText = binding.specialMessage.messageText;
        toggleView = binding.specialMessage.messageContainer;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cardView.setOnClickListener(new ProfileTypeClickListener(this, 1));
        refreshData();
    }

    /**
     * Returns the context cached in onAttach, which is null before the first attach.
     */
    public Context getHostContext() {
        return context;
    }

    /**
     * synchronized, so concurrent first calls cannot build two queues.
     */
    private static synchronized RequestQueue getRequestQueue(Context ctx) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ctx.getApplicationContext());
        }
        return requestQueue;
    }

    /** Loads the totals (and the as-on date) unless the session is due for re-authentication. */
    public void refreshData() {
        // With no session, or when re-authentication is due, the shimmer and content stay as they
        // were.
        if (session == null || AppUtils.checkReAuthTime(requireActivity(), session)) {
            return;
        }
        // The shimmer is shown and the content hidden before the request goes out; nothing in this
        // method shows the content again.
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        contentLayout.setVisibility(View.GONE);
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.BAL_SUMMERY + "?selectedUser=" + SessionUtils.getSelectedUser(session));
        ProfileStringRequest request = new ProfileStringRequest(this, url, new CallbackHandler(this, 8, url), new ListenerAdapter(26, this));
        request.setRetryPolicy(new SessionExpiryRetryPolicy3(this));
        request.setShouldCache(false);
        getRequestQueue(requireActivity()).add(request);
        // A second GET on the same URL for the as-on date. Its errors go to NoOpErrorListener, and
        // it keeps Volley's default retry policy.
        SimpleStringRequest navRequest = new SimpleStringRequest(this, url, new NavUpdateListener(this), new NoOpErrorListener());
        navRequest.setShouldCache(false);
        getRequestQueue(requireActivity()).add(navRequest);
    }

    public void refreshHeader() {
        // An empty date leaves the previous text in place.
        if (lastUpdatedText != null && !TextUtils.isEmpty(app.api.ApiEndpoints.asOnDate)) {
            lastUpdatedText.setText(app.api.ApiEndpoints.asOnDate);
        }
    }

    /** Shows the "few steps away" prompt when the last BAL_SUMMERY reply holds nothing invested. */
    public void loadDashboard() {
        try {
            JSONObject reply = new JSONObject(AppApplication.lastResponse);
            JSONObject result = reply.optJSONObject("result");
            // Any other status or a missing result leaves the prompt as it was, and an unparsable
            // reply is swallowed the same way.
            if (reply.optInt("status") == 0 && result != null) {
                // A missing amount counts as 0, so the prompt shows only when both values are 0;
                // for example, currentValue 0 with purchaseValue 5000 hides it.
                boolean nothingInvested = result.optDouble("currentValue", 0) == 0 && result.optDouble("purchaseValue", 0) == 0;
                binding.noInvestmentsView.setVisibility(nothingInvested ? View.VISIBLE : View.GONE);
            }
        } catch (Exception ignored) {
        }
    }

    public boolean isActive() {
        return isAdded();
    }

    public void showInfoDialog(String message) {
        // The new dialog is stored in the field, replacing any earlier one.
        dialog = new AlertDialog.Builder(requireActivity()).setMessage(message).setPositiveButton(android.R.string.ok, null).create();
        dialog.show();
    }
}
