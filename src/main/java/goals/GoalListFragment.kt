/*
 * Shows the signed-in investor's goals, fetched as a summary list from the server, and lets the
 * user open a goal, add one, or export a PDF report, as far as the feature permissions allow.
 * onAttach stores the hosting broker or client activity and the session, and onViewCreated then
 * uses them to read the permissions, build the adapter and toolbar, and request the list. A
 * non-empty reply calls updateToolbar again so that the add and export icons appear. Export runs
 * through downloadReport, which may first ask for storage permissions through permissionLauncher
 * and then fetches the PDF with a GoalReportRequest on its own Volley queue.
 */
package goals

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.core.PermissionMap
import com.selvevik.mobile.app.R
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BaseBindingFragment
import app.api.BinaryRequest
import app.api.Permission
import app.api.UserSession
import app.api.formatIndianRupees
import app.api.isBroker
import app.databinding.GoalPlanningBinding
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import app.logging.AppLogger
import app.network.ApiRequest
import org.json.JSONObject
import app.session.SessionUtils
import java.util.ArrayList

/**
 * Works with either a BrokerActivity or a ClientActivity host; whichever one onAttach finds
 * decides the click targets and the report URL.
 */
class GoalListFragment : BaseBindingFragment<ViewBinding>(), ToolbarFragment.ToolbarListener {

    /**
     * Set in onAttach and read with !! from then on, so every method that uses it needs the
     * fragment to be attached first.
     */
    var investor: UserSession? = null
    @JvmField
    var adapter: GoalsAdapter?=null
    @JvmField
    var clientActivity: ClientActivity?=null
    @JvmField
    var brokerActivity: BrokerActivity?=null
    @JvmField
    var investments: MutableList<JSONObject>? = null
    /**
     * Both start as true and are overwritten in onViewCreated from the goal feature's permissions;
     * they gate the header add link and the toolbar icons.
     */
    var canAdd = true
    var canExport = true

    /**
     * Registered as a field initializer because AndroidX needs result launchers registered before
     * the fragment is created. downloadReport is called again only when every requested permission
     * was granted; a single denial shows the denied dialog instead.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) {
                downloadReport()
            } else {
                AppUtils.showPermissionDeniedDialog(requireContext())
            }
        }

    companion object {
        const val INITIAL_VALUE = 0

        // The binding, the header texts and the summary as the goal-list replies
        // (GoalListResponseHandler, GoalErrorToastHandler, ProgressToggler) reach them.
        @JvmStatic
        @JvmName("access\$getBinding")
        fun bindingOf(fragment: GoalListFragment): GoalPlanningBinding = fragment.goalBinding

        @JvmStatic
        fun updateTitles(fragment: GoalListFragment) = fragment.updateHeaderTexts()

        @JvmStatic
        @JvmName("access\$setValues")
        fun setValues(fragment: GoalListFragment, summary: JSONObject, total: Double) =
            fragment.setSummaryValues(summary, total)

    }

    override fun createBinding(): ViewBinding {
        return GoalPlanningBinding.inflate(layoutInflater)
    }

    /**
     * The cast holds because createBinding always inflates a GoalPlanningBinding.
     */
    val goalBinding: GoalPlanningBinding
        get() = binding as GoalPlanningBinding


    override fun onViewCreated(view: View) {
        val featureInfo =
            AppUtils.resolveAllowedFeatures(investor!!, AppApplication.allowedFeatures)
        val response = JSONObject(featureInfo)
        val resData = response.optJSONArray("data")

        // Expects the resolved features to hold a "data" array; entries without the feature key
        // are skipped, and if no entry matches, the map stays empty.
        val goalPermissions = PermissionMap()
        // Only the first entry that carries the goal feature is read
        for (i in 0 until resData!!.length()) {
            val feature = resData.optJSONObject(i)
            if (!feature.has("feature1007")) continue
            feature.optJSONObject("feature1007")?.optJSONObject("permissions")?.let { goalPermissions.readJson(it) }
            break
        }
        canAdd = goalPermissions.isEnabled(Permission.ADD)
        canExport = goalPermissions.isEnabled(Permission.EXPORT)

        // Add and export icons stay hidden until a non-empty goal list has arrived.
        updateToolbar(true)

        val goalsRecyclerView = goalBinding.listView

        goalsRecyclerView.layoutManager = if (brokerActivity!=null)
            LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
            else LinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        val activity = brokerActivity?:clientActivity
        // Broker hosts open the goal report screen, while client hosts open another screen in
        // "View" mode. Both pass the tapped goal's JSON, tagged with componentName "goalSummary";
        // apply changes the adapter's own object in place.
        val listener =
            brokerActivity?.let { GoalsAdapter.OnGoalClickListener { position  -> brokerActivity?.openScreen(BrokerActivity.GoalReport, Bundle().apply { putString("data", adapter!!.goals[position].apply { put("componentName","goalSummary")}.toString()) }) } }
                ?: GoalsAdapter.OnGoalClickListener { position -> val item = adapter!!.goals[position]; clientActivity?.openScreen(659, Bundle().apply{
                    putString("mode","View")
                    putString("data",item.apply { put("componentName","goalSummary") }.toString()) }) }

        adapter = GoalsAdapter(
            activity ,
            ArrayList(),
            listener

        )


        goalBinding.listView.adapter=adapter

        val bo =isAdded
        if(bo){
            // The list is requested only when checkReAuthTime returns false.
            val checkResponse= AppUtils.checkReAuthTime(requireActivity(), investor!!)
            if(!checkResponse){
                var portfolioPath = ""
                try {
                    JSONObject().put("componentName","goalStatus")
                    // Brokers use GOAL_REPORT_PATH with just the investor uid. Others use
                    // GOAL_PATH and also append selectedUser, so a client URL ends with
                    // "...summary=true&investorUid=<uid>&selectedUser=<user>".
                    portfolioPath= if( isBroker(investor!!)==true) "https://${investor!!.domain}${investor!!.basePath}${ApiEndpoints.GOAL_REPORT_PATH}summary=true&investorUid=${SessionUtils.getInvestorUid(investor)}"+if(isBroker(investor!!)!=true) "&selectedUser=${SessionUtils.getSelectedUser(investor)}" else "" else "https://${investor!!.domain}${investor!!.basePath}${ApiEndpoints.GOAL_PATH}summary=true&investorUid=${SessionUtils.getInvestorUid(investor)}"+if(isBroker(investor!!)!=true) "&selectedUser=${SessionUtils.getSelectedUser(investor)}" else ""
                } catch (e: Exception) {
                }

                ApiRequest(requireContext(), investor!!).execute(portfolioPath, {},
                    {
                    it: String ->
                    val data=JSONObject(it)
                        // Each object element of "data" adds its goalSummary; a non-object element
                        // is skipped, so [{"goalSummary":{…}}, 5] yields one row.
                        val ja =data.optJSONArray("data")
                        val datamodel=ArrayList<JSONObject>()
                        for (i in 0 until ja.length()) {
                            val item = ja.opt(i)
                            if (item is JSONObject) {
                                val abc = item.optJSONObject("goalSummary")
                                datamodel.add(abc)
                            }
                        }
                        adapter?.update(datamodel)
                        if (datamodel.isNotEmpty()) updateToolbar(false)
                    }, {
                        // A failed request only shows a toast; the adapter keeps its empty list.
                        Toast.makeText(requireContext(),getString(R.string.txt_something_went_wrong_try_later),Toast.LENGTH_SHORT).show()
                    }, SessionExpiredHandler2(this))
            }
        }

        goalBinding.headerBinding.titleText.visibility = if (!canAdd) View.GONE else View.VISIBLE

        // Opens the new-goal screen in "Add" mode only from a client host; with a broker host,
        // clientActivity is null and the tap does nothing.
        goalBinding.headerBinding.titleText.setOnClickListener {
            clientActivity?.openScreen(ClientActivity.NEW_GOALS, Bundle().apply { putString("mode","Add")})
        }
    }

    /**
     * Runs before onViewCreated in the fragment lifecycle, which is why investor is already set
     * when that method reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity= context
            brokerActivity?.setCurrentFragment(this)
            val application = brokerActivity!!.application as AppApplication
            investor= UserSession.getInstance(brokerActivity!!)
        }
        else if (context is ClientActivity) {
            clientActivity=context
            clientActivity?.setCurrentFragment(this)
            investor= UserSession.getInstance(clientActivity!!)
            val application = clientActivity!!.application as AppApplication

        }
    }

    /**
     * For one particular domain, compared ignoring case, the header says "Purpose" instead of
     * "Goal". The isAdded check guards getString, which needs an attached fragment.
     */
    fun updateHeaderTexts() {
        if (isAdded) {
            goalBinding.headerBinding.subtitleText.text = getString(R.string.plan_investment_to_achieve_your_goals) +
                    if (investor?.domain.equals("mfbazaar", true)) " Purpose" else " Goal"
            goalBinding.headerBinding.titleText.text =
                if (investor?.domain.equals("mfbazaar", true)) "Set New Investment Purpose"
                else getString(R.string.set_new_investment_goal)
        }
    }

    /**
     * currentValue is cut to an Int before formatting, so 12345.67 is shown as 12345. The total
     * goes to the subtitle and the current value to the title, and any exception leaves both texts
     * as they were.
     */
    fun setSummaryValues(summary: JSONObject, totalValue: Double) {
        try {
            summary.optDouble("projectedValue")
            val currentValue: Number = summary.optDouble("currentValue").toInt()
            val totalText = formatIndianRupees(totalValue)
            val currentText = formatIndianRupees(currentValue.toDouble())
            goalBinding.subtitleText.text = totalText.toString()
            goalBinding.titleText.text = currentText.toString()
        } catch (e: Exception) {
        }
    }

    /**
     * isShow true hides the export and add icons; isShow false shows each one whose permission is
     * set. So with canExport true and canAdd false, a loaded list shows only export. The fragment
     * becomes the toolbar's click listener every time this runs.
     */
    fun updateToolbar(isShow: Boolean): Unit {
        if(!isAdded)return
        val toolbarFragment =
            childFragmentManager.findFragmentById(R.id.frag_toolBar)  as ToolbarFragment?

        // Update the title and show export button
        val title = getString(if (investor!!.domain.equals("mfbazaar", true)) R.string.invest_for_a_purpose else R.string.toolBar_title_goal)
        toolbarFragment?.setupToolbar(
            title, true,
            if(!isShow && canExport) true else false, if(!isShow && canAdd) true else false, false)
        toolbarFragment?.clickListener = this@GoalListFragment
    }

    /**
     * The PDF icon opens a screen that depends on the host, while the share icon starts the report
     * download.
     */
    override fun onIconClick(view: ImageView) {
        when (view.id) {
            R.id.iv_pdf_download  ->{ if(brokerActivity!=null)  brokerActivity?.openScreen(
                67, null) else if(clientActivity!=null)clientActivity?.openScreen( 83, null)
        }
          R.id.iv_share  ->downloadReport()
        }
    }

    fun downloadReport() {
        if(!AppUtils.checkReAuthTime(requireActivity(), investor!!)){
            // Only on API 29 or lower, when external-storage write access is missing, are the
            // storage permissions requested. Otherwise the download goes ahead at once.
            if (Build.VERSION.SDK_INT <=  Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val permissions=AppUtils.getStoragePermissions()

                // When every permission returned by getStoragePermissions is already granted, this
                // call only logs and does not download.
                if(permissions.all  { p ->  ContextCompat.checkSelfPermission(requireActivity(), p) == PackageManager.PERMISSION_GRANTED }){
                    AppLogger.log("DB")
                }else{
                    val notGranted = permissions.filter {
                        ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED
                    }.toTypedArray()

                    if (notGranted.isNotEmpty()) {
                        permissionLauncher.launch(notGranted)
                    }
                }
            }else{


                // The dialog cannot be cancelled; both the success and the error callbacks dismiss
                // it.
                val progressDialog = ProgressDialog(clientActivity)
                progressDialog.setMessage(getString(R.string.txt_downloading_file_please_wait))
                progressDialog.setCancelable(false)
                progressDialog.show()

                val url = "https://" + investor!!.domain + investor!!.basePath + ApiEndpoints.PDF_PATH +  "selectedUser=${SessionUtils.getSelectedUser(investor)}"
                val requestQueue = Volley.newRequestQueue(requireActivity(), HurlStack())
                val request = GoalReportRequest(url, this@GoalListFragment,

                    {
                        progressDialog.dismiss()
                        // Each download makes its own queue, so the queue is stopped as soon as a
                        // response or an error arrives.
                        requestQueue.stop()
                        AppUtils.downloadGoalReport(clientActivity!!, it, "goalSummary.pdf")
                    }
                ) {
                    progressDialog.dismiss()
                    requestQueue.stop()
                }
                // Reports a five-minute timeout (5 × 60 × 1000 = 300000 ms) and a retry count of
                // 1. A 401 error shows the session-expired dialog.
                val retryPolicy: RetryPolicy = object : RetryPolicy {
                    override fun retry(error: VolleyError) {
                        if (error.networkResponse.statusCode == 401) {
                            (activity!!.application as AppApplication).showAlertDialog(
                                activity,
                                getString(R.string.txt_session_expired),
                                getString(R.string.txt_please_login_again_for_continue),
                                "sessionExpired"
                            )
                        }
                    }

                    override fun getCurrentRetryCount(): Int {
                        return 1;
                    }

                    override fun getCurrentTimeout(): Int {
                        return 5 * 60 * 1000;
                    }

                }
                request.retryPolicy = retryPolicy;
                // Caching is off so that each export fetches a fresh report.
                request.setShouldCache(false)
                requestQueue.add(request)
            }
        }
    }
    /**
     * Fetches the PDF as raw bytes with method 0, which is Volley's GET. It uses the fragment's
     * session for headers and for checking the auth response.
     */
    class GoalReportRequest(url: String, private val fragment: GoalListFragment, private val listener: Response.Listener<ByteArray>, private val errorListener: Response.ErrorListener) : BinaryRequest(0,url,listener,errorListener,null)
    {
        override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray>
        {
            // The response goes through the auth check before the base class turns it into a byte
            // result.
            AppUtils.handleAuthResponse(
                fragment.investor!!,
                response,
                fragment.requireActivity()
            )
            return super.parseNetworkResponse(response)
        }

        override fun getHeaders(): Map<String, String> {
            val session = fragment.investor!!
            fragment.requireActivity()
            // Headers come from the session, so the request can only be sent while investor is
            // set.
            return AppUtils.buildHeaders(session)
        }
    }

}
