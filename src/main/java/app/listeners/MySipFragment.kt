/*
 * Shows an investor's SIP data in one RecyclerView, choosing from the screen argument between the
 * running-SIP list and a one-month SIP schedule. The host ClientActivity and the UserSession, both
 * taken in onAttach, supply navigation and the domain, base path and user ids for the request
 * URLs. The SIP list is sent through a Volley queue kept in sipQueue, using SessionRetryPolicy,
 * and its reply only switches the shimmer, empty and content views based on the adapter's item
 * count. The schedule goes through ApiRequest, and its rows are collected into items and handed to
 * ScheduleAdapter. Clicks on plans or schedule rows pass the row's JSON to other screens through
 * ClientActivity.openScreen, and a 401 from either request shows the session-expired alert.
 */
package app.listeners

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BaseBindingFragment
import app.api.UserSession
import app.databinding.ShimmerListBinding2
import app.network.ApiRequest
import app.session.SessionUtils
import app.ui.InvestmentPlanAdapter
import app.ui.ScheduleAdapter
import androidx.viewbinding.ViewBinding
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import org.json.JSONArray
import org.json.JSONObject
import com.selvevik.mobile.app.R

class MySipFragment() : BaseBindingFragment<ShimmerListBinding2>(),
    ScheduleAdapter.OnScheduleItemClickListener,
    InvestmentPlanAdapter.OnSchemeClickListener {
    /**
     * Set in onAttach only when the host is a ClientActivity, and read for the domain, base path,
     * user ids and the re-auth check.
     */
    lateinit var session: UserSession
    var clientActivity: ClientActivity? = null
    var sipAdapter: InvestmentPlanAdapter? = null
    // The same adapter, under the field the SIP list replies (DelegatingListener) fill.
    @JvmField
    var adapter: InvestmentPlanAdapter? = null
    var scheduleAdapter: ScheduleAdapter? = null
    /**
     * Rows of the schedule response; it is recreated empty on each schedule load and handed whole
     * to ScheduleAdapter.
     */
    var items: ArrayList<JSONObject>? = null
    var layoutManager: LinearLayoutManager? = null
    @JvmField
    var txnType: String? = "SIP"
    /**
     * With no arguments this default picks the schedule branch; any other value picks the
     * running-SIP list, including null from a missing key.
     */
    var screen: String? = "schedule"
    // The host activity as the SIP list's error reply (mandate.EventRouter) reads it; set on attach.
    @JvmField
    var hostActivity: android.app.Activity? = null
    /**
     * Created on the first SIP request and reused after that; onDestroy stops it and clears it.
     */
    private var sipQueue: RequestQueue? = null

    // The transaction type under the getter the SIP list request reads.
    fun getTxnType(): String? = txnType

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun onResume() {
        super.onResume()
        binding.shimmerLayout.stopShimmer()
    }

    override fun onStop() {
        super.onStop()
        try {
            // Hides the keyboard when the fragment stops; any failure here, including there being
            // no focused view, is ignored by the catch.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view: View? = activity?.currentFocus
            val windowToken = view!!.windowToken
            if (imm.isAcceptingText && windowToken != null) {
                // DEFAULT_POSITION is passed as the flags argument, so this call uses flags 0.
                imm.hideSoftInputFromWindow(windowToken, DEFAULT_POSITION)
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onViewCreated(view: View) {
        // Needs onAttach to have run with a ClientActivity host, since both clientActivity and
        // session are dereferenced in this method.
        clientActivity!!.setCurrentFragment(this)
        val args = arguments
        if (args != null) {
            // A key that is missing from the bundle yields null, and string building then writes
            // that null as the text null in the URL.
            txnType = args.getString("type")
            screen = args.getString("screen")
        }
        binding.iconView.setVisibility(View.GONE)
        binding.listView.setNestedScrollingEnabled(true)
        binding.listView.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(activity)
        binding.listView.setLayoutManager(layoutManager)
        // Without a context, both adapters stay null and the list is given a null adapter.
        sipAdapter = if (this.context != null) InvestmentPlanAdapter(ArrayList(), this.context!!, this) else null
        adapter = sipAdapter
        scheduleAdapter = if (this.context != null) ScheduleAdapter(this.requireActivity(), this) else null
        // Case-sensitive comparison, so "Schedule" or a null screen goes down the running-SIP list
        // path, while "schedule" goes to the else branch.
        if (!screen.equals("schedule", false)) {
            binding.listView.setAdapter(sipAdapter)
            // When re-authentication is due, the method stops here: the list adapter is set but no
            // shimmer or request is started.
            if (AppUtils.checkReAuthTime(this.requireActivity(), session)) return
            binding.shimmerLayout.setVisibility(View.VISIBLE)
            binding.shimmerLayout.startShimmer()
            binding.emptyContainer.setVisibility(View.GONE)
            binding.contentContainer.setVisibility(View.VISIBLE)
            // If building the URL throws, the catch leaves dateurl as it was and the request is
            // still queued.
            var dateurl: String? = ""
            try {
                val jsonObject = JSONObject()
                jsonObject.put("componentName", "sipTable")
                dateurl =
                    "https://" + session.domain + session.basePath + ApiEndpoints.SIP_TABLE_PATH + "mode=currentlyRunning&txnType=" + txnType + "&orderByDesc=false&modifyResponse=true&orderBy=name&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
                dateurl = AppUtils.appendRefreshKey(session, dateurl)
            } catch (e: Exception) {
            }

            val sipRequestModel = SipListRequest(dateurl, this, { response: Any ->
                val jsonResponse = response as JSONObject
                // Every status ends the shimmer, so it never runs on with no empty
                // or content state chosen.
                if (jsonResponse.optInt("status") == 0) {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.setVisibility(View.GONE)
                    // The status only ends the loading state; whether the empty view shows depends
                    // on how many rows the adapter already holds.
                    if (sipAdapter!!.itemCount == 0) {
                        binding.emptyContainer.setVisibility(View.VISIBLE)
                        binding.contentContainer.setVisibility(View.GONE)
                    } else {
                        binding.emptyContainer.setVisibility(View.GONE)
                        binding.contentContainer.setVisibility(View.VISIBLE)
                    }
                } else {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.setVisibility(View.GONE)
                    binding.emptyContainer.setVisibility(View.VISIBLE)
                    binding.contentContainer.setVisibility(View.GONE)
                }
            }, { error: Any ->
                val statusCode = (error as Number).toInt()
                // Only 401 is handled; for other codes the views are left as they are.
                if (statusCode == 401) {
                    (requireActivity().application as AppApplication).showAlertDialog(
                        requireActivity(),
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            })
            sipRequestModel.setRetryPolicy(SessionRetryPolicy(this))

            // One request queue is kept for the fragment, and caching is disabled so the
            // running-SIP list is always fetched again.
            val queue = sipQueue ?: Volley.newRequestQueue(activity).also { sipQueue = it }
            sipRequestModel.setShouldCache(false)
            queue.add(sipRequestModel)
        } else {
            // Schedule rows get a spacing decoration of margin_5dp before the adapter is attached.
            val horizontalMargin = resources.getDimensionPixelSize(R.dimen.margin_5dp)
            binding.listView.addItemDecoration(SpacingItemDecoration(horizontalMargin))
            binding.listView.setAdapter(scheduleAdapter)
            items = ArrayList()
            // The schedule covers one month back to today; both dates come from AppUtils as
            // strings placed straight into the query.
            val fromDate = AppUtils.getDateMonthsAgo(1)
            val toDate = AppUtils.getTodayDate()
            val sipScheduleUrl = StringBuilder().apply {
                append("https://")
                append(session.domain)
                append(session.basePath)
                append(ApiEndpoints.SIP_SCHEDULE_PATH)
                append("mode=currentlyRunning&txnType=")
                append(txnType)
                append("&orderByDesc=false&orderBy=name&fromDate=")
                append(fromDate)
                append("&toDate=")
                append(toDate)
                append("&investorUid=")
                append(SessionUtils.getInvestorUid(session))
                append("&selectedUser=")
                append(SessionUtils.getSelectedUser(session))
            }.toString()
            // The response lambda gets the raw body as a String, while the last lambda receives
            // only the status code.
            ApiRequest(requireActivity(), session).execute(
                sipScheduleUrl,
                SipDataCallback(this),
                { response: String ->
                    try {
                        val json = JSONObject(response)
                        if (json.optInt("status") == 0) {
                            val resultJson = json.optJSONObject("result")
                            // A status-0 reply with no result object makes the !! throw; the catch
                            // swallows it, and finally then sees an empty items list.
                            val dataArray: JSONArray? = resultJson!!.optJSONArray("data")
                            if (dataArray != null) {
                                val length = dataArray.length()
                                // Example: a data array of 3 objects appends 3 rows to items, in
                                // array order.
                                for (i in 0 until length) {
                                    val obj = dataArray.getJSONObject(i)
                                    val localItems = items
                                    localItems?.add(obj)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    } finally {
                        // finally runs after a successful parse or a failed one: no rows shows
                        // iconView, and otherwise all rows are passed to the adapter with the
                        // current txnType.
                        if (items?.size == 0) {
                            binding.iconView.setVisibility(View.VISIBLE)
                        } else if (scheduleAdapter != null) {
                            val localItems = items as ArrayList<JSONObject>
                            val localTxnType = txnType
                            scheduleAdapter!!.updateData(localItems, localTxnType)
                        }
                    }
                },
                ResultHandlerFunction(this),
                { statusCode: Int ->
                    if (statusCode == 401) {
                        (requireActivity().application as AppApplication).showAlertDialog(
                            requireActivity(),
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                }
            )
        }
    }

    override fun createBinding(): ShimmerListBinding2 {
        return ShimmerListBinding2.inflate(layoutInflater)
    }


    override fun onPause() {
        binding.shimmerLayout.stopShimmer()
        super.onPause()
    }

    override fun onDestroy() {
        // Stopping the queue ends its dispatchers; clearing it lets a later request build a fresh
        // queue.
        sipQueue?.stop()
        sipQueue = null
        super.onDestroy()
    }

    override fun onSchemeClick(scheme: JSONObject) {
        val extras = Bundle().apply {
            putString("data", scheme.toString())
        }
        // The whole plan object travels as a JSON string under "data".
        clientActivity?.openScreen(78, extras)
    }

    override fun onItemClick(item: JSONObject) {
        // Only rows that carry applicantName open the detail screen; clicks on other rows do
        // nothing.
        if (item.has("applicantName")) {
            val extras = Bundle().apply {
                putString("data", item.toString())
                putString("type", "schedule")
                putString("screenType", txnType)
            }
            clientActivity?.openScreen(96, extras)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any Activity host is kept for the error reply, but only a ClientActivity host also sets
        // clientActivity and session.
        hostActivity = context as? android.app.Activity
        if (context is ClientActivity) {
            this.clientActivity = context
            session = UserSession.getInstance(context)
            (context.application as AppApplication)
        }
    }
}
