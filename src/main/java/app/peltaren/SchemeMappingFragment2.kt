/*
 * Shows the transaction-type mapping step of a CAS import and lets the user change each row's
 * type. On view creation it reads stepNo and casUploadid from the arguments, sets up the UI and
 * requests the list for the following step; the Txn mapping callbacks receive the replies. Editing
 * a row opens a CasMappingSearchSheet for that position. The sheet reports back through
 * onTransactionTypeSelected, which writes the choice into the row's JSON and redraws that row. The
 * companion's static helpers let those callbacks show the import-complete animation or fill the
 * summary labels.
 */
package app.peltaren

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.api.ApiEndpoints
import app.api.UserSession
import app.callbacks5.CallbackDispatcher
import app.databinding.RecyclerLayoutBinding as FragSchemeMappingBinding
import app.listeners3.ClickDispatcher
import app.mapping.SchemeListFragment
import app.network.ApiRequest
import com.selvevik.mobile.app.R
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import app.arn.list.CasItemActionListener
import app.arn.list.SchemeMappingAdapter
import kotlinx.coroutines.launch
import org.json.JSONObject

class SchemeMappingFragment2 : HiltFragmentBase<ViewBinding>(),
    CasItemActionListener, CasMappingSearchSheet.MappingSelectionListener {

    @JvmField var brokerActivity: BrokerActivity? = null
    @JvmField var appApplication: AppApplication? = null
    /** The host broker screen, under the name the session-expiry reply reads. */
    @JvmField var hostActivity: BrokerActivity? = null
    private var bottomSheet: CasMappingSearchSheet? = null
    @JvmField var casUploadId = ""
    /**
     * Overwritten from the arguments when they are present; the request asks for stepNo + 1.
     */
    @JvmField var stepNo = 3
    @JvmField var typeAdapter: SchemeMappingAdapter? = null

    lateinit var session: UserSession
    lateinit var mContext: Context
    @JvmField
    var savedArgs: Bundle? = null
    /** The same arguments, handed on to the CAS list by the done click (cydetor.DispatchClickListener kind 4). */
    @JvmField
    var bundle: Bundle? = null

    /**
     * Its size is the count that populateSummary shows.
     */
    @JvmField var transactions = ArrayList<JSONObject>()


    override fun createBinding(): ViewBinding {

        val inflate = FragSchemeMappingBinding.inflate(layoutInflater, null, false)
        return inflate
    }

    override fun onViewCreated(view: View) {

        // Bundle.getInt yields 0 for a missing stepNo, and a null casUploadid becomes an empty id.
        // Without arguments the defaults, 3 and an empty id, stay.
        arguments?.let {
            savedArgs = it
            bundle = it
            try {
                stepNo = it.getInt("stepNo")
                casUploadId = it.getString("casUploadid") ?: ""
            } catch (ignored: Exception) {
            }
        }
        val binding = getBinding() as FragSchemeMappingBinding
        binding.subtitleText.setText(getString(R.string.txt_map_transaction_type))

        binding.iconImage.setOnClickListener(ClickDispatcher(27, this))

        viewLifecycleOwner.lifecycleScope.launch(block = TxnMappingSetUiCoroutine(this))


        // TXN MAPPING LIST REST CALL


        val str =
            "https://" + session.getDomain() + session.getBasePath() +
                    ApiEndpoints.CAS_IMPORT_PATH + "&stepNo=" + (stepNo + 1) + "&casUploadid=" + casUploadId
        // session and mContext are lateinit and must be set before this point. The URL asks for
        // the step after the current one: opened with stepNo 3 it sends stepNo=4, and a bundle
        // lacking stepNo sends 1.
        ApiRequest(mContext, session).execute(
            str,
            BooleanIgnoreHandler.INSTANCE,
            TxnMappingListCallback(this),
            TxnMappingErrorCallback(this),
            TxnMappingSessionCallback(this)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a broker host is recorded, and onCasItemUpdated needs one because it reads
        // brokerActivity with !!.
        if (context is BrokerActivity) {
            brokerActivity = context
            hostActivity = context
            brokerActivity!!.setCurrentFragment(this)
            appApplication = context.application as AppApplication
        }
    }

    /**
     * Ignores negative or out-of-range positions and null rows. Otherwise it stores the chosen
     * transactionType under newtransactiontype, and customType under customType, on the row's own
     * JSONObject. It then puts the row back at the same index and redraws only that row. Example:
     * a choice for position 2 of 5 rows updates and refreshes row 2 alone.
     */
    override fun onTransactionTypeSelected(position: Int, item: SchemeListFragment) {
        bottomSheet?.dismiss()

        val adapter = typeAdapter
        if (adapter != null && position >= 0) {
            val list = adapter.items
            if (list != null && position < list.size) {
                val updated =
                    (if (adapter.items != null) adapter.items!![position] else null)
                // The string comparison is always true, so the update goes ahead whenever the row
                // is non-null.
                if (!"txnType".equals(
                        "txnType",
                        false
                    ) || updated == null
                ) {
                } else {
                    val selectedTransactionType = item.transactionType
                    val customType = item.customType
                    updated.put("newtransactiontype", selectedTransactionType)
                    updated.put("customType", customType)
                    if (adapter.items != null) adapter.items?.set(position, updated)
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onCasItemUpdated(position: Int, item: JSONObject) {


        // The sheet carries the row position and the scheme name. Setting listener to this routes
        // its choice back to onTransactionTypeSelected with that same position.
        bottomSheet = CasMappingSearchSheet(
            position,
            brokerActivity!!,
            "txn",
            item.optString("schemeName") ?: ""
        )
        bottomSheet?.listener = this
        bottomSheet?.show(parentFragmentManager, bottomSheet?.tag)

    }

    override fun onCasItemSelected(position: Int, item: JSONObject) {
        val str = item.toString()
        System.out.javaClass
    }

    override fun onSchemeClicked(position: Int, item: JSONObject) {
    }


    companion object {
        const val INITIAL_STEP = 0
        // The binding and the completion view under the names the Java callbacks call them by.
        @JvmStatic
        fun bindingOf(fragment: SchemeMappingFragment2): FragSchemeMappingBinding = binding(fragment)


        fun binding(fragment: SchemeMappingFragment2): FragSchemeMappingBinding {
            return fragment.getBinding() as FragSchemeMappingBinding
        }

        /**
         * Swaps the main layout for the progress overlay and plays the import-complete animation
         * in an endless loop.
         */
        @JvmStatic
        fun showImportComplete(fragment: SchemeMappingFragment2) {
            val binding = binding(fragment)
            binding.progressContent.rlContainer.setVisibility(View.VISIBLE)
            val lottieAnimationView = binding.progressContent.lottieView
            lottieAnimationView.setAnimation(R.raw.import_completed)

            // The ** wildcard makes each KeyPath match the named layer and everything under it, so
            // the colour callback reaches every listed layer.
            fragment.animationSteps.forEach { animation: KeyPath ->

                binding.progressContent.lottieView.addValueCallback(
                    animation,
                    LottieProperty.COLOR_FILTER,
                    CallbackDispatcher(19, fragment)
                )
            }
            // Repeat mode 1 restarts the animation from the beginning, and a repeat count of -1
            // loops it indefinitely.
            lottieAnimationView.setRepeatMode(1)
            lottieAnimationView.setRepeatCount(-1)
            lottieAnimationView.playAnimation()
            binding.llMain.setVisibility(View.GONE)
            binding.progressContent.tvAction.setVisibility(View.VISIBLE)
            binding.progressContent.tvTitle.setVisibility(View.VISIBLE)
            binding.progressContent.tvMessage.setVisibility(View.VISIBLE)
            binding.progressContent.tvTitle.setText(fragment.getString(R.string.txt_funds_imported))
            // The message depends on the subdomain resource. This one value gets the check-later
            // text and returns; every other value gets the will-notify text.
            if (fragment.getString(R.string.subdomain) == "mint") {
                binding.progressContent.tvMessage
                    .setText(fragment.getString(R.string.txt_check_after_sometime))
                return
            }
            binding.progressContent.tvMessage
                .setText(fragment.getString(R.string.txt_we_ll_let_you_know_once_your_portfolio_is_updated))
        }

        @JvmStatic
        fun populateSummary(fragment: SchemeMappingFragment2) {
            val binding = binding(fragment)
            binding.labelFive.setText(fragment.getString(R.string.txt_transaction_type_mapping))
            binding.llImported.setVisibility(View.GONE)
            binding.viewSplit.setVisibility(View.GONE)
            // transactions is never null here, so the label shows its size, for example 0 for an
            // empty list.
            binding.labelFour
                .setText((if (fragment.transactions != null) fragment.transactions?.size else null).toString())
            binding.labelThree.setText(fragment.getString(R.string.txt_not_mapped))
        }
    }

    /**
     * Layer names in the import-complete animation that get the colour filter. A name that doesn't
     * match a layer in the animation leaves that layer with its own colours.
     */
    private val animationSteps: List<KeyPath> = listOf(
        KeyPath(
            "Tracos 12",
            "**"
        ),
        KeyPath(
            "Tracos 11",
            "**"
        ),
        KeyPath(
            "Tracos 10",
            "**"
        ),
        KeyPath(
            "Tracos 9",
            "**"
        ),
        KeyPath(
            "Tracos 8",
            "**"
        ),
        KeyPath(
            "Tracos 7",
            "**"
        ),
        KeyPath(
            "Tracos 6",
            "**"
        ),
        KeyPath(
            "Tracos 5",
            "**"
        ),
        KeyPath(
            "Tracos 4",
            "**"
        ),
        KeyPath(
            "Tracos 3",
            "**"
        ),
        KeyPath(
            "Tracos 2",
            "**"
        ),
        KeyPath(
            "Tracos",
            "**"
        ),
        KeyPath(
            "Initial Loading",
            "**"
        ),
        KeyPath(
            "Ellipse Initial",
            "**"
        ),
        KeyPath(
            "Ellipse Success",
            "**"
        ),
        KeyPath(
            "Ellipse Expand",
            "**"
        )
    )
}
