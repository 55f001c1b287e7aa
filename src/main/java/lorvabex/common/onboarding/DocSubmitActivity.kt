/*
 * Runs the document step of onboarding for one account. It reads the account JSON and ids from the
 * launching intent, picks the exchange (NSE, BSE or MFU) from the session, and sends one Volley
 * GET for that exchange's documents, handing this activity to the response and error listeners.
 * Each cheque row opens ChequeUploadActivity with request code 2, and onActivityResult merges the
 * returned cheque into chequeArray and docsPayload and redraws the list. onCreate copies its ids,
 * extras and JSON into the m-prefixed fields, and the submit path can open DocSuccessActivity and
 * log calls to the local ApiDataBase.
 */
package lorvabex.common.onboarding

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.UrlBuilder
import app.adapter.ChequeListAdapter
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import app.click.FormatHelpers
import app.databinding.CustomButtonCardBinding
import app.listeners2.ViewClickDispatcher
import app.onboarding.DocSubmitAltStringRequest
import app.onboarding.DocSubmitChequeListener
import app.onboarding.DocSubmitErrorListener
import app.onboarding.DocSubmitNavClickListener
import app.onboarding.DocSubmitRequestErrorHandler
import app.onboarding.DocSubmitResponseListener
import app.onboarding.DocSubmitSessionHandler
import app.onboarding.DocSubmitSessionRetryPolicy
import app.onboarding.DocSubmitStringRequest
import app.onboarding.DocSubmitStringRequest2
import app.progress.ProgressDialogHelper
import app.session.SessionUtils
import app.calculator.listeners.ClickDispatcher
import app.peltaren.ClickHandler
import mandate.EventRouter
import com.selvevik.mobile.app.R
import base.BaseActivity
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.cheque.ChequeUploadActivity
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

class DocSubmitActivity : BaseActivity(), ChequeListAdapter.ChequeCallback {
    lateinit var binding: CustomButtonCardBinding
    @JvmField
    var session: UserSession? = null
    lateinit var chequeAdapter: ChequeListAdapter
    lateinit var bundleData: Bundle
    lateinit var resultJson: JSONObject
    /**
     * Rows that onActivityResult updates by chequeIndex; it is lateinit, so it must be assigned
     * before any cheque result comes back.
     */
    lateinit var bankHolderList: ArrayList<JSONObject>
    /**
     * Raw account JSON from the "result" extra, passed on unchanged to ChequeUploadActivity.
     */
    var resultData: String = ""
    // The account id of the picked exchange (nseid / bseid / mfuid) and the uploaded signature's
    // file name, stored in the fields the submit click (ViewClickDispatcher 1) reads.
    @JvmField
    var exchangeId: String = ""
    @JvmField
    var signature1Name: String = ""
    /**
     * Aliases over the two fields above, so reads and writes through either name share one value.
     */
    var iinId: String get() = exchangeId; set(value) { exchangeId = value }
    var signFile: String get() = signature1Name; set(value) { signature1Name = value }
    @JvmField
    var domainName: String = ""
    @JvmField
    var appId: String = ""
    @JvmField
    var imageUrl: String = ""
    /**
     * Row tapped last, saved by openChequeUpload so onActivityResult knows which bankHolderList
     * entry to mark.
     */
    var chequeIndex: Int = 0
    var db: ApiDataBase? = null
    @JvmField
    val helper = ProgressDialogHelper()
    // The names other helpers read: the loader, the received extras and the account's ids and
    // JSON (copied at the end of onCreate).
    @JvmField
    val progressDialog: ProgressDialogHelper = helper
    @JvmField
    var mBundle: Bundle = Bundle()
    @JvmField
    var mAppId: String = ""
    @JvmField
    var mDomainName: String = ""
    @JvmField
    var mNseId: String = ""
    @JvmField
    var mJsonObject: JSONObject? = null
    /**
     * Built up across cheque results: chequeItem holds the latest cheque's fields, chequeArray
     * collects it, and docsPayload gets the appid and, for NSE only, the cheques array.
     */
    var chequeArray: JSONArray = JSONArray()
    @JvmField
    var docsPayload: JSONObject = JSONObject()
    var chequeItem: JSONObject = JSONObject()
    /**
     * Last "DOCS" reply from ChequeUploadActivity, parsed in onActivityResult.
     */
    lateinit var docJson: JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != 26)
            requestedOrientation = 1 // portrait

        binding = DataBindingUtil.setContentView(this, R.layout.activity_doc_submit)
        docJson = JSONObject()
        db = ApiDataBase.getInstance(applicationContext)
        val application = application as AppApplication
        session = UserSession.getInstance(this)
        bundleData = Bundle()
        binding.cardView.visibility = View.VISIBLE
        val intent = intent
        // The domain extra wins over the session domain; if both are null, the !! throws.
        domainName =
            (if (intent != null && intent.hasExtra("domain_name")) intent.getStringExtra(
                "domain_name") else session!!.getDomain())!!
        resultData =
            if (intent != null && intent.hasExtra("result")) intent.getStringExtra(
                "result")!! else ""
        // With no "result" extra, resultData is "", and JSONObject("") throws JSONException, which
        // onCreate does not catch.
        resultJson = JSONObject(resultData)
        // exchange type: 1 = NSE, 2 = BSE, 3 = MFU
        when {
            SessionUtils.getExchangeType(session) == "1" -> {
                // For NSE, an "nseid" extra takes priority over resultJson and is used without the
                // "null" check the other two branches make.
                iinId = if (intent != null && intent.hasExtra("nseid")) intent.getStringExtra("nseid")!! else resultJson.optString("nseid")
            }
            SessionUtils.getExchangeType(session) == "2" -> {
                // optString returns the text "null" for a JSON null value, so a JSON null, an
                // empty value or a missing key all give an empty id.
                iinId = if (resultJson.optString("bseid") == "null") ""
                else if (TextUtils.isEmpty(resultJson.optString("bseid"))) ""
                else resultJson.optString("bseid")
            }
            SessionUtils.getExchangeType(session) == "3" -> {
                iinId = if (resultJson.optString("mfuid") == "null") ""
                else if (TextUtils.isEmpty(resultJson.optString("mfuid"))) ""
                else resultJson.optString("mfuid")
            }
        }
        signFile =
            if (intent != null && intent.hasExtra("signFile")) intent.getStringExtra(
                "signFile")!! else ""
        // Any non-empty signFile extra marks the signature as uploaded in the session and switches
        // the card to its done state.
        if (!TextUtils.isEmpty(signFile)) {
            session?.setSignatureUploaded(true)
            binding.footerText.text = "Signature Uploaded Successfully"
            binding.topLeftImage.setImageResource(R.drawable.check_green)
            binding.bottomLeftImage.setImageResource(R.drawable.reload)
        } else {
            binding.footerText.text = "Add Your Signature"
            binding.topLeftImage.setImageResource(R.drawable.check_gray)
            binding.bottomLeftImage.setImageResource(R.drawable.upload)
        }
        // A missing "appid" extra makes getStringExtra return null, and toString() turns it into
        // "null", which is not empty, so resultJson then gets "appid":"null".
        appId = intent.getStringExtra("appid").toString()
        if (appId.isNotEmpty()) {
            resultJson.put("appid", appId)
        }
        mBundle = intent.extras ?: Bundle()
        mAppId = appId
        mDomainName = domainName
        mNseId = exchangeId
        mJsonObject = resultJson
        val linearLayoutManager = LinearLayoutManager(this)
        binding.itemsList.layoutManager = linearLayoutManager
        // The adapter starts with an empty list and this activity as its ChequeCallback, so row
        // taps reach openChequeUpload.
        chequeAdapter = ChequeListAdapter(this, ArrayList<JSONObject>(), this)
        binding.itemsList.addItemDecoration(DividerItemDecoration(this, 1))
        binding.itemsList.adapter = chequeAdapter
        when (SessionUtils.getExchangeType(session)) {
            "1" -> {
                // The request is sent only when checkReAuthTime returns false; the title below is
                // set in either case.
                if (!AppUtils.checkReAuthTime(this@DocSubmitActivity, session!!)) {
                    binding.progressBar.visibility = View.VISIBLE
                    var url: String = ""
                    // A logged-in broker whose measureValue is 0 gets the broker endpoint with no
                    // selectedUser; every other case sends the uid and levelNo JSON.
                    if (session!!.isLoggedIn() && session!!.hasRole("broker") && FormatHelpers.measureValue(session, "getClientObject(...)") == 0) {
                        url = "https://" + domainName + session!!.getBasePath() + ApiEndpoints.NSE_BROKER_DOCS + "?nseid=" + iinId + "&mobileApp=true}"
                        // Strips the closing brace so the query ends in "&mobileApp=true".
                        url = url.replace("&mobileApp=true}", "&mobileApp=true")
                    } else {
                        val userParams = buildUserParams()
                        // The JSONObject is joined through its toString without URL encoding, e.g.
                        // "&selectedUser={"uid":"u1","levelNo":"2"}".
                        url = "https://" + domainName + session!!.getBasePath() + ApiEndpoints.NSE_DOCS + "?nseid=" +
                            iinId + "&mobileApp=true&selectedUser=" + userParams
                    }
                    url = AppUtils.appendRefreshKey(session!!, url)
                    // The URL is wrapped in a Ref.ObjectRef for the listener and the request; the
                    // trailing 1 here and 0 in the BSE branch are the only differences between the
                    // two branches' listener setups.
                    val responseListener = DocSubmitResponseListener(this@DocSubmitActivity, Ref.ObjectRef<String>().apply { element = url }, 1)
                    val errorListener1 = DocSubmitErrorListener(this@DocSubmitActivity, 1)
                    val nseRequest: StringRequest = DocSubmitStringRequest2(Ref.ObjectRef<String>().apply { element = url }, this, responseListener, errorListener1)
                    nseRequest.setRetryPolicy(DocSubmitSessionHandler(this))
                    // Each exchange branch creates its own queue, and the finished listener stops
                    // that queue after its single request completes.
                    val requestQueue = Volley.newRequestQueue(this, null)
                    requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                    nseRequest.setShouldCache(false)
                    requestQueue.add(nseRequest)
                }
                binding.titleText.text = getString(R.string.Cheque)
            }
            "2" -> {
                val bseId = iinId
                if (!AppUtils.checkReAuthTime(this@DocSubmitActivity, session!!)) {
                    binding.progressBar.visibility = View.VISIBLE
                    var url = ""
                    // Uses the same broker test as the NSE branch, but with the BSE endpoints and
                    // no mobileApp flag.
                    url = if (session!!.isLoggedIn() && session!!.hasRole("broker") && FormatHelpers.measureValue(session,
                            "getClientObject(...)") == 0
                    ) {
                        "https://" + domainName + session!!.getBasePath() + ApiEndpoints.BSE_BROKER_DOCS + "?bseid=" + bseId
                    } else {
                        val userParams = buildUserParams()
                        "https://" + domainName + session!!.getBasePath() + ApiEndpoints.BSE_DOCS + "?bseid=" + bseId + "&selectedUser=" + userParams
                    }
                    url = AppUtils.appendRefreshKey(session!!, url)
                    val responseListener = DocSubmitResponseListener(this@DocSubmitActivity, Ref.ObjectRef<String>().apply { element = url }, 0)
                    val errorListener = DocSubmitErrorListener(this@DocSubmitActivity, 0)
                    val stringRequest: StringRequest = DocSubmitStringRequest(Ref.ObjectRef<String>().apply { element = url }, this, responseListener, errorListener)
                    stringRequest.setRetryPolicy(DocSubmitSessionRetryPolicy(this))
                    val requestQueue = Volley.newRequestQueue(this, null)
                    requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                    stringRequest.setShouldCache(false)
                    requestQueue.add(stringRequest)
                }
                binding.titleText.text = getString(R.string.Cheque)
            }
            "3" -> {
                // MFU hides the signature card and has no broker branch; selectedUser comes
                // straight from SessionUtils instead of buildUserParams.
                binding.cardView.visibility = View.GONE
                val mfuId = iinId

                if (!AppUtils.checkReAuthTime(this@DocSubmitActivity, session!!)) {
                    binding.progressBar.visibility = View.VISIBLE
                    val basePath = session!!.getBasePath()
                    val selectedUser = SessionUtils.getSelectedUser(session)
                    val mfuUrl = "https://" + domainName + basePath + ApiEndpoints.MFU_DOCS + "?mfuid=" +
                        mfuId + "&selectedUser=" + selectedUser
                    val url = AppUtils.appendRefreshKey(session!!, mfuUrl)
                    val responseListener1 = DocSubmitChequeListener(this@DocSubmitActivity)
                    val errorListener2 = EventRouter(22, this)
                    val docReq: StringRequest = DocSubmitAltStringRequest(Ref.ObjectRef<String>().apply { element = url }, this, responseListener1, errorListener2)
                    docReq.setRetryPolicy(DocSubmitRequestErrorHandler(this))
                    val requestQueue = Volley.newRequestQueue(this, null)
                    requestQueue.addRequestFinishedListener<Any> { requestQueue.stop() }
                    docReq.setShouldCache(false)
                    requestQueue.add(docReq)
                }
                binding.titleText.text = getString(R.string.submit_documents)
            }
        }
        // Click handling is delegated to separate listener classes, each given a numeric code and
        // this activity.
        binding.bottomLeftImage.setOnClickListener(ClickHandler(7, this))
        binding.bottomRightImage.setOnClickListener(ClickDispatcher(8, this))
        binding.topRightImage.setOnClickListener(DocSubmitNavClickListener(this, 0))
        binding.submitButton.setOnClickListener(ViewClickDispatcher(1, this))
    }

    /**
     * Passes the account context plus the tapped row's JSON as "docs"; the reply comes back to
     * onActivityResult under request code 2.
     */
    override fun openChequeUpload(position: Int, obj: JSONObject) {
        chequeIndex = position
        val intent1 = Intent(this, ChequeUploadActivity::class.java)
        intent1.putExtra("domain_name", domainName)
        intent1.putExtra("iinid", iinId)
        intent1.putExtra("appid", appId)
        intent1.putExtra("resultData", resultData)
        intent1.putExtras(bundleData)
        intent1.putExtra("docs", obj.toString())
        startActivityForResult(intent1, 2)
    }

    /**
     * A logged-in broker acts for the client held in getClientObject2; anyone else uses their own
     * uid and levelNo. If a put throws, the exception is ignored and the object is returned with
     * whatever keys it already had, possibly none.
     */
    fun buildUserParams(): JSONObject {
        val params = JSONObject()
        try {
            val uid: String
            val levelNo: String?
            if (session!!.isLoggedIn() && session!!.getUserType() == "broker") {
                uid = AppUtils.getClientObject2(session!!).optString("uid")
                levelNo = AppUtils.getClientObject2(session!!).optString("levelNo")
            } else {
                uid = session!!.getUid()
                levelNo = session!!.getLevelNo()
            }
            params.put("uid", uid)
            params.put("levelNo", levelNo)
        } catch (e: UnsupportedEncodingException) {
        } catch (e: JSONException) {
        }
        return params
    }

    /**
     * Only a result with request code 2 and a non-empty "DOCS" extra changes any state; other
     * results are ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2 && data?.getStringExtra("DOCS") != null && !TextUtils.isEmpty(data.getStringExtra(
                "DOCS"))
        ) {
            val stringExtra = data.getStringExtra("DOCS")
            docJson = JSONObject(stringExtra!!)
            // Marks the row saved by openChequeUpload, e.g. tapping row 1 sets isSubmitted on
            // bankHolderList[1], then notifyDataSetChanged redraws it.
            val obj = bankHolderList[chequeIndex]
            obj.put("isSubmitted", docJson.optBoolean("isSubmitted"))
            docsPayload.put("appid", data.getStringExtra("appid"))
            chequeItem.put("image", docJson.optString("image"))
            chequeItem.put("accountNo", docJson.optString("accountNo"))
            chequeItem.put("bankCode", docJson.optString("bankCode"))
            chequeItem.put("defaultBankFlag", docJson.optString("defaultBankFlag"))
            // chequeItem is one object kept across results, so each result overwrites its four
            // keys before it is appended to chequeArray again.
            chequeArray.put(chequeItem)
            // Only NSE attaches the cheques array to the payload; for the other exchanges the
            // array is built but not attached.
            if (SessionUtils.getExchangeType(session) == "1") {
                docsPayload.put("cheques", chequeArray)
            }
            imageUrl = docJson.optString("image")
            chequeAdapter.notifyDataSetChanged()
        }
    }

    fun showUploadDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_doc_upload, null)
        builder.setView(dialogView)
        val alertDialog = builder.create()
        val linerMain: LinearLayout = dialogView.findViewById(R.id.linerMain)
        val btDone: TextView = dialogView.findViewById(R.id.btDone)
        // A transparent window background lets the inset drawable on linerMain give the dialog its
        // shape.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        linerMain.background = ContextCompat.getDrawable(this, R.drawable.dialog_background_inset)
        btDone.setOnClickListener(DocSubmitNavClickListener(this, 1))
        // Back presses and outside taps do not close the dialog; the btDone listener is its only
        // exit.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /** The documents are submitted (the MFU submit reply): the success screen opens. */
    fun onSubmitSuccess() {
        val intent = Intent(this, DocSuccessActivity::class.java)
        // Passes on all of this screen's extras, so a "resonse_message" extra, if present, sets
        // the success title.
        intent.putExtras(mBundle)
        startActivity(intent)
    }

    /**
     * Records the call in the local ApiDataBase, with a fixed description and the label "Submit
     * Document"; the insert runs on the AppExecutors executor instead of the UI thread, and
     * nothing is stored while db is null.
     */
    fun submitDocument(url: String, method: String, params: String, response: String, status: String) {
        val event = AnalyticsEvent(url, "GET API has REQ in URL", params, "Submit Document", response, status)
        AppExecutors.getInstance().executor.execute { db?.apiDataDao?.insert(event) }
    }

    companion object {
        @JvmField
        val defaultCode: Int = 0
    }
}
