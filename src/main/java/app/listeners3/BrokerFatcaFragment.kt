/*
 * Runs one onboarding step in which a holder's place of birth, income details and up to three
 * foreign tax residencies are entered and then posted as FATCA details. onViewCreated reads the
 * JSON in the "result" argument and fills the spinners and suggestion lists. It then queues two
 * GET requests on a per-fragment Volley queue: one for the country list and one for
 * ApiEndpoints.BSE_FATCA_DETAILS for this bseid. Spinner listeners and the shared click and item
 * handlers write codes into mutable fields, which submitFatcaDetails later copies into the POST
 * payload, so those selections must happen before submitting. validateInputs or
 * validatePlaceOfBirth chooses the holder's name and PAN from holderType. onDestroyView stops and
 * discards the queue.
 */
package app.listeners3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.callbacks3.ErrorListener
import app.callbacks4.CallbackDispatcher
import app.click.ClickHandler
import app.clicks.ClickDispatcher2
import app.api.ResultListener
import app.databinding.ProfileFormBinding2
import app.dispatch.ActionDispatcher
import app.session.SessionUtils
import app.progress.ProgressDialogHelper
import app.util2.ListenerAdapter
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.utils.BaseFragment
import java.net.HttpURLConnection
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import com.selvevik.mobile.app.R

/**
 * The host must be a BrokerBseOnBoardingActivity. onAttach fills the host, context and session
 * fields only for that type, and most code paths dereference session with !!.
 */
class BrokerFatcaFragment : BaseFragment() {

    /**
     * Parsed from the "result" argument in onViewCreated. It is lateinit, so reading it before the
     * view exists throws.
     */
    lateinit var mJsonObject: JSONObject

    /**
     * Set only in onAttach. While it is null, every adapter built through mContext?.let is null
     * and the matching spinner or text field gets no adapter.
     */
    var mContext: Context? = null
    /**
     * Assigned by casting the host in onAttach. The cast throws if the onboarding activity does
     * not implement ResultListener.
     */
    var listener: ResultListener? = null
    /**
     * Both GET requests are added to a queue only when this is non-null. submitFatcaDetails passes
     * it straight to sharedQueue.
     */
    var mActivity: BrokerBseOnBoardingActivity? = null
    /** The host under the name the Java country-list reply reads. */
    @JvmField
    var activity: BrokerBseOnBoardingActivity? = null
    /** The host and its context under the names the FATCA reply reads. */
    val onBoardingActivity: BrokerBseOnBoardingActivity?
        get() = activity
    /**
     * Returns the same object as mContext.
     */
    val hostContext: Context?
        get() = mContext
    /**
     * The raw fragment arguments. argsBundle receives the same reference in onViewCreated.
     */
    var mBundle: Bundle? = null
    // The arguments and the host under the names the back click (clicks.ClickDispatcher kind 7)
    // reads: it goes back to the profile, or on to step 3.
    @JvmField
    var argsBundle: Bundle? = null
    /**
     * Set to the same host instance as mActivity in onAttach.
     */
    @JvmField
    var hostActivity: BrokerBseOnBoardingActivity? = null
    /**
     * Also the same host instance, assigned in onAttach.
     */
    @JvmField
    var stepListener: BrokerBseOnBoardingActivity? = null
    /**
     * Taken from UserSession.getInstance(host) in onAttach. It supplies the base path, domain,
     * refresh key and headers for every request.
     */
    @JvmField var session: UserSession? = null
    /**
     * Inflated in onCreateView. Every other method reads views through it.
     */
    lateinit var binding: ProfileFormBinding2

    var countries: Array<String>? = null
    /**
     * Indexed at position - 1 by the spinnerTitle listener, so entry k of the spinner list maps to
     * code k - 1. It has to be assigned before a non-India country is picked.
     */
    lateinit var mCountryCode: Array<String>
    lateinit var mCountryName: Array<String>

    var documentTypes: Array<String>? = null

    /**
     * Labels for spinnerType. Their positions become addressTypeCode.
     */
    lateinit var addressType: Array<String>
    /**
     * Labels for spinnerOccupation. Their positions become wealthSource.
     */
    lateinit var wealthScore: Array<String>
    lateinit var placeOfBirthCode: Array<String>

    /**
     * Eight labels shown in spinnerGender. Their order is the order of the positions that spinner
     * reports to OccupationSpinnerListener.
     */
    val occupationList: List<String> = listOf("Business", "Services", "Professional", "Agriculture", "Retired", "Housewife", "Student", "Others")

    /**
     * Sent as incomeSlab in the payload. It stays "31" unless another handler writes it.
     */
    var incomeSlab: String = "31"
    /**
     * Overwritten in onViewCreated by optString, which yields "" when the key is absent, so the
     * "01" default holds only until the view is created.
     */
    @JvmField var taxStatusCode: String = "01"
    var bseId: String = ""
    var domainName: String = ""
    /**
     * Becomes the selected spinnerType position plus one; picking the first entry gives "1".
     */
    var addressTypeCode: String = "1"
    /**
     * Reset to "N" on every onViewCreated before being sent as politicallyExposed.
     */
    @JvmField var politicallyExposed: String = "N"
    /**
     * When it equals "Y" (case ignored), submitFatcaDetails adds otherCountryReferences to the
     * payload; any other value leaves that key out.
     */
    @JvmField var hasOtherCountries: String = "N"
    // The tax-country error click (listeners3.ClickDispatcher kind 10) names the flag so.
    val taxResidencyFlag get() = hasOtherCountries
    /**
     * Written by the spinnerTitle listener and sent as countryOfBirth.
     */
    var countryOfBirth: String = ""
    /**
     * Country codes for the second, third and fourth tax residencies, read when validateInputs
     * builds the country entries.
     */
    var country2Code: String = ""
    var country3Code: String = ""
    var country4Code: String = ""
    /**
     * Identity document types paired with the three codes above. Each goes into the matching entry
     * as idDocType.
     */
    var country2IdDocType: String = ""
    var country3IdDocType: String = ""
    var country4IdDocType: String = ""
    /**
     * Per-holder PANs. The one matching holderType is sent as pan.
     */
    var jh1Pan: String = ""
    var jh2Pan: String = ""
    var selfPan: String = ""
    var pendingPan: String = ""
    var nationalityCode: String = ""
    @JvmField var secondaryName: String = ""
    /**
     * Per-holder names. The one matching holderType is sent as name.
     */
    var jh1Name: String = ""
    var jh2Name: String = ""
    var selfName: String = ""
    /**
     * A single object reused across submits. validateInputs removes country3 and country4 before
     * rebuilding, and put overwrites country2, so entries from an earlier attempt do not carry
     * over.
     */
    val otherCountryReferences = JSONObject()
    /**
     * Sent as occupationCode. It stays "01" until a handler writes another code.
     */
    @JvmField var occupationCode: String = "01"
    /**
     * Becomes the selected spinnerOccupation position plus one; the third entry gives "3".
     */
    var wealthSource: String = "01"

    /**
     * Shown while the save request is built and sent.
     */
    val progressDialog = ProgressDialogHelper()
    /**
     * Only "self", "jh1" and "jh2" lead to a submit. Any other value, null included, ends
     * validation without a request.
     */
    var holderType: String? = "self"
    /**
     * Used as countryOfBirth when the chosen spinner item reads "India". If it is null, toString
     * turns it into the text "null".
     */
    @JvmField var indiaCountryName: String? = null

    var countryJsonList: ArrayList<JSONObject> = ArrayList()

    /**
     * Kept as fields so the same listener instances stay bound to radioGroupGender and
     * radioGroupStatus. The first argument picks the handler's kind.
     */
    val firstToggleListener = RadioCheckedListener2(1, this)
    val secondToggleListener = CheckedChangeHandler(0, this)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container, and the fragment manager
        // adds the root. This has to run before onViewCreated touches binding.
        binding = ProfileFormBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both mBundle and argsBundle hold the same arguments. The back click reads argsBundle.
        mBundle = arguments
        argsBundle = mBundle
        val result = mBundle?.getString("result")
        // Throws JSONException when the "result" argument is not valid JSON.
        mJsonObject = JSONObject(result)

        taxStatusCode = mJsonObject.optString("taxStatusCode")
        // Calling toString on a missing string gives the text "null", not an empty string, and
        // domainName goes straight into the country and save URLs.
        domainName = mBundle?.getString("domain_name").toString()

        // Prefers "name", then "investorName", and treats the literal text "null" as absent. With
        // name "null" and investorName "A", the result is "A".
        val clientName = when {
            !mJsonObject.optString("name").isNullOrEmpty() &&
                    !mJsonObject.optString("name").equals("null") -> mJsonObject.optString("name")

            !mJsonObject.optString("investorName").isNullOrEmpty() &&
                    !mJsonObject.optString("investorName").equals("null") -> mJsonObject.optString("investorName")

            else -> ""
        }

        politicallyExposed = "N"

        val investorId = mJsonObject.optString("uccid")
        // A missing "bseid" becomes the text "null" here. It is sent in the save payload and
        // appended to the details URL.
        bseId = mBundle?.getString("bseid").toString()

        val stepNo = mJsonObject.optInt("stepNo")
        binding.radioOther.visibility = VISIBLE

        binding.layoutProgress.visibility = VISIBLE
        binding.radioOther.visibility = VISIBLE

        // Country names come from the session-wide cache, not from the reply of the country
        // request below.
        countries = SessionUtils.countryNames

        addressType = resources.getStringArray(R.array.address_type)
        wealthScore = resources.getStringArray(R.array.wealth_score)
        placeOfBirthCode = SessionUtils.placeOfBirthCodes
        38.toString()
        placeOfBirthCode.size.toString()
        // Each adapter is built only when mContext is set, and a null adapter leaves the spinner
        // empty.
        val addressAdapter = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_textview,
                addressType
            )
        }
        addressAdapter?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerType.setAdapter(addressAdapter)
        val occupationAdapter = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_textview,
                wealthScore
            )
        }
        occupationAdapter?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerOccupation.setAdapter(occupationAdapter)
        val incomeAdapter = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_textview,
                occupationList
            )
        }
        incomeAdapter?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerGender.setAdapter(incomeAdapter)

        // This adapter over the same addressType array replaces the one set on spinnerType above.
        // The selection listener is attached after it.
        val occupationAdapter1 = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_textview,
                addressType
            )
        }
        occupationAdapter1?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerType.setAdapter(occupationAdapter1)
        binding.spinnerType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)
                    // Positions start at zero and codes start at "1", so position 1 gives "2".
                    addressTypeCode = (position + 1).toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        val occupationAdapter2 = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_textview,
                wealthScore
            )
        }
        occupationAdapter2?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerOccupation.setAdapter(occupationAdapter2)
        binding.spinnerOccupation.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)
                    // Same position-plus-one mapping as addressTypeCode, here for wealth source.
                    wealthSource = (position + 1).toString()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        // The progress bar is shown first, so isShown is true once the view is laid out and
        // spinnerTitle is disabled while loading. Cancel and reset are disabled here.
        binding.progressBar.visibility = VISIBLE
        binding.spinnerTitle.setEnabled(!binding.progressBar.isShown())
        binding.cancelButton.isEnabled = false
        binding.resetButton.isEnabled = false
        // The country URL uses domainName from the arguments, while the details URL further down
        // uses session.domain.
        val countryUrl = buildString {
            append("https://")
            append(domainName)
            append(session!!.basePath)
            append(ApiEndpoints.COUNTRY_LIST)
        }

        // The refresh key is added to the finished URL, so the endpoint text must already be
        // complete at this point.
        val modifiedCountryUrl = AppUtils.appendRefreshKey(session!!, countryUrl)
        // The URL travels in a Ref.ObjectRef. CountryListCallback receives the reply and
        // ListenerAdapter kind 13 receives failures.
        val countryRequest = SessionStringRequest(
            Ref.ObjectRef<String>().apply { element = modifiedCountryUrl },
            this,
            CountryListCallback(this),
            ListenerAdapter(13, this)
        )

        // Both timing values are 50000. On a failure with HTTP 401 the session-expired dialog is
        // shown instead of anything else. The handler reads networkResponse directly, so it
        // first passes on, unretried, any failure without a response object.
        countryRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(volleyError: VolleyError) {
                if (volleyError.networkResponse == null) throw volleyError
                if (volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    // requireActivity throws IllegalStateException if the fragment is detached by
                    // the time the 401 arrives.
                    val appApplication = requireActivity().application as AppApplication
                    // Volley calls retry on its network thread, so the dialog is posted to the UI
                    // thread.
                    requireActivity().runOnUiThread {
                        appApplication.showAlertDialog(
                            getActivity(),
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                }
                // Rethrowing ends the attempt, so the error reaches the request's error listener
                // without another try.
                throw volleyError
            }
        })
        // The request is queued only when the host is an onboarding activity. Caching is turned
        // off so each view load fetches the list again.
        mActivity?.let {
            val requestQueue = sharedQueue(it)
            countryRequest.setShouldCache(false)
            requestQueue.add(countryRequest)
        }
        binding.groupBank.visibility = VISIBLE
        binding.groupAddress.visibility = VISIBLE
        // Each of the three document-type fields gets its own adapter over the same list, plus its
        // own item handler.
        setupFirstSuggestions()
        setupSecondSuggestions()
        setupThirdSuggestions()
        // The numeric argument selects behaviour inside each shared dispatcher class. Kind 8 of
        // FormClickDispatcher is bound to both imageProfile and the content section's image.
        binding.cancelButton.setOnClickListener(SwitchClickListener(this, 0))
        binding.resetButton.setOnClickListener(app.clicks.ClickDispatcher(7, this))

        binding.submitButton.setOnClickListener(ClickHandler(5, this))
        binding.radioGroupGender.setOnCheckedChangeListener(firstToggleListener)
        binding.radioGroupStatus.setOnCheckedChangeListener(secondToggleListener)
        binding.imageProfile.setOnClickListener(FormClickDispatcher(8, this))
        binding.headerSection.imageView.setOnClickListener(ClickDispatcher2(7, this))
        binding.contentSection.imageView.setOnClickListener(FormClickDispatcher(8, this))
        binding.footerSection.ivIcon.setOnClickListener(SwitchClickListener(this, 1))

        // Income labels come from AppUtils.incomeRangeLabels. ItemSpinnerSelectionListener handles
        // the picks.
        val incomeAdapter1 = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_textview,
                AppUtils.incomeRangeLabels
            )
        }
        incomeAdapter1?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerCategory.setAdapter(incomeAdapter1)
        binding.spinnerCategory.setOnItemSelectedListener(ItemSpinnerSelectionListener(this))

        // Rebinds spinnerGender with the occupation labels and attaches OccupationSpinnerListener
        // to it.
        val occupationAdapter3 = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.spinner_textview,
                occupationList
            )
        }
        occupationAdapter3?.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerGender.setAdapter(occupationAdapter3)
        binding.spinnerGender.setOnItemSelectedListener(
            OccupationSpinnerListener(
                this
            )
        )

        // The shimmer runs until a handler of the details reply stops it.
        binding.cardView.setVisibility(View.VISIBLE)
        binding.shimmerContainer.startShimmer()

        // buildString appends a null session.domain as the text "null". The bseid query follows
        // the endpoint text directly, so bseid "123" ends the URL in "bseid=123".
        val url = buildString {
            append("https://")
            append(session?.domain)
            append(session!!.basePath)
            append(ApiEndpoints.BSE_FATCA_DETAILS)
            append("bseid=")
            append(bseId)
        }

        val modifiedUrl = AppUtils.appendRefreshKey(session!!, url)
        // ActionDispatcher kind 11 handles the reply and CallbackDispatcher kind 9 handles
        // failures. FragmentErrorHandler2 supplies the retry behaviour.
        val requestX = BrokerBseStringRequest(
            Ref.ObjectRef<String>().apply { element = modifiedUrl },
            this,
            ActionDispatcher(11, this),
            CallbackDispatcher(9, this)).apply {
            setRetryPolicy(FragmentErrorHandler2(this@BrokerFatcaFragment))
        }

        mActivity?.let {
            val requestQueue = sharedQueue(it)
            requestX.setShouldCache(false)
            requestQueue.add(requestX)
        }

        // Runs right after the requests are queued, not after their replies, so spinnerTitle is
        // enabled again at once.
        enableFormFields()

        binding.imageProfile.visibility = View.GONE

    }

    /**
     * Does nothing when AppUtils.checkReAuthTime reports true. Otherwise it posts a payload made
     * from the current field values together with the given name and PAN.
     */
    fun submitFatcaDetails(clientName: String, panNumber: String) {
        if (AppUtils.checkReAuthTime(requireActivity(), session!!)) {
            return
        }

        val payload = JSONObject()
        payload.put("taxStatusCode", taxStatusCode)
        payload.put("bseid", bseId)
        payload.put("addressType", addressTypeCode)
        // The text field's content is stored here, not a code, whereas countryOfBirth holds the
        // code picked in spinnerTitle.
        payload.put("placeOfBirth", binding.editTextName.getText())
        payload.put("countryOfBirth", countryOfBirth)
        payload.put("wealthSource", wealthSource)
        payload.put("incomeSlab", incomeSlab)
        payload.put("politicallyExposed", politicallyExposed)
        payload.put("occupationCode", occupationCode)
        payload.put("name", clientName)
        payload.put("pan", panNumber)

        if (hasOtherCountries.equals("Y", ignoreCase = true)) {
            payload.put("otherCountryReferences", otherCountryReferences)
        }
        // The dialog is shown before the request is queued. It needs mContext, which is set only
        // in onAttach.
        progressDialog.showProgressDialog(
            R.drawable.progress_bar_product,
            mContext!!, "Saving your FATCA details..."
        )

        // Uses domainName from the arguments, like the country request.
        val submitUrl = buildString {
            append("https://")
            append(domainName)
            append(session!!.basePath)
            append(ApiEndpoints.SAVE_FATCA)
        }

        // The JSON reply goes to ErrorListener kind 17 through the success callback, and failures
        // go to CountryListCallback.
        val fatcaRequest = FatcaRequest(submitUrl, payload, this,  /* listener = */ErrorListener(
            17,
            this
        ), CountryListCallback(this))

        // Same policy as the country request: both values are 50000, a 401 raises the
        // session-expired dialog, and every failure is rethrown.
        fatcaRequest.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentRetryCount(): Int {
                return 50000
            }

            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(volleyError: VolleyError) {
                if (volleyError.networkResponse == null) throw volleyError
                if (volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    val appApplication = requireActivity().application as AppApplication
                    requireActivity().runOnUiThread {
                        appApplication.showAlertDialog(
                            getActivity(),
                            getString(R.string.txt_session_expired),
                            getString(R.string.txt_please_login_again_for_continue),
                            "sessionExpired"
                        )
                    }
                }
                throw volleyError
            }
        })
        // Reuses the fragment's queue when one exists; otherwise it creates one from mActivity.
        val requestQueue = sharedQueue(mActivity)
        fatcaRequest.setShouldCache(false)
        requestQueue.add(fatcaRequest)
    }

    /**
     * Checks run top to bottom and the first failure shows a single error and returns. Group one
     * is autoCompleteCity, editTextPan and autoCompleteBank. Group two is autoCompleteState,
     * editTextPhone and autoCompleteBranch. Group three is autoCompleteCountry, editTextEmail and
     * autoCompleteAccount.
     */
    fun validateInputs() {
        // country2 is rewritten by every accepted branch, so only the optional entries need
        // clearing here.
        otherCountryReferences.remove("country3")
        otherCountryReferences.remove("country4")
        when {
            // Group one and the place of birth are mandatory. Each empty field shows its own
            // label.
            binding.editTextName.text.toString() == "" -> {
                showError(binding.textLabel7, R.string.error_place_of_birth)
                return
            }

            binding.autoCompleteCity.text.toString() == "" -> {
                showError(binding.textLabel1, R.string.personal_details_error_empty_country)
                return
            }

            binding.editTextPan.text.toString() == "" -> {
                showError(binding.textLabel8, R.string.personal_details_error_empty_tin)
                return
            }

            binding.autoCompleteBank.text.toString() == "" -> {
                showError(binding.textLabel4, R.string.personal_details_error_empty_doc)
                return
            }

            // Group two is all or nothing: a country needs a TIN and a document, and a TIN or
            // document needs a country.
            binding.autoCompleteState.length() > 0 &&
                    binding.editTextPhone.text.toString() == "" -> {
                showTin2Error()
                return
            }

            binding.autoCompleteState.length() > 0 &&
                    binding.autoCompleteBranch.text.toString() == "" -> {
                showDocumentError()
                return
            }

            (binding.autoCompleteBranch.length() > 0 ||
                    binding.editTextPhone.length() > 0) &&
                    binding.autoCompleteState.text.toString() == "" -> {
                showCountry2Error()
                return
            }

            // Group three follows the same all-or-nothing rule as group two.
            binding.autoCompleteCountry.length() > 0 &&
                    binding.editTextEmail.text.toString() == "" -> {
                showTin3Error()
                return
            }

            binding.autoCompleteCountry.length() > 0 &&
                    binding.autoCompleteAccount.text.toString() == "" -> {
                showDocument2Error()
                return
            }

            (binding.autoCompleteAccount.length() > 0 ||
                    binding.editTextEmail.length() > 0) &&
                    binding.autoCompleteCountry.text.toString() == "" -> {
                showCountry3Error()
                return
            }


            // Only group one is filled, so only country2 is written.
            binding.autoCompleteBank.length() > 0 &&
                    binding.editTextPan.length() > 0 &&
                    binding.autoCompleteCity.length() > 0 &&
                    binding.autoCompleteBranch.length() == 0 &&
                    binding.editTextPhone.length() == 0 &&
                    binding.autoCompleteState.length() == 0 &&
                    binding.autoCompleteAccount.length() == 0 &&
                    binding.editTextEmail.length() == 0 &&
                    binding.autoCompleteCountry.length() == 0 -> {
                otherCountryReferences.put("country2", JSONObject().apply {
                    put("countryCode", country2Code)
                    put("taxPayerIdNo", binding.editTextPan.text)
                    put("idDocType", country2IdDocType)
                })
            }

            // Groups one and two are filled and become country2 and country3.
            binding.autoCompleteBank.length() > 0 &&
                    binding.editTextPan.length() > 0 &&
                    binding.autoCompleteCity.length() > 0 &&
                    binding.autoCompleteBranch.length() > 0 &&
                    binding.editTextPhone.length() > 0 &&
                    binding.autoCompleteState.length() > 0 &&
                    binding.autoCompleteAccount.length() == 0 &&
                    binding.editTextEmail.length() == 0 &&
                    binding.autoCompleteCountry.length() == 0 -> {

                otherCountryReferences.put("country2", JSONObject().apply {
                    put("countryCode", country2Code)
                    put("taxPayerIdNo", binding.editTextPan.text)
                    put("idDocType", country2IdDocType)
                })
                otherCountryReferences.put("country3", JSONObject().apply {
                    put("countryCode", country3Code)
                    put("taxPayerIdNo", binding.editTextPhone.text)
                    put("idDocType", country3IdDocType)
                })
            }

            // Groups one and three are filled. Group three goes under key "country3", using
            // country4Code, the editTextEmail TIN and country4IdDocType.
            binding.autoCompleteBank.length() > 0 &&
                    binding.editTextPan.length() > 0 &&
                    binding.autoCompleteCity.length() > 0 &&
                    binding.autoCompleteBranch.length() == 0 &&
                    binding.editTextPhone.length() == 0 &&
                    binding.autoCompleteState.length() == 0 &&
                    binding.autoCompleteAccount.length() > 0 &&
                    binding.editTextEmail.length() > 0 &&
                    binding.autoCompleteCountry.length() > 0 -> {

                otherCountryReferences.put("country2", JSONObject().apply {
                    put("countryCode", country2Code)
                    put("taxPayerIdNo", binding.editTextPan.text)
                    put("idDocType", country2IdDocType)
                })
                otherCountryReferences.put("country3", JSONObject().apply {
                    put("countryCode", country4Code)
                    put("taxPayerIdNo", binding.editTextEmail.text)
                    put("idDocType", country4IdDocType)
                })
            }

            // All three groups are filled and become country2, country3 and country4 in order.
            binding.autoCompleteBank.length() > 0 &&
                    binding.editTextPan.length() > 0 &&
                    binding.autoCompleteCity.length() > 0 &&
                    binding.autoCompleteBranch.length() > 0 &&
                    binding.editTextPhone.length() > 0 &&
                    binding.autoCompleteState.length() > 0 &&
                    binding.autoCompleteAccount.length() > 0 &&
                    binding.editTextEmail.length() > 0 &&
                    binding.autoCompleteCountry.length() > 0 -> {
                otherCountryReferences.put("country2", JSONObject().apply {
                    put("countryCode", country2Code)
                    put("taxPayerIdNo", binding.editTextPan.text)
                    put("idDocType", country2IdDocType)
                })

                otherCountryReferences.put("country3", JSONObject().apply {
                    put("countryCode", country3Code)
                    put("taxPayerIdNo", binding.editTextPhone.text)
                    put("idDocType", country3IdDocType)
                })

                otherCountryReferences.put("country4", JSONObject().apply {
                    put("countryCode", country4Code)
                    put("taxPayerIdNo", binding.editTextEmail.text)
                    put("idDocType", country4IdDocType)
                })
            }

            // Any other combination of filled foreign tax fields is not submitted
            else -> return
        }
        // Chooses the stored name and PAN for the current holder. With no matching holderType,
        // nothing is sent.
        when (holderType) {
            "jh1" -> submitFatcaDetails(jh1Name, jh1Pan)
            "jh2" -> submitFatcaDetails(jh2Name, jh2Pan)
            "self" -> submitFatcaDetails(selfName, selfPan)
        }
    }

    /**
     * Every one of the ten error labels is hidden first. The given label gets its text and is then
     * shown last, so it is the only one visible.
     */
    private fun showError(label: TextView?, stringId: Int) {
        binding.textLabel7.visibility = INVISIBLE
        label?.setText(stringId)
        binding.textLabel8.visibility = INVISIBLE
        binding.textLabel9.visibility = INVISIBLE
        binding.textLabel10.visibility = INVISIBLE
        binding.textLabel4.visibility = INVISIBLE
        binding.textLabel5.visibility = INVISIBLE
        binding.textLabel6.visibility = INVISIBLE
        binding.textLabel1.visibility = INVISIBLE
        binding.textLabel2.visibility = INVISIBLE
        binding.textLabel3.visibility = INVISIBLE

        // Ensure the currently selected label is visible
        label?.visibility = VISIBLE
    }

    /**
     * Checks only the place of birth. When it is filled, the label is removed from layout and the
     * holder's details are submitted.
     */
    fun validatePlaceOfBirth() {
        if (binding.editTextName.length() > 0) {
            binding.textLabel7.visibility = GONE
            when (holderType) {
                "jh1" -> submitFatcaDetails(jh1Name, jh1Pan)
                "jh2" -> submitFatcaDetails(jh2Name, jh2Pan)
                "self" -> submitFatcaDetails(selfName, selfPan)
            }
        } else {
            binding.textLabel7.visibility = VISIBLE
            binding.textLabel7.setText(R.string.error_place_of_birth)
        }
    }

    // The submit click (app.click.ClickHandler kind 5): with other tax countries the whole form is
    // checked, otherwise only the place of birth.
    fun handleFlagYes() = validateInputs()

    /**
     * Leads to the place-of-birth-only check.
     */
    fun handleFlagNo() = validatePlaceOfBirth()

    /**
     * Called at the end of onViewCreated. It enables the main inputs and hides imageProfile.
     */
    fun enableFormFields() {
        binding.spinnerType.setEnabled(true)
        binding.editTextName.setEnabled(true)
        binding.spinnerTitle.setEnabled(true)
        binding.radioYes.setEnabled(true)
        binding.radioMale.setEnabled(true)
        binding.radioNo.setEnabled(true)
        binding.radioFemale.setEnabled(true)
        binding.spinnerCategory.setEnabled(true)
        binding.imageProfile.visibility = View.GONE
        binding.groupPersonal.setEnabled(true)
    }

    /**
     * Same effect as showError with textLabel2 and the empty-country message, for group two.
     */
    fun showCountry2Error() {
        binding.textLabel7.visibility = INVISIBLE
        binding.textLabel2.setText(R.string.personal_details_error_empty_country)
        binding.textLabel8.visibility = INVISIBLE
        binding.textLabel9.visibility = INVISIBLE
        binding.textLabel10.visibility = INVISIBLE
        binding.textLabel4.visibility = INVISIBLE
        binding.textLabel5.visibility = INVISIBLE
        binding.textLabel6.visibility = INVISIBLE
        binding.textLabel1.visibility = INVISIBLE
        binding.textLabel2.visibility = VISIBLE
        binding.textLabel3.visibility = INVISIBLE
    }

    /**
     * Same effect as showError with textLabel3 and the empty-country message, for group three.
     */
    fun showCountry3Error() {
        binding.textLabel7.visibility = INVISIBLE
        binding.textLabel3.setText(R.string.personal_details_error_empty_country)
        binding.textLabel8.visibility = INVISIBLE
        binding.textLabel9.visibility = INVISIBLE
        binding.textLabel10.visibility = INVISIBLE
        binding.textLabel4.visibility = INVISIBLE
        binding.textLabel5.visibility = INVISIBLE
        binding.textLabel6.visibility = INVISIBLE
        binding.textLabel1.visibility = INVISIBLE
        binding.textLabel2.visibility = INVISIBLE
        binding.textLabel3.visibility = VISIBLE
    }

    /**
     * Same effect as showError with textLabel5 and the empty-document message, for group two.
     */
    fun showDocumentError() {
        binding.textLabel7.visibility = INVISIBLE
        binding.textLabel5.setText(R.string.personal_details_error_empty_doc)
        binding.textLabel8.visibility = INVISIBLE
        binding.textLabel9.visibility = INVISIBLE
        binding.textLabel10.visibility = INVISIBLE
        binding.textLabel4.visibility = INVISIBLE
        binding.textLabel5.visibility = VISIBLE
        binding.textLabel6.visibility = INVISIBLE
        binding.textLabel1.visibility = INVISIBLE
        binding.textLabel2.visibility = INVISIBLE
        binding.textLabel3.visibility = INVISIBLE
    }

    /**
     * Same effect as showError with textLabel6 and the empty-document message, for group three.
     */
    fun showDocument2Error() {
        binding.textLabel7.visibility = INVISIBLE
        binding.textLabel6.setText(R.string.personal_details_error_empty_doc)
        binding.textLabel8.visibility = INVISIBLE
        binding.textLabel9.visibility = INVISIBLE
        binding.textLabel10.visibility = INVISIBLE
        binding.textLabel4.visibility = INVISIBLE
        binding.textLabel5.visibility = INVISIBLE
        binding.textLabel6.visibility = VISIBLE
        binding.textLabel1.visibility = INVISIBLE
        binding.textLabel2.visibility = INVISIBLE
        binding.textLabel3.visibility = INVISIBLE
    }

    /**
     * Same effect as showError with textLabel9 and the empty-TIN message, for group two.
     */
    fun showTin2Error() {
        binding.textLabel7.visibility = INVISIBLE
        binding.textLabel9.setText(R.string.personal_details_error_empty_tin)
        binding.textLabel8.visibility = INVISIBLE
        binding.textLabel9.visibility = VISIBLE
        binding.textLabel10.visibility = INVISIBLE
        binding.textLabel4.visibility = INVISIBLE
        binding.textLabel5.visibility = INVISIBLE
        binding.textLabel6.visibility = INVISIBLE
        binding.textLabel1.visibility = INVISIBLE
        binding.textLabel2.visibility = INVISIBLE
        binding.textLabel3.visibility = INVISIBLE
    }

    /**
     * Same effect as showError with textLabel10 and the empty-TIN message, for group three.
     */
    fun showTin3Error() {
        binding.textLabel7.visibility = INVISIBLE
        binding.textLabel10.setText(R.string.personal_details_error_empty_tin)
        binding.textLabel8.visibility = INVISIBLE
        binding.textLabel9.visibility = INVISIBLE
        binding.textLabel10.visibility = VISIBLE
        binding.textLabel4.visibility = INVISIBLE
        binding.textLabel5.visibility = INVISIBLE
        binding.textLabel6.visibility = INVISIBLE
        binding.textLabel1.visibility = INVISIBLE
        binding.textLabel2.visibility = INVISIBLE
        binding.textLabel3.visibility = INVISIBLE
    }


    /**
     * Fills spinnerTitle with the given names. The adapter is built from mActivity, not mContext,
     * so the host must be attached.
     */
    fun setupCountrySpinner(countriesList : ArrayList<String>) {
        val adapter = ArrayAdapter(
            mActivity!!, R.layout.spinner_textview, countriesList
        )
        adapter.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerTitle.setAdapter(adapter)
        binding.spinnerTitle.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                (parent?.getChildAt(0) as TextView).setBackgroundResource(R.drawable.spinner_selected_item)

                // The India check compares the displayed text, ignoring case. Every other pick
                // reads mCountryCode one slot back, so position 3 gives mCountryCode[2].
                countryOfBirth = if (binding.spinnerTitle.selectedItem.toString()
                        .equals("India", ignoreCase = true)
                ) {
                    indiaCountryName
                } else {
                    mCountryCode[position - 1]
                }.toString()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
    }

    /**
     * Document-type suggestions for group one's document field, handled by
     * FragmentItemClickListener kind 0.
     */
    fun setupFirstSuggestions() {
        val firstAdapter = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.list_item,
                AppUtils.idProofTypes
            )
        }
        binding.autoCompleteBank.setAdapter(firstAdapter)
        binding.autoCompleteBank.setOnItemClickListener(FragmentItemClickListener(this, 0))
    }

    /**
     * The same document-type list for group two's document field, with its own adapter and
     * ItemClickListener.
     */
    fun setupSecondSuggestions() {
        val secondAdapter = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.list_item,
                AppUtils.idProofTypes
            )
        }
        binding.autoCompleteBranch.setAdapter(secondAdapter)
        binding.autoCompleteBranch.setOnItemClickListener(ItemClickListener(0, this))
    }

    /**
     * The same document-type list for group three's document field, handled by ItemSelectListener.
     */
    fun setupThirdSuggestions() {
        val thirdAdapter = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.list_item,
                AppUtils.idProofTypes
            )
        }
        binding.autoCompleteAccount.setAdapter(thirdAdapter)
        binding.autoCompleteAccount.setOnItemClickListener(ItemSelectListener(0, this))
    }


    /**
     * Country suggestions for group one's country field. The click handler receives the same list
     * that backs the adapter.
     */
    fun setupTaxOptionList(suggestions: ArrayList<String>) {
        val suggestionsAdapter = mContext?.let {
            ArrayAdapter<String>(
                it,
                R.layout.list_item,
                suggestions
            )
        }
        binding.autoCompleteCity.setAdapter(suggestionsAdapter)

        binding.autoCompleteCity.setOnItemClickListener(MultiItemClickListener(suggestions, 1, this))
    }


    /**
     * Country suggestions for group two's country field. ListItemClickListener gets the list the
     * adapter shows.
     */
    fun setupDocOptionList(newList: ArrayList<String>) {
        val firstAdapter = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.list_item,
                newList
            )
        }
        binding.autoCompleteState.setAdapter(firstAdapter)
        binding.autoCompleteState.setOnItemClickListener(
            ListItemClickListener(newList, this, 0)
        )
    }

    /**
     * Country suggestions for group three's country field. ItemClickHandler gets the list the
     * adapter shows.
     */
    fun setupOtherOptionList(newList: ArrayList<String>) {
        val firstAdapter = mContext?.let {
            ArrayAdapter(
                it,
                R.layout.list_item,
                newList
            )
        }
        binding.autoCompleteCountry.setAdapter(firstAdapter)
        binding.autoCompleteCountry.setOnItemClickListener(
            ItemClickHandler(newList, 0, this)
        )
    }

    /**
     * Method 1 is Volley's POST, and the body is the payload JSON. The success callback forwards
     * the parsed reply to the given ErrorListener's onResponse.
     */
    class FatcaRequest(
        url: String,
        body: JSONObject?,
        private val fragment: BrokerFatcaFragment,
        listener: ErrorListener,
        errorListener: CountryListCallback?
    ) : JsonObjectRequest(1, url, body, Response.Listener<JSONObject> { listener.onResponse(it) }, errorListener) {

        // Headers come from AppUtils.buildHeaders for the fragment's session. requireActivity
        // throws if the fragment is detached when Volley asks for them.
        override fun getHeaders(): Map<String, String> {
            val session = fragment.session!!
            fragment.requireActivity()
            return AppUtils.buildHeaders(session)
        }

        // Volley calls this on its network thread. AppUtils.handleAuthResponse sees the raw
        // response before the body is parsed as JSON.
        override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
            AppUtils.handleAuthResponse(
                fragment.session!!,
                response,
                fragment.requireActivity())
            return super.parseNetworkResponse(response)
        }
    }

    /**
     * For any other host, every host, context, session and listener field stays null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerBseOnBoardingActivity) {
            val activity = context
            this.mActivity = activity
            this.activity = activity
            this.hostActivity = activity
            this.stepListener = activity
            this.mContext = context
            session = UserSession.getInstance(activity)
            listener = mActivity as ResultListener
        }
    }

    /**
     * Created on first use by sharedQueue and shared by the country, details and save requests.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Creates the queue on the first call and returns the same instance after that, until
     * onDestroyView clears it.
     */
    private fun sharedQueue(context: Context?): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(context, null).also { requestQueue = it }

    /**
     * Stops the queue's dispatcher threads and clears the field, so a recreated view builds a new
     * queue.
     */
    override fun onDestroyView() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroyView()
    }

    companion object {
        /**
         * A companion constant set to zero.
         */
        const val INITIAL_INDEX = 0
    }
}

// The step under the name its submit click (app.click.ClickHandler kind 5) casts to.
typealias NseStep1TaxPanDetailsFragment = BrokerFatcaFragment
