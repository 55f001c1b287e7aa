/*
 * Runs the first step of a BSE broker onboarding form: the holder's PAN, name, email, mobile and
 * date of birth, plus an optional minor's name and date of birth, checked as the user types and
 * again on submit. onViewCreated wires text watchers to the inputs, reads the step's JSON from the
 * "result" argument, requests the ARN list over Volley and fills the spinners. Once panWatcher
 * sees a complete PAN matching panPattern and the session's panFetchMode is 0, checkPanStatus
 * posts it to the PAN details endpoint. Every watcher calls clearErrors first, so each keystroke
 * wipes all messages before that field's own check runs. submitPanDetails checks every field in
 * order and passes a JSON object to the host activity's createUcc, which needs onAttach to have
 * seen a BrokerBseOnBoardingActivity host.
 */
package app.listeners3

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.selvevik.mobile.app.R
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.api.panPattern
import app.session.SessionUtils
import app.databinding.FormFieldsBinding6
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import kotlin.jvm.internal.Ref
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.utils.BaseFragment
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BsePanKycStep1Fragment : BaseFragment() {

    /**
     * Read by submitPanDetails: when true the minor's name and date of birth are required, the
     * minor check applies and taxStatusCode becomes "02".
     */
    @JvmField
    var isFlagY = false
    /**
     * Written only by minorDobWatcher after it parses the minor date; submitPanDetails rejects a
     * minor submission while it is false.
     */
    var isMinor = false
    /**
     * Host for checkPanStatus, taken from the "domain_name" argument; when that argument is
     * absent, toString() on the null result stores the text "null".
     */
    var domainName = ""
    /**
     * KYC status forwarded to createUcc; an empty value is sent as "0".
     */
    var pendingValue = ""
    /**
     * Sent as "gender" in the submit JSON and starts as "M".
     */
    @JvmField
    var gender = "M"
    var mBundle: Bundle? = null
    /**
     * ARN entries matched to the ARN spinner by position: position n reads index n - 1, because
     * position 0 is the "Select ARN" placeholder.
     */
    var jsonItems = ArrayList<JSONObject>()

    /**
     * Step data from the "result" argument; it is assigned only when arguments exist, so
     * submitPanDetails checks isInitialized before reading "appid".
     */
    lateinit var mJSONObject: JSONObject
    lateinit var binding: FormFieldsBinding6


    /**
     * Set in onAttach only when the host is BrokerBseOnBoardingActivity; the spinner adapters and
     * createUcc go through it.
     */
    var onboardingActivity: BrokerBseOnBoardingActivity? = null
    var mContext: Context? = null
    // The host and the date picker's listener (DatePickerListener2 kind 1 fills this step's date)
    // under the names the date click (clicks.ClickDispatcher kind 5) reads.
    @JvmField
    var context: Context? = null
    @JvmField
    val dateSetListener = DatePickerListener2(this, 1)
    /**
     * Obtained in onAttach and read with !! by the ARN URL, checkPanStatus and the panFetchMode
     * check.
     */
    @JvmField
    var userSession: UserSession? = null
    @JvmField
    val calendar: Calendar = Calendar.getInstance()
    val minorCalendar: Calendar = Calendar.getInstance()


    /**
     * Guides PAN entry in stages by length and starts the PAN lookup once the text matches
     * panPattern.
     */
    val panWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Every edit hides the submit button; nothing in this watcher shows it again.
            clearErrors()
            binding.submitButton.visibility = View.GONE
        }

        override fun afterTextChanged(s: Editable) {
            // An emptied field clears the PAN message and skips both the staging and the lookup.
            if (s.isEmpty()) {
                binding.tvErrorPan.text = ""
                binding.tvErrorPan.visibility = View.GONE
                return
            }

            val pan = s.toString()
            // Characters 6 to 9 of a PAN are digits, the rest are letters
            var inputType = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            // Lengths 5 to 8 switch to a number keyboard, so after five letters the next four keys
            // are digits; below 5 and from 9 onward the capital-letters flag applies.
            if (pan.length >= 5 && pan.length < 9) {
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            binding.remarksInput.inputType = inputType

            var isValid = false
            var message = ""

            // For example a length of 7 asks for the four digits, 9 asks for the last letter, and
            // only 10 or more is matched against panPattern.
            if (pan.length < 5) {
                message = getString(R.string.enter_first_5_character_of_pan)
            } else if (pan.length < 9) {
                message = getString(R.string.enter_next_4_digits_of_pan)
            } else if (pan.length == 9) {
                message = getString(R.string.enter_last_character_of_pan)
            } else if (panPattern().matcher(pan).matches()) {
                isValid = true
            } else {
                message = getString(R.string.wrong_pan_format)
            }

            // The message view is made visible even for a valid PAN, in which case its text is
            // empty.
            binding.tvErrorPan.text = message
            binding.tvErrorPan.visibility = View.VISIBLE
            binding.tvErrorPan.setTextColor(ContextCompat.getColor(requireContext(), R.color.errorColor))

            if (isValid) {
                // The lookup fires only for a trimmed length above 9 and panFetchMode 0; with any
                // other mode the PAN is checked only against the pattern.
                if (binding.remarksInput.text.toString()
                        .trim()
                        .length > 9 && userSession?.panFetchMode == 0
                ) {
                    checkPanStatus(s.toString())
                }
            }
        }
    }


    /**
     * Shared by the name, email and mobile fields; it only clears the error messages.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            clearErrors()
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    /**
     * Checks the holder's date of birth in amountEdit once the text is exactly ten characters
     * long.
     */
    val dobWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            clearErrors()
        }

        override fun afterTextChanged(editable: Editable) {
            if (binding.amountEdit.text.toString().trim().length == 10) {
                if (!binding.amountEdit.text.toString().equals("DD-MM-YYYY", ignoreCase = true)) {
                    // Today's date is formatted and parsed back with the same pattern, so it
                    // becomes midnight today and the comparison below works by whole days.
                    val ageDate = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in")).format(Date())
                    val enteredDate = binding.amountEdit.text.toString()
                        .trim()
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    // Lenient parsing is left on here, so an overflowing date such as 32-01-2000
                    // parses as a later valid date. Non-date text of length ten throws
                    // ParseException, which the check below turns into the invalid-date hint.
                    if (runCatching { sdf.parse(enteredDate) }.isFailure) {
                        binding.hintText.setText(getString(R.string.ivalid_dob))
                        binding.hintText.visibility = View.VISIBLE
                        return
                    }
                    val date1 = sdf.parse(enteredDate)

                    val date2 = sdf.parse(ageDate)
                    // A date after today, or equal to today, shows the invalid hint; only a
                    // strictly earlier date clears it.
                    if (date1!!.compareTo(date2) > 0) {
                        binding.hintText.setText(getString(R.string.ivalid_dob))
                        binding.hintText.visibility = View.VISIBLE

                    } else if (date1.compareTo(date2) < 0) {

                        binding.hintText.text = ""
                        binding.hintText.visibility = View.INVISIBLE
                    } else if (date1.compareTo(date2) == 0) {
                        binding.hintText.setText(getString(R.string.ivalid_dob))
                        binding.hintText.visibility = View.VISIBLE
                    }
                } else {
                    // The DD-MM-YYYY placeholder text counts as an invalid date.
                    binding.hintText.setText(getString(R.string.ivalid_dob))
                    binding.hintText.visibility = View.VISIBLE
                }
            } else {
                // Any length other than ten, including an empty field, shows the invalid hint.
                binding.hintText.setText(getString(R.string.ivalid_dob))
                binding.hintText.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Checks the minor's date of birth in ifscEdit and stores the outcome in the fragment's
     * isMinor for submitPanDetails.
     */
    val minorDobWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            clearErrors()
        }

        override fun afterTextChanged(editable: Editable) {

            if (binding.ifscEdit.text.toString().trim().length == 10) {
                // skip the DD-MM-YYYY placeholder
                if (!binding.ifscEdit.text.toString().equals("DD-MM-YYYY", ignoreCase = true)
                ) {
                    val dob = binding.ifscEdit.text.toString()
                    val format = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                    // Strict parsing makes a day or month out of range throw ParseException
                    // instead of rolling over into another date.
                    format.isLenient = false

                    // This local shadows the field of the same name, which is why the result is
                    // stored through this@BsePanKycStep1Fragment.
                    var isMinor = false
                    try {
                        val dobDate = format.parse(dob)
                        val now = Date()
                        // A date is taken as a minor's only when it is strictly before now and
                        // calculateAge gives under 18, so a person who turned 18 this year no longer
                        // passes. A future date, or a parse failure with lenient parsing off, is
                        // never a minor.
                        if (!(dobDate!!.before(now) && calculateAge(dob) < 18)){
                            isMinor = false
                        }else{
                            isMinor = true
                        }

                    } catch (e: ParseException) {
                        isMinor = false
                    }

                    // A date that is not a minor's sets isMinor false and puts the message under
                    // the minor date field, and submit then stops on the same check.
                    if (isMinor) {
                        this@BsePanKycStep1Fragment.isMinor = true
                        binding.codeText.text = ""
                        binding.codeText.visibility = View.INVISIBLE
                    } else {
                        this@BsePanKycStep1Fragment.isMinor = false
                        binding.codeText.text = "Minor DOB should be less than 18 years"
                        binding.codeText.visibility = View.VISIBLE
                    }

                } else {
                    // The placeholder or a length other than ten reports through hintText, the
                    // holder date's message view, and leaves isMinor unchanged.
                    binding.hintText.setText(getString(R.string.ivalid_dob))
                    binding.hintText.visibility = View.VISIBLE
                }
            } else {
                binding.hintText.setText(getString(R.string.ivalid_dob))
                binding.hintText.visibility = View.VISIBLE
            }
        }
    }




    val minorDobFocusListener = DatePickerListener(this, 0)

    val panFocusListener = DatePickerListener2(this, 0)

    val arnCheckedListener = RadioCheckedListener(0, this)



    /**
     * Applied to mobileEdit ahead of a 13-character length filter.
     */
    var panFilter = PanInputFilter()


    /**
     * Inflates with attachToRoot false; the fragment manager adds the returned root to the
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step1_pankyc_broker_bse, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The name, email and mobile inputs share textWatcher; the PAN and the two date fields
        // each have their own checks.
        binding!!.remarksInput.addTextChangedListener(panWatcher)
        binding!!.emailEdit.addTextChangedListener(textWatcher)
        binding!!.ifscEdit.addTextChangedListener(minorDobWatcher)
        binding!!.amountEdit.addTextChangedListener(dobWatcher)
        binding.amountEdit.setOnClickListener(app.ui.click.ClickDispatcher(2, this))

        binding!!.accountEdit.addTextChangedListener(textWatcher)
        binding!!.mobileEdit.addTextChangedListener(textWatcher)
        // The info icon re-enables the inputs through resetFormState, for example after
        // checkPanStatus has disabled the PAN field.
        binding.submitButton.setOnClickListener { submitPanDetails() }
        binding.infoIcon.setOnClickListener { resetFormState() }

        mBundle = arguments
        if (mBundle != null) {
            val result = mBundle!!.getString("result")

            // A missing, empty or literal "null" result gives an empty JSON object, so later opt
            // reads return their defaults.
            mJSONObject =
                (if ((!TextUtils.isEmpty(mBundle!!.getString("result")))
                    && (!result.equals("null", ignoreCase = true))
                )
                    JSONObject(result)
                else JSONObject())
            val id = mJSONObject.optString("appid")
            domainName = mBundle?.getString("domain_name").toString()


            val progress = mJSONObject.optInt("stepNo")

            binding!!.detailsGroup.visibility = View.VISIBLE
            // panFilter runs first, so stripped characters never count toward the 13-character
            // limit.
            binding!!.mobileEdit.filters = arrayOf<InputFilter>(panFilter, InputFilter.LengthFilter(13));
            binding!!.optionGroup.setOnCheckedChangeListener(arnCheckedListener);
        }
        // Runs whether or not arguments were present, leaving the name field disabled and the
        // other inputs enabled.
        resetFormState()


        // The icon that calls resetFormState starts hidden.
        binding!!.infoIcon.visibility = View.GONE

        // Builds the ARN list URL from the session's domain and base path, not from domainName,
        // and queues it without caching on a new Volley queue; success goes to
        // ArnListResponseListener kind 0 and errors to MandateResponseListener kind 0.
        if(isAdded()){
            var client = ""
            try {
                val holding = JSONObject()
                holding.put("componentName", "investOnline")
                client = "https://" + userSession!!.domain + userSession!!.basePath + ApiEndpoints.ARN_LIST + "exchange=2"
                client = URLDecoder.decode(client, "UTF-8")
            } catch (ex: UnsupportedEncodingException) {
            } catch (ex: JSONException) {
            }

            val request =
                BrokerBseTextRequest(
                    Ref.ObjectRef<String>().apply { element = client },
                    this,
                    ArnListResponseListener(this, 0),
                    MandateResponseListener(this, 0)
                )
            request.setRetryPolicy(SessionErrorListener(this))

            val queue = Volley.newRequestQueue(activity)
            request.setShouldCache(false)
            queue.add(request)
        }


        // The two account-type choices, in this order, with GuardianSpinnerListener receiving the
        // selection.
        val list = ArrayList<String>()
        list.add("Individual")
        list.add("On Behalf Of Minor")

        // This adapter is outside a try block, so a null onboardingActivity throws here; the three
        // spinners below swallow any exception and are left without an adapter.
        val spinnerAdapter = ArrayAdapter<String?>(onboardingActivity!!, R.layout.spinner_view, list)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown);
        binding!!.periodSpinner.setAdapter(spinnerAdapter)
        binding!!.periodSpinner.setOnItemSelectedListener(GuardianSpinnerListener(this))


        // frequencySpinner and modeSpinner show the same SessionUtils.SPINNER_ITEMS but each gets
        // its own adapter and listener.
        try {
            val spinnerAdapter1 = ArrayAdapter<String?>(
                onboardingActivity!!,
                R.layout.spinner_view, SessionUtils.SPINNER_ITEMS
            )
            spinnerAdapter1.setDropDownViewResource(R.layout.spinner_view_dropdown);
            binding!!.frequencySpinner.setAdapter(spinnerAdapter1)
            binding!!.frequencySpinner.setOnItemSelectedListener(NomineeSpinnerListener())
        } catch (e: Exception) {
        }
        try {
            val spinnerAdapter1 =
                ArrayAdapter<String?>(
                    onboardingActivity!!,
                    R.layout.spinner_view, SessionUtils.SPINNER_ITEMS
                )
            spinnerAdapter1.setDropDownViewResource(R.layout.spinner_view_dropdown);
            binding!!.modeSpinner.setAdapter(spinnerAdapter1)
            binding!!.modeSpinner.setOnItemSelectedListener(SpinnerSelectionListener())
        } catch (e: Exception) {
        }

        // typeSpinner uses SessionUtils.TYPE_ITEMS instead.
        try {
            val spinnerAdapter1 =
                ArrayAdapter<String?>(
                   onboardingActivity!!,
                R.layout.spinner_view, SessionUtils.TYPE_ITEMS
               )
            spinnerAdapter1.setDropDownViewResource(R.layout.spinner_view_dropdown);
            binding!!.typeSpinner.setAdapter(spinnerAdapter1)
            binding!!.typeSpinner.setOnItemSelectedListener(BankTypeSpinnerListener())
        } catch (e: Exception) {
        }
    }

    /**
     * Locks emailEdit, which submitPanDetails reads as the name, enables the PAN, mobile, account
     * and date inputs, and hides the icon that calls it.
     */
    fun resetFormState() {
        binding!!.emailEdit.setEnabled(false)
        binding!!.remarksInput.setEnabled(true)
        binding!!.mobileEdit.setEnabled(true)
        binding!!.accountEdit.setEnabled(true)
        binding!!.amountEdit.setEnabled(true)
        binding!!.infoIcon.visibility = View.GONE
    }

    /**
     * With any other host, onboardingActivity, both contexts and userSession stay null, and their
     * later !! reads throw.
     */
    override fun onAttach( context: Context) {
        super.onAttach(context)
        if (context is BrokerBseOnBoardingActivity) {
            onboardingActivity =context
            this.mContext = context
            this.context = context
            userSession = UserSession.getInstance(context)
        }
    }

    /**
     * Posts one PAN to the PAN details endpoint under domainName, skipping the call when the
     * fragment is detached or AppUtils.checkReAuthTime returns true.
     */
    @SuppressLint("SetTextI18n")
    fun checkPanStatus(pan: String) {
        if(!isAdded()){
            return
        }
        if (AppUtils.checkReAuthTime(requireActivity(), userSession!!)) {
            return
        }
        binding!!.loadingBar.visibility = View.VISIBLE
        // isShown is true only when the bar and all its ancestors are visible, so on a showing
        // screen the PAN input is disabled while the lookup runs, until resetFormState enables it
        // again.
        binding!!.remarksInput.isEnabled = !binding!!.loadingBar.isShown()
        binding!!.submitButton.visibility = View.GONE
        val url =
            "https://" + domainName + userSession!!.basePath + ApiEndpoints.PAN_DETAILS
        // A set of one PAN becomes a one-element JSON array, giving a body of the form
        // {"panNo":[pan],"selectedUser":...}.
        val distinct = HashSet(arrayListOf(pan)).toTypedArray()
        val array = JSONArray()
        for (testCaseId in distinct) array.put(testCaseId)
        val `object` = JSONObject()
        `object`.putOpt("panNo", array)
        `object`.put("selectedUser", SessionUtils.getSelectedUser(userSession))
        val request =
            // Same session headers as the ARN lookup; the KYC status reply goes to kind 1.
            object : JsonObjectRequest(Method.POST, url, `object`,
                Response.Listener<JSONObject> { ArnListResponseListener(this, 1).onResponse(it) },
                MandateResponseListener(this, 1)) {
                override fun getHeaders(): Map<String, String> = AppUtils.buildHeaders(userSession!!)
            }
        // Fifty-second timeout. The retry handler only reacts to a 401 by showing the
        // session-expired dialog, then rethrows, so Volley gives up instead of retrying with the same
        // timeout.
        request.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(error: VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    (activity!!.application as AppApplication).showAlertDialog(
                        activity,
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }


        })
        // A new request queue per lookup with caching off, so each call goes to the network.
        val queue = Volley.newRequestQueue(onboardingActivity)
        request.setShouldCache(false)
        queue.add(request)
    }

    /**
     * Removes every character that is not a letter or digit from each insertion; for example
     * pasting "AB-12 c" inserts "AB12c".
     */
    class PanInputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): String {
            // When every character is removed the empty string replaces the insertion, so nothing
            // is added.
            var result = ""
            for (i in start until end) {
                val character = source[i]
                // keep only letters and digits
                val isALetter = Character.isLetter(character)
                val isANumber = Character.isDigit(character)
                result += if (isALetter || isANumber) {
                    character
                } else {
                    ""
                }
            }
            return result
        }
    }

    /**
     * Clears and hides all field error messages.
     */
    fun clearErrors() {
        // Called from each watcher's onTextChanged, before afterTextChanged can set a fresh
        // message, and first in submitPanDetails; INVISIBLE keeps each message's space in the
        // layout so the fields do not shift.
        binding.valueText.setText("")
        binding.valueText.setVisibility(View.INVISIBLE)
        binding.titleText.setText("")
        binding.titleText.setVisibility(View.INVISIBLE)
        binding.hintText.setText("")
        binding.hintText.setVisibility(View.INVISIBLE)
        binding.tvErrorPan.setText("")
        binding.tvErrorPan.setVisibility(View.INVISIBLE)
        binding.noteText.setText("")
        binding.noteText.setVisibility(View.INVISIBLE)
        binding.nameText.setText("")
        binding.nameText.setVisibility(View.INVISIBLE)

        binding.codeText.setText("")
        binding.codeText.setVisibility(View.INVISIBLE)
    }

    /**
     * Checks the PAN step in field order (PAN, name, email, mobile, date of birth, and for a minor
     * the minor's name and date of birth), showing only the first error, then hands the holder's
     * details to the activity, which creates the UCC. The KYC status read by the PAN lookup
     * (pendingValue) decides there whether the video-KYC dialog comes first.
     */
    fun submitPanDetails() {
        clearErrors()
        val pan = binding.remarksInput.text.toString().trim()
        val name = binding.emailEdit.text.toString().trim()
        val email = binding.accountEdit.text.toString().trim()
        val mobile = binding.mobileEdit.text.toString().trim()
        val dob = binding.amountEdit.text.toString().trim()
        // The first failing condition wins: an invalid email together with a nine-character mobile
        // shows only the email message. The PAN message is shown in amountText.
        val error = when {
            !panPattern().matcher(pan).matches() -> binding.amountText to getString(R.string.person_details_error_pan_invalid)
            name.isEmpty() -> binding.noteText to getString(R.string.person_details_error_name)
            !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches() -> binding.valueText to getString(R.string.person_details_error_email_invalid)
            // The length is counted after trimming, so ten characters pass.
            mobile.length < 10 -> binding.titleText to getString(R.string.person_details_error_mobile_invalid)
            dob.isEmpty() -> binding.hintText to getString(R.string.ivalid_dob)
            isFlagY && binding.nameEdit.text.toString().trim().isEmpty() -> binding.nameText to getString(R.string.person_details_error_name)
            isFlagY && binding.ifscEdit.text.toString().trim().isEmpty() -> binding.codeText to getString(R.string.ivalid_dob)
            // isMinor is true only after minorDobWatcher has accepted the minor date currently in
            // ifscEdit.
            isFlagY && !isMinor -> binding.codeText to "Minor DOB should be less than 18 years"
            else -> null
        }
        if (error != null) {
            error.first.text = error.second
            error.first.visibility = View.VISIBLE
            return
        }
        val json = JSONObject()
        json.put("investorName", name)
        json.put("email", email)
        json.put("mobile", mobile)
        // The root locale keeps the upper-casing independent of the device language.
        json.put("firstHolderPAN", pan.uppercase(Locale.ROOT))
        json.put("dob", dob)
        json.put("gender", gender)
        // "01" individual, "02" on behalf of a minor (the tax-status spinner's second item).
        json.put("taxStatusCode", if (isFlagY) "02" else "01")
        if (isFlagY) {
            json.put("minorName", binding.nameEdit.text.toString().trim())
            json.put("minorDob", binding.ifscEdit.text.toString().trim())
        }
        // Position 0 is the "Select ARN" placeholder, so position 2 sends jsonItems[1]; position
        // 0, or a position past the end of jsonItems, leaves arnNo out.
        val arn = binding.bankSpinner.selectedItemPosition
        if (arn > 0 && arn <= jsonItems.size) json.put("arnNo", jsonItems[arn - 1].optString("arnNo"))
        // appid is added only when the step JSON carried one.
        if (::mJSONObject.isInitialized && mJSONObject.has("appid")) json.put("appid", mJSONObject.optString("appid"))
        onboardingActivity?.createUcc(json, if (pendingValue == "") "0" else pendingValue)
    }

    /**
     * Inserts the placeholder into the caller's own list, so that list grows by one and its
     * positions sit one ahead of jsonItems, as submitPanDetails expects; any exception is
     * swallowed.
     */
    fun populateArnSpinner(options: ArrayList<String>) {
        try {
            // Add a default option at index 0
            options.add(0, "Select ARN")

            // Create adapter with given data
            val adapter = ArrayAdapter(
                onboardingActivity!!,
                R.layout.spinner_view,
                options
            )
            adapter.setDropDownViewResource(R.layout.spinner_view_dropdown)

            // Set adapter to spinner
            binding!!.bankSpinner.setAdapter(adapter)

            // Add item selection listener
            binding!!.bankSpinner.setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Picking any item, the placeholder included, hides captionText.
                    binding!!.captionText.visibility = View.GONE
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            })
        } catch (e: Exception) {
        }
    }



    override fun onDetach() {
        super.onDetach()
    }



    companion object {
        /** A placeholder index the Java date and mandate listeners read; unused. */
        const val DUMMY_INDEX = 0

        @JvmStatic
        fun calculateAge(dobString: String): Int {
            val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
            var dob: Date? = null

            try {
                dob = sdf.parse(dobString)
            } catch (e: ParseException) {
            }

            if (dob == null) {
                return 0
            }

            val today = Calendar.getInstance()
            val dobCal = Calendar.getInstance().apply { time = dob }
            // Keeps the date of birth as entered for the day-of-year comparison below.
            // Example: a date of birth of 10-03-2008 gives age 18 on 20-03-2026.
            dobCal.set(dobCal[Calendar.YEAR], dobCal[Calendar.MONTH], dobCal[Calendar.DAY_OF_MONTH])

            var age = today[Calendar.YEAR] - dobCal[Calendar.YEAR]

            // Adjust if birthday hasn’t occurred yet this year
            if (today[Calendar.DAY_OF_YEAR] < dobCal[Calendar.DAY_OF_YEAR]) {
                age--
            }

            return age
        }
    }
}

// The step under the name the submit click of app.click.ClickHandler (kind 3) casts to.
typealias BseStep1DetailsFragment = BsePanKycStep1Fragment
