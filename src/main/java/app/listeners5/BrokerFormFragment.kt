package app.listeners5

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.UserSession
import app.broker.listwidgets.KycAdapter
import app.dashboard2.ClickDispatcher
import app.databinding.DateFilterBinding
import app.databinding.EditTextBinding
import app.databinding.SwipeListBinding
import app.di2.DependencyProvider
import app.kyc.model.KycItem
import app.kyc.viewmodel.KycViewModel
import app.kyc.viewmodel.getKycData
import com.selvevik.mobile.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lorvabex.broker.activity.BrokerActivity
import lorvabex.common.checkkyc.DoKycForm
import lorvabex.common.onboarding.KycActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The broker's video-KYC requests (FragKycGenerate): a paged list of KYC_LIST, 20 a page, searched
 * by name as the user types, within a date range (a year up to today until the user picks one in
 * the range row above the list). A row's menu views the KYC page or resends its link; its remarks
 * icon opens the comment dialog.
 */
class BrokerFormFragment : HiltBindingFragment<SwipeListBinding>(), KycAdapter.KycActionListener {

    /** Injected by the fragment component. */
    lateinit var mSession: UserSession
    lateinit var dispatcherProvider: DependencyProvider

    val viewModel: KycViewModel by lazy { ViewModelProvider(this)[KycViewModel::class.java] }

    @JvmField
    var brokerActivity: BrokerActivity? = null
    var adapter: KycAdapter? = null
    var loadingMore = false
    var pageNo = 1
    val pageSize = 20
    var searchText = ""
    @JvmField
    var searchJob: Job? = null

    /** The range of request dates shown, "dd MMM yyyy" as the range row's reset writes them. */
    // The Java date pickers of the range row read the bounds as dateFrom and dateTo and store the
    // picked dates as firstFieldValue and secondFieldValue (FirstFieldUpdater, SecondFieldUpdater).
    @JvmField
    var dateFrom: String = ""
    @JvmField
    var dateTo: String = ""
    var fromDate: String get() = dateFrom; set(value) { dateFrom = value }
    var toDate: String get() = dateTo; set(value) { dateTo = value }
    var firstFieldValue: String get() = dateFrom; set(value) { dateFrom = value }
    var secondFieldValue: String get() = dateTo; set(value) { dateTo = value }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(): SwipeListBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.frag_broker_generate_kyc, null, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            context.setCurrentFragment(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        toDate = format.format(Calendar.getInstance().time)
        fromDate = defaultFromDate()
        // The range row: its dates open the pickers (MultiActionClickListener), Reset goes back to
        // the last year (ClickDispatcher 1), Apply asks for the picked range.
        val range = DataBindingUtil.bind<DateFilterBinding>(view.findViewById(R.id.kycDateRange))!!
        range.tvFromDate.text = fromDate
        range.tvToDate.text = toDate
        range.tvFromDate.setOnClickListener(app.dashboard2.MultiActionClickListener(this, format, range, 1))
        range.tvToDate.setOnClickListener(MultiActionClickListener(this, format, range, 0))
        range.appCompatTextView.setOnClickListener(ClickDispatcher(this, 1, range))
        range.titleView.setOnClickListener { loadReport(1, primaryFilter, secondaryFilter) }

        adapter = KycAdapter(brokerActivity!!, this)
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = adapter
        binding.itemList.addOnScrollListener(KycPaginationScrollListener(this))
        binding.searchInput.addTextChangedListener(InputWatcher(this))
        binding.searchIcon.setOnClickListener { binding.searchInput.setText("") }
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            loadPage(1, pageSize, searchText)
        }
        viewLifecycleOwner.lifecycleScope.launch { KycInitializeCoroutine(this@BrokerFormFragment).run() }
        loadPage(1, pageSize, searchText)
    }

    fun dispatchers(): DependencyProvider = dispatcherProvider

    // The investor picked for a new KYC request: his id and name (the KYC sheet's proceed click,
    // AnswerClickListener 4, hands them on).
    @JvmField
    var selectedId = ""
    @JvmField
    var selectedName = ""

    /**
     * Opens the KYC form as the broker for the picked investor. The form looks the investor up by
     * name and starts on application type 1 (a new KYC), the type this click asks for; it takes no
     * id.
     */
    fun proceedToCheckKyc(applicationType: Int, investorId: String, investorName: String) {
        val intent = Intent(requireContext(), DoKycForm::class.java)
        intent.putExtra("isFromBroker", true)
        intent.putExtra("name", investorName)
        startActivity(intent)
    }

    // The date-range reset of the list's filter row: the range starts a year back and the list
    // reloads from its first page with the search kept.
    var primaryFilter = ""
    var secondaryFilter = ""

    fun defaultFromDate(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)
        return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(calendar.time)
    }

    // The search's clear click (app.click.ClickHandler kind 8) names the search text, the filters
    // and the reload so.
    var query: String
        get() = searchText
        set(value) {
            searchText = value
        }
    val filterType get() = primaryFilter
    val filterValue get() = secondaryFilter

    fun applyFilter(primary: String, secondary: String, text: String) {
        searchText = text
        loadReport(1, primary, secondary)
    }

    fun loadReport(page: Int, primary: String, secondary: String) {
        primaryFilter = primary
        secondaryFilter = secondary
        loadPage(page, pageSize, searchText)
    }

    /** Asks for one page of requests; the list follows the view model's loading flow. */
    fun loadPage(page: Int, size: Int, text: String) {
        pageNo = page
        viewModel.launch(dispatchers().service) {
            getKycData(viewModel, fromDate, toDate, text, page, size, "createdDate", true)
        }
    }

    /** A new search of the typed text, in a scope of its own, on the view model's IO dispatcher. */
    fun searchAfterTyping(text: Editable?): Job =
        CoroutineScope(Job() + Dispatchers.Main).launch(dispatchers().service) {
            KycSearchDebounceCoroutine(this@BrokerFormFragment, text).run()
        }

    fun setLoading(loading: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val block = ShowLoadingCoroutine(loading, this, null) as suspend CoroutineScope.() -> Unit
        viewLifecycleOwner.lifecycleScope.launch(dispatchers().client, block = block)
    }

    override fun onKycAction(position: Int?, data: KycItem?, isClicked: Boolean?, isHide: Boolean?) {
        when {
            isHide == true -> showCommentDialog(position, data)
            isClicked == true -> viewLifecycleOwner.lifecycleScope.launch {
                KycResendLinkCoroutine(this@BrokerFormFragment, data).run()
            }
            else -> {
                val intent = Intent(requireContext(), KycActivity::class.java)
                intent.putExtra("kyc_url", data?.kycUrl)
                startActivity(intent)
            }
        }
    }

    /** Saves the typed comment of a request (KycSaveCommentCoroutine) on the view's scope. */
    fun saveComment(data: KycItem?, commentBinding: EditTextBinding, position: Int?) {
        viewLifecycleOwner.lifecycleScope.launch(viewModel.coroutineContext) {
            KycSaveCommentCoroutine(this@BrokerFormFragment, data, commentBinding, position).run()
            // The saved comment's loading ends when the list, loaded again, shows it.
            loadPage(1, pageSize, searchText)
        }
    }

    /** The comment of a request: cancel, or save it to the server and the row. */
    private fun showCommentDialog(position: Int?, data: KycItem?) {
        val commentBinding = DataBindingUtil.inflate<EditTextBinding>(
            LayoutInflater.from(requireContext()), R.layout.add_comments, null, false
        )
        commentBinding.inputField.setText(data?.remarks)
        val dialog = AlertDialog.Builder(requireContext()).setView(commentBinding.root).create()
        commentBinding.titleView.setOnClickListener { dialog.dismiss() }
        commentBinding.subtitleView.setOnClickListener(
            SipActionClickListener(this, dialog, data, commentBinding, position)
        )
        dialog.show()
    }
}
