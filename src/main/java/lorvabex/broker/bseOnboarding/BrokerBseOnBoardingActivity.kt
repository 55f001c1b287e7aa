/*
 * Runs a five-step broker onboarding wizard inside one activity. onCreate reads the saved result
 * JSON and step number from the intent and fills the shared mBundle. navigateToStep then hands
 * that bundle to onResult, which swaps the step's fragment into fl_main_container and repaints the
 * toolbar title and the five-dot stepper. The step screens call back into the save methods. Each
 * save method builds an https URL from the session's domain and base path, shows the shared loader
 * and adds a Volley request to the activity's one lazily created queue. mBundle, currentStep and
 * session are the state those callers share, and session must be set by onCreate before any save
 * method or request header runs.
 */
package lorvabex.broker.bseOnboarding

import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ResultListener
import app.api.UserSession
import app.auth.ActivityResponseHandler
import app.auth.ScheduledBaseActivity
import app.broker.DialogActionClickListener
import app.broker.DispatchClickListener
import app.callbacks4.ResponseHandler
import app.callbacks4.ResponseHandler2
import app.click.ClickHandler
import app.click.FormatHelpers
import com.selvevik.mobile.app.R
import app.databinding.AppBarFabBinding
import androidx.core.content.ContextCompat
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import app.listeners3.BrokerBankDetailsFragment
import app.listeners3.BrokerBseRequest
import app.listeners3.BrokerFatcaFragment
import app.listeners3.BseOnBoardingErrorListener
import app.listeners3.BsePanKycStep1Fragment
import app.listeners3.BsePersonalInfoFragment
import app.listeners3.DialogButtonListener
import app.listeners3.DismissListener
import app.listeners3.NomineeFragment
import app.listeners3.BrokerBseSessionErrorHandler as RequestSource
import app.listeners3.VideoKycClickListener
import org.json.JSONObject
import app.progress.ProgressDialogHelper
import kotlin.jvm.internal.Ref

class BrokerBseOnBoardingActivity : base.BaseActivity(), ResultListener {

    companion object {
        /**
         * Index of the PAN step, which is also the step navigateToStep falls back to for any
         * out-of-range value.
         */
        const val defaultStep = 0
        /** Request code of the screens the wizard opens for a result. */
        const val REQUEST_CODE = 2
    }

    /**
     * Set in onCreate, but logOnboardingEvent fetches its own ApiDataBase instance rather than
     * reading this field.
     */
    var database: ApiDataBase? = null

    /**
     * Holds the step onCreate derives from the intent; onResult never writes it, so after later
     * navigation it matches the shown step only when a caller sets stepNo.
     */
    @JvmField var currentStep: Int = 0
    /**
     * Set in onCreate; the save methods, their headers and OnBoardingJsonRequest all dereference
     * it with !!, so using them before onCreate throws a NullPointerException.
     */
    @JvmField var session: UserSession? = null
    /**
     * The single Bundle that getBundle and getResultBundle return; steps and back navigation write
     * into it in place, so every key put here stays visible to every later step.
     */
    lateinit var mBundle: Bundle
    /**
     * Either the parsed intent result or an empty object when there is none, in which case stepNo
     * reads as 0 and uccid as an empty string.
     */
    lateinit var mJSONObject: JSONObject
    var pendingMessage = ""


    lateinit var uccId: String
    /**
     * One loader for every save method; the progressDialog property and getProgressLoader both
     * return this same instance.
     */
    @JvmField val progressLoader = ProgressDialogHelper()

    /**
     * Not reassigned anywhere in the class, so onCreate stores its initial value under "cameFrom".
     */
    private var cameFrom = ""
    lateinit var binding: AppBarFabBinding

    /**
     * Created on first use by obtainQueue and stopped and cleared in onDestroy, so all requests
     * from one activity instance share one queue.
     */
    private var sharedQueue: RequestQueue? = null

    /**
     * The first call creates a queue and caches it through also; later calls reuse it until
     * onDestroy nulls the field, after which a call would build a new queue.
     */
    private fun obtainQueue(): RequestQueue {
        return sharedQueue ?: Volley.newRequestQueue(applicationContext, null).also { sharedQueue = it }
    }

    override fun onDestroy() {
        // Stopping the queue halts its cache and network dispatchers before the activity goes
        // away.
        sharedQueue?.stop()
        sharedQueue = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every API level except 26 (Android 8.0), where the orientation
        // declared for the activity is left as it is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this@BrokerBseOnBoardingActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.broker_bse_onborading_activity)
        database = ApiDataBase.getInstance(applicationContext)
        session = UserSession.getInstance(this)
        mBundle = Bundle()

        val intent = intent
        mJSONObject = JSONObject()

        // getStringExtra returns null for a missing extra, and calling toString on that null gives
        // the text "null". So a missing extra, an empty one or a literal "null" in any letter case
        // leaves mJSONObject empty. Any other text must be valid JSON, or the JSONObject
        // constructor throws JSONException out of onCreate.
        if (!TextUtils.isEmpty((intent.getStringExtra("result") as String?).toString()) && !(intent.getStringExtra("result") as String?).toString().equals(
                "null",
                true
            )){
            mJSONObject = JSONObject((intent.getStringExtra("result") as String?).toString())
        }
        // optInt gives 0 when stepNo is absent or not numeric.
        currentStep = mJSONObject.optInt("stepNo")

        // Example: stepNo 3 with a bseID extra becomes 4, the FATCA step. Without that extra,
        // stepNo 5 becomes 4 and stepNo 4 becomes 3, the bank step. With bseID and stepNo 4 the
        // value becomes 5, which navigateToStep maps back to step 0.
        if (intent.hasExtra("bseID")){
            currentStep+=1
        }else if (currentStep>=4){
            currentStep-=1
        }

        uccId = mJSONObject.optString("uccid")

        // The domain, raw result JSON, cameFrom, appid and the adjusted step all go into mBundle
        // before the first fragment is shown, so each step fragment receives these keys as its
        // arguments.
        getBundle().putString(
            "domain_name", session!!.getDomain()
        )
        getBundle().putString("result", mJSONObject.toString())
        getBundle().putString("cameFrom", cameFrom)
        getBundle().putString("appid",mJSONObject.optString("appid"))
        getBundle().putInt("stepNo", currentStep)
        navigateToStep(currentStep, getBundle())

        binding.toolbar.backButton.setOnClickListener(ClickHandler(1, this))

    }

    /**
     * Builds one AnalyticsEvent whose category is always "Onboarding Step 1", whatever step is
     * active. The DAO insert is handed to the AppExecutors diskIO executor instead of running on
     * the caller's thread.
     */
    fun logOnboardingEvent(action: String?, name: String?, label: String?, onBoardingAction: String?, value: String?){

        val event = AnalyticsEvent(
            action,
            name,
            label,
            "Onboarding Step 1",
            onBoardingAction,
            value)

        AppExecutors.getInstance().diskIO.execute { ApiDataBase.getInstance(applicationContext).getApiDataDao().insert(event) }

    }

    /**
     * Each call replaces the dialog field with a new Dialog, so only the latest one can be reached
     * through it. The later button receives the caller's bundle. The proceed button receives the
     * email, mobile, app ids, redirect URL and result data. The contact email and phone shown come
     * from the session and show as blank when session is null.
     */
    @SuppressLint("SetTextI18n")
    fun showVideoKycDialog(mail: String?, mob: String?, appid: String?, comappid: String?, mRedirectUrl: String, mResultData: String,bundle: Bundle?) {
        dialog = Dialog(this, R.style.Theme_AppCompat_Light)
        dialog.setContentView(R.layout.dialog_video_kyc)
        val TvEmail = dialog.findViewById<TextView>(R.id.TvEmail)
        val TvMobile = dialog.findViewById<TextView>(R.id.TvMobile)
        val info = dialog.findViewById<TextView>(R.id.info)
        val laterBtn = dialog.findViewById<View>(R.id.later_btn)
        laterBtn.setOnClickListener(DispatchClickListener(this,1,bundle))
        val proceedBtn = dialog.findViewById<View>(R.id.proceed_btn)
        proceedBtn.setOnClickListener(VideoKycClickListener(this,mail,mob,appid,comappid,mRedirectUrl,mResultData))
        info.text = "You can also contact " + getString(R.string.app_name) + " for KYC at:"
        TvEmail.text = session?.getContactEmail()
        TvMobile.text = session?.getPhone()
        dialog.setCancelable(true)
        dialog.setOnDismissListener( DismissListener(0))

        dialog.show()
    }

    /**
     * Assigned only by showVideoKycDialog; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog
    /**
     * Each branch shows its step's fragment with the given bundle as arguments, sets the toolbar
     * title and repaints the stepper. Dots 1 to step+1 get a colorPrimary fab and line with a
     * white label, and the remaining dots get a white fab and line with a colorPrimary label.
     * Example: step 2 fills dots 1 to 3 and leaves 4 and 5 white. Any value outside 0..4 changes
     * nothing, so callers go through navigateToStep, which clamps the value first. Dot 5 has no
     * line to color.
     */
    override fun onResult(step: Int, bundle: Bundle?) {
        when (step) {
            0 -> {
                val fragment = BsePanKycStep1Fragment()
                fragment.setArguments(bundle)
                replaceFragment(fragment)
                binding.toolbar.title.text = getString(R.string.toolBar_title_on_boarding_pan)
                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step1Fab)
                binding.progressLayout.stepper.step1Line.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.progressLayout.stepper.step1Label.setTextColor(
                    ContextCompat.getColor(this, R.color.colorWhite))

                FormatHelpers.tintButton( this, R.color.white, binding.progressLayout.stepper.step2Fab)
                binding.progressLayout.stepper.step2Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white))
                binding.progressLayout.stepper.step2Label.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )

                FormatHelpers.tintButton( this, R.color.white, binding.progressLayout.stepper.step3Fab)
                binding.progressLayout.stepper.step3Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white))
                binding.progressLayout.stepper.step3Label.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )

                FormatHelpers.tintButton( this, R.color.white, binding.progressLayout.stepper.step4Fab)
                binding.progressLayout.stepper.step4Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white))
                binding.progressLayout.stepper.step4Label.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )

                FormatHelpers.tintButton( this, R.color.white, binding.progressLayout.stepper.step5Fab)
                binding.progressLayout.stepper.step5Label.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            }
            // Personal-details step: only dots 1 and 2 are filled.
            1 -> {
                val fragment = BsePersonalInfoFragment()
                fragment.setArguments(bundle)
                replaceFragment(fragment)
                binding.toolbar.title.text = getString(R.string.toolBar_title_on_boarding_personal)

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step1Fab)
                binding.progressLayout.stepper.step1Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary))
                binding.progressLayout.stepper.step1Label.setTextColor(
                    ContextCompat.getColor(this, R.color.colorWhite))

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step2Fab)
                binding.progressLayout.stepper.step2Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary))
                binding.progressLayout.stepper.step2Label.setTextColor(
                    ContextCompat.getColor(this, R.color.white))

                FormatHelpers.tintButton( this, R.color.white, binding.progressLayout.stepper.step3Fab)
                binding.progressLayout.stepper.step3Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white))
                binding.progressLayout.stepper.step3Label.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )

                FormatHelpers.tintButton( this, R.color.white, binding.progressLayout.stepper.step4Fab)
                binding.progressLayout.stepper.step4Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white))
                binding.progressLayout.stepper.step4Label.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )

                FormatHelpers.tintButton( this, R.color.white, binding.progressLayout.stepper.step5Fab)
                binding.progressLayout.stepper.step5Label.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            }
            // Nominee step; its data is posted by saveNomineeDetails as stepNo 3.
            2 -> {
                val fragment = NomineeFragment()
                fragment.setArguments(bundle)
                replaceFragment(fragment)
                binding.toolbar.title.text = getString(R.string.toolBar_title_on_boarding_nominee_details)

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step1Fab)
                binding.progressLayout.stepper.step1Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary))
                binding.progressLayout.stepper.step1Label.setTextColor(
                    ContextCompat.getColor(this, R.color.colorWhite))

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step2Fab)
                binding.progressLayout.stepper.step2Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary))
                binding.progressLayout.stepper.step2Label.setTextColor(
                    ContextCompat.getColor(this, R.color.white))

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step3Fab)
                binding.progressLayout.stepper.step3Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary))
                binding.progressLayout.stepper.step3Label.setTextColor(
                    ContextCompat.getColor(this, R.color.white))

                FormatHelpers.tintButton( this, R.color.white, binding.progressLayout.stepper.step4Fab)
                binding.progressLayout.stepper.step4Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white))
                binding.progressLayout.stepper.step4Label.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )

                FormatHelpers.tintButton( this, R.color.white, binding.progressLayout.stepper.step5Fab)
                binding.progressLayout.stepper.step5Label.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )

            }
            // Bank step: dots 1 to 4 are filled, and its data is saved through saveBankDetails.
            3 -> {
                val fragment = BrokerBankDetailsFragment()
                fragment.setArguments(bundle)
                replaceFragment(fragment)
                binding.toolbar.title.text = getString(R.string.toolBar_title_on_boarding_bank_details)

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step1Fab)
                binding.progressLayout.stepper.step1Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary))
                binding.progressLayout.stepper.step1Label.setTextColor(
                    ContextCompat.getColor(this, R.color.colorWhite))

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step2Fab)
                binding.progressLayout.stepper.step2Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary))
                binding.progressLayout.stepper.step2Label.setTextColor(
                    ContextCompat.getColor(this, R.color.white))

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step3Fab)
                binding.progressLayout.stepper.step3Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary))
                binding.progressLayout.stepper.step3Label.setTextColor(
                    ContextCompat.getColor(this, R.color.white))

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step4Fab)
                binding.progressLayout.stepper.step4Line.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary))
                binding.progressLayout.stepper.step4Label.setTextColor(
                    ContextCompat.getColor(this, R.color.white))

                FormatHelpers.tintButton( this, R.color.white, binding.progressLayout.stepper.step5Fab)
                binding.progressLayout.stepper.step5Label.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            }
            // FATCA is the last step, so all five dots, including dot 5, are filled.
            4 -> {
                val fragment = BrokerFatcaFragment()
                fragment.setArguments(bundle)
                replaceFragment(fragment)
                binding.toolbar.title.text = getString(R.string.toolBar_title_on_boarding_fatca)

            FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step1Fab)
            binding.progressLayout.stepper.step1Line.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            binding.progressLayout.stepper.step1Label.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorWhite
                )
            )

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step2Fab)
                binding.progressLayout.stepper.step2Line.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            binding.progressLayout.stepper.step2Label.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step3Fab)
                binding.progressLayout.stepper.step3Line.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            binding.progressLayout.stepper.step3Label.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step4Fab)
                binding.progressLayout.stepper.step4Line.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            binding.progressLayout.stepper.step4Label.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )

                FormatHelpers.tintButton( this, R.color.colorPrimary, binding.progressLayout.stepper.step5Fab)
                binding.progressLayout.stepper.step5Label.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }
        }
    }

    /**
     * Writes stepNo 3, taxStatusCode and uccid into the caller's own params object, overwriting
     * any values already under those keys, so the caller sees them afterwards. Replies go to
     * ActivityResponseHandler mode 1 and errors to ResponseHandler kind 8, both bound to this
     * activity.
     */
    fun saveNomineeDetails(taxStatusCode: String, mUccId: String, params: JSONObject) {

        // When AppUtils.checkReAuthTime returns true, the method returns here, before the loader
        // appears or anything is sent; each save method opens with this same guard.
        if (AppUtils.checkReAuthTime(this, session!!)) {
            return
        }
        progressLoader.showProgressDialog(
            R.drawable.loader_animation,
            this,
            "Saving your nominee details..."
        )

        val offSetUrl = session?.getDomain()
        val basePath: String = session!!.getBasePath()
        val url = buildString {
            append("https://")
            append(offSetUrl)
            append(basePath)
            append(ApiEndpoints.SAVE_BSE_ADDITIONAL_DETAILS_URL)
        }

        try {
            params.put("stepNo", 3)
            params.put("taxStatusCode", taxStatusCode)
            params.put("uccid", mUccId)

            // The URL is wrapped in one Ref.ObjectRef that is handed to both the response handler
            // and the request, so both hold the same reference cell.
            val urlRef = Ref.ObjectRef<String>().apply { element = url }
            val response = ActivityResponseHandler(this, urlRef, params, 1)
            val errorListener = ResponseHandler(8, this)
            val request: Request<*> = BrokerBseRequest(
                urlRef,
                params,
                this,
                response,
                errorListener
            )
            request.setRetryPolicy(RequestSource(this))


            val requestQueue = obtainQueue()
            // The response is not stored in Volley's cache.
            request.setShouldCache(false)
            requestQueue.add(request)
        } catch (e: Exception) {
        }

    }

    /**
     * PAN step: posts the holder's details to BSE_CREATE_UCC_API. The reply (listeners3
     * ResponseHandler kind 0) stores the new uccid and appid in the bundle and moves to the step
     * the server names, or shows the video-KYC dialog first when mKycStatus is not "0".
     */
    fun createUcc(jsonObject: JSONObject, mKycStatus: String) {
        if (AppUtils.checkReAuthTime(this, session!!)) {
            return
        }
        progressLoader.showProgressDialog(R.drawable.loader_animation, this, "Creating your account...")
        val urlRef = Ref.ObjectRef<String>().apply {
            element = "https://" + session!!.getDomain() + session!!.getBasePath() + ApiEndpoints.BSE_CREATE_UCC_API
        }
        val handler = app.listeners3.ResponseHandler(this, urlRef, jsonObject, mKycStatus, 0)
        // An anonymous JsonObjectRequest subclass, so AppUtils.buildHeaders reads the session each
        // time Volley asks for headers; the success lambda forwards the reply JSON to the handler
        // built just above.
        val request = object : com.android.volley.toolbox.JsonObjectRequest(Method.POST, urlRef.element, jsonObject,
            com.android.volley.Response.Listener<JSONObject> { handler.onResponse(it) },
            BseOnBoardingErrorListener(this, 0)) {
            override fun getHeaders(): Map<String, String> = AppUtils.buildHeaders(session!!)
        }
        request.setRetryPolicy(RequestSource(this))
        request.setShouldCache(false)
        obtainQueue().add(request)
    }

    /**
     * Bank step: posts the accounts with the UCC (stepNo 4). The reply (OnBoardingResponseListener
     * mode 0) copies bank1 into the saved result and opens the FATCA step.
     */
    fun saveBankDetails(jsonObject: JSONObject, mBankJson: JSONObject) {
        if (AppUtils.checkReAuthTime(this, session!!)) {
            return
        }
        progressLoader.showProgressDialog(R.drawable.loader_animation, this, "Saving your bank details...")
        // Same BSE_CREATE_UCC_API endpoint as createUcc, passed as a plain String because
        // BrokerBseJsonRequest takes the URL directly.
        val url = "https://" + session!!.getDomain() + session!!.getBasePath() + ApiEndpoints.BSE_CREATE_UCC_API
        val request = app.listeners3.BrokerBseJsonRequest(url, jsonObject, this,
            app.listeners3.OnBoardingResponseListener(this, url, jsonObject, mBankJson),
            app.callbacks3.ErrorListener(15, this))
        request.setRetryPolicy(RequestSource(this))
        request.setShouldCache(false)
        obtainQueue().add(request)
    }

    /**
     * Replaces whatever occupies fl_main_container and pushes the change onto the back stack, so
     * every step shown adds one entry, including steps reached from onBackPressed. commit
     * schedules the transaction instead of running it at once, and it throws IllegalStateException
     * if called after the activity's state has been saved.
     */
    fun replaceFragment(fragment: BaseFragment) {

        val fragmentManager = getSupportFragmentManager()
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(
            R.id.fl_main_container,
            fragment,
            null
        )
        fragmentTransaction.addToBackStack(null)
        // fade transition
        fragmentTransaction.setTransition(
            androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        fragmentTransaction.commit()

    }

    /**
     * A Material dialog titled "Message" with Ok and Cancel buttons; showErrorDialog makes the
     * same call.
     */
    fun showMessageDialog(msg: String) {
        val builder = com.google.android.material.dialog.MaterialAlertDialogBuilder(this, R.style.CutShapeTheme)

        builder.setTitle("Message")
        builder.setMessage(msg)
        builder.setPositiveButton("Ok", DialogButtonListener(0))
        builder.setNegativeButton("Cancel", DialogActionClickListener(1))
        builder.show()
    }

    /** The personal-details step's payload (clicks.ClickDispatcher kind 6), posted as is. */
    fun submitStepData(dataObject: JSONObject) = saveDetails(dataObject)

    /**
     * Posts dataObject without adding any keys, unlike saveNomineeDetails. It sends through
     * OnBoardingJsonRequest, which attaches the session headers. Replies go to ResponseHandler2
     * mode 3 and errors to BseOnBoardingErrorListener kind 0.
     */
    fun saveDetails(dataObject: JSONObject) {
        if (AppUtils.checkReAuthTime(this, session!!)) {
            return
        }
        progressLoader.showProgressDialog(
            R.drawable.loader_animation,
            this,
            "Saving your  details..."
        )

        val offSetUrl = session?.getDomain()
        val basePath: String = session!!.getBasePath()

        val url = buildString {
            append("https://")
            append(offSetUrl)
            append(basePath)
            append(ApiEndpoints.SAVE_BSE_ADDITIONAL_DETAILS_URL)
        }

        try {

            val responseHandler = ResponseHandler2(this,
                url,
                dataObject,
                3)

            val errorListener = BseOnBoardingErrorListener(this,0)
            val request: Request<*> = OnBoardingJsonRequest(
                url,
                dataObject,
                this,
                responseHandler,
                errorListener)
            // Volley reads the timeout in milliseconds, so each attempt waits up to 50 s. retry
            // always rethrows, which tells Volley to stop, so no attempt is repeated and every
            // failure goes straight to the error listener.
            request.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout(): Int {
                    return 50000
                }

                override fun retry(error: VolleyError) {
                    // networkResponse is null for timeouts and lost connections, so only a real
                    // 401 reply raises the session-expired alert before the rethrow.
                    if (error.networkResponse?.statusCode == 401) {
                        (application as AppApplication).showAlertDialog(
                            this@BrokerBseOnBoardingActivity,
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

            request.setShouldCache(false)
            obtainQueue().add(request)
        } catch (e: Exception) {
        }
    }

    /** The names the UCC replies (ResponseHandler2) use: the loader, the API log, the step bundle,
     * the step and the blocking error message. */
    val progressDialog: ProgressDialogHelper
        get() = progressLoader

    fun getProgressLoader(): ProgressDialogHelper = progressLoader

    fun getSession(): UserSession? = session

    /**
     * Arguments map in order: url to action, request to name, response to label, time to
     * onBoardingAction and api to value.
     */
    fun saveApiLog(url: String?, request: String?, response: String?, time: String?, api: String?) =
        logOnboardingEvent(url, request, response, time, api)

    fun getResultBundle(): Bundle = getBundle()

    /**
     * Setting this only changes currentStep; the shown fragment and stepper stay the same until
     * navigateToStep runs.
     */
    var stepNo: Int
        get() = currentStep
        set(value) { currentStep = value }

    fun showErrorDialog(message: String) = showMessageDialog(message)

    /** navigateToStep under the names the step handlers call it by. */
    fun goToStep(step: Int, bundle: Bundle?) = navigateToStep(step, bundle)

    fun openStep(step: Int, bundle: Bundle?) = navigateToStep(step, bundle)

    /**
     * Always the same mBundle instance, never a copy.
     */
    fun getBundle(): Bundle {
        return mBundle
    }

    /**
     * Any step outside 0..4, such as -1 or 5, falls back to the PAN step 0.
     */
    fun navigateToStep(step: Int, bundle: Bundle?) {
        when (step) {
            0 -> onResult(0, bundle)
            1 -> onResult(1, bundle)
            2 -> onResult(2, bundle)
            3 -> onResult(3, bundle)
            4 -> onResult(4, bundle)
            else -> onResult(0, bundle)
        }
    }

    /**
     * Reveals the R.id.dialog child with a circle growing from zero radius. Example for the
     * centre: a fab at x 900 and y 1600, both 112 px wide and high, gives cx 900 + 56 = 956 and cy
     * 1600 + 112 + 56 = 1768.
     */
    fun revealDialog(view: View) {
        val openViewDialog = view.findViewById<View>(R.id.dialog)
        val myView = openViewDialog
        // get the center for the clipping circle
        val cx = (binding.fab.x + ((binding.fab.width) / 2)).toInt()
        val cy = binding.fab.y.toInt() + binding.fab.height + 56

        // get the final radius for the clipping circle
        val finalRadius =
            Math.hypot(myView.width.toDouble(), myView.height.toDouble()).toInt()

        // create the animator for this view (the start radius is zero)
        val anim: Animator =
            ViewAnimationUtils.createCircularReveal(
                myView,
                cx,
                cy,
                0f,
                finalRadius.toFloat()
            )
        // make the view visible and start the animation
        myView.visibility = View.VISIBLE
        // The reveal runs for 700 ms.
        anim.duration = 700
        anim.start()
    }

    /**
     * Read only by onBackPressed on the personal-details step.
     */
    private var savedStatus: String = ""


    /**
     * Decides by the fragment now in fl_main_container rather than by the back stack. The PAN and
     * FATCA steps close the activity. The nominee and bank steps go one step back with an editStep
     * actionType in the shared bundle. Going back calls onResult, so it pushes a new back-stack
     * entry instead of popping one.
     */
    override fun onBackPressed() {
        val f = getSupportFragmentManager().findFragmentById(R.id.fl_main_container)

        val entryCount: Int = getSupportFragmentManager().backStackEntryCount
        when (f) {
            is BsePanKycStep1Fragment -> {
                finish()
            }
            is BsePersonalInfoFragment -> {
                // Returns to the PAN step only when savedStatus is non-empty and is neither "0"
                // nor "null" in any letter case; otherwise the activity closes.
                if (!(savedStatus.equals("0", true)) && savedStatus != "" && !(savedStatus.equals(
                        "null", true
                    ))
                ) {
                    onResult(0, getBundle())
                } else {
                    finish()
                }
            }
            is NomineeFragment -> {
                // actionType stays in mBundle afterwards, so later steps shown with getBundle
                // still see it until something overwrites it.
                getBundle().putString("actionType", "editStep2")
                onResult(1, getBundle())
            }
            is BrokerBankDetailsFragment -> {
                getBundle().putString("actionType", "editStep3")
                onResult(2, getBundle())
            }
            is BrokerFatcaFragment -> {
                finish()
            }
            else -> {
                // Reached only for fragments that are not wizard steps; with a single entry left,
                // the activity finishes instead of popping that entry off.
                if (entryCount == 1) {
                    finish()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }


}
