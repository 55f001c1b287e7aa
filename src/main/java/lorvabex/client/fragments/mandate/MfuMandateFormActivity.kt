/*
 * Shows a mandate form for an investor passed in as a JSON string, loads that investor's bank
 * accounts, and submits a mandate with the chosen bank, amount and date range. onCreate fills the
 * header views from the intent payload, sends the bank-list GET on the activity's own Volley queue
 * and seeds both dates. setBankNames feeds the drop-down, and logRequest forwards to trackEvent.
 * onClick drives two date pickers that keep startDate strictly before endDate. Its submit branch
 * validates the form, builds a JSON body from the bank entry at selectedBankIndex and posts it on
 * the same queue, which onDestroy stops.
 */
package lorvabex.client.fragments.mandate

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.api.convertDateOrNull
import app.api.showDatePicker
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.databinding.AccountFormBinding4
import app.databinding.LoaderHeaderBinding
import app.dispatch.ActionDispatcher
import app.listeners3.ItemClickHandler
import app.listeners3.ResponseHandler
import com.selvevik.mobile.app.R
import androidx.appcompat.app.AppCompatActivity
import lorvabex.callback.ResponseCallbacks
import lorvabex.common.debugmode.db.ApiDataBase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.android.volley.Request
import com.android.volley.toolbox.Volley
import mandate.MfuMandateJsonRequest
import mandate.MfuRetryPolicy as MfuMandateRetryPolicy
import mandate.MfuMandateStringRequest
import mandate.NseRetryPolicy as RequestRetryPolicy
import org.json.JSONObject
import app.session.SessionUtils
import app.tasks.ErrorFocusRunnable

class MfuMandateFormActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Bank entries read on submit; an empty list stops submission with a toast, and the chosen
     * entry supplies accNo, accType, ifscCode, micrCode, bankName and bankCode through optString.
     */
    lateinit var mJsonBankList: ArrayList<JSONObject>
    /**
     * Index into mJsonBankList used for the request body; it starts at DEFAULT_INDEX, so the first
     * bank is sent unless a pick changes it.
     */
    var selectedBankIndex = DEFAULT_INDEX
    /** The bank dropdown's pick, under the name its click handler sets. */
    var selectedPosition: Int
        get() = selectedBankIndex
        set(value) {
            selectedBankIndex = value
        }
    /**
     * Both dates are held as dd-MM-yyyy text; onCreate seeds them, the pickers overwrite them and
     * both pickers parse them back, so they must stay in that pattern.
     */
    var startDate: String = ""
    var endDate: String = ""

    lateinit var binding: AccountFormBinding4

    /** The session under the name the form's requests and the mandate reply read. */
    @JvmField
    var session: UserSession? = null
    /**
     * Both are read from the intent payload in onCreate; mfuId also goes into the bank-list query
     * string.
     */
    var mfuId: String = ""
    var canNumber = ""

    /**
     * Investor payload parsed from the "result" extra in onCreate; the header views and the submit
     * body read their fields from it.
     */
    lateinit var mJSONObject: JSONObject

    var apiDataBase: ApiDataBase? = null
    /**
     * Set in onCreate; the !! uses in onCreate and on submit need it non-null, which holds once
     * onCreate has run.
     */
    var userSession: UserSession? = null
    /**
     * Created on first use, which is the bank-list request in onCreate; the submit request shares
     * it and onDestroy stops it.
     */
    private val mRequestQueue by lazy { Volley.newRequestQueue(this@MfuMandateFormActivity, null) }

    companion object {
        /**
         * Starting value of selectedBankIndex.
         */
        const val DEFAULT_INDEX = 0
        const val REQUEST_CODE = 0
    }

    /** The bank reply's names: the API log and the bank names into the drop-down. */
    fun logRequest(url: String, request: String, response: String, time: String, api: String) =
        trackEvent(url, request, response, time, api)

    /**
     * Forwards to setupBankDropdown, so a list holding a single name is also preselected.
     */
    fun setBankNames(names: ArrayList<String>) = setupBankDropdown(names)

    /**
     * Wraps the five values into an AnalyticsEvent, with "Mandate Form" fixed as its fourth field,
     * and hands it to the diskIO executor instead of running it here. logRequest maps url,
     * request, response, time and api onto these parameters in that order.
     */
    fun trackEvent(eventCategory: String, eventAction: String, eventLabel: String, eventValue: String, paymentCategory: String)
    {
        AppExecutors.getInstance().diskIO.execute(
            ErrorFocusRunnable(
                this@MfuMandateFormActivity,
            6,
                AnalyticsEvent(
                    eventCategory,
                    eventAction,
                    eventLabel,
                    "Mandate Form",
                    eventValue,
                    paymentCategory
                )
            )
        )
    }

    /**
     * Routes clicks by view id, and ids without a branch fall into the empty else. The en-IN
     * dd-MM-yyyy format is shared by both pickers, so the strings they store match what they later
     * parse.
     */
    override fun onClick(view: View?) {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        when (view?.id) {
            R.id.iv_back_on_board -> onBackPressed()

            R.id.llEndDate -> {
                val calendarMax = Calendar.getInstance()
                // Latest allowed end is today plus 40 years minus one day, the same cap onCreate
                // uses for the default end date.
                calendarMax.add(Calendar.YEAR, 40)

                calendarMax.add(Calendar.DAY_OF_YEAR, -1)

                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                // Throws if startDate is not dd-MM-yyyy text; onCreate seeds it in that form
                // before any click can arrive.
                val date = sdf.parse(startDate)

                val calendar = Calendar.getInstance()
                calendar.time = date!!
                // Earliest end is the day after start: with the default start at today+2, end can
                // be no earlier than today+3.
                calendar.add(Calendar.DAY_OF_MONTH, 1)

                val joiningDate = sdf.format(calendar.time)
                val maxDate = dateFormat.format(calendarMax.time)
                // The callback stores the pick and shows it in titleText, the same view onCreate
                // fills with the default end.
                showDatePicker(
                    context = this,
                    minDate = joiningDate,
                    maxDate = maxDate,
                    defaultDate = endDate,
                    dateFormat = dateFormat
                ) { selectedDate ->
                    endDate = selectedDate
                    binding.titleText.text = selectedDate
                }
            }
            R.id.llStartDate -> {

                val calendar = Calendar.getInstance()
                // Earliest start is two days from today, matching the default that onCreate seeds.
                calendar.add(Calendar.DAY_OF_MONTH, +2)

                val calendarMax = Calendar.getInstance()
                calendarMax.add(Calendar.YEAR, 40)
                calendarMax.add(Calendar.DAY_OF_YEAR, -1)

                val joiningDate = dateFormat.format(calendar.time)
                // the start date may not be later than the currently chosen end date
                val endCalendar = Calendar.getInstance()
                endCalendar.time = dateFormat.parse(endDate)!!
                // One day before end, so a chosen start is always strictly earlier; with end at
                // today+40 years−1 day, the latest start is today+40 years−2 days.
                endCalendar.add(Calendar.DAY_OF_MONTH, -1)
                showDatePicker(
                    context = this,
                    minDate = joiningDate,
                    maxDate = dateFormat.format(endCalendar.time),
                    defaultDate = startDate,
                    dateFormat = dateFormat
                ) { selectedDate ->
                    startDate = selectedDate
                    // footerText holds the start date, as onCreate also sets it.
                    binding.footerText.text = selectedDate
                }
            }
            R.id.btSubmit -> {
                // Checks run in order and stop at the first failure with a toast: bank list,
                // amount typed in emailInput, start date, then end date.
                if (mJsonBankList.size == 0) {
                    Toast.makeText(this, getString(R.string.error_empty_bank),
                        Toast.LENGTH_SHORT).show()
                } else if (binding.emailInput.text.toString().isEmpty()) {
                    Toast.makeText(this, getString(R.string.error_empty_amount),
                        Toast.LENGTH_SHORT).show()
                } else if (startDate.isEmpty()) {
                    Toast.makeText(this, getString(R.string.start_date),
                        Toast.LENGTH_SHORT).show()
                } else if (endDate.isEmpty()) {
                    Toast.makeText(this, getString(R.string.empty_end_date),
                        Toast.LENGTH_SHORT).show()
                } else {
                    // Hides the soft keyboard, if one is taking input, before the loading dialog
                    // appears.
                    val imm = this@MfuMandateFormActivity.getSystemService(
                        INPUT_METHOD_SERVICE) as InputMethodManager
                    //Check if keyboard is visible
                    if (imm.isAcceptingText) {
                        //Hide keyboard
                        imm.hideSoftInputFromWindow(this@MfuMandateFormActivity.currentFocus?.windowToken, 0)
                    }

                    // When checkReAuthTime returns true, the submit ends here before any dialog or
                    // request is created.
                    if (AppUtils.checkReAuthTime(
                            this, userSession!!
                        )
                    ) {
                        return
                    }

                    val mProgressDialog = AppUtils.createLoadingDialog(this@MfuMandateFormActivity, "")
                    mProgressDialog.show()
                    val pURL1 = StringBuffer()
                    pURL1.append("https://").append(userSession!!.getDomain())
                    pURL1.append(userSession!!.getBasePath()).append(ApiEndpoints.MFU_MANDATE_SUBMIT)
                    val jsonObjectRequestLiveData:JSONObject = JSONObject()
                    // If any step throws, the message is printed and the body keeps only the
                    // fields put before that point; the request below is still sent.
                    try {

                        val selectedUser = JSONObject()
                        var bankAcctNo = ""
                        if (mJSONObject.has("customerid")) {
                            bankAcctNo = mJSONObject.optString("customerid")
                        } else {
                            bankAcctNo = mJSONObject.optString("iinNo")
                        }
                        var uid: String? = ""
                        var levelNo: String? = ""
                        if (userSession!!.isLoggedIn() && userSession!!.getUserType() == "broker"
                        ) {
                            uid = AppUtils.getClientObject2(userSession!!).optString("uid");
                            levelNo = AppUtils.getClientObject2(userSession!!).optString("levelNo");
                        } else {
                            uid = userSession!!.getUid()
                            levelNo = userSession!!.getLevelNo()
                        }
                        selectedUser.put("uid", uid);
                        selectedUser.put("levelNo", levelNo);

                        // Reads the bank at selectedBankIndex; an index outside the list throws
                        // into the catch below.
                        val object1: JSONObject = mJsonBankList.get(
                            selectedBankIndex
                        )
                        jsonObjectRequestLiveData.put(
                            "accNo",
                            object1.optString("accNo")
                        )

                        jsonObjectRequestLiveData.put(
                            "accType",
                            object1.optString("accType")
                        )

                        jsonObjectRequestLiveData.put(
                            "ifscCode",
                            object1.optString("ifscCode")
                        )

                        jsonObjectRequestLiveData.put(
                            "micrCode",
                            object1.optString("micrCode")
                        )

                        jsonObjectRequestLiveData.put(
                            "bankName",
                            object1.optString("bankName")
                        )

                        jsonObjectRequestLiveData.put(
                            "bankCode",
                            object1.optString("bankCode")
                        )

                        val mDate = startDate
                        // Both dates are put as convertDateOrNull returns them, not as the
                        // dd-MM-yyyy text held in the fields.
                        jsonObjectRequestLiveData.put(
                            "startDate",
                            convertDateOrNull(mDate)
                        )

                        val mEndDate = endDate
                        jsonObjectRequestLiveData.put(
                            "endDate",
                            convertDateOrNull(mEndDate)
                        )

                        // Always N here, and the body always carries an endDate.
                        jsonObjectRequestLiveData.put(
                            "perpetualFlag",
                            "N"
                        )
                        // Amount is the raw text of emailInput, checked only for being non-empty.
                        jsonObjectRequestLiveData.put(
                            "mandateAmount",
                            binding.emailInput.text.toString()
                        )

                        jsonObjectRequestLiveData.put(
                            "mfuid",
                            mJSONObject.optString("mfuid")
                        )

                        // selectedUser in the body is whatever SessionUtils.getSelectedUser
                        // returns for this session.
                        jsonObjectRequestLiveData.put(
                          "selectedUser",
                           SessionUtils.getSelectedUser(userSession)
                        )

                    } catch (e:Exception) {
                        val error = e.localizedMessage
                        println(error)
                    }

                    // The success handler gets the URL, loading dialog and body along with the
                    // activity; the error handler also receives the same dialog.
                    val responseListener = ResponseHandler(
                        this@MfuMandateFormActivity,
                         pURL1.toString(),
                        mProgressDialog,
                        jsonObjectRequestLiveData,
                        3,
                        0
                    )

                    val responseErrorListener = ResponseCallbacks(
                        mProgressDialog,
                        7,
                        this@MfuMandateFormActivity
                    )

                    val jsObjRequest: Request<*> =
                        MfuMandateJsonRequest(
                            pURL1.toString(), jsonObjectRequestLiveData,
                            this@MfuMandateFormActivity, responseListener, responseErrorListener
                        )
                    // Uses the policy imported as RequestRetryPolicy and turns caching off before
                    // queuing, as the bank-list request also does with its own policy.
                    val socketTimeout = RequestRetryPolicy()
                    jsObjRequest.setRetryPolicy(socketTimeout)

                    jsObjRequest.setShouldCache(false)
                    mRequestQueue.add(jsObjRequest)
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The binding must be set before any click handler or setupBankDropdown touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mfu_mandate_form)
        apiDataBase = ApiDataBase.getInstance(applicationContext)
        userSession = UserSession.getInstance(this)
        session = userSession

        var bundle: Bundle? = Bundle()
        binding.toolbarInclude.toolbarTitle.text = getString(R.string.txt_mfu_mandate)
        binding.toolbarInclude.backButton.setOnClickListener(this)



        binding.layoutBottom.setOnClickListener(this)
        binding.layoutTop.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)


        val intentValue = intent
        // Throws if the "result" extra is missing or is not a JSON object, so the screen cannot
        // open without it.
        mJSONObject = JSONObject(intentValue.getStringExtra("result"))
        canNumber = mJSONObject.optString("canNumber")
        mfuId = mJSONObject.optString("mfuid")
        var appId = mJSONObject.optString("appid")
        println(mJSONObject)
        binding.labelText.text = mJSONObject.optString("investorName")
        binding.subtitleText.text = canNumber
        binding.hintText.text = mJSONObject.optString("firstHolderPAN")
        binding.valueText.text = mJSONObject.optString("holdingCode")
        binding.passwordInput.setText(mJSONObject.optString("investorName"))

        // keep the key listener in the tag and make the field non-editable
        binding.autoCompleteField.tag =
            binding.autoCompleteField.keyListener
        binding.autoCompleteField.keyListener = null

        // The form stays hidden behind the running shimmer while the bank list loads.
        binding.containerLayout.visibility = View.GONE
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()

        var pURL1 = ""

        try {
            val selectedUser = JSONObject()
            var uid = ""
            var levelNo = ""
            // Broker sessions take uid and levelNo from the client object, others from the
            // session; uid becomes investorUid and the pair becomes the selectedUser JSON in the
            // query string.
            if (userSession!!.isLoggedIn() && userSession!!.getUserType() == "broker") {
                uid =
                    AppUtils.getClientObject2(userSession!!).optString("uid")
                levelNo =
                    AppUtils.getClientObject2(userSession!!).optString("levelNo")
            } else {
                uid = userSession!!.getUid()
                levelNo = userSession!!.getLevelNo()
            }
            selectedUser.put("uid", uid);
            selectedUser.put("levelNo", levelNo);
            // The tail reads mfuid=<mfuid>&investorUid=<uid>&selectedUser={"uid":…,"levelNo":…},
            // appended directly after MFU_BANK_LIST.
            pURL1 = StringBuffer().let {
                it.append("https://").append(userSession?.getDomain()).append(userSession?.getBasePath())
                    .append(ApiEndpoints.MFU_BANK_LIST).append("mfuid=")
                    .append(mfuId).append("&investorUid=")
                    .append(uid).append("&selectedUser=")
                    .append(selectedUser)
            }.toString()
        } catch (e:Exception) {
        }

        // The success handler gets the URL wrapped in a Ref.ObjectRef together with the activity.
        val responseListener =
            lorvabex.callback.ResponseHandler(
                this@MfuMandateFormActivity,
                11, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = pURL1 }
            )

        val responseErrorListener = ActionDispatcher(
            29, this@MfuMandateFormActivity
        )

        val jsObjRequest: Request<*> =
            MfuMandateStringRequest(
                pURL1, this@MfuMandateFormActivity,
                responseListener, responseErrorListener
            )
        // The bank-list request uses the policy imported as MfuMandateRetryPolicy, and caching is
        // off before it is queued.
        val socketTimeout = MfuMandateRetryPolicy()
        jsObjRequest.setRetryPolicy(socketTimeout)

        jsObjRequest.setShouldCache(false)
        mRequestQueue.add(jsObjRequest)
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, +2)

        val startCalendar = Calendar.getInstance()
        // Default start is today + 2 days, the earliest the start picker allows.
        startCalendar.add(Calendar.DAY_OF_MONTH, 2)

        startDate = dateFormat.format(startCalendar.time)
        binding.footerText.text = startDate
        val calendarMax = Calendar.getInstance()
        // Default end is the latest the end picker allows: today + 40 years − 1 day.
        calendarMax.add(Calendar.YEAR, 40)
        calendarMax.add(Calendar.DAY_OF_YEAR, -1)

        endDate = dateFormat.format(calendarMax.time)
        binding.titleText.text = endDate

    }
    override fun onDestroy() {
        // Stops the queue's dispatchers before the activity is torn down, so queued requests are
        // no longer processed.
        mRequestQueue.stop()
        super.onDestroy()
    }

    fun setupBankDropdown(mList: ArrayList<String>) {
        // Any exception while wiring the adapter or the click handler is swallowed, and the field
        // keeps its previous state.
        try {
            // Create an ArrayAdapter using the string list and a default dropdown layout
            val adapter =
                ArrayAdapter(
                    this@MfuMandateFormActivity,
                    android.R.layout.simple_dropdown_item_1line, mList
                )

            binding.autoCompleteField.setAdapter(adapter)

            // A single bank is written into the field and selected at once; with several,
            // selectedBankIndex keeps its current value until a pick.
            if (mList.size == 1) {
                binding.autoCompleteField.setText(mList[0])
                selectedBankIndex = 0
            }

            // call listener to handle item selection
            binding.autoCompleteField.setOnItemClickListener(
                ItemClickHandler(
                    mList, 1, this
                )
            )
        } catch (_: Exception) {
        }
    }
}

// The onboarding toolbar's title under the name this form uses.
private val LoaderHeaderBinding.toolbarTitle get() = tvTitle
