/*
 * Shows the user's watch list in a RecyclerView, with a shimmer placeholder while loading.
 * onCreate builds the watch-list URL, ordered by name and carrying the selected user and refresh
 * key. It then queues one uncached Volley request whose dispatchers receive this activity.
 * loadWatchList parses the JSON text held in AppApplication.watchListResponse, sorts the rows with
 * WatchListNameComparator and pushes them to the adapter, or shows a "Something went wrong" state
 * when nothing loaded. The two header containers carry click dispatchers, and onDestroy stops the
 * request queue.
 */
package lorvabex.client.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;

import app.clicks.ClickDispatcher2;

import lorvabex.activity.AppApplication;

import app.auth.ScheduledBaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import com.android.volley.RequestQueue;

import app.session.SessionUtils;

import app.callbacks2.WatchListSessionHandler;
import app.callbacks2.WatchListStringRequest;

import app.callbacks2.WatchListNameComparator;

import com.android.volley.toolbox.Volley;

import app.ui.WatchListAdapter;

import app.dispatch.ActionDispatcher;

import app.listeners3.ClickDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ShimmerListBinding6;

import app.callbacks4.CallbackDispatcher;

public final class WatchListActivity extends ScheduledBaseActivity {

    /**
     * Created in onCreate with an empty list. loadWatchList null-checks it, so an earlier call
     * does not fail on it.
     */
    public WatchListAdapter watchListAdapter;

    /** The list's adapter, for the sort click (ClickDispatcher2 kind 17). */
    public WatchListAdapter getAdapter() {
        return watchListAdapter;
    }
    /**
     * Both come from UserSession.getInstance. cachedSession feeds the refresh key and onStart,
     * while appSession feeds the URL and login checks.
     */
    public UserSession cachedSession, appSession;
    public ShimmerListBinding6 binding;
    /**
     * Rows from the reply. loadWatchList appends to it, and onCreate resets it to empty before
     * requesting.
     */
    public ArrayList<JSONObject> watchList = new ArrayList<>();
    /** The next sort's direction (0 ascending), by name and by change, as the sort buttons set it. */
    public int pageIndex = 0, pageSize = 0;
    private RequestQueue requestQueue;
    /**
     * Reveals the empty-state include with the no-data image and a fixed message. It does not stop
     * the shimmer.
     */
    public final void showErrorState() {
        binding.toolbarInclude.getRoot().setVisibility(View.VISIBLE);
        binding.toolbarInclude.ivIcon.setImageResource(R.drawable.bg_no_data_found);
        binding.toolbarInclude.tvDescription.setText("Something went wrong");
    }

    public final void loadWatchList() {
        try {
            // Any parse error lands in the catch, and finally then decides from the list size what
            // to show.
            JSONObject response = new JSONObject(AppApplication.watchListResponse);
            // Only status 0 counts as success. For example, status 1 with an empty list shows the
            // error state here and again in finally.
            if (response.optInt("status") == 0) {
                // A missing result array gives null, so the loop throws and the catch absorbs it.
                JSONArray watchListArray = response.optJSONArray("result");
                for (int i = 0, l = watchListArray.length(); i < l; i++) {
                    JSONObject jsonObject = watchListArray.optJSONObject(i);
                    watchList.add(jsonObject);
                }

                ArrayList<JSONObject> watchlist_obj = watchList;
                Comparator comparator = new WatchListNameComparator(0, this);

                // Sorting is skipped for zero or one row, where the order cannot change.
                if (watchlist_obj.size() > 1) {
                    Collections.sort(watchlist_obj, comparator);
                }
            } else {
                showErrorState();
            }
        } catch (Exception e) {
        } finally {
            // Runs even after an exception, so a partly filled list is still shown. An empty list
            // clears the adapter and shows the error state.
            if (watchList.size() > 0) {
                if (watchListAdapter != null) {
                    watchListAdapter.updateList(watchList);
                }
                binding.toolbarInclude.getRoot().setVisibility(View.GONE);
            } else {
                if (watchListAdapter != null) {
                    watchListAdapter.updateList(new ArrayList<>());
                }
                binding.toolbarInclude.getRoot().setVisibility(View.VISIBLE);
                showErrorState();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_list);
        cachedSession = UserSession.getInstance(this);
        appSession = UserSession.getInstance(this);

        binding.toolbarInclude2.headerTitle.setText(getString(R.string.toolbar_title_watch_list));
        if (appSession.isLoggedIn() && "broker".equals(appSession.getUserType())) {
            Intrinsics.checkNotNull(cachedSession);
            String name = AppUtils.getClientObject2(cachedSession).optString("name");
        } else {
            String name = appSession.getUserName();
        }
        // Orientation 1 is vertical, matching the vertical LinearLayoutManager.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        watchListAdapter = new WatchListAdapter(this, new ArrayList<>());
        binding.recyclerView.setAdapter(watchListAdapter);

        // The shimmer runs until the reply is handled; only the URL-building catches below stop it
        // here.
        binding.shimmerContainer.startShimmer();
        binding.shimmerContainer.setVisibility(View.VISIBLE);

        binding.toolbarInclude.getRoot().setVisibility(View.GONE);
        // Starts empty so loadWatchList shows only this request's rows.
        watchList = new ArrayList<>();
        final ObjectRef<String> urlRef = new ObjectRef<>();
        urlRef.element = "";

        try {
            JSONObject urlEvent = new JSONObject();
            urlEvent.put("componentName", "investOnline");

            String domain = appSession.getDomain();
            String apiUrl = "https://" + domain + appSession.getBasePath() + ApiEndpoints.WATCH_LIST;
            urlRef.element = apiUrl + "?selectedUser=" + SessionUtils.getSelectedUser(appSession) + "&orderBy=name";
            Intrinsics.checkNotNull(cachedSession);
            urlRef.element = AppUtils.appendRefreshKey(cachedSession, urlRef.element);
            // Turns percent escapes in the finished URL, including any in the appended key, back
            // into plain characters before the request is built.
            urlRef.element = URLDecoder.decode(urlRef.element, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
        } catch (JSONException e2) {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
        }
        ActionDispatcher actionDispatcher = new ActionDispatcher(19, this);
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(17, this);

        WatchListStringRequest watchListStringRequest = new WatchListStringRequest(urlRef, this, actionDispatcher, callbackDispatcher);
        watchListStringRequest.setRetryPolicy(new WatchListSessionHandler(WatchListActivity.this));
        RequestQueue c = Volley.newRequestQueue(WatchListActivity.this);
        requestQueue = c;
        // Caching is off, so the list is fetched fresh each time the screen opens.
        watchListStringRequest.setShouldCache(false);
        c.add(watchListStringRequest);

        binding.toolbarInclude2.leftIcon.setOnClickListener(v -> onBackPressed());
        // The numbers 17 and 12 select the action inside each dispatcher, and both dispatchers
        // receive this activity.
        binding.leftContainer.setOnClickListener(new ClickDispatcher2(17, this));
        binding.rightContainer.setOnClickListener(new ClickDispatcher(12, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Reports the session each time the screen becomes visible, guarded in case onCreate
        // failed before the session was set.
        if (cachedSession != null) {
            AppUtils.onSessionChanged(this, cachedSession);
        }
    }

    @Override
    public final void onDestroy() {
        // Stops the queue so pending requests are not dispatched once the screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
