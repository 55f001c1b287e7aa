/*
 * Runs the nominee step of an onboarding flow. A switch turns nominees on, a radio group picks one
 * to three of them, and a RecyclerView shows one row per nominee, each row a JSONObject in the
 * adapter's list. When the view is created, the fragment reads the "result" argument, finds the
 * UCC id and fetches saved details with Volley; setNomineesFromJson turns the nominee1..3 fields
 * into rows. Tapping an empty row or a row's edit icon opens showNomineeDialog, which rebinds
 * popUpBinding and nomineeDobEdit; dobSetListener, setCountries and saveNominee read those fields,
 * so they need a popup opened first. Next runs buildNomineeParams and hands the result to the host
 * stored by onAttach, while Previous goes back to step 1.
 */
package app.listeners3

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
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
import base.BaseActivity
import app.databinding.AccountFormBinding3
import app.databinding.FilterFormBinding
import app.progress.ProgressDialogHelper
import app.session.SessionUtils
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import android.widget.Toast
import com.selvevik.mobile.app.R
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONException
import org.json.JSONObject

/**
 * onAttach stores the host and clientSession before onViewCreated runs, and the UCC and country
 * requests dereference clientSession with !!. Both requests therefore need the fragment to sit in
 * one of the two onboarding activities that onAttach checks for.
 */
@Suppress("DEPRECATION")
class NomineeFragment : BaseFragment() {

    /** The context the replies' error branches show their messages in. */
    fun getHostContext(): Context = requireContext()

    /**
     * Assigned in onCreateView. Any method that touches it earlier fails with an
     * uninitialized-property error.
     */
    lateinit var binding: FilterFormBinding

    /**
     * action() checks only this field and returns at once while it is null. onAttach sets it to
     * whichever of the two hosts matched.
     */
    @JvmField
    var fragmentChangeListener: BaseActivity? = null
    /**
     * onAttach's if/else sets at most one of brokerActivity and onBoardingActivity. action() calls
     * both through ?., so only the host that was stored acts.
     */
    @JvmField
    var brokerActivity: BrokerBseOnBoardingActivity? = null
    @JvmField
    var onBoardingActivity: OnBoardingActivity? = null
    /**
     * Copied from arguments in onViewCreated. parseResultArguments reads it later, so it must run
     * after the view was created.
     */
    @JvmField
    var args: Bundle? = null
    /**
     * Holds 0 when no radio is checked; the radio listener sets 1 to 3. It also sets how many
     * placeholder rows initPlaceholderNominees builds.
     */
    private var selectedIndex: Int = 0
    /**
     * Taken from UserSession.getInstance in onAttach. Every request builds its domain, base path,
     * headers and selected-user part from it.
     */
    @JvmField
    var clientSession: UserSession? = null
    /**
     * Created in onViewCreated around a single list. setNominees and deletes change that list in
     * place, and showNomineeDialog hands out its elements by reference.
     */
    lateinit var nomineeAdapter: NomineeAdapter
    // The row handlers (DialogClickListener2) name the list adapter mNomineeADapter.
    val mNomineeADapter get() = nomineeAdapter
    // The shares of the saved nominees, summed by the popup's save (app.broker.NomineeClickListener 1).
    @JvmField
    var totalPercent = 0

    // The date-of-birth picker (listeners3.ClickDispatcher kind 3) writes dd-MM-yyyy; a date under
    // 18 years shows the guardian fields and ticks the minor box.
    val dobSetListener = android.app.DatePickerDialog.OnDateSetListener { view, year, month, day ->
        nomineeDobEdit.setText(String.format(Locale.ENGLISH, "%02d-%02d-%04d", day, month + 1, year))
        // The picker's month is zero-based, hence month + 1 in the line above. For example, 5
        // March 2010 arrives as month 2 and is written "05-03-2010". AppUtils.setBirthDate then
        // gets the same field plus the current popup's guardian section and minor box.
        AppUtils.setBirthDate(view, nomineeDobEdit, popUpBinding.llGuardian, popUpBinding.cbMinor)
    }
    /**
     * Keeps "01" unless the non-edit path reads taxStatusCode from the result. The value is passed
     * to the host's save call, and "02" disables the switch.
     */
    @JvmField
    var taxStatusCode: String = "01"
    /**
     * The parsed "result" argument. It is read only for taxStatusCode and uccid.
     */
    private lateinit var jsonObject: JSONObject
    /**
     * Reassigned to the DOB field of each popup as it opens. dobSetListener and etNomineeDob read
     * it, so neither may be used before the first popup.
     */
    lateinit var nomineeDobEdit: EditText
    /**
     * When it is empty, onViewCreated skips the fetch of saved nominees. Otherwise it goes into
     * the request URL and into the host's save call.
     */
    @JvmField
    var uccId: String = ""
    /**
     * Reassigned on every popup. The country reply and setCountries read this field when they run,
     * so they act on the most recently opened popup.
     */
    lateinit var popUpBinding: AccountFormBinding3
    /**
     * Read from the "actionType" argument. Only the exact value "editStep3" selects the edit
     * branch.
     */
    private var actionType: String = ""
    /**
     * Reused across popups. Each country reply clears it before refilling, and setCountries wraps
     * the same list in a new adapter.
     */
    val countryList = ArrayList<String>()



    /**
     * Inflates without attaching to parent, as Fragment.onCreateView requires. The binding is kept
     * for onViewCreated and the other methods.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterFormBinding.inflate(inflater, parent, false)

        return binding.root
    }

    /**
     * The order matters: the adapter is created before the fetch is started, because
     * setNomineesFromJson in the reply fills nomineeAdapter.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // INVISIBLE keeps the layout's space while hiding it. setNomineesFromJson or the switch
        // later makes it visible.
        binding.containerLayout.visibility = View.INVISIBLE
        binding.listView.visibility = View.GONE
        binding.toggleSwitch.setOnClickListener{ toggleSwitchClick() }
        // Each change of count replaces every row with empty placeholders, so details already
        // entered are dropped. For example, checking radio2 gives two empty objects, which show as
        // two "add nominee" rows.
        binding.optionsGroup.setOnCheckedChangeListener { _, itemId: Int ->
            selectedIndex = when (itemId) {
                R.id.radio1 -> 1
                R.id.radio2 -> 2
                R.id.radio3 -> 3
                else -> 0
            }
            initPlaceholderNominees(selectedIndex);
        }
        binding.listView.setHasFixedSize(true)
        binding.listView.setLayoutManager(LinearLayoutManager(getActivity()))
        // An empty row's tap opens the popup with an action other than "update", so the fields
        // start blank. The popup's nomineeRef holds that placeholder object, and saving fills it
        // in place.
        nomineeAdapter = NomineeAdapter(this, ArrayList()) { position -> showNomineeDialog(position,"") }
        binding.listView.setAdapter(nomineeAdapter)
        // Previous passes ACTION_BACK (0) and Next passes ACTION_SUBMIT (1). action() treats any
        // id other than ACTION_BACK as submit.
        binding.cancelButton.setOnClickListener { action(StepperConstants.ACTION_BACK) }
        binding.submitButton.setOnClickListener { action(StepperConstants.ACTION_SUBMIT) }
        args = arguments

        // The !! needs the fragment to have an arguments Bundle. Without one this line throws
        // before anything else is set up.
        if (args!!.containsKey("actionType")) {
            actionType = args!!.getString("actionType").toString()
        }

        // Both branches parse "result" and pick uccId the same way. Only the non-edit branch reads
        // taxStatusCode and may disable the switch.
        if(actionType == "editStep3") {
            jsonObject = JSONObject(args?.getString("result"))

            // Prefers the "uccid" key of the result. When the key is absent, it falls back to the
            // "iinid" argument.
            uccId = if(!jsonObject.has("uccid")) {
                args?.getString("iinid").toString()
            } else {
                jsonObject.optString("uccid")
            }

        }else{
            jsonObject = JSONObject(args?.getString("result"))
            taxStatusCode = jsonObject.optString("taxStatusCode")
            // Only the code "02" disables the switch, so such a client cannot opt for nominees.
            // For example, "01" leaves it enabled, and so does an empty code from a missing key.
            val taxGreaterThanOne: Boolean = taxStatusCode != "02"
            binding.toggleSwitch.isEnabled= taxGreaterThanOne
            var appId = args?.getString("appid");

            uccId = if(!jsonObject.has("uccid")) {
                args?.getString("iinid").toString();
            } else {
                jsonObject.optString("uccid")
            }
        }

        // The saved nominees are fetched only when a UCC id was found. The copy uccID_ goes into
        // the second URL form.
        if(uccId.isNotEmpty()) {
            val uccID_ = uccId;
            // The progress dialog is dismissed in both the success and error listeners, whichever
            // runs.
            val dialog = ProgressDialogHelper();
            dialog.showProgressDialog(R.drawable.ic_logo_transparant, requireActivity(), "Please wait...")
            var url = ""
            // A broker session with an empty client object uses the broker UCC endpoint with the
            // uccid alone. Every other session uses UCC_DETAILS with the uccid and the
            // selected-user JSON. Both forms then pass through AppUtils.appendRefreshKey.
            url = if(clientSession!!.hasRole("broker") && clientSession!!.getClientObject().length==0){
                val requestData = JSONObject()
                requestData.put("componentName", "BseCreation")
                "https://${clientSession?.getDomain()}${clientSession!!.getBasePath()}${ApiEndpoints.brokerUccDetails}uccid=$uccId"
            }else{
                "https://${clientSession?.getDomain()}${clientSession!!.getBasePath()}${ApiEndpoints.UCC_DETAILS}uccid=$uccID_" + "&selectedUser=" +SessionUtils.getSelectedUserJson(
                    clientSession
                )
            }
            url = AppUtils.appendRefreshKey(clientSession!!,url)
            // Session headers as in the other step requests.
            val stringRequest = object : StringRequest(Method.GET, url,
                Response.Listener<String> { response ->
                    if (activity == null) { dialog.dialog.dismiss(); return@Listener }
                    (activity as BaseActivity).hideKeyboard()
                    dialog.dialog.dismiss()
                    try {
                        val jsonObject = JSONObject(response)
                        val msg = jsonObject.optString("message","");
                        // Accepts responseCode "00", or the message "insufficient Data" with any
                        // code. Only the first element of "result" is used; an empty array leaves
                        // the rows as they are.
                        if(jsonObject.optString("responseCode") == "00" || (msg == "insufficient Data")){
                            val resultArray = jsonObject.getJSONArray("result")
                            if (resultArray.length() > 0) {
                                setNomineesFromJson(resultArray.getJSONObject(0))

                            }
                        }

                    } catch (e: Exception) {
                        // Reached when the body is not JSON or "result" is missing, since
                        // getJSONArray throws in both cases. The user sees a short toast and the
                        // list stays unchanged.
                        Toast.makeText(requireContext(), "Something Went Wrong !", Toast.LENGTH_SHORT).show()

                    }

                }, Response.ErrorListener {
                    // The dialog is closed before the activity check, so it also closes when the
                    // fragment has been detached.
                    dialog.dialog.dismiss()
                    if (activity == null) return@ErrorListener
                    (activity as BaseActivity).hideKeyboard()
                }) {
                override fun getHeaders(): Map<String, String> = AppUtils.buildHeaders(clientSession!!)
            }
            stringRequest.setRetryPolicy(LongTimeoutRetryPolicy())
            // A fresh queue per request, stopped by the finished listener once this request
            // completes. No dispatcher threads outlive the call.
            val requestQueue = Volley.newRequestQueue(requireActivity())
            requestQueue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<String> { requestQueue.stop() })
            // Caching is off, so each creation of the view fetches current data rather than a
            // stored reply.
            stringRequest.setShouldCache(false)
            requestQueue.add(stringRequest)
        }


            try {
            // Fills the dropdown from SessionUtils.dropdownItems. Both selection callbacks are
            // empty, so the choice is not stored by this class, and any exception here is ignored.
            binding.dropdown.adapter = ArrayAdapter(
                requireActivity(),
                R.layout.spinner_view,
                SessionUtils.dropdownItems
            ).apply {
                setDropDownViewResource(R.layout.spinner_view_dropdown)
            }
            binding.dropdown.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long,
                ) {

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            };
        }catch (e:Exception){

        }
    }

      /**
       * Builds up to three rows from the flat nominee1..3 keys, renaming them to the short keys
       * that the adapter, popup and save use. A slot counts only when its name is non-empty and
       * not "null" in any case. Rows are added in slot order without gaps: if nominee1Name is
       * empty and nominee2Name is "Asha", that nominee becomes row 0.
       */
      fun setNomineesFromJson(response: JSONObject) {

        val fullNominees = ArrayList<JSONObject>()

        if (!TextUtils.isEmpty(response.optString("nominee1Name")) && !response.optString("nominee1Name").equals("null", true)) {
            val nominee1 = JSONObject()
            nominee1.put("name", response.optString("nominee1Name"))
            nominee1.put("relation", response.optString("nominee1Relation"))
            nominee1.put("percent", response.optString("nominee1Percent"))
            var date = response.optString("nominee1Dob")
            // The date is stored after AppUtils.formatDateDMY. buildNomineeParams later parses
            // "dob" as dd-MM-yyyy, so the two formats must match.
            date = AppUtils.formatDateDMY(date);
            nominee1.put("dob", date)
            nominee1.put("minorFlag", response.optString("nominee1MinorFlag"))
            nominee1.put("email", response.optString("nominee1Email"))
            nominee1.put("mobile", response.optString("nominee1Mobile"))
            nominee1.put("address1", response.optString("nominee1Address1"))
            nominee1.put("address2", response.optString("nominee1Address2"))
            nominee1.put("address3", response.optString("nominee1Address3"))
            nominee1.put("city", response.optString("nominee1City"))
            nominee1.put("pincode", response.optString("nominee1Pincode"))
            nominee1.put("country", response.optString("nominee1Country"))
            nominee1.put("identityType", response.optString("nominee1IdType"))
            nominee1.put("identityNo", response.optString("nominee1IdNo"))

            // The comparison with "Y" is case-sensitive, so "y" or "N" counts as not a minor. In
            // that case the guardian name is stored empty.
            if(response.optString("nominee1MinorFlag").equals("Y")) {
                nominee1.put("guardianName", response.optString("nominee1Guardian"))
            } else {
                nominee1.put("guardianName", "")
                nominee1.put("guardianPan", "")
            }

            val percentNomine1 = response.optInt("nominee1Percent")
            fullNominees.add(nominee1)
        }

        // Same mapping as slot 1, with the nominee2 keys.
        if (!TextUtils.isEmpty(response.optString("nominee2Name")) && !response.optString("nominee2Name").equals("null", true)) {
            val nominee2 = JSONObject()
            nominee2.put("name", response.optString("nominee2Name"))
            nominee2.put("relation", response.optString("nominee2Relation"))
            nominee2.put("percent", response.optString("nominee2Percent"))
            var date = response.optString("nominee2Dob")
            date = AppUtils.formatDateDMY(date);
            nominee2.put("dob", date)
            nominee2.put("minorFlag", response.optString("nominee2MinorFlag"))
            nominee2.put("email", response.optString("nominee2Email"))
            nominee2.put("mobile", response.optString("nominee2Mobile"))
            nominee2.put("address1", response.optString("nominee2Address1"))
            nominee2.put("address2", response.optString("nominee2Address2"))
            nominee2.put("address3", response.optString("nominee2Address3"))
            nominee2.put("city", response.optString("nominee2City"))
            nominee2.put("pincode", response.optString("nominee2Pincode"))
            nominee2.put("country", response.optString("nominee2Country"))
            nominee2.put("identityType", response.optString("nominee2IdType"))
            nominee2.put("identityNo", response.optString("nominee2IdNo"))

            if(response.optString("nominee2MinorFlag").equals("Y")) {
                nominee2.put("guardianName", response.optString("nominee2Guardian"))
            } else {
                nominee2.put("guardianName", "")
                nominee2.put("guardianPan", "")
            }
            val percentNomine2 = response.optInt("nominee2Percent")
            fullNominees.add(nominee2)
        }

        // Same mapping with the nominee3 keys. Here the minor flag is put after the id fields,
        // which makes no difference to a JSONObject.
        if (!TextUtils.isEmpty(response.optString("nominee3Name")) && !response.optString("nominee3Name").equals("null", true)) {
            val nominee3 = JSONObject()
            nominee3.put("name", response.optString("nominee3Name"))
            nominee3.put("relation", response.optString("nominee3Relation"))
            nominee3.put("percent", response.optString("nominee3Percent"))
            var date = response.optString("nominee3Dob")
            date = AppUtils.formatDateDMY(date);
            nominee3.put("dob", date)
            nominee3.put("email", response.optString("nominee3Email"))
            nominee3.put("mobile", response.optString("nominee3Mobile"))
            nominee3.put("address1", response.optString("nominee3Address1"))
            nominee3.put("address2", response.optString("nominee3Address2"))
            nominee3.put("address3", response.optString("nominee3Address3"))
            nominee3.put("city", response.optString("nominee3City"))
            nominee3.put("pincode", response.optString("nominee3Pincode"))
            nominee3.put("country", response.optString("nominee3Country"))
            nominee3.put("identityType", response.optString("nominee3IdType"))
            nominee3.put("identityNo", response.optString("nominee3IdNo"))
            nominee3.put("minorFlag", response.optString("nominee3MinorFlag"))
            if(response.optString("nominee3MinorFlag")
                    .equals("Y")
            ) {
                nominee3.put("guardianName", response.optString("nominee3Guardian"))
            } else {
                nominee3.put("guardianName", "")
                nominee3.put("guardianPan", "")
            }
            val percentNomine3 = response.optInt("nominee3Percent")
            fullNominees.add(nominee3)
        }
        // RadioGroup.check fires the change listener at once, which sets selectedIndex and fills
        // the list with empty placeholders. setNominees must follow each check, or the loaded rows
        // would be replaced by blanks.
        if (fullNominees.size > 0) {
            // Setting isChecked from code does not run the switch's click listener, so the
            // container and list are shown here directly.
            binding.toggleSwitch.isChecked = true;
            binding.containerLayout.visibility = View.VISIBLE
            binding.listView.visibility = View.VISIBLE
            if(fullNominees.size == 1){
                binding.optionsGroup.check(R.id.radio1)
                nomineeAdapter.setNominees(fullNominees)
            }else if(fullNominees.size == 2){
                binding.optionsGroup.check(R.id.radio2)
                nomineeAdapter.setNominees(fullNominees)
            }else if(fullNominees.size == 3){
                binding.optionsGroup.check(R.id.radio3)
                nomineeAdapter.setNominees(fullNominees)
            }
        }
        binding.listView.visibility = View.VISIBLE
    }

      /**
       * Builds a new popup on each call. nomineeRef holds the adapter's own object at position, so
       * saveNominee edits the list entry in place. The position must be a current row, or get()
       * throws. Only the action "update" pre-fills the fields.
       */
      fun showNomineeDialog(position: Int, action: String) {
        val nomineeRef = ObjectRef<JSONObject?>()
        nomineeRef.element = nomineeAdapter.nominees?.get(position)
        val sdf1 = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        val dialogBuilder = AlertDialog.Builder(getContext())
        val inflater = getContext()?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.popup_nominee_form_bse, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
          // The !! requires popup_nominee_form_bse to be a data-binding layout. The field assigned
          // here is the one every later callback reads.
          popUpBinding = DataBindingUtil.bind<AccountFormBinding3>(dialogView)!!

          // The country request runs only while the fragment is added, since requireActivity
          // throws otherwise. When it does not run, the country field keeps the state its layout
          // gives it.
          if(isAdded()){

              popUpBinding.progressBar.visibility = View.VISIBLE
              // The field is disabled while countries load. Both reply listeners re-enable it by
              // reading the progress bar's visibility after hiding it.
              popUpBinding.acNomineeCountry.isEnabled = !popUpBinding.progressBar.isShown()
              popUpBinding.acNomineeCountry.isEnabled = false
              // The user-details endpoint with the selected-user JSON. Its reply's "result" array
              // is read as plain strings for the country list.
              var url = (("https://" + clientSession?.getDomain()) + clientSession!!.getBasePath() + ApiEndpoints.userDetails + "selectedUser=" + SessionUtils.getSelectedUserJson(clientSession))
              url = AppUtils.appendRefreshKey(clientSession!!, url)
              val jsonRequests = object : StringRequest(Method.GET, url,
                      Response.Listener<String> { response ->
                          popUpBinding.progressBar.visibility = View.GONE
                          popUpBinding.acNomineeCountry.isEnabled = !popUpBinding.progressBar.isShown()

                          try {
                              val jsonObject1 = JSONObject(response)
                              val resultArray = jsonObject1.optJSONArray("result")
                              // Clearing first keeps repeated popups from piling up duplicates. A
                              // reply without the array still sets an empty list.
                              countryList.clear()
                              if (resultArray != null) {
                                  for (i in 0 until resultArray.length()) {
                                      countryList.add(resultArray.optString(i))
                                  }
                              }
                              setCountries(countryList)
                          } catch (ex: JSONException) {
                              // A malformed reply is only logged, so the country field stays
                              // enabled with no suggestions.
                              ex.printStackTrace()
                          }
                      }, Response.ErrorListener {
                  popUpBinding.progressBar.visibility = View.GONE
                  popUpBinding.acNomineeCountry.isEnabled = !popUpBinding.progressBar.isShown()
              }) {
                  override fun getHeaders(): Map<String, String> = AppUtils.buildHeaders(clientSession!!)
              }
              jsonRequests.setRetryPolicy(FragmentSessionHandler(this@NomineeFragment))
              // A separate queue per request, stopped after it finishes, as with the UCC fetch.
              val requestQueue = Volley.newRequestQueue(requireActivity())
              requestQueue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<String> { requestQueue.stop() })
              jsonRequests.setShouldCache(false)
              requestQueue.add(jsonRequests)

          }
          // A mutable box shared by closures. The id-proof item click and the update pre-fill
          // write it, and the Save click reads it at click time, so the last choice wins.
          val identityType = ObjectRef<String>()
          identityType.element = ""
          nomineeDobEdit = dialogView.findViewById(R.id.et_nominee_dob)
          // The DOB and guardian sections, the minor box and the PAN, Aadhaar and DL fields start
          // hidden or cleared. An update then re-shows them from the stored row.
          popUpBinding.llNomineeDob.visibility = View.GONE
          popUpBinding.llGuardian.visibility = View.GONE
          popUpBinding.cbMinor.isChecked = false

          popUpBinding.tilNomineePanProof.visibility = View.GONE
          popUpBinding.tilNomineeAadhaarProof.visibility = View.GONE
          popUpBinding.tilNomineeDLProof.visibility = View.GONE

          // Positions 0 to 2 get a title; any other position keeps the layout's title text.
          when(position) {
              0 -> {
                  popUpBinding.tvNomineeTitle.setText("First Nominee")
              }
              1 -> {
                  popUpBinding.tvNomineeTitle.setText("Second Nominee")
              }
              2 -> {
                  popUpBinding.tvNomineeTitle.setText("Third Nominee")
              }
          }

          // The watchers receive only the fragment, not the field they watch. popUpBinding and
          // nomineeDobEdit are already assigned for this popup by this point.
          popUpBinding.etNomineeName.addTextChangedListener(
              NomineeNameWatcher(
                  this@NomineeFragment,
              )
          )

          popUpBinding.acNomineeRelation.addTextChangedListener(
              NomineeRelationWatcher(
                  this@NomineeFragment,
          )
          )

          nomineeDobEdit.addTextChangedListener(
              NomineeDobTextWatcher(
                  this@NomineeFragment,
              )
          )

          popUpBinding.etNomineePercent.addTextChangedListener(
              NomineePercentTextWatcher(
                  this@NomineeFragment,
              )
          )

          popUpBinding.etNomineeEmail.addTextChangedListener(
              NomineeEmailTextWatcher(
                  this@NomineeFragment,
              )
          )

          popUpBinding.etNomineeMobile.addTextChangedListener(
              NomineeMobileTextWatcher(
                  this@NomineeFragment,
              )
          )

          popUpBinding.etNomineeAddressLine1.addTextChangedListener(
              AddressTextWatcher(
                  this@NomineeFragment,
              )
          )

          popUpBinding.etNomineeCity.addTextChangedListener(
              NomineeCityWatcher(
                  this@NomineeFragment,
              )
          )

          popUpBinding.etNomineePincode.addTextChangedListener(
              NomineePincodeWatcher(
                  this@NomineeFragment,
              )
          )

          popUpBinding.acNomineeCountry.addTextChangedListener(
              NomineeCountryTextWatcher(
                  this@NomineeFragment,
              )
          )

          popUpBinding.acIdProof.addTextChangedListener(
              IdProofTextWatcher(
                  this@NomineeFragment,
              )
          )

          popUpBinding.etNomineeAadhaarProof.addTextChangedListener(
              NomineeAadhaarTextWatcher(
                  this@NomineeFragment,
              )
          )

          // The PAN watcher is given the activity, the PAN field and its layout, with an empty
          // callback.
          popUpBinding.etNomineePanProof.addTextChangedListener(
              PanTextWatcher(
                  requireActivity(),
                  popUpBinding.etNomineePanProof,
                  popUpBinding.tilNomineePanProof
              ) {

              }
          )

          popUpBinding.etNomineeDLProof.addTextChangedListener(
              NomineeDlProofWatcher(
                  this@NomineeFragment,
          )
          )

          popUpBinding.etNomineePassportProof.addTextChangedListener(
              NomineePassportProofWatcher(
                  this@NomineeFragment,
          )
          )

          popUpBinding.etGuardianName.addTextChangedListener(
              GuardianNameWatcher(
                  this@NomineeFragment,
          )
          )

          // The box shows or hides the DOB and guardian sections together. Unticking hides them
          // but keeps their text; saveNominee then stores the DOB as typed and an empty guardian.
          popUpBinding.cbMinor.setOnClickListener {
              if (popUpBinding.cbMinor.isChecked) {
                  popUpBinding.llNomineeDob.visibility = View.VISIBLE
                  popUpBinding.llGuardian.visibility = View.VISIBLE
              } else {
                  popUpBinding.llNomineeDob.visibility = View.GONE
                  popUpBinding.llGuardian.visibility = View.GONE
              }
          }

          nomineeDobEdit.setOnClickListener { view ->

              ClickDispatcher(3, this@NomineeFragment).onClick(view)
          }

          // The relation field suggests RELATION_NAMES. Its item click does nothing; saveNominee
          // maps the chosen name to its code.
          val nomineeReltn = ArrayAdapter(
              requireActivity(),
              R.layout.spinner_view_dropdown,
              SessionUtils.RELATION_NAMES
          )
          popUpBinding.acNomineeRelation.setAdapter(nomineeReltn)
          popUpBinding.acNomineeRelation.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> }
          popUpBinding.acNomineeRelation.setOnClickListener { view: View ->
              popUpBinding.acNomineeRelation.showDropDown()
          }

          // The order of this list must match the codes below. The update pre-fill picks entries 0
          // to 3 for identity types "1" to "4".
          val idProofList = ArrayList<String>()
          idProofList.add("PAN")
          idProofList.add("Aadhaar")
          idProofList.add("Driving Licence")
          idProofList.add("Passport")

          val idProofType = ArrayAdapter(
              requireActivity(),
              R.layout.spinner_view_dropdown,
              idProofList
          )
          popUpBinding.acIdProof.setAdapter(idProofType)
          // Hides all four id fields, then shows the one chosen and records its code. For example,
          // choosing "Driving Licence" sets "3" and shows the DL field.
          popUpBinding.acIdProof.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

              popUpBinding.tilNomineePanProof.visibility = View.GONE
              popUpBinding.tilNomineeAadhaarProof.visibility = View.GONE
              popUpBinding.tilNomineeDLProof.visibility = View.GONE
              popUpBinding.tilNomineePassportProof.visibility = View.GONE

              val selectedIdProofType = parent.getItemAtPosition(position).toString()

              when (selectedIdProofType) {
                  "PAN" -> {
                      identityType.element = "1"
                      popUpBinding.tilNomineePanProof.visibility = View.VISIBLE
                  }
                  "Aadhaar" -> {
                      identityType.element = "2"
                      popUpBinding.tilNomineeAadhaarProof.visibility = View.VISIBLE

                  }
                  "Driving Licence" -> {
                      identityType.element = "3"
                      popUpBinding.tilNomineeDLProof.visibility = View.VISIBLE
                  }
                  "Passport" -> {
                      identityType.element = "4"
                      popUpBinding.tilNomineePassportProof.visibility = View.VISIBLE

                  }
              }
          }
          popUpBinding.acIdProof.setOnClickListener { view: View ->
              popUpBinding.acIdProof.showDropDown()

          }

          val list = SessionUtils.RELATION_CODES

          // Pre-fill runs only for "update", which only the edit icon of a filled row passes. The
          // !! relies on that row existing.
          if (action == "update") {

              val nominee = nomineeRef.element!!
              popUpBinding.etNomineeName.setText(nominee.optString("name"))

              var storedRelation: String? = nominee.optString("relation")
              // A relation stored as a digit code is mapped to its display name through the
              // parallel code and name lists. The two lists must stay index-aligned, or a wrong
              // name appears. An unknown code is shown as stored.
              if (TextUtils.isDigitsOnly(storedRelation) && list.indexOf(storedRelation) >= 0) {
                  storedRelation = SessionUtils.RELATION_NAMES[list.indexOf(storedRelation)]
              }

              popUpBinding.acNomineeRelation.setText(storedRelation, false)

              popUpBinding.etNomineePercent.setText(nominee.optString("percent"))
              // Each optional field is set only when the stored text is non-empty and not the word
              // "null". Otherwise the field keeps its empty layout value.
              nominee.optString("email")?.takeIf { it.isNotEmpty() && it != "null" }?.let { popUpBinding.etNomineeEmail.setText(it); }
              nominee.optString("mobile")?.takeIf { it.isNotEmpty() && it != "null" }?.let { popUpBinding.etNomineeMobile.setText(it); }
              nominee.optString("address1")?.takeIf { it.isNotEmpty() && it != "null" }?.let { popUpBinding.etNomineeAddressLine1.setText(it); }
              nominee.optString("address2")?.takeIf { it.isNotEmpty() && it != "null" }?.let { popUpBinding.etNomineeAddressLine2.setText(it); }
              nominee.optString("address3")?.takeIf { it.isNotEmpty() && it != "null" }?.let { popUpBinding.etNomineeAddressLine3.setText(it); }
              nominee.optString("city")?.takeIf { it.isNotEmpty() && it != "null" }?.let { popUpBinding.etNomineeCity.setText(it); }
              // Passing false to setText on an autocomplete field stops it from opening its
              // suggestions while being filled.
              nominee.optString("country")?.takeIf { it.isNotEmpty() && it != "null" }?.let { popUpBinding.acNomineeCountry.setText(it,false); }
              nominee.optString("pincode")?.takeIf { it.isNotEmpty() && it != "null" }?.let { popUpBinding.etNomineePincode.setText(it); }

              // Pre-filling the box lets a save without choosing again keep the stored type. A
              // code outside "1" to "4" shows no id field, and saving then stores an empty number.
              identityType.element = nominee.optString("identityType");
              when (identityType.element) {
                  "1" -> {
                      popUpBinding.tilNomineePanProof.visibility = View.VISIBLE
                      nominee.optString("identityNo")?.takeIf { it.isNotEmpty() && it != "null" }?.let { popUpBinding.etNomineePanProof.setText(it); }
                      popUpBinding.acIdProof.setText(idProofList[0],false)

                  }

                  "2" -> {
                      popUpBinding.tilNomineeAadhaarProof.visibility = View.VISIBLE
                      nominee.optString("identityNo")?.takeIf { it.isNotEmpty() && it != "null" }?.let { popUpBinding.etNomineeAadhaarProof.setText(it); }
                      popUpBinding.acIdProof.setText(idProofList[1],false)

                  }

                  "3" -> {
                      popUpBinding.tilNomineeDLProof.visibility = View.VISIBLE
                      nominee.optString("identityNo")?.takeIf { it.isNotEmpty() && it != "null" }?.let { popUpBinding.etNomineeDLProof.setText(it); }
                      popUpBinding.acIdProof.setText(idProofList[2],false)
                  }


                  "4" -> {
                      popUpBinding.tilNomineePassportProof.visibility = View.VISIBLE
                      nominee.optString("identityNo")?.takeIf { it.isNotEmpty() && it != "null" }?.let { popUpBinding.etNomineePassportProof.setText(it); }
                      popUpBinding.acIdProof.setText(idProofList[3],false)

                  }

              }

              // A stored minor gets the DOB, the ticked box and the guardian. Any other flag hides
              // both sections.
              if (nominee.optString("minorFlag").equals("Y")) {
                  popUpBinding.llNomineeDob.visibility = View.VISIBLE
                  nomineeDobEdit.setText(nominee.optString("dob"))
                  popUpBinding.cbMinor.isChecked = true
                  popUpBinding.llGuardian.visibility = View.VISIBLE
                  popUpBinding.etGuardianName.setText(nominee.optString("guardianName"))

              } else {
                  popUpBinding.cbMinor.isChecked = false
                  popUpBinding.llGuardian.visibility = View.GONE
                  popUpBinding.llNomineeDob.visibility = View.GONE
              }

          }

          // Passes the box's value as it stands at the moment of the click.
          popUpBinding.btnSave.setOnClickListener { saveNominee(nomineeRef, identityType.element, alertDialog) }
          popUpBinding.btnCancel.setOnClickListener {
              alertDialog.dismiss()
          }

          // Not cancelable, so only Save or Cancel close it. Cancel discards the edits, because
          // fields reach the row only in saveNominee.
          alertDialog.setCancelable(false)
          alertDialog.show()
      }

    /**
     * Repeats the non-edit parsing from onViewCreated without any fetch: it re-reads
     * taxStatusCode, the switch's enabled state and uccId. It needs args, which onViewCreated
     * sets.
     */
    fun parseResultArguments() {
        jsonObject = JSONObject(args?.getString("result"))
        taxStatusCode = jsonObject.optString("taxStatusCode")
        binding.toggleSwitch.isEnabled = taxStatusCode != "02"
        args?.getString("appid")
        uccId = if (jsonObject.has("uccid")) {
            jsonObject.optString("uccid")
        } else {
            args?.getString("iinid").toString()
        }
    }

    /** Reads the application (tax status, UCC) again from the "result" argument. */
    fun loadApplicationState() {
        parseResultArguments()
    }

     /**
      * A plain message box with an OK button that only closes it. It is used for the validation
      * errors of save and submit.
      */
     fun showMessage(message: String) {
        val dialogBuilder = AlertDialog.Builder(getContext())
        dialogBuilder.setMessage(message)
        dialogBuilder.setPositiveButton("OK") { dialog: DialogInterface, which: Int ->
        }
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }

      /**
       * Called from the country reply. A new adapter is attached on each call, and tapping the
       * field opens the full list.
       */
      fun setCountries(holidays: ArrayList<String>) {
        val nomineeCntryAdapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_view_dropdown,
            holidays
        )
        popUpBinding.acNomineeCountry.setAdapter(nomineeCntryAdapter)
        popUpBinding.acNomineeCountry.setOnClickListener { view: View ->
            popUpBinding.acNomineeCountry.showDropDown()
        }
    }

    /**
     * Save in the nominee popup: name, relation and a share of 1 to 100 are needed; a minor also
     * needs a date of birth and a guardian. The row's object is filled in place (the keys the
     * list and the edit popup read), the list redrawn and the popup closed.
     */
    fun saveNominee(nomineeRef: ObjectRef<JSONObject?>, identityType: String?, alertDialog: AlertDialog) {
        val name = popUpBinding.etNomineeName.text.toString().trim()
        val relation = popUpBinding.acNomineeRelation.text.toString().trim()
        // Text that is not a whole number becomes 0 and fails the share check. For example, "abc"
        // or an empty field gives 0.
        val percent = popUpBinding.etNomineePercent.text.toString().trim().toIntOrNull() ?: 0
        val minor = popUpBinding.cbMinor.isChecked
        val dob = nomineeDobEdit.text.toString().trim()
        val guardian = popUpBinding.etGuardianName.text.toString().trim()
        // The checks run in order and only the first failure is shown. For example, with an empty
        // name and a share of 150, only the name error appears.
        val error = when {
            name.isEmpty() -> getString(R.string.nominnee_name_error)
            relation.isEmpty() -> "Please select the relation"
            percent < 1 || percent > 100 -> "Share must be between 1 and 100"
            minor && dob.isEmpty() -> getString(R.string.nominnee_dob_error)
            minor && guardian.isEmpty() -> "Please enter the guardian name"
            else -> null
        }
        if (error != null) {
            showMessage(error)
            return
        }
        val nominee = nomineeRef.element ?: JSONObject()
        nominee.put("name", name)
        // A relation found in RELATION_NAMES is stored as the code at the same index in
        // RELATION_CODES. Text typed outside the list is stored as typed.
        val relationIndex = SessionUtils.RELATION_NAMES.indexOf(relation)
        nominee.put("relation", if (relationIndex >= 0) SessionUtils.RELATION_CODES[relationIndex] else relation)
        nominee.put("percent", percent.toString())
        // The DOB is stored even when the minor box is unticked. The guardian is cleared in that
        // case.
        nominee.put("dob", dob)
        nominee.put("minorFlag", if (minor) "Y" else "N")
        nominee.put("guardianName", if (minor) guardian else "")
        nominee.put("email", popUpBinding.etNomineeEmail.text.toString().trim())
        nominee.put("mobile", popUpBinding.etNomineeMobile.text.toString().trim())
        nominee.put("address1", popUpBinding.etNomineeAddressLine1.text.toString().trim())
        nominee.put("address2", popUpBinding.etNomineeAddressLine2.text.toString().trim())
        nominee.put("address3", popUpBinding.etNomineeAddressLine3.text.toString().trim())
        nominee.put("city", popUpBinding.etNomineeCity.text.toString().trim())
        nominee.put("pincode", popUpBinding.etNomineePincode.text.toString().trim())
        nominee.put("country", popUpBinding.acNomineeCountry.text.toString().trim())
        nominee.put("identityType", identityType ?: "")
        // Only the field matching the chosen type supplies the number. With no type, an empty
        // string is stored.
        nominee.put("identityNo", when (identityType) {
            "1" -> popUpBinding.etNomineePanProof.text.toString().trim()
            "2" -> popUpBinding.etNomineeAadhaarProof.text.toString().trim()
            "3" -> popUpBinding.etNomineeDLProof.text.toString().trim()
            "4" -> popUpBinding.etNomineePassportProof.text.toString().trim()
            else -> ""
        })
        // The row object was changed in place, so a redraw is enough for the list to show the new
        // values.
        nomineeAdapter.notifyDataSetChanged()
        alertDialog.dismiss()
    }

    /**
     * The step's request body: with the switch off, no nominee (nomineeOpted "N"); with it on,
     * every row must be filled and the shares must add up to 100, each nominee under the
     * nomineeN-prefixed keys the server sends back.
     */
    fun buildNomineeParams(): JSONObject? {
        val params = JSONObject()
        if (!binding.toggleSwitch.isChecked) {
            params.put("nomineeOpted", "N")
            return params
        }
        // A placeholder row is an empty object without a name, so an unfilled row blocks
        // submission.
        val nominees = nomineeAdapter.nominees ?: ArrayList()
        if (nominees.isEmpty() || nominees.any { it.optString("name").isEmpty() }) {
            showMessage("Please add the details of every nominee")
            return null
        }
        // Shares are summed as whole numbers, with non-numbers counted as 0. For example, 50 + 30
        // + 20 passes, while 50 + 30 fails.
        if (nominees.sumOf { it.optString("percent").toIntOrNull() ?: 0 } != 100) {
            showMessage("The nominees' shares must add up to 100%")
            return null
        }
        params.put("nomineeOpted", "Y")
        // The DOB is converted from dd-MM-yyyy to yyyy-MM-dd, so "05-03-2010" becomes
        // "2010-03-05". An empty or unparsable date is sent as "".
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val out = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        // Keys are numbered by list position, not by slot. After deleting the first of two rows,
        // the remaining nominee is sent as nominee1.
        nominees.forEachIndexed { i, n ->
            val p = "nominee" + (i + 1)
            params.put(p + "Name", n.optString("name"))
            params.put(p + "Relation", n.optString("relation"))
            params.put(p + "Percent", n.optString("percent"))
            params.put(p + "Dob", try { out.format(sdf.parse(n.optString("dob"))!!) } catch (e: Exception) { "" })
            // A row without a minor flag is sent as "N".
            params.put(p + "MinorFlag", n.optString("minorFlag", "N"))
            params.put(p + "Guardian", n.optString("guardianName"))
            params.put(p + "Email", n.optString("email"))
            params.put(p + "Mobile", n.optString("mobile"))
            params.put(p + "Address1", n.optString("address1"))
            params.put(p + "Address2", n.optString("address2"))
            params.put(p + "Address3", n.optString("address3"))
            params.put(p + "City", n.optString("city"))
            params.put(p + "Pincode", n.optString("pincode"))
            params.put(p + "Country", n.optString("country"))
            params.put(p + "IdType", n.optString("identityType"))
            params.put(p + "IdNo", n.optString("identityNo"))
        }
        return params
    }

     /**
      * Back goes to step 1 with the same args on whichever host is set. Submit stops when
      * buildNomineeParams returns null, after it has shown its message.
      */
     private fun action(actionId: Int) {
        if (fragmentChangeListener == null) return
        if (actionId == StepperConstants.ACTION_BACK) {
            brokerActivity?.onResult(1, args)
            onBoardingActivity?.navigateToStep(1, args)
            return
        }
        val params = buildNomineeParams() ?: return
        // taxStatusCode and uccId come from onViewCreated's parsing, and params from the current
        // rows.
        brokerActivity?.saveNomineeDetails(taxStatusCode, uccId, params)
        onBoardingActivity?.saveNominee(taxStatusCode, uccId, params)
    }

      /**
       * Replaces every row with empty objects. A count of 0, or anything outside 1 to 3, leaves
       * the list empty.
       */
      fun initPlaceholderNominees(count: Int) {
        val nominees = ArrayList<JSONObject>()
        when (count) {
            1 -> nominees.add(JSONObject())
            2 -> {
                nominees.add(JSONObject())
                nominees.add(JSONObject())
            }
            3 -> {
                nominees.add(JSONObject())
                nominees.add(JSONObject())
                nominees.add(JSONObject())
            }
        }
        nomineeAdapter.setNominees(nominees)

    }
    
    /**
     * Runs on the user's click only. Turning the switch on reveals the container and the list;
     * turning it off hides them.
     */
    private fun toggleSwitchClick() {
        if (binding.toggleSwitch.isChecked) {
            binding.containerLayout.visibility = View.VISIBLE
            if (selectedIndex >= 0) {
                binding.listView.visibility = View.VISIBLE
            }
        } else {
            binding.containerLayout.visibility = View.GONE
            binding.listView.visibility = View.GONE
            // clearCheck fires the radio listener with no selection, which sets selectedIndex to 0
            // and empties the list.
            binding.optionsGroup.clearCheck()
        }
    }



    /**
     * Shows one row per JSONObject. An empty object is drawn as an "add" prompt, and a filled one
     * as the nominee's details.
     */
    class NomineeAdapter(
        @JvmField
        val parentFragment: NomineeFragment,
        nominees: ArrayList<JSONObject>?,
        private val actionListener: OnNomineeActionListener?
    ) : RecyclerView.Adapter<NomineeAdapter.NomineeViewHolder>() {
        /**
         * The same list instance the fragment's setNominees, deletes and save work on.
         */
        @JvmField
        val nominees: ArrayList<JSONObject>? = nominees
        // The rows under the name the popup's save (app.broker.NomineeClickListener 1) reads.
        @JvmField
        val nominee: ArrayList<JSONObject>? = nominees

        /**
         * A fun interface, so the fragment can pass a lambda as the add-row callback.
         */
        fun interface OnNomineeActionListener {
            fun onNomineeAction(position: Int)
        }

        /**
         * Looks up the row's views once per holder. onBindViewHolder then only sets text and
         * visibility.
         */
        inner class NomineeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val addNomineeLayout: LinearLayout = itemView.findViewById(R.id.llAddNominee)
             val nomineeDetailsLayout: RelativeLayout = itemView.findViewById(R.id.rlNomineeDetails)
            val nameView: TextView = itemView.findViewById(R.id.tvName)
            val relationView: TextView = itemView.findViewById(R.id.tvRelation)
            val percentageView: TextView = itemView.findViewById(R.id.tvPercentage)
             val addNomineeView: TextView = itemView.findViewById(R.id.tvAddNominee)
             val guardianView: TextView = itemView.findViewById(R.id.tvGaurdian)
             val dobView: TextView = itemView.findViewById(R.id.tvDob)
             val editButton: ImageView = itemView.findViewById(R.id.ivEdit)
             val deleteButton: ImageView = itemView.findViewById(R.id.ivDelete)
         }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NomineeViewHolder {
            val view: View = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.onboarding_nominee_item, viewGroup, false)
            return NomineeViewHolder(view)
        }

        /**
         * The !! requires the adapter to be built with a listener. Any exception while filling
         * views is swallowed, and the click handlers below are still attached.
         */
        override fun onBindViewHolder(viewHolder: NomineeViewHolder, position: Int) {
            val listener = actionListener!!
            try {
                val nominee: JSONObject = nominees!![position]
                // An object with no keys is a placeholder. Rows 0 to 2 get their ordinal in the
                // prompt, and later rows keep the layout's text.
                if (nominee.length()==0) {
                    viewHolder.addNomineeLayout.visibility = View.VISIBLE
                    viewHolder.nomineeDetailsLayout.visibility = View.GONE
                    when (position) {
                        0 -> {
                            viewHolder.addNomineeView.text = "add first nominee"
                        }
                        1 -> {
                            viewHolder.addNomineeView.text = "add second nominee"
                        }
                        2 -> {
                            viewHolder.addNomineeView.text = "add third nominee"
                        }
                    }
                }
                else {
                    viewHolder.addNomineeLayout.visibility = View.GONE
                    viewHolder.nomineeDetailsLayout.visibility = View.VISIBLE

                    viewHolder.nameView.text = nominee.optString("name")

                    var storedRelation: String? = nominee.optString("relation")
                    // A digit code is shown as its name through the same index mapping as the
                    // popup, and an unknown code is shown as stored.
                    if (TextUtils.isDigitsOnly(storedRelation) && SessionUtils.RELATION_CODES.indexOf(storedRelation) >= 0) {
                        storedRelation = SessionUtils.RELATION_NAMES[SessionUtils.RELATION_CODES.indexOf(storedRelation)]
                    }

                    viewHolder.relationView.text = storedRelation
                    // For example, a stored "40" is shown as "40%".
                    viewHolder.percentageView.text = nominee.optString("percent") + "%"

                    // Only the exact flag "Y" shows the DOB and guardian lines; for other values
                    // both are hidden.
                    if(nominee.optString("minorFlag")
                            .equals("Y")
                    ) {
                        viewHolder.guardianView.visibility = View.VISIBLE
                        viewHolder.dobView.visibility = View.VISIBLE

                        viewHolder.dobView.text = "DOB: "+nominee.optString("dob") + "(Minor)"
                        viewHolder.guardianView.text = "Guardian: "+nominee.optString("guardianName")
                    }else{
                        viewHolder.guardianView.visibility = View.GONE
                        viewHolder.dobView.visibility = View.GONE
                    }
                }
            }catch (e:Exception){

            }

            // Opens the popup pre-filled from this row.
            viewHolder.editButton.setOnClickListener {
                parentFragment.showNomineeDialog(position,"update")
            }

            // Removes the row only after a Yes. The full redraw then rebinds every row, so the
            // positions captured by the handlers are renewed.
            viewHolder.deleteButton.setOnClickListener {
                AlertDialog.Builder(parentFragment.requireContext())
                    .setMessage("Are you sure? you want to delete")
                    .setPositiveButton("Yes") { dialog, _ ->
                    nominees?.removeAt(position)
                    notifyDataSetChanged()
                    dialog.dismiss()
                }
                    .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
                    .show()
            }

            // An empty row's tap goes to the fragment's listener, which opens a blank popup for
            // that position.
            viewHolder.addNomineeLayout.setOnClickListener {
                listener.onNomineeAction(position);
            }
        }

        override fun getItemCount(): Int {
            // The !! requires a non-null list. The fragment always passes a new ArrayList.
            return nominees!!.size
        }

        /**
         * Clears before copying, so newNominees must not be this same list, or it would be emptied
         * first.
         */
        fun setNominees(newNominees: List<JSONObject>) {
            nominees!!.clear()
            nominees.addAll(newNominees)
            notifyDataSetChanged()
        }

    }

    /**
     * Only the two onboarding activities are recognised. For any other context, the session, host
     * and listener all stay null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is BrokerBseOnBoardingActivity) {
            brokerActivity = context
            clientSession = UserSession.getInstance(brokerActivity)
            fragmentChangeListener = brokerActivity as BaseActivity
        }else if(context is OnBoardingActivity){
            onBoardingActivity =context
            clientSession = UserSession.getInstance(onBoardingActivity)
            fragmentChangeListener = onBoardingActivity as BaseActivity
        }
    }

    /** The date-of-birth field under the getter name the Java date picker calls. */
    val etNomineeDob: EditText get() = nomineeDobEdit

    companion object {
        const val INITIAL_INDEX = 0

        /** The nominee dialog opened for a row (the Java row click's form of the call). */
        @JvmStatic
        fun showNomineeDialog(fragment: NomineeFragment, position: Int, action: String) =
            fragment.showNomineeDialog(position, action)
    }
}

/** Actions the nominee step's Previous and Next buttons pass to action(). */
object StepperConstants {
    /**
     * action() compares only with ACTION_BACK, so any other value, ACTION_SUBMIT included, runs
     * the submit path.
     */
    const val ACTION_BACK = 0
    const val ACTION_SUBMIT = 1
}
