/*
 * Shows a payment result dialog. Arguments read in onViewCreated fill the fields, and
 * paymentStatus picks one of two views. The success view shows the order ID, payment text that
 * depends on the mode, and the rupees animation. The failure view shows only the message and the
 * cation animation. onCreateView must set binding before onViewCreated and showAnimation use it.
 * Back presses and outside taps cannot close the dialog, and the okay button hands a route bundle
 * to ClickHandler.
 */
package app.payment

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.api.AppUtils
import app.callbacks5.CallbackDispatcher
import app.databinding.StatusAnimationBinding
import app.listeners2.SwitchingClickListener
import app.notes.ClickHandler
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.value.SimpleLottieValueCallback
import android.graphics.ColorFilter

/**
 * A dialog fragment that shows the result of a payment with a Lottie animation,
 * the order messages and an okay button.
 */
class PaymentStatusDialogFragment : DialogFragment() {
    /**
     * The arguments of this dialog.
     */
    var bundleArgs: Bundle? = null

    /**
     * Optional callback for the result of this dialog.
     */
    var resultCallback: ((Bundle) -> Unit)? = null

    /**
     * BSE order ID shown in the order message.
     */
    var bseOrderId = ""

    /**
     * Stays empty when there are no arguments and falls back to "failed" when the type key is
     * absent; both lead to the failure view.
     */
    var paymentStatus = ""

    /**
     * Defaults to txt_failed when the arguments carry no title; it is shown in footerText.
     */
    var title = ""

    /**
     * Used as the format argument of the success text and as the whole titleText on failure.
     */
    var message = ""

    /**
     * Matched case-insensitively against "UPI" and "rtgs/neft"; any other value, including empty,
     * gets the bank-website text.
     */
    var paymentMode = ""


    /**
     * Binding for layout_new_payment_status.
     */
    lateinit var binding: StatusAnimationBinding

    /**
     * Both lists hold the same four key paths, so the same layers are tinted on success and
     * failure. The "**" segment matches every layer below each named ring.
     */
    val failureRings = listOf(
        com.airbnb.lottie.model.KeyPath("green ring 1", "**"), com.airbnb.lottie.model.KeyPath("flamingo ring 3", "**"),
        com.airbnb.lottie.model.KeyPath("flamingo ring 2", "**"), com.airbnb.lottie.model.KeyPath("flaming ring 1", "**")
    )
    val successRings = listOf(
        com.airbnb.lottie.model.KeyPath("green ring 1", "**"), com.airbnb.lottie.model.KeyPath("flamingo ring 3", "**"),
        com.airbnb.lottie.model.KeyPath("flamingo ring 2", "**"), com.airbnb.lottie.model.KeyPath("flaming ring 1", "**")
    )


    /**
     * Constants used by this dialog.
     */
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Creates the dialog view binding and returns its root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and not attached to container; the
        // returned root becomes the dialog content.
        binding = StatusAnimationBinding.inflate(layoutInflater)
        return binding.root

    }

    /**
     * Reads the arguments into the views and starts the status animation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bundleArgs = arguments
        if (bundleArgs != null) {
            title = bundleArgs?.getString("title")?:getString(R.string.txt_failed)
            // The order ID arrives under the "mTitle" key.
            bseOrderId = bundleArgs?.getString("mTitle")?:""
            paymentStatus = bundleArgs?.getString("type")?:"failed"
            val callFrom = bundleArgs?.getString("call_from").orEmpty()
            bundleArgs?.getString("paymentData")
            bundleArgs?.getString("mDescription")
            message = bundleArgs?.getString("message")?:getString(R.string.txt_bse_failed_order_message)
            val isMutual = bundleArgs?.getBoolean("message") ?: false
            paymentMode = bundleArgs?.getString("mode")?:""
        }
        binding.footerText.setText(title)
        binding.iconImage.setVisibility(View.GONE)
        binding.iconImage.setOnClickListener(SwitchingClickListener(7, this))
        // Only a case-insensitive "success" takes this branch; for example, "SUCCESS" does, while
        // "failed" or an empty status goes to the failure view.
        if (paymentStatus.equals("success", ignoreCase = true)) {
            binding.tvMessageTitle.setVisibility(View.VISIBLE)
            binding.tvMessageDescription.setVisibility(View.VISIBLE)
            val orderId = getString(R.string.bse_order_id, bseOrderId)
            val paymentString = getString(R.string.complete_your_payment_of_from_your_bank_website_opened_in_new_tab, message)
            // For example, mode "upi" gives the UPI text with message, "RTGS/NEFT" gives the NEFT
            // text without message, and "" gives the bank-website text.
            val paidString = if (paymentMode.equals("UPI", ignoreCase = true)) getString(R.string.complete_your_payment_upi, message)
            else if (paymentMode.equals("rtgs/neft", ignoreCase = true)) getString(R.string.txt_payment_initiated_through_neft)
            else getString(R.string.complete_your_payment_of_from_your_bank_website_opened_in_new_tab, message)
            // "UPI" never equals "rtgs/neft", so only mode rtgs/neft gets the NEFT description and
            // every other mode gets the order-status description.
            val descString = if (paymentMode.equals("UPI", ignoreCase = true) || !paymentMode.equals("rtgs/neft", ignoreCase = true)) getString(R.string.txt_bse_order_status_des)
            else getString(R.string.txt_payment_neft_desc)
            binding.tvMessageTitle.setText(AppUtils.makeBoldSpan(orderId, bseOrderId))
            binding.titleText.setText(AppUtils.makeBoldSpan(paidString, message))
            binding.tvMessageDescription.setText(descString)
            binding.lottie.setAnimation(R.raw.rupees)
            showAnimation(true)
        } else {
            binding.tvMessageTitle.setVisibility(View.GONE)
            binding.tvMessageDescription.setVisibility(View.GONE)
            binding.titleText.setText(message)
            binding.lottie.setAnimation(R.raw.cation)
            showAnimation(false)
        }
        binding.actionButton.setText(getString(R.string.txt_okay))
        // Both branches get the same action: ClickHandler receives this dialog, code 13 and a
        // bundle whose route is myorder.
        binding.actionButton.setOnClickListener(
            ClickHandler(this,
                13,
                Bundle().apply {
                    putString("route", "myorder")
                }))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = Dialog(requireActivity(), R.style.DialogTheme)
        d.window?.setBackgroundDrawableResource(android.R.color.white)
        d.setCancelable(false)
        // DialogFragment applies its own cancelable flag to the dialog it manages, so this is set
        // alongside the Dialog call above.
        isCancelable = false
        return d
    }

    /**
     * Needs binding set and an animation already chosen with setAnimation. It adds one
     * color-filter callback per key path, then loops playback from the start without end.
     */
    fun showAnimation(isSuccess: Boolean) {
        binding.lottie.setVisibility(View.VISIBLE)
        for (animationItem in if (isSuccess) successRings else failureRings) {
            binding.lottie.addValueCallback(animationItem, LottieProperty.COLOR_FILTER,
                CallbackDispatcher(28, this) as SimpleLottieValueCallback<ColorFilter>
            )

        }
        binding.lottie.setRepeatMode(ValueAnimator.RESTART)
        binding.lottie.setRepeatCount(ValueAnimator.INFINITE)
        binding.lottie.playAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Called when a fragment is first attached to its context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application is resolved only for a ClientActivity or BrokerActivity host; any other
        // context yields null.
        val app: AppApplication? = when (context) {
            is ClientActivity -> context.application as AppApplication
            is BrokerActivity -> context.application as AppApplication
            else -> null
        }
    }

}

// The views of layout_new_payment_status under the names this sheet gives them.
private val StatusAnimationBinding.tvMessageTitle get() = detailText
private val StatusAnimationBinding.tvMessageDescription get() = subtitleText
private val StatusAnimationBinding.lottie get() = animationView
