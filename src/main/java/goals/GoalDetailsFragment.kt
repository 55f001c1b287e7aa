/*
 * Shows one goal's summary card, progress bar and five tabbed asset lists, and lets toolbar icons
 * open a confirmation dialog or another screen. onAttach must run first, because it stores the
 * host activity and the UserSession that onViewCreated and fetchFolios dereference with !!.
 * onViewCreated reads feature permissions for the toolbar, parses the goal JSON from the "data"
 * argument into goalJson, binds it with bindGoalDetails and then calls fetchFolios. A successful
 * network reply goes through the same bindGoalDetails and replaces goalJson, so the share icon
 * sends whichever goal was bound last.
 */
package goals

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.selvevik.mobile.app.R
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import org.json.JSONException
import org.json.JSONObject
import app.api.AppUtils
import app.api.ApiEndpoints
import app.api.BaseBindingFragment
import app.api.ChartSegment
import app.api.Permission
import app.api.UserSession
import app.api.formatIndianRupees
import app.api.isBroker
import app.api.loadCustomLogo
import app.api.showFragmentToast
import app.databinding.GoalDetailsBinding
import app.dialogs.DialogClickHandler
import app.ui.TabPagerAdapter
import app.ui.click.ClickDispatcher
import goal.ui.GoalTabFragment
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import app.network.ApiRequest
import app.ui.core.PermissionMap
import app.session.SessionUtils

class GoalDetailsFragment : BaseBindingFragment<ViewBinding>(), ToolbarFragment.ToolbarListener {
    @JvmField
    var progressDialog: ProgressDialog? = null
    @JvmField
    var userSession: UserSession? = null
    @JvmField
    var clientActivity: ClientActivity? = null
    @JvmField
    var brokerActivity: BrokerActivity? = null
    @JvmField
    var goalJson: JSONObject? = null
    var pagerAdapter: TabPagerAdapter? = null
    var goalId: String = ""
    var goalName: String = ""
    /**
     * Both flags start as true and are overwritten in onViewCreated from the permission map,
     * before the toolbar is set up.
     */
    var canAdd = true
    var canExport = true

    var pageChangeListener = PageChangeListener()

    /**
     * Only two icon ids react here; any other view, or a null view, does nothing.
     */
    override fun onIconClick(view: ImageView?) {

        val builder: AlertDialog.Builder
        val json: String?
        val data: Bundle?
        when (view?.id) {
            // The Yes button is handled by DialogClickHandler with code 2 and this fragment; No
            // only closes the dialog.
            R.id.iv_pdf_download -> {
                builder = AlertDialog.Builder(requireContext())
                builder.setTitle(resources.getString(R.string.Confirm))
                builder.setMessage(resources.getString(R.string.Are_you_sure_delete))
                builder.setPositiveButton("Yes", DialogClickHandler(2, this))
                builder.setNegativeButton("No", null)
                builder.show()
            }
            R.id.iv_share -> {
                data = Bundle()
                // goalJson is passed as a string under "data" with "isFiled" set to true. The
                // client host is checked first, so it wins when both hosts are set, and each host
                // gets its own screen code.
                json = goalJson.toString()
                data.putString("data", json)
                data.putBoolean("isFiled", true)
                if (clientActivity != null) {
                    clientActivity?.openScreen(84, data)
                } else {
                    brokerActivity?.openScreen(69, data)
                }
            }
        }
    }

    override fun onViewCreated(view: View) {
        val binding = getBinding() as GoalDetailsBinding?

        val permissionMap = PermissionMap()
        val permissionKey = "feature1007"
        val resolvedJson =
            AppUtils.resolveAllowedFeatures(userSession!!, AppApplication.allowedFeatures)
        val arr = JSONObject(resolvedJson).optJSONArray("data")
        // Scans the allowed-features array for the first entry containing the key and loads only
        // that entry's "permissions" object; the break ignores later entries. The "data" array
        // must exist, or the !! throws.
        for (i in 0 until arr!!.length()) {
            val obj = arr.optJSONObject(i)
            if (obj.has(permissionKey)) {
                val perms = obj.optJSONObject(permissionKey)?.optJSONObject("permissions")
                perms?.let { permissionMap.readJson(it) }
                break
            }
        }
        canAdd = permissionMap.isEnabled(Permission.ADD)
        canExport = permissionMap.isEnabled(Permission.EXPORT)

        // The title resource depends on whether the session domain equals a fixed name, compared
        // case-insensitively.
        val toolbar = childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        val title = getString(
            if (userSession!!.getDomain()
                    .equals("mfbazaar", ignoreCase = true)
            ) R.string.txt_purpose_details else R.string.toolBar_title_goal_update
        )
        // canAdd and canExport come from the permissions read above. Setting clickListener routes
        // toolbar icon taps to onIconClick.
        toolbar?.setupToolbar(title, true, canAdd, canExport, false)
        toolbar?.clickListener = this

        val goalData = arguments?.getString("data")
        // Without the argument, an empty object is bound; optString then yields empty goalId and
        // goalName, which are still passed to fetchFolios and to the tabs.
        goalJson = if (goalData != null) JSONObject(goalData) else JSONObject()
        bindGoalDetails(goalJson!!)
        goalId = goalJson?.optString("goalid").toString()
        goalName = goalJson?.optString("goalName").toString()

        fetchFolios(requireContext(), userSession!!, goalId)

        // Every tab is a GoalTabFragment for the same goal and differs only in its category label;
        // the order of this list fixes the page order.
        val tabFragments: ArrayList<GoalTabFragment> = arrayListOf()
        val mutualFundTab = GoalTabFragment.Factory.newInstance(
            goalId,
            resources.getString(R.string.txt_mutual_funds),
            goalName
        )
        val shareTab = GoalTabFragment.Factory.newInstance(
            goalId,
            resources.getString(R.string.txt_share_and_bond),
            goalName
        )
        val fdTab = GoalTabFragment.Factory.newInstance(
            goalId,
            resources.getString(R.string.txt_fd),
            goalName
        )
        val otherAssetTab = GoalTabFragment.Factory.newInstance(
            goalId,
            resources.getString(R.string.txt_other_asset),
            goalName
        )
        val insuranceTab = GoalTabFragment.Factory.newInstance(
            goalId,
            resources.getString(R.string.insurance),
            goalName
        )
        tabFragments.add(mutualFundTab)
        tabFragments.add(shareTab)
        tabFragments.add(fdTab)
        tabFragments.add(otherAssetTab)
        tabFragments.add(insuranceTab)
        pagerAdapter = TabPagerAdapter(childFragmentManager, tabFragments)
        binding!!.contentPager.adapter = pagerAdapter
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels are assigned
        // afterwards; indexes 0 to 4 must follow the order of tabFragments.
        binding!!.sectionTabs.setupWithViewPager(binding!!.contentPager)
        binding!!.sectionTabs.getTabAt(0)?.text = resources.getString(R.string.txt_mutual_funds)
        binding!!.sectionTabs.getTabAt(1)?.text = resources.getString(R.string.txt_share_and_bond)
        binding!!.sectionTabs.getTabAt(2)?.text = resources.getString(R.string.txt_fd)
        binding!!.sectionTabs.getTabAt(3)?.text = resources.getString(R.string.txt_other_asset)
        binding!!.sectionTabs.getTabAt(4)?.text = resources.getString(R.string.insurance)
        // All of the listener's callbacks are empty, so page changes trigger nothing here.
        binding!!.contentPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun createBinding(): ViewBinding {
        return GoalDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Fills the summary card from a goal JSON, for both the argument data and the server result.
     * optDouble without a default returns NaN for a missing key, and every comparison with NaN is
     * false, so a missing value takes the else branch of each check below.
     */
    fun bindGoalDetails(goalJson: JSONObject) {
        val binding = this.getBinding() as GoalDetailsBinding
        binding.summaryCard.visibility = View.VISIBLE
        binding.secondLabel.text = goalJson.optString("goalName")
        binding.statusText.text = formatIndianRupees(goalJson.optDouble("amountReqFutureVal"))
        val currentValue: Double = goalJson.optDouble("currentValue")
        // A negative current value is shown as " 0" instead of a negative amount.
        if (currentValue < 0) {
            binding.firstLabel.text = " 0"
        } else {
            binding.firstLabel.text = formatIndianRupees(currentValue)
        }
        val shortfallValue: Double = goalJson.optDouble("shortFallValue")
        val formattedShortfall = formatIndianRupees(shortfallValue)
        val lumpsumToBeInvested: Double = goalJson.optDouble("lumpsumToBeInvested", 0.0)
        val sipShortFallValue: Double = goalJson.optDouble("SIPShortFallValue", 0.0)
        // toInt() drops the fraction before formatting, so 12345.9 becomes 12345.0; the rupee sign
        // is then stripped from the formatted text.
        binding.detailTextTwo.text =
            formatIndianRupees(lumpsumToBeInvested.toInt().toDouble())?.replace("₹", "")
        binding.detailTextOne.text =
            formatIndianRupees(sipShortFallValue.toInt().toDouble())?.replace("₹", "")

        // A negative shortfall means a surplus: the value and footer are hidden and the header
        // aligns right. Otherwise the shortfall amount is shown in red and the header is centred.
        if (shortfallValue < 0) {
            binding.footnoteText.text =
                requireContext().resources.getString(R.string.goal_summary_surplus)
            binding.valueText.setTextColor(requireContext().resources.getColor(R.color.colorGreen))
            binding.footerLayout.visibility = View.GONE
            binding.valueText.visibility = View.GONE
            binding.headerLayout.gravity = Gravity.RIGHT

        } else {
            binding.footnoteText.text = "Shortfall"
            binding.valueText.setTextColor(requireContext().resources.getColor(R.color.colorRed))
            binding.valueText.text = formattedShortfall
            binding.footerLayout.visibility = View.VISIBLE
            binding.valueText.visibility = View.VISIBLE
            binding.headerLayout.gravity = Gravity.CENTER
        }

        // Only the third hyphen-separated part of the formatted date is shown, so formatDate must
        // return a non-null string with at least three parts, or this line throws.
        val dateString: String? = SessionUtils.formatDate(goalJson.optString("requirementDate"))
        val delimiter = Regex("-")
        val splitDate = delimiter.split(dateString!!, 0).dropLastWhile { it.isEmpty() }
            .toTypedArray()

        binding.thirdLabel.text = " ${splitDate[2]}"
        val imagePath = goalJson.optString("imagePath")
        loadCustomLogo(binding.logoImage, imagePath)
        val currentValuePercent = goalJson.optDouble("currentValuePercent")
        val currentValuePercentStr = "${"%.2f".format(currentValuePercent)}%"
        val projectedValuePercent = goalJson.optDouble("projectedValuePercent")
        val projectedValuePercentStr = "${"%.2f".format(projectedValuePercent)}%"
        // The shortfall percent is whatever the projection leaves of 100; for example, a projected
        // 72.5 gives "27.50%".
        val shortfallPercentValue = 100.0 - projectedValuePercent
        val shortfallPercentStr = "${"%.2f".format(shortfallPercentValue)}%"

        if (shortfallPercentValue > 0)
            binding.bottomRowLayout.visibility = View.VISIBLE
        else
            binding.bottomRowLayout.visibility = View.GONE

        if (projectedValuePercent > 0)
            binding.middleRowLayout.visibility = View.VISIBLE
        else
            binding.middleRowLayout.visibility = View.GONE

        // Above 100 percent the middle row is hidden and the top row keeps whatever visibility it
        // already had; above 0 and up to 100, the top row is shown.
        if (currentValuePercent > 0) {
            if (currentValuePercent > 100) {
                binding.middleRowLayout.visibility = View.GONE
            } else {
                binding.topRowLayout.visibility = View.VISIBLE
            }
        } else {
            binding.topRowLayout.visibility = View.GONE
        }

        // mutate() gives this view its own copy of the thumb drawable, so making it fully
        // transparent does not change other views that share the drawable.
        binding.loadingProgress.thumb.mutate().alpha = 0

        binding.titleText.text = currentValuePercentStr
        binding.detailTextThree.text = projectedValuePercentStr
        binding.detailTextFour.text = shortfallPercentStr

        // Taps on either container go to ClickDispatcher with code 14 and this fragment.
        binding.constraintContent.setOnClickListener(
            ClickDispatcher(
                14,
                this
            )
        )

        binding.constraintRoot.setOnClickListener(
            ClickDispatcher(
                14,
                this
            )
        )

        // Progress bar segments: achieved, projected remainder and shortfall
        val segments = ArrayList<ChartSegment>()
        // Segments are stacked in order. For example, a current 30 and projected 70 give 30 green,
        // 40 orange and 30 red, which total 100.
        val currentSegment = ChartSegment()
        currentSegment.value = currentValuePercent
        currentSegment.colorRes = R.color.colorGreen
        segments.add(currentSegment)
        val projectedSegment = ChartSegment()
        projectedSegment.value = projectedValuePercent - currentValuePercent
        projectedSegment.colorRes = R.color.colorOrange
        segments.add(projectedSegment)
        val shortfallSegment = ChartSegment()
        shortfallSegment.value = shortfallPercentValue
        shortfallSegment.colorRes = R.color.colorRed
        segments.add(shortfallSegment)
        binding.loadingProgress.mChartSegments = segments
        // invalidate() makes the progress view redraw with the new segment list.
        binding.loadingProgress.invalidate()
    }

    /**
     * All three callbacks have empty bodies, so this listener has no behaviour.
     */
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {

        }
    }

    /**
     * Records the host as broker or client, registers this fragment as the host's current fragment
     * and fetches the shared UserSession. Any other host leaves the activity fields and
     * userSession null, so later !! uses would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context)
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                brokerActivity?.setCurrentFragment(this)
                val application = context.application as AppApplication
                userSession = UserSession.getInstance(context)
            }

            is ClientActivity -> {
                clientActivity = context
                clientActivity?.setCurrentFragment(this)
                userSession = UserSession.getInstance(context)
                val application = context.application as AppApplication
            }

            else -> return
        }
    }

    fun fetchFolios(context: Context, session: UserSession, goalid: String) {
        if (AppUtils.checkReAuthTime(requireActivity(), userSession!!)) {
            return
        }
        val endpoint = try {
            buildString {
                append("https://").append(session.getDomain()).append(session.getBasePath())
                append(
                    if (isBroker(
                            userSession!!
                        ) == true
                    ) ApiEndpoints.BROKER_GOAL_FOLIOS else ApiEndpoints.CLIENT_GOAL_FOLIOS
                )

                val pagerParams = JSONObject().apply {
                    put("pageSize", "100")
                    put("currentPage", "1")
                }.toString()

                append("folios=").append(pagerParams)
                append("&goalid=").append(goalid)
                append("&investorUid=").append(SessionUtils.getInvestorUid(session))
                if (isBroker(session) != true) {
                    append("&selectedUser=").append(SessionUtils.getSelectedUser(session))
                }
            }
        } catch (e: Exception) {
            ""
        }
        // ApiRequest receives four callbacks in order: a Boolean one, the response string, the
        // error and the HTTP status code. Only status 0 with a result object rebinds and replaces
        // goalJson. A missing result is ignored, and any other status toasts the server message,
        // or an empty text when there is none.
        ApiRequest(context, session).execute(
            endpoint,
            { BooleanNoOp.invoke(it) },
            { response ->
                try {
                    val jsonResponse = JSONObject(response as String)
                    if (jsonResponse.optInt("status") == 0) {
                        val result = jsonResponse.optJSONObject("result")
                        if (result != null) {
                            bindGoalDetails(result)
                            this.goalJson = result
                        }
                    } else {
                        val message = jsonResponse.optString("message", null)
                        showFragmentToast(message.orEmpty())
                    }
                } catch (e: Exception) {
                    showFragmentToast(getString(R.string.text_try_again))
                    return@execute Unit
                }
            },
            { error ->
                val errorString: String
                // An error with a body is parsed as JSON and its "error" field is toasted; a body
                // that is not JSON is silently dropped. Without a body, a connection failure shows
                // the no-internet text and any other error a try-again message.
                val networkResponse = (error as VolleyError).networkResponse
                if (networkResponse != null && networkResponse.data != null) {
                    try {
                        errorString = String(
                            networkResponse.data,
                            Charsets.UTF_8
                        )
                        val errorObject = VolleyError(errorString)
                        val errorBody: JSONObject? = if (errorObject.message != null) {
                            JSONObject(errorObject.message!!)
                        } else {
                            null
                        }
                        Toast.makeText(
                            this@GoalDetailsFragment.context,
                            errorBody?.optString("error"),
                            Toast.LENGTH_LONG
                        ).show()
                    } catch (e: JSONException) {
                    }
                } else if (error is NoConnectionError) {
                    Toast.makeText(
                        this@GoalDetailsFragment.context,
                        resources.getString(R.string.no_internet),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    error.localizedMessage
                    Toast.makeText(
                        this@GoalDetailsFragment.context,
                        R.string.text_try_again,
                        Toast.LENGTH_LONG
                    ).show()
                }
            },
            { responseCode ->
                val isUnauthorized = (responseCode as Number).toInt() == 401
                // Only a 401 code opens the session-expired dialog through the application; other
                // codes do nothing here.
                if (isUnauthorized) {
                    (requireActivity().application as AppApplication).showAlertDialog(
                        this@GoalDetailsFragment.context,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            }
        )
    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Casts its argument to Boolean and discards it, so it throws only when the value is not a
     * Boolean.
     */
    object BooleanNoOp : kotlin.jvm.internal.Lambda<Unit>(1), kotlin.jvm.functions.Function1<Any?, Unit> {
        override fun invoke(p1: Any?) {
            p1 as Boolean
        }
    }

}
