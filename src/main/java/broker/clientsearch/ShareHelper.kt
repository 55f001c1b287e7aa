package broker.clientsearch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.UserSession
import app.network.ApiRequest
import com.selvevik.mobile.app.R
import org.json.JSONObject

/**
 * The rows of the broker's client list: name (with its initial), PAN, mobile and family head.
 * Tapping a row opens the client (CLIENT_DETAILS, then the client's home), the phone icon dials the
 * client, the share icon shares the client's report link. Taps within clickInterval of the last
 * one are ignored. The same actions stand as ActionClickListener case 1, DispatchClickListener
 * case 3 and AnswerClickListener case 3, which join the build with the screens they also serve.
 */
class ShareHelper(@JvmField val context: Context, @JvmField val clients: ArrayList<JSONObject>) :
    RecyclerView.Adapter<ShareHelper.ClientHolder>() {

    @JvmField
    val session: UserSession = UserSession.getInstance(context)

    @JvmField
    var lastClickTime = 0L

    @JvmField
    val clickInterval = 1000L

    class ClientHolder(view: View) : RecyclerView.ViewHolder(view) {
        val initial: TextView = view.findViewById(R.id.tvNameSymbol)
        val name: TextView = view.findViewById(R.id.name)
        val pan: TextView = view.findViewById(R.id.tvPAN)
        val phone: TextView = view.findViewById(R.id.tvPhoneNumber)
        val familyHead: TextView = view.findViewById(R.id.tvFamilyHead)
        val call: View = view.findViewById(R.id.relPhone)
        val share: View = view.findViewById(R.id.ivShare)
    }

    override fun getItemCount(): Int = clients.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientHolder =
        ClientHolder(LayoutInflater.from(parent.context).inflate(R.layout.broker_client_adapter, parent, false))

    override fun onBindViewHolder(holder: ClientHolder, position: Int) {
        val client = clients[position]
        val name = client.optString("name")
        holder.name.text = name
        holder.initial.text = if (name.isEmpty()) "" else name.substring(0, 1).uppercase()
        holder.pan.text = client.optString("pan")
        holder.phone.text = client.optString("mobile")
        val familyHead = client.optString("familyHead")
        holder.familyHead.text = if (familyHead == "self") name else client.optString("fhName")
        holder.itemView.setOnClickListener { view -> openClient(view, client) }
        holder.call.setOnClickListener { dial(client.optString("mobile")) }
        holder.share.setOnClickListener { shareReport(client) }
    }

    /** The client's details; SuccessHandler makes him the session's selected client and opens his home. */
    private fun openClient(view: View, client: JSONObject) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < clickInterval) return
        lastClickTime = now
        // The family head is level 98, every other member 100.
        client.put("levelNo", if (client.optString("familyHead") == "self") 98 else 100)
        val params = JSONObject().put("uid", client.optString("uid")).put("levelNo", client.optString("levelNo"))
        val url = "https://" + session.domain + session.basePath + ApiEndpoints.CLIENT_DETAILS + params
        ApiRequest(context, session).execute(
            url,
            ProgressHandler(0, this),
            SuccessHandler(this, client, client.optString("name"), client.optString("uid"), 0),
            ErrorHandler(0, this),
            CancelHandler(0, this)
        )
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun dial(phone: String) {
        if (phone.isNotEmpty() && !phone.equals("null", true)) {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        } else {
            Toast.makeText(context, context.getString(R.string.text_phone_number_client), Toast.LENGTH_SHORT).show()
        }
    }

    /** The client's report link (REPORT_PATH), shared on WhatsApp by ShareSuccessListener. */
    private fun shareReport(client: JSONObject) {
        if (AppUtils.checkReAuthTime(context, session)) return
        val url = AppUtils.appendRefreshKey(
            session,
            "https://" + session.domain + session.basePath + ApiEndpoints.REPORT_PATH + "uid=" + client.optString("uid")
        )
        ApiRequest(context, session).execute(
            url,
            {},
            ShareSuccessListener(this, client),
            ErrorHandler(0, this),
            CancelHandler(0, this)
        )
    }
}
