/*
 * Shows a paged, searchable list of CAS uploads. The first page loads when the view is created, a
 * scroll listener asks for the following pages, and search input is debounced before page one
 * reloads. Each load is a CasListDataCoroutine on the view's lifecycle scope, driven by pageNo and
 * searchText, which this fragment shares with LoadMoreScrollListener. Row taps are routed by step
 * number to broker screens, and the host activity recorded in onAttach decides which of those
 * routes run.
 */
package app.peltaren

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.api.UserSession
import app.databinding.ShimmerRefreshBinding as FragCasListBinding
import app.dialogs.DialogClickDispatcher
import app.progress.AlertDialogBuilder
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import app.arn.list.CasItemAdapter
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Timer
import java.util.TimerTask

class CasListFragment : HiltBaseFragmentE<ViewBinding>(),
    CasItemAdapter.CasItemListener, BrokerImportFragment.SearchTextListener {

    lateinit var session: UserSession
    @JvmField var adapter: CasItemAdapter? = null
    /**
     * LoadMoreScrollListener sets this before it asks for a page and ignores scrolls while it is
     * true; nothing in this class clears it.
     */
    var loadScheduled = false
    @JvmField var clientActivity: ClientActivity? = null
    @JvmField var brokerActivity: BrokerActivity? = null
    lateinit var application: AppApplication
    @JvmField
    var pageNo = 1
    @JvmField val items = ArrayList<JSONObject>()
    @JvmField
    var searchText = ""

    /**
     * Replaced rather than reused on each keystroke, because a java.util.Timer cannot schedule
     * again once it has been cancelled.
     */
    private var searchTimer = Timer()
    private val searchDelay = 1000L


    override fun createBinding(): ViewBinding {
        val inflate =
            FragCasListBinding.inflate(layoutInflater, null, false)
        return inflate
    }


    override fun onViewCreated(view: View) {
        loadPage(searchText, 1)

        val fragCasListBinding = getBinding() as FragCasListBinding
        fragCasListBinding.listView.addOnScrollListener(
            LoadMoreScrollListener(
                this
            )
        )
        viewLifecycleOwner.lifecycleScope.launch(block = casListSetUiCoroutine(this))
    }

    override fun onDetailsClicked(jJsonObjectSon: JSONObject) {

        try {

            // getInt throws for a missing or non-numeric stepNo, and the catch below then makes
            // the click do nothing; step values other than 1 to 4 also do nothing.
            val d = jJsonObjectSon.getInt("stepNo")

            val arguments = Bundle()


            when (d) {
                1 -> {
                    // Steps 1, 2 and 4 only open broker screens, so a client host gets no
                    // reaction; each passes casUploadid (empty when absent) and the step on.
                    if (brokerActivity == null) return
                    arguments.putString("casUploadid", jJsonObjectSon.optString("casUploadid", ""))
                    arguments.putInt("stepNo", d)
                    brokerActivity?.openScreen(77, arguments)
                }

                2 -> {
                    if (brokerActivity == null) return
                    arguments.putString("casUploadid", jJsonObjectSon.optString("casUploadid", ""))
                    arguments.putInt("stepNo", d)
                    brokerActivity?.openScreen(78, arguments)
                }

                3 -> {
                    if (this.brokerActivity != null) {
                        // Step 3 opens no screen and only shows a dialog, again only under a
                        // broker host.
                        AlertDialogBuilder(DialogClickDispatcher(12)).show(
                            this.activity,
                            getString(R.string.txt_client_mapping),
                            getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web),
                            getString(R.string.txt_ok),
                            getString(R.string.alert_dialog__order_exist_button2),
                            true,
                            false
                        )
                        return
                    }
                    return
                }

                4 -> {
                    if (this.brokerActivity != null) {
                        arguments.putString(
                            "casUploadid", jJsonObjectSon.optString(
                                "casUploadid",
                                ""
                            )
                        )
                        arguments.putInt("stepNo", d)
                        brokerActivity?.openScreen(79, arguments)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onMenuClicked(jsonObject: JSONObject) {
        viewLifecycleOwner.lifecycleScope.launch(block = DeleteCasDataTask(this, jsonObject))
    }

    /**
     * Debounces typing: each call cancels the pending load and schedules page 1 after searchDelay.
     * Example: typing a and then ab within a second loads only ab, one second after the last key.
     */
    override fun onSearchTextChanged(searchText: String) {
        this.searchText = searchText.toString()
        pageNo = 1

        searchTimer.cancel()
        searchTimer = Timer()

        searchTimer.schedule(object : TimerTask() {
            override fun run() {

                // The TimerTask runs on the timer's own thread, so the load is posted to the UI
                // thread. There the view check keeps loadPage from reaching viewLifecycleOwner
                // after the view is gone.
                activity?.runOnUiThread(Runnable {
                    if (view == null) return@Runnable
                    loadPage(searchText.toString(), 1)

                })
            }
        }, searchDelay)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A pending search must not load a page after the view is gone.
        searchTimer.cancel()
    }

    /**
     * Launches one data coroutine for page i, passing 20 along with the search text. It needs a
     * live view, because viewLifecycleOwner throws when there is none.
     */
    fun loadPage(
        searchText: String,
        i: Int
    ) {
        viewLifecycleOwner.lifecycleScope.launch(
            block = CasListDataCoroutine(
                this,
                i,
                20,
                searchText
            )
        )
    }

    /** The host screen, as the Java delete and session-expiry replies read it. */
    @JvmField var hostActivity: android.app.Activity? = null

    /** The context the delete's progress dialog shows on. */
    fun getProgressContext(): Context? = hostActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // hostActivity is set for any activity. brokerActivity, clientActivity and application are
        // set only for those two hosts, so under any other host application stays uninitialised.
        if (context is android.app.Activity) hostActivity = context

        if (context is BrokerActivity) {
            brokerActivity = context
            brokerActivity!!.setCurrentFragment(this)
            application = context.application as AppApplication
        } else if (context is ClientActivity) {
            clientActivity = context
            clientActivity!!.setCurrentFragment(this)
            application = context.application as AppApplication
        }
    }

    companion object {
        // The binding under the name the Java callbacks call it by.
        @JvmStatic
        fun bindingOf(fragment: CasListFragment): FragCasListBinding = binding(fragment)

        /**
         * The cast holds because createBinding inflates this binding type.
         */
        fun binding(fragment: CasListFragment): FragCasListBinding {
            return fragment.getBinding() as FragCasListBinding
        }
    }

}
