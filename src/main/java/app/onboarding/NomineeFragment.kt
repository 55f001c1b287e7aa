/*
 * Lists the nominees recorded for an onboarding account above a form for adding another. onAttach
 * must run first, as it stores the host OnBoardingActivity and its UserSession, which
 * onViewCreated dereferences with !!. With actionType "editStep3" in the arguments, onViewCreated
 * fetches the nominee details over Volley on a queue the fragment owns and stops in onDestroyView;
 * otherwise it only reads canId from the "result" argument. populateNominees feeds a reply into
 * the adapter, clears the form and hides it once the shares reach 100.
 */
package app.onboarding

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiEndpoints
import app.api.UserSession
import app.broker.DialogActionClickListener
import app.calculator.listeners.ClickActionListener
import app.calculator.listeners.ClickDispatcher
import app.peltaren.ClickHandler
import app.session.SessionUtils
import app.databinding.FormBinding3 as FragNomineeClientMfuBinding
import app.listeners3.DateSetListener
import app.listeners3.DatePickerListener
import app.listeners3.DialogClickListener2
import app.listeners5.MultiActionClickListener
import app.listeners6.RadioCheckListener
import app.cydetor.DispatchClickListener
import app.progress.ProgressDialogHelper
import app.transaction.listeners.NseTransactionItemClickListener
import app.callbacks4.ResponseCallbacks
import com.selvevik.mobile.app.R
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

class NomineeFragment : BaseFragment() {
    lateinit var binding: FragNomineeClientMfuBinding
    @JvmField
    var userSession: UserSession? = null
    /**
     * Built in onViewCreated around its own empty list; populateNominees refills it through
     * setNominees.
     */
    lateinit var mbankListAdapter: NomineeAdapter
    lateinit var fragmentChangeListener: OnBoardingActivity
    var domainName = ""
    lateinit var mJsonObject: JSONObject
    @JvmField
    var canId = ""
    @JvmField
    var yesNoFlag: String = "Y"
    var actionType = ""
    @JvmField
    var onBoardingActivity: OnBoardingActivity? = null
    @JvmField
    var args: Bundle? = null
    @JvmField
    var nominees = ArrayList<JSONObject>()
    @JvmField
    var nomineeRequest: JSONObject = JSONObject()
    @JvmField
    var pendingIndex: Int = 0
    @JvmField
    var selectedPosition: Int = 0
    private var nomineeQueue: com.android.volley.RequestQueue? = null
    val dateSetListener = DateSetListener(this, 4)
    // The date field's picker listener (the date lands in nameInput).
    val addClickListener: DateSetListener
        get() = dateSetListener
    val datePickerListener = DatePickerListener(this, 2)
    // FieldClickListener opens the date of birth picker on this listener.
    @JvmField val closeClickListener = datePickerListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragNomineeClientMfuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rootLayout.visibility = View.GONE
        binding.listView.setHasFixedSize(true)
        binding.listView.layoutManager = LinearLayoutManager(requireActivity())
        // The listener object has no members, but it must be non-null because onBindViewHolder
        // asserts it.
        mbankListAdapter = NomineeAdapter(
            requireActivity(),
            this,
            ArrayList(),
            object : NomineeAdapter.NomineeListener {}
        )
        binding.listView.adapter = mbankListAdapter

        binding.genderGroup.setOnCheckedChangeListener(RadioCheckListener(8, this))

        // cityInput holds the relation choice; its entries are SessionUtils.RELATION_NAMES, the
        // same list onBindViewHolder indexes to turn stored relation codes into names.
        val cityAdapter = ArrayAdapter(
            requireActivity(),
            R.layout.spinner_view_dropdown,
            SessionUtils.RELATION_NAMES
        )
        binding.cityInput.setAdapter(cityAdapter)
        binding.cityInput.setSelection(0)
        binding.cityInput.onItemClickListener = NseTransactionItemClickListener(1, this)

        binding.cityInput.setOnClickListener(FieldClickListener(this, 1))

        // onBoardingActivity!! relies on onAttach having seen an OnBoardingActivity host; with any
        // other host this line throws.
        val stateAdapter = ArrayAdapter(
            onBoardingActivity!!,
            R.layout.spinner_view,
            SessionUtils.stateNames
        )
        stateAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
        binding.stateSpinner.adapter = stateAdapter

        val formatter = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))

        binding.titleText.setOnClickListener(MultiActionClickListener(this, sdf, formatter, 6))
        binding.phoneInput.setOnClickListener(FieldClickListener(this, 0))
        binding.nameInput.setOnClickListener(ClickActionListener(13, this))
        binding.termsCheck.setOnClickListener(ClickHandler(10, this))
        binding.submitButton.setOnClickListener(ClickDispatcher(12, this))
        binding.resetButton.setOnClickListener(DispatchClickListener(12, this))
        // Same listener class and tag as cityInput's click listener, so tapping the help icon runs
        // the same action.
        binding.helpIcon.setOnClickListener(FieldClickListener(this, 1))

        // Kept for parseResultArguments; the args!! calls below throw if the fragment was created
        // without arguments.
        args = arguments
        domainName = args?.getString("domain_name").toString()

        if (args!!.containsKey("actionType")) {
            actionType = args!!.getString("actionType").toString()
        }

        if (actionType == "editStep3") {
            // The result argument must hold a JSON object text, or the constructor fails before
            // anything is fetched.
            mJsonObject = JSONObject(args?.getString("result"))
            canId = if (mJsonObject.has("canid"))
                mJsonObject.optString("canid")
            else
                args?.getString("iinid").toString()

            val httpMethod = ProgressDialogHelper()
            httpMethod.showProgressDialog(
                R.drawable.ic_logo_transparant,
                onBoardingActivity!!,
                "Please wait..."
            )

            val url = StringBuilder()
                .append("https://")
                .append(domainName)
                .append(userSession!!.getBasePath())
                .append(ApiEndpoints.NOMINEE_DETAILS)
                .append("?canid=").append(canId)
                .append("&selectedUser=").append(SessionUtils.getSelectedUser(userSession))
                .toString()

            // This local shadows the nomineeRequest field; the two callback objects share the
            // progress dialog and this fragment and are told apart by tags 25 and 21.
            val nomineeRequest = SessionStringRequest(
                url,
                this,
                ResponseCallbacks(
                    httpMethod,
                    25,
                    this
                ),
                lorvabex.callback.ResponseCallbacks(
                    httpMethod,
                    21,
                    this
                )
            )
            nomineeRequest.setRetryPolicy(app.listeners3.DefaultTimeoutRetryPolicy())
            // Stops any queue left by an earlier fetch before a new one replaces it, so one fetch
            // queue per fragment stays live.
            nomineeQueue?.stop()
            val requestQueue: com.android.volley.RequestQueue = com.android.volley.toolbox.Volley.newRequestQueue(onBoardingActivity!!, null)
            nomineeQueue = requestQueue
            nomineeRequest.setShouldCache(false)
            requestQueue.add(nomineeRequest)
        } else {
            parseResultArguments()
        }
    }

    override fun onDestroyView() {
        // Stops the queue's dispatchers when the view goes, and the null reference means the next
        // fetch builds a fresh queue.
        nomineeQueue?.stop()
        nomineeQueue = null
        super.onDestroyView()
    }

    /** The requests' context (the host activity). */
    fun getHostContext(): Context = requireContext()

    fun parseResultArguments() {
        mJsonObject = JSONObject(args?.getString("result"))
        args?.getString("appid")

        canId = if (mJsonObject.has("canid"))
            mJsonObject.optString("canid")
        else
            args?.getString("iinid").toString()
    }

    /**
     * Rebuilds the list from a reply holding canid and a nominees array of objects with
     * nomineeName, relation and percentage, summing the percentages; an empty or missing array
     * leaves the list, adapter and form as they were, though canId still changes.
     */
    fun populateNominees(data: JSONObject) {
        nominees = ArrayList()

        canId = data.optString("canid")
        data.optString("appid")

        val nomineeArray = data.optJSONArray("nominees")

        if (nomineeArray != null && nomineeArray.length() > 0) {
            var totalPercentage = 0

            for (i in 0 until nomineeArray.length()) {
                val obj = nomineeArray.optJSONObject(i)
                // optInt gives 0 for a missing or non-numeric percentage, so such an entry adds
                // nothing to the total.
                totalPercentage += obj.optInt("percentage")
                nominees.add(obj)
            }

            binding.listView.visibility = View.VISIBLE
            mbankListAdapter.setNominees(nominees)

            clearForm()

            // The check is exact: a total of 100 hides the form card, while 90 or 110 leaves it
            // shown.
            if (totalPercentage == 100) {
                binding.formCard.visibility = View.GONE
            }
        }
    }

    /** A nominee was saved: the form is emptied for the next one. */
    fun onSaveSuccess() = clearForm()

    /** The saved application's nominees, as the save reply returns them. */
    fun handleResult(data: JSONObject?) {
        if (data != null) populateNominees(data)
    }

    /**
     * Runs after each list refresh and each save; besides emptying the fields and unchecking
     * termsCheck it collapses rootLayout.
     */
    fun clearForm() {
        binding.addressInput.setText("")
        binding.cityInput.setText(null)
        binding.pincodeInput.setText("")
        binding.phoneInput.setText("")
        binding.nameInput.setText("")
        binding.emailInput.setText("")
        binding.emailInput.setText("")
        binding.termsCheck.isChecked = false

        binding.rootLayout.visibility = View.GONE
    }

    fun showMessage(message: String) {
        val confirmDialogBuilder = AlertDialog.Builder(requireContext())
        confirmDialogBuilder.setMessage(message)
        confirmDialogBuilder.setPositiveButton("OK", DialogActionClickListener(5))
        val confirmDialog = confirmDialogBuilder.create()
        confirmDialog.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // With any other host these fields stay unset, and onViewCreated throws at
        // onBoardingActivity!!.
        if (context is OnBoardingActivity) {
            onBoardingActivity = context
            userSession = UserSession.getInstance(
                context
            )
            fragmentChangeListener = context
        }
    }

    /**
     * Shows one row per nominee JSON object with name, relation name and percentage, plus an edit
     * icon wired to the row's position.
     */
    class NomineeAdapter(
        val context: Context?,
        @JvmField
        val fragment: NomineeFragment,
        val nominees: ArrayList<JSONObject>?,
        val callback: NomineeListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            val DEFAULT_ROW = 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.nominee_list_nse, parent, false)
            return NomineeViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vm = holder as NomineeViewHolder
            callback!!
            // A failure inside the block stops filling the row at that point; the edit listener
            // below is still set.
            try {
                val item = nominees!![position]

                vm.nameText.setText(item.optString("nomineeName"))
                // Cleared first so a recycled row never keeps the previous row's relation when the
                // lookup below fails.
                vm.relationText.setText("")
                vm.percentageText.setText(item.optString("percentage"))

                // Relation codes map to display names by position.
                val relation = item.optString("relation")
                // indexOf finds the code's position and the same position picks the name, e.g. a
                // code at index 2 shows RELATION_NAMES[2]; an unknown code gives -1 and the lookup
                // throws.
                val relationText = SessionUtils.RELATION_NAMES[SessionUtils.RELATION_CODES.indexOf(
                    relation
                )
                ]
                vm.relationText.setText(relationText)

                vm.percentageText.setText(item.optString("percentage"))
            } catch (e: Exception) {
            }

            vm.editIcon.setOnClickListener(DialogClickListener2(this, position, 3))
        }

        override fun getItemCount(): Int = nominees!!.size

        /**
         * Clears the adapter's list and copies the given entries in, then redraws every row; a
         * null list throws.
         */
        fun setNominees(list: List<JSONObject>?) {
            nominees!!.clear()
            nominees.addAll(list!!)
            notifyDataSetChanged()
        }

        interface NomineeListener

        inner class NomineeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            var nameText: TextView = view.findViewById(R.id.tvName)
            var relationText: TextView = view.findViewById(R.id.tvRelation)
            var percentageText: TextView = view.findViewById(R.id.tvPercentage)
            var editIcon: ImageView = view.findViewById(R.id.ivEdit)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
