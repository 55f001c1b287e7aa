/*
 * Shows one meeting note read-only and lets the user download its attachments. onAttach must run
 * first with a BrokerActivity host, since it sets mSession and brokerActivity, which the detail
 * request, toolbar actions and downloads all read. onViewCreated requests the note by its noteId
 * argument; showNoteDetails fills the client, subject, date and HTML body, and one second later
 * showAttachments swaps the shimmer for the content and lists the files. Tapping a file stores its
 * name in fileName and passes a storage-permission check on API 29 and below; downloadFile then
 * fetches the bytes through a NoteRequest on its own Volley queue.
 */
package app.notes2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.ImageView
import com.android.volley.VolleyError
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BaseBindingFragment
import app.api.BinaryRequest
import app.api.UserSession
import app.api.formatIsoToLongDate
import app.callbacks4.ResponseCallback3
import app.callbacks4.ResponseCallbacks
import app.databinding.RichEditorFormBinding
import app.notes.AttachmentAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.ApiRequest
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONObject

/**
 * ViewNoteFragment – displays a single meeting note with a rich text viewer,
 * a share action and file download support.
 */
class ViewNoteFragment : BaseBindingFragment<RichEditorFormBinding>(), ToolbarFragment.ToolbarListener, AttachmentAdapter.AttachmentListener {

    /**
     * Assigned only in onAttach and only for a BrokerActivity host; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSession: UserSession
    @JvmField var application: AppApplication? = null
    var brokerActivity: BrokerActivity? = null
    var noteId: String? = null
    var downloader: AttachmentAdapter? = null
    /**
     * Set by onAttachmentOpen and read by downloadFile to build the URL and the file extension; it
     * stays empty until a file is tapped.
     */
    var fileName = ""
    var subject = ""

    /** The names the download reply's error branch reads: attached, its session, its host. */
    val isFragmentReady: Boolean
        get() = isAdded
    val session: UserSession
        get() = mSession
    val hostActivity: BrokerActivity?
        get() = brokerActivity

    /**
     * Registered in the field initializer, so it exists before the fragment is created. The
     * download starts only when every requested permission comes back granted; any denial just
     * ends the flow.
     */
    val permissionLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()) { granted -> if (!granted.containsValue(false)) downloadFile() }

    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    override fun onViewCreated(view: View) {
        val bundle: Bundle? = this.arguments
        var notesString: String? = null
        if (bundle != null) {
            notesString = bundle.getString("noteId")
        }
        // noteId stays null when there are no arguments or no noteId key, and then no detail
        // request is sent.
        noteId = notesString

        noteId?.let {
            val baseUrl = mSession.getDomain()
            val token = mSession.getBasePath()
            // The base path is concatenated straight after the host, so it must already carry
            // whatever separator the endpoint path expects.
            val url = "https://" + baseUrl + token + ApiEndpoints.GET_NOTE_DETAIL + "?noteid=" + noteId
            // Each of the four callbacks wraps this fragment; brokerActivity must already be set
            // by onAttach.
            ApiRequest(brokerActivity!!, mSession).execute(url, ProgressVisibilityHandler(this) as (Boolean) -> Unit, ResponseParseHandler(this) as (String) -> Unit, NoteSaveErrorHandler(this) as (VolleyError) -> Unit, SessionExpiredHandler(this) as (Int) -> Unit)
        }

        // Handle the soft keyboard when it is showing
        val contentView = requireActivity().findViewById<View>(android.R.id.content)
        // The keyboard counts as showing when the root and content heights differ by more than 100
        // density-scaled pixels: at density 2.0, a 250 px gap exceeds the 200 px threshold and the
        // keyboard is toggled.
        if (contentView.getRootView().getHeight() - contentView.getHeight() > 100 * getResources().getDisplayMetrics().density) {
            AppUtils.toggleKeyboard(requireActivity())
        }

        // The toolbar child fragment may be missing, so each use below is null-checked.
        val toolbar = getChildFragmentManager().findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        if (toolbar != null) {
            toolbar.titleView.setTextSize(20.0f)
        }
        toolbar?.setupToolbar(getString(R.string.toolBar_title_view_note), true, true, false, false)
        if (toolbar != null) {
            toolbar.clickListener = this
        }
        (getBinding() as RichEditorFormBinding).richEditor.setEnabled(false)
        (getBinding() as RichEditorFormBinding).richEditor.setInputEnabled(false)
    }

    /**
     * Handles the toolbar share icon – opens screen 72 with the note id.
     */
    override fun onIconClick(view: ImageView?) {
        val viewId = view?.getId()
        // Only the share icon acts; taps on other icons, or a null view, do nothing.
        if (viewId != null && viewId == R.id.iv_share) {
            val bundle = Bundle()
            bundle.putString("noteId", noteId)
            bundle.putBoolean("isFromEdit", true)
            brokerActivity!!.openScreen(72, bundle)
        }
    }

    companion object {
        // constant: 0
        @JvmField
        val INITIAL_STATE: Int = 0

        const val DEFAULT_VALUE: Int = 0

        /**
         * Shows note details in the UI.
         */
        @JvmStatic
        fun showNoteDetails(viewNoteFragment: ViewNoteFragment, jsonObject1: JSONObject) {
            // Responses that arrive after isAdded() no longer holds are dropped, so the binding is
            // never touched then.
            if (viewNoteFragment.isAdded()) {
                try {
                    // Any status other than 0, or a missing result object, leaves the views
                    // untouched.
                    if (jsonObject1.optInt("status") == 0) {
                        val resultObj = jsonObject1.optJSONObject("result")
                        if (resultObj != null) {
                            getBinding(viewNoteFragment).subtitleTextView.setText(resultObj.optString("clientName"))
                            getBinding(viewNoteFragment).footerTextView.setText(resultObj.optString("subject"))
                            getBinding(viewNoteFragment).titleTextView.setText(formatIsoToLongDate(resultObj.optString("noteDate")))
                            // optString gives "" for a missing key and "null" for a JSON null, so
                            // both cases hide the divider and leave the editor empty.
                            val contentStr = resultObj.optString("content")
                            // Clears any earlier content first, so an empty note never shows text
                            // from a previous load.
                            getBinding(viewNoteFragment).richEditor.setHtml(null)
                            if (contentStr == "null" || contentStr == "") {
                                getBinding(viewNoteFragment).bottomDivider.setVisibility(View.GONE)
                            } else {
                                getBinding(viewNoteFragment).bottomDivider.setVisibility(View.VISIBLE)
                                getBinding(viewNoteFragment).richEditor.setHtml(contentStr)
                            }
                            // Runs one second later on the main thread; showAttachments checks
                            // isAdded again because the fragment may detach during that delay.
                            Handler(Looper.getMainLooper()).postDelayed({ showAttachments(viewNoteFragment, resultObj) }, 1000L)
                            // The blur script runs right away, before the delayed attachment step.
                            getBinding(viewNoteFragment).richEditor.executeScript("javascript:RE.blurFocus();")
                        }
                    }
                } catch (exception: Exception) {
                }
            }
        }

        /**
         * After the note shows: the shimmer gives way to the note, and its attachments are listed;
         * tapping one downloads it.
         */
        fun showAttachments(viewNoteFragment: ViewNoteFragment, resultObj: JSONObject) {
            if (!viewNoteFragment.isAdded) return
            val binding = getBinding(viewNoteFragment)
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.setVisibility(View.GONE)
            binding.nestedScrollView.setVisibility(View.VISIBLE)
            // A fresh adapter is built on each call; a missing attachments array yields an empty
            // list, and entries keep their array order.
            val adapter = AttachmentAdapter()
            val files = resultObj.optJSONArray("attachments")
            if (files != null) {
                for (i in 0 until files.length()) adapter.items.add(files.optJSONObject(i))
            }
            adapter.listener = viewNoteFragment
            viewNoteFragment.downloader = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(viewNoteFragment.requireContext())
            binding.recyclerView.adapter = adapter
        }

        /**
         * Returns the binding of the given fragment.
         */
        @JvmStatic
        fun getBinding(viewNoteFragment: ViewNoteFragment): RichEditorFormBinding {
            return viewNoteFragment.getBinding() as RichEditorFormBinding
        }
    }

    /**
     * Downloads the selected file from the server.
     */
    /** A string of the app's resources (the permission reply's message). */
    fun getStringRes(resId: Int): String = getString(resId)

    fun downloadFile() {
        // fileExtension and fileUrl are ObjectRef holders: the extension holder goes to the
        // success callback and the URL holder goes to NoteRequest.
        val fileExtension = ObjectRef<String>()
        fileExtension.element = ""
        val downloadFilePath = fileName
        // The dialog is indeterminate and not cancelable, and its reference is passed to both
        // callbacks.
        val progressDialog: Dialog = ProgressDialog.show(getActivity(), null, null, true, false)!!
        progressDialog.setContentView(R.layout.progress_layout)
        val windowObj: Window = progressDialog.getWindow()!!
        windowObj.setBackgroundDrawable(ColorDrawable(0))
        val fileUrl = ObjectRef<String>()
        fileUrl.element = ""
        if (downloadFilePath.contains(".")) {
            // Takes the text from the last dot: "minutes.v2.pdf" gives ".pdf", and a name without
            // a dot keeps "".
            fileExtension.element = downloadFilePath.substring(downloadFilePath.lastIndexOf("."))
        }
        val fullUrl = ApiEndpoints.baseUrl + "logo/MeetingNotes/" + downloadFilePath
        fileUrl.element = fullUrl
        // The final URL is the base URL, then the fixed MeetingNotes path, then the file name,
        // with AppUtils adding the session's refresh key.
        fileUrl.element = AppUtils.appendRefreshKey(mSession, fullUrl)

        val successCallback = ResponseCallback3(this, progressDialog, fileExtension, 4) as com.android.volley.Response.Listener<ByteArray>
        val errorCallback = ResponseCallbacks(this, 7, progressDialog)
        val downloadRequest = NoteRequest(fileUrl, this, successCallback, errorCallback)

        // Every attempt uses a 50000 ms timeout; getCurrentRetryCount reports 2 no matter how many
        // attempts were made.
        downloadRequest.setRetryPolicy(object : com.android.volley.RetryPolicy {
            private var attempts = 0

            override fun getCurrentRetryCount(): Int {
                return 2
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            // A 401 shows the session-expired alert and rethrows at once, so it is never retried.
            override fun retry(volleyError: com.android.volley.VolleyError) {
                if (volleyError.networkResponse?.statusCode == 401) {
                    val activity = getActivity()!!
                    val appApp = activity.application as AppApplication
                    appApp.showAlertDialog(getActivity(), getString(R.string.txt_session_expired), getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
                    throw volleyError
                }
                // attempts goes from 0 to 1 and from 1 to 2 on the first two failures, which are
                // retried; the third failure finds 2 >= 2 and throws, so a request is tried at
                // most three times.
                if (attempts++ >= 2) throw volleyError
            }
        })
        // A new queue is made for each download and is stopped by the listener once its request
        // finishes, so each queue serves a single request.
        val requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity(), com.android.volley.toolbox.HurlStack())
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        // Caching is off, so every tap downloads the file again.
        downloadRequest.setShouldCache(false)
        requestQueue.add(downloadRequest)
    }

    /**
     * Stores the host activity, session and application on attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            mSession = UserSession.getInstance(context)
            application = context.application as AppApplication
        }
    }

    /**
     * Inflates the binding for frag_view_note.
     */
    override fun createBinding(): RichEditorFormBinding {
        val inflator = layoutInflater
        val viewNoteBinding = RichEditorFormBinding.inflate(inflator)
        return viewNoteBinding
    }

    /**
     * Called when a file download is requested.
     */
    override fun onAttachmentOpen(subject: String, fileName: String) {
        // Stored first because downloadFile reads fileName, including when it is called later from
        // the permission callback.
        this.subject = subject
        this.fileName = fileName

        // Up to API 29 storage permissions must be granted before downloading
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Reached only on API 29 or lower with read storage access missing; the app's storage
            // permission list is then checked item by item.
            var allPerms = true
            val permissions = AppUtils.getStoragePermissions()
            val permsLength: Int = permissions.size
            for (index: Int in 0 until permsLength) {
                val perm = permissions[index]
                if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), perm) != PackageManager.PERMISSION_GRANTED) {
                    allPerms = false
                    break
                }
            }

            if (!allPerms) {
                // Only the permissions still denied are requested; the launcher callback starts
                // the download once all of them are granted.
                val deniedPermissions = ArrayList<String>()
                for (permissionString in permissions) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(requireActivity(), permissionString) != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissionString)
                    }
                }
                if (!deniedPermissions.isEmpty()) {
                    val deniedArray = deniedPermissions.toTypedArray()
                    permissionLauncher.launch(deniedArray)
                    return
                }
            }
            return
        }
        // On API 30 and up, or when read access is already granted, the download starts at once.
        downloadFile()
    }

    /**
     * Request for downloading a binary file with session based headers.
     */
    class NoteRequest(
        urlRef: ObjectRef<String>,
        val fragment: ViewNoteFragment,
        successCallback: com.android.volley.Response.Listener<ByteArray>,
        errorCallback: ResponseCallbacks
    ) : BinaryRequest(0, urlRef.element, successCallback, errorCallback, null) {

        /**
         * Each request carries headers built from the fragment's session; brokerActivity must be
         * set, or this throws.
         */
        override fun getHeaders(): Map<String, String> {
            val session = fragment.mSession
            fragment.brokerActivity!!
            return AppUtils.buildHeaders(session)
        }

        /**
         * Every response passes through handleAuthResponse with the session and the host activity
         * before BinaryRequest parses the bytes.
         */
        override fun parseNetworkResponse(networkResponse: com.android.volley.NetworkResponse): com.android.volley.Response<ByteArray> {
            AppUtils.handleAuthResponse(fragment.mSession, networkResponse, fragment.brokerActivity!!)
            return super.parseNetworkResponse(networkResponse)
        }
    }
}
