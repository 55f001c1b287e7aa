/*
 * Shows a bottom sheet where the user maps one row of a CAS import, either to a scheme searched
 * page by page on the server or to a transaction type from a fixed list. The choice is reported to
 * a MappingSelectionListener together with the row's index. onAttach takes the host, session and
 * application from the activity given to the constructor. onCreateView then builds a FilterAdapter
 * that calls back into this sheet as its CasItemActionListener. In scheme mode, fetchSchemes runs
 * on open, on search edits and on scrolling, and it shares currentPage, pageSize and searchText
 * with those listeners.
 */
package app.peltaren

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.mobile.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.network.ApiRequest
import app.api.ApiEndpoints
import app.api.UserSession
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import java.net.URLDecoder
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import app.arn.list.CasItemActionListener
import app.arn.list.FilterAdapter
import app.databinding.SearchBinding2
import app.mapping.SchemeListFragment

// Bottom sheet used in CAS import flow for selecting scheme and transaction type.
// Handles searching, paging and notifying selection via MappingSelectionListener.
class CasMappingSearchSheet(
    index: Int,
    activity: BrokerActivity,
    val searchType: String, // "scheme" switches to scheme search
    val schemeName: String? // shown as the target label
) : HiltBottomSheetFragment(), CasItemActionListener {

    /**
     * The activity from the constructor, kept as a Context; onAttach checks this value instead of
     * the context it is attached with.
     */
    val hostContext: Context = activity
    @JvmField
    val schemes = ArrayList<JSONObject>()

    /**
     * Sent as the pageSize query value and used by the scroll listener to tell a full page from a
     * short last one.
     */
    val pageSize = 20
    /**
     * One-based page number; the scroll listener pre-increments it before each next-page request,
     * so page 1 is always the first fetched.
     */
    @JvmField
    var currentPage = 1
    /**
     * The host list position being mapped, passed back in both listener calls; while it is null,
     * no selection is reported.
     */
    var mappingIndex: Int? = index
    /**
     * Compared case-insensitively with "scheme"; any other value gives the transaction-type list.
     */
    var mode: String? = searchType

    val transactionTypes = listOf(
        SchemeListFragment("Purchase", "NRP"),
        SchemeListFragment("SIP", "SIP"),
        SchemeListFragment("Switch In", "SWI"),
        SchemeListFragment("Systematic Transfer In", "STI"),
        SchemeListFragment("Dividend Reinvest", "DIR"),
        SchemeListFragment("Bonus", "BON"),
        SchemeListFragment("Dividend Payout", "DVP"),
        SchemeListFragment("Reversal of Sell", "RVS"),
        SchemeListFragment("Sell", "NRS"),
        SchemeListFragment("Switch Out", "SWO"),
        SchemeListFragment("Systematic Transfer Out", "STO"),
        SchemeListFragment("SWP", "SWP"),
        SchemeListFragment("Reversal of Purchase", "RVP"),
        SchemeListFragment("Ignore", "IGN")
    )

    /**
     * onSchemeClicked carries a scheme row from the search results; onTransactionTypeSelected
     * carries a label/code pair built from a fixed-list row.
     */
    interface MappingSelectionListener {
        fun onSchemeClicked(index: Int, item: JSONObject)
        fun onTransactionTypeSelected(index: Int, item: SchemeListFragment)
    }

    lateinit var session: UserSession
    /**
     * When it is null, selections made in the sheet are dropped without notice.
     */
    var listener: MappingSelectionListener? = null

    lateinit var mContext: Context

    @JvmField
    var application: AppApplication? = null
    var brokerActivity: BrokerActivity? = null
    lateinit var binding: SearchBinding2
    lateinit var mDialog: BottomSheetDialog
    @JvmField
    var adapter: FilterAdapter? = null
    var searchText: String? = null

    // Entry point when bottom sheet layout is created
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchBinding2.inflate(layoutInflater)
        binding.lltoolbar.visibility = View.GONE
        binding.tvMapSearchLabel.visibility = View.VISIBLE
        val message = if (mode.equals("scheme", true)) "Map Scheme" else "Map Transaction"
        binding.tvMapSearchLabel.text = message
        viewLifecycleOwner.lifecycleScope.launch {
            // The adapter exists only when onAttach found a BrokerActivity host; otherwise it
            // stays null and the list shows nothing.
            adapter = brokerActivity?.let { FilterAdapter(it, searchType, this@CasMappingSearchSheet) }
            binding.tvMapSearchLabel.text = getString(R.string.map_all_schemes_to_proceed)
            binding.tvTargetLabel.visibility = View.VISIBLE
            binding.tvTargetLabel.text = schemeName ?: ""
            binding.ivClear.setOnClickListener {
                dismissAllowingStateLoss()
            }
            binding.rvResults.layoutManager = LinearLayoutManager(brokerActivity)
            binding.rvResults.adapter = adapter

            // Scheme mode wires a search box and paging; the other branch hides the search box and
            // fills the list locally.
            if (mode.equals("scheme", true)) {
                // Fetch initial list of schemes
                fetchSchemes(this@CasMappingSearchSheet, "", currentPage)

                binding.etSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        searchText = s?.toString()?.trim()
                        if (searchText!!.length <= 2) fetchSchemes(this@CasMappingSearchSheet, searchText!!, currentPage)
                    }
                })

                binding.rvResults.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        // Only downward scrolls can trigger a load, so scrolling back up never
                        // requests a page.
                        if (dy > 0) {
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val itemCount = layoutManager.itemCount
                            // Example: on page 1 with 20 items and the last visible position 15,
                            // 20 is not below 1*20 and 20-16=4 is at most 5, so page 2 is
                            // requested. With 14 items, 14 < 20 stops paging.
                            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                            // The next page is asked for only once the current one has arrived
                            // in full; a short page is the last.
                            if (itemCount < currentPage * pageSize) return
                            // Load the next page when close to the end of the list
                            if (itemCount - (lastVisiblePosition + 1) <= 5) fetchSchemes(this@CasMappingSearchSheet, searchText ?: "", ++currentPage)
                        }
                    }
                })
            } else {
                // Each row carries "label" and "value", the keys onCasItemUpdated reads back.
                binding.etSearch.visibility = View.GONE
                // Transaction types are a fixed list, so they are loaded directly
                adapter?.loadAll(listOf(
                    JSONObject().apply { put("label", "Purchase"); put("value", "NRP") },
                    JSONObject().apply { put("label", "SIP"); put("value", "SIP") },
                    JSONObject().apply { put("label", "Switch In"); put("value", "SWI") },
                    JSONObject().apply { put("label", "Systematic Transfer In"); put("value", "STI") },
                    JSONObject().apply { put("label", "Dividend Reinvest"); put("value", "DIR") },
                    JSONObject().apply { put("label", "Bonus"); put("value", "BON") },
                    JSONObject().apply { put("label", "Dividend Payout"); put("value", "DVP") },
                    JSONObject().apply { put("label", "Reversal of Sell"); put("value", "RVS") },
                    JSONObject().apply { put("label", "Sell"); put("value", "NRS") },
                    JSONObject().apply { put("label", "Switch Out"); put("value", "SWO") },
                    JSONObject().apply { put("label", "Systematic Transfer Out"); put("value", "STO") },
                    JSONObject().apply { put("label", "SWP"); put("value", "SWP") },
                    JSONObject().apply { put("label", "Reversal of Purchase"); put("value", "RVP") },
                    JSONObject().apply { put("label", "Ignore"); put("value", "IGN") }
                ))
            }
        }

        return binding.root
    }

    /** Closes the sheet, as its clear icon does (calculator.listeners.ClickDispatcher kind 1). */
    fun submit() = dismissAllowingStateLoss()

    /**
     * Forces the sheet fully open and at least one screen tall, so the list is not clipped at the
     * collapsed height.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        application = brokerActivity?.application as AppApplication

        val parent = view.parent as View
        BottomSheetBehavior.from(parent).setState(BottomSheetBehavior.STATE_EXPANDED)
        binding.coordinatorRoot.minimumHeight = (Resources.getSystem().displayMetrics.heightPixels)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Asks for the keyboard to show when the dialog opens, for typing into the search box.
        mDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return mDialog
    }

    // The host and the session as the Java error and session-expiry replies read them.
    @JvmField var activity: app.auth.ScheduledBaseActivity? = null
    @JvmField var mSession: UserSession? = null

    /**
     * Sets session before any fetch runs, because fetchSchemes reads it. It also registers the
     * sheet as the host's current fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (hostContext is BrokerActivity) {
            this.brokerActivity = hostContext
            this.activity = hostContext
            this.brokerActivity!!.setCurrentFragment(this)
            this.session = UserSession.getInstance(this.brokerActivity)
            this.mSession = this.session
            this.application = this.brokerActivity?.application as AppApplication
        }
    }

    companion object {
        /**
         * Builds the search URL from the session's domain and base path, the query text, the page
         * size and page number, plus a JSON filter array that renders as
         * [{"showAll":true},{"productType":["MF"]}]. It hands the URL to ApiRequest with response,
         * error and session-expiry handlers bound to this sheet. It reads the lateinit session and
         * mContext, so both must be assigned before the first call.
         */
        fun fetchSchemes(sheet: CasMappingSearchSheet, searchText: String, page: Int) {
            try {
                val filters = JSONArray()
                filters.put(JSONObject().apply { put("showAll", true) })
                filters.put(JSONObject().apply { put("productType", JSONArray().apply { put("MF") }) })

                val baseURL = "https://" + sheet.session.getDomain() + sheet.session.getBasePath()
                val url = baseURL + ApiEndpoints.SCHEME_SEARCH_URL +
                        "query=$searchText&orderBy=name&fields=schemename,originalschemename&filters=$filters&pageSize=${sheet.pageSize}&currentPage=$page"
                val encodedUrl = URLDecoder.decode(url, "UTF-8")

                ApiRequest(sheet.mContext, sheet.session).execute(
                    encodedUrl,
                    BooleanIgnoreHandler.INSTANCE,
                    CasListResponseHandler(sheet),
                    CasSheetErrorHandler(sheet),
                    CasSheetSessionExpiredHandler(sheet)
                )
            } catch (e: Exception) { }
        }
    }

    /**
     * Reports mappingIndex, not the adapter position, so the host updates the row it opened the
     * sheet for, not the row tapped in this list.
     */
    override fun onCasItemSelected(position: Int, item: JSONObject) {

       mappingIndex?.let {
           listener?.onSchemeClicked(it, item)
       }


    }

    /**
     * Rebuilds the label/value pair from the row's "label" and "value" keys, the same keys the
     * fixed list is loaded with.
     */
    override fun onCasItemUpdated(position: Int, item: JSONObject) {
        val selected = SchemeListFragment(
            item.optString("label"),
            item.optString("value")
        )
        mappingIndex?.let {

           listener?.onTransactionTypeSelected(it, selected)
        }
    }
}
