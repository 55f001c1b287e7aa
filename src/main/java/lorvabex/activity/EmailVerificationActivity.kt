/*
 * Runs the email-verification step: the user types the code sent to an email address, and the
 * screen posts it with a token to the server or asks for a new code. onCreate takes the token,
 * domain, logo path, password and email from the launching intent, falling back to the session for
 * domain and logo. It then wires the clicks, starts the resend countdown and focuses the PIN
 * field. onClick sends the verify or resend POST on a new Volley queue, blocking touches
 * meanwhile, and passes replies to callback objects built with this activity.
 * requestVerificationLink sends a separate GET, and proceed opens onboarding carrying the domain,
 * logo path and password.
 */
package lorvabex.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.auth.EmailVerificationRequest as EmailResendRequest
import app.auth.EmailResendTimer
import app.auth.EmailVerificationPostRequest
import app.auth.EmailVerifyRetryPolicy
import app.auth.EmailVerifyRetryPolicyAlt
import app.auth.ScheduledBaseActivity
import app.callbacks3.CallbackDispatcher as ErrorHandler
import app.callbacks3.ErrorListener as ResponseHandler
import com.selvevik.mobile.app.R
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import app.databinding.PinEntryBinding2
import app.callbacks3.CallbackDispatcher as ActionDispatcher
import app.callbacks4.CallbackDispatcher
import app.callbacks3.CallbackDispatcher as ErrorCallback
import org.json.JSONObject
import app.util2.ListenerAdapter

class EmailVerificationActivity : ScheduledBaseActivity(), View.OnClickListener {
    lateinit var binding: PinEntryBinding2
    lateinit var session: UserSession
    private var token: String = ""
    @JvmField var domainName: String = ""
    @JvmField var password: String = ""
    private var email: String = ""
    @JvmField var logoPath: String = ""
    /**
     * These two values are passed to EmailResendTimer both in startTimer and on every resend: 60
     * seconds in steps of 1 second.
     */
    private val timerTotalMillis = 60000L
    private val timerIntervalMillis = 1000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Portrait is locked on every Android version except API 26, where the requested
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {

        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_verification)
        session = UserSession.getInstance(this)

        val intent = intent
        // A missing extra keeps the field's default, except domain and logo path, which are taken
        // from the session instead; with no intent at all, the same session fallbacks apply.
        if (intent != null) {
            if (intent.hasExtra("token")) {
                token = intent.getStringExtra("token")!!
            }
            if (intent.hasExtra("domain_name")) {
                domainName = intent.getStringExtra("domain_name")!!
            } else {
                domainName = session.getDomain()!!
            }
            if (intent.hasExtra("logoPath")) {
                logoPath = "${intent.getStringExtra("logoPath")}"
            } else {
                logoPath = session.getLogoUrl()!!
            }
            if (intent.hasExtra("pass")) {
                password = intent.getStringExtra("pass")!!
            }
            if (intent.hasExtra("email")) {
                email = intent.getStringExtra("email")!!
            }
        } else {
            email = ""
            password = ""
            domainName = session.getDomain()!!
            logoPath = session.getLogoUrl()!!
        }
        // The explanatory line is set only when an email extra was given, and it shows the address
        // in bold black.
        if (email.isNotEmpty()) {
            val htmlText = "We’ve sent verification code to \n <b><font color='#000000'>$email</font></b>"

            binding.messageText.text = HtmlCompat.fromHtml(htmlText, 0 /* HtmlCompat.FROM_HTML_MODE_LEGACY */)
        }
        binding.verifyButton.setOnClickListener(this)
        binding.titleLabel.setOnClickListener(this)
        binding.lockIcon.setOnClickListener(this)
        startTimer()
        // Posted 200 ms later, so focus and the keyboard are requested after onCreate has returned
        // and the layout is in place.
        Handler().postDelayed({ binding.pinEntryView.requestFocusFromTouch(); AppUtils.showKeyboard(binding.pinEntryView.editText, this) }, 200L)
        // Called once with the current text so the button starts in the matching state, then again
        // from the watcher on every text change.
        updateVerifyButton(binding.pinEntryView.text.toString())
        binding.pinEntryView.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateVerifyButton(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_verify_mail_otp -> {
                AppUtils.hideKeyboard(this, binding.pinContainer)
                val otp = binding.pinEntryView.text.toString().trim().toString()
                // Applies the same six-character minimum as updateVerifyButton, but to the trimmed
                // text, so " 12345 " enables the button yet is refused here as five characters.
                if (!TextUtils.isEmpty(otp) && otp.length >= 6) {
                    AppUtils.hideKeyboard(this, binding.pinContainer)
                    binding.loaderFirst.show()
                    // FLAG_NOT_TOUCHABLE blocks all touches on the window while the request is
                    // pending; the catch below lifts it again if building the request throws.
                    window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    binding.verifyButton.text = ""
                    val baseUrl = "https://$domainName${session.getBasePath()}${ApiEndpoints.VERIFY_EMAIL_OTP}"
                    try {
                        val postData = JSONObject()
                        postData.put("token", token)
                        // The body holds the intent's token, stepNo 3, the entered code and
                        // rememberMe as the string "true".
                        postData.put("stepNo", 3)
                        postData.put("otp", otp)
                        postData.put("rememberMe", "true")
                        val responseListener = ResponseHandler(7, this)
                        val errorListener = ErrorCallback(3,this)
                        val jsonObjectRequest: Request<*> =
                            EmailVerificationPostRequest(baseUrl, postData, this, responseListener, errorListener)
                        jsonObjectRequest.setRetryPolicy(EmailVerifyRetryPolicyAlt(this))
                        // A new request queue is created for each send, and setShouldCache(false)
                        // keeps the response out of Volley's cache.
                        Volley.newRequestQueue(this).add(jsonObjectRequest.setShouldCache(false))
                    } catch (e: java.lang.Exception) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                } else {
                    AppUtils.showInfoSnackbar(binding.verifyButton, "Please enter OTP", this)
                }
            }
            R.id.tv_sms_resend_email -> {
                // A resend starts a fresh countdown before the request goes out.
                EmailResendTimer(this,timerTotalMillis, timerIntervalMillis).start()
                AppUtils.hideKeyboard(this, binding.pinContainer)
                binding.loaderSecond.show()
                binding.titleLabel.visibility = View.INVISIBLE
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                val baseUrl = "https://$domainName${session.getBasePath()}${ApiEndpoints.RESEND_EMAIL_OTP}"
                try {
                    val postData = JSONObject()
                    postData.put("token", token)
                    // The resend body carries only the token and stepNo 3, with no code.
                    postData.put("stepNo", 3)
                    val responseListener = CallbackDispatcher(4,this)
                    val errorListener = ErrorHandler(3,this)
                    val jsonObjectRequest: Request<*> =
                        EmailResendRequest(baseUrl, postData, this, responseListener, errorListener)
                    jsonObjectRequest.setRetryPolicy(EmailVerifyRetryPolicy(this))
                    Volley.newRequestQueue(this).add(jsonObjectRequest.setShouldCache(false))
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.iv_bck_mail -> finish()
        }
    }

    /**
     * The import of app.auth.EmailVerificationRequest is aliased to EmailResendRequest, so this
     * name means this nested GET request. It adds headers built from the session and hands every
     * parsed response to the session handling before the body is decoded as a string.
     */
    private class EmailVerificationRequest constructor(url: String, private val activity: EmailVerificationActivity, listener: Response.Listener<String>, errorListener: Response.ErrorListener) :
        StringRequest(Request.Method.GET, url, listener, errorListener) {


        override fun getHeaders(): Map<String, String> {
            return AppUtils.buildHeaders(activity.session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            // Volley calls this on its network thread for each response that reaches parsing,
            // before the usual string decoding.
            AppUtils.handleAuthResponse(activity.session, response,activity.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Mirrors FullScreenPopupFragment.updateSubmitButton: the button is enabled with the active
     * background only at six or more characters, so "12345" disables it and "123456" enables it.
     */
    fun updateVerifyButton(text: String?) {
        val default = ContextCompat.getDrawable(this,R.drawable.login_btn_disable)
        val active = ContextCompat.getDrawable(this,R.drawable.login_btn_bg_two)

        val colored = !TextUtils.isEmpty(text) && text!!.length >= 6

        binding.verifyButton.apply {
            background = if (colored) {
                active
            } else {
                default
            }
            isEnabled = colored
            isClickable = colored
        }

    }

    fun requestVerificationLink(){
        var baseUrl = ""
        try {
            // A logged-in broker gets the broker endpoint with no query string; every other user
            // gets the email-verification endpoint followed by session.queryParams(). Either
            // address then has the refresh key appended.
            baseUrl = if (session.isLoggedIn() && session.getUserType() == "broker"){
                "https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.BROKER_EMAIL_VERIFICATION}"
            }else {
                "https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.EMAIL_VERIFICATION}${session.queryParams()}"
            }
            baseUrl = AppUtils.appendRefreshKey(session, baseUrl)
        }catch (e:Exception){

        }

        val responseListener = ListenerAdapter(4, this)

        val errorListener = ActionDispatcher(3, this)
        val jsonObjectRequest = EmailVerificationRequest(baseUrl, this, responseListener as Response.Listener<String>, errorListener)

        // Each attempt waits up to 50000 ms. retry() always rethrows, which makes Volley stop and
        // deliver the error, so there is never a second attempt; a 401 status raises the
        // session-expired dialog first.
        jsonObjectRequest.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(this@EmailVerificationActivity, getString(R.string.txt_session_expired),getString(R.string.txt_please_login_again_for_continue),"sessionExpired")
                }
                throw error
            }
        }

        val requestQueue: RequestQueue = Volley.newRequestQueue(this)
        // The queue exists for this single request, so it is stopped as soon as a request on it
        // finishes, which ends its dispatcher threads.
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        requestQueue.add(jsonObjectRequest)
    }

    /**
     * The email is verified and the user signed in: onboarding starts, in a new task so Back does
     * not return to the verification screens.
     */
    fun proceed() {
        val intent = Intent(applicationContext, InitiateOnBoardingActivity::class.java)
        // The incoming "result" extra is forwarded as text; when it is absent, calling toString on
        // the null value gives the string "null".
        intent.putExtra("result", getIntent().getStringExtra("result").toString())
        intent.putExtra("logoPath", logoPath)
        intent.putExtra("pass", password)
        intent.putExtra("domain_name", domainName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
        finish()
    }

    fun startTimer(){
        // Also called from onCreate; each call creates and starts a new timer object and does not
        // touch any earlier one.
        EmailResendTimer(this,timerTotalMillis, timerIntervalMillis).start()
    }

    override fun onBackPressed() {
        // super.onBackPressed() runs first; the loader, the button and the touch block are then
        // reset, undoing what the verify path set up.
        super.onBackPressed()
        binding.loaderFirst.visibility = View.GONE
        binding.verifyButton.visibility = View.VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    companion object{
        const val REQUEST_CODE = 0
    }

}
