/*
 * Shows a full-screen dialog that cannot be cancelled, in which the user enters the OTP that
 * confirms an order. The dialog also shows the order's function name, payment mode and purchase
 * type. onAttach keeps the application, and onCreate reads the launch arguments and the session.
 * onViewCreated then fills the views, keeps the confirm button disabled below six characters and
 * starts the resend countdown. Typing, confirming and the resend and logo taps go to separate
 * listener and timer classes, each built with this fragment; the @JvmField fields are plain Java
 * fields that such classes can reach without getters.
 */
package app.otp

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.clicks.ClickDispatcher2
import app.api.UserSession
import app.api.boldSubstring
import com.airbnb.lottie.model.KeyPath
import app.clicks.ClickDispatcher
import app.clicks.ClickDispatcher2 as ClickHandler
import com.selvevik.mobile.app.R
import app.databinding.PinEntryBinding4
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import java.util.Locale
import app.listeners3.ClickDispatcher as ViewClickListener
import org.json.JSONObject

class FullScreenPopupFragment : androidx.fragment.app.DialogFragment(){

    companion object{
        /**
         * It lives in the companion, so one value is shared by every instance. Each onCreate that
         * has arguments overwrites it, with "" when the bundle lacks purchaseType, and
         * onViewCreated shows whatever value is current.
         */
        var purchaseType = "purchase"

        const val TAG = "FullScreenPopup"
    }

    lateinit var binding: PinEntryBinding4
    lateinit var session:UserSession
    /**
     * Starts null, but onCreate always replaces it with a JSONObject, which is empty when no
     * profileData argument is given; onViewCreated reads email and mobile from it.
     */
    private var profile : JSONObject? = null
    private var args : Bundle? = null

    private var functionName: String? = ""
    @JvmField
    var provisionalOrderId = ""
    private var paymentMode = ""
    @JvmField
    var isBusy = false

    @JvmField
    var baseUrl = ""
    private var bseId = ""
    @JvmField
    var email = ""
    @JvmField
    var mobile = ""

    @JvmField
    var timer: CountDownTimer? = null
    @JvmField
    var application : AppApplication? = null
    private var step = 1

    /**
     * Lottie key paths for four layers named as written; the trailing "**" matches every key
     * nested under each layer, so a property set through one of them reaches all of that layer's
     * contents.
     */
    @JvmField
    val ringOptions = listOf(
        KeyPath("green ring 1", "**"),
        KeyPath("flamingo ring 3", "**"),
        KeyPath("flamingo ring 2", "**"),
        KeyPath("flaming ring 1", "**")
    )

    /** Given the bundle (otp, token, mProvisionalOrderid) when the OTP is confirmed. */
    @JvmField
    var otpListener: ((Bundle) -> Unit)? = null
    /** The same, as the STP and switch forms hand it in (a Function1 of the bundle). */
    var submitListener: Function1<*, *>?
        get() = otpListener
        set(value) {
            // The cast is unchecked, so a function that does not take a Bundle fails only when it
            // is invoked. The wrapper drops the return value so the function fits the
            // Unit-returning otpListener, and null clears both properties.
            @Suppress("UNCHECKED_CAST")
            val listener = value as Function1<Bundle, Any?>?
            otpListener = if (listener == null) null else { bundle -> listener.invoke(bundle) }
        }
    /** The token that SEND_ORDER_OTP returns for the resent OTP. */
    @JvmField
    var otpToken = ""
    @JvmField
    var resendCount = 0
    @JvmField
    var resendEnabled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PinEntryBinding4.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.hintText.text = getString(R.string.txt_confirm_order)
        binding.logoImage.setOnClickListener(ClickDispatcher2(21, this))
        binding.logoImage.setOnClickListener(ClickDispatcher(26, this))

        // Every setup step sits in this one try, so an exception part-way leaves the later views
        // unfilled and their listeners unset, and it never reaches the caller.
        try {

            // optString returns "" rather than null for a missing key, so this session fallback
            // applies only when profile itself is null; the emptiness checks below cover the
            // missing-key case.
            email = profile?.optString("email") ?: session.getEmail()
            mobile = profile?.optString("mobile") ?: session.getMobile()
            // A missing or empty profile value falls back to the session value too.
            if (email.isEmpty()) email = session.getEmail()
            if (mobile.isEmpty()) mobile = session.getMobile()
            profile?.optString("bseid")

            val rawText = "OTP sent to $email \n & $mobile"
            val spannableBuilder = SpannableStringBuilder(rawText)

            boldSubstring(spannableBuilder, email)
            boldSubstring(spannableBuilder, mobile)

            binding.helperText.text = spannableBuilder

            binding.subtitleText.text = getString(R.string.SchemeName)
            binding.titleText.text = functionName ?: ""
            binding.actionText.text = getString(R.string.TransactionType)
            // An empty mode hides both payment-mode views. Otherwise the mode is shown in display
            // form, so "upi" becomes "UPI" and then "Upi".
            if (paymentMode.isEmpty()){
                binding.viewMode.visibility = View.GONE
                binding.llPaymentMode.visibility = View.GONE
            }else{
                binding.footerText.text = (paymentMode.uppercase(Locale.ROOT)).textDisplay()
            }
            binding.linkText.text = purchaseType.textDisplay()

            // Called with "" so the button starts disabled until updateSubmitButton is called
            // again with six or more characters.
            updateSubmitButton("")
            timer = ResendCountdownTimer(this).also { it.start() }

            binding.errorText.setOnClickListener(ClickHandler(25, this))

            binding.pinEntry.editText.addTextChangedListener(OtpTextWatcher(this))

            binding.confirmButton.setOnClickListener(ViewClickListener(22, this))
        }catch (e:Exception){

        }


    }

    /**
     * Fetches both drawables on each call. The button is enabled, and given the active background,
     * only when text has at least six characters: "12345" leaves it disabled, "123456" enables it,
     * and null or "" disables it.
     */
    fun updateSubmitButton(text: String?) {
        val default = ContextCompat.getDrawable(requireActivity(),R.drawable.login_btn_disable)
        val active = ContextCompat.getDrawable(requireActivity(),R.drawable.login_btn_bg_two)

        val colored = !TextUtils.isEmpty(text) && text!!.length >= 6

        binding.confirmButton.apply {
            background = if (colored) {
                active
            } else {
                default
            }
            isEnabled = colored
            isClickable = colored
        }

    }

    /**
     * Runs before onCreateView and onViewCreated, so session, baseUrl and the argument fields are
     * ready by the time the views are filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profile = JSONObject()
        args = this.arguments
        if (args != null) {
            purchaseType = args?.getString("purchaseType")?:""

            functionName = args?.getString("funname") ?: ""
            provisionalOrderId = args?.getString("mProvisionalOrderid") ?: ""
            paymentMode = args?.getString("mode") ?: ""
            args?.getBoolean("ispurchase")

            // profileData is parsed as a JSON string; when the key is absent, profile stays an
            // empty object whose optString calls return "".
            profile = if (args!!.containsKey("profileData")){
                JSONObject(args?.getString("profileData")!!)
            }else {
                JSONObject()
            }
        }
        session = UserSession.getInstance(requireContext())
        // Joins the https scheme, the session's domain and its base path, with no separator added
        // between them.
        baseUrl = "https://${session.getDomain()}${session.getBasePath()}"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setCancelable(false) stops Back and taps outside the dialog from closing it.
        return Dialog(requireActivity(), R.style.DialogTheme).apply {
            window?.setBackgroundDrawableResource(android.R.color.white)
            setCancelable(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // application is set only when the host is a ClientActivity, and stays null for any other
        // host.
        if (context is ClientActivity){
            application = context.getApplication() as AppApplication
        }
    }

}

// The views of the order-OTP layout (frag_bse_order_otp) under the names this screen gives them.
private val PinEntryBinding4.hintText get() = tvPinForgot
private val PinEntryBinding4.logoImage get() = pinImage
private val PinEntryBinding4.helperText get() = textView9Helper
private val PinEntryBinding4.subtitleText get() = textView9
private val PinEntryBinding4.titleText get() = textView8
private val PinEntryBinding4.actionText get() = tvPinPrivacy
private val PinEntryBinding4.viewMode get() = vwDashHorizontal
private val PinEntryBinding4.llPaymentMode get() = pinLayout
private val PinEntryBinding4.footerText get() = tvPinMobileNotCorrect
private val PinEntryBinding4.linkText get() = tvPinResend
private val PinEntryBinding4.errorText get() = tvPinError
private val PinEntryBinding4.confirmButton get() = btnSubmit
private val PinEntryBinding4.pinEntry get() = pinEditText

/** A code as the popup shows it: "NET_BANKING" reads "Net Banking", "purchase" reads "Purchase". */
private fun String.textDisplay(): String =
    split('_', ' ').filter { it.isNotEmpty() }.joinToString(" ") { word ->
        word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
    }
