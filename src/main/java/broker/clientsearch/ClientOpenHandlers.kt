package broker.clientsearch

import android.app.ProgressDialog
import android.content.Intent
import android.widget.Toast
import app.api.ProgressHelper
import app.api.ShareHelper as WhatsAppShare
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.client.activity.ClientActivity
import androidx.fragment.app.FragmentActivity
import org.json.JSONException
import org.json.JSONObject

/*
 * The callbacks of a client row's requests (kind 0: the client list's ShareHelper), in the order
 * ApiRequest.execute takes them.
 */

/** Loading: the progress dialog while the client's details load. */
class ProgressHandler(private val kind: Int, private val helper: ShareHelper) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (loading) ProgressHelper.show(helper.context) else ProgressHelper.hide()
    }
}

/**
 * The client's details: he becomes the client that the broker acts for (the session's client
 * object: uid, levelNo and name), and his home opens.
 */
class SuccessHandler(
    private val helper: ShareHelper,
    private val client: JSONObject,
    private val name: String,
    private val uid: String,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(response: String) {
        try {
            val json = JSONObject(response)
            if (json.optInt("status") != 0) {
                Toast.makeText(helper.context, json.optString("message"), Toast.LENGTH_LONG).show()
                return
            }
            val details = json.optJSONObject("result") ?: JSONObject()
            val selected = JSONObject()
                .put("uid", uid)
                .put("levelNo", client.optString("levelNo"))
                .put("name", details.optString("name", name))
            helper.session.setClientObject(selected.toString())
            val intent = Intent(helper.context, ClientActivity::class.java)
            intent.putExtra("domain_name", helper.session.domain)
            helper.context.startActivity(intent)
        } catch (e: JSONException) {
        }
    }
}

/** A failed call: the server's "error" text, or no internet. */
class ErrorHandler(private val kind: Int, private val helper: ShareHelper) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        ProgressHelper.hide()
        val data = error.networkResponse?.data
        val context = helper.context
        if (data != null) {
            try {
                Toast.makeText(context, JSONObject(String(data, Charsets.UTF_8)).optString("error"), Toast.LENGTH_LONG).show()
            } catch (e: JSONException) {
                Toast.makeText(context, context.getString(R.string.text_try_again), Toast.LENGTH_LONG).show()
            }
        } else if (error is NoConnectionError) {
            Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
        }
    }
}

/** The HTTP status of a failed call: 401 ends the session. */
class CancelHandler(private val kind: Int, private val helper: ShareHelper) : (Int) -> Unit {
    override fun invoke(status: Int) {
        if (status == 401) {
            val context = helper.context
            (context.applicationContext as AppApplication).showAlertDialog(
                context,
                context.getString(R.string.txt_session_expired),
                context.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}

/** The report of a client: the WhatsApp link (result.url) that shares it opens. */
class ShareSuccessListener(private val helper: ShareHelper, private val client: JSONObject) : (String) -> Unit {
    /** The progress dialog of the share click that waits for this reply (AnswerClickListener 3). */
    private var dialog: ProgressDialog? = null

    constructor(helper: ShareHelper, dialog: ProgressDialog, client: JSONObject) : this(helper, client) {
        this.dialog = dialog
    }

    override fun invoke(response: String) {
        dialog?.dismiss()
        try {
            val json = JSONObject(response)
            if (json.optInt("status") == 0) {
                // result.url is the WhatsApp link that carries the report's text.
                val link = json.optJSONObject("result")?.optString("url").orEmpty()
                if (link.isNotEmpty()) WhatsAppShare.shareViaWhatsApp(helper.context as FragmentActivity, link)
            } else {
                Toast.makeText(helper.context, json.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: JSONException) {
        }
    }
}
