/*
 * Shows capital gains for one financial year (April to March) in two child LanvaRaFragment2 tabs,
 * and exports PDF or Excel reports for it. The year is kept in two forms: selectedFy as
 * "start-end" and fyYear as the end year alone. The prev and next arrows step selectedFy,
 * recompute fyYear and useNewApi, and call loadCapitalGains, which passes the chosen client's uid
 * and level with fyYear to the visible tab. A toolbar icon sets exportType and opens the download
 * dialog, which owns dialogBinding; downloadReport later reads that dialog's spinners to build the
 * request URL and fetches the file as bytes. onAttach must run before onCreateView, because the
 * view code reads clientActivity and session, and showDownloadDialog must run before
 * populateFyOptions or downloadReport can read dialogBinding.
 */
package app.lanvara

import android.Manifest
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.api.AppUtils
import app.api.ApiEndpoints
import app.api.BinaryRequest
import app.api.ProgressHelper
import app.api.UserSession
import lorvabex.callback.ApiCallbackHandler
import lorvabex.callback.ResponseHandler
import app.databinding.FilterFormBinding3
import app.databinding.TabPagerBinding2
import app.callbacks3.ErrorListener
import app.logging.AppLogger
import app.notes.ClickHandler
import app.session.SessionUtils
import app.ui.TabPagerAdapter
import com.selvevik.mobile.app.R
import com.android.volley.NetworkResponse
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements ToolbarListener so that onIconClick receives the toolbar's icon taps; onCreateView
 * registers this fragment as the toolbar's clickListener.
 */
class LanvaRaFragment : HiltFragment(), ToolbarFragment.ToolbarListener {

    //region Variables
    var fyList = ArrayList<String>()
    /**
     * Client display names for the spinners; read as parallel by index to memberList, so both
     * lists must keep the same order and length.
     */
    @JvmField
    var clientList = ArrayList<String>()
    /**
     * Client records read for "uid" and "levelNo". The main spinner indexes this list directly,
     * while the dialog's first spinner is offset by one because of its leading "All" entry.
     */
    @JvmField
    var memberList = ArrayList<JSONObject>()

    /**
     * End year of selectedFy as text, for example "2025" for "2024-2025"; onPeriodChanged and the
     * client spinner parse it with toInt, so it must stay numeric.
     */
    @JvmField
    var fyYear = ""
    /**
     * Year in "start-end" form with no "FY " prefix; populateFyOptions strips that prefix from its
     * entries before comparing them with this value.
     */
    var selectedFy = ""
    /**
     * Last step direction, "prev" or "next"; onPeriodChanged sets it before reading it.
     */
    var navDirection = ""
    /**
     * True while the dialog's year spinner is at position 0, and both branches of
     * populateFyOptions put the current year there.
     */
    var isCurrentFy = true
    /**
     * Calendar year plus one, set each time the dialog opens; in 2025 it becomes 2026.
     */
    var maxYear = 0
    /**
     * "pdf" or "xls", set by onIconClick; downloadReport builds a URL only for these two values.
     */
    @JvmField
    var exportType = ""
    /**
     * Picks refreshData (true) or refreshDataLegacy (false) in loadCapitalGains; recomputed as
     * fyYear > 2024 on every year step and client selection.
     */
    @JvmField
    var useNewApi = true

    /**
     * Inflated in onCreateView; the arrows, title, pager and main spinner all read it.
     */
    lateinit var binding: TabPagerBinding2
    /**
     * Replaced on every showDownloadDialog call. Before the first dialog, any read throws
     * UninitializedPropertyAccessException, which populateFyOptions and downloadReport catch.
     */
    lateinit var dialogBinding: FilterFormBinding3
    // The report dialog's binding under the name ClickDispatcher2 kind 19 reads.
    val bindingDialog: FilterFormBinding3 get() = dialogBinding
    /**
     * Set in onAttach; supplies the domain, base path and ids for every URL here.
     */
    lateinit var session: UserSession
    /**
     * The host cast in onAttach; an activity of any other type makes that cast throw
     * ClassCastException.
     */
    lateinit var clientActivity: ClientActivity
    /** The client home under the name the export reply (ResponseHandler kind 7) reads it by. */
    @JvmField
    var activity: ClientActivity? = null
    // The host the report requests read their headers through.
    @JvmField var hostActivity: android.app.Activity? = null
    /**
     * requireContext, so reading this after the fragment is detached throws IllegalStateException.
     */
    val mContext: android.content.Context
        get() = requireContext()
    /**
     * Found by the frag_toolBar id in the child fragment manager, so the layout must hold that
     * fragment.
     */
    var toolbarFragment: ToolbarFragment? = null
    /**
     * Holds the two tabs in MF, SB order; loadCapitalGains casts its current item to
     * LanvaRaFragment2.
     */
    var pagerAdapter: TabPagerAdapter? = null

    /**
     * Registered as a property initializer so that it exists before the fragment is created, as
     * AndroidX requires of registerForActivityResult. downloadReport launches it with only the
     * storage permissions still missing.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        DownloadResultCallback(this) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>
    )
    //endregion

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both host fields and clientActivity point at the same activity; request headers and auth
        // handling read hostActivity.
        clientActivity = context as ClientActivity
        activity = clientActivity
        hostActivity = clientActivity
        clientActivity.setCurrentFragment(this)
        // Session for this activity; the view code and all URLs depend on it, which is why this
        // must run before onCreateView.
        session = UserSession.getInstance(clientActivity)
    }

    /**
     * Stops the shared queue and clears the field, so no further work is taken from it and a later
     * sharedQueue call builds a new queue. The member-list queue made in showDownloadDialog is not
     * touched.
     */
    override fun onDestroy() {
        requestQueue?.stop()
        requestQueue = null
        super.onDestroy()
    }

    /**
     * Created lazily by sharedQueue; downloadReport and loadInvestorLevel both send their requests
     * through it.
     */
    private var requestQueue: RequestQueue? = null

    /**
     * Reuses the stored queue or creates one on a HurlStack and stores it, so repeated downloads
     * share one set of dispatcher threads.
     */
    private fun sharedQueue(): RequestQueue =
        requestQueue ?: Volley.newRequestQueue(clientActivity, HurlStack()).also { requestQueue = it }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's own layoutInflater without a parent; the root is returned,
        // and the system attaches it.
        binding = TabPagerBinding2.inflate(layoutInflater)

        // The toolbar's fourth flag becomes true when any object in the stored "data" array has a
        // "feature1014" key. An empty value leaves it false, and so does a JSONException, because
        // the catch ignores the error.
        val jsonParam = AppUtils.getStoredValue(session, AppApplication.featureKey)
        var modified = false

        if (!TextUtils.isEmpty(jsonParam)) {
            try {
                val jsonArray = JSONObject(jsonParam).optJSONArray("data")!!
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.optJSONObject(i)
                    if (obj.has("feature1014")) {
                        modified = true
                        break
                    }
                }

            } catch (e: JSONException) {
            }
        }

        toolbarFragment =
            childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?

        toolbarFragment?.setupToolbar(getString(R.string.capital_gain), true, false, modified, false)
        // The non-null assertion throws if the toolbar fragment is missing; this registration is
        // what routes icon taps to onIconClick.
        toolbarFragment!!.clickListener = this@LanvaRaFragment


        // Sets the starting year from today. For a date in February 2025, selectedFy becomes
        // "2024-2025" and fyYear becomes "2025".
        selectedFy = getCurrentFy()
        getStartYear(selectedFy)
        fyYear = getEndYear(selectedFy)

        binding.titleText.text = getString(R.string.fy, selectedFy)

        // Both tabs use the same class and differ only in their "type" argument. The order
        // matters, because the tab labels below are set by index.
        val fragments = arrayListOf<Fragment>()
        val fragment1 = LanvaRaFragment2().apply {
            arguments = Bundle().apply { putString("type", "MF") }
        }
        val fragment2 = LanvaRaFragment2().apply {
            arguments = Bundle().apply { putString("type", "SB") }
        }
        fragments.add(fragment1)
        fragments.add(fragment2)

        pagerAdapter = TabPagerAdapter(childFragmentManager, fragments)
        binding.viewPager.adapter = pagerAdapter
        // setupWithViewPager builds the tabs from the adapter, so the labels must be set after
        // this call, or they would be replaced.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.tabLayout.getTabAt(0)!!.text = "Mutual Fund"
        binding.tabLayout.getTabAt(1)!!.text = "Share & Bond"

        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))

        // Posted to the view's queue, so the first load runs after onCreateView has returned and
        // the pager has its adapter and current item.
        binding.viewPager.post {
            loadCapitalGains()
        }

        // Previous / next financial year
        binding.menuImage.setOnClickListener {
            // The menuImage arrow steps back one year and the backImage arrow steps forward;
            // onPeriodChanged hides each one at its limit.
            onPeriodChanged("prev")
        }

        binding.backImage.setOnClickListener {
            onPeriodChanged("next")
        }

        // For a logged-in broker, the level comes from the stored client object; otherwise it
        // comes from the session itself.
        val uid = if (session.isLoggedIn && session.userType == "broker")
            AppUtils.getClientObject2(session).optString("levelNo")
        else
            session.levelNo


        // Only this level shows the client row and loads the investor list. loadCapitalGains sends
        // a client id only while tabContainer is visible.
        if (uid == "98") {
            binding.tabContainer.visibility = View.VISIBLE
            loadInvestorLevel()
        } else {
            binding.tabContainer.visibility = View.GONE
        }

        return binding.root
    }
    //endregion

    //region PDF/Excel Download
    fun showDownloadDialog() {
        // Each call builds a new dialog and a new dialogBinding, replacing the earlier binding
        // that populateFyOptions and downloadReport read.
        val builder = AlertDialog.Builder(requireActivity())
        dialogBinding = FilterFormBinding3.inflate(layoutInflater)
        builder.setView(dialogBinding.root)
        val dialog = builder.create()

        // The e-mail section and its checkbox start hidden; the format spinner's listener shows
        // them for E-Mail.
        dialogBinding.layoutRoot.visibility = View.GONE
        dialogBinding.imageClose.setOnClickListener(
            DialogDismissClickListener(
                dialog,
                0
            )
        )
        dialogBinding.checkSecond.visibility = View.GONE

        val levelNo = SessionUtils.getLevelNo(session)

        // For any level other than "100", the client picker is shown; downloadReport reads this
        // visibility to decide whether to take the uid from memberList.
        if (levelNo != "100") {
            dialogBinding.layoutSecond.visibility = View.VISIBLE
        } else {
            dialogBinding.layoutSecond.visibility = View.GONE
        }


        // -------- Spinner First --------
        if (clientList.isNotEmpty()) {
            try {
                // Copies clientList and puts "All" at index 0, so dialog positions are the main
                // spinner's plus one. If the main spinner is at 2, the dialog selects 3.
                val data = clientList.toMutableList()
                data.add(0, "All")
                val adapter = ArrayAdapter(clientActivity, R.layout.spinner_dropdown, data)
                adapter.setDropDownViewResource(R.layout.spinner_dropdown)
                dialogBinding.spinnerFirst.adapter = adapter
                dialogBinding.spinnerFirst.setSelection(binding.spinner.selectedItemPosition + 1)
                dialogBinding.spinnerFirst.onItemSelectedListener = SpinnerSelectionListener()
            } catch (_: Exception) {
            }
        } else {
            // With no clients loaded, this call fetches them, and the dialog's first spinner gets
            // no adapter this time.
            loadInvestorLevel()
        }
        val networkUnavailable = AppUtils.checkReAuthTime(requireContext(), session)
        // The member list is requested only when AppUtils.checkReAuthTime returns false.
        if (!networkUnavailable) {
            var url = ""
            try {
                url =
                    "https://" + session.domain + session.basePath + ApiEndpoints.MEMBER_LIST + "levelNo=" + SessionUtils.getLevelNo(
                        session
                    ) + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(
                        session
                    )
                url = AppUtils.appendRefreshKey(session, url)
            } catch (_: Exception) {
            }
            ProgressHelper.show(requireContext())
            val primaryReq = PrimaryStringRequest(
                url, this,
                ErrorListener(
                    25,
                    this
                ),
                app.callbacks4.ResponseHandler(23, this)
            )
            primaryReq.setRetryPolicy(SessionExpiredErrorListener(this))
            // Uses a new queue rather than sharedQueue, so onDestroy does not stop this request.
            Volley.newRequestQueue(requireActivity(), null as BaseHttpStack?)
                .add(primaryReq)
        }


        // Fills the year spinner with the full list before any format is chosen.
        populateFyOptions(false)

        maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1

        // -------- Spinner Fourth --------
        val data = arrayListOf("PDF", "Excel", "E-Mail")

        val adapter = ArrayAdapter(clientActivity, R.layout.spinner_dropdown, data)
        adapter.setDropDownViewResource(R.layout.spinner_dropdown)
        dialogBinding.spinnerFourth.adapter = adapter

        dialogBinding.spinnerFourth.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Rebuilds the report-type list on each format change. The first three entries are
                // shared, and the fourth depends on the format: "ITR Report" for PDF, "Schedule
                // 112A Report" for Excel, "Tax package" for E-Mail. Only E-Mail shows the e-mail
                // section, sets the button to send, and shortens the year list.
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val reportTypes = ArrayList<String>()
                    reportTypes.add("Select Report Type")
                    reportTypes.add("Summary")
                    reportTypes.add("Detailed")
                    when (position) {
                        0 -> {
                            reportTypes.add("ITR Report")
                            dialogBinding.layoutRoot.visibility = View.GONE
                            dialogBinding.checkSecond.visibility = View.GONE
                            dialogBinding.checkSecond.isChecked = false
                            dialogBinding.buttonSubmit.text = getString(R.string.download)
                            populateFyOptions(false)
                        }

                        1 -> {
                            reportTypes.add("Schedule 112A Report")
                            dialogBinding.layoutRoot.visibility = View.GONE
                            dialogBinding.checkSecond.visibility = View.GONE
                            dialogBinding.checkSecond.isChecked = false
                            dialogBinding.buttonSubmit.text = getString(R.string.download)
                            populateFyOptions(false)
                        }

                        else -> {
                            reportTypes.add("Tax package")
                            dialogBinding.checkSecond.visibility = View.VISIBLE
                            dialogBinding.checkSecond.isChecked = true
                            dialogBinding.layoutRoot.visibility = View.VISIBLE
                            dialogBinding.buttonSubmit.text = getString(R.string.send)
                            populateFyOptions(true)
                        }
                    }

                    try {
                        val adapter = ArrayAdapter(
                            clientActivity,
                            R.layout.spinner_dropdown,
                            reportTypes
                        )
                        adapter.setDropDownViewResource(R.layout.spinner_dropdown)
                        dialogBinding.spinnerSecond.adapter = adapter
                    } catch (_: Exception) {
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // -------- Spinner Second --------
        dialogBinding.spinnerSecond.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Position 3 is the format-specific entry; only "Tax package" there shows the
                // e-mail section. At other positions the checkbox stays hidden but is left checked
                // only when the format is E-Mail.
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    if (position == 3) {
                        if (dialogBinding.spinnerSecond.selectedItem == "Tax package") {
                            dialogBinding.checkSecond.visibility = View.VISIBLE
                            dialogBinding.checkSecond.isChecked = true
                            dialogBinding.layoutRoot.visibility = View.VISIBLE
                            dialogBinding.buttonSubmit.text = getString(R.string.send)
                        } else {
                            dialogBinding.layoutRoot.visibility = View.GONE
                            dialogBinding.checkSecond.visibility = View.GONE
                            dialogBinding.checkSecond.isChecked = false
                        }
                    } else {
                        // trim with it <= ' ' strips spaces and control characters from both ends
                        // before the text is compared.
                        val type = dialogBinding.spinnerFourth.selectedItem.toString().trim { it <= ' ' }
                        if (type.equals("E-Mail", ignoreCase = true)) {
                            dialogBinding.checkSecond.visibility = View.GONE
                            dialogBinding.checkSecond.isChecked = true
                        } else {
                            dialogBinding.checkSecond.visibility = View.GONE
                            dialogBinding.checkSecond.isChecked = false
                        }
                    }


                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}


            }

        // -------- Checkbox and Submit --------
        dialogBinding.checkSecond.setOnClickListener {
            populateFyOptions(
                dialogBinding.checkSecond.isChecked
            )
        }
        dialogBinding.buttonSubmit.setOnClickListener(ClickHandler(this, 5, dialog))

        // -------- Show Dialog --------
        dialog.show()
    }

    /**
     * Builds "FY start-end" entries, newest first. In February 2025 it yields 2024-2025, then
     * 2023-2024 down to 2020-2021, five entries, whatever the flag. In June 2025 it yields
     * 2025-2026 and 2024-2025, plus 2023-2024 down to 2021-2022 when the flag is false, or just
     * those two entries when it is true. Any exception, such as a missing dialogBinding, is
     * swallowed.
     */
    fun populateFyOptions(boolean: Boolean) {
        try {
            fyList = ArrayList()
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
            val count: Int
            val n: Int

            if (month <= 3) {
                fyList.add("FY " + (year - 1) + "-" + year)
                n = Calendar.getInstance().get(Calendar.YEAR) - 2
                count = (n - 4) + 1
                for (i in n downTo count) {
                    fyList.add("FY $i-${i + 1}")
                }
            } else {
                fyList.add("FY $year-${year + 1}")
                fyList.add("FY ${year - 1}-$year")

                if (!boolean) {
                    n = Calendar.getInstance().get(Calendar.YEAR) - 2
                    count = (n - 3) + 1
                    for (i in n downTo count) {
                        fyList.add("FY $i-${i + 1}")
                    }
                }
            }

            val adapter = ArrayAdapter(clientActivity, R.layout.spinner_dropdown, fyList)
            adapter.setDropDownViewResource(R.layout.spinner_dropdown)
            dialogBinding.spinnerThird.adapter = adapter

            // Selects the entry that equals selectedFy once the "FY " prefix is removed; if no
            // entry matches, the spinner stays at position 0.
            for (i in fyList.indices) {
                if (fyList[i].replace("FY ", "") == selectedFy) {
                    dialogBinding.spinnerThird.setSelection(i)
                    break
                }
            }

            dialogBinding.spinnerThird.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        isCurrentFy = position == 0
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        } catch (_: Exception) {
        }
    }

    /**
     * Reads the open dialog's spinners, builds a GET URL for exportType, and queues a byte request
     * with a progress dialog that the response and error handlers receive.
     */
    fun downloadReport() {
        // Only on API 29 and below, a missing WRITE_EXTERNAL_STORAGE grant ends this call. Missing
        // storage permissions are requested; if AppUtils.getStoragePermissions reports none
        // missing, "DB" is logged instead. Either way nothing downloads in this call.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(
                    clientActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val permissions = AppUtils.getStoragePermissions()
                if (permissions.any {
                        ContextCompat.checkSelfPermission(
                            requireContext(),
                            it
                        ) != PackageManager.PERMISSION_GRANTED
                    }) {
                    val missing =
                        permissions.filter {
                            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
                        }
                    if (missing.isNotEmpty()) permissionLauncher.launch(missing.toTypedArray())
                } else {
                    AppLogger
                        .log("DB")
                }
                return
            }
        }

        // Not cancelable, so it stays on screen until one of the two handlers below receives it
        // and dismisses it.
        val progressDialog = ProgressDialog(clientActivity)
        progressDialog.setMessage(getString(R.string.txt_downloading_file_please_wait))
        progressDialog.setCancelable(false)
        progressDialog.show()

        var url = ""

        try {
            val investorUid: String
            val levelNo: String

            val postData = JSONObject()

            // Index 0 is "All" and, like a hidden picker, uses the session's own uid and level.
            // Any other index maps one lower, so index 3 reads memberList[2].
            val selectedUserIndex = dialogBinding.spinnerFirst.selectedItemPosition

            if (dialogBinding.layoutSecond.visibility == View.VISIBLE && selectedUserIndex != 0) {
                val selectedUser = memberList[selectedUserIndex - 1]
                investorUid = selectedUser.optString("uid")
                levelNo = selectedUser.optString("levelNo")
            } else {
                investorUid = SessionUtils.getInvestorUid(session)
                levelNo = SessionUtils.getLevelNo(session)
            }
            postData.put(
                "uid",
                investorUid
            )

            postData.put("levelNo", levelNo)

            // "FY 2024-2025" splits into "FY 2024" and "2025", so fyParts[1] is the end year sent
            // as the year parameter. Text without "-" throws here, and the catch below turns that
            // into a toast.
            val thirdText = dialogBinding.spinnerThird.selectedItem.toString()
            val fyParts = thirdText.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()

            // Position 0 is the "Select Report Type" placeholder, so the request stops before any
            // URL is built.
            when (dialogBinding.spinnerSecond.selectedItemPosition) {
                0 -> {
                    Toast.makeText(clientActivity, "Please select Report Type", Toast.LENGTH_SHORT).show()
                    progressDialog.dismiss()
                    return
                }
            }

            val pdfType: String
            val clubTxns: String
            // The report kind depends only on the position and exportType, not the label: 1 gives
            // summary, 2 gives detailed with clubbed transactions, and 3 gives itrReport whether
            // the label reads ITR, Schedule 112A or Tax package.
            when (dialogBinding.spinnerSecond.selectedItemPosition) {
                1 -> {
                    pdfType = "summary"
                    clubTxns = ""
                }

                2 -> {
                    pdfType = "detailed"
                    clubTxns = "&clubTxns=true"
                }

                else -> {
                    clubTxns = ""
                    pdfType =
                        if ((exportType == "pdf" && dialogBinding.spinnerSecond.selectedItemPosition == 3) ||
                            (exportType == "xls" && dialogBinding.spinnerSecond.selectedItemPosition == 3)
                        )
                            "itrReport"
                        else
                            ""
                }
            }



            // End years after 2024 use the new endpoint: "2025" goes to CAPITAL_GAIN_PDF_NEW and
            // "2024" to CAPITAL_GAIN_PDF.
            if (exportType == "pdf") {
                url = if (fyParts[1].toInt() > 2024) {
                    "https://" + session.domain + session.basePath + ApiEndpoints.CAPITAL_GAIN_PDF_NEW + "year=" + fyParts[1] + "&applicantUid=" + investorUid + "&levelNo=" + levelNo + "&pdfType=" + pdfType + clubTxns + "&selectedUser=" + SessionUtils.getSelectedUser(
                        session
                    )
                } else {
                    "https://" + session.domain + session.basePath + ApiEndpoints.CAPITAL_GAIN_PDF + "year=" + fyParts[1] + "&applicantUid=" + investorUid + "&levelNo=" + levelNo + "&pdfType=" + pdfType + clubTxns + "&selectedUser=" + SessionUtils.getSelectedUser(
                        session
                    )
                }
            } else if (exportType == "xls") {
                // filters is a one-item list whose toString gives [{"casArnOption":"0"}]; both it
                // and the preferences array are added to the query as JSON text.
                val filterparam = JSONObject()
                filterparam.put("casArnOption", "0")
                val filters = ArrayList<JSONObject>()
                filters.add(filterparam)

                val preferences =
                    "[{\"products\":[{\"name\":\"MF\",\"isRequired\":true},{\"name\":\"EQ\",\"isRequired\":true}]}, {\"gainTypes\":[{\"name\":\"debtShortTerm\",\"isRequired\":true},{\"name\":\"debtLongTerm\",\"isRequired\":true}, {\"name\":\"equityShortTerm\",\"isRequired\":true},{\"name\":\"equityLongTerm\",\"isRequired\":true}]}]"

                val preferencesArray = JSONArray(preferences)


                // Position 3 always uses the ITR Excel endpoint, whatever the year; other
                // positions split at 2024, as the PDF branch does.
                if (dialogBinding.spinnerSecond.selectedItemPosition == 3) {
                    url = "https://" + session.domain + session.basePath + ApiEndpoints.ITR_REPORT_EXCEL + "year=" + fyParts[1] +
                            "&applicantUid=" + investorUid + "&levelNo=" + levelNo + "&reportType=" + pdfType +
                            clubTxns + "&preferences=" + preferencesArray + "&filters=" + filters + "&selectedUser=" + SessionUtils.getSelectedUser(
                        session
                    )
                } else {
                    url = if (fyParts[1].toInt() > 2024) {
                        "https://" + session.domain + session.basePath + ApiEndpoints.CAPITAL_GAIN_EXCEL_NEW + "year=" + fyParts[1] +
                                "&applicantUid=" + investorUid + "&levelNo=" + levelNo + "&reportType=" + pdfType +
                                clubTxns + "&preferences=" + preferencesArray + "&filters=" + filters + "&selectedUser=" + SessionUtils.getSelectedUser(
                            session
                        )
                    } else {
                        "https://" + session.domain + session.basePath + ApiEndpoints.CAPITAL_GAIN_EXCEL + "year=" + fyParts[1] +
                                "&applicantUid=" + investorUid + "&levelNo=" + levelNo + "&reportType=" + pdfType +
                                clubTxns + "&preferences=" + preferencesArray + "&filters=" + filters + "&selectedUser=" + SessionUtils.getSelectedUser(
                            session
                        )
                    }
                }
            }

            // The refresh key is added after the whole query, so it ends up last in the URL.
            url = AppUtils.appendRefreshKey(session, url)

        } catch (_: Exception) {
            // Any failure while building the URL, such as an unparsable year, dismisses the
            // progress dialog, so it is never left showing.
            progressDialog.dismiss()
            Toast.makeText(clientActivity, "Unable to prepare the report", Toast.LENGTH_SHORT).show()
            return
        }

        // Response kind 7 and error kind 9 both get progressDialog, so either path can close it.
        val request = ReportRequest(
            url,
            this,
            ResponseHandler(
                this,
                7,
                progressDialog
            ),
            ApiCallbackHandler(
                this,
                9,
                progressDialog
            )
        )

        // Five-minute timeout. retry always rethrows, so Volley fails on the first error without
        // retrying; a 401 first posts the session-expired alert to the UI thread.
        request.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int = 300000
            override fun getCurrentRetryCount(): Int = 300000

            override fun retry(volleyError: VolleyError) {
                // networkResponse is null when no response arrived, such as on a timeout, so this
                // read is null-safe; the dialog is shown on the main thread.
                if (volleyError.networkResponse?.statusCode == 401) {
                    clientActivity.runOnUiThread {
                    (requireActivity().application as AppApplication).showAlertDialog(
                        requireActivity(),
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                    }
                }
                throw volleyError
            }
        })
        sharedQueue()
            .add(request)
    }


    /**
     * GET request whose response stays as raw bytes, for the downloaded PDF or Excel file; the
     * fragment reference gives it the session for headers and auth handling.
     */
    class ReportRequest(
        url: String,
        private val fragment: LanvaRaFragment,
        h: ResponseHandler,
        i: ApiCallbackHandler
    ) : BinaryRequest(0, url, h as Response.Listener<ByteArray>, i, null) {

        override fun getHeaders(): Map<String, String> {
            val session = fragment.session
            // Called only for its check: requireActivity throws IllegalStateException once the
            // fragment is detached.
            fragment.requireActivity()
            return AppUtils.buildHeaders(session)
        }

        /**
         * Volley calls this on its network thread. The session and context get the raw response
         * before BinaryRequest parses the bytes.
         */
        override fun parseNetworkResponse(response: NetworkResponse): Response<ByteArray> {
            AppUtils.handleAuthResponse(
                fragment.session,
                response,
                fragment.requireContext()
            )
            return super.parseNetworkResponse(response)

        }
    }
    //endregion

    //region Data Loading
    fun loadCapitalGains() {
        var clientId = ""
        var levelNumber = ""
        val currentFragment = pagerAdapter!!.getItem(binding.viewPager.currentItem) as LanvaRaFragment2
        try {
            val selectedIndex = binding.spinner.selectedItemPosition
            if (binding.tabContainer.visibility == View.VISIBLE) {
                val client = memberList[selectedIndex]
                clientId = client.optString("uid")
                levelNumber = client.optString("levelNo")
            }
        } catch (_: Exception) {
        }

        // Years after 2024 are served by the newer endpoints
        if (useNewApi) {
            currentFragment.refreshData(clientId, levelNumber, fyYear)
        } else {
            currentFragment.refreshDataLegacy(clientId, levelNumber, fyYear)
        }
    }

    /**
     * Requests the investor list with levelNo fixed at 100, unless AppUtils.checkReAuthTime
     * returns true, in which case it returns before showing progress.
     */
    fun loadInvestorLevel() {
        val networkUnavailable = AppUtils.checkReAuthTime(requireContext(), session)
        if (networkUnavailable) {
            return
        }

        ProgressHelper.show(requireContext())

        var url =
            "https://" + session.domain + session.basePath + ApiEndpoints.INVESTOR_LIST + "levelNo=100&investorUid=" + SessionUtils.getInvestorUid(
                session
            ) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
        url = AppUtils.appendRefreshKey(session, url)
        val request = PdfReportRequest(
            url, this,
            DownloadResultCallback(this),
            ToastResponseListener(this)
        )

        // 50-second timeout; like the report request, the first error ends it, with the
        // session-expired alert on a 401.
        request.setRetryPolicy(object : RetryPolicy {
            override fun getCurrentTimeout(): Int = 50000
            override fun getCurrentRetryCount(): Int = 50000
            override fun retry(volleyError: VolleyError) {
                if (volleyError.networkResponse?.statusCode == 401) {
                    clientActivity.runOnUiThread {
                    (requireActivity().application as AppApplication).showAlertDialog(
                        requireActivity(),
                        getString(R.string.txt_session_expired),
                        getString(R.string.txt_please_login_again_for_continue),
                        "sessionExpired"
                    )
                    }
                }
                throw volleyError
            }
        })
        sharedQueue().add(request)
    }

    /**
     * GET request that returns the body as a string, with the same header and auth handling as
     * ReportRequest, but it reads the context from hostActivity.
     */
    class PdfReportRequest(
        url: String,
        private val fragment: LanvaRaFragment,
        a: DownloadResultCallback,
        c: ToastResponseListener
    ) : StringRequest(0, url, a as Response.Listener<String>, c) {

        override fun getHeaders(): Map<String, String> {
            val session = fragment.session
            // Asserted non-null; hostActivity is set in onAttach, and this throws
            // NullPointerException if it is null.
            fragment.hostActivity!!
            return AppUtils.buildHeaders(session)
        }

        override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
            AppUtils.handleAuthResponse(
                fragment.session,
                response,
                fragment.hostActivity!!
            )
            return super.parseNetworkResponse(response)

        }
    }
    //endregion

    //region Shared Methods / PeriodChangedListener
    var clientAdapter: ArrayAdapter<String>? = null

    /**
     * Binds clientList to the main spinner and selects the entry whose memberList uid matches the
     * session's investor, which relies on both lists sharing one order. Each later selection
     * recomputes useNewApi from fyYear and reloads; any exception here is swallowed.
     */
    fun setupClientSpinner() {
        try {
            clientAdapter = ArrayAdapter(clientActivity, R.layout.spinner_dropdown, clientList)
            clientAdapter!!.setDropDownViewResource(R.layout.spinner_dropdown)
            binding.spinner.adapter = clientAdapter

            val selectedUid: String? = SessionUtils.getInvestorUid(session)
            for (i in memberList.indices) {
                if (memberList[i].optString("uid") == selectedUid) {
                    binding.spinner.setSelection(i)
                    break
                }
            }

            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    useNewApi = fyYear.toInt() > 2024
                    loadCapitalGains()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (_: Exception) {
        }
    }

    /** The financial-year step under the name the next click (clicks.ClickDispatcher kind 16) calls. */
    fun changePeriod(direction: String) = onPeriodChanged(direction)

    /**
     * Steps the year by one. With "2024-2025", "prev" gives "2023-2024" and fyYear "2023". Any
     * direction other than "prev" or "next" leaves newFY empty, and getStartYear then throws on
     * it.
     */
    fun onPeriodChanged(direction: String) {
        navDirection = direction
        if (selectedFy.isEmpty() && navDirection.isEmpty()) {
            selectedFy = getCurrentFy()
            getStartYear(selectedFy)
            fyYear = getEndYear(selectedFy)
        } else {
            var newFY = ""
            val currentFY = selectedFy

            if (navDirection == "next") {
                val startYear = getStartYear(currentFY).toInt() + 1
                val endYear = getEndYear(currentFY).toInt() + 1
                newFY = "$startYear-$endYear"
            }

            if (navDirection == "prev") {
                val startYear = getStartYear(currentFY).toInt() - 1
                val endYear = getEndYear(currentFY).toInt() - 1
                newFY = "$startYear-$endYear"
            }

            selectedFy = newFY
            getStartYear(selectedFy)
            fyYear = getEndYear(selectedFy)
        }

        binding.titleText.text = getString(R.string.fy, selectedFy)

        // Forward arrow shows only while the current year's end is later than fyYear. With the
        // current year 2024-2025, it shows at fyYear 2024 and hides at 2025.
        if (getEndYear(getCurrentFy()).toInt() > fyYear.toInt()) {
            binding.backImage.visibility = View.VISIBLE
        } else {
            binding.backImage.visibility = View.GONE
        }

        // Back arrow hides once fyYear is below the current start year minus two. From 2024-2025
        // the earliest reachable year is 2020-2021, matching the oldest entry in the dialog's full
        // list.
        if ((getStartYear(getCurrentFy())).toInt() - 2 > fyYear.toInt()) {
            binding.menuImage.visibility = View.GONE
        } else {
            binding.menuImage.visibility = View.VISIBLE
        }

        // Recalculate API type based on new fyYear
        useNewApi = fyYear.toInt() > 2024

        loadCapitalGains()
    }
    //endregion

    //region Utility Methods

    fun getCurrentFy(): String {
        // April to December give "year-(year+1)"; January to March give "(year-1)-year". The March
        // test on day <= 31 holds for every March date, so some branch always matches. March 15,
        // 2025 gives "2024-2025", and April 1, 2025 gives "2025-2026".
        var fy = ""
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        if (currentMonth >= 4) {
            fy = "$currentYear-${currentYear + 1}"
        } else if (currentMonth == 3 && currentDay <= 31) {
            fy = "${currentYear - 1}-$currentYear"
        } else if (currentMonth < 3) {
            fy = "${currentYear - 1}-$currentYear"
        }
        return fy
    }

    /**
     * "2024-2025" gives "2024". An empty string splits to one empty part, which dropLastWhile
     * removes, so indexing then throws; "FY 2024-2025" would give "FY 2024", so callers pass the
     * form without the prefix.
     */
    fun getStartYear(fy: String): String {
        val yearSplit =
            fy.split("-").dropLastWhile { it.isEmpty() }
                .toTypedArray()
        return yearSplit[0]
    }

    /**
     * "2024-2025" gives "2025"; any string without "-" has no index 1 and throws.
     */
    fun getEndYear(fy: String): String {
        val yearSplit =
            fy.split("-").dropLastWhile { it.isEmpty() }
                .toTypedArray()
        return yearSplit[1]
    }
    //endregion

    override fun onIconClick(imageView: ImageView) {
        val iv: ImageView = imageView
        // Only the PDF and Excel icons set exportType and open the dialog; any other icon id is
        // ignored.
        val export = when (iv.id) {
            R.id.iv_pdf_download -> "pdf"
            R.id.iv_excel_download -> "xls"
            else -> ""
        }
        if (export.isNotEmpty()) {
            exportType = export; showDownloadDialog()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
