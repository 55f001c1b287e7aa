/*
 * Shows a paged list of orders for a broker or a client, narrowed by a date range, a purchase or
 * redemption tab, and an investor or level picked from dropdowns. onAttach must run first because
 * it sets the session and host activity. onCreateView then reads the arguments, sets the default
 * dates, and wires the clicks, the scroll paging and the investor search. It also fetches investor
 * or level data and calls loadOrders(1). loadOrders builds a JSON filters array and chooses a URL
 * by user type, stored client object and tab. It sends the URL with Volley through OrderRequest,
 * and listener objects built with this fragment and an integer code receive the replies.
 * onAccountsLoaded refills accountList and the investor dropdown; selectedSchemeIndex indexes
 * accountList to narrow later loads.
 */
package app.orders

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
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
import com.selvevik.mobile.app.R
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import app.api.AppUtils
import app.api.ApiEndpoints
import app.api.UserSession
import app.callbacks.CallbackDispatcher
import app.investor.UiCallback
import app.listeners.DelegatingListener
import app.listeners3.MultiItemClickListener
import app.otp.BankItemClickListener
import app.request.RequestSource
import app.session.SessionUtils
import app.databinding.FormFieldsBinding
import app.databinding.HoldingsListBinding
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.utils.BaseFragment
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Handles its own taps through View.OnClickListener, and is handed to PaymentOrderManager as its
 * OrderSelectionListener.
 */
class BseMandateFragment : BaseFragment(), View.OnClickListener, PaymentOrderManager.OrderSelectionListener {
    lateinit var binding : HoldingsListBinding
    lateinit var orderAdapter: PaymentOrderManager
    /**
     * Index into levelList that chooses the levelNo for the level-user search. It starts at 0, so
     * levelList needs at least one entry before that search runs. It is also exposed as
     * selectedMemberIndex.
     */
    var EXCHNGE_INDEX  = 0
    /**
     * True only when the user type is "broker" and no client object is stored. It is set in
     * onCreateView before setDefaultDates, which reads it.
     */
    private var isBroker = false
    /**
     * Investors from the last onAccountsLoaded reply; each reply replaces the whole list. Its
     * order matches the dropdown labels, so a position in the dropdown is an index here.
     */
    private var accountList = mutableListOf<JSONObject>()
    /**
     * Levels parsed from session.getLevelList() on the broker system-orders tab, in the same order
     * as the level dropdown labels.
     */
    private var levelList = mutableListOf<JSONObject>()
    /**
     * -1 means no investor is chosen; loadOrders adds investor filters only when this is zero or
     * more.
     */
    private var selectedSchemeIndex = -1
    /**
     * Defaults to the system orders tab; a "type" argument replaces it in onCreateView.
     */
    private var selectedTab: String? = "system_orders"

    /**
     * True sends trxnType "P" in the all-orders filters and false sends "R".
     */
    private var isPurchaseTab = true

    lateinit var session : UserSession
    lateinit var slideup : Animation
    lateinit var  slideDown : Animation
    lateinit var brokerActivity: BrokerActivity
    var clientActivity: ClientActivity?= null
    /**
     * Scratch values that the scroll listener rewrites on each downward scroll.
     */
    private var pastVisiblesItems: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Set true by the scroll listener before it requests the next page; while it stays true, no
     * further page is requested.
     */
    @JvmField var isLoading = false
    /**
     * The last page requested. loadOrders writes it and the scroll listener compares it with the
     * loaded item count.
     */
    private var currentPage = 1
    private val START_PAGE = 0
    /**
     * Cancelled in onDestroy.
     */
    private var uidSearch: java.util.Timer = java.util.Timer()
    /**
     * fromDate and toDate are sent to the server as year-month-day. setDefaultDates pads them,
     * while the date picker writes month and day without padding; both forms are parsed with the
     * same pattern in validateAndApply.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    private var search: String = ""
    /**
     * Exchange code from the session; loadOrders turns "1", "2" and "3" into an extra has-code URL
     * flag.
     */
    private   var exchange : String = ""
    private var filterValue: String = ""

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, save: Bundle?): View? {
        // The binding must exist before anything below touches views, including setDefaultDates.
        binding = HoldingsListBinding.inflate(inflater, group, false)
        // Only a present "type" key overrides the tab; a null value stored under that key makes
        // selectedTab null.
        arguments?.takeIf { it.containsKey("type") }?.let { selectedTab = it.getString("type") }
        orderType = selectedTab
        // Reads session, so onAttach must already have set it or the lateinit access throws.
        isBroker = session.getUserType() == "broker" && session.getClientObject().length == 0
        exchange = SessionUtils.getExchangeType(session)
        // Runs after isBroker is known, because the start date goes back 7 days for a broker and
        // 15 otherwise.
        setDefaultDates()
        binding.totalLabel.setOnClickListener(this)
        binding.countLabel.setOnClickListener(this)
        binding.emptyState.btApply.setOnClickListener(this)
        binding.emptyState.btReset.setOnClickListener(this)
        binding.emptyState.ivClose.setOnClickListener(this)
        binding.emptyState.tvSTart.setOnClickListener(this)
        binding.emptyState.tvEnd.setOnClickListener(this)
         // The footer shows only on the all-orders tab, matched ignoring case.
         if (selectedTab.equals("all_orders", true)){
             binding.footerContainer.visibility = View.VISIBLE
         } else{
             binding.footerContainer.visibility = View.GONE
         }

        slideup = AnimationUtils.loadAnimation(activity, R.anim.slide_up)
        slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
        binding.holdingsList.setNestedScrollingEnabled(true)
        orderAdapter = PaymentOrderManager(requireActivity(),this)
        // The same adapter is also stored as orderManager.
        orderManager = orderAdapter
        layoutManager = LinearLayoutManager(activity)
        binding.holdingsList.layoutManager = layoutManager
        // Registers with whichever host onAttach stored; if the host was neither kind,
        // brokerActivity is uninitialized and this throws.
        if(clientActivity!=null)
            clientActivity!!.setCurrentFragment(this)
        else
            brokerActivity.setCurrentFragment(this)
        binding.holdingsList.adapter = orderAdapter
        binding.holdingsList.addOnScrollListener(object :
            RecyclerView.OnScrollListener(){
            // Asks for the next page only on a downward scroll, when no load is running and the
            // last loaded row is on screen.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = layoutManager.childCount
                    totalItemCount = layoutManager.itemCount
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()
                    if (!isLoading) {
                        // Example: with 50 rows loaded and currentPage 1, 50 / 50 gives 1, so page
                        // 2 is requested. With 30 rows, 30 / 50 gives 0, so no page follows. After
                        // page 2 fills to 100 rows, 100 / 50 gives 2 and page 3 is requested.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            // pages hold 50 orders, so load the next one only when the current page is full
                            if (currentPage == ((totalItemCount.toDouble() / 50).toInt())) {
                                isLoading = true
                                currentPage += 1
                                loadOrders(currentPage)
                            }
                        }
                    }
                }
            }
        })

        // slideDown runs on summaryContainer from validateAndApply and the close icon; when it
        // ends, loadingContainer is hidden.
        slideDown.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }
            @SuppressLint("RestrictedApi")
            override fun onAnimationEnd(animation: Animation) {
                binding.loadingContainer.visibility = View.GONE
            }
            override fun onAnimationRepeat(animation: Animation) {

            }
        })

       // Searches for investors as the user types; every reply feeds the same investor dropdown.
       binding.emptyState.investorSearch.addTextChangedListener(object : TextWatcher{
           override fun afterTextChanged(s: Editable) {

           }
           override fun beforeTextChanged(
               s: CharSequence,
               start: Int,
               count: Int,
               after: Int
           ) {
           }
           override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
               // Text filled in by choosing a dropdown suggestion does not start a new search.
               if (binding.emptyState.investorSearch.isPerformingCompletion){
                   return
               }
               this@BseMandateFragment.search = s.toString()
               // Needs at least two characters before any request is made.
               if (search.length > 1) {
                   // Broker on the system-orders tab (the tab name matched with case), searching
                   // level users by name within the level at EXCHNGE_INDEX.
                   if (isBroker && selectedTab.equals("system_orders" , false)){
                       // When checkReAuthTime returns true, no search request is sent.
                       if (!AppUtils.checkReAuthTime(requireActivity(), session)){
                           var url = ""
                           try {
                               val userDetails = JSONObject()
                               val uid: String
                               val levelNo: String
                               if (session.isLoggedIn() && session.getUserType() == "broker" && session.getClientObject().isNotEmpty()) {
                                   uid = AppUtils.getClientObject2(session).optString("uid")
                                   levelNo = AppUtils.getClientObject2(session).optString("levelNo")
                               } else {
                                   uid = session.getUid()
                                   levelNo = session.getLevelNo()
                               }
                               userDetails.put("uid", uid)
                               userDetails.put("levelNo", levelNo)
                               val filter = JSONArray()
                               val nameFilter = JSONObject()
                               nameFilter.put("nameLike", search)
                               filter.put(nameFilter)

                               val dataObj = JSONObject()
                               dataObj.put("componentName", "getLevelUser")

                               // If levelList is empty, this lookup throws and the catch returns
                               // without sending a request.
                               val selectedLevelNo: String = levelList[EXCHNGE_INDEX].optString("levelNo")
                               // The filters array is placed in the URL as raw JSON text and
                               // encoded further down.
                               url =
                                   "https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.LEVEL_USERS}filters=${
                                       filter
                                   }&levelNo=${
                                       selectedLevelNo
                                   }&pageSize=50&currentPage=1"
                               url =AppUtils.appendRefreshKey(session,url)
                               // The whole URL is decoded after the refresh key is added, and then
                               // only the raw filters text is replaced by its URL-encoded form.
                               // That replace finds the filters only if decoding left their text
                               // unchanged.
                               url = URLDecoder.decode(url, "UTF-8")
                               url = url.replace("filters=$filter", "filters=" + URLEncoder.encode(filter.toString(), "UTF-8"))
                           } catch (e: Exception) {
                               return
                           }
                           // The reply goes straight to onAccountsLoaded; response!! throws on a
                           // null body.
                           val bodyStringRequest = BodyStringRequest(
                               url,
                               this@BseMandateFragment,
                               Response.Listener<String?>{ response: String? -> onAccountsLoaded(response!!) },
                               ResponseErrorListener(this@BseMandateFragment,1)
                           )
                           bodyStringRequest.setRetryPolicy(SessionExpiredErrorHandler(this@BseMandateFragment))
                           // Each request gets a fresh queue, which is stopped once its request
                           // finishes.
                           val requestQueue = Volley.newRequestQueue(activity)
                           requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                           bodyStringRequest.setShouldCache(false)
                           requestQueue.add(bodyStringRequest)
                       }
                   } else{
                       // Broker on the all-orders tab searches by text and exchange; anyone else
                       // gets the investor list, whose URL ignores the typed text.
                       if (!AppUtils.checkReAuthTime(requireActivity(), session)){
                           var url = ""
                           try {
                               val userDetails = JSONObject()
                               val uid: String
                               val levelNo: String
                               if (session.isLoggedIn() && session.getUserType() == "broker" && session.getClientObject().isNotEmpty()) {
                                   uid = AppUtils.getClientObject2(session).optString("uid")
                                   levelNo = AppUtils.getClientObject2(session).optString("levelNo")
                               } else {
                                   uid = session.getUid()
                                   levelNo = session.getLevelNo()
                               }
                               userDetails.put("uid", uid)
                               userDetails.put("levelNo", levelNo)

                               url = if(isBroker){
                                   "https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.INVESTOR_SEARCH}search=${search}&exchange=${exchange}"

                               }else{
                                   "https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.INVESTOR_LIST}&type=1&investorUid=${SessionUtils.getInvestorUid(session)}&selectedUser=${SessionUtils.getSelectedUser(session)}"
                               }
                               // Encodes the search term in place. The investor-list URL has no
                               // "search=" part, so it passes through unchanged.
                               url = url.replace("search=$search&", "search=" + URLEncoder.encode(search, "UTF-8") + "&")
                               url =AppUtils.appendRefreshKey(session,url)
                           } catch (e: Exception) {
                           }
                           val bodyStringRequest = TokenStringRequest(
                               url,
                               this@BseMandateFragment,
                               DelegatingListener(this@BseMandateFragment,10),
                               RequestSource(this@BseMandateFragment,1)
                           )
                           bodyStringRequest.setRetryPolicy(SessionExpiryHandler(this@BseMandateFragment))
                           val requestQueue = Volley.newRequestQueue(activity)
                           requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                           bodyStringRequest.setShouldCache(false)
                           requestQueue.add(bodyStringRequest)
                       }
                   }
               }
           }

       })


        // Paints the tab labels for the starting purchase tab before any data arrives.
        updateTabButtons()
        // On the all-orders tab a broker gets the typed investor search. On the other tab the
        // broker gets a level dropdown instead.
        if (isBroker){
            if(selectedTab.equals("all_orders", false)) {
                binding.emptyState.levelLayout.visibility = View.GONE
                binding.emptyState.investorLayout.visibility = View.VISIBLE
            } else {
                binding.emptyState.levelLayout.visibility = View.VISIBLE
                binding.emptyState.investorLayout.visibility = View.GONE
                // The key listener is kept in the tag and then removed, so the level can only be
                // chosen from the dropdown, not typed.
                binding.emptyState.levelSearch.tag =  binding.emptyState.levelSearch.getKeyListener()
                binding.emptyState.levelSearch.keyListener = null
                levelList = mutableListOf<JSONObject>()
                val levelListString = arrayListOf<String>()
                val levelObject = session.getLevelList()
                val levelJsonArray = JSONArray(levelObject)
                // levelList and levelListString are filled in the same order, so a clicked label's
                // position indexes levelList.
                for (i in 0 until levelJsonArray.length()) {
                    val investorObj: JSONObject = levelJsonArray.optJSONObject(i)
                    levelList.add(investorObj)
                    levelListString.add(investorObj.optString("levelName"))
                }
                val adapter = ArrayAdapter(
                    requireActivity(),
                    R.layout.list_item,
                    levelListString
                )
                binding.emptyState.levelSearch.setAdapter(adapter)
                // The click listener receives this fragment, code 3 and a holder around the label
                // list.
                binding.emptyState.levelSearch.onItemClickListener = MultiItemClickListener(this@BseMandateFragment,3,Ref.ObjectRef<ArrayList<String>>().apply { element = levelListString })
            }
        }else{
            // A non-broker cannot type in the investor field; its dropdown is filled once by the
            // level-investors request below.
            binding.emptyState.investorSearch.tag =  binding.emptyState.investorSearch.getKeyListener()
            binding.emptyState.investorSearch.keyListener = null
            binding.emptyState.levelLayout.visibility = View.GONE
            binding.emptyState.investorLayout.visibility = View.VISIBLE

            if (!AppUtils.checkReAuthTime(requireActivity(), session)){
                var url = ""
                try {
                    url = if(isBroker){
                        val levelNo  = levelList[EXCHNGE_INDEX].optString("levelNo")
                        "https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.LEVEL_INVESTORS}levelNo=${levelNo}&investorUid=${SessionUtils.getInvestorUid(session)}"
                    }else{
                        "https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.LEVEL_INVESTORS}levelNo=100&investorUid=${SessionUtils.getInvestorUid(session)}&selectedUser=${SessionUtils.getSelectedUser(session)}"
                    }
                    url =AppUtils.appendRefreshKey(session,url)
                    // The URL is decoded after the refresh key is appended, the same order the
                    // level-user search uses.
                    url = URLDecoder.decode(url, "UTF-8")
                } catch (e: Exception) {
                }
                // Replies go to a UiCallback with code 10 and errors to a CallbackDispatcher with
                // code 8.
                val stringRequest = HeaderStringRequest(
                    url,
                    this,
                    UiCallback(10, this@BseMandateFragment),
                    CallbackDispatcher(8, this@BseMandateFragment)
                )
                stringRequest.setRetryPolicy(SessionExpiredListener(this))
                val requestQueue = Volley.newRequestQueue(activity)
                requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                stringRequest.setShouldCache(false)
                requestQueue.add(stringRequest)
            }
        }
        // The first page is always requested at the end of setup, whichever branch ran above.
        loadOrders(1)
        return binding.root
    }

    override fun onViewCreated(view: View, save: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer's thread along with the fragment.
        uidSearch.cancel()
    }

    /**
     * On the purchase tab, totalLabel gets the active drawable and white text while countLabel is
     * inactive with black text; the other tab swaps them.
     */
    fun updateTabButtons() {
        if (isPurchaseTab) {
            binding.totalLabel.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_active)
            binding.totalLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.countLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.countLabel.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_inactive)
        } else {
            binding.totalLabel.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_inactive)
            binding.totalLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.countLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.countLabel.background = ContextCompat.getDrawable(requireActivity(), R.drawable.btn_active)
        }
    }
    /**
     * Builds the filters and URL for one page of orders and sends them. OrdersResponseListener
     * receives the page number with the fragment.
     */
    fun loadOrders(pageIndex: Int) {
        // Under re-authentication nothing is sent, and currentPage and the shimmer stay as they
        // were.
        if (AppUtils.checkReAuthTime(requireActivity(), session)) return

        // Recorded before the request so the scroll listener compares against the page just asked
        // for.
        currentPage = pageIndex
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()

        // Page 1 shows the header container and hides the content; any later page shows the
        // content and hides the header.
        if (pageIndex>1){
            binding.contentContainer.visibility = View.VISIBLE
            binding.headerContainer.visibility = View.GONE
        }else{
            binding.contentContainer.visibility = View.GONE
            binding.headerContainer.visibility = View.VISIBLE
        }

        var url = ""

        try {
            val dataObject = JSONObject()
            dataObject.put("componentName", "myOrderTable")
            // Each filter is a single-key object. The date range comes first, then investor,
            // transaction-type and order filters depending on the branch.
            val filter = JSONArray()
            val fromDateObject = JSONObject()
            fromDateObject.put("fromDate", fromDate)
            filter.put(fromDateObject)

            val toDateObject = JSONObject()
            toDateObject.put("toDate", toDate)
            filter.put(toDateObject)

            val payload = JSONObject()
            // A chosen investor adds a selectedUser filter with its levelNo and uid, except for a
            // non-broker on the all-orders tab. That case adds nothing here and sends the
            // investor's appid later as selectedMember.
            if (selectedSchemeIndex >=0){
                var investorObj = accountList[selectedSchemeIndex]
                if (!isBroker && selectedTab.equals("all_orders", true)){
                    val appid = investorObj.optString("appid")

                }else {
                    payload.put("levelNo", investorObj.optString("levelNo"))
                    payload.put("uid", investorObj.optString("uid"))
                    val selectedUser = JSONObject()
                    selectedUser.put("selectedUser",payload)
                    filter.put(selectedUser)
                }
            }

            // "1", "2" and "3" become the NSE, BSE and MFU code flags; any other exchange value
            // adds no flag.
            var exchangeUrl = ""
            if (exchange.equals("1", true)){
                exchangeUrl = "&hasNseCode=true"
            }else if (exchange.equals("2", true)){
                exchange = "2"
                exchangeUrl = "&hasBseCode=true"
            }else if (exchange.equals("3", true)){
                exchange = "3"
                exchangeUrl = "&hasMfuCode=true"
            }

            // There are three URL families. A non-broker user type uses ALL_ORDERS or ORDERS with
            // investorUid and selectedUser. A broker with no client object uses BROKER_ALL_ORDERS
            // or BROKER_ORDERS. A broker with a client object uses the non-broker endpoints.
            if (session.getUserType() != "broker"){
                if (selectedTab.equals("all_orders", true)){

                    val trxnTypeObject = JSONObject()
                    if (isPurchaseTab) {
                        trxnTypeObject.put("trxnType", "P")
                    } else {
                        trxnTypeObject.put("trxnType", "R")
                    }
                    filter.put(trxnTypeObject)

                    val selectedMemberData = JSONObject()
                    val orderObj = JSONObject()
                    if (selectedSchemeIndex >=0){
                        var investorObj = accountList[selectedSchemeIndex]
                        orderObj.put("appid", investorObj.optString("appid"))
                        selectedMemberData.put("selectedMember",orderObj)
                        filter.put(selectedMemberData)
                    }
                    // This page size is 100, while every other order URL here asks for 50.
                    val marginMoneyUrl ="https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.ALL_ORDERS}currentPage=${pageIndex}&pageSize=100&filters=${filter}&investorUid=${SessionUtils.getInvestorUid(session)}&selectedUser=${SessionUtils.getSelectedUser(session)}"
                    url = marginMoneyUrl
                }else{
                    url ="https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.ORDERS}currentPage=${pageIndex}&pageSize=50&allOrders=false&orderBy=createdAt&orderByDesc=true&exchange=$exchange$exchangeUrl&filters=${filter}&investorUid=${SessionUtils.getInvestorUid(session)}&selectedUser=${SessionUtils.getSelectedUser(session)}"
                } 
            }else{
                if(session.getClientObject().isEmpty()){
                    // The broker all-orders filters ask for every order type and status, plus the
                    // investor's uccNumber when one is chosen and the tab's trxnType.
                    if (selectedTab.equals("all_orders", true)){
                        val orderTypeFilter = JSONObject()
                        orderTypeFilter.put("orderType", "ALL")
                        filter.put(orderTypeFilter)
                        val orderType = JSONObject()
                        orderType.put("orderStatus", "ALL")
                        filter.put(orderType)

                        val uccObject = JSONObject()
                        if (selectedSchemeIndex >=0){
                            var investorObj = accountList[selectedSchemeIndex]
                            uccObject.put("uccNo", investorObj.optString("uccNumber"))
                            filter.put(uccObject)
                        }

                        val orderTypeObject = JSONObject()
                        if (isPurchaseTab) {
                            orderTypeObject.put("trxnType", "P")
                        } else {
                            orderTypeObject.put("trxnType", "R")
                        }
                        filter.put(orderTypeObject)
                        url ="https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.BROKER_ALL_ORDERS}currentPage=${pageIndex}&pageSize=50&filters=${filter}"
                    }else{
                        url = "https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.BROKER_ORDERS}currentPage=${pageIndex}&pageSize=50&allOrders=false&orderBy=createdAt&orderByDesc=true&exchange=$exchange$exchangeUrl&filters=${filter}"
                    }
                }else{
                    if (selectedTab.equals("all_orders", true)){
                        val trxnTypeObject = JSONObject()
                        if (isPurchaseTab) {
                            trxnTypeObject.put("trxnType", "P")
                        } else {
                            trxnTypeObject.put("trxnType", "R")
                        }
                        filter.put(trxnTypeObject)

                        val selectedMemberData = JSONObject()
                        val orderObj = JSONObject()
                        if (selectedSchemeIndex >=0){
                            var investorObj = accountList[selectedSchemeIndex]
                            orderObj.put("appid", investorObj.optString("appid"))
                            selectedMemberData.put("selectedMember",orderObj)
                            filter.put(selectedMemberData)
                        }
                        url ="https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.ALL_ORDERS}currentPage=${pageIndex}&pageSize=50&filters=${filter}&investorUid=${SessionUtils.getInvestorUid(session)}&selectedUser=${SessionUtils.getSelectedUser(session)}"
                    }else{
                        url ="https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.ORDERS}currentPage=${pageIndex}&pageSize=50&allOrders=false&orderBy=createdAt&orderByDesc=true&exchange=$exchange$exchangeUrl&filters=${filter}&investorUid=${SessionUtils.getInvestorUid(session)}&selectedUser=${SessionUtils.getSelectedUser(session)}"
                    }
                }
            }
            // The refresh key is appended last, after every other parameter.
            url = AppUtils.appendRefreshKey(session,url)
        } catch (e: Exception) {
            println(e)
        }
        val stringRequest = OrderRequest(
            url,
            this,
            OrdersResponseListener(this@BseMandateFragment,pageIndex) as Response.Listener<String?>,
            ResponseErrorListener(this@BseMandateFragment,0)
        )
        // Waits up to 50000 ms. retry() always rethrows, so Volley gives up after the first
        // failure. A 401 reply first raises the session-expired dialog; a failure with no network
        // response, such as a timeout, is rethrown without the dialog.
        stringRequest.setRetryPolicy(object : RetryPolicy{
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                val code = error.networkResponse
                if (code == null) throw error
                if (code.statusCode == 401) {
                    // activity!! throws if the fragment has been detached by the time the error
                    // arrives.
                    val application = activity!!.getApplication() as AppApplication
                    application.showAlertDialog(
                        activity, getString(
                            R.string.txt_session_expired
                        ), getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
                    );
                }
                throw error
            }

            override fun getCurrentRetryCount(): Int {
               return 50000
            }
        })
        val requestQueue = Volley.newRequestQueue(activity)
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }

    /**
     * Replaces accountList and the investor dropdown with the investors in a reply. Status 0 is
     * read as success and the entries come from result.data. Broker all-orders entries are
     * labelled as investorName (uccNumber): an entry with investorName "A" and uccNumber "U1"
     * shows "A (U1)". Every other case uses the name field.
     */
    fun onAccountsLoaded(response: String) {
        // A reply that arrives after the fragment is detached is dropped.
        if (!isAdded) return

        accountList= mutableListOf<JSONObject>()
        val accountListString = arrayListOf<String>()
        val responseObject = JSONObject(response)
        if (responseObject.optInt("status")==0) {
            if (isBroker && selectedTab.equals("all_orders", false)){
                val s = responseObject.optJSONObject("result")
                // s!! throws if the reply has no result object.
                val resultArray = s!!.getJSONArray("data")
                for (i in 0 until resultArray.length()) {
                    val schemeObj = resultArray.optJSONObject(i)
                    val nameData = schemeObj.optString("investorName") +" ("+  schemeObj.optString("uccNumber") +")"
                    accountList.add(schemeObj)
                    accountListString.add(nameData)
                }

            }else{
                val s = responseObject.optJSONObject("result")
                val resultArray = s!!.getJSONArray("data")
                for (i in 0 until resultArray.length()) {
                    val schemeObj = resultArray.optJSONObject(i)
                    accountList.add(schemeObj)
                    accountListString.add(schemeObj.optString("name"))
                }
            }
        }else{
            // On a non-zero status the server's message is toasted and the dropdown below is reset
            // to an empty list.
            Toast.makeText(requireActivity(),responseObject.optString("message"), Toast.LENGTH_SHORT).show()
        }
        // Suggestions appear after one typed character.
        binding.emptyState.investorSearch.threshold = 1
        val adapter = ArrayAdapter(
            requireActivity(),
            R.layout.list_item,
            accountListString
        )
        binding.emptyState.investorSearch.setAdapter(adapter)
        // The click listener receives the labels, which share positions with accountList.
        binding.emptyState.investorSearch.onItemClickListener = BankItemClickListener(this@BseMandateFragment,1,accountListString)
    }
    /**
     * Sets the range from 7 days back for a broker, or 15 days back otherwise, up to now. The API
     * values are year-month-day and the labels day-month-year.
     */
    fun setDefaultDates() {
        val mCalendar = Calendar.getInstance()
        val eCalendar = Calendar.getInstance()
        val uiDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        if (isBroker) {
            mCalendar.add(Calendar.DATE, -7)
        }else{
            mCalendar.add(Calendar.DATE, -15)
        }
        val date_format = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        fromDate = date_format.format(mCalendar.time)
        toDate  = date_format.format(eCalendar.time)
        // DateFormat.format accepts the millisecond Long and formats it as a date.
        binding.emptyState.tvSTart.text= uiDateFormat.format(mCalendar.timeInMillis)
        binding.emptyState.tvEnd.text = uiDateFormat.format(eCalendar.timeInMillis)
    }
    /**
     * Opens a picker preset to today. The picked date overwrites either the start or end label and
     * the matching API value, but no load runs until apply.
     */
    fun showDatePicker(isStartDate: Boolean) {
        val c = Calendar.getInstance()
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DATE]
        val datePickerDialog = DatePickerDialog(requireActivity(), DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            if (isStartDate) {
                // The picker's month is zero-based, so a picked month 2 is written as 3; month and
                // day are not zero-padded.
                binding.emptyState.tvSTart.text = "$dayOfMonth-${(month + 1)}-$year"
                val fromDateSelected = "$year-${(month + 1)}-$dayOfMonth"
                fromDate = fromDateSelected
            } else {
                binding.emptyState.tvEnd.text = "$dayOfMonth-${(month + 1)}-$year"
                val toDateSelected = "$year-${(month + 1)}-${dayOfMonth}"
                toDate = toDateSelected
            }
        }, mYear, mMonth, mDay)
        datePickerDialog.show()
    }
    /**
     * Rejects a start or end later than the current instant, or a start after the end, each with a
     * toast. Otherwise it slides the summary away and reloads page 1. An end date of today parses
     * to its midnight, which is not later than now, so it is accepted. A parse failure does
     * nothing.
     */
    fun validateAndApply() {
        val c = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        try {
            val d1 = c.parse(fromDate)
            val d2 = c.parse(toDate)
            if (System.currentTimeMillis() < d1.time) {
                Toast.makeText(activity, "Invalid Start Date", Toast.LENGTH_SHORT).show()
            } else if (System.currentTimeMillis() < d2.time) {
                Toast.makeText(activity, "Invalid End Date", Toast.LENGTH_SHORT).show()
            } else if (d1.time > d2.time) {
                Toast.makeText(activity, "Please check start date and end date", Toast.LENGTH_SHORT).show()
            } else {
                binding.summaryContainer.startAnimation(slideDown)
                loadOrders(1)
            }
        } catch (e: ParseException) {
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSTart -> showDatePicker(true)
            // Reset runs the same validation and reload as apply, using the dates currently held.
            R.id.btApply,R.id.btReset -> {
                validateAndApply()
            }
            R.id.tvEnd -> showDatePicker(false)
            R.id.ivClose -> {
                binding.summaryContainer.startAnimation(slideDown)
            }
            // Switching to purchase clears the adapter and reloads page 1; tapping the tab already
            // shown only repaints the labels.
            R.id.tvPurchase -> {
                if (!isPurchaseTab) {
                    isPurchaseTab = true
                    orderAdapter.updateData(selectedTab!!, mutableListOf<JSONObject>())
                    loadOrders(1)
                    updateTabButtons()
                }else{
                    updateTabButtons()
                }

            }
            // Returns to the previous screen on the back stack.
            R.id.ivLeft -> requireActivity().supportFragmentManager.popBackStack()
            // Mirrors the purchase branch with isPurchaseTab false, so trxnType "R" is sent.
            R.id.tvSell -> {
                if (isPurchaseTab) {
                    isPurchaseTab = false
                    orderAdapter.updateData(selectedTab!!, mutableListOf<JSONObject>())
                    loadOrders(1)
                    updateTabButtons()
                }else{
                    updateTabButtons()
                }
            }
        }
    }
    /**
     * GET request whose headers come from AppUtils.buildHeaders(session). Every response passes
     * through AppUtils.processResponse before the normal string parsing.
     */
    class OrderRequest
        (url: String?, activity: BseMandateFragment, listener: Response.Listener<String?>?,
         errorListener: Response.ErrorListener?
    ) : StringRequest(Request.Method.GET, url, listener, errorListener) {
        // Holds the fragment so each call can read its current session.
        private val activity: BseMandateFragment = activity
        @Throws(AuthFailureError::class)
        override fun getHeaders(): Map<String, String> {
            val session = activity.session
            // requireContext() throws if the fragment is detached, so no headers are built for a
            // detached screen.
            activity.requireContext()
            return AppUtils.buildHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            val session = activity.session
            // handleAuthResponse sees every raw response before the body is decoded;
            // requireActivity() throws if the fragment was detached meanwhile.
            AppUtils.handleAuthResponse(session, response,activity.requireActivity())
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Takes the session from the host and stores it as brokerActivity or clientActivity. With any
     * other host, session stays uninitialized and onCreateView throws on first access.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            session = UserSession.getInstance(brokerActivity)
            val application = brokerActivity.getApplication() as AppApplication
            session = UserSession.getInstance(context)

        }else if(context is ClientActivity){
            clientActivity = context
            session = UserSession.getInstance(context)
            val application = context.getApplication() as AppApplication
            session = UserSession.getInstance(context)
        }
    }



    /** The adapter under the name the list's reply handlers use. */
    @JvmField var orderManager: PaymentOrderManager? = null

    /** The tab shown ("system_orders" or "all_orders"), read by the reply handlers. */
    @JvmField var orderType: String? = null

    /** The last investors reply (level investors) and the last raw reply shown. */
    @JvmField var mandateResponse: String = ""
    @JvmField var lastResponse: String = ""

    /** The level picked in the level dropdown: the investor search asks within it. */
    var selectedMemberIndex: Int
        get() = EXCHNGE_INDEX
        set(value) { EXCHNGE_INDEX = value }

    /**
     * The same binding as binding, valid only after onCreateView.
     */
    val bindig: HoldingsListBinding
        get() = binding

    /**
     * Both context getters throw if called while the fragment is detached.
     */
    fun hostContext(): Context = requireContext()

    fun getAppContext(): Context = requireContext()

    /**
     * Mirrors isAdded, the check onAccountsLoaded uses to drop late replies.
     */
    fun isActive(): Boolean = isAdded

    /**
     * Hands the current context and session to AppUtils.refreshSession.
     */
    fun refreshSession() {
        AppUtils.refreshSession(requireContext(), session)
    }

    /** Investors found by the typed search. */
    fun handleResponse(response: String) = onAccountsLoaded(response)

    /** Investors of the level (a non-broker's own list), offered in the investor dropdown. */
    fun setMandateData(response: String) = onAccountsLoaded(response)

    /**
     * Shows a short toast; requireActivity() throws if detached.
     */
    fun showMessage(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INDEX = 0
        /**
         * Kept equal to PaymentOrderManager's request code.
         */
        const val REQUEST_CODE = PaymentOrderManager.REQUEST_CODE
        const val REQUEST_INDEX = 0
    }
}

// The views of frag_bse_order under the names this screen gives them.
private val HoldingsListBinding.emptyState get() = body
private val HoldingsListBinding.totalLabel get() = subtitle
private val HoldingsListBinding.countLabel get() = title
private val HoldingsListBinding.summaryContainer get() = loginLayout
private val HoldingsListBinding.headerContainer get() = progressLayout
private val HoldingsListBinding.loadingContainer get() = filterContainer
private val HoldingsListBinding.contentContainer get() = bankRow
private val HoldingsListBinding.footerContainer get() = footer
/**
 * These aliases reach into the FormFieldsBinding exposed as emptyState.
 */
private val FormFieldsBinding.investorSearch get() = autoCompleteFirst
private val FormFieldsBinding.levelSearch get() = autoCompleteSecond
private val FormFieldsBinding.btApply get() = textFirst
private val FormFieldsBinding.btReset get() = textSecond
private val FormFieldsBinding.ivClose get() = imageIcon
private val FormFieldsBinding.investorLayout get() = inputLayoutFirst
private val FormFieldsBinding.levelLayout get() = inputLayoutSecond
private val FormFieldsBinding.tvEnd get() = textLabelFirst
private val FormFieldsBinding.tvSTart get() = textLabelThird
