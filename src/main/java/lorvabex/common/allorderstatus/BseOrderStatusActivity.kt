/*
 * Shows the outcome of a placed order, read from the launching Intent's extras, and lets the user
 * open an authentication or payment page in a WebView dialog. onCreate wires the views and click
 * listeners, then bindOrderDetails fills the layout and may start fetchOrderDetails. That call
 * asks the server for order details and can chain into fetchPaymentStatus. When the WebView
 * reaches the purchase redirect page, fetchPaymentStatus(true) refetches the details and may leave
 * the screen. The steps share mSession, bseId, transactionType, dematAccount, firstPaymentNow and
 * mResultObject. All of these must be set before any request or click reads them.
 */
package lorvabex.common.allorderstatus

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvevik.mobile.app.R
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.api.UserSession
import app.databinding.DetailListBinding
import androidx.appcompat.app.AppCompatActivity
import lorvabex.activity.AppApplication
import app.click.ClickHandler
import app.session.SessionUtils
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject

/**
 * Registered as the adapter's listener, so a tap on a holder row reaches onItemClick with that
 * row's position.
 */
class BseOrderStatusActivity : AppCompatActivity(), OrderStatusAdapter.Listener {


    /**
     * Sent as a string in the submit body, so the default 1 goes out as "1".
     */
    @JvmField
    var primaryHolderCount = 1
    /**
     * The value "orderHistory" selects the history layout in bindOrderDetails; every other value,
     * including the empty default, selects the fresh-order layout.
     */
    @JvmField
    var comingFrom = ""
    /**
     * Assigned in onCreate before bindOrderDetails runs, because that method may fire requests
     * whose URLs and headers read it; the three request classes read it for headers.
     */
    lateinit var mSession: UserSession

    /** The session under the name the reply handlers read. */
    @JvmField
    var session: UserSession? = null
    /**
     * Starts with an empty list; onItemClick reads rows back through its items.
     */
    lateinit var mHolderAdapter: OrderStatusAdapter
    lateinit var binding: DetailListBinding
    /**
     * Filled from "uccNumber" for order history and from "ClientCode" otherwise, then sent by
     * submitOrderStatusRequest.
     */
    private var uccNumber = ""
    /**
     * A case-insensitive "Y" makes the pay button open the allotment report page instead of
     * paying, skips fetchOrderDetails, keeps the holder list from being shown and tints the button
     * blue. A missing key gives "" through optString, which counts as not "Y".
     */
    private var dematAccount = "N"
    /**
     * Filled from the extra "firstPaymentNowBse". When true, the pay button checks payment status
     * directly instead of opening the pay dialog, and a SIP order shows the pay button.
     */
    private var firstPaymentNow: Boolean = false
    private var transactionRoute: String = ""
    /**
     * Always assigned in bindOrderDetails, either parsed from the "resultObject" extra or left
     * empty, before any click listener can read it.
     */
    private lateinit var mResultObject: JSONObject
    /**
     * Taken from "OrderId" when that key exists, otherwise from "orderid"; sent as "orderid" in
     * the submit body.
     */
    private var orderId: String = ""
    @JvmField
    var pendingMessage: String = ""
    @JvmField
    var holders: ArrayList<JSONObject> = ArrayList()
    @JvmField
    var authPending = false
    // The holder-by-holder authentication state that the status replies move along.
    @JvmField
    var authenticated = false
    @JvmField
    var alreadyAuthByWeb = false
    /**
     * One-based step into holders used by authenticateNext.
     */
    @JvmField
    var authStep = 1
    @JvmField
    var retryCount = 0
    @JvmField
    var paymentPending = false
    @JvmField
    var externalFlow = false
    @JvmField
    var orderFlag = ""
    @JvmField
    var userType = ""
    /**
     * Order matters here: the binding, the session and the adapter must exist before
     * bindOrderDetails, and the OTP check must run after it, because bindOrderDetails sets
     * isOtpValidated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is requested on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            @Suppress("SourceLockedOrientationActivity")
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Every view access below goes through this binding, so it must be set before anything
        // touches a view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_status_bse2)
        mSession = UserSession.getInstance(this)
        // Both names point at the same session object.
        session = mSession
        // RecyclerView setup with adapter
        binding!!.itemsList.setHasFixedSize(true)
        binding!!.itemsList.layoutManager = LinearLayoutManager(this)
        // Empty list and this activity as the row listener.
        mHolderAdapter = OrderStatusAdapter(this, ArrayList(), this)
        binding!!.itemsList.adapter = mHolderAdapter

        // May start fetchOrderDetails, which is why the session and the adapter are set up before
        // it.
        bindOrderDetails()
        // The pay button has three outcomes. A demat order opens the allotment report; a first SIP
        // payment checks payment status; every other order opens an empty "payNow" dialog.
        binding!!.tvPayNow.setOnClickListener { view: View? ->
            if (dematAccount.equals("Y", true)) {
                // The URL is the session domain and base path, then the report path, then the
                // literal query "orderType=allotment".
                showAuthDialog("https://" + mSession!!.domain + mSession!!.basePath + ApiEndpoints.DMS_REPORT_PATH + "orderType=allotment", "authanticate")
            } else {
                if (firstPaymentNow) {
                    fetchPaymentStatus(false)
                } else {
                    showAuthDialog("", "payNow")
                }
            }
        }
        // Runs amountText's handler first, then saves the shown amount to the session and leaves.
        // Because onBackPressed finishes the activity, the 3-second refresh scheduled by that
        // handler finds isFinishing true and returns without fetching.
        binding!!.stateText.setOnClickListener(View.OnClickListener { view: View? ->
            binding!!.amountText.callOnClick()

            pendingMessage = binding!!.nameText.text.toString()
            mSession!!.setPreferredFundHouse(pendingMessage)
            onBackPressed()
            mSession!!.setEventName("pendingFromAllTransaction")
        })
        binding!!.ifscText.setOnClickListener(ClickHandler(22, this))
        // Opens the order's authUrl; a missing key gives "", so the WebView loads an empty URL.
        binding!!.amountText.setOnClickListener(View.OnClickListener { view: View? ->
            authPending = true
            showAuthDialog(mResultObject.optString("authUrl"), "authanticate")
            // Three seconds after the page opens, order details and payment status are both
            // refetched, unless the activity is finishing by then.
            Handler().postDelayed(Runnable {
                if (isFinishing) return@Runnable
                fetchOrderDetails()
                fetchPaymentStatus(false)
            }, 3000L)
        })

        // This overrides any pay-button visibility set in bindOrderDetails, so an OTP-validated
        // order never shows the pay button or the confirmation layout.
        if (isOtpValidated == true) {
            binding!!.tvPayNow.visibility = View.GONE
            binding!!.llOrderConfirmation.visibility = View.GONE
        }
    }

    /**
     * optString returns "" for a row without "authUrl", so tapping such a row does nothing.
     * Otherwise the holder's page opens and the pay button turns blue.
     */
    override fun onItemClick(position: Int) {
        val url = mHolderAdapter.items[position].optString("authUrl")
        if (url!!.length > 0) {
            authPending = true
            showAuthDialog(url, "authanticate")
            binding!!.tvPayNow.setBackgroundResource(R.drawable.background_blue)
        }
    }


    /**
     * Precondition: the activity must be started with extras, since extras!! throws when there are
     * none.
     */
    @SuppressLint("SetTextI18n")
    private fun bindOrderDetails() {

        // Nothing in this method dismisses the progress indicator it can cause; fetchOrderDetails
        // hides it in its own listeners.
        val extras = intent.extras
        if (extras!!.containsKey("comingFrom")) comingFrom = extras.getString("comingFrom").toString()
        if (extras.containsKey("payNowOptionType")) extras.getString("payNowOptionType")
        if (extras.containsKey("raw_data")) extras.getString("raw_data")
        // Read before the resultObject block, because the fetch decision below depends on it.
        if (extras.containsKey("isOtpValidated")) isOtpValidated = extras.getBoolean("isOtpValidated")
        if (extras.containsKey("firstPaymentNowBse")) firstPaymentNow = extras.getBoolean("firstPaymentNowBse")

        if (extras.containsKey("PaymentType")) extras.getString("PaymentType")
        if (extras.containsKey("type")) extras.getString("type")
        // Read before the resultObject block, because fetchOrderDetails builds its URL from bseId.
        if (extras.containsKey("bseid")) bseId = extras.getString("bseid").toString()
        if (extras.containsKey("transactionRoute")) transactionRoute = extras.getString("transactionRoute").toString()
        // This parse sits outside any try, so an extra holding text that isn't JSON throws
        // JSONException out of onCreate.
        if (extras.containsKey("resultObject")) {
            mResultObject = JSONObject(extras.getString("resultObject").toString())
            // A missing key yields "", replacing the default "N"; the value still counts as not
            // demat.
            dematAccount = mResultObject.optString("dematAccount")
            if (!dematAccount.equals("Y", true)) {
                // The fetch happens only for a non-demat order whose status isn't "failed" in any
                // case and which isn't OTP-validated. Example: status "FAILED" gives no fetch.
                if (!mResultObject.optString("status").equals("failed", true) && !isOtpValidated) {
                    fetchOrderDetails()

                }
            }
        } else {
            // An empty object makes every later optString return "", so the code below runs
            // without extra null checks.
            mResultObject = JSONObject()
        }
        // Resets views to a hidden or default state; the branches below reveal only what the order
        // type needs.
        binding!!.tvPayNow.setBackgroundResource(R.drawable.background_light_gray)
        binding!!.tvPayNow.visibility = View.GONE
        binding!!.infoLayout.visibility = View.GONE
        binding!!.nomineeLayout.visibility = View.GONE
        binding!!.headerLayout.visibility = View.GONE
        binding!!.cityText.text = getString(R.string.not_available)
        binding!!.addressText.visibility = View.GONE
        if (!dematAccount.equals("Y", true)) {
            binding!!.itemsList.visibility = View.VISIBLE
        }
        try {
            // Formats the amount as Indian-locale currency, e.g. "1500" shows as "₹1,500.00". A
            // missing or non-numeric amount throws and is swallowed, leaving nameText unchanged.
            val paymentAmount = extras.getString("amount")!!.toDouble()
            val indianLocale = Locale("en", "in")
            val formatter = NumberFormat.getCurrencyInstance(indianLocale)
            val formattedAmount = formatter.format(paymentAmount)
            binding!!.nameText.text = formattedAmount
        } catch (e: Exception) {
        }
        val orderNo = mResultObject.optString("orderNo")
        // Android's optString turns a JSON null into the text "null", hence that check. Cases: ""
        // or "null" hides the bank row; "0" shows cityText as not available and hides the bank
        // row; any other value is shown as the order number.
        if ((orderNo?.length ?: 0) > 0 && !orderNo.equals("null", true)) {
            binding!!.cityText.visibility = View.VISIBLE
            if (orderNo != "0") {
                binding!!.bankLayout.visibility = View.VISIBLE
                binding!!.cityText.text = orderNo
            } else {
                binding!!.bankLayout.visibility = View.GONE
                binding!!.cityText.text = getString(R.string.not_available)
            }
        } else {
            binding!!.bankLayout.visibility = View.GONE
            binding!!.cityText.text = getString(R.string.not_available)
        }
        // History layout: fields come from history keys ("createdAt", "subType", "uccNumber"), and
        // the details button is hidden.
        if (comingFrom == "orderHistory") {
            binding!!.amountText.visibility = View.GONE
            orderId = if (mResultObject.has("OrderId")) mResultObject.optString("OrderId") else mResultObject.optString("orderid")
            if (!dematAccount.equals("Y", true)) {
                binding!!.itemsList.visibility = View.VISIBLE
            }
            uccNumber = mResultObject.optString("uccNumber")
            binding!!.backImage.setImageResource(R.mipmap.order_summary)
            binding!!.typeText.text = getString(R.string.order_summary)
            binding!!.mobileText.text = SessionUtils.formatDate(mResultObject.optString("createdAt"))
            // The normalized subType decides the branches below by case-insensitive comparison.
            transactionType = SessionUtils.normalizeType(mResultObject.optString("subType"))
            binding!!.countryText.text = SessionUtils.normalizeType(transactionType).uppercase()
            binding!!.accountText.text = mResultObject.optString("schemeName")
            // Only "Purchase" or "Sip", in any case, keep the pay button.
            if (transactionType.equals("Purchase", true) || transactionType.equals("Sip", true)) {
                binding!!.tvPayNow.visibility = View.VISIBLE
            } else {
                binding!!.tvPayNow.visibility = View.GONE
            }
            // Switch orders show source and target schemes. An empty or "null" amount relabels the
            // value as units and shows "unit" in place of the formatted amount.
            if (transactionType.equals("switch", true) || transactionType.equals("switch in", true)) {
                binding!!.infoLayout.visibility = View.VISIBLE
                binding!!.nomineeLayout.visibility = View.VISIBLE
                binding!!.accountText.visibility = View.GONE
                binding!!.statusText.text = mResultObject.optString("schemeName")
                binding!!.branchText.text = mResultObject.optString("targetSchemeName")
                val switchAmount = mResultObject.optString("amount")
                if (switchAmount.isEmpty() || switchAmount == "null") {
                    binding!!.panText.text = getString(R.string.unit)
                    binding!!.nameText.text = mResultObject.optString("unit")
                } else {
                    binding!!.panText.text = getString(R.string.amount)
                }
            } else if (transactionType.equals("redeem", true) || transactionType.equals("sell", true)) {
                val redeemAmount = mResultObject.optString("amount")
                if (redeemAmount.isEmpty() || redeemAmount == "null") {
                    binding!!.panText.text = getString(R.string.unit)
                    binding!!.nameText.text = mResultObject.optString("unit")
                } else {
                    binding!!.panText.text = getString(R.string.amount)
                }
            } else if (transactionType.equals("stp", true)) {
                binding!!.infoLayout.visibility = View.VISIBLE
                binding!!.nomineeLayout.visibility = View.VISIBLE
                binding!!.headerLayout.visibility = View.GONE
                binding!!.accountText.visibility = View.GONE
                binding!!.statusText.text = mResultObject.optString("schemeName")
                binding!!.branchText.text = mResultObject.optString("targetSchemeName")
            }
        }

        else {
            binding!!.amountText.visibility = View.VISIBLE
            try {
                orderId = if (mResultObject.has("OrderId")) mResultObject.optString("OrderId") else mResultObject.optString("orderid")
                uccNumber = mResultObject.optString("ClientCode")
                transactionType = mResultObject.optString("txnType")
                // Any status other than "failed", in any case, counts as success here.
                if (!mResultObject.optString("status").equals("failed", true)) {
                    if (!dematAccount.equals("Y", true)) {
                        binding!!.itemsList.visibility = View.VISIBLE
                    }
                    binding!!.typeText.text = getString(R.string.bse_order_success)
                    binding!!.backImage.setImageResource(R.mipmap.success)

                    binding!!.addressText.visibility = View.VISIBLE
                    // A "paymentMessage" extra replaces the default message, which ends with the
                    // order's email, lowercased and coloured through an HTML font tag.
                    if (extras!!.containsKey("paymentMessage")) {
                        binding!!.addressText.text = extras!!.getString("paymentMessage")
                    } else {
                        val message = getString(R.string.bse_message_onsuccees) + " <font color=#166DD8>" + mResultObject.optString("email").lowercase(Locale.getDefault()) + "</font>"

                        binding!!.addressText.text = Html.fromHtml(message)
                    }
                    // For SIP orders, the pay button is shown only when this is the first payment.
                    if (transactionType.equals("SIP", true)) {
                        if (!firstPaymentNow) {
                            binding!!.tvPayNow.visibility = View.GONE
                        } else {
                            binding!!.tvPayNow.visibility = View.VISIBLE
                        }
                    } else if (transactionType.equals("purchase", true) || transactionType.equals("NRP", true)) {
                        binding!!.tvPayNow.visibility = View.VISIBLE
                    } else if (transactionType.equals("switch", true)) {
                        binding!!.infoLayout.visibility = View.VISIBLE
                        binding!!.nomineeLayout.visibility = View.VISIBLE
                        binding!!.accountText.visibility = View.GONE
                        binding!!.statusText.text = mResultObject.optString("schemeName")
                        binding!!.branchText.text = mResultObject.optString("targetSchemeName")
                        // "amount" keeps the formatted amount, "unit" shows the raw amount extra
                        // as units, and "all" shows the word "All". Any other value leaves the
                        // label untouched.
                        val switchType = mResultObject.optString("switchType")
                        if (switchType == "amount") {
                            binding!!.panText.text = getString(R.string.amount)
                        } else if (switchType == "unit") {
                            binding!!.panText.text = getString(R.string.unit)
                            binding!!.nameText.text = extras.getString("amount")
                        } else if (switchType == "all") {
                            binding!!.panText.text = getString(R.string.unit)
                            binding!!.nameText.text = "All"
                        }
                    } else if (transactionType.equals("stp", true)) {
                        binding!!.infoLayout.visibility = View.VISIBLE
                        binding!!.nomineeLayout.visibility = View.VISIBLE
                        binding!!.headerLayout.visibility = View.VISIBLE
                        binding!!.accountText.visibility = View.GONE
                        binding!!.statusText.text = mResultObject.optString("schemeName")
                        binding!!.branchText.text = mResultObject.optString("targetSchemeName")
                        binding!!.dobText.text = mResultObject.optString("frequency")
                        binding!!.emailText.text = mResultObject.optString("duration")
                    } else if (transactionType.equals("swp", true)) {
                        binding!!.infoLayout.visibility = View.GONE
                        binding!!.nomineeLayout.visibility = View.GONE
                        binding!!.headerLayout.visibility = View.VISIBLE
                        binding!!.accountText.visibility = View.VISIBLE
                        binding!!.accountText.text = mResultObject.optString("schemeName")
                        binding!!.dobText.text = mResultObject.optString("frequency")
                        binding!!.emailText.text = mResultObject.optString("duration")
                    } else if (transactionType.equals("redeem", true)) {
                        binding!!.tvPayNow.visibility = View.GONE
                        // Same mapping as switchType: "amount", "unit" and "all" each set the
                        // label and value; other values leave both untouched.
                        val redeemType = mResultObject.optString("redeemType")
                        if (redeemType == "amount") {
                            binding!!.panText.text = getString(R.string.amount)
                        } else if (redeemType == "unit") {
                            binding!!.panText.text = getString(R.string.unit)
                            binding!!.nameText.text = extras.getString("amount")
                        } else if (redeemType == "all") {
                            binding!!.panText.text = getString(R.string.unit)
                            binding!!.nameText.text = "All"
                        }
                    }
                } else {
                    // A failed order hides the holder list and the pay button, and shows the
                    // server's message.
                    binding!!.itemsList.visibility = View.GONE
                    binding!!.tvPayNow.visibility = View.GONE
                    binding!!.typeText.text = getString(R.string.bse_order_fail)
                    binding!!.backImage.setImageResource(R.mipmap.failed)
                    binding!!.pincodeText.text = mResultObject.optString("message")
                }
                // Runs for both success and failure.
                binding!!.mobileText.text = SessionUtils.formatDate(mResultObject.optString("date"))
                // getString throws when "schemeName" is missing, which jumps to the catch, so
                // countryText is then not filled.
                binding!!.accountText.text = mResultObject.getString("schemeName")
                binding!!.countryText.text =
                    SessionUtils.normalizeType(transactionType).uppercase()
            } catch (e: JSONException) {
            }
        }
        // Demat orders get the blue button even when it is hidden.
        if (dematAccount.equals("Y", true)) {
            binding!!.tvPayNow.setBackgroundResource(R.drawable.background_blue)
        }
    }

    /**
     * Replaced by a new WebView each time showAuthDialog runs; it always refers to the latest
     * dialog's view.
     */
    lateinit var mWebView: WebView

    /**
     * Builds a new dialog on every call. type "payNow" selects the payment heading; any other
     * value, such as "authanticate", selects the authentication heading.
     */
    @SuppressLint("SetTextI18n")
    fun showAuthDialog(url: String, type: String) {
        val alertDialog = AlertDialog.Builder(this)
        val inflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.popup_auth_order_bse, null)
        alertDialog.setView(dialogView)

        val mainDialog = alertDialog.create()

        if (mainDialog != null && mainDialog.isShowing) {
            return
        }

        val linerMain = dialogView.findViewById<LinearLayout>(R.id.linerMain)!!
        val ivClose = dialogView.findViewById<ImageView>(R.id.ivClose)!!
        val etView = dialogView.findViewById<EditText>(R.id.etView)!!
        mWebView = dialogView.findViewById<WebView>(R.id.webview)!!
        val heading = dialogView.findViewById<TextView>(R.id.heading)!!
        if (type=="payNow") heading.text = getString(R.string.txt_make_order_payment2) else heading.text = getString(R.string.txt_auth_order)
        val relativeLayout = dialogView.findViewById<RelativeLayout>(R.id.relativeLayout)!!

        if (mainDialog != null) {
            // A transparent window lets the inset background drawable supply the visible dialog
            // shape.
            Objects.requireNonNull(mainDialog.window)!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        linerMain.background = ContextCompat.getDrawable(this, R.drawable.dialog_background_inset)
        relativeLayout.background = ContextCompat.getDrawable(this, R.drawable.dialog_header_background_white)
        (relativeLayout.background as GradientDrawable).setColor(ContextCompat.getColor(this, R.color.white))
        etView.visibility = View.VISIBLE
        etView.isFocusable = true
        try {
            val settings = mWebView.settings
            // JavaScript is enabled for the loaded page.
            settings.setJavaScriptEnabled(true)
            mWebView.loadUrl(url)
            // The client is attached after loadUrl. Any finished page whose URL contains
            // "PurchaseRedirectPage.aspx" (case-sensitive) triggers fetchPaymentStatus(true).
            mWebView.setWebViewClient(object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (url!!.contains("PurchaseRedirectPage.aspx", false)) {
                        fetchPaymentStatus(true)
                    }
                }

                // Returning true after loading the URL here keeps every link inside this WebView
                // instead of handing it to another app.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }
            })
        } catch (e: NullPointerException) {
        }

        // Hides any progress indicator along with the dialog, since a request may still be showing
        // one.
        ivClose.setOnClickListener { view: View? ->
            ProgressHelper.hide()
            mainDialog?.hide()
            mainDialog?.dismiss()
        }

        // Because the dialog isn't cancelable, back presses and outside taps don't close it; the
        // close icon does.
        mainDialog?.setCancelable(false)
        mainDialog?.show()
    }


    /**
     * Defaults to false when the extra is absent, which allows the initial fetch.
     */
    private var isOtpValidated: Boolean = false

    /**
     * Defaults to "", in which case request URLs end with "bseid=" and no value.
     */
    private var bseId: String = ""
    @JvmField
    var pageNumber: Int = 1
    /**
     * Posts the order id, UCC, holder count and an empty loopback URL. Both listeners are empty,
     * so the response and any error are discarded.
     */
    fun submitOrderStatusRequest() {

        val activity = this

        // When the re-auth check returns true, nothing is sent.
        if (AppUtils.checkReAuthTime(activity, mSession)) return

        try {
            val js = JSONObject()
            js.put("loopbackUrl", "")
            js.put("uccNumber", uccNumber)

            js.put("orderid", orderId)
            js.put("primaryHolderCount", "" + primaryHolderCount)

            // A logged-in broker with an empty clientObject uses the broker path without
            // "selectedUser"; everyone else uses the normal path and adds "selectedUser" to the
            // body.
            val urlRmi: String? = if (mSession.isLoggedIn && mSession.userType == "broker" && mSession.clientObject.isEmpty()) {
                ("https://" + mSession.domain
                        + mSession.basePath
                        + ApiEndpoints.ORDER_SUBMIT_BROKER_PATH)
            } else {
                js.put("selectedUser", SessionUtils.getSelectedUser(mSession))
                ("https://" + mSession.domain
                        + mSession.basePath
                        + ApiEndpoints.ORDER_SUBMIT_PATH)
            }

            val myReq = OrderSubmitRequest(urlRmi!!, js, activity,
                Response.Listener { response: JSONObject? -> }, { error: VolleyError -> })

            // The timeout is 50 000 ms. retry always rethrows, so Volley makes no second attempt.
            // On a 401 a session-expired dialog is shown first.
            myReq.setRetryPolicy(object : RetryPolicy {
                @Override
                override fun getCurrentTimeout(): Int {
                    return 50000
                }

                @Override
                override fun getCurrentRetryCount(): Int {
                    return 50000
                }

                @Override
                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    val networkResponse = error.networkResponse

                    if (networkResponse == null) throw error
                    if (networkResponse.statusCode == 401) {
                        val alertDialogFragment = (application as AppApplication)
                        alertDialogFragment
                            ?.showAlertDialog(
                                activity,
                                activity.getString(R.string.txt_session_expired),
                                activity.getString(R.string.txt_please_login_again_for_continue),
                                "sessionExpired"
                            )
                    }
                    throw error
                }
            })
            val queue = Volley.newRequestQueue(activity)
            myReq.setShouldCache(false)
            queue.add(myReq)
        } catch (e: Exception) {
        }
    }
    private var transactionType: String = ""
    /**
     * GETs the order details for bseId. Only purchase, sip and nrp orders act on the reply.
     */
    private fun fetchOrderDetails() {
        val activity = this

        if (AppUtils.checkReAuthTime(activity, mSession)) return

        // Hidden again in both the success and the error listener.
        ProgressHelper.show(activity)

        var urlRmi: String? = null
        // Uses the same broker-or-user split as submitOrderStatusRequest, but the user URL carries
        // "selectedUser" in its query.
        if (mSession.isLoggedIn && mSession.userType == "broker" && mSession.clientObject.isEmpty()) {
            urlRmi = ("https://" + mSession.domain
                    + mSession.basePath
                    + ApiEndpoints.ORDER_DETAILS_BROKER_PATH + "bseid=" + bseId)
        } else {
            urlRmi = ("https://" + mSession.domain
                    + mSession.basePath
                    + ApiEndpoints.ORDER_DETAILS_PATH + "bseid=" + bseId + "&selectedUser=" + SessionUtils.getSelectedUser(mSession))
        }

        val url = AppUtils.appendRefreshKey(mSession, urlRmi)


        val orderDetailsRequest = OrderDetailsRequest(url, activity,
            Response.Listener { response: String ->
                ProgressHelper.hide()
                val detailsJson = JSONObject(response)

                transactionType = SessionUtils.normalizeType(detailsJson.optString("txnType"))
                // Exact, case-sensitive comparison with the normalized type; a match shows the pay
                // button.
                if (transactionType == "purchase" || transactionType == "sip" || transactionType == "nrp") {
                    binding!!.tvPayNow.visibility = View.VISIBLE
                    // A status of "N", or "failed" in any case, triggers a payment check with
                    // false. That call only hides the progress indicator when its reply arrives.
                    if (detailsJson.optString("status") == "N" || detailsJson.optString("status").uppercase(Locale.getDefault()) == "FAILED" ) {
                        fetchPaymentStatus(false)
                    }
                }


            }, { error: VolleyError ->
                ProgressHelper.hide()
            })
        // Same policy as the submit request: a single attempt with a 50 000 ms timeout, and a
        // session-expired dialog on 401.
        orderDetailsRequest.setRetryPolicy(object : RetryPolicy {
            @Override
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            @Override
            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            @Override
            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                val networkResponse = error.networkResponse
                if (networkResponse == null) throw error
                if (networkResponse.statusCode == 401) {
                    val alertDialogFragment = (application as AppApplication)
                    alertDialogFragment
                        ?.showAlertDialog(
                            activity,
                            activity.getString(R.string.txt_session_expired),
                            activity.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                }
                throw error
            }
        })
        val queue = Volley.newRequestQueue(activity)
        // Each call gets its own queue, which is stopped once its one request finishes.
        queue.addRequestFinishedListener<Any> { queue.stop() }
        orderDetailsRequest.setShouldCache(false)
        queue.add(orderDetailsRequest)
    }

    /**
     * statusSuccess is true only when the WebView reaches the purchase redirect page; with false
     * the reply is read only to hide the progress indicator.
     */
    private fun fetchPaymentStatus(statusSuccess: Boolean) {

        val activity = this

        if (AppUtils.checkReAuthTime(activity, mSession)) return

        ProgressHelper.show(activity)
        // This object is built but never attached, because the request is a bodyless GET.
        val js = JSONObject()
        js.put("componentName", "investOnlineBse")
        var urlRmi: String? = null
        // Uses the same broker-or-user URL split as fetchOrderDetails, on the payment status path.
        if (mSession.isLoggedIn && mSession.userType == "broker" && mSession.clientObject.isEmpty()) {
            urlRmi = ("https://" + mSession.domain
                    + mSession.basePath
                    + ApiEndpoints.PAYMENT_STATUS_BROKER_PATH + "bseid=" + bseId)
        } else {
            urlRmi = ("https://" + mSession.domain
                    + mSession.basePath
                    + ApiEndpoints.PAYMENT_STATUS_PATH + "bseid=" + bseId + "&selectedUser=" + SessionUtils.getSelectedUser(mSession))
        }
        var compiledURL = AppUtils.appendRefreshKey(mSession, urlRmi)

        val myReq = PaymentStatusRequest(compiledURL, activity,
            Response.Listener { response: String ->

                ProgressHelper.hide()
                val resultJson = JSONObject(response)
                // After a redirect, order details are refetched. A "consent" of JSON null reads as
                // "null" and leaves the screen; a missing key reads as "" and stays.
                if (statusSuccess) {
                    fetchOrderDetails()

                    if (resultJson.optString("consent").equals("null", true)) {
                        onBackPressed()
                    }


                }

            }, { error: VolleyError ->
                ProgressHelper.hide()

            })

        // A single attempt with a 50 000 ms timeout, and a session-expired dialog on 401.
        myReq.setRetryPolicy(object : RetryPolicy {
            @Override
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            @Override
            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            @Override
            @Throws(VolleyError::class)
            override fun retry(error: VolleyError) {
                val networkResponse = error.networkResponse
                if (networkResponse == null) throw error
                if (networkResponse.statusCode == 401) {
                    val alertDialogFragment = (application as AppApplication)
                    alertDialogFragment
                        ?.showAlertDialog(
                            activity,
                            activity.getString(R.string.txt_session_expired),
                            activity.getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                }
                throw error
            }
        })
        // Its own queue, stopped after this request finishes.
        val queue = Volley.newRequestQueue(activity)
        queue.addRequestFinishedListener<Any> { queue.stop() }
        myReq.setShouldCache(false)
        queue.add(myReq)
    }

    /** Opens the exchange's authentication page for the next holder still to authenticate. */
    fun authenticateNext() {
        // An empty holders list, or an authStep of 0 or past the end, returns without opening
        // anything. authStep 1 opens holders[0].
        val holder = holders.getOrNull(authStep - 1) ?: return
        authPending = true
        showAuthDialog(holder.optString("authUrl"), "authanticate")
    }

    /** Leaves the status screen; with toOrders the investor's orders list opens in its place. */
    fun closeScreen(toOrders: Boolean) {
        // With toOrders false the screen simply finishes.
        if (toOrders) {
            startActivity(Intent(this, MyOrdersActivity::class.java))
        }
        finish()
    }

    /**
     * finish runs after super as well. The executor is shut down only once, guarded by isShutdown.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!executor.isShutdown) {
            executor.shutdown()
        }
        finish()
    }

    /**
     * Also hides any progress indicator left by an unfinished request.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!executor.isShutdown) {
            executor.shutdown()
        }
        ProgressHelper.hide()
    }

    /**
     * A single-thread scheduler, shut down in onBackPressed or onDestroy, whichever runs first.
     */
    @JvmField
    val executor = Executors.newSingleThreadScheduledExecutor()


    /**
     * A GET string request whose headers come from the session at send time; parsing is left to
     * StringRequest.
     */
    private class PaymentStatusRequest(url: String, private val activity: BseOrderStatusActivity, listener: Response.Listener<String>?, errorListener: Response.ErrorListener?) : StringRequest(
        Request.Method.GET,
        url,
        listener,
        errorListener
    ) {
        @Throws(AuthFailureError::class)
        override fun getHeaders(): MutableMap<String, String> {
            return AppUtils.buildHeaders(activity.mSession)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Same shape as PaymentStatusRequest, used for the order details URL.
     */
    private class OrderDetailsRequest(url: String, private val activity: BseOrderStatusActivity, listener: Response.Listener<String>?, errorListener: Response.ErrorListener?) : StringRequest(
        Request.Method.GET,
        url,
        listener,
        errorListener
    ) {
        @Throws(AuthFailureError::class)
        override fun getHeaders(): MutableMap<String, String> {
            return AppUtils.buildHeaders(activity.mSession)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * A POST with a JSON body and session headers; the reply is parsed by JsonObjectRequest.
     */
    private class OrderSubmitRequest(url: String, body: JSONObject?, private val activity: BseOrderStatusActivity, listener: Response.Listener<JSONObject?>?, errorListener: Response.ErrorListener?) : JsonObjectRequest(
        Request.Method.POST,
        url,
        body,
        listener,
        errorListener
    ) {
        @Throws(AuthFailureError::class)
        override fun getHeaders(): MutableMap<String, String> {
            return AppUtils.buildHeaders(activity.mSession)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            return super.parseNetworkResponse(response)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}

// The views of activity_order_status_bse2 under the names this screen gives them.
private val DetailListBinding.tvPayNow get() = bankText
/**
 * onCreate hides this layout for OTP-validated orders.
 */
private val DetailListBinding.llOrderConfirmation get() = contactLayout
