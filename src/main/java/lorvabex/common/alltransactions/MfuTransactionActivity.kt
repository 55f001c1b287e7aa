/*
 * Runs a purchase order form: onCreate reads the profile and an optional scheme from the intent
 * extras and issues the first GET, and each fetch method sends one Volley request whose reply or
 * error goes to a handler object built with this activity. The setup methods fill the folio,
 * option, ARN, day, month and year dropdowns from the lists they are given, and the choices land
 * in the m-prefixed fields. submitPurchase reads those fields and the amount box, builds a JSON
 * body and POSTs it. Every request method first returns without sending when
 * AppUtils.checkReAuthTime reports true, sends the broker's client uid or the session's own uid,
 * and uses a fresh queue with caching off.
 */
package lorvabex.common.alltransactions

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.auth.ActivityResponseHandler
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks.CallbackDispatcher2
import app.callbacks4.RequestResultCallback
import app.callbacks4.ResponseCallback
import app.click.ClickHandler
import app.clicks.ClickDispatcher
import app.databinding.ActivityMfuTransactionBinding
import app.listeners.DelegatingListener
import app.listeners3.CheckedChangeHandler
import app.listeners3.RadioCheckedListener2
import app.listeners4.ItemClickListener
import app.listeners6.DropdownItemListener
import app.listeners6.MultiChoiceItemListener
import app.cydetor.DispatchClickListener
import app.otp.BankItemClickListener
import app.scheme.SchemeUtils
import app.tasks.ErrorFocusRunnable
import app.transaction.listeners.DobPickerListener2
import app.transaction.listeners.MfuAmountWatcher
import app.transaction.listeners.MfuExchangeRequest
import app.transaction.listeners.MfuLoginRedirectHandler
import app.transaction.listeners.MfuRequest
import app.transaction.listeners.MfuSchemeGroupRequest
import app.transaction.listeners.MfuSessionExpiredListener
import app.transaction.listeners.MfuSessionTimeoutHandler
import app.transaction.listeners.MfuTransactionItemClickListener
import app.transaction.listeners.MfuTransactionResultHandler
import app.transaction.listeners.MfuTransactionSelectionListener
import app.transaction.listeners.TransactionResponseHandler
import com.selvevik.mobile.app.R
import app.clicks.BackOrOrdersClickListener
import lorvabex.activity.AppApplication
import lorvabex.callback.CallbackHandler
import lorvabex.callback.ResponseCallbacks
import lorvabex.common.debugmode.db.ApiDataBase
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import mandate.EventRouter
import mandate.MandateRadioListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Form state lives in public fields so the listener and request classes, which all receive this
 * activity, can read and write it. Three dropdowns are offset by one: the folio and ARN lists get
 * a placeholder at position 0, so position n maps to list index n - 1.
 */
class MfuTransactionActivity : AppCompatActivity() {

	/**
	 * Filled by setupMonthSpinner with "01" to "12" in the same order as the end-month display
	 * names, so dropdown position i holds month number i + 1.
	 */
	var monthNumbers: ArrayList<String>? = null
	/**
	 * Two-digit month numbers of the three start-month choices, kept parallel to the display names
	 * built in setupMonthYearSpinners.
	 */
	var months: ArrayList<String>? = null
	/**
	 * The distinct years among the three start-month dates, so it holds one entry, or two when
	 * those months cross a year end.
	 */
	var years: ArrayList<String>? = null
	/**
	 * Holds the 30 end-year strings built by setupSipDateSpinner, not days.
	 */
	var daysList: ArrayList<String>? = null
	@JvmField
	var mPaymentMode = ""
	var mSelectedOption = ""
	/**
	 * Set by setupDaySpinner to today plus eight days; reading it before that call throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var mCalendar: Calendar
	@JvmField
	var mCurrentDate = ""
	@JvmField
	var mSessionManager: UserSession? = null
	/**
	 * Indexed one lower than the folio dropdown position, because setupFolioSpinner puts "New
	 * Folio" at position 0.
	 */
	var mFolioList: ArrayList<JSONObject?>? = null
	@JvmField
	var mSubType = "NRP"
	@JvmField
	var mInvestmentType = ""
	@JvmField
	var mSchemeId = ""
	@JvmField
	var mSchemeGroupId = ""
	@JvmField
	var mSchemeName = ""
	/**
	 * Allowed SIP day numbers. setupDaySpinner parses each entry as an integer and pads it to two
	 * digits, so 5 becomes "05"; an entry that is not a number stops the setup inside its catch.
	 */
	var mDays: JSONArray? = null
	lateinit var mJsonList: ArrayList<JSONObject>
	@JvmField
	var mProfileSelected = false
	/**
	 * Parsed from the profileData extra; mMfuId and mCanNumber are taken from its mfuid and
	 * canNumber keys.
	 */
	lateinit var mJSONObjectMfuProfile: JSONObject
	/**
	 * The scheme passed in by any route other than "clientHome"; otherwise it stays the empty
	 * object set in onCreate.
	 */
	lateinit var mOldSchemeObj: JSONObject
	lateinit var binding: ActivityMfuTransactionBinding
	lateinit var mDatabase: ApiDataBase
	/**
	 * Folio dropdown position. 0 sends folioNo "new", n > 0 sends the folioNo of mFolioList[n -
	 * 1], and -1 means nothing has been picked yet.
	 */
	var mSelectedFolioIndex = -1
	/**
	 * ARN dropdown position. 0 is the "Select ARN" placeholder, so position n maps to arnList[n -
	 * 1].
	 */
	var mSelectedArnIndex = -1
	/**
	 * mDay and mDayValue get the same two-digit day. mDay goes into the start date in mFullDate,
	 * and mDayValue goes into the end date.
	 */
	var mDay = ""
	var mDayValue = ""
	/**
	 * setupYearSpinner stores the chosen start year here, and it forms the first part of
	 * mFullDate.
	 */
	var mMonth = ""
	/**
	 * The start month's display name from getMonthName, not its number, so mFullDate has the shape
	 * year-monthName-day.
	 */
	var mMonthValue = ""
	/**
	 * End-month display name from setupMonthSpinner, used as the middle part of the end date.
	 */
	var mMonthSelected: String? = ""
	/**
	 * End year from setupSipDateSpinner, used as the first part of the end date.
	 */
	var mYear = ""
	@JvmField
	var mFullDate = ""
	/**
	 * For SIP, submitPurchase lowercases this with the default locale; a null value there throws
	 * at the !! and ends the body build inside its catch.
	 */
	var mFrequency: String? = ""
	var mMfuId = ""
	@JvmField
	var mCanNumber = ""
	@JvmField
	var mFundId = ""
	@JvmField
	var mTransactionRoute = ""
	/**
	 * Reads and writes go straight to arnObjects, so both names always refer to the same list.
	 */
	var arnList: ArrayList<JSONObject> get() = arnObjects; set(value) { arnObjects = value }
	@JvmField
	var mSearchType = ""

	/**
	 * Activity result launcher for fund search selection.
	 */
	val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
		MfuTransactionResultHandler(this) as ActivityResultCallback<ActivityResult>)

	/**
	 * The type and fundid extras go to SearchFundsActivity, and its result comes back through
	 * startForResult to MfuTransactionResultHandler.
	 */
	fun openSearchFunds() {
		mSearchType = "scheme"
		val intent = Intent(this@MfuTransactionActivity, SearchFundsActivity::class.java)
		intent.putExtra("type", mSearchType)
		intent.putExtra("fundid", mFundId)
		startForResult.launch(intent)
	}

	/**
	 * Parses the two-digit month with pattern MM, then prints it with MMM in the default locale,
	 * so "03" gives "Mar" in English. Text that cannot be parsed returns the empty string.
	 */
	@SuppressLint("SimpleDateFormat")
	fun getMonthName(monthNumber: String): String {
		val inputFormat: DateFormat = SimpleDateFormat("MM")
		val outputFormat: DateFormat = SimpleDateFormat("MMM")
		var monthName: String
		try {
			// The parsed Date carries only the month that matters; the year and day come from the
			// parser's defaults and are not printed.
			val date = inputFormat.parse(monthNumber)
			monthName = outputFormat.format(date)
		} catch (e: ParseException) {
			monthName = ""
		}
		return monthName
	}

	/**
	 * GETs the details for mCanNumber and mSchemeId. The schemeDetailsLoader is shown before the
	 * request; the reply goes to ResponseCallbacks with code 14, and errors go to EventRouter with
	 * code 14.
	 */
	fun fetchSchemeDetails() {
		// An early return here happens before the loader is shown, so nothing on screen changes.
		if (AppUtils.checkReAuthTime(this@MfuTransactionActivity, mSessionManager!!)) {
			return
		}
		var strUrl = ""
		try {
			val selectedUserObj = JSONObject()
			var userUid = ""
			var userLevelNo: String? = ""
			// A logged-in broker acts for a chosen client, so that client's uid and levelNo are
			// sent; any other user sends their own.
			if (mSessionManager!!.isLoggedIn() && mSessionManager!!.getUserType() == "broker") {
				userUid = AppUtils.getClientObject2(mSessionManager!!).optString("uid")
				userLevelNo = AppUtils.getClientObject2(mSessionManager!!).optString("levelNo")
			} else {
				userUid = mSessionManager!!.getUid()
				userLevelNo = mSessionManager!!.getLevelNo()
			}
			selectedUserObj.put("uid", userUid)
			selectedUserObj.put("levelNo", userLevelNo)
			val strHost = mSessionManager!!.getDomain()
			// selectedUser is appended as the JSON text of the object built above, after
			// canNumber, schid and investorUid.
			strUrl = "https://" + strHost + mSessionManager!!.getBasePath() +
				ApiEndpoints.SCHEME_DETAILS_PATH + "canNumber=" + mCanNumber + "&schid=" +
				mSchemeId + "&investorUid=" + userUid + "&selectedUser=" + selectedUserObj
			strUrl = AppUtils.appendRefreshKey(mSessionManager!!, strUrl)
			strUrl = URLDecoder.decode(strUrl, "UTF-8")
		} catch (e: UnsupportedEncodingException) {
		} catch (e: JSONException) {
		}
		binding.content.schemeDetailsLoader.setVisibility(View.VISIBLE)
		// The URL is handed over wrapped in a Kotlin Ref holder, which ResponseCallbacks receives
		// together with code 14.
		val successListener: Response.Listener<String?> = ResponseCallbacks(this, 14, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = strUrl }) as Response.Listener<String?>
		val errorListener = EventRouter(14, this)
		val stringRequest = object : StringRequest(Request.Method.GET, strUrl, successListener, errorListener) {
			override fun getHeaders(): Map<String, String> {
				return AppUtils.buildHeaders(mSessionManager!!)
			}

			override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
				return super.parseNetworkResponse(response)
			}
		}
		// retry always rethrows, so Volley never makes a second attempt despite the retry count. A
		// missing network response counts as code 0, and only a 401 shows the session-expired
		// alert first.
		stringRequest.setRetryPolicy(object : RetryPolicy {
			@Throws(VolleyError::class)
			override fun retry(error: VolleyError) {
				val networkResponse = error.networkResponse
				var errorCode = 1
				if (networkResponse != null) {
					errorCode = networkResponse.statusCode.toInt()
				} else {
					errorCode = 0
				}
				if (errorCode == 401) {
					(application as AppApplication).showAlertDialog(this@MfuTransactionActivity,
						getString(R.string.txt_session_expired),
						getString(R.string.txt_please_login_again_for_continue),
						"sessionExpired")
				}
				// Throwing from retry ends the request, and Volley then delivers this error to
				// errorListener.
				throw error
			}

			override fun getCurrentTimeout(): Int {
				// Socket timeout for the single attempt, in milliseconds (50 seconds).
				return 50000
			}

			override fun getCurrentRetryCount(): Int {
				return 50000
			}
		})
		// Each call makes its own queue, and the finished-listener stops that queue once its one
		// request completes.
		val requestQueue = Volley.newRequestQueue(this, null)
		requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
		stringRequest.setShouldCache(false)
		requestQueue.add(stringRequest)
	}

	/**
	 * GETs the scheme group for mSchemeGroupId with the current subType and hasMfuCode=true. The
	 * reply goes to TransactionResponseHandler and errors go to DobPickerListener2 with code 1.
	 */
	fun fetchSchemeGroupDetails() {
		if (AppUtils.checkReAuthTime(this@MfuTransactionActivity, mSessionManager!!)) {
			return
		}
		// The scheme details area is disabled before the URL is built, so it stays disabled even
		// when building the URL fails; only an early return from the re-auth check leaves it
		// enabled.
		binding.content.schemeDetailsLayout.setEnabled(false)
		var strUrl = ""
		try {
			val selectedUserObj = JSONObject()
			var userUid = ""
			var userLevelNo: String? = ""
			if (mSessionManager!!.isLoggedIn() && mSessionManager!!.getUserType() == "broker") {
				userUid = AppUtils.getClientObject2(mSessionManager!!).optString("uid")
				userLevelNo = AppUtils.getClientObject2(mSessionManager!!).optString("levelNo")
			} else {
				userUid = mSessionManager!!.getUid()
				userLevelNo = mSessionManager!!.getLevelNo()
			}
			selectedUserObj.put("uid", userUid)
			selectedUserObj.put("levelNo", userLevelNo)
			val strHost = mSessionManager!!.getDomain()
			strUrl = "https://" + strHost + mSessionManager!!.getBasePath() +
				ApiEndpoints.SCHEME_GROUP_PATH + "schemeGroupId=" + mSchemeGroupId +
				"&subType=" + mSubType + "&hasMfuCode=true" + "&investorUid=" + userUid +
				"&selectedUser=" + selectedUserObj
			strUrl = AppUtils.appendRefreshKey(mSessionManager!!, strUrl)
			strUrl = URLDecoder.decode(strUrl, "UTF-8")
		} catch (e: UnsupportedEncodingException) {
		} catch (e: JSONException) {
		}
		val successListener: Response.Listener<String?> = TransactionResponseHandler(
			strUrl, this@MfuTransactionActivity
		) as Response.Listener<String?>
		val errorListener = DobPickerListener2(this, 1)
		val request = MfuSchemeGroupRequest(
			strUrl, this, successListener, errorListener
		)
		// Retries and session handling for this request follow MfuLoginRedirectHandler.
		request.setRetryPolicy(MfuLoginRedirectHandler(this))
		val requestQueue = Volley.newRequestQueue(this, null)
		requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
		request.setShouldCache(false)
		requestQueue.add(request)
	}

	/**
	 * Wraps the five values in an AnalyticsEvent with the fixed screen name "New Purchase Screen"
	 * and hands it to the disk-IO executor through ErrorFocusRunnable code 12, so the write runs
	 * off the calling thread.
	 */
	fun logPurchaseEvent(category: String?, action: String?, label: String?, value: String?,
	                     mfuTransaction: String?) {
		val event = AnalyticsEvent(category, action, label, "New Purchase Screen",
			value, mfuTransaction)
		val appExecutors = AppExecutors.getInstance()
		val diskIO = appExecutors.diskIO
		diskIO.execute(ErrorFocusRunnable(this, 12, event))
	}

	/**
	 * Hides the keyboard, blocks touches, clears the old error and then POSTs the order.
	 * isDuplicate only controls the ignoreDuplicate key. The reply goes to ResponseCallback with
	 * code 20 and errors to CallbackDispatcher2 with code 12.
	 */
	@SuppressLint("SimpleDateFormat")
	fun submitPurchase(isDuplicate: Boolean) {
		if (AppUtils.checkReAuthTime(this@MfuTransactionActivity, mSessionManager!!)) {
			return
		}
		val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
		// The keyboard is hidden only while an input method is accepting text; currentFocus can be
		// null, in which case a null token is passed.
		if (imm.isAcceptingText) {
			imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
		}
		// Touches on the whole window are ignored from here on, and this method never clears the
		// flag, so the reply or error handling has to restore input.
		window.setFlags(
			WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
			WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
		)
		// Any earlier error text is cleared and the submit loader is reset before the new attempt.
		binding.content.tvError.setText("")
		binding.content.submitLoader.reset()
		binding.content.tvError.setVisibility(View.GONE)
		val strHost = mSessionManager!!.getDomain()
		// Unlike the GET URLs, no refresh key is appended here; all order data goes in the JSON
		// body.
		val strUrl = "https://" + strHost + mSessionManager!!.getBasePath() +
			ApiEndpoints.PURCHASE_PATH
		val postBody = JSONObject()
		try {
			val selectedUserObj = JSONObject()
			var userUid: String? = ""
			var userLevelNo: String? = ""
			if (mSessionManager!!.isLoggedIn() && mSessionManager!!.getUserType() == "broker") {
				userUid = AppUtils.getClientObject2(mSessionManager!!).optString("uid")
				userLevelNo = AppUtils.getClientObject2(mSessionManager!!).optString("levelNo")
			} else {
				userUid = mSessionManager!!.getUid()
				userLevelNo = mSessionManager!!.getLevelNo()
			}
			selectedUserObj.put("uid", userUid)
			selectedUserObj.put("levelNo", userLevelNo)
			postBody.put("selectedUser", selectedUserObj)
			postBody.put("investorUid", userUid)
			postBody.put("uid", userUid)
			postBody.put("mfuid", mMfuId)
			postBody.put("source", "folio")
			postBody.put("subType", mSubType)
			postBody.put("type", "purchase")
			postBody.put("paymentAdded", "true")
			postBody.put("amount", binding.content.etAmount.getText().toString())
			var arnId: String? = ""
			// Only brokers send an ARN. A single ARN is sent without any pick; otherwise dropdown
			// position 2 sends arnList[1]. Position 0 (the placeholder) or -1 (nothing picked)
			// sends the empty string.
			if (mSessionManager!!.getUserType() == "broker") {
				if (arnList.size == 1) {
					arnId = arnList[0].optString("arnid")
				} else if (mSelectedArnIndex != -1 && mSelectedArnIndex != 0) {
					arnId = arnList[mSelectedArnIndex - 1].optString("arnid")
				}
			}
			postBody.put("arnid", arnId)
			val paymentDetails = JSONObject()
			paymentDetails.put("amount", binding.content.etAmount.getText().toString())
			// immediatePayment is true only for "payNow", matched ignoring case.
			if (mPaymentMode.equals("payNow", ignoreCase = true)) {
				paymentDetails.put("immediatePayment", true)
			} else {
				paymentDetails.put("immediatePayment", false)
			}
			postBody.put("paymentDetails", paymentDetails)
			val item = JSONObject()
			item.put("schemeName", mSchemeName)
			item.put("schid", mSchemeId)
			item.put("amount", binding.content.etAmount.getText().toString())
			// Position 0 means a new folio. Otherwise position 3, for example, sends
			// mFolioList[2]'s folioNo, while folioid stays "new" in both branches; with an empty
			// folio list neither key is put.
			if (mSelectedFolioIndex == 0) {
				item.put("folioNo", "new")
				item.put("folioid", "new")
			} else if (mFolioList!!.size > 0) {
				item.put("folioNo", mFolioList!![mSelectedFolioIndex - 1]!!.optString("folioNo"))
				item.put("folioid", "new")
			}
			item.put("can", mCanNumber)
			item.put("investmentType", mInvestmentType)
			// SIP overwrites amount with a trimmed copy of the same box and adds
			// installmentAmount, frequency and both dates. trim { it <= ' ' } strips spaces and
			// control characters from both ends.
			if (mSubType.equals("SIP", ignoreCase = true)) {
				val installmentAmount = binding.content.etAmount.getText().toString()
				item.put("installmentAmount", installmentAmount.trim { it <= ' ' })
				item.put("frequency", mFrequency!!.lowercase(Locale.getDefault()))
				val sipAmount = binding.content.etAmount.getText().toString()
				item.put("amount", sipAmount.trim { it <= ' ' })
				item.put("startDate", AppUtils.convertDateFormat(mFullDate))
				// The end date reuses the start day (mDayValue) with the chosen end year and
				// end-month name, in the same year-monthName-day shape as mFullDate.
				item.put("endDate", AppUtils.convertDateFormat(mYear + "-" + mMonthSelected!! + "-" + mDayValue))
			}
			postBody.put("item", item)
			// On a duplicate retry, "Y" is sent as ignoreDuplicate. On a first attempt the key is
			// left out.
			if (isDuplicate) {
				postBody.put("ignoreDuplicate", "Y")
			}
		} catch (e: Exception) {
			e.getLocalizedMessage()
		}
		// The POST body is sent as built, with the JSON content type that JsonObjectRequest sets.
		val successListener: Response.Listener<JSONObject?> = ResponseCallback(
			this@MfuTransactionActivity, 20, strUrl
		) as Response.Listener<JSONObject?>
		val errorListener = CallbackDispatcher2(12, this@MfuTransactionActivity)
		val purchaseRequest = object : JsonObjectRequest(Request.Method.POST, strUrl,
			postBody, successListener, errorListener) {
			override fun getHeaders(): Map<String, String> {
				return AppUtils.buildHeaders(mSessionManager!!)
			}

			override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
				// AppUtils.handleAuthResponse sees the raw response before the JSON is parsed;
				// this runs on Volley's network thread, not the main thread.
				AppUtils.handleAuthResponse(mSessionManager!!, response, applicationContext)
				return super.parseNetworkResponse(response)
			}
		}
		// Same policy as in fetchSchemeDetails: one attempt of up to 50 seconds, and a 401 shows
		// the session-expired alert before the error is passed on.
		purchaseRequest.setRetryPolicy(object : RetryPolicy {
			@Throws(VolleyError::class)
			override fun retry(error: VolleyError) {
				val networkResponse = error.networkResponse
				var errorCode = 1
				if (networkResponse != null) {
					errorCode = networkResponse.statusCode.toInt()
				} else {
					errorCode = 0
				}
				if (errorCode == 401) {
					(application as AppApplication).showAlertDialog(
						this@MfuTransactionActivity,
						getString(R.string.txt_session_expired),
						getString(R.string.txt_please_login_again_for_continue),
						"sessionExpired")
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
		val requestQueue = Volley.newRequestQueue(this, null)
		purchaseRequest.setShouldCache(false)
		requestQueue.add(purchaseRequest)
	}

	/**
	 * Builds the form with all optional sections hidden, wires the listeners and sends the
	 * exchange=3 request. When a scheme is passed in, it also requests the scheme details and the
	 * scheme group.
	 */
	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val sdk = Build.VERSION.SDK_INT
		// Portrait is requested on every API level except 26 (Android O).
		if (sdk != Build.VERSION_CODES.O) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
		}
		binding = DataBindingUtil.setContentView(this,
			R.layout.activity_mfu_transaction)
		mDatabase = ApiDataBase.getInstance(applicationContext)
		mSessionManager = UserSession.getInstance(this)
		// mSession, session and mBinding point to the same session and binding; they must be set
		// before any handler that reads them runs.
		mSession = mSessionManager
		session = mSessionManager
		mBinding = binding
		mJsonList = ArrayList()
		mOldSchemeObj = JSONObject()
		// The amount watcher is attached before the extras are read, so the lumpsumMinAmount
		// prefill below also passes through it.
		binding.content.etAmount.addTextChangedListener(MfuAmountWatcher(this))
		// These sections stay hidden until later code fills them in and shows them.
		binding.content.folioLayout.setVisibility(View.GONE)
		binding.content.optionLayout.setVisibility(View.GONE)
		binding.content.paymentLayout.setVisibility(View.GONE)
		binding.content.schemeDetailsLayout.setVisibility(View.GONE)
		binding.content.sipDateLayout.setVisibility(View.GONE)
		binding.content.frequencyLayout.setVisibility(View.GONE)
		// Only the empty list from the field initializer is in arnObjects at this point, so this
		// hides the ARN layout; setupArnSpinner makes the same check again later.
		if (mSessionManager!!.getUserType() == "broker" && arnList.size > 1
		) {
			binding.content.arnLayout.setVisibility(View.VISIBLE)
		} else {
			binding.content.arnLayout.setVisibility(View.GONE)
		}
		mJSONObjectMfuProfile = JSONObject()
		val extras = getIntent().getExtras()
		if (extras != null) {
			try {
				// A missing profileSelected key counts as false, which makes
				// validateProfileSelected show the "Please select an applicant" toast.
				if (extras.containsKey("profileSelected")) {
					mProfileSelected = extras.getBoolean("profileSelected")
				} else {
					mProfileSelected = false
				}
				// Without profileData, mMfuId and mCanNumber stay empty.
				if (extras.containsKey("profileData")) {
					val profileObjStr = extras.getString("profileData")
					mJSONObjectMfuProfile = JSONObject(profileObjStr)
					mMfuId = mJSONObjectMfuProfile.optString("mfuid")
					mCanNumber = mJSONObjectMfuProfile.optString("canNumber")
				}
				if (extras.containsKey("transactionRoute")) {
					// getString can return null, and toString() turns that into the text "null",
					// which then takes the non-clientHome branch.
					mTransactionRoute = extras.getString("transactionRoute").toString()
				}
				// On "clientHome" the user searches for a scheme. Any other route needs a
				// schemeObj extra; if it is missing, the !! throws and the catch skips the rest of
				// this block, including the fetches.
				if (mTransactionRoute == "clientHome") {
					binding.content.searchSchemeLayout.setVisibility(View.VISIBLE)
					binding.content.selectedSchemeLayout.setVisibility(View.GONE)
					binding.content.schemeSelector.setEnabled(true)
				} else {
					val strSchemeObj = extras.getString("schemeObj")
					mOldSchemeObj = JSONObject(strSchemeObj!!)
					binding.content.schemeSelector.setEnabled(false)
					binding.content.searchSchemeLayout.setVisibility(View.GONE)
					binding.content.selectedSchemeLayout.setVisibility(View.VISIBLE)
					// The scheme id comes from SchemeUtils; the displayed name prefers
					// schemeGroupName over schemeName.
					mSchemeId = SchemeUtils.getSchemeIdFromAll(mOldSchemeObj)
					mSchemeGroupId = mOldSchemeObj.optString("schemeGroupId")
					mSchemeName = if (mOldSchemeObj.has("schemeGroupName")) mOldSchemeObj.optString(
						"schemeGroupName") else mOldSchemeObj.optString("schemeName")
					if (mOldSchemeObj.has("lumpsumMinAmount")) {
						binding.content.etAmount.setText(mOldSchemeObj.optString("lumpsumMinAmount"))
					}
					binding.content.tvSchemeName.setText(mSchemeName)
					binding.content.schemeDetailsLayout.setVisibility(View.VISIBLE)
					// When the profile is selected and mMfuId is set, validateProfileSelected
					// calls fetchSchemeDetails again, so two detail requests are sent.
					fetchSchemeDetails()
					fetchSchemeGroupDetails()
					validateProfileSelected()
				}
			} catch (e: Exception) {
				e.getLocalizedMessage()
			}
		}
		// Each dropdown's key listener is moved into its tag and removed, so the field cannot be
		// typed into and only list picks change its text; the tag keeps the original listener.
		binding.content.actvFolio.setTag(binding.content.actvFolio.getKeyListener())
		binding.content.actvFolio.setKeyListener(null)
		binding.content.actvOption.setTag(binding.content.actvOption.getKeyListener())
		binding.content.actvOption.setKeyListener(null)
		binding.content.actvSipDay.setTag(binding.content.actvSipDay.getKeyListener())
		binding.content.actvSipDay.setKeyListener(null)
		binding.content.actvArn.setTag(binding.content.actvArn.getKeyListener())
		binding.content.actvArn.setKeyListener(null)
		binding.content.actvStartMonth.setTag(binding.content.actvStartMonth.getKeyListener())
		binding.content.actvStartMonth.setKeyListener(null)
		binding.content.actvStartYear.setTag(binding.content.actvStartYear.getKeyListener())
		binding.content.actvStartYear.setKeyListener(null)
		binding.content.actvStartDay.setTag(binding.content.actvStartDay.getKeyListener())
		binding.content.actvStartDay.setKeyListener(null)
		binding.content.actvEndMonth.setTag(binding.content.actvEndMonth.getKeyListener())
		binding.content.actvEndMonth.setKeyListener(null)
		binding.content.actvEndYear.setTag(binding.content.actvEndYear.getKeyListener())
		binding.content.actvEndYear.setKeyListener(null)
		binding.header.ivBack.setOnClickListener(BackOrOrdersClickListener(29, this))
		binding.content.tvError.setOnClickListener(DispatchClickListener(1, this))
		// mCheckedListener is a property, so it is already built by the constructor before
		// onCreate attaches it here.
		binding.content.rgSubType.setOnCheckedChangeListener(mCheckedListener)
		binding.content.rgInvestmentType.setOnCheckedChangeListener(CheckedChangeHandler(4, this))
		binding.content.rgPaymentMode.setOnCheckedChangeListener(
			MandateRadioListener(this, 3))
		binding.content.btnInvest.setOnClickListener(ClickDispatcher(28, this))
		binding.content.tvSchemeName.setOnClickListener(ClickHandler(25, this))
		// The first request fetches the exchange=3 investment list, with a progress dialog shown
		// while it runs.
		if (!AppUtils.checkReAuthTime(this@MfuTransactionActivity, mSessionManager!!)) {
			var strUrl = ""
			try {
				val selectedUserObj = JSONObject()
				var userUid = ""
				var userLevelNo: String? = ""
				if (mSessionManager!!.isLoggedIn() && mSessionManager!!.getUserType() == "broker") {
					userUid = AppUtils.getClientObject2(mSessionManager!!).optString("uid")
					userLevelNo = AppUtils.getClientObject2(mSessionManager!!).optString("levelNo")
				} else {
					userUid = mSessionManager!!.getUid()
					userLevelNo = mSessionManager!!.getLevelNo()
				}
				selectedUserObj.put("uid", userUid)
				selectedUserObj.put("levelNo", userLevelNo)
				val jsonObject = JSONObject()
				jsonObject.put("componentName", "investOnline")
				val strHost = mSessionManager!!.getDomain()
				strUrl = "https://" + strHost + mSessionManager!!.getBasePath() +
					ApiEndpoints.INVEST_ONLINE_PATH + "exchange=3" + "&investorUid=" + userUid +
					"&selectedUser=" + selectedUserObj
				strUrl = AppUtils.appendRefreshKey(mSessionManager!!, strUrl)
				strUrl = URLDecoder.decode(strUrl, "UTF-8")
			} catch (e: UnsupportedEncodingException) {
			} catch (e: JSONException) {
			}
			// The dialog is indeterminate and cannot be cancelled; its content is replaced by
			// progress_layout on a transparent background. It is handed to both listeners, which
			// receive it along with their codes.
			val alertDialog = ProgressDialog.show(this@MfuTransactionActivity,
				null, null, true, false)
			alertDialog.setContentView(R.layout.progress_layout)
			alertDialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
			val successListener: Response.Listener<JSONArray> = ActivityResponseHandler(
				alertDialog, this@MfuTransactionActivity, strUrl, 3
			) as Response.Listener<JSONArray>
			val errorListener = CallbackHandler(alertDialog, 17,
				this@MfuTransactionActivity)
			val request = MfuExchangeRequest(
				strUrl, this, successListener, errorListener
			)
			// Retries and session handling for this request follow MfuSessionExpiredListener.
			request.setRetryPolicy(MfuSessionExpiredListener(this))
			val requestQueue = Volley.newRequestQueue(this, null)
			request.setShouldCache(false)
			requestQueue.add(request)
		}
	}

	/**
	 * Built during construction with code 5 and this activity.
	 */
	val mCheckedListener = RadioCheckedListener2(5, this)

	/**
	 * Shows or hides the installment section, then GETs installments for the scheme group,
	 * investment type and subType. The visibility change happens even when the re-auth check stops
	 * the request.
	 */
	fun fetchInstallmentDetails() {
		// The section is hidden only for investment type "G" when the subType is not SIP; every
		// other combination shows it.
		if (mInvestmentType.equals("G", ignoreCase = true)) {
			if (!mSubType.equals("SIP", ignoreCase = true)) {
				binding.content.installmentLayout.setVisibility(View.GONE)
			} else {
				binding.content.installmentLayout.setVisibility(View.VISIBLE)
			}
		} else {
			binding.content.installmentLayout.setVisibility(View.VISIBLE)
		}
		if (!AppUtils.checkReAuthTime(this@MfuTransactionActivity, mSessionManager!!)) {
			// The loader is reset only when a request is actually sent.
			binding.content.installmentLoader.reset()
			var strUrl = ""
			try {
				val selectedUserObj = JSONObject()
				var userUid = ""
				var userLevelNo: String? = ""
				if (mSessionManager!!.isLoggedIn() && mSessionManager!!.getUserType() == "broker") {
					userUid = AppUtils.getClientObject2(mSessionManager!!).optString("uid")
					userLevelNo = AppUtils.getClientObject2(mSessionManager!!).optString("levelNo")
				} else {
					userUid = mSessionManager!!.getUid()
					userLevelNo = mSessionManager!!.getLevelNo()
				}
				selectedUserObj.put("uid", userUid)
				selectedUserObj.put("levelNo", userLevelNo)
				val jsonObject = JSONObject()
				jsonObject.put("componentName", "investOnline")
				val strHost = mSessionManager!!.getDomain()
				strUrl = "https://" + strHost + mSessionManager!!.getBasePath() +
					ApiEndpoints.INSTALLMENT_PATH + "schemeGroupId=" + mSchemeGroupId +
					"&investmentType=" + mInvestmentType + "&subType=" + mSubType +
					"&investorUid=" + userUid + "&selectedUser=" + selectedUserObj
				strUrl = AppUtils.appendRefreshKey(mSessionManager!!, strUrl)
				strUrl = URLDecoder.decode(strUrl, "UTF-8")
			} catch (e: UnsupportedEncodingException) {
			} catch (e: JSONException) {
			}
			// The reply goes to RequestResultCallback with code 21 and errors to
			// DelegatingListener with code 15.
			val successListener: Response.Listener<JSONArray?> = RequestResultCallback(
				strUrl, 21, this@MfuTransactionActivity
			)
			val errorListener = DelegatingListener(
				this@MfuTransactionActivity, 15)
			val request = MfuRequest(
				strUrl, this, successListener, errorListener
			)
			request.setRetryPolicy(MfuSessionTimeoutHandler(this))
			val requestQueue = Volley.newRequestQueue(this, null)
			request.setShouldCache(false)
			requestQueue.add(request)
		}
	}

	/**
	 * With a selected profile, the scheme details are fetched only when mMfuId is neither empty
	 * nor the literal text "null"; without a profile, only the applicant toast is shown.
	 */
	fun validateProfileSelected() {
		if (mProfileSelected) {
			if (!TextUtils.isEmpty(mMfuId) && !mMfuId.equals("null", ignoreCase = true)) {
				fetchSchemeDetails()
			}
		} else {
			Toast.makeText(this@MfuTransactionActivity, "Please select an applicant",
				Toast.LENGTH_SHORT).show()
		}
	}

	fun getOldSchemeObj(): JSONObject {
		return mOldSchemeObj
	}

	/**
	 * Inserts "Select ARN" at position 0 of the caller's own list, which is why submitPurchase
	 * subtracts one from mSelectedArnIndex. Visibility depends on the ARN objects in this.arnList,
	 * not on the strings passed in.
	 */
	fun setupArnSpinner(arnList: ArrayList<String>) {
		try {
			arnList.add(0, "Select ARN")
			val adapter = ArrayAdapter(this@MfuTransactionActivity,
				R.layout.list_item, arnList)
			binding.content.actvArn.setAdapter(adapter)
			binding.content.actvArn.setOnItemClickListener(
				BankItemClickListener(arnList, 3, this))
			if (mSessionManager!!.getUserType() == "broker"
				&& this.arnList.size > 1
			) {
				binding.content.arnLayout.setVisibility(View.VISIBLE)
			} else {
				binding.content.arnLayout.setVisibility(View.GONE)
			}
		} catch (e: Exception) {
		}
	}

	/**
	 * Needs mDays to be set first. Preselects the SIP day closest to today plus eight days, copies
	 * it into the locked start-day field and mDay, and sets mCalendar and mCurrentDate for
	 * setupYearSpinner.
	 */
	fun setupDaySpinner() {
		try {
			val strArray = ArrayList<String>()
			var strDate = ""
			for (i in 0 until mDays!!.length()) {
				val json = mDays!!.getString(i)
				strDate = String.format("%02d", Integer.parseInt(json))
				strArray.add(strDate)
			}
			val dayAdapter = ArrayAdapter(this@MfuTransactionActivity,
				R.layout.list_item, strArray)
			dayAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
			binding.content.actvSipDay.setAdapter(dayAdapter)
			mCalendar = Calendar.getInstance()
			mCalendar.add(Calendar.DATE, 8)
			val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
			mCurrentDate = sdf.format(mCalendar.getTime())
			val current_date_arr = mCurrentDate.split("-".toRegex()).toTypedArray()
			var position = 0
			var i = 0
			// Without an exact match, pick the first allowed day not before the date eight days ahead
			if (!strArray.contains(current_date_arr[2])) {
				while (i < strArray.size) {
					val cur_date_int = Integer.parseInt(current_date_arr[2])
					val next_date_int = Integer.parseInt(strArray[i])
					if (next_date_int >= cur_date_int) {
						binding.content.actvSipDay.setText(strArray[i], false)
						position = i
						break
					} else {
						binding.content.actvSipDay.setText(strArray[0], false)
					}
					i++
				}
			} else {
				// An exact match takes the adapter position of the target day itself.
				position = dayAdapter.getPosition(current_date_arr[2])
				binding.content.actvSipDay.setText(
					binding.content.actvSipDay.getAdapter().getItem(position).toString(), false)
			}
			// The start day only mirrors the SIP day pick and is disabled, so it changes only
			// through actvSipDay.
			binding.content.actvStartDay.setText(strArray.get(position))
			binding.content.actvStartDay.setEnabled(false)
			binding.content.actvStartDay.setClickable(false)
			mDay = strArray.get(position)
			mDayValue = strArray.get(position)
			binding.content.actvSipDay.setOnItemClickListener(
				MfuTransactionItemClickListener(this, 0))
			mFullDate = mMonth + "-" + mMonthValue + "-" + mDay
		} catch (e: Exception) {
		}
	}

	/**
	 * Inserts "New Folio" at position 0 of the caller's list, matching the mSelectedFolioIndex ==
	 * 0 check in submitPurchase.
	 */
	fun setupFolioSpinner(folios: ArrayList<String>) {
		folios.add(0, "New Folio")
		try {
			val folioAdapter = ArrayAdapter(this@MfuTransactionActivity,
				R.layout.list_item, folios)
			binding.content.actvFolio.setAdapter(folioAdapter)
			binding.content.actvFolio.setOnItemClickListener(
				MultiChoiceItemListener(folios, 2, this)
			)
		} catch (e: Exception) {
		}
	}

	/**
	 * The options are shown exactly as given, with no placeholder, so dropdown positions equal
	 * optArray indexes.
	 */
	fun setupOptionSpinner(optArray: ArrayList<String>) {
		try {
			val optionAdapter = ArrayAdapter(this@MfuTransactionActivity,
				R.layout.list_item, optArray)
			optionAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
			binding.content.actvOption.setAdapter(optionAdapter)
			binding.content.actvOption.setOnItemClickListener(
				ItemClickListener(this, 1, optArray)
			)
		} catch (e: Exception) {
		}
	}

	/**
	 * Offers three start months: the month of today plus eight days and the next two. If that date
	 * falls in November, months holds 11, 12, 01 and years gets two entries. The first month is
	 * preselected.
	 */
	fun setupMonthYearSpinners() {
		try {
			years = ArrayList()
			months = ArrayList()
			val mNextMonthSelected = ArrayList<String>()
			val mdisplay_list = ArrayList<String>()
			val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
			val cal = Calendar.getInstance()
			cal.add(Calendar.DATE, 8)
			val strDate_1 = sdf.format(cal.getTime())
			mNextMonthSelected.add(strDate_1)
			// Calendar.add clamps the day to the new month's length, so the month always moves
			// forward by exactly one.
			cal.add(Calendar.MONTH, 1)
			val strDate_2 = sdf.format(cal.getTime())
			mNextMonthSelected.add(strDate_2)
			cal.add(Calendar.MONTH, 1)
			val strDate_3 = sdf.format(cal.getTime())
			mNextMonthSelected.add(strDate_3)
			for (i in 0 until mNextMonthSelected.size) {
				val date_arr = mNextMonthSelected.get(i).split("-".toRegex()).toTypedArray()
				months!!.add(date_arr[1])
				mdisplay_list.add(getMonthName(date_arr[1]))
				val year1 = Integer.parseInt(date_arr[0])
				if (!years!!.contains("" + year1)) years!!.add("" + year1)
			}
			// setupYearSpinner reads mCurrentDate, so setupDaySpinner must have run before this.
			setupYearSpinner()
			val monthAdapter = ArrayAdapter(this@MfuTransactionActivity,
				R.layout.list_item, mdisplay_list)
			monthAdapter.setDropDownViewResource(R.layout.spinner_dropdown)
			binding.content.actvStartMonth.setAdapter(monthAdapter)
			binding.content.actvStartMonth.setText(
				binding.content.actvStartMonth.getAdapter().getItem(0).toString(), false)
			mMonthValue = binding.content.actvStartMonth.getAdapter().getItem(0).toString()
			binding.content.actvStartMonth.setOnItemClickListener(
				MfuTransactionSelectionListener(this, 0))
			mFullDate = mMonth + "-" + mMonthValue + "-" + mDay
		} catch (e: Exception) {
		}
	}

	/**
	 * Lists all twelve end months and preselects the month of one year plus eight days from today.
	 */
	fun setupMonthSpinner() {
		try {
			val df: NumberFormat = DecimalFormat("00")
			val mdisplay_list = ArrayList<String>()
			monthNumbers = ArrayList()
			for (i in 1..12) {
				val number = df.format(i.toLong())
				monthNumbers!!.add(number)
				mdisplay_list.add(getMonthName(number))
			}
			val month_adapter = ArrayAdapter(this@MfuTransactionActivity,
				R.layout.list_item, mdisplay_list)
			binding.content.actvEndMonth.setAdapter(month_adapter)
			val cal_2 = Calendar.getInstance()
			cal_2.add(Calendar.YEAR, 1)
			cal_2.add(Calendar.DATE, 8)
			// The default-locale MMM pattern matches getMonthName's output, so getPosition finds
			// the name; if that date falls in March, "Mar" is at position 2.
			val next_month = SimpleDateFormat("yyyy-MMM-dd")
			val next_month_selected_2 = next_month.format(cal_2.getTime())
			val date_arr = next_month_selected_2.split("-".toRegex()).toTypedArray()
			val next_month_pos = month_adapter.getPosition(date_arr[1])
			binding.content.actvEndMonth.setText(binding.content.actvEndMonth.getAdapter().getItem(next_month_pos)
				.toString(), false)
			mMonthSelected = binding.content.actvEndMonth.getAdapter().getItem(next_month_pos).toString()
			binding.content.actvEndMonth.setOnItemClickListener(
				MfuTransactionItemClickListener(this, 1))
		} catch (e: Exception) {
		}
	}

	/**
	 * Each run of ASCII letters gets an upper-case first letter and lower-case rest, and other
	 * characters are kept as they are, so "HELLO world-FOO" becomes "Hello World-Foo".
	 * CASE_INSENSITIVE lets [a-z] match upper-case letters too.
	 */
	fun toTitleCase(input: String): String {
		val buffer = StringBuffer()
		val m = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(input)
		while (m.find()) {
			m.appendReplacement(buffer,
				m.group(1).uppercase(
					Locale.getDefault()) + m.group(2).lowercase(Locale.getDefault()))
		}
		val titleCase = m.appendTail(buffer).toString()
		return titleCase
	}

	/**
	 * Preselects the year of mCurrentDate and stores it in mMonth.
	 */
	fun setupYearSpinner() {
		try {
			val adapter = ArrayAdapter(this@MfuTransactionActivity,
				R.layout.list_item, years!!)
			binding.content.actvStartYear.setAdapter(adapter)
			val next_date = mCurrentDate.split("-".toRegex()).toTypedArray()
			val next_year_pos = adapter.getPosition(next_date[0])
			binding.content.actvStartYear.setText(binding.content.actvStartYear.getAdapter().getItem(next_year_pos)
				.toString(), false)
			mMonth = binding.content.actvStartYear.getAdapter().getItem(next_year_pos).toString()
			// With only one possible year there is nothing to choose, so the field is locked.
			if (years!!.size == 1) {
				binding.content.actvStartYear.setEnabled(false)
				binding.content.actvStartYear.setClickable(false)
			}
			binding.content.actvStartYear.setOnItemClickListener(
				MfuTransactionSelectionListener(this, 1))
			mFullDate = mMonth + "-" + mMonthValue + "-" + mDay
		} catch (e: Exception) {
		}
	}

	/**
	 * Builds 30 end years, starting with the year of today plus one year, one month and eight
	 * days; if that year is Y, the list runs from Y to Y + 29. The first year is preselected into
	 * mYear.
	 */
	fun setupSipDateSpinner() {
		try {
			daysList = ArrayList()
			val cal = Calendar.getInstance()
			cal.add(Calendar.YEAR, 1)
			cal.add(Calendar.MONTH, 1)
			cal.add(Calendar.DATE, 8)
			val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))

			val current_date = sdf.format(cal.time)
			val date_arr = current_date.split("-".toRegex()).toTypedArray()

			val first_year = date_arr[0].toInt()
			val last_year = first_year + 29

			for (i in first_year..last_year) {
				daysList!!.add("" + i)
			}
			val dayAdapter = ArrayAdapter(this@MfuTransactionActivity,
				R.layout.list_item, daysList!!)
			binding.content.actvEndYear.setAdapter(dayAdapter)
			binding.content.actvEndYear.setText(binding.content.actvEndYear.getAdapter().getItem(0).toString(), false)
			mYear = binding.content.actvEndYear.getAdapter().getItem(0).toString()
			binding.content.actvEndYear.setOnItemClickListener(
				DropdownItemListener(1, this))
		} catch (e: Exception) {
		}
	}

	companion object {
		/**
		 * Equal to the dropdown position of the placeholders inserted by setupArnSpinner and
		 * setupFolioSpinner.
		 */
		const val NO_SELECTION: Int = 0
	}

	/** The ARNs of the broker (the ARN reply fills them; arnList is the same list). */
	@JvmField
	var arnObjects = ArrayList<JSONObject>()

	/** The session and the binding again, under the names the requests and click handlers read. */
	@JvmField
	var mSession: UserSession? = null
	/**
	 * A third reference to the same UserSession, set in onCreate.
	 */
	@JvmField
	var session: UserSession? = null
	/**
	 * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var mBinding: ActivityMfuTransactionBinding

	/** The fund search, as the fund click names it. */
	@JvmField
	val mSearchFundsLauncher = startForResult

	/** The investor's mandate banks for the first payment (TransactionResponseHandler). */
	@JvmField
	var mandateBankList = ArrayList<JSONObject>()

	/** A fund was picked: its scheme is picked next. */
	fun onFundSelected() = openSearchFunds()

	/** A new scheme empties what the old one filled in. */
	fun clearSchemeFields() {
		mInvestmentType = ""
		mSelectedOption = ""
		mFrequency = ""
		// clearCheck reports -1 to any checked-change listener on the group.
		binding.content.schemeTypeGroup.clearCheck()
		binding.content.optionLayout.setVisibility(View.GONE)
		binding.content.frequencyLayout.setVisibility(View.GONE)
		binding.content.sipDateLayout.setVisibility(View.GONE)
	}

	fun clearPaymentFields() {
		// Until a payment mode is chosen again, submitPurchase sends immediatePayment false.
		mPaymentMode = ""
		// The pay-now / link group (see the binding's rgInvestmentType).
		binding.content.rgInvestmentType.clearCheck()
	}

	/** The picked scheme's group: its options and frequencies. */
	fun loadInvestmentTypes() = fetchSchemeGroupDetails()

	/** The form was checked: the order is placed (not repeating a pending one). */
	fun proceedTransaction(isDuplicate: Boolean) = submitPurchase(isDuplicate)

	/** The scheme reply's name for the API log. */
	fun logApiResponse(url: String?, request: String?, response: String?, time: String?, api: String?) =
		logPurchaseEvent(url, request, response, time, api)
	/**
	 * Passes url, request, response, time and api into the category, action, label, value and last
	 * slots of logPurchaseEvent, the same mapping as logApiResponse.
	 */
	fun logApiCall(url: String?, request: String?, response: String?, time: String?, api: String?) =
		logPurchaseEvent(url, request, response, time, api)
}
