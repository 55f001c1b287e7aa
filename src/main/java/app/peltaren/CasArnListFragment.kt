/*
 * Lists ARNs with checkboxes for a CAS statement import. onViewCreated reads the step number and
 * upload id from the fragment arguments, sets up the toolbar and the list, and requests the ARN
 * list; its reply handler then starts fetchArnList through the companion, which requests the next
 * import step. The callbacks and handlers switch the screen between the list, a looping import
 * animation and a completion view via showImportingState and showImportState. Java reply classes
 * reach the binding, session, upload id and host through the public fields, getters and companion
 * functions, and onAttach registers the screen with a BrokerActivity host.
 */
package app.peltaren

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.UserSession
import app.arn.list.ArnCheckboxAdapter
import app.arn.list.ArnData
import app.databinding.RecyclerBinding
import app.listeners3.ClickDispatcher
import app.network.ApiRequest
import app.session.SessionUtils
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.selvevik.mobile.app.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class CasArnListFragment : HiltBaseFragmentB<RecyclerBinding>(),
    ToolbarFragment.ToolbarListener {

    /**
     * Navigation bundle for this screen, kept apart from Fragment.getArguments(). onViewCreated
     * resets it to an empty Bundle and replaces it with the fragment's arguments when there are
     * any. onIconClick passes it on to screen 76.
     */
    @JvmField
    var arguments: Bundle = Bundle()
    @JvmField
    var arnList = ArrayList<String>()
    /**
     * The application context handed to each ApiRequest this screen starts.
     */
    @Inject
    @ApplicationContext
    lateinit var mContext: Context
    @Inject
    lateinit var mSession: UserSession
    private var lorvabexMfApp: AppApplication? = null
    private var mBrokerActivity: BrokerActivity? = null
    /**
     * Created in onViewCreated on the broker host and null before that, so the loading callback
     * refreshes it through a safe call.
     */
    var arnAdapter: ArnCheckboxAdapter? = null
    @JvmField
    var selectedArns = ArrayList<String>()
    var arnItems = ArrayList<ArnData>()
    var arnNames = ArrayList<String>()
    /**
     * Stays empty until onViewCreated reads "casUploadid" from the arguments, and a missing key
     * also leaves it empty. fetchArnList sends it as the casUploadid query value.
     */
    private var CasUploadid = ""
    /** The upload id and the session under the names the submit click reads. */
    val casUploadId: String
        get() = CasUploadid
    /**
     * Exposes the injected session to the reply classes. Because mSession is lateinit, reading
     * this before injection throws.
     */
    val session: UserSession
        get() = mSession
    /** The host and the navigation bundle under the names the heading click reads. */
    val navigationArgs: Bundle
        get() = arguments
    /**
     * The default 2 holds only when the fragment has no arguments. With arguments, Bundle.getInt
     * returns 0 for a missing "stepNo", so the step fetch then asks for step 1. With stepNo 2,
     * fetchArnList requests stepNo=3.
     */
    var stepNo: Int = 2

    /**
     * Layer paths of the import_funds animation that showImportingState tints white. In Lottie a
     * trailing "**" matches the named layer and everything nested in it, so these ten paths cover
     * seven document groups and three outline layers.
     */
    private val outlineAnimations = listOf(
        KeyPath("doc/uploading file Outlines", "Group 1", "**"),
        KeyPath("doc/uploading file Outlines", "Group 2", "**"),
        KeyPath("doc/uploading file Outlines", "Group 3", "**"),
        KeyPath("doc/uploading file Outlines", "Group 4", "**"),
        KeyPath("doc/uploading file Outlines", "Group 5", "**"),
        KeyPath("doc/uploading file Outlines", "Group 6", "**"),
        KeyPath("doc/uploading file Outlines", "Group 7", "**"),
        KeyPath("clude 1/uploading file Outlines", "**"),
        KeyPath("clude 2/uploading file Outlines", "**"),
        KeyPath("Layer 6/uploading file Outlines", "**")
    )
    /**
     * The sixteen layer paths of the import_completed animation that showImportState tints white,
     * each with the same "**" wildcard for all nested content.
     */
    private val tracosAnimations = listOf<KeyPath>(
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

    override fun createBinding(): RecyclerBinding {
        return RecyclerBinding.inflate(layoutInflater)
    }

    /**
     * The two bundle fields are reset first, so a fragment without arguments still hands an empty
     * Bundle to the Java replies and to screen 76. stepNo and CasUploadid are read here, before
     * fetchArnList builds its URL from them.
     */
    override fun onViewCreated(view: View) {
        arguments = Bundle()
        this.bundle = arguments
        val bundle = getArguments()
        if (bundle != null) {
            arguments = bundle
            this.bundle = bundle
            // Any exception from these reads is swallowed, and the fields keep whatever values
            // were set before it.
            try {
                stepNo = bundle.getInt("stepNo")
                CasUploadid = bundle.getString("casUploadid") ?: ""
            } catch (ex: Exception) {
            }

        }

        // The toolbar is looked up in the child fragment manager under frag_toolBar. If it is
        // absent, the title setup and the click routing are both skipped.
        val tbImp =
            childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?
        if (tbImp != null) {
            tbImp.setupToolbar(
                getString(R.string.txt_choose_arn),
                true,
                false,
                false,
                false
            )
        }
        // Routes the toolbar's icon clicks to onIconClick.
        tbImp?.clickListener = this
        // Initialize adapter
        arnAdapter = ArnCheckboxAdapter(mBrokerActivity!!)
        // Here context is this class's own field, which onAttach sets.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = arnAdapter

        // The proceed button (the binding's heading) sends the external ARNs chosen
        // (listeners3.ClickDispatcher 26); its reply opens the scheme mapping.
        binding.heading.setOnClickListener(ClickDispatcher(26, this))
        binding.itemBinding.tvAction.setOnClickListener {
        }
        // Fetch ARN list from API
        val selectedAdvisor =
            if (!mSession.getUserType()
                .equals("broker", true)
            ) "selectedUser=" + SessionUtils.getSelectedUser(mSession) else ""
        // The URL is https, then the session's domain and base path, then the CAS_ARN_LIST
        // endpoint, then the selectedUser suffix. The suffix is added only for user types other
        // than "broker", compared case-insensitively, so "Broker" or "BROKER" gets an empty
        // suffix. fetchArnList repeats the same rule.
        val arnUrl =
            "https://" + mSession.getDomain() + mSession.getBasePath() + ApiEndpoints.CAS_ARN_LIST + selectedAdvisor
        // Callbacks in order: loading refreshes the list, the reply's ARNs go into arnList
        // (ArnListCallback, which then asks the statement's ARNs), then failure and session expiry,
        // which each restore the list view.
        ApiRequest(mContext, mSession).execute(arnUrl, {
            arnAdapter?.notifyDataSetChanged()
        }, {
            ArnListCallback(this).invoke(it)
        }, {
            // Show offline state
            showImportingState(false)
        }, {
            // Handle session expiry
            showImportingState(false)
        })
    }

    /**
     * Requests the next CAS import step after the ARN list reply. The URL is built like the one in
     * onViewCreated, but with CAS_IMPORT_STEP, stepNo + 1 and the upload id. Its failure and
     * session-expiry callbacks fall back to the list layout, as the first request's callbacks do.
     */
    private fun fetchArnList() {
        val selectedAdvisor =
            if (!mSession.getUserType()
                .equals("broker", true)
            ) "selectedUser=" + SessionUtils.getSelectedUser(mSession) else ""
        // Worked example: stepNo 2 with upload id "u" gives "&stepNo=3&casUploadid=u", followed by
        // the selectedUser suffix when there is one.
        var arrurl =
            "https://" + mSession.getDomain() + mSession.getBasePath() + ApiEndpoints.CAS_IMPORT_STEP + "&stepNo=${
                stepNo + 1
            }&casUploadid=${CasUploadid}" + selectedAdvisor
        ApiRequest(mContext, mSession).execute(arrurl, {
            // The import view shows while the statement's ARNs load (BooleanFlagSetter); they are
            // then checked against the broker's and listed (ArnsResponseHandler).
            BooleanFlagSetter(this).invoke(it)
        }, {
            ArnsResponseHandler(this).invoke(it)
        }, {
            // Show offline state
            showImportingState(false)
        }, {
            // Handle session expiry
            showImportingState(false)
        })
    }

    /**
     * true shows the import animation and hides the empty layout. false shows the empty layout and
     * hides the animation container with all three of its texts. Each true call sets the animation
     * and its ten white filters again.
     */
    private fun showImportingState(isLoading: Boolean) {
        if (isLoading) {
            // Show importing animation
            binding.emptyLayout.visibility = View.GONE
            binding.itemBinding.rlContainer.visibility = View.VISIBLE
            binding.itemBinding.lottieView.setAnimation(R.raw.import_funds)
            for (item in outlineAnimations) {
                binding.itemBinding.lottieView.addValueCallback(
                    item,
                    LottieProperty.COLOR_FILTER,
                    SimpleLottieValueCallback { SimpleColorFilter(Color.WHITE) }
                )
            }
            // RESTART with INFINITE loops from the first frame until another state sets a new
            // animation or hides the container.
            binding.itemBinding.lottieView.repeatMode = LottieDrawable.RESTART
            binding.itemBinding.lottieView.repeatCount = LottieDrawable.INFINITE
            binding.itemBinding.lottieView.playAnimation()
            binding.itemBinding.tvAction.visibility = View.GONE
            binding.itemBinding.tvTitle.visibility = View.VISIBLE
            binding.itemBinding.tvMessage.visibility = View.GONE
            // During import only the title shows; the action and the message stay hidden.
            binding.itemBinding.tvTitle.text = getString(R.string.txt_importing_all_external_funds)
        } else {
            // Hide importing animation
            binding.emptyLayout.visibility = View.VISIBLE
            binding.itemBinding.rlContainer.visibility = View.GONE
            binding.itemBinding.tvAction.visibility = View.GONE
            binding.itemBinding.tvTitle.visibility = View.GONE
            binding.itemBinding.tvMessage.visibility = View.GONE
        }
    }
    /**
     * isCompleted takes precedence over isSuccess. (true, false) and (true, true) both show only
     * the looping completion animation, with no texts. (false, true) adds the action, title and
     * message. (false, false) returns to the list layout, as showImportingState(false) does.
     */
    private fun showImportState(isCompleted: Boolean, isSuccess: Boolean) {
        if (isCompleted) {
            // Show importing animation
            binding.emptyLayout.visibility = View.GONE
            binding.itemBinding.rlContainer.visibility = View.VISIBLE
            binding.itemBinding.lottieView.setAnimation(R.raw.import_completed)
            for (item in tracosAnimations) {
                binding.itemBinding.lottieView.addValueCallback(
                    item,
                    LottieProperty.COLOR_FILTER,
                    SimpleLottieValueCallback { SimpleColorFilter(Color.WHITE) }
                )
            }
            binding.itemBinding.lottieView.repeatMode = LottieDrawable.RESTART
            binding.itemBinding.lottieView.repeatCount = LottieDrawable.INFINITE
            binding.itemBinding.lottieView.playAnimation()
            binding.itemBinding.tvAction.visibility = View.GONE
            binding.itemBinding.tvTitle.visibility = View.GONE
            binding.itemBinding.tvMessage.visibility = View.GONE
            binding.itemBinding.tvTitle.text = ""
        } else if (isSuccess) {
            binding.itemBinding.rlContainer.visibility = View.VISIBLE
            binding.itemBinding.lottieView.setAnimation(R.raw.import_completed)
            for (item in tracosAnimations) {
                binding.itemBinding.lottieView.addValueCallback(
                    item,
                    LottieProperty.COLOR_FILTER,
                    SimpleLottieValueCallback { SimpleColorFilter(Color.WHITE) }
                )
            }
            binding.itemBinding.lottieView.repeatMode = LottieDrawable.RESTART
            binding.itemBinding.lottieView.repeatCount = LottieDrawable.INFINITE
            binding.itemBinding.lottieView.playAnimation()
            binding.emptyLayout.visibility = View.GONE
            binding.itemBinding.tvAction.visibility = View.VISIBLE
            binding.itemBinding.tvTitle.visibility = View.VISIBLE
            binding.itemBinding.tvMessage.visibility = View.VISIBLE
            // The message depends on the subdomain string resource. Only the value "mint" gets the
            // check-after-sometime text; any other value gets the we'll-let-you-know text.
            binding.itemBinding.tvMessage.text = if (getString(R.string.subdomain) == "mint") {
                getString(R.string.txt_check_after_sometime)
            } else {
                getString(R.string.txt_we_ll_let_you_know_once_your_portfolio_is_updated)
            }
            binding.itemBinding.tvTitle.text = getString(R.string.txt_funds_imported)
        }  else {
            // Hide importing animation
            binding.emptyLayout.visibility = View.VISIBLE
            binding.itemBinding.rlContainer.visibility = View.GONE
            binding.itemBinding.tvAction.visibility = View.GONE
            binding.itemBinding.tvTitle.visibility = View.GONE
            binding.itemBinding.tvMessage.visibility = View.GONE
        }
    }

    /**
     * Only a BrokerActivity host is recorded, which onViewCreated depends on.
     */
    // The host, the application and the context as the Java replies read them.
    @JvmField var app: AppApplication? = null
    /**
     * Set in onAttach for any host type. getActivityContext returns this field.
     */
    @JvmField var context: Context? = null
    /** The host activity, as the session-expiry replies (ArnSessionCallback, SessionExpiredHandler2) read it. */
    @JvmField var hostActivity: Context? = null
    /** The context the error reply (SubmitHandler) hands to the shared error handler. */
    fun getActivityContext(): Context? = context
    /** The broker host and this screen's arguments as the done button (app.investor.UiCallback) reads them. */
    @JvmField var brokerActivity: BrokerActivity? = null
    /**
     * onViewCreated points this at the same Bundle as arguments.
     */
    @JvmField var bundle: Bundle = Bundle()

    /**
     * Null unless the host is a BrokerActivity.
     */
    fun getHostContext(): Context? = mBrokerActivity

    /**
     * context and hostActivity are recorded for any host, before the type check. Only a
     * BrokerActivity host also fills both broker fields and app, and is told that this is its
     * current fragment. That host's application must be an AppApplication, or the cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
        hostActivity = context
        when (context) {
            is BrokerActivity -> {
                mBrokerActivity = context
                brokerActivity = context
                mBrokerActivity!!.setCurrentFragment(this)
                lorvabexMfApp =
                    mBrokerActivity!!.application as AppApplication
                app = lorvabexMfApp
            }
        }
    }

    /**
     * Only the back icon is handled; other ids and a null view match no branch. The back icon pops
     * the host's back stack twice, each time synchronously, then opens screen 76 with this
     * screen's navigation bundle. Without a BrokerActivity host, the safe calls skip all three
     * steps.
     */
    override fun onIconClick(view: ImageView?) {
        when (view?.id) {
            R.id.ivBack -> {
                mBrokerActivity?.supportFragmentManager?.popBackStackImmediate()
                mBrokerActivity?.supportFragmentManager?.popBackStackImmediate()
                mBrokerActivity?.openScreen(76, arguments)
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0

        // The binding and the import states for the Java replies of this screen
        // (CasUploadResponseHandler2, ProgressToggleHandler).
        @JvmStatic
        fun bindingOf(fragment: CasArnListFragment): RecyclerBinding = fragment.binding

        /**
         * Returns the same binding as bindingOf, under a second name.
         */
        @JvmStatic
        fun getBinding(fragment: CasArnListFragment): RecyclerBinding = fragment.binding

        /** The next fetch step, as the ARN list reply (ArnListCallback) starts it. */
        @JvmStatic
        fun fetchArnList(fragment: CasArnListFragment) = fragment.fetchArnList()

        /**
         * Static bridges that let the Java replies call the private state methods on the fragment
         * they are given.
         */
        @JvmStatic
        fun showImportState(fragment: CasArnListFragment, isCompleted: Boolean, isSuccess: Boolean) =
            fragment.showImportState(isCompleted, isSuccess)

        @JvmStatic
        fun showImportingState(fragment: CasArnListFragment, isLoading: Boolean) =
            fragment.showImportingState(isLoading)
    }
}
