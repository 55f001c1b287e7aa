/*
 * Lists the schemes of an uploaded CAS statement that still need mapping and lets the user map
 * each one. onAttach caches the session, context and host activity. onViewCreated reads stepNo and
 * casUploadId from the arguments, starts SchemeMappingSetupTask and requests the scheme list for
 * the next step. Tapping a row opens CasMappingSearchSheet in scheme mode with this fragment as
 * listener; the chosen scheme's name and id are then written into that row. Companion helpers,
 * exposed statically for Java callers, fill the summary labels and switch the screen to the
 * import-completed animation.
 */
package app.peltaren

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.selvevik.mobile.app.R
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import app.callbacks.CallbackDispatcher2 as ImportAnimationCallback
import app.network.ApiRequest
import app.api.ApiEndpoints
import app.api.UserSession
import app.api.BaseBindingFragment
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import java.util.ArrayList
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.arn.list.CasItemActionListener
import app.arn.list.SchemeMappingAdapter
import app.databinding.RecyclerLayoutBinding
import app.mapping.SchemeListFragment

class SchemeMappingFragment : BaseBindingFragment<ViewBinding>(), CasItemActionListener, CasMappingSearchSheet.MappingSelectionListener {
    @JvmField
    var stepNo: Int = 3
    @JvmField
    var casUploadId: String = ""
    var savedArguments: Bundle? = null

    @JvmField
    var adapter: SchemeMappingAdapter? = null
    @JvmField
    var application: AppApplication? = null
    @JvmField
    var brokerActivity: BrokerActivity? = null
    lateinit var session: UserSession
    lateinit var mContext: Context
    // The host and the arguments as the Java step handlers read them (CasStepResponseHandler,
    // SchemeMappingSetupTask, the session-expiry reply).
    @JvmField
    var activity: BrokerActivity? = null
    @JvmField
    var hostActivity: BrokerActivity? = null
    @JvmField
    var arguments: Bundle? = null
    /** The step's arguments, handed on to the CAS list by the done click (cydetor.DispatchClickListener kind 3). */
    @JvmField
    var bundle: Bundle? = null
    /**
     * Its size is shown as the "Not Mapped" count in the summary.
     */
    @JvmField
    var schemes:ArrayList<JSONObject>? =ArrayList()
    /**
     * Shown as the "Imported" count; a null value would print as "null".
     */
    @JvmField
    var importedCount: Int? = 0

    override fun createBinding(): ViewBinding {
        return RecyclerLayoutBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The session and the context its requests are made with (no Hilt base injects them here).
        session = UserSession.getInstance(context)
        mContext = context
        this.arguments = getArguments()
        if (context is BrokerActivity) {
            this.brokerActivity = context
            this.activity = context
            this.hostActivity = context
            this.brokerActivity?.setCurrentFragment(this)
            this.application = brokerActivity?.application as AppApplication
        }
    }

    companion object{
      const val DEFAULT_STEP = 0
      const val DEFAULT_VALUE = 0
      // The binding and the summary under the names the Java callbacks call them by.
      @JvmStatic
      fun getBindingOf(fragment: SchemeMappingFragment): RecyclerLayoutBinding = fragment.getBinding() as RecyclerLayoutBinding

      @JvmStatic
      fun populateSummary(fragment: SchemeMappingFragment) = getBindingOf(fragment).populateSummary(fragment)

      @JvmStatic
      fun showImportCompleted(fragment: SchemeMappingFragment) = getBindingOf(fragment).showImportCompleted(fragment)


      /**
       * Fills three label/value pairs: labelTwo with the imported count under "Imported", and
       * labelFour with the scheme list size under "Not Mapped".
       */
      fun RecyclerLayoutBinding.populateSummary(
          fragment: SchemeMappingFragment
      ) {
          labelFive.text = fragment.getString(R.string.txt_scheme_mapping)
         labelTwo.text = fragment.importedCount.toString()
          labelOne.text = "Imported"
          labelFour.text = fragment.schemes?.size.toString()
          labelThree.text = "Not Mapped"
    }

       /**
        * Hides the main content and shows the progress overlay instead. It applies the same
        * colour-filter callback to every key path in loadingAnimations and loops the completed
        * animation without end. The message text depends on the subdomain string resource.
        */
       fun RecyclerLayoutBinding.showImportCompleted(
           fragment: SchemeMappingFragment
       ) {
          progressContent.rlContainer.visibility = View.VISIBLE
           progressContent.lottieView.setAnimation(R.raw.import_completed)

           // Each KeyPath ends in "**", so the filter reaches the named layer and all layers under
           // it.
           fragment.loadingAnimations.forEach { keyPath ->
               progressContent.lottieView.addValueCallback(keyPath, LottieProperty.COLOR_FILTER, ImportAnimationCallback(16, fragment) as com.airbnb.lottie.value.SimpleLottieValueCallback<android.graphics.ColorFilter>)
           }
           progressContent.lottieView.setRepeatMode(LottieDrawable.RESTART)
           progressContent.lottieView.setRepeatCount(LottieDrawable.INFINITE)
           progressContent.lottieView.playAnimation()
          llMain.visibility = View.GONE
           progressContent.tvAction.visibility=View.VISIBLE
           progressContent.tvTitle.visibility = View.VISIBLE
           progressContent.tvMessage.visibility = View.VISIBLE
           progressContent.tvTitle.text=fragment.getString(R.string.txt_funds_imported )

           if (fragment.getString(R.string.subdomain) == "mint") {
               progressContent.tvMessage.text=fragment.getString(R.string.txt_check_after_sometime)
           } else {
               progressContent.tvMessage.text =fragment.getString(R.string.txt_we_ll_let_you_know_once_your_portfolio_is_updated)
           }

      }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        savedArguments = this.arguments
        bundle = savedArguments
        if (savedArguments != null) {
            try {
                // Any exception while reading leaves the earlier defaults in place.
                stepNo = savedArguments!!.getInt("stepNo")
                casUploadId = savedArguments!!.getString("casUploadid") ?: ""
            } catch (e: Exception) {
            }
        }
        (binding as RecyclerLayoutBinding).run {
            subtitleText.text=getString(R.string.txt_import_external_funds)
            iconImage.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
        }
        // The setup task and the scheme request start together; the order in which their replies
        // arrive is not fixed here.
        viewLifecycleOwner.lifecycleScope.launch( block = SchemeMappingSetupTask(this@SchemeMappingFragment))
        getSchemes()
    }

    private val loadingAnimations = listOf(
        KeyPath("Tracos 12", "**"),
        KeyPath("Tracos 11", "**"),
        KeyPath("Tracos 10", "**"),
        KeyPath("Tracos 9", "**"),
        KeyPath("Tracos 8", "**"),
        KeyPath("Tracos 7", "**"),
        KeyPath("Tracos 6", "**"),
        KeyPath("Tracos 5", "**"),
        KeyPath("Tracos 4", "**"),
        KeyPath("Tracos 3", "**"),
        KeyPath("Tracos 2", "**"),
        KeyPath("Tracos", "**"),
        KeyPath("Initial Loading", "**"),
        KeyPath("Ellipse Initial", "**"),
        KeyPath("Ellipse Success", "**"),
        KeyPath("Ellipse Expand", "**")
    )

    private fun getSchemes() {
        // Requests the step after the current one; for example, stepNo 3 sends stepNo=4 together
        // with the upload id.
        val url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.CAS_IMPORT_SCHEMES_URL +"&stepNo="+(stepNo+1)+"&casUploadid="+casUploadId
        ApiRequest(
            this.mContext,
            session,
        ).execute(
            url,
            BooleanIgnoreHandler.INSTANCE,
            ImportSchemesResponseHandler(this),
            ResultDispatchLambda (this),
            SessionExpiredHandler4(this)
        )
    }

    override fun onCasItemSelected(position: Int, item: JSONObject) {
        val pass= item.optString("schemeName");
        // The row position becomes the sheet's mapping index, so the selection comes back to the
        // same row. The host must be a BrokerActivity, since the value is dereferenced with !!.
        schemeSheet = CasMappingSearchSheet(position, brokerActivity!!, "scheme",pass)
        schemeSheet?.listener = this
        schemeSheet?.show(parentFragmentManager, schemeSheet?.tag)
    }


     var schemeSheet: CasMappingSearchSheet? = null
     /**
      * Closes the sheet first, then ignores indices outside the adapter's current items. The row's
      * JSONObject is changed in place, adding neworiginalschemename and schid from the chosen
      * scheme, and only that row is redrawn.
      */
     override fun onSchemeClicked(index: Int, item: JSONObject) {
            schemeSheet?.dismiss()
            if (index < 0) return
            val currentItems=adapter?.items
                if (currentItems != null && index in currentItems.indices) {
                    val actionType= "scheme";
                    val ndata=adapter?.items?.get(index);
                    if (actionType.equals("scheme", false)&&ndata!=null) {
                        // A scheme without these keys writes empty strings into the row.
                        val name =item.optString("originalschemename","")
                        val myid=item.optString("schid","");
                        ndata.apply {
                            put("neworiginalschemename",name)
                            put("schid",myid)
                        }
                        adapter?.items?.set(index, ndata)
                        adapter?.notifyItemChanged(index)
                    }
                }
        }

    /**
     * Rows of this list only open the scheme sheet, so update events need no handling.
     */
    override fun onCasItemUpdated(position: Int, item: JSONObject) {
    }

    /**
     * This fragment opens the sheet only in scheme mode, so no transaction type is handled.
     */
    override fun onTransactionTypeSelected(index: Int, item: SchemeListFragment) {
    }

}
