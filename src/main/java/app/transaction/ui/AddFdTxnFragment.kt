/*
 * Shows an entry form for a fixed deposit transaction, blank for a new one or filled from a JSON
 * row for an edit, and wires each field to its listener. onAttach records whether a broker or a
 * client activity hosts it and takes the session from it. onViewCreated then reads the arguments,
 * fills or defaults the fields, and starts the investor and ARN requests, whose URLs depend on
 * that host. The fields carry the chosen investor, ARN, scheme, FD type code and period counters
 * between the listeners and the submit click, while the companion helpers fill the dropdowns and
 * do the date arithmetic on dd MMM yyyy text.
 */
package app.transaction.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.selvevik.mobile.app.R
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BaseBindingFragment
import app.api.UserSession
import app.peltaren.ClickHandler
import app.databinding.FormBinding4
import kotlinx.coroutines.Job
import app.listeners2.SwitchingClickListener
import app.listeners3.DropdownItemClickListener
import app.listeners3.FragmentItemClickListener
import app.listeners3.ItemClickListener
import app.network.ApiRequest
import app.otp.BankItemClickListener
import app.popup.FilterableArrayAdapter
import app.session.SessionUtils
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddFdTxnFragment :  BaseBindingFragment<FormBinding4>(), ToolbarFragment.ToolbarListener {

    lateinit var mSession: UserSession
    lateinit var mApp: AppApplication

    /**
     * Exactly one of the two host fields is set in onAttach. The non-null one picks the request
     * URLs, whether the commission rates are filled on edit, and whether the form container is
     * hidden.
     */
    @JvmField
    var mClientActivity: ClientActivity? = null
    var mBrokerActivity: BrokerActivity? = null
    // The broker host under the name the Java issuer-create action reads; set with mBrokerActivity.
    @JvmField
    var brokerActivity: BrokerActivity? = null

    /**
     * Set only in onViewCreated and read there with !!. A missing "forCreate" argument reads as
     * false, which means edit mode.
     */
    @JvmField
    var forCreate: Boolean? = null
    @JvmField
    var mFdJson: JSONObject? = null
    @JvmField
    var isInvestorLocked = false
    @JvmField
    var isSchemeLocked = false
    /**
     * Taken from the arguments only in edit mode; stays 0 when creating.
     */
    @JvmField
    var mPosition = 0

    /**
     * Seeded from the row's "month" and "day" on edit; both stay 0 on create until the period
     * watchers change them.
     */
    @JvmField
    var mCounterA = 0
    @JvmField
    var mCounterB = 0
    // The ARN rows ({arnid, arnNo}) in the order of mArnList: the ARN pick (ItemClickListener 3)
    // reads the chosen row's arnid from here.
    @JvmField
    var mIssuerList: ArrayList<JSONObject> = arrayListOf()
    /**
     * Labels shown by folioDropdown once setupArnAdapter runs; must stay index-aligned with
     * mIssuerList.
     */
    @JvmField
    var mArnList = arrayListOf<String>()

    /**
     * Filled from the row's "arnid" on edit so an untouched ARN keeps its id.
     */
    @JvmField
    var mArnId = ""
    @JvmField
    var mPresenter: Job? = null
    @JvmField
    var mIssuerAdapter: FilterableArrayAdapter? = null
    @JvmField
    var mAmountList = arrayListOf<String>()
    @JvmField
    var mSchemeList = arrayListOf<String>()
    @JvmField
    var mSubAssetId = ""
    /**
     * Empty until onViewCreated fills it, so any lookup made before then finds nothing.
     */
    var mFdTypeMap: Map<String, String> = mapOf()
    /**
     * The two-letter code for the label shown in periodDropdown, for example "Monthly Payout"
     * gives "MP".
     */
    @JvmField
    var mFdTypeCode = ""

    /**
     * These three ids come from the edited row; on create they stay empty strings.
     */
    @JvmField
    var mApplicantUid = ""
    @JvmField
    var mFixedAssetTxnId = ""
    @JvmField
    var mFixedAssetId = ""

    // The client flow and the investor picked in it, for the submit click (ClickHandler 17).
    @JvmField
    var mIsClientFlow: Boolean? = null
    @JvmField
    var mInvestorData: JSONObject? = null

    /**
     * Same result as convertDateFormat, under a second name.
     */
    fun formatDate(typeCase: Int, date: String, isTime: Boolean): String = convertDateFormat(typeCase, date, isTime)

    companion object {

        // Both accessors cast the base binding, so they are only valid between createBinding and
        // the view's destruction; bindingOf is the plain static form for Java callers.
        @JvmStatic
        fun AddFdTxnFragment.getBinding() = (this.binding as FormBinding4)

        @JvmStatic
        fun bindingOf(fragment: AddFdTxnFragment) = fragment.binding as FormBinding4

        // Builds its adapter from mArnList as it is at call time, so the list must be filled
        // first. A view keeps only one click listener, so this listener and the one onViewCreated
        // puts on folioDropdown replace each other, and the one set last wins.
        @JvmStatic
        fun AddFdTxnFragment.setupArnAdapter() {
            val adapter =
                ArrayAdapter(requireContext(), R.layout.spinner_dropdown, mArnList)
            getBinding().folioDropdown.setAdapter(adapter)

            getBinding().folioDropdown.setOnClickListener(MaturityClickListener(this, 1))

            getBinding().folioDropdown.setOnItemClickListener(ItemClickListener(3, this))
        }

        @JvmStatic
        fun AddFdTxnFragment.populateInvestors(list: List<JSONObject>) {
            val investorNames = list.map { obj ->
                val name = obj.optString("name")
                val pan  = obj.optString("pan")

                val panPart = if (pan != "null") " / $pan" else ""
                name + panPart
            }

            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_dropdown,
                investorNames
            )

            getBinding().acSelectInvestor.setAdapter(adapter)
            getBinding().acSelectInvestor.addTextChangedListener(ResetFlagTextWatcher(this))
            // Receives the same list the labels came from, so a picked position maps back to its
            // JSON row.
            getBinding().acSelectInvestor.setOnItemClickListener(BankItemClickListener(this, 7, list ))
        }

        @JvmStatic
        fun AddFdTxnFragment.addPeriodToDate(
            inputDate: String,
            months: Int,
            days: Int
        ): String {
            // Parsing uses month names in the default locale, so the text must come from a
            // formatter with the same pattern and locale. Unparseable text throws ParseException.
            val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val date = sdf.parse(inputDate)
            val calendar = Calendar.getInstance().apply { time = date!! }

            // Months are added before days. Calendar clamps the day of month, so starting on the
            // 31st and adding one month into a 30-day month lands on the 30th before the days are
            // added.
            calendar.add(Calendar.MONTH, months)
            calendar.add(Calendar.DAY_OF_MONTH, days)

            return sdf.format(calendar.time)
        }

        @JvmStatic
        fun JSONObject.putIfNotEmpty(key: String, value: Editable?) {
            // The check runs on the untrimmed text, so whitespace-only input is still stored, as
            // "". For example, "  5 " is stored as "5".
            if (!value.isNullOrEmpty()) {
                this.put(key, value.toString().trim())
            }
        }
    }

    override fun createBinding(): FormBinding4 = FormBinding4.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is a child fragment; if it is absent, the title and listener setup are
        // skipped.
        val toolbarFragment = childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?

        toolbarFragment?.setupToolbar(
            getString(R.string.fixed_deposit_entry_form),
            true,
            false,
            false,
            false
        )

        toolbarFragment?.clickListener = this



        // mapOf keeps insertion order, so the dropdown built from its keys lists the labels in
        // this order.
        mFdTypeMap = mapOf(
            "Yearly Compounding" to "YC",
            "Yearly Payout" to "YP",
            "Half Yearly Compounding" to "HC",
            "Half Yearly Payout" to "HP",
            "Quarterly Compounding" to "QC",
            "Quarterly Payout" to "QP",
            "Monthly Compounding" to "MC",
            "Monthly Payout" to "MP")


        forCreate = requireArguments().getBoolean("forCreate")

        if (!forCreate!!) {
            // Edit mode needs a "fdJson" string argument; without it the !! throws.
            mFdJson = JSONObject(requireArguments().getString("fdJson")!!)
            mPosition = requireArguments().getInt("position")

            mApplicantUid =  mFdJson!!.optString("applicantUid")
            mFixedAssetTxnId =  mFdJson!!.optString("fixedAssetTxnid")
            mFixedAssetId =  mFdJson!!.optString("fixedAssetid")

            getBinding().acSelectInvestor.setText(mFdJson!!.optString("investorName"))
            // The investor stays fixed on edit: dobLayout is disabled and the lock flag is set.
            getBinding().dobLayout.isEnabled = false
            isInvestorLocked = true

            getBinding().schemeDropdown.setText(AppUtils.formatUtcDate(mFdJson!!.optString("startDate")))
            getBinding().folioDropdown.setText(mFdJson!!.optString("arnNo"))
            mArnId = mFdJson!!.optString("arnid")
            getBinding().acFdIssuer.setText(mFdJson!!.optString("scheme"))
            mSubAssetId = mFdJson!!.optString("fixedSubAssetid")
            isSchemeLocked = true
            getBinding().etPeriodMonths.setText(mFdJson!!.optString("month"))
            getBinding().etPeriodDays.setText(mFdJson!!.optString("day"))
            // The period watchers, attached below, add both counters to the allotment date.
            mCounterA = mFdJson!!.optInt("month")
            mCounterB = mFdJson!!.optInt("day")
            getBinding().etInterestRate.setText(mFdJson!!.optString("rateOfInterest"))
            getBinding().modeDropdown.setText(AppUtils.formatUtcDate(mFdJson!!.optString("endDate")))

            // Commission rates are filled only for a broker host. A JSON null reads as "null" and
            // is shown as an empty field.
            mBrokerActivity?.let {
                val ccc = mFdJson!!.optString("commissionInRate")
                getBinding().etComInRate.setText(if(ccc == "null") "" else ccc)

                val ddd = mFdJson!!.optString("commissionOutRate")
                getBinding().etComOutRate.setText(if(ddd == "null") "" else ddd)
            }


            val txt = mFdJson!!.optString("fdType")
            getBinding().periodDropdown.setText(txt)
            // The stored fdType must be one of the eight map labels exactly, or the !! throws.
            mFdTypeCode = mFdTypeMap[txt]!!
            getBinding().etAmount.setText(mFdJson!!.optString("amount"))
            // Each optional text field turns a JSON null, read as "null", into an empty field.
            getBinding().nameInput.setText(mFdJson!!.optString("bank").let { if (it == "null") "" else it })
            getBinding().emailInput.setText(mFdJson!!.optString("chequeFDRNo").let { if (it == "null") "" else it })
            getBinding().ifscInput.setText(mFdJson!!.optString("refNo").let { if (it == "null") "" else it })
            getBinding().nomineeInput.setText(mFdJson!!.optString("remarks").let { if (it == "null") "" else it })
            getBinding().submitButton.setText(R.string.txt_Submit)
        }


        if (forCreate!!) {
            if (mBrokerActivity != null) {
                // setup
                getBinding().acSelectInvestor.isFocusable = true

                val host = mSession.getDomain()
                val path = mSession.getBasePath()
                val levelNo = SessionUtils.getLevelNo(mSession)
                val uid = SessionUtils.getInvestorUid(mSession)
                var url =
                    "https://$host$path${ApiEndpoints.LEVEL_LIST_PATH}levelNo=${levelNo}&uid=${uid}&nameLike="
                url = AppUtils.appendRefreshKey(mSession, url)

                // Each string success appends to this list and rebuilds the investor adapter from
                // the whole list.
                val listJson = ArrayList<JSONObject>()
                ApiRequest(requireContext(), mSession).execute(url,
                    { json ->
                        // onSuccess
                        getBinding().submitButton.isEnabled = !json
                    }, { jsonStr ->
                        // onSuccessReturnString
                        listJson.addAll(jsonStr.jsonObjectList())
                        populateInvestors(listJson)
                    }, {
                        // onIgnorableError
                        this.dismissProgress()
                        this.showToast(ErrorMessages.ERROR_LOADING)
                    }, {
                        // onError
                        this.dismissProgress()
                        this.handleSessionExpired()
                    })
            } else {
                // setup
                getBinding().acSelectInvestor.isFocusable = false

                val host = mSession.getDomain()
                val path = mSession.getBasePath()
                val investorUid = SessionUtils.getInvestorUid(mSession)
                val selectedUser = SessionUtils.getSelectedUser(mSession)
                var url =
                    "https://$host$path${ApiEndpoints.INVESTOR_LEVEL_PATH}levelNo=100&investorUid=${investorUid}&selectedUser=${selectedUser}"
                url = AppUtils.appendRefreshKey(mSession, url)
                val listJson = ArrayList<JSONObject>()
                ApiRequest(requireContext(), mSession).execute(url,
                    { json ->
                        // onSuccess
                        this.showProgress(json)
                        this.updateProgress(json)
                    }, { jsonStr ->
                        // onSuccessReturnString
                        listJson.addAll(jsonStr.jsonObjectList())
                        populateInvestors(listJson)
                    }, {
                        // onIgnorableError
                        this.dismissProgress()
                        this.showToast(ErrorMessages.ERROR_LOADING)
                    }, {
                        // onError
                        this.dismissProgress()
                        this.handleSessionExpired()
                    })
            }

            getBinding().submitButton.setText(R.string.add_transaction)

        }

        getBinding().acSelectInvestor.setOnClickListener(SelectTypeClickListener(this, 0))



        if (forCreate!!) {
            // New entries start with today's date in the dd MMM yyyy pattern that addPeriodToDate
            // and convertDateFormat parse.
            val today = Calendar.getInstance().time
            val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val formattedDate = sdf.format(today)
            getBinding().schemeDropdown.setText(formattedDate)
        }

        getBinding().schemeDropdown.setOnClickListener(FormClickListener(this, 0))


        // Replaces whatever click listener folioDropdown had before, including one set by
        // setupArnAdapter.
        getBinding().folioDropdown.setOnClickListener(SwitchingClickListener(8, this))

        var url: String

        // Build URL based on activity type
        when {
            // Both branches query by the session's bid; the client URL also carries the investor
            // uid and the selected user.
            mBrokerActivity != null -> {
                val host = mSession.getDomain()
                val path = mSession.getBasePath()
                val bid = mSession.getBid()
                url = "https://$host$path${ApiEndpoints.BID_PATH}bid=$bid"
            }
            else -> {
                val host = mSession.getDomain()
                val path = mSession.getBasePath()
                val bid = mSession.getBid()
                val investorUid = SessionUtils.getInvestorUid(mSession)
                val selectedUser = SessionUtils.getSelectedUser(mSession)
                url = "https://$host$path${ApiEndpoints.INVESTOR_BID_PATH}bid=$bid&investorUid=${investorUid}&selectedUser=$selectedUser"
            }
        }
        url = AppUtils.appendRefreshKey(mSession, url)

        ApiRequest(requireContext(), mSession).execute(
            url,
            { json ->
                // onSuccess
                getBinding().submitButton.isEnabled = !json
            }, ArnListHandler(this), {
                // onIgnorableError
                this.dismissProgress()
                this.showToast(ErrorMessages.ERROR_LOADING)
            }, {
                // onError
                this.dismissProgress()
                this.handleSessionExpired()
            }
        )

        // The end icon starts hidden, and its click listener waits until something shows the icon.
        getBinding().addressLayout.setEndIconVisible(false)
        getBinding().addressLayout.setEndIconOnClickListener(FormClickListener(this, 1))

        mIssuerAdapter = FilterableArrayAdapter(requireContext())
        getBinding().acFdIssuer.setAdapter(mIssuerAdapter)




        getBinding().acFdIssuer.addTextChangedListener(FdIssuerTextWatcher(this))



        getBinding().acFdIssuer.setOnItemClickListener(DropdownItemClickListener(3, this ))


        // Setting filters replaces any filters the field already had, including a maxLength from
        // its layout. The month and day fields accept at most 8 characters.
        getBinding().etPeriodMonths.filters = arrayOf(InputFilter.LengthFilter(8))
        getBinding().etPeriodMonths.addTextChangedListener(PeriodMonthsWatcher(this))


        getBinding().etPeriodDays.filters = arrayOf(InputFilter.LengthFilter(8))
        getBinding().etPeriodDays.addTextChangedListener(PeriodDaysWatcher(this))

        getBinding().modeDropdown.setOnClickListener(MaturityClickListener(this, 0))


        getBinding().etInterestRate.filters = arrayOf(InputFilter.LengthFilter(10))
        getBinding().etInterestRate.addTextChangedListener(InterestRateWatcher(this))



        getBinding().etComInRate.filters = arrayOf(InputFilter.LengthFilter(10))
        getBinding().etComInRate.addTextChangedListener(ComInRateWatcher(this))


        getBinding().etComOutRate.filters = arrayOf(InputFilter.LengthFilter(10))
        getBinding().etComOutRate.addTextChangedListener(ComOutRateWatcher(this))

        getBinding().etAmount.addTextChangedListener(AmountWatcher(this))

        // For a client host the form container is hidden.
        mClientActivity?.let { getBinding().formContainer.setVisibility(View.GONE) }

        val adapter =  ArrayAdapter(requireContext(), R.layout.spinner_dropdown, mFdTypeMap.keys.toList())

        getBinding().periodDropdown.setAdapter(adapter)

        getBinding().periodDropdown.setOnItemClickListener(FragmentItemClickListener(this, 2 ))

        getBinding().periodDropdown.setOnClickListener(SelectTypeClickListener(this, 1))

        // Action code 17 is the submit path that reads the form and the fields above.
        getBinding().submitButton.setOnClickListener( ClickHandler(17,  this ) )
    }

    /**
     * The fragment needs a BrokerActivity or ClientActivity host. With any other host it returns
     * early and leaves mSession unset, so onViewCreated throws at its first mSession read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when(context) {
            is BrokerActivity -> {
                mBrokerActivity = context
                brokerActivity = context
                mSession = UserSession.getInstance(context)
                mApp = context.application as AppApplication
            }
            is ClientActivity -> {
                mClientActivity = context
                mSession = UserSession.getInstance(context)
                mApp = context.application as AppApplication
            }
            else -> return
        }
        mSession = UserSession.getInstance(context)
        // True only when a ClientActivity is the host.
        mIsClientFlow = mClientActivity != null
    }

    override fun onIconClick(view: ImageView) {

    }

    /**
     * Reads dd MMM yyyy text. With typeCase 1 it writes yyyy-MM-dd, plus a time when isTime is
     * true. With typeCase 2 and no time it writes dd-MM-yyyy, and every other combination writes
     * dd-MM-yyyy with a time. The time part is the parsed local midnight followed by a literal Z,
     * with no zone conversion. Unparseable text throws ParseException.
     */
    fun convertDateFormat(typeCase: Int, date: String, isTime: Boolean): String {

        val inputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        val outputFormat = when {
            typeCase == 1 && isTime -> {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            }
            typeCase == 1 && !isTime -> {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            }
            typeCase == 2 && !isTime -> {
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            }
            else -> {
                SimpleDateFormat("dd-MM-yyyy'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            }
        }

        val parsedDate = inputFormat.parse(date)
        return parsedDate?.let { outputFormat.format(it) }!!
    }

    fun hideKeyboard(view: View) {
        // Hides the soft keyboard for the window of the given view, so that view must be attached.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // The investor list of a client: its progress bar follows the request, the submit button waits
    // for the list.
    fun showProgress(loading: Boolean) {
        getBinding().llProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun updateProgress(loading: Boolean) {
        getBinding().submitButton.isEnabled = !loading
    }

    /**
     * Hides only the bar and leaves the submit button in its last state.
     */
    fun dismissProgress() {
        getBinding().llProgressBar.visibility = View.GONE
    }

    fun showToast(message: String) {
        android.widget.Toast.makeText(requireContext(), message, android.widget.Toast.LENGTH_SHORT).show()
    }

    fun handleSessionExpired() {
        // Passes the HTTP 401 status to the shared session-expired handling.
        SessionExpiredAction(this).invoke(401)
    }
}
