/*
 * Asks for the six-digit OTP that MF Central sent for a CAS import, then shows the outcome.
 * onViewCreated reads the PAN, email, mobile, upload id and ismobile flag from the arguments and
 * names the mobile or the email in the prompt. It starts a one-minute countdown, raises the
 * keyboard on the pin field and keeps submit disabled below six characters. Submit launches
 * VerifyOtpCoroutine on the view's lifecycle scope. Outside code reads this fragment's public
 * fields and uses the companion to show the result or start SetMfCentralDataJob. onAttach
 * registers the fragment with a BrokerActivity or ClientActivity host.
 */
package app.peltaren

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.api.UserSession
import app.api.hideKeyboard
import app.databinding.PinEntryBinding3
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.selvevik.mobile.app.R
import dagger.hilt.android.AndroidEntryPoint
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.peltaren.OtpCountdownTimer as OtpTimer

@AndroidEntryPoint
class CasOtpFragment : HiltBaseFragmentF<PinEntryBinding3>() {

    /**
     * Null until onViewCreated sets it to the fragment's arguments; bundle then points to the same
     * object.
     */
    @JvmField
    var arguments: Bundle? = null
    /** The same arguments, handed on to the CAS screens by the done click (cydetor.DispatchClickListener kind 2). */
    @JvmField
    var bundle: Bundle? = null
    @Inject
    lateinit var mSession: UserSession

    // The session under the getter the Java callbacks read it by.
    fun getSession(): UserSession = mSession
    private var lorvabexMfApp: AppApplication? = null
    private var mClientActivity: ClientActivity? = null
    private var mBrokerActivity: BrokerActivity? = null

    // The host, as the back click (ClickActionListener 1) asks for it.
    fun getBrokerActivity(): BrokerActivity? = mBrokerActivity
    fun getClientActivity(): ClientActivity? = mClientActivity
    /**
     * Holds the top-level app.peltaren.OtpCountdownTimer imported as OtpTimer, which is given this
     * fragment; it is not the inner class of the same name. Being lateinit, it must be assigned in
     * onViewCreated before onDestroyView cancels it.
     */
    lateinit var countdownTimer: OtpTimer
    // The host screens as the Java OTP helpers (VerifyOtpCoroutine, SetMfCentralDataJob) read them.
    @JvmField var brokerActivity: BrokerActivity? = null
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var app: AppApplication? = null
    @JvmField var context: Context? = null
    /** The upload id of the verified OTP step, as the reply (OtpResponseCallback) keeps it. */
    @JvmField var casUploadId: String? = null
    /**
     * With the 1000 ms interval below, the countdown runs for about sixty ticks before it
     * finishes.
     */
    @JvmField val totalMillis: Long = 60000 // 1 minute
    @JvmField val intervalMillis: Long = 1000 // 1 second

    @JvmField
    var mob = ""
    @JvmField
    var email = ""
    @JvmField
    var pan = ""
    /**
     * Read from "casUploadid" in the arguments. It is kept apart from casUploadId, which the
     * verify reply sets.
     */
    var CasUploadid = ""
    /**
     * A missing "ismobile" reads as false, so the prompt then names the email.
     */
    @JvmField
    var isMobile = false
    /**
     * The sixteen import_completed layer paths that showImportResult tints white.
     */
    private val tracosAnimations = listOf<KeyPath>(
        KeyPath("Tracos 12", "**"),
        KeyPath("Tracos 11", "**"),
        KeyPath("Tracos 10", "**"),
        KeyPath("Tracos 9", "**"),
        KeyPath("Tracos 8", "**"),
        KeyPath("Tracos 7", "**"),
        KeyPath("Tracos 6", "**"),
        KeyPath("Tracos 5", "**"),
        KeyPath("Tracos 4", "**"),
        KeyPath("Tracos 3", "**"),
        KeyPath("Tracos 2", "**"),
        KeyPath("Tracos", "**"),
        KeyPath("Initial Loading", "**"),
        KeyPath("Ellipse Initial", "**"),
        KeyPath("Ellipse Success", "**"),
        KeyPath("Ellipse Expand", "**")
    )
    @JvmField
    val outlineAnimations = listOf(
        KeyPath("doc/uploading file Outlines", "Group 1", "**"),
        KeyPath("doc/uploading file Outlines", "Group 2", "**"),
        KeyPath("doc/uploading file Outlines", "Group 3", "**"),
        KeyPath("doc/uploading file Outlines", "Group 4", "**"),
        KeyPath("doc/uploading file Outlines", "Group 5", "**"),
        KeyPath("doc/uploading file Outlines", "Group 6", "**"),
        KeyPath("doc/uploading file Outlines", "Group 7", "**"),
        KeyPath("clude 1/uploading file Outlines", "**"),
        KeyPath("clude 2/uploading file Outlines", "**"),
        KeyPath("Layer 6/uploading file Outlines", "**")
    )

    override fun createBinding(): PinEntryBinding3 {
        return PinEntryBinding3.inflate(layoutInflater)
    }

    /**
     * Every view creation builds and starts a fresh countdown and launches a fresh keyboard
     * coroutine.
     */
    override fun onViewCreated(view: View) {
        arguments = getArguments()
        bundle = arguments

        if (arguments != null) {
            // Any exception here is swallowed: fields read before it keep their values, the rest
            // stay empty, and the prompt is still written.
            try {
                val bundle = arguments
                pan = bundle!!.getString("pan") ?: ""
                email = arguments!!.getString("email") ?: ""
                arguments?.getString("appid")
                mob = arguments!!.getString("mobile") ?: ""
                CasUploadid = arguments!!.getString("casUploadid") ?: ""
                isMobile = arguments!!.getBoolean("ismobile")
            } catch (ex: Exception) {
            }

            // Example: with isMobile false and an email set, the prompt shows that email in bold;
            // with "ismobile" true it shows the mobile number instead. The text is parsed as HTML
            // in legacy mode.
            val content = "Enter the 6-digit OTP sent by MF Central to </br> <b>${
                if (isMobile) mob else email
            }</b>"
            binding.messageText.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        }
        // Initialize the CountDownTimer
        countdownTimer = OtpTimer(this, totalMillis, intervalMillis)
        countdownTimer.start()
        // Runs on the view's lifecycle scope, so it is cancelled if the view goes away first.
        // simulateTouchAfterDelay contains no delay and raises the keyboard at once.
        viewLifecycleOwner.lifecycleScope.launch {
            simulateTouchAfterDelay()
        }
        binding.lockIcon.setOnClickListener {
        }
        // The verify job runs on the view's lifecycle scope. The button takes clicks only after
        // updateSubmitButton has seen six characters.
        binding.submitButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch(block = VerifyOtpCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
        binding.errorText.setOnClickListener {
            // Only when the error text reads exactly "Try Again" does the click clear the pin and
            // hide the error. Any other text pops the host's back stack immediately.
            if (binding.errorText.text == "Try Again") {
                // Clearing the field fires afterTextChanged, which disables submit again.
                binding.pinEntry.editText.setText("")
                binding.errorText.visibility = View.GONE
            } else {
                requireActivity().apply {
                    supportFragmentManager.popBackStackImmediate()
                }
            }
        }
        // Sets the starting button state from the pin field's current text; an empty field starts
        // submit disabled.
        updateSubmitButton(binding.pinEntry.text.toString())

        binding.pinEntry.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The input is trimmed before the check, so "12345 " counts as five characters and
            // keeps submit disabled, while "123456" enables it.
            override fun afterTextChanged(editable: Editable) {
                val enteredValue = editable.toString().trim()

                // Enable or disable the button based on the entered OTP length
                updateSubmitButton(enteredValue)
            }
        })

        binding.toolbarInclude.btDone.setOnClickListener(View.OnClickListener {

        })
    }

    // Hides the keyboard and handles the verification result on the view's lifecycle
    private fun onOtpVerified(response: JSONObject, message: String) {
        binding.root.hideKeyboard()
        viewLifecycleOwner.lifecycleScope.launch {
            showImportResult(message.isNotEmpty())
        }
    }

    /** The submit button's OTP check, under the name app.click.ClickHandler's last branch runs. */
    fun verifyOtp() {
        // Same launch as the submit click, so both paths run VerifyOtpCoroutine on the view's
        // lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch(block = VerifyOtpCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Both drawables are loaded on every call. requireContext throws when the fragment is
     * detached, so this must run only while it is attached.
     */
    fun updateSubmitButton(enteredOtp: String) {
        // Define your disabled and enabled drawables
        val disabledDrawable =
            R.drawable.login_btn_disable.let {
                ContextCompat.getDrawable(
                    requireContext(), it
                )
            }
        val enabledDrawable =
            R.drawable.login_btn_bg_two.let {
                ContextCompat.getDrawable(
                    requireContext(), it
                )
            }

        // The button is enabled only at six or more characters, and empty input falls into the
        // disabled branch too. For example, five digits disable it, while six or seven enable it.
        if (TextUtils.isEmpty(enteredOtp) || enteredOtp.length < 6) {
            binding.submitButton.background = disabledDrawable
            binding.submitButton.isEnabled = false
            binding.submitButton.isClickable = false
        } else {
            binding.submitButton.background = enabledDrawable
            binding.submitButton.isEnabled = true
            binding.submitButton.isClickable = true
        }
    }

    /**
     * Focuses the pin field and asks the input method to show the keyboard with SHOW_IMPLICIT.
     * getSystemService can return null, hence the safe call.
     */
    private suspend fun simulateTouchAfterDelay() {
        run {
            binding.pinEntry.editText.requestFocus()
            val inputManager = requireContext().getSystemService(InputMethodManager::class.java)
            inputManager?.showSoftInput(binding.pinEntry.editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * context and app are set for any host. app comes from a safe cast, so it stays null for any
     * other Application type. Only Broker and Client hosts also record themselves, register this
     * as their current fragment and set lorvabexMfApp, whose plain cast throws for a
     * non-AppApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        app = context.applicationContext as? AppApplication
        when (context) {
            is BrokerActivity -> {
                mBrokerActivity = context
                brokerActivity = context
                mBrokerActivity!!.setCurrentFragment(this)
                lorvabexMfApp =
                    mBrokerActivity!!.application as AppApplication
            }

            is ClientActivity -> {
                mClientActivity = context
                clientActivity = context
                mClientActivity!!.setCurrentFragment(this)
                lorvabexMfApp =
                    mClientActivity!!.application as AppApplication
            }
        }
    }

    inner class OtpCountdownTimer(startTime: Long, interval: Long) :
        CountDownTimer(startTime, interval) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
        }
    }

    /**
     * Covers the verify form with the toolbar's loading overlay and loops the completion animation
     * with the sixteen layer paths tinted white. It then shows the done button, heading and
     * description. hasErrors true gives the fund-received heading with the contact-your-advisor
     * text; false gives funds-imported with the subdomain-dependent message.
     */
    private fun showImportResult(hasErrors: Boolean) {
        binding.toolbarInclude.rlLoading.visibility = View.VISIBLE
        binding.toolbarInclude.animationView.setAnimation(R.raw.import_completed)
        for (item in tracosAnimations) {
            binding.toolbarInclude.animationView.addValueCallback(
                item,
                LottieProperty.COLOR_FILTER,
                SimpleLottieValueCallback { SimpleColorFilter(Color.WHITE) }
            )
        }
        binding.toolbarInclude.animationView.repeatMode = LottieDrawable.RESTART
        binding.toolbarInclude.animationView.repeatCount = LottieDrawable.INFINITE
        binding.toolbarInclude.animationView.playAnimation()

        binding.mobileVerifyParent.visibility = View.GONE
        binding.toolbarInclude.btDone.visibility = View.VISIBLE
        binding.toolbarInclude.textViewHeading.visibility = View.VISIBLE
        binding.toolbarInclude.textViewDesc.visibility = View.VISIBLE

        binding.toolbarInclude.textViewHeading.text = if (hasErrors) {
            getString(R.string.txt_fund_received)
        } else {
            getString(R.string.txt_funds_imported)
        }
        binding.toolbarInclude.textViewDesc.text = if (hasErrors) {
            getString(R.string.txt_please_contact_your_advisor_distributor_for_portfolio_import)
        } else {
            // Only the subdomain value "mint" gets the check-after-sometime text.
            if (getString(R.string.subdomain) == "mint") {
                getString(R.string.txt_check_after_sometime)
            } else {
                getString(R.string.txt_we_ll_let_you_know_once_your_portfolio_is_updated)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the countdown together with the view, so the timer holding this fragment stops
        // ticking. The next onViewCreated makes a new one.
        countdownTimer.cancel()
    }

    companion object {

        const val DEFAULT_INDEX = 0
        const val DEFAULT_MODE = 0

        /** Sends an OTP step (mode "verify" or "resend") to MF Central: SetMfCentralDataJob posts it. */
        @JvmStatic
        fun showImportResult(fragment: CasOtpFragment, hasErrors: Boolean) = fragment.showImportResult(hasErrors)

        /**
         * Launches SetMfCentralDataJob with the request and mode on the fragment's view lifecycle
         * scope, so the job is cancelled along with the view. viewLifecycleOwner throws when the
         * fragment has no view, so call this only between onViewCreated and onDestroyView.
         */
        @JvmStatic
        fun onVerifyResponse(fragment: CasOtpFragment, request: JSONObject, mode: String) {
            fragment.viewLifecycleOwner.lifecycleScope.launch(block = SetMfCentralDataJob(fragment, request, mode, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }
}
