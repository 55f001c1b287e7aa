/*
 * Shows a paged list of fixed-deposit transactions inside a parent TransactionHomeFragment, with a
 * running/matured radio filter, pull-to-refresh and an add button. onAttach records whether the
 * host is a broker or client activity, and onViewCreated sets a default date range, permissions,
 * the adapter and listeners before the first load. loadTransactions turns the current filter
 * fields into a JSON filters query and sends it through ApiRequest. The success callback adds each
 * page's rows to shareBondList and copies the whole list into the adapter.
 * PaginationScrollListener shares currentPage, isLoading and the filter fields with it to ask for
 * the next page.
 */
package app.transaction.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.api.showFragmentToast
import app.databinding.RadioGroupBinding
import app.popup.FdListAdapter
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import app.transaction.ui.TransactionHomeFragment as FragTransactionHome
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import app.network.ApiRequest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.session.SessionUtils

class FdTransactionListFragment : Hilt_FdTransactionListFragment<RadioGroupBinding>() {

    /**
     * Assigned in onViewCreated from requireParentFragment, so the parent must be a
     * TransactionHomeFragment; code before that point would hit null on the !! calls.
     */
    @JvmField var parentHomeFragment: FragTransactionHome? = null
    val homeFragment: FragTransactionHome?
        get() = parentHomeFragment
    lateinit var mSession: UserSession

    // The session under the getter the Java callbacks read it by.
    fun getSession(): UserSession = mSession
    @JvmField
    var appApplication: AppApplication? = null
    @JvmField
    var clientActivity: ClientActivity? = null
    @JvmField
    var brokerActivity: BrokerActivity? = null
    lateinit var adapter: FdListAdapter

    @JvmField
    var shareBondList = ArrayList<JSONObject>()
    @JvmField
    var fromDate: String = ""
    @JvmField
    var toDate: String = ""
    @JvmField
    var selectedFilter: Int = ACTIVE_MODE
    @JvmField
    var selectedSubAssetId: String? = null
    @JvmField
    var selectedUser: Pair<String, String>? = null
    /**
     * One-based page index sent with pageSize=100; the scroll listener increments it and a load
     * with clearDataOnLoad, or pull-to-refresh, resets it to 1.
     */
    @JvmField
    var currentPage: Int = 1
    /**
     * Set true by the scroll listener before it asks for a page and false in every request
     * callback, so only one next-page request is started at a time.
     */
    var isLoading = false
    /**
     * showPanel mirrors the parent's canAdd and parentFlag mirrors its canDelete; both are copied
     * in onViewCreated.
     */
    @JvmField var showPanel: Boolean = true
    @JvmField var parentFlag: Boolean = true
    /** The row menu's edit and delete buttons (app.notes ItemClickListener): add and delete permissions. */
    @JvmField var fdEditAllowed: Boolean = true
    @JvmField var fdDeleteAllowed: Boolean = true

    companion object {
        const val ACTIVE_MODE = 1
        const val DEFAULT_MODE = 0

        /**
         * loadTransactions with clearDataOnLoad left at its default, as the Java refresh
         * (mandate.EventRouter) and the running/matured radio (RadioCheckedListener2) call it; their
         * trailing 32 is the default-argument mask that marks it.
         */
        // The binding under the name the Java delete reply (RemoveItemAction) calls it by.
        @JvmStatic
        fun getBinding(fragment: FdTransactionListFragment): RadioGroupBinding = fragment.getBinding()

        @JvmStatic
        fun loadTransactions(
            fragment: FdTransactionListFragment, filterType: Int, fromDate: String?, toDate: String?,
            selectedSubAssetid: String?, selectedUser: Pair<String, String>?, mask: Int
        ) = fragment.loadTransactions(filterType, fromDate, toDate, selectedSubAssetid, selectedUser)

        /**
         * Exposes the same load under the JVM name applyFilter$default; mask is not read, so
         * clearDataOnLoad stays false and the current page is kept.
         */
        @JvmStatic
        @JvmName("applyFilter\$default")
        fun applyFilterDefault(
            fragment: FdTransactionListFragment, filterType: Int, fromDate: String?, toDate: String?,
            selectedSubAssetid: String?, selectedUser: Pair<String, String>?, mask: Int
        ) = fragment.loadTransactions(filterType, fromDate, toDate, selectedSubAssetid, selectedUser)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        System.out.javaClass
    }

    override fun onDetach() {
        super.onDetach()
        System.out.javaClass
    }

    override fun onStart() {
        super.onStart()
        // Posted 5 ms later on the main looper so the parent's FAB is hidden and the container
        // fades in over 300 ms after onStart returns.
        Handler(Looper.getMainLooper()).postDelayed({
            parentHomeFragment!!.hideFab(2)
            getBinding().container.apply {
                alpha = 0f
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(300).start()
            }
        }, 5L)

    }

    override fun onViewCreated(view: View) {
        parentHomeFragment = requireParentFragment() as FragTransactionHome
        val gone = View.GONE


        getBinding().headerInclude.statusTitle.visibility = gone
        // Add and delete rights come from the parent, and the add button shows only when adding is
        // allowed.
        showPanel = parentHomeFragment!!.canAdd
        parentFlag = parentHomeFragment!!.canDelete
        fdEditAllowed = showPanel
        fdDeleteAllowed = parentFlag
        getBinding().headerInclude.addBtn.visibility =
            if (showPanel) View.VISIBLE else View.GONE
        // brokerActivity is set only in onAttach when the host is a BrokerActivity, so any other
        // host takes the client path here and in the URL choice.
        val fromWhere = if (brokerActivity != null) {
            "broker"
        } else {
            "client"
        }

        val mycalendar: Calendar = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        val locale = Locale("en", "in")
        val format: DateFormat =
            SimpleDateFormat("yyyy-MM-dd", locale)
        // Brokers start with a one-month window ending today; clients get a fixed start in 2000
        // (month index 1 is February, since Calendar months count from zero), so in effect all
        // their history.
        if (fromWhere == "broker") {
            mycalendar.add(Calendar.MONTH, -1)
        } else {
            mycalendar.set(2000, 1, 1)
        }
        fromDate = format.format(mycalendar.time)
        toDate = format.format(calendar.time)

        adapter = FdListAdapter(requireContext(), this)
        // Set up the RecyclerView
        getBinding().headerInclude.recyclerView.apply {
            this.adapter = this@FdTransactionListFragment.adapter

            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }

        // Add a scroll listener for pagination
        getBinding().headerInclude.recyclerView.addOnScrollListener(PaginationScrollListener(this))
        selectedSubAssetId = null

        // The radio is checked before the change listener is attached, so this first selection
        // does not start a second load next to the one below.
        if (appApplication!!.fdRunningFilter == ACTIVE_MODE) {
            selectedFilter = ACTIVE_MODE
            getBinding().radioNo.isChecked = true

        } else {
            selectedFilter = DEFAULT_MODE
            getBinding().radioYes.isChecked = true

        }

        currentPage = 1
        // The first load leaves clearDataOnLoad false, so the stored range and sub-asset stay as
        // set above and page 1 is requested.
        loadTransactions(selectedFilter, fromDate, toDate)
        getBinding().radioGroup.setOnCheckedChangeListener { _: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rbMatured -> {
                    selectedFilter = DEFAULT_MODE
                    // Switching between matured and running passes clearDataOnLoad, which resets
                    // paging to page 1 while keeping the date range, sub-asset and user.
                    loadTransactions(selectedFilter, fromDate, toDate, selectedSubAssetId, selectedUser,true)
                }
                R.id.rbRunning -> {
                    selectedFilter = ACTIVE_MODE
                    loadTransactions(selectedFilter, fromDate, toDate, selectedSubAssetId, selectedUser,true)
                }
            }
        }

        // A refresh always goes back to the DEFAULT_MODE filter and page 1, whichever radio was
        // checked before.
        getBinding().headerInclude.pullToRefresh.setOnRefreshListener {
            selectedFilter = DEFAULT_MODE
            getBinding().radioYes.isChecked = true
            currentPage = 1
            loadTransactions(selectedFilter, fromDate, toDate, selectedSubAssetId, selectedUser,true)
        }

        getBinding().headerInclude.addBtn.setOnClickListener {
            // The FD form to add, as the home's add button (the FAB) opens it on this page.
            app.cydetor.DispatchClickListener(21, parentHomeFragment!!).onClick(it)
        }

        // The filter icon opens the FD filter sheet (ClickActionListener's last branch).
        getBinding().container.setOnClickListener(app.calculator.listeners.ClickActionListener(17, this))


    }

    /**
     * Builds the request from its arguments, not from the fields, so callers pass the stored
     * filter back in; null arguments are left out of the filters array.
     */
    fun loadTransactions(
        filterType: Int,
        fromDate: String? = null,
        toDate: String? = null,
        selectedSubAssetid: String? = null,
        selectedUser: Pair<String, String>? = null,
        clearDataOnLoad: Boolean = false
    ) {
        // Returns at once when the fragment is not attached, because requireContext below would
        // throw in that state.
        if (!isAdded()) return

        // Each filter is its own one-key object, e.g. fromDate and toDate only give
        // [{"fromDate":"…"},{"toDate":"…"}], and the array's toString goes straight into the
        // query.
        val filtersArray = JSONArray()
        fromDate?.let {
            filtersArray.put(JSONObject().put("fromDate", it))
        }
        toDate?.let {
            filtersArray.put(JSONObject().put("toDate", it))
        }
        selectedSubAssetid?.let {
            filtersArray.put(JSONObject().put("fixedSubAssetid", it))
        }
        // The sub-asset is stored even when null, but a null user keeps the previously stored
        // selectedUser.
        this.selectedSubAssetId = selectedSubAssetid
        selectedUser?.let {
            val userObj = JSONObject().apply {
                put("uid", it.first)
                put("levelNo", it.second)
            }
            filtersArray.put(JSONObject().put("selectedUser", userObj))
            this.selectedUser = it
        }
        // A fresh filter restarts paging and becomes the current filter
        if (clearDataOnLoad) {
            currentPage = 1
            // The !! means any call with clearDataOnLoad true must pass both dates; the listeners
            // above pass the stored fromDate and toDate.
            this.fromDate = fromDate!!
            this.toDate = toDate!!
            this.selectedSubAssetId = selectedSubAssetid
            if (this.selectedUser != null) {
                this.selectedUser = selectedUser
            }
        }

        val baseUrl = "https://${mSession.getDomain()}${mSession.getBasePath()}"
        // Client requests also send the investor uid and selected-user JSON from the session,
        // while broker requests send only the shared paging and ordering parameters.
        var url = if (brokerActivity == null) {
            val investorUid = SessionUtils.getInvestorUid(mSession)
            val selectedUser = SessionUtils.getSelectedUserJson(mSession)

            "$baseUrl${ApiEndpoints.CLIENT_FD_TRANSACTION_LIST}" +
                    "filters=$filtersArray" +
                    "&isRunning=$filterType" +
                    "&orderBy=startDate&orderByDesc=true&pageSize=100&currentPage=$currentPage" +
                    "&clubTxns=true&investorUid=$investorUid" +
                    "&selectedUser=$selectedUser"
        } else {
            "$baseUrl${ApiEndpoints.BROKER_FD_TRANSACTION_LIST}" +
                    "filters=$filtersArray" +
                    "&isRunning=$filterType" +
                    "&orderBy=startDate&orderByDesc=true&pageSize=100&currentPage=$currentPage" +
                    "&clubTxns=true"
        }
        url = AppUtils.appendRefreshKey(mSession, url)

        val request = ApiRequest(requireContext(), mSession)
        request.execute(
            url,
            {
                // The first callback sets up the loading look: later pages keep the list visible
                // with a bottom progress, while page 1 hides the list, hides the FAB and fades the
                // container out.
                getBinding().headerInclude.shimmer.visibility = View.VISIBLE
                getBinding().headerInclude.shimmer.startShimmer()
                getBinding().headerInclude.noDataFoundLay.visibility = View.GONE


                if (currentPage > 1) {
                    getBinding().headerInclude.recyclerView.visibility = View.VISIBLE
                    getBinding().headerInclude.linProgress.visibility = View.GONE
                    getBinding().headerInclude.recyclerViewProgress.visibility = View.VISIBLE
                } else {

                getBinding().headerInclude.recyclerView.visibility = View.GONE
                getBinding().headerInclude.linProgress.visibility = View.VISIBLE
                getBinding().headerInclude.recyclerViewProgress.visibility = View.GONE
                    parentHomeFragment!!.hideFab(2)
                getBinding().container.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction {

                    }
                    .start()
            }
            },
            { response ->
                isLoading = false
                try {
                    val responseJson = JSONObject(response)
                    // A status of 0 is the only case that reads result.data; any other status
                    // shows the server's message and leaves the list as it was.
                    if (responseJson.optInt(
                            "status"
                        ) == 0
                    ) {
                        val resultJson = responseJson.optJSONObject("result")
                        resultJson?.let { result ->
                            val fdArray = result.optJSONArray("data")
                            getBinding().headerInclude.shimmer.visibility = View.GONE
                            getBinding().headerInclude.shimmer.stopShimmer()
                            // Only page 1 clears the list, so later pages are appended and the
                            // adapter always holds every page loaded so far.
                            if (currentPage == 1) {
                                shareBondList.clear()
                            }
                            fdArray?.let {
                                for (i in 0 until it.length()) {
                                    val obj = it.optJSONObject(i)
                                    shareBondList.add(obj!!)
                                }
                            }

                        }
                    } else {
                        showFragmentToast(responseJson.optString("message"))
                    }
                    getBinding().headerInclude.pullToRefresh.isRefreshing = false
                } catch (e: Exception) {
                } finally {
                    // The finally block runs after both the success and failure branches, so the
                    // indicators are cleared and the container fades back in even if parsing
                    // throws.
                    getBinding().headerInclude.shimmer.visibility = View.GONE
                    getBinding().headerInclude.shimmer.stopShimmer()
                    getBinding().headerInclude.linProgress.visibility = View.GONE
                    getBinding().headerInclude.recyclerViewProgress.visibility = View.GONE
                    getBinding().container.apply {
                        alpha = 0f
                        visibility = View.VISIBLE
                        animate().alpha(1f).setDuration(300).start()
                    }


                    // With rows, the list and FAB are shown; with none, the empty layout is shown
                    // and the FAB stays hidden.
                    if (shareBondList.isNotEmpty()) {
                        getBinding().headerInclude.recyclerView.visibility = View.VISIBLE
                        getBinding().headerInclude.noDataFoundLay.visibility = View.GONE
                        parentHomeFragment!!.showFab(2)
                        // A saved position of -1 means none; after scrolling to it, the value is
                        // reset to -1 so it is used only once.
                        val resumeIndex = appApplication!!.scrollPosition
                        if (resumeIndex != -1) {
                            getBinding().headerInclude.recyclerView.scrollToPosition(resumeIndex)
                            appApplication!!.scrollPosition = -1
                        }
                    } else {
                        getBinding().headerInclude.recyclerView.visibility = View.GONE
                        getBinding().headerInclude.noDataFoundLay.visibility = View.VISIBLE
                        parentHomeFragment!!.hideFab(2)
                    }
                    // The adapter's items are replaced with the whole accumulated list and fully
                    // redrawn, not updated with only the new page.
                    adapter.items.clear()
                    adapter.items.addAll(shareBondList)
                    adapter.notifyDataSetChanged()

                }

            },
            { errorResponse ->
                isLoading = false
                getBinding().headerInclude.linProgress.visibility = View.GONE
                getBinding().headerInclude.recyclerViewProgress.visibility = View.GONE
                getBinding().headerInclude.recyclerView.visibility = View.VISIBLE
                getBinding().headerInclude.pullToRefresh.isRefreshing = false
                getBinding().container.animate().alpha(1f).setDuration(300).start()
                getBinding().headerInclude.shimmer.visibility = View.GONE
                getBinding().headerInclude.shimmer.stopShimmer()
                // When the server sent a body, it is decoded as UTF-8 and parsed as JSON, and its
                // "error" field is shown; a body that is not JSON shows nothing.
                if (errorResponse.networkResponse != null && errorResponse.networkResponse.data != null) {
                    val htmlBodyError = String(errorResponse.networkResponse.data, Charsets.UTF_8)
                    val errorSr = VolleyError(htmlBodyError)
                    try {
                        val json: JSONObject? = errorSr.message?.let { JSONObject(it) }
                        showFragmentToast(json?.optString("error"))
                    } catch (e: JSONException) {
                    }
                } else if (errorResponse is NoConnectionError) {
                    // NoConnectionError gets the no-internet text, and any other error without a
                    // body shows its localized message or the try-again text.
                    showFragmentToast(getResources().getString(R.string.no_internet))
                } else {
                    showFragmentToast(
                        errorResponse.localizedMessage
                            ?: getString(R.string.text_try_again)
                    )
                }
            },
            { jsonErrorObj ->
                isLoading = false
                getBinding().headerInclude.shimmer.visibility = View.GONE
                getBinding().headerInclude.shimmer.stopShimmer()
                // Only code 401 is handled here; it shows the application's session-expired dialog
                // tagged "sessionExpired".
                if (jsonErrorObj == 401) {
                    var sessionMessage =
                        requireContext().resources.getString(R.string.txt_please_login_again_for_continue)
                    var sessionTitle =
                        requireContext().resources.getString(R.string.txt_session_expired)
                    appApplication!!.showAlertDialog(
                        requireContext(),
                        sessionTitle,
                        sessionMessage,
                        "sessionExpired"
                    )
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only BrokerActivity and ClientActivity hosts set appApplication, which is later used
        // with !!, so the fragment needs one of these hosts.
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                appApplication =
                    context.getApplication() as AppApplication
            }
            is ClientActivity -> {
                clientActivity = context
                appApplication =
                    context.getApplication() as AppApplication
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createBinding(): RadioGroupBinding {
        return RadioGroupBinding.inflate(layoutInflater)
    }
}
