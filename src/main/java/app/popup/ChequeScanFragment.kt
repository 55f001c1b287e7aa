/*
 * A bottom-sheet filter panel for the transaction lists. Tab 1 is share/bond, tab 2 is FD, and
 * each tab has a working filter state and a snapshot state that the list tabs read. onAttach
 * decides broker or investor mode from the host activity, and that mode chooses the default start
 * date, the member request's query and whether a level spinner or a fixed level "100" member fetch
 * is used. onCreateView must run first (binding), then onAttach (session, activity references),
 * then onViewCreated (grandparent fragment, seeded states, listeners) before any helper here is
 * called. Many properties are aliases over one backing field, so code outside this class can read
 * the sheet's state under its own names.
 */
package app.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.Toast
import app.api.ApiEndpoints
import app.api.UserSession
import app.auth.ScheduledBaseActivity
import app.databinding.RadioGroupBinding as FdTransactionListBinding
import app.databinding.NomineeFormBindingBase
import app.databinding.RefreshListBinding as TransactionListBinding
import kotlinx.coroutines.Job
import app.network.ApiRequest
import app.session.SessionUtils
import com.selvevik.mobile.app.R
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import app.transaction.ui.FdTransactionListFragment
import app.transaction.ui.TransactionHomeFragment as FragTransactionHome
import app.transaction.ui.TransactionListFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Expects a "currentFragmentPosition" argument: onCreate falls back to 1 without arguments, but
 * onViewCreated uses requireArguments and throws if no arguments are set.
 */
class ChequeScanFragment : BottomSheetDialogFragment() {
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException, so every helper that touches a view needs the view to
     * exist.
     */
    lateinit var binding: NomineeFormBindingBase
    /**
     * Set in onAttach only when the host is a BrokerActivity or ClientActivity; any other host
     * returns early and leaves this uninitialized, so the member and level loaders need one of
     * those two hosts.
     */
    lateinit var session: UserSession
    /** Cleared on every edit of the schedule field (ScheduleResetTextWatcher). */
    @JvmField
    var isScheduleChanged = false
    /**
     * Non-null after onAttach for both supported hosts; the 401 handler in loadMembers
     * dereferences it with !!.
     */
    @JvmField
    var application: AppApplication? = null
    /**
     * onAttach sets at most one of clientActivity and brokerActivity. A non-null clientActivity
     * means investor mode, which loads members of level "100" directly instead of offering the
     * level spinner.
     */
    var clientActivity: ClientActivity? = null
    @JvmField
    var brokerActivity: BrokerActivity? = null
    /**
     * Holds a member's display text ("name / pan") to reselect when the member list next arrives;
     * setupMemberList consumes it and clears it back to "".
     */
    var pendingMemberName: String = ""
    var kycRequestHelper: Job? = null

    // UI state
    var fragmentPosition: Int = 1
    // Whether the FD scheme is picked, under the name the scheme pick (popup.DropdownItemClickListener 0)
    // and its watcher keep it by.
    var isDateSelected: Boolean
        get() = isSchemeSelected
        set(value) { isSchemeSelected = value }
    /**
     * Only updateDurationLabel reads it, and any value other than 1 selects the maturity label.
     */
    var dateType: Int = 1 // 1 = allotment, otherwise maturity
    /**
     * On the FD tab this holds the FD state's fixedAssetId; resetFilters clears it to "".
     */
    @JvmField
    var selectedDate: String = ""
    // The scrip picked, under the names the Java watchers and the dropdown pick keep it by.
    var schemeCode: String
        get() = selectedSchid
        set(value) { selectedSchid = value }
    var schemeSelected: Boolean
        get() = isScripSelected
        set(value) { isScripSelected = value }
    /**
     * Becomes true when setupMemberList picks a default. It becomes false when level position 0 is
     * chosen, when the member list is empty or fails to parse, and on tab reset.
     */
    @JvmField
    var isMemberSelected = false

    // Dialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Start date text in "dd MMM yyyy" (default locale), mirrored in subtitleText; toApiDate
     * parses this same pattern, so both must stay in step.
     */
    @JvmField
    var fromDate = ""
    /**
     * End date text in the same pattern, mirrored in titleText, which dateInput reads back.
     */
    @JvmField
    var toDate = ""

    /** The chosen end date, as the date picker's callback (ChequeDateListener) sets it. */
    fun setToDate(date: String) {
        // Only the field changes; titleText keeps its old text unless the caller updates it too.
        toDate = date
    }
    /**
     * Created in onCreateDialog; onStart and showBottomSheet check isInitialized before touching
     * it.
     */
    lateinit var dialog: BottomSheetDialog
    /**
     * The grandparent fragment, assigned in onViewCreated; onCancel, onDismiss and getFab all go
     * through it, so they need onViewCreated to have run.
     */
    lateinit var transactionHomeFrag: FragTransactionHome
    /**
     * A one-shot flag: when it is true the next onStart leaves the dialog visible and resets the
     * flag, otherwise onStart hides the dialog.
     */
    var isDismissPending: Boolean = false

    // Adapters
    lateinit var schemeAdapter: FilterableArrayAdapter
    /**
     * Attached to acSearchScheme in onViewCreated and shared as scripAdapter, so the scheme search
     * results land in this adapter.
     */
    lateinit var memberAdapter: FilterableArrayAdapter
    @JvmField
    var scripNames = ArrayList<Any>()
    var scripItems = ArrayList<Any>()
    @JvmField
    var schemeNames = ArrayList<Any>()
    var schemeItems = ArrayList<Any>()
    /**
     * Display keys in server order, matching memberMap's keys, except the "all" text that
     * setupMemberList may insert at index 0 with no map entry.
     */
    var memberNames = ArrayList<String>()
    /**
     * An empty JSONObject means "no member"; getSelectedMember tests length() rather than null.
     */
    @JvmField
    var selectedMember: JSONObject = JSONObject()
    /**
     * The level object picked in typeSpinner, or an empty object when position 0 ("--Choose--") is
     * chosen.
     */
    var selectedLevel: JSONObject = JSONObject()
    /**
     * Insertion-ordered; two members with the same name and pan produce one key, so the later one
     * overwrites the earlier here while memberNames keeps both strings.
     */
    @JvmField
    var memberMap = LinkedHashMap<String, JSONObject>()

    // The running search, the scrip picked in it, and the names its searches and watchers read.
    @JvmField
    var searchJob: kotlinx.coroutines.Job? = null
    @JvmField
    var isScripSelected = false
    /**
     * Backing field shared by schemeCode, scripCode and schemeId, so a write through any of those
     * names shows in all of them.
     */
    @JvmField
    var selectedSchid = ""
    @JvmField
    var selectedScrip = ""
    // The search results and picks the Java watchers and dropdown listeners keep.
    @JvmField var scripAdapter: FilterableArrayAdapter? = null
    @JvmField var scripList = ArrayList<Any?>()
    // One list of results: the sheet shows one search (the scrip on share/bond, the scheme on FD),
    // and the scheme pick (popup.DropdownItemClickListener 0) reads it under this name.
    @JvmField var schemeList = scripList
    @JvmField var memberList = ArrayList<Any?>()
    @JvmField var selectedScheme = ""
    /**
     * Exposed to the list tabs as fdSchemeId; nothing in this class writes it.
     */
    @JvmField var selectedSubAssetId = ""
    @JvmField var isSchemeSelected = false
    // The end date bounds the start date's picker.
    val dateInput: String
        get() = binding.titleText.text.toString()
    lateinit var mSession: UserSession
    /** The latest date the range's pickers offer: the range's end. */
    fun getMaxDate(): String = toDate
    // Brokers search every scrip and scheme; investors only those of their transactions.
    val schemeFilter: BrokerActivity?
        get() = brokerActivity

    /**
     * The share/bond pair: onViewCreated seeds both objects the same way, and the list tabs reach
     * them as shareBondFilter and lastShareBondFilter.
     */
    var schemeFilterState = ShareBondFilterState()
    var schemeFilterSnapshot = ShareBondFilterState()
    /**
     * The FD pair, seeded like the share/bond pair but through the field memberSelected; the tabs
     * reach them as fdFilter and lastFdFilter.
     */
    var memberFilterState = FDFilterState()
    var memberFilterSnapshot = FDFilterState()

    // The sheet's state under the names the list tabs' filter click (ClickActionListener 16 and
    // the FD list's filter button) reads it by: tab 1 share/bond, 2 FD.
    val tabMode: Int
        get() = fragmentPosition
    val scripValid: Boolean
        get() = isScripSelected
    val schemeValid: Boolean
        get() = isSchemeSelected
    // A chosen member makes the member check unnecessary.
    val skipMemberCheck: Boolean
        get() = isMemberSelected
    val scripCode: String
        get() = selectedSchid
    val fdSchemeId: String
        get() = selectedSubAssetId
    /**
     * An alias over selectedMember, so assigning it changes what getSelectedMember returns.
     */
    var selectedUser: JSONObject
        get() = selectedMember
        set(value) { selectedMember = value }
    // The level spinner's adapter, set once the broker's levels are loaded.
    var typeAdapter: ArrayAdapter<String>? = null
    /**
     * Assigning replaces the object onViewCreated seeded; the new state is not pushed to the views
     * until applyShareBondFilter runs.
     */
    var shareBondFilter: ShareBondFilterState
        get() = schemeFilterState
        set(value) { schemeFilterState = value }
    val lastShareBondFilter: ShareBondFilterState
        get() = schemeFilterSnapshot
    var fdFilter: FDFilterState
        get() = memberFilterState
        set(value) { memberFilterState = value }
    val lastFdFilter: FDFilterState
        get() = memberFilterSnapshot
    /**
     * An alias over pendingMemberName for callers that restore a member before the list loads.
     */
    var pendingSearch: String
        get() = pendingMemberName
        set(value) { pendingMemberName = value }
    // The FD list's radio (1 active deposits only, 0 all) and whether the sheet reloads once shown.
    var filterMode: Int = 0
    /**
     * Cleared by reloadData, which also rebuilds the level spinner when in broker mode.
     */
    var reloadPending: Boolean = false

    fun hideDropdown(view: android.widget.AutoCompleteTextView) = view.dismissDropDown()

    // The reset click of calculator.listeners.ClickDispatcher (its last branch) closes the
    // dropdowns, clears the picks and hides the list's add button under these names.
    fun clearDropdown(view: android.widget.AutoCompleteTextView) = hideDropdown(view)

    /**
     * Routes to clearSelections, which only takes focus off the three autocomplete fields; their
     * text and the picked ids stay as they are.
     */
    fun resetSelections() = clearSelections()

    // The apply click (cydetor.DispatchClickListener kind 20): applying hides the sheet, as its
    // save button does.
    fun onActionClick() = dismiss()

    /**
     * Reaches into the grandparent fragment's binding, so it needs transactionHomeFrag to be set.
     */
    fun getFab() = transactionHomeFrag.binding.fab

    /**
     * Dropping focus closes any open suggestion popup and ends typing in the scrip, scheme and
     * member fields.
     */
    fun clearSelections() {
        binding.acScrip.clearFocus()
        binding.acSearchScheme.clearFocus()
        binding.acSelectMember.clearFocus()
    }

    // The sheet itself: applying a filter hides it, as onStart does.
    fun getLoader(): Dialog = dialog

    /**
     * Returns the same (uid, levelNo) pair as getSelectedMember, or null when the member row is
     * hidden or no member is held.
     */
    fun getDateRange(): Pair<String, String>? = getSelectedMember()

    /**
     * Delegates to toApiDate, which turns "dd MMM yyyy" text into "yyyy-MM-dd".
     */
    fun formatDate(requestType: Int, date: String, isStartDate: Boolean): String =
        toApiDate(requestType, date, isStartDate)

    fun applyShareBondFilter(state: ShareBondFilterState) = applyFilterState(state)

    fun applyFdFilter(state: FDFilterState) = applyTransactionState(state)

    /**
     * In broker mode this rebuilds the level spinner, which resets the member choice through its
     * selection listener; in investor mode it only clears the flag.
     */
    fun reloadData() {
        reloadPending = false
        if (brokerActivity != null) loadLevels()
    }

    /**
     * Pushes the FD working state into the views, whatever tab the sheet is on.
     */
    fun applyFilters() = applyTransactionState(memberFilterState)

    // Whether no transaction type is ticked, as the checkbox listeners read it (save disabled).
    fun isSelected(): Boolean = isNoFilterSelected()

    /**
     * Inflated without attaching to container; the DialogFragment places the root view in the
     * dialog itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NomineeFormBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * The keyboard is requested visible when the window gains focus, and outside touches do not
     * cancel the sheet, so it closes through the close icon, save, or back.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Every start hides the dialog unless a dismiss is pending, so the sheet is created but stays
     * invisible until showBottomSheet shows it.
     */
    override fun onStart() {
        super.onStart()
        if (!isDismissPending && ::dialog.isInitialized) {
            dialog.hide()
        }

        // ✅ Reset dismiss flag
        if (isDismissPending) isDismissPending = false
    }

    /**
     * Bundle.getInt returns 0 when the key is missing, so arguments without the key give position
     * 0, which matches neither tab branch in resetFilters.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val args = arguments
        fragmentPosition = if (args != null) args.getInt("currentFragmentPosition") else 1
    }

    /**
     * The host type selects the mode. The session is fetched again from the same activity after
     * the branch, so session and mSession end up holding the same reference.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity: ScheduledBaseActivity
        if (context is BrokerActivity) {
            brokerActivity = context
            session = UserSession.getInstance(context)
            application = context.applicationContext as AppApplication
            activity = context
        } else {
            if (context !is ClientActivity) {
                return
            }
            clientActivity = context
            session = UserSession.getInstance(context)
            application = context.applicationContext as AppApplication
            activity = context
        }
        session = UserSession.getInstance(activity)
        mSession = session
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet must sit two fragments below a TransactionHomeFragment; any other hierarchy
        // makes this cast throw ClassCastException.
        transactionHomeFrag = requireParentFragment().requireParentFragment() as FragTransactionHome
        // Re-read here with requireArguments, which throws if the fragment has no arguments,
        // unlike onCreate's fallback to 1.
        fragmentPosition = requireArguments().getInt("currentFragmentPosition")

        // Seeds the end date to today and the start date to a month ago for brokers or the fixed
        // defaultFromDate for investors; brokers start with no member chosen, investors with one.
        schemeFilterState!!.endDate = currentDate()
        if (brokerActivity != null) {
            schemeFilterState!!.startDate = lastMonthDate()
        } else {
            schemeFilterState!!.startDate = defaultFromDate()
        }
        if (brokerActivity != null) {
            schemeFilterState!!.isMemberSelected = false
        } else {
            schemeFilterState!!.isMemberSelected = true
        }
        // The snapshot gets the same values as the working state, so both compare equal until a
        // filter is applied.
        schemeFilterSnapshot!!.endDate = currentDate()
        if (brokerActivity != null) {
            schemeFilterSnapshot!!.startDate = lastMonthDate()
        } else {
            schemeFilterSnapshot!!.startDate = defaultFromDate()
        }
        if (brokerActivity != null) {
            schemeFilterSnapshot!!.isMemberSelected = false
        } else {
            schemeFilterSnapshot!!.isMemberSelected = true
        }

        // The FD pair is seeded identically, through memberSelected instead of isMemberSelected.
        memberFilterState!!.endDate = currentDate()
        if (brokerActivity != null) {
            memberFilterState!!.startDate = lastMonthDate()
        } else {
            memberFilterState!!.startDate = defaultFromDate()
        }
        if (brokerActivity != null) {
            memberFilterState!!.memberSelected = false
        } else {
            memberFilterState!!.memberSelected = true
        }
        memberFilterSnapshot!!.endDate = currentDate()
        if (brokerActivity != null) {
            memberFilterSnapshot!!.startDate = lastMonthDate()
        } else {
            memberFilterSnapshot!!.startDate = defaultFromDate()
        }
        if (brokerActivity != null) {
            memberFilterSnapshot!!.memberSelected = false
        } else {
            memberFilterSnapshot!!.memberSelected = true
        }

        // The behavior belongs to the dialog's sheet container, the parent of this view;
        // BottomSheetBehavior.from throws IllegalArgumentException if that parent carries no
        // bottom-sheet behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)

        // Starts collapsed out of sight with no peek height, so the delayed post below can slide
        // it fully open.
        bottomSheetBehavior.apply {
            setState(BottomSheetBehavior.STATE_HIDDEN)
            setPeekHeight(0)
            isHideable = false
        }

        // Posted on the main looper 10 ms later, so the expand runs after this method returns and
        // the sheet is attached.
        Handler(Looper.getMainLooper()).postDelayed({
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }, 10)

        // Initial filter state
        resetFilters()

        // Scrip autocomplete
        schemeAdapter = FilterableArrayAdapter(requireContext())
        // Tapping the scrip field hides the keyboard; typing goes through ScripNameTextWatcher,
        // and a pick goes to the listeners3 dropdown listener of kind 2.
        binding.acScrip.setAdapter(schemeAdapter)
        binding.acScrip.setOnClickListener { hideKeyboard(binding.acScrip) }
        binding.acScrip.addTextChangedListener(ScripNameTextWatcher(this))
        binding.acScrip.setOnItemClickListener(app.listeners3.DropdownItemClickListener(2, this))

        // Scheme autocomplete
        memberAdapter = FilterableArrayAdapter(requireContext())
        // The scheme search (ScripListResponseHandler) lists its results here.
        scripAdapter = memberAdapter
        binding.acSearchScheme.setAdapter(memberAdapter)
        binding.acSearchScheme.addTextChangedListener(
            SchemeNameTextWatcher(
                this
            )
        )
        binding.acSearchScheme.onItemClickListener =
            DropdownItemClickListener(this@ChequeScanFragment, 0)
        // The keyboard's action key on the scheme field is handled by SearchEditorActionListener.
        binding.acSearchScheme.setOnEditorActionListener(SearchEditorActionListener(this@ChequeScanFragment))

        // Transaction type checkboxes (position 1 only)
        if (fragmentPosition == 1) {
            // Only tab 1 shows the five type checkboxes; one shared listener re-evaluates the save
            // button on every toggle.
            val checkBoxes = listOf(
                binding.passportCheckBox,
                binding.dlCheckBox,
                binding.panCheckBox,
                binding.minorCheckBox,
                binding.aadhaarCheckBox
            )
            val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ ->
                binding.saveButton.isEnabled = !isNoFilterSelected()
            }
            for (checkBox in checkBoxes) {
                checkBox.setOnCheckedChangeListener(checkedChangeListener)
            }
            // Needed once by hand because resetFilters ticked the boxes before this listener was
            // attached, so it never fired for them.
            binding.saveButton.isEnabled = !isNoFilterSelected()
        }
        // Radio group listener
        binding.genderGroup.setOnCheckedChangeListener { group, checkedId ->
            // The period's dates: the month options compute theirs, the custom period shows its own.
            app.listeners6.RadioCheckListener(10, this).onCheckedChanged(group, checkedId)
            // Only the custom-period radio enables the two date fields; the month radios lock them
            // after RadioCheckListener has set their dates.
            val isCustomPeriod = checkedId == binding.femaleRadio.id
            binding.subtitleText.isEnabled = isCustomPeriod
            binding.titleText.isEnabled = isCustomPeriod
        }

        // Date pickers
        val fmt = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        // The picker opens on today, not on the date currently shown; its result is written in the
        // same "dd MMM yyyy" pattern that toApiDate parses.
        binding.subtitleText.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                fromDate = fmt.format(calendar.time)
                binding.subtitleText.text = fromDate
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        if (fragmentPosition == 1) {
            // The end picker writes toDate and titleText together, keeping dateInput equal to
            // toDate.
            binding.titleText.setOnClickListener {
                val calendar = Calendar.getInstance()
                DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    toDate = fmt.format(calendar.time)
                    binding.titleText.text = toDate
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }
        } else {
            binding.titleText.setOnClickListener {
                val calendar = Calendar.getInstance()
                DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    toDate = fmt.format(calendar.time)
                    binding.titleText.text = toDate
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }
        }

        // Close / Reset buttons
        binding.closeImage.setOnClickListener { dismiss() }
        // The reset button restores the defaults for the current tab and reloads the member or
        // level data.
        binding.cancelButton.setOnClickListener { resetFilters() }

        // Save / Apply button: the checks, then the list reloaded with the chosen filter
        binding.saveButton.setOnClickListener(app.calculator.listeners.ClickActionListener(16, this))
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Dismissal also follows a cancel, so both handlers may run for one close; the calls only set
     * the button enabled and refresh the fab, so running them twice changes nothing.
     */
    override fun onCancel(dialog: DialogInterface) {
        transactionHomeFrag.updateFabForCurrentPage()
        enableSubmitButton()
    }

    /**
     * Each close re-enables the parent list's filter button and lets the home fragment redraw its
     * fab for the visible page.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        transactionHomeFrag.updateFabForCurrentPage()
        enableSubmitButton()
    }

    // ── Helpers ────────────────────────────────────────────────────────────────

    fun enableSubmitButton() {
        // Only the direct parent is checked; if it is neither list fragment, no button changes.
        val parent = requireParentFragment()
        if (parent is FdTransactionListFragment) {
            (parent.getBinding() as FdTransactionListBinding).filterButton.isEnabled = true
        } else if (parent is TransactionListFragment) {
            (parent.getBinding() as TransactionListBinding).filterButton.isEnabled = true
        }
    }

    /**
     * Broker requests send only levelNo; investor requests also send the investor uid and selected
     * user from the session. The pre-request callback disables the member row and shows the
     * spinner until a response arrives.
     */
    fun loadMembers(levelNo: String) {
        val url = if (brokerActivity != null) {
            "https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.MEMBERS_BY_LEVEL}levelNo=$levelNo"
        } else {
            "https://${session.getDomain()}${session.getBasePath()}${ApiEndpoints.MEMBERS_BY_LEVEL}levelNo=$levelNo" +
                    "&investorUid=${SessionUtils.getInvestorUid(session)}" +
                    "&selectedUser=${SessionUtils.getSelectedUser(session)}"
        }
        val context = requireContext()
        // ApiRequest takes four callbacks in order: before the request, success body, VolleyError,
        // and HTTP status code.
        ApiRequest(context, session).execute(url, {
            binding.selectMemberLayout.isEnabled = false
            binding.memberProgress.visibility = View.VISIBLE
        }, { response ->
            try {
                binding.memberProgress.visibility = View.GONE
                val jsonObject = JSONObject(response)
                memberMap.clear()
                memberNames.clear()
                // Status 0 means success. Any other status shows the server's message and leaves
                // the member row disabled, as the pre-request callback left it.
                if (jsonObject.optInt("status") == 0) {
                    val data = jsonObject.optJSONObject("result")?.optJSONArray("data")
                    // The row is re-enabled only when a non-empty data array arrives; a missing or
                    // empty array leaves it disabled and shows the no-member text.
                    if (data != null && data.length() != 0) {
                        binding.selectMemberLayout.isEnabled = true
                        // Typing into the member field is only allowed for longer lists
                        binding.acSelectMember.isFocusable = data.length() >= 10
                        binding.acSelectMember.isFocusableInTouchMode = data.length() >= 10
                        for (i in 0 until data.length()) {
                            val member = data.optJSONObject(i)
                            val name = member.optString("name")
                            val pan = member.optString("pan")
                            // The key is "name / pan", or just the name when optString returns
                            // "null" for a JSON null pan. For example, name "A" and pan "P1" give
                            // "A / P1".
                            memberMap[name + if (pan != "null") " / $pan" else ""] = member
                            memberNames.add(name + if (pan != "null") " / $pan" else "")
                        }
                        setupMemberList()
                    } else {
                        // With no members, the selection is emptied so getSelectedMember returns
                        // null.
                        isMemberSelected = false
                        selectedMember = JSONObject()
                        binding.acSelectMember.setText(getString(R.string.no_member_available))
                    }
                } else {
                    Toast.makeText(requireContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Any exception while parsing clears the pending name and the selection, so a
                // later reload starts from the no-member state.
                pendingMemberName = ""
                isMemberSelected = false
                selectedMember = JSONObject()
                binding.acSelectMember.setText(getString(R.string.no_member_available))
            }
        }, { volleyError ->
            binding.memberProgress.visibility = View.GONE
            // A response body is wrapped in a VolleyError only to read it back as its message,
            // then parsed as JSON to show the "error" field. A body that is not JSON is ignored
            // with no toast.
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                val data = volleyError.networkResponse.data
                // The body is decoded as UTF-8 before being parsed.
                val error = VolleyError(String(data, Charsets.UTF_8))
                try {
                    val message = error.message
                    val errorJson = if (message != null) JSONObject(message) else null
                    Toast.makeText(getActivity(), errorJson?.optString("error"), Toast.LENGTH_LONG).show()
                } catch (e: JSONException) {
                }
            } else {
                (if (volleyError is com.android.volley.NoConnectionError)
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG)
                else
                    Toast.makeText(getActivity(), volleyError.localizedMessage, Toast.LENGTH_LONG)).show()
            }
        }, { statusCode ->
            if (statusCode == 401) {
                // Only status 401 is handled here, with the session-expired alert tagged
                // "sessionExpired"; other codes fall through to the error callback's toasts.
                application!!.showAlertDialog(
                    requireContext(),
                    requireContext().resources.getString(R.string.txt_session_expired),
                    requireContext().resources.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                )
            }
        })
    }

    /**
     * Called only after at least one member was loaded, so memberNames[0] exists. It resets the
     * member first, then picks "all", the pending name, or the first member.
     */
    fun setupMemberList() {
        selectedMember = JSONObject()
        // For investors with role code "98", "all" goes first and selectedMember stays empty, so
        // getSelectedMember yields null for that choice.
        if (clientActivity != null && SessionUtils.getUserRole(session) == "98") {
            val allText = getString(R.string.txt_all)
            memberNames.add(0, allText)
            binding.acSelectMember.setText(getString(R.string.txt_all))
        } else if (pendingMemberName != "") {
            binding.acSelectMember.setText(pendingMemberName, false)
            selectedMember = memberMap[pendingMemberName]!!
            pendingMemberName = ""
        } else {
            // With nothing pending, the first member in server order becomes the choice;
            // setText(..., false) fills the field without opening the suggestion list.
            binding.acSelectMember.setText(memberNames[0], false)
            selectedMember = memberMap[memberNames[0]]!!
        }
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown, memberNames)
        binding.acSelectMember.setAdapter(adapter)
        // Marks a member as chosen whichever branch ran, including the "all" branch where
        // selectedMember is empty.
        isMemberSelected = true
        binding.acSelectMember.addTextChangedListener(MemberNameTextWatcher(this))
        binding.acSelectMember.onItemClickListener = DropdownItemClickListener(this, 1)
    }

    /**
     * Both conditions must hold; uid and levelNo come from optString, so a missing key gives ""
     * rather than null.
     */
    fun getSelectedMember(): Pair<String, String>? {
        if (binding.clSelectMember.visibility == View.VISIBLE && selectedMember.length() != 0) {
            return Pair(
                selectedMember.optString("uid"),
                selectedMember.optString("levelNo")
            )
        }
        return null
    }

    /**
     * Fades over 300 ms, then sets GONE, so the overlay stops taking space and touches only after
     * the fade ends.
     */
    fun fadeOutOverlay() {
        binding.overlayLayout.animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.overlayLayout.visibility = View.GONE
            }
        })
    }

    /**
     * Uses the view's window token, so the view must be attached to a window for the keyboard to
     * close.
     */
    fun hideKeyboard(view: View) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // The scrip pick as the listeners3 dropdown listener (kind 2) writes it: the chosen scheme id,
    // the scrip results the dropdown lists, and the picked scrip marked and the keyboard hidden.
    var schemeId: String
        get() = selectedSchid
        set(value) { selectedSchid = value }
    val schemes: ArrayList<Any?>
        get() = schemeList

    /**
     * Marks the scrip as chosen before hiding the keyboard; the chosen id itself arrives through
     * schemeId.
     */
    fun onScripSelected(view: View) {
        isScripSelected = true
        hideKeyboard(view)
    }

    /**
     * Reads dateType at call time, so set dateType before calling this.
     */
    fun updateDurationLabel() {
        binding.durationLabel.text = getString(
            if (dateType == 1) R.string.allotment_date_duration
            else R.string.maturity_date_duration
        )
    }

    /**
     * True only when all five boxes are unchecked; the checkbox listener then disables save.
     */
    fun isNoFilterSelected(): Boolean =
        !binding.passportCheckBox.isChecked &&
                !binding.dlCheckBox.isChecked &&
                !binding.panCheckBox.isChecked &&
                !binding.minorCheckBox.isChecked &&
                !binding.aadhaarCheckBox.isChecked

    /**
     * Parses with the device's default locale, so the month abbreviation must come from the same
     * locale that formatted it.
     */
    fun toApiDate(requestType: Int, date: String, isStartDate: Boolean): String {
        val inputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // SimpleDateFormat.parse throws ParseException on text that does not match "dd MMM yyyy".
        val parsed = inputFormat.parse(date)
        val formatted = if (parsed != null) outputFormat.format(parsed) else null
        return formatted!!
    }

    /**
     * Builds the level spinner from the session's JSON level list. "--Choose--" sits at index 0,
     * so spinner position p maps to levelObjects[p - 1].
     */
    fun loadLevels() {
        val levels = JSONArray(session.getLevelList())
        val levelObjects = ArrayList<JSONObject>()
        val levelNames = ArrayList<String>()
        levelNames.add("--Choose--")
        for (i in 0 until levels.length()) {
            val level = levels.optJSONObject(i)
            // Level "31" is kept only when the user's own level is "1" or "30"; levels "30" and
            // "32" are always skipped, and every other level is kept. For example, own level "5"
            // with levels 30, 31 and 40 leaves only 40.
            if (level.optString("levelNo") == "31") {
                if (session.getLevelNo() != "1" && session.getLevelNo() != "30") {
                    continue
                }
            } else if (level.optString("levelNo") == "30" || level.optString("levelNo") == "32") {
                continue
            }
            levelObjects.add(level)
            levelNames.add(level.optString("levelName"))
        }
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_dropdown2, levelNames)
        typeAdapter = adapter
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.typeSpinner.adapter = adapter
        binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding.acScrip.clearFocus()
                binding.acSearchScheme.clearFocus()
                // Position 0 hides the member row and clears the level and member; any other
                // position shows the row, blanks the member field and fetches that level's
                // members.
                if (position == 0) {
                    binding.clSelectMember.visibility = View.GONE
                    selectedLevel = JSONObject()
                    selectedMember = JSONObject()
                    isMemberSelected = false
                } else {
                    binding.clSelectMember.visibility = View.VISIBLE
                    selectedLevel = levelObjects[position - 1]
                    binding.acSelectMember.setText(null)
                    binding.acSelectMember.clearFocus()
                    loadMembers(selectedLevel.optString("levelNo"))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Shows the dialog that onStart keeps hidden.
     */
    fun showBottomSheet() {
        if (::dialog.isInitialized) {
            dialog.show()
        }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Resets the dates to the mode's defaults first, then the tab-specific fields; positions other
     * than 1 and 2 only get the dates.
     */
    fun resetFilters() {
        toDate = currentDate()
        fromDate = if (brokerActivity != null) lastMonthDate() else defaultFromDate()
        binding.subtitleText.text = fromDate
        binding.titleText.text = toDate

        // Tab 1 clears the scrip pick, reloads members or levels, ticks all five types and chooses
        // the custom period.
        if (fragmentPosition == 1) {
            binding.mainLayout.visibility = View.GONE
            binding.acScrip.setText(null)
            schemeCode = ""
            schemeSelected = false
            isMemberSelected = false
            // Investors always fetch level "100" members. Role "100" hides the member row and role
            // "98" shows it; other roles leave its visibility unchanged.
            if (clientActivity != null) {
                binding.minorInsideLayout.visibility = View.GONE
                loadMembers("100")
                if (SessionUtils.getUserRole(session) == "100") {
                    binding.clSelectMember.visibility = View.GONE
                } else if (SessionUtils.getUserRole(session) == "98") {
                    binding.clSelectMember.visibility = View.VISIBLE
                }
            } else {
                loadLevels()
            }
            // Ticking all five boxes re-enables save through the checkbox listener once that
            // listener is attached.
            binding.dlCheckBox.setChecked(true)
            binding.minorCheckBox.setChecked(true)
            binding.aadhaarCheckBox.setChecked(true)
            binding.passportCheckBox.setChecked(true)
            binding.panCheckBox.setChecked(true)
            binding.femaleRadio.setChecked(true)
        } else if (fragmentPosition == 2) {
            binding.headerLayout.visibility = View.GONE
            binding.sectionLayout.visibility = View.GONE
            binding.acSearchScheme.setText(null)
            selectedDate = ""
            isDateSelected = false
            isMemberSelected = false
            if (clientActivity != null) {
                binding.minorInsideLayout.visibility = View.GONE
                loadMembers("100")
                if (SessionUtils.getUserRole(session) == "100") {
                    binding.clSelectMember.visibility = View.GONE
                } else if (SessionUtils.getUserRole(session) == "98") {
                    binding.clSelectMember.visibility = View.VISIBLE
                }
            } else {
                loadLevels()
            }
            binding.femaleRadio.setChecked(true)
            updateDurationLabel()
        }

    }


    /**
     * Restores the share/bond state into the views. setText(..., false) fills the autocomplete
     * fields without triggering their filtering.
     */
    fun applyFilterState(filterState: ShareBondFilterState) {
        binding.acScrip.setText(filterState.scripName, false)
        schemeCode = filterState.schid
        schemeSelected = filterState.isScripSelected
        if (brokerActivity != null) {
            // Setting the spinner position fires its selection listener, which fetches that
            // level's members; pendingMemberName set below lets setupMemberList reselect the saved
            // member.
            binding.typeSpinner.setSelection(filterState.selectedUserTypePos, true)
        }

        if (filterState.selectedMember != null) {
            val selected = filterState.selectedMember!!
            val panText = selected.optString("pan")
            binding.acSelectMember.setText(
                selected.optString("name") +
                        if (panText != "null") " / $panText" else ""
                ,false
            )
            // Reads back the text just built, giving the same "name / pan" key that loadMembers
            // uses for memberMap.
            pendingMemberName = binding.acSelectMember.text.toString()
            selectedMember = filterState.selectedMember!!
        } else if (clientActivity != null) {
            if (SessionUtils.getUserRole(session) == "98") {
                binding.acSelectMember.setText(getString(R.string.txt_all),false)
            }
        }
        // The flag comes from the state as saved, even when no member object was stored.
        isMemberSelected = filterState.isMemberSelected


        // Every box is cleared first, so only the keys in transactionType end up ticked; an empty
        // set leaves save disabled.
        binding.passportCheckBox.isChecked = false
        binding.dlCheckBox.isChecked = false
        binding.panCheckBox.isChecked = false
        binding.minorCheckBox.isChecked = false
        binding.aadhaarCheckBox.isChecked = false


        // Keys 0 to 4 map to dl, passport, pan, minor and aadhaar in that order, which differs
        // from the order the boxes are declared; other keys are ignored.
        for (key in filterState.transactionType) {
            when (key) {
                0 -> binding.dlCheckBox.isChecked = true
                1 -> binding.passportCheckBox.isChecked = true
                2 -> binding.panCheckBox.isChecked = true
                3 -> binding.minorCheckBox.isChecked = true
                4 -> binding.aadhaarCheckBox.isChecked = true
            }
        }

        // An unknown duration string leaves whichever radio is already checked.
        when (filterState.transactionDuration) {

            "currentMonth" -> binding.maleRadio.isChecked = true
            "customPeriod" -> binding.femaleRadio.isChecked = true
            "previousMonth" -> binding.otherRadio.isChecked = true
        }

        // The state's dates replace both the fields and the visible texts, without checking that
        // start comes before end.
        fromDate = filterState.startDate
        toDate = filterState.endDate
        binding.subtitleText.text = fromDate
        binding.titleText.text = toDate
    }


    /**
     * Restores an FD state the same way, but through fixedAssetId and schemeSelected, and it
     * leaves every type checkbox cleared.
     */
    fun applyTransactionState(filterState: FDFilterState) {
        binding.acSearchScheme.setText(filterState.schemeName,false)
        selectedDate = filterState.fixedAssetId
        isDateSelected = filterState.schemeSelected

        if (filterState.selectedMember != null) {
            val selected = filterState.selectedMember!!
            val panText = selected.optString("pan")
            binding.acSelectMember.setText(
                selected.optString("name") +
                        if (panText != "null") " / $panText" else ""
                ,false
            )
            pendingMemberName = binding.acSelectMember.text.toString()
            selectedMember = filterState.selectedMember!!

        } else if (clientActivity != null) {
            if (SessionUtils.getUserRole(session) == "98") {
                binding.acSelectMember.setText(getString(R.string.txt_all),false)
            }
        }
        // As in the share/bond restore, the flag is taken from the saved state as is.
        isMemberSelected = filterState.memberSelected
        if (brokerActivity != null) {
            binding.typeSpinner.setSelection(filterState.selectedUserTypePos, true)
        }
        // The FD state carries no transaction types, so all five boxes stay unticked here.
        binding.passportCheckBox.isChecked = false
        binding.dlCheckBox.isChecked = false
        binding.panCheckBox.isChecked = false
        binding.minorCheckBox.isChecked = false
        binding.aadhaarCheckBox.isChecked = false

        // Uses the same three duration strings as the share/bond restore.
        when (filterState.transactionDuration) {

            "currentMonth" -> binding.maleRadio.isChecked = true
            "customPeriod" -> binding.femaleRadio.isChecked = true
            "previousMonth" -> binding.otherRadio.isChecked = true
        }

        fromDate = filterState.startDate
        toDate = filterState.endDate
        binding.subtitleText.text = fromDate
        binding.titleText.text = toDate
    }

    /**
     * Today in the pattern the pickers and toApiDate use.
     */
    fun currentDate(): String =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Calendar.getInstance().time)

    /**
     * Calendar.add clamps the day to the shorter month, so the 31st of a month whose previous
     * month has 30 days gives the 30th.
     */
    fun lastMonthDate(): String =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(
            Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
        )

    // The period choice of the Java radio listener (listeners6.RadioCheckListener, its last kind):
    // a custom from-date kept from an earlier pick, today as the end date, and the month options'
    // reset of the custom period, which drops that date and hides the period panel.
    @JvmField
    var customFromDate: java.util.Date? = null

    /**
     * Gives the same text as currentDate.
     */
    fun todayDate(): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Calendar.getInstance().time)

    /**
     * Requires customFromDate to be set; the !! throws while it is null.
     */
    fun customFromDateText(): String = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(customFromDate!!)

    /**
     * Alpha 0 only makes minorLayout invisible; its visibility is unchanged, so it still takes
     * space in the layout.
     */
    fun resetCustomPeriod() {
        customFromDate = null
        binding.minorLayout.alpha = 0f
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0

        /**
         * A fixed calendar day set in code, used as the investors' default start date; only the
         * date part is formatted, so the current time of day is dropped.
         */
        @JvmStatic
        fun defaultFromDate() = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            .format(Calendar.getInstance().apply {
                set(2000, Calendar.JANUARY, 1)
            }.time)
    }


}
