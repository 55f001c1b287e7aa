/*
 * Bank-details step of the NSE onboarding wizard, hosted by BrokerNseOnBoardingActivity. onAttach
 * must run first: it stores the host activity, its context and the user session, which
 * onViewCreated and both request paths use. onViewCreated fills the form from the activity's
 * resultJson, sets up the account-type and holder-type spinners, and attaches watchers and click
 * handlers. It then sends the bank-list request, and typing a full IFSC code sends a branch lookup
 * whose reply reaches setBranchAndAddress. Added accounts sit in bankAccounts and are shown
 * through BankAccountAdapter, whose rows can send an account back into the form with editAccount.
 */
package app.listeners6

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.click.ClickHandler
import app.callbacks3.CallbackDispatcher
import app.callbacks3.ErrorListener
import app.callbacks4.ResponseHandler
import app.databinding.InvestmentFormBinding4
import app.listeners3.ListItemClickListener
import app.util2.ListenerAdapter
import com.selvevik.mobile.app.R
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import kotlin.jvm.internal.Ref
import app.listeners3.FormClickDispatcher
import org.json.JSONObject

class BrokerNseBankDetailsFragment : BaseFragment() {

    /** The context the replies' error branches show their messages in. */
    fun getHostContext(): Context = requireContext()

    lateinit var binding: InvestmentFormBinding4
    lateinit var mBankNameArray: Array<String?>
    lateinit var mBankCodeArray: Array<String?>
    var requestCode = ""
    lateinit var accType: Array<String>
    /**
     * Set only in onAttach; each request below is queued only while this is non-null.
     */
    var onboardingActivity: BrokerNseOnBoardingActivity? = null
    var onboardingData = JSONObject()
    /**
     * Empty until the holder-type spinner reports a selection, then "G", "M" or "U".
     */
    var selectedHolderType = ""
    /**
     * Savings code by default; the account-type spinner switches it between "SB" and "CA".
     */
    var accountType = "SB"
    @JvmField
    var clientObject: UserSession? = null
    var clientTag = ""
    /**
     * Set with onboardingActivity in onAttach; while null, the spinner and suggestion adapters
     * come out null.
     */
    var attachedContext: Context? = null
    var ifscCode = ""
    @JvmField
    var selectedPosition: Int = 0
    /**
     * Recomputed in onViewCreated; it decides whether firstButton is shown.
     */
    var isBroker = true
    var selectedBankIndex = -1
    var h5ActivityOnFlags: String = "162"
    @JvmField
    var bankAccounts: ArrayList<JSONObject> = ArrayList()
    /** The accounts under the getter name the Java add-bank click calls. */
    fun getBankAccounts(): ArrayList<JSONObject> = bankAccounts
    @JvmField var mBankNameList: ArrayList<String> = ArrayList()
    var bankAdapter: BankAccountAdapter? = null
    var requestPayload: JSONObject = JSONObject()
    @JvmField
    var sessionValid = false
    @JvmField
    var bankInfo =  JSONObject()

    /**
     * Runs on every edit of panInput, the IFSC field, and starts a branch lookup only when the
     * text reaches the full length.
     */
    val ifscTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable) {

            // Any earlier validation error on the field is cleared as soon as the user edits it.
            binding.dateLayout.isErrorEnabled = false
            binding.dateLayout.error = null

            val len = binding.panInput.text.toString().length
            // An IFSC code is 11 characters long; look up branch details once complete
            if (len == 11){
                val ifscCode = binding.panInput.text.toString()
                binding.loadingBar.visibility = VISIBLE
                // A logged-in broker with an empty client object gets only "?ifsc=<code>".
                // Everyone else also gets "&selectedUser=<client object>", even when that value is
                // empty (for example, a user who is not a broker).
                var mURL = if (clientObject!!.isLoggedIn() && clientObject!!.hasRole("broker")
                    && clientObject!!.getClientObject().length == 0
                ) {
                    "https://" + clientObject?.getDomain() + clientObject!!.getBasePath() + ApiEndpoints.ifscDetails + "?ifsc=" + ifscCode
                } else {
                    "https://" + clientObject?.getDomain() + clientObject!!.getBasePath() + ApiEndpoints.ifscDetails + "?ifsc=" + ifscCode + "&selectedUser=" + clientObject!!.getClientObject()
                }
                mURL = AppUtils.appendRefreshKey(clientObject!!, mURL)
                // The URL is wrapped in a Ref.ObjectRef. Replies go to ResponseHandler kind 18 and
                // errors to ListenerAdapter kind 19, both bound to this fragment.
                val sr = BrokerRequest(
                    Ref.ObjectRef<String>().apply { element = mURL },
                    this@BrokerNseBankDetailsFragment,
                    ResponseHandler(18, this@BrokerNseBankDetailsFragment),
                    ListenerAdapter(19, this@BrokerNseBankDetailsFragment)
                )
                // 50-second timeout and no retries; a 401 marks the session invalid and shows the
                // session-expired dialog.
                sr.setRetryPolicy(FragmentRequestListener(this@BrokerNseBankDetailsFragment))
                onboardingActivity?.let {
                    // Each lookup gets its own queue, and the finished listener stops it once this
                    // request completes, so no dispatcher threads are left running.
                    val queue = Volley.newRequestQueue(it)
                    queue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<String> { queue.stop() })
                    // Caching is off, so a repeated IFSC is always fetched from the server and
                    // never served from Volley's cache.
                    sr.setShouldCache(false)
                    queue.add(sr)
                }
            }
            else{
                // Any length other than 11 (for example, 10 while still typing, or 12) hides the
                // toolbarInclude view and sends nothing.
                binding.toolbarInclude.root.visibility = View.GONE
            }
        }
    }
    /**
     * The binding created here is used by onViewCreated and by every watcher and listener below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step4_bank_broker_nse, container, false)
        return binding.root
    }
    /**
     * Requires onAttach to have set clientObject and onboardingActivity; the !! reads throw if the
     * host is any other activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        isBroker = clientObject!!.isLoggedIn() && clientObject!!.hasRole("broker")
        val hostActivity: BrokerNseOnBoardingActivity = onboardingActivity!!
        val b = binding
        val json = hostActivity.resultJson
        onboardingData = json
        // The step's data and the client tag both come from the host activity, so a rebuilt view
        // starts again from resultJson.
        clientTag = hostActivity.iinId

        if (isBroker){
            b.firstButton.visibility = VISIBLE
        }
        else{
            b.firstButton.visibility = GONE
        }

        json.optInt("stepNo")
        isBroker = clientObject!!.isLoggedIn() && clientObject!!.hasRole("broker")
        accType = resources.getStringArray(R.array.account_type)
        resources.getStringArray(R.array.account_type_code)
        val json1 = json
        binding.itemList.setHasFixedSize(true)
        binding.itemList.layoutManager = LinearLayoutManager(activity)
        bankAdapter = BankAccountAdapter(activity, this, java.util.ArrayList(), object : BankAccountAdapter.AccountSelectListener {})
        binding.itemList.adapter = bankAdapter
        // optString gives "" for a missing key and "null" for a JSON null. Both are skipped, so
        // for example {"neftOrIfscCode1": null} leaves the field empty instead of showing "null".
        if (!TextUtils.isEmpty(json1.optString("neftOrIfscCode1"))
            && !json1.optString("neftOrIfscCode1").equals("null", true)
        ) {
            binding.panInput.setText(json1.optString("neftOrIfscCode1"))
        }
        if (!TextUtils.isEmpty(json1.optString("accountNo1"))
            && !json1.optString("accountNo1").equals("null", true)
        ) {
            binding.etAccountNumber.setText(json1.optString("accountNo1"))
        }
        if (!TextUtils.isEmpty(json1.optString("taxStatusDescription"))
            && !json1.optString("taxStatusDescription").equals(
                "null",
                true
            )
        ) {
            // Shown only when the tax status equals "On Behalf of Minor", ignoring case; when the
            // description is missing, the layout keeps its default visibility.
            binding.contentLayout.setVisibility(
                if (json1.optString("taxStatusDescription").equals(
                        "On Behalf of Minor",
                        true
                    )
                )
                    VISIBLE else GONE
            )
        }
        setupAccountTypeSpinner()
        setupHolderTypeSpinner()


        // Added after the IFSC was prefilled at setText above, so the prefilled value does not
        // start a lookup by itself.
        binding.panInput.addTextChangedListener(ifscTextWatcher)
        binding.secondButton.setOnClickListener(ClickHandler(11, this))
        binding.firstButton.setOnClickListener(FormClickDispatcher(13, this))
        binding.etAccountNumber.addTextChangedListener(ClearErrorTextWatcher(this))
        binding.spAutoCompleteBank.addTextChangedListener(ErrorClearingTextWatcher(this))
        binding.etBranch.addTextChangedListener(ErrorResetWatcher(this))
        binding.etBankAddress.addTextChangedListener(ErrorClearWatcher(this))
        // Loads the bank list; replies go to CallbackDispatcher kind 14, errors to ErrorListener
        // kind 23, and SessionExpiredCallback is the retry policy.
        binding.progressBar.visibility = VISIBLE
        var mURL = "https://" + clientObject?.getDomain() + clientObject!!.getBasePath() + ApiEndpoints.bankList
        mURL = AppUtils.appendRefreshKey(clientObject!!, mURL)
        val sr = BankListRequest(mURL, this, CallbackDispatcher(14, this), ErrorListener(23, this))
        sr.setRetryPolicy(SessionExpiredCallback(this))
        onboardingActivity?.let {
            val queue = Volley.newRequestQueue(it)
            queue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<String> { queue.stop() })
            sr.setShouldCache(false)
            queue.add(sr)
        }
    }

    /**
     * A missing or "null" BRANCH or ADDRESS clears its field, so a new IFSC never leaves the
     * previous branch's text in place.
     */
    fun setBranchAndAddress(json: JSONObject) {
        binding.toolbarInclude.root.visibility = View.GONE
        if (!TextUtils.isEmpty(json.optString("BRANCH"))
            && !json.optString("BRANCH").equals("null", true)
        ) {
            binding.etBranch.setText(json.optString("BRANCH"))
        } else {
            binding.etBranch.setText("")
        }
        if (!TextUtils.isEmpty(json.optString("ADDRESS"))
            && !json.optString("ADDRESS").equals("null", true)
        ) {
            binding.etBankAddress.setText(json.optString("ADDRESS"))
        } else {
            binding.etBankAddress.setText("")
        }

    }

    /**
     * Maps the chosen label to a one-letter code; any label other than the first two, such as
     * "Minor under Guardian account", becomes "U".
     */
    fun setupHolderTypeSpinner(){
       val list =  arrayListOf("Guardian Account", "Minor Account", "Minor under Guardian account")
        val adapter = attachedContext?.let { ArrayAdapter(it, R.layout.simple_spinner_item, list) }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.modeSpinner.adapter = adapter
        binding.modeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedMode = binding.modeSpinner.selectedItem.toString()
                 selectedHolderType = when (selectedMode) {
                    "Guardian Account" -> "G"
                    "Minor Account" -> "M"
                    else -> "U"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Labels come from R.array.account_type. Only "Savings" and "Current" (ignoring case) change
     * accountType; any other label keeps the previous code.
     */
    fun setupAccountTypeSpinner(){
        val adapter = attachedContext?.let { ArrayAdapter(it, R.layout.simple_spinner_item, accType) }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.typeSpinner.adapter = adapter
        binding.typeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val selectedMode = binding.typeSpinner.selectedItem.toString()
                    if (selectedMode.equals("Savings", true)) {
                        accountType = "SB"
                    } else if (selectedMode.equals("Current", true)) {
                        accountType = "CA"
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Offers bankNames as suggestions in the bank field. A tap is handled by
     * ListItemClickListener, kind 1, which gets the same list.
     */
    fun setupBankSuggestions(bankNames: ArrayList<String>) {
        try {
            val adapter = attachedContext?.let {
                ArrayAdapter(
                    it,
                    android.R.layout.simple_spinner_dropdown_item, bankNames
                )
            }
            binding.spAutoCompleteBank.setAdapter(adapter)
            binding.spAutoCompleteBank.onItemClickListener =
                ListItemClickListener(bankNames, this, 1)
        } catch (e: Exception) {
        }
    }

    /**
     * Edit in a bank row's dialog: the account goes back into the form (IFSC and account number)
     * and out of the list; adding it again stores the edited values.
     */
    fun editAccount(position: Int) {
        // Out-of-range positions are ignored, so a stale row index cannot remove the wrong
        // account.
        if (position < 0 || position >= bankAccounts.size) return
        val account = bankAccounts.removeAt(position)
        binding.panInput.setText(account.optString("neftOrIfscCode"))
        binding.etAccountNumber.setText(account.optString("accountNo"))
        // A copy is passed because setAccounts clears the adapter's list before copying from the
        // argument.
        bankAdapter?.setAccounts(ArrayList(bankAccounts))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a BrokerNseOnBoardingActivity host fills these fields; with any other host they
        // stay null.
        if (context is BrokerNseOnBoardingActivity) {
            this.onboardingActivity = context
            this.attachedContext = context
            this.clientObject = UserSession.getInstance(context)
        }
    }
    /**
     * Shows each account as a row with bank name, number, type and default marker, plus an edit
     * button that reports the row's position.
     */
    class BankAccountAdapter(
        @JvmField val context: FragmentActivity?, @JvmField val fragment: BrokerNseBankDetailsFragment,
        @JvmField val accounts: ArrayList<JSONObject>,
        private val listener: AccountSelectListener,
    ) : RecyclerView.Adapter<BankAccountAdapter.BankAccountViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.banklist_broker_bse_adapter, parent, false)
            return BankAccountViewHolder(view)
        }
        override fun onBindViewHolder(holder: BankAccountViewHolder, position: Int) {
            try {
                val obj = accounts[position]
                holder.bankNameView.text = obj.optString("bankName")
                holder.accountNoView.text = obj.optString("accountNo")
                // Only "SB" reads as Savings; any other code, including an empty one, shows
                // "Current".
                holder.accountTypeView.text = if (obj.optString("accountType") == "SB") "Savings" else "Current"
                // The default icon appears only for "Y".
                holder.defaultIcon.visibility = if (obj.optString("defaultBankFlag") == "Y") VISIBLE else GONE
            } catch (e: Exception) {
            }
            // Set outside the try, so the edit button works even if filling the text fails. It
            // captures the position at bind time, and kind 1 selects the action.
            holder.editButton.setOnClickListener(ActionClickListener(position, 1, this))
        }
        override fun getItemCount(): Int {
            return accounts.size
        }
        /**
         * Clears first and then copies. Passing this adapter's own list would empty it, and a null
         * argument throws.
         */
        fun setAccounts(newAccounts: List<JSONObject>?) {
            accounts.clear()
            accounts.addAll(newAccounts!!)
            notifyDataSetChanged()
        }
        inner class BankAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(
            itemView
        ) {
            val bankNameView: TextView = itemView.findViewById(R.id.tvBankName)
            val accountNoView: TextView = itemView.findViewById(R.id.tvAccountNo)
            val accountTypeView: TextView = itemView.findViewById(R.id.tvAccountType)
            val editButton: ImageView = itemView.findViewById(R.id.ivEdit)
            val defaultIcon: ImageView = itemView.findViewById(R.id.ivDefault)
        }
        interface AccountSelectListener
    }

    companion object {
        // constant: 0
        const val DEFAULT_FLAG = 0
    }
}

// The NSE wizard's session policy under the name this step's save (app.click.ClickHandler kind 11)
// gives it.
typealias SessionErrorHandler = SecondBrokerSessionErrorHandler
