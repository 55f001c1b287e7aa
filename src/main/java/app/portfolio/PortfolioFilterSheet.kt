/*
 * A bottom-sheet dialog lets the client screen pick a portfolio filter from two radio groups and
 * stores it on the host ClientActivity as a (sourceType, dataOptions) pair. onCreate reads the
 * arguments and onCreateDialog builds and keeps the dialog. onViewCreated then hides the sheet
 * behaviour, shows the dialog after a short delay and restores the host's saved pair into the
 * groups. The logo, cancel and apply paths set pendingDismiss, which tells onStart whether to hide
 * the dialog.
 */
package app.portfolio

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.api.UserSession
import app.databinding.RadioOptionsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity

class PortfolioFilterSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {
    lateinit var binding: RadioOptionsBinding
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * The state the apply action writes back; restoreSavedFilters replaces it with the host's
     * cached pair whenever the view is created.
     */
    var selectedFilter: PortfolioFilterState = PortfolioFilterState()
    /**
     * Set only when attached to a ClientActivity; with any other host it stays null, and the cache
     * reads and writes below do nothing.
     */
    private var activity: ClientActivity? = null
    private var isCagrView: Boolean = false
    private lateinit var dialog: com.google.android.material.bottomsheet.BottomSheetDialog

    /**
     * Set before a close, so the next onStart skips hiding the dialog and then clears the flag.
     */
    private var pendingDismiss: Boolean = false

    var defaultFilter: PortfolioFilterState = PortfolioFilterState()

    var isFamilyHead: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = RadioOptionsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog is hidden, not dismissed, on onStart unless a button has asked to close, so the
        // sheet can come back without being rebuilt.
        if (!pendingDismiss) {
            if (::dialog.isInitialized) {
                this.requireDialog().hide()
            }
        }

        if (pendingDismiss) {
            pendingDismiss = false
        }
    }


    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        // The sheet gets zero peek height and cannot be dragged, so it opens and closes only
        // through the dialog; the dialog is shown 10 ms later on the main thread.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior!!.peekHeight = 0
        bottomSheetBehavior!!.isDraggable = false

        Handler(Looper.getMainLooper()).postDelayed({
            this.requireDialog()?.let {
                it.show()
            }
        }, 10)
        defaultFilter.sourceType = "0"
        defaultFilter.dataOptions = true
        selectedFilter.sourceType = "0"
        selectedFilter.dataOptions = true

        initDefaultSelections()
        // This runs after initDefaultSelections, so the host's cached choice overrides the default
        // checks and the selectedFilter values set above.
        restoreSavedFilters()
        binding.logoImage.setOnClickListener {
            pendingDismiss = true
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            pendingDismiss = true
            dismiss()
        }

        // Only the confirm button writes the filter back (the apply click: the host's list is asked
        // again with it); logo and cancel just mark the close.
        binding.confirmButton.setOnClickListener(app.ui.click.ClickDispatcher(18, this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both flags stay false when the arguments lack them or are absent.
            isCagrView = it.getBoolean("is_cagr_view")
            isFamilyHead = it.getBoolean("is_family_head")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ClientActivity) {
            activity = context
            UserSession.getInstance(activity)
            val appContext =
                activity?.applicationContext as (AppApplication)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is kept in the field and set up through it: requireDialog() has no dialog
        // until this method returns.
        dialog =
            (super.onCreateDialog(savedInstanceState) as com.google.android.material.bottomsheet.BottomSheetDialog)

        // The keyboard is asked to show with the dialog. Outside touches do not close it, though
        // back still cancels it, since cancelable is left unchanged.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    /**
     * radioThree and radioOne are the default checks, and the secondary container is hidden only
     * in the CAGR view.
     */
    private fun initDefaultSelections() {
        binding.groupSecondary.check(binding.radioThree.id)

        if (isCagrView) {
            binding.container.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE
        }
        binding.groupPrimary.check(binding.radioOne.id)
    }

    fun restoreSavedFilters() {
        selectedFilter =
            PortfolioFilterState(
                activity?.portfolioFilterCache?.second == true,
                activity?.portfolioFilterCache?.first.toString()
            )

        // Source type "0" checks radioThree, "1" radioFour, and anything else, including no cache,
        // radioFive.
        val secondaryId = when (activity?.portfolioFilterCache?.first) {
            "0" -> binding.radioThree.id
            "1" -> binding.radioFour.id
            else -> binding.radioFive.id
        }
        binding.groupSecondary.check(secondaryId)

        // dataOptions true checks radioOne, and false or no cache checks radioTwo.
        val primaryId = if (activity?.portfolioFilterCache?.second == true) {
            binding.radioOne.id
        } else binding.radioTwo.id

        binding.groupPrimary.check(primaryId)
    }

    /** The confirm action: the chosen filter is written back and the sheet closes. */
    fun applyFilter() {
        pendingDismiss = true
        applyFilters(selectedFilter)
    }

    private fun applyFilters(filter: PortfolioFilterState) {
        // Stored as (sourceType, dataOptions) to match how restoreSavedFilters reads first and
        // second. dismiss() still runs when there is no host.
        activity?.portfolioFilterCache =
            Pair(filter.sourceType, filter.dataOptions)

        dismiss()
    }

    /**
     * Both fields are var, so onViewCreated edits selectedFilter and defaultFilter in place
     * instead of building new states.
     */
    data class PortfolioFilterState(
        var dataOptions: Boolean = true,
        var sourceType: String = "0",
    ) {
        /** The state in (sourceType, dataOptions) order, as the cache holds it. */
        constructor(sourceType: String, dataOptions: Boolean) : this(dataOptions, sourceType)
    }

    /** The host screen, under the name the filter's apply handler reads. */
    val clientActivity: ClientActivity?
        get() = activity

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
