package app.transaction.ui

import app.api.UserSession
import app.databinding.FilterFormBinding2
import lorvabex.activity.AppApplication
import org.json.JSONObject

/**
 * The share and bond transaction form (AddTransactionFragment) under the name its list, progress and
 * session listeners take: its binding, the investor list setup and the scrip panel.
 */
abstract class FundSelectionFragment : Hilt_AddTransactionFragment<FilterFormBinding2>() {

    @JvmField
    var app: AppApplication? = null

    val session: UserSession
        get() = (this as AddTransactionFragment).mSession

    // Searches run only while the form is attached to its host.
    val isInvestorMode: Boolean
        get() = isAdded

    abstract fun hidePanel()

    abstract fun showPanel()

    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun bindingOf(fragment: FundSelectionFragment): FilterFormBinding2 = fragment.binding

        @JvmStatic
        fun getBinding(fragment: FundSelectionFragment): FilterFormBinding2 = fragment.binding

        @JvmStatic
        fun setupList(fragment: FundSelectionFragment, items: List<JSONObject>) =
            (fragment as AddTransactionFragment).setupInvestorList(items)

        @JvmStatic
        fun setupInvestorList(fragment: FundSelectionFragment, items: List<JSONObject>) =
            (fragment as AddTransactionFragment).setupInvestorList(items)
    }
}
