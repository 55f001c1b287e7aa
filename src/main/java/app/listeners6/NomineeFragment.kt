/*
 * Shows the onboarding reply's up to three nominees as a list and edits one at a time in a popup
 * form. onAttach takes the host activity and session. onViewCreated builds the adapter over an
 * empty list and calls loadNominees, which turns the reply's flat nominee1 to nominee3 keys into
 * one JSON object per nominee and refills the adapter's rows. An empty JSON object is a blank slot
 * that the adapter draws as an add row. Tapping an add row or an edit icon calls
 * showNomineeDialog, which rebinds popUpBinding and nomineeDobField, starts the state and country
 * lookups, then wires the form's watchers and pickers.
 */
package app.listeners6

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.PanTextWatcher
import app.api.UserSession
import app.broker.DialogActionClickListener
import app.broker.NomineeClickListener
import app.callbacks3.CallbackDispatcher
import app.callbacks4.ResponseHandler2
import app.clicks.ClickDispatcher
import app.clicks.ClickDispatcher2
import app.dashboard2.MultiActionClickListener
import app.databinding.MandateFormFieldsBinding
import app.databinding.SwitchListBinding
import app.dispatch.ActionDispatcher
import app.listeners3.CheckedChangeHandler
import app.listeners3.DateSetListener
import app.listeners3.DialogDismissListener
import app.listeners3.ClickDispatcher as ViewClickHandler
import app.session.SessionUtils
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.customView.CustomEditText
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class NomineeFragment : BaseFragment() {

    /**
     * Set in onAttach, together with onBoardingActivity, activity and listener, to the same host,
     * and only when the host is a BrokerNseOnBoardingActivity; otherwise all four stay null.
     */
    var fragmentChangeListener: BrokerNseOnBoardingActivity? = null
    /**
     * Dereferenced with !! in onViewCreated, so the fragment must be attached to a
     * BrokerNseOnBoardingActivity before its view is created.
     */
    var onBoardingActivity: BrokerNseOnBoardingActivity? = null
    /**
     * Taken from UserSession.getInstance in onAttach; both lookups and both request classes
     * dereference it with !!.
     */
    @JvmField
    var user: UserSession? = null
    /** The session as a getter too, for the Java callers that call it. */
    fun getUser(): UserSession? = user
    /**
     * Assigned in onCreateView; loadNominees and addNomineeSlots touch its list, switch and radio
     * group, so they need the view to exist.
     */
    lateinit var binding: SwitchListBinding

    /**
     * Rebound on every showNomineeDialog call, so the lookups, setStateOptions and
     * setCountryOptions write to whichever popup was opened last; reading it before the first
     * dialog throws because it is lateinit.
     */
    lateinit var popUpBinding: MandateFormFieldsBinding
    /**
     * Created in onViewCreated; its list is the one loadNominees and addNomineeSlots refill in
     * place.
     */
    lateinit var nomineeAdapter: NomineeAdapter
    // The Next handler (DialogClickListener kind 1) names the list adapter mNomineeADapter.
    val mNomineeADapter get() = nomineeAdapter
    /**
     * The popup's date-of-birth field, replaced each time a dialog opens.
     */
    lateinit var nomineeDobField: CustomEditText
    /**
     * The host's resultJson, read once in onViewCreated and parsed by loadNominees.
     */
    lateinit var jsonObject: JSONObject
    /**
     * Holds the stored guardian code ("F", "M" or another value) once the update form opens a
     * minor nominee; other openings leave it unchanged.
     */
    @JvmField
    var guardianRelation = ""
    /**
     * Insertion-ordered, so iterating it keeps the order in which entries were put; valueMap below
     * is the same map object.
     */
    @JvmField
    val stateMap = LinkedHashMap<String, String>()
    @JvmField
    val countryMap = LinkedHashMap<String, String>()
    // The shares of the saved nominees, summed by the popup's save (app.broker.NomineeClickListener 3).
    @JvmField
    var totalPercent = 0
    val fieldListener: DateSetListener = DateSetListener(this, 3)
    // The state map and the host under the names the Java reply and relation-picker helpers read.
    @JvmField val valueMap = stateMap
    @JvmField var activity: BrokerNseOnBoardingActivity? = null
    @JvmField var listener: BrokerNseOnBoardingActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_step3_nominee_client_broker_nse, group, false)
        return binding.root
    }

    var selectedIndex = INITIAL_INDEX
    /**
     * Taken from the host's iinId in onViewCreated.
     */
    var clientCode = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the host's resultJson reference once; reassigning it on the host later is not seen
        // here until the view is created again.
        jsonObject = onBoardingActivity!!.resultJson
        clientCode = onBoardingActivity!!.iinId
        onBoardingActivity!!
        // Both start hidden; loadNominees shows the list in every case and the empty layout only
        // when the reply holds a nominee.
        binding.emptyLayout.visibility = View.INVISIBLE
        binding.listView.visibility = View.GONE
        binding.enableSwitch.setOnClickListener(ClickDispatcher2(14, this))

        binding.sortGroup.setOnCheckedChangeListener(CheckedChangeHandler(1, this))

        binding.listView.setHasFixedSize(true)
        binding.listView.layoutManager = LinearLayoutManager(getActivity())
        getActivity()
        // The adapter keeps this very list object and every later refill clears and refills it in
        // place, so it is the single store of rows.
        val nominees = ArrayList<JSONObject>()
        // Tapping a blank row opens the form in "new" mode for that row's position.
        nomineeAdapter = NomineeAdapter(this, nominees, object : NomineeAdapter.NomineeActionListener {
            override fun onAddNominee(position: Int) {
                showNomineeDialog(this@NomineeFragment, position, "new")
            }
        })
        binding.listView.adapter = nomineeAdapter

        // The two patterns are handed to the submit handler: 05-03-1990 in the first pattern is
        // 1990-03-05 in the second.
        val fromFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val toFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))

        binding.submitButton.setOnClickListener(DialogClickListener(this, fromFormat, toFormat, 1))

        binding.cancelButton.setOnClickListener(RelationPickerClickListener(this, 0))

        // Runs last because it writes rows through nomineeAdapter, which must already exist and be
        // attached to the list.
        loadNominees(jsonObject)
    }

    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun showNomineeDialog(fragment: NomineeFragment, index: Int, action: String) {
            // The index must lie within the adapter's current list or get throws; for a blank slot
            // the nominee is an empty object, not null.
            val nominee = fragment.nomineeAdapter.nominees?.get(index)
            val builder = AlertDialog.Builder(fragment.getContext())
            val inflater = fragment.getContext()?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.popup_nominee_form_nse, null)
            builder.setView(dialogView)
            val alertDialog = builder.create()
            // Overwrites the fragment-wide binding, so the lookup results and option setters
            // target this dialog from now on.
            fragment.popUpBinding = DataBindingUtil.bind<MandateFormFieldsBinding>(dialogView)!!

            // Both lookups start before the fields are filled so their dropdowns can load while
            // the form is in use; fetchCountries does nothing when isAdded() is false.
            fragment.fetchStates(action, nominee)
            fragment.fetchCountries(action, nominee)

            fragment.nomineeDobField = fragment.popUpBinding.customEditSecond
            // The same view under a second name, for the switch click handlers.
            fragment.etNomineeDob = fragment.nomineeDobField

            // Shared with the identity type and save listeners, which update or read the selected identity type
            val lastId = Ref.ObjectRef<String>()
            lastId.element = ""
            // The form starts with the guardian section and all four identity-number sections
            // hidden; the update branch below reopens the ones the stored nominee uses.
            fragment.popUpBinding.layoutContainer.visibility = View.GONE
            fragment.popUpBinding.enableSwitch.isChecked = false
            // Positions beyond 2 keep the layout's own title text.
            when (index) {
                0 -> fragment.popUpBinding.titleText.text = "First Nominee"
                1 -> fragment.popUpBinding.titleText.text = "Second Nominee"
                2 -> fragment.popUpBinding.titleText.text = "Third Nominee"
                else -> {}
            }
            fragment.popUpBinding.layoutFourteenth.visibility = View.GONE
            fragment.popUpBinding.layoutFifth.visibility = View.GONE
            fragment.popUpBinding.layoutNinth.visibility = View.GONE
            fragment.popUpBinding.layoutFifteenth.visibility = View.GONE
            // Watchers are attached before the update branch fills the fields, so each prefilled
            // setText also passes through its watcher.
            fragment.popUpBinding.inputNinth.addTextChangedListener(NomineeNameWatcher(fragment))
            fragment.popUpBinding.autoCompleteFourth.addTextChangedListener(NomineeRelationWatcher(fragment))
            fragment.nomineeDobField.addTextChangedListener(NomineeDobWatcher(fragment))

            fragment.popUpBinding.customEditFourth.addTextChangedListener(NomineePercentWatcher(fragment))
            fragment.popUpBinding.inputSeventh.addTextChangedListener(NomineeEmailWatcher(fragment))
            fragment.popUpBinding.inputEighth.addTextChangedListener(NomineeMobileWatcher(fragment))
            fragment.popUpBinding.inputSecond.addTextChangedListener(NomineeAddressWatcher(fragment))
            fragment.popUpBinding.inputFifth.addTextChangedListener(NomineeCityWatcher(fragment))

            fragment.popUpBinding.inputTwelfth.addTextChangedListener(NomineePincodeWatcher(fragment))
            fragment.popUpBinding.autoCompleteFifth.addTextChangedListener(NomineeStateTextWatcher(fragment))

            fragment.popUpBinding.autoCompleteThird.addTextChangedListener(NomineeCountryTextWatcher(fragment))
            fragment.popUpBinding.autoCompleteSecond.addTextChangedListener(IdProofWatcher(fragment))
            fragment.popUpBinding.inputFirst.addTextChangedListener(NomineeAadhaarWatcher(fragment))

            // The callback hides layoutFourteenth when PanTextWatcher reports true and shows it
            // when it reports false; the guardian PAN watcher below does the same for
            // layoutSecond.
            val panControlWatcher = PanTextWatcher(
                fragment.requireActivity(),
                fragment.popUpBinding.inputTenth,
                fragment.popUpBinding.layoutFourteenth
            ) { isPanControlFound: Boolean ->
                fragment.popUpBinding.layoutFourteenth.visibility = if (isPanControlFound) View.GONE else View.VISIBLE
            }

            fragment.popUpBinding.inputTenth.addTextChangedListener(panControlWatcher)

            fragment.popUpBinding.inputSixth.addTextChangedListener(NomineeDlWatcher(fragment))
            fragment.popUpBinding.inputEleventh.addTextChangedListener(NomineePassportWatcher(fragment))
            fragment.popUpBinding.customEditThird.addTextChangedListener(GuardianNameWatcher(fragment))


            val guardianPanWatcher = PanTextWatcher(
                fragment.requireActivity(),
                fragment.popUpBinding.customEditFirst,
                fragment.popUpBinding.layoutSecond
            ) { isPanControlFound: Boolean ->
                fragment.popUpBinding.layoutSecond.visibility = if (isPanControlFound) View.GONE else View.VISIBLE
            }

            fragment.popUpBinding.customEditFirst.addTextChangedListener(guardianPanWatcher)

            fragment.popUpBinding.autoCompleteFirst.addTextChangedListener(GuardianRelationTextWatcher(fragment))

            // Offered in autoCompleteFourth; a picked item goes to PopUpItemListener kind 0 and a
            // tap on the field goes to RelationPickerClickListener kind 1.
            val relations: MutableList<String> = arrayListOf(
                "Aunt", "Brother-in-law", "Brother", "Daughter", "Daughter-in-law", "Father", "Father-in-law", "Grand daughter",
                "Grand father", "Grand mother", "Grand son", "Mother-in-law", "Mother", "Nephew", "Niece", "Sister", "Sister-in-law",
                "Son", "Son-in-law", "Spouse",
                "Uncle", "Others"
            )

            val initialAdapter = ArrayAdapter(fragment.requireActivity(), R.layout.spinner_view_dropdown, relations)
            fragment.popUpBinding.autoCompleteFourth.setAdapter(initialAdapter)
            fragment.popUpBinding.autoCompleteFourth.setOnItemClickListener(PopUpItemListener(fragment, 0))

            fragment.popUpBinding.autoCompleteFourth.setOnClickListener(RelationPickerClickListener(fragment, 1))

            // The date field's click handler receives the same action and nominee that the save
            // handler gets.
            fragment.nomineeDobField.setOnClickListener(MultiActionClickListener(fragment, action, nominee))

            // Order matters: the update branch maps identityType codes "1" to "4" onto indices 0
            // to 3, so PAN is "1", Aadhaar "2", Driving Licence "3" and Passport "4".
            val identityTypes: MutableList<String> = ArrayList()
            identityTypes.add("PAN")
            identityTypes.add("Aadhaar")
            identityTypes.add("Driving Licence")
            identityTypes.add("Passport")
            val identityTypeAdapter = ArrayAdapter(
                fragment.requireActivity(),
                R.layout.spinner_view_dropdown,
                identityTypes
            )
            fragment.popUpBinding.autoCompleteSecond.setAdapter(identityTypeAdapter)
            fragment.popUpBinding.autoCompleteSecond.onItemClickListener =
                MultiChoiceItemListener(lastId, 0, fragment)

            fragment.popUpBinding.autoCompleteSecond.setOnClickListener(DropdownOpenClickListener(fragment, 0))

            fragment.popUpBinding.enableSwitch.setOnClickListener(ClickDispatcher(10, fragment))

            // Offered for minors; the update branch maps the stored code "F" to Father, "M" to
            // Mother, and any other code, including an empty one, to the court-appointed entry.
            val legalGuardianRelations: MutableList<String> = ArrayList()
            legalGuardianRelations.add("Father")
            legalGuardianRelations.add("Mother")
            legalGuardianRelations.add("Court Appointed Legal Guardian")

            val legalGuardianAdapter = ArrayAdapter(
                fragment.requireActivity(),
                R.layout.spinner_view_dropdown,
                legalGuardianRelations
            )
            fragment.popUpBinding.autoCompleteFirst.setAdapter(legalGuardianAdapter)
            fragment.popUpBinding.autoCompleteFirst.setOnItemClickListener(PopUpItemListener(fragment, 1))

            fragment.popUpBinding.autoCompleteFirst.setOnClickListener(RelationPickerClickListener(fragment, 2))

            // Only "update" prefills; any other action, such as "new", leaves the form blank.
            // State and country are not set here; the action and nominee are passed to the two
            // lookups instead.
            if (action == "update") {
                fragment.popUpBinding.inputNinth.setText(nominee!!.optString("name"))
                // Passing false turns filtering off, so setting the text does not pop up the
                // relation dropdown.
                fragment.popUpBinding.autoCompleteFourth.setText(nominee.optString("relation"), false)

                val fromDateTime = nominee.optString("dob")
                fragment.nomineeDobField.setText(fromDateTime)

                fragment.popUpBinding.customEditFourth.setText(nominee.optString("percent"))

                // An empty string, which optString also returns for a missing key, and the text
                // "null" both count as no value, and the field then stays blank.
                if (nominee.optString("email").takeIf { it.isNotEmpty() && it != "null" } != null) {
                    fragment.popUpBinding.inputSeventh.setText(nominee.optString("email"))
                }

                if (nominee.optString("mobile").takeIf { it.isNotEmpty() && it != "null" } != null) {
                    fragment.popUpBinding.inputEighth.setText(nominee.optString("mobile"))
                }

                if (nominee.optString("address1").takeIf { it.isNotEmpty() && it != "null" } != null) {
                    fragment.popUpBinding.inputSecond.setText(nominee.optString("address1"))
                }

                if (nominee.optString("address2").takeIf { it.isNotEmpty() && it != "null" } != null) {
                    fragment.popUpBinding.inputThird.setText(nominee.optString("address2"))
                }

                if (nominee.optString("address3").takeIf { it.isNotEmpty() && it != "null" } != null) {
                    fragment.popUpBinding.inputFourth.setText(nominee.optString("address3"))
                }

                if (nominee.optString("city").takeIf { it.isNotEmpty() && it != "null" } != null) {
                    fragment.popUpBinding.inputFifth.setText(nominee.optString("city"))
                }

                if (nominee.optString("pincode").takeIf { it.isNotEmpty() && it != "null" } != null) {
                    fragment.popUpBinding.inputTwelfth.setText(nominee.optString("pincode"))
                }

                // The stored code goes into the lastId box the save handler receives. For example,
                // code "2" shows layoutFifth, puts identityNo into inputFirst and selects
                // "Aadhaar"; an unknown code leaves every identity section hidden and the type
                // field empty.
                lastId.element = nominee.optString("identityType")
                when (lastId.element) {
                    "1" -> {
                        fragment.popUpBinding.layoutFourteenth.visibility = View.VISIBLE
                        if (nominee.optString("identityNo").takeIf { it.isNotEmpty() && it != "null" } != null) {
                            fragment.popUpBinding.inputTenth.setText(nominee.optString("identityNo"))
                        }
                        fragment.popUpBinding.autoCompleteSecond.setText(identityTypes[0], false)
                    }
                    "2" -> {
                        fragment.popUpBinding.layoutFifth.visibility = View.VISIBLE
                        if (nominee.optString("identityNo").takeIf { it.isNotEmpty() && it != "null" } != null) {
                            fragment.popUpBinding.inputFirst.setText(nominee.optString("identityNo"))
                        }
                        fragment.popUpBinding.autoCompleteSecond.setText(identityTypes[1], false)
                    }
                    "3" -> {
                        fragment.popUpBinding.layoutNinth.visibility = View.VISIBLE
                        if (nominee.optString("identityNo").takeIf { it.isNotEmpty() && it != "null" } != null) {
                            fragment.popUpBinding.inputSixth.setText(nominee.optString("identityNo"))
                        }
                        fragment.popUpBinding.autoCompleteSecond.setText(identityTypes[2], false)
                    }
                    "4" -> {
                        fragment.popUpBinding.layoutFifteenth.visibility = View.VISIBLE
                        if (nominee.optString("identityNo").takeIf { it.isNotEmpty() && it != "null" } != null) {
                            fragment.popUpBinding.inputEleventh.setText(nominee.optString("identityNo"))
                        }
                        fragment.popUpBinding.autoCompleteSecond.setText(identityTypes[3], false)
                    }
                    else -> {}
                }

                // Type "Y" marks a minor: the switch goes on and the guardian section shows its
                // name, PAN and relation; any other value keeps the section hidden and the switch
                // off.
                if (nominee.optString("type") == "Y") {
                    fragment.popUpBinding.enableSwitch.isChecked = true
                    fragment.popUpBinding.layoutContainer.visibility = View.VISIBLE

                    fragment.popUpBinding.customEditThird.setText(nominee.optString("guardianName"))
                    fragment.popUpBinding.customEditFirst.setText(nominee.optString("guardianPan"))

                    // The raw code is kept on the fragment and only its label is written to the
                    // field; for example, "M" shows Mother.
                    fragment.guardianRelation = nominee.optString("guardianRelation")
                    val relation = when (fragment.guardianRelation) {
                        "F" -> "Father"
                        "M" -> "Mother"
                        else -> "Court Appointed Legal Guardian"
                    }
                    fragment.popUpBinding.autoCompleteFirst.setText(relation, false)
                } else {
                    fragment.popUpBinding.enableSwitch.isChecked = false
                    fragment.popUpBinding.layoutContainer.visibility = View.GONE
                }
            }


            // Save receives the same lastId box and the dialog itself, with kind 3 selecting its
            // behaviour.
            fragment.popUpBinding.actionButton.setOnClickListener(
                NomineeClickListener(fragment, action, nominee, lastId, alertDialog, 3)
            )

            fragment.popUpBinding.imageView.setOnClickListener(DialogDismissListener(alertDialog, 1))

            // Not cancelable, so the back key and outside taps do not dismiss it; the close icon
            // or a listener holding alertDialog must end it.
            alertDialog.setCancelable(false)
            alertDialog.show()
        }
    }

    /**
     * Requests the country list for the open popup and shows its progress indicator; the reply
     * goes to ResponseHandler2 kind 5 with the action and nominee, and failures go to
     * ActionDispatcher kind 17.
     */
    fun fetchCountries(action: String, nominee: JSONObject?) {
        // Leaves early when isAdded() is false; this happens after popUpBinding is bound, so the dialog
        // stays usable with no countries.
        if (!isAdded()) {
            return
        }
        popUpBinding.progressSecondary.visibility = View.VISIBLE
        popUpBinding.autoCompleteThird.isEnabled = !popUpBinding.progressSecondary.isShown
        // The endpoint constant is joined directly to "selectedUser=" with nothing in between,
        // after the scheme, domain and base path.
        var url = "https://" + user?.getDomain() + user!!.getBasePath() + ApiEndpoints.COUNTRY_LIST +
                "selectedUser=" + SessionUtils.getSelectedUser(user)
        url = AppUtils.appendRefreshKey(user!!, url)
        val request = PopupStringRequest(
            url,
            this,
            ResponseHandler2(this, action, nominee, 5),
            ActionDispatcher(17, this)
        )
        // Same policy is used for both lookups: 50000 is returned by both getCurrentTimeout() and getCurrentRetryCount(); a 401 shows
        // the session expired dialog, and other errors go to the error listener.
        request.retryPolicy = object : com.android.volley.RetryPolicy {
            override fun getCurrentTimeout(): Int {
                // Volley reads this value as milliseconds, so one attempt may wait up to 50
                // seconds.
                return 50000
            }

            override fun retry(error: com.android.volley.VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    val application = this@NomineeFragment.requireActivity().application as AppApplication
                    application.showAlertDialog(
                        this@NomineeFragment.getActivity(),
                        this@NomineeFragment.getString(R.string.txt_session_expired),
                        this@NomineeFragment.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                // Rethrowing ends Volley's attempts after the first failure, so a 401 both shows
                // the session dialog and still reaches the error listener.
                throw error
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        }
        // Without a host activity no request is sent and progressSecondary stays visible.
        val activity = onBoardingActivity
        if (activity != null) {
            // Each call builds its own queue; the finished listener stops it once this single
            // request completes, so the queue's threads do not outlive it.
            val queue = com.android.volley.toolbox.Volley.newRequestQueue(activity, null)
            queue.addRequestFinishedListener(com.android.volley.RequestQueue.RequestFinishedListener<Any> { queue.stop() })
            // Caching is off, so every dialog opening fetches the list afresh.
            request.setShouldCache(false)
            queue.add(request)
        }
    }

    /**
     * Requests the state list; unlike fetchCountries it has no isAdded check and does not disable
     * its field while loading. The reply goes to ResponseResultHandler kind 0 with the action and
     * nominee, and failures go to CallbackDispatcher kind 13.
     */
    fun fetchStates(action: String, nominee: JSONObject?) {
        popUpBinding.progressPrimary.visibility = View.VISIBLE
        var url: String
        // A logged-in broker with an empty client object uses the broker endpoint without
        // selectedUser; every other session, including a logged-out one, uses STATE_LIST with
        // selectedUser appended.
        if (user!!.isLoggedIn() && user!!.getUserType() == "broker"
            && user!!.getClientObject().length == 0
        ) {
            url = "https://" + user?.getDomain() + user!!.getBasePath() + ApiEndpoints.STATE_LIST_BROKER
        } else {
            url = "https://" + user?.getDomain() + user!!.getBasePath() + ApiEndpoints.STATE_LIST +
                    "selectedUser=" + SessionUtils.getSelectedUser(user)
        }
        url = AppUtils.appendRefreshKey(user!!, url)
        val request = NomineeStringRequest(
            url,
            this,
            ResponseResultHandler(this, action, nominee, 0),
            CallbackDispatcher(13, this)
        )
        // Same policy as fetchCountries: a 50-second timeout, no further attempt after a failure,
        // and a session-expired dialog on 401.
        request.retryPolicy = object : com.android.volley.RetryPolicy {
            override fun getCurrentTimeout(): Int {
                return 50000
            }

            override fun retry(error: com.android.volley.VolleyError) {
                if (error.networkResponse.statusCode == 401) {
                    val application = this@NomineeFragment.getActivity()!!.application as AppApplication
                    application.showAlertDialog(
                        this@NomineeFragment.getActivity(),
                        this@NomineeFragment.getString(R.string.txt_session_expired),
                        this@NomineeFragment.getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                }
                throw error
            }

            override fun getCurrentRetryCount(): Int {
                return 50000
            }
        }
        // Same host check: without onBoardingActivity nothing is sent and progressPrimary stays
        // visible.
        val activity = onBoardingActivity
        if (activity != null) {
            val queue = com.android.volley.toolbox.Volley.newRequestQueue(activity, null)
            queue.addRequestFinishedListener(com.android.volley.RequestQueue.RequestFinishedListener<Any> { queue.stop() })
            request.setShouldCache(false)
            queue.add(request)
        }
    }

    // The dialog's date-of-birth field and the onboarding reply under the names the switches'
    // clicks (clicks.ClickDispatcher kind 10, ClickDispatcher2 kind 14) read.
    @JvmField
    var etNomineeDob: CustomEditText? = null
    val mJsonObject: JSONObject get() = jsonObject

    /**
     * Rebuilds the rows from the reply's flat keys, turning nominee1Name, nominee1Relation and so
     * on into one object with short keys such as name, relation and percent. A nominee is kept
     * only when its name is non-empty and not "null" in any letter case. Kept nominees are packed
     * from index 0, so a reply holding only nominee2 gives a single row at position 0.
     */
    fun loadNominees(json: JSONObject) {
        val nominees = ArrayList<JSONObject>()
        if (!TextUtils.isEmpty(json.optString("nominee1Name"))
            && !json.optString("nominee1Name").equals("null", ignoreCase = true)
        ) {
            val nominee = JSONObject()
            nominee.put("name", json.optString("nominee1Name"))
            nominee.put("relation", json.optString("nominee1Relation"))
            nominee.put("percent", json.optString("nominee1Percent"))
            val dob = json.optString("nominee1Dob")
            // The date passes through AppUtils.formatDateDMY before it is stored; the form and the
            // row show it as stored.
            nominee.put("dob", AppUtils.formatDateDMY(dob))
            nominee.put("email", json.optString("nominee1Email"))
            nominee.put("mobile", json.optString("nominee1Mobile"))
            nominee.put("address1", json.optString("nominee1Addr1"))
            nominee.put("address2", json.optString("nominee1Addr2"))
            nominee.put("address3", json.optString("nominee1Addr3"))
            nominee.put("city", json.optString("nominee1City"))
            nominee.put("pincode", json.optString("nominee1Pincode"))
            nominee.put("state", json.optString("nominee1State"))
            nominee.put("country", json.optString("nominee1Country"))
            nominee.put("identityType", json.optString("nominee1IdentityType"))
            nominee.put("identityNo", json.optString("nominee1IdentityNo"))
            // Type "Y" copies the guardian name, PAN and relation; any other type stores empty
            // guardian name and PAN and writes no guardianRelation key.
            if (json.optString("nominee1Type") == "Y") {
                nominee.put("type", json.optString("nominee1Type"))
                nominee.put("guardianName", json.optString("nominee1Guardian"))
                nominee.put("guardianPan", json.optString("nominee1GuardianPan"))
                nominee.put("guardianRelation", json.optString("nominee1GuardianRelation"))
            } else {
                nominee.put("type", json.optString("nominee1Type"))
                nominee.put("guardianName", "")
                nominee.put("guardianPan", "")
            }
            json.optInt("nominee1Percent")
            nominees.add(nominee)
        }
        if (!TextUtils.isEmpty(json.optString("nominee2Name"))
            && !json.optString("nominee2Name").equals("null", ignoreCase = true)
        ) {
            val nominee = JSONObject()
            nominee.put("name", json.optString("nominee2Name"))
            nominee.put("relation", json.optString("nominee2Relation"))
            nominee.put("percent", json.optString("nominee2Percent"))
            val dob = json.optString("nominee2Dob")
            nominee.put("dob", AppUtils.formatDateDMY(dob))
            nominee.put("email", json.optString("nominee2Email"))
            nominee.put("mobile", json.optString("nominee2Mobile"))
            nominee.put("address1", json.optString("nominee2Addr1"))
            nominee.put("address2", json.optString("nominee2Addr2"))
            nominee.put("address3", json.optString("nominee2Addr3"))
            nominee.put("city", json.optString("nominee2City"))
            nominee.put("pincode", json.optString("nominee2Pincode"))
            nominee.put("state", json.optString("nominee2State"))
            nominee.put("country", json.optString("nominee2Country"))
            nominee.put("identityType", json.optString("nominee2IdentityType"))
            nominee.put("identityNo", json.optString("nominee2IdentityNo"))
            val isMinor = json.optString("nominee2Type") == "Y"
            nominee.put("type", json.optString("nominee2Type"))
            if (isMinor) {
                nominee.put("guardianName", json.optString("nominee2Guardian"))
                nominee.put("guardianPan", json.optString("nominee2GuardianPan"))
                nominee.put("guardianRelation", json.optString("nominee2GuardianRelation"))
            } else {
                nominee.put("guardianName", "")
                nominee.put("guardianPan", "")
            }
            json.optInt("nominee2Percent")
            nominees.add(nominee)
        }
        if (!TextUtils.isEmpty(json.optString("nominee3Name"))
            && !json.optString("nominee3Name").equals("null", ignoreCase = true)
        ) {
            val nominee = JSONObject()
            nominee.put("name", json.optString("nominee3Name"))
            nominee.put("relation", json.optString("nominee3Relation"))
            nominee.put("percent", json.optString("nominee3Percent"))
            val dob = json.optString("nominee3Dob")
            nominee.put("dob", AppUtils.formatDateDMY(dob))
            nominee.put("email", json.optString("nominee3Email"))
            nominee.put("mobile", json.optString("nominee3Mobile"))
            nominee.put("address1", json.optString("nominee3Addr1"))
            nominee.put("address2", json.optString("nominee3Addr2"))
            nominee.put("address3", json.optString("nominee3Addr3"))
            nominee.put("city", json.optString("nominee3City"))
            nominee.put("pincode", json.optString("nominee3Pincode"))
            nominee.put("state", json.optString("nominee3State"))
            nominee.put("country", json.optString("nominee3Country"))
            nominee.put("identityType", json.optString("nominee3IdentityType"))
            nominee.put("identityNo", json.optString("nominee3IdentityNo"))
            if (json.optString("nominee3Type") == "Y") {
                nominee.put("type", json.optString("nominee3Type"))
                nominee.put("guardianName", json.optString("nominee3Guardian"))
                nominee.put("guardianPan", json.optString("nominee3GuardianPan"))
                nominee.put("guardianRelation", json.optString("nominee3GuardianRelation"))
            } else {
                nominee.put("type", json.optString("nominee3Type"))
                nominee.put("guardianName", "")
                nominee.put("guardianPan", "")
            }
            json.optInt("nominee3Percent")
            nominees.add(nominee)
        }
        // The radio button follows the row count: one row checks radio1, two check radio2, three
        // check radio3.
        if (nominees.size > 0) {
            binding.enableSwitch.isChecked = true
            binding.emptyLayout.visibility = View.VISIBLE
            binding.listView.visibility = View.VISIBLE
            when (nominees.size) {
                0 -> binding.sortGroup.check(R.id.radio1)
                1 -> {
                    binding.sortGroup.check(R.id.radio1)
                    nomineeAdapter.replaceNominees(nominees)
                }
                2 -> {
                    binding.sortGroup.check(R.id.radio2)
                    nomineeAdapter.replaceNominees(nominees)
                }
                3 -> {
                    binding.sortGroup.check(R.id.radio3)
                    nomineeAdapter.replaceNominees(nominees)
                }
            }
        } else {
            // With no nominees, one blank slot is offered only when the switch is already on;
            // otherwise the adapter keeps the rows it had.
            if (binding.enableSwitch.isChecked) {
                binding.sortGroup.check(R.id.radio1)
                addNomineeSlots(1)
            }
        }
        // The list is made visible in every case, even with zero rows.
        binding.listView.visibility = View.VISIBLE
    }

    fun showMessage(msg: String) {
        val builder = AlertDialog.Builder(getContext())
        builder.setMessage(msg)
        // The OK button is handled by DialogActionClickListener kind 2.
        builder.setPositiveButton("OK", DialogActionClickListener(2))
        builder.create().show()
    }

    /**
     * Same as setCountryOptions under a second name.
     */
    fun setCountryList(countries: ArrayList<String>) = setCountryOptions(countries)

    /**
     * Replaces the country field's adapter on the current popup and sends taps on the field to
     * DropdownOpenClickListener kind 1, while the identity-type field uses kind 0.
     */
    fun setCountryOptions(countries: ArrayList<String>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_view_dropdown, countries)
        popUpBinding.autoCompleteThird.setAdapter(adapter)
        popUpBinding.autoCompleteThird.setOnClickListener(DropdownOpenClickListener(this, 1))
    }

    /**
     * Replaces every row, filled or not, with count blank slots; for example, 2 gives two add
     * rows. Counts outside 1 to 3 leave the list empty.
     */
    fun addNomineeSlots(count: Int) {
        val slots = ArrayList<JSONObject>()
        when (count) {
            1 -> slots.add(JSONObject())
            2 -> {
                slots.add(JSONObject())
                slots.add(JSONObject())
            }
            3 -> {
                slots.add(JSONObject())
                slots.add(JSONObject())
                slots.add(JSONObject())
            }
        }
        nomineeAdapter.replaceNominees(slots)
    }

    /**
     * Does for the state field what setCountryOptions does for countries; taps go to the
     * listeners3 ClickDispatcher kind 9, imported as ViewClickHandler.
     */
    fun setStateOptions(states: ArrayList<String>) {
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_view_dropdown, states)
        popUpBinding.autoCompleteFifth.setAdapter(adapter)
        popUpBinding.autoCompleteFifth.setOnClickListener(ViewClickHandler(9, this))
    }

    /**
     * Any other host leaves user and the activity fields null, and onViewCreated's !! on
     * onBoardingActivity then throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerNseOnBoardingActivity) {
            onBoardingActivity = context
            user = UserSession.getInstance(onBoardingActivity)
            fragmentChangeListener = onBoardingActivity
            activity = context
            listener = context
        }
    }


    /**
     * Draws each object in the fragment's list as one row: an empty object as an add prompt, any
     * other as a nominee card with edit and delete icons. The list is the fragment's and is
     * refilled in place by replaceNominees.
     */
    class NomineeAdapter(
        @JvmField
        val fragment: NomineeFragment,
        val nominees: ArrayList<JSONObject>?,
        val listener: NomineeActionListener?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // The rows under the name the popup's save (app.broker.NomineeClickListener 3) reads.
        @JvmField
        val nominee: ArrayList<JSONObject>? = nominees

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.onboarding_nominee_item, viewGroup, false)
            return NomineeViewHolder(itemView)
        }

        /**
         * listener is dereferenced before the try block, so an adapter built with a null listener
         * throws on every bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val nomineeViewHolder = holder as NomineeViewHolder
            val actionListener = listener!!
            try {
                val nominee = nominees!![position]
                // An empty object marks a blank slot; a blank slot at position 3 or beyond keeps
                // the layout's own prompt text.
                if (nominee.length() == 0) {
                    nomineeViewHolder.addNomineeLayout.visibility = View.VISIBLE
                    nomineeViewHolder.detailsLayout.visibility = View.GONE
                    when (position) {
                        0 -> nomineeViewHolder.addNomineeText.text = "add first nominee"
                        1 -> nomineeViewHolder.addNomineeText.text = "add second nominee"
                        2 -> nomineeViewHolder.addNomineeText.text = "add third nominee"
                    }
                } else {
                    nomineeViewHolder.addNomineeLayout.visibility = View.GONE
                    nomineeViewHolder.detailsLayout.visibility = View.VISIBLE
                    nomineeViewHolder.nameText.text = nominee.optString("name")
                    nomineeViewHolder.relationText.text = nominee.optString("relation")
                    // For example, percent "50" is shown as 50%.
                    nomineeViewHolder.percentText.text = "${nominee.optString("percent")}%"
                    val dobText: String
                    if (nominee.optString("type") == "Y") {
                        // For example, a minor stored with dob 01-02-2015 shows "DOB:
                        // 01-02-2015(Minor)".
                        dobText = "DOB: ${nominee.optString("dob")}(Minor)"
                        // guardianText is cleared on the adult path below, so a recycled view cannot keep an
                        // earlier row's guardian line.
                        nomineeViewHolder.guardianText.text = "Guardian: ${nominee.optString("guardianName")}"
                    } else {
                        dobText = "DOB: ${nominee.optString("dob")}"
                        nomineeViewHolder.guardianText.text = ""
                    }
                    nomineeViewHolder.dobText.text = dobText
                }
            } catch (ex: Exception) {
                // The row keeps whatever it already shows
            }


            // position is the bind-time index; every row change in this adapter goes through
            // notifyDataSetChanged, which rebinds all rows and refreshes it.
            nomineeViewHolder.editButton.setOnClickListener {
                NomineeFragment.showNomineeDialog(fragment, position, "update")
            }


            // Delete turns the row into a blank slot instead of removing it, so the row count and
            // the fragment's radio choice stay as they were and the row redraws as an add prompt.
            nomineeViewHolder.deleteButton.setOnClickListener {
                val obj = JSONObject()
                nominees!!.set(position, obj)
                notifyDataSetChanged()
            }


            // Goes to the listener the fragment supplied, which opens the form in "new" mode at
            // this position.
            nomineeViewHolder.addNomineeLayout.setOnClickListener {
                actionListener.onAddNominee(position)
            }
        }

        override fun getItemCount(): Int {
            // Throws if the adapter was built with a null list.
            return nominees!!.size
        }

        /**
         * Looks up all row views once per holder, so binding only sets text, visibility and click
         * handlers.
         */
        inner class NomineeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var addNomineeLayout: LinearLayout
            var detailsLayout: RelativeLayout
            var nameText: TextView
            var relationText: TextView
            var percentText: TextView
            var addNomineeText: TextView
            var guardianText: TextView
            var dobText: TextView
            var editButton: ImageView
            var deleteButton: ImageView


            init {
                addNomineeLayout = itemView.findViewById(R.id.llAddNominee)
                detailsLayout = itemView.findViewById(R.id.rlNomineeDetails)
                nameText = itemView.findViewById(R.id.tvName)
                relationText = itemView.findViewById(R.id.tvRelation)
                percentText = itemView.findViewById(R.id.tvPercentage)
                addNomineeText = itemView.findViewById(R.id.tvAddNominee)
                guardianText = itemView.findViewById(R.id.tvGaurdian)
                dobText = itemView.findViewById(R.id.tvDob)
                editButton = itemView.findViewById(R.id.ivEdit)
                deleteButton = itemView.findViewById(R.id.ivDelete)
            }
        }

        /**
         * Clears and refills the same list object rather than swapping it, so the fragment's
         * reference and the nominee alias keep seeing the current rows.
         */
        fun replaceNominees(newNominees: List<JSONObject>) {
            nominees!!.clear()
            nominees.addAll(newNominees)
            notifyDataSetChanged()
        }

        interface NomineeActionListener {
            fun onAddNominee(position: Int)
        }

    }

}
