/*
 * Lists pending BSE profiles page by page and lets the user pick one, which queues a request
 * carrying that profile's uccid. onCreate binds the layout, wires the adapter, scroll listener and
 * click handlers, then calls loadProfiles for page 1. loadProfiles builds a filtered, paged GET
 * URL and queues it with Volley. showProfiles turns a reply's "data" array into adapter rows.
 * onProfileSelected is the adapter-listener callback that sends the uccid request. All requests
 * share one lazily built queue, and onDestroy stops it.
 */
package lorvabex.broker.bseOnboarding;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;


import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.Permission;
import app.api.UserSession;

import app.auth.ScheduledBaseActivity;

import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;

import app.callbacks4.ResponseCallback3;
import app.callbacks4.ResponseCallbacks;

import app.click.ClickHandler;

import com.selvevik.mobile.app.R;

import app.databinding.SearchListBinding3;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.callbacks3.ErrorListener;


import lorvabex.common.debugmode.db.ApiDataBase;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

import kotlin.text.StringsKt;

import app.listeners3.BrokerProfileRequest;
import app.listeners3.BrokerProfileScrollListener;
import app.listeners3.BrokerProfileStringRequest;
import app.listeners3.BseProfileResponseListener;
import app.listeners3.ClickDispatcher;
import app.listeners3.ExtendedTimeoutRetryPolicy;
import app.listeners3.StandardTimeoutRetryPolicy;

import app.progress.ProgressDialogHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BrokerBse_ProfileBrokerActivity extends ScheduledBaseActivity implements ProfileAdapter.OnItemUpdateListener {

    public static final int defaultValue = 0;

    public SearchListBinding3 binding;
    public UserSession session;
    /**
     * Scratch list for one reply: showProfiles empties it, fills it from "data" and copies it into
     * the adapter, so it holds at most one page. profileList is initialized from this field
     * further down, so both names refer to the same list, and clearing either one empties the
     * other.
     */
    public ArrayList<JSONObject> profiles = new ArrayList<>();
    public ProfileAdapter adapter;
    /**
     * The page last requested. It starts at 1 and every loadProfiles call overwrites it.
     */
    public int currentPage = 1;
    public int flags;
    /**
     * The RecyclerView and the scroll listener share this manager, so both see the same scroll
     * position.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(null);
    public ApiDataBase database;
    public BrokerBse_ProfileBrokerActivity activity;
    public String searchText = "";
    public String sourceRoute = "";
    public boolean hasMore;
    public int selectedIndex;
    public int pendingCount;
    private RequestQueue requestQueue;

    /**
     * Builds the queue on first use and returns that same queue afterwards. After onDestroy nulls
     * it, a later call builds a fresh one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this, null);
        }
        return requestQueue;
    }


    public android.content.Context getMContext() {
        return this;
    }

    @Override
    public void onProfileSelected(int position) {
        try {
            // optString returns an empty string when the row has no "uccid", and the URL then ends
            // in "uccid=".
            String userId = adapter.items.get(position).optString("uccid");
            final ProgressDialogHelper loadingDialog = new ProgressDialogHelper();
            loadingDialog.showProgressDialog(com.selvevik.mobile.app.R.drawable.ic_brokerage, this, "Saving your Details...");
            final JSONObject payload = new JSONObject();
            payload.put("componentName", "BseCreation");
            ObjectRef<String> mainURL = new ObjectRef<>();
            String builder =
                    "https://" +
                            session.getDomain() +
                            session.getBasePath() +
                            ApiEndpoints.BSE_UCC_ENDPOINT +
                            "uccid=" +
                            userId;
            // The URL lives in an ObjectRef and gets the refresh key appended. The request and
            // both listeners are then handed that same holder with the finished URL.
            mainURL.element = builder;

            mainURL.element = AppUtils.appendRefreshKey(session, mainURL.element);

            final BrokerBse_ProfileBrokerActivity activity = this;
            final ResponseCallback3 responseListener =
                    new ResponseCallback3(loadingDialog, mainURL, activity, 2);
            final ResponseCallbacks errorListener = new ResponseCallbacks(loadingDialog, 4, activity);
            Request request = new BrokerProfileStringRequest(mainURL, activity, responseListener, errorListener);
            request.setRetryPolicy(new StandardTimeoutRetryPolicy());
            RequestQueue mVolleyRequest = getRequestQueue();
            // Caching is off, so each tap reaches the server instead of reusing a stored reply.
            request.setShouldCache(false);
            mVolleyRequest.add(request);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public void onItemUpdated(int i, JSONObject response) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests are not sent after the
        // screen is gone. Nulling it lets getRequestQueue rebuild one if needed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    public void loadProfiles(int page, String search, boolean cleared) {

        try {
            currentPage = page;
            binding.emptyState.container.setVisibility(View.GONE);

            // A page above 1 means loading more: the toolbar shimmer shows, and the full-screen
            // shimmer is stopped and hidden. Page 1 hides the toolbar shimmer and runs the
            // full-screen one.
            boolean hasPage = page > 1;
            if (hasPage) {
                binding.searchToolbar.backIcon.setVisibility(View.VISIBLE);
                binding.searchToolbar.backIcon.setVisibility(View.VISIBLE);
                binding.searchToolbar.shimmer.show();
                binding.shimmerContainer.stopShimmer();
                binding.shimmerContainer.setVisibility(View.GONE);
            } else {
                binding.shimmerContainer.setVisibility(View.GONE);
                binding.searchToolbar.shimmer.hide();
                binding.shimmerContainer.startShimmer();
                binding.shimmerContainer.setVisibility(View.VISIBLE);
            }
            JSONArray filtersArray = new JSONArray();

            JSONObject object1 = new JSONObject();
            // An empty search adds no filter, so the URL carries filters=[]. Searching "a b"
            // encodes to a%20b, and the URL carries filters=[{"searchFor":"a%20b"}].
            if (search.length() > 0) {
                // The search text inside it is, so '&', '#' and spaces reach the server as typed.
                search = Uri.encode(search);
                object1.put("searchFor", search);
                filtersArray.put(object1);
            }

            ObjectRef<String> mainURL = new ObjectRef<>();
            // For page 2 with no search, the tail reads
            // filters=[]&status=pending&pageSize=20&currentPage=2&orderBy=createdAt&orderByDesc=true.
            // That asks for the second block of 20 pending profiles, newest first.
            String builder =
                    "https://" +
                            session.getDomain() +
                            session.getBasePath() +
                            ApiEndpoints.BSE_PROFILES_ENDPOINT +
                            "filters=" +
                            filtersArray +
                            "&status=pending&pageSize=20&currentPage=" + page
                            + "&orderBy=createdAt&orderByDesc=true";
            mainURL.element = builder;

            mainURL.element = AppUtils.appendRefreshKey(session, mainURL.element);

            final BseProfileResponseListener responseListener =
                    new BseProfileResponseListener(this, mainURL, cleared, 0);
            final ErrorListener errorListener =
                    new ErrorListener(16, this);
            Request request = new BrokerProfileRequest(mainURL, this, responseListener, errorListener);
            request.setRetryPolicy(new ExtendedTimeoutRetryPolicy());
            RequestQueue mVolleyRequest = getRequestQueue();
            request.setShouldCache(false);
            mVolleyRequest.add(request);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds an event record and hands it to the background executor.
     */
    public final void sendRequest(
            String
                    eventCategory,
            String eventAction,
            String
                    refId,
            String campaignName,
            String
                    submoduleKey) {
        // The second and fourth fields are fixed strings, and the other four come from the
        // arguments in their given order. database is set in onCreate, so this must not run before
        // onCreate.
        final AnalyticsEvent analyticsEvent =
                new AnalyticsEvent(
                        eventCategory,
                        "GET REQUEST API CONTAINS REQ IN URL",
                        refId,
                        "Investment Profile",
                        campaignName,
                        submoduleKey
                );
        AppExecutors.getInstance().executor.execute(() -> database.getApiDataDao().insert(analyticsEvent));
    }

    public void showProfiles(JSONObject response, boolean replace) {
        try {
            JSONArray investorArray = response.optJSONArray("data");

            if (!profiles.isEmpty()) {
                profiles.clear();
            }

            // If "data" is missing or not an array, optJSONArray returns null and nothing on
            // screen changes.
            if (investorArray != null) {
                for (int i = 0, j = investorArray.length(); i < j; i = (i + 1)) {
                    JSONObject object = investorArray.getJSONObject(i);
                    profiles.add(object);
                }
                if (profiles.size() > 0) {
                    // With rows present, replace true swaps the adapter's contents and false
                    // appends. For example, a 20-row page 2 after a 20-row page 1 leaves 40 rows.
                    if (replace) {
                        adapter.items.clear();
                    }
                    adapter.items.addAll(profiles);
                    adapter.notifyDataSetChanged();
                    binding.emptyState.container.setVisibility(View.GONE);
                    // The rest runs only when the intent's "route" extra is exactly "mp". A
                    // missing extra or a different case returns here.
                    if (!StringsKt.equals(getIntent().getStringExtra("route"), "mp", false)) {
                        return;
                    }
                    // Outside the newPayment route, the logo shows only with add permission on
                    // feature35, and the empty-state title switches to the create-profile text.
                    if (!sourceRoute.equals("newPayment")) {

                        binding.logoImage.setVisibility(View.VISIBLE);
                        if (!AppUtils.hasPermission(session, "feature35", Permission.ADD)) {
                            binding.logoImage.setVisibility(View.GONE);
                        }
                        binding.emptyState.title.setText(getString(R.string.txt_create_profile));
                    } else {
                        binding.logoImage.setVisibility(View.GONE);
                    }

                    return;
                }
                // An empty page with replace true empties the adapter, and the empty state stays
                // visible. With replace false the earlier rows remain, so an empty page 3 after 40
                // rows hides the empty state again.
                if (replace) {
                    adapter.items.clear();
                }
                adapter.items.addAll(profiles);
                adapter.notifyDataSetChanged();
                binding.emptyState.container.setVisibility(View.VISIBLE);
                if (!adapter.items.isEmpty()) {
                    binding.emptyState.container.setVisibility(View.GONE);
                }
                // Reached only for an empty page. The icon, logo and close button are hidden
                // whether or not earlier rows remain.
                binding.emptyState.icon.setVisibility(View.GONE);
                binding.logoImage.setVisibility(View.GONE);
                binding.closeIcon.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // getJSONObject throws when an element of "data" is not an object, and the error is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setRequestedOrientation(1) locks the screen to portrait; API level 26 is left unlocked.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        ViewDataBinding viewBinding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.bse_profiles_broker_activity);

        binding = (SearchListBinding3) viewBinding;
        database = ApiDataBase.getInstance(getApplicationContext());
        activity = this;
        session = UserSession.getInstance(this);
        getIntent().getExtras();
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list and takes this activity as its
        // OnItemUpdateListener.
        binding.recyclerView.setAdapter(
                adapter = new ProfileAdapter(binding.recyclerView.getContext(), session, new ArrayList<>(), this));
        binding.recyclerView.addOnScrollListener(new BrokerProfileScrollListener(this, layoutManager));
        binding.searchIcon.setOnClickListener(new ClickDispatcher(1, this));
        // Without add permission on feature35, the empty-state title and the logo both start
        // hidden, but their click handlers are still attached.
        boolean createFeatureVisible = AppUtils.hasPermission(session, "feature35", Permission.ADD);
        if (!createFeatureVisible) {
            binding.emptyState.title.setVisibility(View.GONE);
        }
        binding.emptyState.title.setOnClickListener(new app.ui.click.ClickDispatcher(1, this));
        if (!createFeatureVisible) {
            binding.logoImage.setVisibility(View.GONE);
        }
        binding.logoImage.setOnClickListener(new app.clicks.ClickDispatcher(4, this));
        binding.closeIcon.setOnClickListener(new ClickHandler(2, this));
        String search = searchText;
        // The first load asks for page 1 with an empty search and cleared false.
        loadProfiles(currentPage, search, false);
    }

    /** A constant the search box's focus listener reads; unused. */
    public static final int STABILITY = 0;

    /** The loaded profiles under the name the search box clears before a new query. */
    public final ArrayList<JSONObject> profileList = profiles;
}
