package app.lanvara

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.databinding.ShimmerListBinding7
import app.network.ApiRequest
import app.session.SessionUtils
import app.ui.LanvaRaSchemesAdapter
import com.android.volley.VolleyError
import com.selvevik.mobile.app.R
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * One page of the capital-gain report (FragLanvaRaMFAndSB): the realised gains of mutual funds
 * ("type" MF) or of shares and bonds (SB) for a financial year. Years after 2024 come from the
 * newer report (rows per scheme, in the first list); earlier years come sectioned by term (debt
 * and equity, short and long), in the second list.
 */
class LanvaRaFragment2 : HiltGenericFragment<ShimmerListBinding7>() {

    var type = "MF"
    var mContext: Context? = null
    var summaryAdapter: LanvaRaSchemesAdapter? = null
    var lanvaRaAdapter: LanvaRaSchemesAdapter? = null

    override fun createBinding(): ShimmerListBinding7 =
        DataBindingUtil.inflate(layoutInflater, R.layout.frag_lanvara_view_mf, null, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View) {
        type = arguments?.getString("type") ?: "MF"
        summaryAdapter = LanvaRaSchemesAdapter(requireContext())
        lanvaRaAdapter = LanvaRaSchemesAdapter(requireContext()).also { it.schemeType = type }
        binding.recyclerViewFirst.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewFirst.adapter = summaryAdapter
        binding.recyclerViewSecond.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSecond.adapter = lanvaRaAdapter
    }

    fun getSession(): UserSession = UserSession.getInstance(requireContext())

    /** The report's query: the year, the type and the investor (a family member when chosen). */
    private fun query(clientId: String, levelNo: String, fyYear: String): String {
        val session = getSession()
        val uid = clientId.ifEmpty { SessionUtils.getInvestorUid(session) }
        val level = levelNo.ifEmpty { SessionUtils.getLevelNo(session) }
        return "year=" + fyYear + "&type=" + type + "&applicantUid=" + uid + "&levelNo=" + level +
            "&selectedUser=" + SessionUtils.getSelectedUser(session)
    }

    /** The newer report (years after 2024). */
    fun refreshData(clientId: String, levelNo: String, fyYear: String) {
        if (!isAdded || view == null) return
        val session = getSession()
        val url = AppUtils.appendRefreshKey(
            session,
            "https://" + session.domain + session.basePath + ApiEndpoints.CAPITAL_GAIN_NEW + query(clientId, levelNo, fyYear)
        )
        @Suppress("UNCHECKED_CAST")
        ApiRequest(requireContext(), session).execute(
            url,
            LoadingVisibilityLambda(this) as (Boolean) -> Unit,
            LaunchDataLambda(this) as (String) -> Unit,
            ErrorHandlerLambda(this) as (VolleyError) -> Unit,
            SessionExpiredDialogAction(this)
        )
    }

    /** The sectioned report of the earlier years. */
    fun refreshDataLegacy(clientId: String, levelNo: String, fyYear: String) {
        if (!isAdded || view == null) return
        val session = getSession()
        val url = AppUtils.appendRefreshKey(
            session,
            "https://" + session.domain + session.basePath + ApiEndpoints.CAPITAL_GAIN + query(clientId, levelNo, fyYear)
        )
        @Suppress("UNCHECKED_CAST")
        ApiRequest(requireContext(), session).execute(
            url,
            LoadingVisibilityLambda(this) as (Boolean) -> Unit,
            { response ->
                viewLifecycleOwner.lifecycleScope.launch {
                    if (type == "MF") mfAndShareBondBefore24(response) else mfAndShareBondBeforeHide(response)
                }
            },
            ErrorHandlerLambda(this) as (VolleyError) -> Unit,
            SessionExpiredPromptAction(this)
        )
    }

    /** The newer report's rows, parsed off the main thread (MfAndShareBondAfter24Coroutine). */
    fun launchAfter24(response: String) {
        lifecycleScope.launch { mfAndShareBondAfter24(response) }
    }

    suspend fun mfGainsSectionBuilder(response: JSONObject) = MfGainsSectionBuilder(this, response).build()

    suspend fun sbGainsSectionBuilder(response: JSONObject) = SbGainsSectionBuilder(this, response).build()

    companion object {
        @JvmStatic
        fun getBinding(fragment: LanvaRaFragment2): ShimmerListBinding7 = fragment.binding
    }
}
