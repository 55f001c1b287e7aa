/*
 * Runs the first step of a PAN/KYC onboarding form inside BrokerNseOnBoardingActivity. onAttach
 * captures the host activity and session, onCreateView inflates the binding, and onViewCreated
 * wires the field listeners, prefills fields from the "result" JSON argument and fills the
 * spinners. For a logged-in broker-mode session it also sends an onboarding request and shows the
 * individual/minor rows. The PAN watcher validates the number as it is typed and, once a full PAN
 * matches the pattern, posts a lookup request. onAttach must run with the wizard as host before
 * onViewCreated, because mActivity and session are then dereferenced with !!.
 */
package app.listeners6

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.api.panPattern
import app.callbacks4.CallbackDispatcher
import app.callbacks4.ResponseHandler
import app.session.SessionUtils
import app.databinding.ImportFormBaseBinding
import app.dispatch.ActionDispatcher
import app.listeners3.ClickDispatcher
import app.util2.ListenerAdapter
import com.selvevik.mobile.app.R
import com.android.volley.toolbox.Volley
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class PanKycStep1Fragment : BaseFragment(){
    /** The context the replies' error branches show their messages in. */
    fun getHostContext(): Context = requireContext()

    /**
     * Assigned in onCreateView; every listener below reads it, so any use before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ImportFormBaseBinding
    @JvmField
    var session: UserSession? = null
    var bundle: Bundle? = null
    /**
     * Assigned only when arguments are present; with null arguments it is never set and stays
     * uninitialised.
     */
    lateinit var mJSONObject: JSONObject
    var mActivity: BrokerNseOnBoardingActivity? = null

    var panNumber = ""
    @JvmField
    var gender = "M"

    @JvmField
    var initialized = false
    @JvmField
    var jsonList = ArrayList<JSONObject>()
    /**
     * Produces day-month-year with two-digit day and month, so the fifth of March 2010 becomes
     * "05-03-2010".
     */
    val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
    /** The same format, under the name the calendar pick (CalendarDateSetListener) reads. */
    @JvmField
    val set = dateFormat
    /**
     * Always overwritten in onViewCreated by the broker check, so the initial value holds only
     * before the view is set up.
     */
    var isBrokerAccount = true // Track if this is broker scenario

    @JvmField
    val nameRegex = "^[a-zA-Z0-9'&(). ]*$".toRegex()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.frag_step1_pankyc_broker_nse, container, false
        )

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.radioGroup.setOnCheckedChangeListener(checkedChangeListener)
        binding.inputField1.setOnClickListener { showDatePicker(false) }
        binding.inputField3.setOnClickListener { showDatePicker(true) }
        // A RadioGroup keeps one checked-change listener, so this RadioCheckListener replaces
        // checkedChangeListener set a few lines above.
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(0, this))
        // ClickDispatcher is tagged with the code 8 and a reference to this fragment.
        binding.submitButton.setOnClickListener(ClickDispatcher(8, this))
        // EditText field watchers
        binding.inputField6.addTextChangedListener(SpecialCharTextWatcher(this))
        binding.inputField4.addTextChangedListener(
            NameSpecialCharTextWatcher(
                this
            )
        )
        binding.inputField3.addTextChangedListener(
            ClearFieldErrorTextWatcher(
                this
            )
        )
        // Setting the PAN field's text during prefill below also runs this watcher, so a prefilled
        // full PAN can start a lookup straight away.
        binding.inputField7.addTextChangedListener(panTextWatcher)
        binding.inputField1.addTextChangedListener(DobTextWatcher(this))
        binding.inputField2.addTextChangedListener(EmailTextWatcher(this))
        binding.inputField5.addTextChangedListener(MobileTextWatcher(this))
        val args = arguments
        bundle = args

        if (args != null) {
            // A missing, empty or literal "null" (any case) result counts as no data, leaving an
            // empty JSON object so the optString lookups below return "".
            if (!TextUtils.isEmpty(args.getString("result")) &&
                !bundle?.getString("result").equals("null", true)) {

                // A result that is not valid JSON throws JSONException here, and the view setup
                // does not finish.
                mJSONObject = JSONObject(bundle?.getString("result")!!)
            } else {
                mJSONObject = JSONObject()
            }

            val masterOnlyFlow = mJSONObject.optString("appid")
            val getLeadStartInvokedStep = mJSONObject.optInt("stepNo")
            val getLead = mJSONObject

            // investorName takes priority; name is used only when investorName is empty or "null".
            if (!TextUtils.isEmpty(getLead.optString("investorName")) &&
                !getLead.optString("investorName").equals("null", true)) {
                binding.inputField6.setText(getLead.optString("investorName"))

            } else if (!TextUtils.isEmpty(getLead.optString("name")) &&
                !getLead.optString("name").equals("null", true)) {
                binding.inputField6.setText(getLead.optString("name"))
            }
            if (!TextUtils.isEmpty(getLead.optString("email")) &&
                !getLead.optString("email").equals("null", true)) {
                binding.inputField2.setText(getLead.optString("email"))
            }
            // pan takes priority over firstHolderPAN, with the same empty or "null" check.
            if (!TextUtils.isEmpty(getLead.optString("pan")) &&
                !getLead.optString("pan").equals("null", true)) {
                binding.inputField7.setText(getLead.optString("pan"))
            } else if (!TextUtils.isEmpty(getLead.optString("firstHolderPAN")) &&
                !getLead.optString("firstHolderPAN").equals("null", true)) {

                binding.inputField7.setText(getLead.optString("firstHolderPAN"))
            }
            // mobileNo takes priority over mobile; replace removes every "+91", so "+919876543210"
            // becomes "9876543210".
            val isMobileNoNormal = !TextUtils.isEmpty(getLead.optString("mobileNo")) &&
                    !getLead.optString("mobileNo").equals("null", true)
            val isMobileNormal = !TextUtils.isEmpty(getLead.optString("mobile")) &&
                    !getLead.optString("mobile").equals("null", true)
            if (isMobileNoNormal) {
                if (getLead.optString("mobileNo").contains("+91")
                ) binding.inputField5.setText(
                    getLead.optString("mobileNo").replace("+91", "")
                ) else binding.inputField5.setText(getLead.optString("mobileNo"))
            } else if (isMobileNormal) if (getLead.optString("mobile").contains("+91")
            ) binding.inputField5.setText(
                getLead.optString("mobile").replace("+91", "")
            ) else binding.inputField5.setText(getLead.optString("mobile"))
        }
        // Each spinner setup has its own try block, so a failure such as a null mActivity leaves
        // only that spinner without an adapter and raises no error.
        try {
            val adapter = ArrayAdapter(mActivity!!, R.layout.spinner_view, SessionUtils.spinnerOptions)
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinner4.adapter = adapter
            binding.spinner4.onItemSelectedListener = NoOpItemSelectedListener3()
        } catch (e: Exception) {
        }
        try {
            val adapter = ArrayAdapter(mActivity!!, R.layout.spinner_view, SessionUtils.spinnerOptions)
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinner2.adapter = adapter
            binding.spinner2.onItemSelectedListener = NoOpItemSelectedListener()
        } catch (e: Exception) {
        }
        try {
            val adapter = ArrayAdapter(mActivity!!, R.layout.spinner_view, SessionUtils.spinner3Options)
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinner3.adapter = adapter
            binding.spinner3.onItemSelectedListener = NoOpItemSelectedListener2()
        } catch (e: Exception) {
        }
        try {
            val adapter = ArrayAdapter(mActivity!!, R.layout.spinner_view, SessionUtils.spinner5Options)
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinner5.adapter = adapter
            binding.spinner5.onItemSelectedListener = NoOpItemSelectedListener4()
        } catch (e: Exception) {
        }
        // ========================================
        // BROKER INDIVIDUAL/MINOR SCENARIO SETUP
        // ========================================
        if (session!!.isLoggedIn() && session!!.getMode().equals(
                "broker",
                ignoreCase = true
            ) && SessionUtils.getSelectedUserJson(session).optInt("client_category") == 0
        ) {
            // Reached only for a logged-in session in "broker" mode (any case) whose selected user
            // has client_category 0; optInt also returns 0 when the key is missing.
            isBrokerAccount = true // Broker scenario confirmed

            JSONObject()

            // The URL is scheme, domain, base path, endpoint and "exchange=1", then gets the
            // refresh key appended and is percent-decoded as a whole.
            var url: String = "https://" + session!!.getDomain() + session!!.getBasePath() +
                    ApiEndpoints.BrokerOnboarding + "exchange=1"
            url = AppUtils.appendRefreshKey(session!!, url)
            url = URLDecoder.decode(url, "UTF-8")

            // The URL is passed inside a Ref.ObjectRef holder together with the response and error
            // handlers, which are tagged 16 and 17.
            val request =
                OnboardingFormRequest(kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = url }, this@PanKycStep1Fragment,
                        ResponseHandler(16, this@PanKycStep1Fragment),
                        ListenerAdapter(17, this@PanKycStep1Fragment)
                    )
            request.setRetryPolicy(SecondActivitySessionErrorHandler(this@PanKycStep1Fragment))
            // Each request gets its own queue, and the finished listener stops that queue once the
            // request completes so its worker threads do not linger.
            val requestQueue = Volley.newRequestQueue(getActivity())
            requestQueue.addRequestFinishedListener(com.android.volley.RequestQueue.RequestFinishedListener<Any> { requestQueue.stop() })
            request.setShouldCache(false)
            requestQueue.add(request)

            // Individual / minor selection
            val list = ArrayList<String>()
            // Position 0 is "Individual" and position 1 is "On Behalf Of Minor";
            // GuardianTypeSelectionListener reacts to the choice.
            list.add("Individual")
            list.add("On Behalf Of Minor")
            val adapter = ArrayAdapter(mActivity!!, R.layout.spinner_view, list)
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinner6.adapter = adapter
            binding.spinner6.onItemSelectedListener = GuardianTypeSelectionListener(this)
            binding.rowContainer1.visibility = View.VISIBLE
            binding.rowContainer3.visibility = View.VISIBLE
        } else {
            // Any non-broker case hides both broker rows and marks the account as non-broker.
            isBrokerAccount = false
            // Hide broker-specific UI for non-broker cases
            binding.rowContainer1.visibility = View.GONE
            binding.rowContainer3.visibility = View.GONE
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Session and activity are captured only for the wizard host; for any other host both stay
        // null.
        if(context is BrokerNseOnBoardingActivity){
            mActivity=context
            session= UserSession.getInstance(mActivity)
        }

    }
    override fun onDetach() {
        super.onDetach()
    }


    /**
     * Looks up the checked button by id and branches on its label: "Individual" shows both broker
     * rows and any other label hides them. Both branches clear the PAN field.
     */
    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { radioGroup, i ->
        val selectedId: Int = binding.radioGroup.getCheckedRadioButtonId()

        // Find the radio button by returned id
        val radioButton: RadioButton = binding.radioGroup.findViewById(selectedId)
        when (radioButton.text.toString()) {

            "Individual" -> {
                binding.inputField7.setText("")
                binding.rowContainer1.visibility=View.VISIBLE
                binding.rowContainer3.visibility=View.VISIBLE
            }
              else -> {
                  binding.rowContainer1.visibility=View.GONE
                  binding.rowContainer3.visibility=View.GONE
                  binding.inputField7.setText("")
            }
        }
        // Clearing the field runs panTextWatcher with empty text, which only turns the error off,
        // so the keyboard is reset here to capitals.
        binding.inputField7.inputType= InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        binding.radioText.text = radioButton.text.toString()

    }

    val panTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
        }

        // Checks the PAN step by step as it grows. For example, "ABCDE12" (7 characters) switches
        // to a numeric keyboard and asks for the next four digits, while a 10-character value that
        // matches panPattern can start the lookup.
        override fun afterTextChanged(pan: Editable) {
            //VALIDATING PAN
            if (pan.length == 0) {

                // An empty field shows no error and skips the lookup.
                binding.inputLayout6.setErrorEnabled(false)
                return
            }
            // numeric keyboard while the 4 digits of the PAN are typed
            binding.inputField7.inputType= if (pan.toString().length>=5 && pan.toString().length<9){
                InputType.TYPE_CLASS_NUMBER
            } else InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            // The caps flag alone carries no input class, so TYPE_CLASS_TEXT is added to give a
            // text keyboard with capitals.
            if (binding.inputField7.inputType == InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS) binding.inputField7.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS

            var patternOk = false
            val error: String

            // The order matters: only a value of 10 or more characters reaches the pattern check,
            // and a longer value that fails the pattern gets the wrong-format message.
            error = when {
                pan.toString().length<5 -> getString(R.string.enter_first_5_character_of_pan)
                pan.toString().length<9 -> getString(R.string.enter_next_4_digits_of_pan)
                pan.toString().length==9 -> getString(R.string.enter_last_character_of_pan)
                panPattern().matcher(pan.toString()).matches() -> {
                    patternOk = true
                    ""
                }
                else -> getString(R.string.wrong_pan_format)
            }

            // TextInputLayout turns the error on again when non-empty error text is set, while an
            // empty message for a valid PAN leaves it off.
            binding.inputLayout6.setErrorEnabled(false)
            binding.inputLayout6.error = error
            // The red stroke and error colours are applied on every change, whether or not the PAN
            // is valid.
            binding.inputLayout6.setBoxStrokeColorStateList(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.red_for_dashboard))
            )
            binding.inputLayout6.setErrorTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.red_for_dashboard))
            )
            if (patternOk){
                // The lookup runs only when the trimmed text is longer than 9 characters and the
                // session's PAN fetch mode is 0.
                if (binding.inputField7.text.toString().trim().length>9
                    && session?.getPanFetchMode() == 0) {
                    val panText = pan.toString()
                    // The request is sent only when AppUtils.checkReAuthTime returns false.
                    if (!AppUtils.checkReAuthTime(requireActivity(), session!!)) {
                        // The progress bar is shown, which disables the field while it is visible,
                        // and the submit button is hidden during the lookup.
                        binding.progressBar.visibility = View.VISIBLE
                        binding.inputField7.isEnabled = !binding.progressBar.isShown
                        binding.submitButton.visibility=View.GONE
                        val url = "https://" + session?.getDomain() + session!!.getBasePath() + ApiEndpoints.PanKyc

                        // The single PAN passes through a set into the array, so the body looks
                        // like {"panNo":["<PAN>"],"selectedUser":...}.
                        val panArray = HashSet(listOf(panText)).toTypedArray()
                        val panJsonArray = JSONArray()
                        for (item in panArray) {
                            panJsonArray.put(item)
                        }
                        val requestBody = JSONObject()
                        requestBody.putOpt("panNo", panJsonArray)
                        requestBody.put("selectedUser", SessionUtils.getSelectedUser(session))

                        // The success and error handlers are tagged 16 and 14; the retry policy is
                        // ActivitySessionErrorHandler.
                        val request = BrokerJsonHeaderRequest(
                            url,
                            requestBody,
                            this@PanKycStep1Fragment,
                            ActionDispatcher(16, this@PanKycStep1Fragment),
                            CallbackDispatcher(14, this@PanKycStep1Fragment)
                        )
                        request.setRetryPolicy(ActivitySessionErrorHandler(this@PanKycStep1Fragment))
                        val requestQueue = Volley.newRequestQueue(mActivity)
                        requestQueue.addRequestFinishedListener(com.android.volley.RequestQueue.RequestFinishedListener<Any> { requestQueue.stop() })
                        request.setShouldCache(false)
                        requestQueue.add(request)
                    }
                }
            }
        }
    }

    /**
     * Inserts the "Select ARN" placeholder at index 0 of the caller's own list, so that list is
     * changed. Selecting any entry, the placeholder included, hides regularText. Any failure, such
     * as a null mActivity, is swallowed.
     */
    fun populateArnSpinner(list: ArrayList<String>) {
        try {
            list.add(0, "Select ARN")
            val adapter = ArrayAdapter(mActivity!!, R.layout.spinner_view, list)
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.spinner1.adapter = adapter
            binding.spinner1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    binding.regularText.setVisibility(View.GONE)
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * Opens a date dialog starting on today's date, because the year, month and day are read
     * before the calendar is shifted. The chosen date is formatted with dateFormat and written to
     * the minor's field (inputField3) or the holder's field (inputField1).
     */
    fun showDatePicker(isMinor: Boolean) {
        var calendar: Calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(requireActivity(), { _, year, monthOfYear, dayOfMonth ->
                calendar.set(year, monthOfYear, dayOfMonth)
                val selectedDate = dateFormat.format(calendar.time)
                if (isMinor) {
                    binding.inputField3.setText(selectedDate)
                } else {
                    binding.inputField1.setText(selectedDate)
                }

            },  calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )

        // minors: born within the last 18 years; others: at least 18 years ago
        if(isMinor){
            calendar.add(Calendar.YEAR, -18)
            // Allows minor dates from 18 years ago (one second earlier, so that day itself stays
            // selectable) up to now.
            datePickerDialog.datePicker.minDate = calendar.timeInMillis - 1000
            datePickerDialog.datePicker.maxDate = Date().time

        }else {
            // For a non-minor, the latest selectable date is exactly 18 years before today, and no
            // earliest date is set.
            calendar.add(Calendar.YEAR, -18)
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
          }



        datePickerDialog.show()
    }

    /** The host wizard, under the name the submit click reads. */
    val onBoardingActivity: BrokerNseOnBoardingActivity?
        get() = mActivity

    /** Submit acts only while the step is attached to the wizard. */
    fun isFormReady(): Boolean = isAdded && mActivity != null

    companion object {
        @JvmField
        val INITIAL_STATE: Int = 0
    }

}
