/*
 * Hosts a five-screen onboarding wizard in one activity. onCreate reads the intent and session
 * into fields and a shared Bundle, then takes one of three paths: it jumps to step 4, asks the
 * server for IIN details, or opens step 0. navigateToStep maps a requested step number onto
 * onResult, which swaps in that step's fragment and recolours the five step indicators in the
 * toolbar. onBackPressed walks the same steps backwards, choosing by the type of fragment now
 * shown. The other methods build one-off Volley requests, each on its own queue that stops after
 * its request finishes, or show the dialogs the steps need.
 */
package lorvabex.broker.nseOnborading

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import lorvabex.common.onboarding.KycActivity
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

import com.selvevik.mobile.app.R
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.api.ResultListener
import app.api.UserSession
import app.listeners6.OnboardingDetailsListener as ResponseHandler
import app.auth.ScheduledBaseActivity
import app.broker.NomineeClickListener
import kotlin.jvm.internal.Ref
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.callbacks4.CallbackDispatcher
import app.databinding.AppBarBinding3
import app.listeners6.BackOrCloseClickListener
import app.listeners6.BrokerDateAndResponseListener
import app.listeners6.BrokerErrorHandler
import app.listeners6.BrokerErrorListener
import app.listeners6.BrokerNseBankDetailsFragment
import app.listeners6.BrokerNseFatcaFragment
import app.listeners6.BrokerNseRequest
import app.listeners6.BrokerUccResponseListener
import app.listeners6.CreateIinResponseListener
import app.listeners6.DialogButtonListener
import app.listeners6.DialogClickListener
import app.listeners6.DialogDismissListener
import app.listeners6.HomeNavigationClickListener
import app.listeners6.LeadDialogClickListener
import app.listeners6.NomineeFragment
import app.listeners6.OnboardingDismissListener
import app.listeners6.PanKycStep1Fragment
import app.listeners6.PersonalInfoBrokerNseFragment
import app.listeners6.ThirdBrokerSessionErrorHandler
import app.listeners6.VolleyErrorListener
import app.progress.ProgressDialogHelper
import app.session.SessionUtils
import broker.clientsearch.ClickHandler
import lorvabex.activity.AppApplication
import lorvabex.callback.ApiCallbackHandler
import lorvabex.callback.CallbackHandler
import lorvabex.client.activity.ClientActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.BaseFragment
import org.json.JSONArray
import org.json.JSONObject

class BrokerNseOnBoardingActivity : ScheduledBaseActivity(), ResultListener {
    /**
     * Filled from UserSession.getInstance in onCreate; most methods dereference it with !!, so
     * none of them may run before onCreate.
     */
    @JvmField var userSession: UserSession? = null

    /**
     * Data-bound layout set in onCreate; includedLayout holds the title, back and home views,
     * toolbarInclude the step indicators (fabStep1 to fabStep5, lineStep1 to lineStep4, tvStep1 to
     * tvStep5).
     */
    lateinit var binding: AppBarBinding3

    /**
     * Parsed from the "result" extra in onCreate, or an empty object when that extra is missing or
     * the text "null"; isUpdate and the start-up bundle read "appid" and "iinid" from it. Reading
     * it before onCreate throws because it is lateinit.
     */
    lateinit var mJSONObject: JSONObject
    /**
     * Database handle obtained from the application context in onCreate.
     */
    lateinit var apiDataBase: ApiDataBase
    /**
     * True only when the "route" extra equals "mp" exactly, case-sensitive.
     */
    @JvmField var isMpRoute = false
    /**
     * Set from the "call_from" extra being "broker_menu" (case-sensitive) and copied into
     * returnToCaller.
     */
    @JvmField var isFromBrokerMenu = false
    /**
     * Host used by fetchOnboardingDetails, proceedToVideoKyc, submitNominees and both KYC-link
     * intents; searchIin, fetchIinDetails and fetchAppIdDetails build their URLs from
     * userSession.getDomain() instead.
     */
    @JvmField var domainName = ""
    @JvmField var pendingMessage = ""
    /**
     * Step shown at start-up: onCreate sets it to 4 on the profileIncomplete path or INITIAL_STEP
     * on the fresh path, leaves it at 0 on the IIN-fetch path, and the KYC-link helpers re-show
     * whatever step it holds.
     */
    @JvmField var currentStep = 0
    /**
     * Shared step arguments. onCreate replaces this with a fresh Bundle and then re-points
     * stepBundle and stepIndicator at it. onBackPressed hands this same object to onResult, so
     * keys put here (such as actionType) stay for later back navigation.
     */
    @JvmField var bundle = Bundle()
    /**
     * Where the wizard was opened from; it is "nowhere" when the fromNavigationPoint extra is
     * absent. The value "profileIncomplete" sends onCreate straight to step 4 and stops the FATCA
     * back press from opening the profile screen.
     */
    @JvmField var navigationPoint = ""
    /**
     * Comes from the "iinid" extra, else mJSONObject's "iinid", else the empty string. A non-empty
     * value makes onCreate fetch IIN details instead of opening step 0.
     */
    @JvmField var iinId = ""
    @JvmField var statusText = ""
    /**
     * Loader shown by proceedToVideoKyc and submitNominees; the same instance is exposed as
     * loader.
     */
    @JvmField val progressDialog: ProgressDialogHelper = ProgressDialogHelper()
    @JvmField var resultJson: JSONObject = JSONObject()
    /**
     * Compared in onBackPressed on the personal-info step: "0", "" or "null" (ignoring case)
     * closes the wizard, and any other value returns to step 0.
     */
    @JvmField var lastResultCode = ""
    /**
     * Computed once in onCreate. It picks the broker endpoints, drops the selectedUser field,
     * shows the video-KYC later button and changes where back presses lead.
     */
    @JvmField var isBrokerUser = true
    /**
     * The raw "callFrom" extra prefixed with "", so a missing extra becomes the text "null";
     * onBackPressed compares it to "initiateOnboarding".
     */
    @JvmField var callFrom = ""
    /** The session under the name the step's submit click reads (set with userSession). */
    @JvmField var session: UserSession? = null
    // Names the Java step helpers use: the wizard's bundle, its loader, whether a broker runs it,
    // where it was opened from, and whether closing only returns to the broker menu.
    @JvmField var stepBundle = bundle
    /** The same bundle as the KYC dialog's proceed click (app.broker.NomineeClickListener) hands on. */
    @JvmField var stepIndicator = bundle
    @JvmField val loader: ProgressDialogHelper = progressDialog
    @JvmField var isFromBroker = true
    @JvmField var cameFrom = ""
    @JvmField var returnToCaller = false
    /** The PAN step saves from the "mp" (manage profile) route as a manage-profile section. */
    val isManageProfileSection: Boolean
        get() = isMpRoute
    /** A lead that already has an application id is updated rather than saved again. */
    val isUpdate: Boolean
        get() = mJSONObject.optString("appid").isNotEmpty()

    /**
     * The order matters: layout and session come first because everything after dereferences
     * userSession, then the intent extras are copied into fields, then exactly one of three start
     * paths runs. Example: fromNavigationPoint="profileIncomplete" fills the bundle with result,
     * fromNavigationPoint and iinid and shows step 4, or step 3 if getFatcaFlag() is "1".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every API level except 26 (Build.VERSION_CODES.O), where the
        // activity keeps the orientation it was given.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Must run before any binding access; onResult, setHomeButtonVisible and the back-arrow
        // wiring below all write into this binding.
        this.binding = DataBindingUtil.setContentView(this, R.layout.broker_nse_onborading_activity)
        apiDataBase = ApiDataBase.getInstance(this.applicationContext)
        this.userSession = UserSession.getInstance(this)
        session = userSession
        // A new Bundle replaces the one created with the object. stepBundle and stepIndicator were
        // initialised to the old instance, so the next two lines re-point them; without that they
        // would hold a different Bundle from the one the start-up step receives.
        bundle = Bundle()
        stepBundle = bundle
        stepIndicator = bundle
        // True only when the user is logged in, the user type is "broker" and clientObject is
        // empty; any other combination, including a broker with a non-empty clientObject, takes
        // the non-broker paths.
        isBrokerUser =
            userSession!!.isLoggedIn() && userSession!!.getUserType() == "broker" && userSession!!.clientObject.isEmpty()
        isFromBroker = isBrokerUser
        // The block's local bundle (the intent extras) shadows the field, so the wizard's shared
        // bundle is untouched here.
        run {
            val bundle = intent.extras
            if (bundle != null && bundle.containsKey("call_from")) {
                isFromBrokerMenu =
                    bundle.getString("call_from").equals("broker_menu", false)
                returnToCaller = isFromBrokerMenu
            }
        }

        // Takes the "domain_name" extra when present, else the session domain.
        domainName =
            (if (intent.hasExtra("domain_name")) intent.getStringExtra(
                "domain_name"
            ) else userSession!!.getDomain())!!
        callFrom = "" + intent.getStringExtra("callFrom")
        navigationPoint = if (intent.hasExtra("fromNavigationPoint")) intent.getStringExtra(
            "fromNavigationPoint"
        )!! else "nowhere"
        cameFrom = navigationPoint
        // An absent "route" extra and a "route" other than "mp" both leave isMpRoute false.
        if (intent.hasExtra("route")) {
            if (intent.getStringExtra("route").equals("mp", false)) {
                isMpRoute = true
            }
        } else {
            isMpRoute = false
        }

        // Prefixing "" turns a missing extra into the text "null", which the next check treats
        // like an empty string. Any other text is parsed, and malformed JSON throws JSONException
        // here.
        val result = "" + intent.getStringExtra("result")
        mJSONObject = if (!TextUtils.isEmpty(result) && !result.equals("null", true)) {
            JSONObject(result)
        } else {
            JSONObject()
        }
        // optString returns "" when mJSONObject has no "iinid", so the fallback gives an empty
        // string rather than null.
        iinId = (if (intent.hasExtra("iinid")) intent.getStringExtra("iinid") else mJSONObject.optString("iinid"))!!
        // The profileIncomplete path stores the navigation point under fromNavigationPoint, while
        // the fresh path below stores it under cameFrom, so a step reading it must check the key
        // its path uses.
        if (this.navigationPoint == "profileIncomplete" || currentStep == 4) {
            bundle.putString("result", mJSONObject.toString())
            bundle.putString("fromNavigationPoint", navigationPoint)
            bundle.putString("iinid", iinId)
            currentStep = 4
            this.navigateToStep(4, bundle)
        } else {
            if (iinId.isNotEmpty()) {
                // Fetch IIN details when iinId is passed
                this.fetchIinDetails(iinId = iinId, true)
            } else {
                // Fresh start: step 0 receives domain_name, result, cameFrom, appid (empty when
                // the lead has none) and stepNo.
                this.currentStep = INITIAL_STEP
                bundle.putString("domain_name", this.domainName)
                bundle.putString("result", mJSONObject.toString())
                bundle.putString(
                    "cameFrom",
                    navigationPoint
                )
                bundle.putString("appid", mJSONObject.optString("appid"))
                bundle.putInt("stepNo", this.currentStep)
                this.navigateToStep(this.currentStep, bundle)
            }
        }
        // The back arrow gets BackOrCloseClickListener with mode 0; showProfileExistDialog uses
        // the same class with mode 1.
        binding.includedLayout.ivBack.setOnClickListener(BackOrCloseClickListener(this, 0))
    }

    /**
     * Maps a requested step to a screen and forwards it to onResult with the bundle unchanged.
     * Steps 0 to 4 map to themselves, except that 4 and above become 3 when
     * userSession.getFatcaFlag() is "1"; any other value, negatives included, becomes 0. Examples:
     * 4 with flag "1" gives 3; 4 with flag "0" gives 4; 5 with flag "0" gives 0; -1 gives 0.
     */
    fun navigateToStep(stepNo: Int, bundle: Bundle?) {
        // Steps from 4 on fall back to step 3 when the session flag is "1"
        val actualStep = if (stepNo >= 4 && userSession!!.getFatcaFlag() == "1") 3 else stepNo

        when (actualStep) {
            0 -> {
                onResult(0, bundle)
                return
            }
            1 -> {
                onResult(1, bundle)
                return
            }
            2 -> {
                onResult(2, bundle)
                return
            }
            3 -> {
                onResult(3, bundle)
                return
            }
            4 -> {
                onResult(4, bundle)
                return
            }
            else -> {
                onResult(0, bundle)
                return
            }
        }
    }
    override fun onResult(resultCode: Int, extras: Bundle?) {
        when (resultCode) {
            0 -> {
                val panFragment = PanKycStep1Fragment()
                panFragment.arguments = extras
                this.replaceFragment(panFragment)
                binding.includedLayout.tvTitle.text = getString(R.string.toolBar_title_on_boarding_pan)
                binding.toolbarInclude.fabStep1.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep1.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorWhite
                    )
                )
                binding.toolbarInclude.fabStep2.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.toolbarInclude.lineStep2.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                binding.toolbarInclude.tvStep2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding.toolbarInclude.fabStep3.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.toolbarInclude.lineStep3.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                binding.toolbarInclude.tvStep3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding.toolbarInclude.fabStep4.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.toolbarInclude.lineStep4.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                binding.toolbarInclude.tvStep4.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding.toolbarInclude.fabStep5.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.toolbarInclude.tvStep5.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            }
            // Step 1: the first two indicators are filled.
            1 -> {
                val personalFragment = PersonalInfoBrokerNseFragment()
                personalFragment.arguments = extras
                this.replaceFragment(personalFragment)
                binding.includedLayout.tvTitle.text =
                    getString(R.string.toolBar_title_on_boarding_personal)
                binding.toolbarInclude.fabStep1.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep1.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorWhite
                    )
                )
                binding.toolbarInclude.fabStep2.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep2.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.toolbarInclude.fabStep3.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.toolbarInclude.lineStep3.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                binding.toolbarInclude.tvStep3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding.toolbarInclude.fabStep4.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.toolbarInclude.lineStep4.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                binding.toolbarInclude.tvStep4.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding.toolbarInclude.fabStep5.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.toolbarInclude.tvStep5.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            }
            // Step 2: the first three indicators are filled.
            2 -> {
                val nomineeFragment = NomineeFragment()
                nomineeFragment.arguments = extras
                this.replaceFragment(nomineeFragment)
                binding.includedLayout.tvTitle.text =
                    getString(R.string.toolBar_title_on_boarding_nominee_details)
                binding.toolbarInclude.fabStep1.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep1.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorWhite
                    )
                )
                binding.toolbarInclude.fabStep2.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep2.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.toolbarInclude.fabStep3.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep3.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.toolbarInclude.fabStep4.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.toolbarInclude.lineStep4.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.white)
                )
                binding.toolbarInclude.tvStep4.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                binding.toolbarInclude.fabStep5.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.toolbarInclude.tvStep5.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            }
            // Step 3: the first four indicators are filled, and the fifth stays white.
            3 -> {
                val bankFragment = BrokerNseBankDetailsFragment()
                bankFragment.arguments = extras
                replaceFragment(bankFragment)
                binding.includedLayout.tvTitle.text =
                    getString(R.string.toolBar_title_on_boarding_bank_details)
                binding.toolbarInclude.fabStep1.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep1.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorWhite
                    )
                )
                binding.toolbarInclude.fabStep2.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep2.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.toolbarInclude.fabStep3.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep3.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.toolbarInclude.fabStep4.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep4.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep4.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.toolbarInclude.fabStep5.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                binding.toolbarInclude.tvStep5.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            }
            // The only case that fills the fifth indicator. navigateToStep never reaches it while
            // the FATCA flag is "1", but a direct onResult(4, ...) call still does.
            4 -> {
                val fatcaFragment = BrokerNseFatcaFragment()
                fatcaFragment.arguments = extras
                replaceFragment(fatcaFragment)
                binding.includedLayout.tvTitle.text = getString(R.string.toolBar_title_on_boarding_fatca)
                binding.toolbarInclude.fabStep1.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep1.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep1.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorWhite
                    )
                )
                binding.toolbarInclude.fabStep2.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep2.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep2.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.toolbarInclude.fabStep3.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep3.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep3.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.toolbarInclude.fabStep4.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.lineStep4.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
                binding.toolbarInclude.tvStep4.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.toolbarInclude.fabStep5.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.toolbarInclude.tvStep5.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }
        }
    }

    /**
     * Replaces whatever is in fl_main_container and records the change on the back stack with a
     * fade. The fragment must not be null, since the !! throws. commit() is asynchronous, so
     * findFragmentById sees the new fragment only after the transaction runs. onBackPressed never
     * calls super, so the back button doesn't pop these entries, and each visit adds another.
     */
    fun replaceFragment(fragment: BaseFragment?) {
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        ft.replace(R.id.fl_main_container, fragment!!, null)
        ft.addToBackStack(null)
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        ft.commit()
    }

    /**
     * true hides the step-indicator row and shows a home icon wired to HomeNavigationClickListener
     * mode 0; false shows the row again and hides the icon. The home listener is only set on the
     * true branch and stays in place afterwards.
     */
    fun setHomeButtonVisible(isHome: Boolean) {
        if (isHome) {
            binding.toolbarInclude.stepLayout.visibility = View.GONE
            binding.includedLayout.ivHome.visibility = View.VISIBLE
            binding.includedLayout.ivHome.setImageResource(R.mipmap.home)
            binding.includedLayout.ivHome.setOnClickListener(
                HomeNavigationClickListener(
                    this,
                    0
                )
            )
        } else {
            binding.toolbarInclude.stepLayout.visibility = View.VISIBLE
            binding.includedLayout.ivHome.visibility = View.GONE
        }
    }

    /**
     * Chooses by the fragment now in the container, not by the back stack, and never calls super.
     * Branches that move to another step return before finish(). Every other case, including an
     * unknown or missing fragment, finishes the activity, after first launching another screen
     * where noted. Example: back on the nominee screen shows step 1 again; back on the bank screen
     * shows step 2 with actionType editStep3.
     */
    override fun onBackPressed() {
        val fm = supportFragmentManager
        val currentFrag = fm.findFragmentById(R.id.fl_main_container)
        supportFragmentManager.backStackEntryCount
        when (currentFrag) {
            is PanKycStep1Fragment -> {
                // Only non-broker users who came through "initiateOnboarding" are sent to
                // ClientActivity with the task cleared; everyone else simply finishes.
                if (!isBrokerUser && callFrom == "initiateOnboarding") {
                    val intent = Intent(this.applicationContext, ClientActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    startActivity(intent)
                }
            }
            is PersonalInfoBrokerNseFragment -> {
                // A lastResultCode of "0", empty or "null" (any case) means leaving the wizard:
                // non-broker users land on ClientActivity and brokers just finish. Any other code
                // goes back to step 0 and keeps the activity open.
                if (lastResultCode.equals("0", true) || lastResultCode == "" || lastResultCode.equals(
                        "null", true
                    )
                ) {
                    if (!isBrokerUser) {
                        val intent = Intent(this.applicationContext, ClientActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                        startActivity(intent)
                    }
                } else {
                    // Uses the field bundle, which still carries whatever earlier steps and
                    // navigations put into it.
                    onResult(0, bundle)
                    return
                }
            }
            is NomineeFragment -> {
                onResult(1, bundle)
                return
            }
            is BrokerNseBankDetailsFragment -> {
                // Setting the "editStep3" action type tells the nominee screen it is being
                // revisited from the bank step. The flag stays in bundle for later navigations
                // as well.
                bundle.putString("actionType", "editStep3")
                onResult(2, bundle)
                return
            }
            is BrokerNseFatcaFragment -> {
                // On the FATCA step, non-broker users not on the profileIncomplete path go to
                // NseProfileActivity with type=showProfile and transactionRoute=onboarding;
                // brokers and profileIncomplete entries just finish.
                if (this.navigationPoint != "profileIncomplete" && !isBrokerUser) {
                    val intent = Intent(this, NseProfileActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    // A new local Bundle keeps the wizard's shared bundle out of the profile
                    // screen's extras.
                    val bundle = Bundle()
                    bundle.putString("type", "showProfile")
                    bundle.putString("transactionRoute", "onboarding")
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
        // Reached by every branch that does not return above.
        this.finish()
    }

    /**
     * GETs the onboarding record for onboardingId from domainName and hands the reply to
     * ResponseHandler along with domain, hostName and apiColor; failures go to VolleyErrorListener
     * mode 1. The URL carries onboardingId and the session's selected user and then passes through
     * AppUtils.appendRefreshKey. Unlike the other four request classes nested here,
     * OnboardingDetailsRequest does not call AppUtils.handleAuthResponse on replies.
     */
    fun fetchOnboardingDetails(onboardingId: String?, hostName: String?, apiColor: String?, domain: String?) {
        var url = "https://" + domainName + userSession!!.getBasePath() +
            ApiEndpoints.ONBOARDING_DETAILS + "onboardingId=$onboardingId&selectedUser=${SessionUtils.getSelectedUser(userSession)}"
        url = AppUtils.appendRefreshKey(userSession!!, url)
        val listener = ResponseHandler(this, domain, hostName, apiColor)
        val request = OnboardingDetailsRequest(url, this, listener, VolleyErrorListener(this, 1))
        // Requests time out after 50 seconds. When retry() sees a 401, it shows the application's
        // session-expired alert with the tag "sessionExpired".
        request.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    (application as AppApplication).showAlertDialog(this@BrokerNseOnBoardingActivity,
                        getString(
                            R.string.txt_session_expired
                        ),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired")
                }
            }
        })
        // Each call makes its own RequestQueue, and the finished listener stops it once this one
        // request completes, so the queue's threads don't outlive the request.
        val queue = Volley.newRequestQueue(this)
        queue.addRequestFinishedListener<Any> { queue.stop() }
        // Volley's response cache is bypassed, so every call reaches the server.
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Searches clients on the session domain by the "iin" value of requestBody (empty if absent),
     * asking for page 1 of up to 100 results ordered by name ascending. The loader is shown here
     * before sending. The reply goes to ApiCallbackHandler with requestBody and code 5; failures
     * go to CallbackDispatcher code 13. Example: {"iin":"123"} sends searchFor=123.
     */
    fun searchIin(requestBody: JSONObject) {
        var iinDetails = JSONArray()
        val jsonObject1 = JSONObject()
        val searchFor = requestBody.optString("iin")
        ProgressHelper.show(this)
        var url1 = "https://" + userSession?.getDomain() + userSession!!.getBasePath() +
            ApiEndpoints.CLIENT_SEARCH + "searchFor=" + searchFor +
            "&pageSize=100&currentPage=1&orderBy=name&orderByDesc=false"
        url1 = AppUtils.appendRefreshKey(userSession!!, url1)
        val listener = ApiCallbackHandler(requestBody, 5, this)
        val request = IinSearchRequest(url1, this, listener, CallbackDispatcher(13, this))
        request.setRetryPolicy(SearchRetryPolicy())
        // The request is sent with a 50-second timeout, no retries and a backoff multiplier of 1.
        request.setRetryPolicy(DefaultRetryPolicy(50000, 0, 1f))

        val queue = Volley.newRequestQueue(this)
        queue.addRequestFinishedListener<Any> { queue.stop() }
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Shows the declaration layout in an AlertDialog that back presses and outside taps can't
     * dismiss; btDone, wired to HomeNavigationClickListener mode 1, is its only wired control. The
     * window background is made transparent so linerMain's inset drawable forms the visible dialog
     * shape.
     */
    fun showFactaDeclarationDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_facta_declaration, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()

        val linerMain: LinearLayout = dialogView.findViewById(R.id.linerMain)
        val btDone: TextView = dialogView.findViewById(R.id.btDone)

        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        linerMain.background = ContextCompat.getDrawable(
            this,
            R.drawable.dialog_background_inset
        )

        btDone.setOnClickListener(HomeNavigationClickListener(this, 1))
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * GETs the IIN record from the session domain; the reply goes to BrokerDateAndResponseListener
     * with showDateDialog, and errors go to BrokerErrorHandler mode 0. The iinId parameter shadows
     * the field of the same name, so the URL uses whatever the caller passes.
     */
    fun fetchIinDetails(iinId: String?, showDateDialog: Boolean) {
        var url: String
        if (isBrokerUser) {
            // Broker user - direct API call without selectedUser
            JSONObject().put("componentName", "IINCreation")
            url = "https://${userSession?.getDomain() + userSession!!.getBasePath() + ApiEndpoints.IIN_DETAILS_BROKER}iinid=$iinId"
        } else {
            // General user - includes selectedUser field
            url = "https://${userSession?.getDomain() + userSession!!.getBasePath() + ApiEndpoints.IIN_DETAILS}iinid=$iinId&selectedUser=${SessionUtils.getSelectedUser(userSession)}"
        }
        // appendRefreshKey is applied last, after the user-type branch has picked the URL.
        url = AppUtils.appendRefreshKey(userSession!!, url).toString()

        val listener = BrokerDateAndResponseListener(this, showDateDialog)
        val errorListener = BrokerErrorHandler(this, 0)

        val request = IinStatusRequest(url, this, listener, errorListener)
        request.setRetryPolicy(SilentRetryPolicy())
        request.setRetryPolicy(DefaultRetryPolicy(50000, 0, 1f))

        val queue = Volley.newRequestQueue(this)
        queue.addRequestFinishedListener<Any> { queue.stop() }
        request.setShouldCache(false)
        queue.add(request)
    }

    class SilentRetryPolicy : RetryPolicy {
        override fun getCurrentTimeout(): Int = 50000
        override fun getCurrentRetryCount(): Int = 50000
        override fun retry(error: VolleyError) {}
    }

    /**
     * Does nothing when AppUtils.checkReAuthTime returns true. Otherwise it shows the loader and
     * GETs the application record for mAppId with type=1 and the selected user. jsonObject must be
     * non-null; it goes to CallbackHandler with code 6, and errors go to VolleyErrorListener mode
     * 0.
     */
    fun fetchAppIdDetails(hostUrl: String?, mAppId: String, jsonObject: JSONObject?) {
        if (AppUtils.checkReAuthTime(this, userSession!!)) return

        ProgressHelper.show(this)
        // Here the query string begins with "?appid=" right after the endpoint; e.g. appid 42
        // gives APP_ID_DETAILS followed by ?appid=42&type=1&selectedUser= and the selected user.
        val url0 =
            "https://" + userSession?.getDomain() + userSession?.getBasePath() + ApiEndpoints.APP_ID_DETAILS + "?appid=" + mAppId + "&type=1&selectedUser=${
                SessionUtils.getSelectedUser(
                    userSession
                )
            }"
        val url1 = AppUtils.appendRefreshKey(userSession!!, url0)
        val listener = CallbackHandler(jsonObject!!, 6, this)
        val request = AppIdRequest(url1, this, listener, VolleyErrorListener(
            this,
            0
        ))
        request.setRetryPolicy(SilentRetryPolicyTwo())
        request.setRetryPolicy(DefaultRetryPolicy(50000, 0, 1f))
        val queue = Volley.newRequestQueue(this)
        queue.addRequestFinishedListener<Any> { queue.stop() }
        request.setShouldCache(false)
        queue.add(request)
    }

    class SilentRetryPolicyTwo : RetryPolicy {
        override fun getCurrentTimeout(): Int = 50000
        override fun getCurrentRetryCount(): Int = 50000
        override fun retry(error: VolleyError) {}
    }

    /** Shows a step with its bundle; the Java helpers' name for navigateToStep. */
    fun loadStep(stepNo: Int, bundle: Bundle?) = navigateToStep(stepNo, bundle)

    /** Logs an API call (url, request, reply, time, endpoint) as the onboarding event log does. */
    fun saveApiLog(url: String?, request: String?, response: String?, time: String?, endpoint: String?) =
        sendOnboardingEvent(url, request, response, time, endpoint)

    /**
     * Opens the KYC page of a broker-started onboarding. The current step is shown again first, so
     * returning from KYC lands on it.
     */
    fun openBrokerKycLink(resultData: String?, redirectUrl: String?, kycUrl: String) {
        // Goes through navigateToStep, so a currentStep of 4 with FATCA flag "1" re-shows step 3.
        // It pushes a new fragment carrying the shared bundle before KycActivity starts.
        navigateToStep(currentStep, stepBundle)
        val intent = Intent(this, KycActivity::class.java)
        intent.putExtra("result", resultData)
        intent.putExtra("domain_name", domainName)
        intent.putExtra("kyc_url", kycUrl)
        // The broker variant passes callFrom "onboardFromBroker" and the non-broker variant passes
        // "onboarding"; only the non-broker variant also passes onboardingId.
        intent.putExtra("callFrom", "onboardFromBroker")
        intent.putExtra("redirect_url", redirectUrl)
        startActivity(intent)
    }

    /** The same page for an investor's own onboarding, which carries its onboarding id. */
    fun openOnboardingKycLink(onboardingId: String, redirectUrl: String?, kycUrl: String, resultData: String?) {
        // Stored before navigating so the re-shown fragment finds onboardingId in its arguments.
        // Because stepBundle is the shared bundle, the key also stays for later steps.
        stepBundle.putString("onboardingId", onboardingId)
        navigateToStep(currentStep, stepBundle)
        val intent = Intent(this, KycActivity::class.java)
        intent.putExtra("result", resultData)
        intent.putExtra("domain_name", domainName)
        intent.putExtra("kyc_url", kycUrl)
        intent.putExtra("callFrom", "onboarding")
        intent.putExtra("redirect_url", redirectUrl)
        intent.putExtra("onboardingId", onboardingId)
        startActivity(intent)
    }

    /**
     * Wraps the values in an AnalyticsEvent, with the fixed label "Onboarding Step 1" in the
     * fourth constructor slot. The insert through apiDataDao runs on the AppExecutors executor
     * rather than the calling thread. Values are stored by position: through saveApiLog, url
     * becomes clientId, request clientName, response startTime, time elapsedTime and endpoint
     * stepName.
     */
    fun sendOnboardingEvent(clientId: String?, clientName: String?, startTime: String?, elapsedTime: String?, stepName: String?) {
        val event = AnalyticsEvent(clientId, clientName, startTime, "Onboarding Step 1", elapsedTime, stepName)
        AppExecutors.getInstance().executor.execute { ApiDataBase.getInstance(applicationContext).apiDataDao.insert(event) }
    }

    /**
     * GET StringRequest used by fetchIinDetails. The cast to Response.Listener is checked at
     * runtime, so a listener that doesn't implement it fails with ClassCastException when the
     * request is built.
     */
    class IinStatusRequest(
        url: String,
        private val activity: BrokerNseOnBoardingActivity,
        listener: BrokerDateAndResponseListener,
        errorListener: BrokerErrorHandler
    ) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {

        /**
         * Volley asks for headers on each attempt, so they are rebuilt from the session every time
         * through AppUtils.buildHeaders; userSession must still be set.
         */
        override fun getHeaders(): Map<String, String> =
            AppUtils.buildHeaders(activity.userSession!!)

        /**
         * Runs on Volley's network thread before the body is decoded. AppUtils.handleAuthResponse
         * sees each reply Volley accepts, and then the default StringRequest parsing produces the
         * string.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            AppUtils.handleAuthResponse(activity.userSession!!, response, activity.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Same shape as IinStatusRequest, used by searchIin, except that handleAuthResponse receives
     * the activity itself rather than its application context.
     */
    class IinSearchRequest(
        url: String,
        private val activity: BrokerNseOnBoardingActivity,
        listener: ApiCallbackHandler,
        dispatcher: CallbackDispatcher
    ) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, dispatcher) {

        override fun getHeaders(): Map<String, String> =
            AppUtils.buildHeaders(activity.userSession!!)

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            AppUtils.handleAuthResponse(activity.userSession!!, response, activity)

            return super.parseNetworkResponse(response)
        }
    }

    class SearchRetryPolicy : RetryPolicy {
        override fun getCurrentTimeout(): Int = 50000
        override fun getCurrentRetryCount(): Int = 50000
        override fun retry(error: VolleyError) {}
    }

    /**
     * Adds session headers only; replies go straight to the default StringRequest parsing, with no
     * handleAuthResponse call.
     */
    class OnboardingDetailsRequest(
        url: String,
        private val activity: BrokerNseOnBoardingActivity,
        responseListener: ResponseHandler,
        errorListener: VolleyErrorListener
    ) : StringRequest(Request.Method.GET, url, responseListener as Response.Listener<String>, errorListener) {

        override fun getHeaders(): Map<String, String> =
            AppUtils.buildHeaders(activity.userSession!!)
    }

    /**
     * GET for fetchAppIdDetails with session headers and a handleAuthResponse call on each
     * accepted reply, like IinStatusRequest.
     */
    class AppIdRequest(
        url: String,
        private val activity: BrokerNseOnBoardingActivity,
        listener: CallbackHandler,
        errorListener: VolleyErrorListener
    ) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {

        override fun getHeaders(): Map<String, String> {
            activity.applicationContext
            return AppUtils.buildHeaders(activity.userSession!!)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            AppUtils.handleAuthResponse(activity.userSession!!, response, activity.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * POSTs requestBody as JSON for proceedToVideoKyc. After handleAuthResponse, the reply is
     * parsed as a JSONObject, and a body that isn't a JSON object becomes a ParseError delivered
     * to the error listener.
     */
    class VideoKycRequest(
        url: String,
        requestBody: JSONObject,
        private val activity: BrokerNseOnBoardingActivity,
        listener: CreateIinResponseListener,
        errorListener: BrokerErrorListener
    ) : JsonObjectRequest(Request.Method.POST, url, requestBody, listener as Response.Listener<JSONObject>, errorListener) {

        override fun getHeaders(): Map<String, String> =
            AppUtils.buildHeaders(activity.userSession!!)

        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            AppUtils.handleAuthResponse(activity.userSession!!, response, activity.applicationContext)
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * Shows a non-cancelable dialog with the given title and message. Its one wired button
     * receives the dialog, this activity, nseID and requestJson through LeadDialogClickListener.
     */
    fun showIsLeadDialog(title: String?, message: String, nseID: String, requestJson: JSONObject?) {
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_islead, null)
        builder.setView(dialogView)

        val dialog = builder.create()
        val linerMain = dialogView.findViewById<LinearLayout>(R.id.linerMain)
        val btnDone = dialogView.findViewById<TextView>(R.id.btDone)

        dialogView.findViewById<TextView>(R.id.tvHeader).text = title
        dialogView.findViewById<TextView>(R.id.tvDescription).text = message

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        linerMain.background = ContextCompat.getDrawable(this, R.drawable.dialog_background_inset)

        btnDone.setOnClickListener(LeadDialogClickListener(dialog, this, nseID, requestJson))
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Uses a plain Dialog with the light AppCompat theme rather than an AlertDialog. The later
     * button is shown only to broker users. Both buttons get the dialog wrapped in a
     * Ref.ObjectRef, and proceed also gets email, appId and mobile in that order. The contact
     * lines come from the session, not from the parameters.
     */
    @SuppressLint("SetTextI18n")
    fun showVideoKycDialog(email: String?, mobile: String?, appId: String?) {

        val dialog = Dialog(this, R.style.Theme_AppCompat_Light)
        dialog.setContentView(R.layout.dialog_video_kyc)

        val tvEmail = dialog.findViewById<TextView>(R.id.TvEmail)
        val tvMobile = dialog.findViewById<TextView>(R.id.TvMobile)
        val tvInfo = dialog.findViewById<TextView>(R.id.info)
        val laterBtn = dialog.findViewById<TextView>(R.id.later_btn)

        if (isBrokerUser) {
            laterBtn.visibility = View.VISIBLE
        } else {
            laterBtn.visibility = View.GONE
        }
        // Ref.ObjectRef is Kotlin's mutable holder; its element is set to the dialog before the
        // listener is built.
        dialog.findViewById<View>(R.id.later_btn).setOnClickListener(ClickHandler(Ref.ObjectRef<Any>().apply { element = dialog }, 3, this))
        dialog.findViewById<View>(R.id.proceed_btn)
            .setOnClickListener(NomineeClickListener(Ref.ObjectRef<Any>().apply { element = dialog }, this, email, appId, mobile))

        // Built by concatenation around R.string.app_name, which is why the SetTextI18n lint
        // warning is suppressed.
        tvInfo.text = "You can also contact " + getString(R.string.app_name) + " for KYC at:"
        tvEmail.text = userSession?.getContactEmail()
        tvMobile.text = userSession?.getPhone()

        dialog.setCancelable(false)
        // Back presses and outside taps don't close it; OnboardingDismissListener runs whenever it
        // is dismissed.
        dialog.setOnDismissListener(OnboardingDismissListener())
        dialog.show()
    }

    /**
     * Non-cancelable dialog showing message. The do-it-later button gets BackOrCloseClickListener
     * mode 1, and the complete-profile button gets DialogClickListener with the dialog, this
     * activity, requestJson and mode 0.
     */
    fun showProfileExistDialog(message: String?, requestJson: JSONObject?) {
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_profile_exist_not_activate, null)
        builder.setView(view)

        val dialog = builder.create()
        val linerMain = view.findViewById<LinearLayout>(R.id.linerMain)
        val btCompleteProfile = view.findViewById<TextView>(R.id.tvCompleteProfile)
        val btDoitLater = view.findViewById<TextView>(R.id.tvDoitLater)
        view.findViewById<TextView>(R.id.tvDescription).text = message

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        linerMain.background = ContextCompat.getDrawable(this, R.drawable.dialog_background_inset)

        btDoitLater.setOnClickListener(BackOrCloseClickListener(this, 1))
        btCompleteProfile.setOnClickListener(DialogClickListener(dialog, this, requestJson, 0))
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Material dialog titled "Message", with Ok wired to DialogDismissListener(0) and Cancel to
     * DialogButtonListener(0). Unlike the other dialogs here, it stays cancelable.
     */
    fun showMessageDialog(message: String?) {
        val builder = MaterialAlertDialogBuilder(this, R.style.CutShapeTheme)
        builder.setTitle("Message")
        builder.setMessage(message)
        builder.setPositiveButton("Ok", DialogDismissListener(0))
        builder.setNegativeButton("Cancel", DialogButtonListener(0))
        builder.show()
    }

    /**
     * Does nothing when AppUtils.checkReAuthTime returns true. Otherwise it shows the loader and
     * POSTs email, phone, appid, username (from userId), name and redirectUrl (from url) to the
     * broker or non-broker video-KYC endpoint on domainName. The reply goes to
     * CreateIinResponseListener with the URL, body, paymentMode and url; errors go to
     * BrokerErrorListener mode 2.
     */
    fun proceedToVideoKyc(email: String?, phone: String?, appId: String?, userId: String?, name: String?, url: String?, paymentMode: String?) {
        if (AppUtils.checkReAuthTime(this, userSession!!)) return

        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this, "Proceeding to Video KYC...")

        val endpoint = if (isBrokerUser) ApiEndpoints.BROKER_VIDEO_KYC else ApiEndpoints.VIDEO_KYC
        val fullUrl = "https://" + domainName + userSession!!.getBasePath() + endpoint

        try {
            // Non-broker users also get selectedUser, so a call can have up to seven keys against
            // a broker's six. A null argument leaves its key out, because org.json's put with a
            // null value removes the mapping.
            val requestJson = JSONObject().apply {
                put("email", email)
                put("phone", phone)
                put("appid", appId)
                put("username", userId)
                put("name", name)
                put("redirectUrl", url)
                if (!isBrokerUser) {
                    put("selectedUser", SessionUtils.getSelectedUser(userSession))
                }
            }

            val successListener = CreateIinResponseListener(this, fullUrl, requestJson, paymentMode, url)
            val errorListener = BrokerErrorListener(this, 2)

            val request = VideoKycRequest(fullUrl, requestJson, this, successListener, errorListener)
            request.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout() = 50000
                override fun getCurrentRetryCount() = 50000
                override fun retry(error: VolleyError) {
                    // Any error passed to retry() is thrown back, which ends the request in Volley
                    // and delivers it to the error listener without another attempt; a 401 first
                    // triggers the session-expired alert.
                    if (error.networkResponse.statusCode == 401) {
                        (application as AppApplication).showAlertDialog(
                            this@BrokerNseOnBoardingActivity,
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                    throw error
                }
            })
            val queue = Volley.newRequestQueue(this)
            queue.addRequestFinishedListener<Any> { queue.stop() }
            request.setShouldCache(false)
            queue.add(request)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Uses the same gate and loader as proceedToVideoKyc, then POSTs stepNo 3, iinid and the
     * nominees object to the broker or non-broker save endpoint, adding selectedUser for
     * non-broker users. urlRef holds the URL in a Ref.ObjectRef shared by
     * BrokerUccResponseListener and BrokerNseRequest. The listener also gets nomineeData and code
     * 0; errors go to BrokerErrorListener mode 0.
     */
    fun submitNominees(iinId: String, nomineeData: JSONObject?) {
        if (AppUtils.checkReAuthTime(this, userSession!!)) return

        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this, "Saving your nominee details...")

        val endpoint = if (isBrokerUser) ApiEndpoints.SAVE_NOMINEES_BROKER else ApiEndpoints.SAVE_NOMINEES
        val fullUrl = "https://" + domainName + userSession!!.getBasePath() + endpoint

        try {
            val requestJson = JSONObject().apply {
                put("stepNo", 3)
                // The this@ qualifier reads the activity's iinId field, which the parameter of the
                // same name would otherwise shadow.
                put("iinid", this@BrokerNseOnBoardingActivity.iinId)
                // A null nomineeData leaves out the "nominees" key, as org.json's put does with
                // null.
                put("nominees", nomineeData)
                if (!isBrokerUser) {
                    put("selectedUser", SessionUtils.getSelectedUser(userSession))
                }
            }

            val urlRef = Ref.ObjectRef<String>().apply { element = fullUrl }
            val successListener = BrokerUccResponseListener(this, urlRef, nomineeData, 0)
            val errorListener = BrokerErrorListener(this, 0)

            val request = BrokerNseRequest(urlRef, requestJson, this, successListener, errorListener)
            // Retry behaviour comes from ThirdBrokerSessionErrorHandler, which is given this
            // activity.
            request.setRetryPolicy(ThirdBrokerSessionErrorHandler(this))
            val queue = Volley.newRequestQueue(this)
            queue.addRequestFinishedListener<Any> { queue.stop() }
            request.setShouldCache(false)
            queue.add(request)
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /**
         * Step opened on a fresh start; navigateToStep and onResult treat 0 as
         * PanKycStep1Fragment.
         */
        const val INITIAL_STEP: Int = 0
    }

}
