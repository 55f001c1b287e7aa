/*
 * Hosts a two-page notes pager (my notes, all notes) under a search toolbar with filter chips, and
 * publishes the chosen filter to an activity-scoped FilterViewModel. Typed queries are debounced
 * on a Timer and handed back to the UI thread, while label and client lookups go to the server
 * through ApiRequest and fill a FilterAdapter list. Picking an item from that list sets the search
 * text and publishes a filter. selectedTab decides what loadCurrentTab does, isResetPending and
 * isItemSelected gate chip clicks and query handling, and isLoading with currentPage drives paging
 * on scroll. onAttach must see a BrokerActivity before onViewCreated runs, and onResume puts the
 * search back into its reset state each time.
 */
package app.notes2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BaseBindingFragment
import app.api.UserSession
import app.clicks.ClickDispatcher2
import app.databinding.TabbedPagerBinding4
import app.filter.FilterViewModel
import app.network.ApiRequest
import app.notes.FilterAdapter
import app.ui.TabPagerAdapter
import com.selvevik.mobile.app.R
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.utils.SearchAnimationToolbar
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import org.json.JSONException
import org.json.JSONObject
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class MeetingNotesFragment2 : BaseBindingFragment<TabbedPagerBinding4>(),
    SearchAnimationToolbar.OnSearchQueryChangedListener,
    FilterAdapter.FilterListener {

    lateinit var sharedViewModel: FilterViewModel

    /**
     * Set by resetSearch and cleared by resetSearchUi; while true, the chips and page changes
     * reset the search instead of toggling or switching the lookup list.
     */
    @JvmField
    var isResetPending = false
    @JvmField var isItemSelected = false

    var lastFilterIndex: Int = 0
    var lastSortIndex: Int = 0

    var userSession: UserSession? = null
    var application: AppApplication? = null

    var brokerActivity: BrokerActivity? = null

    private lateinit var filterAdapter: FilterAdapter

    /**
     * Mode read by loadCurrentTab: 0 fetches clients, 1 shows my notes, 2 fetches labels, 3 shows
     * all notes.
     */
    @JvmField var selectedTab = INITIAL_TAB

    private lateinit var viewPagerAdapter: TabPagerAdapter

    /**
     * Guards scroll paging so only one page request is in flight; each reply callback clears it.
     */
    var isLoading = false

    private lateinit var layoutManager: LinearLayoutManager
    @JvmField var searchTimer: Timer = Timer()
    @JvmField val searchDelayMillis: Long = 1000
    @JvmField
    var currentPage = 0
    /**
     * Rows per server page, sent to the client search and used to turn an item count into a page
     * number.
     */
    private var pageSize = 30
    @JvmField var searchText = ""
    /**
     * Client rows kept across pages; fetchClients appends to it and clears it only when page 1 is
     * loaded.
     */
    private val clientList = ArrayList<JSONObject>()

    override fun createBinding(): TabbedPagerBinding4 =
        TabbedPagerBinding4.inflate(layoutInflater)

    override fun onViewCreated(view: View) {

        // Scoped to the activity, so every fragment of that activity that asks for FilterViewModel
        // gets this same instance and sees the filters set here.
        sharedViewModel = ViewModelProvider(requireActivity())[FilterViewModel::class.java]

        // Any emission hides the search bar, whatever its value; observing through
        // viewLifecycleOwner stops when this view is destroyed.
        sharedViewModel.toggleLiveData.observe(
            viewLifecycleOwner,
            Observer {
                binding.toolbar.setSearchVisible(false)
            }
        )

        // Page 0 is limited to the user's own notes and page 1 is not; the tab titles set below
        // follow this order.
        val fragmentList = ArrayList<MeetingNotesFragment>().apply {
            add(MeetingNotesFragment(myNotesOnly = true))
            add(MeetingNotesFragment(myNotesOnly = false))
        }

        viewPagerAdapter = TabPagerAdapter(
            childFragmentManager,
            fragmentList
        )

        with(binding) {

            pager.setAdapter(viewPagerAdapter)

            tabLayout.setupWithViewPager(pager)

            tabLayout.getTabAt(0)?.setText("MY NOTES")

            tabLayout.getTabAt(1)?.setText("ALL NOTES")

            // Requires the host to be an AppCompatActivity; the two calls after this one also
            // assume its support action bar is already set.
            toolbar.setSupportActionBar(requireActivity() as AppCompatActivity)
            toolbar.setOnSearchQueryChangedListener(this@MeetingNotesFragment2)

            (context as AppCompatActivity?)!!.supportActionBar!!.setDisplayShowTitleEnabled(false)
            (context as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            // Relies on onAttach having stored a BrokerActivity; with any other host this throws.
            filterAdapter = FilterAdapter(brokerActivity!!)
            filterAdapter.listener = this@MeetingNotesFragment2

            layoutManager = LinearLayoutManager(brokerActivity!!, LinearLayoutManager.VERTICAL, false)

            recyclerView.setAdapter(filterAdapter)
            recyclerView.setLayoutManager(layoutManager)

            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(
                    recyclerView4: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {

                    // On every scroll, currentPage first takes the item count, and it keeps that
                    // value unless the paging test below passes.
                    currentPage = recyclerView4.getLayoutManager()!!.getItemCount()

                    layoutManager = recyclerView4.getLayoutManager() as LinearLayoutManager

                    val visibleItemCount = layoutManager.getChildCount()
                    val totalItemCount = layoutManager.getItemCount()
                    val firstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()

                    // Pages only when no load is running, the last visible row reaches the end, a
                    // row is visible and at least one full page is present. Example: 30 items,
                    // first visible 22, 8 visible, so 22 + 8 = 30 >= 30 and the test passes.
                    if (!isLoading &&
                        (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                        firstVisibleItemPosition >= 0 &&
                        totalItemCount >= pageSize
                    ) {

                        // Set before the request so that further scroll events cannot start a
                        // duplicate load until a reply arrives.
                        isLoading = true

                        // Integer division: 30 items gives 30 / 30 + 1 = 2, and 45 items also
                        // gives 45 / 30 + 1 = 2.
                        currentPage = (totalItemCount / pageSize) + 1

                        loadCurrentTab()
                    }
                }
            })

            labelOne.setOnClickListener {
                showMyNotes()
                highlightTab(labelOne)
            }

            labelTwo.setOnClickListener {
                showAllNotes()
                highlightTab(labelTwo)
            }

            // The subject chip (tv_subject_notes).
            labelFour.setOnClickListener {

                // Outside the reset state this chip toggles the lookup list; inside it, the click
                // only runs resetSearch.
                if (!isResetPending) {

                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        cardContainer.setVisibility(View.GONE)
                        recyclerView.setVisibility(View.GONE)
                    } else {
                        selectedTab = 3
                        recyclerView.setVisibility(View.VISIBLE)
                        cardContainer.setVisibility(View.VISIBLE)
                        loadCurrentTab()
                    }
                } else {
                    resetSearch()
                }
            }

            // The Labels chip (tv_labels): the search is cleared and the labels to choose from open.
            labelThree.setOnClickListener {
                // Both branches start from resetSearch, so the search text is always cleared
                // before labels are shown.
                if (isResetPending) {
                    resetSearch()
                } else {
                    resetSearch()
                    isResetPending = true

                    // resetSearch has just set recyclerView to GONE, so on this path the else
                    // branch is taken: selectedTab becomes 2 and loadCurrentTab fetches labels.
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        cardContainer.setVisibility(View.GONE)
                    } else {

                        selectedTab = 2

                        recyclerView.setVisibility(View.VISIBLE)
                        cardContainer.setVisibility(View.VISIBLE)
                        loadCurrentTab()
                    }
                }
            }

            // The binding's first view is the sticky create-note button (btn_sticky_create_note):
            // its click (ClickDispatcher2 kind 10) opens a new note, screen 72.
            submitButton.setOnClickListener(ClickDispatcher2(10, this@MeetingNotesFragment2))

            pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageSelected(position: Int) {

                    // Page swipes change the mode only outside the reset state.
                    if (!isResetPending) {

                        // On the my-notes page the second chip is greyed and disabled; on the
                        // all-notes page it is re-enabled and the mode becomes 3.
                        if (position == 0) {
                            selectedTab = 0
                            cardContainer.setVisibility(View.GONE)
                            recyclerView.setVisibility(View.GONE)
                            labelTwo.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGrey_300
                                )
                            )
                            labelTwo.setEnabled(false)
                        } else {
                            selectedTab = 3
                            cardContainer.setVisibility(View.GONE)
                            recyclerView.setVisibility(View.GONE)
                            labelTwo.setTextColor(Color.BLACK)
                            labelTwo.setEnabled(true)
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * Paints every chip black (or grey, for the second chip on page 0), then gives the passed chip
     * the highlight colour, so the chip clicked last always ends up highlighted.
     */
    fun highlightTab(selectedTab4: TextView) {

        binding.labelOne.setTextColor(Color.BLACK)
        binding.labelFour.setTextColor(Color.BLACK)
        binding.labelThree.setTextColor(Color.BLACK)

        // The second filter is greyed out while the first page is shown
        if (binding.pager.getCurrentItem() == 0) {
            binding.labelTwo.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorGrey_300
                )
            )
        } else {
            binding.labelTwo.setTextColor(Color.BLACK)
        }

        selectedTab4.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.cardview_top_name_color
            )
        )
    }

    /**
     * Returns true for the two handled items, consuming them, and false for anything else so other
     * handlers still see it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }

            R.id.action_search -> {
                // The search item is shown and its action view expanded in one step.
                binding.toolbar.setSearchVisible(true)
                binding.toolbar.searchMenuItem.expandActionView()
                true
            }

            else -> false
        }

    /**
     * Looks up labels that match searchText and shows them in the lookup list. It takes no paging
     * parameters, and it collects into a fresh local list, so each reply replaces the previous
     * one.
     */
    fun fetchLabels() {

        // The fragment may already be detached when a debounce or scroll calls this;
        // requireActivity would then throw.
        if (!isAdded) return

        // When checkReAuthTime returns true, no request is made.
        if (AppUtils.checkReAuthTime(requireActivity(), userSession!!)) return

        val orgList = ArrayList<JSONObject>()

        // URLEncoder form-encodes the text, so "a b" becomes "a+b" in the query.
        val url = "https://" +
                userSession!!.getDomain() +
                userSession!!.getBasePath() +
                ApiEndpoints.LABEL_LIST + "?labelName=" + URLEncoder.encode(searchText, "UTF-8")

        ApiRequest(brokerActivity!!, userSession!!).execute(
            url,
            {},
            { client ->
                try {
                    // Cleared before parsing, so paging can resume even when the body is not valid
                    // JSON.
                    isLoading = false
                    val jsonObject = JSONObject(client)

                    // Only status 0 updates the list; any other status leaves the views as they
                    // were.
                    if (jsonObject.optInt("status") == 0) {
                        val ja = jsonObject.optJSONArray("result")!!

                        for (x in 0 until ja.length()) {
                            orgList.add(ja.optJSONObject(x))
                        }

                        // When labels come back, the card and list are shown and the adapter is
                        // refilled; when none come back, layoutTwo is shown in the card in place
                        // of the list.
                        binding.recyclerView.setVisibility(View.GONE)

                        if (orgList.size > 0) {

                            binding.layoutTwo.setVisibility(View.GONE)
                            binding.cardContainer.setVisibility(View.VISIBLE)
                            binding.recyclerView.setVisibility(View.VISIBLE)

                            // The adapter gets the current mode, and the tag "label" matches the
                            // value onItemSelected branches on.
                            filterAdapter.selectedType = selectedTab
                            filterAdapter.updateData(orgList, "label")

                        } else {
                            binding.cardContainer.setVisibility(View.VISIBLE)
                            binding.layoutTwo.setVisibility(View.VISIBLE)
                            binding.recyclerView.setVisibility(View.GONE)
                        }
                    }
                } catch (_: JSONException) {
                }
            },
            {
                isLoading = false

                val responseError = it.networkResponse
                val toast: JSONObject?

                if (responseError != null && responseError.data != null) {

                    // The server's error body is decoded as UTF-8 and wrapped so that it becomes
                    // the error's message, then parsed as JSON to toast its "error" field; a body
                    // that is not JSON shows nothing.
                    val errorResponse = VolleyError(
                        String(
                            responseError.data!!,
                            Charsets.UTF_8
                        )
                    )

                    try {
                        toast = errorResponse.message?.let { message -> JSONObject(message) }
                        Toast.makeText(
                            context,
                            toast?.optString("error"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (_: JSONException) {
                    }

                } else if (it is NoConnectionError) {

                    // A failure with no response body that is a NoConnectionError shows the
                    // no-internet text.
                    Toast.makeText(
                        context,
                        resources.getString(R.string.no_internet),
                        Toast.LENGTH_LONG
                    ).show()

                } else {
                    // Any other failure is read but nothing is shown to the user.
                    it.localizedMessage
                }
            },
            { errorCode ->

                isLoading = false

                // Only status 401 is acted on here: a session-expired dialog is shown through the
                // application object.
                if (errorCode == 401) {

                    (requireActivity().application as AppApplication).showAlertDialog(
                        context,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            }
        )
    }

    /**
     * Pages through client search results for searchText and shows the accumulated rows in the
     * lookup list.
     */
    fun fetchClients() {

        if (!isAdded) return

        if (AppUtils.checkReAuthTime(requireActivity(), userSession!!)) return

        // Page parameters come from the fields, so with pageSize 30 and currentPage 2 the query
        // carries "&pageSize=30&currentPage=2". Only the listed return fields are requested.
        val url = "https://" +
                userSession!!.getDomain() +
                userSession!!.getBasePath() +
                ApiEndpoints.CLIENT_SEARCH +
                "query=" + URLEncoder.encode(searchText, "UTF-8") +
                "&pageSize=" + pageSize +
                "&currentPage=" + currentPage +
                "&fields=name&returnFields=levelno,uid,name"

        ApiRequest(brokerActivity!!, userSession!!).execute(
            url,
            {},
            {

                // Cleared on a reply so the next scroll page can start.
                isLoading = false

                try {

                    val jsonObject = JSONObject(it)

                    if (jsonObject.optInt("status") == 0) {

                        val cjo = jsonObject.optJSONObject("result")
                        val ja = cjo?.optJSONArray("data")

                        // The first page replaces the previous results
                        if (currentPage == 1) {
                            clientList.clear()
                        }

                        for (x in 0 until ja!!.length()) {
                            clientList.add(ja.optJSONObject(x))
                        }
                    }

                } catch (_: JSONException) {

                } finally {

                    // Runs even when parsing failed, so the views always reflect whatever
                    // clientList holds, including rows from earlier pages.
                    if (clientList.size > 0) {

                        binding.layoutTwo.setVisibility(View.GONE)
                        binding.cardContainer.setVisibility(View.VISIBLE)
                        binding.recyclerView.setVisibility(View.VISIBLE)

                        filterAdapter.selectedType = selectedTab
                        // The tag "client" is the value onItemSelected uses to read "name" and
                        // build the uid filter.
                        filterAdapter.updateData(clientList, "client")

                    } else {

                        binding.layoutTwo.setVisibility(View.VISIBLE)
                        binding.cardContainer.setVisibility(View.VISIBLE)
                        binding.recyclerView.setVisibility(View.GONE)
                    }
                }
            },
            {

                val responseError = it.networkResponse

                val toast: JSONObject?

                if (responseError != null && responseError.data != null) {

                    val errorResponse =
                        VolleyError(String(responseError.data!!, Charsets.UTF_8))

                    try {

                        toast = errorResponse.message?.let { message -> JSONObject(message) }

                        Toast.makeText(
                            context,
                            toast?.optString("error"),
                            Toast.LENGTH_LONG
                        ).show()

                    } catch (_: JSONException) {
                    }

                } else if (it is NoConnectionError) {

                    Toast.makeText(
                        context,
                        resources.getString(R.string.no_internet),
                        Toast.LENGTH_LONG
                    ).show()

                } else {

                    it.localizedMessage
                }
            },
            { errorCode ->

                isLoading = false

                if (errorCode == 401) {

                    // This uses the application field stored in onAttach, not the one looked up
                    // from the activity.
                    application!!.showAlertDialog(
                        requireContext(),
                        requireContext().resources.getString(R.string.txt_session_expired),
                        requireContext().resources.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            }
        )
    }

    /**
     * Handles a pick from the lookup list: it puts the picked name in the toolbar and publishes a
     * filter under the adapter's filterIndex.
     */
    override fun onItemSelected(
        filterIndex: Int,
        tag: String,
        jsonObject3: JSONObject
    ) {

        // Client rows carry "name" and label rows carry "labelName"; a missing key gives an empty
        // string.
        val selectedItemName =
            if (tag == "client") jsonObject3.optString("name")
            else jsonObject3.optString("labelName")

        searchText = selectedItemName
        // Makes myDebounce hide the list instead of fetching again while this picked text stays in
        // the toolbar.
        isItemSelected = true

        binding.toolbar.setSearchText(selectedItemName)

        binding.recyclerView.setVisibility(View.GONE)
        binding.cardContainer.setVisibility(View.GONE)

        // Labels filter by their trimmed name. Clients filter by a JSON string that holds their
        // uid and levelno, both stored as strings.
        if (tag == "label") {

            sharedViewModel.setFilter(
                filterIndex,
                searchText.trim()
            )

        } else {

            val filterJson = JSONObject()
            filterJson.put("uid", jsonObject3.optString("uid"))
            filterJson.put("levelno", jsonObject3.optString("levelno"))

            sharedViewModel.setFilter(
                filterIndex,
                filterJson.toString()
            )
        }
    }

    /**
     * Undoes resetSearch's layout: it hides rootLayout, shows layoutOne and highlights the first
     * chip. It then clears both flags so the chips toggle lists again.
     */
    override fun resetSearchUi() {

        binding.labelOne.let(::highlightTab)

        binding.rootLayout.setVisibility(View.GONE)

        // Same rule as in onPageSelected: the second chip is usable only off page 0.
        if (binding.pager.getCurrentItem() == 0) {

            binding.labelTwo.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorGrey_300
                )
            )

            binding.labelTwo.setEnabled(false)

        } else {

            binding.labelTwo.setTextColor(Color.BLACK)
            binding.labelTwo.setEnabled(true)
        }

        binding.layoutOne.setVisibility(View.VISIBLE)

        isResetPending = false
        isItemSelected = false
    }

    /**
     * Only a BrokerActivity host fills the session, application and activity fields, and it also
     * registers this fragment with it as the current one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            brokerActivity!!.setCurrentFragment(this)
            userSession = UserSession.getInstance(brokerActivity!!)
            application = brokerActivity!!.application as AppApplication
        }
    }

    /**
     * Shows rootLayout, hides the chips and lists, and empties the search. It then publishes
     * filter index -1 with empty text; selectedTab 0 makes the next loadCurrentTab fetch clients.
     */
    override fun resetSearch() {

        binding.rootLayout.setVisibility(View.VISIBLE)
        binding.layoutOne.setVisibility(View.GONE)
        binding.layoutThree.setClickable(true)

        binding.recyclerView.setVisibility(View.GONE)
        binding.cardContainer.setVisibility(View.GONE)

        isResetPending = true
        searchText = ""

        selectedTab = 0

        sharedViewModel.setFilter(-1, searchText)
    }

    // The search bar opened shows the filter chips and takes queries (resetSearchUi).
    override fun onSearchExpanded() = resetSearchUi()

    /**
     * Every return to the screen restores the reset state and the cleared filter.
     */
    override fun onResume() {
        super.onResume()
        resetSearch()
    }

    /**
     * Publishes filter index 3 with the trimmed search text after hiding the lookup list.
     */
    private fun showAllNotes() {

        binding.cardContainer.setVisibility(View.GONE)
        binding.recyclerView.setVisibility(View.GONE)

        sharedViewModel.setFilter(
            3,
            searchText.trim()
        )
    }

    /**
     * Same as showAllNotes, but with filter index 1.
     */
    private fun showMyNotes() {

        binding.cardContainer.setVisibility(View.GONE)
        binding.recyclerView.setVisibility(View.GONE)

        sharedViewModel.setFilter(
            1,
            searchText.trim()
        )
    }

    /**
     * Typing "a" and then "ab" within 1000 ms cancels the first task, so only "ab" is dispatched,
     * 1000 ms after the last change.
     */
    override fun onSearchQueryChanged(query: String) {

        // Debounce typing: only the last query within the delay is handled
        searchTimer.cancel()

        // A cancelled java.util.Timer cannot schedule again, so a new one is made for each query.
        searchTimer = Timer()

        searchTimer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so the work is posted to the UI
                // thread; when no activity is attached, the query is dropped.
                activity?.runOnUiThread(app.ui.core.DispatchTask(this@MeetingNotesFragment2, 7, query))
            }
        }, searchDelayMillis)
    }

    /**
     * Handles a settled query: empty text hides the lookup list, a picked item only hides the
     * list, and any other text fetches labels.
     */
    private fun myDebounce(query: String?) {

        searchText = query.toString()

        if (query.isNullOrEmpty()) {
            binding.recyclerView.setVisibility(View.GONE)
            binding.cardContainer.setVisibility(View.GONE)
        } else if (isItemSelected) {
            binding.recyclerView.setVisibility(View.GONE)
        } else {
            fetchLabels()
        }
    }

    /** The search debounce's (DispatchTask kind 7) names: the binding, and the loads of tabs 0 to 3. */
    fun binding(): TabbedPagerBinding4 = binding

    /**
     * Public wrappers; getAllNotes fetches labels and getAllClientNotes publishes the all-notes
     * filter, so go by their bodies.
     */
    fun getClients() = fetchClients()

    fun getMyNotes() = showMyNotes()

    fun getAllNotes() = fetchLabels()

    fun getAllClientNotes() = showAllNotes()

    object Constants {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Values other than 0 to 3 do nothing.
     */
    override fun loadCurrentTab() {

        when (selectedTab) {

            0 -> fetchClients()

            2 -> fetchLabels()

            1 -> showMyNotes()

            3 -> showAllNotes()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's menu callbacks below are not called.
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        // Stops any pending debounce task before the fragment goes, so it cannot post work after
        // destruction.
        searchTimer.cancel()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        menuInflater: MenuInflater
    ) {
        // This menu supplies the action_search item handled in onOptionsItemSelected.
        menuInflater.inflate(R.menu.menu_search, menu)
    }

    companion object {

        /**
         * The starting mode 0 means the first loadCurrentTab fetches clients.
         */
        const val INITIAL_TAB = 0

        /** The binding, as the page replies (PageChangeListener, PageVisibilityHandler) read it. */
        @JvmStatic
        fun bindingOf(fragment: MeetingNotesFragment2): TabbedPagerBinding4 = fragment.binding
    }
}
