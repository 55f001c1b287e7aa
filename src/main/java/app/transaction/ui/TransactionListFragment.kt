/*
 * Fragment that shows a paged transaction list for a broker or client host. onAttach picks the
 * host and session, and onViewCreated reads the parent's permissions. It then wires the adapter,
 * the scroll paging and the listeners, sets a default date range and issues the first load.
 * loadTransactions turns the filters and currentPage into a request URL and hands the response to
 * handler objects that hold this fragment. Public fields carry the state those handlers and
 * PagingScrollListener read and write.
 */
package app.transaction.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.BaseBindingFragment
import app.api.UserSession
import app.databinding.RefreshListBinding
import app.listeners.DelegatingListener
import app.listeners2.SwitchingClickListener
import app.listeners2.ViewClickDispatcher
import app.popup.ShareBondListAdapter
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import app.network.ApiRequest
import org.json.JSONArray
import org.json.JSONObject
import app.session.SessionUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.transaction.ui.TransactionHomeFragment as FragTransactionHome

class TransactionListFragment : BaseBindingFragment<RefreshListBinding>() {

    /**
     * Assigned in onAttach only when the host is a BrokerActivity or ClientActivity.
     */
    lateinit var session: UserSession
    var client: ClientActivity? = null
    var broker: BrokerActivity? = null
    lateinit var adapter: ShareBondListAdapter
    @JvmField
    var isLoading = false
    /**
     * Starts at 1, goes up by one for each page the scroll listener requests, and is reset to 1 by
     * loadTransactions with clearFilters.
     */
    @JvmField
    var currentPage = 1
    @JvmField
    var items = ArrayList<JSONObject>()
    /**
     * yyyy-MM-dd strings; onViewCreated sets the defaults, and the scroll listener sends these
     * fields back for every later page.
     */
    @JvmField
    var fromDate = ""
    @JvmField
    var toDate = ""
    lateinit var application: AppApplication

    /**
     * This field and the next three change only when loadTransactions runs with clearFilters, so
     * later pages keep the last cleared-in filter set.
     */
    @JvmField
    var selectedSchemeId: String? = null
    @JvmField
    var selectedUser: Pair<String, String>? = null
    @JvmField
    var typeFilters: ArrayList<Int>? = null
    @JvmField
    var applicantUid : String ? =null

    /**
     * Set in onViewCreated; the cast there needs the parent to be a TransactionHomeFragment.
     */
    @JvmField
    var homeFragment: FragTransactionHome? = null
    /**
     * Copied from the parent's canAdd, and the next field from canDelete; both are mirrored into
     * bondEditAllowed and bondDeleteAllowed.
     */
    @JvmField
    var isFilterVisible = true
    @JvmField
    var isEndlessScrollEnabled = true

    // The host, session and permissions under the names the list's Java callbacks read.
    @JvmField var brokerActivity: BrokerActivity? = null
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var mSession: UserSession? = null
    @JvmField var app: AppApplication? = null
    @JvmField var bondEditAllowed = true
    @JvmField var bondDeleteAllowed = true

    companion object {
        const val NO_FILTER = 0

        // The binding under the name the Java callbacks call it by.
        @JvmStatic
        fun bindingOf(fragment: TransactionListFragment): RefreshListBinding = fragment.binding

        // A page has been handled (ShareBondListHandler): the middle bar, faded out while the
        // first page loaded, fades back in.
        @JvmStatic
        fun getBinding(fragment: TransactionListFragment): RefreshListBinding = fragment.binding

        /**
         * Runs the same fade that onResume triggers.
         */
        @JvmStatic
        fun finishLoading(fragment: TransactionListFragment) = fragment.fadeInContent()
    }

    override fun onResume() {
        super.onResume()

        // Each resume drops the middle bar to alpha 0 and fades it back in after a 5 ms delay.
        Handler(Looper.getMainLooper()).postDelayed({
            fadeInContent()
        }, 5)

    }

    override fun onViewCreated(view: View) {
        // requireParentFragment throws when there is no parent fragment.
        homeFragment = requireParentFragment() as FragTransactionHome

        // Read from FragTransactionHome
        isFilterVisible = homeFragment!!.canAdd
        isEndlessScrollEnabled = homeFragment!!.canDelete
        bondEditAllowed = isFilterVisible
        bondDeleteAllowed = isEndlessScrollEnabled

        // Show/hide filter button
        binding.buttonMain.visibility = if (isFilterVisible) View.VISIBLE else View.GONE

        adapter = ShareBondListAdapter(requireContext(), this)
        binding.recyclerMain.adapter = adapter

        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMain.layoutManager = layoutManager
        binding.recyclerMain.setHasFixedSize(true)

        binding.recyclerMain.addOnScrollListener(PagingScrollListener(this))

        // broker is non-null only when onAttach saw a BrokerActivity host.
        val userPlateForm = if (broker != null) "broker" else "client"

        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        val indFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))

        // Brokers get one month back from today. Clients start at year 2000, month index 1
        // (February, since Calendar months count from 0), day 1.
        if (userPlateForm == "broker") {
            calendar1.add(Calendar.MONTH, -1)
        } else {
            calendar1[2000, 1] = 1
        }

        fromDate = indFormat.format(calendar1.time)
        toDate = indFormat.format(calendar2.time)

        // The dates are already stored above, so this first call leaves clearFilters false and
        // loads page 1 with the default range.
        loadTransactions(fromDate, toDate)

        // Swipe to refresh delegated to fragment
        binding.swipeRefresh.setOnRefreshListener(DelegatingListener(this, 23)
        )

        // Filter button delegated to fragment
        binding.buttonMain.setOnClickListener(
            ViewClickDispatcher(15, this)
        )

        binding.layoutMiddle.setOnClickListener( SwitchingClickListener(11, this))
    }

    override fun createBinding(): RefreshListBinding {
        return RefreshListBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is BrokerActivity -> {
                broker = context
                session = UserSession.getInstance(broker)
                application = broker!!.applicationContext as AppApplication
            }
            is ClientActivity -> {
                client = context
                session = UserSession.getInstance(client)
                application = client!!.applicationContext as AppApplication
            }
        }
        brokerActivity = broker
        clientActivity = client
        // Reading session or application before they are assigned would throw, so for any other
        // host these copies stay null.
        mSession = if (broker != null || client != null) session else null
        app = if (broker != null || client != null) application else null
    }

    fun loadTransactions(
        fromDate: String? = null,
        toDate: String? = null,
        typeFilters: ArrayList<Int>? = null,
        selectedSchemeId: String? = null,
        selectedUser: Pair<String, String>? = null,
        applicantUid: String? = null,
        clearFilters: Boolean = false
    ) {
        // Stops early when isAdded() is false, so no request is made and no state changes.
        if (!isAdded()) return

        // Build filters JSONArray
        val filters = JSONArray().apply {
            fromDate?.let { put(JSONObject().put("fromDate", it)) }
            toDate?.let { put(JSONObject().put("toDate", it)) }
            selectedSchemeId?.let { put(JSONObject().put("schid", it)) }
            selectedUser?.let {
                put(
                    JSONObject().put(
                        "selectedUser",
                        JSONObject().apply {
                            put("uid", it.first)
                            put("levelNo", it.second)
                        }
                    )
                )
            }
            applicantUid?.let { put(JSONObject().put("applicantUid", it)) }
            typeFilters?.let {
                val typeArray = JSONArray()
                it.forEach { f -> typeArray.put(f) }
                put(JSONObject().put("type", typeArray))
            }
        }

        // Reset pagination if requested
        if (clearFilters) {
            currentPage = 1
            this.fromDate = fromDate!!
            this.toDate = toDate!!
            this.typeFilters = typeFilters
            this.selectedSchemeId = selectedSchemeId
            this.selectedUser = selectedUser
            this.applicantUid = applicantUid
        }

        // Build API URL
        val baseUrl = if (broker == null) {
            "https://" + session.getDomain() + session.getBasePath() +
                    ApiEndpoints.CLIENT_TRANSACTIONS +
                    "filters=$filters&currentPage=$currentPage&orderBy=navDate&orderByDesc=true&pageSize=100&clubTxns=true&investorUid=" +
                    SessionUtils.getInvestorUid(session) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(session)
        } else {
            "https://" + session.getDomain() + session.getBasePath() +
                    ApiEndpoints.BROKER_TRANSACTIONS +
                    "filters=$filters&currentPage=$currentPage&orderBy=navDate&orderByDesc=true&pageSize=100&clubTxns=true"
        }

        // Make the API call
        ApiRequest(requireActivity(), session).execute(
            baseUrl,
            ProgressVisibilityHandler(this),
            ShareBondListHandler(this),
            VolleyErrorToastHandler(this),
            SessionExpiredHandler2(this)
        )
    }

    /**
     * Restarts from alpha 0 on every call, so repeated calls fade the bar in again from invisible
     * over 300 ms.
     */
    fun fadeInContent() {
        val middleLayout: View = binding.layoutMiddle
        middleLayout.alpha = 0f
        middleLayout.visibility = View.VISIBLE
        middleLayout.animate()
            .alpha(1f)
            .setDuration(300) // 300ms fade
            .start()
    }
}
