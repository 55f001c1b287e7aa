/*
 * Lets the user pick a fund or a scheme from a server-loaded list, narrow it by typed text, and
 * return the chosen entry as JSON to the activity that started this one. onCreate reads the launch
 * intent's "type", "route" and "fundid" extras and picks one of three request URLs. It queues one
 * uncached Volley request and keeps that queue so onDestroy can stop it. The TextWatcher filters
 * fundList or schemeList by case-insensitive substring match and hands the result to the shared
 * SchemeAdapter, which uses route instead of type as its key for transfer holdings. When the
 * adapter reports a selection through finishWithResult, the entry goes into the result intent
 * under "data" and the screen finishes.
 */
package lorvabex.common.alltransactions;

import android.view.View;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher;
import app.callbacks.CallbackDispatcher2;
import app.click.ClickHandler;
import app.clicks.ClickDispatcher;
import com.selvevik.mobile.app.R;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import app.databinding.SearchResultsBinding;
import app.listeners.DelegatingListener;
import app.session.SessionUtils;
import app.investor.UiCallback;
import app.transaction.listeners.SearchFundsRequest;
import app.transaction.listeners.SearchFundsRequest2;
import app.transaction.listeners.SearchFundsRequestV2;
import app.transaction.listeners.SearchFundsSessionErrorHandler;
import app.transaction.listeners.SearchFundsSessionExpiredListener;
import app.transaction.listeners.SearchFundsSessionTimeoutHandler;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

import mandate.EventRouter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SchemeAdapter.SchemeSelectionListener so that the adapter, built in onCreate with
 * this activity, can report a chosen row to finishWithResult. The list fields are raw ArrayLists
 * whose elements the filter casts to JSONObject, so any other element type throws
 * ClassCastException on the next search.
 */
public final class SearchFundsActivity extends AppCompatActivity implements SchemeAdapter.SchemeSelectionListener {
    public static final int defaultFlag = 0;
    /**
     * Set once in onCreate from DataBindingUtil. Every later access repeats the null check, which
     * throws through Intrinsics if the field is read before setContentView has run.
     */
    public SearchResultsBinding binding;
    /**
     * Copied from the required "type" extra. The value "fund" selects the fund request and the
     * fund-name filter; any other value, including the empty default when there is no intent,
     * takes the scheme paths.
     */
    public String type = "";
    /**
     * Empty unless the intent carries "route". Only "transferHolding" matters: together with type
     * "scheme" it picks the second request, and for any non-fund type it replaces type as the key
     * passed to updateList.
     */
    public String route = "";
    /**
     * Full fund rows, searched by their "fundName" field. The list starts empty, so a search made
     * before it holds entries finds no matches and shows the no-data snackbar.
     */
    public ArrayList fundList = new ArrayList();
    /**
     * Replaced by a new list on each qualifying keystroke rather than cleared in place, so a list
     * already handed to the adapter is never changed underneath it.
     */
    public ArrayList filteredFundList = new ArrayList();
    /**
     * Full scheme rows, searched by whichever of schemeGroupName, name or schemeName a row has
     * first. The whole list is shown again when the query is too short to filter.
     */
    public ArrayList schemeList = new ArrayList();
    public ArrayList filteredSchemeList = new ArrayList();
    /**
     * Created in onCreate after the request is queued and used for every list update; null before
     * that point.
     */
    public SchemeAdapter schemeAdapter;
    /** The same adapter and the screen's type, as the scheme search's reply names them (callbacks5 CallbackDispatcher). */
    public SchemeAdapter mSchemeAdapter;
    public String query = "";
    /**
     * Fetched from UserSession.getInstance in onCreate. Its domain, base path and user type, plus
     * the SessionUtils values drawn from it, make up every request URL.
     */
    public UserSession session;
    /** The same session, as the fund-list requests name it. */
    public UserSession mSession;
    /** The request queue built for this screen's list load; stopped when the screen is destroyed. */
    private RequestQueue activeRequestQueue;

    /** The scheme list's adapter, as the clear-text click (ClickHandler kind 26) names it. */
    public final SchemeAdapter getMSchemeAdapter() {
        // Returns schemeAdapter, not mSchemeAdapter. From onCreate onward both fields hold the
        // same object, so the result only differs if one field is later reassigned on its own.
        return this.schemeAdapter;
    }

    /**
     * Sets the layout and reads the launch extras. Unless AppUtils.checkReAuthTime returns true,
     * it starts exactly one list request, then wires the adapter, the listeners and the input
     * focus. A null intent skips the request and the header texts but still builds the empty list
     * screen.
     */
    @Override  // androidx.fragment.app.FragmentActivity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast on the next lines requires this layout to generate SearchResultsBinding; any
        // other binding class fails there with ClassCastException.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.search_fund_activity);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (SearchResultsBinding) contentView;
        UserSession userSession = UserSession.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(userSession, "getInstance(...)");
        this.session = userSession;
        // Both session fields get the same singleton instance, so code naming either one sees the
        // same state.
        this.mSession = userSession;
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when "type" is absent, and checkNotNull then throws
            // NullPointerException, so every launch must pass "type".
            String data = intent.getStringExtra("type");
            Intrinsics.checkNotNull(data);
            this.type = data;
            this.query = data;
            // hasExtra only guards against a missing key. A "route" extra that is present but
            // holds null still reaches checkNotNull and throws.
            String schemeData = intent.hasExtra("route") ? intent.getStringExtra("route") : "";
            Intrinsics.checkNotNull(schemeData);
            this.route = schemeData;
            // This is an exact equality test, not a prefix match: "Fund" or "funds" falls through
            // to the scheme branches.
            if (Intrinsics.areEqual(this.type, "fund")) {
                SearchResultsBinding searchResultsBinding = this.binding;
                if (searchResultsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    searchResultsBinding = null;
                }
                // The empty-state text and the search hint are set before any network call, so
                // they are visible while the list loads.
                searchResultsBinding.emptyState.textView.setText(getString(R.string.fund_search));
                SearchResultsBinding searchResultsBinding2 = this.binding;
                if (searchResultsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    searchResultsBinding2 = null;
                }
                searchResultsBinding2.searchInput.setHint(getString(R.string.fund_search_hint));
                UserSession userSession2 = this.session;
                if (userSession2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    userSession2 = null;
                }
                // When checkReAuthTime returns true, this branch does nothing more. No shimmer
                // starts, no request is sent, and activeRequestQueue stays null.
                if (!AppUtils.checkReAuthTime(this, userSession2)) {
                    SearchResultsBinding searchResultsBinding3 = this.binding;
                    if (searchResultsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        searchResultsBinding3 = null;
                    }
                    // The shimmer is started and then made visible, so the placeholder animation
                    // is already running when it appears during the load.
                    searchResultsBinding3.shimmerContainer.startShimmer();
                    SearchResultsBinding searchResultsBinding4 = this.binding;
                    if (searchResultsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        searchResultsBinding4 = null;
                    }
                    searchResultsBinding4.shimmerContainer.setVisibility(View.VISIBLE);
                    // ObjectRef is a mutable holder passed to the request, which reads the URL
                    // stored in its element. The element starts as "" and keeps the last value
                    // assigned if the try block ends early.
                    ObjectRef objectRef = new ObjectRef();
                    objectRef.element = "";
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("componentName", "investOnline");
                        UserSession userSession3 = this.session;
                        if (userSession3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession3 = null;
                        }
                        String strHostUrl = userSession3.getDomain();
                        UserSession userSession4 = this.session;
                        if (userSession4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession4 = null;
                        }
                        String strBasePath = userSession4.getBasePath();
                        String fullPath = ApiEndpoints.FUND_LIST_PATH;
                        UserSession userSession5 = this.session;
                        if (userSession5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession5 = null;
                        }
                        String investorUid = SessionUtils.getInvestorUid(userSession5);
                        UserSession userSession6 = this.session;
                        if (userSession6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession6 = null;
                        }
                        String apiUrl = ("https://" + strHostUrl + strBasePath + fullPath + "orderBy=name&orderByDesc=false&investorUid=" + investorUid + "&selectedUser=" + SessionUtils.getSelectedUser(userSession6));
                        objectRef.element = apiUrl;
                        UserSession userSession7 = this.session;
                        if (userSession7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession7 = null;
                        }
                        // appendRefreshKey receives the complete URL, and its return value
                        // replaces the element. The URL without the refresh key stays in the
                        // holder only if the try block stops between these two assignments.
                        objectRef.element = AppUtils.appendRefreshKey(userSession7, apiUrl);
                    } catch (JSONException e2) {
                    }
                    // Both listener objects are constructed with this activity, and the request
                    // also receives the URL holder and the activity as its context.
                    SearchFundsRequest searchByFundRequest = new SearchFundsRequest(objectRef, this,
                            new CallbackDispatcher(12, this), new DelegatingListener(this, 16));
                    searchByFundRequest.setRetryPolicy(new SearchFundsSessionErrorHandler(this));
                    // Volley.newRequestQueue already starts its dispatchers, so adding the request
                    // is enough to send it. The queue is kept in a field so onDestroy can stop it.
                    RequestQueue requestQueue = Volley.newRequestQueue(this, null);
                    this.activeRequestQueue = requestQueue;
                    // Caching is off, so each visit fetches the list from the server instead of
                    // reusing a stored response.
                    searchByFundRequest.setShouldCache(false);
                    requestQueue.add(searchByFundRequest);
                }
            } else if (Intrinsics.areEqual(this.type, "scheme") && Intrinsics.areEqual(this.route, "transferHolding")) {
                SearchResultsBinding searchResultsBinding5 = this.binding;
                if (searchResultsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    searchResultsBinding5 = null;
                }
                searchResultsBinding5.emptyState.textView.setText(getString(R.string.scheme_search));
                SearchResultsBinding searchResultsBinding6 = this.binding;
                if (searchResultsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    searchResultsBinding6 = null;
                }
                // This branch uses the same scheme texts as the third branch; only the request
                // differs.
                searchResultsBinding6.searchInput.setHint(getString(R.string.search_hint));
                // "fundid" is required here: if the extra is missing, checkNotNull throws before
                // any request is made.
                String strFundId = intent.getStringExtra("fundid");
                Intrinsics.checkNotNull(strFundId);
                UserSession userSession8 = this.session;
                if (userSession8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    userSession8 = null;
                }
                if (!AppUtils.checkReAuthTime(this, userSession8)) {
                    SearchResultsBinding searchResultsBinding7 = this.binding;
                    if (searchResultsBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        searchResultsBinding7 = null;
                    }
                    searchResultsBinding7.shimmerContainer.startShimmer();
                    SearchResultsBinding searchResultsBinding8 = this.binding;
                    if (searchResultsBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        searchResultsBinding8 = null;
                    }
                    searchResultsBinding8.shimmerContainer.setVisibility(View.VISIBLE);
                    ObjectRef objectRef2 = new ObjectRef();
                    objectRef2.element = "";
                    try {
                        // nothing below declares JSONException; this keeps the handler legal
                        if (false) {
                            throw (JSONException) null;
                        }
                        UserSession userSession19 = this.session;
                        if (userSession19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession19 = null;
                        }
                        // Only the exact user type "broker" takes the broker path. Any other
                        // value, including null (which areEqual treats as unequal), builds the URL
                        // with selectedUser.
                        boolean isBroker = Intrinsics.areEqual(userSession19.getUserType(), "broker");
                        String apiUrl2 = "";
                        if (isBroker) {
                            UserSession userSession20 = this.session;
                            if (userSession20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession20 = null;
                            }
                            String strHostUrl2 = userSession20.getDomain();
                            UserSession userSession21 = this.session;
                            if (userSession21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession21 = null;
                            }
                            String strBasePath2 = userSession21.getBasePath();
                            String fullPath2 = ApiEndpoints.BROKER_FUND_PATH;
                            // The broker URL carries fundid, hasNSECode and the ordering, but no
                            // selectedUser or investorUid. For fundid F its query is
                            // "fundid=F&hasNSECode=true&orderBy=name&orderByDesc=false".
                            apiUrl2 = ("https://" + strHostUrl2 + strBasePath2 + fullPath2 + "fundid=" + strFundId + "&hasNSECode=true&orderBy=name&orderByDesc=false");
                        } else {
                            UserSession userSession22 = this.session;
                            if (userSession22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession22 = null;
                            }
                            String strHostUrl3 = userSession22.getDomain();
                            UserSession userSession9 = this.session;
                            if (userSession9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession9 = null;
                            }
                            String strBasePath3 = userSession9.getBasePath();
                            String fullPath3 = ApiEndpoints.SCHEME_LIST_PATH;
                            UserSession userSession10 = this.session;
                            if (userSession10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                userSession10 = null;
                            }
                            String selectedUser = SessionUtils.getSelectedUser(userSession10);
                            // Same parameters as the broker URL plus selectedUser; investorUid is
                            // not sent on either side of this branch.
                            apiUrl2 = ("https://" + strHostUrl3 + strBasePath3 + fullPath3 + "fundid=" + strFundId + "&hasNSECode=true&orderBy=name&orderByDesc=false&selectedUser=" + selectedUser);
                        }
                        String appendRefreshKeySchemeList = apiUrl2;
                        objectRef2.element = appendRefreshKeySchemeList;
                        UserSession userSession11 = this.session;
                        if (userSession11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession11 = null;
                        }
                        objectRef2.element = AppUtils.appendRefreshKey(userSession11, appendRefreshKeySchemeList);
                    } catch (JSONException e3) {
                    }
                    // This branch uses the V2 request class with its own listener and retry-policy
                    // objects. Caching, queue creation and tracking follow the same sequence as
                    // the fund branch.
                    SearchFundsRequestV2 searchByFundRequestV2 = new SearchFundsRequestV2(objectRef2, this,
                            new app.callbacks5.CallbackDispatcher(13, this), new UiCallback(13, this));
                    searchByFundRequestV2.setRetryPolicy(new SearchFundsSessionExpiredListener(this));
                    RequestQueue requestQueue2 = Volley.newRequestQueue(this, null);
                    this.activeRequestQueue = requestQueue2;
                    searchByFundRequestV2.setShouldCache(false);
                    requestQueue2.add(searchByFundRequestV2);
                }
            } else {
                SearchResultsBinding searchResultsBinding9 = this.binding;
                if (searchResultsBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    searchResultsBinding9 = null;
                }
                searchResultsBinding9.emptyState.textView.setText(getString(R.string.scheme_search));
                SearchResultsBinding searchResultsBinding10 = this.binding;
                if (searchResultsBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    searchResultsBinding10 = null;
                }
                searchResultsBinding10.searchInput.setHint(getString(R.string.search_hint));
                // "fundid" is required on this path too; a missing extra throws at checkNotNull.
                String strFundId2 = intent.getStringExtra("fundid");
                Intrinsics.checkNotNull(strFundId2);
                UserSession userSession12 = this.session;
                if (userSession12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    userSession12 = null;
                }
                if (!AppUtils.checkReAuthTime(this, userSession12)) {
                    SearchResultsBinding searchResultsBinding11 = this.binding;
                    if (searchResultsBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        searchResultsBinding11 = null;
                    }
                    searchResultsBinding11.shimmerContainer.startShimmer();
                    SearchResultsBinding searchResultsBinding12 = this.binding;
                    if (searchResultsBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        searchResultsBinding12 = null;
                    }
                    searchResultsBinding12.shimmerContainer.setVisibility(View.VISIBLE);
                    ObjectRef objectRef3 = new ObjectRef();
                    objectRef3.element = "";
                    try {
                        // The filters value is a JSON array holding one object. For fundid F it
                        // enters the URL as the array's JSON text, [{"fundid":"F"}], inserted by
                        // plain string concatenation.
                        JSONArray jSONArray = new JSONArray();
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("fundid", strFundId2);
                        jSONArray.put(jSONObject);
                        UserSession userSession13 = this.session;
                        if (userSession13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession13 = null;
                        }
                        String strHostUrl4 = userSession13.getDomain();
                        UserSession userSession14 = this.session;
                        if (userSession14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession14 = null;
                        }
                        String strBasePath4 = userSession14.getBasePath();
                        String fullPath4 = ApiEndpoints.SCHEME_FILTER_PATH;
                        UserSession userSession15 = this.session;
                        if (userSession15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession15 = null;
                        }
                        String investorUid2 = SessionUtils.getInvestorUid(userSession15);
                        UserSession userSession16 = this.session;
                        if (userSession16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession16 = null;
                        }
                        String selectedUser2 = SessionUtils.getSelectedUser(userSession16);
                        UserSession userSession17 = this.session;
                        if (userSession17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession17 = null;
                        }
                        // Orders by schemeGroupName and asks for page 1 with pageSize 1000. The
                        // text from SessionUtils.buildUserQuery is joined directly after the
                        // selectedUser value.
                        String apiUrl3 = ("https://" + strHostUrl4 + strBasePath4 + fullPath4 + "filters=" + jSONArray + "&orderBy=schemeGroupName&orderByDesc=false&pageSize=1000&currentPage=1&investorUid=" + investorUid2 + "&selectedUser=" + selectedUser2 + SessionUtils.buildUserQuery(userSession17));
                        objectRef3.element = apiUrl3;
                        UserSession userSession18 = this.session;
                        if (userSession18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            userSession18 = null;
                        }
                        objectRef3.element = AppUtils.appendRefreshKey(userSession18, apiUrl3);
                    } catch (JSONException e4) {
                    }
                    // The third request class is paired with its own listeners and its own
                    // retry-policy object. Apart from that, queuing matches the other two
                    // branches.
                    SearchFundsRequest2 searchFundsRequest2 = new SearchFundsRequest2(objectRef3, this,
                            new EventRouter(15, this), new CallbackDispatcher2(13, this));
                    searchFundsRequest2.setRetryPolicy(new SearchFundsSessionTimeoutHandler(this));
                    RequestQueue requestQueue3 = Volley.newRequestQueue(this, null);
                    this.activeRequestQueue = requestQueue3;
                    searchFundsRequest2.setShouldCache(false);
                    requestQueue3.add(searchFundsRequest2);
                }
            }
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        // Built after the request is queued. Volley posts responses to the main thread, so they
        // run after onCreate returns and find schemeAdapter already set. The adapter starts with
        // an empty list; rows arrive through updateList.
        this.schemeAdapter = new SchemeAdapter(new ArrayList(), this);
        this.mSchemeAdapter = this.schemeAdapter;
        SearchResultsBinding searchResultsBinding13 = this.binding;
        if (searchResultsBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchResultsBinding13 = null;
        }
        searchResultsBinding13.resultsList.setLayoutManager(layoutManager);
        SearchResultsBinding searchResultsBinding14 = this.binding;
        if (searchResultsBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchResultsBinding14 = null;
        }
        searchResultsBinding14.resultsList.setAdapter(this.schemeAdapter);
        SearchResultsBinding searchResultsBinding15 = this.binding;
        if (searchResultsBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchResultsBinding15 = null;
        }
        searchResultsBinding15.emptyState.imageView.setOnClickListener(new ClickDispatcher(29, this));
        SearchResultsBinding searchResultsBinding16 = this.binding;
        if (searchResultsBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchResultsBinding16 = null;
        }
        // The back button's visibility is managed by onTextChanged below: it is shown only while
        // the search field holds text.
        searchResultsBinding16.backButton.setOnClickListener(new ClickHandler(26, this));
        SearchResultsBinding searchResultsBinding17 = this.binding;
        if (searchResultsBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchResultsBinding17 = null;
        }
        // Each edit triggers beforeTextChanged, then onTextChanged (back-button visibility), then
        // afterTextChanged (filtering and adapter update).
        searchResultsBinding17.searchInput.addTextChangedListener(new TextWatcher() {
            @Override  // android.text.TextWatcher
            public void afterTextChanged(Editable searchChar) {
                Intrinsics.checkNotNullParameter(searchChar, "searchChar");
                // Filtering requires a trimmed length above 0 and a raw length above 1. For
                // example, "a" (length 1) and "   " (trimmed length 0) both show the full list. "
                // a" passes (trimmed 1, raw 2) and searches for " a" including the space, because
                // the query itself is not trimmed.
                if ((StringsKt.trim(searchChar).length() > 0) && searchChar.length() > 1) {
                    if (Intrinsics.areEqual(type, "fund")) {
                        filteredFundList = new ArrayList();
                        filteredFundList.clear();
                        int size = fundList.size();
                        for (int i = 0; i < size; i++) {
                            JSONObject fund = (JSONObject) fundList.get(i);
                            // The query and each name are lowercased with Locale.ROOT, so "ABC"
                            // matches "xabcx". Using ROOT keeps the case mapping the same under
                            // every device locale.
                            String lowerCase = searchChar.toString().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            // optString gives "" for a row without fundName, and "" does not
                            // contain any non-empty query, so such rows never match.
                            String string = fund.optString("fundName");
                            Intrinsics.checkNotNullExpressionValue(string, "optString(...)");
                            String lowerCase2 = string.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                            if (StringsKt.contains(lowerCase2, lowerCase, false)) {
                                filteredFundList.add(fund);
                            }
                        }
                        // Both outcomes push the filtered list to the adapter, so an empty result
                        // clears the visible rows. Only the empty case also shows the no-data
                        // snackbar over the list and returns.
                        if (filteredFundList.size() > 0) {
                            schemeAdapter.updateList(type, filteredFundList);
                        } else {
                            schemeAdapter.updateList(type, filteredFundList);
                            SearchResultsBinding searchResultsBinding18 = binding;
                            if (searchResultsBinding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                searchResultsBinding18 = null;
                            }
                            RecyclerView rvScheme = searchResultsBinding18.resultsList;
                            Intrinsics.checkNotNullExpressionValue(rvScheme, "rvScheme");
                            String string2 = getString(R.string.no_data_available);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            AppUtils.showInfoSnackbar(rvScheme, string2, SearchFundsActivity.this);
                            return;
                        }
                    } else {
                        filteredSchemeList = new ArrayList();
                        filteredSchemeList.clear();
                        int size2 = schemeList.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            JSONObject scheme = (JSONObject) schemeList.get(i2);
                            String lowerCase3 = searchChar.toString().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                            // A row with schemeGroupName "Alpha" and name "Beta" is matched on
                            // "Alpha" only. name is tried only when schemeGroupName is absent, and
                            // schemeName only when both are absent.
                            String strOptString = scheme.has("schemeGroupName") ? scheme.optString("schemeGroupName") : scheme.has("name") ? scheme.optString("name") : scheme.optString("schemeName");
                            Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                            String lowerCase4 = strOptString.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                            if (StringsKt.contains(lowerCase4, lowerCase3, false)) {
                                filteredSchemeList.add(scheme);
                            }
                        }
                        if (filteredSchemeList.size() > 0) {
                            // For transfer holdings the adapter is keyed by route rather than
                            // type, in both the match and no-match cases, just as on the
                            // short-query path below.
                            if (route.equals("transferHolding")) {
                                schemeAdapter.updateList(route, filteredSchemeList);
                            } else {
                                schemeAdapter.updateList(type, filteredSchemeList);
                            }
                        } else {
                            if (route.equals("transferHolding")) {
                                schemeAdapter.updateList(route, filteredSchemeList);
                            } else {
                                schemeAdapter.updateList(type, filteredSchemeList);
                            }
                            SearchResultsBinding searchResultsBinding19 = binding;
                            if (searchResultsBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                searchResultsBinding19 = null;
                            }
                            RecyclerView rvScheme2 = searchResultsBinding19.resultsList;
                            Intrinsics.checkNotNullExpressionValue(rvScheme2, "rvScheme");
                            String string3 = getString(R.string.no_data_available);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            AppUtils.showInfoSnackbar(rvScheme2, string3, SearchFundsActivity.this);
                            return;
                        }
                    }
                } else if (Intrinsics.areEqual(type, "fund")) {
                    schemeAdapter.updateList(type, fundList);
                } else {
                    if (route.equals("transferHolding")) {
                        schemeAdapter.updateList(route, schemeList);
                    } else {
                        schemeAdapter.updateList(type, schemeList);
                    }
                }
            }

            @Override  // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override  // android.text.TextWatcher
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(cs, "cs");
                SearchResultsBinding searchResultsBinding18 = binding;
                SearchResultsBinding searchResultsBinding19 = null;
                if (searchResultsBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    searchResultsBinding18 = null;
                }
                if (searchResultsBinding18.searchInput.getText().length() > 0) {
                    SearchResultsBinding searchResultsBinding20 = binding;
                    if (searchResultsBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        searchResultsBinding19 = searchResultsBinding20;
                    }
                    searchResultsBinding19.backButton.setVisibility(View.VISIBLE);
                    return;
                }
                SearchResultsBinding searchResultsBinding21 = binding;
                if (searchResultsBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    searchResultsBinding19 = searchResultsBinding21;
                }
                searchResultsBinding19.backButton.setVisibility(View.GONE);
            }
        });
        SearchResultsBinding searchResultsBinding18 = this.binding;
        if (searchResultsBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            searchResultsBinding18 = null;
        }
        // Focus goes to the search field as the last step of setup, so typing starts there.
        searchResultsBinding18.searchInput.requestFocus();
    }

    /**
     * Stops the queue started in onCreate before teardown. The field is then set to null, so a
     * repeated call skips the stop. When no request was made (null intent, or checkReAuthTime
     * returned true), the field is already null and only super runs.
     */
    @Override
    protected void onDestroy() {
        if (this.activeRequestQueue != null) {
            this.activeRequestQueue.stop();
            this.activeRequestQueue = null;
        }
        super.onDestroy();
    }

    @Override  // SchemeAdapter.SchemeSelectionListener
    public void finishWithResult(int requestCode, JSONObject schemeObject) {
        Intent resultIntent = new Intent();
        // String.valueOf stores the object's JSON text under "data", or the text "null" for a null
        // object. The caller reads it back as a string and must parse it into JSON itself.
        resultIntent.putExtra("data", String.valueOf(schemeObject));
        // -1 is Activity.RESULT_OK, which tells the caller a scheme or fund was chosen.
        setResult(-1, resultIntent);
        // The keyboard opened for the search field is hidden before finish, so it does not remain
        // over the screen that resumes.
        SessionUtils.hideKeyboard(this);
        finish();
    }
}
