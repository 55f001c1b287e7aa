/*
 * Shows one goal's holdings in three recycler lists, split by allocation state, and lets the user
 * change an item's allocation or open a bulk-update dialog. onAttach binds the fragment to
 * whichever host activity attaches it. onViewCreated then builds the three adapters, reads the
 * goal id and screen name from the arguments and calls loadGoalList, which picks an endpoint and
 * sort field from the screen name, fetches one page, sorts items into the lists and passes them to
 * the adapters. The GoalDataCallback methods either post an allocation change and reload, or fetch
 * item details for OrderListParser. showBulkUpdateDialog fills a dialog with such detail items.
 */
package goal.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.selvevik.mobile.app.R
import app.api.ApiEndpoints
import app.api.BaseBindingFragment
import app.api.ProgressHelper
import app.api.UserSession
import app.api.isBroker
import app.clicks.ClickDispatcher
import app.databinding.FragGoalTabMappedBinding
import app.databinding.ListItemBaseBinding
import app.callbacks2.ActionClickListener
import app.network.ApiRequest
import app.ui.BulkGoalAdapter
import app.ui.GoalAdapter
import app.ui.GoalDataCallback
import app.session.SessionUtils
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import com.android.volley.NoConnectionError
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import java.net.HttpURLConnection

/**
 * Adapters and the list callbacks need the host activity and session set in onAttach, so they only
 * work once the fragment is attached to a BrokerActivity or ClientActivity.
 */
class GoalTabFragment : BaseBindingFragment<FragGoalTabMappedBinding>(), GoalDataCallback {
    /**
     * Backs rvView and receives items whose folioAllocation is above zero.
     */
    private var primaryAdapter: GoalAdapter? = null
    /**
     * Backs rvViewOrange and receives items with no folio allocation but a positive
     * goalAllocation.
     */
    private var secondaryAdapter: GoalAdapter? = null
    /**
     * Backs rvViewGray and receives items where both allocations are zero.
     */
    private var tertiaryAdapter: GoalAdapter? = null

    /**
     * At most one of these two is set in onAttach; if neither host matched, both stay null and
     * onViewCreated fails at clientActivity!!.
     */
    private var brokerActivity: BrokerActivity? = null
    private var clientActivity: ClientActivity? = null
    var appApplication: AppApplication? = null
    @JvmField
    var session: UserSession? = null

    /**
     * Stays empty when the argument is missing or empty, yet loadGoalList still runs and sends an
     * empty goalid.
     */
    @JvmField
    var goalId: String = ""
    /**
     * An empty value matches none of the screen-name strings, so loadGoalList falls to the OA
     * branch.
     */
    private var screenName: String = ""
    /**
     * Written by loadGoalList and passed to every adapter with its list, so it always reflects the
     * last fetch.
     */
    private var goalType: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        super.onAttach(context)
        // Any other host leaves the activity fields, application and session null.
        when (context) {
            is BrokerActivity -> {
                brokerActivity = context
                brokerActivity?.setCurrentFragment(this)
                // The cast throws a ClassCastException if the application object is not an
                // AppApplication.
                appApplication = brokerActivity?.applicationContext as AppApplication
                session = brokerActivity?.let { UserSession.getInstance(it) }
            }

            is ClientActivity -> {
                clientActivity = context
                clientActivity?.setCurrentFragment(this)
                session = clientActivity?.let { UserSession.getInstance(it) }
                appApplication = clientActivity?.applicationContext as AppApplication
            }
        }
    }

    override fun onViewCreated(view: View) {
        binding.rvView.layoutManager = LinearLayoutManager(brokerActivity ?: clientActivity)
        // Prefers the broker activity; clientActivity!! throws if the fragment was attached to
        // neither host.
        primaryAdapter =
            brokerActivity?.let { GoalAdapter(session, it, this) } ?: GoalAdapter(session, clientActivity!!, this)
        binding.rvView.adapter = primaryAdapter

        binding.rvViewOrange.layoutManager = LinearLayoutManager(brokerActivity ?: clientActivity)
        secondaryAdapter =
            brokerActivity?.let { GoalAdapter(session, it, this) } ?: GoalAdapter(session, clientActivity!!, this)
        binding.rvViewOrange.adapter = secondaryAdapter

        binding.rvViewGray.layoutManager = LinearLayoutManager(brokerActivity ?: clientActivity)
        tertiaryAdapter =
            brokerActivity?.let { GoalAdapter(session, it, this) } ?: GoalAdapter(session, clientActivity!!, this)
        binding.rvViewGray.adapter = tertiaryAdapter

        // Missing arguments skip this block, but the list is still loaded with the default field
        // values.
        arguments?.let {
            if (it.getString("goal_id").isNullOrEmpty()) {
                return@let
            }
            goalId = it.getString("goal_id").toString()
            // toString on a missing value yields the text "null", which matches no screen name and
            // so selects the OA branch.
            screenName = it.getString("screenName").toString()
            val goalName = it.getString("goal_name")
        }
        loadGoalList()
    }

    override fun createBinding(): FragGoalTabMappedBinding {
        return FragGoalTabMappedBinding.inflate(layoutInflater)
    }

    /**
     * Rebuilds the goal list from the server; onSuccess calls it again after an allocation update,
     * so each call starts from fresh lists.
     */
    fun loadGoalList() {
        var goalListUrl = ""
        try {
            var type = ""
            var orderByParam = ""
            // The first matching screen name wins; for example, a client on the fixed-deposit
            // screen gets FD_CLIENT, sort field "amount" and goalType "FD".
            when {
                screenName.contentEquals(resources.getString(R.string.txt_mutual_funds)) -> {
                    type =
                        ((if (isBroker(session!!) == true) ApiEndpoints.MF_BROKER else ApiEndpoints.MF_CLIENT)).toString()
                    orderByParam = "aum"
                    goalType = "MF"
                }

                screenName.contentEquals(resources.getString(R.string.txt_share_and_bond)) -> {
                    type =
                        ((if (isBroker(session!!) == true) ApiEndpoints.SB_BROKER else ApiEndpoints.SB_CLIENT)).toString()
                    orderByParam = "aum"
                    goalType = "SB"
                }

                screenName.contentEquals(resources.getString(R.string.txt_fd)) -> {
                    type =
                        ((if (isBroker(session!!) == true) ApiEndpoints.FD_BROKER else ApiEndpoints.FD_CLIENT)).toString()
                    orderByParam = "amount"
                    goalType = "FD"
                }

                screenName.contentEquals(resources.getString(R.string.insurance)) -> {
                    type =
                        ((if (isBroker(session!!) == true) ApiEndpoints.INSURANCE_BROKER else ApiEndpoints.INSURANCE_CLIENT)).toString()
                    orderByParam = "currentValue"
                    goalType = "INSURANCE"
                }

                else -> {
                    type =
                        ((if (isBroker(session!!) == true) ApiEndpoints.OA_BROKER else ApiEndpoints.OA_CLIENT)).toString()
                    orderByParam = "price"
                    goalType = "OA"
                }
            }
            // Both roles build the same domain and base path prefix; only the endpoint type chosen
            // above differs.
            goalListUrl = StringBuilder().apply {
                if (isBroker(session!!) == true) {
                    append("https://" + session?.getDomain())
                    append(session?.getBasePath())
                } else {
                    append("https://" + session?.getDomain())
                    append(session?.getBasePath())
                }
                append(type)
            }.toString()
            // Results are sorted descending on the chosen field and only the first page of 100 is
            // requested, so items beyond 100 are never shown.
            goalListUrl += "goalid=" + goalId + "&orderByDesc=true&uid=" + SessionUtils.getInvestorUid(
                session
            ) + "&levelNo=" + SessionUtils.getLevelNo(
                session
            ) + "&orderBy=" + orderByParam + "&currentPage=1&pageSize=100&investorUid=" + SessionUtils.getInvestorUid(
                session
            )
            // Only clients send selectedUser; brokers get the plain query.
            if (isBroker(session!!) != true) {
                goalListUrl += "&selectedUser=" + SessionUtils.getSelectedUser(session)
            }

        } catch (e: Exception) {
            // Any failure while building, such as a null session, leaves an empty URL, and the
            // request below is still made with it.
            goalListUrl = ""
        }

        // Throws if the session was never set in onAttach.
        val apiRequest = ApiRequest(requireContext(), session!!)
        // Fresh lists per call, captured by the response closure, so a reload never mixes in items
        // from an earlier fetch.
        val primaryList = ArrayList<JSONObject>()
        val secondaryList = ArrayList<JSONObject>()
        val tertiaryList = ArrayList<JSONObject>()

        // Replaces all three lists with the no-data view when nothing could be sorted into them.
        fun hideViews() {
            binding.let {
                binding.rvView.visibility = View.GONE
                binding.rvViewGray.visibility = View.GONE
                binding.rvViewOrange.visibility = View.GONE
                binding.errorNoData.visibility = View.VISIBLE
            }
        }

        // All three lists are passed even when some are empty, so each adapter gets its current
        // contents.
        fun distribute() {

            primaryAdapter?.setGoals(primaryList, goalType)
            secondaryAdapter?.setGoals(secondaryList, goalType)
            tertiaryAdapter?.setGoals(tertiaryList, goalType)
        }
        apiRequest.execute(goalListUrl,

            { loading ->
                if (loading) {
                    binding.shimmerContainer.visibility = View.VISIBLE
                    binding.shimmerContainer.startShimmer()
                } else {
                    binding.shimmerContainer.stopShimmer()
                    binding.shimmerContainer.visibility = View.GONE
                }
            },

            { response ->
                try {
                    val responseObj = JSONObject(response)
                    // Any status other than 0 leaves the lists empty, and the finally block then
                    // shows the no-data view.
                    if (responseObj.optInt("status") == 0) {
                        // A missing result or data key throws here; the empty catch swallows it
                        // and the finally block still runs.
                        val goalsArray = responseObj.optJSONObject("result")?.optJSONArray("data")!!
                        for (i in 0 until goalsArray.length()) {
                            val goalObj = goalsArray.getJSONObject(i)
                            // optInt gives 0 for a missing key and drops any fraction, so a
                            // folioAllocation of 0.5 is read as 0 and cannot land in the first
                            // list.
                            val folioAllocation = goalObj.optInt("folioAllocation").toDouble()
                            val goalAllocation = goalObj.optInt("goalAllocation").toDouble()
                            // Folio-allocated goals, goal-allocated goals and fully unallocated goals go to separate lists
                            if (folioAllocation > 0.0) {
                                primaryList.add(goalObj)
                            } else if (goalAllocation > 0.0) {
                                secondaryList.add(goalObj)
                            } else if (folioAllocation == 0.0 && goalAllocation == 0.0) {
                                tertiaryList.add(goalObj)
                            }
                        }
                    }
                } catch (_: Exception) {
                } finally {
                    // Runs after a parse failure too, so items added before the failure are still
                    // shown.
                    if (primaryList.size > 0 || secondaryList.size > 0 || tertiaryList.size > 0) {
                        distribute()
                    } else {
                        hideViews()
                    }
                }
            },

            { error ->
                binding.shimmerContainer.stopShimmer()
                binding.shimmerContainer.visibility = View.GONE
                // A response body is treated as JSON and its "error" field is toasted; a body that
                // is not JSON is swallowed, and a missing key gives an empty toast. Other errors
                // without a body or connection loss show nothing.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    val jsonError = String(error.networkResponse.data, Charsets.UTF_8)
                    // Wrapping the body text in a VolleyError only carries it as the message for
                    // the parse below.
                    val volleyError = VolleyError(jsonError)
                    try {
                        val errorObj =
                            if (volleyError.message != null) JSONObject(volleyError.message!!) else null
                        Toast.makeText(
                            activity, errorObj?.optString("error"), Toast.LENGTH_LONG
                        ).show()
                    } catch (_: JSONException) {
                    }

                } else if (error is NoConnectionError) {
                    // Reached only when there is no response body to report.
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.no_internet),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    error.localizedMessage
                }
            },

            { status ->
                if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    (requireActivity().application as AppApplication).showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            })
    }


    /**
     * Switches a tapped item's allocation: if folioAllocation is above zero the body sends 0,
     * otherwise it sends the goalAllocation value. For example, folio 4 and goal 7 posts 0, while
     * folio 0 and goal 7 posts 7. On success the whole list is reloaded.
     */
    override fun onSuccess(goalItem: JSONObject) {
        var allocationUrl = ""
        var postData = JSONObject()
        try {
            allocationUrl = StringBuilder().apply {
                if (isBroker(session!!) == true) {
                    append("https://" + session?.getDomain())
                    append(session?.getBasePath())
                    append(ApiEndpoints.ALLOCATION_UPDATE_BROKER)
                } else {
                    append("https://" + session?.getDomain())
                    append(session?.getBasePath())
                    append(ApiEndpoints.ALLOCATION_UPDATE_CLIENT)
                }
            }.toString()

            // A failure partway leaves postData partly filled, and it is still posted below; an
            // outer failure leaves the URL empty.
            try {

                postData.put("id", goalItem.optString("id"))
                postData.put("asset", goalItem.optString("asset"))
                postData.put("uid", SessionUtils.getInvestorUid(session).toString())
                postData.put("levelNo", SessionUtils.getLevelNo(session).toString())
                postData.put("investorUid", SessionUtils.getInvestorUid(session).toString())
                val folioAllocation = goalItem.optInt("folioAllocation")
                val assetAllocation = goalItem.optInt("goalAllocation")
                if (folioAllocation > 0) {
                    postData.put("folioAllocation", 0)
                } else {
                    // The goal-side value is copied into the folioAllocation field.
                    postData.put("folioAllocation", assetAllocation)
                }
                postData.put("goalid", goalId)

                if (isBroker(session!!) != true) {
                    postData.put("selectedUser", SessionUtils.getSelectedUser(session))
                }

            } catch (_: Exception) {

            }

        } catch (_: Exception) {

        }
        // Status 401 from this post goes to SessionExpiredHandler, the same role the inline status
        // callback plays in loadGoalList.
        var apiRequest = ApiRequest(requireContext(), session!!)
        apiRequest.post(allocationUrl,
            body = postData,
            onLoading = LoadingVisibilityHandler(this),
            onSuccess = { loadGoalList() },
            onError = OrderErrorAlertHandler(this),
            onStatus = SessionExpiredHandler(this)
        )

    }

    /**
     * Fetches detail records for one item using its id and asset type; results go to
     * OrderListParser together with the tapped item.
     */
    override fun onFailure(goalItem: JSONObject) {
        var goalDetailsUrl = ""
        try {
            goalDetailsUrl = StringBuilder().apply {
                if (isBroker(session!!) == true) {
                    append("https://" + session?.getDomain())
                    append(session?.getBasePath())
                    append(ApiEndpoints.DETAILS_BROKER)
                } else {
                    append("https://" + session?.getDomain())
                    append(session?.getBasePath())
                    append(ApiEndpoints.DETAILS_CLIENT)
                }
            }.toString()

            val assetId = goalItem.optString("id")
            val assetType = goalItem.optString("asset")
            // Example query for id 12 and asset MF:
            // id=12&assetType=MF&uid=…&levelNo=…&investorUid=…, with selectedUser added for
            // clients.
            goalDetailsUrl += "id=" + assetId + "&" + "assetType=" + assetType + "&uid=" + SessionUtils.getInvestorUid(
                session
            ) + "&" + "levelNo=" + SessionUtils.getLevelNo(
                session
            ) + "&investorUid=" + SessionUtils.getInvestorUid(
                session
            )
            if (isBroker(session!!) != true) {
                goalDetailsUrl += "&selectedUser=" + SessionUtils.getSelectedUser(session)
            }

        } catch (_: Exception) {
            goalDetailsUrl = ""
        }
        var goalDetailsList = ArrayList<JSONObject>()
        // A blocking progress view is shown here because the loading callback below does nothing.
        ProgressHelper.show(requireActivity())

        var apiRequest = ApiRequest(requireContext(), session!!)
        // goalDetailsList is handed to OrderListParser to fill; this method keeps no other
        // reference to it.
        apiRequest.execute(goalDetailsUrl,
            onLoading = NoOpBooleanHandler.INSTANCE,
            onSuccess = OrderListParser(goalDetailsList, this, goalItem),
            onError = OrderErrorToastHandler(this),
            onStatus = SessionExpiredHandler(this),
        )


    }


    /**
     * newInstance writes the argument keys that onViewCreated reads back; a null goalId leaves the
     * fragment on its default empty goal.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(goalId: String?, screenName: String?, goalName: String): GoalTabFragment {
            return GoalTabFragment().apply {
                arguments = Bundle().apply {
                    putString("goal_id", goalId)
                    putString("screenName", screenName)
                    putString("goal_name", goalName)
                }
            }
        }


        const val DEFAULT_INDEX = 0

        /**
         * Builds a dialog that lists the given detail items and marks goalId as the selected goal
         * in the adapter. The action button gets the adapter, the tapped item and the dialog
         * reference.
         */
        @JvmStatic
        fun showBulkUpdateDialog(
            goalTabFragment: GoalTabFragment,
            it: List<JSONObject>,
            goalItem: JSONObject,
            goalId: String
        ) {
            // The reference lets click listeners attached before the dialog exists reach it later;
            // it is filled only after builder.create().
            val dialog = Ref.ObjectRef<AlertDialog?>()
            val builder = AlertDialog.Builder(goalTabFragment.requireContext())

            val view = ListItemBaseBinding.inflate(goalTabFragment.layoutInflater)

            builder.setView(view.root)
            view.ivImage.setOnClickListener(ClickDispatcher(18, dialog))

            // Throws if the fragment was never attached through one of the two hosts, since
            // appApplication is set only there.
            val bulkGoalAdapter = BulkGoalAdapter(goalTabFragment.appApplication!!.baseContext, view.tvSubtitle)

            view.rvList.layoutManager =
                LinearLayoutManager(goalTabFragment.requireContext())

            view.rvList.adapter = bulkGoalAdapter

            // The cast throws if the caller passes a List that is not an ArrayList; the adapter
            // then holds that same list instance.
            val goalList = it as ArrayList<JSONObject>
            bulkGoalAdapter.items?.clear()
            bulkGoalAdapter.items = goalList
            bulkGoalAdapter.selectedGoalId = goalId
            bulkGoalAdapter.notifyDataSetChanged()

            // The title shows the scheme name and, on the next line after a space, the client
            // name.
            val title = goalItem.optString("schemeName") + "\n" + " " + goalItem.optString("clientName")
            view.tvTitle.text = title
            view.btnAction.setOnClickListener(
                ActionClickListener(
                    view,
                    goalTabFragment,
                    bulkGoalAdapter,
                    goalItem,
                    dialog,
                    2
                )
            )

            // Created after all listeners are wired, so any listener that touches the dialog must
            // read dialog.element at click time, not when it is built.
            dialog.element = builder.create()
            dialog.element!!.setCancelable(true)
            dialog.element!!.show()

            dialog.element?.window?.setSoftInputMode(512)
        }
    }
}
