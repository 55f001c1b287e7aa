/*
 * Collects a holder's personal and address details in a form, prefilled from the host activity's
 * result JSON, and checks joint-holder entries as they are typed. onAttach must run first, since
 * it captures the host and the session that onViewCreated and the PAN request read through `!!`.
 * onViewCreated sends one option request to a URL chosen by the session flags, copies saved values
 * into the fields, and turns saved relation and holding codes into spinner positions. For a
 * demat-enabled broker session with an empty client object, it also wires the relation spinners
 * and the joint-holder watchers. The PAN watchers call validatePanOnServer once a 10-character PAN
 * matches panPattern, and validateForm checks only the second holder's fields before submission.
 */
package app.listeners6

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.selvevik.mobile.app.R
import com.android.volley.toolbox.Volley
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.api.formatTimestampToDate
import app.api.isJointAccount
import app.api.panPattern
import app.click.ValueConverters
import app.clicks.ClickDispatcher2
import lorvabex.callback.ApiCallbackHandler
import app.callbacks4.ResponseCallbacks
import app.callbacks4.ResponseHandler
import app.listeners3.DateSetListener
import app.listeners3.DatePickerListener
import app.session.SessionUtils
import app.databinding.BankFormBaseBinding
import app.util2.ListenerAdapter
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.regex.Pattern

/**
 * The host must be a BrokerNseOnBoardingActivity, because only then does onAttach fill
 * brokerActivity and clientSession, which later steps dereference without a null check.
 */
class PersonalInfoBrokerNseFragment() : BaseFragment() {

    /** The context the replies' error branches show their messages in. */
    fun getHostContext(): Context = requireContext()

    /**
     * Assigned in onCreateView, so every watcher, validator and spinner helper here needs the view
     * to exist before it runs.
     */
    lateinit var binding: BankFormBaseBinding
    /**
     * Position in `holding` to preselect on thirdSpinner; it stays 0 unless the saved
     * holdingNatureDescription is non-empty and not "null", and indexOf yields -1 when that
     * description is not in the list.
     */
    var holding_nature_index: Int = 0;
    /**
     * These four spinner positions are filled during prefill and applied in the demat broker
     * branch: jh1_relation goes to fourthSpinner, jh1_email_relation to firstSpinner, jh2_relation
     * to fifthSpinner and jh2_email_relation to secondSpinner; with no saved code each stays 0,
     * the first entry.
     */
    var jh1_relation: Int = 0;
    var jh1_email_relation: Int = 0;
    var jh2_relation: Int = 0;
    var jh2_email_relation: Int = 0;
    /**
     * Set only by onAttach when the context is the onboarding activity; onViewCreated,
     * populateStateSpinner and the PAN request's queue all use it.
     */
    var brokerActivity: BrokerNseOnBoardingActivity? = null

    lateinit var holding: Array<String>
    /**
     * The host's resultJson, read once in onViewCreated as the source of every prefilled value.
     */
    lateinit var mJsonObject: JSONObject
    @JvmField
    var clientSession: UserSession? = null

    /** The session under the name the KYC lookup's error handler reads (ResponseCallbacks kind 8). */
    val session: UserSession?
        get() = clientSession
    /**
     * Replaced in onViewCreated by the saved taxStatusCode; org.json optString gives "" when the
     * key is absent, so the "01" default does not survive that step.
     */
    @JvmField
    var taxStatusCode = "01"
    /**
     * Copied from the host's iinId when the view is created.
     */
    @JvmField
    var sourceId: String = ""
    /**
     * Filled from the saved "state" value or by a pick on sixthSpinner; populateStateSpinner
     * compares it with stateNames to preselect a row.
     */
    @JvmField
    var selectedState: String = ""
    @JvmField
    var selectedCity: String = ""
    var pinCode: String = ""
    /**
     * stateNames and stateCodes are read by the same spinner position in populateStateSpinner, so
     * entry i of each must describe the same state.
     */
    @JvmField
    var stateNames: ArrayList<String> = arrayListOf()
    @JvmField
    var stateCodes: ArrayList<String> = arrayListOf()
    @JvmField
    val calendar: Calendar = Calendar.getInstance()
    @JvmField
    var lastPan = ""
    /**
     * Backed by hasJointHolders; onViewCreated sets it true in the demat broker branch and false
     * otherwise.
     */
    var jointHolders: Boolean get() = hasJointHolders; set(value) { hasJointHolders = value }
    // The joint-holder switch, the host and the date-of-birth picker under the names the Java
    // click listener reads.
    @JvmField
    var hasJointHolders = true
    /**
     * Set to the same host as brokerActivity in onAttach.
     */
    @JvmField
    var activity: BrokerNseOnBoardingActivity? = null
    val datePickerListener = DateSetListener(this, 2)
    val dateSelectListener = DatePickerListener(this, 1)
    @JvmField
    val dobFocusListener = dateSelectListener
    // The host and the first joint holder's date picker (DateSetListener kind 2 fills etDobJoint1)
    // under the names ClickDispatcher2 kind 13 reads.
    val onBoardingActivity: BrokerNseOnBoardingActivity? get() = brokerActivity
    val panInputListener: DateSetListener get() = datePickerListener

    /** Whether the fragment is still attached, so a late error may show. */
    fun isActive(): Boolean = isAdded

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Verifies one joint holder's PAN with the server. flag is "jh1" or "jh2" and picks which
         * progress view is shown and which PAN field is locked; the same flag goes to both reply
         * handlers so they can act on the matching holder's fields. clientSession must be
         * non-null, since it is dereferenced with `!!`.
         */
        @JvmStatic
        fun validatePanOnServer(
            fragment: PersonalInfoBrokerNseFragment,
            pan: String,
            flag: String
        ) {
            // Server PAN verification is skipped entirely when AppUtils.checkReAuthTime returns
            // true for this session, so no progress view is shown and no request is sent in that
            // case.
            if (!AppUtils.checkReAuthTime(fragment.requireActivity(), fragment.clientSession!!)) {
                // the PAN field stays locked while its verification view is shown
                if (flag == "jh1") {
                    fragment.binding.panProgressJoint1.visibility = View.VISIBLE
                    // View.isShown is true only when the view and all its ancestors are visible
                    // and attached, so if the joint section is hidden the field stays enabled even
                    // though the progress view was just set visible.
                    fragment.binding.etPanJoint1.isEnabled = !fragment.binding.panProgressJoint1.isShown
                } else {
                    fragment.binding.panProgressJoint2.visibility = View.VISIBLE
                    fragment.binding.etPanJoint2.isEnabled = !fragment.binding.panProgressJoint2.isShown
                }
                val api =
                    "https://" + fragment.clientSession?.getDomain() + fragment.clientSession!!.getBasePath() + ApiEndpoints.Organisation_PAN
                // A single PAN becomes a one-element JSON array, so the body looks like
                // {"panNo":["ABCDE1234F"],"selectedUser":...}.
                val groupPan = HashSet(listOf(pan))
                val arrayPAN = groupPan.toTypedArray()
                val jsonArrayPAN = JSONArray()
                for (item in arrayPAN) {
                    jsonArrayPAN.put(item)
                }
                val paramObjec = JSONObject()
                paramObjec.putOpt("panNo", jsonArrayPAN)
                paramObjec.put("selectedUser", SessionUtils.getSelectedUser(fragment.clientSession))
                // ApiCallbackHandler kind 6 and ResponseCallbacks kind 8 each receive the fragment
                // and the holder flag; the kind 8 handler is the error path that reads `session`.
                val request = SessionJsonRequest(
                    api,
                    paramObjec,
                    fragment,
                    ApiCallbackHandler(fragment, 6, flag),
                    ResponseCallbacks(
                        flag,
                        8,
                        fragment
                    )
                )
                request.setRetryPolicy(FixedRetryPolicy())
                // Volley.newRequestQueue builds and starts a new queue on each call, bound to the
                // host activity's context.
                val queue = Volley.newRequestQueue(fragment.brokerActivity)
                // Caching is turned off so a repeated PAN is sent to the server again rather than
                // answered from Volley's cache.
                request.setShouldCache(false)
                queue.add(request)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.frag_step2_personal_info_broker_nse,
            container,
            false
        )
        return binding.root
    }

    /**
     * Order matters here: the option request and the prefill need brokerActivity and clientSession
     * from onAttach, and relation indexes must be computed before the spinners below use them for
     * preselection.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.continueButton.setOnClickListener(PersonalDetailsClickListener(this, 0))

        binding.cardView.visibility = View.VISIBLE
        val dmatUrl = Ref.ObjectRef<String>()
        dmatUrl.element = ""
        val url: String
        // A demat-enabled "broker" session whose client object is empty fetches from the DMAT
        // endpoint; any other session uses the NSE endpoint with "selectedUser=" and the selected
        // user appended straight after the endpoint constant. The same three-part test later
        // decides whether the joint-holder controls are wired.
        if (clientSession!!.isDematEnabled()
            && clientSession!!.getUserType() == "broker"
            && clientSession!!.getClientObject().length == 0
        ) {
            url =
                "https://" + clientSession?.getDomain() + clientSession!!.getBasePath() + ApiEndpoints.Organisation_DMAT
        } else {
            url =
                "https://" + clientSession?.getDomain() + clientSession!!.getBasePath() + ApiEndpoints.Organisation_Broker_NSE + "selectedUser=" + SessionUtils.getSelectedUser(
                    clientSession
                )
        }
        dmatUrl.element = url
        // The refresh key is appended to the chosen URL, and the request reads that final value
        // from dmatUrl.
        dmatUrl.element = AppUtils.appendRefreshKey(clientSession!!, url)
        val optionRequest = SessionStringRequest(
            dmatUrl, this,
            ResponseHandler(17, this),
            ListenerAdapter(18, this)
        )
        optionRequest.setRetryPolicy(SessionExpiredListener(this))
        // Without a host activity the request is built but never queued, so no options load.
        val activity = brokerActivity
        if (activity != null) {
            val queue = Volley.newRequestQueue(activity)
            optionRequest.setShouldCache(false)
            queue.add(optionRequest)
        }

        // etPin also gets ErrorClearingWatcher2 further down, and both run on every edit of the
        // PIN field.
        binding.etPin.addTextChangedListener(errorClearWatcher)
        mJsonObject = brokerActivity!!.resultJson
        sourceId = brokerActivity!!.iinId
        mJsonObject.optInt("stepNo")
        // For a missing key optString yields "", and for a JSON null it yields "null".
        taxStatusCode = mJsonObject.optString("taxStatusCode")

        holding = SessionUtils.HOLDING_NAMES
        val holdingNatures = holding

        val videoFlag = arguments?.getString("isSkipVideoKyc")
        // A non-blank isSkipVideoKyc argument is kept as is; a missing or blank one becomes "".
        val skip: String = if (!videoFlag.isNullOrBlank()) {
            arguments?.getString("isSkipVideoKyc").toString()
        } else {
            ""
        }
        binding.secondTextView.text = "KYC is Pending"
        binding.firstTextView.text =
            "Instructions sent on Email. You can complete KYC later."
        binding.kycPendingLayout.visibility = View.VISIBLE
        // The KYC pending banner stays visible only when that argument was non-blank, e.g. "true"
        // shows it and an absent argument hides it.
        if (skip.equals("", true)) {
            binding.kycPendingLayout.visibility = View.GONE
        } else {
            binding.kycPendingLayout.visibility = View.VISIBLE
        }

        val jsonObject = mJsonObject
        // isJointAccount returns a nullable Boolean, and `!!` requires a value; a non-joint
        // account hides the whole details section.
        if (!isJointAccount(clientSession!!)!!) {
            binding.detailsLayout.visibility = View.GONE
        } else {
            binding.detailsLayout.visibility = View.VISIBLE
            // Each prefill guard skips both "" and the literal "null" that org.json's optString
            // returns for a JSON null value, so a stored null never shows up as the text "null" in
            // a field.
            if (!TextUtils.isEmpty(jsonObject.optString("holdingNatureDescription")) && !jsonObject.optString(
                    "holdingNatureDescription"
                ).equals("null", true)
            ) {
                holding_nature_index =
                    holdingNatures.indexOf(jsonObject.optString("holdingNatureDescription"))
            }
            // Joint-holder fields are shown and filled only when the saved holding nature is
            // present and is not "Single" in any letter case, e.g. "Joint" shows them and "single"
            // hides them.
            if (isJointAccount(clientSession!!)!! && !TextUtils.isEmpty(
                    jsonObject.optString("holdingNatureDescription")
                ) && !jsonObject.optString("holdingNatureDescription").equals("Single", true)
            ) {
                binding.contactLayout.visibility = View.VISIBLE

                if (!TextUtils.isEmpty(jsonObject.optString("JH1PANNo")) && !jsonObject.optString(
                        "JH1PANNo"
                    ).equals("null", true)
                ) {
                    binding.etPanJoint1.setText(jsonObject.optString("JH1PANNo"))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("JH1Name")) && !jsonObject.optString(
                        "JH1Name"
                    ).equals("null", true)
                ) {
                    binding.etNameJoint1.setText(jsonObject.optString("JH1Name"))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("jh1Dob")) && !jsonObject.optString(
                        "jh1Dob"
                    ).equals("null", true)
                ) {
                    // Saved dates of birth pass through formatTimestampToDate before display, and
                    // the watchers then check the text that results.
                    binding.etDobJoint1.setText(formatTimestampToDate(jsonObject.optString("jh1Dob")))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("jh1Mobile")) && !jsonObject.optString(
                        "jh1Mobile"
                    ).equals("null", true)
                ) {
                    binding.etMobileJoint1.setText(jsonObject.optString("jh1Mobile"))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("jh1MobileRelation")) && !jsonObject.optString(
                        "jh1MobileRelation"
                    ).equals("null", true)
                ) {
                    // Relation codes are stored as indexes into SessionUtils.RELATION_CODES so the
                    // spinners can be preselected later; an unknown code yields -1.
                    jh1_relation =
                        SessionUtils.RELATION_CODES.indexOf(jsonObject.optString("jh1MobileRelation"))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("jh1Email")) && !jsonObject.optString(
                        "jh1Email"
                    ).equals("null", true)
                ) {
                    binding.etEmailJoint1.setText(jsonObject.optString("jh1Email"))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("jh1EmailRelation")) && !jsonObject.optString(
                        "jh1EmailRelation"
                    ).equals("null", true)
                ) {
                    jh1_email_relation =
                        SessionUtils.RELATION_CODES.indexOf(jsonObject.optString("jh1EmailRelation"))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("JH2PANNo")) && !jsonObject.optString(
                        "JH2PANNo"
                    ).equals("null", true)
                ) {
                    binding.etPanJoint2.setText(jsonObject.optString("JH2PANNo"))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("JH2Name")) && !jsonObject.optString(
                        "JH2Name"
                    ).equals("null", true)
                ) {
                    binding.etNameJoint2.setText(jsonObject.optString("JH2Name"))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("jh2Dob")) && !jsonObject.optString(
                        "jh2Dob"
                    ).equals("null", true)
                ) {
                    binding.etDobJoint2.setText(formatTimestampToDate(jsonObject.optString("jh2Dob")))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("jh2Mobile")) && !jsonObject.optString(
                        "jh2Mobile"
                    ).equals("null", true)
                ) {
                    binding.etMobileJoint2.setText(jsonObject.optString("jh2Mobile"))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("jh2MobileRelation")) && !jsonObject.optString(
                        "jh2MobileRelation"
                    ).equals("null", true)
                ) {
                    jh2_relation =
                        SessionUtils.RELATION_CODES.indexOf(jsonObject.optString("jh2MobileRelation"))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("jh2Email")) && !jsonObject.optString(
                        "jh2Email"
                    ).equals("null", true)
                ) {
                    binding.etEmailJoint2.setText(jsonObject.optString("jh2Email"))
                }
                if (!TextUtils.isEmpty(jsonObject.optString("jh2EmailRelation")) && !jsonObject.optString(
                        "jh2EmailRelation"
                    ).equals("null", true)
                ) {
                    jh2_email_relation =
                        SessionUtils.RELATION_CODES.indexOf(jsonObject.optString("jh2EmailRelation"))
                }
            } else {
                binding.contactLayout.visibility = View.GONE
            }
        }
        // Address, PIN and city are filled for every account, whether or not it is joint.
        if (!TextUtils.isEmpty(jsonObject.optString("address1")) && !jsonObject.optString(
                "address1"
            ).equals("null", true)
        ) {
            binding.etAddressLine1.setText(jsonObject.optString("address1"))
        }
        if (!TextUtils.isEmpty(jsonObject.optString("address2")) && !jsonObject.optString(
                "address2"
            ).equals("null", true)
        ) {
            binding.etAddressLine2.setText(jsonObject.optString("address2"))
        }
        if (!TextUtils.isEmpty(jsonObject.optString("pincode")) && !jsonObject.optString(
                "pincode"
            ).equals("null", true)
        ) {
            binding.etPin.setText(jsonObject.optString("pincode"))
        }
        if (!TextUtils.isEmpty(jsonObject.optString("city")) && !jsonObject.optString(
                "city"
            ).equals("null", true)
        ) {
            binding.etCity.setText(jsonObject.optString("city"))
        }
        if (!TextUtils.isEmpty(jsonObject.optString("state")) && !jsonObject.optString(
                "state"
            ).equals("null", true)
        ) {
            // The state is only recorded here; it reaches the screen when populateStateSpinner
            // finds a matching name.
            selectedState = jsonObject.optString("state")
        }
        if (clientSession!!.isDematEnabled()
            && clientSession!!.getUserType() == "broker"
            && clientSession!!.getClientObject().length == 0
        ) {
            jointHolders = true
            // This shows the details section even when the isJointAccount check above had hidden
            // it.
            binding.detailsLayout.visibility = View.VISIBLE

            // Each relation spinner is set up in its own try block, so an exception while building
            // or selecting one is dropped and the remaining spinners are still set up.
            try {
                val adapter2 = ArrayAdapter(
                    brokerActivity!!,
                    R.layout.spinner_view,
                    SessionUtils.RELATION_NAMES
                )
                adapter2.setDropDownViewResource(R.layout.spinner_view_dropdown)
                // fourthSpinner carries the first holder's mobile relation.
                binding.fourthSpinner.setAdapter(adapter2)
                binding.fourthSpinner.setSelection(jh1_relation)
            } catch (mE: Exception) {
            }

            try {
                val adapter2 = ArrayAdapter(
                    brokerActivity!!,
                    R.layout.spinner_view,
                    SessionUtils.RELATION_NAMES
                )
                adapter2.setDropDownViewResource(R.layout.spinner_view_dropdown)
                // firstSpinner carries the first holder's email relation.
                binding.firstSpinner.setAdapter(adapter2)
                binding.firstSpinner.setSelection(jh1_email_relation)
            } catch (mE: Exception) {
            }

            try {
                val adapter2 = ArrayAdapter(
                    brokerActivity!!,
                    R.layout.spinner_view,
                    SessionUtils.RELATION_NAMES
                )
                adapter2.setDropDownViewResource(R.layout.spinner_view_dropdown)
                // fifthSpinner carries the second holder's mobile relation.
                binding.fifthSpinner.setAdapter(adapter2)
                binding.fifthSpinner.setSelection(jh2_relation)
            } catch (mE: Exception) {
            }

            try {
                val adapter2 = ArrayAdapter(
                    brokerActivity!!,
                    R.layout.spinner_view,
                    SessionUtils.RELATION_NAMES
                )
                adapter2.setDropDownViewResource(R.layout.spinner_view_dropdown)
                // secondSpinner carries the second holder's email relation.
                binding.secondSpinner.setAdapter(adapter2)
                binding.secondSpinner.setSelection(jh2_email_relation)
            } catch (mE: Exception) {
            }
            // The holding-nature spinner lists SessionUtils.HOLDING_NAMES and is preselected with
            // the index found during prefill.
            val adapter1 =
                ArrayAdapter(brokerActivity!!, R.layout.simple_spinner_item, holding)
            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.thirdSpinner.setAdapter(adapter1)
            binding.thirdSpinner.setSelection(holding_nature_index)
            binding.thirdSpinner.onItemSelectedListener = AccountTypeSelectionListener(this)

            // Both date fields are checked on every edit, and each opens its picker on a click;
            // the first uses ClickDispatcher2 kind 13 and the second uses
            // PersonalDetailsClickListener kind 1.
            binding.etDobJoint1.addTextChangedListener(dob1Watcher)
            binding.etDobJoint1.setOnClickListener(ClickDispatcher2(13, this))

            binding.etDobJoint2.addTextChangedListener(dob2Watcher)
            binding.etDobJoint2.setOnClickListener(PersonalDetailsClickListener(this, 1))
            binding.etPanJoint1.addTextChangedListener(pan1Watcher)
            binding.etPanJoint2.addTextChangedListener(pan2Watcher)

        } else {
            // Outside the demat broker branch the joint-holder section stays hidden, and no
            // spinners or date watchers are attached.
            jointHolders = false

            binding.detailsLayout.visibility = View.GONE
        }
        // The watchers from here on are attached on both branches.
        binding.etAddressLine1.addTextChangedListener(ErrorClearingWatcher(this))
        binding.etPin.addTextChangedListener(ErrorClearingWatcher2(this))
        binding.etCity.addTextChangedListener(NomineeFieldErrorWatcher(this))
        binding.etPanJoint1.addTextChangedListener(pan1Watcher)
        binding.etNameJoint1.addTextChangedListener(NomineeAltFieldErrorWatcher(this))
        binding.etMobileJoint1.addTextChangedListener(NomineeThirdFieldErrorWatcher(this))
        binding.etEmailJoint1.addTextChangedListener(NomineeFourthFieldErrorWatcher(this))
        binding.etPanJoint2.addTextChangedListener(pan2Watcher)
        binding.etNameJoint2.addTextChangedListener(ErrorClearingWatcher3(this))
        binding.etMobileJoint2.addTextChangedListener(ErrorClearingWatcher22(this))
        binding.etEmailJoint2.addTextChangedListener(ErrorClearingWatcher32(this))
    }

    /**
     * Checks the first holder's date of birth after every edit: text must be exactly 10 trimmed
     * characters, must not equal the placeholder, and must be a day before today; any other case
     * shows the invalid-date message in firstLabel.
     */
    val dob1Watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

        override fun afterTextChanged(editable: Editable) {
            if (binding.etDobJoint1.text.toString().trim().length == 10) {
                if (!binding.etDobJoint1.text.toString()
                        .equals("yyyy-MM-dd", ignoreCase = true)
                ) {

                    // Today is formatted to yyyy-MM-dd and then parsed again, so both sides of the
                    // comparison fall at midnight and only the day counts.
                    val simpleDateFormat: String = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(Date())

                    val input = binding.etDobJoint1.text.toString().trim()
                    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                    val k: Date? = sdf.parse(input)
                    val m: Date? = sdf.parse(simpleDateFormat)

                    // only a date before today is a valid date of birth
                    if (k != null) {
                        // A later day and today itself both show the error, and only an earlier
                        // day clears it; for example, typing today's date keeps the message and
                        // the day before removes it.
                        if (k.compareTo(m) > 0) {
                            binding.firstLabel.text = getString(R.string.ivalid_dob)
                            binding.firstLabel.visibility = View.VISIBLE
                        } else if (k.compareTo(m) < 0) {
                            binding.firstLabel.text = ""
                            binding.firstLabel.visibility = View.GONE
                        } else if (k.compareTo(m) == 0) {
                            binding.firstLabel.text = getString(R.string.ivalid_dob)
                            binding.firstLabel.visibility = View.VISIBLE
                        }
                    }

                } else {
                    binding.firstLabel.text = getString(R.string.ivalid_dob)
                    binding.firstLabel.visibility = View.VISIBLE
                }
            } else {
                // Until the text reaches 10 characters, every edit shows the message, so it stays
                // up while the date is being typed.
                binding.firstLabel.text = getString(R.string.ivalid_dob)
                binding.firstLabel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Applies the same day-before-today rule to the second holder's date and reports in
     * secondLabel; the placeholder it rejects is "DD-MM-YYYY".
     */
    val dob2Watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

        override fun afterTextChanged(editable: Editable) {
            if (binding.etDobJoint2.text.toString().trim().length == 10) {
                if (!binding.etDobJoint2.text.toString()
                        .equals("DD-MM-YYYY", ignoreCase = true)
                ) {

                    val simpleDateFormat: String = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(Date())

                    val input = binding.etDobJoint2.text.toString().trim()
                    val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                    val k = sdf.parse(input)
                    val m = sdf.parse(simpleDateFormat)

                    if (k.compareTo(m) > 0) {
                        binding.secondLabel.text = getString(R.string.ivalid_dob)
                        binding.secondLabel.visibility = View.VISIBLE
                    } else if (k.compareTo(m) < 0) {
                        binding.secondLabel.text = ""
                        binding.secondLabel.visibility = View.GONE
                    } else if (k.compareTo(m) == 0) {
                        binding.secondLabel.text = getString(R.string.ivalid_dob)
                        binding.secondLabel.visibility = View.VISIBLE
                    }

                } else {
                    binding.secondLabel.text = getString(R.string.ivalid_dob)
                    binding.secondLabel.visibility = View.VISIBLE
                }
            } else {
                binding.secondLabel.text = getString(R.string.ivalid_dob)
                binding.secondLabel.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Guides entry of the first holder's PAN in stages by length: under 5 characters it asks for
     * the first five letters, from 5 to 8 for the next four digits, at 9 for the last character,
     * and at 10 or more it tests panPattern. For example "ABCDE12" asks for the digits and
     * switches to a numeric keyboard.
     */
    val pan1Watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

        }

        override fun afterTextChanged(editable: Editable) {

            // Clearing the field removes the error and stops, so an empty PAN never reaches the
            // server.
            if (TextUtils.isEmpty(editable)) {
                binding.tilPanJoint1.isErrorEnabled = false
                return
            }

            val currentEnteredPAN = editable.toString()
            // characters 6 to 9 of a PAN are digits
            binding.etPanJoint1.inputType =
                if (currentEnteredPAN.length >= 5 && currentEnteredPAN.length < 9) InputType.TYPE_CLASS_NUMBER
                else InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            var isPANValid = true
            var panErrorMessage = ""
            if (currentEnteredPAN.length < 5) {
                panErrorMessage = getString(R.string.enter_first_5_character_of_pan)
                isPANValid = false
            } else if (currentEnteredPAN.length < 9) {
                panErrorMessage = getString(R.string.enter_next_4_digits_of_pan)
                isPANValid = false
            } else if (currentEnteredPAN.length == 9) {
                panErrorMessage = getString(R.string.enter_last_character_of_pan)
                isPANValid = false
            } else {
                val pattern: Pattern = panPattern()
                val matcher = pattern.matcher(currentEnteredPAN)
                if (!matcher.matches()) {
                    isPANValid = false
                    panErrorMessage = getString(R.string.wrong_pan_format)
                }
            }
            // TextInputLayout.setError with non-empty text turns error display back on, so the
            // field is left without an error only when panErrorMessage is still "", which means 10
            // or more characters that match panPattern.
            binding.tilPanJoint1.isErrorEnabled = false
            binding.tilPanJoint1.setError(panErrorMessage)
            // The red stroke and error colour are applied after every non-empty edit, whether or
            // not the PAN passed.
            binding.tilPanJoint1.setBoxStrokeColorStateList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red_for_dashboard
                    )
                )
            )
            binding.tilPanJoint1.setErrorTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red_for_dashboard
                    )
                )
            )
            if (isPANValid) {
                val length1 = binding.etPanJoint1.text.toString().trim().length
                // The server check runs only for a valid PAN whose trimmed length is over 9, with
                // a session present and getPanFetchMode() equal to 0.
                if (length1 > 9 && clientSession != null && clientSession!!.getPanFetchMode() == 0) {
                    validatePanOnServer(this@PersonalInfoBrokerNseFragment,
                        editable.toString(),
                        "jh1"
                    )
                }
            }
        }
    }

    /**
     * Guides entry of the second holder's PAN in the same stages as pan1Watcher, but a valid
     * 10-character PAN is sent to validatePanOnServer without the session or fetch-mode test.
     */
    val pan2Watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

        }

        override fun afterTextChanged(editable: Editable) {

            // Emptying the second PAN clears the errors on every second-holder field, hides its
            // date label and makes the name field editable again.
            if (TextUtils.isEmpty(editable)) {
                binding.tilPanJoint2.error = null
                binding.tilPanJoint2.isErrorEnabled = false
                binding.tilNameJoint2.error = null
                binding.tilNameJoint2.isErrorEnabled = false
                binding.secondLabel.visibility = View.GONE
                binding.tilMobileJoint2.error = null
                binding.tilMobileJoint2.isErrorEnabled = false
                binding.tilEmailJoint2.error = null
                binding.tilEmailJoint2.isErrorEnabled = false
                binding.etNameJoint2.isEnabled = true
                return
            }
            val currentEnteredPAN = editable.toString()
            // characters 6 to 9 of a PAN are digits
            binding.etPanJoint2.inputType =
                if (currentEnteredPAN.length >= 5 && currentEnteredPAN.length < 9) InputType.TYPE_CLASS_NUMBER
                else InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            var isPANValid = true
            var panErrorMessage = ""
            if (currentEnteredPAN.length < 5) {
                panErrorMessage = getString(R.string.enter_first_5_character_of_pan)
                isPANValid = false
            } else if (currentEnteredPAN.length < 9) {
                panErrorMessage = getString(R.string.enter_next_4_digits_of_pan)
                isPANValid = false
            } else if (currentEnteredPAN.length == 9) {
                panErrorMessage = getString(R.string.enter_last_character_of_pan)
                isPANValid = false
            } else {
                val pattern: Pattern = panPattern()
                val matcher = pattern.matcher(currentEnteredPAN)
                if (!matcher.matches()) {
                    isPANValid = false
                    panErrorMessage = getString(R.string.wrong_pan_format)
                }
            }
            binding.tilPanJoint2.isErrorEnabled = false
            binding.tilPanJoint2.setError(panErrorMessage)
            binding.tilPanJoint2.setBoxStrokeColorStateList(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red_for_dashboard
                    )
                )
            )
            binding.tilPanJoint2.setErrorTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red_for_dashboard
                    )
                )
            )
            if (isPANValid) {
                val length1 = binding.etPanJoint2.text.toString().trim().length
                if (length1 > 9) {
                    validatePanOnServer(this@PersonalInfoBrokerNseFragment,
                        editable.toString(),
                        "jh2"
                    )
                }
            }
        }
    }

    /**
     * The PIN error is only ever hidden here, once the field is emptied; typing does not add one.
     */
    val errorClearWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable) {
            if (TextUtils.isEmpty(p0)) {
                binding.tilPin.isErrorEnabled = false
            }
        }

    }

    /**
     * Checks the second holder's name, PAN, date of birth, mobile and email. Each check runs even
     * after an earlier one fails, so every problem is shown at once, and the result is true only
     * when all five pass; for example, an empty name with a good PAN, date, mobile and email still
     * returns false and marks only the name.
     */
    @JvmName("isSecondHolderValid")
    fun validateForm(): Boolean {
        var isValidForm = true

        if (TextUtils.isEmpty(binding.etNameJoint2.text.toString())) {
            binding.tilNameJoint2.isErrorEnabled = true
            binding.tilNameJoint2.error = getResources().getString(
                R.string.person_details_error_name
            )
            isValidForm = false
        }
        var a = true
        if (TextUtils.isEmpty(binding.etPanJoint2.text.toString())) {
            binding.tilPanJoint2.isErrorEnabled = true
            binding.tilPanJoint2.error =
                getResources().getString(R.string.person_details_error_pan)
            binding.tilPanJoint2.setErrorTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red_for_dashboard
                    )
                )
            )
            a = false
        } else if (binding.etPanJoint2.text.toString().length < 10) {
            binding.tilPanJoint2.isErrorEnabled = true
            binding.tilPanJoint2.error = getResources().getString(
                R.string.person_details_error_pan_invalid
            )
            binding.tilPanJoint2.setErrorTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.red_for_dashboard
                    )
                )
            )
            a = false
        }
        if (!a) {
            isValidForm = false

        }
        var b = true
        // Only an empty field or the "DD-MM-YYYY" placeholder fails; whether the date lies in the
        // past is left to dob2Watcher.
        if (TextUtils.isEmpty(binding.etDobJoint2.text.toString())) {
            b = false
            binding.secondLabel.text = getResources().getString(
                R.string.personal_form_error_invalid_date
            )
            binding.secondLabel.visibility = View.VISIBLE
        } else if (binding.etDobJoint2.text.toString().equals("DD-MM-YYYY", true)) {
            b = false
            binding.secondLabel.text = getResources().getString(
                R.string.personal_form_error_invalid_date
            )
            binding.secondLabel.visibility = View.VISIBLE
        }
        if (!b) {
            isValidForm = false
        }
        var c = true
        if (TextUtils.isEmpty(binding.etMobileJoint2.text.toString())) {
            binding.tilMobileJoint2.setError(getResources().getString(R.string.person_details_error_mobile))
            binding.tilMobileJoint2.setErrorEnabled(true)
            c = false
        } else if (binding.etMobileJoint2.text.toString().length < 10) {
            binding.tilMobileJoint2.setError(getResources().getString(R.string.person_details_error_mobile_invalid))
            binding.tilMobileJoint2.setErrorEnabled(true)
            c = false
        }
        if (!c) {
            isValidForm = false
        }
        var d = true
        if (TextUtils.isEmpty(binding.etEmailJoint2.text.toString())) {
            d = false
            binding.tilEmailJoint2.setError(getResources().getString(R.string.person_details_error_email))
            binding.tilEmailJoint2.setErrorEnabled(true)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(
                binding.etEmailJoint2.text.toString()
            ).matches()
        ) {
            d = false
            binding.tilEmailJoint2.setError(getResources().getString(R.string.person_details_error_email_invalid))
            binding.tilEmailJoint2.setErrorEnabled(true)
        }
        if (!d) {
            isValidForm = false
        }
        return isValidForm
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves brokerActivity, activity and clientSession null.
        if (context is BrokerNseOnBoardingActivity) {
            brokerActivity = context
            activity = context
            clientSession = UserSession.getInstance(context)
        }
    }

    /**
     * Shows `list` in sixthSpinner, but a pick is read back through stateNames and stateCodes at
     * the same position, so `list` must line up with stateNames entry for entry.
     */
    fun populateStateSpinner(list: ArrayList<String>) {
        val adapter = ArrayAdapter(
            brokerActivity!!,
            R.layout.simple_spinner_item,
            list
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.sixthSpinner.setAdapter(adapter)
        binding.sixthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Position 0 is ignored, so picking the first row leaves selectedState as it was,
                // while any pick hides thirdLabel.
                if (i > 0) {
                    selectedState = stateNames[i]
                    val code = stateCodes[i]
                }

                binding.thirdLabel.visibility = View.GONE
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        // The listener is attached before this preselection, so a match also runs onItemSelected
        // and writes the same name back; if several entries match, the last one is selected.
        if (selectedState.isEmpty() == false) {
            var i = 0
            val size = stateNames.size
            while (i < size) {
                if (stateNames[i] == selectedState) {
                    binding.sixthSpinner.setSelection(i)
                }
                i++
            }
        }
    }


}
