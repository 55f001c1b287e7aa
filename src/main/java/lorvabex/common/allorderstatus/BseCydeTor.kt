/*
 * Runs an order-confirmation OTP screen. onCreate reads the fund name, purchase type, order id and
 * profile JSON from the launching Intent, fills the layout and posts an OTP request right away.
 * sendOtp shows the loading overlay through setLoading while the request runs, stores the returned
 * token and send count, and sends 401 replies to a session-expired dialog. The companion object
 * holds state shared by every instance (purchaseType, resendCount) and helpers that take the
 * activity as an argument. The private extension properties at the end give generic binding views
 * the names this screen uses.
 */
package lorvabex.common.allorderstatus

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.UserSession
import api.boldSubstring
import api.handleVolleyError
import api.showSnackbar
import com.selvevik.mobile.app.R
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import app.databinding.LottieBinding
import app.databinding.PinEntryBinding4
import app.session.SessionUtils
import lorvabex.activity.AppApplication
import javax.inject.Inject
import app.network.ApiRequest
import app.cydetor.OtpHiltActivity
import app.cydetor.OtpResendTimer
import app.cydetor.OtpTextWatcher
import org.json.JSONObject
import app.api.TextHelpersKt
import app.clicks.ClickDispatcher2

class BseCydeTor : OtpHiltActivity() {

    /**
     * Lottie layer paths recoloured by setLoading; the "**" globstar matches every sublayer under
     * each named ring, so the colour filter reaches all of the ring's shapes.
     */
    private val ringItems = listOf(
        KeyPath("green ring 1", "**"),
        KeyPath("flamingo ring 3", "**"),
        KeyPath("flamingo ring 2", "**"),
        KeyPath("flaming ring 1", "**")
    )

    /**
     * These fields are static, so a second instance of this screen sees and overwrites the values
     * the first one wrote.
     */
    companion object {
        var purchaseType = "purchase"
        var isOtpVisible = false
        var resendCount=1


        // Shows either the main content or the loader container, and always hides the loader's
        // heading, message and done views. Only the loading case touches the animation: it loads
        // otp_loader, tints each ring in colorPrimary with SRC_ATOP, and loops it without end. The
        // false case only hides the container.
        fun setLoading(context: BseCydeTor, isLoading: Boolean) {

            context.binding.run {
                rlMainContent.visibility = if (!isLoading) View.VISIBLE else View.GONE
                toolbarInclude.rlLoading.visibility =
                    if (!isLoading) View.GONE else View.VISIBLE
                toolbarInclude.textViewHeading.visibility = View.GONE
                toolbarInclude.textViewDesc.visibility = View.GONE
                toolbarInclude.btDone.visibility = View.GONE

                if (isLoading) {
                    toolbarInclude.loader.apply {
                        setAnimation(R.raw.otp_loader)
                        context.ringItems.forEach { item ->
                            addValueCallback(item, LottieProperty.COLOR_FILTER) {
                                PorterDuffColorFilter(
                                    ContextCompat.getColor(context, R.color.colorPrimary),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                            }
                        }
                        repeatMode = LottieDrawable.RESTART
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                }
            }
        }

        // Shows the app-level alert with the "sessionExpired" tag. sendOtp calls it when the
        // request reports HTTP 401.
        fun handleSessionExpired(context: BseCydeTor) {
            (context.application as AppApplication).showAlertDialog(
                context,
                context.resources.getString(R.string.txt_session_expired),
                context.resources.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
            )
        }

        // Hands {"route":"otp"} back to the caller as a JSON string under the "data" extra.
        // setResult has to run before finish, or the caller gets no result.
        fun returnToRoute(context: BseCydeTor) {
            val resultData = JSONObject().apply { put("route", "otp") }
            Intent().apply {
                putExtra("data", resultData.toString())
                context.setResult(Activity.RESULT_OK, this)
            }
            SessionUtils.hideKeyboard(context)
            context.finish()
        }
    }

    /**
     * Stays null if onCreate's try block exits before the timer is created, which is why onDestroy
     * uses ?.
     */
    private var resendTimer: OtpResendTimer? = null
    var funName: String = ""
    var extras: Bundle? = null
    @Inject
    lateinit var session: UserSession
    lateinit var binding: PinEntryBinding4

    var orderId: String = ""
    /**
     * Taken from profileData "bseid", or empty when absent, and sent as "bseid" in the OTP
     * request.
     */
    private var bseId: String = ""
    private var profileJson: JSONObject? = null
    private var email: String = ""
    private var mobile: String = ""
    /**
     * Set from result.token when the OTP request returns status 0.
     */
    var otpToken: String = ""
    @Inject
    lateinit var baseUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.frag_bse_order_otp)
        binding.hintText.text = getString(R.string.txt_confirm_order)
        binding.logoImage.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val intent = intent
        profileJson = JSONObject()
        extras = intent.extras
        extras?.let { bundle ->
            purchaseType = bundle.getString("purchaseType") ?: ""
            funName = bundle.getString("funname") ?: ""
            orderId = bundle.getString("orderid") ?: ""
            profileJson = if (bundle.containsKey("profileData"))
                // Parsed only when the key exists. If the value is not valid JSON, the error goes
                // to the catch block at the end of onCreate.
                JSONObject(bundle.getString("profileData")!!)
            else
                JSONObject()
        }
        try {
            // optString returns "" for a missing key, so the session fallback after ?: applies
            // only when profileJson is null. The isEmpty checks below cover missing or blank keys.
            // For example, profileData {"mobile":"x"} gives email "" and then session.email.
            email = profileJson?.optString("email")
                ?: session.email
            mobile = profileJson?.optString("mobile") ?: session.mobile
            if (email.isEmpty()) email = session.email
            if (mobile.isEmpty()) mobile = session.mobile
            bseId = profileJson?.optString("bseid").orEmpty()
            val fullMessage = "OTP sent to $email \n  & $mobile"
            val spannableMessage = SpannableStringBuilder(fullMessage).apply {
                boldSubstring(email)
                boldSubstring(mobile)
            }

            binding.helperText.text = spannableMessage
            binding.subtitleText.text = getString(R.string.SchemeName)
            binding.titleText.text = funName
            binding.actionText.text = getString(R.string.TransactionType)
            // sendOtp reads this label back as txnType. This line must therefore run before
            // sendOtp is called below.
            binding.linkText.text = TextHelpersKt.describeTransactionCode(purchaseType)

            // Starts the verify button disabled until an OTP is entered.
            updateSubmitButton("")

            // Add text watcher and send OTP
            binding.pinEntry.editText.addTextChangedListener(OtpTextWatcher(this))
            sendOtp()

            // Start resend timer
            resendTimer = OtpResendTimer(this).also { it.start() }

            // Set up click listeners
            binding.errorText.setOnClickListener { sendOtp() }
            binding.btnVerifySms.setOnClickListener {
                returnToRoute(this)
            }
            // Verify goes through ClickDispatcher2 kind 28, which checks the OTP with the server (or returns it to the caller).
            binding.btnVerifySms.setOnClickListener(ClickDispatcher2(28, this))
        } catch (e: Exception) {
        }
    }

    /**
     * Enables the verify button only for input of six or more characters: "12345" leaves it
     * disabled, and "123456" enables it with the active background. isEnabled and isClickable
     * always follow the same flag.
     */
    fun updateSubmitButton(otp: String) {
        val disabledButton = ContextCompat.getDrawable(this, R.drawable.login_btn_disable)
        val activeButton = ContextCompat.getDrawable(this, R.drawable.login_btn_bg_two)

        var btnValue = false

        if (!TextUtils.isEmpty(otp) && otp.length >= 6) {
            binding.btnVerifySms.apply {
                background = activeButton
            }
            btnValue = true
        } else {
            binding.btnVerifySms.apply {
                background = disabledButton
            }
            btnValue = false
        }

        binding.btnVerifySms.isEnabled = btnValue
        binding.btnVerifySms.isClickable = btnValue
    }

    private fun sendOtp() {
        try {
            // Builds the request body from the contact details resolved in onCreate and the
            // transaction label shown on screen.
            val apiRequest = ApiRequest(this, session)
            val jsonObject = JSONObject().apply {
                put("purpose", "bseOrderAuthentication")
                put("txnType", binding.linkText.text.toString().trim())
                put("mode", "A")
                put("mobile", mobile)
                put("email", email)
                put("bseid", bseId)
            }

            apiRequest.post(
                url = baseUrl + ApiEndpoints.bseOrderAuth,
                body = jsonObject,
                onLoading = { isLoading ->
                    setLoading(this, isLoading)
                },
                onSuccess = { response ->
                    val status = response.optInt("status")
                    when (status) {
                        // Status 0 is the only success branch. Any other status shows the server's
                        // message in a snackbar for 2000 ms.
                        0 -> {
                            val result = response.optJSONObject("result")
                            otpToken = result?.optString("token")!!
                            // Falls back to 1 only when result is missing. When result exists but
                            // has no sendCount, optInt gives 0.
                            resendCount = result?.optInt("sendCount") ?: 1
                        }

                        else  -> {
                            binding.btnVerifySms.showSnackbar(response.optString("message"), 2000L, 2)
                        }
                    }
                },
                onError = { volleyError ->
                    volleyError.handleVolleyError(session, this, "")
                },
                onStatus = { status ->
                    when (status) {
                        // Every other HTTP status is ignored here; transport failures go through
                        // handleVolleyError instead.
                        401 -> handleSessionExpired(this)
                        else -> {}
                    }
                }
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Stops the resend countdown started in onCreate once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        resendTimer?.cancel()
    }

}

// The views of the order-OTP layout (frag_bse_order_otp) under the names this screen gives them.
private val PinEntryBinding4.hintText get() = tvPinForgot
private val PinEntryBinding4.logoImage get() = pinImage
private val PinEntryBinding4.helperText get() = textView9Helper
private val PinEntryBinding4.subtitleText get() = textView9
private val PinEntryBinding4.titleText get() = textView8
private val PinEntryBinding4.actionText get() = tvPinPrivacy
private val PinEntryBinding4.linkText get() = tvPinResend
private val PinEntryBinding4.errorText get() = tvPinError
private val PinEntryBinding4.rlMainContent get() = rlMain
/**
 * The included loader layout; the LottieBinding names below are the ones setLoading uses.
 */
private val PinEntryBinding4.toolbarInclude get() = includeHeader
private val LottieBinding.rlLoading get() = rlContainer
private val LottieBinding.textViewHeading get() = tvTitle
private val LottieBinding.textViewDesc get() = tvMessage
private val LottieBinding.btDone get() = tvAction
private val LottieBinding.loader get() = lottieView
