package lorvabex.client.fragments.mandate

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.callbacks4.ResponseCallbacks
import app.clicks.ClickDispatcher
import app.databinding.BaseActionDialogBinding
import app.network.ApiRequest
import app.progress.ProgressDialogHelper
import app.session.SessionUtils
import base.BaseActivity
import com.selvevik.mobile.app.R
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Upload of a signed BSE mandate form (from the mandate list, exchange "2"; extras "result", the
 * mandate, and "appid"). The investor picks the scanned form, an image or a PDF of at most 150 KB;
 * "Upload" (ClickDispatcher 17) sends it to the server, whose reply names the stored file, and
 * submitMandate then attaches that file to the mandate.
 */
class BseUploadMandateActivity : BaseActivity() {

    lateinit var binding: BaseActionDialogBinding

    @JvmField
    var session: UserSession? = null

    @JvmField
    var mandate: JSONObject = JSONObject()

    @JvmField
    var appId: String = ""

    /** The picked file's name ("" until one is picked), its address and its size in KB. */
    @JvmField
    var filePath: String = ""

    @JvmField
    var mUri: Uri = Uri.EMPTY

    @JvmField
    var fileSize: Long = 0

    /** The picked image, when the file is not a PDF. */
    @JvmField
    var galleryBit: Bitmap? = null

    /** The upload's progress dialog, under the names its reply handlers use. */
    @JvmField
    val progressHelper = ProgressDialogHelper()

    @JvmField
    val uploadProgress = progressHelper

    @JvmField
    val progressDialog = progressHelper

    /** The name the server gave the uploaded file. */
    @JvmField
    var uploadedFile: String = ""

    private val filePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            onFilePicked(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.upload_mandate_bse_activity)
        session = UserSession.getInstance(this)
        intent.getStringExtra("result")?.let { mandate = JSONObject(it) }
        appId = intent.getStringExtra("appid").orEmpty()
        binding.ivSignBack.setOnClickListener(ClickDispatcher(22, this))
        binding.primaryButton.text = getString(R.string.choose_file)
        binding.primaryButton.setOnClickListener { filePicker.launch("*/*") }
        binding.secondaryButton.text = getString(R.string.text_upload)
        binding.secondaryButton.setOnClickListener(app.ui.click.ClickDispatcher(17, this))
        binding.containerLayout.visibility = View.GONE
    }

    /** Keeps the picked file: its name, size and, for an image, the picture shown. */
    fun onFilePicked(uri: Uri) {
        mUri = uri
        var name = uri.lastPathSegment.orEmpty()
        var bytes = 0L
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (nameIndex >= 0) name = cursor.getString(nameIndex) ?: name
                if (sizeIndex >= 0) bytes = cursor.getLong(sizeIndex)
            }
        }
        if (bytes == 0L) {
            bytes = contentResolver.openInputStream(uri)?.use { readStreamBytes(it).size.toLong() } ?: 0L
        }
        filePath = name
        fileSize = bytes / 1024
        binding.containerLayout.visibility = View.VISIBLE
        if (name.contains(".pdf")) {
            galleryBit = null
            binding.headerText.text = if (fileSize > 150) "File Size $fileSize KB: $name" else name
        } else {
            galleryBit = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            binding.topIcon.setImageBitmap(galleryBit)
            binding.headerText.text = name
        }
    }

    /** All bytes of a picked file. */
    fun readStreamBytes(input: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        input.copyTo(out)
        return out.toByteArray()
    }

    /** The stored file (named in the upload's reply) is attached to the mandate. */
    fun submitMandate(fileName: String) {
        uploadedFile = fileName
        uploadMandate()
    }

    /** Sends the mandate's uploaded form to the exchange; the mandate list then shows it. */
    fun uploadMandate() {
        val session = session ?: return
        if (AppUtils.checkReAuthTime(this, session)) return
        val loading = AppUtils.createLoadingDialog(this, "")
        val body = JSONObject()
        body.put("bseid", mandate.optString("bseid"))
        body.put("uccNumber", mandate.optString("uccNumber"))
        body.put("mandateId", mandate.optString("id"))
        body.put("mandateCode", mandate.optString("mandateCode"))
        body.put("fileName", uploadedFile)
        body.put("fileHandle", "1")
        body.put("appid", appId)
        body.put("selectedUser", SessionUtils.getSelectedUser(session))
        val url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.createMandatePath
        val errors = ResponseCallbacks(loading, 12, this)
        ApiRequest(this, session).post(url, body,
            { shown -> if (shown) loading.show() else loading.dismiss() },
            { response ->
                binding.progressLayout?.visibility = View.GONE
                if (response.optInt("status") == 0) {
                    AppUtils.showSuccessSnackbar(binding.ivSignBack, response.optString("message"), this)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    AppUtils.showErrorSnackbar(binding.ivSignBack, response.optString("message"), this)
                }
            },
            { error ->
                binding.progressLayout?.visibility = View.GONE
                errors.onErrorResponse(error)
            })
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
