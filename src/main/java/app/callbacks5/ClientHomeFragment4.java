/*
 * Runs the client home with a calculators panel. It sends four requests on a Volley queue owned by
 * this fragment, draws the balance totals, keeps the top schemes and objectives, and handles the
 * drawer rows. onAttach caches the session, activity, application and API-log database.
 * onViewCreated fills the profile fields from the session, wires the menu, logo, profile and info
 * icons and the drawer, then calls refreshData. showInvestmentSummary draws from
 * AppApplication.balSummaryResponse, showTopSchemes keeps result.data, and openTopSchemes searches
 * objectives, while onDestroy stops the queue.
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
import app.callbacks4.CallbackDispatcher;
import app.databinding.DrawerMainBinding;
import app.dispatch.ActionDispatcher;
import app.model.DrawerItem;
import app.recycler.RecyclerItemClickListener;
import app.session.SessionUtils;
import app.ui.DrawerAdapter;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.activity.AppApplication;
import lorvabex.callback.ResponseHandler;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.BaseFragment;

/**
 * A client home (frag_client_home2, the dashboard with the calculators panel): the investor's
 * totals from BAL_SUMMERY (AuthenticatedRequest, ApiResponseListener 1 keeps the reply in
 * AppApplication.balSummaryResponse and calls showInvestmentSummary), the as-on date
 * (CallbackDispatcher 19), the objectives for the top-scheme tiles (DashboardSummaryRequest,
 * ResponseHandler 8) and a side drawer whose rows DrawerItemClickListener handles by position.
 */
public class ClientHomeFragment4 extends BaseFragment {

    public static final int ZERO_FLAG = 0;

    /**
     * Set in onCreateView; showInvestmentSummary checks it for null, so a reply that arrives
     * before inflation draws nothing.
     */
    public DrawerMainBinding binding;
    public UserSession session;
    public AppApplication app;
    /**
     * Null when the host is not a ClientActivity; openTopSchemes uses it as the Intent's context.
     */
    public ClientActivity clientActivity;
    public Activity hostActivity;
    /**
     * An alias that onAttach sets to the same object as hostActivity.
     */
    public Activity activity;
    public ApiDataBase apiDataBase;
    public int pageCount;
    public String pendingRequest = "";
    public String popupImagePath = "";
    /**
     * Starts as an empty object, so refreshHeader's optString calls give empty strings when the
     * session holds no profile.
     */
    public JSONObject profile = new JSONObject();
    public String email = "";
    public String website = "";
    /**
     * Stays empty until the objectives reply fills it, and until then openTopSchemes matches
     * nothing.
     */
    public JSONArray objectives = new JSONArray();
    /**
     * Replaced by showTopSchemes only when a reply carries a data array.
     */
    public JSONArray topSchemes = new JSONArray();
    /**
     * Created in refreshData on first use, then stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.session = UserSession.getInstance(context);
        // requireActivity succeeds here because super.onAttach has already attached the fragment.
        this.hostActivity = requireActivity();
        this.activity = hostActivity;
        // The cast requires the application class to be AppApplication; any other class throws
        // ClassCastException.
        this.app = (AppApplication) context.getApplicationContext();
        if (context instanceof ClientActivity) {
            this.clientActivity = (ClientActivity) context;
        }
        this.apiDataBase = ApiDataBase.getInstance(context.getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for the click wiring and for showInvestmentSummary.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_client_home2, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops the dispatchers and drops the queue, so a later refreshData builds a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The profile fields come from the session synchronously, before any request is queued.
        refreshHeader();
        // DashboardClickListener2 and RefreshClickListener are each used twice in this method,
        // built with the arguments 0 and 1.
        binding.menuIcon.setOnClickListener(new DashboardClickListener2(this, 0));
        binding.logoIcon.setOnClickListener(new RefreshClickListener(this, 0));
        binding.profileIcon.setOnClickListener(new ProfileNavigationListener(this, 1));
        // Both info icons are looked up by id, may be missing from this layout, and are wired only
        // when found.
        View gainInfo = view.findViewById(R.id.gain_info);
        if (gainInfo != null) {
            gainInfo.setOnClickListener(new RefreshClickListener(this, 1));
        }
        View overallGainInfo = view.findViewById(R.id.iv_overall_gain_info);
        if (overallGainInfo != null) {
            overallGainInfo.setOnClickListener(new DashboardClickListener2(this, 1));
        }
        binding.menuList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.menuList.setAdapter(new DrawerAdapter(requireActivity(), drawerItems()));
        // Drawer touches become clicks by position, and those positions follow the order that
        // drawerItems builds.
        binding.menuList.addOnItemTouchListener(new RecyclerItemClickListener(requireActivity(), new DrawerItemClickListener(this)));
        refreshData();
    }

    /** The drawer rows in the positions DrawerItemClickListener reads. */
    private ArrayList<DrawerItem> drawerItems() {
        // Index 0 is a placeholder, because the header row takes position 0 and the loop starts at
        // 1. The empty entries at 1, 2 and 5 become type 6 rows, and the others become type 4
        // rows, for 13 rows in all; for example, position 4 is the website row.
        String[] titles = {"", "", "", getString(R.string.dashboard_mail), getString(R.string.dashboard_website), "",
                getString(R.string.dashboard_sec_settings), getString(R.string.dashboard_sec_share), getString(R.string.dashboard_rate_us),
                getString(R.string.dashboard_faq), getString(R.string.dashboard_about_us), getString(R.string.dashboard_toc),
                getString(R.string.dashboard_privacy)};
        ArrayList<DrawerItem> items = new ArrayList<>();
        // The header row carries the session's profile image and the tag drawerOpen.
        items.add(new DrawerItem(1, "", "", "", 0, session.getProfileImage(), null, "drawerOpen"));
        for (int i = 1; i < titles.length; i++) {
            items.add(new DrawerItem(TextUtils.isEmpty(titles[i]) ? 6 : 4, titles[i], "", "", 0, "", null, ""));
        }
        return items;
    }

    /** The requests run only while the session is not due for re-authentication. */
    public void refreshData() {
        // With no session, or when checkReAuthTime reports that re-authentication is due, none of
        // the four requests is sent.
        if (session == null || AppUtils.checkReAuthTime(requireActivity(), session)) {
            return;
        }
        // Every URL shares this https prefix, built from the session's domain and base path.
        String base = "https://" + session.getDomain() + session.getBasePath();
        ObjectRef<String> balanceUrl = new ObjectRef<>();
        balanceUrl.element = AppUtils.appendRefreshKey(session, base + ApiEndpoints.BAL_SUMMERY
                + "?selectedUser=" + SessionUtils.getSelectedUser(session));
        AuthenticatedRequest balanceRequest = new AuthenticatedRequest(balanceUrl, this,
                new ApiResponseListener(this, balanceUrl.element, 1), new ErrorHandlerListener(this, 1));
        balanceRequest.setRetryPolicy(new SummarySessionErrorHandlerAlt(this));
        balanceRequest.setShouldCache(false);
        // The queue is created inline here and lives until onDestroy.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity());
        }
        requestQueue.add(balanceRequest);

        // The as-on date request repeats the balance URL as a plain string GET with the session's
        // headers.
        CallbackDispatcher navListener = new CallbackDispatcher(19, this);
        com.android.volley.toolbox.StringRequest navRequest = new com.android.volley.toolbox.StringRequest(0, balanceUrl.element, navListener, new ErrorHandlerListener(this, 0)) {
            @Override
            public java.util.Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        navRequest.setRetryPolicy(new SessionExpiryPolicy(this));
        navRequest.setShouldCache(false);
        requestQueue.add(navRequest);

        ObjectRef<String> topUrl = new ObjectRef<>();
        // Asks for page 1 with 20 schemes, sorted by the 1Year column descending and filtered by
        // isTransactionAllowed=1, for the selected user.
        topUrl.element = AppUtils.appendRefreshKey(session, base + ApiEndpoints.CLIENT_TOP_SCHEMES
                + "?currentPage=1&pageSize=20&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&selectedUser=" + SessionUtils.getSelectedUser(session));
        DashboardRequest topRequest = new DashboardRequest(topUrl, this, new ApiResponseListener(this, topUrl.element, 0), new ErrorHandlerListener(this, 0));
        topRequest.setRetryPolicy(new SummarySessionErrorHandler(this));
        topRequest.setShouldCache(false);
        requestQueue.add(topRequest);

        ObjectRef<String> objectivesUrl = new ObjectRef<>();
        // Asks for the objectives sorted by objective name, ascending.
        objectivesUrl.element = AppUtils.appendRefreshKey(session, base + ApiEndpoints.CLIENT_OBJECTIVES
                + "?orderBy=objective&orderByDesc=false&columnName=objectiveName&selectedUser=" + SessionUtils.getSelectedUser(session));
        DashboardSummaryRequest objectivesRequest = new DashboardSummaryRequest(objectivesUrl, this,
                new ResponseHandler(this, 8, objectivesUrl.element), new ActionDispatcher(20, this));
        objectivesRequest.setRetryPolicy(new DashboardSessionRetryPolicy(this));
        objectivesRequest.setShouldCache(false);
        // All four requests run in parallel, and their replies may arrive in any order.
        requestQueue.add(objectivesRequest);
    }

    /** The drawer's contact e-mail, website and profile from the session. */
    public void refreshHeader() {
        try {
            // A missing profile or the literal text null leaves profile as it was; a parse failure
            // is ignored the same way.
            if (!TextUtils.isEmpty(session.getFullInfo()) && !session.getFullInfo().equalsIgnoreCase("null")) {
                profile = new JSONObject(session.getFullInfo());
            }
        } catch (Exception ignored) {
        }
        // optString returns an empty string for a missing key, so neither field is ever null.
        email = profile.optString("email");
        website = profile.optString("website");
    }

    /**
     * Redraws from the stored reply without sending a new request.
     */
    public void refreshViews() {
        showInvestmentSummary();
    }

    /** Draws the totals of the last BAL_SUMMERY reply (AppApplication.balSummaryResponse). */
    public void showInvestmentSummary() {
        // There is nothing to draw until the view exists and a balance reply has been stored.
        if (binding == null || TextUtils.isEmpty(AppApplication.balSummaryResponse)) {
            return;
        }
        try {
            JSONObject reply = new JSONObject(AppApplication.balSummaryResponse);
            JSONObject result = reply.optJSONObject("result");
            // Only a status of 0 with a result object is drawn; any other reply leaves the views
            // unchanged.
            if (reply.optInt("status") != 0 || result == null) {
                return;
            }
            View root = binding.getRoot();
            setText(root, R.id.tvName, result.optString("name"));
            // A missing amount reads as 0 before it is formatted.
            setText(root, R.id.market_value, AppUtils.formatCurrency(result.optDouble("currentValue", 0)));
            setText(root, R.id.tvPurchase, AppUtils.formatCurrency(result.optDouble("purchaseValue", 0)));
            setText(root, R.id.gain, AppUtils.formatCurrency(result.optDouble("netGain", 0)));
            // Percentages are shown unformatted: changePercent 8.25 gives (8.25%).
            setText(root, R.id.tvGainInPercentage, "(" + result.optDouble("changePercent", 0) + "%)");
            setText(root, R.id.tvOneDayChange, AppUtils.formatCurrency(result.optDouble("oneDayChange", 0)));
            setText(root, R.id.tvOneDayChangeInPercent, "(" + result.optDouble("oneDayChangePercent", 0) + "%)");
        } catch (Exception ignored) {
        }
    }

    /** The top schemes' reply (result.data), kept for the popular-funds list. */
    public void showTopSchemes(JSONObject result) {
        // A reply without a data array keeps the previous list.
        JSONArray data = result.optJSONArray("data");
        if (data != null) {
            topSchemes = data;
        }
    }

    /**
     * Sets text only when the id exists and belongs to a TextView, so fields missing from this
     * layout are skipped.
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
        for (int i = 0; i < objectives.length(); i++) {
            JSONObject item = objectives.optJSONObject(i);
            if (item != null && item.optString("objective").equalsIgnoreCase(objective)) {
                Intent intent = new Intent(clientActivity, VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", title);
                intent.putExtra("objId", item.optString("objectiveid"));
                startActivity(intent);
            }
        }
    }

    public void showAlertDialog(String message) {
        // A plain message whose OK button only dismisses it.
        new AlertDialog.Builder(requireActivity()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public void sendLogReport(String url, String request, String response, String time, String endpoint) {
        // Each record is tagged with the screen label Home with login.
        AnalyticsEvent event = new AnalyticsEvent(url, request, response, "Home with login", time, endpoint);
        // The insert runs on the shared executor, so the database write stays off the calling
        // thread.
        AppExecutors.getInstance().executor.execute(() -> apiDataBase.getApiDataDao().insert(event));
    }
}
