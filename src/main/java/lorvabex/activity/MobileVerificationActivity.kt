/*
 * Drives a one-time-code entry screen. onCreate reads the token, domain, type and contact data
 * from the launching intent, falling back to UserSession, and starts a one-minute resend
 * countdown; the submit button is enabled only once six characters are typed. A submit posts the
 * code to a verify endpoint chosen by type, and a resend tap restarts the countdown and sends
 * either a login step request or a resend request. Each request gets its own Volley queue that
 * stops once the request finishes, and the window ignores touches while a request runs.
 */
package lorvabex.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.auth.MobileSessionRetryPolicy
import app.auth.MobileVerificationCallback
import app.auth.MobileVerificationHeaderRequest
import app.auth.MobileVerificationListener
import app.auth.MobileVerificationPostRequest
import app.auth.MobileVerificationRequest
import app.auth.MobileVerificationRequest2
import app.auth.MobileVerifyResponseHandler
import app.auth.MobileVerifyRetryPolicy
import app.auth.MobileVerifyRetryPolicyAlt
import app.auth.MobileVerifyRetryPolicyPlain
import app.auth.ScheduledBaseActivity
import app.callbacks4.CallbackDispatcher
import app.callbacks4.ResponseCallbacks
import com.selvevik.mobile.app.R
import androidx.core.content.ContextCompat
import app.databinding.PinEntryBinding
import app.callbacks3.CallbackDispatcher as ErrorDispatcher
import app.callbacks3.ErrorListener
import org.json.JSONObject
import app.session.SessionUtils
import app.util.UrlBuilder
import androidx.core.text.HtmlCompat
import com.android.volley.toolbox.Volley
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Acts as its own click listener, and onClick routes by view id; every request and callback object
 * is constructed with this activity as an argument.
 */
class MobileVerificationActivity : ScheduledBaseActivity(), View.OnClickListener {

    /**
     * Set in onCreate by DataBindingUtil, and every UI access goes through it, including timer
     * ticks, so nothing may touch it before setContentView runs.
     */
    lateinit var binding: PinEntryBinding
    /**
     * Reassigned by each startCountdown call; onVerified and onDestroy cancel whichever instance
     * it holds at that moment.
     */
    private lateinit var countdownTimer: CountDownTimer

    /**
     * A total of 60 000 ms with 1 000 ms ticks, so the hint counts down from about one minute,
     * updating roughly once per second.
     */
    private val countdownMillis: Long = 60 * 1000
    private val tickMillis: Long = 1000

    /**
     * Loaded in onCreate from UserSession.getInstance; most URL builders dereference it with !!,
     * so it must be set before any click handler runs.
     */
    @JvmField var session: UserSession? = null
    @JvmField var token: String = ""
    @JvmField var domainName: String = ""
    @JvmField var logoPath: String = ""
    @JvmField var password: String = ""
    /**
     * Only the exact value "login" switches verify and resend to the login endpoints; any other
     * value, including empty, uses the step-2 endpoints.
     */
    private var type: String = ""
    /**
     * May be overwritten by the "phone" key of the userData extra; the resend branch treats the
     * literal text "null" like an empty number.
     */
    @JvmField var mobile:String = ""
    @JvmField var email:String = ""
    /**
     * Parsed from the userData extra, or an empty JSONObject when that extra is missing, empty or
     * the text "null".
     */
    private lateinit var mJSONObject: JSONObject

    companion object {
        private const val ZERO = 0
    }

    /**
     * Builds the session check URL and sends a GET through SessionStringRequest, whose results go
     * to the dispatchers constructed with code 5.
     */
    fun sendVerificationRequest() {
        var url = ""
        try {
            val c = session!!
            // Logged-in brokers get BROKER_PATH, and everyone else gets LOGIN_PATH plus the
            // session key from SessionUtils; if session is null, the thrown exception is caught
            // and url stays empty.
            url = if (c.isLoggedIn && c.userType == "broker") {
                "https://" + c.domain + c.basePath + ApiEndpoints.BROKER_PATH
            } else {
                "https://" + c.domain + c.basePath + ApiEndpoints.LOGIN_PATH + SessionUtils.getSessionKey(c)
            }
        } catch (ignored: Exception) {
        }

        val responseListener = CallbackDispatcher(5, this@MobileVerificationActivity)
        val errorListener = ErrorDispatcher(5, this@MobileVerificationActivity)
        val request = SessionStringRequest(url, this, responseListener, errorListener)
        // Volley calls retry() after each failure; every path here rethrows, so the request is
        // never sent again and the error reaches errorListener.
        request.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                // Socket timeout in milliseconds, which is 50 seconds per attempt.
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse == null) throw error
                // A 401 shows the app's session-expired dialog, tagged "sessionExpired", before
                // the error is passed on; a failure with no network response skips the dialog.
                if (error.networkResponse.statusCode == 401) {
                    (this@MobileVerificationActivity.application as AppApplication).showAlertDialog(
                        this@MobileVerificationActivity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        })
        val requestQueue = Volley.newRequestQueue(this)
        // The queue exists for this one request and is stopped once the request finishes, so its
        // worker threads do not outlive it.
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        // Caching is off, so each check goes to the server.
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * Enables the submit button and swaps its background only when the pin has at least six
     * characters: "12345" stays disabled, while "123456" or longer enables it.
     */
    private fun updateButtonState(pin: String) {

        val disabledDrawable = ContextCompat.getDrawable(this, R.drawable.login_btn_disable)
        val enabledDrawable = ContextCompat.getDrawable(this, R.drawable.login_btn_bg_two)

        if (!TextUtils.isEmpty(pin) && pin.length >= 6) {
            binding.btnSubmit.background = enabledDrawable
            binding.btnSubmit.isEnabled = true
            binding.btnSubmit.isClickable = true

        } else {
            binding.btnSubmit.background = disabledDrawable
            binding.btnSubmit.isEnabled = false
            binding.btnSubmit.isClickable = false
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.btn_verify_sms -> {
                // The keyboard is hidden first, whether or not the code passes the length check.
                AppUtils.hideKeyboard(this, binding.rlProgress)
                val otp = binding.pinEntry.text.toString().trim()
                // The same six-character minimum as updateButtonState, checked again on the
                // trimmed text, so surrounding spaces do not count.
                if (!TextUtils.isEmpty(otp) && otp.length >= 6) {
                    // Login flow posts token, otp and rememberMe to VERIFY_LOGIN_PATH; results go
                    // to MobileVerifyResponseHandler and to ResponseCallbacks with code 2, which
                    // also receives the request body.
                    if (this.type == "login" && this.type.length > 0) {
                        val verifyLoginURL = UrlBuilder.build(
                            "https://",
                            domainName,
                            session!!.basePath,
                            ApiEndpoints.VERIFY_LOGIN_PATH
                        )
                        // The loader replaces the button label and the window stops taking touches
                        // while this request runs; onBackPressed clears that flag.
                        binding.loaderPrimary.show()
                        binding.btnSubmit.text = ""
                        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                        val jsonObject = JSONObject()
                        try {
                            jsonObject.put("token", this.token)
                            jsonObject.put("otp", otp)
                            jsonObject.put("rememberMe", "true")
                            val responses =
                                MobileVerifyResponseHandler(this@MobileVerificationActivity)
                            val errorListener = ResponseCallbacks(
                                this@MobileVerificationActivity,
                                2,
                                jsonObject
                            )
                            val request = MobileVerificationPostRequest(
                                verifyLoginURL,
                                jsonObject,
                                this@MobileVerificationActivity,
                                responses,
                                errorListener
                            )
                            request.setRetryPolicy(MobileVerifyRetryPolicyPlain(this@MobileVerificationActivity))
                            Volley.newRequestQueue(this@MobileVerificationActivity)
                                .also { q -> q.addRequestFinishedListener<Any> { q.stop() } }
                                .add(request)
                        } catch (e: Exception) {
                        }

                    } else {
                        // Non-login flow posts token, otp and stepNo 2 to VERIFY_PATH, using
                        // MobileSessionRetryPolicy.
                        val verifyURL = UrlBuilder.build(
                            "https://",
                            domainName,
                            session!!.basePath,
                            ApiEndpoints.VERIFY_PATH
                        )
                        binding.loaderPrimary.show()
                        binding.btnSubmit.text = ""
                        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                        val jsonObject = JSONObject()
                        try {
                            jsonObject.put("token", this.token)
                            jsonObject.put("otp", otp)
                            jsonObject.put("stepNo", 2)
                            // ErrorListener with code 10 goes in the response slot of
                            // MobileVerificationRequest2, and MobileVerificationListener goes in
                            // its error slot.
                            val responses = ErrorListener(10, this@MobileVerificationActivity)
                            val errorListener =
                                MobileVerificationListener(this@MobileVerificationActivity)
                            val request = MobileVerificationRequest2(
                                verifyURL,
                                jsonObject,
                                this@MobileVerificationActivity,
                                responses,
                                errorListener
                            )
                            request.setRetryPolicy(
                                MobileSessionRetryPolicy(this@MobileVerificationActivity))
                            val requestQueue =
                                Volley.newRequestQueue(this@MobileVerificationActivity)
                            requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                            request.setShouldCache(false)
                            requestQueue.add(request)
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    // Shown when the trimmed code is shorter than six characters; no request is
                    // sent.
                    Toast.makeText(applicationContext, "Please enter OTP", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            R.id.tv_sms_resend -> {
                // A login-type screen with a real mobile number repeats the login OTP step; every
                // other case uses resendOtp, including a mobile equal to the text "null".
                if (this.type == "login" && this.type.length > 0 && this.mobile != "null" && !this.mobile.isEmpty()) {
                    sendOtpStep()
                } else {
                    resendOtp()
                }
            }
            // Closes the screen, after which onDestroy cancels the countdown.
            R.id.imageView3 -> finish()
        }
    }

    /**
     * Requests a new login OTP from LOGIN_API: restarts the countdown, blocks touches, then sends
     * MobileVerificationRequest with MobileVerifyRetryPolicy through a one-shot queue.
     */
    private fun sendOtpStep() {
        startCountdown()
        // Block touches while the request is running
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        val url = UrlBuilder.build(
            "https://",
            domainName,
            session!!.basePath,
            ApiEndpoints.LOGIN_API
        )
        val responses = MobileVerificationCallback(this@MobileVerificationActivity)
        val errorListener =
            MobileVerifyResponseHandler(this@MobileVerificationActivity)
        val request = MobileVerificationRequest(
            url,
            this@MobileVerificationActivity,
            responses,
            errorListener
        )
        request.setRetryPolicy(MobileVerifyRetryPolicy(this@MobileVerificationActivity))
        val requestQueue =
            Volley.newRequestQueue(this@MobileVerificationActivity)
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        request.setShouldCache(false)
        requestQueue.add(request)
    }


    /**
     * Requests a fresh code for the step-2 flow by posting token and stepNo 2 to RESEND_OTP_PATH;
     * session is read with ?. here, and if building the request throws, the touch block is lifted
     * again.
     */
    private fun resendOtp() {
        startCountdown()
        val url = UrlBuilder.build("https://", domainName, session?.basePath, ApiEndpoints.RESEND_OTP_PATH)

        try {
            window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            val jsonObject = JSONObject()
            jsonObject.put("token", this.token)
            jsonObject.put("stepNo", 2)

            val errorListener =
                MobileVerificationListener(this@MobileVerificationActivity)
            val responseListener = MobileVerificationCallback(this@MobileVerificationActivity)

            val request = MobileVerificationHeaderRequest(
                url, jsonObject, this@MobileVerificationActivity,
                errorListener, responseListener
            )
            request.setRetryPolicy(MobileVerifyRetryPolicyAlt(this@MobileVerificationActivity))
            val requestQueue =
                Volley.newRequestQueue(this@MobileVerificationActivity)
            requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
            request.setShouldCache(false)
            requestQueue.add(request)
        } catch (e: Exception) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every SDK level except API 26 (Android 8.0).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_verification)
        session = UserSession.getInstance(this)
        val iMobile:Intent? = intent
        // Each extra is read only when present; token, password, type, mobile and email default to
        // empty, while domainName and logoPath fall back to the stored session values.
        token = if (iMobile != null && iMobile.hasExtra("token")) iMobile.getStringExtra("token")!! else ""
        domainName = if (iMobile != null && iMobile.hasExtra("domain_name")) iMobile.getStringExtra("domain_name")!! else session!!.domain!!
        password = if (iMobile != null && iMobile.hasExtra("pass")) iMobile.getStringExtra("pass")!! else ""
        type = if (iMobile != null && iMobile.hasExtra("type")) iMobile.getStringExtra("type")!! else ""
        mobile = if (iMobile != null && iMobile.hasExtra("mobile")) iMobile.getStringExtra("mobile")!! else ""
        email = if (iMobile != null && iMobile.hasExtra("email")) iMobile.getStringExtra("email")!! else ""
        logoPath = if (iMobile != null && iMobile.hasExtra("logoPath")) iMobile.getStringExtra("logoPath").toString() else session!!.logoUrl!!
        // A missing userData extra turns into the text "null" through toString(), so both a
        // missing value and a literal "null" give an empty JSONObject.
        mJSONObject = if (!TextUtils.isEmpty((iMobile!!.getStringExtra("userData") as String?)
                .toString()) && !(iMobile.getStringExtra("userData") as String?).toString().equals("null", ignoreCase = true)
        ) {
            JSONObject(iMobile.getStringExtra("userData").toString())
        }else{
            JSONObject()
        }
        // A "phone" value in userData takes precedence over the mobile extra.
        if (mJSONObject.has("phone")) mobile = mJSONObject.optString("phone")

        // The message is rewritten only when a number is known; the number is placed inside HTML
        // and shown in bold black.
        if(mobile.length>0){
            binding.tvMessage.text =
                    HtmlCompat.fromHtml(
                "We’ve sent verification code to \n <b><font color='#000000'>" + mobile + "</font></b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        binding.btnSubmit.setOnClickListener(this)
        binding.tvHint.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)

        // The countdown starts at once, so resend stays disabled for the first minute.
        startCountdown()

        // Focus and the soft keyboard are requested 200 ms later, posted through a Handler.
        Handler().postDelayed({
            binding.pinEntry.requestFocusFromTouch()
            AppUtils.showKeyboard(binding.pinEntry.editText, this)
        }, 200)

        // Sets the initial button state from any text already present; the watcher below keeps it
        // in step on every edit.
        updateButtonState(binding.pinEntry.text.toString())

        binding.pinEntry.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                updateButtonState(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Creates and starts a new CountDownTimer: while it runs, the hint shows the remaining time
     * and cannot be tapped, and when it finishes the hint becomes a tappable "Resend OTP".
     */
    private fun startCountdown() {
        countdownTimer = object : CountDownTimer(countdownMillis, tickMillis) {

            override fun onTick(millisUntilFinished: Long) {
                // Example: 45 000 ms left gives 45 s, which is 0 minutes and 45 seconds, shown as
                // 00:45.
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60

                binding.tvHint.apply {
                    text = String.format("%02d:%02d", minutes, seconds)
                    setTextColor(ContextCompat.getColor(this@MobileVerificationActivity, R.color.colorPrimary))
                    setTypeface(null, Typeface.BOLD)
                    isClickable = false
                    isEnabled = false
                }
            }

            override fun onFinish() {
                binding.tvHint.apply {
                    text = "Resend OTP"
                    setTextColor(ContextCompat.getColor(this@MobileVerificationActivity, R.color.black_light))
                    setTypeface(null, Typeface.BOLD)
                    isClickable = true
                    isEnabled = true
                }
            }
        }
        countdownTimer.start()
    }

    /**
     * Hides the keyboard and lets the base class handle back, then resets the loaders, the button
     * and the touch block in case a request was in progress.
     */
    override fun onBackPressed() {
        AppUtils.hideKeyboard(this, binding.rlProgress)
        super.onBackPressed()
        binding.loaderPrimary.visibility = View.GONE
        binding.loaderSecondary.visibility = View.GONE
        binding.btnSubmit.visibility = View.VISIBLE
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * The code was accepted and the next screen started: the countdown stops and this screen
     * closes.
     */
    fun onVerified() {
        countdownTimer.cancel()
        finish()
    }

    /**
     * Cancels the timer so that no further ticks update the binding after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownTimer.cancel()
    }
}
