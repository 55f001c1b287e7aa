/*
 * Shows a bottom sheet listing the NAME, PAN and MOBILE search options; FAMILY_HEAD is not
 * offered. The list, the current option and an UploadTransport wrapping this sheet go to
 * FilterOptionAdapter. The picked option is meant to reach whatever OptionListener the caller
 * stores in listener, such as ClientSearchFragment. The dialog is built and stored in
 * onCreateDialog before onViewCreated runs, so getBottomSheetDialog is only valid from that point
 * on.
 */
package broker.clientsearch

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SingleRecyclerBinding
import com.selvevik.mobile.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import app.api.UserSession
import app.click.ValueConverters

class ClientSearchSheet(private var searchOption: ClientListFragment) : BottomSheetDialogFragment() {

    private var brokerActivity: BrokerActivity? = null
    private lateinit var binding: SingleRecyclerBinding
    private lateinit var dialog: BottomSheetDialog
    private var behavior: BottomSheetBehavior<View>? = null

    /**
     * Left null by this class; the caller must set it to receive onOptionSelected.
     */
    var listener: OptionListener? = null

    private val searchOptions = listOf(
        ClientListFragment.NAME,
        ClientListFragment.PAN,
        ClientListFragment.MOBILE
    )

    interface OptionListener {
        fun onOptionSelected(option: ClientListFragment)
    }

    /**
     * The framework recreates fragments through a no-argument constructor, and a sheet made this
     * way starts with NAME as its current option.
     */
    constructor() : this(ClientListFragment.NAME)

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = ViewDataBinding.inflateInternal<SingleRecyclerBinding>(
            inflater,
            R.layout.bottomsheet_filter_client_search,
            group,
            false,
            null
        ) as SingleRecyclerBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The behavior comes from the sheet's parent container. Peek height is set to 0, and the
        // sheet is made non-hideable.
        behavior = BottomSheetBehavior.from(view.parent as View)
        behavior!!.setState(5)
        behavior!!.setPeekHeight(0)
        behavior!!.isHideable = false

        // The window background is set on the main looper 10 ms after view creation, not
        // immediately.
        Handler(Looper.getMainLooper()).postDelayed(
            { getBottomSheetDialog().window?.setBackgroundDrawableResource(R.drawable.bg_sheet_inset) },
            10L
        )

        val adapter = FilterOptionAdapter(
            searchOptions,
            searchOption,
            UploadTransport(this)
        )
        binding.recyclerView.also {
            it.setLayoutManager(LinearLayoutManager(requireContext()))
            it.setAdapter(adapter)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Asks for the soft keyboard to be visible while the sheet is shown.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        getBottomSheetDialog().setCanceledOnTouchOutside(true)
        getBottomSheetDialog().setOnShowListener(SheetShowListener(this))
        return getBottomSheetDialog()
    }

    /**
     * Throws if called before onCreateDialog has assigned dialog.
     */
    fun getBottomSheetDialog(): BottomSheetDialog {
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // brokerActivity is only set when the host is a BrokerActivity.
        if (context is BrokerActivity) {
            brokerActivity = context
            val session = UserSession.getInstance(context)
            ValueConverters.requireApplication(
                context,
                "null cannot be cast to non-null type lorvabex.activity.AppApplication"
            ) as AppApplication
        }
    }
}
