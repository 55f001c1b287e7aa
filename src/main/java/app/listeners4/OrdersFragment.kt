/*
 * Shows a paged list of orders for the signed-in user and lets them narrow it by date range and
 * investor. onAttach takes the session from the host activity. onCreateView reads the order type
 * and role, sets default dates, wires the filter panel and the investor search, then loads page 1;
 * scrolling to the end loads further pages of 50 through fetchOrders. Investor suggestions come
 * either from a search sent while a broker types or from one investor-list request at start, and
 * parseInvestorList fills investorList, whose index selectedPosition later becomes part of the
 * order filters. Each request gets its own Volley queue and answers through callback objects built
 * with this fragment.
 */
package app.listeners4

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mandate.EventRouter
import com.selvevik.mobile.app.R
import app.listeners.DelegatingListener
import app.callbacks.CallbackDispatcher2
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.otp.BankItemClickListener
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.utils.BaseFragment
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DateFormat
import java.text.Format
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Timer
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import app.session.SessionUtils
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import org.json.JSONArray
import org.json.JSONObject
import app.databinding.FormFieldsBinding
import app.databinding.HoldingsListBinding

/**
 * Orders screen that is its own click listener for the tab labels and the filter panel buttons;
 * the fields below are shared by the scroll listener, the text watcher, fetchOrders and the reply
 * handlers, and all view access goes through bindig, which exists only after onCreateView.
 */
class OrdersFragment : BaseFragment(), View.OnClickListener {

    lateinit var bindig: HoldingsListBinding
    var ordersAdapter: OrderAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Set by the scroll listener before it asks for the next page, so repeated scroll events don't
     * request that page again. Nothing in this class sets it back to false, so paging further
     * needs it cleared again.
     */
    var isLoading = false
    /**
     * Last page requested; fetchOrders stores its page argument here, and the scroll listener
     * compares it with itemCount / 50.
     */
    var currentPage = 0
    var isBroker: Boolean = false
    /**
     * Index into levelList for the level sent with searches; it starts at 0, the first level
     * loaded in onCreateView.
     */
    var selectedIndex = 0
    /**
     * Filter bounds in yyyy-MM-dd form, sent as the fromDate and toDate filters; set by
     * setDefaultDates and exposed as plain Java fields.
     */
    @JvmField
    var startDate = ""
    @JvmField
    var endDate = ""
    /**
     * -1 means no investor is chosen; otherwise it is an index into investorList, read by
     * fetchOrders for the selectedUser, iinNo and appid filters.
     */
    var selectedPosition = -1
    /**
     * Raw investor objects in the same order as the names in the search dropdown, so a dropdown
     * position maps straight to an entry here.
     */
    var investorList = ArrayList<JSONObject>()
    /**
     * Level objects from the session's level list, index-aligned with the level dropdown entries.
     */
    var levelList = ArrayList<JSONObject>()
    lateinit var slideUpAnimation: Animation
    lateinit var slideDownAnimation: Animation
    /**
     * Checked against "system_orders" and "all_orders"; any other value takes the system-orders
     * branches in fetchOrders and no search branch in the text watcher.
     */
    var orderType: String? = "system_orders"
    /**
     * Which tab label is highlighted; onClick flips it, clears the list and reloads page 1.
     */
    var isBuyTab = true
    /**
     * These three are rewritten by the scroll listener on each downward scroll.
     */
    var totalItemCount = 0
    var visibleItemCount = 0
    var firstVisibleItem = 0
    /**
     * onAttach sets at most one of brokerActivity and clientActivity, depending on the host.
     */
    var brokerActivity: BrokerActivity? = null
    @JvmField
    var clientActivity: ClientActivity? = null

    @JvmField
    var userSession: UserSession? = null
    /**
     * Keeps the host as brokerActivity or clientActivity and takes the session from it. Any other
     * host leaves userSession null, and onCreateView dereferences it with !!, so the fragment must
     * sit in one of these two activities.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            userSession = UserSession.getInstance(context)
            (brokerActivity!!.application as AppApplication)
            userSession = UserSession.getInstance(brokerActivity!!)

        } else if (context is ClientActivity) {
            clientActivity = context
            userSession = UserSession.getInstance(context)
            (clientActivity!!.application as AppApplication)
            userSession = UserSession.getInstance(clientActivity!!)
        }
    }

    /**
     * Order matters here: isBroker must be known before setDefaultDates, which picks a 7- or
     * 15-day window from it, and the adapter, layout manager and listeners must exist before
     * fetchOrders(1) at the end starts the first load.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindig = HoldingsListBinding.inflate(inflater, container, false)
        bindig.footerContainer.visibility = View.GONE
        arguments?.let {
            if (it.containsKey("type")) {
                // A "type" argument replaces the default "system_orders".
                orderType = it.getString("type")
            }
        }
        // a broker who has no client selected
        isBroker = userSession!!.getUserType() == "broker" && userSession!!.getClientObject().length == 0
        // Read once here; fetchOrders puts it into the system-orders URLs.
        exchange = SessionUtils.getExchangeType(userSession)

        setDefaultDates()
        bindig.totalLabel.setOnClickListener(this)
        bindig.countLabel.setOnClickListener(this)
        bindig.emptyState.btApply.setOnClickListener(this)
        bindig.emptyState.btReset.setOnClickListener(this)
        bindig.emptyState.ivClose.setOnClickListener(this)
        bindig.emptyState.tvSTart.setOnClickListener(this)
        bindig.emptyState.tvEnd.setOnClickListener(this)

        slideUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up)
        slideDownAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down)

        bindig.holdingsList.setNestedScrollingEnabled(true)

        ordersAdapter = OrderAdapter(requireActivity())
        layoutManager = LinearLayoutManager(getActivity())
        bindig.holdingsList.setLayoutManager(layoutManager)
        // The client host is used when set; otherwise the broker host must be present, or the !!
        // throws.
        if (clientActivity != null) {
            clientActivity!!.setCurrentFragment(this)
        } else {
            brokerActivity!!.setCurrentFragment(this)
        }
        bindig.holdingsList.setAdapter(ordersAdapter)
        // Loads the next page when a downward scroll brings the last item on screen, e.g. 10
        // children from position 40 of 50 items. The page check stops paging on a short page:
        // after a full page 1, 50 / 50 = 1 equals currentPage, so page 2 is requested; had page 1
        // held 30 items, 30 / 50 = 0 and nothing more is asked for.
        bindig.holdingsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = layoutManager!!.childCount
                    totalItemCount = layoutManager!!.itemCount
                    firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
                    if ((!isLoading) && (visibleItemCount + firstVisibleItem >= totalItemCount)) {
                        if (currentPage == (totalItemCount.toDouble() / 50).toInt()) {
                            isLoading = true
                            currentPage = currentPage + 1
                            fetchOrders(currentPage)
                        }
                    }
                }
            }
        })

        // Only the end of the slide-down matters: once the summary container has slid away, the
        // filter panel is hidden.
        slideDownAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            @SuppressLint("RestrictedApi")
            override fun onAnimationEnd(animation: Animation) {
                bindig.filterContainer.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // Runs an investor search as the user types, only for a broker with no client selected and
        // only once at least two characters are typed; the branch depends on the order type.
        bindig.emptyState.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {
                // Picking a suggestion rewrites the text; returning here keeps that from firing
                // another search.
                if (bindig.emptyState.searchInput.isPerformingCompletion()) {
                    return
                }
                nameFilter = char.toString()
                if (nameFilter.length > 1) {
                    if (isBroker && orderType.equals("system_orders", false)) {
                        // When checkReAuthTime returns true, no request is sent for this
                        // keystroke.
                        if (!AppUtils.checkReAuthTime(requireActivity(), userSession!!)) {
                            var url = ""
                            val inputSearch: JSONObject = JSONObject()
                            try {
                                val uid = if (isBroker) userSession!!.getUid() else AppUtils.getClientObject2(
                                    userSession!!
                                ).optString("uid")
                                val levelNo = if (isBroker) userSession!!.getLevelNo() else AppUtils.getClientObject2(
                                    userSession!!
                                ).optString("levelNo")
                                inputSearch.put("uid", uid)
                                inputSearch.put("levelNo", levelNo)
                                val filterarray = JSONArray()
                                val filterObject = JSONObject()
                                filterObject.put("nameLike", nameFilter)
                                filterarray.put(filterObject)
                                val jsonObject1 = JSONObject()
                                jsonObject1.put("componentName", "getLevelUser")
                                // Asks for the first page of 50 matching users within the level at
                                // selectedIndex; the filters JSON is inserted raw and encoded a
                                // few steps later.
                                url =
                                    if (isBroker) "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiEndpoints.GET_LEVEL_USER + "filters=" + filterarray + "&levelNo=" + (levelList.get(
                                        selectedIndex
                                    )).optString("levelNo") + "&pageSize=50&currentPage=" + 1 else "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiEndpoints.GET_LEVEL_USER + "filters=" + filterarray + "&levelNo=" + (levelList.get(
                                        selectedIndex
                                    )).optString("levelNo") + "&pageSize=50&currentPage=" + 1
                                url = AppUtils.appendRefreshKey(userSession!!, url)
                                // Decoding the whole URL turns any encoding added so far back into
                                // plain text, so the replace below finds the raw filters JSON
                                // exactly as inserted and encodes only that part, e.g.
                                // [{"nameLike":"ab"}] becomes
                                // %5B%7B%22nameLike%22%3A%22ab%22%7D%5D.
                                url = URLDecoder.decode(url, "UTF-8")
                                url = url.replace("filters=$filterarray", "filters=" + URLEncoder.encode(filterarray.toString(), "UTF-8"))
                            } catch (e: Exception) {
                            }
                            val stringRequest: ProfileRequest =
                                ProfileRequest(url, this@OrdersFragment, EventRouter(11, this@OrdersFragment), CallbackDispatcher2(8, this@OrdersFragment))
                            stringRequest.setRetryPolicy(SessionExpiredErrorListener(this@OrdersFragment))
                            val requestQueue =
                                Volley.newRequestQueue(
                                    getActivity()
                                )
                            // A fresh queue for each search; this listener stops it once its one
                            // request has finished.
                            requestQueue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<String> { requestQueue.stop() })
                            stringRequest.setShouldCache(false)
                            requestQueue.add(stringRequest)
                        }
                    } else if (isBroker && orderType.equals("all_orders", false)) {
                        if (!AppUtils.checkReAuthTime(requireActivity(), userSession!!)) {
                            var url = ""
                            val inputSearch: JSONObject = JSONObject()
                            try {
                                // Uses the selected client's uid and level when a logged-in broker
                                // has a client object, otherwise the user's own.
                                val uid =
                                    if ((userSession!!.isLoggedIn() && userSession!!.getUserType() == "broker" && userSession!!.getClientObject()
                                            .length != 0)
                                    ) AppUtils.getClientObject2(
                                        userSession!!
                                    ).optString("uid") else userSession!!.getUid()
                                val levelNo =
                                    if ((userSession!!.isLoggedIn() && userSession!!.getUserType() == "broker" && userSession!!.getClientObject()
                                            .length != 0)
                                    ) AppUtils.getClientObject2(
                                        userSession!!
                                    ).optString("levelNo") else userSession!!.getLevelNo()
                                inputSearch.put("uid", uid)
                                inputSearch.put("levelNo", levelNo)
                                // The raw name goes in first and is then replaced by its
                                // URL-encoded form, e.g. "ab c" becomes "ab+c".
                                url =
                                    "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiEndpoints.SEARCH_INVESTOR + "search=" + nameFilter
                                url = url.replace("search=$nameFilter", "search=" + URLEncoder.encode(nameFilter, "UTF-8"))
                                url = AppUtils.appendRefreshKey(userSession!!, url)
                            } catch (e: Exception) {
                            }
                            val stringRequest: OrderHistoryRequest =
                                OrderHistoryRequest(url, this@OrdersFragment, ValueCallback2(this@OrdersFragment, 1), ResponseCallback(this@OrdersFragment, 1))
                            stringRequest.setRetryPolicy(SessionExpiredErrorCallback(this@OrdersFragment))
                            val requestQueue =
                                Volley.newRequestQueue(
                                    getActivity()
                                )
                            requestQueue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<String> { requestQueue.stop() })
                            stringRequest.setShouldCache(false)
                            requestQueue.add(stringRequest)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        updateTabButtons()
        // Layout by role: a broker with no client gets the investor search for system orders and
        // the level field for all orders, while everyone else gets the level field plus a one-time
        // investor-list fetch.
        if (isBroker) {
            if (orderType.equals("all_orders", false)) {
                bindig.emptyState.investorContainer.visibility = View.GONE
                bindig.emptyState.levelContainer.visibility = View.VISIBLE
            } else {
                bindig.emptyState.investorContainer.visibility = View.VISIBLE
                bindig.emptyState.levelContainer.visibility = View.GONE
                // The key listener is parked in the tag and removed, so the field still offers
                // picks but takes no typing; the search input gets the same treatment for
                // non-brokers below.
                bindig.emptyState.levelDropdown.tag = bindig.emptyState.levelDropdown.keyListener
                bindig.emptyState.levelDropdown.keyListener = null
                this.levelList = ArrayList<JSONObject>()
                val levels = ArrayList<String?>()
                // getLevelList() must hold a JSON array of objects; each element goes into
                // levelList and its levelName into the dropdown, keeping both lists index-aligned.
                val levelArray = JSONArray(userSession!!.getLevelList())
                var i = 0
                val size = levelArray.length()
                while (i < size) {
                    val obj = levelArray.optJSONObject(i)
                    levelList.add(obj!!)
                    levels.add(obj.optString("levelName"))
                    i++
                }
                val adapter = ArrayAdapter(requireActivity(), R.layout.list_item, levels)
                bindig.emptyState.levelDropdown.setAdapter(adapter)
                bindig.emptyState.levelDropdown.setOnItemClickListener(
                    BankItemClickListener(
                        this@OrdersFragment, 2, levels
                    )
                )
            }
        } else {
            bindig.emptyState.searchInput.tag = bindig.emptyState.searchInput.keyListener
            bindig.emptyState.searchInput.keyListener = null
            bindig.emptyState.investorContainer.visibility = View.GONE
            bindig.emptyState.levelContainer.visibility = View.VISIBLE
            // Non-brokers pick from a fixed investor list, so it is fetched once here instead of
            // searched.
            fetchLevels()
        }
        // Called last so that every view, adapter and listener the load touches is already in
        // place.
        fetchOrders(1)
        return bindig.root
    }

    private val timer = Timer()

    /**
     * Cancelling the timer drops any tasks scheduled on it along with the fragment.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
    var nameFilter = ""
    var exchange = ""
    val levelFilter = ""
    /**
     * Requests the investor list for the non-broker layout, with type=1 and the investor and
     * selected user from SessionUtils; the reply goes to the ValueCallback2 and ResponseCallback
     * pair of kind 0. The URL is decoded as a whole after the refresh key is appended.
     */
    fun fetchLevels() {
        if (AppUtils.checkReAuthTime(requireActivity(), userSession!!)) return
        var url = ""
        try {
            url =
                if (isBroker) "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiEndpoints.INVESTOR_LIST + "levelNo=" + levelList[selectedIndex].optString(
                    "levelNo"
                ) + "&investorUid=" + SessionUtils.getInvestorUid(userSession) else "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiEndpoints.INVESTOR_LIST + "?type=1" + "&investorUid=" + SessionUtils.getInvestorUid(
                    userSession
                ) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
            url = AppUtils.appendRefreshKey(userSession!!, url)
            url = URLDecoder.decode(url, "UTF-8")
        } catch (e: Exception) {
        }
        val stringRequest: DashboardRequest =
            DashboardRequest(url, this, ValueCallback2(this, 0), ResponseCallback(this, 0))
        stringRequest.setRetryPolicy(SessionExpiredErrorHandler(this))
        val requestQueue =
            Volley.newRequestQueue(getActivity())
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Builds the filters JSON array and sends one GET for the given page of 50 orders, choosing
     * among four endpoints by role and order type. The array always starts with the fromDate and
     * toDate objects, then an optional selectedUser object when an investor is chosen, then the
     * extras of each branch.
     */
    fun fetchOrders(page: Int) {
        if (AppUtils.checkReAuthTime(requireActivity(), userSession!!)) return
        // Recorded before sending, so the scroll listener's page check sees the page in flight.
        currentPage = page
        bindig.shimmerLayout.visibility = View.VISIBLE
        bindig.shimmerLayout.startShimmer()
        // Later pages keep the loaded list on screen; page 1 hides it behind the full-screen
        // loader.
        if (page > 1) {
            bindig.contentContainer.visibility = View.VISIBLE
            bindig.initialLoadingView.visibility = View.GONE
        } else {
            bindig.contentContainer.visibility = View.GONE
            bindig.initialLoadingView.visibility = View.VISIBLE
        }
        var url: String = ""
        try {
            val jsonObject1 = JSONObject()
            jsonObject1.put("componentName", "myOrderTable")
            val filterarray = JSONArray()
            val filterObject1 = JSONObject()
            filterObject1.put("fromDate", startDate)
            filterarray.put(filterObject1)
            val filterObject2 = JSONObject()
            filterObject2.put("toDate", endDate)
            filterarray.put(filterObject2)
            val selectedUser = JSONObject()
            if (selectedPosition >= 0) {
                val selectedInvestor = investorList[selectedPosition]
                selectedUser.put("levelNo", selectedInvestor.optString("levelNo"))
                selectedUser.put("uid", selectedInvestor.optString("uid"))
                val selectedUserFilter = JSONObject()
                selectedUserFilter.put("selectedUser", selectedUser)
                filterarray.put(selectedUserFilter)
            }
            // A broker with no client uses the broker endpoints; a broker with a selected client
            // and every other user use the general ones, which also carry investorUid and
            // selectedUser.
            if (userSession!!.getUserType() == "broker") {
                if (userSession!!.getClientObject().length == 0) {
                    // Compared ignoring case, so "ALL_ORDERS" takes this branch too.
                    if (orderType.equals("all_orders", true)) {
                        // Broker all-orders asks for every status with trxnType A, narrowed by the
                        // chosen investor's iinNo when one is set.
                        val statusFilter = JSONObject()
                        statusFilter.put("trxnStatus", "ALL")
                        filterarray.put(statusFilter)
                        val filterObject3 = JSONObject()
                        filterObject3.put("trxnType", "A")
                        filterarray.put(filterObject3)
                        val iinFilter = JSONObject()
                        if (selectedPosition >= 0) {
                            iinFilter.put("iinNo", investorList[selectedPosition].optString("iinNo"))
                            filterarray.put(iinFilter)
                        }
                        url =
                            "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiEndpoints.BROKER_ALL_ORDERS + "currentPage=" + page + "&pageSize=50&filters=" + filterarray
                    } else {
                        // System orders come newest first by createdAt and only for the session's
                        // exchange.
                        url =
                            "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiEndpoints.BROKER_SYSTEM_ORDERS + "currentPage=" + page + "&pageSize=50&allOrders=false&orderBy=createdAt&orderByDesc=true" + "&exchange=" + exchange + "&filters=" + filterarray
                    }
                } else {
                    if (orderType.equals("all_orders", true)) {
                        val filterObject3 = JSONObject()
                        filterObject3.put("trxnType", "A")
                        filterarray.put(filterObject3)
                        val filterObject3a = JSONObject()
                        val filterObject4 = JSONObject()
                        // Here the chosen investor goes in as selectedMember with its appid
                        // instead of by iinNo.
                        if (selectedPosition >= 0) {
                            filterObject4.put("appid", investorList[selectedPosition].optString("appid"))
                            filterObject3a.put("selectedMember", filterObject4)
                            filterarray.put(filterObject3a)
                        }
                        url =
                            "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiEndpoints.ALL_ORDERS + "currentPage=" + page + "&pageSize=50&filters=" + filterarray + "&investorUid=" + SessionUtils.getInvestorUid(
                                userSession
                            ) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
                    } else {
                        url =
                            "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiEndpoints.SYSTEM_ORDERS + "currentPage=" + page + "&pageSize=50&allOrders=false&orderBy=createdAt&orderByDesc=true" + "&exchange=" + exchange + "&filters=" + filterarray + "&investorUid=" + SessionUtils.getInvestorUid(
                                userSession
                            ) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
                    }
                }
            } else {
                if (orderType.equals("all_orders", true)) {
                    val filterObject3 = JSONObject()
                    filterObject3.put("trxnType", "A")
                    filterarray.put(filterObject3)
                    val filterObject3a = JSONObject()
                    val filterObject4 = JSONObject()
                    if (selectedPosition >= 0) {
                        filterObject4.put("appid", investorList[selectedPosition].optString("appid"))
                        filterObject3a.put("selectedMember", filterObject4)
                        filterarray.put(filterObject3a)
                    }
                    // Unlike the broker-with-client case, this all-orders URL also carries
                    // allOrders=false.
                    url =
                        "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiEndpoints.ALL_ORDERS + "currentPage=" + page + "&pageSize=50&allOrders=false&filters=" + filterarray + "&investorUid=" + SessionUtils.getInvestorUid(
                            userSession
                        ) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
                } else {
                    url =
                        "https://" + userSession!!.getDomain() + userSession!!.getBasePath() + ApiEndpoints.SYSTEM_ORDERS + "currentPage=" + page + "&pageSize=50&allOrders=false&orderBy=createdAt&orderByDesc=true" + "&exchange=" + exchange + "&filters=" + filterarray + "&investorUid=" + SessionUtils.getInvestorUid(
                            userSession
                        ) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
                }
            }
            url = AppUtils.appendRefreshKey(userSession!!, url)
        } catch (e: Exception) {
        }

        val stringRequest: OrdersRequest =
            OrdersRequest(url, this@OrdersFragment, PageCallback(page, this), DelegatingListener(this, 11))
        // Timeout for the request, in milliseconds.
        val socketTimeout = 50000
        // retry throws in every case, so a failed request is never sent again. A failure with no
        // network response just fails; a 401 first posts a session-expired alert.
        val policy: RetryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return socketTimeout
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse == null) throw error
                if (error.networkResponse.statusCode == 401) {
                    // Posted to the main looper because Volley calls retry off the main thread;
                    // the alert is skipped if the fragment was removed in the meantime.
                    Handler(Looper.getMainLooper()).post {
                        if (!isAdded) return@post
                        (this@OrdersFragment.getActivity()!!.application as AppApplication)
                            .showAlertDialog(
                                this@OrdersFragment.getActivity(),
                                getString(R.string.txt_session_expired),
                                getString(
                                    R.string.txt_please_login_again_for_continue
                                ),
                                "sessionExpired"
                            )
                    }
                }
                throw error
            }

            override fun getCurrentRetryCount(): Int {
                return socketTimeout
            }
        }
        stringRequest.setRetryPolicy(policy)
        val requestQueue = Volley.newRequestQueue(
            getActivity()
        )
        // Stops this single-use queue once its request has finished.
        requestQueue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<String> { requestQueue.stop() })
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * GET request whose headers and response handling go through the owning fragment's session, so
     * it needs that fragment attached while Volley runs it.
     */
    private class OrdersRequest(url: String,
        private val fragment: OrdersFragment,
        listener: PageCallback,
        errorListener: DelegatingListener
    ) :
        StringRequest(Request.Method.GET, url, listener, errorListener) {


        override fun getHeaders(): Map<String, String> {
            val userSession = fragment.userSession!!
            // throws while the fragment is not attached
            fragment.requireContext()
            return AppUtils.buildHeaders(
                userSession
            )
        }

        /**
         * Runs on a Volley worker thread before the reply listener, so the session sees every
         * response first; requireActivity() throws if the fragment was detached in the meantime.
         */
        override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
            AppUtils.handleAuthResponse(fragment.userSession!!, response!!, fragment.requireActivity())
            return super.parseNetworkResponse(response)
        }

    }

    /** The investor-search reply as mandate.EventRouter (kind 11) hands it on. */
    fun handleResponse(response: String) = parseInvestorList(response)

    /**
     * Turns an investor reply into investorList plus display names for the search dropdown,
     * reading one of three reply shapes chosen by role and order type. A non-zero status shows the
     * server message and leaves both lists empty, so the dropdown is reset to no entries.
     */
    fun parseInvestorList(data: String?) {
        // Drops replies that arrive after the fragment was removed, before any view is touched.
        if (!isAdded) return
        // Replaced, not appended, so positions in the new dropdown match this list; data must be
        // JSON object text, or the JSONObject constructor throws.
        investorList = ArrayList<JSONObject>()
        val objects = JSONObject(data)
        val nameList = ArrayList<String?>()
        if (objects.optInt("status") == 0) {
            // Broker system-orders search: the matches sit in result.data and are shown by name.
            if (isBroker && orderType.equals("system_orders", false)) {
                val resultObj: JSONObject? = objects.optJSONObject("result")
                val dataArray = resultObj!!.getJSONArray("data")
                var i = 0
                val size = dataArray.length()
                while (i < size) {
                    val obj = dataArray.optJSONObject(i)
                    investorList.add(obj!!)
                    nameList.add(obj.optString("name"))
                    i++
                }
            } else if (isBroker && orderType.equals("all_orders", false)) {
                val resultObj: JSONObject? = objects.optJSONObject("result")
                val dataArray = resultObj!!.getJSONArray("data")
                var i = 0
                val size = dataArray!!.length()
                while (i < size) {
                    val obj = dataArray.optJSONObject(i)
                    // For example, investorName "A" with iinNo "12" gives the label "A (12)".
                    val info: String =
                        obj.optString("investorName") + " (" + obj.optString("iinNo") + ")"
                    investorList.add(obj)
                    nameList.add(info)
                    i++
                }
            } else {
                // All other cases: result is itself the array, shown by investorName.
                val result = objects.optJSONArray("result")
                var i = 0
                val size = result!!.length()
                while (i < size) {
                    val obj = result.optJSONObject(i)
                    val info = obj.optString("investorName")
                    investorList.add(obj)
                    nameList.add(info)
                    i++
                }
            }
        } else {
            Toast.makeText(
                requireActivity(), objects.optString("message"), Toast.LENGTH_SHORT
            ).show()
        }
        // Threshold 1 lets suggestions appear from one typed character, although searches are only
        // sent from two.
        bindig.emptyState.searchInput.threshold = 1
        val adapter = ArrayAdapter(requireActivity(), R.layout.list_item, nameList)
        bindig.emptyState.searchInput.setAdapter(adapter)
        bindig.emptyState.searchInput.setOnItemClickListener(
            ItemClickListener(
                this@OrdersFragment, 0, nameList
            )
        )
    }

    /**
     * Sets the window to end today and start 7 days back for a broker with no client, 15 days for
     * others, so isBroker must already be set. Request values use yyyy-MM-dd and the labels
     * dd-MM-yyyy, e.g. the same start date is sent year first but shown day first.
     */
    fun setDefaultDates() {
        val calendar = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        val dateFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        val displayFormat: Format =
            SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        calendar.add(Calendar.DATE, if (isBroker) -7 else -15)
        startDate = dateFormat.format(calendar.time)
        endDate = dateFormat.format(endCal.time)
        bindig.emptyState.tvSTart.text = displayFormat.format(calendar.timeInMillis)
        bindig.emptyState.tvEnd.text = displayFormat.format(endCal.timeInMillis)
    }

    /**
     * Opens on today's date, not on the one already chosen; DatePickerListener is given this
     * fragment and which end (isStart) is being picked.
     */
    fun showDatePicker(isStart: Boolean) {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DATE)
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            DatePickerListener(this@OrdersFragment, isStart),
            year, month, day
        )
        datePickerDialog.show()
    }

    /**
     * Checks the chosen range, then closes the panel and reloads page 1. A start or end later than
     * now is rejected, as is a start after the end; both parse to midnight, so an end of today
     * passes. An unparsable date leaves everything unchanged.
     */
    fun applyFilters() {
        try {
            val simpleDateFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val start_dt = simpleDateFormat.parse(startDate)
            val end_dt = simpleDateFormat.parse(endDate)
            if (System.currentTimeMillis() < start_dt.time) {
                Toast.makeText(getActivity(), "Invalid Start Date", Toast.LENGTH_SHORT)
                    .show()
            } else if (System.currentTimeMillis() < end_dt.time) {
                Toast.makeText(getActivity(), "Invalid End Date", Toast.LENGTH_SHORT)
                    .show()
            } else if (start_dt.time > end_dt.time) {
                Toast.makeText(
                    getActivity(),
                    "Please check start date and end date",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Slides the panel out; its animation listener hides it when done.
                bindig.summaryContainer.startAnimation(slideDownAnimation)
                fetchOrders(1)
            }
        } catch (e: ParseException) {
        }
    }

    /**
     * Dispatches by view id to tab switches, back navigation, the date pickers and the filter
     * panel buttons.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tvPurchase) {
            if (!isBuyTab) {
                isBuyTab = true
                // The list is emptied before the reload so rows from the other tab don't stay on
                // screen while page 1 loads.
                ordersAdapter!!.updateOrders(orderType!!, ArrayList<JSONObject>())
                fetchOrders(1)
                updateTabButtons()
            } else {
                updateTabButtons()
            }
        } else if (id == R.id.tvSell) {
            if (isBuyTab) {
                isBuyTab = false
                ordersAdapter!!.updateOrders(orderType!!, ArrayList<JSONObject>())
                fetchOrders(1)
                updateTabButtons()
            } else {
                updateTabButtons()
            }
        } else if (id == R.id.ivLeft) {
            requireActivity().supportFragmentManager.popBackStack()
        } else if (id == R.id.tvSTart) {
            showDatePicker(true)
        } else if (id == R.id.btApply || id == R.id.btReset) {
            // Reset restores the defaults and then runs the same checks and reload as Apply;
            // clearing the text fires the watcher with an empty string, which sends no search.
            if (id == R.id.btReset) {
                setDefaultDates()
                selectedPosition = -1
                nameFilter = ""
                bindig.emptyState.searchInput.setText("")
            }
            applyFilters()
        } else if (id == R.id.ivClose) {
            bindig.summaryContainer.startAnimation(slideDownAnimation)
        } else if (id == R.id.tvEnd) {
            showDatePicker(false)
        }
    }


    /**
     * Highlights totalLabel for the buy tab and countLabel otherwise, swapping background and text
     * color together.
     */
    fun updateTabButtons() {
        if (isBuyTab) {
            bindig.totalLabel.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_active)
            bindig.totalLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            bindig.countLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            bindig.countLabel.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_inactive))
        } else {
            bindig.totalLabel.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_inactive)
            bindig.totalLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            bindig.countLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            bindig.countLabel.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_active))
        }
    }

    /** The raw reply of the last investor-list request (ValueCallback2, 0). */
    @JvmField
    var selectedDate = ""

    /** Replies that arrive after the screen is gone are dropped. */
    fun isActive(): Boolean = isAdded && activity != null

    /**
     * Passes the current context to AppUtils; requireContext() throws when the fragment is
     * detached.
     */
    fun refreshSession() {
        AppUtils.refreshSession(requireContext(), userSession!!)
    }

    companion object {
        const val DEFAULT_MODE = 0
        const val REQUEST_CODE = 0
    }

}

// The views of frag_bse_order under the names this screen gives them.
private val HoldingsListBinding.emptyState get() = body
/**
 * Tab labels registered with onClick in onCreateView; the buy tab highlights totalLabel.
 */
private val HoldingsListBinding.totalLabel get() = subtitle
private val HoldingsListBinding.countLabel get() = title
/**
 * Slid away by slideDownAnimation on Apply and Close.
 */
private val HoldingsListBinding.summaryContainer get() = loginLayout
/**
 * Visible only while page 1 loads.
 */
private val HoldingsListBinding.initialLoadingView get() = progressLayout
/**
 * Holds the list; hidden during a page-1 load and kept visible while later pages load.
 */
private val HoldingsListBinding.contentContainer get() = bankRow
private val HoldingsListBinding.footerContainer get() = footer
/**
 * Investor search field driven by the text watcher and filled by parseInvestorList.
 */
private val FormFieldsBinding.searchInput get() = autoCompleteFirst
/**
 * Level picker filled from the session; typing is disabled by removing its key listener.
 */
private val FormFieldsBinding.levelDropdown get() = autoCompleteSecond
private val FormFieldsBinding.btApply get() = textFirst
private val FormFieldsBinding.btReset get() = textSecond
private val FormFieldsBinding.ivClose get() = imageIcon
/**
 * Visible only for a broker with no client on system orders.
 */
private val FormFieldsBinding.investorContainer get() = inputLayoutFirst
/**
 * Visible in every other layout.
 */
private val FormFieldsBinding.levelContainer get() = inputLayoutSecond
/**
 * Date labels that open the picker, tvEnd for the end date and tvSTart for the start date.
 */
private val FormFieldsBinding.tvEnd get() = textLabelFirst
private val FormFieldsBinding.tvSTart get() = textLabelThird
