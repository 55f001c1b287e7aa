/*
 * Runs the personal-info form of the broker BSE onboarding flow. It fills the occupation and
 * holding-type spinners from SessionUtils tables and reads the step's saved JSON from the fragment
 * arguments. In edit mode (actionType "editStep2") it also fetches the UCC details over Volley.
 * Every time the view is created it requests the master list, and the state spinner is built from
 * the parallel stateCodes and stateNames lists. Text watchers check the two joint holders' dates
 * of birth against today. Once a PAN field reaches ten characters, a watcher posts it to the
 * PAN-check endpoint through verifyJointHolderPan. Replies and clicks go to numbered dispatcher
 * objects that receive this fragment and work on its public fields, so onAttach must see a
 * BrokerBseOnBoardingActivity host, and onCreateView must run before any of them touch binding.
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
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.click.ClickHandler
import app.click.FormatHelpers
import androidx.databinding.DataBindingUtil
import app.clicks.ClickDispatcher
import app.clicks.ClickDispatcher2
import app.callbacks4.ResponseCallbacks
import app.callbacks4.ResponseHandler
import app.callbacks4.ResponseHandler2
import app.databinding.AbstractFormBinding
import app.progress.ProgressDialogHelper
import app.session.SessionUtils
import app.util2.ListenerAdapter
import com.selvevik.mobile.app.R
import com.android.volley.toolbox.Volley
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.callback.ApiCallbackHandler
import lorvabex.callback.CallbackHandler
import lorvabex.utils.BaseFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

class BsePersonalInfoFragment : BaseFragment() {


    /** The context the replies' error branches show their messages in. */
    fun getHostContext(): Context = requireContext()

    // The reset button's click (app.click.ClickHandler kind 4) closes the wizard through it.
    val hostActivity get() = brokerActivity

    /**
     * Assigned in onCreateView. Every watcher, spinner listener and companion helper reads it, so
     * touching any of them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractFormBinding
    /**
     * Set only in onAttach and only when the host is a BrokerBseOnBoardingActivity; onViewCreated
     * and setupStateSpinner dereference it with !!, so any other host fails there.
     */
    var brokerActivity: BrokerBseOnBoardingActivity? = null
    // The date-of-birth clicks (listeners3.ClickDispatcher kind 2, clicks.ClickDispatcher2 kind 4)
    // name the host and the picker's listener so.
    // The Java submit click (clicks.ClickDispatcher kind 6) reads it as a field; set in onAttach.
    @JvmField
    var onBoardingActivity: BrokerBseOnBoardingActivity? = null
    /** The KYC status of the last PAN lookup, and of the first and second holder (KYC replies). */
    var kycStatus = ""
    @JvmField
    var jh1KycStatus = ""
    @JvmField
    var jh2KycStatus = ""
    var firstKycStatus: String get() = jh1KycStatus; set(value) { jh1KycStatus = value }
    var secondKycStatus: String get() = jh2KycStatus; set(value) { jh2KycStatus = value }
    /**
     * Null whenever the fragment is not attached, because it simply forwards getContext().
     */
    val mContext: Context?
        get() = getContext()
    val dateSetListener get() = dataListener
    /**
     * Copied from arguments in onViewCreated; loadSavedResult reads "result", "appid" and "iinid"
     * through it.
     */
    var argsBundle: Bundle? = null
    @JvmField
    var fragmentListener: UserSession? = null
    /**
     * Filled in onViewCreated, so populateFields must not run before the view is created. Its
     * indexes line up with the occupation spinner shifted by one (see populateFields).
     */
    lateinit var occupationCodes: Array<String>
    /** The occupation codes under the name the Java occupation spinner reads. */
    @JvmField
    var occupationCode: Array<String>? = null
    lateinit var holdingNames: Array<String>
    lateinit var holdingCodes: Array<String>
    @JvmField
    var defaultStatusCode: String = "01"
    @JvmField
    var taxStatusCode: String = "01"
    @JvmField
    var uccId = ""
    lateinit var jsonObject: JSONObject
    var emptyText = ""


    /**
     * stateCodes and stateNames are parallel: setupStateSpinner and its listener read both at the
     * same index i, so they must be filled together and in the same order as the spinner titles.
     */
    @JvmField
    var stateCodes: ArrayList<String> = ArrayList()
    @JvmField
    var stateNames: ArrayList<String> = ArrayList()

    /**
     * Position 0 is the "Select" placeholder, so the occupation spinner's positions run one ahead
     * of the indexes in occupationCodes.
     */
    val occupationList: List<String> =
        listOf("Select", "Business", "Services", "Professional", "Agriculture", "Retired", "Housewife", "Student", "Others")

    /**
     * Captured once when the fragment is constructed and never advanced, so the second holder's
     * picker always opens on that day.
     */
    @JvmField
    val calendar: Calendar = Calendar.getInstance()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.frag_step2_personal_info_broker_bse,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // --- Cache configuration arrays ---
        occupationCodes = SessionUtils.OCCUPATION_CODES
        occupationCode = occupationCodes
        holdingNames = SessionUtils.HOLDING_NAMES
        holdingCodes = SessionUtils.HOLDING_CODES

        // --- SPINNER 1: Occupation ---
        val displayList = occupationList

        val occupationAdapter = ArrayAdapter(brokerActivity!!, R.layout.simple_spinner_item, displayList)
        occupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.countrySpinner.adapter = occupationAdapter

        binding.countrySpinner.onItemSelectedListener = BrokerOccupationSpinnerListener(this)
        // --- SPINNER 2: HoldingTypes ---
        val holdingNameAdapter = ArrayAdapter(brokerActivity!!, R.layout.simple_spinner_item, holdingNames)
        holdingNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateSpinner.adapter = holdingNameAdapter

        binding.stateSpinner.onItemSelectedListener = HoldingTypeSelectionListener(this)

        argsBundle = arguments
        // The arguments must be set. A missing "actionType" keeps actionType at "" and takes the
        // non-edit path. A null value becomes the text "null" through toString().
        if (argsBundle!!.containsKey("actionType")) {
            actionType = argsBundle!!.getString("actionType").toString()
        }

        // Only the exact text "editStep2" turns on edit mode. Edit mode makes the PAN watchers
        // skip their first ten-character change and lets setupStateSpinner restore the saved
        // state.
        if (actionType == "editStep2") {
            isEditMode = true
            // The arguments must carry a "result" JSON string in both modes; loadSavedResult
            // parses it again on the other path.
            jsonObject = JSONObject(argsBundle?.getString("result"))
            // The UCC id comes from the result's "uccid" when present, else from the "iinid"
            // argument. If both are absent, Kotlin's toString() on null gives the text "null",
            // which then ends up in the URL.
            if (jsonObject.has("uccid")) {
                uccId = jsonObject.optString("uccid")
            } else {
                uccId = argsBundle?.getString("iinid").toString()
            }
            // The same dialog instance is handed to both reply handlers for this request.
            var progressDialogHelper = ProgressDialogHelper().apply {
                showProgressDialog(R.drawable.ic_logo_transparant, brokerActivity!!, "Please wait...")
            }

            val itemObject = JSONObject()
            itemObject.put("componentName", "BseCreation")

            val edituccurl = Ref.ObjectRef<String?>()
            edituccurl.element =
                "https://" + fragmentListener?.getDomain() + fragmentListener!!.getBasePath() + ApiEndpoints.UCC_DETAILS + "uccid=" + uccId
            edituccurl.element = AppUtils.appendRefreshKey(fragmentListener!!, edituccurl.element!!)

            val dataHandler = ApiCallbackHandler(progressDialogHelper, 4, this)
            val errorListener = ResponseCallbacks(progressDialogHelper, 5, this)

            val jsonObjectRequest = FormStringRequest(edituccurl, this, dataHandler, errorListener)


            jsonObjectRequest.setRetryPolicy(DefaultTimeoutRetryPolicy())
            val queue = Volley.newRequestQueue(brokerActivity!!)
            // Caching is turned off so each opening of the step fetches fresh details.
            // Volley.newRequestQueue builds a new queue on every call.
            jsonObjectRequest.setShouldCache(false)
            queue.add(jsonObjectRequest)
        } else {

            isEditMode = false

            // Outside edit mode, no details request is made; the saved result only supplies
            // taxStatusCode, uccId and a usable stateCode.
            loadSavedResult()
        }


        binding.submitButton.setOnClickListener(
            ClickDispatcher(
                6,
                this
            )
        )
        binding.resetButton.setOnClickListener(
            ClickHandler(
                4,
                this
            )
        )
        // The watchers are added after the requests are queued. Volley delivers replies on the
        // main thread, so they cannot arrive before this method returns. Any later setText, such
        // as those in populateFields, therefore reaches these watchers.
        binding.codeEditText.addTextChangedListener(pincodeWatcher)
        // The icon is set to GONE at the end of this method and in enableFormFields, so this click
        // can only fire if something shows the icon again.
        binding.iconImage.setOnClickListener(
            FormClickDispatcher(
                6,
                this
            )
        )
        // The first holder's date field has both a text check and a click that opens the picker.
        binding.noteEditText.addTextChangedListener(jh1DobHolder)
        binding.noteEditText.setOnClickListener(
            ClickDispatcher2(
                4,
                this
            )
        )
        binding.remarksEditText.addTextChangedListener(jh2DobHolder)
        // The second holder's date of birth opens the same picker as the first, writing through
        // optionalListener.
        binding.remarksEditText.setOnClickListener {
            // Calendar.MONTH is zero-based, as DatePickerDialog expects, and Calendar.DATE is the
            // day of the month.
            android.app.DatePickerDialog(requireActivity(), optionalListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show()
        }
        binding.panInputEditText.addTextChangedListener(jh1Holder)
        binding.dobInputEditText.addTextChangedListener(jh2Holder)
        binding.genderRadioGroup.setOnCheckedChangeListener(checkedChangeListener)

        // --- NETWORK REQUEST ---
        val url = Ref.ObjectRef<String?>()
        // The master list is requested in both modes; its URL is built the same way as the details
        // URL but without the id.
        url.element = "https://" + fragmentListener!!.getDomain() + fragmentListener!!.getBasePath() + ApiEndpoints.MASTER_LIST
        url.element = AppUtils.appendRefreshKey(fragmentListener!!, url.element!!)

        val dataHandler = ResponseHandler(9, this)
        val errorListener = ListenerAdapter(10, this)

        val jsonObjectRequest = DocUploadRequest(url, this, dataHandler, errorListener)
        jsonObjectRequest.setRetryPolicy(FragmentErrorHandler(this))

        // The request is queued only while a host activity is set.
        brokerActivity?.let {
            val queue = Volley.newRequestQueue(it)
            jsonObjectRequest.setShouldCache(false)
            queue.add(jsonObjectRequest)
        }


        enableFormFields()
        binding.iconImage.visibility = View.GONE
    }

    /**
     * Created with the fragment, before any view exists; it only reaches binding when the radio
     * group reports a change.
     */
    internal val checkedChangeListener = RadioCheckedListener2(
        0,
        this@BsePersonalInfoFragment
    )

    fun enableFormFields() {
        binding.nameEditText.isEnabled = true
        binding.amountEditText.isEnabled = true
        binding.codeEditText.isEnabled = true
        binding.remarksTextView.isEnabled = true
        binding.iconImage.visibility = View.GONE
    }

    /**
     * optString yields "" for a missing key. stateCode is replaced only by a non-empty value other
     * than "null" (matched ignoring case), so the empty-string default survives a missing or null
     * code.
     */
    internal fun loadSavedResult() {
        jsonObject = JSONObject(argsBundle?.getString("result"))
        taxStatusCode = jsonObject.optString("taxStatusCode")
        argsBundle?.getString("appid")
        if (jsonObject.has("uccid")) {
            uccId = jsonObject.optString("uccid")
        } else {
            uccId = argsBundle?.getString("iinid").toString()
        }


        if (!TextUtils.isEmpty(jsonObject.optString("stateCode")) && !jsonObject.optString("stateCode")
                .equals("null", true)
        ) {
            stateCode = jsonObject.optString("stateCode")
        }
    }

    /**
     * optString gives "" for a missing key, and a JSON null can come through as the text "null".
     * Each field below skips both cases and keeps whatever it already shows. The binding names do
     * not follow the data: address1 goes to nameEditText, address2 to amountEditText, address3 to
     * emailEditText, city to remarksTextView, JH1PANNo to panInputEditText and JH2PANNo to
     * dobInputEditText.
     */
    internal fun populateFields(json: JSONObject) {
        // The holding spinner is locked, so an edited record keeps its saved holding type.
        binding.stateSpinner.isEnabled = false
        binding.stateSpinner.isClickable = false
        val savedOccupationCode = json.optString("occupationCode")
        occupationCodes.forEachIndexed { index, code ->
            if (code == savedOccupationCode) {
                // The shift by one skips the "Select" entry: code index 0 shows at spinner
                // position 1. If a code appears more than once, the last match wins.
                binding.countrySpinner.setSelection(index + 1)
            }
        }


        val savedHoldingCode = json.optString("holdingCode")
        // The holding spinner has no placeholder, so index i in holdingCodes is position i in the
        // spinner.
        for (i in holdingCodes.indices) {
            if (holdingCodes[i] == savedHoldingCode) {
                binding.stateSpinner.setSelection(i)
            }
        }

        val savedStateCode = json.optString("stateCode")
        // Kept so setupStateSpinner can select the saved state later, including when the master
        // list arrives after this method has run.
        this.savedStateCode =
            savedStateCode

        // The state spinner is rebuilt here only if the state lists are already loaded.
        if (stateCodes.size > 0) {
            setupStateSpinner(stateNames)
        }
        if (!TextUtils.isEmpty(json.optString("address1")) && !json.optString("address1").equals("null", true)) {
            binding.nameEditText.setText(json.optString("address1"))
        }

        if (!TextUtils.isEmpty(json.optString("address2")) && !json.optString("address2").equals("null", true)) {
            binding.amountEditText.setText(json.optString("address2"))
        }

        if (!TextUtils.isEmpty(json.optString("address3")) && !json.optString("address3").equals("null", true)) {
            binding.emailEditText.setText(json.optString("address3"))
        }

        if (!TextUtils.isEmpty(json.optString("pincode")) && !json.optString("pincode").equals("null", true)) {
            binding.codeEditText.setText(json.optString("pincode"))
        }

        if (!TextUtils.isEmpty(json.optString("city")) && !json.optString("city").equals("null", true)) {
            binding.remarksTextView.setText(json.optString("city"))
        }

        if (!TextUtils.isEmpty(json.optString("JH1PANNo")) && !json.optString("JH1PANNo").equals("null", true)) {
            binding.panInputEditText.setText(json.optString("JH1PANNo"))
        }

        if (!TextUtils.isEmpty(json.optString("JH1Name")) && !json.optString("JH1Name").equals("null", true)) {
            binding.phoneEditText.setText(json.optString("JH1Name"))
        }

        if (!TextUtils.isEmpty(json.optString("JH1Dob")) && !json.optString("JH1Dob").equals("null", true)) {
            val jh1DobStr = json.optString("JH1Dob")
            // The dates are reformatted before display because the date watchers accept only
            // ten-character dd-MM-yyyy text. Setting the text runs those watchers.
            val formattedJh1Dob = AppUtils.formatDateDMY(jh1DobStr)
            binding.noteEditText.setText(formattedJh1Dob)
        }

        if (!TextUtils.isEmpty(json.optString("JH2PANNo")) && !json.optString("JH2PANNo").equals("null", true)) {
            binding.dobInputEditText.setText(json.optString("JH2PANNo"))
        }

        if (!TextUtils.isEmpty(json.optString("JH2Name")) && !json.optString("JH2Name").equals("null", true)) {
            binding.addressEditText.setText(json.optString("JH2Name"))
        }


        if (!TextUtils.isEmpty(json.optString("JH2Dob")) && !json.optString("JH2Dob").equals("null", true)) {
            val jh2DobStr = json.optString("JH2Dob")
            val formattedJh2Dob = AppUtils.formatDateDMY(jh2DobStr)
            binding.remarksEditText.setText(formattedJh2Dob)
        }
    }

    /**
     * The two init flags are each set once, and only in edit mode, to let the prefilled PAN pass
     * without a check.
     */
    private var isEditMode = false
    private var jh1Initialized = false
    private var jh2Initialized = false

    /**
     * Kotlin mangles the JVM name of an internal function; this annotation keeps the plain name so
     * Java callers can reach it.
     */
    @JvmName("setupStateSpinner")
    internal fun setupStateSpinner(titles: ArrayList<String>) {
        // The titles must be in the same order as stateCodes and stateNames, because positions are
        // mapped through those lists.
        val adapter = ArrayAdapter(brokerActivity!!, R.layout.simple_spinner_item, titles)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.titleSpinner.adapter = adapter

        // In edit mode, select the saved state
        if (isEditMode) {
            // If several codes match the saved one, the last match is selected.
            for (i in stateCodes.indices) {
                if (stateCodes[i] == savedStateCode) {
                    binding.titleSpinner.setSelection(i)
                }
            }
        }
        // The listener is attached after setSelection. A Spinner reports its selection on a later
        // layout pass, so the saved or default choice still reaches stateCode.
        binding.titleSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The lookup matches by display name rather than by position. The break keeps the
                // first entry with that name, so duplicate names map to the first code.
                val selectedName = binding.titleSpinner.selectedItem.toString()
                for (i in titles.indices) {
                    if (titles[i] == selectedName) {
                        stateCode = stateCodes[i].toString()
                        stateName = stateNames[i].toString()
                        // state is the @JvmField copy that the submit click reads.
                        state = stateName
                        break
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    internal var defaultTitle: String = ""

    @JvmField
    // The holding code the holding spinner picked (SI, JO or AS).
    internal var unusedText1 = ""

    internal var unusedText2 = ""


    @JvmField
    internal var stateCode: String = ""
    internal var stateName: String = ""
    /** The picked state's name, as the submit click sends it. */
    @JvmField
    var state: String = ""
    internal var savedStateCode: String = ""
    internal var actionType: String = ""


    internal val dataListener =
        DatePickedListener(this@BsePersonalInfoFragment)

    internal val optionalListener = DateSetListener(this, 0)

    internal val jh1DobHolder = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            // The shared helper clears subtitleText, linkText and labelText, so typing a date also
            // removes any message shown for the first holder's PAN.
            clearJh1Errors(this@BsePersonalInfoFragment)
        }

        override fun afterTextChanged(editable: Editable) {
            val length = binding.noteEditText.text.toString().trim().length

            // Ten characters is the length of dd-MM-yyyy. A day or month without a leading zero,
            // or any other length, skips to the message at the end.
            if (length == 10) {
                // Text equal to the placeholder pattern, ignoring case, is treated as no date and
                // also ends at the message at the end.
                if (!binding.noteEditText.text.toString().equals("dd-MM-yyyy", true)) {
                    val currentDate = FormatHelpers.formatNow(SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()), "format(...)")
                    val dateToCheck = binding.noteEditText.text.toString().trim()
                    // SimpleDateFormat is lenient by default, so out-of-range days or months roll
                    // over instead of failing; only text that does not fit the pattern fails.
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    // SimpleDateFormat.parse throws ParseException when the text does not fit the
                    // pattern, so text of the right length that is not a date is shown as invalid.
                    if (runCatching { sdf.parse(dateToCheck) }.isFailure) {
                        binding.subtitleText.text = getString(R.string.ivalid_dob)
                        binding.subtitleText.visibility = View.VISIBLE
                        return
                    }
                    val dateToCheckStr = sdf.parse(dateToCheck)
                    // Both dates parse to midnight. A birth date of today therefore compares equal
                    // and is rejected, while yesterday compares lower and hides the message.
                    val currentDateStr = sdf.parse(currentDate)
                    if (dateToCheckStr != null) {
                        if (dateToCheckStr.compareTo(currentDateStr) > 0) {
                            binding.subtitleText.text =
                                getString(R.string.ivalid_dob)
                        } else if (dateToCheckStr.compareTo(currentDateStr) < 0) {
                            binding.subtitleText.text = ""
                            binding.subtitleText.visibility = View.INVISIBLE
                            return
                        } else if (dateToCheckStr.compareTo(currentDateStr) == 0) {
                            binding.subtitleText.text =
                                getString(R.string.ivalid_dob)
                        } else {
                            return
                        }
                        binding.subtitleText.visibility = View.VISIBLE
                        return
                    }
                    return
                }
            }
            binding.subtitleText.text =
                getString(R.string.ivalid_dob)
            binding.subtitleText.visibility = View.VISIBLE

        }

    }


    internal val jh1Holder = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            clearJh1Errors(this@BsePersonalInfoFragment)
        }

        override fun afterTextChanged(editable: Editable) {
            // A length above nine means ten or more characters. Each further change at that length
            // sends another check.
            if (binding.panInputEditText.length() > 9) {
                // In edit mode, skip verification once for the prefilled PAN
                if (isEditMode && !jh1Initialized) {
                    jh1Initialized = true
                    return
                }
                verifyJointHolderPan(this@BsePersonalInfoFragment, editable.toString(), "jh1")
            }
        }

    }

    internal val jh2Holder = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            // These three message views belong to the second holder. detailText is also where the
            // second holder's date check writes its result.
            binding.detailText.text = ""
            binding.detailText.visibility = View.INVISIBLE

            binding.footnoteText.text = ""
            binding.footnoteText.visibility = View.INVISIBLE

            binding.helperText.text = ""
            binding.helperText.visibility = View.INVISIBLE
        }

        override fun afterTextChanged(editable: Editable) {
            if (binding.dobInputEditText.length() > 9) {
                // In edit mode, skip verification once for the prefilled PAN
                if (isEditMode && !jh2Initialized) {
                    jh2Initialized = true
                    return
                }
                verifyJointHolderPan(this@BsePersonalInfoFragment, editable.toString(), "jh2")
            }
        }
    }
    internal val jh2DobHolder = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            // This clears the address message views, not detailText. afterTextChanged below sets
            // or hides detailText on every change anyway.
            clearAddressFields(this@BsePersonalInfoFragment)
        }

        override fun afterTextChanged(editable: Editable) {
            val length = binding.remarksEditText.text.toString().trim().length

            if (length == 10) {
                // The check matches the placeholder ignoring case, so this upper-case form has the
                // same effect as the first holder's lower-case one.
                if (!binding.remarksEditText.text.toString().equals("DD-MM-YYYY", true)) {
                    val currentDate = FormatHelpers.formatNow(SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()), "format(...)")
                    val dateToCheck = binding.remarksEditText.text.toString().trim()
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    if (runCatching { sdf.parse(dateToCheck) }.isFailure) {
                        binding.detailText.text = getString(R.string.ivalid_dob)
                        binding.detailText.visibility = View.VISIBLE
                        return
                    }
                    val dateToCheckStr = sdf.parse(dateToCheck)
                    val currentDateStr = sdf.parse(currentDate)
                    // The result follows the same rule as the first holder: today or a future date
                    // shows the message, and a past date hides it.
                    if (dateToCheckStr.compareTo(currentDateStr) > 0) {
                        binding.detailText.text =
                            getString(R.string.ivalid_dob)
                    } else if (dateToCheckStr.compareTo(currentDateStr) < 0) {
                        binding.detailText.text = ""
                        binding.detailText.visibility = View.INVISIBLE
                        return
                    } else if (dateToCheckStr.compareTo(currentDateStr) == 0) {
                        binding.detailText.text =
                            getString(R.string.ivalid_dob)
                    } else {
                        return
                    }

                    binding.detailText.visibility = View.VISIBLE
                    return
                }
            }
            binding.detailText.text =
                getString(R.string.ivalid_dob)
            binding.detailText.visibility = View.VISIBLE

        }

    }

    internal val pincodeWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Editing the pin code clears the address messages; the typed value itself is not
            // checked here.
            clearAddressFields(this@BsePersonalInfoFragment)
        }

        override fun afterTextChanged(s: Editable) {
            s.toString()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host of any other type leaves brokerActivity, onBoardingActivity and fragmentListener
        // null.
        if (context is BrokerBseOnBoardingActivity) {
            this.brokerActivity = context
            this.onBoardingActivity = context
            this.fragmentListener = UserSession.getInstance(this.brokerActivity)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun clearAddressFields(fragment: BsePersonalInfoFragment) {
            fragment.binding.hintText.text = ""
            fragment.binding.statusText.text = ""
            fragment.binding.captionText.text = ""

            fragment.binding.actionText.text = ""
            fragment.binding.valueText.text = ""

            fragment.binding.hintText.visibility = View.INVISIBLE
            fragment.binding.statusText.visibility = View.INVISIBLE

            fragment.binding.captionText.visibility = View.INVISIBLE
            fragment.binding.actionText.visibility = View.INVISIBLE
            fragment.binding.valueText.visibility = View.INVISIBLE
        }

        @JvmStatic
        fun showHiddenSection(fragment: BsePersonalInfoFragment) {
            fragment.binding.firstContainer.visibility = View.VISIBLE
        }

        @JvmStatic
        fun clearJh1Errors(fragment: BsePersonalInfoFragment) {
            fragment.binding.subtitleText.text = ""
            fragment.binding.subtitleText.visibility = View.INVISIBLE
            fragment.binding.linkText.text = ""
            fragment.binding.linkText.visibility = View.INVISIBLE
            fragment.binding.labelText.text = ""
            fragment.binding.labelText.visibility = View.INVISIBLE
        }

        @JvmStatic
        fun verifyJointHolderPan(
            fragment: BsePersonalInfoFragment,
            panNo: String, jointHolderNo: String
        ) {
            // The PAN is sent only when AppUtils.checkReAuthTime returns false; otherwise nothing
            // happens here.
            if (!AppUtils.checkReAuthTime(
                    fragment.requireContext(),
                    fragment.fragmentListener!!
                )
            ) {
                var targetEditText: View
                var progressBar: View
                // Only "jh1" selects the first holder's views; any other value uses the second
                // holder's.
                if (jointHolderNo == "jh1") {
                    fragment.binding.firstProgress.visibility = View.VISIBLE
                    targetEditText = fragment.binding.panInputEditText
                    progressBar = fragment.binding.firstProgress
                } else {
                    fragment.binding.secondProgress.visibility = View.VISIBLE
                    targetEditText = fragment.binding.dobInputEditText
                    progressBar = fragment.binding.secondProgress
                }
                // isShown is true only when the view and all its ancestors are visible and
                // attached. The field is therefore disabled only if the progress bar just made
                // visible is actually on screen.
                targetEditText.setEnabled(!progressBar.isShown())

                val requestUrl = "https://" + fragment.fragmentListener!!.getDomain() + fragment.fragmentListener!!.getBasePath() + ApiEndpoints.CHECK_PAN

                // The single PAN passes through a set into a one-element JSON array, so the body
                // is {"panNo": [pan], "selectedUser": ...}.
                val panList = HashSet(listOf(panNo)).toTypedArray()
                val panNoArray = JSONArray()
                for (pan in panList) {
                    panNoArray.put(pan)
                }
                val paramsData = JSONObject().apply {
                    putOpt("panNo", panNoArray)
                    put("selectedUser", SessionUtils.getSelectedUser(fragment.fragmentListener))
                }

                val listener = CallbackHandler(fragment, 4, jointHolderNo)
                // The error handler receives the same body and holder tag as the success handler.
                val errorListener = ResponseHandler2(jointHolderNo, fragment, paramsData, 4)

                val apiRequest = SessionJsonRequest(requestUrl, paramsData, fragment, listener, errorListener)


                apiRequest.setRetryPolicy(DefaultTimeoutRetryPolicy())
                val queue = Volley.newRequestQueue(fragment.brokerActivity)
                apiRequest.setShouldCache(false)
                queue.add(apiRequest)
            }

        }
    }
}

// The step under the name its reset click (app.click.ClickHandler kind 4) casts to.
typealias BseStep2DetailsFragment = BsePersonalInfoFragment
