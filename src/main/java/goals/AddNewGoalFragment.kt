/*
 * Shows a two-column grid of goal categories and asks the server for them once the view is
 * created. onAttach must run first: it records whether a broker or client activity hosts the
 * fragment and loads the UserSession that onViewCreated reads for the domain, base path and ids.
 * The view setup hides two texts and picks the toolbar title for one special-cased domain, then
 * sends the goals request. Loading, results and errors each go to a separate handler object built
 * around this fragment.
 */
package goals

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BaseBindingFragment
import app.api.UserSession
import app.api.isBroker
import app.auth.ScheduledBaseActivity
import app.databinding.ContentAddNewGoalBinding
import app.network.ApiRequest
import app.session.SessionUtils
import app.ui.CategoryGoalsAdapter
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment

class AddNewGoalFragment : BaseBindingFragment<ContentAddNewGoalBinding>(), ToolbarFragment.ToolbarListener {
    /**
     * Only one of clientActivity and brokerActivity is set by onAttach, matching the host; the
     * other stays null.
     */
    @JvmField var clientActivity: ClientActivity? = null
    private var brokerActivity: BrokerActivity? = null
    lateinit var goalAdapter: CategoryGoalsAdapter
    private lateinit var user: UserSession

    override fun createBinding(): ContentAddNewGoalBinding {
        return ContentAddNewGoalBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View) {
        if (user.domain.equals("mfbazaar", ignoreCase = true)) {
            binding.textView1.visibility = View.GONE
            binding.textView6.visibility = View.GONE
        }
        val title: String = if (user.domain.equals("mfbazaar", ignoreCase = true)){
            getString(R.string.invest_for_a_purpose)
        } else {
            getString(R.string.goal_planning)
        }
        childFragmentManager.findFragmentById(R.id.frag_toolBar)
            .let{ (it as ToolbarFragment?) }
            ?.setupToolbar(
                title,
                true,
                false,
                false,
                false
            )

        // The grid's context is whichever host activity onAttach recorded, with two columns per
        // row.
        if (brokerActivity != null) {
            binding.recyclerView.layoutManager = GridLayoutManager(brokerActivity, 2)
        } else {
            binding.recyclerView.layoutManager = GridLayoutManager(clientActivity, 2)
        }
        // The adapter starts with an empty list, so the grid is blank until the request's result
        // arrives.
        goalAdapter = CategoryGoalsAdapter(requireContext(), ClientResultCallback(this))
        binding.recyclerView.adapter = goalAdapter
        goalAdapter.setItems(ArrayList())
        // The request is sent only when checkReAuthTime returns false; otherwise the grid stays
        // empty.
        if (!AppUtils.checkReAuthTime(requireActivity(), user)) {
            var url = ""
            try {
                // A broker URL ends with BROKER_GOALS_PATH and investorUid only; a client URL uses
                // CLIENT_GOALS_PATH and also appends selectedUser. Exceptions while reading the
                // session are caught here.
                url = ("https://" + user.domain + user.basePath +
                        (if (isBroker(user) == true)
                            ApiEndpoints.BROKER_GOALS_PATH
                        else
                            ApiEndpoints.CLIENT_GOALS_PATH) +
                        "&investorUid=" + SessionUtils.getInvestorUid(user)) + (if (isBroker(
                        user
                    ) == true
                ) "" else "&selectedUser=" + SessionUtils.getSelectedUser(user))
            } catch (e: Exception) {

            }
            ApiRequest(
                requireActivity(),
                user
            ).execute(
                url,
                LoadingToggler(this),
                GoalsLoadedHandler(this),
                ErrorToastHandler(this)
            ) { code ->
                if (code == 401) {
                    // A 401 status shows the session-expired dialog tagged "sessionExpired"; other
                    // codes are not handled in this lambda.
                    val app = requireActivity().application as AppApplication
                    app.showAlertDialog(
                        requireActivity(),
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
            }
        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is neither activity, the method returns before user is set, so the first
        // read of the lateinit user in onViewCreated throws.
        if (context is BrokerActivity) {
            brokerActivity = context
            user = UserSession.getInstance((context as ScheduledBaseActivity)!!)
            brokerActivity?.setCurrentFragment(this)
            val application = brokerActivity?.application as AppApplication
        } else if (context is ClientActivity) {
            clientActivity = context
            user = UserSession.getInstance((context as ScheduledBaseActivity)!!)
            val application = clientActivity?.application as AppApplication
            clientActivity?.setCurrentFragment(this)
        } else {
            return
        }
        user = UserSession.getInstance((context as ScheduledBaseActivity)!!)

    }

    override fun onIconClick(imageView: ImageView) {

    }
}
