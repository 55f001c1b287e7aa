/*
 * Shows an NSE mandate registration form for one investor, prefilled from the JSON passed in the
 * "result" extra, and posts the filled form to the mandate submit endpoint. onCreate fills the
 * labels, shows a shimmer, starts an investor-details request and sets a default date range of
 * today to 40 years minus one day. The request, radio and list handlers are all built with this
 * activity, and onClick reads the shared fields (bankList, selectedBankIndex, channelMode,
 * channelCode, startDate, endDate) to build the submit body. downloadMandateForm fetches the form
 * as bytes once storage permission allows it, and onRequestPermissionsResult retries it with
 * pendingMandateId and pendingArnId. showDownloadDialog offers share and open actions for a saved
 * file, and trackScreenEvent queues analytics events.
 */
package lorvabex.client.fragments.mandate

import android.Manifest
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.selvevik.mobile.app.R

import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BinaryRequest
import app.api.UserSession
import base.BaseActivity
import app.broker.ActionClickListener
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks2.MandateCartCallbacks
import app.callbacks3.CallbackDispatcher
import app.callbacks4.ResponseCallback2
import app.callbacks4.ResponseCallbacks
import app.databinding.SipRegistrationBinding
import app.listeners3.CheckedChangeHandler
import app.listeners3.ListItemClickListener
import app.listeners6.DialogClickListener
import app.listeners6.ResponseResultHandler
import app.logging.AppLogger
import app.session.SessionUtils
import app.room.support.ActivityTask
import app.ui.click.DatePickerDialogFragment
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import lorvabex.callback.ApiCallbackHandler
import lorvabex.common.debugmode.db.ApiDataBase
import mandate.DialogDismissListener
import mandate.MandateRadioListener
import mandate.NseFormRetryPolicy
import mandate.NseMandateJsonRequest
import mandate.NseMandateStringRequest
import mandate.NseRetryPolicy

import java.io.File
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

class NseMandateFormActivity : BaseActivity(), View.OnClickListener {
    /**
     * Index into bankList of the bank whose account fields go into the submit body; it starts at
     * 0, the first bank, and nothing in this class checks it against the list size.
     */
    var selectedBankIndex = DEFAULT_FLAG
    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * onClick reads its size on every submit.
     */
    lateinit var bankList: ArrayList<JSONObject>
    /** The bank list under the name the bank-list reply fills. */
    var mJsonBankList: ArrayList<JSONObject>
        get() = bankList
        set(value) { bankList = value }

    @JvmField
    var session: UserSession? = null
    /**
     * Investor record parsed from the "result" extra; several fields have two possible keys, and
     * onCreate and onClick check for the first key before falling back to the second.
     */
    lateinit var investorJson: JSONObject
    lateinit var binding: SipRegistrationBinding
    lateinit var database: ApiDataBase

    /**
     * IIN or customer id of the investor; it goes into the details URL and is sent as "iin" on
     * submit.
     */
    var customerId = ""
    /**
     * Start and end dates are kept as yyyy-MM-dd in Asia/Calcutta time and sent as-is in fromDate
     * and toDate.
     */
    @JvmField
    var startDate = ""
    @JvmField
    var endDate = ""
    /**
     * "nach" makes the submit send processModeMandate E with a channel type; any other value sends
     * P with an empty channel type.
     */
    @JvmField
    var channelMode: String = "nach"
    /**
     * Ids reused by onRequestPermissionsResult to rerun the download after the permission is
     * granted; both stay "" unless assigned elsewhere.
     */
    var pendingMandateId: String = ""
    var pendingArnId: String = ""
    /**
     * On submit under "nach", "net" maps to NET, "AA" maps to AA, and any other value, including
     * "", maps to DC.
     */
    @JvmField
    var channelCode: String = ""

    companion object {
        /**
         * Serves both as the first bank index and as the "no error" value in onClick's validation,
         * which depends on string resource ids never being 0.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every Android version except 8.0 (API 26), where the orientation
        // is left as it is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.mandate_form_activity_nse)
        database = ApiDataBase.getInstance(applicationContext)
        session = UserSession.getInstance(this@NseMandateFormActivity)
        val bundle = Bundle()
        binding.statusView.titleView.text =
            getString(R.string.nse_mandate)
        binding.statusView.ivBackOnBoard.setOnClickListener(this)
        binding.secondContainer.setOnClickListener(this)
        binding.firstContainer.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
        // Each radio group gets a listener object that holds this activity and a numeric code;
        // what a checked change does is decided in those classes.
        binding.secondRadioGroup.setOnCheckedChangeListener(CheckedChangeHandler(2, this))
        binding.firstRadioGroup.setOnCheckedChangeListener(MandateRadioListener(this, 1))

        val intent = intent
        // The extra must be JSON object text; malformed text makes the JSONObject constructor
        // throw and onCreate stops there.
        investorJson = JSONObject(intent.getStringExtra("result"))

        // Both branches give the same result: "iinNo" when present, otherwise "customerid", and
        // optString yields "" if neither key exists.
        if (session?.userType == "broker") {
            customerId =
                investorJson.optString(if (investorJson.has("iinNo")) "iinNo" else "customerid")
        } else {
            customerId =
                investorJson.optString(if (investorJson.has("iinNo")) "iinNo" else "customerid")
        }

        // The investor name also prefills the first bank holder name, which submit validation
        // requires to be non-empty.
        if (investorJson.has("name")) {
            binding.thirdLabel.text = investorJson.optString("name")
            binding.secondInput.setText(investorJson.optString("name"))
        } else {
            binding.thirdLabel.text = investorJson.optString("investorName")
            binding.secondInput.setText(investorJson.optString("investorName"))
        }
        if (investorJson.has("pan")) {
            binding.fourthLabel.text = investorJson.optString("pan")
        } else {
            binding.fourthLabel.text = investorJson.optString("firstHolderPAN")
        }
        binding.secondLabel.text = customerId
        binding.fifthLabel.text = investorJson.optString("taxStatusDescription")

        // The bank field only offers suggestions and cannot be typed into
        binding.autoCompleteInput.tag = binding.autoCompleteInput.keyListener
        binding.autoCompleteInput.keyListener = null
        // The form stays hidden behind a running shimmer while the details request is in flight.
        binding.relativeContainer.visibility = View.GONE;
        binding.shimmerLayout.visibility = View.VISIBLE;
        binding.shimmerLayout.startShimmer();
        // A mutable holder is used so the request and its reply handler share one URL object.
        val url = kotlin.jvm.internal.Ref.ObjectRef<String>()
        url.element = ""
        // If building the URL throws, the exception is dropped and url.element keeps whatever was
        // assigned before the failing step, possibly "".
        try {
            val serverMainName = session?.domain
            url.element = "https://" + serverMainName + session?.basePath + ApiEndpoints.INVESTOR_DETAILS +
                    "iinNo=" + customerId + "&investorUid=${SessionUtils.getInvestorUid(session)}&selectedUser=${
                        SessionUtils.getSelectedUser(
                            session
                        )
                    }"
            url.element = AppUtils.appendRefreshKey(session!!, url.element)
        } catch (e: Exception) {
        }


        // Replies go to ResponseCallbacks with code 13 and the same URL holder; errors go to
        // CallbackDispatcher with code 28.
        val request: Request<*> = NseMandateStringRequest(
            url,
            this,
            ResponseCallbacks(this, 13, url),
            CallbackDispatcher(28, this)
        )
        request.retryPolicy = NseRetryPolicy()
        // A new queue is created for this single request, and caching is turned off so each
        // opening fetches fresh details.
        val requestQueue: RequestQueue = Volley.newRequestQueue(this)
        request.setShouldCache(false)
        requestQueue.add(request)
        val calendar = Calendar.getInstance()
        // Shown dates use dd-MM-yyyy, while stored ones use yyyy-MM-dd; both use Asia/Calcutta
        // time.
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        sdf.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val startDateTime = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        startDateTime.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        startDate = startDateTime.format(calendar.time)
        val startTime = sdf.format(calendar.time)
        binding.sixthLabel.text = startTime

        // The default end is today plus 40 years minus one day, so a start on the 15th of a month
        // gives an end on the 14th of the same month 40 years later.
        calendar.add(Calendar.YEAR, 40)
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        endDate = startDateTime.format(calendar.time)
        val endTime = sdf.format(calendar.time)
        binding.firstLabel.text = endTime
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // These ids belong to the back arrow, the start and end date containers, and the
            // cancel and submit buttons.
            R.id.iv_back_on_board -> onBackPressed()
            R.id.llStartDate -> showDatePicker(true)
            R.id.llEndDate -> showDatePicker(false)
            R.id.btCancel -> finish()
            R.id.btSubmit -> {
                // Checks run in order and the first failure picks the message, so an empty bank
                // list is reported before an empty name, which is reported before an empty amount;
                // DEFAULT_FLAG means every check passed.
                val message: Int = when {
                    bankList.size == 0 -> R.string.error_empty_bank
                    binding.secondInput.length() == 0 -> R.string.txt_Pleaseenterfirstname
                    binding.firstInput.length() == 0 -> R.string.error_empty_amount
                    startDate.isEmpty() -> R.string.start_date
                    endDate.isEmpty() -> R.string.empty_end_date
                    else -> DEFAULT_FLAG
                }
                if (message != DEFAULT_FLAG) {
                    Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show()
                    return
                }

                // The soft keyboard is hidden before the loading dialog appears.
                val inputManager: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager;
                if (inputManager.isAcceptingText()) {
                    inputManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                }
                // When checkReAuthTime returns true, submission stops before any dialog or request
                // is created.
                if (AppUtils.checkReAuthTime(this, session!!)) return

                val loadingDialog = AppUtils.createLoadingDialog(this, "")
                loadingDialog.show()
                val mobileSubmitUrl =
                    "https://" + session!!.domain + session!!.basePath + ApiEndpoints.MANDATE_SUBMIT
                val jsonParams = JSONObject()
                try {
                    val selectedUser = JSONObject();
                    val uid: String
                    val levelNo: String
                    // A logged-in broker submits with the selected client's uid and levelNo; other
                    // users submit with their own session values.
                    if (session!!.isLoggedIn && session!!.userType == "broker") {
                        uid = AppUtils.getClientObject2(session!!).optString("uid")
                        levelNo = AppUtils.getClientObject2(session!!).optString("levelNo")
                    } else {
                        uid = session!!.uid
                        levelNo = session!!.levelNo
                    }

                    selectedUser.put("uid", uid);
                    selectedUser.put("levelNo", levelNo);
                    jsonParams.put("bankHolderName", binding.secondInput.text.toString())
                    // The second and third holder names are sent only when typed.
                    if (binding.thirdInput.text.toString().length > 0)
                        jsonParams.put("bankHolderSecondName", binding.thirdInput.text.toString())
                    if (binding.fourthInput.text.toString().length > 0)
                        jsonParams.put("bankHolderThirdName", binding.fourthInput.text.toString())
                    jsonParams.put("amount", binding.firstInput.text.toString())
                    jsonParams.put("nseid", investorJson.optString("nseid"))
                    jsonParams.put("iin", customerId)
                    jsonParams.put(
                        "investorName",
                        if (investorJson.has("name")) investorJson.optString("name") else investorJson.optString(
                            "investorName"
                        )
                    )
                    // Every bank field comes from bankList[selectedBankIndex]; an index outside
                    // the list throws here and lands in the catch below.
                    jsonParams.put(
                        "accNo",
                        bankList.get(selectedBankIndex).optString("accNo")
                    )
                    jsonParams.put(
                        "accType",
                        bankList.get(selectedBankIndex).optString("accType")
                    )
                    jsonParams.put(
                        "defaultBankFlag",
                        bankList.get(selectedBankIndex).optString("defaultBankFlag")
                    )
                    // The body key "ifscCode" is filled from the bank entry's "ifsc" key, and
                    // "branchName" later from "bankBranch".
                    jsonParams.put(
                        "ifscCode",
                        bankList.get(selectedBankIndex).optString("ifsc")
                    )
                    jsonParams.put(
                        "bankCode",
                        bankList.get(selectedBankIndex).optString("bankCode")
                    )
                    jsonParams.put(
                        "bankName",
                        bankList.get(selectedBankIndex).optString("bankName")
                    )
                    jsonParams.put(
                        "branchName",
                        bankList.get(selectedBankIndex).optString("bankBranch")
                    )

                    // Each date is sent twice: raw yyyy-MM-dd as fromDate and toDate, and passed
                    // through formatDateTimeForApi as startDate and endDate.
                    jsonParams.put("fromDate", startDate)
                    jsonParams.put("startDate", AppUtils.formatDateTimeForApi(startDate))
                    jsonParams.put("endDate", AppUtils.formatDateTimeForApi(endDate))
                    jsonParams.put("toDate", endDate)
                    if (channelMode == "nach") {
                        jsonParams.put(
                            "channelType",
                            if (channelCode == "net") "NET" else if (channelCode == "AA") "AA" else "DC"
                        )
                        jsonParams.put("processModeMandate", "E")
                    } else {
                        jsonParams.put("channelType", "")
                        jsonParams.put("processModeMandate", "P")
                    }
                    jsonParams.put("uc", "N")

                    jsonParams.put("mandateType", "I")
                    jsonParams.put("selectedUser", selectedUser)
                    jsonParams.put("investorUid", uid)
                } catch (x: Exception) {
                    x.localizedMessage
                    // A failure while building the body hides the loading dialog; the request
                    // below is still built with whatever keys were already put.
                    loadingDialog.hide()
                }
                // Success goes to ResponseCallback2 along with the dialog, URL and body; errors go
                // to ApiCallbackHandler with code 15.
                val request: Request<*> = NseMandateJsonRequest(
                    mobileSubmitUrl,
                    jsonParams,
                    this,
                    ResponseCallback2(this, loadingDialog, mobileSubmitUrl, jsonParams),
                    ApiCallbackHandler(loadingDialog, 15, this)
                )
                request.retryPolicy = NseFormRetryPolicy()
                val requestQueue: RequestQueue = Volley.newRequestQueue(this)
                // The per-submit queue is stopped once its request finishes, ending that queue's
                // worker threads.
                requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                request.setShouldCache(false)
                requestQueue.add(request)
            }
        }
    }

    /**
     * Opens a date picker seeded with the stored date, or with the default when none is stored,
     * and lets MandateCartCallbacks know through startFlag which date was picked.
     */
    fun showDatePicker(startFlag: Boolean) {
        val startDateTime = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        startDateTime.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val calendar = Calendar.getInstance()
        if (startFlag) {
            // The !! and the parse expect yyyy-MM-dd text; any other format throws ParseException.
            if (startDate.isNotEmpty()) calendar.time = startDateTime.parse(startDate)!!
        } else {
            if (endDate.isEmpty()) {
                calendar.add(Calendar.YEAR, 40)
                calendar.add(Calendar.DAY_OF_YEAR, -1)
            } else {
                calendar.time = startDateTime.parse(endDate)!!
            }
        }

        val dpd = DatePickerDialogFragment.newInstance(
            MandateCartCallbacks(startFlag, this),
            calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )
        val maxCalender: Calendar
        // The start window runs from today to 180 days ahead; the same Calendar is passed as the
        // minimum and then moved forward to serve as the maximum.
        if (startFlag) {
            maxCalender = Calendar.getInstance()
            dpd.setMinDate(maxCalender)
            maxCalender.add(Calendar.DAY_OF_YEAR, 180)
        } else {
            val minCalender: Calendar = Calendar.getInstance()
            // The end window opens 181 days ahead, one day after the start window closes, and runs
            // to today plus 40 years minus one day.
            minCalender.add(Calendar.DAY_OF_YEAR, 181)
            dpd.setMinDate(minCalender)
            maxCalender = Calendar.getInstance()
            maxCalender.add(Calendar.YEAR, 40)
            maxCalender.add(Calendar.DAY_OF_YEAR, -1)
        }
        dpd.setMaxDate(maxCalender)
        dpd.show(supportFragmentManager, "Datepickerdialog")
    }

    /**
     * Byte-array GET request for the mandate form. It reads the URL from the holder once, at
     * construction, and sends headers built from the activity's session. Every reply goes through
     * handleAuthResponse before base parsing.
     */
    class MandateFormRequest(
        urlRef: kotlin.jvm.internal.Ref.ObjectRef<String>,
        private val activity: NseMandateFormActivity,
        responseListener: ResponseResultHandler,
        errorListener: DialogDismissListener
    ) : BinaryRequest(
        Request.Method.GET,
        urlRef.element,
        responseListener as Response.Listener<ByteArray>,
        errorListener,
        null
    ) {
        override fun getHeaders(): Map<String, String> =
            AppUtils.buildHeaders(activity.session!!)

        override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> {
            AppUtils.handleAuthResponse(activity.session!!, response, activity.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Retry policy with a timeout of 300,000 ms, i.e. five minutes; retry returns without throwing
     * for any error.
     */
    class LongTimeoutRetryPolicy : com.android.volley.RetryPolicy {
        override fun getCurrentTimeout() = 300_000
        override fun getCurrentRetryCount() = 300_000
        override fun retry(error: VolleyError) = Unit
    }

    fun downloadMandateForm(mandateId: String, arnId: String) {
        // Write permission is only checked up to Android 10
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val loadingDialog = AppUtils.createLoadingDialog(
                this,
                getString(R.string.txt_downloading_file_please_wait)
            )
            loadingDialog.show()
            val url = kotlin.jvm.internal.Ref.ObjectRef<String>()
            url.element = ""
            try {
                val serverMainName = session!!.domain
                url.element =
                    "https://" + serverMainName + session!!.basePath + ApiEndpoints.MANDATE_FORM_DOWNLOAD +
                            "mandateId=" + mandateId + "&arnid=" + arnId
                // The selected user is appended as a query parameter after mandateId and arnid.
                val selectedUser = SessionUtils.getSelectedUser(session);
                url.element = url.element + "&selectedUser=" + selectedUser

                url.element = AppUtils.appendRefreshKey(session!!, url.element)
                // The URL is URL-decoded as UTF-8 after the refresh key is added, so
                // percent-encoded parts are sent decoded.
                url.element = URLDecoder.decode(url.element, "UTF-8")
            } catch (e: Exception) {
            }
            // Bytes go to ResponseResultHandler with the URL holder, the dialog and code 2; errors
            // go to DialogDismissListener with code 1.
            val request = MandateFormRequest(
                url,
                this,
                ResponseResultHandler(url, this, loadingDialog, 2),
                DialogDismissListener(loadingDialog, 1)
            )
            request.retryPolicy = LongTimeoutRetryPolicy()
            // This replaces the policy set on the previous line: a five-minute timeout, zero
            // retries and a backoff multiplier of 1.
            request.retryPolicy = com.android.volley.DefaultRetryPolicy(300_000, 0, 1f)
            val requestQueue: RequestQueue = Volley.newRequestQueue(this, HurlStack())
            requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
            request.setShouldCache(false)
            requestQueue.add(request)
        } else {

            // When write permission is missing, the full storage list is checked; if any entry is
            // missing, all of them are requested with code 11, and if all are granted, only a log
            // line is written and no download starts.
            val permissionsList: Array<String> =
                AppUtils.getStoragePermissions();

            var denied = false
            for (permission in permissionsList) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    denied = true
                    break
                }
            }
            if (denied) {
                requestPermissions(permissionsList, 11)
            } else {
                AppLogger.logger.log("DB")
            }
        }


    }

    /**
     * Ignores other request codes and empty results, such as a cancelled prompt. The first denied
     * permission shows a toast and stops the loop. Only when every permission is granted does the
     * download rerun with the pending ids.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 11 || grantResults.isEmpty()) return
        var denied = false
        if (requestCode == 11) {
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this,
                        getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                        Toast.LENGTH_LONG
                    ).show()
                    denied = true
                    break
                }
            }
        }
        if (!denied) {
            downloadMandateForm(pendingMandateId, pendingArnId)
        }
    }

    /**
     * Fills the bank dropdown from infoList, and a one-entry list is filled in directly. Item
     * clicks go to ListItemClickListener with the list, this activity and code 2, and any
     * exception here is dropped.
     */
    fun showBankSuggestions(infoList: ArrayList<String>) {
        try {
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_dropdown_item_1line,
                infoList
            )
            binding.autoCompleteInput.setAdapter(adapter)
            if (infoList.size == 1) {
                binding.autoCompleteInput.setText(infoList[0])
            }
            binding.autoCompleteInput.onItemClickListener =
                ListItemClickListener(infoList, this,2);
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Shows a dialog with a fixed title and message for a downloaded form. Share goes to
     * DialogClickListener with code 4, and the other action goes to ActionClickListener tagged
     * "pdf" with code 3; both get the dialog and the file.
     */
    @TargetApi(16)
    fun showDownloadDialog(context: Context, pdf: File) {
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
        dialogBuilder.setView(dialogView)
        val dialog = dialogBuilder.create()
        val text = dialogView.findViewById<TextView>(R.id.textView28)
        val msg = dialogView.findViewById<TextView>(R.id.textView30)
        val share = dialogView.findViewById<TextView>(R.id.textView31)
        val download = dialogView.findViewById<TextView>(R.id.textView36)
        text.text = "Mandate Form"
        msg.text = "Mandate form downloaded successfully"
        val window: Window = dialog.getWindow()!!
        // The window background is made transparent so only the inflated layout is drawn.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        share.setOnClickListener(DialogClickListener(dialog, pdf, this,4))
        download.setOnClickListener(
            ActionClickListener(
                "pdf",
                this,
                pdf as Any,
                dialog,
                3
            )
        )
        dialog.show()
    }

    /** The replies' name for the API log. */
    fun logApiResponse(url: String?, request: String?, response: String?, time: String?, api: String?) =
        trackScreenEvent(url, request, response, time, api)

    fun trackScreenEvent(
        action: String?,
        file_name: String?,
        location: String?,
        source: String?,
        broker: String?
    ) {
        // The fourth argument is always the screen name "Mandate Form".
        val trackEvents = AnalyticsEvent(
            action,
            file_name,
            location,
            "Mandate Form",
            source,
            broker
        )
        // The event is handed to the shared executor inside an ActivityTask with code 10, so
        // recording it does not run inline with the caller.
        AppExecutors.getInstance().executor.execute(
            ActivityTask(
                this,
                10,
                trackEvents
            )
        )
    }

}
