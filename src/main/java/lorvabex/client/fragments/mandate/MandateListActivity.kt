/*
 * Lists a user's mandates and downloads a chosen mandate's form as a PDF. onCreate maps the
 * session's category flags to mandateType and reads the "result" JSON extra. For type "1" or "2"
 * it sends one Volley list request while a shimmer runs, with results going to callback objects
 * built from numeric codes. A row tap stores the bse and mandate ids in fields before downloading,
 * so onRequestPermissionsResult can rerun the download with them after a storage prompt. The PDF
 * URL reads mandateType and arnId, which onCreate sets, so onCreate must run before any download.
 */
package lorvabex.client.fragments.mandate

import android.annotation.TargetApi
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.BinaryRequest
import app.api.UserSession

import app.callbacks3.CallbackDispatcher

import app.callbacks4.ResponseHandler

import app.databinding.ListScreenBinding3

import base.BaseActivity

import com.selvevik.mobile.app.R

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley

import lorvabex.activity.AppApplication

import lorvabex.callback.ResponseCallbacks

import androidx.lifecycle.lifecycleScope
import java.io.File
import java.net.URLDecoder
import java.util.ArrayList

import app.logging.AppLogger

import mandate.EventRouter
import mandate.MandateListAdapter
import mandate.MandateListOptionRequest
import mandate.MandateListStatusRequest
import mandate.TimeoutRetryPolicy

import org.json.JSONArray
import org.json.JSONObject

import mandate.NseRetryPolicy

import app.session.SessionUtils


class MandateListActivity : BaseActivity() {
    lateinit var binding: ListScreenBinding3
    private lateinit var mSession: UserSession
    @JvmField
    var mMandateAdapter: MandateListAdapter? = null
    /**
     * Parsed from the "result" intent extra in onCreate; the ids and list filters below are read
     * from it.
     */
    private lateinit var mJSONObject: JSONObject
    /**
     * For type "1" this is "iinNo" when that key exists, otherwise "customerid"; it becomes the
     * searchFor value of the list filter.
     */
    private var customerId = ""
    /**
     * Set from the "bseid" JSON key for type "2" in onCreate, then overwritten by the argument of
     * every downloadMandate call.
     */
    private var bseId = ""
    var appId = ""
    private var arnId = ""
    private var mandateId = ""
    /**
     * Only "1" and "2" lead to a list request in onCreate or a PDF URL in downloadMandate; other
     * values skip both.
     */
    private var mandateType = ""

    /** A mandate row's tap (app.broker.ItemClickAction 9): downloads that mandate's form. */
    fun onMandateSelected(bseid: String, id: String) {
        downloadMandate(bseid, id)
    }

    /**
     * Stores both ids in fields first, because a permission prompt ends this call and
     * onRequestPermissionsResult later retries with those fields.
     */
    fun downloadMandate(bseid: String, id: String) {
        val context: Context = this
        this.bseId = bseid
        this.mandateId = id
        // Storage permission is only checked on API 29 and below; newer versions go straight to
        // the download.
        if (Build.VERSION.SDK_INT <= 29) {
            val permission = "android.permission.WRITE_EXTERNAL_STORAGE"
            val isPermission =
                ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            if (!isPermission) {
                val PERMISSIONS: Array<String> = AppUtils.getStoragePermissions()
                var permissionGranted = true
                // Stops at the first permission from AppUtils.getStoragePermissions that is not
                // granted.
                for (PERMISSION in PERMISSIONS) {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            PERMISSION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        permissionGranted = false
                        break
                    }
                }

                // Request code 11 is the value onRequestPermissionsResult tests for.
                if (!permissionGranted) {
                    requestPermissions(PERMISSIONS, 11)
                } else {
                    AppLogger.log("DB")
                }
                // Returns on both branches, so the download only continues through the permission
                // callback.
                return
            }
        }
        val loadingMsg = getString(R.string.txt_downloading_file_please_wait)
        val dialog: Dialog = AppUtils.createLoadingDialog(context, loadingMsg)
        dialog.show()


        // If mandateType is neither "1" nor "2", or the session getters throw, pdfUrl stays empty
        // and the final URL begins with "&selectedUser=".
        var pdfUrl = ""
        try {
            // Type "1" keys the form by mandateId=bseId and arnid, and type "2" by bseid and id,
            // all from the fields set above and in onCreate.
            if (mandateType == "1") {
                pdfUrl = "https://"+getSession().domain+getSession().basePath+ApiEndpoints.mandatePdfPath+"mandateId="+this.bseId+
                        "&arnid="+this.arnId

            }
            else if(mandateType == "2") {

                pdfUrl = "https://"+getSession().domain+getSession().basePath+ApiEndpoints.bsePdfPath +
                        "bseid="+this.bseId+"&id="+this.mandateId
            }

        }
        catch (e:Exception)
        {

        }


        try {
            // Turns percent escapes in the built URL back into plain characters; on failure the
            // undecoded string is kept.
            pdfUrl = URLDecoder.decode(pdfUrl, "UTF-8")
        } catch (ex: Exception) {
        }
        val refrenceID= SessionUtils.getSelectedUser(getSession())
        // For example, a URL ending "&arnid=A1" and selected user U becomes
        // "...&arnid=A1&selectedUser=U" before the refresh key is appended.
        val urlWithUser = "$pdfUrl&selectedUser=$refrenceID"
        pdfUrl =  urlWithUser.let { AppUtils.appendRefreshKey(getSession(), it) }

        // The byte reply goes to ResponseCallbacks with code 6 and errors to EventRouter with code
        // 0; both are given the loading dialog.
        val callback = ResponseCallbacks(this,6, dialog)
        val errorListener = EventRouter( 0,dialog)

        val request = object : BinaryRequest(Request.Method.GET, pdfUrl, callback as Response.Listener<ByteArray>, errorListener, null) {
            override fun getHeaders(): MutableMap<String, String> {
                return AppUtils.buildHeaders(getSession())
            }

            // Runs handleAuthResponse on every reply before the bytes are parsed; a null response
            // throws at the !! operator.
            override fun parseNetworkResponse(response: NetworkResponse?): Response<ByteArray>? {
                AppUtils.handleAuthResponse(getSession(), response!!, applicationContext)
                return super.parseNetworkResponse(response)
            }
        }

        request.retryPolicy = object : RetryPolicy {
            override fun getCurrentTimeout(): Int {
                // A single attempt may take 5 × 60 × 1000 = 300,000 ms, five minutes.
                return 5 * 60 * 1000
            }

            override fun retry(error: VolleyError) {
            }

            override fun getCurrentRetryCount(): Int {
                return 5 * 60 * 1000
            }

        }

        // Each download builds its own queue on a HurlStack, and the listener below stops it once
        // the request finishes so its threads do not outlive the download.
        val requestQueue = Volley.newRequestQueue(this, HurlStack())
        requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
        request.setShouldCache(false)
        requestQueue.add(request)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.mandate_list_activity)
        mSession = UserSession.getInstance(this)
        val bundle = Bundle()
        // Flags are checked in order, so a default-category session wins even when another flag is
        // also set; with no flag set the raw category string is used.
        mandateType = if (getSession().isDefaultCategory) {
            AppApplication.default_category_const
        } else if (getSession().isCategory1) {
            "1"
        } else if (getSession().isCategory2) {
            "2"
        } else if (getSession().isCategory3) {
            "3"
        }
        else {
            getSession().category
        }
        binding.includedToolbar.title.text = getString(R.string.main_nav_title_mandate_list)
        binding.includedToolbar.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.actionButton.setOnClickListener {

            run {
                val transferIntent = Intent(this, MandateCreateActivity::class.java)
                // The create screen gets the raw category as "mandateType" and the mapped value
                // from above as "basedate".
                transferIntent.putExtra("mandateType",getSession().category)
                transferIntent.putExtra("basedate",mandateType)




                startActivity(transferIntent)

            }
        }


        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list and uses the activity's lifecycleScope.
        mMandateAdapter = MandateListAdapter(this, ArrayList(), lifecycleScope)
        binding.recyclerView.adapter = mMandateAdapter


        val intent = intent
        // Needs a "result" extra holding a JSON object; a missing or non-JSON extra makes the
        // constructor throw and onCreate fail.
        mJSONObject = JSONObject(intent.getStringExtra("result"))
        if(mandateType == "1")
        {
            // Broker and non-broker users read the id the same way.
            customerId = if (getSession().userType == "broker") {
                if (mJSONObject.has("iinNo"))
                    mJSONObject.optString("iinNo")
                else mJSONObject.optString("customerid")
            } else {
                if (mJSONObject.has("iinNo"))
                    mJSONObject.optString("iinNo")
                else mJSONObject.optString("customerid")
            }
            arnId = mJSONObject.optString("arnid")
            appId = mJSONObject.optString("appid")
            // The list container stays hidden and the shimmer runs while the request is in flight.
            binding.container.visibility = View.GONE
            binding.shimmerView.visibility = View.VISIBLE
            binding.shimmerView.startShimmer()
            var apiUrl = ""

            try {

                val params = JSONObject()

                params.put("componentName", "NseMandateList")


                val filterArray = JSONArray()
                val filterObject = JSONObject()
                // For example, customerId "C9" becomes filters=[{"searchFor":"C9"}] in the URL.
                filterObject.put("searchFor", customerId)

                filterArray.put(filterObject)







                val overallBalanceUrl: String
                // A broker without a selected client gets the broker-wide list without a selected user
                if (!getSession().hasBrokerAccess() || getSession().userType != "broker" || !getSession().clientObject.isEmpty()) {


                    // Asks for every status, up to 1000 rows on page 1, scoped to the investor and
                    // the selected user.
                    overallBalanceUrl = "https://" + getSession().domain + getSession().basePath + ApiEndpoints.mandateListPath +
                            "status=" + "all&pageSize=1000&currentPage=1" +
                            "&filters=" + filterArray.toString() +
                            "&investorUid=" + SessionUtils.getInvestorUid(getSession()) +
                            "&selectedUser=" + SessionUtils.getSelectedUser(getSession())
                } else {

                    // Uses the broker list path and leaves out selectedUser.
                    overallBalanceUrl = "https://" + getSession().domain + getSession().basePath + ApiEndpoints.brokerMandateListPath +
                            "status=" + "all&pageSize=1000&currentPage=1" +
                            "&filters=" + filterArray.toString() +
                            "&investorUid=" + SessionUtils.getInvestorUid(getSession())


                }
                apiUrl = overallBalanceUrl



                // Replaces the URL with the refresh-key version; if anything in the try throws,
                // apiUrl keeps its last assigned value, possibly empty.
                apiUrl = AppUtils.appendRefreshKey(getSession(), overallBalanceUrl)

            } catch (ignored: Exception) {

            }


            // List results reach CallbackDispatcher with code 27 and errors reach EventRouter with
            // code 1.
            val callback = CallbackDispatcher(27, this)
            val errorListener = EventRouter(1, this)
            val request = MandateListOptionRequest(apiUrl,this,callback, errorListener)

            request.retryPolicy = TimeoutRetryPolicy()
            // A null stack lets Volley choose its default HTTP stack for this queue.
            val requestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)

            request.setShouldCache(false)
            requestQueue.add(request)

        }
        else if (mandateType == "2")
        {
            // This bse id is used in the list URL; a later row tap replaces it with the tapped
            // row's value.
            bseId = mJSONObject.optString("bseid")
            appId = mJSONObject.optString("appid")
            binding.container.visibility = View.GONE
            binding.shimmerView.visibility = View.VISIBLE
            binding.shimmerView.startShimmer()
            var apiUrl = ""

            try {

                val params = JSONObject()

                params.put("componentName", "BseMandateList")
                val overallBalanceUrl = "https://" + getSession().domain + getSession().basePath + ApiEndpoints.bseMandateListPath +
                        "bseid="+bseId+"&investorUid=" + SessionUtils.getInvestorUid(getSession()) +
                        "&selectedUser=" + SessionUtils.getSelectedUser(getSession())
                apiUrl = overallBalanceUrl

                apiUrl = AppUtils.appendRefreshKey(getSession(), overallBalanceUrl)

            } catch (ignored: Exception) {

            }


            // Type "2" uses a different dispatcher class (code 2) and ResponseHandler (code 29),
            // and the status request takes the error listener before the callback.
            val callback = app.callbacks5.CallbackDispatcher(2, this)
            val errorListener = ResponseHandler(29,this)
            val request = MandateListStatusRequest(apiUrl,this,errorListener,callback)

            request.retryPolicy = NseRetryPolicy()
            val requestQueue = Volley.newRequestQueue(this, null as BaseHttpStack?)

            request.setShouldCache(false)
            requestQueue.add(request)
        }




    }

    /**
     * mSession is only assigned in onCreate; calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    fun getSession(): UserSession {
        return mSession
    }
    /** Shows the downloaded mandate form (the PDF reply's name for showPdfDialog). */
    fun openPdf(context: Context, selectedPdf: File?) = showPdfDialog(context, selectedPdf)


    /** The session under the name the list's requests read. */
    fun getUserSession(): UserSession = getSession()
    /**
     * Builds the dialog from dialog_factsheet_pdf with fixed title and message text; Cancel only
     * dismisses, while View dismisses and then opens the file as a pdf.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    fun showPdfDialog(context: Context, selectedPdf: File?) {
        val dailogBuilder = AlertDialog.Builder(context)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
        dailogBuilder.setView(dialogView)
        val alertDialog = dailogBuilder.create()
        val success_title = dialogView.findViewById<TextView>(R.id.textView28)
        val resultText = dialogView.findViewById<TextView>(R.id.textView30)
        val btnCancel = dialogView.findViewById<TextView>(R.id.textView31)
        val btnView = dialogView.findViewById<TextView>(R.id.textView36)
        success_title.text = "Mandate Form"
        resultText.text = "Mandate form downloaded successfully"
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        btnCancel.setOnClickListener { v: View? ->
            run {
                alertDialog.dismiss()

            }
        }
        btnView.setOnClickListener { v: View? ->
            run {
                alertDialog.dismiss()
                AppUtils.openFile(this, selectedPdf, "pdf")
            }
        }
        alertDialog.show()
    }

    companion object {
        const val WRITE_STORAGE_PERMISSION = 0
        const val REQUEST_CODE = 0
    }



    /**
     * For code 11 the results are scanned in order, and the first denial shows the toast and
     * clears the flag.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var allPermissionsGranted = true


        if (requestCode == 11) {
            run {
                for (index in permissions.indices) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false
                        Toast.makeText(
                            this,
                            getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                            Toast.LENGTH_LONG
                        ).show()
                        break
                    }
                }
            }
        }
        // The flag also stays true for any request code other than 11, so the download is retried
        // in that case too, using the ids saved by the last downloadMandate call.
        if (allPermissionsGranted) {

            downloadMandate(bseId,mandateId)

        }


    }



}
