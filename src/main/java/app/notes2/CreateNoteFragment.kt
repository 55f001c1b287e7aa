/*
 * Runs a note form that either creates a note or, when its arguments say it is editing, first
 * loads an existing note by id. The view setup wires the inputs, two rich-text editors and a
 * formatting popup to listener objects that call back into this fragment's public fields and
 * methods. Picked labels and files are shown as chips. Labels are kept in labels and small picked
 * images in imageAttachments. Saving goes through uploadAttachments, which uploads pending files
 * one at a time, collects their stored names in attachments and only then posts the note body.
 * onAttach must see a BrokerActivity host before onViewCreated, because the session and activity
 * it sets are used by every request.
 */
package app.notes2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selvevik.mobile.app.R
import com.android.volley.VolleyError
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputEditText
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.utils.richtext.RichEditor
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.api.BaseBindingFragment
import app.api.ApiEndpoints
import app.api.ProgressHelper
import app.api.UserSession
import app.api.convertDateOrNull
import app.auth.DialogDismissListener
import app.auth.EditorUrlConfirmListener
import app.callbacks3.ErrorListener as MultiCallback
import app.common.ScrollRunnable
import androidx.activity.result.ActivityResultCallback
import app.dashboard2.MultiActionClickListener2
import app.databinding.EditProfileFormBinding
import app.databinding.ProfileHeaderBinding
import app.editor.EditorActionHandler
import app.filter.FilterViewModel
import app.filter.SearchClientBottomSheet.ClientSelectListener
import app.listeners3.SearchFocusListener
import app.network.ApiRequest
import app.notes.ClickHandler
import app.notes.LabelFilterAdapter.LabelListener
import app.ui.click.ClickDispatcher

/**
 * Receives client picks and label picks through the two listener interfaces. Most of its state is
 * exposed as JvmField members, so the listener and callback objects built with this fragment can
 * read and change it.
 */
class CreateNoteFragment : BaseBindingFragment<EditProfileFormBinding>(), ClientSelectListener, LabelListener {
    // --- View binding + core state ---
    lateinit var viewModel: FilterViewModel
    /**
     * Created in onViewCreated from the decoration layout. onPause dismisses it, so it must be set
     * before the first pause.
     */
    lateinit var decorationPopupWindowForCollapse: PopupWindow
    /** The same popup, as the toolbar's expand clicks read it (ToolbarClickListener, ToolbarActionClickListener). */
    @JvmField var decorationPopup: PopupWindow? = null
    /**
     * Set only in onAttach. createLabel's session-expired branch reads it with !!.
     */
    @JvmField var application: AppApplication? = null
    @JvmField var activity: BrokerActivity? = null
    /** The host under the name the file-pick callback reads. */
    val brokerActivity: BrokerActivity?
        get() = activity
    lateinit var mSession: UserSession
    /**
     * Overwritten in onViewCreated from the isFromEdit argument. It decides whether details are
     * fetched and whether noteid goes into the save body.
     */
    @JvmField var isEdit = true
    @JvmField var noteId = ""
    /**
     * Selected labels, each holding at least labelid and labelName. onLabelSelected and
     * createLabel append to it, and the save body sends only the labelid values.
     */
    @JvmField val labels = ArrayList<JSONObject>()
    /**
     * Files already uploaded, each with fileName, fileUnmappedToNoteid and ftpFileName.
     * uploadAttachments fills it and sends the whole list in the save body.
     */
    @JvmField val attachments = ArrayList<JSONObject>()
    /**
     * Client id taken from the picked client's appid field and sent as appid when saving.
     */
    @JvmField var appId = ""


    companion object {
        const val NO_SELECTION = 0
        const val DEFAULT_INDEX = 0
        // The unused marker the focus listener (listeners3.SearchFocusListener 1) reads.
        const val STABILITY = 0

        /** The fragment's binding, for the Java helpers. */
        @JvmStatic
        fun getBinding(fragment: CreateNoteFragment): EditProfileFormBinding = fragment.binding

        /**
         * Returns the same binding as getBinding, under a second name for the Java callers.
         */
        @JvmStatic
        fun requireBinding(fragment: CreateNoteFragment): EditProfileFormBinding = fragment.binding

        /**
         * Re-encodes the bitmap as JPEG at falling quality until the result is at most 1,000,000
         * bytes or the quality runs out. It returns the decoded result with its size in whole
         * kilobytes as a string. The fragment argument is not read.
         */
        fun compressBitmap(
            fragment: CreateNoteFragment,
            fileSizeInMB: Int,
            bitmap: Bitmap
        ): Pair<Bitmap, String> {
            // The MB figure sets how fast quality drops. 3 gives steps of 1 and 15 gives steps of
            // 20. 0, a negative value or anything above 20 gives steps of 40.
            val step = when {
                fileSizeInMB in 1..5 -> 1
                fileSizeInMB in 6..10 -> 10
                fileSizeInMB in 11..20 -> 20
                else -> 40
            }
            var quality = 100

            val outputStream = ByteArrayOutputStream()
            // Quality is lowered after each compress. With a step of 40 the tries are 100, 60 and
            // 20, and the loop ends once quality reaches -20. With a step of 1 the last try is at
            // quality 1. The stream is reset on each round, so only the last encoding remains.
            do {
                outputStream.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                quality -= step
            } while (outputStream.toByteArray().size > 1000000 && quality > 0) // loop runs until the file size is less than 1MB or quality is 0

            // Decoding the bytes gives a bitmap that carries the JPEG loss, so a caller can feed
            // it back in for another pass.
            val compressedBitmap = BitmapFactory.decodeByteArray(
                outputStream.toByteArray(),
                0,
                outputStream.size()
            )
            // Integer division truncates, so 850,000 bytes is reported as "830".
            return compressedBitmap to (outputStream.toByteArray().size / 1024).toString()
        }

        /**
         * Counts the non-blank tokens between whitespace runs. For "  a  b\nc " the split gives a,
         * b and c, so the count is 3. An empty or all-blank string splits into one empty piece,
         * which the filter drops, giving 0.
         */
        @JvmStatic
        fun countWords(paragraph: String): Int {
            val trimmedParagraph = paragraph.trim()

            fun splitAndCleanWords(input: String): List<String> {
                return input.split("""\s+|\n""".toRegex())
                    .filter { !it.isBlank() }
            }

            return splitAndCleanWords(trimmedParagraph).size
        }
    }

    /**
     * Dismisses both popups so neither stays on screen after the fragment pauses. A null
     * imageUrlPopup is skipped, but the decoration popup is lateinit and must already exist.
     */
    override fun onPause() {
        super.onPause()
        decorationPopupWindowForCollapse.dismiss()
        imageUrlPopup?.dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {  //----to check the current view whether we are editing the note or creating note-------
        // The view model is scoped to the host activity, so other fragments of the same activity
        // get this same instance.
        viewModel = ViewModelProvider(requireActivity())[FilterViewModel::class.java]
        binding.scrollView.isNestedScrollingEnabled = true
        // requireArguments throws when the fragment has no arguments. A missing isFromEdit key
        // reads as false, which selects create mode.
        isEdit = requireArguments().getBoolean("isFromEdit")
        if (isEdit) {    //---if edit get details using id----
            noteId = requireArguments().getString("noteId").toString()
            // The details URL is the scheme, session domain and base path, then the endpoint, then
            // noteid as a query parameter. The four handler objects receive the refresh flag, the
            // response text, a network error and an error code, in that order.
            var url =
                "https://" + mSession.getDomain() + mSession.getBasePath() + ApiEndpoints.NOTE_DETAILS + "?noteid="
            url += noteId
            ApiRequest(activity!!, mSession).execute(
                url,
                BrokerRefreshHandler(this) as (Boolean) -> Unit,
                NoteDetailsResponseHandler(this) as (String) -> Unit,
                NoteErrorToastHandler(
                    this
                ) as (VolleyError) -> Unit,
                NoteSessionExpiredHandler(this) as (Int) -> Unit
            )
            binding.errorText.setText("Edit Note")
        }
        //---animation for picker button----
        val pickerAnimation = AnimationUtils.loadAnimation(context, R.anim.left_from_right)
        // The animation runs at once and again after 1000 ms, so the picker button plays it twice.
        binding.pickImageButton.startAnimation(pickerAnimation)
        Handler().postDelayed({
            binding.pickImageButton.startAnimation(pickerAnimation)
        }, 1000)
        binding.pickImageButton.setOnClickListener(ToolbarClickListener(this, 1))
        // The back callback is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            UnsavedChangesBackCallback(this)
        )
        val animation = AnimationUtils.loadAnimation(context, R.anim.shake_anim)
        binding.saveButton.startAnimation(animation)
        Handler().postDelayed({
            binding.saveButton.startAnimation(animation)
        }, 1000)
        binding.saveButton.setOnClickListener(ToolbarActionClickListener(this, 1))
        binding.fourthInput.setOnClickListener(EditorFormatClickListener(this, 0))
        binding.fifthInput.setOnTouchListener(PopupDismissOnTouchListener(this))
        binding.fifthInput.setOnEditorActionListener(
            EditorActionHandler(
                this, 1
            )
        )
        // Subject input is capped at 50 characters by the filter, and longer pasted text is cut to
        // that length.
        val maxLength = 50
        binding.fifthInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.fifthInput.addTextChangedListener(ErrorClearingTextWatcher(this))
        val string = R.layout.decoration_pop_up
        val decorationPopUp =
            LayoutInflater.from(requireContext()).inflate(string.also {}, null)
        // The popup is built here but not shown. Each button inside it gets a listener with its
        // own index.
        decorationPopupWindowForCollapse = PopupWindow(decorationPopUp, ViewGroup.LayoutParams.MATCH_PARENT, -2)
        decorationPopupWindowForCollapse.elevation = 6f
        // Both fields point to one window, so dismissing it under either name closes the same
        // popup.
        decorationPopup = decorationPopupWindowForCollapse
        decorationPopUp.findViewById<AppCompatImageButton>(R.id.btn_bold).setOnClickListener(
            EditorFormatClickListener(this, 1)
        )
        decorationPopUp.findViewById<AppCompatImageButton>(R.id.btn_underlined)
            .setOnClickListener(EditorToolbarClickListener2(this, 0))
        decorationPopUp.findViewById<AppCompatImageButton>(R.id.btn_italic).setOnClickListener(
            EditorToolbarClickListener(this, 1)
        )
        decorationPopUp.findViewById<AppCompatImageButton>(R.id.btn_image_url).setOnClickListener(
            ToolbarClickListener(this, 2)
        )
        decorationPopUp.findViewById<AppCompatImageButton>(R.id.btn_bullet).setOnClickListener(
            FormToolbarClickListener(this, 2)
        )
        decorationPopUp.findViewById<AppCompatImageButton>(R.id.btn_number).setOnClickListener(
            ToolbarActionClickListener(this, 2)
        )
        decorationPopUp.findViewById<AppCompatImageButton>(R.id.btn_align_left).setOnClickListener(
            EditorFormatClickListener(this, 2)
        )
        decorationPopUp.findViewById<AppCompatImageButton>(R.id.btn_align_center)
            .setOnClickListener(EditorToolbarClickListener2(this, 1))
        decorationPopUp.findViewById<AppCompatImageButton>(R.id.btn_align_right).setOnClickListener(
            EditorToolbarClickListener(this, 2)
        )
        // The global layout listener runs after every layout pass of the main layout, including
        // passes caused by the keyboard resizing the window.
        binding.mainLayout.viewTreeObserver.addOnGlobalLayoutListener(
            PopupPositionLayoutListener(this)
        )

        binding.descriptionEditor.setPlaceholder("Description")
        binding.descriptionEditor.setEditorFontSize(15)
        binding.descriptionEditor.setOnTextChangeListener(EditorTextChangeListener(this))
        binding.descriptionEditor.setOnClickListener(FormToolbarClickListener(this, 1))
        binding.descriptionEditor.setOnTouchListener(EditorTouchListener(this))

        binding.deleteButton.setOnClickListener(ToolbarClickListener(this, 0))
        binding.clearButton.setOnClickListener(FormToolbarClickListener(this, 0))

        //---- if creating set the default date to current ----
        if (!isEdit) {
            // In create mode the date defaults to today, written as day-month-four-digit-year with
            // dashes. noteDate gets the same text, so hasUnsavedChanges sees no change until the
            // user picks another date.
            noteDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
            binding.secondInput.setText(
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
            )
        }
        binding.secondInput.setOnClickListener(ToolbarActionClickListener(this, 0))
        binding.thirdInput.setOnKeyListener(EnterKeySubmitListener(this))
        binding.thirdInput.addTextChangedListener(LabelSearchTextWatcher(this))
        binding.thirdInput.onFocusChangeListener = SearchFocusListener(1, this)
        binding.firstInput.setOnClickListener(EditorToolbarClickListener(this, 0))
    }

    /**
     * Shows the client name, keeps its appid for saving and moves focus to the subject. Focus is
     * requested once now and once more after 100 ms on the main looper.
     */
    override fun onClientSelected(selectedClient: JSONObject) {
        binding.fourthInput.setText(selectedClient.optString("name"))
        appId = selectedClient.optString("appid")
        binding.fifthInput.requestFocus()
        Handler(Looper.getMainLooper()).postDelayed({
           binding.fifthInput.requestFocus()
        }, 100)
    }

    override fun onLabelSelected(label: JSONObject) {
        // The duplicate test looks for the labelid inside the text form of the whole list. A label
        // whose id already appears in that text is neither shown nor added again. The search input
        // is cleared either way.
        val contains = labels.toString().contains(label.optString("labelid"), false)
        if (!contains) {
            addLabelChip(label, false)
            labels.add(label)
            binding.contentBinding.cardView.visibility = View.GONE
        }
        binding.thirdInput.text = null   //---set null for each time label add
    }

    /** The session, for the helpers that build this screen's requests. */
    fun getSession(): UserSession = mSession

    override fun createBinding(): EditProfileFormBinding {
        return EditProfileFormBinding.inflate(layoutInflater)
    }

    @JvmField var imageUrlPopup: PopupWindow? = null
    /**
     * Copies notesEditor's HTML into descriptionEditor and hides the card holding notesEditor. It
     * focuses the editor both as a view and inside its page through RE.focus. It then shows the
     * character count out of 1000, so 1012 shows "1012/1000" in red. imageUrlPopup must be set,
     * because it is dismissed with !!.
     */
    fun applyDescriptionEdit() {
        binding.cardContainer.visibility = View.GONE
        binding.descriptionEditor.html = binding.notesEditor.html //----set the html content to the description editor----
        binding.descriptionEditor.apply {
            requestFocus()
            executeScript("javascript:RE.focus();")
        }
        binding.helperText.text = charCount.toString() + "/" + "1000"
        binding.helperText.setTextColor(if (charCount > 1000) Color.RED else Color.BLACK) //--- if char greater than 1000 set red color ----
        imageUrlPopup!!.dismiss()
    }
   /**
    * Posts the new name to the label endpoint. When the server returns a label, it builds a label
    * holding only labelid and labelName and handles it like a picked label: chip, list entry,
    * hidden card and cleared input.
    */
   fun createLabel(labelName: String) { //---api request to create the label----
        val url =
            "https://" + mSession.getDomain() + mSession.getBasePath() + ApiEndpoints.LABEL_ADD
        val requestBody = JSONObject().put("labelName", labelName)
        val request = ApiRequest(requireActivity(), mSession)
        request.post(
            url, requestBody,
            IgnoreBooleanCallback, { response: JSONObject ->
                try {
                    // Status 0 counts as success here, and any other status toasts the message
                    // field. Exceptions raised in this block are caught and dropped without a
                    // message.
                    if (response.optInt("status") == 0) {
                        val resultObj = response.optJSONObject("result")
                        if (resultObj != null) {
                            val label = JSONObject().apply {
                                put("labelid", resultObj.optString("labelid"))
                                put("labelName", resultObj.optString("labelName"))
                            }
                            addLabelChip(label, false)
                            labels.add(label)
                            binding.contentBinding.cardView.visibility = View.GONE
                            binding.thirdInput.text = null
                        }
                    } else {
                        Toast.makeText(requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                }
            }, { errorObj: VolleyError ->
                if (errorObj.networkResponse != null && errorObj.networkResponse.data != null) {
                    // The error body is read as UTF-8 and parsed as JSON, and its error field is
                    // toasted. A body that is not JSON shows nothing.
                    val errorString = String(
                        errorObj.networkResponse.data,
                        Charsets.UTF_8
                    )
                    // The VolleyError here only carries the body text as its message, so it can be
                    // parsed.
                    val error = VolleyError(errorString)
                    try {
                        val errorObject = error.message?.let { JSONObject(it) }
                        Toast.makeText(
                            activity,
                            errorObject?.optString("error"),
                            Toast.LENGTH_LONG
                        ).show() // api exception error
                    } catch (e: JSONException) {
                    }
                } else if (errorObj is com.android.volley.NoConnectionError) {
                    Toast.makeText(activity, resources.getString(R.string.no_internet), Toast.LENGTH_LONG).show() // No internet error
                } else {
                    errorObj.localizedMessage
                    Toast.makeText(activity, R.string.text_try_again, Toast.LENGTH_LONG).show()
                }
            }, { errorCode: Int ->
                ProgressHelper.hide()
                // Only 401 opens the session-expired dialog. Any other code just hides the
                // progress indicator.
                if (errorCode == 401) { // session expired
                    application!!.showAlertDialog(
                        requireContext(), resources.getString(R.string.txt_session_expired),
                        resources.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            })
    }

    /**
     * Uploads the pending files one by one through recursion. Each successful upload appends to
     * attachments and calls this method with the next index. Once index passes the end, the note
     * is saved. With three pending files the calls run at index 0, 1 and 2, and the call at index
     * 3 posts the save. A failed upload stops the chain, stores its index in pendingFileIndex and
     * toasts the file name. Earlier uploads stay in attachments.
     */
    fun uploadAttachments(index: Int, pendingAttachments: List<JSONObject>) {
        if (index >= pendingAttachments.size) {
            // All files processed, now save note
            val url =
                "https://" + mSession.getDomain() + mSession.getBasePath() + ApiEndpoints.NOTE_SAVE
            val noteLabelIds = JSONArray()
            for (label in labels) noteLabelIds.put(label.optString("labelid"))
            val attachmentJson = JSONArray()
            for (att in attachments) attachmentJson.put(att)
            // The content comes from notesEditor while its card is visible and from
            // descriptionEditor otherwise. hasUnsavedChanges makes the same choice.
            val content =
                (if (binding.cardContainer.visibility == View.VISIBLE) binding.notesEditor.html else binding.descriptionEditor.html)
            val body = JSONObject().apply {
                // noteid is sent only in edit mode, so the same endpoint receives both new and
                // edited notes.
                if (isEdit) put("noteid", noteId)
                put("appid", appId)
                put("noteDate", convertDateOrNull(binding.secondInput.text.toString()))
                put("subject", binding.fifthInput.text.toString())
                put("content", content)
                put("labelids", noteLabelIds)
                put("attachments", attachmentJson)
            }
            ApiRequest(activity!!, mSession).post(
                url, body,
                NoOpBooleanCallback() as (Boolean) -> Unit, NoteSaveResponseHandler(this) as (JSONObject) -> Unit, NoteNetworkErrorHandler(this) as (VolleyError) -> Unit, SessionExpiredDialogHandler2(
                    this
                ) as (Int) -> Unit
            )
            return
        }
        val obj = pendingAttachments[index]
        // The uri is stored as an object inside the JSON. opt returns it as it is, and a missing
        // or non-Uri value becomes null.
        val path = obj.opt("selectedFileUri") as? Uri
        val fileName = obj.optString("fileName")
        // This is the same folder type that onActivityResult records for each picked image.
        val folderType = 3
        fun handleUploadResult(ftpFileName: String) {
            // An empty ftpFileName is treated as a failed upload.
            if (ftpFileName != "") {
                val jsonObject = JSONObject().apply {
                    put("fileName", obj.optString("fileName"))
                    put("fileUnmappedToNoteid", true)
                    put("ftpFileName", ftpFileName)
                }
                attachments.add(jsonObject)
                uploadAttachments(index + 1, pendingAttachments)
            } else {
                pendingFileIndex = index
                ProgressHelper.hide()
                Toast.makeText(
                    requireContext(),
                    obj.optString("fileName"),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        val fUrl =
            "https://" + mSession.getDomain() + mSession.getBasePath() + ApiEndpoints.FILE_UPLOAD
        // The success, error and session-expired callbacks each receive the same
        // handleUploadResult, wrapped in a FileUploadCallback.
        ApiRequest(activity!!, mSession).upload(
            fUrl, path!!, fileName, folderType,
            NoOpBooleanCallback() as (Boolean) -> Unit,
            UploadFileCallback(this, FileUploadCallback(::handleUploadResult)) as (JSONObject) -> Unit,
            VolleyErrorCallbackHandler(this, FileUploadCallback(::handleUploadResult)) as (VolleyError) -> Unit,
            SessionExpiredCallbackHandler(this, FileUploadCallback(::handleUploadResult)) as (Int) -> Unit
        )
    }

    /**
     * Handles an image returned with request code 100 or 203 and RESULT_OK. It finds a display
     * name and loads the bitmap. It measures the size by encoding the bitmap as JPEG at quality
     * 100, so the figure is the size of that encoding, not of the file on disk.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 || requestCode == 203) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // When data is null, the previous pickedFileUri is used again.
                    pickedFileUri = data.getParcelableExtra("path")
                }
                try {
                    if (pickedFileUri != null) {
                        var imageUri = pickedFileUri.toString()
                        val file = File(imageUri)
                        // Content uris take their name from the provider's display-name column and
                        // file uris from the path. Any other scheme keeps the previous fileName.
                        if (imageUri.startsWith("content://")) {
                            var cursor: Cursor? = null
                            try {
                                cursor = requireActivity().contentResolver
                                    .query(pickedFileUri!!, null, null, null, null)
                                if (cursor != null && cursor.moveToFirst()) {
                                    val idx =
                                        cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                    fileName = cursor.getString(idx) // --- get the file name----
                                }
                            } finally {
                                // Without this guard, a null query result makes cursor!! throw here. The outer catch
                                // then swallows it and the image is dropped.
                                if (cursor != null)
                                cursor!!.close()
                            }
                        } else if (imageUri.startsWith("file://")) {
                            fileName = file.name
                        }
                        // getBitmap failures also reach the outer catch, which shows a retry message.
                        galleryBit = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, pickedFileUri)
                        var fileLength: Int
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        galleryBit.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                        fileLength = byteArrayOutputStream.toByteArray().size
                        // Holds kilobytes, not megabytes: 2,621,440 bytes gives 2560.
                        val fileSizeInMB = fileLength / 1024 // convert the image size from bytes to KB
                        if (fileSizeInMB < 1000) { //----if the image is under 1000 KB store it----
                            ProgressHelper.hide()
                            // The object uses the same keys that uploadAttachments reads:
                            // selectedFileUri and fileName.
                            val obj = JSONObject().apply {
                                put("folderType", 3)
                                put("selectedFileUri", pickedFileUri)
                                put("fileName", fileName)

                            }
                            addFileChip(obj)
                            imageAttachments.add(obj)

                        } else {
                            // If the image is larger, compress it and show a popup
                            val compressionView = LayoutInflater.from(requireContext())
                                .inflate(R.layout.image_compression_layout, null)
                            // A focusable full-screen popup, shown centred over the main layout
                            // while compression runs.
                            val compressionPopup = PopupWindow(
                                compressionView, ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT, true
                            )
                            compressionPopup.showAtLocation(
                                binding.mainLayout,
                                Gravity.CENTER,
                                0,
                                0
                            )
                            // This local binding shadows the fragment's binding for the rest of
                            // the branch, so the views below belong to the compression layout.
                            val binding = ProfileHeaderBinding.bind(compressionView)
                            // 2560 KB gives 2.50 MB here.
                            val sizeInMB = fileSizeInMB / 1024.0
                            val formattedSizeInMB = String.format("%.2f", sizeInMB) // now print the original image size
                            binding.tvHeaderMobile.text = "Original: $formattedSizeInMB MB"
                            binding.ivHeaderAvatarBadge.apply {
                                setImageBitmap(galleryBit)
                            }
                            binding.btnHeaderAction.setOnClickListener(ClickHandler( this@CreateNoteFragment, 1, compressionPopup))
                            binding.tvHeaderId.setOnClickListener(
                                ClickDispatcher(5, compressionPopup)
                            )
                            binding.tvHeaderName.visibility = View.VISIBLE // compressing status text is visible while compressing
                            binding.btnHeaderAction.isEnabled = false  //  ---disable the button
                            binding.btnHeaderAction.alpha = 0.8f

                            // Compression runs on the IO dispatcher after a 500 ms pause. The
                            // views are touched only inside withContext(Dispatchers.Main). The
                            // first pass gets the KB figure divided by 1024, so 2560 gives 2, and
                            // quality drops by 1 per try.
                            lifecycleScope.launch(Dispatchers.IO){
                                delay(500)
                                var bitmap = compressBitmap(this@CreateNoteFragment ,fileSizeInMB/1024, galleryBit)
                                // Compression repeats on the already-compressed bitmap until it is
                                // under 1000 KB. Each round loses more quality. If a round cannot
                                // shrink the image at all, the loop stops with the latest result.
                                while (bitmap.second.toInt() >= 1000){
                                    val previousSize = bitmap.second.toInt()
                                    // Later passes use the KB result divided by 1024, which is 0
                                    // for any size below 1024 KB, so those passes use steps of 40.
                                    bitmap = compressBitmap(this@CreateNoteFragment,(bitmap.second.toInt()/1024), bitmap.first)
                                    if (bitmap.second.toInt() >= previousSize) break
                                }
                                withContext(Dispatchers.Main) {
                                    binding.btnHeaderAction.isEnabled = true //---the button is enabled again----
                                    binding.btnHeaderAction.alpha = 1f
                                    binding.tvHeaderName.visibility = View.GONE
                                    binding.tvHeaderMail.text = "Compressed: ${bitmap.second}KB"
                                    binding.ivHeaderAvatar.setImageBitmap(bitmap.first)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), R.string.text_try_again, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mSession and activity are only set when the host is a BrokerActivity. Under any
        // other host, later uses of mSession or activity!! fail.
        if (context is BrokerActivity) {
            activity = context
            mSession = UserSession.getInstance(activity)
            application = context.application as AppApplication
        }
    }

    /**
     * Builds a closable chip named after the object's fileName. The close click goes to
     * MultiActionClickListener2 along with the chip and the object.
     */
    fun addFileChip(object_: JSONObject) { //----the created view will convert into Chip ----
        val chip = LayoutInflater.from(requireContext())
            .inflate(R.layout.custom_chip_layout, null, false) as Chip
        chip.isCloseIconVisible = true
        chip.setChipIconResource(R.drawable.attachment_icon_view_note)
        chip.text = object_.optString("fileName")
        // ---- chip on close icon listener to delete the attachments from both request and ui----
        chip.setOnCloseIconClickListener(
            MultiActionClickListener2(chip, this, object_)
        )
        // post runs the scroll only after this method returns, so the scroll comes after the chip
        // added on the next line.
        binding.scrollView.post(ScrollRunnable(6, this))
        binding.chipGroupFirst.addView(chip)
    }
    /**
     * isExistingChip is passed on to the close listener. onLabelSelected and createLabel both pass
     * false.
     */
    fun addLabelChip(object_: JSONObject, isExistingChip: Boolean) { //----the created view will convert into Chip ----
        val chip = LayoutInflater.from(requireContext())
            .inflate(R.layout.custom_chip_layout, null, false) as Chip
        chip.isCloseIconVisible = true
        chip.text = object_.optString("labelName")
        chip.setOnCloseIconClickListener(
            LabelChipClickListener(
                isExistingChip,
                this,
                object_,
                chip
            )
        )
        binding.chipGroupSecond.addView(chip)
    }

    /**
     * Accepts the boolean given to the request's first callback and does nothing with it.
     */
    private object IgnoreBooleanCallback : (Boolean) -> Unit {
        override fun invoke(calledFromApi: Boolean) {
        }
    }



    /**
     * Compares the current client name, subject, description and date with the stored originals
     * and noteDate. Labels and attachments are not part of the test. The description comes from
     * the same editor the save reads. HTML that prints as "null" counts as an empty string, so a
     * blank form matches an empty originalDescription.
     */
    fun hasUnsavedChanges(): Boolean {
        var description = ""
        if (binding.cardContainer.visibility == View.VISIBLE) {
            if (binding.notesEditor.html.toString() != "null") {
                description = binding.notesEditor.html.toString()
            }
        } else if (binding.descriptionEditor.html.toString() != "null") {
            description = binding.descriptionEditor.html.toString()
        }
        val descriptionChanged = description != originalDescription
        return binding.fourthInput.editableText.toString() != originalName ||
                binding.fifthInput.editableText.toString() != originalSubject ||
                descriptionChanged ||
                binding.secondInput.editableText.toString() != noteDate

    }

    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.thirdInput.windowToken, 0)
    }

    /**
     * Asks for any type but limits the choice to PDF through EXTRA_MIME_TYPES, and only to
     * openable content. The chooser's result goes to filePickerLauncher.
     */
    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        val mimeTypes = arrayOf("application/pdf")
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val chooser = Intent.createChooser(intent, "Choose a file")
        filePickerLauncher.launch(chooser)
    }

    /**
     * Registered in a field initializer, so the launcher exists while the fragment is being
     * created, which registerForActivityResult requires.
     */
    @SuppressLint("Range")
    private var filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiCallback(20, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * Last picked image uri. It is kept across picks and reused when a result comes back without
     * data.
     */
    @JvmField var pickedFileUri: Uri? = null

    /**
     * Equals the first request code that onActivityResult accepts.
     */
    @JvmField val imageRequestCode = 100
    /**
     * Name of the last picked image, filled from the content provider or the file path.
     */
    @JvmField var fileName: String = ""

    /**
     * Baselines that hasUnsavedChanges compares the current inputs against.
     */
    @JvmField var originalName = ""
    @JvmField var originalSubject = ""
    @JvmField var originalDescription = ""
    @JvmField var noteDate: String = ""
    /**
     * Shown as charCount/1000 by applyDescriptionEdit, in red when above 1000.
     */
    @JvmField var charCount = 0
    // The attachment dialog asks for every missing storage permission at once (PermissionClickListener).
    @JvmField val resultLauncher =
        registerForActivityResult<Array<String>, Map<String, Boolean>>(
            ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultCallback<Map<String, Boolean>> { granted -> if (granted.containsValue(true)) openFilePicker() }
        )
    @JvmField var pendingAttachments = ArrayList<JSONObject>()
    /**
     * Index of the upload that failed in the last uploadAttachments chain.
     */
    @JvmField var pendingFileIndex = 0

    @JvmField var pendingLinks = ArrayList<JSONObject>()

    /**
     * Set by onActivityResult before it is measured, shown or compressed. As a lateinit, reading
     * it before any pick throws.
     */
    lateinit var galleryBit: Bitmap
    /**
     * Images kept without compression, each with folderType, selectedFileUri and fileName.
     */
    @JvmField var imageAttachments = ArrayList<JSONObject>()


    /**
     * Shows a dialog for an image URL that stays open on outside touches. The close, cancel and
     * done buttons each get a listener holding this dialog. The done listener also gets the editor
     * and the URL input.
     */
    @SuppressLint("InflateParams")
    fun showImageUrlDialog(editor: RichEditor) {

        val builder = AlertDialog.Builder(requireContext())
        val dialog = builder.create()
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.enter_image_url_pop_up, null)
        dialog.setView(view)

        dialog.setCanceledOnTouchOutside(false)
        val closeBtn = view.findViewById<AppCompatImageButton>(R.id.btn_cross)
        val cancelBtn = view.findViewById<MaterialButton>(R.id.btn_cancel)
        val doneBtn = view.findViewById<MaterialButton>(R.id.btn_done)
        val urlInput = view.findViewById<TextInputEditText>(R.id.et_image_url)

        closeBtn.setOnClickListener(DismissClickListener(dialog, 1))
        cancelBtn.setOnClickListener(DialogDismissListener(dialog, 3))
        doneBtn.setOnClickListener(EditorUrlConfirmListener(editor, urlInput, dialog, 3))
        dialog.show()
    }

    /** The keyboard for the expanded description editor (EditorToolbarClickListener). */
    fun showEditorKeyboard(editor: lorvabex.utils.richtext.RichEditor) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editor, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * SHOW_IMPLICIT makes this an implicit request, which the input method may decline.
     */
    fun showKeyboard(view: TextInputEditText) {
        val imm: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** The result of one file's upload: the stored file name, or "" when it failed. */
    class FileUploadCallback(private val onResult: (String) -> Unit) : (String) -> Unit {
        /**
         * Forwards the name unchanged, so a local function such as handleUploadResult can be
         * passed where the upload callbacks expect this type.
         */
        override fun invoke(fileName: String) = onResult(fileName)
    }
}
