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
 * Bank-details step of broker onboarding. It prefills fields from the "result" JSON argument,
 * looks up bank details once an 11-character IFSC is typed, and lists accounts added by the user.
 */
class BrokerBankDetailsFragment : BaseFragment() {
    private lateinit var binding: FormBinding2
    private lateinit var accType: Array<String>
    private lateinit var adapter: BankAccountAdapter

    // Host activity, session and context captured in onAttach; arguments read in onViewCreated.
    private var fragmentListener: BrokerBseOnBoardingActivity? = null
    private var activity: BrokerBseOnBoardingActivity? = null
    private var arguments: Bundle? = null
    private var client: UserSession? = null
    private var context: Context? = null

    private var selectedIndex = 0

    // UCC id from the result, otherwise the IIN id from the arguments
    private var uccOrIinId = ""
    /**
     * These defaults hold until the spinner reports a selection. Only the texts "Savings" and
     * "Current" change them.
     */
    private var accountTypeCode = "SB"
    private var accountTypeLabel = "Saving"

    /**
     * Filled only by the secondary button. Its keys mirror the "result" keys read in
     * onViewCreated.
     */
    private var pendingJson: JSONObject = JSONObject()

    private var accountList: ArrayList<JSONObject> = ArrayList()
    private var selectedBank: JSONObject = JSONObject()
    /**
     * Overwritten from "result"; optString yields an empty string when the key is absent.
     */
    private var taxStatusCode = "01"

    /**
     * Fields are set only when the host is a BrokerBseOnBoardingActivity. Otherwise client stays
     * null, and the IFSC watcher's client!! throws.
     */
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
        binding = DataBindingUtil.inflate(
                inflater, R.layout.frag_step4_bank_broker_bse, container, false
            )

        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceStateBundle: Bundle?) {
        // accType must be loaded before setupAccountTypeSpinner, which reads it.
        accType = resources.getStringArray(R.array.account_type)
        val accountTypeCodes = resources.getStringArray(R.array.account_type_code)
        with(binding) {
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


        setupAccountTypeSpinner()

        binding.thirdInput.addTextChangedListener(ifscWatcher)
        // Each tap appends an entry built from the current field text. Nothing is deduplicated, so
        // repeated taps add duplicate rows.
        binding.primaryButton.setOnClickListener { view1: View? ->
            val account = JSONObject()
            account.put("bankName", binding.secondInput.text.toString())
            account.put("accountNo", binding.firstInput.text.toString())
            account.put("accountTypeLabel", accountTypeLabel)
            // accountList and the adapter's list are separate objects; replaceAccounts copies this
            // one into the adapter.
            accountList.add(account)
            adapter.replaceAccounts(accountList)
        }
        // This only records values in pendingJson; nothing is sent from here.
        binding.secondaryButton.setOnClickListener { view12: View? ->
            pendingJson.put("neftOrIfscCode1", binding.thirdInput.text.toString())
            pendingJson.put("accountNo1", binding.firstInput.text.toString())
            pendingJson.put("accountType1", accountTypeCode)
        }
        binding.titleText.setOnClickListener { v: View? ->
            requireActivity().supportFragmentManager.popBackStack()
        }
        // The "result" argument must hold a JSON object string, or parsing fails.
        this.arguments = super.getArguments()
        val result = JSONObject(
                arguments?.getString("result")
            )

        taxStatusCode = result.optString("taxStatusCode")
        val domainName = arguments?.getString("domain_name")
        val stepNo = result.optInt("stepNo")
        val appId = arguments?.getString("appid")
        // A missing "iinid" becomes the text "null", because toString is applied to a nullable
        // value.
        uccOrIinId = if (result.has("uccid")) result.optString("uccid") else arguments?.getString("iinid")
            .toString()
        // Server values may be JSON null, which optString returns as the text "null". Both that
        // and empty are skipped, so the field keeps its current text.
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
            binding.contentLayout.bankName.setText(result.optString("bankName1"))
            // The details card is shown only when a bank name came back in "result".
            binding.contentLayout.root.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(
                result.optString("branchName1")
            ) && !result.optString("branchName1").equals("null", true)
        ) {
            binding.contentLayout.branchName.setText(result.optString("branchName1"))
        }
        if (!TextUtils.isEmpty(
                result.optString("bankAddr1")
            ) && !result.optString("bankAddr1").equals("null", true)
        ) {
            binding.contentLayout.bankAddress.setText(result.optString("bankAddr1"))
        }
    }

    private fun fillBankDetails(json: JSONObject) {
        // The card is made visible even if every field below turns out empty.
        binding.contentLayout.root.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(json.optString("BANK")) && !json.optString("BANK").equals(
                "null",
                true
            )
        ) {
            binding.contentLayout.bankName.setText(json.optString("BANK"))
            // The bank name is also copied into the input the primary button reads for new list
            // entries.
            binding.secondInput.setText(json.optString("BANK"))
        }
        if (!TextUtils.isEmpty(json.optString("BRANCH")) && !json.optString("BRANCH").equals(
                "null",
                true
            )
        ) {
            binding.contentLayout.branchName.setText(json.optString("BRANCH"))
        }
        if (!TextUtils.isEmpty(json.optString("ADDRESS")) && !json.optString("ADDRESS").equals(
                "null",
                true
            )
        ) {
            binding.contentLayout.bankAddress.setText(json.optString("ADDRESS"))
        }
        if (!TextUtils.isEmpty(json.optString("CITY")) && !json.optString("CITY").equals(
                "null",
                true
            )
        ) {
            binding.contentLayout.bankCity.setText(json.optString("CITY"))
        }
    }

    private val ifscWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // A lookup fires only at exactly 11 characters. Any other length, including while
            // editing, hides the details card.
            if (binding.thirdInput.text.toString().length == 11) {
                val ifscCode = binding.thirdInput.text.toString()
                binding.progressBar.visibility = View.VISIBLE
                // Shared with the request, which reads the final URL
                val ifscUrl = Ref.ObjectRef<String>()
                // A logged-in broker with no selected client omits selectedUser. Every other case
                // appends the client object as selectedUser.
                ifscUrl.element = if (client!!.isLoggedIn() && client!!.getUserType().equals("broker", true)
                    && client!!.getClientObject().length() == 0
                ) {
                    "https://" + client?.getDomain() + client!!.getBasePath() + ApiEndpoints.BANK_BY_IFSC + "?ifsc=" + ifscCode
                } else {
                    "https://" + client?.getDomain() + client!!.getBasePath() + ApiEndpoints.BANK_BY_IFSC + "?ifsc=" + ifscCode +
                            "&selectedUser=" + client!!.getClientObject()
                }
                // The refresh key is appended after the query string is complete.
                ifscUrl.element = AppUtils.appendRefreshKey(client!!, ifscUrl.element)

                val ifscRequest = BankDetailRequest(
                    ifscUrl,
                    this@BrokerBankDetailsFragment, { response ->
                        binding.progressBar.visibility = View.GONE
                        // The response is re-parsed from its string form before filling the
                        // fields.
                        fillBankDetails(JSONObject(response.toString()))
                    },
                    { _ ->
                        binding.progressBar.visibility = View.GONE
                    }
                )

                // On a 401 reply this handler shows the session-expired dialog.
                ifscRequest.x = BankDetailsSessionHandler(this@BrokerBankDetailsFragment)

                // A new request queue is created per lookup, and none is created when the activity
                // reference is null.
                activity?.let { act ->
                    Volley.newRequestQueue(act, null).apply {
                        ifscRequest.v = false
                        add(ifscRequest)
                    }
                }
            } else {
                binding.contentLayout.root.visibility = View.GONE
            }
        }
    }

    private fun setupAccountTypeSpinner() {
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
                view: View,
                position: Int,
                id: Long
            ) {
                // Matching is on the displayed text, ignoring case; any other item leaves the
                // previous code and label.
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

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    /* ================= RECYCLER ADAPTER ================= */
    class BankAccountAdapter(
        private val activity: FragmentActivity?,
        private val fragment: BrokerBankDetailsFragment,
        private val accounts: ArrayList<JSONObject>,
        private val callback: AccountAdapterCallback
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        interface AccountAdapterCallback {
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.banklist_broker_bse_adapter, parent, false)
            return AccountViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val h = holder as AccountViewHolder
            // Any exception while binding is swallowed, so a row may show partial data.
            try {
                val obj: JSONObject = accounts[position]
                h.bankNameView.text = obj.optString("bankName")
                h.accountNoView.text = obj.optString("accountNo")
                h.accountTypeView.text = obj.optString("accountTypeLabel")
                h.defaultIcon.visibility =
                    if (obj.optString("defaultBankFlag") == "Y") View.VISIBLE else View.GONE
            } catch (e: Exception) {
            }

            // The listener is rebound on every bind so it carries the current position.
            h.editButton.setOnClickListener(DialogClickListener2(this, position, 1))
        }

        override fun getItemCount(): Int {
            return accounts.size
        }

        /* Expose method to update list */
        fun replaceAccounts(newList: List<JSONObject>?) {
            accounts.clear()
            accounts.addAll(newList!!)
            notifyDataSetChanged()
        }

        inner class AccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val bankNameView: TextView
            val accountNoView: TextView
            val accountTypeView: TextView
            val editButton: ImageView
            val defaultIcon: ImageView

            init {
                bankNameView = itemView.findViewById<TextView>(R.id.tvBankName)
                accountNoView = itemView.findViewById<TextView>(R.id.tvAccountNo)
                accountTypeView = itemView.findViewById<TextView>(R.id.tvAccountType)
                editButton = itemView.findViewById<ImageView>(R.id.ivEdit)
                defaultIcon = itemView.findViewById<ImageView>(R.id.ivDefault)
            }
        }
    }
}
