/*
 * Loads the documents for one BSE or NSE id and shows signature documents in secondaryList and
 * cheque documents in primaryList. onCreate sends one GET, and its reply handlers fill
 * signatureDocs and chequeDocs. When the user acts on a row, onItemAction saves its index and
 * opens an upload screen. onActivityResult then writes the returned document back at that index,
 * with request codes 2 and 3 tying cheque and signature launches to their results. Several fields
 * are public or re-exposed under other names because outside handlers read and fill them.
 */
package lorvabex.broker.bseOnboarding

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.auth.ScheduledBaseActivity
import app.cache.api.AnalyticsEvent
import app.cache.api.AppExecutors
import lorvabex.callback.CallbackHandler
import lorvabex.callback.ResponseHandler
import kotlin.jvm.internal.Ref
import com.selvevik.mobile.app.R
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.databinding.ButtonListBinding
import app.dispatch.ActionDispatcher
import lorvabex.activity.AppApplication
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.common.onboarding.cheque.ChequeUploadActivity
import lorvabex.common.onboarding.signature.PreSignatureActivity
import app.callbacks4.ResponseCallback
import org.json.JSONObject
import app.progress.ProgressDialogHelper
import app.listeners3.BrokerDocSubmitErrorHandler
import app.listeners3.BrokerDocSubmitRequest
import app.listeners3.BrokerDocSubmitRequest3
import app.listeners3.DocSubmitSessionHandlerC

class BrokerBse_DocSubmitActivity : ScheduledBaseActivity(),
    PanAdapter.OnPanActionListener, ChequeSignatureAdapter.OnChequeActionListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private lateinit var database: ApiDataBase
    /**
     * Holds the queue of the single load request made in onCreate, so onDestroy can stop it.
     */
    private var requestQueue: RequestQueue? = null
    lateinit var binding: ButtonListBinding
    @JvmField
    var userSession: UserSession? = null
    /**
     * Created empty in onCreate; whatever it holds at launch time is copied into the cheque upload
     * intent.
     */
    lateinit var extrasBundle: Bundle
    @JvmField
    val progressDialog = ProgressDialogHelper()

    /** The session and loader as ActionDispatcher (kind 9) reads them. */
    fun getUserSession(): UserSession? = userSession

    fun getProgressDialog(): ProgressDialogHelper = progressDialog

    @JvmField
    var appId: String = ""
    @JvmField
    var domainName: String = ""
    /**
     * At most one of the two ids is read from the intent. A non-empty bseId chooses the BSE
     * endpoint and is sent as "iinid"; otherwise nseId is used.
     */
    var bseId: String = ""
    var nseId: String = ""

    // The document reply handlers (app.callbacks4.ResponseCallback, lorvabex.callback.ResponseHandler)
    // fill these lists and adapters under these names.
    lateinit var mSignatureAdapter: PanAdapter
    @JvmField var signatureDocs = ArrayList<JSONObject>()
    lateinit var mChequeAdapter: ChequeSignatureAdapter
    @JvmField var chequeDocs = ArrayList<JSONObject>()
    val signatureAdapter get() = mSignatureAdapter
    // The submit handler (listeners3.ClickDispatcher kind 0) and its reply read the lists, the
    // context and the received extras under these names.
    val signatureList get() = signatureDocs
    val chequeList get() = chequeDocs
    val mBundle get() = extrasBundle
    fun requireContext(): android.content.Context = this
    fun requireActivity(): android.app.Activity = this
    val chequeAdapter get() = mChequeAdapter

    /**
     * Row positions saved by onItemAction and read by onActivityResult to find which entry the
     * returned document replaces.
     */
    var signatureIndex: Int = 0
    var chequeIndex: Int = 0

    var resultData = JSONObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.broker_doc_upload_activity
        )
        database = ApiDataBase.getInstance(applicationContext)
        val mApplication: AppApplication = application as AppApplication
        userSession = UserSession.getInstance(this)
        extrasBundle = Bundle()
        domainName = userSession!!.domain
        // When both extras are present only "bseid" is read, so nseId stays empty.
        if (intent != null && intent.hasExtra("bseid")) {
            bseId = intent.getStringExtra("bseid")!!
        } else if (intent != null && intent.hasExtra("nseid")) {
            nseId = intent.getStringExtra("nseid")!!
        }
        // Each list gets its own LinearLayoutManager and divider, since RecyclerView refuses a
        // layout manager already attached to another list.
        var layoutManager = LinearLayoutManager(this)
        binding.secondaryList.layoutManager = layoutManager
        // The adapters start empty; rows appear only after the reply handlers fill the lists and
        // adapters.
        mSignatureAdapter = PanAdapter(this, ArrayList(), this)
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.secondaryList.addItemDecoration(dividerItemDecoration)
        binding.secondaryList.adapter = signatureAdapter

        layoutManager = LinearLayoutManager(this)
        binding.primaryList.layoutManager = layoutManager
        mChequeAdapter = ChequeSignatureAdapter(this, ArrayList(), this)
        val dividerItemDecoration2 =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.primaryList.addItemDecoration(dividerItemDecoration2)
        binding.primaryList.adapter = chequeAdapter
        // Logs the copy event with empty data and shows the saving progress dialog; nothing in
        // this listener dismisses it.
        binding.trailIcon.setOnClickListener {
            val eventData = JSONObject()
            (application as AppApplication).eventLogger.logEvent("SignatureUpload copy", eventData, false);
            progressDialog.showProgressDialog(R.drawable.progresbar_anim, this,
                resources.getString(R.string.saving_signature))
        }
        binding.leadIcon.setOnClickListener {
        }
        // Submit checks that every signature and cheque is uploaded, then posts them.
        binding.actionButton.setOnClickListener(app.listeners3.ClickDispatcher(0, this))

        if (bseId.length > 0) {
            val progressDialog = ProgressDialogHelper()
            progressDialog.showProgressDialog(
                R.drawable.progresbar_anim, this,
                "Saving your Details..."
            )
            val endPoint: String = ApiEndpoints.bseDocUploadEndpoint + "bseid=" + bseId
            var url = "https://" + userSession?.domain + userSession!!.basePath + endPoint
            url = AppUtils.appendRefreshKey(userSession!!, url)
            val getRequest = BrokerDocSubmitRequest(Ref.ObjectRef<String>().apply { element = url }, this, ResponseCallback(progressDialog,
                3,
                this), CallbackHandler(progressDialog, 2, this))
            getRequest.setRetryPolicy(BrokerDocSubmitErrorHandler(this))
            val queue = Volley.newRequestQueue(this)
            requestQueue = queue
            getRequest.setShouldCache(false)
            queue.add(getRequest)

        } else {
            val progressDialog = this.progressDialog
            progressDialog.showProgressDialog(
                R.drawable.progresbar_anim, this,
                "Saving your Details..."
            )
            val endPoint: String = ApiEndpoints.nseDocUploadEndpoint + "nseid=" + nseId
            var url = "https://" + userSession?.domain + userSession!!.basePath + endPoint
            url = AppUtils.appendRefreshKey(userSession!!, url)
            val getRequest = BrokerDocSubmitRequest3(Ref.ObjectRef<String>().apply { element = url }, this, ResponseHandler(progressDialog,
                3,
                this), ActionDispatcher(9, this))
            getRequest.setRetryPolicy(DocSubmitSessionHandlerC(this))
            val queue = Volley.newRequestQueue(this)
            requestQueue = queue
            getRequest.setShouldCache(false)
            queue.add(getRequest)
        }
    }

    override fun onDestroy() {
        // Halts the queue's dispatchers when the screen closes. requestQueue is null only if
        // onCreate never reached either request branch.
        requestQueue?.stop()
        super.onDestroy()
    }

    /**
     * Records a submit-document analytics row. The insert runs on the app executor, so the
     * database write stays off the main thread.
     */
    fun submitDocumentTask(
        functionId: String,
        str: String,
        otr: String,
        screenName: String,
        buttonName: String
    ) {

        val prospectAddData =
            AnalyticsEvent(functionId, "GET API has REQ in URL", otr, "Submit Document", screenName, buttonName)
        AppExecutors.getInstance().executor.execute {
            database.apiDataDao.insert(prospectAddData)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 2 is the cheque upload started in onItemAction. A missing or empty "DOCS"
        // extra leaves the list unchanged.
        if (requestCode == 2) {
            if (data != null) {
                if (data.getStringExtra("DOCS") != null && !TextUtils.isEmpty(data.getStringExtra("DOCS"))) {
                    val docs = data.getStringExtra("DOCS")
                    // JSONObject throws on text that is not valid JSON, and removeAt throws if
                    // chequeIndex no longer points into chequeDocs. So the list must not shrink
                    // while the upload screen is open.
                    val docObj = JSONObject(docs)
                    chequeDocs.removeAt(chequeIndex)
                    chequeDocs.add(chequeIndex, docObj)
                    // The adapter's items are replaced with a full copy of chequeDocs so both stay
                    // in the same order, and notifyDataSetChanged redraws every row.
                    chequeAdapter.items.clear()
                    chequeAdapter.items.addAll(chequeDocs)
                    chequeAdapter.notifyDataSetChanged()
                }
            }
        }

        // Code 3 is the signature screen and mirrors the cheque case, using signatureIndex and
        // signatureDocs.
        if (requestCode == 3) {
            if (data != null) {
                if (data.getStringExtra("DOCS") != null && !TextUtils.isEmpty(data
                        .getStringExtra("DOCS"))) {
                    val docs = data.getStringExtra("DOCS")
                    val docObj = JSONObject(docs)
                    signatureDocs.removeAt(signatureIndex)
                    signatureDocs.add(signatureIndex, docObj)
                    signatureAdapter.items.clear()
                    signatureAdapter.items.addAll(signatureDocs)
                    signatureAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Only the type "cheque" opens the cheque upload. Any other type, null included, opens the
     * signature screen, since Kotlin's nullable equals returns false for null.
     */
    override fun onItemAction(position: Int, type: String?, jsonObject: JSONObject) {
        if (type.equals("cheque")) {
            chequeIndex = position
            val intent = Intent(this, ChequeUploadActivity::class.java)
            intent.putExtra("domain_name", domainName)
            intent.putExtra("iinid", if (bseId.length > 0) bseId else nseId)
            intent.putExtra("appid", appId)
            // The "resultData" extra is always the empty object "{}", not the resultData field.
            intent.putExtra("resultData", JSONObject().toString())
            intent.putExtras(extrasBundle)
            intent.putExtra("docs", jsonObject.toString())
            intent.putExtra("comeFrom", "brokerBseDocUpload")
            startActivityForResult(intent, 2)
        } else {
            signatureIndex = position
            val intent = Intent(this, PreSignatureActivity::class.java)
            intent.putExtra("domain_name", domainName)
            intent.putExtra("comeFrom", "brokerBseDocUpload")
            // This writes appid into the caller's row object itself before it is serialised, and
            // the same JSON is sent under both "result" and "docs".
            jsonObject.put("appid", appId)
            intent.putExtra("iinid", if (bseId.length > 0) bseId else nseId)
            intent.putExtra("result", "" + jsonObject)
            intent.putExtra("docs", jsonObject.toString())
            startActivityForResult(intent, 3)
        }
    }
}
