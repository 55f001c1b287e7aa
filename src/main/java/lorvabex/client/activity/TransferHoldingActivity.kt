package lorvabex.client.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.api.UserSession
import app.api.showActivityToast
import app.callbacks2.HoldingListParser
import app.callbacks2.HoldingResponseErrorHandler
import app.callbacks2.HoldingToggleLambda
import app.callbacks2.RadioSelectionListener
import app.callbacks2.TransferHoldingClickListener
import app.callbacks2.TransferHoldingClickListener2
import app.callbacks2.TransferHoldingSessionHandler
import app.callbacks3.CallbackDispatcher
import app.clicks.ClickDispatcher2
import app.databinding.BaseFormScreenBinding
import app.listeners3.ClickDispatcher
import app.listeners3.ItemClickListener
import app.network.ApiRequest
import app.session.SessionUtils
import base.BaseActivity
import com.android.volley.VolleyError
import com.selvevik.mobile.app.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * Transfer of a holding from one scheme option to another of the same fund (from the exchange's
 * profile screen, type "transferholding"; extras "profileData", the investment profile, and
 * "exchange" 1 NSE, 2 BSE, 3 MFU). The investor picks the fund, the scheme and its option, types the
 * folio, picks the target scheme and its option (and a broker the ARN); after the confirmation
 * dialog the transfer is sent and its result opens in the order status screen.
 */
class TransferHoldingActivity : BaseActivity() {

    @JvmField
    var binding: BaseFormScreenBinding? = null

    private lateinit var session: UserSession

    /** The profile the transfer is made for, its exchange and its client code on that exchange. */
    @JvmField
    var profile: JSONObject = JSONObject()

    @JvmField
    var exchange: String = ""

    @JvmField
    var clientCode: String = ""

    /** The broker's ARNs; arnList is the same list behind the dropdown's first row ("Select ARN"). */
    @JvmField
    var arnDataList: ArrayList<JSONObject>? = ArrayList()

    @JvmField
    var arnList: ArrayList<JSONObject>? = ArrayList()

    /** The ARN dropdown's row (0 is the "Select ARN" row). */
    @JvmField
    var selectedArnIndex: Int = 0

    /** What the search screen is asked for next: "fund", "scheme" or "toscheme". */
    @JvmField
    var searchType: String = "fund"

    @JvmField
    var fundId: String = ""

    /** The source scheme: its group, option (G, DP or DR), scheme id, name and registrar. */
    @JvmField
    var schemeGroupId: String = ""

    @JvmField
    var schemeCode: String = ""

    @JvmField
    var investmentType: String = "G"

    @JvmField
    var sourceId: String = "G"

    @JvmField
    var schemeId: String = ""

    @JvmField
    var schemeName: String = ""

    @JvmField
    var rta: String = ""

    /** The target scheme: its group, option, scheme id and name. */
    @JvmField
    var targetSchemeGroupId: String = ""

    @JvmField
    var targetInvestmentType: String = "G"

    @JvmField
    var targetId: String = "G"

    @JvmField
    var holdingKey: String = "G"

    @JvmField
    var holdingSource: String = ""

    @JvmField
    var targetSchemeId: String = ""

    @JvmField
    var targetSchemeName: String = ""

    @JvmField
    var subType: String = "TRANSFER"

    /** Opens the fund and scheme search; its results come back to CallbackDispatcher 17. */
    @JvmField
    val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(17, this) as ActivityResultCallback<ActivityResult>)

    // The same values under the names the screen's click handlers use.
    var type: String
        get() = searchType
        set(value) { searchType = value }

    var endType: String
        get() = searchType
        set(value) { searchType = value }

    val resultLauncher: ActivityResultLauncher<Intent>
        get() = searchLauncher

    val launcher: ActivityResultLauncher<Intent>
        get() = searchLauncher

    var selectedArnPosition: Int
        get() = selectedArnIndex
        set(value) { selectedArnIndex = value }

    /** The picked ARN's place in arnDataList (-1 for the "Select ARN" row). */
    var selectedIndex: Int
        get() = selectedArnIndex - 1
        set(value) { selectedArnIndex = value + 1 }

    fun getSession(): UserSession = session

    fun getAppSession(): UserSession = session

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: BaseFormScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_holding)
        this.binding = binding
        session = UserSession.getInstance(this)
        intent.getStringExtra("profileData")?.let { profile = JSONObject(it) }
        exchange = intent.getStringExtra("exchange").orEmpty()
        clientCode = when (exchange) {
            "1" -> profile.optString("iin", profile.optString("iinNo"))
            "2" -> profile.optString("ucc", profile.optString("uccNumber"))
            else -> profile.optString("mfuid")
        }
        binding.toolbarInclude.tvHeading.text = getString(R.string.transfer_holding)
        binding.toolbarInclude.tvHint.visibility = View.GONE
        binding.phoneLabel.text = profile.optString("name", profile.optString("investorName"))
        binding.addressLabel.text = clientCode
        binding.emailLabel.setOnClickListener(ClickDispatcher2(16, this))
        binding.nameLabel.setOnClickListener(ClickDispatcher(11, this))
        binding.titleText.setOnClickListener(TransferHoldingClickListener2(this, 0))
        binding.genderGroup.setOnCheckedChangeListener(RadioSelectionListener(0, this))
        binding.typeGroup.setOnCheckedChangeListener { _, checkedId ->
            val option = findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener
            val type = when (option.text) {
                getString(R.string.txt_Growth) -> "G"
                getString(R.string.dividend) -> "DP"
                else -> "DR"
            }
            loadSchemeDetails(type, targetSchemeGroupId, "2")
        }
        binding.genderGroup.visibility = View.GONE
        binding.typeGroup.visibility = View.GONE
        binding.footerText.setOnClickListener(TransferHoldingClickListener(this, 1))
        binding.contentLayout.visibility = View.GONE
        if (session.isLoggedIn() && session.getUserType() == "broker") {
            loadArnList()
        }
    }

    /** The broker's ARNs for the dropdown (HoldingListParser fills arnDataList and shows them). */
    private fun loadArnList() {
        val url = AppUtils.appendRefreshKey(
            session,
            "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.ARN_LIST +
                    "exchange=" + exchange + "&investorUid=" + SessionUtils.getInvestorUid(session)
        )
        ApiRequest(this, session).execute(
            url, HoldingToggleLambda(this) as (Boolean) -> Unit, HoldingListParser(this) as (String) -> Unit,
            HoldingResponseErrorHandler(this) as (VolleyError) -> Unit, TransferHoldingSessionHandler(this)
        )
    }

    /**
     * The schemes of a scheme group; the one of the chosen option (G growth, DP payout, DR
     * reinvest) becomes the source (side "1") or the target (side "2") of the transfer.
     */
    fun loadSchemeDetails(type: String, groupId: String, side: String) {
        if (side == "1") {
            investmentType = type
            sourceId = type
            schemeCode = groupId
        } else {
            targetInvestmentType = type
            targetId = type
            holdingKey = type
            holdingSource = groupId
        }
        val url = AppUtils.appendRefreshKey(
            session,
            "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.SCHEME_LIST +
                    "schemeGroupId=" + groupId + "&investmentType=" + type + "&exchange=" + exchange
        )
        ApiRequest(this, session).execute(url,
            { loading -> if (loading) ProgressHelper.show(this) else ProgressHelper.hide() },
            { response -> onSchemes(response, type, side) },
            { error -> AppUtils.handleVolleyError(error, session, this, "") },
            { status ->
                if (status == 401) {
                    (application as lorvabex.activity.AppApplication).showAlertDialog(
                        this, getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue), "sessionExpired"
                    )
                }
            })
    }

    fun fetchSchemes(type: String, groupId: String, side: String) = loadSchemeDetails(type, groupId, side)

    fun loadHoldings(type: String, groupId: String, side: String) = loadSchemeDetails(type, groupId, side)

    private fun onSchemes(response: String, type: String, side: String) {
        val json = JSONObject(response)
        if (json.optInt("status") != 0) {
            showActivityToast(json.optString("message"))
            return
        }
        val result = json.opt("result")
        val schemes: JSONArray = (result as? JSONObject)?.optJSONArray("data") ?: (result as? JSONArray) ?: JSONArray()
        var chosen: JSONObject? = null
        for (i in 0 until schemes.length()) {
            val scheme = schemes.getJSONObject(i)
            if (scheme.optString("investmentType").equals(type, true)) {
                chosen = scheme
                break
            }
        }
        if (chosen == null) {
            showActivityToast(getString(R.string.txt_transaction_not_allowed))
            return
        }
        if (side == "1") {
            schemeId = chosen.optString("schid")
            schemeName = chosen.optString("schemeName", chosen.optString("name"))
            if (rta.isEmpty()) rta = chosen.optString("rta")
        } else {
            targetSchemeId = chosen.optString("schid")
            targetSchemeName = chosen.optString("schemeName", chosen.optString("name"))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Fills the ARN dropdown: a "Select ARN" row, then the broker's ARNs. */
        @JvmStatic
        fun showArnList(activity: TransferHoldingActivity, names: ArrayList<String>) {
            val rows = ArrayList<String>()
            rows.add(activity.getString(R.string.txt_choose_arn))
            rows.addAll(names)
            val arns = ArrayList<JSONObject>()
            arns.add(JSONObject())
            activity.arnDataList?.let { arns.addAll(it) }
            activity.arnList = arns
            activity.selectedArnIndex = 0
            val field = activity.binding?.cityEdit ?: return
            field.setAdapter(ArrayAdapter(activity, android.R.layout.simple_dropdown_item_1line, rows))
            field.setText(rows[0], false)
            field.onItemClickListener = ItemClickListener(1, activity)
        }
    }
}
