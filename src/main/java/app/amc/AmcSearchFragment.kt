/*
 * Lists the fund houses loaded from the server and opens the one the user picks. onAttach stores
 * the host activity and the session. onViewCreated wires AmcListAdapter and then, unless
 * reauthentication is due, shows a shimmer, requests the list ordered by name, hands the parsed
 * entries to the adapter and shows the filter icon when the list is not empty. Searching is
 * delegated to FundSearchListener and the filter icon to ClickDispatcher2, both given this
 * fragment. A selection comes back through onAmcSelected.
 */
package app.amc

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.clicks.ClickDispatcher2
import app.databinding.SearchListBinding
import app.listeners3.ClickDispatcher
import app.network.ApiRequest
import app.session.SessionUtils
import app.ui.AmcListAdapter
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.utils.BaseFragment
import org.json.JSONException
import org.json.JSONObject
import java.util.Timer

class AmcSearchFragment : BaseFragment(), View.OnClickListener, AmcListAdapter.AmcSelectionListener {
    lateinit var binding: SearchListBinding
    @JvmField var userInfo: UserSession? = null
    var clientActivity: ClientActivity? = null
    var brokerActivity: BrokerActivity? = null

    @JvmField var amcList: ArrayList<JSONObject>? = null
    @JvmField var searchResults: ArrayList<JSONObject>? = null

    lateinit var mAdapter: AmcListAdapter
    @JvmField var items = ArrayList<JSONObject>()
    @JvmField var mFundList = ArrayList<JSONObject>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With a host that is neither activity the early return leaves userInfo and both activity
        // fields null.
        if (context is BrokerActivity) {
            brokerActivity = context
            userInfo = UserSession.getInstance(context)
            brokerActivity?.setCurrentFragment(this)
            brokerActivity?.application as AppApplication
            userInfo = UserSession.getInstance(brokerActivity)
        } else if (context is ClientActivity) {
            clientActivity = context
            userInfo = UserSession.getInstance(context)
            clientActivity?.application as AppApplication
            clientActivity?.setCurrentFragment(this)
            userInfo = UserSession.getInstance(clientActivity)
        } else {
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Also hides the keyboard when the fragment is stopped, not just when it is destroyed.
     */
    override fun onStop() {
        // In onStop the soft keyboard is hidden when the fragment is stopped.
        super.onStop()
        // If no view has focus the !! throws and the empty catch skips hiding; otherwise the
        // keyboard is hidden only while the input method is accepting text.
        try {
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val windowToken = requireActivity().getCurrentFocus()!!.getWindowToken()
            if (inputMethodManager.isAcceptingText() && windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    windowToken,
                    0
                )
            }
        } catch (exc: Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.emptyIcon.setOnClickListener(ClickDispatcher(14, this))
        binding.titleLabel.text = getResources().getString(R.string.search_by_amc)

        // The adapter is given the broker activity when present, otherwise the client activity.
        mAdapter = AmcListAdapter(brokerActivity ?: clientActivity!!, this)

        binding.recyclerList.apply {
            this.layoutManager = LinearLayoutManager(requireActivity())
            this.adapter = mAdapter
        }
        // The list is requested only when checkReAuthTime returns false; otherwise the list stays
        // empty and no shimmer is shown.
        if (!AppUtils.checkReAuthTime(requireActivity(), userInfo!!)) {
            binding.shimmerLayout.startShimmer()
            binding.shimmerLayout.visibility = View.VISIBLE
            var url = ""
            try {
                val filtersObj = JSONObject()
                filtersObj.put("componentName", "investOnline")

                val domain = userInfo!!.getDomain()
                val basePath = userInfo!!.getBasePath()
                // The query sorts by name ascending and sends the investor uid and selected user,
                // with no page size or page number.
                url = "https://$domain" + basePath + ApiEndpoints.AMC_LIST +
                        "orderBy=name&orderByDesc=false&investorUid=" + SessionUtils.getInvestorUid(userInfo) +
                        "&selectedUser=" + SessionUtils.getSelectedUser(userInfo)
            } catch (e: JSONException) {
            }
            val broker = brokerActivity
            val apiRequest = if (broker != null) {
                ApiRequest(broker, userInfo!!)
            } else {
                ApiRequest(clientActivity!!, userInfo!!)
            }
            // onLoading stops and hides the shimmer, and onError passes the error with the session
            // and host activity to AppUtils.handleVolleyError.
            apiRequest.execute(
                url,
                onSuccess = { data ->
                    try {
                        // A null body is ignored, which leaves amcList and the adapter unchanged.
                        if (data == null) return@execute Unit
                        val jsonObject = JSONObject(data)
                        val amcSearchArray = jsonObject.optJSONArray("list")
                        if (amcSearchArray != null) {
                            val list = ArrayList<JSONObject>()
                            for (i in 0 until amcSearchArray.length()) {
                                list.add(amcSearchArray.optJSONObject(i))
                            }
                            // amcList is replaced by a new list on every successful load and stays
                            // null until the first one.
                            amcList = list
                            mAdapter.setItems(amcList!!)

                            // The filter icon is only ever made visible here, never hidden again,
                            // so it stays shown after a later empty load.
                            if (amcList?.size ?: 0 > 0) {
                                binding.filterIcon.visibility = View.VISIBLE
                            }
                        } else {
                            // A response without a "list" array shows a no-data snackbar anchored
                            // to the recycler view.
                            AppUtils.showInfoSnackbar(
                                binding.recyclerList,
                                getString(R.string.no_data_available),
                                (clientActivity ?: brokerActivity)!!
                            )
                        }
                    } catch (e: Exception) {
                    }
                },
                onError = { error ->
                    AppUtils.handleVolleyError(
                        error!!,
                        userInfo!!, (clientActivity ?: brokerActivity)!!, ""
                    )
                },
                onLoading = {
                    binding.shimmerLayout.hideShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                },
                onStatus = { }
            )
        }

        binding.filterIcon.setOnClickListener(ClickDispatcher2(18, this))

        binding.searchView.setOnQueryTextListener(FundSearchListener(this))
    }

    override fun onClick(v: View?) {
        if (v != null) {
            v.id
        }
    }

    companion object {
        val defaultCode: Int = 0
        const val STABILITY = 0
        private val timer = Timer()
    }

    /**
     * Only a client host opens the selected fund house, as screen 91 with the given bundle; under
     * a broker host the safe call does nothing.
     */
    override fun onAmcSelected(bundle: Bundle?) {
        clientActivity?.openScreen(91, bundle)
    }
}
