/*
 * Runs a sign-up screen that collects a PAN, full name, email, mobile number, password and
 * confirmation, checks them on submit and sends them to the server with Volley. onCreate attaches
 * text watchers to the fields. One shared watcher clears field errors on every edit. Another
 * guides PAN entry and, once a well-formed PAN is typed, posts a PAN-details lookup. A valid
 * submit posts an email-and-phone check to the sign-up endpoint, while registerUser and
 * submitOtpStep post the bodies marked step 1 and step 2. Each request blocks touches on the
 * window and runs on its own queue, which stops once that request finishes.
 */
package lorvabex.activity

import app.util.UrlBuilder
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.selvevik.mobile.app.R
import androidx.core.content.ContextCompat
import app.api.AppUtils
import app.api.ApiEndpoints
import app.api.UserSession
import app.api.panPattern
import app.auth.ConfirmPasswordWatcher2
import app.auth.EmailPhoneCheckRequest
import app.auth.PasswordWatcher
import app.auth.PanDetailsRequest
import app.auth.RegisterSessionErrorHandler
import app.auth.RegisterErrorHandler
import app.auth.RegisterJsonRequest
import app.auth.RegisterResponseHandler
import app.auth.RegisterRetryPolicy
import app.auth.RegisterSuccessHandler
import app.auth.ResponseHandler
import app.auth.ScheduledBaseActivity
import app.progress.ProgressDialogHelper
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import app.session.SessionUtils
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import app.callbacks3.ErrorListener
import org.json.JSONArray
import org.json.JSONObject
import app.util2.ListenerAdapter
import app.databinding.AccountFormBinding
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import app.callbacks4.CallbackDispatcher
import app.callbacks4.ResponseCallback3
import app.callbacks4.ResponseCallbacks

/**
 * The activity is its own click listener for the submit button and the right icon. onClick
 * dispatches on view id, so the ids those views carry decide which branch runs.
 */
class RegisterActivity : ScheduledBaseActivity(), View.OnClickListener {

    lateinit var binding: AccountFormBinding
    /**
     * Set in onCreate from UserSession.getInstance. Many calls below use !! on it, so it must be
     * non-null before any click or request.
     */
    @JvmField var session: UserSession? = null
    /**
     * Holds five rule labels in a fixed order. Index i must match index i of the list from
     * AppUtils.getPasswordRules, both in onCreate and in isPasswordValid.
     */
    lateinit var passwordRulesTextViewList: List<TextView>
    /**
     * Host used to build every request URL. An intent extra overrides the session domain.
     */
    @JvmField var domainName = ""
    @JvmField var logoPath = ""
    @JvmField var savedEmail = ""

    /**
     * One shared instance is attached to the name, email and mobile inputs.
     */
    val fieldWatcher = ErrorClearingWatcher()
    val panWatcher = PanTextWatcher()


    // ═══════════════════════════════════════════════════════════════════════════
    // LIFECYCLE
    // ═══════════════════════════════════════════════════════════════════════════

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the screen to portrait on every API level except Android 8.0 (O), where the
        // requested orientation is left as it is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        session = UserSession.getInstance(this)

        passwordRulesTextViewList = listOf(
            binding.headerLayout.label1,
            binding.headerLayout.label2,
            binding.headerLayout.label3,
            binding.headerLayout.label4,
            binding.headerLayout.label5
        )
        // Called with an empty password only to read the rule messages. The returned list needs at
        // least five entries, or the loop below throws IndexOutOfBoundsException.
        val validationRules = AppUtils.getPasswordRules(this, "")

        for ((index, textView) in passwordRulesTextViewList.withIndex()) {
            textView.text = validationRules[index].message
            textView.setTextColor(ContextCompat.getColor(this, R.color.textColorPrimary))
        }
        binding.messageText.text = session!!.appName
        val intent = intent
        // The intent extra takes precedence over the session value. If the extra is absent and the
        // session domain is null, !! throws a NullPointerException here.
        domainName = if (intent != null && intent.hasExtra("domain_name")) {
            intent.getStringExtra("domain_name")!!
        } else {
            session!!.domain!!
        }

        // If the extra is present but null, toString() turns it into the text "null", which is not
        // empty. The remote-load branch below would then try to load that text as the logo.
        logoPath = if (intent != null && intent.hasExtra("logoPath")) {
            intent.getStringExtra("logoPath").toString()
        } else {
            session!!.logoUrl!!
        }
        // A remote logo is loaded only when the subdomain string resource matches a fixed value,
        // ignoring case. Every other case shows the bundled logo.
        if (getString(R.string.subdomain).equals("mint", true)) {
            if (!TextUtils.isEmpty(logoPath)) {
                // Drops Picasso's in-memory copy for this path so the logo is fetched again rather
                // than reused. The placeholder shows while the fetch runs.
                Picasso.get().invalidate(logoPath)
                val imageRequest: RequestCreator = Picasso.get().load(logoPath)
                imageRequest.placeholder(R.mipmap.app_logo_secondry)
                imageRequest.into(binding.leftIcon, null)
            } else {
                binding.leftIcon.setImageResource(R.mipmap.app_logo_secondry)
            }
        } else {
            binding.leftIcon.setImageResource(R.mipmap.app_logo_secondry)
        }
        binding.submitButton.setOnClickListener(this)
        binding.sixthInput.addTextChangedListener(panWatcher)
        // Starts the PAN field in upper-case text mode. PanTextWatcher switches the keyboard type
        // as characters are typed.
        binding.sixthInput.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        binding.fifthInput.addTextChangedListener(fieldWatcher)
        binding.secondInput.addTextChangedListener(fieldWatcher)
        binding.fourthInput.addTextChangedListener(fieldWatcher)
        binding.rightIcon.setOnClickListener(this)
        binding.thirdInput.addTextChangedListener(
            PasswordWatcher(
                this@RegisterActivity
            )
        )
        binding.firstInput.addTextChangedListener(
            ConfirmPasswordWatcher2(
                this
            )
        )


    }

    // ═══════════════════════════════════════════════════════════════════════════
    // TEXT WATCHERS (Inner Classes)
    // ═══════════════════════════════════════════════════════════════════════════

    /** Clears errors on any text change across multiple fields */
    inner class ErrorClearingWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        /**
         * Calls clearErrors, which resets the errors of five input layouts on every change, not
         * only the layout of the field being edited.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {clearErrors(this@RegisterActivity)}
        override fun afterTextChanged(s: Editable?) {}
    }

    /** Handles PAN card input formatting and validation */
    inner class PanTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        /**
         * Calls the same clearErrors as the shared watcher, which does not touch the separate PAN
         * message view that onClick fills.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {clearErrors(this@RegisterActivity)}

        override fun afterTextChanged(editable: Editable) {
            // Empty state
            if (editable.isEmpty()) {
                binding.titleText.text = ""
                binding.titleText.visibility = View.GONE
                return
            }

            val pan = editable.toString()

            // Adjust input type based on progress
            binding.sixthInput.inputType =
                if (pan.length >= 5 && pan.length < 9)
                    InputType.TYPE_CLASS_NUMBER
                else
                    InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            // Determine validation message
            val (message, isComplete) = when {
                pan.length < 5 ->
                    getString(R.string.enter_first_5_character_of_pan) to false

                pan.length < 9 ->
                    getString(R.string.enter_next_4_digits_of_pan) to false

                pan.length == 9 ->
                    getString(R.string.enter_last_character_of_pan) to false

                panPattern().matcher(pan).matches() ->
                    "" to true

                else ->
                    getString(R.string.wrong_pan_format) to false
            }

            // Update UI
            binding.titleText.text = message
            // Visibility is set even when the message is empty, so a valid PAN leaves the hint
            // view visible with no text.
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.setTextColor(
                ContextCompat.getColor(this@RegisterActivity, R.color.errorColor)
            )

            // If PAN is complete and valid, trigger lookup
            if (!isComplete) return

            val trimmedPan = binding.sixthInput.text.toString().trim()
            // Even with a complete match, the lookup runs only if the trimmed text is longer than
            // 9 characters and panFetchMode is exactly 0. A null session makes the comparison null
            // != 0, which is true, so the lookup is skipped.
            if (trimmedPan.length <= 9 || session?.panFetchMode != 0) return

            val activity = this@RegisterActivity
            val enteredPan = editable.toString()
            val progressDialog = ProgressDialogHelper()
            // The same dialog object is passed to both callbacks below. After this method returns,
            // only those callbacks still hold a reference to it.
            progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, activity, "Please wait...")
            val errorMessageAnchor = activity.findViewById<TextView>(R.id.tv_error_pan)
            val url = UrlBuilder.build("https://", activity.domainName, activity.session!!.basePath, ApiEndpoints.PAN_DETAILS)
            // Wrapping the single PAN in a set and then an array yields one element, so panNo is
            // sent as a JSON array with one entry.
            val panNumbers = HashSet(listOf(enteredPan)).toTypedArray()
            val panArray = JSONArray()
            for (panNumber in panNumbers) {
                panArray.put(panNumber)
            }
            val requestBody = JSONObject()
            requestBody.put("panNo", panArray)
            requestBody.put("selectedUser", SessionUtils.getSelectedUser(activity.session))
            val panDetailsRequest = PanDetailsRequest(
                url,
                requestBody,
                activity,
                ResponseCallback3(activity, progressDialog, errorMessageAnchor, 1),
                ResponseCallbacks(progressDialog, 3, activity)
            )
            panDetailsRequest.setRetryPolicy(RegisterSessionErrorHandler(activity))
            // Each lookup creates a fresh queue. The finished listener stops that queue after its
            // one request, so repeated edits do not leave queues running.
            val queue = Volley.newRequestQueue(activity, null)
            queue.addRequestFinishedListener<Any> { queue.stop() }
            // Caching is off, so every lookup reaches the server.
            panDetailsRequest.setShouldCache(false)
            queue.add(panDetailsRequest)

        }
    }


    /**
     * Posts the OTP as token with stepNo 2. The user object, OTP and email go to
     * RegisterSuccessHandler and are not put in the body. Touches are blocked before the request
     * is built, and any exception while building or queueing it is swallowed by the empty catch.
     */
    fun submitOtpStep(userEnteredOTP: String, email_extra: String, user: JSONObject) {
        var email = email_extra
        val url =
            UrlBuilder.build("https://", domainName, session?.basePath, ApiEndpoints.otpEngie)

        try {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            val registerOTP = JSONObject()
            registerOTP.put("token", userEnteredOTP)
            registerOTP.put("stepNo", 2)

            val registerOtpRequest = RegisterJsonRequest(
                url,
                registerOTP,
                this@RegisterActivity,
                RegisterSuccessHandler(
                    this@RegisterActivity,
                    user,
                    userEnteredOTP,
                    email
                ),
                CallbackDispatcher(6, this@RegisterActivity)
            )
            registerOtpRequest.setRetryPolicy(RegisterRetryPolicy(this@RegisterActivity))
            val queue = Volley.newRequestQueue(this@RegisterActivity, null)
            queue.addRequestFinishedListener<Any> { queue.stop() }
            registerOtpRequest.setShouldCache(false)
            queue.add(registerOtpRequest)
        } catch (ignore: Exception) {

        }
    }


    fun registerUser(
        email: String,
        phone: String,
        name: String,
        password: String,
    ) {
        // This cast runs before the try block, so a ClassCastException here is not caught below.
        val appApplication = application as AppApplication
        val url =
            UrlBuilder.build("https://", domainName, session?.basePath, ApiEndpoints.registerEngie)
        // Any exception while building or queueing lands in the catch, which lifts the touch
        // block. That includes a null referredByUid failing the !! check.
        try {
            // Disable user interaction during background task
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

            // Collect input data
            val jsonObject = JSONObject()
            jsonObject.put("email", email)
            // The PAN comes from the field itself rather than from a parameter, trimmed like in
            // onClick.
            jsonObject.put("pan", binding.sixthInput.text.toString().trim())
            jsonObject.put("phone", phone)
            jsonObject.put("name", name)
            // The password goes through encodeWithRandomPrefix, and isEncryption is sent as the
            // string "true". stepNo 1 marks this body as the first step, before the OTP body from
            // submitOtpStep.
            jsonObject.put("password", AppUtils.encodeWithRandomPrefix(password))
            jsonObject.put("isEncryption", "true")
            jsonObject.put("stepNo", 1)

            // Append referral info if available
            if (appApplication.referredByUid!!.isNotEmpty()) {
                jsonObject.put("referredByUid", appApplication.referredByUid)
                jsonObject.put("referredByLevelNo", appApplication.referredByLevelNo)
            }

            // Send JSON POST request
            val volleyRequest = SignUpRequest(
                url = url,
                jsonObject = jsonObject,
                activity = this@RegisterActivity,
                successHandler = ResponseHandler(
                    this@RegisterActivity,
                    appApplication,
                    jsonObject,
                    email
                ),
                errorHandler = ListenerAdapter(
                    6,
                    this@RegisterActivity
                )
            )
            // Replaces Volley's default retry behaviour with a timeout of 50000 ms per attempt.
            // Because retry always throws, no second attempt is made, whatever
            // getCurrentRetryCount reports.
            volleyRequest.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout(): Int = 50000
                override fun getCurrentRetryCount(): Int = 50000

                // Every retry call lifts the touch block. A 401 status additionally shows the
                // session-expired dialog. The error is then passed on, so the request fails.
                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    if (error.networkResponse?.statusCode == 401) {
                        (application as AppApplication).showAlertDialog(
                            this@RegisterActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    throw error
                }
            })

            // Queue the request
            val queue = Volley.newRequestQueue(this@RegisterActivity, null)
            // A fresh queue per request, stopped by its finished listener once this request
            // completes.
            queue.addRequestFinishedListener<Any> { queue.stop() }
            volleyRequest.setShouldCache(false)
            queue.add(volleyRequest)

        } catch (e: Exception) {
            // A failure before the request is queued would otherwise leave the window untouchable.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.iv_back_sign_up -> {
                // Calls the base class's back handling directly, which skips this class's
                // onBackPressed override and its loader and touch reset.
                super.onBackPressed()
            }

            R.id.btn_sign_up -> {

                // The !! throws if the layout has no tv_error_pan view.
                val personDetailsErrorPAN = findViewById<TextView>(R.id.tv_error_pan)!!
                val personDetailsErrorPANTV = personDetailsErrorPAN
                AppUtils.hideKeyboard(this, binding.scrollView)

                // Checks run in the order PAN, name, email, mobile, password, confirmation. The
                // first failure shows its error and returns, so later fields are not checked on
                // that tap.
                if (TextUtils.isEmpty(binding.sixthInput.text.toString())) {
                    personDetailsErrorPANTV.visibility = View.VISIBLE
                    personDetailsErrorPANTV.setTextColor(ContextCompat.getColor(this, R.color.red))
                    personDetailsErrorPANTV.text = resources.getString(R.string.person_details_error_pan)

                    return
                }
                //If the length of the PAN is less than 10 characters, the function performs an action.
                if (binding.sixthInput.text.toString().trim().length < 10) {
                    personDetailsErrorPANTV.visibility = View.VISIBLE
                    personDetailsErrorPANTV.setTextColor(ContextCompat.getColor(this, R.color.red))
                    personDetailsErrorPANTV.text =  resources.getString(R.string.person_details_error_pan_invalid)

                    return
                }
                //If the full name input field is empty, the function performs an action.
                if (TextUtils.isEmpty(binding.fifthInput.text.toString())) {
                    // Errors go to layouts whose names do not follow their inputs: name on
                    // firstInputLayout, email on thirdInputLayout, mobile on sixthInputLayout,
                    // password on secondInputLayout, confirmation on fourthInputLayout.
                    binding.firstInputLayout.error = resources.getString(R.string.sign_up_error_full_name)
                    return
                }

                //If the length of the full name is less than 3 characters, the function performs an action.
                if (binding.fifthInput.text!!.length < 3) {
                    binding.firstInputLayout.error = resources.getString(R.string.sign_up_error_full_name_length)
                    return
                }

                // If email field is empty
                if (TextUtils.isEmpty(binding.secondInput.text.toString())) {
                    binding.thirdInputLayout.error = resources.getString(R.string.sign_up_error_email)
                    return
                }

                // If email format is invalid
                if (!Patterns.EMAIL_ADDRESS.matcher(binding.secondInput.text.toString()).matches()) {
                    binding.thirdInputLayout.error = resources.getString(R.string.sign_up_error_email_valid)
                    return
                }

                // If mobile number field is empty
                if (TextUtils.isEmpty(binding.fourthInput.text.toString())) {
                    binding.sixthInputLayout.error = resources.getString(R.string.sign_up_error_mobile_no)
                    return
                }

                // If mobile number is too short
                if (binding.fourthInput.text!!.length < 10) {
                    binding.sixthInputLayout.error = resources.getString(R.string.sign_up_error_mobile_no_length)
                    return
                }

                // If password field is empty
                if (TextUtils.isEmpty(binding.thirdInput.text.toString().trim())) {
                    binding.secondInputLayout.error = resources.getString(R.string.sign_up_error_password)
                    return
                }

                // If confirm password field is empty
                if (TextUtils.isEmpty(binding.firstInput.text.toString().trim())) {
                    binding.fourthInputLayout.error = resources.getString(R.string.sign_up_error_cnf_password)
                    return
                }

                // The session receives the entered values before the request is sent, whatever its
                // outcome.
                session?.setPan(binding.sixthInput.text.toString().trim())
                session?.setEmail(binding.secondInput.text.toString())
                session?.setMobile(binding.fourthInput.text.toString())
                session?.setName(binding.fifthInput.text.toString())

                val email = binding.secondInput.text.toString()
                val mobile = binding.fourthInput.text.toString()
                val name = binding.fifthInput.text.toString()
                // pass is read from firstInput, the field that the confirm-password check above
                // guards.
                val pass = binding.firstInput.text.toString()
                binding.loadingIndicator.show()
                binding.submitButton.text = ""
                // Touches stay blocked until a handler or onBackPressed clears the flag.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )

                var url = UrlBuilder.build(
                    "https://",
                    domainName,
                    session?.basePath,
                    ApiEndpoints.signUp
                )

                // Uses session!!, which throws here if the session is null.
                url = AppUtils.appendRefreshKey(
                    session!!,
                    url
                )

                // Only email and mobile go into this request. Name and password are held by
                // RegisterResponseHandler and not sent.
                val registerOTPRequest = EmailPhoneCheckRequest(
                    url,
                    email,
                    mobile,
                    this@RegisterActivity,
                    RegisterResponseHandler(
                        this@RegisterActivity,
                        email,
                        mobile,
                        name,
                        pass
                    ),
                    ErrorListener(12, this@RegisterActivity)
                )
                // Unlike registerUser, the retry behaviour here comes from RegisterErrorHandler.
                registerOTPRequest.setRetryPolicy(RegisterErrorHandler(this@RegisterActivity))
                val queue = Volley.newRequestQueue(this@RegisterActivity, null)
                queue.addRequestFinishedListener<Any> { queue.stop() }
                registerOTPRequest.setShouldCache(false)
                queue.add(registerOTPRequest)
            }
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // LIFECYCLE OVERRIDES
    // ═══════════════════════════════════════════════════════════════════════════

    override fun onBackPressed() {
        super.onBackPressed()

        // After the base handling, hides the loader, shows the submit button and lifts any touch
        // block left by a pending request.
        binding.loadingIndicator.visibility = View.GONE
        binding.submitButton.visibility = View.VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    companion object {

        const val DEFAULT_VALUE = 0

        //  Clear all visible errors
        @JvmStatic
        fun clearErrors(activity: RegisterActivity) {
            // Sets five layout errors to empty strings. The PAN message view and titleText keep
            // their text.
            activity.binding.run {
                firstInputLayout.error = ""
                fifthInputLayout.error = ""
                thirdInputLayout.error = ""
                sixthInputLayout.error = ""
                secondInputLayout.error = ""
            }
        }

        @JvmStatic
        fun isPasswordValid(mainActivity: RegisterActivity, s: String): Boolean {
            var passwordStatus = true
            val ints =
                AppUtils.getPasswordRules(mainActivity, s)
            for (i in mainActivity.passwordRulesTextViewList.indices) {

                val textView = mainActivity.passwordRulesTextViewList[i]
                val color: Int
                if (s.isEmpty()) {
                    color = ContextCompat.getColor(
                        mainActivity,
                        R.color.textColorPrimary
                    )

                } else {
                    if (!ints[i].isValid) {
                        passwordStatus = false
                        color = ContextCompat.getColor(
                            mainActivity,
                            R.color.errorColor
                        )
                    } else {
                        color =
                            ContextCompat.getColor(
                                mainActivity,
                                R.color.marketGreen
                            )
                    }
                }

                textView.setTextColor(color)
            }
            return passwordStatus
        }
    }


    /**
     * Volley request with method 1, which is POST, carrying jsonObject as its body.
     * activity.session must be non-null when Volley asks for headers, or !! throws.
     */
    class SignUpRequest(
        url: String,
        jsonObject: JSONObject,
        val activity: RegisterActivity,
        successHandler: ResponseHandler,
        errorHandler: ListenerAdapter
    ) : JsonObjectRequest(1, url, jsonObject, successHandler, errorHandler) {
        override fun getHeaders(): Map<String, String> = AppUtils.buildBasicHeaders(activity.session!!)
    }
}
