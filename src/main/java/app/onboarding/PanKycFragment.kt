/*
 * Collects a user's name, email, mobile, date of birth and PAN on an onboarding step, prefilling
 * them from the step's JSON arguments or the stored session and checking them as they are typed.
 * onAttach must run first, because it stores the host activity and session that onViewCreated, the
 * PAN watcher and requestPanDetails read. Every text watcher wipes all error labels on each edit.
 * The PAN watcher also hides the submit button and, once a full PAN matches the pattern and the
 * session's fetch mode is 0, posts it to the PAN-details endpoint, whose reply goes to the
 * dispatchers built with code 21. validateFields checks the fields in a fixed order and stops at
 * the first failure.
 */
package app.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import app.api.ApiEndpoints
import app.api.UserSession
import app.api.panPattern
import app.databinding.SipFormBinding
import app.callbacks.CallbackDispatcher2
import app.callbacks5.CallbackDispatcher
import app.calculator.listeners.ClickActionListener
import app.calculator.listeners.ClickDispatcher
import app.peltaren.ClickHandler
import app.listeners3.CheckedChangeHandler
import app.listeners3.NomineeDobPickerListener
import app.session.SessionUtils
import com.android.volley.Request
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.Volley
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import com.selvevik.mobile.app.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Click, checked-change and network callbacks are handed this fragment with a numeric code, so the
 * public fields below are the state those handlers reach back into.
 */
class PanKycFragment : BaseFragment() {
    private lateinit var formJson: JSONObject
    private var domainName = ""
    /**
     * Reads and writes mKycStatus directly and holds no value of its own, so both names always
     * agree.
     */
    var pendingValue: String? get() = mKycStatus; set(value) { mKycStatus = value }
    // The names the submit click (peltaren ClickHandler) and the KYC replies read: the PAN's KYC
    // status, the session and the wizard (set in onAttach), the step data handed on.
    @JvmField
    var mKycStatus: String? = ""
    @JvmField
    var mSession: UserSession? = null
    @JvmField
    var userSession: UserSession? = null
    @JvmField
    var mOnBoardingActivity: OnBoardingActivity? = null
    @JvmField
    var mNavigationActivity: OnBoardingActivity? = null
    @JvmField
    var mNextStepData: Bundle? = null
    /**
     * Inside this class the name activity resolves to the private field set in onAttach, not to
     * Fragment.getActivity(). This getter therefore returns null until onAttach has seen an
     * OnBoardingActivity host.
     */
    val onBoardingActivity: OnBoardingActivity?
        get() = activity
    @JvmField
    var gender: String? = "M"
    private var listener: OnBoardingActivity? = null
    lateinit var binding: SipFormBinding

    @JvmField
    val calendar = Calendar.getInstance()

    /**
     * Set only when the host is an OnBoardingActivity. onDetach leaves it in place, and the
     * spinner setup in onViewCreated and the request queue in requestPanDetails both use it.
     */
    private var activity: OnBoardingActivity? = null
    private var context: Context? = null
    // The attached host, null once detached.
    val hostContext: Context?
        get() = context
    /**
     * Session from UserSession.getInstance. While it is null, the client prefill is skipped,
     * because isLoggedIn() on a null session yields null rather than true. The PAN fetch is
     * skipped too, because the fetch-mode comparison with 0 fails.
     */
    private var localSession: UserSession? = null
    private var fragmentArgs: Bundle? = null

    /**
     * This filter instance is applied to the mobile field in onViewCreated, alongside a length
     * limit. It is not applied to the PAN field.
     */
    private var panCharFilter = app.listeners3.BsePanKycStep1Fragment.PanInputFilter()

    private val dobWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            clearErrors()
        }

        // Checks only a complete date. A trimmed text that is not exactly 10 characters, or the
        // DD-MM-YYYY placeholder, gets the invalid-date message.
        override fun afterTextChanged(editable: Editable) {
            if (binding.editText.text.toString().trim().length == 10 && !binding.editText.text.toString().equals("DD-MM-YYYY", true)) {
                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                // Today's date is formatted and then parsed again, so it carries no time of day
                // and compares equal to a typed date for the same day.
                val currentDateTime = sdf.format(System.currentTimeMillis())
                var string = binding.editText.text.toString().trim()
                @SuppressLint("SimpleDateFormat") var sdf1: DateFormat =
                    SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                var strDate = sdf1.parse(string)
                var currentDate = sdf1.parse(currentDateTime)

                // A date after today is rejected. For example, with today as 10-03-2024, typing
                // 11-03-2024 shows the label, while typing 15-08-1990 takes the earlier-date
                // branch.
                if (strDate.compareTo(currentDate) > 0) {
                    binding.firstLabel.text = getString(R.string.ivalid_dob)


                } else if (strDate.compareTo(currentDate) < 0) {
                    binding.firstLabel.text = ""
                    binding.firstLabel.visibility = View.INVISIBLE
                    // Returns early so the label stays hidden. Every other path falls through to
                    // the line that makes the label visible.
                    return
                } else if (strDate.compareTo(currentDate) == 0) {
                    binding.firstLabel.text = getString(R.string.ivalid_dob)
                }
            } else {
                binding.firstLabel.text = getString(R.string.ivalid_dob)
            }
            binding.firstLabel.visibility = View.VISIBLE
        }
    }
    val changeHandler =
        NomineeDobPickerListener(this, 1)


    private val checkedChangeListener =
        CheckedChangeHandler(7, this)


    private val genericTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            clearErrors()
        }

        override fun afterTextChanged(editable: Editable) {
        }
    }

    private val panWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, p: Int, c: Int, a: Int) {}
        // Hiding the submit button on every keystroke means it reappears only through onStart,
        // which checks for a 10-character PAN, or through whatever handles the PAN-details reply.
        override fun onTextChanged(s: CharSequence, st: Int, b: Int, c: Int) {
            clearErrors()
            binding.button.visibility = View.GONE
        }

        override fun afterTextChanged(s: Editable) {
            s.let {
                // An emptied field hides the PAN label with GONE, unlike clearErrors, which uses
                // INVISIBLE and keeps the label's space.
                if (it.isEmpty()) {
                    binding.fifthLabel.text = ""
                    binding.fifthLabel.visibility = View.GONE
                    return
                }
                val input = it.toString()

                // Characters 5 to 8 of a PAN are digits
                val inputType =
                    if (input.length >= 5 && input.length < 9) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                binding.inputEditText.inputType = inputType

                // The branches run in order, so the pattern check is reached only at 10 or more
                // characters. For example, "ABCDE12" gives the next-4-digits message, and
                // "ABCDE1234" gives the last-character message.
                val errorMessage = when {
                    input.length < 5 -> getString(R.string.enter_first_5_character_of_pan)
                    input.length < 9 -> getString(R.string.enter_next_4_digits_of_pan)
                    input.length == 9 -> getString(R.string.enter_last_character_of_pan)
                    !panPattern().matcher(input)
                        .matches() -> getString(R.string.wrong_pan_format)

                    else -> null
                }

                // A valid PAN leaves the label visible but empty, which is why null maps to an
                // empty string here.
                binding.fifthLabel.text = errorMessage ?: ""
                binding.fifthLabel.visibility = View.VISIBLE
                val colorRes = R.color.errorColor
                val context = requireContext()
                binding.fifthLabel.setTextColor(ContextCompat.getColor(context, colorRes))

                // When errorMessage is null, the length is already above 9, so in practice the
                // session's PAN fetch mode decides whether the lookup runs.
                if (errorMessage == null && binding.inputEditText.text.toString().length > 9 && localSession?.getPanFetchMode() == 0) {
                    requestPanDetails(it.toString())
                }
            }
        }
    }

    /**
     * Called from every watcher's onTextChanged, so any edit removes all messages that
     * validateFields or the watchers showed earlier. INVISIBLE keeps each label's space in the
     * layout.
     */
    private fun clearErrors() {
        // Clear all error labels and hide them
        binding.secondLabel.text = ""
        binding.secondLabel.visibility = View.INVISIBLE
        binding.thirdLabel.text = ""
        binding.thirdLabel.visibility = View.INVISIBLE
        binding.firstLabel.text = ""
        binding.firstLabel.visibility = View.INVISIBLE
        binding.fifthLabel.text = ""
        binding.fifthLabel.visibility = View.INVISIBLE
        binding.fourthLabel.text = ""
        binding.fourthLabel.visibility = View.INVISIBLE
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = SipFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Restores the submit button that the PAN watcher hid, but only when the PAN field holds
     * exactly 10 characters.
     */
    override fun onStart() {
        super.onStart()

        if (binding.inputEditText.length() == 10) {
            binding.button.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup listeners
        binding.inputEditText.addTextChangedListener(panWatcher)
        binding.thirdEditText.addTextChangedListener(genericTextWatcher)
        binding.editText.addTextChangedListener(dobWatcher)
        binding.editText.setOnClickListener(ClickActionListener(11, this))
        binding.firstEditText.addTextChangedListener(genericTextWatcher)
        binding.secondEditText.addTextChangedListener(genericTextWatcher)

        binding.button.setOnClickListener(ClickHandler(8, this))
        binding.imageView.setOnClickListener(ClickDispatcher(10, this))

        // Populate fragment arguments
        fragmentArgs = this.arguments
        mNextStepData = fragmentArgs
        fragmentArgs?.let {
            // A missing, empty or literal "null" result string gives an empty JSON object. In that
            // case every optString below returns an empty string and the session fallbacks are
            // used.
            formJson = if (TextUtils.isEmpty(it.getString("result")) ||
                it.getString("result")?.equals("null", true) == true
            ) JSONObject() else JSONObject(it.getString("result")!!)
            formJson.optString("appid")
            domainName = it.getString("domain_name").toString()
            formJson.optInt("stepNo")
            val jsonObject = formJson

            // Populate user session info
            if (localSession?.isLoggedIn() == true && localSession?.getUserType()
                    .equals("client")
            ) {
                // Name
                if (!TextUtils.isEmpty(jsonObject.optString("investorName")) && jsonObject.optString(
                        "investorName"
                    ).equals("null", true) == false
                ) {
                    binding.thirdEditText.setText(jsonObject.optString("investorName"))
                } else if (!TextUtils.isEmpty(jsonObject.optString("name")) && jsonObject.optString(
                        "name"
                    ).equals("null", true) == false
                ) {
                    binding.thirdEditText.setText(jsonObject.optString("name"))
                } else {
                    binding.thirdEditText.setText(localSession?.getUserName())
                }

                // Email
                if (!TextUtils.isEmpty(jsonObject.optString("email")) && jsonObject.optString(
                        "email"
                    )
                        .equals("null", true) == false
                ) {
                    binding.firstEditText.setText(jsonObject.optString("email"))
                } else {
                    binding.firstEditText.setText(localSession?.preferences?.getString("email", ""))
                }

                // PAN
                if (!TextUtils.isEmpty(jsonObject.optString("pan")) && jsonObject.optString("pan")
                        .equals("null", true) == false
                ) {
                    binding.inputEditText.setText(jsonObject.optString("pan"))
                } else {
                    binding.inputEditText.setText(localSession?.preferences?.getString("pan", ""))
                }

                // Mobile
                when {
                    // mobileNo takes priority over mobile, which takes priority over the stored
                    // "mob" preference. Each has every "+91" removed, so "+919876543210" becomes
                    // "9876543210".
                    !TextUtils.isEmpty(jsonObject.optString("mobileNo")) &&
                            jsonObject.optString("mobileNo").equals("null", true) == false -> {
                        binding.secondEditText.setText(
                            if (jsonObject.optString("mobileNo").contains("+91"))
                                jsonObject.optString("mobileNo").replace("+91", "")
                            else jsonObject.optString("mobileNo")
                        )
                    }

                    !TextUtils.isEmpty(jsonObject.optString("mobile")) &&
                            jsonObject.optString("mobile").equals("null", true) == false -> {
                        binding.secondEditText.setText(
                            if (jsonObject.optString("mobile").contains("+91"))
                                jsonObject.optString("mobile").replace("+91", "")
                            else jsonObject.optString("mobile")
                        )
                    }

                    else -> {
                        val mobileNo = localSession?.preferences?.getString("mob", "")
                        binding.secondEditText.setText(
                            if (mobileNo?.contains("+91") == true)
                                localSession?.preferences?.getString("mob", "")?.replace("+91", "")
                            else localSession?.preferences?.getString("mob", "")
                        )
                    }
                }

                // DOB
                if (!TextUtils.isEmpty(jsonObject.optString("dob")) && jsonObject.optString("dob")
                        .equals("null", true) == false
                ) {
                    // The date of birth is expected as an ISO timestamp such as
                    // "1990-08-15T00:00:00.000Z" and is shown as "15-08-1990". API 26 and later
                    // use java.time. Older versions use SimpleDateFormat with the same patterns.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val formatter = DateTimeFormatter.ofPattern(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            Locale.ENGLISH
                        )
                        val targetFormatter =
                            DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)
                        val localDate = LocalDate.parse(jsonObject.optString("dob"), formatter)
                        val dateString = targetFormatter.format(localDate)
                        binding.editText.setText(dateString)
                    } else {
                        val inputFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in"))
                        val targetFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
                        val date: Date = inputFormat.parse(jsonObject.optString("dob")) as Date
                        val dateString: String = targetFormat.format(date)

                        binding.editText.setText(dateString)
                    }
                }
            }

            // Mobile number length and extra options depend on the account type
            when (SessionUtils.getUserType(localSession)) {
                "1", "3" -> {
                    binding.extraOptionsLayout.visibility = View.GONE
                    // Setting filters replaces any earlier ones, so both the character filter and
                    // the length limit have to be listed together.
                    binding.secondEditText.filters = arrayOf<InputFilter>(
                        panCharFilter,
                        InputFilter.LengthFilter(10)
                    )
                }

                "2" -> {
                    binding.extraOptionsLayout.visibility = View.VISIBLE
                    binding.secondEditText.filters = arrayOf<InputFilter>(
                        panCharFilter,
                        InputFilter.LengthFilter(13)
                    )
                    binding.optionGroup.setOnCheckedChangeListener(
                        checkedChangeListener
                    )
                }

                else -> binding.extraOptionsLayout.visibility = View.GONE
            }
        }

        // Setup nominee spinners
        try {
            // activity!! throws when no OnBoardingActivity is attached. The empty catch then
            // leaves this spinner without an adapter, and the second spinner is attempted
            // separately.
            val stringArrayAdapter =
                ArrayAdapter(activity!!, R.layout.spinner_view, SessionUtils.nomineeList)
            stringArrayAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.secondSpinner.adapter = stringArrayAdapter
            binding.secondSpinner.onItemSelectedListener = PercentSpinnerListener()
        } catch (_: Exception) {
        }
        // Uses the same nomineeList as the spinner above but gets its own adapter and listener, so
        // a failure in one block does not stop the other.
        try {
            val stringArrayAdapter =
                ArrayAdapter(activity!!, R.layout.spinner_view, SessionUtils.nomineeList)
            stringArrayAdapter.setDropDownViewResource(R.layout.spinner_view_dropdown)
            binding.firstSpinner.adapter = stringArrayAdapter
            binding.firstSpinner.onItemSelectedListener = RelationSpinnerListener()
        } catch (_: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    fun requestPanDetails(value: String) {
        // Shows the progress bar first, so isShown() is true while this fragment's views are on
        // screen and the PAN field is disabled during the lookup.
        binding.progressBar.visibility = View.VISIBLE
        binding.inputEditText.isEnabled = !binding.progressBar.isShown()
        binding.button.visibility = View.GONE

        val url = "https://" + domainName + localSession!!.getBasePath() + ApiEndpoints.PAN_DETAILS

        val jsonObject = JSONObject()

        // The set holds the one PAN passed in, so panNo is sent as a JSON array with a single
        // element, for example ["ABCDE1234F"].
        val panSet = HashSet<String>(mutableListOf(value))
        val array = JSONArray()
        for (s in panSet.toTypedArray()) {
            array.put(s)
        }

        jsonObject.putOpt("panNo", array)
        jsonObject.put("selectedUser", SessionUtils.getSelectedUser(localSession))

        // Both listeners are given code 21 and this fragment. Success and failure are routed back
        // through them, not handled here.
        val successListener = CallbackDispatcher2(21, this)
        val errorListener = CallbackDispatcher(21, this)

        // Session headers as in the other step requests.
        val jsonRequest: Request<*> = object : com.android.volley.toolbox.JsonObjectRequest(Method.POST, url, jsonObject,
            com.android.volley.Response.Listener<JSONObject> { successListener.onResponse(it) }, errorListener) {
            // Headers are built from the same session on every send of the request.
            override fun getHeaders(): Map<String, String> = app.api.AppUtils.buildHeaders(localSession!!)
        }

        val retryPolicy = object : RetryPolicy {
            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            // retry always rethrows, so Volley makes no second attempt and delivers the first
            // error to the error listener. A 401 status also shows the session-expired dialog
            // through the application before the rethrow.
            override fun retry(volleyError: VolleyError) {
                if (volleyError.networkResponse.statusCode == 401) {
                    (getActivity()!!.application as AppApplication).showAlertDialog(
                        getActivity(),
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw volleyError
            }

            // The 50000 ms timeout applies to the single attempt, since retry never lets the
            // request be sent again.
            override fun getCurrentTimeout(): Int {
                return 50000
            }
        }

        jsonRequest.setRetryPolicy(retryPolicy)
        // A new request queue is created on each call, using the attached host as its context.
        val singleton = Volley.newRequestQueue(activity)
        // Caching is turned off so each lookup asks the server again rather than reusing a stored
        // reply.
        jsonRequest.setShouldCache(false)
        singleton.add(jsonRequest)
    }


    /** The submit click's name for validateFields. */
    fun validateInputs(): Boolean = validateFields()

    /**
     * Checks name, email, mobile, date of birth and PAN in that order and returns at the first
     * failure, so only one label is shown at a time. For example, an empty name shows fourthLabel
     * and returns false without looking at the email.
     */
    fun validateFields(): Boolean {
        // Name validation
        var isNameValid = true
        if (TextUtils.isEmpty(binding.thirdEditText.text.toString())) {
            binding.fourthLabel.text =
                requireContext().getString(R.string.person_details_error_name)
            binding.fourthLabel.visibility = View.VISIBLE
            isNameValid = false
        }
        if (!isNameValid) return false

        // Email validation
        var isEmailValid = true
        if (TextUtils.isEmpty(binding.firstEditText.text.toString())) {
            binding.secondLabel.text =
                requireContext().getString(R.string.person_details_error_email)
            binding.secondLabel.visibility = View.VISIBLE
            isEmailValid = false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.firstEditText.text.toString())
                .matches()
        ) {
            binding.secondLabel.text =
                requireContext().getString(R.string.person_details_error_email_invalid)
            binding.secondLabel.visibility = View.VISIBLE
            isEmailValid = false
        }
        if (!isEmailValid) return false

        // Mobile validation
        var isMobileValid = true
        if (TextUtils.isEmpty(binding.secondEditText.text.toString())) {
            binding.thirdLabel.text =
                requireContext().getString(R.string.person_details_error_mobile)
            binding.thirdLabel.visibility = View.VISIBLE
            isMobileValid = false
        } else if (binding.secondEditText.text.toString().length < 10) {
            binding.thirdLabel.text =
                requireContext().getString(R.string.person_details_error_mobile_invalid)
            binding.thirdLabel.visibility = View.VISIBLE
            isMobileValid = false
        }
        if (!isMobileValid) return false

        // DOB validation
        var isDobValid = true
        // Only emptiness and the DD-MM-YYYY placeholder are rejected here. Whether the date is
        // real and in the past is checked only by dobWatcher while typing.
        if (TextUtils.isEmpty(binding.editText.text.toString())) {
            binding.firstLabel.text =
                requireContext().getString(R.string.personal_form_error_invalid_date)
            binding.firstLabel.visibility = View.VISIBLE
            isDobValid = false
        } else if (binding.editText.text.toString().equals("DD-MM-YYYY", true)) {
            binding.firstLabel.text =
                requireContext().getString(R.string.personal_form_error_invalid_date)
            binding.firstLabel.visibility = View.VISIBLE
            isDobValid = false
        }
        if (!isDobValid) return false

        // PAN validation
        var isPanValid = true
        if (TextUtils.isEmpty(binding.inputEditText.text.toString())) {
            binding.fifthLabel.text =
                requireContext().getString(R.string.person_details_error_pan)
            binding.fifthLabel.visibility = View.VISIBLE
            isPanValid = false
        } else if (binding.inputEditText.text.toString().length < 10) {
            binding.fifthLabel.text =
                requireContext().getString(R.string.person_details_error_pan_invalid)
            binding.fifthLabel.visibility = View.VISIBLE
            isPanValid = false
        }

        // Every earlier failure has already returned, so reaching this line means all five flags
        // are true.
        return isNameValid && isEmailValid && isMobileValid && isDobValid && isPanValid
    }

    /**
     * The host is stored under several names that the callback classes read. If the host is not an
     * OnBoardingActivity, all of them stay null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is OnBoardingActivity) {
            this.activity = context
            this.context = context
            localSession = UserSession.getInstance(context)
            listener = activity
            mSession = localSession
            userSession = localSession
            mOnBoardingActivity = context
            mNavigationActivity = context
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
