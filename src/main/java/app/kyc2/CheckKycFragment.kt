/*
 * Shows the KYC status of up to three PANs passed in the fragment arguments and leads the user on
 * to a KYC form or to the next transaction screen. onAttach keeps the host ClientActivity or
 * BrokerActivity and its UserSession. onViewCreated parses the arguments and fills the list from
 * locally stored KYC rows when there is one for each PAN; otherwise it posts a PAN check through
 * sendPanCheckRequest, whose reply handlers each receive the fragment itself. The arguments bundle
 * doubles as the extras passed to each screen that navigateByTransactionType opens.
 */
package app.kyc2

import android.content.Context
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.arn.list.KycCheckAdapter
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import app.api.ApiEndpoints
import app.api.BaseBindingFragment
import app.api.UserSession
import app.databinding.LottieButtonBinding as ActivityCommonCheckKycBinding
import app.progress.AlertDialogBuilder
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.checkkyc.DoKycForm
import lorvabex.common.debugmode.db.ApiDataBase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.kyc.KycDao
import app.kyc.KycData
import app.network.ApiRequest
import org.json.JSONArray
import org.json.JSONObject
import app.session.SessionUtils
import com.selvevik.mobile.app.R

class CheckKycFragment : BaseBindingFragment<ActivityCommonCheckKycBinding>(), KycCheckAdapter.KycListener {

    /**
     * Parsed from the mUccIinResponseObject argument. It falls back to an empty object when that
     * text is not valid JSON.
     */
    @JvmField
    var uccIinResponse: JSONObject? = null
    var transactionType: String? = null
    @JvmField
    var kycPending: Boolean? = false
    @JvmField
    var clientActivity: ClientActivity? = null
    var userPreferences: UserSession? = null
    @JvmField
    var brokerActivity: BrokerActivity? = null
    /**
     * Holds the PAN1 to PAN3 keys. It is an empty object when the argument is present but
     * unparsable, and null when the argument is absent.
     */
    @JvmField
    var panList: JSONObject? = null
    @JvmField
    var kycAdapter: KycCheckAdapter? = null
    lateinit var kycDataDao: KycDao
    var kycList: List<KycData>? = null
    var extras: Bundle? = null
    @JvmField
    var kycItems: ArrayList<KycData> = ArrayList()
    /**
     * Appended to the KYC URL and passed to the KYC form as nsebsemfuId.
     */
    var exchangeId: String = ""
    var appId: String = ""
    @JvmField
    var exchange: String = "";

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // arguments replaces the new Bundle at once, so extras is null when the fragment has no
        // arguments, and all parsing below is skipped.
        extras = Bundle()
        extras = arguments
        if (extras != null) {
            // Any exception in here is swallowed and skips the rest of this block, such as a
            // NullPointerException from a !! read when a key maps to null. The adapter and click
            // listeners below are still set up.
            try {
                if (extras!!.containsKey("panList")) {
                    try {
                        val panListString = extras!!.getString("panList")
                        if (panListString != null) panList = JSONObject(panListString)
                    } catch (ex: Exception) {

                    } finally {
                        // A parse failure leaves panList null, so an empty object takes its place.
                        // Its length of 0 then leads to the error dialog below.
                        if (panList == null) {
                            panList = JSONObject()
                        }
                    }
                }

                // A missing mTransactionType becomes "", which matches no branch of
                // navigateByTransactionType.
                transactionType = if (extras!!.containsKey("mTransactionType")) {
                    extras!!.getString("mTransactionType")
                } else {
                    ""
                }

                if (extras!!.containsKey("mUccIinResponseObject")) {
                    val string = extras!!.getString("mUccIinResponseObject")
                    try {
                        uccIinResponse = JSONObject(string)
                    } catch (ex: Exception) {

                    } finally {
                        if (uccIinResponse == null) {
                            uccIinResponse = JSONObject()
                        }
                    }
                }

                if (extras!!.containsKey("exchangeId")) {
                    exchangeId = extras?.getString("exchangeId")!!
                }
                if (extras!!.containsKey("appid")) {
                    appId = extras?.getString("appid")!!
                }
                if (extras!!.containsKey("exchange")) {
                    exchange = extras?.getString("exchange")!!
                }
                if (extras!!.containsKey("profileData")) {
                    extras!!.getString("profileData")
                }

                // A missing panList leaves this null, which counts as empty, so the error
                // dialog appears.
                if ((panList?.length() ?: 0) > 0) {
                    // Unlike BundleDataLoader, this lookup applies no date check to the cached
                    // rows.
                    lifecycleScope.launch {
                        kycDataDao = ApiDataBase.getInstance(requireActivity()).getKyc()
                        val panNumbers = ArrayList<String>()
                        for (key in listOf("PAN1", "PAN2", "PAN3")) {
                            val pan = panList?.optString(key)
                            if (!pan.equals("", false) && !pan.equals("null", false)) {
                                panNumbers.add(pan.toString())
                            }
                        }
                        kycList = kycDataDao.findByPans(panNumbers)
                        // delay suspends until onViewCreated has returned, so kycAdapter, created
                        // further down, is assigned by the time setData is reached.
                        delay(200)
                        val list = kycList
                        // The cache is used only when it holds exactly one row per PAN. With two
                        // PANs and one stored row, the server is asked instead.
                        if (list != null && list.size == panNumbers.size) {
                            kycItems = ArrayList(list)
                            kycPending = list.any { it.kycStatus.equals("No", true) }
                            binding.btProceed.visibility = View.VISIBLE
                            kycAdapter?.setData(kycItems, panList)
                        } else {
                            sendPanCheckRequest(this@CheckKycFragment)
                        }
                    }
                } else {
                    // The button callback is empty, so no action follows the dialog's button.
                    val eventCallback: (android.widget.Button) -> Unit = { }
                    AlertDialogBuilder(eventCallback).show(
                        context,
                        getString(R.string.txt_error),
                        getString(R.string.required_details_not_found),
                        getString(R.string.txt_ok),
                        "",
                        true,
                        false
                    )

                }
            } catch (ex: Exception) {
            }
        }

        // The host must be a ClientActivity or a BrokerActivity; with neither, brokerActivity!!
        // throws.
        if (clientActivity != null) {
            kycAdapter = KycCheckAdapter(clientActivity!!, this)
        } else {
            kycAdapter = KycCheckAdapter(brokerActivity!!, this)
        }
        val layoutManager = LinearLayoutManager(clientActivity)
        binding.rvEntries.apply {
            this.layoutManager = layoutManager
            this.adapter = kycAdapter

        }

        // The icon retries the server check and shows the looping search animation while the
        // request runs.
        binding.ivIcon.setOnClickListener {
            startLoadingAnimation()
            if (clientActivity != null) {
                sendPanCheckRequest(this)
            } else {
                sendPanCheckRequest(this)
            }
        }
        // Proceed goes on to the transaction's screen (app.cydetor.DispatchClickListener case 6).
        binding.btProceed.setOnClickListener(app.cydetor.DispatchClickListener(6, this))

    }

    override fun createBinding(): ActivityCommonCheckKycBinding {
        return ActivityCommonCheckKycBinding.inflate(layoutInflater)
    }

    private fun getKycUrl(): String {
        // userPreferences is set in onAttach, so this URL can only be built once the fragment is
        // attached.
        return "https://" + userPreferences!!.getDomain() + userPreferences!!.getBasePath() + ApiEndpoints.KYC_PATH + exchangeId
    }

    override fun onKycClicked(kycData: KycData) {
        // The KYC URL is also stored in the shared extras, so screens opened later with extras
        // receive it as redirectedURL.
        extras?.putString("redirectedURL", getKycUrl())
        val intent = Intent(requireActivity(), DoKycForm::class.java)
        val bundle = Bundle()
        bundle.putString("redirfectUrl", getKycUrl())
        bundle.putString("nsebsemfuId", exchangeId)
        bundle.putString("appid", appId)
        bundle.putString("pan", kycData.panNo)
        bundle.putString("name", kycData.name)
        bundle.putString("appStatus", kycData.appStatus)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    // The numbers are screen ids understood by ClientActivity.navigateTo
    fun navigateByTransactionType(flag: String, response: JSONObject) {
        // A recommended response passes its whole JSON on as sIinProfileObject to screen 34.
        // Otherwise transactionType (ignoring case) and AppApplication.orderFlowType pick the
        // screen: for example, SIP with flow type "2" opens 9. An unmatched type or flow type
        // opens nothing. clientActivity must be set, so this works only under a ClientActivity
        // host.
        if (response.optBoolean("recommended")) {
            extras!!.putString("sIinProfileObject", response.toString())
            clientActivity!!.openScreen(34, extras)
        } else {
            if (transactionType.equals("NRP", true)) {
                if (AppApplication.orderFlowType == "1") {
                    clientActivity!!.openScreen(27, extras)
                } else if (AppApplication.orderFlowType == "2") {
                    clientActivity!!.openScreen(8, extras)
                } else if (AppApplication.orderFlowType == "3") {
                    clientActivity!!.openScreen(43, extras)
                }
            } else if (transactionType.equals("SIP", true)) {
                if (AppApplication.orderFlowType == "1") {
                    clientActivity!!.openScreen(28, extras)
                } else if (AppApplication.orderFlowType == "2") {
                    clientActivity!!.openScreen(9, extras)
                } else if (AppApplication.orderFlowType == "3") {
                    clientActivity!!.openScreen(44, extras)
                }
            } else if (transactionType.equals("SWO", true)) {
                clientActivity!!.openScreen(10, extras)
            } else if (transactionType.equals("SWP", true)) {
                // flag "1" selects screen 86 instead of 11 for SWP, and STP below does the same
                // with 87 instead of 12.
                if (flag == "1") {
                    clientActivity!!.openScreen(86, extras)
                } else {
                    clientActivity!!.openScreen(11, extras)
                }
            } else if (transactionType.equals("STP", true)) {
                if (flag == "1") {
                    clientActivity!!.openScreen(87, extras)
                } else {
                    clientActivity!!.openScreen(12, extras)
                }
            } else if (transactionType.equals("NRS", true)) {
                clientActivity!!.openScreen(13, extras)
            }
        }
    }

    fun startLoadingAnimation() {
        binding.llPrep.visibility = View.VISIBLE
        binding.rlContent.visibility = View.GONE
        // Every layer under "magnifier Outlines" is tinted with the theme's colorPrimary, which is
        // resolved inside the callback each time Lottie asks for the value.
        binding.lavLoading.addValueCallback(KeyPath("magnifier Outlines", "**"),
            LottieProperty.COLOR_FILTER,
            SimpleLottieValueCallback<ColorFilter> {
                val typedValue = TypedValue()
                requireContext().theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
                PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)
            })
        // RESTART with INFINITE keeps the animation looping until other code stops or hides it.
        binding.lavLoading.repeatMode = LottieDrawable.RESTART
        binding.lavLoading.repeatCount = LottieDrawable.INFINITE
        binding.lavLoading.playAnimation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
       // Only these two host types are recorded. The other methods rely on clientActivity,
       // brokerActivity and userPreferences being set here.
       if (context is ClientActivity) {
            clientActivity = context
            userPreferences = UserSession.getInstance(clientActivity)
            val application = clientActivity?.application as AppApplication
        } else if (context is BrokerActivity) {
            brokerActivity = context
            userPreferences = UserSession.getInstance(brokerActivity)
            val application = brokerActivity?.application as AppApplication
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        /** The fragment's binding, as the Java reply handlers read it. */
        @JvmStatic
        fun getBinding(fragment: CheckKycFragment): ActivityCommonCheckKycBinding = fragment.binding

        fun sendPanCheckRequest(d: CheckKycFragment) {
            val jsonArray = JSONArray()
            var objRequest = JSONObject()

            // Proceed is hidden before the request is sent.
            d.binding.btProceed.visibility = View.GONE

            try {

                // The same PAN filter as in onViewCreated applies: empty strings and the literal
                // "null" are left out of the panNo array.
                if (!d.panList?.optString("PAN1").equals("", false) &&
                    !d.panList?.optString("PAN1").equals("null", false)
                ) {
                    jsonArray.put(d.panList?.optString("PAN1"))
                }
                if (!d.panList?.optString("PAN2").equals("", false) &&
                    !d.panList?.optString("PAN2").equals("null", false)
                ) {
                    jsonArray.put(d.panList?.optString("PAN2"))
                }
                if (!d.panList?.optString("PAN3").equals("", false) &&
                    !d.panList?.optString("PAN3").equals("null", false)
                ) {
                    jsonArray.put(d.panList?.optString("PAN3"))
                }

                objRequest.put("panNo", jsonArray)
                objRequest.put("investorUid", SessionUtils.getInvestorUid(d.userPreferences))
                objRequest.put("selectedUser", SessionUtils.getSelectedUser(d.userPreferences))
            } catch (e: Exception) {
                // If building the body throws, an empty JSON object is posted instead of a partly
                // filled one.
                objRequest = JSONObject()
            }

            val webURL =
                "https://" + d.userPreferences?.getDomain() + d.userPreferences?.getBasePath() + ApiEndpoints.PAN_CHECK_PATH

            // userPreferences!! and requireActivity() throw if the fragment was never attached to
            // one of the two host types or has since been detached.
            val apiRequest = ApiRequest(d.requireActivity(), d.userPreferences!!)
            // The four callbacks are handed to post in this order, each built around the fragment
            // so the handlers can reach its fields and binding.
            apiRequest.post(
                webURL, objRequest, { PrepVisibilityLambda(d).invoke(it) }, { KycStatusResponseHandler2(d).invoke(it) },
                { KycFragmentErrorHandler(d).invoke(it) }, { SessionExpiredHandler(d).invoke(it) }
            )
        }

       }
}
