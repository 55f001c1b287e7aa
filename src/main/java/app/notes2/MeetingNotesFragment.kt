/*
 * Shows a paged list of notes fetched from a server, limited to the user's own notes when
 * myNotesOnly is true, and lets the user delete, edit or open a note. loadNotes builds a GET URL
 * from the filter values and page number, and stores those values in fields so NotesScrollListener
 * can request later pages with the same filters. The activity-scoped FilterViewModel feeds filter
 * changes in, and receives toggle and loading signals back out. Deleting posts to a separate
 * endpoint, then removes the row from both the fragment's notes list and the adapter's list at the
 * same index. onAttach must first find a BrokerActivity host, because the request code
 * dereferences brokerActivity and session with !!.
 */
package app.notes2

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.selvevik.mobile.app.R
import app.api.ApiEndpoints
import app.network.ApiRequest
import app.api.AppUtils
import app.api.BaseBindingFragment
import app.api.UserSession
import androidx.lifecycle.Observer
import app.callbacks3.ErrorListener
import app.databinding.ShimmerListBinding
import app.filter.FilterViewModel
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import com.google.gson.Gson
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import app.notes.NotesAdapter
import org.json.JSONException
import org.json.JSONObject

class MeetingNotesFragment(@JvmField internal val myNotesOnly: Boolean) : BaseBindingFragment<ShimmerListBinding>(), NotesAdapter.NoteActionListener {

    /**
     * These hold the filters of the most recent loadNotes call. NotesScrollListener passes them
     * back in when it requests the next page, and a call that omits one of them clears it.
     */
    @JvmField internal var createdBy: String? = null
    @JvmField internal var clientName: String? = null
    @JvmField internal var labelName: String? = null
    @JvmField internal var fromDate: String? = null
    @JvmField internal var toDate: String? = null
    @JvmField internal var content: String? = null
    @JvmField internal var uid: String? = null
    @JvmField internal var levelNo: String? = null
    internal lateinit var sharedViewModel: FilterViewModel


    /**
     * Only the delete flow here reads this flag, to choose between the two empty-state layouts
     * when the last note is removed.
     */
    @JvmField internal var isFiltered = false
    internal var session: UserSession? = null
    @JvmField internal var appApplication: AppApplication? = null
    internal var brokerActivity: BrokerActivity? = null

    /**
     * NotesScrollListener sets this before it requests a page, so further scroll events do not
     * start a second request.
     */
    @JvmField internal var isLoading = false

    /**
     * NotesScrollListener compares this with itemCount / 20 and increments it before loading the
     * next page.
     */
    @JvmField internal var currentPage = 1
    internal var pageSize = 20
    /**
     * This list is kept index-aligned with the adapter's own notes list, and onNoteAction removes
     * the same position from both.
     */
    internal val notes = ArrayList<JSONObject>()

    override fun onViewCreated(view: View) {
        // The ViewModel is scoped to the activity, so every fragment using that activity as owner
        // gets the same FilterViewModel instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(FilterViewModel::class.java)
        sharedViewModel.filterLiveData.observe(viewLifecycleOwner, Observer(SaveResultCallback(this)::invoke))
        // Loads the first page with no filters, which also resets any filter fields held from
        // before.
        loadNotes()
        sharedViewModel._loading.observe(viewLifecycleOwner, Observer(DraftChangeCallback(this)::invoke))

        binding.toolbarDividerLayout.setOnRefreshListener(
            ErrorListener(21, this@MeetingNotesFragment)
        )
        binding.listView.addOnScrollListener(NotesScrollListener(this))
    }

    override fun createBinding(): ShimmerListBinding {
        return ShimmerListBinding.inflate(layoutInflater)
    }

    /**
     * Every filter defaults to null, so any filter a caller omits is dropped from the request and
     * also cleared from the stored fields. page defaults to the first page.
     */
    fun loadNotes(
        page: Int = 1,
        createdBy: String? = null,
        clientName: String? = null,
        labelName: String? = null,
        fromDate: String? = null,
        toDate: String? = null,
        content: String? = null,
        uid: String? = null,
        levelno: String? = null
    ) {
        // Requests are made only when isAdded() allows it. The filter fields below stay unchanged in
        // that case.
        if (!isAdded())
            return

        this.createdBy = createdBy
        this.clientName = clientName
        this.labelName = labelName
        this.fromDate = fromDate
        this.toDate = toDate
        this.content = content
        this.uid= uid
        this.levelNo= levelno

        // Only the filters that were given end up in the request
        val filter = listOfNotNull(
            createdBy?.let { mapOf("createdBy" to it) },
            clientName?.let { mapOf("clientName" to it) },
            labelName?.let { mapOf("labelName" to it) },
            fromDate?.let { mapOf("fromDate" to it) },
            toDate?.let { mapOf("toDate" to it) },
            content?.let { mapOf("content" to it) },
            if (uid != null || levelno != null) {
                // selectedUser is a nested object carrying both uid and levelno, and it is added
                // as soon as either one is set.
                mapOf(
                    "selectedUser" to mapOf(
                        "uid" to uid,
                        "levelno" to levelno
                    )
                )
            } else {
                null
            }
        ).toTypedArray()


        val gson = Gson()
        // Gson turns the array of one-key maps into a JSON array. For example, createdBy "a" and
        // fromDate "b" give [{"createdBy":"a"},{"fromDate":"b"}], which Uri.encode then escapes
        // for the query string.
        val filterJson = Uri.encode(gson.toJson(filter))

        // Filters go into the query as URL-encoded JSON, next to fixed sort order (newest
        // noteDate first), the page number, the page size and the myNotes flag.
        val url = "https://${session!!.getDomain()}${session!!.getBasePath()}${ApiEndpoints.NOTES_LIST}?filters=$filterJson&orderBy=noteDate&orderByDesc=true&currentPage=${page}&pageSize=$pageSize&myNotes=$myNotesOnly"

        // brokerActivity and session are set only in onAttach when the host is a BrokerActivity,
        // so these !! dereferences throw with any other host.
        val request = ApiRequest(brokerActivity!!, session!!)
        request.execute(
            url,
            LoaderVisibilityHandler(this@MeetingNotesFragment, page) as (Boolean) -> Unit,
            NotesResponseHandler(this@MeetingNotesFragment, page),
            FragmentErrorHandler(this@MeetingNotesFragment) as (VolleyError) -> Unit,
            FragmentSessionExpiredHandler(this@MeetingNotesFragment) as (Int) -> Unit
        )
    }

    

    /**
     * Deletes the note on the server and changes the list only after a response with status 0.
     * position must be a valid index into both notes and the adapter's list.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onNoteAction(position: Int, noteId: String?) {

        if (!isAdded())
            return

        val url = "https://${session!!.getDomain()}${session!!.getBasePath()}${ApiEndpoints.DELETE_NOTE}"
        val requestBody = JSONObject().apply {
            // putOpt adds nothing when noteId is null, so the body then carries only the empty
            // selectedUser object.
            putOpt("noteid", noteId)
            putOpt("selectedUser",JSONObject())
        }
        ApiRequest(brokerActivity!!, session!!).post(url,
            requestBody,
            { _ -> },
            { response ->
                if (response.optInt("status") == 0) {
                    val adapter =
                        binding.listView.adapter as NotesAdapter
                    notes.removeAt(position)
                    adapter.notes.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    // Rebinds the rows from position onward, since each of them moved up by one
                    // after the removal.
                    adapter.notifyItemRangeChanged(position, adapter.notes.size)


                    // When the last note has been removed, a filtered list shows thirdLayout and
                    // an unfiltered one shows secondLayout.
                    if (notes.isNullOrEmpty()) {
                        binding.listView.visibility = View.GONE
                        if (isFiltered) {
                            binding.secondLayout.visibility = View.GONE
                            binding.thirdLayout.visibility =
                                View.VISIBLE
                            // The first argument is 1 for the all-notes list and 0 for the
                            // my-notes list. The flag is true when the list became empty and false
                            // otherwise.
                            sharedViewModel.setToggle(if(!myNotesOnly) 1 else 0,true)
                        } else {
                            binding.thirdLayout.visibility = View.GONE
                            binding.secondLayout.visibility =
                                View.VISIBLE
                        }
                    } else {
                        binding.listView.visibility = View.VISIBLE
                        binding.secondLayout.visibility = View.GONE
                        binding.thirdLayout.visibility = View.GONE
                        sharedViewModel.setToggle(if(!myNotesOnly) 1 else 0,false)
                    }
                    // This is set after every successful delete, whether or not the list became
                    // empty.
                    sharedViewModel._loading.value = true
                } else {
                    Toast.makeText(
                        requireContext(),
                        response.optString("message"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            { error ->

                if (error.networkResponse != null && error.networkResponse.data != null) {
                    // The body is read as JSON and its error field is shown. A body that fails to
                    // parse as JSON shows no message at all.
                    val responseBody = String(error.networkResponse.data, Charsets.UTF_8)
                    val errorObj = VolleyError(responseBody)

                    try {
                        val errorDetails = errorObj.message?.let { JSONObject(it) }
                        Toast.makeText(
                            context,
                            errorDetails?.optString("error"), Toast.LENGTH_LONG
                        ).show()
                    } catch (e: JSONException) {
                    }
                } else if (error is NoConnectionError) {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.no_internet), Toast.LENGTH_LONG
                    ).show()
                } else {
                    error.localizedMessage
                    Toast.makeText(
                        context,
                        R.string.text_try_again, Toast.LENGTH_LONG
                    ).show()
                }
            },
            { code ->
                if (code.toInt() == 401) {
                    appApplication!!.showAlertDialog(
                        requireContext(),
                        requireContext().resources.getString(R.string.txt_session_expired),
                        requireContext().resources.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            }
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host is not a BrokerActivity, brokerActivity, session and appApplication all
        // stay null.
        if (context is BrokerActivity) {
            this.brokerActivity = context
            brokerActivity.also {
                session = UserSession.getInstance(context)
                appApplication = context.application as AppApplication
            }
        }
    }

    override fun onNoteEdit(noteId: String?) {
        // Calls AppUtils.toggleKeyboard first, then opens the edit screen with the note id and
        // isFromEdit set to true.
        AppUtils.toggleKeyboard(brokerActivity!!)
        val bundle = Bundle().apply {
            putString("noteId", noteId)
            putBoolean("isFromEdit", true)

        }
        brokerActivity!!.openScreen(72, bundle)
    }

    override fun onNoteDelete(noteId: String?) {
        // This opens another screen with the note id and, unlike onNoteAction, makes no server
        // call here.
        val bundle = Bundle().apply {
            putString("noteId", noteId)
            getString(noteId)
        }
        brokerActivity?.openScreen(71, bundle)
    }

    companion object {

        /** The fragment's binding, for the Java helpers. */
        @JvmStatic
        fun getBinding(fragment: MeetingNotesFragment): ShimmerListBinding = fragment.binding

        /**
         * loadNotes of the first page, from Java: the eight filters in loadNotes's order; a set bit
         * i of mask leaves the filter i + 1 at its default (none).
         */
        @JvmStatic
        fun requestNotes(
            fragment: MeetingNotesFragment, createdBy: String?, clientName: String?, labelName: String?,
            fromDate: String?, toDate: String?, content: String?, uid: String?, levelno: String?, mask: Int
        ) {
            // For example, mask = 5 sets bits 0 and 2, so createdBy and labelName are passed as
            // null and the other six values are kept.
            fun arg(bit: Int, value: String?) = if (mask and (1 shl bit) != 0) null else value
            fragment.loadNotes(
                1, arg(0, createdBy), arg(1, clientName), arg(2, labelName), arg(3, fromDate),
                arg(4, toDate), arg(5, content), arg(6, uid), arg(7, levelno)
            )
        }
    }
}
