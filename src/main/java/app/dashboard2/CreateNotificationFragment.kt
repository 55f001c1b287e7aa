/*
 * Lets a user compose a notification from a title, a description and an optional link or image,
 * then either show it on this device as a preview or broadcast it through the server. An image is
 * picked through ImagePickerActivity after a storage-permission check. The result comes back to
 * onActivityResult, which loads it as a bitmap and uploads it. The filename the server returns is
 * kept in uploadedFileName and goes into the broadcast body. onAttach sets the host activity,
 * session and application that onViewCreated, uploadImage and sendNotification dereference with
 * !!. Broadcast requests share one Volley queue and use SessionRetryPolicy.
 */
package app.dashboard2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BaseBindingFragment
import app.api.ProgressHelper
import app.api.UserSession
import app.callbacks4.ResponseCallback
import app.callbacks4.ResponseHandler
import app.databinding.EditTextFormBinding
import app.progress.AlertDialogBuilder
import app.network.ApiRequest
import app.session.SessionUtils
import app.util.UrlBuilder
import com.selvevik.mobile.app.R
import com.android.volley.NoConnectionError
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.customView.ImagePickerActivity
import lorvabex.utils.notifications.MyFirebaseMessagingService
import java.io.File
import org.json.JSONException
import org.json.JSONObject

class CreateNotificationFragment : BaseBindingFragment<EditTextFormBinding>(), View.OnClickListener {

    /**
     * Set in onAttach only when the host is a BrokerActivity; onViewCreated dereferences it with
     * !!, so any other host throws there.
     */
    private var activity: BrokerActivity? = null
    @JvmField var userSession: UserSession? = null
    /**
     * URI of the last picked image; it stays set across picks, so a result that carries no data
     * reuses it.
     */
    private var imageUri: Uri? = null
    /**
     * Bitmap of the picked image, passed to the local preview; it is null until an image loads.
     */
    private var selectedBitmap: Bitmap? = null
    /**
     * onActivityResult compares result codes against this value and ignores any other code.
     */
    @JvmField val requestCode = 100
    private var imageName = ""
    /**
     * Server-side filename from the last successful upload; the broadcast body appends it to
     * ApiEndpoints.imageBasePath, and the cancel button clears it.
     */
    private var uploadedFileName = ""
    var appInstance: AppApplication? = null

    // The host and session under the names the sheet's requests and callbacks read.
    @JvmField var hostActivity: Activity? = null
    @JvmField var session: UserSession? = null

    /**
     * Gives other classes the view binding.
     */
    fun requireBinding(): EditTextFormBinding = binding

    private val textWatcher = object : TextWatcher {
        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable) {
            // Counts the field's current text rather than s; for example, 42 characters show as
            // 42/100. The 100 is only displayed here, not enforced.
            val length = binding.secondEditText.text.length
            binding.secondTextView.text = "$length/100"
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun createBinding() = EditTextFormBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View) {
        // Called only for the side effect of getting the database instance; the result is not
        // kept.
        ApiDataBase.getInstance(
            activity!!.applicationContext
        )
        // The toolbar is a child fragment; if it is missing, setup is skipped.
        val toolbarFragment =
            childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        toolbarFragment?.setupToolbar(
            getString(R.string.create_notification),
            true,
            false,
            false,
            false
        )
        activity!!.setCurrentFragment(this)

        // Inside run, this is the binding, so the fragment is passed as the listener through
        // this@CreateNotificationFragment.
        binding.run {
            secondEditText.addTextChangedListener(textWatcher)
            binding.secondLayout.setOnClickListener(this@CreateNotificationFragment)
            linearLayout.setOnClickListener(this@CreateNotificationFragment)
            firstLayout.setOnClickListener(this@CreateNotificationFragment)
            firstImage.setOnClickListener(this@CreateNotificationFragment)
        }
    }

    /**
     * Checks the title and then the description, showing one toast for the first empty field and
     * stopping there; otherwise it shows a local preview or posts the broadcast. Only exactly
     * empty strings fail, so text made of spaces passes and is trimmed only in the broadcast body.
     */
    private fun sendNotification(isPreview: Boolean) {
        when {
            binding.thirdEditText.text.toString() == "" -> {
                Toast.makeText(
                    activity,
                    getString(R.string.text_title_validation), Toast.LENGTH_SHORT
                ).show()
            }

            binding.secondEditText.text.toString() == "" -> {
                Toast.makeText(
                    activity,
                    getString(R.string.text_desc_validation), Toast.LENGTH_SHORT
                ).show()
            }

            isPreview -> {

                val previewObj = MyFirebaseMessagingService()

                //local jsonobject
                val localjsonObject = JSONObject()
                localjsonObject.put("title", binding.thirdEditText.text.toString())
                localjsonObject.put("text", binding.secondEditText.text.toString())
                // Starts with an empty image path; a link key is added only when the URL field has
                // text.
                localjsonObject.put("imgpath", "")
                localjsonObject.put("type", "local")

                val url = binding.firstEditText.text.toString()
                if(url.isNotEmpty()){
                    val imageExtensions = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
                    val dotIndex = url.lastIndexOf('.')
                    val imgVal = if (dotIndex > 0) url.substring(dotIndex + 1).lowercase() else null
                    if(imgVal in imageExtensions) {
                        localjsonObject.put("imgpath", url)
                        localjsonObject.put("link", "")
                    } else {
                        localjsonObject.put("imgpath", "")
                        localjsonObject.put("link", url)
                    }
                }

                // The bitmap of the picked image, or null if none was picked, is passed alongside
                // the JSON.
                previewObj.sendLocalNotification(localjsonObject, userSession, requireActivity(), selectedBitmap)

                showSuccessDialog("preview")

                // Shakes secondImage sideways between -10 and +10 px. Each pass lasts 15 ms, and
                // repeatCount 10 gives 11 passes, about 165 ms, reversing direction each time.
                val animator = TranslateAnimation(0f - 10, 0f + 10, 0f, 0f)
                animator.duration = 15
                animator.repeatMode = Animation.REVERSE
                animator.repeatCount = 10
                binding.secondImage.startAnimation(animator)
            }

            else -> {
                SessionUtils.hideKeyboard(requireActivity())

                ProgressHelper.show(requireActivity())
                val baseUrl = "https://"
                val domain = userSession!!.domain
                // Joins the https scheme, the session's domain and base path and the send
                // endpoint; userSession must already be set.
                val url: String = UrlBuilder.build(baseUrl, domain, userSession!!.basePath, ApiEndpoints.sendNotificationPath)
                val jsonObject = JSONObject()
                try {
                    val title = binding.thirdEditText.text.toString()

                    jsonObject.put("heading", title.trim())

                    val desc = binding.secondEditText.text.toString()
                    jsonObject.put("content", desc.trim())

                    jsonObject.put("sendPreference", 0)
                    val link = binding.firstEditText.text.toString()

                    jsonObject.put("link", link.trim())
                    // With no upload, uploadedFileName is empty and imgpath is the base path
                    // alone.
                    jsonObject.put("imgpath", ApiEndpoints.imageBasePath + uploadedFileName)
                } catch (e: Exception) {
                }

                // On success the progress hides and the sent dialog opens; on failure the progress
                // only hides and the error is logged, with no message to the user.
                val request = ShortUrlJsonRequest(
                    url,
                    jsonObject,
                    this,
                    { response ->
                        ProgressHelper.hide()
                        showSuccessDialog("Notification has been sent successfully.")
                        Log.e("INVEST", "res")
                    },
                    {
                        Log.e("INVEST", "Server Error: " + it.networkResponse)
                        ProgressHelper.hide()
                    }
                )
                // SessionRetryPolicy gives a 50-second timeout and never retries; on a 401 it
                // shows the session-expired dialog.
                request.setRetryPolicy(SessionRetryPolicy(this))
                // One request queue is shared by every send; caching is off so each send
                // reaches the server.
                val requestQueue = sharedQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { sharedQueue = it }
                request.setShouldCache(false)
                requestQueue.add(request)
            }
        }
    }


    /**
     * Posts the picked image to the upload endpoint. The first callback shows progress, the second
     * gets the JSON reply, the third a VolleyError and the fourth a status code.
     */
    private fun uploadImage(uri: Uri, fileName: String) {
        val baseUrl = "https://"
        val domain = userSession!!.domain
        val url: String = UrlBuilder.build(baseUrl, domain, userSession!!.basePath, ApiEndpoints.uploadImagePath)

        var apiRequest = ApiRequest(requireActivity(), userSession!!)

        apiRequest.upload(
            url,
            uri,
            fileName,
            2,
            {
                ProgressHelper.show(requireActivity())
            },
            {
                ProgressHelper.hide()
                when {
                    // Status 0 with a result object stores the returned filename and turns the
                    // upload box green. Status 0 without a result changes nothing, so an earlier
                    // filename stays. Any other status shows the server's message in a dialog.
                    it.optInt("status") == 0 -> {
                        val obj = it.optJSONObject("result")
                        if (obj != null) {
                            uploadedFileName = obj.optString("filename")
                            binding.firstImage.visibility = View.VISIBLE
                            binding.firstTextView.text = getString(R.string.uploaded)
                            binding.secondLayout.setBackgroundResource(R.drawable.edittext_square_green)
                            binding.firstTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.marketGreen))
                            binding.thirdImage.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.marketGreen))
                        }
                    }
                    else -> {
                        appInstance!!.showAlertDialog(requireActivity(), "Failed", it.optString("message"), "message")
                    }
                }
            },
            {
                ProgressHelper.hide()
                // Error bodies are parsed as JSON and their "error" field is shown; bodies that
                // are not JSON show a generic failure message.
                if (it.networkResponse != null && it.networkResponse.data != null) {
                    val jsonError = String(it.networkResponse.data, Charsets.UTF_8)
                    val volleyError = VolleyError(jsonError)
                    try {
                        val errorObj = volleyError.message?.let { it1 -> JSONObject(it1) }
                        Toast.makeText(getActivity(), errorObj?.optString("error"), Toast.LENGTH_LONG).show()
                    } catch (e : JSONException) {
                        Toast.makeText(getActivity(), "Upload failed", Toast.LENGTH_LONG).show()
                    }
                } else if (it is NoConnectionError) {
                    Toast.makeText(getActivity(), resources.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
                }
            },
            {
                when(it) {
                    // Only 401 is handled: the progress hides and the session-expired dialog
                    // opens, and any other code is ignored here.
                    401 -> {
                        ProgressHelper.hide()
                        appInstance!!.showAlertDialog(requireContext(), requireContext().resources.getString(R.string.txt_session_expired),requireContext().resources.getString(R.string.txt_please_login_again_for_continue),  "sessionExpired")

                    }
                }
            }
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Puts the upload box back to its gray, not-uploaded look; uploadedFileName drops its
            // last value.
            R.id.ivCancel -> {
                uploadedFileName = ""
                binding.firstTextView.text = (getString(R.string.text_upload))
                binding.firstImage.visibility = View.GONE
                binding.secondLayout.setBackgroundResource(R.drawable.edittext_square_gray2)
                binding.firstTextView.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black_light))
                binding.thirdImage.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.gray2))
            }
            R.id.llBroadcast ->{
                // Broadcast and preview share sendNotification; the flag picks the branch after
                // the fields pass the checks.
                sendNotification(false)
            }
            R.id.llImageUpload -> {
                // True on API 29 and lower; only there is storage permission checked before the
                // picker opens.
                val versionBelow13 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                when {
                    versionBelow13 && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED -> {
                        val permissions = AppUtils.getStoragePermissions()


                        // Even without READ_EXTERNAL_STORAGE, the picker opens if every permission
                        // from AppUtils.getStoragePermissions is already granted.
                        val hasPermission = permissions.all {
                            ContextCompat.checkSelfPermission(requireActivity(), it) == PackageManager.PERMISSION_GRANTED
                        }

                        if (!hasPermission) {
                            // Only permissions not yet granted are requested; the result goes to
                            // pickerLauncher, which opens the picker once one is granted.
                            val missingPermissions = permissions.filter { permission ->
                                ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED
                            }
                            if (missingPermissions.isNotEmpty()) {
                                pickerLauncher.launch(missingPermissions.toTypedArray())
                            }
                        } else {

                            ImagePickerActivity.showImagePickerOptions(requireActivity(), ImagePickerListener(this))
                        }
                    }
                    else -> {
                        ImagePickerActivity.showImagePickerOptions(requireActivity(), ImagePickerListener(this))
                    }
                }
            }
            R.id.llPreviewSend ->{
                sendNotification(true)
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * activity result API requires. One granted permission is enough to open the picker; if all
     * are denied, nothing happens.
     */
    private val pickerLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        androidx.activity.result.ActivityResultCallback<Map<String, Boolean>> { granted ->
            if (granted.containsValue(true)) ImagePickerActivity.showImagePickerOptions(requireActivity(), ImagePickerListener(this))
        }
    )

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with code 100 and RESULT_OK are handled; a cancelled pick leaves all state
        // as it was.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                // The picker returns the image URI in the 'path' extra; with no data, the previous
                // imageUri is used.
                imageUri = data.getParcelableExtra("path")
            }
            try {

                imageUri?.let { uri ->
                    val file = File(uri.toString())

                    if (uri.toString().startsWith("content://")) {
                        var cursor: Cursor? = null
                        try {
                            cursor = requireActivity().contentResolver.query(imageUri!!, null, null, null, null)
                            if (cursor != null && cursor.moveToFirst()) {
                                // DISPLAY_NAME is the name a content provider reports for its
                                // document.
                                imageName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                            }
                        } finally {
                            // cursor?. as cursor!! throws if query returned null; the outer catch then
                            // swallows it and nothing is uploaded.
                            cursor?.close()
                        }
                    } else if (uri.toString().startsWith("file://")) {
                        imageName = file.name
                    }

                    // The bitmap loads before the upload starts, so an image that fails to decode
                    // lands in the catch and is not uploaded.
                    selectedBitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)

                    uploadImage(uri, imageName)
                }

            } catch (e: Exception) {
                Toast.makeText(getActivity(), "Could not load the selected image", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // hostActivity and session are set for any host; the three fields below are set only for a
        // BrokerActivity.
        hostActivity = context as? Activity
        session = UserSession.getInstance(context)
        if (context is BrokerActivity) {
            activity = context
            userSession = UserSession.getInstance(context)
            appInstance = context.applicationContext as AppApplication
        }
    }

    fun showSuccessDialog(message: String) {
        // The message only goes to the callback; the dialog text itself is always the fixed
        // broadcast-sent text, but the preview text for "preview".
        AlertDialogBuilder(ResponseCallback(message, 5, this))
            .show(getActivity(), "Success", if (message == "preview") "Preview notification shown on this device." else "Broadcast sent successfully!", "OK",
                getString(R.string.alert_dialog__order_exist_button2),
                true, false)
    }

    companion object {
        const val NONE = 0
        /**
         * Kept in the companion, so one queue outlives each fragment instance; it is built from
         * the application context, so it holds no activity.
         */
        private var sharedQueue: RequestQueue? = null
    }
}
