package lorvabex.callback

import app.api.ApiEndpoints
import app.api.ProgressHelper
import app.util.DateUtils
import com.android.volley.Response
import com.android.volley.VolleyError
import app.api.AppUtils
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.client.fragments.mandate.NseUploadMandateActivity
import lorvabex.common.alltransactions.BseTransactionActivity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.listeners3.BsePersonalInfoFragment
import app.listeners6.PersonalInfoBrokerNseFragment
import app.progress.ProgressDialogHelper
import com.selvevik.mobile.app.R
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.common.velvozo.ManageFundPickActivity
import lorvabex.common.velvozo.VelvoZoActivity
import lorvabex.activity.AppApplication
import app.bse.stp.StpFragment
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shared success listener of the screens' GET and POST requests; [branch] picks the screen whose
 * reply is handled. The other two arguments are what that screen hands in (the screen, the
 * request URL, a progress dialog), in the order its call site gives them.
 */
class ApiCallbackHandler(
    val first: Any?,
    val branch: Int,
    val second: Any?
) : Response.Listener<Any?>, Response.ErrorListener {

    override fun onResponse(response: Any?) {
        when (branch) {
            10 -> onAssetSummary(first as app.callbacks5.BalanceSummaryActivity, second as String, response as String)
            22 -> onInvestmentDetails(first as BseTransactionActivity, second as String, response as String)
            4 -> onUccDetails(first as ProgressDialogHelper, second as BsePersonalInfoFragment, response as String)
            5 -> onIinSearch(first as JSONObject, second as BrokerNseOnBoardingActivity, response as String)
            6 -> onJointHolderKyc(first as PersonalInfoBrokerNseFragment, second as String, response as JSONObject)
            26 -> onFundSchemes(first as ManageFundPickActivity, second as String, response as String)
            27 -> onObjectives(first as VelvoZoActivity, second as String, response as String)
            16 -> onNseMandateFile(first as NseUploadMandateActivity, second as android.app.Dialog, response as String)
            20 -> onMfuProfiles(first as MfuProfileActivity, second as String, response as String)
            21 -> onNseProfiles(first as String, second as NseProfileActivity, response as String)
            18 -> onGroupOrders(first as StpFragment, second as String, response as String)
            23 -> onNseOrder(first as NseTransactionActivity, second as String, response as JSONObject)
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        when (branch) {
            // The capital-gain report download: its progress dialog closes.
            9 -> (second as? android.app.Dialog)?.dismiss()
            // The NSE mandate form's submit: the same.
            15 -> {
                (first as? android.app.Dialog)?.dismiss()
                val activity = second as NseMandateFormActivity
                AppUtils.handleVolleyError(error!!, activity.session, activity.applicationContext, "")
            }
            // The BSE mandate form's submit: its progress dialog closes and the error is reported.
            13 -> {
                (first as? android.app.Dialog)?.dismiss()
                val activity = second as BseMandateFormActivity
                AppUtils.handleVolleyError(error!!, activity.userSession!!, activity.applicationContext, "")
            }
        }
    }

    /**
     * The home's asset summary (BalanceSummaryActivity.fetchAllAssets): logged and kept for the
     * portfolio breakdown tabs (CardFragment), and the progress the request showed is closed.
     */
    private fun onAssetSummary(fragment: app.callbacks5.BalanceSummaryActivity, url: String, response: String) {
        if (fragment.isAdded) {
            ProgressHelper.hide()
        }
        fragment.logEvent(url, "GET API CONTAINS REQUEST IN URL", response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.ASSET_SUMMARY)
        lorvabex.activity.AppApplication.allAssetsResponse = response
    }

    /**
     * The NSE mandate list's reply for the signed form just uploaded: status 0 means the form is
     * with the mandate, and the upload screen closes; otherwise the server's message is shown.
     */
    private fun onNseMandateFile(activity: NseUploadMandateActivity, dialog: android.app.Dialog, response: String) {
        dialog.dismiss()
        try {
            val json = JSONObject(response)
            if (json.optInt("status") == 0) {
                AppUtils.showSuccessSnackbar(activity.binding.ivSignBack, json.optString("message"), activity)
                activity.setResult(android.app.Activity.RESULT_OK)
                activity.finish()
            } else {
                AppUtils.showErrorSnackbar(activity.binding.ivSignBack, json.optString("message"), activity)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The schemes of the chosen option (growth, payout or reinvest) for a BSE purchase or SIP. A
     * dividend option lists one scheme per dividend frequency for the investor to pick; growth has
     * the one scheme.
     */
    private fun onInvestmentDetails(activity: BseTransactionActivity, url: String, response: String) {
        ProgressHelper.hide()
        activity.trackPurchaseEvent(
            url, "GET REQUEST API CONTAINS REQ IN URL", response,
            DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.INVESTMENT_DETAILS
        )
        try {
            val json = JSONObject(response)
            if (json.optInt("status") != 0) {
                return
            }
            val data = json.optJSONObject("result")?.optJSONArray("data") ?: return
            activity.schemeList = ArrayList()
            val names = ArrayList<String>()
            for (i in 0 until data.length()) {
                val scheme = data.getJSONObject(i)
                activity.schemeList.add(scheme)
                names.add(scheme.optString("schemeName"))
            }
            if (activity.schemeList.isEmpty()) {
                return
            }
            activity.schemeId = activity.schemeList[0].optString("schemeId")
            if (!activity.investmentType.equals("G", ignoreCase = true)) {
                activity.setupFundSpinner(names)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The saved UCC of the BSE personal step in edit mode: the form is filled from it, or from the
     * wizard's own details when the server has none.
     */
    private fun onUccDetails(progress: ProgressDialogHelper, fragment: BsePersonalInfoFragment, response: String) {
        progress.dialog.dismiss()
        try {
            val json = JSONObject(response)
            // As the nominee step reads it (listeners3.NomineeFragment): responseCode "00", the account first in result.
            val result = json.optJSONArray("result")?.optJSONObject(0)
            if (json.optString("responseCode") == "00" && result != null) {
                fragment.argsBundle?.putString("result", result.toString())
                fragment.populateFields(result)
            } else {
                fragment.loadSavedResult()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The client whose IIN was just created, found among the broker's clients: the lead dialog
     * tells the broker the investor must authenticate the account from the email sent.
     */
    private fun onIinSearch(created: JSONObject, activity: BrokerNseOnBoardingActivity, response: String) {
        ProgressHelper.hide()
        try {
            val json = JSONObject(response)
            val clients = json.optJSONObject("result")?.optJSONArray("data") ?: return
            var client: JSONObject? = null
            for (i in 0 until clients.length()) {
                val row = clients.getJSONObject(i)
                if (row.optString("iin") == created.optString("iin")) {
                    client = row
                }
            }
            val email = client?.optString("email") ?: created.optString("email")
            activity.showIsLeadDialog(
                "Investment account created",
                "Email sent to \n$email\nPlease authenticate.",
                created.optString("iin"),
                client ?: created
            )
        } catch (e: Exception) {
        }
    }

    /**
     * A joint holder's PAN against KYC ("jh1" the first, "jh2" the second): the name is taken from
     * the KYC record, the message shown under the PAN; the field is unlocked again either way.
     */
    private fun onJointHolderKyc(fragment: PersonalInfoBrokerNseFragment, holder: String, json: JSONObject) {
        AppUtils.saveRefreshTime(fragment.clientSession!!)
        val first = holder == "jh1"
        val progress = if (first) fragment.binding.panProgressJoint1 else fragment.binding.panProgressJoint2
        val pan = if (first) fragment.binding.etPanJoint1 else fragment.binding.etPanJoint2
        val name = if (first) fragment.binding.etNameJoint1 else fragment.binding.etNameJoint2
        val layout = if (first) fragment.binding.tilPanJoint1 else fragment.binding.tilPanJoint2
        progress.visibility = View.GONE
        pan.isEnabled = true
        try {
            if (json.optInt("status") != 0) {
                layout.error = json.optString("message")
                return
            }
            val data = json.optJSONObject("result")?.optJSONArray("data") ?: return
            if (data.length() == 0) {
                return
            }
            val item = data.getJSONObject(0)
            val appName = item.optString("AppName")
            if (!TextUtils.isEmpty(appName) && !appName.equals("null", true)) {
                name.setText(appName)
            }
            val verified = item.optString("Kyc_Status") == "0"
            layout.helperText = item.optString("message")
            layout.setHelperTextColor(
                android.content.res.ColorStateList.valueOf(
                    if (verified) ContextCompat.getColor(fragment.requireContext(), R.color.colorVerifiedGreen) else Color.RED
                )
            )
            name.isEnabled = !verified
        } catch (e: Exception) {
        }
    }

    /**
     * The schemes of the fund picked on the manage-fund-picks screen: their names fill the scheme
     * drop-down, and their ids (index-aligned) are what a pick recommends.
     */
    private fun onFundSchemes(activity: ManageFundPickActivity, url: String, response: String) {
        activity.progressDialog.dialog.dismiss()
        activity.logAnalytics(url, "GET REQUEST URL", response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_FAVOURITE_SCHEME)
        try {
            val json = JSONObject(response)
            if (json.optInt("status") != 0) {
                AppUtils.showErrorSnackbar(activity.binding.includeScrollableLayout.rvFavFund, json.optString("message"), activity)
                return
            }
            val data = json.optJSONObject("result")?.optJSONArray("data") ?: return
            val names = ArrayList<String>()
            activity.mSchemeId = arrayOfNulls(data.length())
            activity.mSchemeGroupId = arrayOfNulls(data.length())
            for (i in 0 until data.length()) {
                val scheme = data.getJSONObject(i)
                activity.mSchemeId[i] = scheme.optString("schid")
                activity.mSchemeGroupId[i] = scheme.optString("schemeGroupId")
                names.add(scheme.optString("schemeGroupName"))
            }
            activity.populateObjectives(names)
        } catch (e: Exception) {
        }
    }

    /** The investment objectives of the top-scheme screen's category filter. */
    private fun onObjectives(activity: VelvoZoActivity, url: String, response: String) {
        try {
            val json = JSONObject(response)
            activity.trackSchemeEvent(url, "GET REQUEST URL", response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_TOP_SCHEME_BROKER_OBJ_DATA)
            if (json.optInt("status") == 0) {
                activity.populateObjectives(json)
            } else {
                AppUtils.showErrorSnackbar(activity.binding.contentLayout.returnRecView, json.optString("message"), activity)
            }
        } catch (e: Exception) {
        }
    }

    /** The profiles of a reply: result as a list, or result.data. */
    private fun profilesOf(json: JSONObject): ArrayList<JSONObject> {
        val list = ArrayList<JSONObject>()
        val rows = json.optJSONArray("result") ?: json.optJSONObject("result")?.optJSONArray("data") ?: JSONArray()
        for (i in 0 until rows.length()) {
            rows.optJSONObject(i)?.let { list.add(it) }
        }
        return list
    }

    /** The investor's own MFU profiles (CANs): the list, or the "no profile" state. */
    private fun onMfuProfiles(activity: MfuProfileActivity, url: String, response: String) {
        activity.binding.shimmerMfuProfile.stopShimmer()
        activity.binding.shimmerMfuProfile.visibility = View.GONE
        var profiles = ArrayList<JSONObject>()
        try {
            val json = JSONObject(response)
            activity.reportError(url, "", response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_INVESTOR_PROFILES)
            if (json.optInt("status") == 0) {
                profiles = profilesOf(json)
            } else {
                AppUtils.showErrorSnackbar(activity.binding.rvOnBoardMfuProfile, json.optString("message"), activity)
            }
        } catch (e: Exception) {
        }
        if (profiles.isNotEmpty()) {
            activity.binding.rvOnBoardMfuProfile.visibility = View.VISIBLE
            activity.binding.layoutNoProfile.root.visibility = View.GONE
            activity.mInvestProfileAdapter.updateProfiles(false, "client", profiles)
        } else {
            activity.binding.rvOnBoardMfuProfile.visibility = View.GONE
            activity.binding.layoutNoProfile.root.visibility = View.VISIBLE
        }
    }

    /** The investor's own NSE profiles (IINs): the list, or the "no profile" state. */
    private fun onNseProfiles(url: String, activity: NseProfileActivity, response: String) {
        activity.binding.shimmerMain.stopShimmer()
        activity.binding.shimmerMain.visibility = View.GONE
        var profiles = ArrayList<JSONObject>()
        try {
            val json = JSONObject(response)
            activity.logRequest(url, "", response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.GET_INVESTOR_PROFILES)
            if (json.optInt("status") == 0) {
                profiles = profilesOf(json)
            } else {
                AppUtils.showErrorSnackbar(activity.binding.rvOnBoardBseProfile, json.optString("message"), activity)
            }
        } catch (e: Exception) {
        }
        if (profiles.isNotEmpty()) {
            activity.binding.rvOnBoardBseProfile.visibility = View.VISIBLE
            activity.binding.includedHeader.root.visibility = View.GONE
            activity.mInvestProfileAdapter.updateList(false, "client", profiles)
        } else {
            activity.binding.rvOnBoardBseProfile.visibility = View.GONE
            activity.binding.includedHeader.root.visibility = View.VISIBLE
        }
    }

    /**
     * The NSE purchase / SIP order: placed (status 0) it goes on to payment or the order result;
     * status 3 is an order like a pending one, placed again only on a yes; anything else is shown.
     */
    private fun onNseOrder(activity: NseTransactionActivity, url: String, response: JSONObject) {
        activity.logPurchaseEvent(url, "POST REQUEST", response.toString(), DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.PLACE_NSE_ORDER)
        activity.binding.leftInclude.textSeven.hide()
        activity.binding.leftInclude.actionButtonText.visibility = View.VISIBLE
        when (response.optInt("status")) {
            0 -> activity.handlePlaceOrderResult(response.optJSONObject("result") ?: response)
            3 -> activity.showAlertDialog()
            else -> (activity.application as AppApplication).showAlertDialog(activity, "Failed", response.optString("message"), "message")
        }
    }

    /** The STP form's look-up of the holding's scheme group orders: logged, the progress closes. */
    private fun onGroupOrders(fragment: StpFragment, url: String, response: String) {
        fragment.trackEvent(url, "GET REQ CONTAINS URL IN REQ", response, DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.ORDERS_AGAINST_GROUP)
        ProgressHelper.hide()
    }
}
