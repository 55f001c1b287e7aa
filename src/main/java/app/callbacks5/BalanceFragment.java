/*
 * Builds a client dashboard that sends three requests on a Volley queue owned by this fragment and
 * draws their replies into a data-bound layout. onAttach caches the session, the host activity,
 * the application and the local API-log database. onViewCreated fills the profile fields from the
 * session, wires the icons and the drawer, then calls refreshData. updateBalance reads the stored
 * balance reply back from AppApplication.lastResponse, and openTopSchemes searches balanceArray by
 * objective name. logApiRequest writes request and response records to the database off the
 * calling thread.
 */
package app.callbacks5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;
import app.databinding.DrawerBinding;
import app.model.DrawerItem;
import app.recycler.RecyclerItemClickListener;
import app.session.SessionUtils;
import app.ui.DrawerAdapter;
import app.util2.ListenerAdapter;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.activity.AppApplication;
import lorvabex.callback.CallbackHandler;
import lorvabex.callback.ResponseCallbacks;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.BaseFragment;

/**
 * A client home (frag_client_home4, the v4 dashboard): the investor's totals from BAL_SUMMERY
 * (FundListRequest, CallbackHandler 10 calls updateBalance), the as-on date (FragmentResponseListener),
 * the top-scheme objectives (BalanceRequest, ResponseCallbacks 4 keeps them in balanceArray) and a
 * side drawer whose rows SettingsItemClickListener handles by position.
 */
public class BalanceFragment extends BaseFragment {

    public static final int ZERO_FLAG = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;

    /** The constants under the name the Kotlin callers read them. */
    public static final class Companion {
        public static final int DEFAULT_INDEX = 0;
    }

    /**
     * Set in onCreateView; updateBalance checks it for null so a reply that arrives before
     * inflation draws nothing.
     */
    public DrawerBinding binding;
    public UserSession session;
    /**
     * mSession, activity and mActivity are aliases that onAttach sets to the same objects as
     * session, hostActivity and clientActivity.
     */
    public UserSession mSession;
    public AppApplication app;
    /**
     * Stays null when the host is not a ClientActivity; openTopSchemes uses it as the Intent's
     * context.
     */
    public ClientActivity clientActivity;
    public ClientActivity mActivity;
    public Activity hostActivity;
    public Activity activity;
    public Context context;
    /**
     * Opened from the application context in onAttach; logApiRequest inserts its records through
     * this database's DAO.
     */
    public ApiDataBase apiDataBase;
    public int pendingCount;
    public String pendingRequest = "";
    /**
     * Starts as an empty object, so refreshHeader's optString calls give empty strings when the
     * session holds no profile.
     */
    public JSONObject profile = new JSONObject();
    public String contactEmail = "";
    public String websiteUrl = "";
    /**
     * Stays empty until the objectives reply fills it, and until then openTopSchemes matches
     * nothing.
     */
    public JSONArray balanceArray = new JSONArray();
    /**
     * Belongs to this instance only: requestQueue() creates it lazily, and onDestroy stops and
     * clears it.
     */
    private RequestQueue requestQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.session = UserSession.getInstance(context);
        this.mSession = session;
        // requireActivity succeeds here because super.onAttach has already attached the fragment.
        this.hostActivity = requireActivity();
        this.activity = hostActivity;
        // The cast requires the application class to be AppApplication; any other class throws
        // ClassCastException.
        this.app = (AppApplication) context.getApplicationContext();
        if (context instanceof ClientActivity) {
            this.clientActivity = (ClientActivity) context;
            this.mActivity = clientActivity;
        }
        this.apiDataBase = ApiDataBase.getInstance(context.getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field for the click wiring here and for updateBalance later.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_client_home4, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The profile fields come from the session synchronously, before any request is queued.
        refreshHeader();
        binding.ivHumBurger.setOnClickListener(new DashboardClickListener(this, 0));
        // gain_info is looked up by id and may be missing from this layout, hence the null check.
        View gainInfo = view.findViewById(R.id.gain_info);
        if (gainInfo != null) {
            gainInfo.setOnClickListener(new DashboardClickListener(this, 1));
        }
        binding.navRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.navRecycler.setAdapter(new DrawerAdapter(requireActivity(), drawerItems()));
        // Touches on drawer rows are turned into clicks by position, and those positions follow
        // the order that drawerItems builds.
        binding.navRecycler.addOnItemTouchListener(new RecyclerItemClickListener(requireActivity(), new SettingsItemClickListener(this)));
        // The requests go out last, after every view they update is in place.
        refreshData();
    }

    /** The drawer rows in the positions SettingsItemClickListener reads. */
    private ArrayList<DrawerItem> drawerItems() {
        // Index 0 is a placeholder, because the header row takes position 0 and the loop starts at
        // 1. The empty entries at 1, 2 and 5 become rows of type 6, and the rest become rows of
        // type 4, for 13 rows in all. For example, position 3 is the mail row, 4 the website row
        // and 12 the privacy row.
        String[] titles = {"", "", "", getString(R.string.dashboard_mail), getString(R.string.dashboard_website), "",
                getString(R.string.dashboard_sec_settings), getString(R.string.dashboard_sec_share), getString(R.string.dashboard_rate_us),
                getString(R.string.dashboard_faq), getString(R.string.dashboard_about_us), getString(R.string.dashboard_toc),
                getString(R.string.dashboard_privacy)};
        ArrayList<DrawerItem> items = new ArrayList<>();
        // The header row at position 0 carries the session's profile image and the tag drawerOpen.
        items.add(new DrawerItem(1, "", "", "", 0, session.getProfileImage(), null, "drawerOpen"));
        for (int i = 1; i < titles.length; i++) {
            items.add(new DrawerItem(TextUtils.isEmpty(titles[i]) ? 6 : 4, titles[i], "", "", 0, "", null, ""));
        }
        return items;
    }

    /**
     * Creates the queue on first use; after onDestroy has cleared it, a later call builds a new
     * one.
     */
    private RequestQueue requestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue's dispatchers and drops the reference, so the queue is not reused
            // once the fragment is destroyed.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /** The requests run only while the session is not due for re-authentication. */
    public void refreshData() {
        // With no session, or when checkReAuthTime reports that re-authentication is due, no
        // request is sent.
        if (session == null || AppUtils.checkReAuthTime(requireActivity(), session)) {
            return;
        }
        // Every URL shares this https prefix, built from the session's domain and base path.
        String base = "https://" + session.getDomain() + session.getBasePath();
        // Each URL sits in an ObjectRef holder that is handed to the request constructor, while
        // the reply handler gets the plain string.
        ObjectRef<String> balanceUrl = new ObjectRef<>();
        balanceUrl.element = AppUtils.appendRefreshKey(session, base + ApiEndpoints.BAL_SUMMERY
                + "?selectedUser=" + SessionUtils.getSelectedUser(session));
        FundListRequest balanceRequest = new FundListRequest(balanceUrl, this,
                new CallbackHandler(this, 10, balanceUrl.element), new ListenerAdapter(27, this));
        balanceRequest.setRetryPolicy(new SessionRetryPolicy(this));
        // Caching is off for all three requests, so each refresh reaches the server.
        balanceRequest.setShouldCache(false);
        // The three requests run in parallel, and nothing here assumes that one reply arrives
        // before another.
        requestQueue().add(balanceRequest);

        ObjectRef<String> navUrl = new ObjectRef<>();
        // The as-on date is fetched from the same BAL_SUMMERY URL a second time, as a plain string
        // request.
        navUrl.element = balanceUrl.element;
        // This one listener serves as both success and error listener here, and as the error
        // listener of the objectives request too.
        FragmentResponseListener navListener = new FragmentResponseListener(this);
        // Method 0 is GET in Volley; the headers are rebuilt from the session each time Volley
        // asks for them.
        com.android.volley.toolbox.StringRequest navRequest = new com.android.volley.toolbox.StringRequest(0, navUrl.element, navListener, navListener) {
            @Override
            public java.util.Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        navRequest.setRetryPolicy(new SessionExpiryRetryPolicy(this));
        navRequest.setShouldCache(false);
        requestQueue().add(navRequest);

        ObjectRef<String> topUrl = new ObjectRef<>();
        // Asks for the objectives sorted by objective name, ascending, for the user selected in
        // the session.
        topUrl.element = AppUtils.appendRefreshKey(session, base + ApiEndpoints.CLIENT_OBJECTIVES
                + "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" + SessionUtils.getSelectedUser(session));
        BalanceRequest topRequest = new BalanceRequest(topUrl, this, new ResponseCallbacks(this, 4, topUrl.element), navListener);
        topRequest.setRetryPolicy(new PortfolioSessionErrorHandlerAlt(this));
        topRequest.setShouldCache(false);
        requestQueue().add(topRequest);
    }

    /** The drawer header: the firm's contact e-mail, website and profile from the session. */
    public void refreshHeader() {
        try {
            // A missing profile or the literal text null leaves profile as it was (at first an
            // empty object); a parse failure is ignored the same way.
            if (!TextUtils.isEmpty(session.getFullInfo()) && !session.getFullInfo().equalsIgnoreCase("null")) {
                profile = new JSONObject(session.getFullInfo());
            }
        } catch (Exception ignored) {
        }
        // optString returns an empty string for a missing key, so neither field is ever null.
        contactEmail = profile.optString("email");
        websiteUrl = profile.optString("website");
    }

    /**
     * Redraws from the stored reply without sending a new request.
     */
    public void refreshViews() {
        updateBalance();
    }

    /** Draws the totals of the last BAL_SUMMERY reply (AppApplication.lastResponse). */
    public void updateBalance() {
        // There is nothing to draw until the view exists and a reply has been stored.
        if (binding == null || TextUtils.isEmpty(AppApplication.lastResponse)) {
            return;
        }
        try {
            JSONObject reply = new JSONObject(AppApplication.lastResponse);
            // Only a status of 0 with a result object is drawn; any other reply leaves the views
            // as they were.
            if (reply.optInt("status") != 0 || reply.optJSONObject("result") == null) {
                return;
            }
            JSONObject result = reply.optJSONObject("result");
            View root = binding.getRoot();
            setText(root, R.id.tvName, result.optString("name"));
            // A missing amount reads as 0 before it is formatted.
            setText(root, R.id.market_value, AppUtils.formatCurrency(result.optDouble("currentValue", 0)));
            setText(root, R.id.tvPurchase, AppUtils.formatCurrency(result.optDouble("purchaseValue", 0)));
            setText(root, R.id.gain, AppUtils.formatCurrency(result.optDouble("netGain", 0)));
            // Percentages are shown unformatted: changePercent 12.5 gives (12.5%).
            setText(root, R.id.tvGainInPercentage, "(" + result.optDouble("changePercent", 0) + "%)");
            setText(root, R.id.tvOneDayChange, AppUtils.formatCurrency(result.optDouble("oneDayChange", 0)));
            setText(root, R.id.tvOneDayChangeInPercent, "(" + result.optDouble("oneDayChangePercent", 0) + "%)");
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets text only when the id exists in this layout and belongs to a TextView; otherwise the
     * field is skipped without error.
     */
    private static void setText(View root, int id, String text) {
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** Opens the top schemes of the objective of this name, if the objectives are loaded. */
    public void openTopSchemes(String title, String objective) {
        // Names are compared ignoring case. Every matching item starts the screen with its own
        // objectiveid, and an empty array starts nothing.
        for (int i = 0; i < balanceArray.length(); i++) {
            JSONObject item = balanceArray.optJSONObject(i);
            if (item != null && item.optString("objective").equalsIgnoreCase(objective)) {
                Intent intent = new Intent(clientActivity, VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", title);
                intent.putExtra("objId", item.optString("objectiveid"));
                startActivity(intent);
            }
        }
    }

    /**
     * True while the fragment is added to its activity, so reply callbacks can check it before
     * touching views.
     */
    public boolean isActive() {
        return isAdded();
    }

    public void showInfoDialog(String message) {
        // A plain message whose OK button only dismisses it.
        new AlertDialog.Builder(requireActivity()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Shows the same dialog as showInfoDialog, under a second name.
     */
    public void showAlertDialog(String message) {
        showInfoDialog(message);
    }

    public void logApiRequest(String url, String request, String response, String time, String endpoint) {
        // Each record is tagged with the screen label Home with login.
        AnalyticsEvent event = new AnalyticsEvent(url, request, response, "Home with login", time, endpoint);
        // The insert runs on the shared executor, so the database write stays off the calling
        // thread.
        AppExecutors.getInstance().executor.execute(() -> apiDataBase.getApiDataDao().insert(event));
    }

    /**
     * Writes the same single record as logApiRequest.
     */
    public void logApiResponse(String url, String request, String response, String time, String endpoint) {
        logApiRequest(url, request, response, time, endpoint);
    }
}
