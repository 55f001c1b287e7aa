/*
 * Binds a list of order JSON objects to RecyclerView rows and pays orders whose payment is still
 * due. updateOrders replaces the list and records its type, and onBindViewHolder reads a different
 * set of keys depending on whether that type is "all_orders". Each row's click listeners are built
 * from this adapter, the order and the row holder. placeOrder posts the chosen payment mode and
 * details. It then either opens PaymentActivity for a result with the returned payment URL or
 * shows the server's message.
 */
package app.orders

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.api.TextHelpersKt
import app.api.UserSession
import app.databinding.HeaderBinding2
import app.listeners5.MultiActionClickListener
import app.network.ApiRequest
import app.notes.MenuActionListener
import app.otp.BankDialogFragment
import app.session.SessionUtils
import app.ui.click.ClickDispatcher
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.PaymentActivity
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Locale

/**
 * Adapter of the orders list (BseMandateFragment): one row per order with its status, scheme,
 * amount or units and remarks. A BSE order still waiting for its payment shows "Pay now" (the bank
 * and mode are chosen in BankDialogFragment, then placeOrder pays it) and a refresh icon that asks
 * the payment status again.
 */
class PaymentOrderManager(
    activity: FragmentActivity,
    @JvmField val listener: OrderSelectionListener
) : RecyclerView.Adapter<PaymentOrderManager.PaymentCallback>() {

    /** The screen that lists the orders. */
    interface OrderSelectionListener

    /**
     * One row. Its fragment and request code receive the payment page's result; rowBinding is the
     * row's views under the name the remarks toggle uses.
     */
    class PaymentCallback(
        @JvmField val binding: HeaderBinding2,
        @JvmField val fragment: Fragment,
        @JvmField val requestCode: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A getter that returns the same object as binding, under another name.
         */
        val rowBinding: HeaderBinding2
            get() = binding
    }

    /**
     * The activity passed to the constructor; RefreshCompleteCallback checks that it is an
     * Activity before showing its alert.
     */
    @JvmField
    val context: Context = activity

    @JvmField
    val session: UserSession = UserSession.getInstance(activity)

    /**
     * The same UserSession object as session, not a second instance.
     */
    @JvmField
    val appSession: UserSession = session

    /**
     * updateOrders replaces this with a copy of the given list, so later changes to the caller's
     * list do not reach the adapter.
     */
    @JvmField
    var orders: ArrayList<JSONObject> = ArrayList()

    /**
     * Compared with "all_orders", ignoring case, on every bind; any other value selects the second
     * set of keys.
     */
    @JvmField
    var orderType: String = ""

    @JvmField
    var paymentDialog: BankDialogFragment? = null

    /** The bank and payment-mode sheet, while it is shown. */
    val bottomSheetDialog: BankDialogFragment?
        get() = paymentDialog

    /**
     * Indian-locale currency with no fraction digits; for example, 150000.0 formats with the rupee
     * sign as 1,50,000 with Indian digit grouping.
     */
    private val amountFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", "in")).apply {
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCallback {
        val binding = HeaderBinding2.inflate(android.view.LayoutInflater.from(parent.context), parent, false)
        // listener is cast to Fragment, so it must be a Fragment or this throws
        // ClassCastException. Every row gets REQUEST_CODE.
        return PaymentCallback(binding, listener as Fragment, REQUEST_CODE)
    }

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: PaymentCallback, position: Int) {
        val order = orders[position]
        val binding = holder.binding
        // For "all_orders" rows the keys are trxnStatus, trxnType, userTrxnno, entryDate and
        // remarks; for other types they are status, subType, uniqueNo, createdAt and remark.
        val allOrders = orderType.equals("all_orders", true)
        val status = if (allOrders) order.optString("trxnStatus") else order.optString("status")
        binding.textValue7.text = SessionUtils.formatName(status)
        binding.textValue7.setTextColor(ContextCompat.getColor(context, statusColor(status)))
        val iinNo = order.optString("iinNo")
        binding.textValue3.text = if (iinNo.isNotEmpty()) order.optString("investorName") + " (" + iinNo + ")"
        else order.optString("investorName")
        binding.textValue6.text = order.optString("schemeName")
        binding.textValue8.text = TextHelpersKt.describeTransactionCode(
            if (allOrders) order.optString("trxnType") else order.optString("subType")
        )
        val orderNo = if (allOrders) order.optString("userTrxnno") else order.optString("uniqueNo")
        // A missing key gives "" and a JSON null gives "null"; both show as "-".
        binding.textValue4.text = if (orderNo.isEmpty() || orderNo == "null") "-" else orderNo
        binding.textValue1.text = if (allOrders) order.optString("entryDate")
        else AppUtils.formatIsoDateTimeAmPm(order.optString("createdAt"))
        val remark = if (allOrders) order.optString("remarks") else order.optString("remark")
        binding.textValue5.text = if (remark.isEmpty() || remark == "null") context.getString(R.string.not_available) else remark
        // Missing or non-numeric text gives 0. A positive amount shows as currency; otherwise the
        // unit count shows with two decimals, e.g. amount "0" and unit "12.3456" show 12.35.
        val amount = order.optString("amount").toDoubleOrNull() ?: 0.0
        if (amount > 0) {
            binding.textValue2.text = context.getString(R.string.txt_Amount)
            binding.textTitle.text = amountFormat.format(amount)
        } else {
            binding.textValue2.text = context.getString(R.string.unit)
            binding.textTitle.text = String.format("%.2f", order.optString("unit").toDoubleOrNull() ?: 0.0)
        }
        // A BSE order whose payment is still due can be paid from the list, and its payment status
        // asked again.
        val paymentDue = order.optString("paymentRefNo").isNotEmpty() && status.equals("PENDING", true)
        // Both views need a non-empty paymentRefNo and the status PENDING in any case; e.g. status
        // "pending" with ref "R1" shows both.
        binding.textBold.visibility = if (paymentDue) View.VISIBLE else View.GONE
        binding.imageIcon.visibility = if (paymentDue) View.VISIBLE else View.GONE
        binding.textBold.text = context.getString(R.string.Pay_Now)
        // Listeners are set on every bind, hidden or not, because recycled rows would otherwise
        // keep another order's listener.
        binding.textBold.setOnClickListener(MultiActionClickListener(this, order, holder, 5))
        binding.imageIcon.setOnClickListener(MenuActionListener(holder, this, order, position, 1))
        binding.relativeRoot.setOnClickListener(ClickDispatcher(22, holder))
    }

    /**
     * Statuses are matched case-insensitively into three color groups; any other status, including
     * an empty one, is black.
     */
    private fun statusColor(status: String): Int = when {
        status.equals("SUCCESS", true) || status.equals("AUTHORIZED", true) || status.equals("PROCESSED", true) -> R.color.marketGreen
        status.equals("PENDING", true) || status.equals("STARTED", true) || status.equals("SUBMITTED TO RTA", true) -> R.color.gray_dashboard
        status.equals("failed", true) || status.equals("rejected", true) || status.equals("REVERSED", true) -> R.color.red
        else -> R.color.black
    }

    /** Replaces the rows; the type tells which shape they have ("all_orders" or the others). */
    fun updateOrders(type: String, list: List<JSONObject>) {
        // The list is copied, and notifyDataSetChanged redraws every row because no diff is
        // computed.
        orders = ArrayList(list)
        orderType = type
        notifyDataSetChanged()
    }

    /**
     * Same as updateOrders with the same arguments.
     */
    fun updateData(type: String, list: List<JSONObject>) = updateOrders(type, list)

    /**
     * Pays an order that is waiting for its payment with the bank and mode picked in the sheet;
     * the payment page opens for the request code of the row's screen.
     */
    fun placeOrder(
        orderId: String,
        mode: String,
        paymentDetails: JSONObject,
        loopbackUrl: String?,
        activity: AppCompatActivity,
        requestCode: Int
    ) {
        // Returns before building any request when checkReAuthTime returns true.
        if (AppUtils.checkReAuthTime(activity, session)) return
        val body = JSONObject()
        body.put("orderid", orderId)
        body.put("paymentMode", mode)
        body.put("paymentDetails", paymentDetails)
        body.put("loopbackUrl", loopbackUrl ?: "")
        // A logged-in broker with an empty client object posts to the broker path without
        // selectedUser; everyone else posts to ORDER_SUBMIT_PATH with selectedUser.
        val broker = session.isLoggedIn() && session.getUserType() == "broker" && session.getClientObject().isEmpty()
        if (!broker) {
            body.put("selectedUser", SessionUtils.getSelectedUser(session))
        }
        val url = "https://" + session.getDomain() + session.getBasePath() +
                if (broker) ApiEndpoints.ORDER_SUBMIT_BROKER_PATH else ApiEndpoints.ORDER_SUBMIT_PATH
        // post takes four callbacks in order: loading, response, error and HTTP status. The
        // loading one shows or hides the shared progress indicator.
        ApiRequest(activity, session).post(url, body,
            { loading -> if (loading) ProgressHelper.show(activity) else ProgressHelper.hide() },
            { response ->
                val result = response.optJSONObject("result")
                // A missing result or paymentUrl gives an empty string, which is handled as a
                // failure.
                val paymentData = result?.optString("paymentUrl").orEmpty()
                // Success needs status 0 and a non-empty URL; otherwise the response's "message"
                // is shown in a toast, and it is empty when that key is absent.
                if (response.optInt("status") == 0 && paymentData.isNotEmpty()) {
                    val intent = Intent(activity, PaymentActivity::class.java)
                    intent.putExtra("raw_data", paymentData)
                    intent.putExtra("type", "payNow")
                    // The caller supplies requestCode, so the result comes back to the given
                    // activity under that code.
                    activity.startActivityForResult(intent, requestCode)
                } else {
                    Toast.makeText(activity, response.optString("message"), Toast.LENGTH_SHORT).show()
                }
            },
            { error -> AppUtils.handleVolleyError(error, session, activity, "") },
            { status ->
                if (status == 401) {
                    (activity.application as AppApplication).showAlertDialog(
                        activity, activity.getString(R.string.txt_session_expired),
                        activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
                    )
                }
            })
    }

    companion object {
        /**
         * The request code that onCreateViewHolder gives every row holder.
         */
        const val REQUEST_CODE = 500
    }
}
