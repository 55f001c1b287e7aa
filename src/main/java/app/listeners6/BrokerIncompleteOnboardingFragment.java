/*
 * Shows a paged list of onboarding profiles inside a broker host activity, filtered by a status
 * taken from the "type" argument. onAttach has to run first, because it stores the session that
 * onCreateView and every request read. onCreateView then wires the RecyclerView to a LogEventStore
 * adapter, a pagination scroll listener and an add button, and asks for page 1. loadProfiles
 * switches the loading indicators and sends a Volley GET, and showProfiles copies a reply's "data"
 * rows into the adapter, either replacing or appending them. A row tap either fetches IIN details
 * or, when the status is "NO", passes the row to IncompleteProfileActivity.
 */
package app.listeners6;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.Permission;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.callbacks3.ErrorListener;
import app.callbacks4.ResponseHandler;
import app.click.ClickHandler;
import app.click.ValueConverters;
import app.databinding.ShimmerListBinding4;
import app.util2.ListenerAdapter;

import lorvabex.activity.AppApplication;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;
import lorvabex.common.onboarding.IncompleteProfileActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.RequestQueue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.volley.toolbox.Volley;

/**
 * Acts as the adapter's event source, so row taps come back to onItemClick and item updates to
 * onItemUpdated.
 */
public final class BrokerIncompleteOnboardingFragment extends Fragment implements LogEventStore.EventSource {
    public static final int START_INDEX = 0;
    /**
     * Created in onCreateView; its items list is what the screen shows and what onItemClick
     * indexes into.
     */
    public LogEventStore adapter;
    public BrokerNsePendingOnboardListActivity activity;

    /** The context the list's error reply shows its message in. */
    public android.content.Context getHostContext() {
        return requireContext();
    }
    /**
     * Set only in onAttach, and only when the host is BrokerNsePendingOnboardListActivity.
     */
    public Context context;
    public ShimmerListBinding4 binding;
    public LinearLayoutManager layoutManager;
    /**
     * Set only by onAttach when the host is BrokerNsePendingOnboardListActivity and null
     * otherwise, in which case the checkNotNull calls below throw NullPointerException.
     */
    public UserSession session;
    public int firstVisibleItem;
    public int visibleItemCount;
    public int totalItemCount;
    public boolean isLoading;

    /** Whether the fragment is attached, as the callbacks ask it. */
    public boolean isActive() {
        return isAdded();
    }

    /** Whether the fragment is being removed while a reply comes in. */
    public boolean isRefreshing() {
        return isRemoving();
    }
    // The scroll listener's names for the visible-row count, the total and the first visible row.
    public int unusedCount;
    public int unusedOffset;
    public int unusedIndex;
    // The host under the name the list reply reads.
    public BrokerNsePendingOnboardListActivity mActivity;

    /**
     * Replaced by requireArguments() in onCreateView, which throws IllegalStateException if the
     * fragment was created without arguments.
     */
    public Bundle arguments = new Bundle();

    /**
     * The page last asked for; loadProfiles stores it before the request leaves, so it changes
     * even if that request then fails.
     */
    public int pageNumber = 1;
    /**
     * Holds only the latest reply's rows, because showProfiles empties it before filling it; the
     * adapter keeps its own running list.
     */
    public ArrayList<JSONObject> profiles = new ArrayList<>();
    /**
     * Read only for the first load; neither loadProfiles nor fetchProfiles writes the search text
     * back here.
     */
    public String searchQuery = "";
    /**
     * Empty unless the "type" argument is present. It is sent as the status query value and handed
     * to the adapter, and the value "NO" switches onItemClick to the local hand-off.
     */
    public String status = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ShimmerListBinding4 shimmerListBinding4Inflate = (ShimmerListBinding4) ValueConverters.inflateBinding(inflater, "inflater", inflater, R.layout.frag_broker_incomplete_onboarding, container, false, null, "inflate(...)");
        this.binding = shimmerListBinding4Inflate;
        requireActivity();
        this.layoutManager = new LinearLayoutManager(requireActivity());

        ShimmerListBinding4 shimmerListBinding4 = this.binding;
        if (shimmerListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title keeps its space in the toolbar but is not drawn.
        shimmerListBinding4.toolbarSection.titleView.setVisibility(View.INVISIBLE);

        this.arguments = requireArguments();
        Bundle bundle = this.arguments;
        // Without a "type" key the status stays empty; if the key is there but holds null,
        // checkNotNull throws.
        if (bundle.containsKey("type")) {
            String string = bundle.getString("type");
            Intrinsics.checkNotNull(string);
            this.status = string;
        }

        ShimmerListBinding4 shimmerListBinding42 = this.binding;
        if (shimmerListBinding42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView listView = shimmerListBinding42.listView;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
            throw null;
        }
        listView.setLayoutManager(linearLayoutManager);

        Context context = listView.getContext();
        UserSession userSession = this.session;
        // Throws NullPointerException if onAttach ran under another host, because session is then
        // still null.
        Intrinsics.checkNotNull(userSession);

        // The adapter starts empty; rows only arrive through showProfiles.
        ArrayList<JSONObject> arrayList = new ArrayList();
        LogEventStore mInvestProfileAdapter = new LogEventStore(context, userSession, arrayList, this);
        this.adapter = mInvestProfileAdapter;

        listView.setAdapter(mInvestProfileAdapter);

        LinearLayoutManager linearLayoutManager2 = this.layoutManager;
        if (linearLayoutManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
            throw null;
        }

        ShimmerListBinding4 shimmerListBinding43 = this.binding;
        if (shimmerListBinding43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The listener gets this fragment and the same layout manager the list uses, so the
        // positions it reads match what the list shows.
        shimmerListBinding43.listView.addOnScrollListener(new PaginationScrollListener(this, linearLayoutManager2));

        UserSession userSession2 = this.session;
        Intrinsics.checkNotNull(userSession2);

        // Users without ADD on "feature44" lose the card. The click listener below is still
        // attached, but a GONE view receives no taps.
        boolean zHasPermission = AppUtils.hasPermission(userSession2, "feature44", Permission.ADD);

        if (!zHasPermission) {
            ShimmerListBinding4 shimmerListBinding44 = this.binding;
            if (shimmerListBinding44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shimmerListBinding44.toolbarSection.cardView.setVisibility(View.GONE);
        }

        ShimmerListBinding4 shimmerListBinding45 = this.binding;
        if (shimmerListBinding45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        shimmerListBinding45.toolbarSection.cardView.setOnClickListener(new ClickHandler(10, this));

        String str = this.searchQuery;
        // The first load asks for page 1 with an empty search and mEndReached false, so rows are
        // appended to the empty adapter.
        loadProfiles(this.pageNumber, str, false);

        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /** The search box's reload: the same page request as loadProfiles. */
    public final void fetchProfiles(int pageNumber, String searchFor, boolean mEndReached) {
        loadProfiles(pageNumber, searchFor, mEndReached);
    }

    /**
     * Stores the page, hides the toolbar section and picks a loading indicator by page number
     * before sending the request. showProfiles shows the toolbar section again for an empty page.
     * The reply goes to ActivityCallback and failures go to ErrorListener.
     */
    public final void loadProfiles(int pageNumber, String mSearchVelvoZo, boolean mEndReached) {
        Intrinsics.checkNotNullParameter(mSearchVelvoZo, "mSearchVelvoZo");
        this.pageNumber = pageNumber;
        String domainUrl;
        String apiBase;

        ShimmerListBinding4 shimmerListBinding4 = this.binding;
        if (shimmerListBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shimmerListBinding4.toolbarSection.getRoot().setVisibility(View.GONE);

        // Later pages keep the existing rows on screen and show the footer animation. Page 1, and
        // any value below it such as 0, hides the footer and starts the full-list shimmer instead.
        if (pageNumber > 1) {
            ShimmerListBinding4 shimmerListBinding42 = this.binding;
            if (shimmerListBinding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shimmerListBinding42.loadingSection.loadingContainer.setVisibility(View.VISIBLE);

            ShimmerListBinding4 shimmerListBinding43 = this.binding;
            if (shimmerListBinding43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shimmerListBinding43.loadingSection.loadingAnimation.show();

            ShimmerListBinding4 shimmerListBinding44 = this.binding;
            if (shimmerListBinding44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shimmerListBinding44.shimmerLayout.stopShimmer();

            ShimmerListBinding4 shimmerListBinding45 = this.binding;
            if (shimmerListBinding45 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shimmerListBinding45.shimmerLayout.setVisibility(View.GONE);
        } else {
            ShimmerListBinding4 shimmerListBinding46 = this.binding;
            if (shimmerListBinding46 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shimmerListBinding46.shimmerLayout.setVisibility(View.GONE);

            ShimmerListBinding4 shimmerListBinding47 = this.binding;
            if (shimmerListBinding47 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shimmerListBinding47.loadingSection.loadingAnimation.hide();

            ShimmerListBinding4 shimmerListBinding48 = this.binding;
            if (shimmerListBinding48 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shimmerListBinding48.shimmerLayout.startShimmer();

            ShimmerListBinding4 shimmerListBinding49 = this.binding;
            if (shimmerListBinding49 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            shimmerListBinding49.shimmerLayout.setVisibility(View.VISIBLE);
        }

        Ref.ObjectRef<String> loadUrl = new Ref.ObjectRef<>();

        UserSession userSession = this.session;
        // domainUrl tolerates a null session, but the checkNotNull just below throws before a URL
        // with "null" in it could be built.
        domainUrl = userSession != null ? userSession.getDomain() : null;

        UserSession userSession1 = this.session;
        Intrinsics.checkNotNull(userSession1);
        apiBase = userSession1.getBasePath();
        String path = ApiEndpoints.ONBOARDING_LIST_PATH;
        String status = this.status;

        // Page 3 with search "ab" and status "YES", for example, ends in
        // "searchFor=ab&status=YES&pageSize=100&currentPage=3&orderBy=createdAt&orderByDesc=true".
        // The search text is concatenated without URL encoding.
        String domain = "https://" + domainUrl + apiBase + path + "searchFor=" + mSearchVelvoZo + "&status=" + status + "&pageSize=100&currentPage=" + pageNumber + "&orderBy=createdAt&orderByDesc=true";
        loadUrl.element = domain;

        UserSession userSession2 = this.session;
        Intrinsics.checkNotNull(userSession2);
        // loadUrl ends up holding the value returned by appendRefreshKey, and the request receives
        // this holder rather than the string.
        loadUrl.element = AppUtils.appendRefreshKey(userSession2, domain);

        // mEndReached travels with the callback, so the reply handler keeps the caller's choice
        // between replacing and appending.
        ActivityCallback callback = new ActivityCallback(0, this, mEndReached);
        ErrorListener multiCallback = new ErrorListener(22, this);
        SessionRequestWithCallback request = new SessionRequestWithCallback(loadUrl, this, callback, multiCallback);
        request.setRetryPolicy(new FixedRetryPolicy());
        // A new RequestQueue is created for each call, and caching is off, so every page goes back
        // to the server, including a page number already fetched.
        RequestQueue queue = Volley.newRequestQueue(requireActivity(), null);
        request.setShouldCache(false);
        queue.add(request);
    }

    @Override
    public void onItemUpdated(int index, JSONObject item) {
    }

    /**
     * Looks the tapped row up by position in the adapter's own items, so an index outside that
     * list throws IndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(int index) {
        try {
            LogEventStore mInvestProfileAdapter = this.adapter;
            JSONObject jSONObject;

            if (mInvestProfileAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                throw null;
            }

            Object obj = mInvestProfileAdapter.items.get(index);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            jSONObject = (JSONObject) obj;

            // Any status other than "NO", including the empty default, takes the server path. It
            // shows a progress indicator and requests IIN details for the row's "iinid", which
            // optString turns into "" when the key is missing.
            if (!Intrinsics.areEqual(this.status, "NO")) {
                String iinId = jSONObject.optString("iinid");
                Intrinsics.checkNotNullExpressionValue(iinId, "optString(...)");

                ProgressHelper.show(requireActivity());

                new JSONObject().put("componentName", "IINCreation");

                Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
                UserSession userSession3 = this.session;

                String domainName = userSession3 != null ? userSession3.getDomain() : null;
                UserSession userSession4 = this.session;
                Intrinsics.checkNotNull(userSession4);
                String sb = "https://" + domainName + userSession4.getBasePath() + ApiEndpoints.IIN_DETAILS_PATH + "iinid=" + iinId;
                url.element = sb;

                UserSession userSession5 = this.session;
                Intrinsics.checkNotNull(userSession5);
                url.element = AppUtils.appendRefreshKey(userSession5, sb);

                // The success and error handlers are both built with this fragment, so they can
                // act on it when the details reply or an error arrives.
                ResponseHandler onSuccess = new ResponseHandler(15, this);
                ListenerAdapter onError = new ListenerAdapter(16, this);
                SessionRequest request = new SessionRequest(url, this, onSuccess, onError);
                request.setRetryPolicy(new ConstantRetryPolicy());
                RequestQueue queue = Volley.newRequestQueue(requireActivity(), null);
                request.setShouldCache(false);
                queue.add(request);
                return;
            }

            // The row object is the adapter's own, so the "comingFrom" key stays on it after the
            // tap. The tagged JSON is saved in the session and also sent as the "result" extra.
            jSONObject.put("comingFrom", "directBrokerOnboarding");
            UserSession userSession6 = this.session;
            Intrinsics.checkNotNull(userSession6);
            userSession6.saveResult(jSONObject.toString());
            // The four shared flow fields are emptied before IncompleteProfileActivity starts, so
            // no value left from an earlier onboarding run reaches it.
            AppApplication.onboardingFlowState = "";
            AppApplication.onboardingFlowStep = "";
            AppApplication.onboardingFlowSource = "";
            AppApplication.onboardingFlowData = "";

            Intent intent = new Intent(requireActivity(), (Class<?>) IncompleteProfileActivity.class);

            UserSession userSession7 = this.session;
            intent.putExtra("domain_name", userSession7 != null ? userSession7.getDomain() : null);

            intent.putExtra("result", jSONObject.toString());
            startActivity(intent);
        } catch (Throwable thrown) {
            // Checked exceptions such as JSONException from put() leave through sneakyThrow
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the "data" array from a list reply. A missing or non-array "data" changes nothing, not
     * even the loading indicators. When mEndReached is true the adapter's rows are replaced, and
     * when it is false they are appended, so two full pages appended in turn give 200 rows.
     */
    public final void showProfiles(JSONObject response, boolean mEndReached) {
        try {
            JSONArray jSONArray = response.optJSONArray("data");
            if (!this.profiles.isEmpty()) {
                this.profiles.clear();
            }
            if (jSONArray != null) {
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                    this.profiles.add(jSONObject);
                }
                // Both branches update the adapter the same way. They differ only in the toolbar
                // section, which is hidden when this page has rows and shown when it has none,
                // even if earlier pages left rows on screen.
                if (this.profiles.size() > 0) {

                    LogEventStore mInvestProfileAdapter3 = this.adapter;
                    if (mInvestProfileAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                        throw null;
                    }
                    ArrayList<JSONObject> mNews = this.profiles;
                    Boolean mEndReached2 = mEndReached;
                    String status = this.status;

                    if (mEndReached2)
                        mInvestProfileAdapter3.items.clear();

                    mInvestProfileAdapter3.items.addAll(mNews);

                    mInvestProfileAdapter3.status = status;
                    mInvestProfileAdapter3.notifyDataSetChanged();
                    ShimmerListBinding4 shimmerListBinding4 = this.binding;
                    if (shimmerListBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    shimmerListBinding4.toolbarSection.getRoot().setVisibility(View.GONE);
                } else {

                    LogEventStore mInvestProfileAdapter4 = this.adapter;
                    if (mInvestProfileAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mInvestProfileAdapter");
                        throw null;
                    }

                    ArrayList<JSONObject> mNews2 = this.profiles;
                    Boolean mEndReached3 = mEndReached;
                    String status2 = this.status;

                    if (mEndReached3)
                        mInvestProfileAdapter4.items.clear();

                    mInvestProfileAdapter4.items.addAll(mNews2);

                    mInvestProfileAdapter4.status = status2;
                    mInvestProfileAdapter4.notifyDataSetChanged();
                    ShimmerListBinding4 shimmerListBinding42 = this.binding;
                    if (shimmerListBinding42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    shimmerListBinding42.toolbarSection.getRoot().setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Any other host leaves activity, mActivity, context and session null.
        if (context instanceof BrokerNsePendingOnboardListActivity) {
            BrokerNsePendingOnboardListActivity brokerNsePendingOnboardListActivity = (BrokerNsePendingOnboardListActivity) context;
            this.activity = brokerNsePendingOnboardListActivity;
            this.mActivity = brokerNsePendingOnboardListActivity;
            this.context = context;
            this.session = UserSession.getInstance(brokerNsePendingOnboardListActivity);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
