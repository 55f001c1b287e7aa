/*
 * Shows one step of an onboarding wizard in which the user enters and checks bank details.
 * onAttach takes the host OnBoardingActivity and its UserSession and stores them under several
 * names. onViewCreated fills the two spinners and the date fields, attaches listeners and prefills
 * fields from the JSON string in the "result" argument, using a different branch for each user
 * type. For types 1 and 3 it also requests the list of bank names. Typing an 11-character IFSC
 * code starts a lookup whose reply reaches showBankDetails. onAttach must run before
 * onViewCreated, because both the requests and the branches read session with !!.
 */
package app.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.calculator.listeners.ClickDispatcher
import app.databinding.TransactionFormBinding2
import app.callbacks.CallbackDispatcher2 as ResponseRouter
import kotlin.jvm.internal.Ref
import app.listeners.DelegatingListener
import app.listeners2.ViewClickDispatcher
import app.callbacks5.FragmentCheckListener
import app.callbacks5.CallbackDispatcher
import app.otp.BankItemClickListener
import app.listeners6.RadioCheckListener
import app.peltaren.ClickHandler
import app.session.SessionUtils
import com.selvevik.mobile.app.R
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import mandate.EventRouter
import org.json.JSONObject
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley

class BankDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the IFSC watcher and every show method use it, so none of them may
     * run before the view exists.
     */
    lateinit var binding: TransactionFormBinding2

    /**
     * The same object as activity; assigned only when the host is an OnBoardingActivity.
     */
    private var fragmentListener: OnBoardingActivity? = null

    /**
     * Null until onAttach; both requests are queued only while this is non-null.
     */
    @JvmField var activity: OnBoardingActivity? = null

    /**
     * The fragment's arguments as read in onViewCreated; also handed on as mNextStepData.
     */
    private var argumentsBundle: Bundle? = null

    /**
     * Taken from UserSession.getInstance in onAttach; the IFSC lookup and the user-type branches
     * dereference it with !!.
     */
    @JvmField
    var session: UserSession? = null

    /** The session under the name the IFSC search's error listener reads (callbacks5 CallbackDispatcher). */
    @JvmField
    var userSession: UserSession? = null

    /**
     * Shadows the Fragment's own context and is set only in onAttach; when it is null, each let
     * block yields null and the spinners get a null adapter.
     */
    private var context: Context? = null

    /**
     * Display labels for countrySpinner; user types 1 and 2 use account_type, all others use
     * account_type_mfu.
     */
    private var accountTypes: Array<String>? = null

    var accountTypeCodes: Array<String?> = arrayOf()

    /**
     * Display labels for stateSpinner, always read from proof_mfu.
     */
    private var proofTypes: Array<String>? = null

    var proofCodes: Array<String?> = arrayOf()

    private var productCode = "162"

    /**
     * Investor id; type 1 takes "iinid", type 3 takes "canid", type 2 takes "uccid", and types 2
     * and 3 fall back to "iinid". If the key is absent, calling toString() on the null gives the
     * text "null".
     */
    private var iin = ""

    private var extraInfo = ""

    /**
     * Host part of every request URL, taken from "domain_name"; a missing argument becomes the
     * text "null" through toString().
     */
    private var domainName = ""

    /**
     * For user type 3, overwritten by the saved accType; "SB" selects spinner position 0 and "CA"
     * position 1.
     */
    @JvmField
    var accountType = "SB"

    /**
     * For user type 3, overwritten by the saved proof code; "14", "15", "77" and "78" select
     * stateSpinner positions 0 to 3.
     */
    @JvmField
    var proofCode = "14"

    @JvmField
    var yesValue = "Y"

    @JvmField
    var noValue = "N"

    @JvmField
    var savingAccountType = "Saving"

    @JvmField
    var noLabel = "No"

    private var errorMessage = ""

    // The IFSC lookup's answer (DelegatingListener): bank code, MICR and bank name, sent with the step.
    @JvmField
    var bankCode = ""

    @JvmField
    var micr = ""

    @JvmField
    var bankName = ""

    // The session, the wizard, the step's arguments and the account id under the names the next
    // click (ClickHandler 11) reads them by; set with the fields they name.
    @JvmField
    var mSession: UserSession? = null

    @JvmField
    var mOnBoardingActivity: OnBoardingActivity? = null

    @JvmField
    var mNavigationActivity: OnBoardingActivity? = null

    /**
     * Stays null until the end of onViewCreated assigns it.
     */
    @JvmField
    var mNextStepData: Bundle? = null

    /**
     * Copied from iin at the end of onViewCreated, after the user-type branch has resolved it.
     */
    @JvmField
    var mUccId = ""

    // Looks up the bank details once a full 11-character IFSC code has been entered
    private val ifscTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(editable: Editable) {

            // Reads the field's own text, not the editable. Only a length of exactly 11 starts a
            // lookup; any other length hides the bank panel.
            if (binding.pincodeEdit.text.toString().length == 11) {
                val ifscCode = binding.pincodeEdit.text.toString()
                binding.ifscLoader.visibility = View.VISIBLE

                var url = ""
                if (session!!.isLoggedIn && session!!.hasRole("broker") && session!!.clientObject.length == 0
                ) {

                    var ifscurl =
                            "https://" + domainName + session!!.basePath + ApiEndpoints.IFSC_URL + "?ifsc=" + ifscCode
                    url = ifscurl

                } else {
                    var ifscurl =
                            "https://" + domainName + session!!.basePath + ApiEndpoints.IFSC_URL + "?ifsc=" + ifscCode + "&selectedUser=" + SessionUtils.getSelectedUser(
                                    session
                            )
                    url = ifscurl
                }


                // The refresh key is appended after the query is complete, so it comes after ifsc
                // and selectedUser.
                url = AppUtils.appendRefreshKey(session!!, url)

                // The URL goes in a Ref.ObjectRef holder. Success goes to DelegatingListener kind
                // 19 and failure to EventRouter 25.
                val request = UserStringRequest(
                        Ref.ObjectRef<String>().apply { element = url }, this@BankDetailFragment,
                        DelegatingListener(this@BankDetailFragment, 19), EventRouter(25, this@BankDetailFragment)
                )
                request.retryPolicy = FragmentErrorHandlerB(this@BankDetailFragment)
                // While detached, no request is sent, even though the loader was already made
                // visible above.
                if (activity != null) {
                    // A new Volley queue is built for each lookup, so each one has its own queue.
                    val mRequestQueue = Volley.newRequestQueue(activity, null as BaseHttpStack?)
                    // Caching is off, so a repeated code is sent to the network again.
                    request.setShouldCache(false)
                    mRequestQueue.add(request)
                }


            } else {
                binding.profileInclude.root.visibility = View.GONE
            }

        }
    }

    private val genderCheckListener = RadioCheckListener(9, this)

    /**
     * Attached to phoneEdit; none of its callbacks does anything.
     */
    private val micrTextWatcher = EmptyTextWatcher()

    companion object {
        const val NO_SELECTION = 0
    }

    /** The wizard the step runs in; the session-expired dialog is shown on it. */
    fun baseActivity(): OnBoardingActivity? = activity

    /** The wizard, as the bank-name reply's error toast names it. */
    val parentActivity: OnBoardingActivity?
        get() = activity

    /**
     * The view is inflated with attachToParent false; the fragment framework adds it to the
     * container itself.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,

            savedInstanceState: Bundle?
    ): View? {

        // Sets binding before any listener or show method can read it.
        binding = TransactionFormBinding2.inflate(inflater, container, false)

        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // User types "1", "2" and "3" each get their own branches below; any other value uses the
        // _mfu arrays and skips the type-specific prefills.
        val userType = SessionUtils.getUserType(session)

        // The code arrays are loaded but not kept
        if (userType == "1" || userType == "2") {
            accountTypes = resources.getStringArray(R.array.account_type)
            resources.getStringArray(R.array.account_type_code)
        } else {
            accountTypes = resources.getStringArray(R.array.account_type_mfu)
            resources.getStringArray(R.array.account_type_code_mfu)
        }

        proofTypes = resources.getStringArray(R.array.proof_mfu)
        resources.getStringArray(R.array.proof_code_mfu)

        // The adapter's dropdown uses the plain item layout here; it is rebuilt further down with
        // the dropdown layout.
        var adapter =
                context?.let { ArrayAdapter(it, R.layout.simple_spinner_item, accountTypes!!) }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_item)
        binding.countrySpinner.adapter = adapter

        var adapter1 =
                context?.let { ArrayAdapter(it, R.layout.simple_spinner_item, proofTypes!!) }
        adapter1?.setDropDownViewResource(android.R.layout.simple_spinner_item)
        binding.stateSpinner.adapter = adapter1

        // Builds the to-date from today's day and month with year 2099. On day 7 of March, for
        // example, "7" is padded to "07", "MM" already gives "03", and the result is "07-03-2099".
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val month = SimpleDateFormat("MM").format(Date())
        var mon = day.toString()
        var mo = month
        if (mon.length == 1) mon = "0$mon"
        if (mo.length == 1) mo = "0$mo"
        val dateTxt = "$mon-$mo-2099"
        binding.addressInclude.toDateText.setText(dateTxt)

        // The from-date is today in dd-MM-yyyy, formatted with the default locale.
        val formatterNew = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        var currentDate2 = formatterNew.format(Date())
        binding.addressInclude.dateEdit.setText(currentDate2)


        // Replaces the earlier adapter, so the spinner ends up with the dropdown item layout.
        adapter =
                context?.let { ArrayAdapter(it, R.layout.simple_spinner_item, accountTypes!!) }
        adapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.countrySpinner.adapter = adapter

        binding.countrySpinner.onItemSelectedListener = AccountTypeSelectListener(this)

        adapter1 = context?.let { ArrayAdapter(it, R.layout.simple_spinner_item, proofTypes!!) }
        adapter1?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateSpinner.adapter = adapter1
        binding.stateSpinner.onItemSelectedListener = DocumentTypeSelectListener(this)

        // The watcher is attached before the IFSC field is prefilled, so a saved 11-character code
        // starts the lookup at once.
        binding.pincodeEdit.addTextChangedListener(ifscTextWatcher)
        binding.nextButton.setOnClickListener(ClickHandler(11, this))
        binding.cancelButton.setOnClickListener(ClickDispatcher(13, this))
        binding.genderGroup.setOnCheckedChangeListener(genderCheckListener)
        binding.addressInclude.relationGroup.setOnCheckedChangeListener(FragmentCheckListener(this, 2))


        binding.phoneEdit.addTextChangedListener(micrTextWatcher)


        binding.savingButton.setOnClickListener(ViewClickDispatcher(5, this))

        argumentsBundle = arguments
        // "result" must hold a JSON object; a malformed string makes this constructor throw
        // JSONException.
        val result = JSONObject(argumentsBundle?.getString("result"))
        domainName = argumentsBundle?.getString("domain_name").toString()
        result.optInt("stepNo")
        argumentsBundle?.getString("appid")


        if (SessionUtils.getUserType(session) == "1") {
            binding.groupTwo.setVisibility(View.GONE)
            iin = argumentsBundle?.getString("iinid").toString()

            // optString returns the text "null" for a JSON null, so each prefill skips both empty
            // values and "null" in any letter case.
            if (!TextUtils.isEmpty(result.optString("ifscCode1")) && !result.optString("ifscCode1").equals(
                            "null",
                            true
                    )
            ) {
                binding.pincodeEdit.setText(result.optString("ifscCode1"))
            }

        } else if (SessionUtils.getUserType(session) != "2") {
            if (SessionUtils.getUserType(session) == "3") {

                binding.groupTwo.setVisibility(View.GONE)
                iin = if (result.has("canid")) {
                    result.optString("canid")
                } else {
                    argumentsBundle?.getString("iinid").toString()
                }


                // Without a "banks" array nothing in this block runs. An empty array leaves
                // object1 empty, so every check below fails and no field is set.
                val array = result.optJSONArray("banks")
                var object1 = JSONObject()
                if (array != null) {

                    // Only the last bank of the list is shown
                    for (i in 0..array.length() - 1) {
                        object1 = array.getJSONObject(i)
                    }

                    if (!TextUtils.isEmpty(object1.optString("ifscCode")) && !object1.optString(
                                    "ifscCode"
                            ).equals("null", true)
                    ) {
                        binding.pincodeEdit.setText(object1.optString("ifscCode"))

                    }

                    if (!TextUtils.isEmpty(object1.optString("accNo")) && !object1.optString(
                                    "accNo"
                            ).equals("null", true)
                    ) {
                        binding.panEdit.setText(object1.optString("accNo"))
                    }
                    if (!TextUtils.isEmpty(object1.optString("micrCode")) && !object1.optString(
                                    "micrCode"
                            ).equals("null", true)
                    ) {
                        binding.phoneEdit.setText(object1.optString("micrCode"))
                    }
                    if (!TextUtils.isEmpty(object1.optString("bankName")) && !object1.optString(
                                    "bankName"
                            ).equals("null", true)
                    ) {
                        binding.cityEdit.setText(object1.optString("bankName"))
                    }

                    if (!TextUtils.isEmpty(object1.optString("proof")) && !object1.optString(
                                    "proof"
                            ).equals("null", true)
                    ) {
                        proofCode = object1.optString("proof")
                        // Any other proof code is kept in proofCode, but the spinner stays on its
                        // current item.
                        when (proofCode) {
                            "14" -> binding.stateSpinner.setSelection(0)
                            "15" -> binding.stateSpinner.setSelection(1)
                            "77" -> binding.stateSpinner.setSelection(2)
                            "78" -> binding.stateSpinner.setSelection(3)
                        }
                    }

                    if (!TextUtils.isEmpty(object1.optString("accType")) && !object1.optString(
                                    "accType"
                            ).equals("null", true)
                    ) {
                        accountType = object1.optString("accType")
                        // Any other accType is kept, but the spinner is left as it is.
                        if (accountType == "SB") {
                            binding.countrySpinner.setSelection(0)
                        } else if (accountType == "CA") {
                            binding.countrySpinner.setSelection(1)
                        }
                    }


                }


            }
        } else {
            // User type 2 reads its IFSC code from "neftOrIfscCode1" instead of "ifscCode1".
            binding.groupTwo.setVisibility(View.GONE)
            iin = if (result.has("uccid")) {
                result.optString("uccid")
            } else {
                argumentsBundle?.getString("iinid").toString()
            }

            if (!TextUtils.isEmpty(result.optString("neftOrIfscCode1")) && !result.optString("neftOrIfscCode1").equals("null",true))
            {
                binding.pincodeEdit.setText(result.optString("neftOrIfscCode1"))
            }
        }

        // These prefills run for every user type, after the type-specific ones, so "accountNo1"
        // overrides a type-3 bank's accNo.
        if (!TextUtils.isEmpty(result.optString("accountNo1")) && !result.optString("accountNo1").equals("null",true))
        {
            binding.panEdit.setText(result.optString("accountNo1"))
        }
        if (!TextUtils.isEmpty(result.optString("bankName1")) && !result.optString("bankName1").equals("null",true))
        {
            // A saved bank name also makes the bank panel visible; branch and address only fill
            // it.
            binding.profileInclude.bankNameText.setText(result.optString("bankName1"))
            binding.profileInclude.root.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(result.optString("branchName1")) && !result.optString("branchName1").equals("null",true))
        {
            binding.profileInclude.branchNameText.setText(result.optString("branchName1"))
        }
        if (!TextUtils.isEmpty(result.optString("bankAddr1")) && !result.optString("bankAddr1").equals("null",true))
        {
            binding.profileInclude.bankAddressText.setText(result.optString("bankAddr1"))
        }

        if (!TextUtils.isEmpty(result.optString("investorName")) && !result.optString("investorName").equals("null",true))
        {
            binding.addressInclude.investorNameEdit.setText(result.optString("investorName"))
        }
        if (!TextUtils.isEmpty(result.optString("bankHolderName1")) && !result.optString("bankHolderName1").equals("null",true))
        {

            binding.addressInclude.holderNameOneEdit.setText(result.optString("bankHolderName1"))
        }
        if (!TextUtils.isEmpty(result.optString("bankHolderName2")) && !result.optString("bankHolderName2").equals("null",true))
        {
            binding.addressInclude.holderNameTwoEdit.setText(result.optString("bankHolderName2"))
        }
        if (SessionUtils.getUserType(session) == "1" || SessionUtils.getUserType(session) == "3") {

            binding.groupThree.setVisibility(View.VISIBLE)

            // cityEdit is editable only while groupThree is not shown. isShown also needs every
            // ancestor to be visible, so the result depends on the view hierarchy at this moment.
            binding.cityEdit.isEnabled = !binding.groupThree.isShown
            val url: String
            // Type 1 uses BANK_DETAIL_URL and type 3 uses BANK_DETAIL_ALT_URL; both add
            // selectedUser and the refresh key.
            if (SessionUtils.getUserType(session) == "1") {
                url = ApiEndpoints.BANK_DETAIL_URL
            } else {
                url = ApiEndpoints.BANK_DETAIL_ALT_URL
            }

            var curl = "https://" + domainName + session!!.basePath + url + "?selectedUser=" + SessionUtils.getSelectedUser(
                    session
            )
            curl = AppUtils.appendRefreshKey(session!!, curl)


            // Success goes to ResponseRouter kind 22, which ends in showBankSuggestions. Failure
            // goes to CallbackDispatcher 23.
            val request = UserStringRequestAlt(
                    Ref.ObjectRef<String>().apply { element = curl }, this,
                    ResponseRouter(22, this), CallbackDispatcher(23, this)
            )

            request.retryPolicy = FragmentErrorHandlerC(this)
            if (activity != null) {
                val mRequestQueue = Volley.newRequestQueue(activity, null as BaseHttpStack?)
                request.setShouldCache(false)
                mRequestQueue.add(request)
            }
            // Types 1 and 3 show proofCodeGroup and hide groupOne, type 2 does the reverse, and
            // other types keep the layout's defaults.
            binding.proofCodeGroup.visibility = View.VISIBLE
            binding.groupOne.visibility = View.GONE

        } else if (SessionUtils.getUserType(session) == "2") {

            binding.proofCodeGroup.visibility = View.GONE
            binding.groupOne.visibility = View.VISIBLE

        }
        if (SessionUtils.getUserType(session) == "3") {
            binding.groupThreeOutline.visibility = View.VISIBLE
        } else {
            binding.groupThreeOutline.visibility = View.GONE
        }

        // The next click sees the arguments and the resolved id only from this point on.
        mNextStepData = argumentsBundle
        mUccId = iin

        // A session status of 3 unlocks the fields and hides savingButton. Any other status, or a
        // null session, locks them and shows savingButton.
        val isRenewFlow = session != null && session!!.status == 3

        if (isRenewFlow) {
            enableFields1()

            binding.savingButton.visibility = View.GONE

        } else {
            // stateSpinner, cityEdit, phoneEdit and genderGroup are not in this list, so they keep
            // whatever state was set above.
            binding.pincodeEdit.isEnabled = false
            binding.panEdit.isEnabled = false
            binding.countrySpinner.isEnabled = false
            binding.addressInclude.holderSwitch.isEnabled = false

            binding.addressInclude.relationGroup.isEnabled = false
            binding.addressInclude.dateEdit.isEnabled = false
            binding.addressInclude.toDateText.isEnabled = false

            binding.addressInclude.investorNameEdit.isEnabled = false

            binding.addressInclude.holderNameOneEdit.isEnabled = false
            binding.addressInclude.holderNameTwoEdit.isEnabled = false

            binding.savingButton.visibility = View.VISIBLE

        }


    }


    /**
     * Every alias is set here together from the same context, so they always refer to the same
     * activity and session. A host of any other type leaves them all null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnBoardingActivity) {
            activity = context
            this.context = context
            session = UserSession.getInstance(activity!!)
            userSession = session
            fragmentListener = activity
            mSession = session
            mOnBoardingActivity = activity
            mNavigationActivity = fragmentListener
        }
    }

    /**
     * The empty-account message is written into ifscErrorText. The other three error views are
     * hidden, so only one message shows at a time.
     */
    fun showAccountNumberError() {
        binding.ifscErrorText.text =
                resources.getString(R.string.error_empty_acc_no)
        binding.ifscErrorText.visibility = View.VISIBLE
        binding.accountErrorText.visibility = View.INVISIBLE
        binding.addressInclude.dateError.visibility = View.INVISIBLE
        binding.addressInclude.holderError.visibility = View.INVISIBLE


    }

    /** The empty account number's message under the name the next click calls. */
    fun showEmptyAccountNumberError() = showAccountNumberError()

    /**
     * The invalid-IFSC message goes into accountErrorText; the other error views are hidden.
     */
    fun showInvalidIfscError() {
        binding.accountErrorText.text =
                resources.getString(R.string.personal_details_error_invalid_ifsc)
        binding.accountErrorText.visibility = View.VISIBLE
        binding.ifscErrorText.visibility = View.INVISIBLE
        binding.addressInclude.dateError.visibility = View.INVISIBLE
        binding.addressInclude.holderError.visibility = View.INVISIBLE

    }


    /**
     * Uses the same slot as the invalid-IFSC message, so each of the two replaces the other.
     */
    fun showEmptyIfscError() {
        binding.accountErrorText.text =
                resources.getString(R.string.personal_details_error_empty_ifsc)
        binding.accountErrorText.visibility = View.VISIBLE
        binding.ifscErrorText.visibility = View.INVISIBLE
        binding.addressInclude.dateError.visibility = View.INVISIBLE
        binding.addressInclude.dateError.visibility = View.INVISIBLE
        binding.addressInclude.holderError.visibility = View.INVISIBLE

    }

    /** The IFSC lookup's answer as the IFSC reply (DelegatingListener 19) hands it on. */
    fun populateBranchDetails(result: JSONObject) = showBankDetails(result)

    /**
     * The panel is shown even when the reply has none of the keys. Only the keys BANK, BRANCH,
     * ADDRESS and CITY are read, and a key that is missing or "null" leaves the old text in place.
     */
    fun showBankDetails(verifyJsonObject: JSONObject) {
        binding.profileInclude.root.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(verifyJsonObject.optString("BANK")) && !verifyJsonObject.optString(
                        "BANK"
                ).equals("null", true)
        ) {

            binding.profileInclude.bankNameText.setText(verifyJsonObject.optString("BANK"))
            // The bank name is also copied into bankNameView, outside the panel.
            binding.bankNameView.setText(verifyJsonObject.optString("BANK"))

        }
        if (!TextUtils.isEmpty(verifyJsonObject.optString("BRANCH")) && !verifyJsonObject.optString(
                        "BRANCH"
                ).equals("null", true)
        ) {

            binding.profileInclude.branchNameText.setText(verifyJsonObject.optString("BRANCH"))

        }
        if (!TextUtils.isEmpty(verifyJsonObject.optString("ADDRESS")) && !verifyJsonObject.optString(
                        "ADDRESS"
                ).equals("null", true)
        ) {

            binding.profileInclude.bankAddressText.setText(verifyJsonObject.optString("ADDRESS"))

        }
        if (!TextUtils.isEmpty(verifyJsonObject.optString("CITY")) && !verifyJsonObject.optString(
                        "CITY"
                ).equals("null", true)
        ) {

            binding.profileInclude.cityText.setText(verifyJsonObject.optString("CITY"))

        }
    }

    /** The requests' context (the host activity). */
    fun getAppContext(): Context = requireContext()

    /** The edit click's name for unlocking the bank fields. */
    fun enableFields() = enableFields1()

    /**
     * dateEdit stays disabled even here, so the from-date is always today's date. stateSpinner is
     * not touched.
     */
    private fun enableFields1() {
        binding.pincodeEdit.isEnabled = true
        binding.panEdit.isEnabled = true
        binding.countrySpinner.isEnabled = true
        binding.addressInclude.holderSwitch.isEnabled = true
        binding.addressInclude.relationGroup.isEnabled = true
        binding.addressInclude.dateEdit.isEnabled = false
        binding.addressInclude.toDateText.isEnabled = true
        binding.addressInclude.investorNameEdit.isEnabled = true
        binding.addressInclude.holderNameOneEdit.isEnabled = true
        binding.addressInclude.holderNameTwoEdit.isEnabled = true


        binding.savingButton.visibility = View.GONE

    }

    /**
     * A no-op watcher; every callback is empty.
     */
    class EmptyTextWatcher : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

        }

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(p0: Editable) {

        }

    }

    /**
     * When context is null the adapter is null. The item listener receives the same list that
     * backs the adapter.
     */
    fun setBankSuggestions(list: ArrayList<String>) {
        var adapter =
                context?.let { ArrayAdapter(it, R.layout.list_item, list) }
        binding.cityEdit.setAdapter(adapter)
        binding.cityEdit.onItemClickListener = BankItemClickListener(list, 5, this)

    }


    /** The bank names of the IFSC search reply (CallbackDispatcher2 kind 22), all non-null. */
    @Suppress("UNCHECKED_CAST")
    fun showBankSuggestions(list: ArrayList<String?>) = setBankSuggestions(list as ArrayList<String>)

}
