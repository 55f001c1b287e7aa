/*
 * Broker onboarding step that collects bank accounts: it prefills the form from the step's
 * "result" JSON, looks up a bank whenever an 11-character IFSC is typed, and on Next hands the
 * accounts to the host activity. The host captured in onAttach supplies the session used to build
 * the lookup URL and headers, and later receives the save call. Each successful lookup is stored
 * in selectedBank and in banksByIfsc. saveBankDetails then reads banksByIfsc for the branch and
 * address of the first entry in accountList. The nested adapter draws its own list of account
 * rows, each with an edit button.
 */
package app.listeners3

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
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
import app.databinding.FormBinding2
import com.selvevik.mobile.app.R
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.utils.BaseFragment
import kotlin.jvm.internal.Ref
import com.android.volley.toolbox.Volley
import org.json.JSONObject

/**
 * binding is lateinit and set in onCreateView, so any use of it before that throws.
 */
class BrokerBankDetailsFragment : BaseFragment() {
    lateinit var binding: FormBinding2
    /** The form under the name the Java edit and delete clicks read (set with binding). */
    @JvmField
    var formBinding: FormBinding2? = null
    /**
     * Loaded in onViewCreated just before setupAccountTypeSpinner reads it; that order has to
     * stay.
     */
    private lateinit var accType: Array<String>
    /**
     * Built in onViewCreated on a fresh empty list, so its rows are a separate list from
     * accountList; reading mbankListAdapter before then throws.
     */
    private lateinit var adapter: BankAccountAdapter

    // Host activity, session and context captured in onAttach; arguments read in onViewCreated.
    private var fragmentListener: BrokerBseOnBoardingActivity? = null
    /**
     * Set only when the host is BrokerBseOnBoardingActivity, together with client, context and
     * fragmentListener; with any other host they all stay null and the IFSC watcher's client!!
     * throws.
     */
    @JvmField
    var activity: BrokerBseOnBoardingActivity? = null
    /**
     * Shadows the fragment's own arguments in this class; stays null until onViewCreated copies
     * super.getArguments(), so dataBundle is null before then.
     */
    private var arguments: Bundle? = null
    @JvmField
    var client: UserSession? = null
    /**
     * Set with the host in onAttach; shadows the fragment's context in this class.
     */
    private var context: Context? = null

    @JvmField
    var selectedIndex = 0

    // UCC id from the result, otherwise the IIN id from the arguments
    private var uccOrIinId = ""
    /**
     * Written by the spinner listener: Savings gives SB, Current gives CB, and any other label
     * keeps the last pair.
     */
    var accountTypeCode = "SB"
    var accountTypeLabel = "Saving"

    @JvmField
    var pendingJson: JSONObject = JSONObject()

    /**
     * An empty list blocks Next, and only item 0 becomes bank1. bankAccounts holds this same
     * ArrayList, so changes through either name show in both, but assigning a new list here would
     * leave bankAccounts on the old one.
     */
    @JvmField
    var accountList: ArrayList<JSONObject> = ArrayList()
    /** The same list under the name the Java default-bank click reads. */
    @JvmField
    val bankAccounts = accountList
    /**
     * The last bank an IFSC lookup returned; each successful reply replaces it.
     */
    @JvmField
    var selectedBank: JSONObject = JSONObject()
    /** Every bank an IFSC lookup found, by its IFSC, so Next gives bank1 its own account's branch. */
    val banksByIfsc = HashMap<String, JSONObject>()

    // Names the click handlers use: the list adapter, the row being edited, the step bundle and
    // the host.
    val mbankListAdapter get() = adapter
    val selectedIndexOf get() = selectedIndex
    val dataBundle get() = arguments
    val onBoardingActivity get() = activity
    /**
     * Sent back on save; onViewCreated overwrites the default with the result's value, which is ""
     * when the key is absent.
     */
    private var taxStatusCode = "01"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerBseOnBoardingActivity) {
            this.activity = context
            this.context = context
            this.client = UserSession.getInstance(context)
            this.fragmentListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the returned root is added by the fragment
        // machinery.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.frag_step4_bank_broker_bse, container, false
            )
        formBinding = binding

        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceStateBundle: Bundle?) {
        accType = resources.getStringArray(R.array.account_type)
        val accountTypeCodes = resources.getStringArray(R.array.account_type_code)
        with(binding) {
            // Fixed size tells RecyclerView that item changes don't change its own size, so it
            // skips re-measuring.
            recyclerList.setHasFixedSize(true)
            recyclerList.layoutManager = LinearLayoutManager(getActivity())
        }
        // Initialize adapter with empty list
        adapter = BankAccountAdapter(
            getActivity(),
            this,
            ArrayList(),
            object : BankAccountAdapter.AccountAdapterCallback {})
        binding.recyclerList.adapter = adapter


        // Needs accType, loaded above, and the context captured in onAttach.
        setupAccountTypeSpinner()

        // Registered before prefilling, so setting a stored 11-character IFSC below fires the
        // watcher and starts a lookup.
        binding.thirdInput.addTextChangedListener(ifscWatcher)
        // Add (or update) the typed account in the list; Previous goes back to the nominee step;
        // Next saves the first account.
        binding.titleText.setOnClickListener(ClickDispatcher(4, this))
        binding.secondaryButton.setOnClickListener(app.clicks.ClickDispatcher2(6, this))
        binding.primaryButton.setOnClickListener { saveBankDetails() }
        // Must come before the parse below; a "result" that is not JSON object text makes the
        // constructor throw JSONException.
        this.arguments = super.getArguments()
        val result = JSONObject(
                arguments?.getString("result")
            )

        taxStatusCode = result.optString("taxStatusCode")
        val domainName = arguments?.getString("domain_name")
        val stepNo = result.optInt("stepNo")
        val appId = arguments?.getString("appid")
        // Example: with no "uccid" in the result and no "iinid" argument, toString() on the null
        // String yields the text "null", and save sends that as uccid.
        uccOrIinId = if (result.has("uccid")) result.optString("uccid") else arguments?.getString("iinid")
            .toString()
        // optString turns a JSON null into the text "null", so each field is filled only when it
        // is non-empty and not "null" in any case.
        if (!TextUtils.isEmpty(
                result.optString("neftOrIfscCode1")
            ) && !result.optString("neftOrIfscCode1").equals(
                "null",
                true
            )
        ) {
            binding.thirdInput.setText(result.optString("neftOrIfscCode1"))
        }
        if (!TextUtils.isEmpty(
                result.optString("accountNo1")
            ) && !result.optString("accountNo1").equals("null", true)
        ) {
            binding.firstInput.setText(result.optString("accountNo1"))
        }
        if (!TextUtils.isEmpty(
                result.optString("bankName1")
            ) && !result.optString("bankName1").equals("null", true)
        ) {
            // The bank card is shown only when a bank name came back; branch and address are set
            // even if it stays hidden.
            binding.contentLayout.bankNameText.setText(result.optString("bankName1"))
            binding.contentLayout.root.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(
                result.optString("branchName1")
            ) && !result.optString("branchName1").equals("null", true)
        ) {
            binding.contentLayout.branchNameText.setText(result.optString("branchName1"))
        }
        if (!TextUtils.isEmpty(
                result.optString("bankAddr1")
            ) && !result.optString("bankAddr1").equals("null", true)
        ) {
            binding.contentLayout.bankAddressText.setText(result.optString("bankAddr1"))
        }
    }

    /**
     * Shows the card first, even when every field is blank, then copies each present value; BANK
     * also goes into secondInput.
     */
    fun fillBankDetails(json: JSONObject) {
        binding.contentLayout.root.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(json.optString("BANK")) && !json.optString("BANK").equals(
                "null",
                true
            )
        ) {
            binding.contentLayout.bankNameText.setText(json.optString("BANK"))
            binding.secondInput.setText(json.optString("BANK"))
        }
        if (!TextUtils.isEmpty(json.optString("BRANCH")) && !json.optString("BRANCH").equals(
                "null",
                true
            )
        ) {
            binding.contentLayout.branchNameText.setText(json.optString("BRANCH"))
        }
        if (!TextUtils.isEmpty(json.optString("ADDRESS")) && !json.optString("ADDRESS").equals(
                "null",
                true
            )
        ) {
            binding.contentLayout.bankAddressText.setText(json.optString("ADDRESS"))
        }
        if (!TextUtils.isEmpty(json.optString("CITY")) && !json.optString("CITY").equals(
                "null",
                true
            )
        ) {
            binding.contentLayout.cityText.setText(json.optString("CITY"))
        }
    }

    /**
     * Runs after every edit of thirdInput, and only a length of exactly 11 starts a lookup.
     * Example: typing the 11th character sends a request, and typing a 12th hides the card.
     */
    private val ifscWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            if (binding.thirdInput.text.toString().length == 11) {
                val ifscCode = binding.thirdInput.text.toString()
                binding.progressBar.visibility = View.VISIBLE
                // Shared with the request, which reads the final URL
                val ifscUrl = Ref.ObjectRef<String>()
                // selectedUser is left off only for a logged-in broker whose client object is
                // empty; every other case adds it.
                ifscUrl.element = if (client!!.isLoggedIn() && client!!.getUserType().equals("broker", true)
                    && client!!.getClientObject().length == 0
                ) {
                    "https://" + client?.getDomain() + client!!.getBasePath() + ApiEndpoints.BANK_BY_IFSC + "?ifsc=" + ifscCode
                } else {
                    "https://" + client?.getDomain() + client!!.getBasePath() + ApiEndpoints.BANK_BY_IFSC + "?ifsc=" + ifscCode +
                            "&selectedUser=" + client!!.getClientObject()
                }
                ifscUrl.element = AppUtils.appendRefreshKey(client!!, ifscUrl.element)

                val ifscRequest = object : com.android.volley.toolbox.StringRequest(Method.GET, ifscUrl.element,
                    com.android.volley.Response.Listener<String> { response ->
                        binding.progressBar.visibility = View.GONE
                        // The bank found for the IFSC is kept for the add-bank handler.
                        val reply = JSONObject(response)
                        // Only status 0 with a result object counts; any other reply leaves
                        // selectedBank and the form as they were.
                        if (reply.optInt("status") == 0 && reply.optJSONObject("result") != null) {
                            selectedBank = reply.optJSONObject("result")!!
                            // Keyed by the IFSC in the reply, not by the typed text;
                            // saveBankDetails finds the branch only when an account's
                            // neftOrIfscCode equals that key exactly.
                            banksByIfsc[selectedBank.optString("IFSC")] = selectedBank
                            fillBankDetails(selectedBank)
                        }
                    },
                    com.android.volley.Response.ErrorListener { binding.progressBar.visibility = View.GONE }) {
                    override fun getHeaders(): Map<String, String> = AppUtils.buildHeaders(client!!)
                }

                ifscRequest.setRetryPolicy(BankDetailsSessionHandler(this@BrokerBankDetailsFragment))

                activity?.let { act ->
                    Volley.newRequestQueue(act, null).apply {
                        // With caching off, a repeated IFSC still goes to the server.
                        ifscRequest.setShouldCache(false)
                        add(ifscRequest)
                    }
                }
            } else {
                binding.contentLayout.root.visibility = View.GONE
            }
        }
    }

    /**
     * Next: at least one account is needed. The first account, with the branch and address of the
     * bank its IFSC found, goes to the activity as bank1; the activity saves the accounts with the
     * UCC and opens the FATCA step.
     */
    fun saveBankDetails() {
        // An empty list shows the account-number error and sends nothing.
        if (accountList.isEmpty()) {
            binding.tvAccountNoError.text = getString(R.string.error_empty_acc_no)
            binding.tvAccountNoError.visibility = View.VISIBLE
            return
        }
        val first = accountList[0]
        // With no stored lookup for that IFSC, the empty object gives blank branch and address.
        val firstBank = banksByIfsc[first.optString("neftOrIfscCode")] ?: JSONObject()
        val bank1 = JSONObject()
        bank1.put("ifscCode", first.optString("neftOrIfscCode"))
        bank1.put("accountNo", first.optString("accountNo"))
        bank1.put("bankName", first.optString("bankName"))
        bank1.put("branchName", firstBank.optString("BRANCH"))
        bank1.put("bankAddr", firstBank.optString("ADDRESS"))
        bank1.put("bankHolderName", activity?.mJSONObject?.optString("investorName"))
        val json = JSONObject()
        // The step number sent is always 4, whatever stepNo the incoming result held.
        json.put("stepNo", 4)
        json.put("uccid", uccOrIinId)
        json.put("taxStatusCode", taxStatusCode)
        // The whole list goes as bankDetails, while bank1 repeats only its first entry.
        json.put("bankDetails", org.json.JSONArray(accountList))
        activity?.saveBankDetails(json, JSONObject().put("bank1", bank1))
    }

    fun setupAccountTypeSpinner() {
        // With no context from onAttach this stays null, and the spinner is left with no adapter.
        val spinnerAdapter = context?.let { ctx ->
            accType.let { items ->
                ArrayAdapter<String>(
                    ctx,
                    R.layout.simple_spinner_item,
                    items
                )
            }
        }
        spinnerAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.optionSpinner.setAdapter(spinnerAdapter)
        binding.optionSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reads the current item's text rather than its position; the comparison ignores
                // case.
                val selected: String = binding.optionSpinner.getSelectedItem().toString()
                when {
                    selected.equals("Savings", true) -> {
                        accountTypeCode = "SB"
                        accountTypeLabel = "Savings"
                    }

                    selected.equals("Current", true) -> {
                        accountTypeCode = "CB"
                        accountTypeLabel = "Current"
                    }
                }
            }

            // With nothing selected, the last code and label stay as they were.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /* ================= RECYCLER ADAPTER ================= */
    class BankAccountAdapter(
        @JvmField val activity: FragmentActivity?,
        @JvmField val fragment: BrokerBankDetailsFragment,
        @JvmField val accounts: ArrayList<JSONObject>,
        private val callback: AccountAdapterCallback
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Has no methods; the fragment passes an empty anonymous object.
         */
        interface AccountAdapterCallback {
        }

        // The row dialog (DialogClickListener2 kind 1) builds on the adapter's context.
        val context get() = activity

        /**
         * Each row is inflated from the bank list row layout without attaching it to the parent.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.banklist_broker_bse_adapter, parent, false)
            return AccountViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Any exception while filling views is swallowed, so the row keeps whatever was set
            // before the failure, and the edit listener below is still attached.
            val h = holder as AccountViewHolder
            try {
                val obj: JSONObject = accounts[position]
                h.bankNameView.text = obj.optString("bankName")
                h.accountNoView.text = obj.optString("accountNo")
                h.accountTypeView.text = obj.optString("accountTypeLabel")
                // The default icon shows only for a defaultBankFlag of exactly "Y".
                h.defaultIcon.visibility =
                    if (obj.optString("defaultBankFlag") == "Y") View.VISIBLE else View.GONE
            } catch (e: Exception) {
            }

            // Each bind makes a new listener that carries this row's position.
            h.editButton.setOnClickListener(DialogClickListener2(this, position, 1))
        }

        override fun getItemCount(): Int {
            return accounts.size
        }

        /** replaceAccounts under the name the Java default-bank click calls. */
        fun updateList(newList: List<JSONObject>?) = replaceAccounts(newList)

        /* Expose method to update list */
        fun replaceAccounts(newList: List<JSONObject>?) {
            // Clears first, then copies, so the adapter keeps its own list. A null list throws at
            // !! after the rows are already emptied.
            accounts.clear()
            accounts.addAll(newList!!)
            // Redraws every row, since no finer change is reported.
            notifyDataSetChanged()
        }

        inner class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val bankNameView: TextView
            val accountNoView: TextView
            val accountTypeView: TextView
            val editButton: ImageView
            val defaultIcon: ImageView

            /**
             * Views are looked up once per holder, not on every bind.
             */
            init {
                bankNameView = itemView.findViewById<TextView>(R.id.tvBankName)
                accountNoView = itemView.findViewById<TextView>(R.id.tvAccountNo)
                accountTypeView = itemView.findViewById<TextView>(R.id.tvAccountType)
                editButton = itemView.findViewById<ImageView>(R.id.ivEdit)
                defaultIcon = itemView.findViewById<ImageView>(R.id.ivDefault)
            }
        }
    }

    companion object {
        // constant: 0
        const val DEFAULT_INDEX = 0
    }
}
