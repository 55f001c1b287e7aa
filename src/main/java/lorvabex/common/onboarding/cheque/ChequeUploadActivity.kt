/*
 * Lets the user pick a cheque or document image, shows a scaled preview and posts the upload as
 * JSON to the upload-document endpoint. onCreate reads the domain, the document descriptor
 * ("docs") and the applicant record ("resultData") from the launching intent, and hands each
 * button a dispatcher bound to this activity. Once every permission asked for under request code
 * 22 is granted, the picker options open. The pick comes back through onActivityResult, which
 * scales the bitmap and passes it to showPreview; that method stores it in galleryBitmap and its
 * size in imageSizeKb. uploadDocument merges appId, the CAN and the document types into the
 * caller's parameters and sends them through a one-shot Volley queue.
 */
package lorvabex.common.onboarding.cheque

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.session.SessionUtils
import base.BaseActivity
import app.callbacks.CallbackDispatcher
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.JsonRequest
import com.android.volley.toolbox.Volley
import app.databinding.ActionButtonsBinding
import app.investor.UiCallback
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.customView.ImagePickerActivity
import app.calculator.listeners.ClickDispatcher
import app.onboarding.DismissClickListener
import app.cydetor.DispatchClickListener
import app.cheque.ImageCallback as ImagePickerCallback
import app.progress.ProgressDialogHelper
import app.util.UrlBuilder
import app.listeners2.ViewClickDispatcher
import java.io.ByteArrayOutputStream
import java.io.IOException
import org.json.JSONObject
import com.selvevik.mobile.app.R
import app.databinding.ChequeUploadBinding

class ChequeUploadActivity : BaseActivity() {

    @JvmField
    var domainName: String = ""
    @JvmField
    var session: UserSession? = null
    private lateinit var extras: Bundle
    @JvmField
    var appId: String = ""
    /**
     * Parsed from the "docs" extra; it supplies documentType and mfuDocumentType to every upload.
     */
    lateinit var mDocsObject: JSONObject
    /**
     * Parsed from the "resultData" extra; it supplies the CAN, read from "canNumber" or, when that
     * key is absent, from "can".
     */
    private lateinit var mDocumentObject: JSONObject
    private lateinit var mDocs: String
    private lateinit var mDocsCan: String
    private lateinit var galleryBit: Bitmap
    /**
     * onActivityResult only decodes an image for this request code; results with any other code
     * just reveal the button row.
     */
    private val PICK_IMAGE_REQUEST_CODE = 100
    /**
     * Whole kilobytes of the previewed image after it is re-encoded as JPEG at quality 50; set by
     * showPreview.
     */
    @JvmField
    var imageSizeKb: Int = 0
    lateinit var database: ApiDataBase

    var comeFrom: String = ""
    @JvmField
    var iinId: String = ""
    lateinit var binding: ChequeUploadBinding
    private val progressHelper = ProgressDialogHelper()
    // The upload reply (lorvabex.callback.CallbackHandler) reads the loader and the received
    // extras under these names.
    val progressDialogHelper get() = progressHelper
    // The upload click (DispatchClickListener 14) and its error reply read the same loader, and
    // the picked image, under these names.
    @JvmField
    val progressLoader: ProgressDialogHelper = progressHelper
    @JvmField
    val progressDialog: ProgressDialogHelper = progressHelper
    @JvmField
    val progress: ProgressDialogHelper = progressHelper
    /**
     * Last previewed, already scaled bitmap; it stays null until a pick is decoded.
     */
    @JvmField
    var galleryBitmap: Bitmap? = null
    /**
     * Replaced in onCreate by the launching intent's extras.
     */
    @JvmField
    var mBundle: Bundle = Bundle()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26 (Android 8.0).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cheque_upload)
        database = ApiDataBase.getInstance(applicationContext)
        session = UserSession.getInstance(this)
        database = ApiDataBase.getInstance(applicationContext)
        val intent = intent
        // Prefers the domain_name extra and falls back to the session's domain; the !! throws if
        // both are null.
        domainName = (if (intent != null && intent.hasExtra("domain_name")) {
            intent.getStringExtra("domain_name")
        } else {

            session!!.getDomain()
        })!!
        // comeFrom, iinid, resultData and docs each default to an empty string when the extra is
        // absent.
        comeFrom = if (intent != null && intent.hasExtra("comeFrom")) {
            intent.getStringExtra("comeFrom")!!
        } else {
            ""
        }
        iinId = if (intent != null && intent.hasExtra("iinid")) {
            intent.getStringExtra("iinid")!!
        } else {
            ""
        }
        mDocsCan = if (intent != null && intent.hasExtra("resultData")) {
            intent.getStringExtra("resultData")!!
        } else {
            ""
        }
        mDocs = if (intent != null && intent.hasExtra("docs")) {
            intent.getStringExtra("docs")!!
        } else {
            ""
        }
        // Both extras must hold JSON object text, because the JSONObject constructor throws a
        // JSONException on an empty string, which ends onCreate.
        mDocsObject = JSONObject(mDocs)
        mDocumentObject = JSONObject(mDocsCan)
        extras = Bundle()
        extras = intent.extras!!
        mBundle = extras
        // The appid extra is required; if it is missing, the !! throws here.
        appId = intent.getStringExtra("appid")!!


        // Each control gets a dispatcher built from a numeric selector and this activity.
        binding.secondaryButton.setOnClickListener(ClickDispatcher(15,this
                ))
        binding.primaryButton
            .setOnClickListener(DispatchClickListener(14,this

            ))
        binding.iconOne.setOnClickListener(ViewClickDispatcher(7,this
        ))

        ImagePickerActivity.initPicker(this)
        // For user type "3", the heading switches to the generic document-upload string.
        if (SessionUtils.getUserType(session) == "3") {
            binding.labelText.setText(  this@ChequeUploadActivity.getString(R.string.document_upload))
        }

    }


    @RequiresApi(23)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code get only the superclass handling.
        when (requestCode) {
            22 -> {
                // If the request is interrupted, both arrays are empty, so the loop never runs and
                // the picker still opens.
                var allGranted = true
                for (i in permissions.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    } else {
                        allGranted = false
                        val titleBuilder = AlertDialog.Builder(this)
                        titleBuilder.setTitle(getString(R.string.dialog_permission_title))
                        titleBuilder.setMessage(getString(R.string.dialog_permission_message))
                        // The positive button opens this app's system details page so the
                        // permission can be granted there.
                        titleBuilder.setPositiveButton(
                            getString(R.string.go_to_settings),
                            { _, _ -> startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null))) }
                        )
                        titleBuilder.setNegativeButton(
                            getString(android.R.string.cancel),
                            DismissClickListener(1)
                        )
                        titleBuilder.show() // Stop the loop at the first denied permission.
                        break
                    }
                }
                if (allGranted) {
                    ImagePickerActivity.showPickerOptions(this, ImagePickerCallback(this))
                }
                return
            }
        }
    }

    /**
     * Mutates fileUploadParams in place. It adds appid, the CAN, fileHandle 1, fileName (copied
     * from the caller's "filename" key), both document types and the selected user, then posts the
     * object. When checkReAuthTime reports true, it returns before the loader appears.
     */
    fun uploadDocument(fileUploadParams: JSONObject) {
        if (AppUtils.checkReAuthTime(this, session!!)) return

        progressHelper.showProgressDialog(R.drawable.ic_logo_transparant, this, "Please wait...")
        val tUrl = UrlBuilder.build(
            "https://",
            domainName,
            session!!.getBasePath(),
            ApiEndpoints.UPLOAD_DOCUMENT
        )


        try {
            fileUploadParams.put("appid", appId)
            fileUploadParams.put(
                "canNumber",
                if (mDocumentObject.has("canNumber")) {
                    mDocumentObject.optString("canNumber")
                } else {
                    mDocumentObject.optString("can")
                }
            )
            fileUploadParams.put("fileHandle", 1)
            fileUploadParams.put("fileName", fileUploadParams.optString("filename"))
            fileUploadParams.put("documentType", mDocsObject.optString("documentType"))
            fileUploadParams.put("mfuDocumentType", mDocsObject.optString("mfuDocumentType"))
            fileUploadParams.put("selectedUser", SessionUtils.getSelectedUser(session))


            val objectRequest: JsonRequest<JSONObject>
            // Success goes to UiCallback 20 and failure to CallbackDispatcher 17; each is built
            // with this activity.
            objectRequest = ChequeUploadRequest(
                tUrl,
                fileUploadParams,
                this@ChequeUploadActivity,
                Response.Listener<JSONObject> { UiCallback(20, this).onResponse(it) },
                CallbackDispatcher(17,this)
            )

            // retry rethrows every error, so Volley makes no second attempt and hands the error to
            // the error listener. A 401 also raises the session-expired dialog on the UI thread.
            // Each attempt may wait 50 seconds, because Volley timeouts are in milliseconds.
            objectRequest.setRetryPolicy(object : RetryPolicy {
                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    if (error.networkResponse.statusCode == 401) {
                        runOnUiThread {
                            (application as AppApplication).showAlertDialog(
                                this@ChequeUploadActivity,
                                getString(R.string.txt_session_expired),
                                getString(R.string.txt_please_login_again_for_continue),
                                "sessionExpired"
                            )
                        }
                    }
                    throw error
                }

                override fun getCurrentTimeout(): Int {
                    return 50000
                }

                override fun getCurrentRetryCount(): Int {
                    return 50000
                }
            })
            // Each upload builds a fresh queue. The finished listener stops it once this single
            // request completes, whether it succeeds or fails.
            val queue = Volley.newRequestQueue(this@ChequeUploadActivity, null)
            queue.addRequestFinishedListener<Any> { queue.stop() }
            // Keeps the reply out of Volley's response cache.
            objectRequest.setShouldCache(false)
            queue.add(objectRequest)
        } catch (e: Exception) {

        }
    }

    /**
     * Sends the JSON body as a POST. Headers are built from the owning activity's session, which
     * must be non-null when Volley asks for them.
     */
    class ChequeUploadRequest(
        url: String?,
        request: JSONObject?,
        val activity: ChequeUploadActivity,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener?
    ) : JsonObjectRequest(Request.Method.POST, url, request, listener, errorListener) {

        override fun getHeaders(): MutableMap<String, String> {
            return AppUtils.buildHeaders(activity.session!!)
        }

        /**
         * Defers to the standard JsonObjectRequest parsing without changes.
         */
        override fun parseNetworkResponse(response: NetworkResponse?): Response<JSONObject>? {
            return super.parseNetworkResponse(response)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The button row is shown for every result, including cancelled picks and other request
        // codes.
        binding.buttonRow.visibility = View.VISIBLE
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The picker returns the image Uri under the "path" extra; if it is missing, nothing
            // more happens.
            val fileUri = data?.getParcelableExtra<Uri>("path")
            if (fileUri != null) {
                try {
                    galleryBit = MediaStore.Images.Media.getBitmap(contentResolver, fileUri)
                    // Each side is divided by 100 before the multiply, so results truncate. A
                    // 6000x4000 (h x w) photo hits the first branch and becomes 1200x800. A
                    // 3999x2600 photo matches h > 3500 and becomes 39*40=1560 by 26*40=1040.
                    // Images with h at most 2000 and w at most 1500 keep their size.
                    var h: Int = galleryBit.height
                    var w: Int = galleryBit.width
                    // Scale large images down by a percentage that depends on their size
                    if (h > 5000 || w > 5000) {
                        h = h / 100 * 20
                        w = w / 100 * 20
                    } else if (h > 4000 || w > 4000) {
                        h = h / 100 * 25
                        w = w / 100 * 25
                    } else if (h > 4000 || w > 3500) {
                        h = h / 100 * 30
                        w = w / 100 * 30
                    } else if (h > 3500 || w > 3000) {
                        h = h / 100 * 40
                        w = w / 100 * 40
                    } else if (h > 3000 || w > 2500) {
                        h = h / 100 * 45
                        w = w / 100 * 45
                    } else if (h > 2500 || w > 2000) {
                        h = h / 100 * 50
                        w = w / 100 * 50
                    } else if (h > 2500 || w > 1500) {
                        h = h / 100 * 55
                        w = w / 100 * 55
                    } else if (h > 2000 || w > 1500) {
                        h = h / 100 * 60
                        w = w / 100 * 60
                    }
                    val stream = ByteArrayOutputStream()
                    // Both sides stay positive unless a scaled side was under 100 pixels. For
                    // example, 50x6000 gives h = 0, and then the unscaled bitmap is encoded at
                    // quality 90 instead of the scaled one at 70.
                    if (h > 0 && w > 0) {
                        galleryBit = Bitmap.createScaledBitmap(galleryBit, w, h, true)
                        galleryBit.compress(
                            Bitmap.CompressFormat.JPEG,
                            70,
                            stream
                        )
                    } else {
                        galleryBit.compress(
                            Bitmap.CompressFormat.JPEG,
                            90,
                            stream
                        )
                    }
                    // The preview receives the bitmap held in galleryBit, which is the scaled one
                    // whenever both sides were positive.
                    this@ChequeUploadActivity.showPreview(galleryBit)
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * Stores the bitmap for the upload, shows it with the second icon and relabels the secondary
     * button as re-upload. It then measures the encoded size: 150,000 JPEG bytes give 150000/1024
     * = 146 KB, rounded down.
     */
    fun showPreview(bitmap: Bitmap) {
        galleryBitmap = bitmap
        binding.iconStart.setImageBitmap(bitmap)
        binding.iconTwo.visibility = View.VISIBLE
        binding.secondaryButton.text = getString(R.string.re_upload)


        try {
            val bytes = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes)
            imageSizeKb = (bytes.toByteArray().size.toLong() / 1024).toInt()
        } catch (e: IOException) {
        }
    }

    /**
     * JvmField makes ZERO_VALUE a static field when accessed from Java.
     */
    companion object {
        @JvmField
        val ZERO_VALUE: Int = 0
    }
}
