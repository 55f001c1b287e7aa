/*
 * Drives a mandate form: it fills investor details from a JSON intent extra, runs a UCC check and
 * bank-detail lookups, lets the user pick a bank, an amount and a date range, and submits the
 * mandate as a JSON request. Each network call builds its URL into an ObjectRef, passes that
 * reference to both its listener and its request, and sends the request on its own Volley queue.
 * Listener classes from other packages are given this activity, and its public fields (startDate,
 * endDate, mandateType, isVerified, selectedBankIndex) hold the form state that the submit step
 * reads. showRetryDialog runs two timers at once: one polls the mandate status and the other
 * animates a countdown. The PDF download asks for storage permission first and starts again from
 * the permission callback.
 */
package lorvabex.client.fragments.mandate

import android.Manifest
import android.annotation.TargetApi
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BinaryRequest
import app.api.UserSession

import base.BaseActivity

import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors

import app.callbacks3.CallbackDispatcher
import app.callbacks3.ErrorListener

import app.dashboard2.MultiActionClickListener2

import app.databinding.AppBarFormBaseBinding

import lorvabex.callback.ApiCallbackHandler

import app.listeners3.MultiActionClickListener
import app.listeners3.MultiItemClickListener

import app.listeners6.ActivityCallback
import app.listeners6.DialogClickListener
import app.listeners6.ResponseResultHandler

import app.logging.AppLogger

import androidx.core.content.ContextCompat


import app.session.SessionUtils

import app.room.support.ActivityTask


import app.ui.click.DatePickerDialogFragment

import com.selvevik.mobile.app.R

import com.android.volley.NetworkResponse
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

import app.callbacks4.ResponseCallback2
import lorvabex.callback.ResponseCallbacks

import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.CircleProgressBar

import java.io.File
import java.net.URLDecoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.internal.Ref.ObjectRef

import mandate.BseMandateJsonRequest
import mandate.BseMandateStringRequest
import mandate.DialogDismissListener
import mandate.MandateActivationListener
import mandate.MandateDateListener
import mandate.MandateRadioListener

import org.json.JSONObject

class BseMandateFormActivity : BaseActivity(), View.OnClickListener {

    /**
     * Length of the verification window in milliseconds. Both timers in showRetryDialog use it,
     * and so does VerificationCountdownTimer's progress math, so changing it rescales the bar and
     * the polling period together.
     */
    val timeoutMillis = 90_000L

    /**
     * Assigned in onCreate before any click or network callback can run; every form view is
     * reached through it.
     */
    lateinit var binding : AppBarFormBaseBinding
    /**
     * Taken from the "ucc" key, or from "uccNumber" when "ucc" is absent. It goes back to the
     * server in the submit body.
     */
    var uccNumber : String = ""
    /**
     * Read from "bseid" in onCreate and used in the UCC check URL. The submit body reads "bseid"
     * directly from mJSONObject instead.
     */
    @JvmField
    var bseId : String = ""
    /**
     * Only used as the appid parameter of the PDF download URL.
     */
    var appId : String = ""
    /**
     * On submit, "nach" is sent as mandateType "N". Any other value is sent as "X" and also adds
     * downloadMandate=true.
     */
    @JvmField
    var mandateType : String = "nach"
    /**
     * Stored as yyyy-MM-dd. onClick refuses to submit while it is empty, and showDatePicker parses
     * it back with the same pattern, so text in any other format throws there.
     */
    @JvmField
    var startDate : String = ""
    /**
     * Same yyyy-MM-dd rule as startDate. onCreate sets a default, so it is only empty if something
     * clears it.
     */
    @JvmField
    var endDate : String = ""
    /**
     * File name placed in the PDF download URL; it stays empty until something assigns it.
     */
    var fileName : String = ""

    /**
     * Parsed from the "result" intent extra. It supplies the investor fields, read with key
     * fallbacks, and the bseid sent on submit.
     */
    lateinit var mJSONObject : JSONObject
    /**
     * Assigned in onCreate. Every request class and URL builder dereferences it with !!, so it
     * must be set before any request is built.
     */
    @JvmField
    var userSession : UserSession? = null
    lateinit var apiDataBase: ApiDataBase

    /**
     * Index into mJsonBankList used by submit. It starts at DEFAULT_INDEX and is set to 0 when
     * only one bank exists.
     */
    var selectedBankIndex = DEFAULT_INDEX

    @JvmField
    var pendingText : String = ""
    @JvmField
    var pendingFlag : Boolean = false

    /**
     * Must be assigned before submit or before setupBankSpinner's single-bank path, because
     * reading an unassigned lateinit property throws. Its entries must line up with the names
     * given to setupBankSpinner, so that one index picks the same bank in both.
     */
    lateinit var mJsonBankList : ArrayList<JSONObject>

    /**
     * Read by both retry-dialog timers. Once it is true, polling stops sending status calls and
     * the countdown switches to the success view.
     */
    @JvmField
    var isVerified = false

    /**
     * Animates the retry dialog. It ticks every 100 ms, fills the circular bar and the seconds
     * label, and ends in one of two views: success if activity.isVerified turns true first, or
     * failure when time runs out.
     */
    class VerificationCountdownTimer(
        private val bar: CircleProgressBar,
        private val activity: BseMandateFormActivity,
        private val timeView: TextView,
        private val notDoneView: TextView,
        private val resultView: ImageView,
        private val messageView: TextView,
        private val continueButton: TextView,
        millis: Long
    ) : CountDownTimer(millis, 100) {

        /**
         * Progress is measured against activity.timeoutMillis, not the millis constructor
         * argument; showRetryDialog passes the same value for both.
         */
        override fun onTick(remainingMillis: Long) {
            val totalMillis = activity.timeoutMillis
            // With 90,000 ms in total and 45,000 ms left, (90,000 - 45,000) / 90,000 gives 0.5, a
            // half-filled bar.
            val progress = (totalMillis - remainingMillis).toFloat() / totalMillis
            bar.setProgress(progress)
            // Integer division truncates, so 44,950 ms left shows as 44.
            timeView.text = "${(remainingMillis / 1_000).toInt()}"

            if (activity.isVerified) {
                notDoneView.visibility = View.GONE
                bar.visibility = View.GONE
                resultView.visibility = View.VISIBLE
                timeView.visibility = View.GONE
                resultView.setImageResource(R.mipmap.success)
                messageView.text = "Verification link generated "
                continueButton.visibility = View.VISIBLE
                continueButton.text = "Continue"
                // Cancelling here stops further ticks and keeps onFinish from running, so the
                // failure view never replaces the success view.
                cancel()
            }
        }

        /**
         * Runs only when the window ends without a cancel, meaning no tick ever saw isVerified as
         * true. It hides the message, shows the not-done text and the failed image, and relabels
         * the button Ok.
         */
        override fun onFinish() {
            messageView.visibility = View.GONE
            notDoneView.visibility = View.VISIBLE
            continueButton.visibility = View.VISIBLE
            timeView.visibility = View.GONE
            bar.visibility = View.GONE
            resultView.visibility = View.VISIBLE
            resultView.setImageResource(R.mipmap.failed)
            continueButton.text = "Ok"
        }
    }

    // handling authentication before request

    class ActivityStringRequest(
        urlRef: ObjectRef<String>, private val activity: BseMandateFormActivity,
        listener: Response.Listener<String?>?, errorListener: Response.ErrorListener?
    ) : StringRequest(0, urlRef.element, listener, errorListener) {

        /**
         * Headers are built from the session each time Volley asks for them, so they reflect the
         * session at send time.
         */
        override fun getHeaders(): MutableMap<String, String> {
            return AppUtils.buildHeaders(activity.userSession!!)
        }

        /**
         * The raw response is handed to AppUtils.handleAuthResponse before the default string
         * parse. A null response throws at the !!.
         */
        override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
            AppUtils.handleAuthResponse(activity.userSession!!, response!!, activity.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Same as ActivityStringRequest: method 0 is Volley's GET, and urlRef.element is read once at
     * construction, so the URL must be final before the request object is built. Used for the
     * bank-details lookup.
     */
    class ActivityStringRequestWithListener(
        urlRef: ObjectRef<String>, private val activity: BseMandateFormActivity,
        listener: Response.Listener<String?>?, errorListener: Response.ErrorListener?
    ) : StringRequest(0, urlRef.element, listener, errorListener) {

        override fun getHeaders(): MutableMap<String, String> {
            return AppUtils.buildHeaders(activity.userSession!!)
        }

        override fun parseNetworkResponse(response: NetworkResponse?): Response<String>? {
            AppUtils.handleAuthResponse(activity.userSession!!, response!!, activity.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Binary GET used for the PDF. Its headers and auth handling match the string requests, and it
     * delivers a ByteArray to its listener.
     */
    class ActivityByteArrayRequest(
        urlRef: ObjectRef<String>, private val activity: BseMandateFormActivity,
        listener: Response.Listener<ByteArray>, errorListener: Response.ErrorListener?
    ) : BinaryRequest(0, urlRef.element, listener, errorListener, null) {

        override fun getHeaders(): MutableMap<String, String> {
            return AppUtils.buildHeaders(activity.userSession!!)
        }

        /**
         * A null response throws at the !! before the parent parse runs.
         */
        override fun parseNetworkResponse(response: NetworkResponse?): Response<ByteArray> {
            AppUtils.handleAuthResponse(activity.userSession!!, response!!, activity.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Reports a 300,000 ms timeout, and retry does nothing. downloadMandatePdf sets it and then
     * immediately replaces it with Volley's own DefaultRetryPolicy.
     */
    class LongRetryPolicy : RetryPolicy {
        override fun getCurrentTimeout(): Int { return 300_000 }
        override fun getCurrentRetryCount(): Int { return 300_000 }
        override fun retry(error: VolleyError) {}
    }

    /**
     * This nested class shadows com.android.volley.DefaultRetryPolicy inside the activity. That is
     * why the library class is written with its full package name wherever it is used below.
     */
    class DefaultRetryPolicy : RetryPolicy {
        override fun getCurrentTimeout(): Int { return 50_000 }
        override fun getCurrentRetryCount(): Int { return 50_000 }
        override fun retry(error: VolleyError) {}
    }

    /**
     * Same 50,000 ms values as the nested DefaultRetryPolicy; only fetchBankDetails uses it.
     */
    class DefaultRetryPolicyAlt : RetryPolicy {
        override fun getCurrentTimeout(): Int { return 50_000 }
        override fun getCurrentRetryCount(): Int { return 50_000 }
        override fun retry(error: VolleyError) {}
    }

    /**
     * The order of steps matters. The session must be loaded before the UCC URL is built, and
     * mJSONObject must be parsed before bseId is read into that URL.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.mandate_form_activity_bse)

        apiDataBase = ApiDataBase.getInstance(this.applicationContext)
        userSession = UserSession.getInstance(this)

        val bundle = Bundle()

        binding.includedHeader.tvTitle.text = getString(R.string.bse_mandate)
        binding.includedHeader.ivBack.setOnClickListener(this)
        binding.llFormBottom.setOnClickListener(this)
        binding.llFormTop.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)

        binding.rgOptions.setOnCheckedChangeListener(MandateRadioListener(this, 0))

        // The "result" extra must hold JSON object text. Otherwise the JSONObject constructor
        // throws, before any request is made.
        mJSONObject = JSONObject(intent.getStringExtra("result"))

        // optString returns an empty string when the chosen key is missing. The fallback key is
        // only consulted when the first key is absent, not when its value is empty.
        uccNumber = if (mJSONObject.has("ucc")){
            mJSONObject.optString("ucc")
        }else{
            mJSONObject.optString("uccNumber")
        }
        bseId = mJSONObject.optString("bseid")
        appId = mJSONObject.optString("appid")

        val investorName = if (mJSONObject.has("name")){
            mJSONObject.optString("name")
        }else{
            mJSONObject.optString("investorName")
        }

        binding.tvNoteOne.text = investorName

        binding.tvTitleTwo.text = uccNumber

        val investorPan = if (mJSONObject.has("pan")){
            mJSONObject.optString("pan")
        }else{
            mJSONObject.optString("firstHolderPAN")
        }

        binding.tvNoteTwo.text = investorPan

        val investorStatus = mJSONObject.optString("taxStatus")

        binding.tvNoteThree.text = investorStatus

        // Only the "investorName" key is read here, without the "name" fallback used for
        // tvNoteOne. The field is therefore blank when the JSON uses "name".
        binding.etPassword.setText(mJSONObject.optString("investorName"))

        // The key listener is parked in the view's tag and then cleared. The dropdown can no
        // longer be typed into, while the stored listener stays available to put back.
        binding.actvDropdown.setTag(binding.actvDropdown.keyListener)
        binding.actvDropdown.keyListener = null

        // The header is hidden and the shimmer runs while the UCC check is in flight.
        binding.rlHeader.visibility = View.GONE
        binding.shimmerLoading.visibility = View.VISIBLE
        binding.shimmerLoading.startShimmer()

        // the listener and request read the url through this shared reference
        val urlRef = ObjectRef<String>()
        // Starts empty, so a failure inside the try block leaves a blank URL rather than an unset
        // element.
        urlRef.element = ""

        try {
            val selectedUser = JSONObject()
            val investorUid: String
            val levelNo: String

            // For a logged-in broker, uid and levelNo come from the client object; otherwise they
            // come from the session's own user.
            if (userSession!!.isLoggedIn() && userSession!!.userType == "broker") {
                investorUid = AppUtils.getClientObject2(userSession!!).optString("uid")
                levelNo = AppUtils.getClientObject2(userSession!!).optString("levelNo")
            } else {
                investorUid = userSession!!.uid
                levelNo = userSession!!.levelNo
            }

            selectedUser.put("uid", investorUid)
            selectedUser.put("levelNo", levelNo)

            // selectedUser is appended as its JSON text, for example {"uid":"u1","levelNo":"2"},
            // directly after the other query parameters.
            urlRef.element = "https://" + userSession?.domain + userSession?.basePath + ApiEndpoints.MANDATE_UCC_CHECK +
                    "bseid=" + bseId + "&investorUid=" + investorUid + "&selectedUser=" + selectedUser

            // The refresh key is appended last, after all other query parameters.
            urlRef.element = AppUtils.appendRefreshKey(userSession!!, urlRef.element)

        } catch (e : Exception) {
        }

        ResponseCallbacks(this, 5, urlRef).let { mResponseCallBacks ->
            ErrorListener(28, this).let { errorCallBack ->
                BseMandateStringRequest(urlRef, this, mResponseCallBacks, errorCallBack).let { postRequest ->
                    postRequest.setRetryPolicy(DefaultRetryPolicy())
                    // This Volley policy replaces the nested one set on the line above: a 50,000
                    // ms timeout, zero retries and a backoff multiplier of 1.
                    postRequest.setRetryPolicy(com.android.volley.DefaultRetryPolicy(50_000, 0, 1f))
                    // Each call gets its own queue with the default stack. The finished listener
                    // stops that queue once its single request completes.
                    val requestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)
                    requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                    // Caching is off, so every check goes to the server.
                    postRequest.setShouldCache(false)
                    requestQueue.add(postRequest)
                }
            }
        }

        // Both formats use the Asia/Calcutta zone, so the stored date and the shown date name the
        // same day.
        val calander : Calendar = Calendar.getInstance()
        val format1: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        format1.timeZone = TimeZone.getTimeZone("Asia/Calcutta")

        val format2: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        format2.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        // Stored dates use yyyy-MM-dd for the request, while the labels show dd-MM-yyyy.
        startDate = format2.format(calander.time)

        binding.tvNoteFour.text = format1.format(calander.time)
        // The end date defaults to forty years ahead minus one day. A start on the 15th gives an
        // end on the 14th of the same month forty years later.
        calander.add(Calendar.YEAR, 40)
        calander.add(Calendar.DAY_OF_YEAR, -1)
        endDate = format2.format(calander.time)
        binding.tvTitleOne.text = format1.format(calander.time)

    }

    /**
     * bankNames must match mJsonBankList index for index. Any exception is caught and ignored, so
     * a mismatch leaves the dropdown partly set up without any message.
     */
    fun setupBankSpinner(bankNames: ArrayList<String>) {
        try {

            ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, bankNames).let { adapter ->
                binding.actvDropdown.setAdapter(adapter)
            }

            // With exactly one bank, it is selected automatically and its details are fetched.
            // With several banks nothing is preselected, and selectedBankIndex keeps its earlier
            // value.
            if (bankNames.size == 1) {
                binding.actvDropdown.setText(bankNames[0])
                selectedBankIndex = 0
                fetchBankDetails(mJsonBankList[0])
            }

            binding.actvDropdown.onItemClickListener = MultiItemClickListener(bankNames, 2, this)

        } catch (e: Exception) {
        }
    }


    // fetching the mandate pdf from server

    fun downloadMandatePdf() {
        // Starts false; it is only consulted on API 29 and below, after being reset inside the
        // permission branch.
        var checkFlag = false

        // Only API 29 and below check WRITE_EXTERNAL_STORAGE. Newer versions go straight to the
        // download.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val res = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

            // When that permission is missing, every permission from
            // AppUtils.getStoragePermissions is checked. If any is not granted, a request is sent
            // with code 11, which onRequestPermissionsResult matches in order to call this method
            // again.
            if (res != PackageManager.PERMISSION_GRANTED) {
                checkFlag = true

                val storagePermissions = AppUtils.getStoragePermissions()
                for (s in storagePermissions) {
                    if (ContextCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                        checkFlag = false
                        break
                    }
                }

                if (!checkFlag) {
                    requestPermissions(storagePermissions, 11)
                } else {
                    AppLogger.log("DB")
                }

                // Returns in both branches, so the download only starts on a later call made once
                // permission is in place.
                return
            }
        }

        val downloadingFileLanguage = getString(R.string.txt_downloading_file_please_wait);
        // The same dialog goes to both listeners, so either a result or an error can close it.
        val loadingProgressDialog = AppUtils.createLoadingDialog(this, downloadingFileLanguage)
        loadingProgressDialog.show()

        val urlRef = ObjectRef<String>()
        urlRef.element = ""
        try {
            urlRef.element =
                "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.MANDATE_PDF + "fileHandle=1&fileName=" + fileName + "&appid=" + appId + "&downloadType=PDF"
            urlRef.element = AppUtils.appendRefreshKey(userSession!!, urlRef.element)
            // The whole URL, parameters included, is decoded after the refresh key is added.
            // Percent escapes in fileName or in the key therefore become literal characters.
            urlRef.element = URLDecoder.decode(urlRef.element, "UTF-8")
        } catch (_: Exception) {
        }

        ResponseResultHandler(urlRef, this, loadingProgressDialog, 1).let { listener ->
            DialogDismissListener(loadingProgressDialog, 0).let { errorListener ->
                ActivityByteArrayRequest(urlRef, this, listener as Response.Listener<ByteArray>, errorListener).let { obj ->
                    obj.setRetryPolicy(LongRetryPolicy())
                    // This Volley policy replaces LongRetryPolicy: a 300,000 ms timeout with no
                    // retries.
                    obj.setRetryPolicy(com.android.volley.DefaultRetryPolicy(300_000, 0, 1f))
                    obj.setShouldCache(false)
                    // Uses HurlStack and, unlike the string requests, registers no finished
                    // listener, so this queue is not stopped afterwards.
                    Volley.newRequestQueue(this, HurlStack()).add(obj)
                }
            }
        }
    }


    /**
     * Shows a full-screen dialog driven by two timers over timeoutMillis: one polls
     * checkMandateStatus and the other animates the countdown. The cross button's listener
     * receives both timers, and the continue button's listener receives the dialog.
     */
    @TargetApi(16)
    fun showRetryDialog(bseId : String, code : String) {

        AlertDialog.Builder(
            this@BseMandateFormActivity,
            android.R.style.Theme_Material_Light_NoActionBar_Fullscreen
        ).let { builder ->

            (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).let { inflater ->

                inflater.inflate(R.layout.dialog_bse_nach_mandate_retry, null).let { view ->
                    builder.setView(view)

                    val dialog = builder.create()

                    val circleProgressBar = view.findViewById<CircleProgressBar>(R.id.progressBarCircle)
                    val textView32 = view.findViewById<TextView>(R.id.textViewTime)
                    val messageTextView = view.findViewById<TextView>(R.id.tvText)
                    val textView31 = view.findViewById<TextView>(R.id.tvNotDone)
                    val textView36 = view.findViewById<TextView>(R.id.btContinue)
                    val view4 = view.findViewById<ImageView>(R.id.ivCross)
                    val resultImageView = view.findViewById<ImageView>(R.id.ivResult)

                    // polls the mandate status every 10 seconds until it is verified
                    val statusTimer = object : CountDownTimer(timeoutMillis, 10_000) {
                        // CountDownTimer calls onTick right after start, so a status call goes out
                        // immediately. isVisible is false, so no loading dialog appears on each
                        // poll. After isVerified turns true, the remaining ticks do nothing, but
                        // the timer still runs to its end.
                        override fun onTick(millis: Long) {
                            if (!isVerified)
                                checkMandateStatus(bseId, code, false)
                        }

                        override fun onFinish() {}
                    }.start()

                    val verificationTimer = VerificationCountdownTimer(
                        circleProgressBar,
                        this,
                        textView32,
                        textView31,
                        resultImageView,
                        messageTextView,
                        textView36,
                        timeoutMillis
                    ).start()


                    view4.setOnClickListener(MultiActionClickListener2(statusTimer, verificationTimer, this, 3))

                    textView36.setOnClickListener(DialogClickListener(textView36, this, dialog))
                    dialog.show()

                }
            }
        }
    }


    /**
     * Confirms a finished download. The file and the dialog are handed to the listeners of both
     * buttons.
     */
    @TargetApi(16)
    fun showDownloadDialog(context: Context, file: File){

        AlertDialog.Builder(context).let { builder ->
            val layoutInflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layoutInflater.inflate(R.layout.dialog_factsheet_pdf, null).let { view ->

                builder.setView(view)

                val dialog = builder.create()

                val title = view.findViewById<TextView>(R.id.textView28)
                val message = view.findViewById<TextView>(R.id.textView30)
                val openFile = view.findViewById<TextView>(R.id.textView31)
                val textView36 = view.findViewById<TextView>(R.id.textView36)

                title.text = "Mandate Form"
                message.text = "Mandate form downloaded successfully"

                // A transparent background lets the layout's own background show instead of the
                // default dialog frame.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

                openFile.setOnClickListener(
                    MultiActionClickListener2(
                        dialog,
                        file,
                        this,
                        4
                    )
                )



                textView36.setOnClickListener(MultiActionClickListener(this, file, dialog))
                dialog.show()
            }
        }
    }


    /**
     * Routes clicks by view id; views whose id is not listed are ignored.
     */
    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.iv_back_on_board -> {
                onBackPressed()
            }

            R.id.llStartDate -> {
                showDatePicker(true)
            }

            R.id.llEndDate -> {
                showDatePicker(false)
            }

            // The checks run in order, and the first failure picks the toast text: no banks, then
            // an empty amount, then an empty start date, then an empty end date.
            R.id.btSubmit -> {
                val context = getString(
                    when {
                        // mJsonBankList is lateinit, so this throws if no bank list has been
                        // assigned yet.
                        mJsonBankList.isEmpty() -> {
                            R.string.error_empty_bank
                        }

                        binding.etEmail.length() == 0 -> {
                            R.string.error_empty_amount
                        }

                        startDate.isEmpty() -> {
                            R.string.start_date
                        }

                        endDate.isEmpty() -> {
                            R.string.empty_end_date
                        }

                        else -> {
                            (this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).let {
                                // The keyboard is hidden only while it is taking input. With no
                                // focused view, a null token is passed.
                                if (it.isAcceptingText)
                                    it.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                            }

                            // When checkReAuthTime returns true, the method returns before any
                            // dialog is shown or request is made.
                            if (AppUtils.checkReAuthTime(this@BseMandateFormActivity, userSession!!)) {
                                return
                            }

                            AppUtils.createLoadingDialog(this, "").let { loadingProgressDialog ->
                                loadingProgressDialog.show()

                                // The submit URL has no query string; all of the data goes in the
                                // JSON body.
                                val url = "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.MANDATE_SUBMIT

                                var investorUid = ""
                                val selectedBank = JSONObject()

                                try {
                                    val selectedUser = JSONObject()
                                    val levelNo: String

                                    if (userSession!!.isLoggedIn() && userSession!!.userType == "broker") {
                                        investorUid =
                                            AppUtils.getClientObject2(userSession!!).optString("uid")
                                        levelNo =
                                            AppUtils.getClientObject2(userSession!!).optString("levelNo")
                                    } else {
                                        investorUid = userSession!!.uid
                                        levelNo = userSession!!.levelNo
                                    }

                                    selectedUser.put("uid", investorUid)
                                    selectedUser.put("levelNo", levelNo)

                                    // selectedBankIndex must lie inside mJsonBankList. An
                                    // out-of-range index throws here and is caught below, and the
                                    // request is then still sent without the fields that follow
                                    // this line.
                                    val bankOnj = mJsonBankList[selectedBankIndex]

                                    selectedBank.put("accountNo", bankOnj.optString("accountNo"))
                                    selectedBank.put("accountType", bankOnj.optString("accountType"))
                                    selectedBank.put("bankName", bankOnj.optString("bankName"))
                                    selectedBank.put("defaultBank", bankOnj.optString("defaultBank"))
                                    selectedBank.put("neftOrIfscCode", bankOnj.optString("neftOrIfscCode"))

                                    selectedBank.put("bseid", mJSONObject.optString("bseid"))
                                    selectedBank.put("gender", "N")
                                    // The amount is taken from the etEmail field exactly as typed;
                                    // the only check above is that it is not empty.
                                    selectedBank.put("mandateAmount", binding.etEmail.text.toString())
                                    selectedBank.put("uccNumber", uccNumber)
                                    if (mandateType == "nach") {
                                        selectedBank.put("mandateType", "N")
                                    } else {
                                        selectedBank.put("mandateType", "X")
                                        selectedBank.put("downloadMandate", true)
                                    }
                                    selectedBank.put("startDate", startDate)
                                    selectedBank.put("endDate", endDate)
                                    selectedBank.put("selectedUser", selectedUser)
                                    selectedBank.put("investorUid", investorUid)

                                } catch (e: Exception) {
                                    println(e.localizedMessage)
                                }

                                // The same body object is passed to the success callback and to
                                // the request.
                                ResponseCallback2(
                                    this,
                                    url,
                                    loadingProgressDialog,
                                    selectedBank,
                                    2
                                ).let { mResponseCallBacks ->
                                    ApiCallbackHandler(loadingProgressDialog, 13, this)
                                        .let { errorCallBack ->
                                            BseMandateJsonRequest(
                                                url,
                                                selectedBank,
                                                this,
                                                mResponseCallBacks,
                                                errorCallBack
                                            ).let { mStringRequest ->
                                                mStringRequest.setRetryPolicy(DefaultRetryPolicy())
                                                // As in onCreate, this Volley policy replaces the
                                                // nested one: 50,000 ms, no retries.
                                                mStringRequest.setRetryPolicy(com.android.volley.DefaultRetryPolicy(50_000, 0, 1f))
                                                Volley.newRequestQueue(this, null as BaseHttpStack?)
                                                    .also { queue -> queue.addRequestFinishedListener<Any> { queue.stop() } }
                                                    .apply { mStringRequest.setShouldCache(false) }
                                                    .add(mStringRequest)
                                            }
                                        }
                                }

                                // Returning here skips the toast below, which therefore only runs
                                // when a check fails.
                                return
                            }

                        }
                    })

                // context holds the message string chosen by the when expression.
                Toast.makeText(this, context, Toast.LENGTH_SHORT).show()
            }

            R.id.btCancel -> {
                finish()
            }
        }
    }


    /**
     * The picker opens at the stored date, or at that field's default. Both use yyyy-MM-dd, and
     * stored text in any other format throws at parse.
     */
    fun showDatePicker(isItStartingDate : Boolean) {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        format.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        val calendar = Calendar.getInstance()

        if (isItStartingDate) {
            if (startDate.isNotEmpty()) {
                calendar.time = format.parse(startDate)!!
            }
        } else {
            // An unset end date opens at the same default onCreate stores: forty years ahead minus
            // one day.
            if (endDate.isEmpty()) {
                calendar.add(Calendar.YEAR, 40)
                calendar.add(Calendar.DAY_OF_YEAR, -1)
            } else {
                calendar.time = format.parse(endDate)!!
            }
        }

        // The start picker allows today through 180 days ahead. The end picker allows 181 days
        // ahead through forty years minus a day, so any end date the picker allows falls after any
        // start date the picker allows.
        DatePickerDialogFragment.newInstance(
            MandateDateListener(DEFAULT_INDEX, this, isItStartingDate),
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).apply {
            val maxCalendar: Calendar
            if (isItStartingDate){
                maxCalendar = Calendar.getInstance()
                // setMinDate receives the calendar while it still holds the current time. The same
                // object is then moved 180 days forward and passed as the maximum.
                setMinDate(maxCalendar)
                maxCalendar.add(Calendar.DAY_OF_YEAR, 180)
            }else{
                Calendar.getInstance().let { minCalendar ->
                    minCalendar.add(Calendar.DAY_OF_YEAR, 181)
                    setMinDate(minCalendar)
                }
                maxCalendar = Calendar.getInstance()
                maxCalendar.add(Calendar.YEAR, 40)
                maxCalendar.add(Calendar.DAY_OF_YEAR, -1)
            }

            setMaxDate(maxCalendar)

        }.show(supportFragmentManager, "Datepickerdialog")
    }

    /**
     * Only code 11, the one used by downloadMandatePdf, is handled.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var checkFlag = true
        if (requestCode == 11) {
            checkFlag = !grantResults.any { it != PackageManager.PERMISSION_GRANTED }
            // This second assignment decides the outcome. It is false only when the results are
            // non-empty and all granted, so a cancelled request, which gives empty results, never
            // starts the download.
            checkFlag = grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }

            if (!checkFlag) {
                downloadMandatePdf()
            }
        }

    }

    /**
     * When isVisible is true, a loading dialog is shown, and the flag is also passed to both
     * listeners. The retry dialog's poller passes false.
     */
    fun checkMandateStatus(bseid: String, mandateCode: String, isVisible: Boolean) {
        if (isVisible){
            AppUtils.createLoadingDialog(this, "").show()
        }

        val urlRef = ObjectRef<String>()
        urlRef.element = ""

        try {
            val selectedUser = JSONObject()
            val investorUid: String
            val levelNo: String

            if (userSession!!.isLoggedIn() && userSession!!.userType == "broker") {
                investorUid = AppUtils.getClientObject2(userSession!!).optString("uid")
                levelNo = AppUtils.getClientObject2(userSession!!).optString("levelNo")
            } else {
                investorUid = userSession!!.uid
                levelNo = userSession!!.levelNo
            }

            selectedUser.put("uid", investorUid)
            selectedUser.put("levelNo", levelNo)


            // The mandate code is sent as uccMandateCode next to bseid, and selectedUser is
            // appended as JSON text, as in onCreate.
            urlRef.element = "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.MANDATE_STATUS +
                    "bseid=" + bseid+ "&uccMandateCode=" + mandateCode +
                    "&investorUid=" + investorUid + "&selectedUser=" + selectedUser
            urlRef.element = AppUtils.appendRefreshKey(userSession!!, urlRef.element)

        } catch (e : Exception) {
        }

        MandateActivationListener(this, urlRef, bseid, mandateCode, isVisible).let { mResponseCallBacks ->
            ActivityCallback(isVisible, this, 1).let { errorCallBack ->
                ActivityStringRequest(urlRef, this, mResponseCallBacks as Response.Listener<String?>, errorCallBack).let { mStringRequest ->
                    mStringRequest.setRetryPolicy(DefaultRetryPolicy())
                    // This Volley policy replaces the nested one: 50,000 ms, no retries.
                    mStringRequest.setRetryPolicy(com.android.volley.DefaultRetryPolicy(50_000, 0, 1f))
                    Volley.newRequestQueue(this, null as BaseHttpStack?).apply { mStringRequest.setShouldCache(false) }.let { requestQueue ->
                        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                        requestQueue.add(mStringRequest)
                    }
                }
            }
        }
    }

    /**
     * Uses the same header and shimmer loading state as onCreate. Its investor parameters come
     * from SessionUtils rather than the broker check used elsewhere.
     */
    fun fetchBankDetails(bankDetail: JSONObject) {
        binding.rlHeader.visibility = View.GONE
        binding.shimmerLoading.visibility = View.VISIBLE
        binding.shimmerLoading.startShimmer()

        val urlRef = ObjectRef<String>()
        urlRef.element = ""

        try {

            // The bank is identified by its neftOrIfscCode value, sent as bankCode.
            urlRef.element = "https://" + userSession?.domain + userSession?.basePath + ApiEndpoints.BANK_DETAILS +
                    "bankCode=" + bankDetail.optString("neftOrIfscCode") +
                    "&investorUid=" + SessionUtils.getInvestorUid(userSession) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(userSession)

            urlRef.element = AppUtils.appendRefreshKey(userSession!!, urlRef.element)
        } catch (e : Exception) {
        }

        // app.callbacks4.ResponseCallbacks, written with its full name, is a different class from
        // the imported lorvabex.callback.ResponseCallbacks used in onCreate.
        app.callbacks4.ResponseCallbacks(this, 11, urlRef).let { mResponseCallBacks ->
            CallbackDispatcher(25, this).let { errorCallBack ->
                ActivityStringRequestWithListener(urlRef, this, mResponseCallBacks as Response.Listener<String?>, errorCallBack).let { mStringRequest ->
                    mStringRequest.setRetryPolicy(DefaultRetryPolicyAlt())
                    mStringRequest.setRetryPolicy(com.android.volley.DefaultRetryPolicy(50_000, 0, 1f))
                    Volley.newRequestQueue(this, null as BaseHttpStack?).apply { mStringRequest.setShouldCache(false) }.let { requestQueue ->
                        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                        requestQueue.add(mStringRequest)
                    }
                }
            }
        }
    }

    /** The replies' name for the API log. */
    fun logApiResponse(url: String?, request: String, response: String, time: String, api: String) =
        logMandateEvent(url ?: "", request, response, time, api)

    /**
     * logApiResponse passes its values in order: url as category (empty when null), request as
     * action, response as label, time as value and api as strValue. Each event gets the fixed
     * "Mandate Form" as its fourth argument and is handed to the shared executor inside an
     * ActivityTask.
     */
    fun logMandateEvent(category: String, action: String, label: String, value: String, strValue: String){
        AnalyticsEvent(
            category,
            action,
            label,
            "Mandate Form",
            value,
            strValue
        ).let {
            AppExecutors.getInstance().executor.execute(ActivityTask(this@BseMandateFormActivity, 9, it))
            return
        }
    }

    companion object {
        /**
         * The starting bank index, also passed to MandateDateListener.
         */
        const val DEFAULT_INDEX = 0
    }
}
