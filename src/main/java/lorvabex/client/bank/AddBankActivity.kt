/*
 * Runs the add-bank screen. On creation it reads the app id, the nse id and an existing bank JSON
 * from the intent extras, then fires two requests whose replies fill the bank-name list and the
 * account-type spinner through parser callbacks. It also watches the IFSC field and looks up the
 * branch once 11 characters are present. A cheque image, whether from the GetContent launcher or
 * from onActivityResult, has its display name resolved and its bytes posted as a multipart upload
 * behind a progress dialog. Several fields carry the same state under second names, so the
 * separate handler classes and the companion functions read and write one set of values.
 */
package lorvabex.client.bank

import app.clicks.ClickDispatcher as ActionClickDispatcher
import app.bank.AccountTypeSpinnerListener
import app.bank.BankItemsParser
import app.bank.BankListParser
import app.bank.BankRetryPolicy
import app.bank.DismissErrorLambda
import app.bank.ErrorToastLambda
import app.bank.FileUploadRequest
import app.bank.IfscLookupCallback
import app.bank.IgnoreBooleanLambda
import app.network.ApiRequest
import app.bank.IgnoreErrorLambda
import app.bank.IgnoreIntLambda
import app.bank.IgnoreIntValueLambda
import app.bank.SessionExpiredLambda
import app.bank.ShowLoaderLambda
import app.bank.ShowProgressLambda
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import base.BaseActivity
import app.ui.click.ClickDispatcher as DispatchClick
import com.selvevik.mobile.app.R
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.ToolbarFormBinding
import lorvabex.activity.AppApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import app.listeners6.MultiChoiceItemListener
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import org.json.JSONException
import org.json.JSONObject
import app.progress.ProgressDialogHelper
import app.session.SessionUtils as UserHelper

/**
 * Holds the form's state for the handler classes it passes itself to, such as parsers, spinner
 * listeners and click dispatchers, which reach its fields directly.
 */
class AddBankActivity : BaseActivity() {

    /**
     * Set in onCreate. Every URL builder and upload dereferences it with !!, so no request may
     * start before onCreate has run.
     */
    @JvmField
    var userSession: UserSession? = null
    @JvmField
    var appApplication: AppApplication? = null
    /**
     * Read only through mBankNameArray with !!, which throws until something assigns this array.
     */
    @JvmField
    var bankNames: Array<String>? = null
    @JvmField
    var bankCodes: Array<String>? = null
    /**
     * Filled from the "appid" extra. Calling toString on a missing value gives the text "null",
     * not an empty string.
     */
    @JvmField
    var appId = ""
    /** Whether the IFSC typed was found (IfscLookupCallback). */
    @JvmField
    var ifscValid = false
    @JvmField
    var nseId = ""
    /**
     * Shares one list object with bankNameList, so an add through either name is seen by both.
     */
    var bankList = ArrayList<String>()
    var isChequeSelected = false
    /**
     * Starts at "162" and is read and written through the bankCode property.
     */
    var defaultBankCode = "162"
    /**
     * The setter copies each write into selectedIndex so the submit path sees the same pick. A
     * direct write to selectedIndex does not flow back here. -1 means nothing is picked.
     */
    var selectedBankIndex=-1
        set(value) {
            field = value
            selectedIndex = value
        }

    /** The bank picked (its place in the list), as the add-bank submit reads it. */
    @JvmField
    var selectedIndex = -1
    /** The picked bank's code and the bank lists, under the names the branch pick uses. */
    var bankCode: String
        get() = defaultBankCode
        set(value) {
            // Writes straight through, so bankCode and defaultBankCode are always the same value.
            defaultBankCode = value
        }
    /**
     * Throws a NullPointerException while bankCodes is still null.
     */
    val mBankCodeArray: Array<String>
        get() = bankCodes!!
    val mBankNameArray: Array<String>
        get() = bankNames!!

    /**
     * Account-type JSON objects in reply order. populateBankSpinner needs a "description" string
     * on each one.
     */
    var bankObjects = ArrayList<JSONObject>()

    // The same state under the names the screen's reply and click handlers use: the account types
    // (bankItems), the bank names offered (bankNameList), the picked account type, the existing
    // banks the new one joins (banks), the app object, and the camera's request code.
    @JvmField
    val bankItems: ArrayList<JSONObject> = bankObjects
    /**
     * Bound to the same ArrayList as bankList when the object is constructed.
     */
    @JvmField
    val bankNameList: ArrayList<String> = bankList
    @JvmField
    var accountType = ""
    /**
     * Replaced in onCreate by the parsed mainBankObject, so both names then point at one
     * JSONObject.
     */
    @JvmField
    var banks = JSONObject()
    @JvmField
    var application: AppApplication? = null
    @JvmField
    var session: UserSession? = null
    /**
     * onActivityResult compares against the literal 203, which matches this value.
     */
    @JvmField
    val cameraRequestCode: Int = 203
    var selectedBranch: String? = ""

    /**
     * Together with 203, one of the two request codes onActivityResult accepts.
     */
    val pickRequestCode: Int = 100
    var fileName: String = ""
    /**
     * Stays an empty JSONObject when the "mainBankObject" extra is missing or does not parse,
     * because that exception is swallowed.
     */
    var mainBankObject: JSONObject = JSONObject()
    var selectedUri: Uri? = null
    /**
     * Assigned by setContentView in onCreate. The companion functions and the IFSC watcher touch
     * it, so they must run after that.
     */
    lateinit var binding: ToolbarFormBinding
    /** Asks for the storage permissions the cheque picker needs; once one is granted the picker opens. */
    val permissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.containsValue(true)) {
            // Opens the picker if any requested permission came back granted. For example, a
            // result of {read: false, write: true} still opens it.
            lorvabex.utils.customView.ImagePickerActivity.showImagePickerOptions(this, app.bank.AddBankImagePickerCallback(this))
        }
    }
    /**
     * Registered as a field initializer, since AndroidX requires registration before the activity
     * starts. GetContent hands back null on cancel, and the let skips that case.
     */
    val pickFileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { result: Uri? ->
        result?.let {
            selectedUri = it
            try {
                val uri = selectedUri
                if (uri != null) {
                    val path: String = uri.toString()
                    val myFile = File(path)
                    if (path.startsWith("content://")) {
                        var cursor: Cursor? = null
                        try {
                            cursor = contentResolver.query(selectedUri!!, null, null, null, null)
                            if (cursor != null && cursor.moveToFirst()) {
                                val displayName =
                                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                fileName = displayName
                            }
                        } finally {
                            cursor!!.close()
                        }
                    } else if (path.startsWith("file://")) {
                        fileName = myFile.name
                    }
                    // Decoding here means a URI that is not a readable image throws before the
                    // upload starts, and the empty catch drops it silently.
                    val bmp = MediaStore.Images.Media.getBitmap(contentResolver, selectedUri)
                    uploadChequeImage(selectedUri, fileName)
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Reads the whole image into memory and posts it with fileName to domain + base path +
     * CHEQUE_UPLOAD_PATH. The reply decides which toast to show and when the dialog closes.
     */
    fun uploadChequeImage(selectedUri: Uri?,fileName:String) {
        val progressDialogHelper = ProgressDialogHelper()
        progressDialogHelper.showProgressDialog(
            R.drawable.rounded_corner,
            this,
            "Uploading cheque image..."
        )

        val uri = selectedUri ?: return
        try {
            val inputStream = contentResolver.openInputStream(uri)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Copies in 1024-byte chunks. A 2500-byte image reads 1024, 1024 and 452 bytes, then
            // -1 ends the loop.
            val buffer = ByteArray(1024)
            var bytesRead: Int
            try {
                while (inputStream!!.read(buffer).also { bytesRead = it } != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                }
            } finally {
                inputStream?.close()
            }
            val imageData = byteArrayOutputStream.toByteArray()

            val host = userSession!!.getDomain()
            val path = userSession!!.getBasePath()
            val url = "https://" + host + path + ApiEndpoints.CHEQUE_UPLOAD_PATH
            // Each upload gets its own queue, and the finished-listener stops it once the request
            // completes.
            val queue = Volley.newRequestQueue(this)
            queue.addRequestFinishedListener<Any> { queue.stop() }

            // The success lambda receives the raw reply string. The error lambda only closes the
            // dialog and shows no toast.
            val multipartRequest = FileUploadRequest(
                url,
                fileName,
                this@AddBankActivity,
                imageData,
                { responseString ->
                    try {
                        val jsonObject = JSONObject(responseString)

                        // Extract data from the JSON object
                        val rtaCode = jsonObject.getInt("rtaCodeRs")
                        val success = jsonObject.getBoolean("success")
                        val message = jsonObject.getString("message")
                        val extractedData = jsonObject.getInt("extracted_data")
                        // Accepts only when success is true and rtaCodeRs equals extracted_data.
                        // For example, 5 and 5 passes, while 5 and 6 shows the invalid-cheque
                        // toast. A missing key throws JSONException and lands in the same toast.
                        if (success && rtaCode == extractedData) {

                            // On success the dialog closes and the toast appears only after a 5000
                            // ms delay on the main thread.
                            Handler(Looper.getMainLooper()).postDelayed({
                                progressDialogHelper.dialog.dismiss()
                                Toast.makeText(
                                    this,
                                    "Cheque extraction successful",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }, 5000)
                        }else {
                            progressDialogHelper.dialog.dismiss()
                            Toast.makeText(
                                this,
                                "Invalid Cheque Upload a valid image",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: JSONException) {
                        progressDialogHelper.dialog.dismiss()
                        Toast.makeText(this, "Invalid Cheque Upload a valid image", Toast.LENGTH_SHORT).show()
                    }
                },
                {  progressDialogHelper.dialog.dismiss() })
            // Replaces Volley's default retry behaviour with BankRetryPolicy, built from this
            // activity.
            multipartRequest.retryPolicy = BankRetryPolicy(this)

            // Add the new request to the request queue
            queue.add(multipartRequest)
        } catch (e: IOException) {
            // Reached when reading the image stream fails. The dialog closes and no message is
            // shown.
            progressDialogHelper.dialog.dismiss()
        }
    }



    /**
     * Handles results started with request code 100 or 203. The image URI comes from the "path"
     * extra, and a null data keeps whatever selectedUri already held. File-name resolution and
     * upload follow the launcher path.
     */
    @Deprecated("Deprecated in Java")
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == pickRequestCode || requestCode == 203) && resultCode == RESULT_OK) {
            if(data!=null) {
                selectedUri = data.getParcelableExtra("path")
            }
            try {
                try {
                    val uri = selectedUri
                    if (uri!=null){
                        val path: String = uri.toString()
                        val myFile = File(path)
                        if (path.startsWith("content://")) {
                            var cursor: Cursor? = null
                            try {
                                cursor = contentResolver.query(selectedUri!!, null, null, null, null)
                                if (cursor != null && cursor.moveToFirst()) {
                                    val displayName =
                                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                    fileName = displayName
                                }
                            } finally {
                                if (cursor != null)
                                    cursor!!.close()
                            }
                        } else if (path.startsWith("file://")) {
                            fileName = myFile.name
                        }
                        val bmp = MediaStore.Images.Media.getBitmap(contentResolver, selectedUri)
                        uploadChequeImage(selectedUri, fileName)
                    }
                } catch (e: Exception) {
                    // Unlike the launcher path, a failure here tells the user to try again.
                    Toast.makeText(this, getString(R.string.text_try_again), Toast.LENGTH_SHORT).show()
                }
            }catch (e:Exception){}
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks portrait on every version except API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bank)

        userSession = UserSession.getInstance(this)
        session = userSession
        appApplication = application as? AppApplication
        application = getApplication() as? AppApplication
        // Assigned again because, inside this class, `application` names this class's own field,
        // which is still null at the earlier line. Only getApplication() reaches the Activity's
        // object.
        appApplication = application

        binding.includedToolbar.tvTitle.text = "Add Bank"
        binding.includedToolbar.backButton.setOnClickListener { onBackPressed() }

        // The screen requires extras. Starting it without any throws here.
        val intentExtras: Bundle = intent.extras!!
        appId = intentExtras.getString("appid").toString()
        nseId = intentExtras.getString("nseid").toString()

        try {
            val stringObject = intentExtras!!.getString("mainBankObject").toString()
            mainBankObject = JSONObject(stringObject)
            banks = mainBankObject
        } catch (e: java.lang.Exception) {
        }
        binding.root.visibility=View.VISIBLE
        // Both list requests run independently, so their replies can arrive in either order. Each
        // URL gets a refresh key appended from the session. The casts require each callback class
        // to implement the matching Kotlin function type, or they throw ClassCastException.
        val netBankingURL = "https://" + userSession?.getDomain() + userSession!!.getBasePath() + ApiEndpoints.BANK_LIST_PATH
        val refreshedNetBankingURL = AppUtils.appendRefreshKey(userSession!!, netBankingURL)
        ApiRequest(this, userSession!!).execute(
            refreshedNetBankingURL,
            ShowLoaderLambda(this) as (Boolean) -> Unit,
            BankListParser(this) as (String) -> Unit,
            IgnoreErrorLambda.INSTANCE as (VolleyError) -> Unit,
            IgnoreIntLambda.INSTANCE as (Int) -> Unit
        )

        val bankItemsURL =
            "https://" + userSession?.getDomain() + userSession!!.getBasePath() + ApiEndpoints.BANK_ITEMS_PATH
        val refreshedBankItemsURL = AppUtils.appendRefreshKey(userSession!!, bankItemsURL)

        ApiRequest(this, userSession!!).execute(
            refreshedBankItemsURL,
            IgnoreBooleanLambda.INSTANCE as (Boolean) -> Unit,
            BankItemsParser(this) as (String) -> Unit,
            DismissErrorLambda.INSTANCE as (VolleyError) -> Unit,
            IgnoreIntValueLambda.INSTANCE as (Int) -> Unit
        )
        binding.etIfsc.requestFocus()
        // The length filter caps the field at 11 characters, so reaching 11 means the code is
        // complete.
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(11)
        binding.etIfsc.filters = filterArray
        binding.etIfsc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                val text = charSequence.toString()
                // Each edit that leaves exactly 11 characters fires a fresh lookup. Any shorter
                // text clears branch and address so values from an earlier code don't linger.
                if (text.length == 11) {
                    val ifscLookupURL = "https://" +
                            userSession?.getDomain() + userSession!!.getBasePath() +
                            ApiEndpoints.IFSC_LOOKUP_PATH + "?ifsc=" + charSequence.toString() +
                            "&selectedUser=" + UserHelper.getSelectedUser(userSession)
                    val refreshedIfscLookupURL =
                        AppUtils.appendRefreshKey(userSession!!, ifscLookupURL)
                    ApiRequest(this@AddBankActivity, userSession!!)
                        .execute(
                            refreshedIfscLookupURL,
                            ShowProgressLambda(this@AddBankActivity) as (Boolean) -> Unit,
                            IfscLookupCallback(this@AddBankActivity) as (String) -> Unit,
                            ErrorToastLambda(this@AddBankActivity) as (VolleyError) -> Unit,
                            SessionExpiredLambda(this@AddBankActivity) as (Int) -> Unit
                        )
                } else {
                    binding.etBranch.text = null
                    binding.etAddress.text = null
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Both buttons use dispatcher classes that take an int with this activity: 11 here and 13
        // for the add button.
        binding.selectButton.setOnClickListener(
            DispatchClick(
                11,
                this
            )
        )

        binding.btnAddBank.setOnClickListener(
            ActionClickDispatcher(
                13,
                this
            )
        )
    }

    companion object {
        /**
         * Both constants are 0.
         */
        const val NONE: Int = 0
        const val DEFAULT_CODE: Int = 0
        /**
         * Lists each account type's "description" in bankObjects order, so spinner position i maps
         * to bankObjects[i]. An entry without "description" throws JSONException out of this
         * function, and an empty list gives an empty spinner.
         */
        fun populateBankSpinner(bankActivity1: AddBankActivity) {
            val banks = ArrayList<String?>()
            for (i in bankActivity1.bankObjects.indices) {
                val bankObbject1 =
                    bankActivity1.bankObjects[i]
                val description = bankObbject1.getString("description")
                banks.add(description)
            }
            val banksAdapter1 =
                ArrayAdapter<String?>(bankActivity1, R.layout.spinner_dropdown2, banks)
            banksAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            bankActivity1.binding.spinner.adapter = banksAdapter1
            // The listener is attached after the adapter, so selections index into the list just
            // built.
            bankActivity1.binding.spinner.onItemSelectedListener = AccountTypeSpinnerListener(bankActivity1 )
        }

        /** The account types offered (populateBankSpinner) under the name their reply handler calls. */
        @JvmStatic
        fun populateAccountTypes(activity: AddBankActivity) = populateBankSpinner(activity)

        /** The bank names offered (populateBranchSpinner) under the name their reply handler calls. */
        @JvmStatic
        fun setBankNames(activity: AddBankActivity, names: ArrayList<String>) =
            populateBranchSpinner(activity, ArrayList<Any?>(names))

        /**
         * Sets the branch autocomplete's suggestions and click listener from branches1. A null
         * list fails the cast, and the catch swallows it, leaving the previous adapter in place.
         */
        fun populateBranchSpinner(bankActivity1: AddBankActivity, branches1: ArrayList<Any?>?) {
            try {
                val adapterBank =
                    ArrayAdapter(bankActivity1, R.layout.spinner_dropdown, branches1 as List<Any?>)
                bankActivity1.binding.autoCompleteField.setAdapter(adapterBank)
                bankActivity1.binding.autoCompleteField.onItemClickListener =
                    MultiChoiceItemListener(branches1, 1, bankActivity1)
            } catch (e: java.lang.Exception) {
            }
        }
    }

}
