/*
 * Shows a full-height bottom sheet that searches clients through the network API and lists them,
 * hosted by BrokerActivity or ClientActivity. onAttach picks the host, session and application,
 * and onCreateDialog keeps the dialog. onViewCreated then finds the views inside that dialog,
 * wires the text watcher, close button and PagingScrollListener, and requests page 1, so that
 * order is required. searchClients builds a URL per searchType, collects rows in one shared list
 * and creates the adapter on the first successful reply. A picked row returns through
 * onFilterSelected, which closes the sheet and forwards the client.
 */
package app.filter

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvevik.mobile.app.R
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText

import app.api.ApiEndpoints
import app.api.UserSession
import app.api.hideKeyboard
import app.listeners3.ClickDispatcher
import app.network.ApiRequest
import app.notes.SearchClientAdapter
import app.session.SessionUtils

import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity

import com.android.volley.NoConnectionError

import java.net.URLEncoder
import java.util.Timer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor's context, not the one passed to onAttach, decides the host, and searchType
 * picks the endpoint: "cas", "casf" (either ignoring case) or anything else.
 */
class SearchClientBottomSheet(private val context: Context, val searchType : String) : BottomSheetDialogFragment(),
    SearchClientAdapter.FilterListener {

    /**
     * Set in onCreateDialog and used by onViewCreated to find the sheet's views and by the close
     * and select paths to dismiss.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var session: UserSession
    lateinit var rootView: View
    private lateinit var clientList: RecyclerView
    private lateinit var searchField: TextInputEditText
    private lateinit var searchTitle: TextView
    private var  app: AppApplication? = null
    /**
     * Public because PagingScrollListener increments it before asking for the next page;
     * searchClients only reads the pageNo it is given.
     */
    var currentPage: Int = 1
    private var pageSize: Int = 30
    /**
     * Written only from the first callback passed to ApiRequest.execute and checked by
     * PagingScrollListener before it requests another page.
     */
    var isLoading: Boolean = false
    @JvmField
    var clientSelectListener: ClientSelectListener? = null
    /**
     * Sent with the "cas" and default searches; the "casf" URL leaves it out.
     */
    var query: String = ""
    /**
     * Rows kept across pages; the same list is handed to the adapter on each reply, cleared on
     * page 1 and on every "casf" reply.
     */
    private val results = ArrayList<JSONObject>()

    private var  clientAct: ClientActivity? = null
    private var  board: BrokerActivity? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }


    init {
        Timer()
    }

    interface ClientSelectListener {
        fun onClientSelected(client: JSONObject)
    }

    override fun onDestroyView() {
        rootView.hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val parentLayout = view.parent as View
        val behavior = BottomSheetBehavior.from(parentLayout)
        // The behavior sits on the sheet's parent view; STATE_EXPANDED opens it fully instead of
        // at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

            val sheetLayout = dialog.findViewById<CoordinatorLayout>(R.id.bottomSheetLayout)
            val btnClose = dialog.findViewById<AppCompatImageButton>(R.id.btn_close_search_client)
            // Each !! lookup throws if the dialog's layout lacks that id; only bottomSheetLayout
            // is optional, being used with ?.
            searchField = dialog.findViewById<TextInputEditText>(R.id.et_search_client)!!
            searchTitle = dialog.findViewById<TextView>(R.id.tv_search_client)!!
            val searchCard = dialog.findViewById<MaterialCardView>(R.id.cv_search_client)!!
            clientList = dialog.findViewById<RecyclerView>(R.id.rv_client_name)!!

                var title = getString(R.string.txt_search_client)
                if (searchType.equals("casf", true)) {
                    title = getString(R.string.txt_search_member)
                }

            searchTitle.text = title
            // Raising the minimum height to the full display height makes the expanded sheet fill
            // the screen.
            sheetLayout?.minimumHeight = Resources.getSystem().displayMetrics.heightPixels

            searchField.requestFocus()
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT)
            btnClose!!.setOnClickListener(ClickDispatcher(6,this))
        searchField.addTextChangedListener(TextChangeWatcher(this))
        clientList.addOnScrollListener(PagingScrollListener(this))

        searchClients(1, searchType)
    }

    /**
     * Hides the keyboard and closes the sheet, then passes the chosen row to clientSelectListener;
     * with no listener set, the choice goes nowhere.
     */
    override fun onFilterSelected(client: JSONObject) {
        rootView.hideKeyboard()
        dialog.dismiss()
        clientSelectListener?.onClientSelected(client!!)
    }

    /** The close button's action (after the keyboard is hidden): the sheet closes. */
    fun submitSearch() {
        dialog.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return dialog
    }

    /**
     * The searchType parameter shadows the property; PagingScrollListener passes the property back
     * in.
     */
    fun searchClients(pageNo: Int, searchType: String?) {

        // Built on every call but used only by the default branch, e.g. query "ann" becomes
        // [{"name":"ann"}] before URL encoding.
        val filters = JSONArray().apply {

            val  nameFilter = JSONObject().apply {
                put("name", query)
            }
            put(nameFilter)
        }

        var url = ""
        // Only "cas" puts the encoded query text directly into the URL; the default branch sends the
        // query inside the JSON filters array instead.
        if (searchType.equals("cas", true)) {
            // Example: query "a b" on page 2 appends
            // query=a+b&fields=name&pageSize=30&currentPage=2, since URLEncoder turns a space into
            // +.
            url = "https://".plus(session.domain).plus(session.basePath)
                .plus(ApiEndpoints.SEARCH_CLIENTS).plus("query=".plus(URLEncoder.encode(query, "UTF-8").plus("&fields=name&pageSize=${pageSize}&currentPage=${pageNo}")))
        } else if (searchType.equals("casf", true)) {
            // This URL carries no query or paging, so every later page request repeats the same
            // URL.
            url = "https://".plus(session.domain).plus(session.basePath)
                .plus(ApiEndpoints.SEARCH_CLIENTS_FILTERED).plus("levelNo=100&selectedUser=${SessionUtils.getSelectedUser(session)}")
        } else {
            url = "https://".plus(session.domain).plus(session.basePath)
                .plus(ApiEndpoints.SEARCH_CLIENTS_ORDERED).plus("orderByDesc=false&orderBy=name&filters=${URLEncoder.encode(filters.toString(), "UTF-8")}&pageSize=${pageSize}&currentPage=${pageNo}")
        }

        val apiRequest: ApiRequest
        if (board != null) {
            apiRequest = ApiRequest(board!!, session)
        } else {
            apiRequest = ApiRequest(clientAct!!, session)
        }
        // execute takes four callbacks: a Boolean stored in isLoading, the response body, a
        // VolleyError, and an integer status checked for 401.
        apiRequest.execute(url, { buttonState ->
            isLoading = buttonState
        }, { response ->
            try {
                val json = JSONObject(response)
                // optInt yields 0 when status is absent, so a reply without it is handled as
                // success.
                val status = json.optInt("status")
                if (status == 0) {
                    val result = json.optJSONObject("result")
                    val clientsArray = result?.optJSONArray("data")
                    val historyArray = result?.optJSONArray("searchHistory")

                    // Page 1 starts a new result set and later pages append; "casf" always
                    // replaces, as its URL has no paging.
                    if (pageNo == 1 || searchType.equals("casf", true)) {
                        results.clear()
                    }

                    // A successful reply must contain result.data; a missing array throws at !!,
                    // which the JSONException catch does not cover.
                    clientsArray!!.let {
                        for (i in 0 until it.length()) {
                            val obj = it.optJSONObject(i)
                            results.add(obj)
                        }
                    }

                    historyArray?.takeIf { it.length() == 0 }?.let {
                        for (i in 0 until it.length()) {
                            val obj = it.optJSONObject(i)
                            results.add(obj)
                        }
                    }

                    // The adapter and its LinearLayoutManager are created on the first successful
                    // reply; PagingScrollListener casts to that manager type.
                    if (clientList.adapter == null) {
                        var adapter : SearchClientAdapter
                        if (board != null) {
                            adapter = SearchClientAdapter(board!!)
                            adapter.updateItems(searchType, results)
                            // The sheet is handed over as the adapter's FilterListener, the
                            // interface whose onFilterSelected it implements.
                            adapter.attachmentAdapter = this
                        } else {
                            adapter = SearchClientAdapter(clientAct!!)
                            adapter.updateItems(searchType, results)
                            adapter.attachmentAdapter = this
                        }
                        clientList.adapter = adapter
                        clientList.layoutManager = LinearLayoutManager(requireContext())
                    } else {
                        (clientList.adapter as SearchClientAdapter).updateItems(searchType, results)
                    }
                }
            } catch (e: JSONException) {
            }
        }, { error ->
            if (error.networkResponse != null && error.networkResponse.data != null) {
                // The error body is read as UTF-8 JSON and its "error" field is toasted; a body
                // that is not JSON is dropped by the catch.
                val errorMsg = String(error.networkResponse.data, Charsets.UTF_8)
                val trace = VolleyError(errorMsg)
                try {
                    val json = trace.message?.let { JSONObject(it) }
                    val message = json?.optString("error")
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show()
                } catch (ex: JSONException) {
                }
            } else if (error is NoConnectionError) {
                Toast.makeText(getContext(), resources.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
            } else {
                val errorMessage = error.localizedMessage
            }
        }, { session ->

                if (session == 401) {
                        // A 401 status shows the session-expired alert through the application
                        // object set in onAttach.
                        app!!.showAlertDialog(context, context.resources.getString(R.string.txt_session_expired), context.resources.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                }
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // this.context is the constructor property, not the onAttach parameter, and other context
        // types match no branch, leaving host, session and app unset.
        val hostContext = this.context
        when (hostContext) {
            is BrokerActivity -> {
                this.board = hostContext
                hostContext.setCurrentFragment(this)
                this.session = UserSession.getInstance(hostContext)
                this.app = hostContext.getApplication() as AppApplication
            }
            is ClientActivity -> {
                this.clientAct = hostContext
                hostContext.setCurrentFragment(this)
                this.session = UserSession.getInstance(hostContext)
                this.app = hostContext.getApplication() as AppApplication
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Kept so the keyboard can later be hidden from this view on destroy and on selection.
        rootView = inflater.inflate(R.layout.bottom_sheet_search_client_meeting_notes, container, false)
        return rootView
    }
}
