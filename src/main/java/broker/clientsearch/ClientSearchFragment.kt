/*
 * Shows a broker's client list, fetched in pages of 30 and filtered by the selected search option
 * and typed text. On view creation it reads the "isLargeIfa" preference: when it is off, the
 * unfiltered first page loads at once; when it is on, nothing loads until a search is made.
 * fetchClients records the page and text, builds the filter URL and passes it to ApiRequest with
 * callbacks that each receive this fragment. ClientSearchSheet reports a new option through
 * onOptionSelected, which resets the input and page and applies that option's hint, keyboard type
 * and filters.
 */
package broker.clientsearch

import android.content.Context
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BaseBindingFragment
import app.api.showError
import app.api.UserSession
import app.click.TextHelpers
import app.databinding.SearchBinding3
import app.network.ApiRequest
import app.ui.click.ClickDispatcher
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder

class ClientSearchFragment : BaseBindingFragment<SearchBinding3>(), ClientSearchSheet.OptionListener {

    private var brokerActivity: BrokerActivity? = null
    /**
     * Set only when the host is a BrokerActivity; onViewCreated reads it, so the fragment needs
     * that host.
     */
    private lateinit var session: UserSession
    private var application: AppApplication? = null
    /**
     * True when the "isLargeIfa" preference is non-zero; it turns off the initial load and the
     * refetch on option change, and adds a 3-character minimum for name searches.
     */
    private var largeIfaMode = false
    /**
     * Last text sent by fetchClients, not the current input; onOptionSelected checks it to decide
     * whether to refetch.
     */
    private var searchText: String = ""

    var searchOption: ClientListFragment = ClientListFragment.NAME
    private var adapter: ShareHelper? = null

    private val pageSize = 30
    private var currentPage = 1
    var isSearchPending = false

    var layoutManager: LinearLayoutManager? = null

    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    var searchJob: Job? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            session = UserSession.getInstance(context)
            application = context.applicationContext as AppApplication
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any coroutine still held in searchJob when the fragment is destroyed.
        searchJob?.cancel(null)
    }

    override fun onViewCreated(view: View) {

        val b = bindingOf(this)

        brokerActivity?.setCurrentFragment(this)

        TextHelpers.setErrorState(b.inputLayout, "tilClientSearch", null, false)

        largeIfaMode = session.preferences.getInt("isLargeIfa", 0) != 0

        // In large mode the list starts empty, because no unfiltered first page is requested.
        if (!largeIfaMode)
            fetchClients(1, "")
        applyOptionHint(searchOption)

        // The keyboard action differs by mode, so large mode gets a different IME action from the
        // usual Done.
        bindingOf(this).searchInput.setImeOptions(if (largeIfaMode) 3 else EditorInfo.IME_ACTION_DONE)
        focusSearchInput()

        (getChildFragmentManager().findFragmentById(R.id.frag_toolBar) as ToolbarFragment?)?.setupToolbar(
            getResources().getString(R.string.clients),
            false,
            false,
            false,
            false
        )

        b.resultsList.also { o01 ->
            o01.setNestedScrollingEnabled(true)
            layoutManager = LinearLayoutManager(requireActivity())
            o01.setLayoutManager(layoutManager)
            adapter = ShareHelper(requireActivity(), ArrayList())
            o01.setAdapter(adapter)

            // The scroll listener receives the fragment itself rather than the adapter.
            o01.addOnScrollListener(ClientListScrollListener(this))

            bindingOf(this).clearIcon.setOnClickListener(
                ClickDispatcher(
                    4,
                    this
                )
            )

            bindingOf(this).searchInput.apply {
                addTextChangedListener(ClientSearchTextWatcher(this@ClientSearchFragment))
                setOnEditorActionListener(ArnFragment(this@ClientSearchFragment, 0))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            if (getActivity() != null) {
                val systemService = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                val manager = systemService as InputMethodManager
                val currentFocus = requireActivity().currentFocus

                // Hides the keyboard only when it is accepting text and a view has focus. Any
                // exception thrown here is ignored, so pausing always completes.
                if (manager.isAcceptingText && currentFocus != null) {
                    manager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    override fun createBinding(): SearchBinding3 {
        return ViewDataBinding.inflateInternal(
            layoutInflater,
            R.layout.frag_client_search,
            null,
            false,
            null
        ) as SearchBinding3
    }

    companion object {

        const val DEFAULT_FLAG = 0

        /**
         * Returns the fragment's binding as [SearchBinding3].
         */
        @JvmStatic
        fun bindingOf(fragment: ClientSearchFragment): SearchBinding3 {
            return fragment.getBinding() as SearchBinding3
        }
    }

    override fun onOptionSelected(option: ClientListFragment) {
        // Choosing the current option again changes nothing: the input is not cleared and the page
        // is not reset.
        if (option == searchOption) return

        bindingOf(this).searchInput.text?.clear()
        currentPage = 1
        searchOption = option

        applyOptionHint(searchOption)

        // Refetches only when the last request had text. For example, after searching "ab" by
        // name, picking PAN clears the input and loads page 1 with an empty PAN filter. If the
        // last text was already empty, the shown list is already unfiltered, so nothing is sent.
        if (!largeIfaMode && searchText.isNotEmpty()) {
            fetchClients(currentPage, "")
        }
        focusSearchInput()
    }

    fun focusSearchInput() {
        bindingOf(this).searchInput.requestFocus()
        val systemService = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
        (systemService as InputMethodManager).showSoftInput(bindingOf(this).searchInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Does nothing when the fragment is detached or AppUtils.checkReAuthTime returns true.
     * Otherwise it stores page and text before the request, so the callbacks see the values for
     * this fetch.
     */
    fun fetchClients(page: Int, text: String) {
        if (!isAdded()) {
            return
        }

        if (AppUtils.checkReAuthTime(requireActivity(), session)) {
            return
        }

        currentPage = page
        searchText = text

        var url = ""
        try {
            val filterArray = JSONArray()
            // MOBILE and any option not listed above use the "mobile" key.
            val option = when (searchOption) {
                ClientListFragment.NAME -> JSONObject().put("name", searchText)
                ClientListFragment.FAMILY_HEAD -> JSONObject().put("fhName", searchText)
                ClientListFragment.PAN -> JSONObject().put("pan", searchText)
                else -> JSONObject().put("mobile", searchText)
            }
            filterArray.put(option)

            // The filter JSON is encoded twice, as the URL is decoded once below; page 2 with "ab" sends, decoded,
            // filters=[{"name":"ab"}]&pageSize=30&currentPage=2.
            url =
                "https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.CLIENT_LIST}orderByDesc=false&orderBy=name&filters=${URLEncoder.encode(URLEncoder.encode(filterArray.toString(), "UTF-8"), "UTF-8")}&pageSize=$pageSize&currentPage=$page"
            val decoded = URLDecoder.decode(url, "UTF-8")
            // The refresh key is appended to the URL after it has been decoded once.
            url = AppUtils.appendRefreshKey(session, decoded)
        } catch (ignored: UnsupportedEncodingException) {
        }

        // The page number is given to both the result and error callbacks, so each handles the
        // page that was requested.
        ApiRequest(requireContext(), session).execute(
            url,
            ClientList(page, this),
            ClientListErrorHandler(page, this),
            ClientListResponseHandler(this),
            FragLanvaRaMFAndSB(this)
        )
    }

    /**
     * Returns false and shows an error on the input layout when s breaks the option's rule. NAME
     * and FAMILY_HEAD need at least 3 characters only in large mode, so "ab" fails there and
     * passes otherwise. PAN and MOBILE always need exactly 10 characters.
     */
    fun validateSearchText(s: String): Boolean {
        return when (searchOption) {
            ClientListFragment.NAME, ClientListFragment.FAMILY_HEAD -> {
                if (largeIfaMode && s.length < 3) {
                    bindingOf(this).inputLayout.showError(
                        "Enter at least 3 characters"
                    )
                    false
                } else true
            }

            ClientListFragment.PAN -> {
                if (s.length != 10) {
                    bindingOf(this).inputLayout.showError(
                        "Enter 10 characters"
                    )
                    false
                } else true
            }

            else -> {
                if (s.length != 10) {
                    bindingOf(this).inputLayout.showError(
                        "Enter 10 digits"
                    )
                    false
                } else true
            }
        }
    }

    /**
     * Updates UI hints and filters according to [option].
     */
    private fun applyOptionHint(option: ClientListFragment) {
        // Filters are cleared first so the PAN and MOBILE limits do not carry over to NAME or
        // FAMILY_HEAD, which set none of their own.
        bindingOf(this).searchInput.filters = emptyArray<InputFilter>()
        when (option) {
            ClientListFragment.NAME -> {
                bindingOf(this).inputLayout.hint = getString(R.string.search_in_name)
                bindingOf(this).searchInput.inputType =
                    InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }

            ClientListFragment.FAMILY_HEAD -> {
                bindingOf(this).inputLayout.hint = getString(R.string.search_in_family_head)

                bindingOf(this).searchInput.inputType =
                    InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }

            ClientListFragment.PAN -> {
                bindingOf(this).inputLayout.hint = getString(R.string.search_in_pan)

                bindingOf(this).searchInput.inputType =
                    InputType.TYPE_CLASS_TEXT or
                            InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                // PAN input is capped at 10 characters, limited by AlphaNumericFilter and typed in
                // capitals, which matches the exact-10 rule in validateSearchText.
                bindingOf(this).searchInput.filters = arrayOf(
                    LengthFilter(10),
                    AlphaNumericFilter()
                )
            }

            ClientListFragment.MOBILE -> {
                bindingOf(this).inputLayout.hint = getString(R.string.search_in_mobile)
                bindingOf(this).searchInput.inputType = InputType.TYPE_CLASS_PHONE
                // Mobile input uses the phone keyboard, capped at 10 characters and limited by
                // NumericFilter.
                bindingOf(this).searchInput.filters = arrayOf(
                    LengthFilter(10),
                    NumericFilter()
                )
            }
        }
    }
}
