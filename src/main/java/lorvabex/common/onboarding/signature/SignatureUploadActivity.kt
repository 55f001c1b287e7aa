/*
 * Collects a signature that is either drawn on screen or picked through the image picker, and
 * sends it to the server. A drawn signature goes up as a PNG multipart file through
 * uploadSignatureBitmap. A picked image is downscaled, re-encoded as JPEG, written to the public
 * Downloads folder and offered in a preview dialog; the base64 text chosen there is what
 * submitSignatureData posts as JSON. The camera permission (plus storage below Android 13) is
 * requested first under code 22, and the picker result returns under requestImage. Both requests
 * share one progress loader, use a 50-second timeout and turn a 401 into a session-expired alert.
 */
package lorvabex.common.onboarding.signature

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.selvevik.mobile.app.R
import com.google.android.material.snackbar.Snackbar

import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.databinding.SignatureSheetBinding
import app.cydetor.DispatchClickListener
import app.progress.ProgressDialogHelper
import base.BaseActivity
import androidx.core.app.ActivityCompat

import com.squareup.picasso.Picasso

import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.customView.ImagePickerActivity

import app.network.MultipartRequest

import com.android.volley.VolleyError
import com.android.volley.RetryPolicy

import com.android.volley.toolbox.Volley

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

import org.json.JSONObject

class SignatureUploadActivity : BaseActivity() {

    val progressDialog = ProgressDialogHelper()
    // The same loader under the names the upload replies dismiss it by.
    @JvmField
    val progress: ProgressDialogHelper = progressDialog
    @JvmField
    val progressHelper: ProgressDialogHelper = progressDialog
    @JvmField
    val dialogHolder: ProgressDialogHelper = progressDialog
    /**
     * All four lateinit fields are set in onCreate, and any use before that throws.
     */
    lateinit var binding: SignatureSheetBinding
    lateinit var apiDatabase: ApiDataBase
    lateinit var session : UserSession
    lateinit var mBundle : Bundle
    /**
     * Reads and writes go straight to base64Image, so the two names always hold the same text,
     * which submitSignatureData sends.
     */
    var imageData: String get() = base64Image; set(value) { base64Image = value }
    /** The same base64 text, in the field the submit click (ViewClickDispatcher 9) fills. */
    @JvmField
    var base64Image = ""
    var nseId = ""
    var appId = ""
    var domainName = ""
    /**
     * Parsed from the "result" extra in onCreate; it stays null when that extra is absent.
     */
    var resultJson: JSONObject?=null
    var comeFrom=""
    /** Where the upload was started from, under the name the upload reply reads. */
    val uploadType: String
        get() = comeFrom
    /**
     * The document row that the broker's BSE document upload marks as submitted: the "docs" extra,
     * or the row PreSignatureActivity hands on as "result".
     */
    val mDocsObject: JSONObject by lazy { JSONObject(intent.getStringExtra("docs") ?: intent.getStringExtra("result") ?: "{}") }
    /**
     * Request code for the picker activity; onActivityResult ignores results that come back under
     * any other code.
     */
    val requestImage = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is not locked on API 26
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature)
        apiDatabase = ApiDataBase.getInstance(applicationContext)
        mBundle = Bundle()
        session= UserSession.getInstance(this)
        // comeFrom keeps its empty default when the extra is absent, and uploadType exposes it.
        if (intent != null && intent.hasExtra("comeFrom")) {
            comeFrom = intent.getStringExtra("comeFrom")!!
        }
        if (intent != null && intent.hasExtra("result")) {
            resultJson = JSONObject(intent.getStringExtra("result"))
        }
        // The multipart upload builds its URL from domainName, so a "domain_name" extra overrides
        // the session domain there, while the JSON submit always uses the session domain. The !!
        // makes a null session domain throw here.
        if (intent != null && intent.hasExtra("domain_name")) {
            domainName = intent.getStringExtra("domain_name")!!
        }
        else
        {
            domainName = session.getDomain()!!
        }
        // A missing "appid" or "nseid" becomes the text "null", because the nullable result is
        // turned into a string.
        val data: Bundle? = intent.extras
        if (data != null) {
            mBundle = data
            appId = data.getString("appid") + ""
            nseId = data.getString("nseid").toString() + ""
        }
        // A missing "onscreen" extra compares as not equal. The screen then opens in picked-image
        // mode and starts the permission-and-picker flow at once.
        if (intent.getStringExtra("onscreen").equals("true", false)) {
            binding.clearButton.text = "Clear"
            binding.signatureView.visibility = View.VISIBLE
            binding.signatureIcon.visibility = View.GONE
        } else {
            binding.signatureView.visibility = View.GONE
            binding.signatureIcon.visibility = View.VISIBLE
            binding.clearButton.text = "Re-upload"
            requestCameraAndPick()
        }
        // One button with two roles: it wipes the drawing in drawn mode and picks a new image in
        // image mode.
        binding.clearButton.setOnClickListener {
            if (binding.signatureView.visibility == View.VISIBLE) {
                binding.signatureView.clear()
            } else {
                requestCameraAndPick()
            }
        }
        // Drawn mode sends the bitmap as a multipart file. Image mode posts whatever imageData
        // holds, which keeps its initial value until the preview's "cleaned" button sets it.
        binding.submitButton.setOnClickListener { view ->
            if (binding.signatureView.visibility == View.VISIBLE) {
                if (!binding.signatureView.isBitmapEmpty) {
                    val bitmap = binding.signatureView.signatureBitmap
                    uploadSignatureBitmap(bitmap)
                } else {
                    Snackbar.make(view, "Provide signature", Snackbar.LENGTH_LONG)
                        .setAction("CLOSE") { }
                        .setActionTextColor(ContextCompat.getColor(this, R.color.green)).show()
                }
            } else {
                submitSignatureData()
            }
        }
        binding.closeIcon.setOnClickListener {
            finish()
        }

        ImagePickerActivity.prepare(this)
    }

    /**
     * Both branches return early when a permission is missing. The picker options then open only
     * from onRequestPermissionsResult under code 22.
     */
    fun requestCameraAndPick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and above
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA), 22
                )
                return
            }
        } else {
            // Android 12 and below
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 22
                )
                return
            }
        }
        ImagePickerActivity.showImagePickerOptions(this, ImagePickListener())
    }

    // Stores the API call in the local database on a background executor
    fun saveApiLog(url: String, request: String, response: String, action: String, type: String) {
        // The screen label is fixed, so every entry from here is filed under the same name. The
        // insert runs on the disk executor, off the calling thread.
        val event = AnalyticsEvent(url, request, response, "Signature Upload", action, type)
        AppExecutors.getInstance().diskIO.execute {
            apiDatabase.apiDataDao.insert(event)
        }
    }

    fun logApiResponse(url: String, request: String, response: String, action: String, type: String) =
        saveApiLog(url, request, response, action, type)

    @SuppressLint("SimpleDateFormat")
    /** The replies' names for the API log, the cleaned-signature preview and the drawn upload. */
    fun logApiEvent(url: String, request: String, response: String, action: String, type: String) =
        saveApiLog(url, request, response, action, type)
    fun handlePlaceOrderResult(activity: SignatureUploadActivity, base64Data: String) =
        saveSignatureAndShowPreview(activity, base64Data)
    fun uploadSignature(bitmap: Bitmap) = uploadSignatureBitmap(bitmap)

    /** The submit click's names for the two uploads and the picker. */
    fun submitSignature() = submitSignatureData()
    fun uploadBitmap(bitmap: Bitmap) = uploadSignatureBitmap(bitmap)
    fun selectSignatureImage() = requestCameraAndPick()

    fun submitSignatureData() {
        // When the re-auth check returns true, the submit stops before the loader shows or any
        // request is sent.
        if (AppUtils.checkReAuthTime(this, session))  {
            return
        }
        val url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.SIGNATURE_DATA
        val json = JSONObject()
        try {
            val selectedUserObject = JSONObject()
            // For a broker login the selected client's uid and level are sent
            val client_object = session.isLoggedIn() && session.getUserType() == "broker"
            val uId: String?
            val levelNO: String?
            if (client_object) {
                uId = AppUtils.getClientObject2(session).optString("uid")
                levelNO = AppUtils.getClientObject2(session).optString("levelNo")
            } else {
                uId = session.getUid()
                levelNO = session.getLevelNo()
            }
            selectedUserObject.put("uid", uId)
            selectedUserObject.put("levelNo", levelNO)
            json.put("selectedUser", selectedUserObject)
            // investorUid repeats the selected uid, so a broker's submit files the image under the
            // client rather than the broker.
            json.put("investorUid", uId)
            json.put("imageData", imageData)
        } catch (e: Exception) {

        }
        // The shared loader; both reply paths dismiss it through its dialog field.
        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this, "Uploading Signature...")
        // On success the loader is dismissed and the reply is logged with an empty request string,
        // so the image text is not stored. On failure the loader is dismissed and no message is
        // shown.
        val request = SignatureJsonRequest(url, json,this,  { response ->
            progressDialog.dialog.dismiss()
            saveApiLog(url, "", response.toString(), "submit", "Upload")
        }, {
            progressDialog.dialog.dismiss()
        })

        // Each attempt may wait 50000 ms. retry always rethrows, so Volley gives up after the
        // first failure and the retry count never acts as a limit.
        request.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                // retry runs off the main thread, so the alert is posted with runOnUiThread. Other
                // status codes reach only the error listener.
                val errorCode = error.networkResponse.statusCode
                if (errorCode == 401) {
                    runOnUiThread {
                        (application as AppApplication).showAlertDialog(
                            this@SignatureUploadActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                }
                throw error
            }
        }
        // Each submit builds its own request queue with Volley's default network stack, which is
        // what passing null selects.
        request.setShouldCache(false)
        Volley.newRequestQueue(this, null).add(request)
    }
    lateinit var galleryBit: Bitmap
    var imageUri: Uri? = null
    fun uploadSignatureBitmap(bitmap: Bitmap) {
        if(AppUtils.checkReAuthTime(this,session))
        {
            return
        }
        // The flag is cleared before sending, so it stays false unless the reply handling sets it
        // again.
        session.setSignatureUploaded(false)
        // Uses domainName, which may come from the "domain_name" extra instead of the session.
        val url ="https://" + domainName + session.getBasePath() + ApiEndpoints.UPLOAD_FILE
        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant,this,
            "Uploading Signature...")
        // The reply is handled by ResponseCallbacks kind 26: a broker's document upload returns the
        // filed signature to its documents screen (result 3), an investor's opens DocSubmitActivity.
        @Suppress("UNCHECKED_CAST")
        val request: MultipartRequest = SignatureMultipartRequest( url,this,bitmap,
            app.callbacks4.ResponseCallbacks(this, 26, url) as com.android.volley.Response.Listener<com.android.volley.NetworkResponse>, { error ->
            progressDialog.dialog.dismiss()
            // Shows the Volley error message, or an empty body when the error has none.
            if (error != null) {
                AppUtils.showMessageBox(
                    this@SignatureUploadActivity, getString(R.string.title_sos),
                    error.message ?: ""
                )
            }
        })
        // Same policy as the JSON submit: 50-second attempts, no re-sends, and a 401 raises the
        // session-expired alert.
        request.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                val errorCode = error.networkResponse.statusCode
                if (errorCode == 401) {
                    runOnUiThread {
                        (application as AppApplication).showAlertDialog(
                            this@SignatureUploadActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                }
                throw error
            }
        }
        val queue = Volley.newRequestQueue(this, null)
        // The queue is stopped once its single request finishes, on success or failure, so its
        // threads do not outlive the upload.
        queue.addRequestFinishedListener<Any> { queue.stop() }
        queue.add(request)
    }
    /**
     * Whole kilobytes of the last quality-50 JPEG encoding; only updateImageSize sets it.
     */
    @JvmField
    var imageSizeKb = 0

    /** The image at a content or file URI, or at a file path, as base64 text. */
    fun base64FromUri(path: String): String {
        // A leading slash marks a plain file path, and anything else is parsed as a URI. A
        // resolver that returns no stream leaves zero bytes to encode.
        val uri = if (path.startsWith("/")) Uri.fromFile(File(path)) else Uri.parse(path)
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    // Shows the picked image and stores its JPEG size in KB
    fun updateImageSize(dir:String)    {
        // galleryBit must already hold a bitmap. The lateinit read would throw an exception that
        // the IOException catch does not cover.
        Picasso.get().load(dir).into(binding.signatureIcon, null)
        try {
            val baos = ByteArrayOutputStream()
            galleryBit.compress(Bitmap.CompressFormat.JPEG, 50, baos)
            val dataImage = baos.toByteArray()
            val lengthImage =dataImage.size.toLong()
            // Integer division: for example, 150000 bytes gives 146 KB.
            imageSizeKb = (lengthImage / 1024).toInt()
        } catch (e: IOException) {

        }
    }

    /**
     * Receives the camera or gallery choice from the picker options, and reprocesses the picked
     * image through handle.
     */
    inner class ImagePickListener : ImagePickerActivity.PickerOptionListener {
        // Either choice opens the picker, whose result (extra "path") comes back to
        // onActivityResult under requestImage.
        override fun openCamera() = openPicker(ImagePickerActivity.REQUEST_IMAGE_CAPTURE)

        override fun openGallery() = openPicker(ImagePickerActivity.REQUEST_GALLERY_IMAGE)

        private fun openPicker(option: Int) {
            val intent = Intent(this@SignatureUploadActivity, ImagePickerActivity::class.java)
            intent.putExtra(ImagePickerActivity.INTENT_IMAGE_PICKER_OPTION, option)
            startActivityForResult(intent, requestImage)
        }

        /**
         * An id of "bitmap" reuses the current imageUri, and any other id replaces it. The bitmap
         * is then reloaded from that URI, so any earlier scaling of galleryBit is discarded.
         */
        fun handle(context: Context, id: String) {
            if (id != "bitmap") {
                imageUri = Uri.parse(id)
            }
            try {
                galleryBit =
                    MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                var height = galleryBit.height
                var width =
                    galleryBit.width
                // A step applies only when both sides exceed its thresholds, and division by 100
                // happens first. For example, height 4000 and width 3000 miss the first four steps
                // and take 45%: 40*45 = 1800 by 30*45 = 1350.
                if (height > 5000 && width > 5000) {
                    height = height / 100 * 20
                    width = width / 100 * 20
                } else if (height > 4000 && width > 4000) {
                    height = height / 100 * 25
                    width = width / 100 * 25
                } else if (height > 4000 && width > 3500) {
                    height = height / 100 * 30
                    width = width / 100 * 30
                } else if (height > 3500 && width > 3000) {
                    height = height / 100 * 40
                    width = width / 100 * 40
                } else if (height > 3000 && width > 2500) {
                    height = height / 100 * 45
                    width = width / 100 * 45
                } else if (height > 2500 && width > 2000) {
                    height = height / 100 * 50
                    width = width / 100 * 50
                } else if (height > 2500 && width > 1500) {
                    height = height / 100 * 55
                    width = width / 100 * 55
                } else if (height > 2000 && width > 1500) {

                } else {
                    height = height / 100 * 60
                    width = width / 100 * 60
                }
                val baos = ByteArrayOutputStream()

                // Under 100 px on a side, dividing by 100 gives 0. For example, height 80 becomes
                // 0*60 = 0, so the unscaled bitmap is compressed at quality 90 and its real size
                // is restored just below.
                if (height > 0 && width > 0) {
                    galleryBit = Bitmap.createScaledBitmap(galleryBit, width, height, true)
                    // Runs after scaling, so imageSizeKb measures the reduced bitmap.
                    updateImageSize("" + imageUri)
                    galleryBit.compress(Bitmap.CompressFormat.JPEG, 70, baos)

                } else {
                    galleryBit.compress(Bitmap.CompressFormat.JPEG, 90, baos)

                }
                if (height <= 0 || width <= 0) {
                    height = galleryBit.height
                    width = galleryBit.width
                }
                // Built to measure byteCount, the in-memory pixel size. Bitmaps under 1024 bytes
                // get no preview and no message.
                val signature = Bitmap.createScaledBitmap(galleryBit, width, height, true)
                val lengthbmp = signature.byteCount
                if (lengthbmp >= 1024) {
                    // The preview gets the JPEG just encoded; the raw file bytes are read only if
                    // that encoding wrote nothing.
                    if (baos.size() > 0) saveSignatureAndShowPreview(this@SignatureUploadActivity, Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)) else
                    saveSignatureAndShowPreview(this@SignatureUploadActivity, base64FromUri(""+imageUri))
                }
            } catch (e: SecurityException) {
                // Losing permission and any other failure both show the same try-again message.
                AppUtils.showMessageBox(this@SignatureUploadActivity, getString(R.string.title_sos), getString(R.string.text_try_again))
            } catch (e: Exception) {
                AppUtils.showMessageBox(this@SignatureUploadActivity, getString(R.string.title_sos), getString(R.string.text_try_again))
            }

        }

    }

    fun saveSignatureAndShowPreview(activity: SignatureUploadActivity, base64Data: String) {
        // Base64.DEFAULT decoding also accepts the NO_WRAP text that the callers produce.
        val imgBytes = Base64.decode(base64Data, Base64.DEFAULT)

        // Define the directory and create it if it doesn't exist
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Demo_Wealth/")
        if (!dir.isDirectory) {
            dir.mkdirs()
        }

        // Generate a unique file name based on the current time
        val fileName = "sig" + Calendar.getInstance().time.time.toString() + ".png"
        val imageFile = File(dir, fileName)

        // Create the file
        imageFile.createNewFile()
        val writer = FileOutputStream(imageFile)
        try {
            writer.write(imgBytes)
        } finally {
            writer.close()
        }

        // Create a dialog to show the real and cleaned images
        val dialog = Dialog(this, android.R.style.ThemeOverlay_Material_Light)
        dialog.setContentView(R.layout.dialog_two_images_signature)

        // Find views
        val ivReal = dialog.findViewById<ImageView>(R.id.ivReal)
        val ivCleaned = dialog.findViewById<ImageView>(R.id.ivCleaned)
        val iv_dialog_close = dialog.findViewById<ImageView>(R.id.iv_dialog_close)
        val btUseReal = dialog.findViewById<Button>(R.id.btUseReal)
        val btUseCleaned = dialog.findViewById<Button>(R.id.btUseCleaned)

        // Load the original and the cleaned image
        Picasso.get().load(imageUri).into(ivReal, null)
        Picasso.get().load(Uri.fromFile(imageFile)).into(ivCleaned, null)

        // Set click listeners
        btUseReal.setOnClickListener {
            imageData = "$imageData"
        }

        // Only this choice sets imageData, by reading back the written file, and it also shows
        // that file in the main icon.
        btUseCleaned.setOnClickListener {
            // Use the cleaned image
            imageData = base64FromUri(imageFile.absoluteFile.toString())
            Picasso.get().load(Uri.fromFile(imageFile)).into(binding.signatureIcon, null)
        }

        iv_dialog_close.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 22 from requestCameraAndPick is handled. The first denied permission shows a
        // single dialog offering app settings, and the loop stops. An empty result, as from a
        // cancelled request, leaves allGranted true and opens the picker options.
        if (requestCode == 22) {
            var allGranted = true
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.dialog_permission_title))
                    builder.setMessage(getString(R.string.dialog_permission_message))
                    builder.setPositiveButton(getString(R.string.go_to_settings)) { _, _ ->
                        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        settingsIntent.data = Uri.fromParts("package", packageName, null)
                        startActivity(settingsIntent)
                    }
                    builder.setNegativeButton(getString(android.R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.show()
                    break
                }
            }
            if (allGranted) {
                ImagePickerActivity.showImagePickerOptions(this, ImagePickListener())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled pickers are ignored.
        if (requestCode == requestImage && resultCode == RESULT_OK) {
            if (data != null) {
                // The picker returns the image URI in the "path" extra; with no data, the previous
                // imageUri is kept.
                imageUri = data.getParcelableExtra<Uri>("path")
            }
            // Exceptions in this block are swallowed with no message, while handle catches and
            // reports its own.
            try {
                if (imageUri != null) {
                    galleryBit = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                    var height = galleryBit.height
                    var width = galleryBit.width
                    // Downscale large images before compressing
                    if (height > 5000 || width > 5000) {
                        height = height / 100 * 20
                        width = width / 100 * 20
                    } else if (height > 4000 || width > 4000) {
                        height = height / 100 * 25
                        width = width / 100 * 25
                    } else if (height > 4000 || width > 3500) {
                        height = height / 100 * 30
                        width = width / 100 * 30
                    } else if (height > 3500 || width > 3000) {
                        height = height / 100 * 40
                        width = width / 100 * 40
                    } else if (height > 3000 || width > 2500) {
                        height = height / 100 * 45
                        width = width / 100 * 45
                    } else if (height > 2500 || width > 2000) {
                        height = height / 100 * 50
                        width = width / 100 * 50
                    } else if (height > 2500 || width > 1500) {
                        height = height / 100 * 55
                        width = width / 100 * 55
                    } else if (height > 2000 || width > 1500) {
                        height = height / 100 * 60
                        width = width / 100 * 60
                    }
                    val baos = ByteArrayOutputStream()
                    if (height > 0 && width > 0) {
                        galleryBit = Bitmap.createScaledBitmap(galleryBit, width, height, true)
                        galleryBit.compress(Bitmap.CompressFormat.JPEG, 70, baos)
                    } else {
                        galleryBit.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                    }
                    // updateImageSize measures this bitmap, scaled when either side passed a
                    // threshold. handle then reloads the image from imageUri and applies its own
                    // both-sides thresholds.
                    updateImageSize("" + imageUri)
                    ImagePickListener().handle(this, "" + imageUri)
                }
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
        @JvmField
        val DEFAULT_CODE: Int = 0
        @JvmField
        val defaultFlag: Int = 0
    }
}
